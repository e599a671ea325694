/*
 * Shows a user's profile in a screen with a tiled toolbar background, passing lifecycle events to
 * the activity manager and menu or button clicks to theInterface. Callers pass a User to update,
 * which stores it and fills the text views, hides the loading panel and wires the circuits-list
 * button. The refresh menu item is captured when the options menu is built, and updateSyncState
 * reapplies its style on resume and after menu creation.
 */
package com.callato;

import android.graphics.BitmapFactory;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

public class UserActivity extends BaseActivity
{
	/**
	 * Null until update is called; updateViews reads it directly, so it must only run through
	 * update.
	 */
	private User theUser;
	/**
	 * Null until onCreateOptionsMenu runs, so an updateSyncState call from onResume before the
	 * menu exists passes null to setRefreshMenuItemStyle.
	 */
	private MenuItem theMenuItemRefresh;
	private View theRefreshView;
	
	@Override
    public void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
        
		MMLog.i("[UserActivity] -------- on create");
		
		setupWindow();
		
        setContentView(R.layout.user_details); 
        setSupportActionBar(findViewById(R.id.my_toolbar));
        
        ActionBar actionbar = getSupportActionBar();
		actionbar.setTitle(theCallaTo.OS_RES("User"));
		actionbar.setDisplayHomeAsUpEnabled(true);
		// Only the X tile mode is set, so the tile repeats horizontally across the action bar.
		final BitmapDrawable background = new BitmapDrawable(getResources(), BitmapFactory.decodeResource(getResources(), R.drawable.tile));
		background.setTileModeX(Shader.TileMode.REPEAT);
		actionbar.setBackgroundDrawable(background);
        
        // Comes after the layout and action bar are set up, so the manager is told only once the
        // views exist.
        getCallaTo().getActivityManager().onCreateUserActivity(this);
    }
    
    @Override
    public void onResume()
    {
    	super.onResume();
    	
    	MMLog.i("[UserActivity] -------- on resume");
    	
    	getCallaTo().getActivityManager().onResumeUserActivity(this);
    	
    	updateSyncState();
    }
    
    @Override
    public void onPause()
    {
    	super.onPause();
    	
    	MMLog.i("[UserActivity] -------- on pause");
    	
    	getCallaTo().getActivityManager().onPauseUserActivity(this);
    }
    
	private void setupWindow()
    {
    	// Keeps the soft keyboard hidden when this screen opens.
    	getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }
    
    private void updateViews()
    {
    	TextView txtUsername = (TextView)findViewById(R.id.txtUserUsername);
    	TextView txtDateJoined = (TextView)findViewById(R.id.txtUserDateJoined);
    	TextView txtNumComments = (TextView)findViewById(R.id.txtUserNumComments);
    	TextView txtNumBookmarks = (TextView)findViewById(R.id.txtUserNumBookmarks);
    	TextView txtNumViews = (TextView)findViewById(R.id.txtUserNumViews);
    	TextView txtTimeSpent = (TextView)findViewById(R.id.txtUserTimeSpent);
    	TextView txtQuickSummary = (TextView)findViewById(R.id.txtUserQuickSummary);
    	TextView txtAbout = (TextView)findViewById(R.id.txtUserAbout);
    	TextView txtLink = (TextView)findViewById(R.id.txtUserLink);
    	
    	LinearLayout linUserLoading = (LinearLayout)findViewById(R.id.linUserLoading);
    	Button buttonListCircutis = (Button)findViewById(R.id.buttonUserCircuitsList);
    	
		getCallaTo().setUsernameStyle(theUser.theUsername, txtUsername);
		
		// An empty user id skips all detail fields, leaving them as they were, while the username
		// style, loading panel and button are still handled below.
		if (theUser.theUserId.length() >0)
		{
			txtDateJoined.setText(theCallaTo.OS_RES("joined") + CallaTo.NO_RES(" ") + CallaTo.formatDateTimePassed(theUser.theDateCreated, true));
			txtNumBookmarks.setText(String.valueOf(theUser.theNumBookmarks));
			txtNumComments.setText(String.valueOf(theUser.getNumCommentsToDisplay()));
			txtNumViews.setText(String.valueOf(theUser.theNumViews));
			txtTimeSpent.setText(theCallaTo.formatTimeSpent(theUser.theTimeEarned));
			txtAbout.setText(theUser.theAbout);
			txtLink.setText(theUser.theWebsite);
			// Builds text such as "published 3 circuits"; a count of 1, and also 0, takes the
			// singular "circuit" because the test is greater than 1.
			txtQuickSummary.setText(theCallaTo.OS_RES("published")
					+ CallaTo.NO_RES(" ") + Long.toString(theUser.theNumCircuits) 
					+ CallaTo.NO_RES(" ") + ((theUser.theNumCircuits > 1) ? theCallaTo.OS_RES("circuits") : theCallaTo.OS_RES("circuit")));
		}
		
		linUserLoading.setVisibility(View.GONE);
		
		
		// Set on every update, so each call replaces the previous listener.
		buttonListCircutis.setOnClickListener(new View.OnClickListener(){
   	        public void onClick(View v) 
   	        {
   	        	theInterface.onClickListUserCircuits();
   	        }});
    }
	
	public void update(User user)
	{
		theUser = user;
		
		updateViews(); 
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) 
	{
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.user_menu, menu);
		
		theMenuItemRefresh = menu.findItem(R.id.menu_item_refresh);
		
		// Applies the refresh style now that the item exists, since the onResume call may have run
		// before the menu was built.
		updateSyncState();
		
		return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) 
	{
		// Handle item selection
	    switch (item.getItemId()) 
	    {
	    case R.id.menu_item_refresh:
	    	theInterface.onClickRefreshUserActivity();
	        return true;
	        
	    // The up arrow enabled in onCreate simply closes this screen.
	    case android.R.id.home:
	    	finish();
	        return true;
	        
	    default:
	        return super.onOptionsItemSelected(item);
	    }
	}
	
	public void updateSyncState()
	{
		theCallaTo.setRefreshMenuItemStyle(theMenuItemRefresh);
	}
}
