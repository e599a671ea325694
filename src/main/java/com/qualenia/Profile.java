/*
 * Shows and edits a user's profile: an about text, a website link, one of four occupation choices
 * and a licence message. The activity manager is told of create, resume and pause, and the data
 * arrives later through update, which swaps in a new User and Feature array and redraws the views
 * from them. The occupation buttons write straight into the held User, and the save button reads
 * the two text fields and hands them, with that occupation, to theInterface. The refresh menu item
 * is cached when the menu is built so that updateSyncState can restyle it.
 */
package com.qualenia;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;

public class Profile extends BaseActivity {

    /**
     * Starts as an empty User so the occupation buttons and the save handler have an object to
     * write to before update supplies the real one, which then replaces this reference.
     */
    private User theUser = new User();
    private Feature[] theFeatures;
    /**
     * Stays null until onCreateOptionsMenu runs, so updateSyncState called from onResume may pass
     * null to setRefreshMenuItemStyle.
     */
    private MenuItem theMenuItemRefresh;
    Button theStudentButton;
    Button theEnthusiastButton;
    Button theTeacherButton;
    Button theProfessionalButton;
    Button theSaveButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MMLog.i("[Profile] -------- on create");
        setupWindow();

        setContentView(R.layout.profile);

        final ActionBar actionbar = getSupportActionBar();
        actionbar.setTitle(theCallaTo.OS_RES("Edit Profile"));
        actionbar.setDisplayHomeAsUpEnabled(true);
        // Only the X tile mode is set, so the tile bitmap repeats across the action bar's width.
        BitmapDrawable tileBack = new BitmapDrawable(getResources(), BitmapFactory.decodeResource(getResources(), R.drawable.tile));
        tileBack.setTileModeX(Shader.TileMode.REPEAT);
        actionbar.setBackgroundDrawable(tileBack);

        setupViews();
        // -1 matches none of the 0 to 3 occupation codes, so the placeholder user starts with no
        // occupation chosen.
        theUser.theOccupation = -1;
        // setupViews has already run, so the button fields are bound before the activity manager
        // is told about this screen.
        getCallaTo().getActivityManager().onCreateProfile(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MMLog.i("[Profile] -------- on resume");
        getCallaTo().getActivityManager().onResumeProfile(this);
        // Restyles the refresh item on every resume, not just when the menu is first built.
        updateSyncState();
    }

    @Override
    public void onPause() {
        super.onPause();
        MMLog.i("[Profile] -------- on pause");
        getCallaTo().getActivityManager().onPauseProfile(this);
    }

    private void setupWindow() {
        // Keeps the soft keyboard hidden when the screen opens, even though the layout holds
        // editable fields.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    @Override
    public boolean onMenuItemSelected(int featureId, MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case android.R.id.home:
                finish();
                break;
        }
        return true;
    }

    private void setupViews() {

        theStudentButton = (Button) findViewById(R.id.buttonStudent);
        theEnthusiastButton = (Button) findViewById(R.id.buttonEnthusiast);
        theTeacherButton = (Button) findViewById(R.id.buttonTeacher);
        theProfessionalButton = (Button) findViewById(R.id.buttonProfessional);
        theSaveButton = (Button) findViewById(R.id.buttonSave);
        TextView theTermsTextView = (TextView) findViewById(R.id.txtProfileTerms);
        TextView theLicenseTextView = (TextView) findViewById(R.id.txtProfileLicenseKey);

        // Without a movement method, links in the terms text would not respond to taps.
        theTermsTextView.setMovementMethod(LinkMovementMethod.getInstance());

        // Occupation codes are 0 student, 1 enthusiast, 2 teacher and 3 professional, the same
        // mapping setOccupation uses to mark the buttons.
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

        theSaveButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                // Hide the soft keyboard before saving
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

                // getCurrentFocus returns null when no view has focus, so the window token is only
                // read when there is one.
                View view2 = getCurrentFocus();
                if (view2 != null) {
                    imm.hideSoftInputFromWindow(view2.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }

                EditText theUserAbout = (EditText) findViewById(R.id.txtProfileAbout);
                String aboutString = theUserAbout.getText().toString();
                EditText theUserLink = (EditText) findViewById(R.id.txtProfileLink);
                String linkString = theUserLink.getText().toString();
                // Sends the occupation held in the current User; for example after tapping the
                // teacher button this is 2, and if nothing was tapped it is whatever update loaded
                // or -1.
                theInterface.onClickSaveProfile(aboutString, linkString, theUser.theOccupation);
            }
        });
        theLicenseTextView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                showLicenseKeyDialog();
            }
        });
    }

    /**
     * Replaces the held user and features by reference, so later occupation taps write into the
     * object passed in here.
     */
    public void update(User user, Feature[] features) {
        theUser = user;
        theFeatures = features;
        updateViews();
    }

    private void updateViews() {
        TextView theUserUsername = (TextView) findViewById(R.id.txtProfileUsername);
        TextView theUserDateJoined = (TextView) findViewById(R.id.txtProfileDateJoined);
        EditText theUserAbout = (EditText) findViewById(R.id.txtProfileAbout);
        EditText theUserLink = (EditText) findViewById(R.id.txtProfileLink);
        TextView theUserLicense = (TextView) findViewById(R.id.txtProfileLicenseMessage);
        TextView theUserLicenseKey = (TextView) findViewById(R.id.txtProfileLicenseKey);

        // Writes the user's own occupation back to it and marks the matching button.
        setOccupation(theUser.theOccupation);
        getCallaTo().setUsernameStyle(theUser.theUsername, theUserUsername);
        String licenseString;
        // Privileges -1 shows the limited-version text, 1 shows the remaining trial time, and any
        // other value shows the full-version text.
        if (getCallaTo().getPrivileges() == -1) {
            licenseString = theCallaTo.OS_RES("This is a limited version");
        } else if (getCallaTo().getPrivileges() == 1) {
            licenseString = getCallaTo().getGuiTrialTimeRemainingStr();
        } else {
            licenseString = theCallaTo.OS_RES("You've got the full version");
        }
        theUserLicense.setText(licenseString);
        // The licence key view is shown in the same two cases, -1 and 1, and hidden with GONE for
        // full-version users.
        if (getCallaTo().getPrivileges() == -1
                || getCallaTo().getPrivileges() == 1) {
            theUserLicenseKey.setVisibility(View.VISIBLE);
        } else {
            theUserLicenseKey.setVisibility(View.GONE);
        }
        // With an empty user id, the joined date, about and link fields are left untouched and the
        // save button is made INVISIBLE, which still keeps its space in the layout; otherwise the
        // date reads "joined" followed by a space and the formatted time passed.
        if (theUser.theUserId.length() != 0) {
            theUserDateJoined.setText(
                    new StringBuilder().
                            append(theCallaTo.OS_RES("joined")).
                            append(CallaTo.NO_RES(" ")).
                            append(CallaTo.formatDateTimePassed(theUser.theDateCreated, true)).
                            toString());
            theUserAbout.setText(theUser.theAbout);
            theUserLink.setText(theUser.theWebsite);
            theSaveButton.setVisibility(View.VISIBLE);
        } else {
            theSaveButton.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Stores the code and marks only the button whose code matches; a value outside 0 to 3, such
     * as -1, leaves all four unmarked.
     */
    private void setOccupation(int aOccupation) {
        theUser.theOccupation = aOccupation;
        CallaTo.setRadioButtonStyle(theStudentButton, aOccupation == 0);
        CallaTo.setRadioButtonStyle(theEnthusiastButton, aOccupation == 1);
        CallaTo.setRadioButtonStyle(theTeacherButton, aOccupation == 2);
        CallaTo.setRadioButtonStyle(theProfessionalButton, aOccupation == 3);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getSupportMenuInflater().inflate(R.menu.profile_menu, menu);
        // Cached so updateSyncState can restyle it later without a Menu reference.
        theMenuItemRefresh = menu.findItem(R.id.menu_item_refresh);
        updateSyncState();
        return true;
    }

    public void updateSyncState() {
        theCallaTo.setRefreshMenuItemStyle(theMenuItemRefresh);
    }
}
