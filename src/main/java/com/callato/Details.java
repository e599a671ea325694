/*
 * Shows one circuit's details screen with its comment thread and keeps it in step with events
 * pushed from theInterface. update stores the circuit and the bookmark and comment permissions,
 * then updateViews binds the view fields and wires the listeners, so those fields stay null until
 * the first update. commentItemEvent inserts, replaces or removes comment rows and switches the
 * loading footer, while most user actions (send, load more, menu picks, bookmark, refresh) are
 * forwarded to theInterface rather than handled here. Menu items exist only after
 * onCreateOptionsMenu, so the menu helpers skip work until then and that callback reapplies the
 * current state.
 */
package com.callato;

import android.os.Bundle;
import android.view.ContextMenu;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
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

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

public class Details extends BaseActivity {

	/**
	 * Values of theCanComment: 0 hides the comments, 1 shows them read-only, 2 also shows the
	 * input bar for posting.
	 */
	final private int COMMENTS_NO = 0;
	final private int COMMENTS_SEE = 1;
	final private int COMMENTS_POST = 2;
	private int theCanComment;
	private boolean theCanBookmark;
	private MyScrollView theScrollView;
	private Button theButtonLoadMore;
	private TextView theCommentsHeader;
	private ProgressBar theProgressBar;
	/**
	 * Set by load more; once true, every size change of the comment list scrolls to keep the
	 * reader's place.
	 */
	private boolean theMore;
	/**
	 * Scroll offset stored relative to the comment list height so it still holds after the list
	 * grows; see the two listeners at the end of updateViews.
	 */
	private int theScrollPosition;
	private EditText theCommentEditText;
	private Circuit theCircuit;
	public ImageView theBookmarkIconView;
	private LinearLayout theCommentsArea;
	private LinearLayout theCommentsBottomBar;
	private MyLinearLayout theCommentsLinearLayout;
	/**
	 * Comment whose menu was opened last; onContextItemSelected reads it to know which comment a
	 * picked item applies to.
	 */
	private Comment theClickedComment;
	private MenuItem theMenuItemBookmark;
	private MenuItem theMenuItemComment;
	private MenuItem theMenuItemShare;
	private MenuItem theMenuItemRefresh;

	/**
	 * Builds one comment row. A comment with menu items gets a tappable menu icon; one with none
	 * shows its plain menu string instead, or nothing when that string is empty.
	 */
	private View createCommentView(final Comment comment)
	{
		// Inflated without a parent; commentItemEvent adds it to the list at the computed index.
		View view = this.getLayoutInflater().inflate(R.layout.comment_view, null);

		TextView txtUsername = (TextView) view.findViewById(R.id.txtCommentUser);
		TextView textView = (TextView) view.findViewById(R.id.txtCommentText);
		TextView dateView = (TextView) view.findViewById(R.id.txtCommentDate);
		TextView txtMenuString = (TextView) view.findViewById(R.id.txtMenuString);
		ImageView imageView = (ImageView) view.findViewById(R.id.imgCommentMenu);

		getCallaTo().setUsernameStyle(comment.theUsername, txtUsername);

		textView.setText(comment.theText);
		dateView.setText(comment.theGuiStringDateCreated);

		txtMenuString.setVisibility(View.GONE);
		imageView.setVisibility(View.GONE);

		if (comment.theMenuItems.length == 0)
		{
			if (!comment.theMenuString.isEmpty())
			{
				txtMenuString.setText(comment.theMenuString);
				txtMenuString.setVisibility(View.VISIBLE);
			}
		}
		else
		{
			imageView.setVisibility(View.VISIBLE);
			// Registering the icon lets a long press open the same context menu that a tap opens.
			registerForContextMenu(imageView);
			// Read back in onCreateContextMenu, so a long press also targets this comment.
			imageView.setTag(comment);

			imageView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Set before opening the menu so onContextItemSelected reports this comment's
					// id.
					theClickedComment = comment;
					openContextMenu(v);
				}
			});
		}

		// status 2: comment is blocked
		if (comment.theStatus == 2)
		{
			// Grey text replaces the body; the username and menu icon of the row stay as set
			// above.
			textView.setTextColor(getResources().getColor(R.color.mm_text_metadata));
			textView.setText("Blocked");
		}

		txtUsername.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				theInterface.onClickUser(comment.theUsername, DeepAnalytics.Category.CATEGORY_DETAILS);
			}
		});

		return view;
	}

	/**
	 * Used by the comment item of the options menu: focuses the input and asks for the soft
	 * keyboard, which setupWindow keeps hidden when the screen opens.
	 */
	private void focusCommentInputView()
	{
		theCommentEditText.requestFocus();

		InputMethodManager imm =
			(InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);

	    imm.showSoftInput(theCommentEditText, 1);
	}

	public void clearCommentInput()
	{
		if (theCommentEditText != null)
		{
			theCommentEditText.setText(CallaTo.EMPTY_RES);
		}

		MMLog.i("[Details] comment input cleared");
	}

	/**
	 * Count of rows currently in the comment list.
	 */
	private int getNumComments()
	{
		return theCommentsLinearLayout.getChildCount();
	}

	private void onClickLoadMore()
	{
		// Raises the flag the size listener checks, so the view stays put when new rows arrive.
		theMore = true;
		// Positions count up from the last row of the list (see commentItemEvent), so with 5 rows
		// the first row is position 4, and that is reported as the last displayed.
		int last_comment_id = getNumComments() - 1;
		theInterface.notifyLastCommentDisplayed(last_comment_id);
	}

	/**
	 * Hides the keyboard, then folds line separators into spaces, trims the ends and collapses
	 * runs of spaces before the empty check, so input of only spaces and line breaks sends
	 * nothing.
	 */
	private void onClickSendComment()
	{
		InputMethodManager imm =
			(InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);

		imm.hideSoftInputFromWindow(theCommentEditText.getApplicationWindowToken(), 2);

		String text = theCommentEditText.getText().toString();

		text = text.replace(
								System.getProperty(CallaTo.NO_RES("line.separator")),
								CallaTo.NO_RES(" "));

		text = text.trim();
		text = text.replaceAll(CallaTo.NO_RES(" +"), CallaTo.NO_RES(" "));

		// Nothing is sent and the input keeps what was typed.
		if (text.equals(CallaTo.EMPTY_RES))
			return;

		MMLog.i("Send comment: \"" + text + "\"  gid: " + theCircuit.theGlobalId);

		// The input is not cleared here; clearCommentInput does that when called from outside.
		theInterface.onClickInsertComment(text);
	}

	// events: 0 insert, 1 update, 2 remove, 3 clear, 4..6 loading states
	public void commentItemEvent(
									int position,
									int event,
									Comment comment)
	{
		// Rows are indexed from the end of the list: position 0 is the last child and position n-1
		// the first, so insert, update and remove all turn a position into a child index from the
		// row count.
		if (event == 0)
		{
			// An insert may target 0 up to the count, one past the current rows; anything further
			// is dropped before a view is built.
			if (position >= getNumComments() + 1)
				return;

			View view = createCommentView(comment);

			int debug_c1 = getNumComments();
			int debug_position = position;
			// With 3 rows, position 0 gives index 3 (appended at the end) and position 3 gives
			// index 0 (added at the top).
			int index = debug_c1 - debug_position;

			theCommentsLinearLayout.addView(view, index);
			MMLog.i("[Details] comment inserted:  item id " + position + "  text " + comment.theText);
		}
		else if (event == 1)
		{
			MMLog.i("[Details] comment updated:  item id " + position + "  text " + comment.theText);

			// Update and remove need an existing row, so the position must be below the count.
			if (position >= theCommentsLinearLayout.getChildCount())
				return;

			// One less than the insert formula because the row already exists: with 3 rows,
			// position 0 is index 2 and position 2 is index 0.
			int index = getNumComments() - position - 1;
			// The row is rebuilt from the new comment rather than edited, so its menu icon and
			// blocked state are applied afresh.
			theCommentsLinearLayout.removeViewAt(index);

			View view = createCommentView(comment);
			theCommentsLinearLayout.addView(view, index);
		}
		else if (event == 2)
		{
			if (position >= theCommentsLinearLayout.getChildCount())
				return;

			int index = getNumComments() - position - 1;
			theCommentsLinearLayout.removeViewAt(index);
			MMLog.i("[Details] comment removed:  item id " + position);
		}
		else if (event == 3)
		{
			// May arrive before updateViews has bound the list, hence the null check.
			if (theCommentsLinearLayout != null)
				theCommentsLinearLayout.removeAllViews();

			MMLog.i("[Details] comments cleared");
		}

		// A separate chain, so events 4 to 6 go only to setLoading and never touch rows.
		if (event == 4)
		{
			setLoading(4);
		}
		else if (event == 5)
		{
			setLoading(5);
		}
		else if (event == 6)
		{
			setLoading(6);
		}
	}

	@Override
	public boolean onContextItemSelected(MenuItem item)
	{
	    // Item ids are the comment's menu indexes added in onCreateContextMenu, so the id passed
	    // on is that index.
	    theInterface.onClickCommentMenuItem(
	    				theClickedComment.theCommentId,
	    				item.getItemId());

	    return true;
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
	    super.onCreate(savedInstanceState);

		MMLog.i("[Details] -------- on create");

	    // Keeps the soft keyboard hidden when the screen opens, although the layout holds the
	    // comment input.
	    setupWindow();

	    setContentView(R.layout.circuit_details);

	    Toolbar theToolbar = (Toolbar) findViewById(R.id.my_toolbar);
		setSupportActionBar(theToolbar);

	    ActionBar actionBar = getSupportActionBar();
	    actionBar.setTitle(theCallaTo.OS_RES("Circuit"));
	    actionBar.setDisplayHomeAsUpEnabled(true);

	    // Registers this instance with the activity manager; pause and resume report to the same
	    // manager.
	    getCallaTo().getActivityManager().onCreateDetails(this);
	}

	@Override
	public void onCreateContextMenu(
			ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo)
	{
		super.onCreateContextMenu(menu, v, menuInfo);
		// Only comment menu icons are registered, each with its comment as the tag.
		theClickedComment = (Comment) v.getTag();

		// One entry per index in the comment's list, titled from the shared label array; indexes
		// {1, 3} give items with ids 1 and 3.
		for (int indexArray = 0; indexArray < theClickedComment.theMenuItems.length; indexArray++)
		{
			int menuItemIndex = theClickedComment.theMenuItems[indexArray];
			menu.add(0, menuItemIndex, 0, theCallaTo.getCommentMenuItems()[menuItemIndex]);
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
	    MenuInflater inflater = getMenuInflater();
	    inflater.inflate(R.menu.details_menu, menu);

	    // Menu items are cached here because they exist only after this callback; the update
	    // helpers do nothing while they are null.
	    theMenuItemShare = menu.findItem(R.id.menu_item_share);
	    theMenuItemBookmark = menu.findItem(R.id.menu_item_bookmark);
	    theMenuItemComment = menu.findItem(R.id.menu_item_comment);
	    theMenuItemRefresh = menu.findItem(R.id.menu_item_refresh);

	    // Reapplies state that an earlier update could not show because the menu did not exist
	    // yet.
	    updateMenuItemVisibility();
	    updateMenuBookmarkView();
	    updateSyncState();

	    return true;
	}

	@Override
	public void onDestroy()
	{
	    super.onDestroy();
	    MMLog.i("[Details] -------- on destroy");
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
	    switch (item.getItemId())
	    {
	        // Respond to the action bar's Up/Home button
	        case android.R.id.home:
	            finish();
	            return true;

	        case R.id.menu_item_refresh:
	        	theInterface.onClickRefreshDetails();
	        	return true;

	        case R.id.menu_item_share:
	        	theInterface.onDeepAnalyticsEvent(DeepAnalytics.Category.CATEGORY_DETAILS,
	        			DeepAnalytics.Action.ACTION_CLICK_SHARE_CIRCUIT);
	        	// Share and the link text in updateViews open the same dialog with the circuit's
	        	// global id and title.
	        	showShareDialog(theCircuit.theGlobalId, theCircuit.theTitle, null);
	        	return true;

	        case R.id.menu_item_bookmark:
	        	theInterface.onClickBookmark();
	        	return true;

	        case R.id.menu_item_comment:
	        	theInterface.onDeepAnalyticsEvent(DeepAnalytics.Category.CATEGORY_DETAILS,
	        			DeepAnalytics.Action.ACTION_CLICK_COMMENT);
	        	focusCommentInputView();
	        	return true;

	    }

	    return super.onOptionsItemSelected(item);
	}

	@Override
	public void onPause()
	{
	    super.onPause();
	    MMLog.i("[Details] -------- on pause");

	    getCallaTo().getActivityManager().onPauseDetails(this);
	}

	@Override
	public void onResume()
	{
	    super.onResume();
	    MMLog.i("[Details] -------- on resume");

	    getCallaTo().getActivityManager().onResumeDetails(this);

	    updateSyncState();
	}

	public void updateSyncState()
	{
		theCallaTo.setRefreshMenuItemStyle(theMenuItemRefresh);
	}

	/**
	 * Switches the comment footer: 4 shows the spinner while loading, 5 shows the load more
	 * button, 6 hides both and says no or all comments from the current row count. Returns early
	 * before updateViews has bound the views; other values change nothing.
	 */
	public void setLoading(int event)
	{
		if (theProgressBar == null)
		{
			return;
		}

		switch (event)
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
				theCommentsHeader.setText(
						(getNumComments() == 0) ?
						theCallaTo.OS_RES("NO COMMENTS") :
						theCallaTo.OS_RES("ALL COMMENTS"));
				break;
		}
	}

	private void setupWindow()
	{
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
	}

	/**
	 * A link is offered only for a circuit that is not private, has a non-empty global id and is
	 * not labelled own trashed; this gates both the share item and the link text.
	 */
	private boolean showLink()
	{
		return
			(theCircuit.thePrivacyStatus != Circuit.DOC_PRIVACY_PRIVATE) &&
			(theCircuit.theGlobalId.length() > 0) &&
			(theCircuit.theLabel != Circuit.DOC_LABEL_OWN_TRASHED);
	}

	/**
	 * Entry point for new data; the bitmap is built before updateViews so the thumbnail can use
	 * it, falling back to the app icon when it stays null.
	 */
	public void update(Circuit circuit, boolean bookmarkable, int commentable)
	{
		theCircuit = circuit;
		theCircuit.createBitmap(getCallaTo());

		theCanBookmark = bookmarkable;
		theCanComment  = commentable;

		updateViews();
	}

	/**
	 * Values other than the three constants leave both views as they were.
	 */
	private void updateCommentViews()
	{
		switch (theCanComment)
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

	private void updateMenuItemVisibility()
	{
		// Null until onCreateOptionsMenu runs, which then calls this again.
		if (theMenuItemBookmark == null)
			return;

		theMenuItemShare.setVisible(showLink());
		theMenuItemBookmark.setVisible(theCanBookmark);
		theMenuItemComment.setVisible(theCanComment == COMMENTS_POST);
		theMenuItemRefresh.setVisible(true);
	}

	private void updateMenuBookmarkView()
	{
		// The blue icon marks a circuit the user has bookmarked; when bookmarking is not allowed
		// the item is hidden and its icon left alone.
		if (theCanBookmark && theMenuItemBookmark != null)
		{
			boolean bookmarked = theCircuit.isBookmarkedBySelf();
			theMenuItemBookmark.setIcon(
					bookmarked ? R.drawable.symbol_bookmarkblue : R.drawable.symbol_bookmark);
		}
	}

	/**
	 * Looks up the views on each call, binding the fields used elsewhere, then fills them from
	 * theCircuit and sets listeners that replace those from an earlier call.
	 */
	private void updateViews()
	{
		TextView txtUsername      = (TextView) this.findViewById(R.id.txtDetailsUsername);
		TextView txtDateModified  = (TextView) this.findViewById(R.id.txtDetailsDateModified);
		TextView txtTitle         = (TextView) this.findViewById(R.id.txtDetailsTitle);
		LinearLayout linStatistics   = (LinearLayout) this.findViewById(R.id.linDetailsStatistics);
		LinearLayout linPrivateArea = (LinearLayout) this.findViewById(R.id.linDetailsPrivateArea);
		TextView txtNumComments   = (TextView) this.findViewById(R.id.txtDetailsNumComments);
		TextView txtNumBookmarks  = (TextView) this.findViewById(R.id.txtDetailsNumBookmarks);
		TextView txtNumViews      = (TextView) this.findViewById(R.id.txtDetailsNumViews);
		TextView txtTimeSpent     = (TextView) this.findViewById(R.id.txtDetailsTimeSpent);
		TextView txtDescription   = (TextView) this.findViewById(R.id.txtDetailsDescription);
		ImageView imgNumComments  = (ImageView) this.findViewById(R.id.imgDetailsComment);
		ImageView imgNumBookmarks = (ImageView) this.findViewById(R.id.imgDetailsBookmark);
		ImageView imgNumViews     = (ImageView) this.findViewById(R.id.imgDetailsViews);
		ImageView imgTimeSpent    = (ImageView) this.findViewById(R.id.imgDetailsTimeSpent);
		TextView txtDates         = (TextView) this.findViewById(R.id.txtDetailsDates);
		ImageView thumbnailView   = (ImageView) this.findViewById(R.id.imgDetailsThumbnail);
		TextView txtLink          = (TextView) this.findViewById(R.id.txtLink);
		                           theProgressBar = (ProgressBar) this.findViewById(R.id.animationDetailsLoading);
		                           theCommentEditText = (EditText) this.findViewById(R.id.txtDetailsEnterComment);
		                           theBookmarkIconView = (ImageView) this.findViewById(R.id.imgDetailsBookmark);
		                           theCommentsArea = (LinearLayout) this.findViewById(R.id.linDetailsCommentsArea);
		                           theCommentsBottomBar = (LinearLayout) this.findViewById(R.id.linDetailsCommentBottomBar);
		Button buttonCommentSend  = (Button) this.findViewById(R.id.buttonDetailsSend);
		           			   theButtonLoadMore = (Button) this.findViewById(R.id.buttonDetailsCommentLoadMore);
		theCommentsHeader  = (TextView) this.findViewById(R.id.txtDetailsCommentLoadMore);
		                           theCommentsLinearLayout = (MyLinearLayout) this.findViewById(R.id.linComments);
		                           theScrollView = (MyScrollView) this.findViewById(R.id.scrollDetails);

		txtDates.setVisibility(View.VISIBLE);

		// Example circuits show only the word Example; otherwise the second date depends on the
		// viewer: the owner sees created, others see published for a public circuit and nothing
		// otherwise.
		if (theCircuit.theLabel == Circuit.DOC_LABEL_OWN_EXAMPLE){
			txtDateModified.setText(theCallaTo.OS_RES("Example"));
			txtDates.setVisibility(View.GONE);
		}
		else{
			txtDateModified.setText(theCallaTo.OS_RES("modified") + CallaTo.NO_RES(" ") + theCircuit.theGuiStringDateModified);
			if (getCallaTo().getUsername().equals(theCircuit.theUsername))
				txtDates.setText(theCallaTo.OS_RES("created") + CallaTo.NO_RES(" ") + theCircuit.theGuiStringDateCreated);
			else if (theCircuit.thePrivacyStatus == Circuit.DOC_PRIVACY_PUBLIC)
				txtDates.setText(theCallaTo.OS_RES("published") + CallaTo.NO_RES(" ") + theCircuit.theGuiStringDatePublished);
			else
				txtDates.setVisibility(View.GONE);
		}

		txtTitle.setText(theCircuit.theTitle);

		txtDescription.setVisibility(View.VISIBLE);
		if (theCircuit.theDescription.length() == 0)
			txtDescription.setVisibility(View.GONE);
		else
			txtDescription.setText(theCircuit.theDescription);

		if (theCircuit.theBitmap != null)
		{
			thumbnailView.setImageBitmap(theCircuit.theBitmap);
		}
		else
		{
			thumbnailView.setImageResource(R.drawable.icon);
		}

		if (theCircuit.theLabel == Circuit.DOC_LABEL_OWN_EXAMPLE){
			txtUsername.setVisibility(View.GONE);
		}
		else{
			getCallaTo().setUsernameStyle(theCircuit.theUsername, txtUsername);
		}

		// privacy status 0: private, 2: unlisted
		if (theCircuit.thePrivacyStatus == Circuit.DOC_PRIVACY_PRIVATE
		||
			theCircuit.thePrivacyStatus == Circuit.DOC_PRIVACY_UNLISTED)
		{
			// Private and unlisted circuits show a privacy badge in place of statistics.
			linPrivateArea.setVisibility(View.VISIBLE);
			linStatistics.setVisibility(View.GONE);

			ImageView imgPrivate = (ImageView) findViewById(R.id.imgDetailsPrivate);
			TextView txtPrivate = (TextView) findViewById(R.id.txtDetailsPrivate);

			if (theCircuit.thePrivacyStatus == Circuit.DOC_PRIVACY_PRIVATE)
			{
				txtPrivate.setText("private");
				imgPrivate.setImageResource(R.drawable.symbol_lock_half);
			}
			else
			{
				txtPrivate.setText("unlisted");
				imgPrivate.setImageResource(R.drawable.symbol_unlock_half);
			}
		}
		else
		{
			linStatistics.setVisibility(View.VISIBLE);
			linPrivateArea.setVisibility(View.GONE);

			getCallaTo().setCircuitStatisticsStyle(
				theCircuit,
				imgNumBookmarks,
				imgNumComments,
				imgNumViews,
				imgTimeSpent,
				txtNumBookmarks,
				txtNumComments,
				txtNumViews,
				txtTimeSpent);
		}

		if (showLink())
		{
			txtLink.setVisibility(View.VISIBLE);
			txtLink.setText(CallaTo.getCircuitUrl(theCircuit.theGlobalId));
			txtLink.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					showShareDialog(theCircuit.theGlobalId, theCircuit.theTitle, null);
				}
			});
		}
		else
		{
			txtLink.setVisibility(View.GONE);
		}

		// Runs after the privacy branch so example circuits end up with neither statistics nor the
		// badge.
		if (theCircuit.theLabel == Circuit.DOC_LABEL_OWN_EXAMPLE)
		{
			linStatistics.setVisibility(View.GONE);
			linPrivateArea.setVisibility(View.GONE);
		}

		updateCommentViews();
		updateMenuItemVisibility();
		updateMenuBookmarkView();

		thumbnailView.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
		        theInterface.onClickDocument();
			}
		});

		txtUsername.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				theInterface.onClickUser(theCircuit.theUsername, DeepAnalytics.Category.CATEGORY_DETAILS);
			}
		});

		buttonCommentSend.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				onClickSendComment();
			}
		});

		theButtonLoadMore.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				onClickLoadMore();
			}
		});

		theScrollView.setOnScrollListener(new MyScrollView.OnScrollListener() {
			@Override
			public void onScroll(int x, int currentScrollY, int previousScrollX, int previousScrollY) {
				// Stores the offset from the list height: scroll 1500 with a 1000 px list stores
				// 500.
				theScrollPosition = currentScrollY - theCommentsLinearLayout.getHeight();
			}
		});

		theCommentsLinearLayout.setOnSizeChangedListener(new MyLinearLayout.OnSizeChangedListener() {
			@Override
			public void onSizeChanged(int w, int h, int oldw, int oldh) {
				if (theMore)
					theScrollView.scrollTo(0, theScrollPosition + theCommentsLinearLayout.getHeight());
			}
		});

		// Long comments wrap within up to four visible lines instead of scrolling sideways.
		theCommentEditText.setHorizontallyScrolling(false);
		theCommentEditText.setMaxLines(4);

		theCommentEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView textView, int action, KeyEvent keyEvent) {

				// The keyboard's send key sends like the button; other actions fall through to
				// default handling.
				if (action == EditorInfo.IME_ACTION_SEND)
				{
					onClickSendComment();
					return true;
				}

				return false;
			}
		});
	}
}
