/*
 * Tracks one pointer at a time: press makes the pressing pointer current in
 * MyApplication.iPointerIndex, drag and release act only for that pointer, and paint draws a
 * 12-pixel yellow circle where it is held.
 */
package sk.minotra.spf;

import android.graphics.Paint;

import simple.video.Graphics;

/** Follows the pressed pointer (MyApplication.iPointerIndex) and marks where it is held. */
class Controler {
	boolean bHeld = false;
	int iHeldX;
	int iHeldY;
	final Paint pPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

	Controler() {
		pPaint.setColor(0xffffe000);
	}

	void press(int iX, int iY, int iPointer) {
		// A new press takes over even while another pointer is held, so a later release of the
		// older pointer no longer clears bHeld.
		MyApplication.iPointerIndex = iPointer;
		bHeld = true;
		iHeldX = iX;
		iHeldY = iY;
	}

	void drag(int iX, int iY, int iPointer) {
		if (iPointer == MyApplication.iPointerIndex) {
			iHeldX = iX;
			iHeldY = iY;
		}
	}

	void release(int iX, int iY, int iPointer) {
		if (iPointer == MyApplication.iPointerIndex) {
			bHeld = false;
		}
	}

	void paint(Graphics g) {
		if (bHeld) {
			g.drawCircle(iHeldX, iHeldY, 12, pPaint);
		}
	}
}
