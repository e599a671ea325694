/*
 * Runs the account-creation screen in one of two layouts picked by CallaTo mode: the standard one
 * with an action bar and four occupation buttons, or the puzzle one with the action bar hidden,
 * marker strips beside the fields and a sign-in link. populateData binds the views for that
 * layout, installs character filters backed by the Interface, prefills the email for Google app
 * types and wires the register button, which checks the email locally before passing every field
 * and the occupation to the Interface. Outcomes come back through update, which clears all
 * highlights with resetStyle and then marks each field whose error flag is non-zero. Back and Up
 * both go to onClickRegisterCancel rather than finishing directly.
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
import android.text.method.LinkMovementMethod;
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

public class Register extends BaseActivity {

    /**
     * Matched in onActivityResult to recognise the result of the account picker intent.
     */
    private static final int ACCOUNT_PICKER_REQUEST_CODE = 124;
    EditText theEmailEditText;
    EditText theUsernameEditText;
    EditText thePasswordEditText;
    EditText theRepeatPasswordEditText;
    TextView theMessageTextView;
    TextView theInformationTextView;
    Button theRegisterButton;
    // For the default mode:
    LinearLayout theOccupationLayout;
    /**
     * Along with theOccupationLayout above and the four buttons below, bound only in MODE_CALLATO;
     * they stay null in other modes, and each use is behind the same mode check.
     */
    LinearLayout theOccupationLayout2;
    Button theStudentButton;
    Button theEnthusiastButton;
    Button theTeacherButton;
    Button theProfessionalButton;
    // For puzzle:
    LinearLayout theMarkEmail;
    /**
     * The four marker strips and theInformationTextView are bound only outside MODE_CALLATO and
     * used only by the puzzle branches.
     */
    LinearLayout theMarkUsername;
    LinearLayout theMarkPassword;
    LinearLayout theMarkPasswordRepeat;

    private String theEmail;
    /**
     * -1 means no occupation chosen; it is sent as is to onClickRegister if no occupation button
     * was tapped.
     */
    private int theOccupation = -1;
    /**
     * Set in onCreate before populateData, because the input filters and click handlers installed
     * there call it.
     */
    private Interface theInterface;

    User theDummy = new User();
    /**
     * Set when the sign-in link is tapped so that onPause finishes this activity once the sign-in
     * screen takes over.
     */
    boolean theFinishOnPause = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MMLog.i("[Register] -------- on create");
        setupWindow();

        // Any mode other than MODE_CALLATO gets the puzzle layout, which has its own back image
        // instead of an action bar.
        if (theCallaTo.getMode() == CallaTo.MODE_CALLATO) {
            setContentView(R.layout.register);
            final ActionBar actionbar = getSupportActionBar();
            actionbar.setTitle(theCallaTo.OS_RES("Create Account"));
            actionbar.setDisplayHomeAsUpEnabled(true);
            BitmapDrawable tileBack = new BitmapDrawable(getResources(), BitmapFactory.decodeResource(getResources(), R.drawable.tile));
            tileBack.setTileModeX(Shader.TileMode.REPEAT);
            actionbar.setBackgroundDrawable(tileBack);
        } else {
            setContentView(R.layout.register_puzzle);
            ActionBar actionBar = getSupportActionBar();
            // getSupportActionBar can return null, so the bar is hidden only when present.
            if (actionBar != null) {
                actionBar.hide();
            }
            ImageView theView = (ImageView) findViewById(R.id.imgBack);
            theView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    finish();
                }
            });
        }

        theInterface = getCallaTo().getInterface();

        populateData();
        getCallaTo().getActivityManager().onCreateRegister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MMLog.i("[Register] -------- on resume");
        getCallaTo().getActivityManager().onResumeRegister(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MMLog.i("[Register] -------- on pause");
        getCallaTo().getActivityManager().onPauseRegister(this);
        // Finishing here rather than in the sign-in click handler lets the sign-in screen open
        // first.
        if (theFinishOnPause) {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // Back does not finish by itself; the Interface decides what cancelling means.
        theInterface.onClickRegisterCancel();
    }

    private void setupWindow() {
        // Fullscreen without a title only in MODE_GAME; requestWindowFeature must come before
        // setContentView, which is why onCreate calls this first.
        if (theCallaTo.getMode() == CallaTo.MODE_GAME) {
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    /**
     * Each error argument marks one field when non-zero: error the username, then email, password,
     * repeated password and occupation. resetStyle runs first, so highlights from an earlier call
     * never linger; for example the local check's update(null, 0, 1, 0, 0, 0, message) leaves only
     * the email highlighted.
     */
    public void update(User aDummy, int error, int errorEmail, int errorPass, int errorPassRepeat, int errorOccupation, String aMessage) {
        MMLog.i("SIGN IN: update " + error + " " + errorEmail + " " + errorPass + " " + errorPassRepeat + " " + errorOccupation + " " + aMessage);
        resetStyle();

        theMessageTextView.setText(aMessage);

        if (theCallaTo.getMode() == CallaTo.MODE_CALLATO) {
            int color = Color.parseColor("#aa8800");
            theMessageTextView.setTextColor(color);

            if (error != 0) {
                theUsernameEditText.setBackgroundColor(color);
            }
            if (errorEmail != 0) {
                theEmailEditText.setBackgroundColor(color);
            }
            if (errorPass != 0) {
                thePasswordEditText.setBackgroundColor(color);
            }
            if (errorPassRepeat != 0) {
                theRepeatPasswordEditText.setBackgroundColor(color);
            }
            // Occupation errors are shown only in MODE_CALLATO; the puzzle branch has no
            // occupation views and ignores errorOccupation.
            if (errorOccupation != 0) {
                theOccupationLayout.setBackgroundColor(color);
                theOccupationLayout2.setBackgroundColor(color);
                theStudentButton.setBackgroundColor(color);
                theEnthusiastButton.setBackgroundColor(color);
                theTeacherButton.setBackgroundColor(color);
                theProfessionalButton.setBackgroundColor(color);
                // White text on the highlighted buttons; resetStyle later restores their
                // backgrounds and reapplies setOccupation.
                theStudentButton.setTextColor(0xffffffff);
                theEnthusiastButton.setTextColor(0xffffffff);
                theTeacherButton.setTextColor(0xffffffff);
                theProfessionalButton.setTextColor(0xffffffff);
            }
        } else { //PUZZLE
            int color = Color.parseColor("#e4ac00");
            theMessageTextView.setTextColor(color);

            if (error != 0) {
                theMarkUsername.setBackgroundColor(color);
            }
            if (errorEmail != 0) {
                theMarkEmail.setBackgroundColor(color);
            }
            if (errorPass != 0) {
                theMarkPassword.setBackgroundColor(color);
            }
            if (errorPassRepeat != 0) {
                theMarkPasswordRepeat.setBackgroundColor(color);
            }

            // An empty message brings the information text back in place of the message.
            setMessageInfoVisibility(aMessage);
        }
    }

    /**
     * Exactly one of the information text and the message view is visible: the information text
     * when the message has length zero, the message otherwise.
     */
    private void setMessageInfoVisibility(String aMessage) {
        if (aMessage.length() == 0) {
            theInformationTextView.setVisibility(View.VISIBLE);
            theMessageTextView.setVisibility(View.GONE);
        } else {
            theInformationTextView.setVisibility(View.GONE);
            theMessageTextView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returns every field to its normal background and clears the message; called from
     * populateData, at the start of each update and on any touch of a field or occupation button.
     */
    private void resetStyle() {
        if (theCallaTo.getMode() == CallaTo.MODE_CALLATO) {
            int color = Color.parseColor("#ff0c0c0c");
            theUsernameEditText.setBackgroundColor(color);
            thePasswordEditText.setBackgroundColor(color);
            theRepeatPasswordEditText.setBackgroundColor(color);
            theEmailEditText.setBackgroundColor(color);
            if (theCallaTo.getMode() == CallaTo.MODE_CALLATO) {
                color = Color.parseColor("#ff202020");
                theOccupationLayout.setBackgroundColor(color);
                theOccupationLayout2.setBackgroundColor(color);
                theStudentButton.setBackgroundColor(color);
                theEnthusiastButton.setBackgroundColor(color);
                theTeacherButton.setBackgroundColor(color);
                theProfessionalButton.setBackgroundColor(color);
                // The background loop above overwrote the buttons' styling, so the current choice
                // is marked again; with -1 no button is marked.
                setOccupation(theOccupation);
            }
        } else { // PUZZLE
            int color = Color.parseColor("#8585ff");
            theMarkUsername.setBackgroundColor(color);
            theMarkEmail.setBackgroundColor(color);
            theMarkPassword.setBackgroundColor(color);
            theMarkPasswordRepeat.setBackgroundColor(color);
            setMessageInfoVisibility(CallaTo.EMPTY_RES);
        }
        theMessageTextView.setText(CallaTo.EMPTY_RES);
    }

    @Override
    public boolean onMenuItemSelected(int featureId, MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case android.R.id.home:
                theInterface.onClickRegisterCancel();
                break;
        }
        return true;
    }

    private void populateData() {

        theMessageTextView = (TextView) findViewById(R.id.txtMessage);
        theUsernameEditText = (EditText) findViewById(R.id.txtUsername);
        thePasswordEditText = (EditText) findViewById(R.id.txtPassword);
        theRepeatPasswordEditText = (EditText) findViewById(R.id.txtPasswordRepeat);
        theEmailEditText = (EditText) findViewById(R.id.txtEmail);
        theRegisterButton = (Button) findViewById(R.id.buttonRegister);
        if (theCallaTo.getMode() == CallaTo.MODE_CALLATO) {

            theOccupationLayout = (LinearLayout) findViewById(R.id.linOccupation);
            theOccupationLayout2 = (LinearLayout) findViewById(R.id.linOccupation2);
            theStudentButton = (Button) findViewById(R.id.buttonStudent);
            theEnthusiastButton = (Button) findViewById(R.id.buttonEnthusiast);
            theTeacherButton = (Button) findViewById(R.id.buttonTeacher);
            theProfessionalButton = (Button) findViewById(R.id.buttonProfessional);
            TextView theTermsTextView = (TextView) findViewById(R.id.txtTerms);
            theTermsTextView.setMovementMethod(LinkMovementMethod.getInstance());
        } else {

            theInformationTextView = (TextView) findViewById(R.id.txtInformation);
            theMarkUsername = (LinearLayout) findViewById(R.id.linMarkTxtUsername);
            theMarkEmail = (LinearLayout) findViewById(R.id.linMarkTxtEmail);
            theMarkPassword = (LinearLayout) findViewById(R.id.linMarkTxtPassword);
            theMarkPasswordRepeat = (LinearLayout) findViewById(R.id.linMarkTxtPasswordRepeat);
            TextView theSignInTextView = (TextView) findViewById(R.id.txtSignIn);
            theSignInTextView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    theFinishOnPause = true;
                    theCallaTo.getActivityManager().showSignIn();
                }
            });
        }

        // setFilters replaces any filters the layout gave these fields; the two password fields
        // get separate filter instances.
        theUsernameEditText.setFilters(new InputFilter[] {createUsernameFilter()});
        thePasswordEditText.setFilters(new InputFilter[] {createPasswordFilter()});
        theRepeatPasswordEditText.setFilters(new InputFilter[] {createPasswordFilter()});

        resetStyle();

        // Email prefilling applies only to the two Google app types; other types leave the field
        // as the layout gave it.
        if (theCallaTo.getAppType() == CallaTo.APP_GOOGLE_PAID
                || theCallaTo.getAppType() == CallaTo.APP_GOOGLE_FREE) {

            boolean usePicker = false;

            if (usePicker) {
                theEmailEditText.setKeyListener(null);

                theEmailEditText.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {

                        Intent intent = AccountPicker.newChooseAccountIntent(
                                null,
                                null,
                                new String[] {
                                CallaTo.NO_RES("com.google")
                                },
                                false,
                                null,
                                null,
                                null,
                                null
                                );

                        startActivityForResult(intent, ACCOUNT_PICKER_REQUEST_CODE);
                    }
                });
            }

            // Prefill the email with the first account on the device
            List<String> theGoogleAccountMails = getCallaTo().getAccountEmails();
            // With no accounts the email field is left as it is.
            if (theGoogleAccountMails.size() != 0) {
                setEmail(theGoogleAccountMails.get(0));
            }
        }

        theRegisterButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View aView) {

                // Hide the soft keyboard before registering
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

                View view = getCurrentFocus();
                if (view != null) {
                    imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }

                String username = theUsernameEditText.getText().toString();
                String password1 = thePasswordEditText.getText().toString();
                String password2 = theRepeatPasswordEditText.getText().toString();

                String email = theEmailEditText.getText().toString().trim().toLowerCase(java.util.Locale.ROOT);

                // An invalid email never reaches the Interface; only the email field is
                // highlighted locally.
                if (CallaTo.isEmailValid(email)) {
                    theInterface.onClickRegister(username, email, password1, password2, theOccupation);
                } else {
                    update(null, 0, 1, 0, 0, 0, theCallaTo.OS_RES("Email is invalid"));
                }
            }
        });

        // Returning false lets the touch continue to the view's normal handling, so focus, cursor
        // placement and clicks still work after the styles reset.
        View.OnTouchListener theResetListener = new View.OnTouchListener() {
            public boolean onTouch(View aView, MotionEvent aMotion) {
                resetStyle();
                return false;
            }
        };

        theUsernameEditText.setOnTouchListener(theResetListener);
        theEmailEditText.setOnTouchListener(theResetListener);
        thePasswordEditText.setOnTouchListener(theResetListener);
        theRepeatPasswordEditText.setOnTouchListener(theResetListener);

        // The occupation buttons exist only in this mode; each gets both the reset touch listener
        // and a click listener setting its code 0 to 3.
        if (theCallaTo.getMode() == CallaTo.MODE_CALLATO) {
            theStudentButton.setOnTouchListener(theResetListener);
            theEnthusiastButton.setOnTouchListener(theResetListener);
            theTeacherButton.setOnTouchListener(theResetListener);
            theProfessionalButton.setOnTouchListener(theResetListener);

            theStudentButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    setOccupation(0);
                }
            });
            theEnthusiastButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    setOccupation(1);
                }
            });
            theTeacherButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    setOccupation(2);
                }
            });
            theProfessionalButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    setOccupation(3);
                }
            });
        }
    }

    private void setEmail(String aString) {
        theEmail = aString;
        theEmailEditText.setText(theEmail);
    }

    /**
     * Stores the code that register sends and marks only the matching button; values outside 0 to
     * 3 mark none.
     */
    private void setOccupation(int aOccupation) {
        theOccupation = aOccupation;

        CallaTo.setRadioButtonStyle(theStudentButton, aOccupation == 0);
        CallaTo.setRadioButtonStyle(theEnthusiastButton, aOccupation == 1);
        CallaTo.setRadioButtonStyle(theTeacherButton, aOccupation == 2);
        CallaTo.setRadioButtonStyle(theProfessionalButton, aOccupation == 3);
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode,
            final Intent data) {
        // Only a successful result for the picker request is accepted; a cancelled pick leaves the
        // email field unchanged.
        if (requestCode == ACCOUNT_PICKER_REQUEST_CODE && resultCode == RESULT_OK) {
            String accountName = data.getStringExtra(AccountManager.KEY_ACCOUNT_NAME);
            setEmail(accountName);
            MMLog.i("account picked: " + accountName);
        }
    }

    /**
     * Returning null keeps the inserted text as typed; if any character in start to end fails
     * filterUsername, the whole inserted range is replaced by CallaTo.EMPTY_RES, so pasting four
     * characters with one rejected discards all four, not just that one.
     */
    private InputFilter createUsernameFilter() {
        return new InputFilter() {
            public CharSequence filter(CharSequence source, int start,
                    int end, Spanned dest, int dstart, int dend) {

                for (int i = start; i < end; i++) {
                    if (!theInterface.filterUsername(source.charAt(i))) {
                        return CallaTo.EMPTY_RES;
                    }
                }
                return null;
            }
        };
    }

    /**
     * Same rule as the username filter, but each character is checked with filterPassword.
     */
    private InputFilter createPasswordFilter() {
        return new InputFilter() {
            public CharSequence filter(CharSequence source, int start,
                    int end, Spanned dest, int dstart, int dend) {

                for (int i = start; i < end; i++) {
                    if (!theInterface.filterPassword(source.charAt(i))) {
                        return CallaTo.EMPTY_RES;
                    }
                }
                return null;
            }
        };
    }
}
