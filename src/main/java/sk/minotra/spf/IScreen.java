package sk.minotra.spf;

import simple.input.Key;
import simple.video.Graphics;

/** A screen of the game: MyApplication hands it the frames, painting and input. */
public interface IScreen {
	void update(int iDelta);

	void paintScreen(Graphics g);

	void pointerPressed(int iX, int iY);

	void pointerReleased(int iX, int iY);

	void pointerDragged(int iX, int iY);

	void keyPressed(Key pKey);

	void keyReleased(Key pKey);

	void onPause();

	void onResume();
}
