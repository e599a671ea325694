/*
 * Screen for viewing and editing the signed-in user's profile. onCreate builds the toolbar and
 * wires the buttons, then registers with the activity manager. Data arrives later through update,
 * which replaces the stored User and redraws every field. The four occupation buttons act as one
 * radio group, and the chosen value is kept in theUser. Save sends the about text, the link and
 * that occupation to theInterface. The refresh menu item is shown or hidden by the sync state,
 * both when the menu is built and on each resume.
 */
package com.callato;

import android.content.Context;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

public class Profile extends BaseActivity {

    public Button theStudentButton;
    public Button theEnthusiastButton;
    public Button theTeacherButton;
    public Button theProfessionalButton;
    public Button theSaveButton;
    private User theUser = new User();
    private Feature[] theFeatures;
    private MenuItem theMenuItemRefresh;

    /**
     * Writes the choice into theUser and restyles all four buttons, so only the button whose
     * constant equals the value looks selected. A value matching none of them, such as the initial
     * -1, leaves all four unselected.
     */
    private void setOccupation(int theOccupation) {
        theUser.theOccupation = theOccupation;
        CallaTo.setRadioButtonStyle(theStudentButton, theOccupation == User.OCCUPATION_STUDENT);
        CallaTo.setRadioButtonStyle(theEnthusiastButton, theOccupation == User.OCCUPATION_ENTHUSIAST);
        CallaTo.setRadioButtonStyle(theTeacherButton, theOccupation == User.OCCUPATION_TEACHER);
        CallaTo.setRadioButtonStyle(theProfessionalButton, theOccupation == User.OCCUPATION_PROFESSIONAL);
    }

    private void setupViews() {
        theStudentButton = findViewById(R.id.buttonStudent);
        theEnthusiastButton = findViewById(R.id.buttonEnthusiast);
        theTeacherButton = findViewById(R.id.buttonTeacher);
        theProfessionalButton = findViewById(R.id.buttonProfessional);
        theSaveButton = findViewById(R.id.buttonSave);
        TextView textViewTerms = findViewById(R.id.txtProfileTerms);
        TextView textViewGoPremium = findViewById(R.id.txtProfileGoPremium);
        TextView textViewLicenseKey = findViewById(R.id.txtProfileLicenseKey);
        // Lets links embedded in the terms text respond to taps.
        textViewTerms.setMovementMethod(LinkMovementMethod.getInstance());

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
        theSaveButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Hides the soft keyboard before saving, but only when some view holds focus,
                // because getCurrentFocus can return null.
                InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                View viewFocus = getCurrentFocus();
                if(viewFocus != null) {
                    imm.hideSoftInputFromWindow(viewFocus.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
                // Both fields are read at click time, so any edits the user has not yet saved are
                // sent. The occupation comes from theUser, which setOccupation keeps current.
                String theAbout = ((EditText)findViewById(R.id.txtProfileAbout)).getText().toString();
                String theLink = ((EditText)findViewById(R.id.txtProfileLink)).getText().toString();
                theInterface.onClickSaveProfile(theAbout, theLink, theUser.theOccupation);
            }
        });
        textViewLicenseKey.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showLicenseKeyDialog();
            }
        });
        textViewGoPremium.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                theInterface.onClickSeePlansFromMainGUI(DeepAnalytics.Category.CATEGORY_PROFILE);
            }
        });
    }

    private void setupWindow() {
        // Keeps the keyboard hidden when the screen opens, even though the form contains editable
        // fields.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    private void updateViews() {
        TextView textViewUsername = findViewById(R.id.txtProfileUsername);
        TextView textViewDateJoined = findViewById(R.id.txtProfileDateJoined);
        EditText textViewAbout = findViewById(R.id.txtProfileAbout);
        EditText textViewWebsite = findViewById(R.id.txtProfileLink);

        TextView textViewLicenseMessage = findViewById(R.id.txtProfileLicenseMessage);
        TextView textViewGoPremium = findViewById(R.id.txtProfileGoPremium);
        TextView textViewLicenseKey = findViewById(R.id.txtProfileLicenseKey);

        // update has replaced theUser by this point, so this restores the radio state from the
        // newly loaded user.
        setOccupation(theUser.theOccupation);
        getCallaTo().setUsernameStyle(theUser.theUsername, textViewUsername);
        // A privilege value of -1 shows the limited-version text and 1 shows the remaining trial
        // time. Any other value shows the premium message.
        textViewLicenseMessage.setText((getCallaTo().getPrivileges() == -1)
        ? theCallaTo.OS_RES("This is a limited version")
        : ((getCallaTo().getPrivileges() == 1)
        ? getCallaTo().getGuiTrialTimeRemainingStr()
        : theCallaTo.OS_RES("You've got the premium version")));

        // The go-premium and license-key links appear only for limited (-1) or trial (1)
        // privileges.
        if (getCallaTo().getPrivileges() == -1 || getCallaTo().getPrivileges() == 1) {
            textViewGoPremium.setVisibility(View.VISIBLE);
            textViewLicenseKey.setVisibility(View.VISIBLE);
        } else {
            textViewGoPremium.setVisibility(View.GONE);
            textViewLicenseKey.setVisibility(View.GONE);
        }

        // An empty user id means there is no account to edit. In that case the about and link
        // fields keep whatever they hold, and the save button is hidden. INVISIBLE keeps the
        // button's layout space.
        if (theUser.theUserId.length() != 0) {
            textViewDateJoined.setText(theCallaTo.OS_RES("joined") + CallaTo.NO_RES(" ") + theUser.theGuiStringDateCreated);
            textViewAbout.setText(theUser.theAbout);
            textViewWebsite.setText(theUser.theWebsite);
            theSaveButton.setVisibility(View.VISIBLE);
        } else {
            theSaveButton.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MMLog.i("[Profile] -------- on create");

        setupWindow();
        setContentView(R.layout.profile);
        Toolbar toolbar = findViewById(R.id.my_toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setTitle(theCallaTo.OS_RES("Edit Profile"));
        actionBar.setDisplayHomeAsUpEnabled(true);
        setupViews();
        theUser.theOccupation = -1; // start with an invalid value.
        // This call comes last, after setupViews. Anything that then calls update on this activity
        // therefore finds the buttons already assigned.
        getCallaTo().getActivityManager().onCreateProfile(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.profile_menu, menu);
        // The item is cached for updateSyncState, which also runs from onResume and skips the item
        // while it is still null.
        theMenuItemRefresh = menu.findItem(R.id.menu_item_refresh);
        updateSyncState();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow closes the screen, and the event still goes on to the superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
        MMLog.i("[Profile] -------- on pause");
        getCallaTo().getActivityManager().onPauseProfile(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MMLog.i("[Profile] -------- on resume");
        getCallaTo().getActivityManager().onResumeProfile(this);
        updateSyncState();
    }

    /**
     * Replaces the whole User object and redraws. An occupation the user picked but did not save
     * is overwritten by the incoming user's value.
     */
    public void update(User user, Feature[] features) {
        theUser = user;
        theFeatures = features;
        updateViews();
    }

    public void updateSyncState() {
        theCallaTo.setRefreshMenuItemStyle(theMenuItemRefresh);
        // This is null until onCreateOptionsMenu has run. After that, the item is visible exactly
        // while getSyncState returns true.
        if (theMenuItemRefresh != null) {
            theMenuItemRefresh.setVisible(getCallaTo().getSyncState());
        }
    }

}
