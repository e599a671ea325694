/*
 * Tracks which of the app's screens is currently live and routes requests to it. Each screen type
 * has one reference: onCreate and onResume callbacks set it, and onPause clears it only when the
 * paused instance is the one held. Dialog and navigation requests go to the first registered
 * activity that getCurrentActivity finds. Until theInitialized is set, or after the user left
 * through leaveExplorer, gated screens are redirected to Splash, with the screen to open later
 * recorded in theLaunchAfterSplash. SignIn, Register and Limited read their input from the public
 * data fields, which the show methods fill before starting them.
 */
package com.callato;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;

public class ActivityManager
	{
	/**
	 * Codes stored in theLaunchAfterSplash. launchActivityAfterSplash maps each one to a launch;
	 * any other value opens nothing but still finishes the splash.
	 */
	private static final int ACTIVITY_EXPLORER = 1;
	private static final int ACTIVITY_EDITOR = 2;
	private static final int ACTIVITY_SAVER = 3;
	private static final int ACTIVITY_CHAPTER_MENU = 4;

	private CallaTo theCallaTo;
	private Interface theInterface;

	private Splash theSplash;
	private Explorer theExplorer;
	private UserActivity theUserActivity;
	private Profile theProfile;
	private Details theDetails;
	private Editor theEditor;
	private Saver theSaver;
	private LevelMenu theLevelMenu;
	private ChapterMenu theChapterMenu;
	private SignIn theSignIn;
	private Register theRegister;
	private Limited theLimited;

	/**
	 * Set by leaveApp. While it is true, maybeLeaveApp finishes each activity it is given, and it
	 * is cleared once the task root has been finished.
	 */
	private boolean theLeaveApp;
	/**
	 * False until initializationComplete or the splash timer sets it. The onCreate methods for
	 * gated screens check it, and onResumeSplash uses it to decide whether to move on.
	 */
	private boolean theInitialized;
	/**
	 * Starts true, so the first Explorer, ChapterMenu or launcher creation goes through the
	 * splash. launchSplash clears it and leaveExplorer sets it again.
	 */
	private boolean theUserLeft = true;

	/**
	 * Keeps showLimitedVersionDialog from starting a second Limited while one is pending.
	 * onPauseLimited resets it.
	 */
	private boolean theLimitedRequested = false;

	private int theLaunchAfterSplash;

	public SignIn.Data theSignInData;			// data handed to the activity when it resumes
	public Register.Data theRegisterData;		// data handed to the activity when it resumes
	public Limited.Data theLimitedData;			// data handed to the activity when it resumes

	/**
	 * One slot per explorer tab index, so valid indexes are 0 to 4. Tab create and resume fill a
	 * slot, and pause clears it; an index outside that range throws
	 * ArrayIndexOutOfBoundsException.
	 */
	private ContentList[] theExplorerTabs = new ContentList[5];

	public ActivityManager(CallaTo callaTo)
		{
		theCallaTo = callaTo;
		theInterface = theCallaTo.getInterface();
		}

	/**
	 * Accepts null, so a leave method for a screen that is not registered does nothing.
	 */
	private void checkFinish(Activity activity)
		{
		if (activity != null) activity.finish();
		}

	/**
	 * Reached from initializationComplete, onResumeSplash and the splash timer, and each of them
	 * needs a registered splash to use as the launch context. The splash is finished after the
	 * next screen has been started.
	 */
	private void launchActivityAfterSplash()
		{
		switch (theLaunchAfterSplash)
			{
			case ACTIVITY_EXPLORER:
				launchExplorer(theSplash);
				break;

			case ACTIVITY_EDITOR:
				launchEditor(theSplash);
				break;

			case ACTIVITY_SAVER:
				launchSaver(theSplash);
				break;

			case ACTIVITY_CHAPTER_MENU:
				launchChapterMenu(theSplash);
				break;
			}

		checkFinish(theSplash);
		}

	private void launchChapterMenu(Activity activity)
		{
		Intent intent = new Intent(activity, ChapterMenu.class);

		activity.startActivity(intent);
		}

	private void launchEditor(Activity activity)
		{
		Intent intent = new Intent(activity, Editor.class);

		activity.startActivity(intent);
		}

	private void launchEmpty(Activity activity)
		{
		MMLog.d("[CallaTo] launchEmpty()");

		Intent intent = new Intent(activity, Empty.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

		activity.startActivity(intent);

		checkFinish(activity);
		}

	/**
	 * CLEAR_TOP brings an Explorer that is already in the back stack forward and removes the
	 * activities above it, instead of stacking a second copy.
	 */
	private void launchExplorer(Activity activity)
		{
		Intent intent = new Intent(activity, Explorer.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

		activity.startActivity(intent);
		}

	private void launchSaver(Activity activity)
		{
		Intent intent = new Intent(activity, Saver.class);

		activity.startActivity(intent);
		}

	/**
	 * With timer false, the splash waits for initializationComplete. Callers pass theInitialized
	 * as timer, so a screen that needs the splash only because the user left drops theInitialized
	 * and gets it back after 1200 ms. For example, onCreateExplorer with theInitialized true and
	 * theUserLeft true shows the splash for about 1.2 s and then opens Explorer.
	 */
	private void launchSplash(Activity activity, int activityAfterSplash, boolean timer)
		{
		MMLog.d("[CallaTo] launchSplash(), timer=" + timer);

		theUserLeft = false;

		theLaunchAfterSplash = activityAfterSplash;

		Intent intent = new Intent(activity, Splash.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

		activity.startActivity(intent);

		if (timer)
			{
			theInitialized = false;

			// keep the splash up for a short while before moving on
			Handler handler = new Handler();
			// new Handler() binds to the calling thread's Looper, so this must run on a thread
			// that has one, such as the main thread.
			handler.postDelayed(new Runnable()
				{
				@Override
				public void run()
					{
					MMLog.d("Splash Timer Event");

					theInitialized = true;
					if (theSplash != null) launchActivityAfterSplash();
					}
				}, 1200);
			}
		}

	/**
	 * Called from leaveApp on the current activity and from onResume on each activity that comes
	 * forward as the stack unwinds. Finishing the task root clears the flag, which stops the
	 * chain; a null activity leaves the flag set.
	 */
	private void maybeLeaveApp(BaseActivity activity)
		{
		if (theLeaveApp)
			{
			if (activity != null)
				{
				if (activity.isTaskRoot()) theLeaveApp = false;
				}

			checkFinish(activity);
			}
		}

	public void confirmationDialog(String title, String message, String yes, String no)
		{
		BaseActivity activity = getCurrentActivity();
		if (activity != null) activity.showConfirmationDialog(title, message, yes, no);
		}

	/**
	 * The splash is checked first because getCurrentActivity never returns it.
	 */
	public Activity getActivity()
		{
		if (theSplash != null) return(theSplash);
		return(getCurrentActivity());
		}

	public ChapterMenu getChapterMenu()
		{
		return theChapterMenu;
		}

	/**
	 * Returns the first non-null screen in this fixed order, with Limited on top. It returns null
	 * when only the splash or nothing at all is registered, and then the dialog and show methods
	 * below do nothing.
	 */
	public BaseActivity getCurrentActivity()
		{
		if (theLimited != null) return(theLimited);

		if (theExplorer != null) return(theExplorer);
		if (theEditor != null) return(theEditor);
		if (theDetails != null) return(theDetails);
		if (theSaver != null) return(theSaver);
		if (theProfile != null) return(theProfile);

		if (theLevelMenu != null) return(theLevelMenu);
		if (theChapterMenu != null) return(theChapterMenu);

		if (theRegister != null) return(theRegister);
		if (theSignIn != null) return(theSignIn);
		if (theUserActivity != null) return(theUserActivity);

		return(null);
		}

	public Details getDetails()
		{
		return(theDetails);
		}

	public Editor getEditor()
		{
		return(theEditor);
		}

	public Explorer getExplorer()
		{
		return(theExplorer);
		}

	public ContentList getExplorerTab(int tab)
		{
		return(theExplorerTabs[tab]);
		}

	public LevelMenu getLevelMenu()
		{
		return theLevelMenu;
		}

	public Limited getLimited()
		{
		return theLimited;
		}

	public int getMaxExplorerTabs()
		{
		return(theExplorerTabs.length);
		}

	public Profile getProfile()
		{
		return theProfile;
		}

	public Register getRegister()
		{
		return theRegister;
		}

	public Saver getSaver()
		{
		return theSaver;
		}

	public SignIn getSignIn()
		{
		return theSignIn;
		}

	public Splash getSplash()
		{
		return(theSplash);
		}

	public UserActivity getUserActivity()
		{
		return theUserActivity;
		}

	public void hideBackgroundJobDialog()
		{
		BaseActivity activity = getCurrentActivity();
		if (activity != null) activity.hideBackgroundJobDialog();
		}

	public void hideRegisterSignInDialog()
		{
		BaseActivity activity = getCurrentActivity();
		if (activity != null) activity.hideRegisterSignInDialog();
		}

	/**
	 * If no splash is registered yet, onResumeSplash moves on later because theInitialized is now
	 * true.
	 */
	public void initializationComplete()
		{
		MMLog.d("[CallaTo] initializationComplete()");

		theInitialized = true;
		if (theSplash != null) launchActivityAfterSplash();
		}

	public void leaveApp()
		{
		theLeaveApp = true;
		maybeLeaveApp(getCurrentActivity());
		}

	public void leaveDetails()
		{
		MMLog.d("[CallaTo] leaveDetails()");

		checkFinish(theDetails);
		}

	public void leaveEditor()
		{
		checkFinish(theEditor);
		}

	/**
	 * Setting theUserLeft sends the next Explorer, ChapterMenu or launcher creation back through
	 * the splash. Details, Profile, LevelMenu and UserActivity skip registering in onCreate while
	 * it is set.
	 */
	public void leaveExplorer()
		{
		MMLog.d("[CallaTo] leaveExplorer()");

		checkFinish(theExplorer);
		theUserLeft = true;
		}

	/**
	 * The current activity is told first, and it may be Limited itself; then Limited, if
	 * registered, is finished.
	 */
	public void leaveLicenseKeyDialog()
		{
		BaseActivity activity = getCurrentActivity();
		if (activity != null) activity.leaveLicenseKeyDialog();

		checkFinish(theLimited);
		}

	public void leaveLimitedVersionDialog()
		{
		checkFinish(theLimited);
		}

	public void leaveProfile()
		{
		MMLog.d("[CallaTo] leaveProfile()");

		checkFinish(theProfile);
		}

	public void leaveRegister()
		{
		checkFinish(theRegister);
		}

	public void leaveSaver()
		{
		MMLog.d("[CallaTo] leaveSaver()");

		checkFinish(theSaver);
		}

	public void leaveSignIn()
		{
		checkFinish(theSignIn);
		}

	public void leaveUserActivity()
		{
		MMLog.d("[CallaTo] leaveUserActivity()");

		checkFinish(theUserActivity);
		}

	/**
	 * When not initialized the splash waits for initializationComplete; when initialized but the
	 * user left, the splash runs on the 1200 ms timer.
	 */
	public void onCreateChapterMenu(ChapterMenu menu)
		{
		if ((theInitialized == false) || theUserLeft)
			{
			launchSplash(menu, ACTIVITY_CHAPTER_MENU, theInitialized);
			checkFinish(menu);
			return;
			}

		theChapterMenu = menu;
		}

	/**
	 * Gated screens like this one are not redirected. They only skip registering, and
	 * onResumeDetails registers them anyway.
	 */
	public void onCreateDetails(Details details)
		{
		if ((theInitialized == false) || theUserLeft)
			{
			return;
			}

		theDetails = details;
		theInterface.onCreateDetails();
		}

	/**
	 * Only theInitialized is checked here, not theUserLeft, and the timer is off, so the splash
	 * waits for initializationComplete.
	 */
	public void onCreateEditor(Editor editor)
		{
		if (theInitialized == false)
			{
			launchSplash(editor, ACTIVITY_EDITOR, false);
			checkFinish(editor);
			return;
			}

		theEditor = editor;
		theInterface.onCreateEditor();
		}

	public void onCreateExplorer(Explorer explorer)
		{
		if ((theInitialized == false) || (theUserLeft))
			{
			launchSplash(explorer, ACTIVITY_EXPLORER, theInitialized);
			checkFinish(explorer);
			return;
			}

		theExplorer = explorer;

		MMLog.i("activity manager explorer: " + explorer.hashCode());

		theInterface.onCreateExplorer();
		}

	/**
	 * Tabs reported by an Explorer other than the registered one, such as an older instance, are
	 * ignored.
	 */
	public void onCreateExplorerTab(int index, ContentList tab, Explorer explorer)
		{
		if (theExplorer != explorer) return;

		theExplorerTabs[index] = tab;

		theInterface.onCreateExplorerTab(index);
		}

	/**
	 * Type 0, not ready, or user left: ChapterMenu in mode 1, otherwise Explorer. Type 3 opens
	 * Explorer; other types open Empty in a new task. The launcher is finished in every branch.
	 */
	public void onCreateLauncher(Activity launcher, int launcherType)
		{
		// The launcher type is recorded before any branch, so it is set even when the launcher is
		// redirected.
		theCallaTo.setLauncher(launcherType);

		if ((launcherType == CallaTo.LAUNCHER_STANDALONE) || (theInitialized == false) || theUserLeft)
			{
			if (theCallaTo.getMode() == CallaTo.MODE_GAME)
				launchChapterMenu(launcher);
			else
				launchExplorer(launcher);

			checkFinish(launcher);
			return;
			}

		// launch based on launcher type
		if (launcherType == 3)
			{
			launchExplorer(launcher);
			checkFinish(launcher);
			}
		else
			launchEmpty(launcher);
		}

	public void onCreateLevelMenu(LevelMenu menu)
		{
		if ((theInitialized == false) || theUserLeft)
			{
			return;
			}

		theLevelMenu = menu;
		}

	public void onCreateLimited(Limited activity)
		{
		theLimited = activity;
		}

	public void onCreateProfile(Profile profile)
		{
		if ((theInitialized == false) || theUserLeft)
			{
			return;
			}

		theProfile = profile;
		theInterface.onCreateProfile();
		}

	public void onCreateRegister(Register activity)
		{
		theRegister = activity;
		}

	/**
	 * Returns true when the saver was redirected to the splash and finished, so the caller can
	 * skip its own setup. Returns false once the saver is registered.
	 */
	public boolean onCreateSaver(Saver saver)
		{
		if (theInitialized == false)
			{
			launchSplash(saver, ACTIVITY_SAVER, false);
			checkFinish(saver);
			return(true);
			}

		theSaver = saver;
		return(false);
		}

	public void onCreateSignIn(SignIn activity)
		{
		theSignIn = activity;
		}

	/**
	 * Only registers the splash. Moving on happens in onResumeSplash or initializationComplete.
	 */
	public void onCreateSplash(Splash s)
		{
		theSplash = s;

		theInterface.onCreateSplash();
		}

	public void onCreateUserActivity(UserActivity activity)
		{
		if ((theInitialized == false) || theUserLeft)
			{
			return;
			}

		theUserActivity = activity;
		theInterface.onCreateUserActivity();
		}

	/**
	 * As in the pause methods below, the identity check keeps a late pause from an older instance
	 * from clearing a newer one that is already registered.
	 */
	public void onPauseChapterMenu(ChapterMenu menu)
		{
		if (theChapterMenu == menu) theChapterMenu = null;
		}

	/**
	 * theInterface is notified before the identity check, so it hears of every Details pause.
	 */
	public void onPauseDetails(Details details)
		{
		theInterface.onPauseDetails();

		if (theDetails == details) theDetails = null;
		}

	/**
	 * Unlike Details, the interface hears only of pauses from the registered Editor.
	 */
	public void onPauseEditor(Editor editor)
		{
		if (theEditor != editor) return;

		theInterface.onPauseEditor();

		theEditor = null;
		}

	public void onPauseExplorer(Explorer explorer)
		{
		if (theExplorer == explorer)
			{
			theInterface.onPauseExplorer();

			theExplorer = null;

			MMLog.i("activity manager explorer: null");
			}
		}

	public void onPauseExplorerTab(int index, ContentList tab)
		{
		if (theExplorerTabs[index] == tab)
			{
			theInterface.onPauseExplorerTab(index);

			theExplorerTabs[index] = null;
			}
		}

	public void onPauseLevelMenu(LevelMenu menu)
		{
		if (theLevelMenu == menu) theLevelMenu = null;
		}

	/**
	 * Any Limited pause allows a new limited-version request.
	 */
	public void onPauseLimited(Limited activity)
		{
		theLimitedRequested = false;

		if (theLimited == activity) theLimited = null;
		}

	public void onPauseProfile(Profile profile)
		{
		if (theProfile == profile) theProfile = null;
		}

	public void onPauseRegister(Register activity)
		{
		if (theRegister == activity) theRegister = null;
		}

	public void onPauseSaver(Saver saver)
		{
		if (theSaver == saver) theSaver = null;
		}

	public void onPauseSignIn(SignIn activity)
		{
		if (theSignIn == activity) theSignIn = null;
		}

	public void onPauseSplash(Splash s)
		{
		if (theSplash == s) theSplash = null;
		}

	public void onPauseUserActivity(UserActivity activity)
		{
		theInterface.onPauseUserActivity();

		if (theUserActivity == activity) theUserActivity = null;
		}

	/**
	 * Lets a leaveApp in progress finish each activity as it comes forward.
	 */
	public void onResume(BaseActivity activity)
		{
		maybeLeaveApp(activity);
		}

	public void onResumeChapterMenu(ChapterMenu menu)
		{
		theChapterMenu = menu;

		theInterface.onResumeChapterMenu();
		}

	public void onResumeDetails(Details details)
		{
		theDetails = details;

		theInterface.onResumeDetails();
		}

	public void onResumeEditor(Editor editor)
		{
		theEditor = editor;

		theInterface.onResumeEditor();
		}

	/**
	 * A circuit id taken from a link is used once. It is cleared before the search, so later
	 * resumes do not repeat it.
	 */
	public void onResumeExplorer(Explorer explorer)
		{
		theExplorer = explorer;

		MMLog.i("activity manager explorer: " + explorer.hashCode());


		theInterface.onResumeExplorer();

		// in case we got here due to a link to a circuit
		String circuitId = theCallaTo.getUrlCircuitId();
		if (circuitId == null) return;
		theCallaTo.setUrlCircuitId(null);

		explorer.requestSearch(circuitId, Explorer.SORT_ORDER_RECENT);
		}

	public void onResumeExplorerTab(int index, ContentList tab, Explorer explorer)
		{
		if (theExplorer != explorer) return;

		theExplorerTabs[index] = tab;
		theInterface.onResumeExplorerTab(index);
		}

	public void onResumeLevelMenu(LevelMenu menu)
		{
		theLevelMenu = menu;

		theInterface.onResumeLevelMenu();
		}

	/**
	 * A Limited started without data from showLimitedVersionDialog finishes at once. The data is
	 * not cleared here, so later resumes reuse it.
	 */
	public void onResumeLimited(Limited activity)
		{
		if (theLimitedData == null)
			{
			activity.finish();
			return;
			}

		theLimited = activity;
		theLimited.setData(theLimitedData);
		}

	public void onResumeProfile(Profile profile)
		{
		theProfile = profile;
		}

	/**
	 * Same pattern as Limited: with no data from showRegister the activity finishes, and otherwise
	 * it receives that data.
	 */
	public void onResumeRegister(Register activity)
		{
		if (theRegisterData == null)
			{
			activity.finish();
			return;
			}

		theRegister = activity;
		theRegister.setData(theRegisterData);

		theInterface.onResumeRegister();
		}

	public void onResumeSaver(Saver saver)
		{
		theSaver = saver;

		theInterface.onResumeSaver();
		}

	public void onResumeSignIn(SignIn activity)
		{
		if (theSignInData == null)
			{
			activity.finish();
			return;
			}

		theSignIn = activity;
		theSignIn.setData(theSignInData);

		theInterface.onResumeSignIn();
		}

	/**
	 * If initialization is already done, the splash moves on as soon as it is visible.
	 */
	public void onResumeSplash(Splash s)
		{
		theSplash = s;
		if (theInitialized) launchActivityAfterSplash();
		}

	public void onResumeUserActivity(UserActivity activity)
		{
		theUserActivity = activity;

		theInterface.onResumeUserActivity();
		}

	public void screenshotPickerDialog(Bitmap[] screenshots)
		{
		BaseActivity activity = getCurrentActivity();
		if (activity != null) activity.showScreenshotPickerDialog(screenshots);
		}

	public void showBackgroundJobDialog(String message)
		{
		BaseActivity activity = getCurrentActivity();
		if (activity != null) activity.showBackgroundJobDialog(message);
		}

	/**
	 * Uses the current activity as the launch context and does nothing when none is registered.
	 */
	public void showChapterMenu()
		{
		Activity activity = getCurrentActivity();
		if (activity == null) return;

		Intent intent = new Intent(activity, ChapterMenu.class);

		activity.startActivity(intent);
		}

	public void showEditor()
		{
		Activity activity = getCurrentActivity();
		if (activity == null) return;

		Intent intent = new Intent(activity, Editor.class);

		activity.startActivity(intent);
		}

	public void showGameDialog(int type, int delay, String contents)
		{
		BaseActivity activity = getCurrentActivity();
		if (activity != null) activity.showGameDialog(type, delay, contents);
		}

	public void showLevelMenu()
		{
		Activity activity = getCurrentActivity();
		if (activity == null) return;

		Intent intent = new Intent(activity, LevelMenu.class);

		activity.startActivity(intent);
		}

	/**
	 * The data must be stored before the start, because Limited reads it in onResumeLimited. A
	 * second call before Limited pauses is ignored, and its data is dropped.
	 */
	public void showLimitedVersionDialog(Limited.Data data)
		{
		Activity activity = getCurrentActivity();
		if (activity == null) return;

		if (theLimitedRequested == true) return;

		theLimitedData = data;
		theLimitedRequested = true;

		Intent intent = new Intent(activity, Limited.class);

		activity.startActivity(intent);
		}


	/**
	 * The data is stored first so that onResumeRegister can hand it over.
	 */
	public void showRegister(Register.Data data)
		{
		Activity activity = getCurrentActivity();
		if (activity == null) return;

		theRegisterData = data;

		Intent intent = new Intent(activity, Register.class);
		activity.startActivity(intent);
		}

	public void showRegisterSignInDialog(String title, String message)
		{
		BaseActivity activity = getCurrentActivity();
		if (activity != null) activity.showRegisterSignInDialog(title, message);
		}

	public void showReportCommentDialog(String commentId)
		{
		BaseActivity activity = getCurrentActivity();
		if (activity != null) activity.showReportCommentDialog(commentId);
		}

	public void showSignIn(SignIn.Data data)
		{
		Activity activity = getCurrentActivity();
		if (activity == null) return;

		theSignInData = data;

		Intent intent = new Intent(activity, SignIn.class);

		activity.startActivity(intent);
		}

	/**
	 * Only Explorer or Details, in that order, can open UserActivity; with neither registered the
	 * call does nothing.
	 */
	public void showUserActivity()
		{
		Activity activity = theExplorer;
		if (activity == null) activity = theDetails;
		if (activity == null) return;

		Intent intent = new Intent(activity, UserActivity.class);
		activity.startActivity(intent);
		}

	public void showWishListDialog()
		{
		BaseActivity activity = getCurrentActivity();
		if (activity != null) activity.showWishListDialog();
		}

	public void upgradeVersion()
		{
		Activity activity = getCurrentActivity();
		if (activity == null) return;

		Intent intent = new Intent(Intent.ACTION_VIEW);
		// ACTION_VIEW on the market URL from resources lets the system pick the app that shows the
		// store page.
		intent.setData(Uri.parse(theCallaTo.getString(R.string.market_app_url_free)));
		activity.startActivity(intent);
		}

	}	// end of class ActivityManager

// end of file
