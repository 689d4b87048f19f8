package sk.minotra.spf;

import simple.video.Screen;

/** The sizes that depend on the logical resolution. */
class VarsByRes {
	int iFontSize;

	VarsByRes(int iWidth) {
		Screen pScreen = MyApplication.getInstance().getDevice().getScreen();
		Resources.WIDTH = iWidth;
		Resources.HEIGHT = pScreen.getHeight();
		iFontSize = iWidth / 16;
	}
}
