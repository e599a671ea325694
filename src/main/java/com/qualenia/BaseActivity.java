/*
 * Shows the app's dialogs and sends the user's choices back to the app through theInterface, which
 * onCreate takes from the CallaTo application object. Each show method builds a dialog, either
 * from a layout or with an AlertDialog builder, and attaches click, cancel or dismiss listeners
 * that call theInterface. Dialogs that must later be hidden or checked are kept in fields, and the
 * hide methods dismiss them through those fields. The background-job dialog uses a flag to tell a
 * dismiss made by code from any other dismiss, and only the second kind is reported as a cancel.
 * The game overlay is one full-screen dialog that gathers rows across repeated showGameDialog
 * calls until it closes, and some rows fly in after a delay.
 */
package com.qualenia;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.LightingColorFilter;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.TransitionDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockFragmentActivity;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Builds on the ActionBarSherlock fragment activity, so subclasses get these dialog helpers
 * together with that action bar support.
 */
public class BaseActivity extends SherlockFragmentActivity
{
    /**
     * Both fields are set in onCreate, and every method and listener below uses them, so nothing
     * here may run before onCreate.
     */
    protected CallaTo theCallaTo;
    protected Interface theInterface;
    /**
     * Replaced on each showBackgroundJobDialog call, so hideBackgroundJobDialog reaches only the
     * most recently shown spinner dialog.
     */
    private Dialog theBackgroundJobDialog;
    /**
     * False while the spinner dialog is open. hideBackgroundJobDialog sets it to true before
     * dismissing, so the dismiss listener calls onClickCancelBackgroundJob only when the dialog
     * closes some other way.
     */
    private boolean theBackgroundJobDialogDismissed = true;
    /**
     * Non-null from the first show until hideBackgroundJobDialog's counterpart,
     * hideRegisterSignInDialog, clears it. While it is set, further showRegisterSignInDialog calls
     * do nothing, even when the dialog was closed by one of its own buttons.
     */
    private Dialog theRegisterSignInDialog;
    private Dialog theLimitedVersionDialog;
    /**
     * Its own dismiss listener sets it back to null, so it is non-null only from
     * showLicenseKeyDialog until that dialog closes.
     */
    private Dialog theLicenseKeyDialog = null;
    
    /**
     * Shared by all showGameDialog calls. When it is null, the next call builds a fresh overlay;
     * otherwise the new row is added to the overlay that is already showing.
     */
    Dialog theGameDialog = null;
    /**
     * Set to true by the NEXT, REPEAT, RATE and SANDBOX rows and reset when a new overlay is
     * created. The overlay's dismiss listener reads it to decide whether to leave the editor.
     */
    boolean theLeaveEditorOnGameDialogDismiss = false;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // getCallaTo casts getApplication(), so the app must run with CallaTo as its application
        // class or this throws ClassCastException.
        theCallaTo = getCallaTo();
        theInterface = getCallaTo().getInterface();

        // Game mode locks the screen to portrait; other modes leave the requested orientation
        // unchanged.
        if (theCallaTo.getMode() == CallaTo.MODE_GAME)
            setRequestedOrientation (ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    public void onPause()
    {
        super.onPause();
        // Going through hideBackgroundJobDialog sets the dismissed flag first, so pausing closes
        // the spinner without sending a cancel to theInterface.
        hideBackgroundJobDialog();
    }
    
    public CallaTo getCallaTo() {
		return (CallaTo) getApplication();
	}
    
    public void showBackgroundJobDialog(String message)
    {
        // A new full-screen translucent dialog is built on every call; an earlier one is not
        // dismissed here, only its reference is replaced.
        theBackgroundJobDialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        theBackgroundJobDialog.setContentView (R.layout.background_job);
        theBackgroundJobDialog.show();
        // Cleared after show(). From now on any dismiss counts as a user cancel unless
        // hideBackgroundJobDialog sets the flag back first.
        theBackgroundJobDialogDismissed = false;

        theBackgroundJobDialog.setOnDismissListener (new DialogInterface.OnDismissListener()
        {
            @Override
            public void onDismiss (DialogInterface dialog)
            {
                if (! theBackgroundJobDialogDismissed)
                {
                    MMLog.d ("onClickCancelBackgroundJob()");
                    theInterface.onClickCancelBackgroundJob();
                }
            }
        });

        // Pivots are 0.5 of the view's own width and height, so the icon turns about its centre.
        // It makes one full turn per 4000 ms at constant speed and restarts without end.
        RotateAnimation animation = new RotateAnimation(
            0,
            360,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f);
        animation.setDuration(4000);
        animation.setRepeatCount(Animation.INFINITE);
        animation.setRepeatMode (Animation.RESTART);
        animation.setInterpolator(new LinearInterpolator());
        // Both views are looked up in the background_job layout, so that layout must contain
        // imgSpinner and txtMessage or the cast views are null.
        ImageView spinnerView = (ImageView) theBackgroundJobDialog.findViewById (R.id.imgSpinner);
        spinnerView.startAnimation (animation);

        TextView textView = (TextView) theBackgroundJobDialog.findViewById (R.id.txtMessage);
        // The EMPTY_RES sentinel removes the message line from the layout instead of showing it
        // empty. message must not be null, because equals is called on it.
        if (message.equals (CallaTo.EMPTY_RES))
            textView.setVisibility (View.GONE);
        else
            textView.setText (message);
    }

    public void hideBackgroundJobDialog()
    {
        // Does nothing if no spinner was ever shown. The field keeps its reference after dismiss,
        // so a repeated call just dismisses the same dialog again.
        if (theBackgroundJobDialog != null)
        {
            theBackgroundJobDialogDismissed = true;
            theBackgroundJobDialog.dismiss();
        }
    }
    
    public void showRegisterSignInDialog(String title, String message)
    {
        if (theRegisterSignInDialog == null)
        {
            AlertDialog.Builder builder = new AlertDialog.Builder (this);
            builder.setIcon (R.drawable.icon);
            // A zero-length title leaves the dialog without a title line; only the message is
            // always set.
            if (title.length() > 0)
                builder.setTitle (title);
            builder.setMessage (message);
            builder.setPositiveButton (theCallaTo.OS_RES ("Sign in"), new DialogInterface.OnClickListener()
            {
                @Override
                public void onClick (DialogInterface dialog, int id)
                {
                    theInterface.onClickShowSignIn();
                }
            });
            builder.setNegativeButton (theCallaTo.OS_RES ("Register"), new DialogInterface.OnClickListener()
            {
                @Override
                public void onClick (DialogInterface dialog, int id)
                {
                    theInterface.onClickShowRegister();
                }
            });

            theRegisterSignInDialog = builder.create();
            theRegisterSignInDialog.show();

            // Attached after show(), so it runs on every dismissal: a button press, the back key
            // or hideRegisterSignInDialog. After either button handler, theInterface also hears
            // onClickLeaveRegisterSignInDialog when the AlertDialog closes itself.
            theRegisterSignInDialog.setOnDismissListener (new DialogInterface.OnDismissListener()
            {
                @Override
                public void onDismiss (DialogInterface dialog)
                {
                    MMLog.d ("onClickCancelRegisterSignInDialog()");
                    theInterface.onClickLeaveRegisterSignInDialog();
                }
            });
        }
    }

    public void hideRegisterSignInDialog()
    {
        if (theRegisterSignInDialog != null)
        {
            theRegisterSignInDialog.dismiss();
            // Clearing the field is what lets the next showRegisterSignInDialog build and show a
            // dialog again.
            theRegisterSignInDialog = null;
        }
    }
    
    public void showConfirmationDialog (String title, String message, String yes, String no)
    {
        AlertDialog.Builder builder = new AlertDialog.Builder (this);
        builder.setIcon (R.drawable.icon);
        // Title and message are each left out when they equal EMPTY_RES; compareTo(...) != 0 works
        // here as a plain inequality test.
        if (title.compareTo (CallaTo.EMPTY_RES) != 0)
            builder.setTitle (title);
        if (message.compareTo (CallaTo.EMPTY_RES) != 0)
            builder.setMessage (message);
        builder.setPositiveButton (yes, new DialogInterface.OnClickListener()
        {
            public void onClick(DialogInterface dialog, int which)
            {
                theInterface.onClickDialogConfirmationPositive();
            }
        });
        // The negative button has no listener, so declining only closes the dialog and
        // theInterface is not told.
        builder.setNegativeButton (no, null);
        builder.show();
    }
    
    /**
     * Converts density-independent pixels to whole pixels for the current display, cutting off the
     * fraction. For example, 44 dp at density 1.5 gives 66 px, and 10.5 dp at density 1.5 gives
     * 15.75, which becomes 15.
     */
    public int dip2px (float dipValue) {
    	DisplayMetrics metrics = getResources().getDisplayMetrics();
    	return (int) TypedValue.applyDimension (TypedValue.COMPLEX_UNIT_DIP, dipValue, metrics);
    }

    public void showWhatsNewDialog()
    {
        // One-off dialog with no field holding it. Its dismiss button only closes it and does not
        // notify theInterface.
        final Dialog dialog = new Dialog (this);
        dialog.setContentView (R.layout.whats_new_dialog);
        dialog.setTitle (theCallaTo.OS_RES ("What's new"));

        Button button = (Button) dialog.findViewById (R.id.buttonDismiss);
        button.setOnClickListener (new View.OnClickListener()
        {
            @Override
            public void onClick (View v)
            {
                dialog.dismiss();
            }
        });

        dialog.show();
    }
    
    /**
     * Event codes passed as plain ints to onWishListEvent; the RATE code also triggers rateVersion
     * before the dialog closes.
     */
    private static int WISH_EVENT_CLOSE = 0;
    private static int WISH_EVENT_RATE = 1;
    private static int WISH_EVENT_DONATE = 2;

    public void showWishListDialog()
    {
        final Dialog dialog = new Dialog (this);
        dialog.setContentView (R.layout.wish_list_dialog);
        dialog.setTitle (theCallaTo.OS_RES ("Wish list"));
        // Back key or outside touch reports CLOSE with EMPTY_RES as the text. A submitted wish
        // without rating also sends CLOSE, but with the typed text.
        dialog.setOnCancelListener (new DialogInterface.OnCancelListener()
        {
            @Override
            public void onCancel (DialogInterface dialog)
            {
                theInterface.onWishListEvent (WISH_EVENT_CLOSE, CallaTo.EMPTY_RES);
            }
        });

        final EditText wishText = (EditText) dialog.findViewById (R.id.txtWish);

        final CheckedTextView checkRate = (CheckedTextView) dialog.findViewById (R.id.checkRate);
        // Flips the checked state on each tap, because a CheckedTextView does not toggle itself
        // when clicked.
        View.OnClickListener radioToggler = new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                ((CheckedTextView) v).toggle();
            }
        };
        checkRate.setOnClickListener (radioToggler);

        final Button buttonRate = (Button) dialog.findViewById (R.id.buttonSubmit);
        buttonRate.setOnClickListener (new View.OnClickListener()
        {
            @Override
            public void onClick (View v)
            {
                String wishListValue = wishText.getText().toString();
                // An empty wish only flashes a hint and leaves the dialog open, so no event is
                // sent.
                if (wishListValue.length() == 0)
                	getCallaTo().flashMessage (theCallaTo.OS_RES ("Wish list is empty"));
                else
                {
                    // The wish text goes with the RATE event when the rate option is checked, sent
                    // before the store page is opened, and otherwise with the CLOSE event.
                    if (checkRate.isChecked())
                    {
                        theInterface.onWishListEvent (WISH_EVENT_RATE, wishListValue);
                        rateVersion();
                    }
                    else
                    {
                        theInterface.onWishListEvent (WISH_EVENT_CLOSE, wishListValue);
                    }

                    // The dialog is dismissed rather than cancelled, so the cancel listener's
                    // CLOSE event is not sent a second time after a submit.
                    getCallaTo().flashMessage (theCallaTo.OS_RES ("Thank you!"));
                    dialog.dismiss();
                }
            }
        });

        dialog.show();
    }

    public void rateVersion()
    {
        // A null URL makes this do nothing. Otherwise the URL goes out in an ACTION_VIEW intent
        // and the system chooses the app that opens it.
        String url = theCallaTo.getGoolgePlayAppUrl();
        if (url != null)
        {
            Intent intent = new Intent (android.content.Intent.ACTION_VIEW);
            intent.setData (Uri.parse (url));
            startActivity (intent);
        }
    }

    /**
     * Which buttons appear depends on userLicense. The buy button depends on finding a feature
     * with id 1 that has a non-empty price.
     */
    public void showLimitedVersionDialog (int userLicense, int functionality, long trialTimeRemaining, Feature [] features)
    {
        String tempMessage = "";
        tempMessage += "LIMITED VERSION DIALOG: ";
        tempMessage += "(" + Integer.toString (userLicense) + ", " + Integer.toString (functionality) + ", " + Long.toString (trialTimeRemaining) + ")";
        // The raw license, functionality and remaining-trial values are flashed as a message
        // before the dialog is built.
        getCallaTo().flashMessage (tempMessage);

        // Only USER_LICENSE_FREE shows the trial and sign-in buttons; any other license value
        // hides both. The do-nothing button is shown for every license.
        boolean showTrial = (userLicense == USER_LICENSE_FREE) ? true : false;
        boolean signIn = (userLicense == USER_LICENSE_FREE) ? true : false;
        boolean doNothing = true;
        
        // Each call builds a new dialog and replaces the field, so hideLimitedVersionDialog closes
        // only the latest one.
        theLimitedVersionDialog = new Dialog (this);
        theLimitedVersionDialog.setContentView (R.layout.limited_version_dialog);
        theLimitedVersionDialog.setTitle (theCallaTo.OS_RES ("Go Premium"));

        Button signInButton = (Button) theLimitedVersionDialog.findViewById (R.id.dialogLimitedVersionButtonSignIn);
        signInButton.setVisibility (signIn ? View.VISIBLE : View.GONE);
        signInButton.setOnClickListener
        (
            new View.OnClickListener()
            {
                @Override
                public void onClick (View v)
                {
                    theInterface.onClickShowSignIn();
                }
            }
        );

        Button doNothingButton = (Button) theLimitedVersionDialog.findViewById (R.id.dialogLimitedVersionButtonDoNothing);
        doNothingButton.setVisibility (doNothing ? View.VISIBLE : View.GONE);
        doNothingButton.setOnClickListener
        (
            new View.OnClickListener()
            {
                @Override
                public void onClick (View v)
                {
                    // Closing here does not notify theInterface; only sign-in, trial and buy
                    // report back.
                    hideLimitedVersionDialog();
                }
            }
        );
        
        Button trialButton = (Button) theLimitedVersionDialog.findViewById (R.id.dialogLimitedVersionButtonStartFreeTrial);
        trialButton.setVisibility (showTrial ? View.VISIBLE : View.GONE);
        trialButton.setOnClickListener
        (
            new View.OnClickListener()
            {
                @Override
                public void onClick (View v)
                {
                    theInterface.onClickStartFreeTrial();
                }
            }
        );

        // Linear search that stops at the first feature whose id is 1. ff stays null when nothing
        // matches, including for an empty array; a null array would throw on length.
        Feature ff = null;
        for (int i = 0; i < features.length; ++i)
        {
            Feature f = features [i];
            if (f.theId == 1)
                {ff = f; break;}
        }
        final Feature basicFeature = ff;

        Button basicButton = (Button) theLimitedVersionDialog.findViewById (R.id.dialogLimitedVersionButtonBuy);
        // A missing feature or an empty price removes the buy button entirely, so the button is
        // never shown without a price. The label is the OS_RES text and the price, each padded
        // with single spaces.
        if ((basicFeature != null) && (basicFeature.thePrice.length() != 0))
        {
            basicButton.setText
            (
                CallaTo.NO_RES (" ") +
                 theCallaTo.OS_RES ("Buy") +
                CallaTo.NO_RES (" ") +
                basicFeature.thePrice +
                 CallaTo.NO_RES (" ")
            );
    
            basicButton.setOnClickListener
            (
                new View.OnClickListener()
                {
                    @Override
                    public void onClick (View v)
                    {
                        theInterface.onClickFeature (basicFeature.theId);
                    }
                }
            );
        }
        else
            basicButton.setVisibility (View.GONE);
        
        // The paint copies the community text's size and typeface, so measureText returns the
        // pixel width that text would take on a single line.
        Paint myPaint = new Paint();
        myPaint.setAntiAlias (true);
        myPaint.setStrokeCap (Paint.Cap.ROUND);

        TextView text = (TextView) theLimitedVersionDialog.findViewById (R.id.dialogTextCommunity);
        myPaint.setTextSize (text.getTextSize());
        myPaint.setTypeface (text.getTypeface());
        
        // Measures the whole text as one unbroken line, ignoring any wrapping the TextView would
        // do.
        final int textWidth = (int) myPaint.measureText (text.getText(), 0, text.getText().length());
        // Read from the activity's own window before the dialog is shown. It is 0 if that window
        // has not been laid out yet.
        final int maxWidth = getWindow().getDecorView().getWidth();
        // Adds a fixed 44 dp plus 64 dp, 108 dp in all, to the measured text width.
        final int width = textWidth + dip2px (44) + dip2px (64);

        theLimitedVersionDialog.show();
        // Applied after show() so it overrides the layout's own size. The width is capped at the
        // activity width and then raised to at least 320 dp, so the floor wins. At density 1, a
        // 300 px text gives 408, which stays 408 on a 720 px screen. A zero activity width gives
        // 320.
        theLimitedVersionDialog.getWindow().setLayout (Math.max (Math.min (width, maxWidth), dip2px (320)), WindowManager.LayoutParams.WRAP_CONTENT);
    }

    public void hideLimitedVersionDialog()
    {
        // Dismisses the most recently shown limited-version dialog; the field keeps its reference
        // afterwards.
        theLimitedVersionDialog.dismiss();
    }

    public void showLicenseKeyDialog()
    {
        theLicenseKeyDialog = new Dialog (this);
        // requestWindowFeature must come before setContentView, because the platform refuses
        // feature requests once content has been added.
        theLicenseKeyDialog.requestWindowFeature (Window.FEATURE_NO_TITLE);
        theLicenseKeyDialog.setContentView (R.layout.license_key_dialog);

        final EditText licenseKeyText = (EditText) theLicenseKeyDialog.findViewById (R.id.txtLicenseKey);

        Button buttonRate = (Button) theLicenseKeyDialog.findViewById (R.id.buttonSubmit);
        buttonRate.setOnClickListener (new View.OnClickListener()
        {
            @Override
            public void onClick (View v)
            {
                String licenseKey = licenseKeyText.getText().toString();
                // An empty key only flashes a hint. A non-empty key goes to theInterface, but this
                // handler does not close the dialog, so it stays open until something else
                // dismisses it.
                if (licenseKey.length() == 0)
                	getCallaTo().flashMessage (theCallaTo.OS_RES ("Enter a license key"));
                else
                    theInterface.onEnterLicenseKey (licenseKey);
            }
        });

        theLicenseKeyDialog.setOnDismissListener (new DialogInterface.OnDismissListener()
        {
            @Override
            public void onDismiss (DialogInterface dialog)
            {
                theLicenseKeyDialog = null;
            }
        });

        theLicenseKeyDialog.show();
    }
    
    public void leaveLicenseKeyDialog()
    {
    }

    public void showShareDialog (String gid, final String title, final Bitmap bitmap)
    {
        // An empty gid makes getLink return null, which selects the screenshot-only path below.
        final String link = getLink (gid);

        // With no link, no dialog is shown. The bitmap, if there is one, is shared at once with a
        // null link; if there is no bitmap either, nothing happens.
        if (link == null)
        {
        	if (bitmap != null)
        		onClickShareDiagram (title, link, bitmap);
        }
        else
        {
	        final Dialog dialog = new Dialog (this);
	        dialog.requestWindowFeature (Window.FEATURE_NO_TITLE);
	        dialog.setContentView (R.layout.share_dialog);

	        final EditText linkEditText = (EditText) dialog.findViewById (R.id.txtCircuitLink);
	        linkEditText.setText (link);
	
	        Paint mPaint = new Paint();
	        mPaint.setAntiAlias (true);
	        mPaint.setStrokeCap (Paint.Cap.ROUND);
	        mPaint.setTextSize (linkEditText.getTextSize());
	        mPaint.setTypeface (linkEditText.getTypeface());
	        // Width is the link's measured width plus 64 dp, with a floor of 380 raw pixels, and
	        // setDialogWidth then caps it at the activity width. A 500 px link at density 2 gives
	        // 628, which stays 628 on a 1080 px window.
	        setDialogWidth (dialog, (int) Math.max (mPaint.measureText (linkEditText.getText(), 0, linkEditText.getText().length()) + dip2px (64), 380));

            // The screenshot option is hidden when there is no bitmap to attach.
            final CheckBox checkBox = (CheckBox) dialog.findViewById (R.id.checkIncludeScreenshot);
            if (bitmap == null)
	            checkBox.setVisibility (View.GONE);

	        linkEditText.setOnLongClickListener (new View.OnLongClickListener()
	        {
		        @Override
		        public boolean onLongClick (View view)
		        {
		            linkEditText.selectAll();
		            // Returning false lets the platform's usual long-press handling, such as the
		            // text selection menu, run after the text is selected.
		            return false;
		        }
	        });
	        
	        Button buttonShareLink = (Button) dialog.findViewById (R.id.buttonShareLink);
	        buttonShareLink.setOnClickListener (new View.OnClickListener()
	        {
		        @Override
		        public void onClick (View v)
		        {
		        	// A checked box shares the PNG together with the link as its text; otherwise
		        	// only the link is sent as plain text. Either way the dialog closes
		        	// afterwards.
		        	if (checkBox.isChecked())
		        		onClickShareDiagram (title, link, bitmap);
		        	else
		        		onClickShareLink (title, link);
		            dialog.dismiss();
		        }
	        });
	
	        dialog.show();
        }
    }
	
	private String getLink (String gid)
	{
        // An empty gid gives null. Otherwise the gid is appended, unchanged, to a fixed base
        // address wrapped in NO_RES.
        return (gid.length() == 0) ? null : CallaTo.NO_RES ("http://circuits.example/circuit/") + gid;
	}
    
    private void onClickShareLink (String title, String link)
    {
		// The subject is the title plus a fixed suffix and the body is the link. The chooser makes
		// the user pick the target app each time.
		String subject = title + CallaTo.NO_RES (" - CallaTo");

        Intent intent = new Intent (android.content.Intent.ACTION_SEND);
        intent.setType (CallaTo.NO_RES ("text/plain"));
        intent.putExtra (android.content.Intent.EXTRA_TEXT, link);
        intent.putExtra (android.content.Intent.EXTRA_SUBJECT, subject);
        startActivity (Intent.createChooser (intent, theCallaTo.OS_RES ("Share using:")));
    }
    
	private void onClickShareDiagram (String title, String link, Bitmap bitmap)
    {
        // An empty title is replaced with a default name, because the title also becomes the PNG
        // file name below.
        if (title.length() == 0)
            title = theCallaTo.OS_RES ("New circuit");
        
        String subject = title + CallaTo.NO_RES (" - CallaTo");
        
    	String state = Environment.getExternalStorageState();
    	// The file is written only when external storage is mounted for reading and writing;
    	// otherwise a message is flashed and nothing is shared.
    	if (Environment.MEDIA_MOUNTED.equals (state))
    	{
	    	try
	    	{
	    		File sdcard = Environment.getExternalStorageDirectory();
	    		// Builds the app's Android/data/<package>/files folder on external storage. mkdirs
	    		// returns false without failing when the folder already exists.
	    		File dir = new File (sdcard.getAbsolutePath() + File.separator + CallaTo.NO_RES ("Android/data/") + getApplicationContext().getPackageName() + CallaTo.NO_RES ("/files/"));
	    		dir.mkdirs();
	    		// The title is used as the file name as given, so sharing twice with the same
	    		// title overwrites the earlier PNG.
	    		File file = new File (dir, title + CallaTo.NO_RES (".png"));
                FileOutputStream fos = new FileOutputStream (file);
	            // PNG is lossless, so the quality value 99 does not change the output.
	            bitmap.compress (Bitmap.CompressFormat.PNG, 99, fos);
	            fos.close();
	            
                Intent intent = new Intent (android.content.Intent.ACTION_SEND);
	            intent.setType (CallaTo.NO_RES ("image/png"));
	            // The image goes out as a file URI. The link is added as text only when there is
	            // one, because the no-link path calls this with null.
	            intent.putExtra (Intent.EXTRA_STREAM, Uri.fromFile (file));
	            if (link != null)
		            intent.putExtra (android.content.Intent.EXTRA_TEXT, link);
	            intent.putExtra (android.content.Intent.EXTRA_SUBJECT, subject);
                startActivity (Intent.createChooser (intent, theCallaTo.OS_RES ("Share using:")));
	    	}
	    	catch (Exception ex)
	    	{
	    	    // Any exception while creating, writing or launching ends here with one generic
	    	    // message, and nothing is shared.
	    	    getCallaTo().flashMessage (theCallaTo.OS_RES ("Cannot save screenshot"));
	    	}
    	}
    	else
    	{
    	    getCallaTo().flashMessage (theCallaTo.OS_RES ("Cannot access storage"));
    	}
    }
    
	protected void setDialogWidth (Dialog dialog, int dialogWidth)
	{
		final int windowWidth = getWindow().getDecorView().getWidth();
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        // Copies the dialog's current window attributes so that only the width changes when they
        // are set back.
        lp.copyFrom (dialog.getWindow().getAttributes());
        // Caps the requested width at the activity's decor width; the height keeps whatever the
        // copied attributes held.
        lp.width = Math.min (dialogWidth, windowWidth);
        dialog.getWindow().setAttributes (lp);
	}
    
    @Override
    protected void onActivityResult (int requestCode, int resultCode, Intent data)
    {
        MMLog.i ("BILLING: onActivityResult(" + requestCode + "," + resultCode + "," + data);

        // The billing manager must be a BillingManagerGooglePlay, or this cast throws before the
        // result is handled.
        BillingManagerGooglePlay billingManager = (BillingManagerGooglePlay) (getCallaTo().getBillingManager());

        // Pass on the activity result to the helper for handling
        if (!billingManager.handleActivityResult (requestCode, resultCode, data))
        {
            MMLog.i ("BILLING: onActivityResult handled by Activity.");
            // Only results the billing helper does not claim reach the normal activity handling.
            super.onActivityResult (requestCode, resultCode, data);
        }
        else
        {
            MMLog.i ("BILLING: onActivityResult handled by IABUtil.");
        }
    }

    public void setPurchaseFlowLaunched (boolean billingFlowLaunched)
    {
    	// This class only stores and returns the flag; callers outside it set it and read it back
    	// through getPurchaseFlowLaunched.
    	thePurchaseFlowLaunched = billingFlowLaunched;
    }
    
    public boolean getPurchaseFlowLaunched()
    {
    	return thePurchaseFlowLaunched;
    }

    /**
     * License codes compared with the userLicense argument of showLimitedVersionDialog.
     */
    private static final int USER_LICENSE_FREE = 0;
    private static final int USER_LICENSE_TRIAL = 1;
    private static final int USER_LICENSE_TRIAL_EXPIRED = 2;
    private static final int USER_LICENSE_PAID = 3;
    private static final int FUNCTIONALITY_NONE = 0;
    private static final int FUNCTIONALITY_WELCOME = 1;
    private static final int FUNCTIONALITY_SEEPRICING = 2;
    private static final int FUNCTIONALITY_SIMULATE = 3;
    private static final int FUNCTIONALITY_COMMUNITY = 4;
    private static final int FUNCTIONALITY_DOCUMENT_SAVE = 5;
    private static final int FUNCTIONALITY_DOCUMENT_COPY = 6;
    private static final int FUNCTIONALITY_DOCUMENT_TRASH = 7;
    private static final int FUNCTIONALITY_DOCUMENT_UNTRASH = 8;
    private static final int FUNCTIONALITY_DOCUMENT_DELETE = 9;
    private static final int FUNCTIONALITY_DOCUMENT_BOOKMARK = 10;
    private static final int FUNCTIONALITY_DOCUMENT_UNBOOKMARK = 11;
    private static final int FUNCTIONALITY_LIST_BOOKMARKS = 12;
    
    private boolean thePurchaseFlowLaunched;
    
    /**
     * Row kinds for the id argument of showGameDialog. Each kind adds one row, except the fade-in
     * value, which only animates the backdrop and delays the table.
     */
    private static final int GAME_DIALOG_INFO = 0;
    private static final int GAME_DIALOG_BUTTON_OK = 1;
    private static final int GAME_DIALOG_BUTTON_BUY = 2;
    private static final int GAME_DIALOG_BUTTON_NEXT = 3;
    private static final int GAME_DIALOG_BUTTON_REPEAT = 4;
    private static final int GAME_DIALOG_ACHIEVEMENT_COMPONENT_UNLOCKED = 5;
    private static final int GAME_DIALOG_ACHIEVEMENT_LEVEL_UNLOCKED = 6;
    private static final int GAME_DIALOG_ACHIEVEMENT_SECTION_UNLOCKED = 7;
    private static final int GAME_DIALOG_ACHIEVEMENT_CHAPTER_UNLOCKED = 8;
    private static final int GAME_DIALOG_LEVEL_COMPLETE = 9;
    private static final int GAME_DIALOG_BUTTON_RATE = 10;
    private static final int GAME_DIALOG_BUTTON_CALLATO = 11;
    private static final int GAME_DIALOG_BUTTON_QUALENIA = 12;
    private static final int GAME_DIALOG_INFO_ITEM = 13;
    private static final int GAME_DIALOG_BUTTON_SANDBOX = 14;
    private static final int GAME_DILOG_INSTRUCTION_FADE_IN = 15;
    private static final int GAME_DILOG_ACHIEVEMENT_GAME_COMPLETE = 16;
    private static final int GAME_DIALOG_ITEM_BETA_COMPLETE = 17;
    
    private void setStrikeThrough(TextView textView) {
		// ORs the strike-through flag into the current paint flags, so flags that are already set
		// stay set.
		textView.setPaintFlags (textView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }
    
    /**
     * Creates the shared overlay on first use, then either fades in its backdrop or appends one
     * row chosen by id. data means something different per row kind: an image key, a difficulty or
     * a delay in ms. message is the row text or its caption.
     */
    public void showGameDialog (int id, int data, String message)
    {
    	// 2000 ms is both the fade length and the time the table stays hidden. Achievement rows
    	// wait 2200 ms, so they fly in just after the table reappears.
    	final int delayLevelDialog = 2000;
    	final int delayAchievement = 2200;
    	
    	if (theGameDialog == null)
    	{
        	theGameDialog = new Dialog (this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        	theGameDialog.setContentView (R.layout.game_dialog);
        	// The overlay is shown before any row is added, so the rows appear inside a dialog
        	// that is already visible.
        	theGameDialog.show();
        	theGameDialog.setOnDismissListener (new DialogInterface.OnDismissListener()
	        {
	            @Override
	            public void onDismiss (DialogInterface dialog)
	            {
	            	// Leaves the editor only if the overlay reference is still set, an editor is
	            	// open and a row set the leave flag.
	            	if ((theGameDialog != null) && (theCallaTo.getActivityManager().getEditor() != null) && theLeaveEditorOnGameDialogDismiss)
	            	{
	            		theInterface.onClickLeaveEditor();
	            	}
	            	
	        		// Clearing the field makes the next showGameDialog call build a fresh overlay
	        		// instead of adding to a closed one.
	        		theGameDialog = null;
	            }
	        });
        	// Reset for each new overlay, so only rows added to this overlay can turn the flag on.
        	theLeaveEditorOnGameDialogDismiss = false;
    	}
    	
    	//fade in
    	final LinearLayout container = (LinearLayout) theGameDialog.findViewById (R.id.dialogContainer);
    	final TableLayout table = (TableLayout) theGameDialog.findViewById (R.id.dialogTable);
    	// Fades the backdrop from transparent to 0xdd black over 2000 ms. The row table is hidden
    	// and made visible again when the fade ends.
    	if (id == GAME_DILOG_INSTRUCTION_FADE_IN)
    	{
    		ColorDrawable[] color = {new ColorDrawable (0x00000000), new ColorDrawable (0xdd000000)};
    		TransitionDrawable trans = new TransitionDrawable (color);
    	    container.setBackgroundDrawable (trans);
    	    trans.startTransition (delayLevelDialog);
    	    
			table.setVisibility (View.GONE);
			// new Handler() binds to the calling thread's looper, so this must be called on the UI
			// thread for the delayed view change to be allowed.
			Handler handler = new Handler();
			handler.postDelayed (new Runnable()
			{
				@Override
				public void run()
				{
					table.setVisibility (View.VISIBLE);
				}
			}, delayLevelDialog);
    	}
    	else
    	{
    		//add row to table
        	TableRow item = (TableRow) getLayoutInflater().inflate (R.layout.game_dialog_view, null);
    		final LinearLayout containerView = (LinearLayout) item.findViewById (R.id.linContainer);
    		final LinearLayout markView = (LinearLayout) item.findViewById (R.id.linMark);
    		final LinearLayout midContainerView = (LinearLayout) item.findViewById (R.id.linMidContainer);
    		final ImageView iconView = (ImageView) item.findViewById (R.id.imgIcon);
    		final TextView messageView = (TextView) item.findViewById (R.id.txtMessage);
    		final TextView captionView = (TextView) item.findViewById (R.id.txtCaption);
    		// Each row inflates a fresh TableRow with its caption hidden; each case below decides
    		// whether to show it.
    		captionView.setVisibility (View.GONE);
	
    		switch (id)
	    	{
	    		case GAME_DIALOG_INFO :
	    		{
		    		// Info rows are a fixed 90 dp high with no icon, and the message uses the
		    		// details font size in raw pixels.
		    		containerView.getLayoutParams().height = CallaTo.dip (90);
		    		iconView.setVisibility (View.GONE);
		    		messageView.setText (message);
		    		messageView.setTextSize (TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize (R.dimen.font_size_description_details));
		    		break;
	    		}
		    	// Item rows are a short 40 dp strip with left-aligned text on a dark background.
		    	case GAME_DIALOG_INFO_ITEM :
		    	{
		    		containerView.getLayoutParams().height = CallaTo.dip (40);
		    		containerView.setBackgroundColor (0xff111111);
		    		captionView.setVisibility (View.GONE);
		    		iconView.setVisibility (View.GONE);
		    		messageView.setText (message);
		    		messageView.setGravity (Gravity.LEFT | Gravity.CENTER_VERTICAL);
		    		messageView.setTextSize (TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize (R.dimen.font_size_description_explorer));
		    		break;
		    	}
		    	case GAME_DIALOG_BUTTON_OK :
		    	{
		    		// OK only closes the overlay and nulls the field; unlike NEXT or REPEAT, it
		    		// does not set the leave-editor flag.
		    		containerView.setBackgroundColor (0xff111111);
		    		iconView.setVisibility (View.GONE);
		    		messageView.setText (theCallaTo.CJ_RES ("OK"));
		    		messageView.setTextColor (0xff888888);
		    		messageView.setTypeface (null, Typeface.BOLD);
		    		containerView.setOnClickListener (new View.OnClickListener()
			        {
			            @Override
			            public void onClick (View v)
			            {
			            	theGameDialog.dismiss();
			        		theGameDialog = null;
			            }
			        });
		    		break;
		    	}
		    	case GAME_DIALOG_BUTTON_BUY :
		    	{
		    		containerView.setBackgroundColor (0xff0f960f);
		    		// The caption is shown only for a non-empty message; the empty string here is
		    		// a plain length check.
		    		captionView.setVisibility ((message.length() == 0) ? View.GONE : View.VISIBLE);
		    		captionView.setText (message);
		    		iconView.setVisibility (View.GONE);
		    		messageView.setText (theCallaTo.CJ_RES ("BUY"));
		    		// Enlarges the label to 1.4 times its layout size, so 20 px becomes 28 px.
		    		messageView.setTextSize (TypedValue.COMPLEX_UNIT_PX, 1.4f * messageView.getTextSize());
		    		messageView.setTextColor (0xffffffff);
		    		messageView.setTypeface (null, Typeface.BOLD);
		    		markView.setBackgroundColor (0xff0fd70f);
		    		containerView.setOnClickListener (new View.OnClickListener()
			        {
			            @Override
			            public void onClick (View v)
			            {
			        		// Reports the buy event before closing the overlay, so the receiver
			        		// runs while the dialog is still up.
			        		theInterface.onGameNavigationEvent (CallaTo.GAME_NAVIGATION_EVENT_BUY, CallaTo.EMPTY_RES);
			            	theGameDialog.dismiss();
			        		theGameDialog = null;
			            }
			        });
		    		break;
		    	}
		    	case GAME_DIALOG_BUTTON_NEXT :
		    	{
		    		// Marks the overlay to leave the editor when it closes. The click sends the
		    		// editor's next-action id, then dismisses.
		    		theLeaveEditorOnGameDialogDismiss = true;
		    		containerView.setBackgroundColor (0xff111111);
		    		markView.setBackgroundColor (0xff0fd70f);
		    		iconView.setVisibility (View.GONE);
		    		messageView.setText (theCallaTo.CJ_RES ("NEXT"));
		    		messageView.setTextColor (0xff888888);
		    		messageView.setTypeface (null, Typeface.BOLD);
		    		containerView.setOnClickListener (new View.OnClickListener()
			        {
			            @Override
			            public void onClick (View v)
			            {
			        		theInterface.onClick (Editor.ID_ACTION_NEXT);
			            	theGameDialog.dismiss();
			        		theGameDialog = null;
			            }
			        });
		    		break;
		    	}
		    	case GAME_DIALOG_BUTTON_REPEAT :
		    	{
		    		// Same as NEXT, but the click sends the restart action id.
		    		theLeaveEditorOnGameDialogDismiss = true;
		    		containerView.setBackgroundColor (0xff111111);
		    		markView.setBackgroundColor (0xff0fd70f);
		    		iconView.setVisibility (View.GONE);
		    		messageView.setText (theCallaTo.CJ_RES ("REPEAT"));
		    		messageView.setTextColor (0xff888888);
		    		messageView.setTypeface (null, Typeface.BOLD);
		    		containerView.setOnClickListener (new View.OnClickListener()
			        {
			            @Override
			            public void onClick (View v)
			            {
			        		theInterface.onClick (Editor.ID_ACTION_RESTART);
			            	theGameDialog.dismiss();
			        		theGameDialog = null;
			            }
			        });
		    		break;
		    	}
		    	case GAME_DIALOG_ACHIEVEMENT_COMPONENT_UNLOCKED :
		    	{
		    		captionView.setVisibility (View.VISIBLE);
		    		captionView.setText (theCallaTo.CJ_RES ("Sandbox component unlocked"));
            		captionView.setTextColor (0xffffffff);
            		captionView.setTextSize (TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize (R.dimen.font_size_description_details));
		    		containerView.getLayoutParams().height = CallaTo.dip (90);
		    		markView.setBackgroundColor (0xffe4ac00);
		    		// data picks the icon through getImageResource, and the icon is tinted with
		    		// the same amber as the mark. The row flies in after 2200 ms.
		    		iconView.setImageResource (theCallaTo.getImageResource (data));
		    		iconView.setColorFilter (new LightingColorFilter (0xff000000, 0xffe4ac00));
		    		messageView.setText (message);
		    		messageView.setTypeface (null, Typeface.BOLD);
		    		messageView.setGravity (Gravity.LEFT | Gravity.CENTER_VERTICAL);
		    		flyInDelayed (item, delayAchievement, this);
		    		break;
		    	}
		    	case GAME_DIALOG_ACHIEVEMENT_LEVEL_UNLOCKED :
		    	{
		    		// Adds the row as inflated, with only its caption hidden, and no fly-in.
		    		break;
		    	}
		    	case GAME_DIALOG_ACHIEVEMENT_SECTION_UNLOCKED :
		    	{
		    		captionView.setVisibility (View.VISIBLE);
		    		captionView.setText (theCallaTo.CJ_RES ("Next section unlocked"));
            		captionView.setTextColor (0xffffffff);
            		captionView.setTextSize (TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize (R.dimen.font_size_description_details));
		    		containerView.getLayoutParams().height = CallaTo.dip (90);
		    		markView.setBackgroundColor (0xffe4ac00);
		    		iconView.setImageResource (R.drawable.symbol_unlock);
		    		iconView.setColorFilter (new LightingColorFilter (0xff000000, ChapterMenu.theColorMarkUnlocked));
		    		messageView.setText (message);
		    		messageView.setTypeface (null, Typeface.BOLD);
		    		messageView.setGravity (Gravity.LEFT | Gravity.CENTER_VERTICAL);
		    		flyInDelayed (item, delayAchievement, this);
		    		break;
		    	}
		    	case GAME_DIALOG_ACHIEVEMENT_CHAPTER_UNLOCKED :
		    	{
		    		captionView.setVisibility (View.VISIBLE);
		    		captionView.setText (theCallaTo.CJ_RES ("Next chapter unlocked"));
            		captionView.setTextColor (0xffffffff);
            		captionView.setTextSize (TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize (R.dimen.font_size_description_details));
		    		containerView.getLayoutParams().height = CallaTo.dip (90);
		    		markView.setBackgroundColor (0xffe4ac00);
		    		iconView.setImageResource (R.drawable.symbol_unlock);
		    		iconView.setColorFilter (new LightingColorFilter (0xff000000, ChapterMenu.theColorMarkUnlocked));
		    		messageView.setText (message);
		    		messageView.setTypeface (null, Typeface.BOLD);
		    		messageView.setGravity (Gravity.LEFT | Gravity.CENTER_VERTICAL);
		    		flyInDelayed (item, delayAchievement, this);
		    		break;
		    	}
		    	case GAME_DIALOG_LEVEL_COMPLETE :
		    	{
		    		// Hard difficulty shows a skull and left-aligns the text; any other value
		    		// hides the icon.
		    		final boolean hard = (Circuit.GAME_LEVEL_DIFFICULTY_HARD == data);
		    		containerView.getLayoutParams().height = CallaTo.dip (90);
		    		captionView.setVisibility (View.VISIBLE);
		    		captionView.setText (theCallaTo.CJ_RES ("Well done!"));
		    		markView.setBackgroundColor (0xff0fd70f);
		    		messageView.setText (message);
		    		if (hard)
		    		{
			    		iconView.setImageResource (R.drawable.symbol_skull);
		    			messageView.setGravity (Gravity.LEFT | Gravity.CENTER_VERTICAL);
		    		}
		    		else
		    			iconView.setVisibility (View.GONE);
		    		messageView.setTypeface (null, Typeface.BOLD);
		    		break;
		    	}
		    	case GAME_DIALOG_BUTTON_RATE :
		    	{
		    		// Sets the leave flag. Its click opens the store page but leaves the overlay
		    		// open.
		    		theLeaveEditorOnGameDialogDismiss = true;
		    		containerView.setBackgroundColor (0xff111111);
		    		markView.setBackgroundColor (0xff0fd70f);
		    		iconView.setVisibility (View.GONE);
		    		messageView.setText (theCallaTo.CJ_RES ("RATE"));
		    		messageView.setTextColor (0xff888888);
		    		messageView.setTypeface (null, Typeface.BOLD);
		    		containerView.setOnClickListener (new View.OnClickListener()
			        {
			            @Override
			            public void onClick (View v)
			            {
			        		Intent intent = new Intent (android.content.Intent.ACTION_VIEW);
			        		intent.setData (Uri.parse (theCallaTo.getString (R.string.market_app_url_circuit_jam)));
			        		startActivity (intent);
			            }
			        });
		    		break;
		    	}
		    	case GAME_DIALOG_BUTTON_CALLATO :
		    	{
		    		captionView.setVisibility ((message.length() == 0) ? View.GONE : View.VISIBLE);
		    		captionView.setText (message);
		    		containerView.getLayoutParams().height = CallaTo.dip (90);
		    		markView.setBackgroundColor (0xffe4ac00);
		    		iconView.setImageResource (R.drawable.symbol_spin);
		    		iconView.getLayoutParams().height = CallaTo.dip (64);
		    		iconView.getLayoutParams().width = CallaTo.dip (64);
		    		messageView.setText (CallaTo.NO_RES ("CALLATO"));
		    		messageView.setTextColor (0xff888888);
		    		messageView.setTypeface (null, Typeface.BOLD);
		    		messageView.setGravity (Gravity.LEFT | Gravity.CENTER_VERTICAL);
		    		containerView.setOnClickListener (new View.OnClickListener()
			        {
			            @Override
			            public void onClick (View v)
			            {
			        		Intent intent = new Intent (android.content.Intent.ACTION_VIEW);
			        		intent.setData (Uri.parse (theCallaTo.getString (R.string.market_app_url_full)));
			        		startActivity (intent);
			            }
			        });
		    		// Here data is the fly-in delay in ms, unlike the achievement rows, which use
		    		// the fixed 2200 ms.
		    		flyInDelayed (item, data, this);
		    		break;
		    	}
		    	case GAME_DIALOG_BUTTON_QUALENIA :
		    	{
		    		captionView.setVisibility ((message.length() == 0) ? View.GONE : View.VISIBLE);
		    		captionView.setText (message);
		    		containerView.getLayoutParams().height = CallaTo.dip (90);
		    		markView.setBackgroundColor (0xffe4ac00);
		    		iconView.setImageResource (R.drawable.symbol_puzzle_logo);
		    		iconView.getLayoutParams().height = CallaTo.dip (64);
		    		iconView.getLayoutParams().width = CallaTo.dip (64);
		    		messageView.setText (theCallaTo.CJ_RES ("BUY  ALL  LEVELS"));
		    		messageView.setTextColor (0xff888888);
		    		messageView.setTypeface (null, Typeface.BOLD);
		    		messageView.setGravity (Gravity.LEFT | Gravity.CENTER_VERTICAL);
		    		containerView.setOnClickListener (new View.OnClickListener()
			        {
			            @Override
			            public void onClick (View v)
			            {
			        		// Sends the same buy event as the BUY row and then closes the overlay.
			        		theInterface.onGameNavigationEvent (CallaTo.GAME_NAVIGATION_EVENT_BUY, CallaTo.EMPTY_RES);
			            	theGameDialog.dismiss();
			        		theGameDialog = null;
			            }
			        });
		    		break;
		    	}
		    	case GAME_DIALOG_BUTTON_SANDBOX :
		    	{
		    		// Sets the leave flag. Its click reports the open-sandbox event before
		    		// dismissing.
		    		theLeaveEditorOnGameDialogDismiss = true;
		    		containerView.setBackgroundColor (0xff111111);
		    		markView.setBackgroundColor (ChapterMenu.theColorMarkUnlocked);
		    		iconView.setVisibility (View.GONE);
		    		messageView.setText (theCallaTo.CJ_RES ("SANDBOX"));
		    		messageView.setTextColor (0xff888888);
		    		messageView.setTypeface (null, Typeface.BOLD);
		    		containerView.setOnClickListener (new View.OnClickListener()
			        {
			            @Override
			            public void onClick (View v)
			            {
			        		theInterface.onGameNavigationEvent (CallaTo.GAME_NAVIGATION_EVENT_OPEN_SANDBOX, CallaTo.EMPTY_RES);
			            	theGameDialog.dismiss();
			        		theGameDialog = null;
			            }
			        });
			        
		    		// 2350 ms places the sandbox button just after achievement rows that fly in at
		    		// 2200 ms.
		    		final int delayButtonSandbox = 2350;
				    flyInDelayed (item, delayButtonSandbox, this);
		    		break;
		    	}
		    	case GAME_DILOG_ACHIEVEMENT_GAME_COMPLETE :
		    	{
		    		// Static banner with no listener and no fly-in; it shows as soon as it is
		    		// added.
		    		captionView.setVisibility (View.VISIBLE);
		    		captionView.setText (theCallaTo.CJ_RES ("Congratulations!"));
		    		containerView.getLayoutParams().height = CallaTo.dip (90);
		    		markView.setBackgroundColor (0xff0fd70f);
		    		iconView.setImageResource (R.drawable.symbol_puzzle_logo);
		    		iconView.getLayoutParams().height = CallaTo.dip (64);
		    		iconView.getLayoutParams().width = CallaTo.dip (64);
		    		messageView.setText (theCallaTo.CJ_RES ("GAME COMPLETE"));
		    		messageView.setTextColor (0xff888888);
		    		messageView.setTypeface (null, Typeface.BOLD);
		    		messageView.setGravity (Gravity.LEFT | Gravity.CENTER_VERTICAL);
		    		break;
		    	}
		    	case GAME_DIALOG_ITEM_BETA_COMPLETE :
		    	{
		    		// Like the game-complete row but with untranslated NO_RES texts; it has no
		    		// listener.
		    		captionView.setVisibility (View.VISIBLE);
		    		captionView.setText (CallaTo.NO_RES ("Thank you for testing!"));
		    		containerView.getLayoutParams().height = CallaTo.dip (90);
		    		markView.setBackgroundColor (0xff0fd70f);
		    		iconView.setImageResource (R.drawable.symbol_puzzle_logo);
		    		iconView.getLayoutParams().height = CallaTo.dip (64);
		    		iconView.getLayoutParams().width = CallaTo.dip (64);
		    		messageView.setText (CallaTo.NO_RES ("BETA IS OVER"));
		    		messageView.setTextColor (0xff888888);
		    		messageView.setTypeface (null, Typeface.BOLD);
		    		messageView.setGravity (Gravity.LEFT | Gravity.CENTER_VERTICAL);
		    		break;
		    	}
	    	}
    		
			// Applies CallaTo's chapter width to the middle column before the row is added to the
			// table, for every row kind.
			CallaTo.setChapterWidth (this, midContainerView);	    		
	        table.addView (item);
    	}
    }
    
	public static void flyInDelayed (final View view, int delay, final Context context)
	{
		// Hides the view at once. After delay ms on the calling thread's looper, the view is shown
		// and the fly-in animation plays. Rows added in one burst therefore appear in the order of
		// their delays, not the order they were added.
		view.setVisibility (View.GONE);
		final Handler handler = new Handler();
		handler.postDelayed (new Runnable()
		{
			@Override
			public void run()
			{
				view.setVisibility (View.VISIBLE);
				Animation animation = AnimationUtils.loadAnimation (context, R.anim.game_dialog_item_fly_in);
				view.startAnimation (animation);
			}
		}, delay);
	}
}
