package sk.minotra.spf;

import android.graphics.Paint;

import simple.video.Graphics;

/** The logical screen's size (set by VarsByRes), the background and the in-game window. */
class Resources {
	static int WIDTH;
	static int HEIGHT;
	static final Paint pPaint = new Paint();

	static void drawBackground(Graphics g) {
		g.drawColor(0xff183058);
	}

	static void paintIngameWindow(Graphics g, int iX, int iY) {
		pPaint.setColor(0xff806030);
		g.drawRect(iX, iY, WIDTH - iX, HEIGHT - iY, pPaint);
		pPaint.setColor(0xfff0e4c8);
		g.drawRect(iX + 4, iY + 4, WIDTH - iX - 4, HEIGHT - iY - 4, pPaint);
	}
}
