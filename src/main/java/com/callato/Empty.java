/*
 * Finishes itself as soon as it is created and logs its create and destroy, so it shows no screen.
 */
package com.callato;

import android.app.Activity;
import android.os.Bundle;

public class Empty extends Activity 
{
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
	    MMLog.i("[Empty] -------- on create");
		finish();
	}
	
	public void onDestroy()
	{
		super.onDestroy();
	    MMLog.i("[Empty] -------- on destroy");
	}
	
}
