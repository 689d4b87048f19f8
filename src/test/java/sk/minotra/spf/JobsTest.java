/*
 * Runs the launcher under Robolectric and checks MyApplication's jobs. start() builds MainActivity
 * and idles the main looper so the engine's 50 ms frame loop creates the application. Each test
 * then drives frames, touches, keys or lifecycle steps directly, and checks MyApplication's static
 * state or pixels of the 480x696 logical screen. pRecorder stands in as the active screen and
 * writes each call it gets into strCalls.
 */
package sk.minotra.spf;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;

import simple.input.Key;
import simple.input.Keys;
import simple.video.Graphics;
import simple.video.Image;

/** The jobs of MyApplication as the launcher activity runs it (320x470 view: a 480x696 screen). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class JobsTest {
	/**
	 * Colour the recorder paints, so pixel checks can tell its painting from the background and
	 * the loading message.
	 */
	static final int RED = 0xffff0000;
	ActivityController<MainActivity> pController;
	MainActivity pActivity;
	MyApplication pApp;
	/**
	 * Each recorded call appends one entry ending in ';', so a whole sequence is compared as one
	 * string.
	 */
	final StringBuilder strCalls = new StringBuilder();

	/** A screen that writes down what reaches it and paints itself red. */
	final IScreen pRecorder = new IScreen() {
		public void update(int iDelta) {	}
		public void paintScreen(Graphics g) { g.drawColor(RED); }
		public void pointerPressed(int iX, int iY) { strCalls.append("press " + iX + "," + iY + ";"); }
		public void pointerReleased(int iX, int iY) { strCalls.append("release " + iX + "," + iY + ";"); }
		public void pointerDragged(int iX, int iY) { strCalls.append("drag " + iX + "," + iY + ";"); }
		public void keyPressed(Key pKey) { strCalls.append("key " + pKey.iValue + ";"); }
		public void keyReleased(Key pKey) { strCalls.append("up " + pKey.iValue + ";"); }
		public void onPause() { strCalls.append("pause;"); }
		public void onResume() { strCalls.append("resume;"); }
	};

	@Before
	public void start() {
		// Gives the shadowed MediaPlayer empty media info for any data source, so Sounds' players
		// can be set up and prepared.
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo());
		// These are statics of MyApplication, reset so one test's values do not carry into the
		// next; -999 is the value the return counter goes back to when it ends.
		MyApplication.pActiveScreen = null;
		MyApplication.iReturnCounter = -999;
		MyApplication.bNook = MyApplication.bKindle = false;
		pController = Robolectric.buildActivity(MainActivity.class).setup();
		pActivity = pController.get();
		// 100 ms of looper time covers the first frame, which creates the application once the
		// view has its size, and the frames after it.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		pApp = MyApplication.getInstance();
	}

	/**
	 * Reads the logical screen's bitmap, not the scaled view.
	 */
	int pixel(int iX, int iY) {
		return pApp.getDevice().getScreen().pBitmap.getPixel(iX, iY);
	}

	/**
	 * Coordinates are view pixels of the 320x470 view; the activity scales them to the logical
	 * screen, e.g. 160,235 becomes 160*480/320=240 and 235*696/470=348.
	 */
	void touch(int iAction, int iX, int iY) {
		pActivity.getDefaultView().dispatchTouchEvent(MotionEvent.obtain(0, 0, iAction, iX, iY, 0));
	}

	void key(int iAction, int iCode) {
		pActivity.dispatchKeyEvent(new KeyEvent(iAction, iCode));
	}

	@Test
	@Config(qualifiers = "w1080dp-h1776dp")
	public void knownViewSizeGivesItsResolution() {
		assertEquals(480, pApp.getDevice().getScreen().getWidth());
		assertEquals(800, pApp.getDevice().getScreen().getHeight());
		assertEquals(480 / 16, MyApplication.vars.iFontSize);
	}

	@Test
	public void frameRunsOnlyWhileUnlockedStartedAndPresent() {
		// Three frames are tried while locked, while the user is absent and while stopped; the
		// screen stays null only if all three are skipped.
		MyApplication.pActiveScreen = null;
		pActivity.bScreenLocked = true;
		pApp.update();
		pActivity.bScreenLocked = false;
		pActivity.bUserPresent = false;
		pApp.update();
		pActivity.bUserPresent = true;
		pController.pause().stop();
		pApp.update();
		assertNull(MyApplication.pActiveScreen);
		// restart runs onStart, which clears bAppStopped; the next frame creates the splash and
		// advances it by one 50 ms step, giving iTime 50.
		pController.restart();
		pApp.update();
		assertEquals(50, ((ScreenSplash)MyApplication.pActiveScreen).iTime);
	}

	@Test
	public void returnCounterEndsAfter100Frames() {
		// From 0, each frame adds one up to 100; the 101st frame ends the count and sets it back
		// to -999.
		MyApplication.iReturnCounter = 0;
		for (int i = 0; i < 100; i++) {
			pApp.update();
		}
		assertEquals(100, MyApplication.iReturnCounter);
		pApp.update();
		assertEquals(-999, MyApplication.iReturnCounter);
	}

	@Test
	public void pointerReachesTheScreenAndAlwaysTheController() {
		// The press at 240,348 and the drag to 80*480/320=120 reach both the recorder and the
		// controller.
		MyApplication.pActiveScreen = pRecorder;
		touch(MotionEvent.ACTION_DOWN, 160, 235);
		touch(MotionEvent.ACTION_MOVE, 80, 235);
		assertEquals(120, MyApplication.cntrl.iHeldX);
		touch(MotionEvent.ACTION_UP, 80, 235);
		assertEquals("press 240,348;drag 120,348;release 120,348;", strCalls.toString());
		assertFalse(MyApplication.cntrl.bHeld);
		// With no active screen the touch still reaches the controller.
		MyApplication.pActiveScreen = null;
		touch(MotionEvent.ACTION_DOWN, 160, 235);
		assertTrue(MyApplication.cntrl.bHeld);
	}

	@Test
	public void onlyBackKeyPressReachesTheScreenAndEveryRelease() {
		// Only the back press reaches the screen, translated to KEY_FNRIGHT; both releases pass
		// the raw Android codes, 4 for back and 62 for space.
		MyApplication.pActiveScreen = pRecorder;
		key(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
		key(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK);
		key(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_SPACE);
		key(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_SPACE);
		assertEquals("key " + Keys.KEY_FNRIGHT + ";up 4;up 62;", strCalls.toString());
	}

	@Test
	public void loadingPaintsOnlyTheCentredMessage() {
		MyApplication.pActiveScreen = pRecorder;
		// callLoading paints at once, without a frame.
		pApp.callLoading();
		assertEquals("Loading", pApp.strLoading);
		// the dark text's box, inside the light window
		int iMinX = 480, iMaxX = 0, iMinY = 696, iMaxY = 0;
		for (int y = 20; y < 676; y++)
			for (int x = 20; x < 460; x++)
				if ((pixel(x, y) & 0xff) < 0x80) {
					iMinX = Math.min(iMinX, x); iMaxX = Math.max(iMaxX, x);
					iMinY = Math.min(iMinY, y); iMaxY = Math.max(iMaxY, y);
				}
		assertTrue(iMaxX - iMinX > 60);
		// Centred text has min+max near the screen's width and height; the tolerances allow for
		// glyph shapes.
		assertEquals(480, iMinX + iMaxX, 4);
		assertEquals(696, iMinY + iMaxY, 10);
		// The corner keeps the background while loading, since the recorder did not paint.
		assertEquals(0xff183058, pixel(5, 5));
		// After stopLoading a repaint goes back to the active screen, so the corner turns red.
		pApp.stopLoading();
		pApp.repaintScreen();
		assertEquals(RED, pixel(5, 5));
	}

	@Test
	public void controllerIsPaintedOverTheScreen() {
		MyApplication.pActiveScreen = pRecorder;
		touch(MotionEvent.ACTION_DOWN, 160, 235);
		pApp.repaintScreen();
		assertEquals(RED, pixel(10, 10));
		// The pressed point 240,348 carries the controller's circle painted over the recorder's
		// red.
		assertNotEquals(RED, pixel(240, 348));
	}

	@Test
	public void pauseStopsTheMusicAndResumeAllowsIt() {
		MyApplication.pActiveScreen = pRecorder;
		// Pausing must stop a playing track and clear bPlayMusic; resuming sets it again, and the
		// screen gets both calls in order.
		Sounds.pPlayers[0].start();
		pController.pause();
		assertFalse(Sounds.pPlayers[0].isPlaying());
		assertFalse(MyApplication.bPlayMusic);
		pController.resume();
		assertTrue(MyApplication.bPlayMusic);
		assertEquals("pause;resume;", strCalls.toString());
	}

	@Test
	public void onlyNookOrKindleResumeClearsStopped() {
		// Without the Nook or Kindle flag onResume leaves bAppStopped set; with bKindle it clears
		// it.
		pActivity.bAppStopped = true;
		pApp.onResume();
		assertTrue(pActivity.bAppStopped);
		MyApplication.bKindle = true;
		pApp.onResume();
		assertFalse(pActivity.bAppStopped);
	}

	@Test
	public void palImageIsThePacksFirstInThePalettesColours() {
		// The logo pack's first image is 160x80; a missing palette or pack gives null instead of
		// throwing.
		Image pImg = MyApplication.loadPalImage("/assets/logo.pal", "/assets/logo.bin");
		assertEquals(160, pImg.pBitmap.getWidth());
		assertEquals(80, pImg.pBitmap.getHeight());
		assertEquals(0xfff87c00, pImg.pBitmap.getPixel(0, 0));
		assertNull(MyApplication.loadPalImage("/assets/logo.pal", "/assets/none.bin"));
		assertNull(MyApplication.loadPalImage("/assets/none.pal", "/assets/logo.bin"));
	}

	@Test
	public void bannerClickClosesIt() {
		// The click listener given to the banner closes it.
		MyApplication.bannerAd.pView.performClick();
		assertEquals(View.GONE, MyApplication.bannerAd.pView.getVisibility());
	}
}
