package sk.minotra.spf;

import inlogic.android.app.InlogicSimpleActivity;

import simple.core.Application;

/** The launcher: the engine's activity running MyApplication. */
public class MainActivity extends InlogicSimpleActivity {
	protected Application createApplication() {
		return new MyApplication();
	}
}
