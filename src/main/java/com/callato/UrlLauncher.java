/*
 * Handles an incoming link. It reads the intent's URI, keeps the second path segment as the
 * circuit id when that segment is exactly 16 characters long, and hands the resulting type to the
 * activity manager.
 */
package com.callato;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;

import java.util.List;

public class UrlLauncher extends Activity
{
	// Returns 3 when the URL carries a circuit id, 0 otherwise
	private int createLauncherType()
	{
		final Uri theUri = getIntent().getData();
		
		String theScheme = theUri.getScheme();
		String theAuthority = theUri.getHost();
		List<String> thePathSegments = theUri.getPathSegments();
		
		// Fewer than two segments means there is no id. For example, the path /c/abcdefghijklmnop
		// yields the segments c and abcdefghijklmnop, a 16-character id, so the type is 3.
		if (thePathSegments.size() < 2)
			return 0;
		
		String thePrefix = thePathSegments.get(0);
		String theCircuitId = thePathSegments.get(1);
	
 	  	MMLog.d("------------------------------- CIRCUIT ID " + theCircuitId);
	
	  	if (theCircuitId == null ||
	  		theCircuitId.length() != 16)
	  		return 0;
	  		
		getCallaTo().setUrlCircuitId(theCircuitId);
  		return 3;
	}
	//..........................................................................................
  	private CallaTo getCallaTo()
  	{
    	return (CallaTo) getApplication();
 	}
	//..........................................................................................
 	public void onCreate(Bundle savedInstanceState)
  	{
    	super.onCreate(savedInstanceState);
    
    	final int theType =  createLauncherType();
    	getCallaTo().getActivityManager().onCreateLauncher(this, theType);
  	}   
}
