/*
 * Registration screen with two layouts, chosen by theCallaTo.getMode(). MODE_CALLATO uses a
 * toolbar with occupation buttons; other modes use a puzzle layout with an information text and
 * coloured mark strips beside each field. onCreate picks the layout and fetches theInterface.
 * populateData then looks up the views, installs character filters and wires the listeners. The
 * register button checks the email locally and otherwise passes every field to
 * theInterface.onClickRegister. Results return through update, which resets the styling, then
 * highlights each field whose flag is nonzero and shows the message.
 */
package com.callato;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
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
import androidx.appcompat.app.ActionBar.LayoutParams;
import androidx.appcompat.widget.Toolbar;

public class Register extends BaseActivity {
    public TextView theInformationTextView;
    public TextView theShortMessageTextView;
    public TextView theMessageTextView;
    public LinearLayout theOccupationLayout;
    public LinearLayout theOccupationLayout2;
    public EditText theUsernameEditText;
    public EditText thePasswordEditText;
    public EditText theRepeatPasswordEditText;
    public EditText theEmailEditText;
    public Button theStudentButton;
    public Button theEnthusiastButton;
    public Button theTeacherButton;
    public Button theProfessionalButton;
    public Button theRegisterButton;
    public LinearLayout theMarkUsername;
    public LinearLayout theMarkEmail;
    public LinearLayout theMarkPassword;
    public LinearLayout theMarkPasswordRepeat;

    /**
     * Assigned in onCreate before populateData. The input filters and the click handlers all read
     * it, so it must be set before any of them can run.
     */
    private Interface theInterface;
    private String theEmail;
    /**
     * Stays -1 until an occupation button is tapped. It is sent unchanged to onClickRegister, so
     * registering without a choice passes -1.
     */
    private int theOccupation = -1;
    public User theDummy = new User();
    /**
     * Set when the user switches to sign-in. onPause then finishes this activity, so it does not
     * remain behind the sign-in screen.
     */
    public boolean theFinishOnPause = false;

    /**
     * Arguments for setData: the short message to show above the form, and whether the user may
     * close the screen.
     */
    public static class Data {

        public Data(String shortMessageText, boolean canClose) {
            this.shortMessageText = shortMessageText;
            this.canClose = canClose;
        }

        public String shortMessageText;
        public boolean canClose;

    }

    /**
     * If any character in the inserted range fails filterPassword, the whole range is replaced by
     * CallaTo.EMPTY_RES. Returning null accepts the input unchanged, as the InputFilter contract
     * defines. For example, pasting four characters where one fails rejects all four together.
     */
    private InputFilter createPasswordFilter() {
        return new InputFilter() {
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                for (int i = start; i < end; i++) {
                    if (!theInterface.filterPassword(source.charAt(i))) {
                        return CallaTo.EMPTY_RES;
                    }
                }
                return null;
            }
        };
    }

    /**
     * Same all-or-nothing scheme as the password filter, but each character is checked with
     * filterUsername.
     */
    private InputFilter createUsernameFilter() {
        return new InputFilter() {
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                for (int i = start; i < end; i++) {
                    if (!theInterface.filterUsername(source.charAt(i))) {
                        return CallaTo.EMPTY_RES;
                    }
                }
                return null;
            }
        };
    }

    private void populateData() {
        theShortMessageTextView = findViewById(R.id.txtShortMessage);
        theMessageTextView = findViewById(R.id.txtMessage);
        theUsernameEditText = findViewById(R.id.txtUsername);
        thePasswordEditText = findViewById(R.id.txtPassword);
        theRepeatPasswordEditText = findViewById(R.id.txtPasswordRepeat);
        theEmailEditText = findViewById(R.id.txtEmail);
        theRegisterButton = findViewById(R.id.buttonRegister);
        // Each mode looks up only its own views: the occupation views and terms link, or the
        // information text and four mark strips. The other branch's fields stay null, so later
        // code must check the mode before touching them.
        if (theCallaTo.getMode() == CallaTo.MODE_CALLATO) {
            theOccupationLayout = findViewById(R.id.linOccupation);
            theOccupationLayout2 = findViewById(R.id.linOccupation2);
            theStudentButton = findViewById(R.id.buttonStudent);
            theEnthusiastButton = findViewById(R.id.buttonEnthusiast);
            theTeacherButton = findViewById(R.id.buttonTeacher);
            theProfessionalButton = findViewById(R.id.buttonProfessional);
            TextView textViewTerms = findViewById(R.id.txtTerms);
            textViewTerms.setMovementMethod(LinkMovementMethod.getInstance());
            textViewTerms.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the terms only records an analytics event here. The link itself
                    // opens through LinkMovementMethod.
                    theInterface.onDeepAnalyticsEvent(DeepAnalytics.Category.CATEGORY_REGISTER, DeepAnalytics.Action.ACTION_CLICK_TERMS_OF_USE);
                }
            });
        } else {
            theInformationTextView = findViewById(R.id.txtInformation);
            theMarkUsername = findViewById(R.id.linMarkTxtUsername);
            theMarkEmail = findViewById(R.id.linMarkTxtEmail);
            theMarkPassword = findViewById(R.id.linMarkTxtPassword);
            theMarkPasswordRepeat = findViewById(R.id.linMarkTxtPasswordRepeat);
            TextView signInTextView = findViewById(R.id.txtSignIn);
            signInTextView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    // Rather than finishing now, the screen is marked to finish at its next
                    // onPause, which follows once the sign-in activity comes to the front.
                    theFinishOnPause = true;
                    theCallaTo.getActivityManager().showSignIn(new SignIn.Data(false));
                }
            });
        }
        theUsernameEditText.setFilters(new InputFilter[]{createUsernameFilter()});
        thePasswordEditText.setFilters(new InputFilter[]{createPasswordFilter()});
        theRepeatPasswordEditText.setFilters(new InputFilter[]{createPasswordFilter()});
        // Applies the default colours before any error highlighting. In MODE_CALLATO this also
        // styles the occupation buttons from theOccupation, which is still -1 here.
        resetStyle();
        theRegisterButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                View viewFocus = getCurrentFocus();
                if(viewFocus != null) {
                    imm.hideSoftInputFromWindow(viewFocus.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
                String username = theUsernameEditText.getText().toString();
                String password = thePasswordEditText.getText().toString();
                String passwordRepeat = theRepeatPasswordEditText.getText().toString();
                // The email is trimmed and lowercased with Locale.ROOT, so the result does not
                // depend on the device locale. Username and passwords are sent exactly as typed.
                String email = theEmailEditText.getText().toString().trim().toLowerCase(java.util.Locale.ROOT);
                // An invalid email is handled locally. Calling update with only the email flag set
                // highlights that field and shows the message, without calling the interface.
                if (CallaTo.isEmailValid(email)) {
                    theInterface.onClickRegister(username, email, password, passwordRepeat, theOccupation);
                } else {
                    update(null, 0, 1, 0, 0, 0, theCallaTo.OS_RES("Email is invalid"));
                }
            }
        });
        // Touching any field or occupation button clears the error highlighting. Returning false
        // lets the touch continue to normal focus and click handling.
        View.OnTouchListener touchListener = new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                resetStyle();
                return false;
            }
        };
        theUsernameEditText.setOnTouchListener(touchListener);
        theEmailEditText.setOnTouchListener(touchListener);
        thePasswordEditText.setOnTouchListener(touchListener);
        theRepeatPasswordEditText.setOnTouchListener(touchListener);
        if (theCallaTo.getMode() == CallaTo.MODE_CALLATO) {
            theStudentButton.setOnTouchListener(touchListener);
            theEnthusiastButton.setOnTouchListener(touchListener);
            theTeacherButton.setOnTouchListener(touchListener);
            theProfessionalButton.setOnTouchListener(touchListener);
            theStudentButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    setOccupation(User.OCCUPATION_STUDENT);
                }
            });
            theEnthusiastButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    setOccupation(User.OCCUPATION_ENTHUSIAST);
                }
            });
            theTeacherButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    setOccupation(User.OCCUPATION_TEACHER);
                }
            });
            theProfessionalButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    setOccupation(User.OCCUPATION_PROFESSIONAL);
                }
            });
        }
    }

    /**
     * Restores the default look for the current mode, then clears the message text in both modes.
     * Outside MODE_CALLATO the mark strips return to their normal colour and the information text
     * is shown again.
     */
    private void resetStyle() {
        if (theCallaTo.getMode() == CallaTo.MODE_CALLATO) {
            int backgroundColor = Color.parseColor("#0c0c0c");
            theUsernameEditText.setBackgroundColor(backgroundColor);
            thePasswordEditText.setBackgroundColor(backgroundColor);
            theRepeatPasswordEditText.setBackgroundColor(backgroundColor);
            theEmailEditText.setBackgroundColor(backgroundColor);
            if (theCallaTo.getMode() == CallaTo.MODE_CALLATO) {
                backgroundColor = Color.parseColor("#202020");
                theOccupationLayout.setBackgroundColor(backgroundColor);
                theOccupationLayout2.setBackgroundColor(backgroundColor);
                theStudentButton.setBackgroundColor(backgroundColor);
                theEnthusiastButton.setBackgroundColor(backgroundColor);
                theTeacherButton.setBackgroundColor(backgroundColor);
                theProfessionalButton.setBackgroundColor(backgroundColor);
                // Runs after the flat background colours above, so the radio styling of the chosen
                // button is applied last and wins.
                setOccupation(theOccupation);
            }
        } else {
            int backgroundColor = Color.parseColor("#8585ff");
            theMarkUsername.setBackgroundColor(backgroundColor);
            theMarkEmail.setBackgroundColor(backgroundColor);
            theMarkPassword.setBackgroundColor(backgroundColor);
            theMarkPasswordRepeat.setBackgroundColor(backgroundColor);
            setMessageInfoVisibility(CallaTo.EMPTY_RES);
        }
        theMessageTextView.setText(CallaTo.EMPTY_RES);
    }

    private void setEmail(String email) {
        theEmail = email;
        theEmailEditText.setText(email);
    }

    /**
     * Outside MODE_CALLATO the information text and the message share one slot. Empty text shows
     * the information; any other text shows the message. Only the non-CALLATO branch looks up
     * theInformationTextView.
     */
    private void setMessageInfoVisibility(String text) {
        if (text.length() == 0) {
            theInformationTextView.setVisibility(View.VISIBLE);
            theMessageTextView.setVisibility(View.GONE);
        } else {
            theInformationTextView.setVisibility(View.GONE);
            theMessageTextView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Same radio behaviour as in Profile, but the choice is stored in this activity's field, which
     * the register button sends.
     */
    private void setOccupation(int occupation) {
        theOccupation = occupation;
        CallaTo.setRadioButtonStyle(theStudentButton, occupation == User.OCCUPATION_STUDENT);
        CallaTo.setRadioButtonStyle(theEnthusiastButton, occupation == User.OCCUPATION_ENTHUSIAST);
        CallaTo.setRadioButtonStyle(theTeacherButton, occupation == User.OCCUPATION_TEACHER);
        CallaTo.setRadioButtonStyle(theProfessionalButton, occupation == User.OCCUPATION_PROFESSIONAL);
    }

    private void setupWindow() {
        // requestWindowFeature must run before setContentView, which is why onCreate calls this
        // method first. In MODE_GAME the screen drops its title and goes fullscreen.
        if (theCallaTo.getMode() == CallaTo.MODE_GAME) {
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    @Override
    public void onBackPressed() {
        // Runs the default back handling and also reports the cancellation to the interface.
        super.onBackPressed();
        theInterface.onClickRegisterCancel();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MMLog.i("[Register] -------- on create");

        setupWindow();
        if (theCallaTo.getMode() == CallaTo.MODE_CALLATO) {
            setContentView(R.layout.register);
            Toolbar toolbar = findViewById(R.id.my_toolbar);
            setSupportActionBar(toolbar);
            ActionBar options = getSupportActionBar();
            options.setDisplayHomeAsUpEnabled(true);
            options.setDisplayShowCustomEnabled(true);
            LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            View view = getLayoutInflater().inflate(R.layout.register_bar, null);
            options.setCustomView(view, layoutParams);
            options.show();
            // The sign-in link lives in the custom action-bar view, so it is found through
            // getCustomView. This link goes through theInterface with an analytics category. The
            // puzzle layout's link calls the activity manager directly instead.
            TextView textView = options.getCustomView().findViewById(R.id.txtSignIn);
            textView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    theFinishOnPause = true;
                    theInterface.onClickShowSignIn(DeepAnalytics.Category.CATEGORY_REGISTER);
                }
            });
        } else {
            setContentView(R.layout.register_puzzle);
            ImageView imageBack = findViewById(R.id.imgBack);
            imageBack.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // The back image finishes the activity without calling onClickRegisterCancel,
                    // unlike the back key and the home button.
                    finish();
                }
            });
        }
        theInterface = getCallaTo().getInterface();
        populateData();
        // Focus starts on the username field.
        theUsernameEditText.requestFocus();
        // Registration with the activity manager comes last, after every view and listener is in
        // place.
        getCallaTo().getActivityManager().onCreateRegister(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home only reports the cancellation; this method does not finish the activity.
        if (item.getItemId() == android.R.id.home) {
            theInterface.onClickRegisterCancel();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
        MMLog.i("[Register] -------- on pause");
        getCallaTo().getActivityManager().onPauseRegister(this);
        // Runs after the activity manager has been told about the pause.
        if (theFinishOnPause) {
            finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        MMLog.i("[Register] -------- on resume");
        getCallaTo().getActivityManager().onResumeRegister(this);
    }

    /**
     * Util.setVisibility shows or hides the short message based on its text. When canClose is
     * false, the up arrow is hidden and leaveAppOnBackPressed is called. getSupportActionBar can
     * return null, so it is checked first.
     */
    public void setData(Data data) {
        theShortMessageTextView.setText(data.shortMessageText);
        Util.setVisibility(theShortMessageTextView, data.shortMessageText);
        if (getSupportActionBar() != null) getSupportActionBar().setDisplayHomeAsUpEnabled(data.canClose);
        if (!data.canClose) {
            leaveAppOnBackPressed();
        }
    }

    /**
     * Each int is a flag, and any nonzero value highlights that field. For example, the register
     * button's update(null, 0, 1, 0, 0, 0, msg) resets all styles, shows msg and colours only the
     * email field. resetStyle runs first so that highlights from an earlier attempt do not linger.
     */
    public void update(User user, int username, int email, int password, int passwordRepeat, int occupation, String message) {
        MMLog.i("SIGN IN: update " + username + " " + email + " " + password + " " + passwordRepeat + " " + occupation + " " + message);
        resetStyle();
        theMessageTextView.setText(message);
        int color;
        if (theCallaTo.getMode() == CallaTo.MODE_CALLATO) {
            color = Color.parseColor("#aa8800");
            theMessageTextView.setTextColor(color);
            if (username != 0) {
                theUsernameEditText.setBackgroundColor(color);
            }
            if (email != 0) {
                theEmailEditText.setBackgroundColor(color);
            }
            if (password != 0) {
                thePasswordEditText.setBackgroundColor(color);
            }
            if (passwordRepeat != 0) {
                theRepeatPasswordEditText.setBackgroundColor(color);
            }
            // An occupation error colours both rows and all four buttons, and sets white text on
            // every button.
            if (occupation != 0) {
                theOccupationLayout.setBackgroundColor(color);
                theOccupationLayout2.setBackgroundColor(color);
                theStudentButton.setBackgroundColor(color);
                theEnthusiastButton.setBackgroundColor(color);
                theTeacherButton.setBackgroundColor(color);
                theProfessionalButton.setBackgroundColor(color);
                theStudentButton.setTextColor(0xffffffff);
                theEnthusiastButton.setTextColor(0xffffffff);
                theTeacherButton.setTextColor(0xffffffff);
                theProfessionalButton.setTextColor(0xffffffff);
            }
        } else {
            color = Color.parseColor("#e4ac00");
            theMessageTextView.setTextColor(color);
            if (username != 0) {
                theMarkUsername.setBackgroundColor(color);
            }
            if (email != 0) {
                theMarkEmail.setBackgroundColor(color);
            }
            if (password != 0) {
                theMarkPassword.setBackgroundColor(color);
            }
            if (passwordRepeat != 0) {
                theMarkPasswordRepeat.setBackgroundColor(color);
            }
            // In the puzzle layout, the message replaces the information text only when it is
            // nonempty.
            setMessageInfoVisibility(message);
        }
    }

}
