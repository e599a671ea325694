package com.qualenia;

import android.app.Activity;
import android.os.Bundle;

/**
 * Activity that hands itself to the application's activity manager when created.
 */
public class HomeLauncher extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getCallaTo().getActivityManager().onCreateLauncher(this, CallaTo.LAUNCHER_STANDALONE);
	}

	private CallaTo getCallaTo() {
		// Throws ClassCastException unless the application object is an CallaTo.
		return (CallaTo) getApplication();
	}
}
