package simple.video;

import android.graphics.Bitmap;
import android.graphics.Canvas;

/** Stand-in for the maker's engine: draws on the screen's bitmap. */
public class Graphics extends Canvas {
	public Graphics(Bitmap pBitmap) {
		super(pBitmap);
	}
}
