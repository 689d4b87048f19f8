package inlogic.android.app;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import java.util.ArrayList;

import simple.core.Application;
import simple.events.Event;
import simple.input.Key;
import simple.input.Pointer;
import simple.video.Screen;

/** Stand-in for the maker's engine (not to be had): runs the application, a frame every 50 ms. */
public abstract class InlogicSimpleActivity extends Activity implements Runnable {
	public static InlogicSimpleActivity DEFAULT_ACTIVITY;
	public static boolean bDisableWakeLock = false;
	static final ArrayList<int[]> pResolutions = new ArrayList<int[]>();

	public boolean bScreenLocked = false;
	public boolean bAppStopped = false;
	public boolean bUserPresent = true;

	Application pApp;
	Screen pScreen;
	View pView;
	final Handler pHandler = new Handler(Looper.getMainLooper());

	/** Called on the first frame that the view has its size. */
	protected abstract Application createApplication();

	public static void addSupportedResolution(int iWidth, int iHeight) {
		pResolutions.add(new int[] { iWidth, iHeight });
	}

	public View getDefaultView() {
		return pView;
	}

	/** The registered resolution whose width/height ratio is closest to the view's. */
	public Screen getScreen() {
		if (pScreen == null) {
			float fRatio = (float)pView.getWidth() / pView.getHeight();
			int[] pBest = pResolutions.get(0);
			for (int[] pRes : pResolutions) {
				if (Math.abs((float)pRes[0] / pRes[1] - fRatio) < Math.abs((float)pBest[0] / pBest[1] - fRatio)) {
					pBest = pRes;
				}
			}
			pScreen = new Screen(pBest[0], pBest[1]);
		}
		return pScreen;
	}

	protected void onCreate(Bundle pState) {
		super.onCreate(pState);
		DEFAULT_ACTIVITY = this;
		pView = new View(this) {
			protected void onDraw(Canvas c) {
				if (pScreen != null) {
					c.drawBitmap(pScreen.pBitmap, null, new Rect(0, 0, getWidth(), getHeight()), null);
				}
			}

			public boolean onTouchEvent(MotionEvent e) {
				int a = e.getActionMasked();
				int iAction = a == MotionEvent.ACTION_DOWN || a == MotionEvent.ACTION_POINTER_DOWN ? 2
						: a == MotionEvent.ACTION_UP || a == MotionEvent.ACTION_POINTER_UP ? 3
						: a == MotionEvent.ACTION_MOVE ? 4 : 0;
				// a drag moves every pointer, a press or release only its own
				int iFrom = iAction == 4 ? 0 : e.getActionIndex();
				int iTo = iAction == 4 ? e.getPointerCount() : iFrom + 1;
				for (int i = iFrom; pScreen != null && i < iTo; i++) {
					fire(new Pointer(iAction, (int)e.getX(i) * pScreen.getWidth() / getWidth(),
							(int)e.getY(i) * pScreen.getHeight() / getHeight(), e.getPointerId(i)));
				}
				return true;
			}
		};
		setContentView(pView);
		pHandler.post(this);
	}

	public void run() {
		if (pApp == null && pView.getWidth() > 0) {
			pResolutions.clear();
			pApp = createApplication();
			if (!bDisableWakeLock) {
				getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
			}
		}
		if (pApp != null) {
			pApp.update();
			pApp.repaintScreen();
		}
		pHandler.postDelayed(this, 50);
	}

	void fire(Object pData) {
		if (pApp != null) {
			pApp.onEventFired(new Event(pData));
		}
	}

	public boolean onKeyDown(int iCode, KeyEvent e) {
		fire(new Key(1, iCode));
		return iCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(iCode, e);
	}

	public boolean onKeyUp(int iCode, KeyEvent e) {
		fire(new Key(2, iCode));
		return iCode == KeyEvent.KEYCODE_BACK || super.onKeyUp(iCode, e);
	}

	protected void onStart() {
		super.onStart();
		bAppStopped = false;
	}

	protected void onResume() {
		super.onResume();
		if (pApp != null) {
			pApp.onResume();
		}
	}

	protected void onPause() {
		super.onPause();
		if (pApp != null) {
			pApp.onPause();
		}
	}

	protected void onStop() {
		super.onStop();
		bAppStopped = true;
		if (pApp != null) {
			pApp.onStop();
		}
	}

	protected void onDestroy() {
		super.onDestroy();
		pHandler.removeCallbacks(this);
	}
}
