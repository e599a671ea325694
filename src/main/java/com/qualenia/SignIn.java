/*
 * Sign-in screen with two layouts chosen by mode. MODE_CALLATO uses an action bar with a
 * create-account link; any other mode uses the puzzle layout with a back image and a hidden action
 * bar. populateData binds the views, filters password input, prefills the email for Google app
 * types, and routes sign-in and forgot-password clicks to the interface. Results come back through
 * update(), which clears earlier highlights and then colors the failed fields: the edit texts in
 * MODE_CALLATO, the marker layouts otherwise. The lifecycle callbacks are forwarded to the
 * activity manager.
 */
package com.qualenia;

import android.accounts.AccountManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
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

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.view.MenuItem;
import com.google.android.gms.common.AccountPicker;

import java.util.List;

public class SignIn extends BaseActivity {
	EditText thePasswordEditText;
	EditText theEmailEditText;
	TextView theMessageTextView;
	TextView theForgotPasswordTextView;
	Button theSignInButton;
	User theDummy = new User();
	/**
	 * Set when the register screen is opened, so the next onPause finishes this activity.
	 */
	boolean theFinishOnPause = false;

	/**
	 * Assigned in onCreate before populateData; click listeners and the password filter read it
	 * when they fire.
	 */
	private Interface theInterface;
	private String theEmail;
	/**
	 * Lets onActivityResult recognize the account picker's reply.
	 */
	private static final int ACCOUNT_PICKER_REQUEST_CODE = 124;
	
	/**
	 * Looked up only in MODE_GAME; the non-CALLATO branches of resetStyle and update color these
	 * instead of the edit texts.
	 */
	LinearLayout theMarkPassword;
	LinearLayout theMarkEmail;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		MMLog.i("[SignIn] -------- on create");

		// Must precede setContentView, because Android rejects requestWindowFeature after content
		// has been set.
		setupWindow();

		if (theCallaTo.getMode() == CallaTo.MODE_CALLATO) {
			setContentView(R.layout.sign_in);
			ActionBar actionBar = getSupportActionBar();
			actionBar.setDisplayHomeAsUpEnabled(true);
			ActionBar.LayoutParams lp = new ActionBar.LayoutParams(
					ActionBar.LayoutParams.MATCH_PARENT,
					ActionBar.LayoutParams.MATCH_PARENT);

			View customNav = getLayoutInflater().inflate(R.layout.sign_in_bar,
					null);
			actionBar.setCustomView(customNav, lp);
			actionBar.setDisplayShowCustomEnabled(true);
			BitmapDrawable myDrawable = new BitmapDrawable(getResources(),
					BitmapFactory.decodeResource(getResources(),
							R.drawable.tile));
			myDrawable.setTileModeX(Shader.TileMode.REPEAT);
			actionBar.setBackgroundDrawable(myDrawable);
			TextView theCreateAccountTextView = (TextView) actionBar
					.getCustomView().findViewById(R.id.txtCreateAccount);
			theCreateAccountTextView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The flag is set before the register screen covers this one, so the pause it
					// causes closes sign-in.
					theFinishOnPause = true;
					theCallaTo.getActivityManager().showRegister();
				}
			});
		} else {
			setContentView(R.layout.sign_in_puzzle);
			ActionBar actionBar = getSupportActionBar();
			// The action bar may be absent, so it is hidden only if present.
			if (actionBar != null) {
				actionBar.hide();
			}
			ImageView bkView = (ImageView) findViewById(R.id.imgBack);
			bkView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					finish();
				}
			});
		}

		theInterface = getCallaTo().getInterface();

		populateData();

		getCallaTo().getActivityManager().onCreateSignIn(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		MMLog.i("[SignIn] -------- on resume");
		getCallaTo().getActivityManager().onResumeSignIn(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		MMLog.i("[SignIn] -------- on pause");
		getCallaTo().getActivityManager().onPauseSignIn(this);
		// Finishes only after the pause has been reported to the activity manager.
		if (theFinishOnPause)
			finish();
	}
	
	@Override
	public void onBackPressed() {
		// Back is delegated to the interface rather than finishing the activity directly.
		theInterface.onClickSignInCancel();
	}

	private void setupWindow() {
		// Only game mode drops the title bar and goes fullscreen.
		if (theCallaTo.getMode() == CallaTo.MODE_GAME) {
			requestWindowFeature(Window.FEATURE_NO_TITLE);
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
					WindowManager.LayoutParams.FLAG_FULLSCREEN);
		}
	}

    /**
     * A nonzero emailResult or passResult highlights that field in the fail color. For example,
     * the forgot-password path calls update(null, 1, 0, msg), which marks only the email field.
     */
    public void update(final User dummy, final int emailResult, final int passResult, final String message) {
    	MMLog.i("SIGN IN: update " + emailResult + " " + passResult + " " + message);
		// Resetting first clears both highlights, and the message is set afterwards because
		// resetStyle overwrites the message text.
		resetStyle();
		theMessageTextView.setText(message);
    	
		if (theCallaTo.getMode() == CallaTo.MODE_CALLATO) {
    		final int failColor = Color.parseColor("#aa8800");
    		theMessageTextView.setTextColor(failColor);
    		if (emailResult != 0) theEmailEditText.setBackgroundColor(failColor);
    		if (passResult  != 0) thePasswordEditText.setBackgroundColor(failColor);
    	}
    	else {
    		final int failColor = Color.parseColor("#e4ac00");
    		theMessageTextView.setTextColor(failColor);
    		if (emailResult != 0) theMarkEmail.setBackgroundColor(failColor);
    		if (passResult  != 0) theMarkPassword.setBackgroundColor(failColor);
    	}
    }

	private void resetStyle() {
		if (theCallaTo.getMode() == CallaTo.MODE_CALLATO) {
			final int beforeColor = Color.parseColor("#ff0c0c0c");
			thePasswordEditText.setBackgroundColor(beforeColor);
			theEmailEditText.setBackgroundColor(beforeColor);
		}
		else {
			final int beforeColor = Color.parseColor("#8585ff");
			theMarkPassword.setBackgroundColor(beforeColor);
			theMarkEmail.setBackgroundColor(beforeColor);
		}

		theMessageTextView.setText(CallaTo.EMPTY_RES);
	}

    @Override
	public boolean onMenuItemSelected(int featureId, MenuItem item) {
    	switch (item.getItemId()) {
    	case android.R.id.home:
        	theInterface.onClickSignInCancel();
        	break;
		}
    	return true;
	}

	private void populateData() {
		theMessageTextView = (TextView) findViewById(R.id.txtMessage);
		thePasswordEditText = (EditText) findViewById(R.id.txtPassword);
		theEmailEditText = (EditText) findViewById(R.id.txtEmail);
		theSignInButton = (Button) findViewById(R.id.buttonSignIn);
		theForgotPasswordTextView = (TextView) findViewById(R.id.txtForgotPassword);
		
		if (theCallaTo.getMode() == CallaTo.MODE_GAME) {
			theMarkPassword = (LinearLayout) findViewById(R.id.linMarkTxtPassword);
			theMarkEmail = (LinearLayout) findViewById(R.id.linMarkTxtEmail);
		}
		
		thePasswordEditText.setFilters(new InputFilter[] { createPasswordFilter() });

		// Safe to call here only because the marker layouts were looked up just above.
		resetStyle();
		
		if (theCallaTo.getAppType() == CallaTo.APP_GOOGLE_PAID
				|| theCallaTo.getAppType() == CallaTo.APP_GOOGLE_FREE) {
			
			boolean useAccounts = false;
			if (useAccounts) {
				theEmailEditText.setKeyListener(null);
				theEmailEditText.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						Intent intent = AccountPicker.newChooseAccountIntent(
								null, // selectedAccount
								null, // allowableAccounts
								new String[] { CallaTo
										.NO_RES("com.google") }, // allowableAccountTypes
								false, // alwaysPromptForAccount
								null, // descriptionOverrideText
								null, // addAccountAuthTokenType
								null, // addAccountRequiredFeatures
								null); // addAccountOptions
						startActivityForResult(intent, ACCOUNT_PICKER_REQUEST_CODE);
					}
				});
				
			}
			// Prefills the first account email, if the device reports any.
			List<String> emails = getCallaTo().getAccountEmails();
			if (emails.size() != 0) {
				setEmail(emails.get(0));
			}
		}
		thePasswordEditText.requestFocus();
		theSignInButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				final InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
				View view = getCurrentFocus();
				if (view != null)
					imm.hideSoftInputFromWindow(view.getWindowToken(),
							InputMethodManager.HIDE_NOT_ALWAYS);

				String password = thePasswordEditText.getText().toString();
				String email = theEmailEditText.getText().toString().trim().toLowerCase(java.util.Locale.ROOT);
				theInterface.onClickSignIn(email, password);
			}
		});
		
		// Any touch on either field clears the error styling. Returning false lets the field still
		// handle the touch for focus and the cursor.
		View.OnTouchListener theTouchListener = new View.OnTouchListener() {            
            @Override
            public boolean onTouch(View v, MotionEvent event) {
            	resetStyle();
                return false;
            }
        };
        
        theEmailEditText.setOnTouchListener(theTouchListener);
        thePasswordEditText.setOnTouchListener(theTouchListener);
        
        theForgotPasswordTextView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String email = theEmailEditText.getText().toString().trim().toLowerCase(java.util.Locale.ROOT);
				// The email is normalized the same way as for sign-in before it is validated and
				// sent.
				if (CallaTo.isEmailValid(email)) {
					theInterface.onClickForgotPassword(email);
				} else {
					update(null, 1, 0, theCallaTo.OS_RES("Please provide a valid Email"));
				}
			}
		});
	}
	
	private void setEmail(final String email) {
		// Keeps the chosen address in theEmail besides showing it.
		theEmail = email;
		theEmailEditText.setText(email);
	}
	
	@Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Ignores other request codes and cancelled picks.
        if (requestCode == ACCOUNT_PICKER_REQUEST_CODE && resultCode == RESULT_OK) {
            String accountName = data.getStringExtra(AccountManager.KEY_ACCOUNT_NAME);
            setEmail(accountName);
            MMLog.i("account picked: " + accountName);
        }
    }

	/**
	 * Each inserted character is checked with theInterface.filterPassword. If any fails, the whole
	 * insertion becomes CallaTo.EMPTY_RES; null keeps the input.
	 */
	private InputFilter createPasswordFilter() {
		return new InputFilter() {
			@Override
			public CharSequence filter(CharSequence source, int start,
					int end, Spanned dest, int dstart, int dend) {

				for (int i = start; i < end; i++) {
					char ch = source.charAt(i);
					if (!theInterface.filterPassword(ch)) {
						return CallaTo.EMPTY_RES;
					}
				}
				return null;
			}
		};
	}
}
