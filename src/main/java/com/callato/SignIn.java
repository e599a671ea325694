/*
 * Runs the email and password sign-in screen, with a look chosen by CallaTo mode. Callato mode
 * gets a toolbar layout with a create-account link, and any other mode gets a full-screen puzzle
 * layout. onCreate sets up the window and layout, takes the Interface from CallaTo, wires the
 * fields in populateData and registers with the activity manager. Sign-in, forgot-password,
 * create-account and cancel actions go to that Interface. Results come back through update, which
 * shows a message and highlights the email or password field. Touching either field calls
 * resetStyle, which clears the highlight and message before the user retypes.
 */
package com.callato;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

public class SignIn extends BaseActivity
{
	/**
	 * Options passed in through setData. canClose decides whether the user may back out of
	 * sign-in.
	 */
	public static class Data
	{
		public Data(boolean CanClose)
		{
			canClose		= CanClose;
		}
		public boolean	canClose;
	}  
	
    // data
    private Interface theInterface;
    /**
     * Set when the user opens registration, so the next onPause finishes this activity.
     */
    public boolean	  theFinishOnPause = false;

    public EditText	  thePasswordEditText;
    public EditText	  theEmailEditText;
    public Button	  theSignInButton;
    public TextView   theForgotPasswordTextView;
    public TextView	  theMessageTextView;
    private String theEmail;
    public User		  theDummy = new User();

    /**
     * Frames around the fields in the puzzle layout. They are looked up only in game mode and are
     * colored instead of the edit texts outside callato mode.
     */
    public LinearLayout theMarkPassword;
    public LinearLayout theMarkEmail;


    //----------------------- PRIVATE ---------------------------------------------------
    private InputFilter createPasswordFilter()
    {
        // Asks the interface whether each inserted character is allowed. One rejected character
        // replaces the whole inserted chunk with CallaTo.EMPTY_RES, while null keeps the chunk as
        // typed. The interface is read at typing time, so it must be set before the field takes
        // input.
        return new InputFilter()
        {
            public CharSequence filter(CharSequence theString, int theIndexStart, int theIndexEnd,
                                       Spanned theSpanned, int theIndexStartSpanned, int theIndexEndSpanned)
            {
                for (int i = theIndexStart; i < theIndexEnd; i++)
                {
                    char c = theString.charAt(i);

                    if (!theInterface.filterPassword(c))
                        return CallaTo.EMPTY_RES;
                }
                return null;
            }
        };
    }
    //..................................................................................
    private void populateData()
    {
        theMessageTextView	= (TextView) findViewById(R.id.txtMessage);
        thePasswordEditText = (EditText) findViewById(R.id.txtPassword);
        theEmailEditText    = (EditText) findViewById(R.id.txtEmail);
        theSignInButton     = (Button)   findViewById(R.id.buttonSignIn);
        theForgotPasswordTextView = (TextView) findViewById(R.id.txtForgotPassword);

        // The frame views exist only in the puzzle layout, so they are looked up only in game
        // mode.
        if (theCallaTo.getMode() == CallaTo.MODE_GAME)
        {
            theMarkPassword		= (LinearLayout) findViewById(R.id.linMarkTxtPassword);
            theMarkEmail		= (LinearLayout) findViewById(R.id.linMarkTxtEmail);
        }
        // passwords
        thePasswordEditText.setFilters(new InputFilter[]{ createPasswordFilter() });

        //reset style to default
        resetStyle();

        // Puts the cursor in the email field. The resetStyle call just above needs every field
        // already looked up, since it colors the fields and clears the message.
        theEmailEditText.requestFocus();
        theSignInButton.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View theView)
            {
                final InputMethodManager theInputMethodManager = (InputMethodManager) SignIn.this.getSystemService(Context.INPUT_METHOD_SERVICE);
                final View theFocusView = SignIn.this.getCurrentFocus();

                if (theFocusView != null)
                    theInputMethodManager.hideSoftInputFromWindow(theFocusView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

                final String thePassword = thePasswordEditText.getText().toString();
                final String theEmail    = theEmailEditText.getText().toString().trim().toLowerCase(java.util.Locale.ROOT);

                theInterface.onClickSignIn(theEmail, thePassword);
            }
        });
        
        //---------on touch listener----------------
        //Create listener in order to reset style
        final View.OnTouchListener theTouchListener = new View.OnTouchListener()
		{
			public boolean onTouch(View theView, MotionEvent theMotionEvent) 
			{
				// Returns false so the touch still reaches the edit text, letting it take focus
				// and place the cursor.
				resetStyle();
				return false;
			}
		};
		//Attach touch listeners to all of the views
		theEmailEditText.setOnTouchListener(theTouchListener);
		thePasswordEditText.setOnTouchListener(theTouchListener);

		theForgotPasswordTextView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View theView)
			{
                final String theEmail = theEmailEditText.getText().toString().trim().toLowerCase(java.util.Locale.ROOT);
				// An invalid address never reaches the interface. Instead, update(null, 1, 0, ...)
				// marks only the email field and shows the prompt.
				if (CallaTo.isEmailValid(theEmail))
					theInterface.onClickForgotPassword(theEmail);
				else
					update(null, 1, 0, theCallaTo.OS_RES("Please provide a valid Email"));
			}
        });

    }
    //..................................................................................
    private void resetStyle()
    {
        // Callato mode colors the edit texts themselves, and any other mode colors the frames
        // around them.
        if (theCallaTo.getMode() == CallaTo.MODE_CALLATO)
        {
            final int theBorderColor = Color.parseColor("#ff0c0c0c");

            thePasswordEditText.setBackgroundColor(theBorderColor);
            theEmailEditText.setBackgroundColor(theBorderColor);
        }
        else
        {
            final int theBorderColor = Color.parseColor("#8585ff");

            theMarkPassword.setBackgroundColor(theBorderColor );
            theMarkEmail.setBackgroundColor(theBorderColor );
        }

        // Also clears the message, so a touch removes the last error text.
        theMessageTextView.setText(CallaTo.EMPTY_RES);
    }
    //..................................................................................
    private void setEmail(String theEmail_)
    {
        theEmail = theEmail_;
        theEmailEditText.setText(theEmail);
    }
    //..................................................................................
    private void setupWindow()
    {
        // Game mode runs full screen with no title. requestWindowFeature only works before
        // setContentView, which is why onCreate calls this first.
        if (theCallaTo.getMode() == CallaTo.MODE_GAME)
        {
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    //----------------------- EVENTS ---------------------------------------------------
    @Override
    public void onBackPressed()
    {
        // The default back handling runs before the interface is told the sign-in was cancelled.
        super.onBackPressed();

        theInterface.onClickSignInCancel();
    }
    //..................................................................................
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        MMLog.i("[SignIn] -------- on create");
        setupWindow();

        if (theCallaTo.getMode() == CallaTo.MODE_CALLATO)
        {
            setContentView(R.layout.sign_in);

            Toolbar toolbar = findViewById(R.id.my_toolbar);
            setSupportActionBar(toolbar);

            androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowCustomEnabled(true);

            // The custom bar view fills the whole action bar and holds the create-account link
            // wired below.
            ActionBar.LayoutParams theLayoutParams = new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT);

            final LayoutInflater theLayoutInflater = getLayoutInflater();
            final View theView = theLayoutInflater.inflate(R.layout.sign_in_bar, null);
            actionBar.setCustomView(theView, theLayoutParams);
            actionBar.show();

            theView.findViewById(R.id.txtCreateAccount).setOnClickListener(new View.OnClickListener()
            {
                public void onClick(View theView)
                {
                    theFinishOnPause = true;
                    theInterface.onClickShowRegister(DeepAnalytics.Category.CATEGORY_SIGN_IN);
                }
            });
        }
        else
        {
            setContentView(R.layout.sign_in_puzzle);
            // The puzzle layout has no toolbar, so its back image simply finishes the activity.
            ImageView imgBack = (ImageView) findViewById(R.id.imgBack);
            imgBack.setOnClickListener(new View.OnClickListener()
            {
                public void onClick(View theView)
                {
                    finish();
                }
            });
        }

        // Assigned before populateData, whose listeners and password filter call into it.
        theInterface = getCallaTo().getInterface();
        populateData();

        getCallaTo().getActivityManager().onCreateSignIn(this);
    }
    //..................................................................................
    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        int id = item.getItemId();
        if (id == android.R.id.home)
        {
            // The up arrow reports a cancel, then falls through to the default handling.
            theInterface.onClickSignInCancel();
        }
        return super.onOptionsItemSelected(item);
    }
    //..................................................................................
    @Override
    public void onPause()
    {
        super.onPause();
        MMLog.i("[SignIn] -------- on pause");
        getCallaTo().getActivityManager().onPauseSignIn(this);

        // Finishes only after the create-account link has set the flag. Ordinary pauses keep the
        // screen.
        if (theFinishOnPause)
            finish();
    }
    //..................................................................................
    @Override
    public void onResume()
    {
        super.onResume();
        MMLog.i("[SignIn] -------- on resume");
        getCallaTo().getActivityManager().onResumeSignIn(this);
    }
    //..................................................................................
    //..................................................................................
    //----------------------- PUBLIC ---------------------------------------------------
    public void setData(final Data theData)
    {
        // The up arrow is shown only when sign-in may be closed. This step is skipped when there
        // is no action bar.
        if (getSupportActionBar() != null) getSupportActionBar().setDisplayHomeAsUpEnabled(theData.canClose);
        if (!theData.canClose)
            leaveAppOnBackPressed();
    }
    //..................................................................................
    public void update(User theUser, int theEmailProblem, int thePasswordProblem, String theMessage)
    {
        // The problem flags act as booleans: 0 leaves a field in the default style set by
        // resetStyle, and any other value highlights it. For example, update(null, 0, 1, msg)
        // shows msg and colors only the password field. The message is shown even when both flags
        // are 0.
        MMLog.i("SIGN IN: update " + theEmailProblem + " " + thePasswordProblem + " " + theMessage);

        //reset to defaults first
        resetStyle();

        //set class text message
        theMessageTextView.setText(theMessage);

        //highlight the fields flagged as wrong
        if (theCallaTo.getMode() == CallaTo.MODE_CALLATO)
        {
            //set color
            final int theMessageColor = Color.parseColor("#aa8800");
            // In callato mode, the message and any flagged edit text share one highlight color.
            theMessageTextView.setTextColor(theMessageColor);

            //color email
            if (theEmailProblem != 0)
                theEmailEditText.setBackgroundColor(theMessageColor);
            //color password
            if (thePasswordProblem != 0)
                thePasswordEditText.setBackgroundColor(theMessageColor);
        }
        else
        {
            //set color
            final int theMobileMessageColor = Color.parseColor("#e4ac00");
            // Outside callato mode, the flagged frames are colored instead of the edit texts.
            theMessageTextView.setTextColor(theMobileMessageColor);

            //color email
            if (theEmailProblem != 0)
                theMarkEmail.setBackgroundColor(theMobileMessageColor);
            //color password
            if (thePasswordProblem != 0)
                theMarkPassword.setBackgroundColor(theMobileMessageColor);
        }
    }
    //..................................................................................
}
