/*
 * Activity that only logs its creation and destruction, calling finish() at once in onCreate so it
 * never stays on screen.
 */
package com.qualenia;

import android.app.Activity;
import android.os.Bundle;

public class Empty extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		MMLog.i("[Empty] -------- on create");
		
		finish();
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		
		MMLog.i("[Empty] -------- on destroy");
	}
}
