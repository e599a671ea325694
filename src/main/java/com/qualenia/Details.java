/*
 * Shows one circuit's details screen: title, description, thumbnail, owner, dates, statistics, and
 * a live list of comments with a box for posting new ones. Data enters only through the public
 * update(), which stores the circuit and the bookmark and comment permissions, then looks up every
 * view and wires its listeners. Comment rows arrive one at a time through commentItemEvent, and
 * loading states arrive through setLoading. User actions such as sending, deleting, bookmarking,
 * refreshing and loading more are passed out to theInterface, and lifecycle calls are forwarded to
 * the activity manager.
 */
package com.qualenia;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.ContextMenu;
import android.view.KeyEvent;
import android.view.MenuInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;

public class Details extends BaseActivity
{   
	/**
	 * Public and only assigned in updateViews, so it stays null until the first update; it is the
	 * same view as the bookmark statistics icon.
	 */
	public ImageView theBookmarkIconView;
	
	private Circuit theCircuit;
	private boolean theCanBookmark;
	/**
	 * Holds one of the COMMENTS_ constants below: COMMENTS_NO hides the comment list, COMMENTS_SEE
	 * shows only the list, and COMMENTS_POST also shows the input bar.
	 */
	private int theCanComment;
	
	private final int COMMENTS_NO = 0;
	private final int COMMENTS_SEE = 1;
	private final int COMMENTS_POST = 2;
	
	private TextView theCommentsHeader;
	private LinearLayout theCommentsArea;
	private LinearLayout theCommentsBottomBar;
	
	private MyScrollView theScrollView;
	/**
	 * Scroll offset measured from the bottom edge of the comment list rather than from the top,
	 * refreshed on every scroll.
	 */
	private int theScrollPosition;
	/**
	 * Set once Load more is pressed; from then on, each resize of the comment list restores the
	 * offset kept in theScrollPosition.
	 */
	private boolean theMore;
	
	private MyLinearLayout theCommentsLinearLayout;
	private EditText theCommentEditText;
	private ProgressBar theProgressBar;
	private Button theButtonLoadMore;
	
	/**
	 * Id of the comment whose menu was opened last, read when Delete is chosen from the context
	 * menu.
	 */
	private String theClickedCommentId;
	
	/**
	 * These menu items stay null until onCreateOptionsMenu runs, which is why the update methods
	 * check for null before touching them.
	 */
	private MenuItem theMenuItemBookmark;
	private MenuItem theMenuItemShare;
	private MenuItem theMenuItemComment;
	private MenuItem theMenuItemRefresh;
	
	@Override public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		MMLog.i("[Details] -------- on create");
		setupWindow();

		setContentView(R.layout.circuit_details);
		
		ActionBar actionBar = getSupportActionBar();
		actionBar.setTitle(theCallaTo.OS_RES("Circuit"));
		actionBar.setDisplayHomeAsUpEnabled(true);
		// The tile bitmap repeats across the width of the action bar instead of being stretched.
		final BitmapDrawable background = new BitmapDrawable(getResources(), BitmapFactory.decodeResource(getResources(), R.drawable.tile));
		background.setTileModeX(android.graphics.Shader.TileMode.REPEAT);
		actionBar.setBackgroundDrawable(background);

		
		// The layout is still unfilled at this point; only updateViews, reached through update,
		// puts circuit data into it.
		getCallaTo().getActivityManager().onCreateDetails(this);
		
	}

	@Override public void onResume()
	{
		super.onResume();
		MMLog.i("[Details] -------- on resume");
		
		getCallaTo().getActivityManager().onResumeDetails(this);
		
		// Runs on every resume as well as when the menu is built, so the refresh item's style
		// follows the current sync state.
		updateSyncState();
	}
	
	@Override public void onPause()
	{
		super.onPause();
		MMLog.i("[Details] -------- on pause");

		getCallaTo().getActivityManager().onPauseDetails(this);
	}
	
	private void setupWindow()
	{
		// Keeps the soft keyboard closed when the screen opens, even though the comment box can
		// take focus.
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

	}
	/**
	 * Looks up every view afresh, fills it from theCircuit and attaches all listeners. It needs
	 * theCircuit set first and is reached only through update, so fields such as theProgressBar
	 * stay null before then.
	 */
	private void updateViews()
	{
		final TextView usernameView = (TextView)findViewById(R.id.txtDetailsUsername);
		final TextView dateModifiedView = (TextView)findViewById(R.id.txtDetailsDateModified);
		final TextView titleView = (TextView)findViewById(R.id.txtDetailsTitle);
		final LinearLayout statisticsView = (LinearLayout)findViewById(R.id.linDetailsStatistics);
		final LinearLayout privateView = (LinearLayout)findViewById(R.id.linDetailsPrivateArea);
		final TextView numCommentsView = (TextView)findViewById(R.id.txtDetailsNumComments);
		final TextView numBookmarksView = (TextView)findViewById(R.id.txtDetailsNumBookmarks);
		final TextView numViewsView = (TextView)findViewById(R.id.txtDetailsNumViews);
		final TextView timeSpentView = (TextView)findViewById(R.id.txtDetailsTimeSpent);
		final TextView descriptionView = (TextView)findViewById(R.id.txtDetailsDescription);
		final ImageView numCommentsIconView = (ImageView)findViewById(R.id.imgDetailsComment);
		final ImageView numBookmarksIconView = (ImageView)findViewById(R.id.imgDetailsBookmark);
		final ImageView numViewsIconView = (ImageView)findViewById(R.id.imgDetailsViews);
		final ImageView timeSpentIconView = (ImageView)findViewById(R.id.imgDetailsTimeSpent);
		final TextView datesView = (TextView)findViewById(R.id.txtDetailsDates);
		final ImageView thumbnailView = (ImageView)findViewById(R.id.imgDetailsThumbnail);
		theProgressBar = (ProgressBar)findViewById(R.id.animationDetailsLoading);
		theCommentEditText = (EditText)findViewById(R.id.txtDetailsEnterComment);
		theBookmarkIconView = (ImageView)findViewById(R.id.imgDetailsBookmark);
		theCommentsArea = (LinearLayout)findViewById(R.id.linDetailsCommentsArea);
        theCommentsBottomBar = (LinearLayout)findViewById(R.id.linDetailsCommentBottomBar);
		final Button sendButton = (Button)findViewById(R.id.buttonDetailsSend);
		theButtonLoadMore = (Button)findViewById(R.id.buttonDetailsCommentLoadMore);
		theCommentsHeader = (TextView)findViewById(R.id.txtDetailsCommentLoadMore);
		theCommentsLinearLayout = ((MyLinearLayout)findViewById(R.id.linComments));
		theScrollView = (MyScrollView)findViewById(R.id.scrollDetails);
		
		
		// Own example circuits show the word Example instead of a modified time, and further down
		// they also lose their date line, username and both statistics areas.
		if(theCircuit.theLabel == Circuit.DOC_LABEL_OWN_EXAMPLE)
			dateModifiedView.setText(theCallaTo.OS_RES("Example"));
		else
			dateModifiedView.setText(theCallaTo.OS_RES("modified") + CallaTo.NO_RES(" ") + CallaTo.formatDateTimePassed(theCircuit.theDateModified, true));
		
		// Set the date display
		if(theCircuit.theLabel == Circuit.DOC_LABEL_OWN_EXAMPLE)
			datesView.setVisibility(View.GONE);
		else
		{
			// The owner sees when the circuit was created; everyone else sees when it was
			// published.
			if(getCallaTo().getUsername().equals(theCircuit.theUsername))
				datesView.setText(theCallaTo.OS_RES("created") + CallaTo.NO_RES(" ") + CallaTo.formatDateTimePassed(theCircuit.theDateCreated, true));
			else
				datesView.setText(theCallaTo.OS_RES("published") + CallaTo.NO_RES(" ") + CallaTo.formatDateTimePassed(theCircuit.theDatePublished, true));
		}
		
		titleView.setText(theCircuit.theTitle);
		
		// An empty description removes the view from the layout rather than leaving a blank gap.
		if(theCircuit.theDescription.length() == 0)
			descriptionView.setVisibility(View.GONE);
		else
		{
			descriptionView.setVisibility(View.VISIBLE);
			descriptionView.setText(theCircuit.theDescription);
		}
		
		// Falls back to the app icon when createBitmap, called in update, left no bitmap.
		if (theCircuit.theBitmap != null) 
			thumbnailView.setImageBitmap(theCircuit.theBitmap);
		else
			thumbnailView.setImageResource(R.drawable.icon);
			
		if(theCircuit.theLabel == Circuit.DOC_LABEL_OWN_EXAMPLE)
			usernameView.setVisibility(View.GONE);
		else
			getCallaTo().setUsernameStyle(theCircuit.theUsername, usernameView);
		
		// Private circuits show the private area instead of the statistics
		
		if(theCircuit.thePrivacyStatus == Circuit.DOC_PRIVACY_PRIVATE)
		{
			privateView.setVisibility(View.VISIBLE);
			statisticsView.setVisibility(View.GONE);
		}
		else
		{
			statisticsView.setVisibility(View.VISIBLE);
			privateView.setVisibility(View.GONE);
			getCallaTo().setCircuitStatisticsStyle(theCircuit,numBookmarksIconView, numCommentsIconView, numViewsIconView,
					timeSpentIconView, numBookmarksView, numCommentsView, numViewsView, timeSpentView);
		}

		
		// Runs after the privacy branch on purpose, overriding whichever area that branch made
		// visible, so example circuits show neither.
		if(theCircuit.theLabel == Circuit.DOC_LABEL_OWN_EXAMPLE)
		{
			statisticsView.setVisibility(View.GONE);
			privateView.setVisibility(View.GONE);
		}
		
		// Menu state is refreshed here as well as in onCreateOptionsMenu, so whichever of the two
		// runs later leaves the items matching this circuit.
		updateCommentViews();
		updateMenuItemVisibility();
		updateMenuBookmarkView();
		
		
		/// EVENT HANDLING
		
		thumbnailView.setOnClickListener(new View.OnClickListener() 
		{
			 @Override public void onClick(View v) 
		     {
				 theInterface.onClickDocument();
		     }		    
		});


	    usernameView.setOnClickListener(new View.OnClickListener() 
	    {
		     @Override public void onClick(View view) 
		     {
		    	 theInterface.onClickUser(theCircuit.theUsername);
		     }
	   });
	    
	    sendButton.setOnClickListener(new View.OnClickListener()
	    {
			@Override public void onClick(View view) 
			{
				onClickSendComment();
			}
		});
	    
	    theButtonLoadMore.setOnClickListener(new View.OnClickListener() 
	    {
			@Override public void onClick(View view) 
			{
				onClickLoadMore();
			}
		});
	    
	    theScrollView.setOnScrollListener(new MyScrollView.OnScrollListener()
	    {
			@Override public void onScroll(int l, int t, int oldl, int oldt)
			{
				// Stores the scroll offset relative to the comment list's height: with t at 900
				// and a list 600 high, it keeps 300.
				theScrollPosition = t - theCommentsLinearLayout.getHeight();
			}
		});
	    
	    theCommentsLinearLayout.setOnSizeChangedListener(new MyLinearLayout.OnSizeChangedListener()
	    {
			@Override public void onSizeChanged(int w, int h, int oldw, int oldh) 
			{
				// After Load more, the same part stays on screen as the list grows: the stored 300
				// plus a new height of 1000 scrolls to 1300.
				if(theMore)
					theScrollView.scrollTo(0, theScrollPosition + theCommentsLinearLayout.getHeight());
			}
	    });
	    

	    
		// Lets a comment wrap over up to four visible lines; the keyboard's Send key posts it just
		// like the button does.
		theCommentEditText.setHorizontallyScrolling(false);
		theCommentEditText.setMaxLines(4);	
		theCommentEditText.setOnEditorActionListener(new TextView.OnEditorActionListener()
		{
			@Override public boolean onEditorAction(TextView v, int actionId, KeyEvent event) 
			{
				boolean result = false;
				// Other editor actions return false so their default handling still runs.
				if(actionId == EditorInfo.IME_ACTION_SEND)
				{
					onClickSendComment();
					result = true;
				}
				return result;
			}
		}); 
	    
	    
	}

	
	/**
	 * Entry point for new data: stores the circuit and permissions, builds its bitmap, then
	 * rebuilds all views. Calling it again rebinds every listener to the new circuit.
	 */
	public void update(Circuit circuit, boolean canBookmark, int canComment)
	{
		theCircuit = circuit;
		theCircuit.createBitmap(getCallaTo());
		theCanBookmark = canBookmark;
		theCanComment = canComment;
		updateViews();
	}
	
	public void clearCommentInput()
	{
		if (theCommentEditText != null) 
			theCommentEditText.setText(CallaTo.EMPTY_RES);
		
		MMLog.i("[Details] comment input cleared");
	}

	private void onClickSendComment()
	{
		// Hide the keyboard
		final InputMethodManager in = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
		in.hideSoftInputFromWindow(theCommentEditText.getApplicationWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
		
		String comment = theCommentEditText.getText().toString();
		// Line breaks become spaces, then the ends are trimmed and runs of spaces collapse, so "
		// hi", a line break and "  there " end up as "hi there".
		comment = comment.replace(System.getProperty(CallaTo.NO_RES("line.separator")), CallaTo.NO_RES(" "));
		comment = comment.trim().replaceAll(CallaTo.NO_RES(" +"), CallaTo.NO_RES(" "));
		
		// Text that is blank after the cleanup is dropped without any call; the input box is not
		// emptied here, and clearCommentInput does that on request.
		if(!comment.equals(CallaTo.EMPTY_RES))
		{
			MMLog.i("Send comment: \"" + comment + "\"" + "  gid: " + theCircuit.theGlobalId);
			theInterface.onClickInsertComment(comment);
		}
	}

	private void onClickLoadMore()
	{
		// Arms the scroll restore before more comments start arriving.
		theMore = true;
	
		// Passes the item id of the top row: with 5 rows shown it sends 4, since commentItemEvent
		// places id n-1 at the top.
		theInterface.notifyLastCommentDisplayed(getNumComments() - 1);
	}

	
	@Override
	public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo)
	{
		super.onCreateContextMenu(menu, v, menuInfo);
		// Only comment menu icons are registered, and each carries its comment id as the tag.
		theClickedCommentId = (String)v.getTag();
	    MenuInflater inflater = getMenuInflater();
	    
	    inflater.inflate(R.menu.comment_menu, menu);

	}

	@Override
	public boolean onContextItemSelected(android.view.MenuItem item)
	{
		boolean result;
		switch (item.getItemId()) 
		{
			case R.id.comment_delete:
				MMLog.i("on click delete comment: " + " id " + theClickedCommentId);
				// Uses the id stored when the menu was opened, either by a long press through the
				// tag or by a tap on the menu icon.
				theInterface.onClickDeleteComment(theClickedCommentId);
				result = true;
				break;
				
			default:
				result = super.onContextItemSelected(item);
		}
	
		return result;
	}
	
	

	
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) 
	{
		final com.actionbarsherlock.view.MenuInflater legacyInflater = getSupportMenuInflater();
		legacyInflater.inflate(R.menu.details_menu, menu);
		
		theMenuItemShare = menu.findItem(R.id.menu_item_share);
		theMenuItemBookmark = menu.findItem(R.id.menu_item_bookmark);
		theMenuItemComment = menu.findItem(R.id.menu_item_comment);
		theMenuItemRefresh = menu.findItem(R.id.menu_item_refresh);
		
		updateMenuItemVisibility();
		updateMenuBookmarkView();
		updateSyncState();
	    return true;
	}
	
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{

		boolean result;
		switch (item.getItemId()) 
		{
		// The home arrow enabled in onCreate simply closes this screen.
		case android.R.id.home:
			finish();
			result= true;
			break;
			
		case R.id.menu_item_share:
			showShareDialog(theCircuit.theGlobalId, theCircuit.theTitle, null);
			result = true;
			break;
			
		case R.id.menu_item_bookmark:
			theInterface.onClickBookmark();
			result = true;
			break;
			
		case R.id.menu_item_comment:
			focusCommentInputView();
			result = true;
			break;
			
		case R.id.menu_item_refresh:
			theInterface.onClickRefreshDetails();
			result = true;
			break;
		default:
	    	result = super.onOptionsItemSelected(item);

		}
		return result;
	}
	
	
	private void focusCommentInputView()
	{
		theCommentEditText.requestFocus();
		// Focus alone does not bring up the keyboard because the window starts with it hidden, so
		// it is requested explicitly.
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		
		imm.showSoftInput(theCommentEditText, InputMethodManager.SHOW_IMPLICIT);
	}
	
	
	private void updateMenuItemVisibility()
	{
		if (theMenuItemBookmark != null)
		{
			// Sharing needs a global id, so it is hidden while the id is empty or no circuit has
			// been supplied yet.
			theMenuItemShare.setVisible(theCircuit != null && theCircuit.theGlobalId.length() > 0);
			theMenuItemBookmark.setVisible(theCanBookmark);
			// Posting from the menu is offered only when the input bar is shown too, that is at
			// COMMENTS_POST.
			theMenuItemComment.setVisible(theCanComment == COMMENTS_POST);
			theMenuItemRefresh.setVisible(true);
		}
	}
	
	private void updateMenuBookmarkView()
	{
		// The icon is swapped only when bookmarking is allowed and the menu exists; blue marks a
		// circuit bookmarked by the current user.
		if(theCanBookmark && theMenuItemBookmark != null)
		{
			final boolean isBookmarked = (theCircuit.isBookmarkedBySelf());
			theMenuItemBookmark.setIcon(isBookmarked ? R.drawable.symbol_bookmarkblue : R.drawable.symbol_bookmark);
		}
	}
	
	private void updateCommentViews()
	{
		// Any value other than the three constants leaves both areas as they were.
		switch(theCanComment)
		{
		case COMMENTS_NO:
			theCommentsArea.setVisibility(View.GONE);
			theCommentsBottomBar.setVisibility(View.GONE);
			break;
		case COMMENTS_SEE:
			theCommentsArea.setVisibility(View.VISIBLE);
			theCommentsBottomBar.setVisibility(View.GONE);
			break;
		case COMMENTS_POST:
			theCommentsArea.setVisibility(View.VISIBLE);
			theCommentsBottomBar.setVisibility(View.VISIBLE);
			break;
			
		}
	}
	
	public void updateSyncState()
	{
		// Called from onResume and from onCreateOptionsMenu, so the refresh item's style is
		// applied again once the item exists.
		theCallaTo.setRefreshMenuItemStyle(theMenuItemRefresh);
	}
	
	/**
	 * Applies one change to the comment list, where item ids count from the bottom: id 0 is the
	 * lowest row and id n-1 is the top one.
	 */
	public void commentItemEvent(int itemId, int eventId, Comment comment)
	{
		// Event ids: 0 added, 2 removed, 3 all removed, 4..6 loading states
		switch(eventId)
		{
		case 0:
			// Accepts ids up to the current count, and a new row goes at position count minus id:
			// with 3 rows, id 3 lands at the top (0) and id 0 at the bottom (3). Larger ids are
			// ignored.
			if(itemId < getNumComments() + 1)
			{
				final View newCommentView = createCommentView(comment);
					
				final int pos = getNumComments() - itemId;
				theCommentsLinearLayout.addView(newCommentView, pos);
		
				MMLog.i("[Details] comment inserted: " + " item id " + itemId + " " + " text " + comment.theText);
			}
			else 							return;
			break;
		case 2:
			if(itemId < theCommentsLinearLayout.getChildCount())
			{
				// With 3 rows, id 0 removes position 2, the bottom row, matching the insert order
				// above.
				final int pos = getNumComments() - itemId - 1;
								
				theCommentsLinearLayout.removeViewAt(pos);
				MMLog.i("[Details] comment removed: " + " item id " + itemId);
			}
			else 							return;
			break;
		case 3:
			if (theCommentsLinearLayout != null) theCommentsLinearLayout.removeAllViews();
			MMLog.i("[Details] comments cleared");
			break;
		}
		
		// Loading states are handled in a second switch; events 0 and 2 reach it only when their
		// id was in range.
		switch(eventId)
		{
		case 4:
		case 5:
		case 6:

			setLoading(eventId);
			break;
		}

		
	}
	

	/**
	 * 4 shows the spinner while loading, 5 offers Load more, and 6 means all comments are loaded,
	 * labelling the header by whether any row exists. Nothing happens before update has looked up
	 * the views.
	 */
	public void setLoading(int result)
	{

		if(theProgressBar != null)
		{
			switch(result)
			{
			case 4:
				theProgressBar.setVisibility(View.VISIBLE);
				theButtonLoadMore.setVisibility(View.GONE);
				theCommentsHeader.setText(theCallaTo.OS_RES("LATEST COMMENTS"));
				break;
			case 5:
				theProgressBar.setVisibility(View.GONE);
				theButtonLoadMore.setVisibility(View.VISIBLE);
				theCommentsHeader.setText(theCallaTo.OS_RES("LATEST COMMENTS"));			
				break;
			case 6:
				theProgressBar.setVisibility(View.GONE);
				theButtonLoadMore.setVisibility(View.GONE);
				theCommentsHeader.setText(getNumComments() == 0 ? theCallaTo.OS_RES("NO COMMENTS") : theCallaTo.OS_RES("ALL COMMENTS"));
				break;
			}
		}
	}

	
	private View createCommentView(final Comment comment)
	{
		
	   // Inflated without a parent; commentItemEvent adds it to the comment list at the computed
	   // position.
	   final View view = getLayoutInflater().inflate(R.layout.comment_view, null);
	   
	   final TextView user = (TextView)view.findViewById(R.id.txtCommentUser);
	   final TextView text = (TextView)view.findViewById(R.id.txtCommentText);
	   final TextView date = (TextView)view.findViewById(R.id.txtCommentDate);
	   final ImageView commentMenu = (ImageView)view.findViewById(R.id.imgCommentMenu);
	   
	   // Set the style of the username
	   getCallaTo().setUsernameStyle(comment.theUsername, user);
	   
	   text.setText(comment.theText);
	   date.setText(CallaTo.formatDateTimePassed(comment.theDateCreated, true));
	   
	// Only deletable comments get a menu icon; others hide it, so no context menu can be opened
	// for them.
	if(comment.canDelete(theCallaTo))
	{
		MMLog.i("registered comment view for context menu");
		registerForContextMenu(commentMenu);
		// Read back in onCreateContextMenu, so a long press also targets this comment.
		commentMenu.setTag(comment.theCommentId);
		commentMenu.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				// Set directly as well, so a tap behaves the same as a long press that reads the
				// tag.
				theClickedCommentId = comment.theCommentId;
				openContextMenu(v);
			}
		});
		
	}
	else commentMenu.setVisibility(View.GONE);
	
	    user.setOnClickListener(new View.OnClickListener() 
		{
		     @Override public void onClick(View view) 
		     {
		    	 
		    	 theInterface.onClickUser(comment.theUsername);
		     }
		});
	   
	    return view;
	}

	private int getNumComments()
	{
		// The child count of the comment list is the number of comment rows, and it drives the
		// insert and remove positions.
		return theCommentsLinearLayout.getChildCount();
	}
}
