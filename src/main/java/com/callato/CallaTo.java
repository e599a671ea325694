/*
 * Application object that sets up process-wide state at startup and gives the rest of the app
 * shared helpers. onCreate records device details, picks the app type and billing manager from the
 * package name, then builds the message handler, files path, graphics, cloud, interface and
 * activity manager, and calls the interface's init last. Worker threads reach the main thread
 * through callMainThreadEvent, callMainThreadTaskStatus, callMainThreadOnPurchase, flashMessage
 * and setSyncState, which post Message objects that the handler passes to the interface or to the
 * open screens. The rest are formatters, preference accessors, view styling helpers and a lookup
 * that turns English text into string resource names.
 */
package com.callato;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.util.Patterns;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import android.view.MenuItem;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.regex.Pattern;

/**
 * The platform creates one instance per process; activities reach the components through the
 * getters below.
 */
public class CallaTo extends Application {
	
    /**
     * Starting value of theUsername and theDisplayAd; isSignedIn treats a zero-length username as
     * signed out.
     */
    public static String EMPTY_RES = "";
    
    /**
     * *****************************************************
     * CONSTANTS FOR:
     * 
     * 	- APPLICATION TYPE
     * 	- LAUNCHER TYPE
     * 	- OPERATING SYSTEM TYPE
     * 
     * *****************************************************
     */
    // app type
    public static final int APP_AMAZON = 3;
    /**
     * App type codes kept in theAppType; onCreate sets one from the package name, and
     * getGoolgePlayAppUrl and getKey branch on them.
     */
    public static final int APP_GOOGLE_FREE = 0;
    public static final int APP_GOOGLE_PAID = 1;
    public static final int APP_GOOGLE_QUALENIA = 100;    
    public static final int APP_SAMSUNG = 4;

    /**
     * Launcher codes go through setLauncher to the interface unchanged.
     */
    public static final int LAUNCHER_STANDALONE = 0;	
	public static final int LAUNCHER_ELECTRODROID_FREE = 1;
	public static final int LAUNCHER_ELECTRODROID_PAID = 2;
	
    // mode
    public static final int MODE_CALLATO = 0;
    /**
     * MODE_GAME makes onSignIn notify the chapter menu instead of the explorer; see setMode and
     * isGameMode.
     */
    public static final int MODE_GAME = 1;    
    
	// os type
	public static final int OS_ANDROID = 0;
	
	// privilege license type
	public static final int LICENSE_TYPE_UNDEFINED = -2;
	/**
	 * thePrivileges starts at LICENSE_TYPE_UNDEFINED, so the first setPrivileges call with any of
	 * these types counts as a change.
	 */
	public static final int LICENSE_TYPE_NONE = -1;
	public static final int LICENSE_TYPE_SUBSCRIPTION = 0;
	public static final int LICENSE_TYPE_TRIAL = 1;
	public static final int LICENSE_TYPE_PERPETUAL = 2;
	public static final int LICENSE_TYPE_FINITE = 4;
	
	public static final int SUBSCRIPTION_TYPE_NONE = 0;
	public static final int SUBSCRIPTION_TYPE_MONTHLY = 1;
	public static final int SUBSCRIPTION_TYPE_YEARLY = 2;
	public static final int SUBSCRIPTION_TYPE_PERPETUAL = 3;

	public static final int SUBSCRIPTION_ITEM_AVAILABILITY_UNKNOWN = 0;
	public static final int SUBSCRIPTION_ITEM_AVAILABILITY_AVAILABLE = 1;
	public static final int SUBSCRIPTION_ITEM_AVAILABILITY_UNAVAILABLE = 2;
		
    /**
     * *****************************************************
     * CONSTANTS FOR:
     * 
     * 	- GAME NAVIGATION EVENT
     *
     * *****************************************************
     */
	public static final int GAME_NAVIGATION_EVENT_OPEN_LEVEL = 0;
    public static final int GAME_NAVIGATION_EVENT_OPEN_CHAPTER = 1;
    public static final int GAME_NAVIGATION_EVENT_UNLOCK_CHAPTER = 2;
    public static final int GAME_NAVIGATION_EVENT_BUY = 3;
    public static final int GAME_NAVIGATION_EVENT_OPEN_SANDBOX = 4;
    
    /**
     * *****************************************************
     * CONSTANTS FOR:
     * 
     * 	- FOR EVENTUAL MESSAGES TRANSMITTED WITHIN THE APPS
     * 
     * *****************************************************
     */	
	private static final int MESSAGE_NOTIFY_MAIN_THREAD_EVENT = 1;
	/**
	 * Values for Message.what, meaningful only to the handler built in createMessageHandler.
	 */
	private static final int MESSAGE_UPDATE_SYNC_STATE = 2;
	private static final int MESSAGE_NOTIFY_MAIN_THREAD_TASK_STATUS = 3;
	private static final int MESSAGE_FLASH_MESSAGE = 4;
	private static final int MESSAGE_ON_PURCHASE = 5;
	
	static final int REQUEST_ACCOUNT_PICKER = 2;

    // ************ RFC2822 EMAIL VALIDATOR ************ //
    private static final Pattern rfc2822 = Pattern.compile(NO_RES(
            "^[a-z0-9!#$%&'*+/=?^_`{|}~-]+(?:\\.[a-z0-9!#$%&'*+/=?^_`{|}~-]+)*" +
            "@" +
            "(?:[a-z0-9](?:[a-z0-9-]*[a-z0-9])?\\.)+[a-z0-9](?:[a-z0-9-]*[a-z0-9])?$"
        )
    );      
    
    /**
     * Bundles the three ints of a task status into one object so they fit in Message.obj; the
     * handler unpacks them for Interface.notifyMainThreadTaskStatus.
     */
    public static class ThreadTaskStatus {
    	public int theThreadId;
    	public int theTaskId;
    	public int theStatus;
    	
    	ThreadTaskStatus(int threadId, int taskId, int status) {
    		theThreadId = threadId;
    		theTaskId = taskId;
    		theStatus = status;
    	}
    }
    
    // for ASCII II
    static char[] CharsAscii = {'_', '!', '%', '\'', '(', ')', '+', ',', '-', '.', '/', ':', '=', '?'};
    /**
     * Each entry is the character code of the char at the same index in CharsAscii, e.g. 46 for
     * '.'; getDecimalFromAsciiSpecial prints it as two hex digits, so '.' becomes "_2E_".
     */
    static int[] CharsHex    = { 95,  33,  37,   39,   40,  41,  43,  44,  45,  46,  47,  58,  61,  63};
    // for Unicode II
    static char[] CharsAsciiU = {'\u00d7', '\u2081', '\u2082', '\u03a9', '\u00b0', '\u00b2', '\u03bc', '\u221e'};
    static int[] CharsHexU    = { 0xD7, 0x2081, 0x2082, 937, 0xB0, 0xB2,  956, 0x221E};
    
	// application state
	private int theOsType;
	/**
	 * Build values read once in onCreate; getOsVersion and getDeviceType return them, and the
	 * manufacturer is read only by isAmazonDevice.
	 */
	private String theAndroidVersion;
	private String theAndroidModel;
	private String theAndroidManufacturer;
	private String theAndroidId;
	private int theAppType;
	// application components
	private BillingManager theBillingManager;
	/**
	 * Built in onCreate; the getters below return null for them until onCreate has run.
	 */
	private Cloud theCloud;
	private Graphics theGraphics;
	private Interface theInterface;
	private ActivityManager theActivityManager;
	private Handler theMessageHandler;
	// app mode
	private int theMode = MODE_CALLATO;
	// menu items
	private String[] theMenuItems;
	private String[] theCommentMenuItems;
	private int[] theImageResources;
	// resource strings
	private String theFilesDirPath;
	// variables
	private String theUsername = EMPTY_RES;
	/**
	 * Number of running sync tasks, written by setSyncState; getSyncState treats any non-zero
	 * value as syncing and the refresh spinner follows it.
	 */
	private int theNumSyncTasks;
	/**
	 * Changed only through setPrivileges, which touches the UI only when this or
	 * theTrialTimeRemaining differs from the new value.
	 */
	private int thePrivileges = LICENSE_TYPE_UNDEFINED;
	/**
	 * Seconds of trial left, -1 until setPrivileges sets it; getGuiTrialTimeRemainingStr
	 * multiplies it by 1000 before formatting it as milliseconds.
	 */
	private long theTrialTimeRemaining = -1;
	private String theDisplayAd = EMPTY_RES;
	// circuit id from a link, opened when the explorer resumes
	private String theUrlCircuitId;
		
	/**
	 * Runs once on the main thread before any activity starts. The steps below build the state
	 * that every getter relies on, and theInterface.init runs last, after the graphics, cloud,
	 * activity manager, screen scale and device id are all set.
	 */
	@Override
    public void onCreate() {
		super.onCreate();
		MMLog.e(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>");		
		MMLog.e(">>>>>>>>>>>>>>>>>>>>>>>>>>>> CREATE CALLATO >>>>>>>>>>>>>>>>>>>>>>>>>>>");
		MMLog.e(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>");				
		
		/**
		 * *****************************************************
		 * 
		 * INITIALIZE OS TYPE
		 * 
		 * *****************************************************
		 */		
		theOsType = OS_ANDROID;
		theAndroidVersion = android.os.Build.VERSION.RELEASE;
		theAndroidModel = android.os.Build.MODEL;
		theAndroidManufacturer = android.os.Build.MANUFACTURER;
	    
		/********************************************************
		 *
		 *  CHECK CURRENT PACKAGE TO CHOOSE BILLING MANAGER
		 * 
		 *******************************************************/
				
	    String packageName = getApplicationContext().getPackageName();
	    // A recognised package name fixes the app type and creates a billing manager with its key.
	    // An unrecognised name leaves theBillingManager null and theAppType at its default 0,
	    // which equals APP_GOOGLE_FREE, and Cloud and Interface below then receive that null.
	    if (packageName.equals(NO_RES("com.callato"))) {
	    	theAppType = APP_GOOGLE_PAID;
	    	theBillingManager = new BillingManagerGooglePlay(this, getKey(theAppType));
	    } else if (packageName.equals(NO_RES("com.callato.free"))) {
	    	theAppType = APP_GOOGLE_FREE;
	    	theBillingManager = new BillingManagerGooglePlay(this, getKey(theAppType));
	    } else if (packageName.equals(NO_RES("com.callato.samsung"))) {
	    	theAppType = APP_SAMSUNG;
	    	theBillingManager = new BillingManagerGooglePlay(this, getKey(theAppType));
	    } else if (packageName.equals(NO_RES("com.qualenia"))) {
	    	theAppType = APP_GOOGLE_QUALENIA;
	    	theBillingManager = new BillingManagerGooglePlay(this, getKey(theAppType));
	    } 
	    
		/********************************************************
		 *
		 * INITIALIZE APPLICATION COMPONENTS
		 * 
		 ********************************************************/
				
		// create message handler
		theMessageHandler = createMessageHandler();
		
		// create files dir path
		theFilesDirPath = createFilesDirPath();
		
		// create application components
		theGraphics = new Graphics();
		// Cloud and Interface both take the billing manager chosen above, and Interface also takes
		// the graphics and cloud built just before it, so this order must hold.
		theCloud = new Cloud(theBillingManager, this);
		theInterface = new Interface(this, theGraphics, theCloud, theBillingManager, new DeepAnalytics(this));
		// updateSyncState, onSignIn and setPrivileges reach the explorer, details, user, profile
		// and chapter menu screens through this object.
		theActivityManager = new ActivityManager(this);		  
		
		// initialize scale
		staScale = getScreenPixelDensity();
		
		// initialize android id
		theAndroidId = Settings.Secure.getString(getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID); 
		
		/********************************************************
		 *
		 * INITIALIZE INTERFACE
		 * 
		 ********************************************************/
		theInterface.init();
    }
	
	/**
	 * Store URL from string resources for the paid and free types only; every other type,
	 * including an unrecognised package, gets null, so callers must check.
	 */
	public String getGoolgePlayAppUrl() {
		String url = null;
		if (theAppType == APP_GOOGLE_PAID) {
			url = getString(R.string.market_app_url_full);
		} else if (theAppType == APP_GOOGLE_FREE) {
			url = getString(R.string.market_app_url_free);
		} 
		return url;
	}
	
	public boolean isAmazonDevice() {
		// Exact, case-sensitive comparison of Build.MANUFACTURER with a fixed name.
		return theAndroidManufacturer.equals(NO_RES("Amazon"));
	}
	
	private String getKey(int appType) {
		String key;
		// Only the APP_GOOGLE_QUALENIA type gets the first key. Every other type shares the
		// second.
		if (appType == APP_GOOGLE_QUALENIA) {
		    key = NO_RES("YOUR_GOOGLE_PLAY_LICENSE_KEY_1");
		} else {
		    key = NO_RES("YOUR_GOOGLE_PLAY_LICENSE_KEY_2");
		}
		return key;							
	}
	
	/**
	 * ***************************************************************
	 * 
	 * Set the menu items
	 * 
	 * ***************************************************************
	 */
	public void createDocumentMenuItems(String[] menuItems) {
		// The array is kept by reference, so later changes by the caller show through
		// getDocumentMenuItems; the getter returns null before the first call.
		theMenuItems = menuItems;
	}
	
	public String[] getDocumentMenuItems() {
		return theMenuItems;
	}
	
	public void createCommentMenuItems(String[] menuItems) {
		theCommentMenuItems = menuItems;
	}
	
	public String[] getCommentMenuItems() {
		return theCommentMenuItems;
	}
	
	public String getUrlCircuitId() {
		return theUrlCircuitId;
	}
	
	/**
	 * No check is made, so passing null clears the pending id.
	 */
	public void setUrlCircuitId(String circuitId) {
		theUrlCircuitId = circuitId;
	}
	
	// the public link of a circuit, the same as BaseActivity.getLink
	public static String getCircuitUrl(String circuitId) {
		return NO_RES("https://circuits.example/circuit/") + circuitId;
	}
	
	// ANSI (US) schematic symbols for a US locale
	public boolean getIsAnsiLocale() {
		// Compares only the country of the default locale with the US country code, so the
		// language part is ignored and en_US and es_US both count.
		return Locale.US.getCountry().equals(Locale.getDefault().getCountry());
	}
	
	public String getUsername() {
		return theUsername;
	}
	
	public String formatTimeSpent(long seconds) {

		// Splits whole seconds into hours, minutes and seconds. For 3725: ss=5, then 3720/60=62
		// minutes, mm=2, then (62-2)/60=1 hour, giving "01:02:05". Hours are not capped, so 100
		// hours prints three digits.
		long ss = seconds % 60;
		seconds -= ss;
		
		long mm = (seconds /= 60) % 60;
		seconds -= mm;
		
		long hh = (seconds /= 60);
		
		String s = String.format("%02d", hh) + ":" + String.format("%02d", mm) + ":" + String.format("%02d", ss);
		return s;
	}
	
	/**
	 * With elapsed true, timeMillisUTC is an epoch time and the text measures now minus it, ending
	 * in " ago"; with elapsed false it is itself a duration in milliseconds. Each step divides
	 * into the next unit and stops at the first one under its limit.
	 */
	public static String formatDateTimePassed(long timeMillisUTC, boolean elapsed) {
		long time = timeMillisUTC;
		long now = new Date().getTime();
		if (elapsed) {
			time = now - time;
		}
		long sec = time / 1000;
		String s;
		
		long n;
		// Example, elapsed, 90 minutes ago: sec=5400 fails <60, n=90 fails <60, n=1 passes <24,
		// giving "1 hour ago".
		if ((n = sec) < 60) {
			s = pluralElapsed(n, "second", elapsed);
		} else if ((n = n / 60) < 60) {
			s = pluralElapsed(n, "minute", elapsed);	
		} else if ((n = n / 60) < 24) {
			s = pluralElapsed(n, "hour", elapsed);			
		} else if ((n = n / 24) < 7) {
			s = pluralElapsed(n, "day", elapsed);										
		} else if (n / 7 < 5) {
			// n holds days from here on
			s = pluralElapsed(n / 7, "week", elapsed);																						
		} else if (n / 30 < 12) {
			// Weeks cover up to 34 days; from 35 days the count is n/30 months, e.g. 40 days gives
			// "1 month", and up to 359 days stays in months because 359/30 = 11.
			s = pluralElapsed(n / 30, "month", elapsed);			
		} else if (elapsed && timeMillisUTC == 0) {
			// A zero timestamp with elapsed set lands here, because now minus zero is far beyond
			// 360 days, and yields an empty string instead of a year count.
			s = EMPTY_RES;
		} else {
			// Integer division: 400 days gives 400/30 = 13, so it reaches this branch and 400/365
			// = 1 year.
			n = n / 365;						
			s = pluralElapsed(n, "year", elapsed);
		}
		
		return s;
	}

	/**
	 * Appends "s" only when n exceeds 1, so both 0 and 1 stay singular, and " ago" when ago is
	 * set; e.g. (3, "day", true) gives "3 days ago".
	 */
	private static String pluralElapsed(long n, String s, boolean ago) {
		String str = Long.toString(n) + " " + s;
		if (n > 1) {
			str += "s";
		}
		if (ago) {
			str += " ago";
		}
		return str;
	}
	
    /**
     * Collects the name of every device account that matches the platform email pattern, in the
     * order AccountManager returns them; the list is empty if none match.
     */
    public List<String> getAccountEmails() {
    	List<String> emails = new ArrayList<String>();
        Pattern emailPattern = Patterns.EMAIL_ADDRESS; 
        Account[] accounts = AccountManager.get(this).getAccounts();
        for (Account account : accounts) {
            if (emailPattern.matcher(account.name).matches()) {
                String possibleEmail = account.name;
                emails.add(possibleEmail);
                MMLog.i("EMAIL: " + possibleEmail);
            }
        }
        return emails;
    }
	
    
	@Override
	public void onTerminate() {
		theInterface.close();
		MMLog.e("<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<");
		MMLog.e("<<<<<<<<<<<<<<<<<<<<<<<<<<< DESTROY CALLATO <<<<<<<<<<<<<<<<<<<<<<<<<<<");
		MMLog.e("<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<");		
	}
	
	public int getAppType() {
		return theAppType;
	}
	
	public int getOsType() {
		return theOsType;
	}
	
	public String getOsVersion() {
		return theAndroidVersion;
	}
	
	public String getDeviceType() {
		return theAndroidModel;
	}

	public String getDeviceId_2() {
		return theAndroidId;
	}
	
	/**
	 * Forwards the launcher code to the interface; nothing is stored here.
	 */
	public void setLauncher(int launcher) {
		theInterface.onUpdateLauncher(launcher);
	}
		
	/**
	 * ***************************************************************
	 * 
	 * Flash a debug message
	 * 
	 * ***************************************************************
	 */
	public void flashMessage(String debugString) {
		// post a message because this could have come from a thread		
		try {
			// Toast.makeText throws on a thread without a Looper; the catch then sends the text
			// through the handler so the toast is shown from the main thread.
			Toast.makeText(getApplicationContext(), debugString, Toast.LENGTH_LONG).show();
		} catch (Exception e) {
			Message msg = new Message();
			msg.what = MESSAGE_FLASH_MESSAGE;
			msg.obj = debugString;	
			theMessageHandler.sendMessage(msg);
		}	
	}
	
	/**
	 * ***************************************************************
	 * 
	 * Get the files dir path
	 * 
	 * ***************************************************************
	 */
	public String getFilesDirPath() {
		return theFilesDirPath;
	}
	
	/**
	 * ***************************************************************
	 * 
	 * Create the files dir path
	 * 
	 * ***************************************************************
	 */
	private String createFilesDirPath() {
		Context context = getApplicationContext();
		// Ends with the separator so callers can append a file name directly to getFilesDirPath().
		String path = context.getFilesDir().getPath() + File.separator;
		MMLog.i("files dir path: " + path);
		return path;
	}		
	
	/**
	 * ***************************************************************
	 * 
	 * Extract a resource
	 * 
	 * ***************************************************************
	 */
	public boolean extractResourceFile(String resourceName, String destinationFileName) {
		// Copies a raw resource, looked up by name, into a private app file in 256-byte chunks,
		// and returns true only if the whole copy finished.
		boolean ok = false;
		byte[] buffer = new byte[256];

		// getIdentifier returns 0 for an unknown name; openRawResource then throws before the
		// output file is opened, the exception is caught and the result stays false.
		int sourceResource = getResources().getIdentifier(resourceName, NO_RES("raw"), getPackageName());
		
		// Mode 0 is MODE_PRIVATE, so an existing file with this name is overwritten. Both streams
		// close when the copy ends or fails.
		try (InputStream in = getResources().openRawResource(sourceResource);
			FileOutputStream out = getApplicationContext().openFileOutput(destinationFileName, 0)) {
			
	        int sizeRead;
	        while ((sizeRead = in.read(buffer)) != -1) {
	            out.write(buffer, 0, sizeRead);
	        }
	        // Reached only after read returns -1; a failure partway through leaves a partial file
	        // and returns false.
	        ok = true;
		} catch (Exception e) {
			// nothing
		}
		
		return ok;
	}
	
	/**
	 * ***************************************************************
	 * 
	 * Save a bitmap as a PNG file
	 * 
	 * ***************************************************************
	 */
	public void saveBitmap(Bitmap bitmap, String fileName) {
		// Writes a private file of that name, replacing any earlier one; PNG is lossless, so the
		// quality value 90 has no effect. Failures are only printed, not reported to the caller.
		try (FileOutputStream fos = openFileOutput(fileName, 0)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 90, fos);
			MMLog.d("saving file: " + fileName);
        } catch (Exception e) {
			e.printStackTrace();
		}			 		
	}
	
	public boolean isOnline() {
	    ConnectivityManager cm =
	            (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
	    NetworkInfo netInfo = cm.getActiveNetworkInfo();
	    // No active network gives null, which counts as offline; a connection still being set up
	    // counts as online.
	    boolean online = netInfo != null && netInfo.isConnectedOrConnecting();
	    MMLog.e(online ? "ONLINE" : "OFFLINE");
	    return online;
	}
	
	/**
	 * *****************************************************
	 * 
	 * Message handler
	 * 
	 * *****************************************************
	 */
	private Handler createMessageHandler() {
		// Built during onCreate on the main thread, so handleMessage runs there; a what code not
		// listed below is ignored.
		Handler handler = new Handler() {
			@Override
			public void handleMessage(Message message) {
				switch (message.what) {
				case MESSAGE_NOTIFY_MAIN_THREAD_EVENT:
					// Unboxes the Integer that callMainThreadEvent autoboxed into obj.
					int event = (Integer) message.obj;					
					theInterface.notifyMainThreadEvent(event);
					break;
				case MESSAGE_UPDATE_SYNC_STATE:
					updateSyncState();
					break;
				case MESSAGE_FLASH_MESSAGE:
					// this is always a string
					String msg = (String)message.obj;
					Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_LONG).show();
					break;
				case MESSAGE_NOTIFY_MAIN_THREAD_TASK_STATUS:
					// The object built by callMainThreadTaskStatus.
					ThreadTaskStatus taskStatus = (ThreadTaskStatus)message.obj;
					theInterface.notifyMainThreadTaskStatus(taskStatus.theThreadId, taskStatus.theTaskId, taskStatus.theStatus);
					break;
				case MESSAGE_ON_PURCHASE:
					// this is always a string
					String sku = (String)message.obj;
					theInterface.onPurchase(sku);
					break;
				}
			}
		};
		return handler;
	}
	
	/**
	 * Callable from a worker thread; the event reaches the interface later on the main thread,
	 * after this method has returned.
	 */
	public void callMainThreadEvent(int event) {
		Message msg = new Message();
		msg.what = MESSAGE_NOTIFY_MAIN_THREAD_EVENT;
		msg.obj = event;	
		theMessageHandler.sendMessage(msg);
	}
	
	public void callMainThreadTaskStatus(int threadId, int taskId, int status) {
		Message msg = new Message();
		ThreadTaskStatus taskStatus = new ThreadTaskStatus(threadId, taskId, status);
		msg.what = MESSAGE_NOTIFY_MAIN_THREAD_TASK_STATUS;
		msg.obj = taskStatus;	
		theMessageHandler.sendMessage(msg);
	}
	
	/**
	 * The SKU is handed to Interface.onPurchase on the main thread.
	 */
	public void callMainThreadOnPurchase(String sku) {
		Message msg = new Message();
		msg.what = MESSAGE_ON_PURCHASE;
		msg.obj = sku;	
		theMessageHandler.sendMessage(msg);
	}
	
	/**
	 * *****************************************************
	 * 
	 * Get/set preferences
	 * 
	 * *****************************************************
	 */	
	public boolean getPreferenceBoolean(String key, boolean defaultVal) {			 
		// Every getter and setter here uses the package's default shared preferences, so all keys
		// share one namespace; a value stored under the same key with another type makes the typed
		// getter throw ClassCastException.
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
		boolean val = prefs.getBoolean(key, defaultVal);
		return val;
	}

	public String getPreferenceString(String key, String defaultVal) {			 
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
		String val = prefs.getString(key, defaultVal);
		return val;
	}
	
	public long getPreferenceDate(String key, long defaultVal) {			 
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
		// Read with getLong, so it matches values written by setPreferenceDate.
		long val = prefs.getLong(key, defaultVal);
		return val;
	}
	
	public int getPreferenceInt(String key, int defaultVal) {			 
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
		int val = prefs.getInt(key, defaultVal);
		return val;		
	}

	public void setPreferenceBoolean(String key, boolean val) {	
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());	
		// commit writes synchronously on the calling thread; its boolean result is dropped.
		prefs.edit().putBoolean(key, val).commit();
	}

	public void setPreferenceString(String key, String val) {
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());	
		prefs.edit().putString(key, val).commit();
	}
	
	public void setPreferenceDate(String key, long val) {	
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());	
		prefs.edit().putLong(key, val).commit();
	}
	
	public void setPreferenceInt(String key, int val) {	
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());	
		prefs.edit().putInt(key, val).commit();
	}	
	
	/**
	 * *****************************************************
	 * 
	 * Set the sync state
	 * 
	 *  Updates the spinner
	 * 
	 * *****************************************************
	 */
	public void setSyncState(int numSyncTasks) {
		// The count is stored on the calling thread and the screen refresh is queued, so open
		// screens see the new value when the message runs on the main thread.
		MMLog.e("NUM TASKS " + numSyncTasks);
		theNumSyncTasks = numSyncTasks;
		Message msg = new Message();
		msg.what = MESSAGE_UPDATE_SYNC_STATE;
		theMessageHandler.sendMessage(msg);
	}
	
	public void updateSyncState() {
		// Each of the four screens is refreshed only if the activity manager currently holds it.
		if (theActivityManager.getExplorer() != null) {
			theActivityManager.getExplorer().updateSyncState();
		}
		if (theActivityManager.getDetails() != null) {
			theActivityManager.getDetails().updateSyncState();
		}
		if (theActivityManager.getUserActivity() != null) {
			theActivityManager.getUserActivity().updateSyncState();
		}
		if (theActivityManager.getProfile() != null) {
			theActivityManager.getProfile().updateSyncState();
		}		
	}
	
	/**
	 * *****************************************************
	 * 
	 * Set the radio button style
	 * 
	 * *****************************************************
	 */
	public static void setRadioButtonStyle(Button button, boolean selected) {
		int bgColor;
		int textColor;
	
		if (selected) {
			// Selected gives a blue fill with white text, otherwise a near-black fill with grey
			// text; all colours are ARGB with full alpha.
			bgColor = Color.parseColor("#ff3366dd");
		} else {
			bgColor = Color.parseColor("#ff202020");
		}
		if (selected) {
			textColor = Color.parseColor("#ffffffff");
		} else {
			textColor = Color.parseColor("#ff888888");			
		}
		button.setBackgroundColor(bgColor);
		button.setTextColor(textColor);
	}
	
	/**
	 * *****************************************************
	 * 
	 * Set the circuit statistics style
	 * 
	 * *****************************************************
	 */
	public void setCircuitStatisticsStyle(
			Circuit circuit,
			ImageView bookmarkIconView, 
			ImageView commentIconView, 
			ImageView viewsIconView, 
			ImageView timeSpentIconView,
			TextView bookmarkCountView,
			TextView commentCountView,
			TextView viewsCountView,
			TextView timeSpentCountView) {
		
		// update counter
		bookmarkCountView.setText(String.valueOf(circuit.theNumBookmarks));
		commentCountView.setText(String.valueOf(circuit.getNumCommentsToDisplay()));		
		viewsCountView.setText(String.valueOf(circuit.theNumViews));		
		// Counts show as plain numbers except time earned, which formatTimeSpent turns into
		// hh:mm:ss.
		timeSpentCountView.setText(formatTimeSpent(circuit.theTimeEarned));		
		
		// coloring
		bookmarkCountView.setTextColor(getResources().getColor(
				circuit.theBookmarksState == Circuit.STATISTICS_STATE_NONE ? R.color.mm_text_dark : R.color.mm_text_regular));
		// A NONE state dims the count; SOME and any other state use the regular colour.
		commentCountView.setTextColor(getResources().getColor(
				circuit.theCommentsState == Circuit.STATISTICS_STATE_NONE ? R.color.mm_text_dark : R.color.mm_text_regular));
		viewsCountView.setTextColor(getResources().getColor(
				circuit.theViewsState == Circuit.STATISTICS_STATE_NONE ? R.color.mm_text_dark : R.color.mm_text_regular));
		timeSpentCountView.setTextColor(getResources().getColor(
				circuit.theTimeEarnedState == Circuit.STATISTICS_STATE_NONE ? R.color.mm_text_dark : R.color.mm_text_regular));
		
		// bookmark symbol color
		if (circuit.isBookmarkedBySelf()) {
			// A circuit bookmarked by the current user always shows the blue icon, whatever its
			// bookmark state.
			bookmarkIconView.setImageResource(R.drawable.symbol_bookmarkblue_half);
		} else {
			if (circuit.theBookmarksState == Circuit.STATISTICS_STATE_NONE) {
				bookmarkIconView.setImageResource(R.drawable.symbol_bookmarkdark_half);
			} 
			else if (circuit.theBookmarksState == Circuit.STATISTICS_STATE_SOME) {
				bookmarkIconView.setImageResource(R.drawable.symbol_bookmark_half);
			} 
			else {
				bookmarkIconView.setImageResource(R.drawable.symbol_bookmarkgold_half);
			}
		}
		
		// comment symbol color
		if (circuit.theCommentsState == Circuit.STATISTICS_STATE_NONE) {
			// Each statistic has three icon levels: dark for NONE, plain for SOME, gold for any
			// other state value.
			commentIconView.setImageResource(R.drawable.symbol_commentdark_half);
		} 
		else if (circuit.theCommentsState == Circuit.STATISTICS_STATE_SOME) {
			commentIconView.setImageResource(R.drawable.symbol_comment_half);
		} 
		else {
			commentIconView.setImageResource(R.drawable.symbol_commentgold_half);
		}	
			
		// views symbol color
		if (circuit.theViewsState == Circuit.STATISTICS_STATE_NONE) {
			viewsIconView.setImageResource(R.drawable.symbol_eyedark_half);
		} 
		else if (circuit.theViewsState == Circuit.STATISTICS_STATE_SOME) {
			viewsIconView.setImageResource(R.drawable.symbol_eye_half);
		} 
		else {
			viewsIconView.setImageResource(R.drawable.symbol_eyegold_half);
		}	

		// time earned symbol color
		if (circuit.theTimeEarnedState == Circuit.STATISTICS_STATE_NONE) {
			timeSpentIconView.setImageResource(R.drawable.symbol_clockdark_half);
		} 
		else if (circuit.theTimeEarnedState == Circuit.STATISTICS_STATE_SOME) {
			timeSpentIconView.setImageResource(R.drawable.symbol_clock_half);
		} 
		else {
			timeSpentIconView.setImageResource(R.drawable.symbol_clockgold_half);
		}				
	}	
	
	/**
	 * *****************************************************
	 * 
	 * Set the username style
	 * 
	 * *****************************************************
	 */
	public void setUsernameStyle(String username, TextView usernameView) {
		if (username.length() == 0) {
			// An empty name shows the localized "You" text from OS_RES.
			usernameView.setText(OS_RES("You"));
		} else {
			usernameView.setText(username);
		}
		
		// Compared with the signed-in name, so while nobody is signed in an empty username also
		// gets the self colour.
		int color = getResources().getColor(
				theUsername.equals(username) ? R.color.mm_username_self : R.color.mm_username);
		usernameView.setTextColor(color);			
	}
	
    public void setRefreshMenuItemStyle(MenuItem item) {
    	if (item != null) {
    	    // A non-zero sync count sets the spinner layout as the action view; null removes it. A
    	    // null item is ignored.
    	    if (getSyncState()) {
    	        item.setActionView(R.layout.refresh_spinner);
    	    } else {
    	    	item.setActionView(null);
    	    }
    	}
    }
	
	public boolean getSyncState() {
		return theNumSyncTasks != 0;
	}
	
	// Return localized decimal symbol
	public char getDecimalSeparator() {
		// Uses the default locale, so the separator is ',' for German and '.' for US English.
		DecimalFormatSymbols symbols = new DecimalFormatSymbols();
		char decimalSeparator = symbols.getDecimalSeparator();
		return decimalSeparator;
	}
	
	/**
	 * Density scale factor, e.g. 2.0 on a 320 dpi screen; onCreate stores it in staScale for dip.
	 */
	public float getScreenPixelDensity() {
		return getResources().getDisplayMetrics().density;
	}
	
	public Cloud getCloud() {
		return theCloud;
	}
	
	public Graphics getGraphics() {
		return theGraphics;
	}
	
	public Interface getInterface() {
		return theInterface;
	}

	public ActivityManager getActivityManager() {
		return theActivityManager;
	}

	public String generateUUID() {
		// A random version 4 UUID, 36 characters with hyphens.
		UUID id = UUID.randomUUID();
		return id.toString();
	}
	
	public void onSignIn(String username, String email, String signature) {
		// A non-empty name makes isSignedIn true. Only the screen for the current mode is told:
		// the explorer in MODE_CALLATO, the chapter menu otherwise.
		theUsername = username;
		if (getMode() == MODE_CALLATO) {
			Explorer explorer = theActivityManager.getExplorer();
			if (explorer != null) {
				explorer.updateSignedIn();
			}		
		} else {
			ChapterMenu chapterMenu = theActivityManager.getChapterMenu();
			if (chapterMenu != null) {
				chapterMenu.updateSignedIn();
			}		
		}
	}
	
	public boolean isSignedIn() {
		return theUsername.length() != 0;
	}
	
	public BillingManager getBillingManager() {
		return theBillingManager;
	}
	
	/**********************************************************
	 *
	 *	PUBLIC HELPERS: android specifics
	 * 
	 **********************************************************/
	
    public void rateIt(int launcherType) {
    }
    
	public static boolean isEmailValid(String email) {
		return rfc2822.matcher(email).matches();
	}
	
	public void setPrivileges(int privileges, String purchaseGuiStr, long timeRemaining) {
		
		MMLog.d("Privileges: " + privileges + "  " + timeRemaining);
		
		// The UI is touched only when the license type or remaining time differs from the stored
		// one; repeating the same values does nothing.
		if (thePrivileges != privileges || theTrialTimeRemaining != timeRemaining) {
			thePrivileges = privileges;
			theTrialTimeRemaining = timeRemaining;

			Explorer explorer = theActivityManager.getExplorer();
			if (explorer != null) {
				explorer.updateSeePlans();
			}
			
			// In the trial state every changed call flashes the remaining time, so a new remaining
			// time also shows a toast.
			if (thePrivileges == LICENSE_TYPE_TRIAL) {
				flashMessage(getGuiTrialTimeRemainingStr());
			}
		}
	}
	
	public int getPrivileges() {
		return thePrivileges;
	}
	
	public String getGuiTrialTimeRemainingStr() {
		// Turns seconds into milliseconds and formats them as a duration: 259200 seconds gives 72
		// hours, then 3 days, so "Trial time remaining: 3 days", the label coming from string
		// resources.
		return OS_RES("Trial time remaining") + NO_RES(": ") + formatDateTimePassed(theTrialTimeRemaining*1000, false);			
	}
	
	public void setMode(int mode) {
		this.theMode = mode;
	}
	
	public int getMode() {
		return theMode;
	}
	
	public boolean isGameMode() {
		return theMode == MODE_GAME;
	}
	
	/**
	 * ***************************************************************
	 * 
	 * Set button margins
	 * 
	 * ***************************************************************
	 */
	public static void setMargins(View v, int l, int t, int r, int b) {
	    // Does nothing when the view has no margin layout params; values are in pixels, see dip
	    // for conversion.
	    if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
	        ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
	        p.setMargins(l, t, r, b);
	    }
	}
	
	public static int getVisiblity(boolean visible) {
		// GONE rather than INVISIBLE, so a hidden view also gives up its space in the layout.
		return visible ? View.VISIBLE : View.GONE;
	}
	
	/**
	 * ***************************************************************
	 * 
	 * Set image resources
	 * 
	 * ***************************************************************
	 */
	public void setImageResources(String[] resourceNames) {
		// Resolves each drawable name once, and unknown names become 0; getImageResource reads
		// this array by position, so this must run first.
		theImageResources = new int[resourceNames.length];
		for (int i = 0; i < resourceNames.length; i++) {
			theImageResources[i] = getResources().getIdentifier(resourceNames[i], CallaTo.NO_RES("drawable"), getPackageName());
		}
	}

	public int getImageResource(int resourceNum) {
		// Throws if setImageResources has not run or the index is outside the array it built.
		return theImageResources[resourceNum];
	}
	

	@TargetApi(Build.VERSION_CODES.HONEYCOMB_MR2)
	public static Point getDisplaySize(final Display display) {
	    final Point point = new Point();
	    try {
	        // Display.getSize exists only from API 13; older devices throw NoSuchMethodError and
	        // fall back to the width and height getters.
	        display.getSize(point);
	    } catch (java.lang.NoSuchMethodError ignore) { // Older device
	        point.x = display.getWidth();
	        point.y = display.getHeight();
	    }
	    return point;
	}
	
	public static void setChapterWidth(Activity activity, View targetScrollView) {

        Display display = activity.getWindowManager().getDefaultDisplay();
 
        Point point = getDisplaySize(display);
        
        // Get screen width in pixels
        int screenWidth = point.x;
        
        float scale = activity.getResources().getDisplayMetrics().density;
        // Example: 1080 px at density 3 gives 360 dp; the margin is (360-280)*0.75 = 60, leaving
        // 300 dp, which is 900 px set as the width.
        int dpiScreenWidth = (int) ((screenWidth/scale) + 0.5f);
        int dpiMinWidth = 280;
        
        // At or under 280 dp the layout width is left as it is.
        if (dpiScreenWidth > dpiMinWidth) {
        	float margin = (float) ((dpiScreenWidth - dpiMinWidth) * 0.75);
        	int dpiWidth = dpiScreenWidth-(int)margin;
        	int width = (int) ((dpiWidth*scale) + 0.5f);
	        targetScrollView.getLayoutParams().width = width;	
        }	
	}
    
	// width of a dialog window: the screen width less a 5% margin on each side
	public static int getDialogWidth(Activity activity) {
		// Example: a display 1080 pixels wide gives 972.
		return (int) (getDisplaySize(activity.getWindowManager().getDefaultDisplay()).x * 0.9f);
	}
	
    /**
     * Set from the display density in onCreate; before that it is 0 and dip returns 0.
     */
    private static float staScale;
    public static int dip(int value) {
            // Rounds density-independent pixels to pixels: 16 at density 2.0 gives 32, and 15 at
            // 1.5 gives 22.5 + 0.5, so 23.
            return (int) (value*staScale + 0.5f);
    }

	public String getDisplayAd() {
		return theDisplayAd;
	}

	public void setDisplayAd(String displayAd) {
		this.theDisplayAd = displayAd;
	}
	
	public static void fixBackgroundRepeat(View view) {
        Drawable bg = view.getBackground();
        // Only bitmap backgrounds are changed, tiling in both directions; any other background is
        // left alone.
        if (bg != null) {
            if (bg instanceof BitmapDrawable) {
                BitmapDrawable bmp = (BitmapDrawable) bg;
                bmp.mutate(); // make sure that we aren't sharing state anymore
                bmp.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);                        
            }            
        }		
	}
	
	/**********************************************************
	 *
	 *	RESOURCE CHECKER
	 * 
	 **********************************************************/
  
  private static String getDecimalFromAsciiSpecial(char ch) {   
    
      // Maps one character that processKey cannot keep to a text code: newline to "_5C_n", a
      // listed ASCII sign to "_", two hex digits and "_", a listed Unicode sign to "_5C_u" and
      // four hex digits; null for anything else.
      if (ch == '\n') {
          return "_5C_n";
      }
      
      int num = CharsAscii.length;
      for (int i=0; i<num; i++) {
          if (ch == CharsAscii[i]) {
              return String.format("_%02X_", CharsHex[i]);
          }
      }
      
      num = CharsAsciiU.length;
      for (int i=0; i<num; i++) {
          if (ch == CharsAsciiU[i]) {
              return String.format("_5C_u%04X", CharsHexU[i]);
          }
      }

      return null;
  }
  
  private static String processKey(String key) {

      String finalKey = EMPTY_RES;
      for (int i=0; i<key.length(); i++) {

          char ch = key.charAt(i);

          // Resource names cannot start with a digit, so a leading digit gets the "MM_" prefix; "3
          // volts" becomes "MM_3_volts".
          if (i == 0 && (ch >= 48 && ch <= 57)) {
              finalKey += NO_RES("MM_");
          }          
          // Spaces become underscores and ASCII letters and digits pass through, so "Trial time
          // remaining" gives "Trial_time_remaining".
          if (ch == ' ') {
              finalKey += NO_RES("_");
          } else if (ch >= 48 && ch <= 57) {
              finalKey += ch;
          } else if (ch >= 65 && ch <= 90) {
              finalKey += ch;
          } else if (ch >= 97 && ch <= 122) {
              finalKey += ch;
          } else {
              // check other values   
              String replaceStr = getDecimalFromAsciiSpecial(ch);
              if (replaceStr == null) {
                  // One unlisted character rejects the whole key.
                  MMLog.i("UNDEFINED char:" + ch + " (" + ch +  ") in line: " + key);
                  return null;
              }
              finalKey += replaceStr;
          }
      }
      return finalKey;
  }
  
  /**
   * Looks up a string resource whose name is built from the English text, e.g. OS_RES("You") reads
   * the resource named You. Failures return text instead of throwing: "?1-" marks text with an
   * unlisted character and "?2-" a name with no resource, each followed by the original text.
   */
  public String OS_RES(String key) {        
      String finalKey = processKey(key);
      if (finalKey == null) {
          return  NO_RES("?1-") + key;
      }      
      int redId = getResources().getIdentifier(finalKey, NO_RES("string"), getPackageName());
      if (redId == 0) {
          MMLog.i("No value for key : " + finalKey);
          return NO_RES("?2-") + key;
      }
      return getString(redId);		
  }
  
  public String CJ_RES(String key) {
      // The same lookup as OS_RES under another name.
      return OS_RES(key);
  }
  
  public static String NO_RES(String key) {
      // Returns its argument unchanged; unlike OS_RES, no resource lookup is made.
      return key;
  }
	
}
