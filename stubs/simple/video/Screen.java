package simple.video;

import android.graphics.Bitmap;

/** Stand-in for the maker's engine: the logical screen, a bitmap of the logical size. */
public class Screen {
	public final Bitmap pBitmap;
	final Graphics pGraphics;

	public Screen(int iWidth, int iHeight) {
		pBitmap = Bitmap.createBitmap(iWidth, iHeight, Bitmap.Config.ARGB_8888);
		pGraphics = new Graphics(pBitmap);
	}

	public int getWidth() {
		return pBitmap.getWidth();
	}

	public int getHeight() {
		return pBitmap.getHeight();
	}

	public Graphics getGraphics() {
		return pGraphics;
	}
}
