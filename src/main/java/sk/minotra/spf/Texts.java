package sk.minotra.spf;

import android.graphics.Paint;

import simple.video.Graphics;

/** Measures and draws text at the font size of the resolution, dark for the light window. */
class Texts {
	static final Paint pPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

	static Paint getPaint() {
		pPaint.setTextSize(MyApplication.vars.iFontSize);
		pPaint.setColor(0xff302010);
		return pPaint;
	}

	static int getTextWidth(String str) {
		return (int)getPaint().measureText(str);
	}

	static int getFontHeight() {
		Paint.FontMetricsInt pMetrics = getPaint().getFontMetricsInt();
		return pMetrics.descent - pMetrics.ascent;
	}

	/** iX, iY: the text's top left. */
	static void drawTextAtPos(Graphics g, int iX, int iY, String str) {
		g.drawText(str, iX, iY - getPaint().getFontMetricsInt().ascent, pPaint);
	}
}
