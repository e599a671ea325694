package com.callato;

import android.app.Activity;
import android.os.Bundle;

public class HomeLauncher extends Activity
{
	private CallaTo getCallaTo()
	{
		// Fails with ClassCastException unless the application object is an CallaTo.
		return (CallaTo) getApplication();
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		getCallaTo().getActivityManager().onCreateLauncher(this, CallaTo.LAUNCHER_STANDALONE);
	}
}
