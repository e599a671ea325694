/*
 * Fullscreen splash screen. In MODE_CALLATO it shows a continuously spinning image; in any other
 * mode it shows the puzzle layout. Both show a credit line, and each lifecycle callback except
 * onDestroy is reported to the activity manager.
 */
package com.qualenia;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Extends Activity rather than BaseActivity, so it defines its own getCallaTo.
 */
public class Splash extends Activity {
	private Interface theInterface;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		MMLog.i("[Splash] -------- on create");

		// Must run before setContentView, because Android rejects requestWindowFeature once
		// content is set.
		setupWindow();

		if (getCallaTo().getMode() == CallaTo.MODE_CALLATO) {
			setContentView(R.layout.splash);
			// A full turn about the image's center every 4000 ms, repeated forever with a linear
			// interpolator, gives a constant spin speed.
			RotateAnimation rotate = new RotateAnimation(0, 360,
					Animation.RELATIVE_TO_SELF, 0.5f,
					Animation.RELATIVE_TO_SELF, 0.5f);
			rotate.setDuration(4000);
			rotate.setRepeatCount(Animation.INFINITE);
			rotate.setRepeatMode(Animation.RESTART);
			rotate.setInterpolator(new LinearInterpolator());

			ImageView spinner = (ImageView) findViewById(R.id.imgSpinner);
			spinner.startAnimation(rotate);
		} else {
			setContentView(R.layout.splash_puzzle);
		}
		// The credit text is joined from a localized word, a space and a fixed name.
		String by = getCallaTo().CJ_RES("by")
				+ CallaTo.NO_RES(" ") + CallaTo.NO_RES("Acme Labs");
		TextView tv = (TextView) findViewById(R.id.txtMusemaze);
		tv.setText(by);
		CallaTo.fixBackgroundRepeat((LinearLayout) findViewById(R.id.splash_main));
		getCallaTo().getActivityManager().onCreateSplash(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		MMLog.i("[Splash] -------- on resume");
		getCallaTo().getActivityManager().onResumeSplash(this);
	}
	
	@Override
	public void onPause() {
		super.onPause();
		MMLog.i("[Splash] -------- on pause");
		getCallaTo().getActivityManager().onPauseSplash(this);
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		MMLog.i("[Splash] -------- on destroy");
	}

	private void setupWindow() {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
	}
	
	/**
	 * The cast requires the application object to be a CallaTo; any other Application class would
	 * throw ClassCastException.
	 */
	private CallaTo getCallaTo() {
		return ((CallaTo) getApplication());
	}
}
