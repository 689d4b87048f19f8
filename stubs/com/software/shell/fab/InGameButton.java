package com.software.shell.fab;

import android.app.Activity;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageButton;

/** Stand-in for the floating in-game button: an image button over the game's bottom right. */
public class InGameButton extends ImageButton {
	public InGameButton(Activity pActivity, int iDrawable) {
		super(pActivity);
		setImageResource(iDrawable);
		pActivity.addContentView(this, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
				FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.RIGHT));
	}
}
