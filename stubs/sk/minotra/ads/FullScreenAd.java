package sk.minotra.ads;

import android.app.Activity;

/** Stand-in for the ad service's full-screen ad (not rebuilt): keeps its unit id and shows nothing. */
public class FullScreenAd {
	final String strUnitId;

	public FullScreenAd(Activity pActivity, String strUnitId) {
		this.strUnitId = strUnitId;
	}
}
