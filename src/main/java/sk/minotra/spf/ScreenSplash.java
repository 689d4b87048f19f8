package sk.minotra.spf;

import simple.input.Key;
import simple.video.Graphics;
import simple.video.Image;

/** The first screen: loads the logo behind the loading message, then shows it centred. */
class ScreenSplash implements IScreen {
	Image pLogo;
	int iTime = 0;

	ScreenSplash() {
		MyApplication.getInstance().callLoading();
		pLogo = MyApplication.loadPalImage("/assets/logo.pal", "/assets/logo.bin");
		MyApplication.getInstance().stopLoading();
	}

	public void update(int iDelta) {
		iTime += iDelta;
	}

	public void paintScreen(Graphics g) {
		Resources.drawBackground(g);
		if (pLogo != null) {
			g.drawBitmap(pLogo.pBitmap, (Resources.WIDTH - pLogo.pBitmap.getWidth()) >> 1,
					(Resources.HEIGHT - pLogo.pBitmap.getHeight()) >> 1, null);
		}
	}

	// a splash has nothing to do with input, pause or resume
	public void pointerPressed(int iX, int iY) {	}

	public void pointerReleased(int iX, int iY) {	}

	public void pointerDragged(int iX, int iY) {	}

	public void keyPressed(Key pKey) {	}

	public void keyReleased(Key pKey) {	}

	public void onPause() {	}

	public void onResume() {	}
}
