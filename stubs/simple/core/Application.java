package simple.core;

import inlogic.android.app.InlogicSimpleActivity;

import simple.events.Event;
import simple.video.Screen;

/** Stand-in for the maker's engine (not to be had): the application that the engine's activity runs. */
public abstract class Application {

	public abstract void update();

	public abstract void onEventFired(Event event);

	public abstract void paintScreen(Screen pScreen);

	public abstract void onPause();

	public abstract void onResume();

	public abstract void onStop();

	/** The activity stands for the device; its getScreen() is the logical screen. */
	public InlogicSimpleActivity getDevice() {
		return InlogicSimpleActivity.DEFAULT_ACTIVITY;
	}

	/** Paints the application into the screen now and shows it. */
	public void repaintScreen() {
		paintScreen(getDevice().getScreen());
		getDevice().getDefaultView().invalidate();
	}
}
