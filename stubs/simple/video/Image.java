package simple.video;

import android.graphics.Bitmap;

/** Stand-in for the maker's engine: an image. */
public class Image {
	public final Bitmap pBitmap;

	public Image(Bitmap pBitmap) {
		this.pBitmap = pBitmap;
	}
}
