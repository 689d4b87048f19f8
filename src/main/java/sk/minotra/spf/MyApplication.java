/*
 * Sets up the game shell and routes each frame, input event and lifecycle call to whichever screen
 * is active. The constructor reads the device from the package name and the default view size,
 * registers supported resolutions, loads the sound lists, and builds the shared static helpers,
 * controller, ads and floating button. update runs only while the device is unlocked, the app is
 * not stopped and the user is present; on its first such call it creates the splash screen. Input
 * goes first to the active screen, then to the controller, and painting follows the same order
 * unless the loading overlay is on.
 */
package sk.minotra.spf;

import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;

import com.software.shell.fab.InGameButton;
import com.software.shell.fab.R;

import inlogic.android.app.InlogicSimpleActivity;

import simple.core.Application;
import simple.debug.DebugOutput;
import simple.events.Event;
import simple.input.Key;
import simple.input.Keys;
import simple.input.Pointer;
import simple.input.Pointers;
import simple.video.Graphics;
import simple.video.Image;
import simple.video.Screen;

import sk.minotra.ads.BannerAd;
import sk.minotra.ads.FullScreenAd;

public class MyApplication extends Application {
	
	/**
	 * Set in the constructor after Packs and ResTexts exist; getInstance returns null before then.
	 */
	static MyApplication pInstance = null;
	public static Controler cntrl;
	
	public static char[] pal;
	static Packs pPackageManager;
	public static ResTexts resTxt;
	public static VarsByRes vars;
	
	public static IScreen pActiveScreen = null;
	public static ScreenSplash pScrSplash = null;
	public static ScreenMenu pScrMenu = null;
	public static ScreenGame pScrGame = null;
	public static ScreenTutorial pScrTutorial = null;
	
	public static boolean bLoading = false;
	public static Cup cup = new Cup();
	
	public static String strPrefix;
	
	public static boolean bKindle = false;
	public static boolean bNook = false;
	
	public static boolean bPlayMusic = true;
	
	/**
	 * Negative means idle. Any value from 0 up starts a count that update raises once per frame,
	 * sleeping 20 ms each time: from 0 it takes 101 frames (about 2 s of sleep) to pass 100 and
	 * reset to -999.
	 */
	public static int iReturnCounter = -999;
	public static int iPointerIndex = 0;
	
	public MyApplication() {
		
		DebugOutput.setDebugLevel(100);
		
		
		// bNook and bKindle are read again in onResume.
		if (InlogicSimpleActivity.DEFAULT_ACTIVITY.getPackageName().contains(".nook")) {
			InlogicSimpleActivity.bDisableWakeLock = true;
			bNook = true;
		}
		
		if(InlogicSimpleActivity.DEFAULT_ACTIVITY.getPackageName().contains(".kindle"))
			bKindle= true;
		
		
		
		
		int w = InlogicSimpleActivity.DEFAULT_ACTIVITY.getDefaultView().getWidth();
		int h = InlogicSimpleActivity.DEFAULT_ACTIVITY.getDefaultView().getHeight();
		Log.i("DEFAULT RESOLUTION", " W: "+w+" H: "+h);
		
		// An exact match on the default view size picks one logical resolution, e.g. 720x1280
		// gives 360x640, half of each side.
		if (w == 800 && h == 1280) InlogicSimpleActivity.addSupportedResolution(400, 640);
		else if (w == 900 && h == 1440) InlogicSimpleActivity.addSupportedResolution(400, 640);
		else if (w == 900 && h == 1356) InlogicSimpleActivity.addSupportedResolution(480, 696);
		else if (w == 600 && h == 1024) InlogicSimpleActivity.addSupportedResolution(600, 1024);
		else if (w == 1050 && h == 1680) InlogicSimpleActivity.addSupportedResolution(400, 640);
		else if (w == 1200 && h == 1920) InlogicSimpleActivity.addSupportedResolution(400, 640);
		else if (w == 1600 && h == 2560) InlogicSimpleActivity.addSupportedResolution(400, 640);
		else if (w == 1280 && h == 1836) InlogicSimpleActivity.addSupportedResolution(480, 696);
		
		else if (w == 720 && h == 1280) InlogicSimpleActivity.addSupportedResolution(360, 640);
		
		else if (w == 800 && h == 1280) InlogicSimpleActivity.addSupportedResolution(480, 768);
		
		else if (w == 1080 && h == 1776) InlogicSimpleActivity.addSupportedResolution(480, 800);
		
		else if (w == 1440 && h == 2560) InlogicSimpleActivity.addSupportedResolution(600, 1024);
		else
		{

			// For any size not listed, six candidate resolutions from 240x320 to 540x960 are
			// registered.
			InlogicSimpleActivity.addSupportedResolution(240, 320);

			InlogicSimpleActivity.addSupportedResolution(320, 480);

			InlogicSimpleActivity.addSupportedResolution(360, 640);

			InlogicSimpleActivity.addSupportedResolution(480, 696);

			InlogicSimpleActivity.addSupportedResolution(480, 800);

			InlogicSimpleActivity.addSupportedResolution(540, 960);

		}
		
		Sounds.LoadPlayList(Sounds.GAME_SOUND_MP3_FILES);
		Sounds.LoadSfxList(Sounds.GAME_WAV_FILES);
		
		pPackageManager = new Packs();
		resTxt = new ResTexts();
		// Must be assigned before the next steps, because the VarsByRes line reads the screen
		// width through getInstance.
		pInstance = this;
		
		cntrl = new Controler();
		

		vars = new VarsByRes(getInstance().getDevice().getScreen().getWidth());
		
		bannerAd = new BannerAd(InlogicSimpleActivity.DEFAULT_ACTIVITY,
				"ca-app-pub-0000000000000000/0000000000",
				Gravity.TOP | Gravity.CENTER_HORIZONTAL, new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// The banner's own click listener closes it. The bannerAd field is declared
						// after the constructor.
						bannerAd.closeAd();
					}
				});
		
		fullAd = new FullScreenAd(InlogicSimpleActivity.DEFAULT_ACTIVITY, "ca-app-pub-0000000000000000/1111111111");
		
		fab = new InGameButton(InlogicSimpleActivity.DEFAULT_ACTIVITY,R.drawable.fbicon);
		
	}
	
	static BannerAd bannerAd;
	static FullScreenAd fullAd;
	static InGameButton fab;
	
	/**
	 * Overwrites the shared pal with the palette just read, then returns the first tile decoded
	 * from the pack, or null when none could be loaded.
	 */
	static final Image loadPalImage(String strPal, String strPack) {
		Image pTmpImg = null;
		pal = pPackageManager.readPal(strPal, 33);
		Image[] pTmpImgs = pPackageManager.loadTilesFromBin(strPack, pal);
		if (pTmpImgs != null) {
			pTmpImg = pTmpImgs[0];
		}
		return pTmpImg;
	}
	
	public static MyApplication getInstance() {
		return pInstance;
	}
	
	public void update() {
		
		// When any of the three conditions fails, the frame does nothing, so neither the return
		// counter nor the screen advances.
		if (!InlogicSimpleActivity.DEFAULT_ACTIVITY.bScreenLocked && !InlogicSimpleActivity.DEFAULT_ACTIVITY.bAppStopped && InlogicSimpleActivity.DEFAULT_ACTIVITY.bUserPresent) {

			if(iReturnCounter >= 0)
			{
				iReturnCounter++;
				try {
					Thread.sleep(20);
				} catch (Exception e) {
				}
				if(iReturnCounter > 100)
				{
					iReturnCounter = -999;
				}
			}
			
			if (pActiveScreen == null) {
				pScrSplash = new ScreenSplash();
				pActiveScreen = pScrSplash;
			}
			if (pActiveScreen != null) {
				// The screen always receives a fixed step of 50, whatever time has really passed.
				pActiveScreen.update(50);
			}
			
		}
		
		
	}
	
	public void onEventFired(Event event) {
		// Pointer actions 2, 3 and 4 map to press, release and drag, and key actions 1 and 2 to
		// press and release. Other codes are ignored, and the pointer and key checks run
		// independently.
		if (Pointers.isEventSender(event)) {
			Pointer pPointer = (Pointer)event.getData();
			switch (pPointer.iAction) {
			case 2:
				pointerPressed(pPointer.iPositionX, pPointer.iPositionY, pPointer.iKey);
				break;
			case 3:
				pointerReleased(pPointer.iPositionX, pPointer.iPositionY, pPointer.iKey);
				break;
			case 4:
				pointerDragged(pPointer.iPositionX, pPointer.iPositionY, pPointer.iKey);
				break;
			}
		}
		if (Keys.isEventSender(event)) {
			Key pKey = (Key)event.getData();
			switch (pKey.iAction) {
			case 1:
				keyPressed(pKey);
				break;
			case 2:
				keyReleased(pKey);
				break;
			}
		}
		
	}
	
	String strLoading;
	int iLoadingX;
	int iLoadingY;
	
	public void callLoading() {
		bLoading = true;
	    strLoading = resTxt.getString("LOADING");
		// Centres the text, e.g. WIDTH 480 and text width 200 give x = (480-200)>>1 = 140. The
		// position is cached here, so paintLoading can draw it on each frame until stopLoading is
		// called.
		iLoadingX = (Resources.WIDTH-Texts.getTextWidth(strLoading))>>1;
		iLoadingY = (Resources.HEIGHT-Texts.getFontHeight())>>1;
		repaintScreen();
	}
	
	public void stopLoading() {
		bLoading = false;
	}
	
	private void paintLoading(Graphics g) {
		Resources.drawBackground(g);
		Resources.paintIngameWindow(g, 10, 10);
		Texts.drawTextAtPos(g, iLoadingX, iLoadingY, strLoading);
	}
	
	private void pointerPressed(int iX, int iY, int iVal) {
		System.out.println("pointer press: "+pActiveScreen);
		if (pActiveScreen != null) {
			pActiveScreen.pointerPressed(iX, iY);
		}
		
		// The controller gets the event even when no screen is active.
		cntrl.press(iX, iY,iVal);
	}
	
	private void pointerReleased(int iX, int iY, int iVal) {
		System.out.println("pointer released: "+pActiveScreen);
		if (pActiveScreen != null) {
			pActiveScreen.pointerReleased(iX, iY);
		}
		
		cntrl.release(iX,iY,iVal);
	}
	
	private void pointerDragged(int iX, int iY, int iVal) {
		if (pActiveScreen != null) {
			pActiveScreen.pointerDragged(iX, iY);
		}
		cntrl.drag(iX, iY,iVal);
	}
	
	private void keyPressed(Key pKey) {
		// Android back key is forwarded to the screen as the right soft key
		if (pKey.iValue == KeyEvent.KEYCODE_BACK) {
			// The value is rewritten on the shared Key object itself. Any other pressed key is
			// dropped, while keyReleased forwards every key unchanged.
			pKey.iValue = Keys.KEY_FNRIGHT;
			
			if (pActiveScreen != null) {
				pActiveScreen.keyPressed(pKey);
			}
		}
	}
	
	private void keyReleased(Key pKey) {
		
		
		
		if (pActiveScreen != null) {
			pActiveScreen.keyReleased(pKey);
		}
		
	}
	
	public void paintScreen(Screen pScreen) {
		Graphics g = pScreen.getGraphics();
		if (bLoading) {
			paintLoading(g);
		} else {
			if (pActiveScreen != null) {
				pActiveScreen.paintScreen(g);
			}
			// Painted after the screen so it is drawn on top. While loading, neither is painted.
			cntrl.paint(g);
		}
	}
	
	public void onPause() {
		System.out.println("------> PAUZA");
		Sounds.stopMusic();
		// onResume sets this flag again but does not restart music itself.
		bPlayMusic = false;
		
		if (pActiveScreen != null) {
			pActiveScreen.onPause();
		}
		
	}
	
	public void onResume() {
		System.out.println("------> RESUME");
		if (bNook || bKindle) {
			// On these devices the stopped flag is cleared here so update can run again.
			InlogicSimpleActivity.DEFAULT_ACTIVITY.bAppStopped = false;
		}
		
		bPlayMusic = true;
		
		if (pActiveScreen != null) {
			pActiveScreen.onResume();
			
			
		}
	}
	
	public void onStop() {
		System.out.println("------> STOP");
		
	}
	
}
