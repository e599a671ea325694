/*
 * Tracks which of the app's screens is live and sends launches through a splash screen until
 * startup is finished. Each screen reports its create, resume and pause events here: resume stores
 * the instance, and pause clears the field only if that same instance is still stored, so
 * getCurrentActivity finds whichever tracked screen is live. The shared flags theInitialized and
 * theUserLeft act as gates. When a gate fails on create, the explorer, chapter menu, editor and
 * saver are finished and replaced by Splash, which remembers the target and opens it once startup
 * completes. Dialog and screen requests go to the current activity and are dropped when none is
 * tracked.
 */
package com.qualenia;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;

public class ActivityManager
{
	/**
	 * Codes kept in theLaunchAfterSplash to pick the screen opened after the splash. The default 0
	 * matches no case, so the splash just finishes.
	 */
	private static final int ACTIVITY_EXPLORER = 1;
	private static final int ACTIVITY_EDITOR = 2;
	private static final int ACTIVITY_SAVER = 3;
	private static final int ACTIVITY_CHAPTER_MENU = 4;

	private Splash theSplash;
	private LevelMenu theLevelMenu;
	private Explorer theExplorer;
	private Editor theEditor;
	private Details theDetails;
	private Profile theProfile;
	private Saver theSaver;
	private Register theRegister;
	private UserActivity theUserActivity;
	private SignIn theSignIn;
	/**
	 * Indexed by tab id, so valid ids are 0 to 4; any other id throws
	 * ArrayIndexOutOfBoundsException in the tab methods.
	 */
	private ContentList [] theExplorerTabs;
	private ChapterMenu theChapterMenu;

	private CallaTo theCallaTo;
	private Interface theInterface;

	private int theLaunchAfterSplash;
	/**
	 * Set by initializationComplete or by the splash timer, and cleared again whenever a timed
	 * splash starts.
	 */
	private boolean theInitialized;
	/**
	 * Starts true so that the first explorer or chapter menu goes through the splash. launchSplash
	 * clears it and leaveExplorer sets it again.
	 */
	private boolean theUserLeft = true;
	
	public ActivityManager(CallaTo callaTo)
	{
		theExplorerTabs = new ContentList[5];
		theCallaTo = callaTo;
		theInterface = theCallaTo.getInterface();
	}

	/**
	 * Either this or the splash timer completes startup. If a splash is resumed, the pending
	 * screen opens now; otherwise onResumeSplash opens it when the splash comes back.
	 */
	public void initializationComplete()
	{
		MMLog.d("[CallaTo] initializationComplete()");
		theInitialized = true;
		if (theSplash != null)
			launchActivityAfterSplash();
	}

	/**
	 * Every shown caller checks or sets theSplash first. The splash is finished after the switch
	 * in all cases, including an unknown code.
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
		theSplash.finish();
	}

	public Activity getActivity()
	{
		// The splash is not part of getCurrentActivity, so it is checked first and wins while it
		// is resumed.
		return theSplash != null ? theSplash : getCurrentActivity();
	}

	public BaseActivity getCurrentActivity()
	{
		// Fixed priority order, so if two screens are tracked at once during a transition, for
		// example explorer and details, the explorer is returned. Returns null when nothing is
		// tracked.
		return theExplorer != null ? theExplorer :
					theEditor != null ? theEditor :
						theDetails != null ? theDetails :
							theSaver != null ? theSaver :
								theProfile != null ? theProfile :
									theLevelMenu != null ? theLevelMenu :
										theChapterMenu != null ? theChapterMenu :
										theRegister != null ? theRegister :
											theSignIn != null ? theSignIn : 
												theUserActivity != null ? theUserActivity : null;
	}
	
	/**
	 * A launcher type of 0, no finished initialization, or a user who left means a fresh start. The mode
	 * picks the first screen: 1 opens the chapter menu, anything else the explorer. Otherwise the
	 * app is already running and an Empty activity is started in a new task.
	 */
	public void onCreateLauncher(Activity launcher, int launcherType)
	{
		theCallaTo.setLauncher(launcherType);
		if (launcherType == CallaTo.LAUNCHER_STANDALONE || theInitialized == false || theUserLeft)
		{
			if (theCallaTo.getMode() == CallaTo.MODE_GAME)
				launchChapterMenu(launcher);
			else
				launchExplorer(launcher);
			launcher.finish();
		}
		else
		{
			launchEmpty(launcher);
		}
	}

	private void launchEmpty(Activity activity)
	{
		MMLog.d("[CallaTo] launchEmpty()");
		Intent intent = new Intent(activity, Empty.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		activity.startActivity(intent);
		// The launcher is finished so that only the Empty activity remains from this start.
		activity.finish();
	}

    public void onCreateSplash(Splash splash)
	{
    	// Stored before the interface is told, so getSplash already returns this splash while the
    	// event is handled.
    	theSplash = splash;
		theInterface.onCreateSplash();
	}
    
    private void launchSplash(Activity activity, int launchAfter, boolean timer)
    {
		MMLog.d("[CallaTo] launchSplash(), timer=" + timer);
		// Clearing this lets the screen opened after the splash pass the gate in its own onCreate.
		theUserLeft = false;
		theLaunchAfterSplash = launchAfter;
		Intent intent = new Intent(activity, Splash.class);
		// CLEAR_TOP removes any activities above an existing splash in its task, so the splash
		// comes to the front.
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
		activity.startActivity(intent);
		// timer is true only when a caller passes theInitialized while it is already true.
		// Resetting the flag keeps the splash up for at least 1200 ms until the runnable sets it
		// back. Without the timer, the splash waits for initializationComplete.
		if (timer)
		{
			theInitialized = false;
			final int splashDuration = 1200;
			// new Handler() binds to the calling thread's Looper, so this must run on a looper
			// thread, normally the main thread.
			Handler handler = new Handler();
			handler.postDelayed(new Runnable()
			{
				@Override
			    public void run()
				{
					MMLog.d("Splash Timer Event");
					theInitialized = true;
					if (theSplash != null)
						launchActivityAfterSplash();
			    }
			}, splashDuration);
		}
    }

    public void onResumeSplash(Splash splash)
    {
    	theSplash = splash;
		// Covers startup finishing while the splash was paused: the pending screen is opened as
		// soon as the splash resumes.
		if (theInitialized)
			launchActivityAfterSplash();
    }
    
    public void onPauseSplash(Splash splash)
    {
    	// Pause and resume of two instances can interleave. Comparing identity stops an older
    	// instance's pause from clearing a newer one, and the same rule holds in every onPause
    	// method below.
    	if (theSplash == splash)
    		theSplash = null;
    }

    public Splash getSplash()
    {
    	return theSplash;
    }
    
	private void launchExplorer(Activity activity)
	{
		Intent intent = new Intent(activity, Explorer.class);
		activity.startActivity(intent);
	}

    public void onCreateExplorer(Explorer explorer)
	{
       	// When startup is done but the user left, theInitialized is true and the splash is timed.
       	// When startup is not done, the splash waits for initializationComplete.
       	if (theInitialized == false || theUserLeft == true)
    	{
       		launchSplash(explorer, ACTIVITY_EXPLORER, theInitialized);
       		// This instance is dropped; the splash later starts a fresh explorer.
       		explorer.finish();
    	}
    	else
    	{
    		theExplorer = explorer;
			MMLog.i("activity manager explorer: " + explorer.hashCode());
			theInterface.onCreateExplorer();
    	}
	}
	
	public void onResumeExplorer(Explorer explorer)
	{
		theExplorer = explorer;
		MMLog.i("activity manager explorer: " + explorer.hashCode());
		theInterface.onResumeExplorer();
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

	public void leaveExplorer()
	{
		MMLog.d("[CallaTo] leaveExplorer()");
		theExplorer.finish();
		// Marks the session as ended, so the next explorer, chapter menu or launcher start goes
		// through the splash again.
		theUserLeft = true;
	}
	
	public Explorer getExplorer()
	{
		return theExplorer;
	}
	
	private void launchEditor(Activity activity)
	{
		Intent intent = new Intent(activity, Editor.class);
		activity.startActivity(intent);
	}

	public void onCreateEditor(Editor editor)
	{
       	// Only initialization is checked here, not theUserLeft, and the splash is never timed.
       	if (theInitialized == false)
       	{
       		launchSplash(editor, ACTIVITY_EDITOR, false);
       		editor.finish();
    	}
    	else
    	{
    		theEditor = editor;
    		theInterface.onCreateEditor();
    	}
	}
	
	public void onPauseEditor(Editor editor)
	{
		if (theEditor == editor)
		{
			theInterface.onPauseEditor();
			theEditor = null;
		}
	}
	
	public void onResumeEditor(Editor editor)
	{
		theEditor = editor;
		theInterface.onResumeEditor();
	}
	
	public void showEditor()
	{
		Activity activity = getCurrentActivity();
		if (activity != null)
		{
			Intent intent = new Intent(activity, Editor.class);
			activity.startActivity(intent);
		}
	}

	public void leaveEditor()
	{
		if (theEditor != null)
			theEditor.finish();
	}

	public Editor getEditor()
	{
		return theEditor;
	}	

	private void launchSaver(Activity activity)
	{
		Intent intent = new Intent(activity, Saver.class);
		activity.startActivity(intent);
	}

	/**
	 * Returns true when the saver was sent through the splash and finished, so the caller can skip
	 * its own setup.
	 */
	public boolean onCreateSaver(Saver saver)
	{
		boolean didSplash = false;
       	if (theInitialized)
    	{
    		theSaver = saver;
    	}
    	else
    	{
    		launchSplash(saver, ACTIVITY_SAVER, false);
       		saver.finish();
    		didSplash = true;
    	}
       	return didSplash;
	}
	
	public void onResumeSaver(Saver saver)
	{
		theSaver = saver;
		theInterface.onResumeSaver();
	}
	
	public void onPauseSaver(Saver saver)
	{
		if (theSaver == saver)
			theSaver = null;
	}
	
	public void leaveSaver()
	{
		MMLog.d("[CallaTo] leaveSaver()");
		if (theSaver != null)
			theSaver.finish();
	}

	public Saver getSaver()
	{
		return theSaver;
	}

	public void onCreateRegister(Register register)
	{
		theRegister = register;
	}
	
	public void onResumeRegister(Register register)
	{
		theRegister = register;
	}
	
	public void onPauseRegister(Register register)
	{
		if (theRegister == register)
			theRegister = null;
	}

	public void showRegister()
	{
		BaseActivity activity = getCurrentActivity();
		if (activity != null)
		{
			Intent intent = new Intent(activity, Register.class);
			activity.startActivity(intent);
		}
	}

	public void leaveRegister()
	{
		if (theRegister != null)
			theRegister.finish();
	}

	public Register getRegister()
	{
		return theRegister;
	}	
	
	public void onCreateSignIn(SignIn signIn)
	{
		theSignIn = signIn;
	}

	public void onResumeSignIn(SignIn signIn)
	{
		theSignIn = signIn;
	}
	
	public void onPauseSignIn(SignIn signIn)
	{
		if (theSignIn == signIn)
			theSignIn = null;
	}

	public void showSignIn()
	{
		BaseActivity activity = getCurrentActivity();
		if (activity != null)
		{
			Intent intent = new Intent(activity, SignIn.class);
			activity.startActivity(intent);
		}
	}

	public void leaveSignIn()
	{
		if (theSignIn != null)
			theSignIn.finish();
	}

	public SignIn getSignIn()
	{
		return theSignIn;
	}	

    public void onCreateDetails(Details details)
	{
    	// Details is never redirected. When the gate fails it is simply not tracked and the
    	// interface is not told; user activity, profile and level menu behave the same way.
    	if (theInitialized && theUserLeft == false)
    	{
			theDetails = details;
			theInterface.onCreateDetails();
    	}
	}

	public void onPauseDetails(Details details)
	{
		// The interface is told on every pause, even one for an instance that is not tracked.
		theInterface.onPauseDetails();
		if (theDetails == details)
			theDetails = null;
	}

	public void onResumeDetails(Details details)
	{
		theDetails = details;
		theInterface.onResumeDetails();
	}
	
	public void leaveDetails()
	{
		MMLog.d("[CallaTo] leaveDetails()");
		if (theDetails != null)
			theDetails.finish();
	}

	public Details getDetails()
	{
		return theDetails;
	}

	public void onCreateUserActivity(UserActivity userActivity)
	{
    	if (theInitialized && theUserLeft == false)
    	{
			theUserActivity = userActivity;
			theInterface.onCreateUserActivity();
    	}
	}

	public void onPauseUserActivity(UserActivity userActivity)
	{
		theInterface.onPauseUserActivity();
		if (theUserActivity == userActivity)
			theUserActivity = null;
	}

	public void onResumeUserActivity(UserActivity userActivity)
	{
		 theUserActivity = userActivity;
		 theInterface.onResumeUserActivity();
	}
	
	public void showUserActivity()
	{
		// The explorer is preferred as the starting point. When starting from details instead,
		// details is finished so it does not stay underneath.
		Activity activity = null;
		boolean oneTime = false;
		if (theExplorer != null)
			activity = theExplorer;
		else if (theDetails != null)
		{
			activity = theDetails;
			oneTime = true;
		}
		if (activity != null)
		{
			Intent intent = new Intent(activity, UserActivity.class);
			activity.startActivity(intent);
			// Only the details screen is finished here; the explorer stays in the back stack.
			if (oneTime)
				activity.finish();
		}
	}

	public void leaveUserActivity()
	{
		MMLog.d("[CallaTo] leaveUserActivity()");
		if (theUserActivity != null)
			theUserActivity.finish();
	}
	
	public UserActivity getUserActivity()
	{
		return theUserActivity;
	}

	public void onCreateProfile(Profile profile)
	{
    	if (theInitialized && theUserLeft == false)
    	{
			theProfile = profile;
			theInterface.onCreateProfile();
    	}
	}

	public void onPauseProfile(Profile profile)
	{
		if (theProfile == profile)
			theProfile = null;
	}

	/**
	 * Unlike the other resume handlers, this one does not notify the interface.
	 */
	public void onResumeProfile(Profile profile)
	{
		 theProfile = profile;
	}
	
	public void leaveProfile()
	{
		MMLog.d("[CallaTo] leaveProfile()");
		if (theProfile != null)
			theProfile.finish();
	}

	public Profile getProfile()
	{
		return theProfile;
	}

	public void onCreateLevelMenu(LevelMenu levelMenu)
	{
    	if (theInitialized && theUserLeft == false)
    	{
    		theLevelMenu = levelMenu;
    	}
	}

	public void onPauseLevelMenu(LevelMenu levelMenu)
	{
		if (theLevelMenu == levelMenu)
			theLevelMenu = null;
	}
	
	public void onResumeLevelMenu(LevelMenu levelMenu)
	{
		theLevelMenu = levelMenu;
		theInterface.onResumeLevelMenu();
	}
	
	/**
	 * Opens from the current activity; if nothing is tracked, no screen is opened.
	 */
	public void showLevelMenu()
	{
		Activity activity = getCurrentActivity();
		if (activity != null)
		{
			Intent intent = new Intent(activity, LevelMenu.class);
			activity.startActivity(intent);
		}
	}
	
	public LevelMenu getLevelMenu()
	{
		return theLevelMenu;
	}
	
	private void launchChapterMenu(Activity activity)
	{
		Intent intent = new Intent(activity, ChapterMenu.class);
		activity.startActivity(intent);
	}
	
	public void onCreateChapterMenu(ChapterMenu chapterMenu)
	{
    	if (theInitialized == false || theUserLeft)
    	{
    		// Same gate and timer choice as onCreateExplorer, with the chapter menu as the target
    		// after the splash.
    		launchSplash(chapterMenu, ACTIVITY_CHAPTER_MENU, theInitialized);
       		chapterMenu.finish();
    	}
    	else
    	{
    		theChapterMenu = chapterMenu;
    	}
	}

	public void onPauseChapterMenu(ChapterMenu chapterMenu)
	{
		if (theChapterMenu == chapterMenu)
			theChapterMenu = null;
	}
	
	public void onResumeChapterMenu(ChapterMenu chapterMenu)
	{
		theChapterMenu = chapterMenu;
		theInterface.onResumeChapterMenu();
	}
	
	public void showChapterMenu()
	{
		Activity activity = getCurrentActivity();
		if (activity != null)
		{
			Intent intent = new Intent(activity, ChapterMenu.class);
			activity.startActivity(intent);
		}
	}

	public ChapterMenu getChapterMenu()
	{
		return theChapterMenu;
	}
	
	/**
	 * Forwarded to the current activity; dropped without notice when none is tracked, as with
	 * every dialog method below.
	 */
	public void showLimitedVersionDialog(int userLicense, int functionality, long trialTimeRemaining, Feature[] features)
	{
		BaseActivity activity = getCurrentActivity();
		if (activity != null)
			activity.showLimitedVersionDialog(userLicense, functionality, trialTimeRemaining, features);
	}
	
	public void leaveLimitedVersionDialog()
	{
	}
	
	public void showWhatsNewDialog()
	{
		BaseActivity activity = getCurrentActivity();
		if (activity != null)
			activity.showWhatsNewDialog();
	}
	
	public void showWishListDialog()
	{
		BaseActivity activity = getCurrentActivity();
		if (activity != null)
			activity.showWishListDialog();
	}

	public void onCreateExplorerTab(int tabId, ContentList explorerTab, Explorer explorer)
	{
    	// Tabs reported by an explorer other than the tracked one are ignored, which keeps a stale
    	// explorer from overwriting the array.
    	if (theExplorer == explorer)
    	{
    		theExplorerTabs[tabId] = explorerTab;
			theInterface.onCreateExplorerTab(tabId);
    	}
	}

	public void onResumeExplorerTab(int tabId, ContentList explorerTab, Explorer explorer)
	{
    	if (theExplorer == explorer)
    	{
    		theExplorerTabs[tabId] = explorerTab;
    		theInterface.onResumeExplorerTab(tabId);
    	}
	}

	public void onPauseExplorerTab(int tabId, ContentList explorerTab)
	{
		// The pause is applied only if this exact tab object is still stored under the id.
		if (theExplorerTabs[tabId] == explorerTab)
		{
			theInterface.onPauseExplorerTab(tabId);
			theExplorerTabs[tabId] = null;
		}
	}

	public ContentList getExplorerTab(int tabId)
	{
		return theExplorerTabs[tabId];
	}

	public void showGameDialog(int dialogId, int data, String message)
	{
		BaseActivity activity = getCurrentActivity();
		if (activity != null)
			activity.showGameDialog(dialogId, data, message);
	}

	void showBackgroundJobDialog(String text)
	{
		BaseActivity activity = getCurrentActivity();
		if (activity != null)
			activity.showBackgroundJobDialog(text);
	}

	void hideBackgroundJobDialog()
	{
		BaseActivity activity = getCurrentActivity();
		if (activity != null)
			activity.hideBackgroundJobDialog();
	}

	void showRegisterSignInDialog(String title, String message)
	{
		BaseActivity activity = getCurrentActivity();
		if (activity != null)
			activity.showRegisterSignInDialog(title, message);
	}
	
	void hideRegisterSignInDialog()
	{
		BaseActivity activity = getCurrentActivity();
		if (activity != null)
			activity.hideRegisterSignInDialog();
	}
	
	void leaveLicenseKeyDialog()
	{
	}
	
	public void confirmationDialog(String title, String message, String ok, String cancel)
	{
		BaseActivity activity = getCurrentActivity();
		if (activity != null)
			activity.showConfirmationDialog(title, message, ok, cancel);
	}
	
	/**
	 * Always 5, the size fixed in the constructor.
	 */
	public int getMaxExplorerTabs()
	{
		return theExplorerTabs.length;
	}
	
	public void upgradeVersion()
	{
		BaseActivity activity = getCurrentActivity();
		if (activity != null)
		{
			// Opens the store link from the app's string resources using ACTION_VIEW; nothing is
			// opened when no activity is tracked.
			Intent intent = new Intent(Intent.ACTION_VIEW); 
			intent.setData(Uri.parse(theCallaTo.getString(R.string.market_app_url_full)));
			activity.startActivity(intent);
		}
	}
}
