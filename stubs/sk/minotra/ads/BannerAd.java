package sk.minotra.ads;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/** Stand-in for the ad service's banner (not rebuilt): a placeholder with the word AD over the game. */
public class BannerAd {
	public final TextView pView;

	public BannerAd(Activity pActivity, String strUnitId, int iGravity, View.OnClickListener pListener) {
		pView = new TextView(pActivity);
		pView.setText("AD");
		pView.setTextColor(0xff000000);
		pView.setBackgroundColor(0xffffd040);
		pView.setPadding(60, 12, 60, 12);
		pView.setOnClickListener(pListener);
		pActivity.addContentView(pView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
				FrameLayout.LayoutParams.WRAP_CONTENT, iGravity));
	}

	public void closeAd() {
		pView.setVisibility(View.GONE);
	}
}
