/*
 * Runs the save screen for a circuit, where the user edits a title and description, picks private,
 * unlisted or public, and confirms. onCreate only builds the toolbar and registers the activity
 * with the activity manager. The screen is filled by the first call to update, which stores the
 * circuit and the publish permission, builds the thumbnail bitmap and then runs updateViews.
 * updateViews looks up the views and wires the listeners. Every privacy change goes through
 * setPrivacy, which keeps the radio styles, hint text, link visibility and share menu item in step
 * with thePrivacyStatus. Saving hands the title, description and that status to
 * onClickDialogSaveFile on the interface.
 */
package com.callato;

import android.content.Context;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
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

public class Saver extends BaseActivity
{
    private Button    thePrivateButton;
    private Button    theUnlistedButton;
    private Button    thePublicButton;
    private TextView  theInfoText;
    private TextView  theLinkText;
    private LinearLayout theLinkContainer;
    /**
     * Set by the first update call. Later calls return at once, so the screen keeps showing the
     * circuit it was first given.
     */
    private boolean   thePopulated;
    private Circuit   theCircuit;
    private boolean   theCanPublish;
    /**
     * Holds the privacy value last chosen through setPrivacy. The save button sends this value,
     * not the status stored on the circuit.
     */
    private int       thePrivacyStatus;
    /**
     * Holds the share item from the options menu. It is null until onCreateOptionsMenu runs, which
     * is why updateMenuItemVisibility checks for null.
     */
    private MenuItem     theMenuItemShare;

    /**
     * Builds the filter for the title field by scanning each inserted chunk. If any character is
     * not a letter, digit, space, dot, hyphen or underscore, the whole chunk is replaced by
     * CallaTo.EMPTY_RES. Returning null keeps the input as typed. For example, pasting "ab#c"
     * fails on '#', and none of the paste is kept, not just the '#'.
     */
    private InputFilter createTitleFilter()
    {
        return new InputFilter()
        {
            public CharSequence filter(CharSequence theString, int theIndexStart, int theIndexEnd,
                                       Spanned theSpanned, int theIndexStartSpanned, int theIndexEndSpanned)
            {
                for (int i = theIndexStart; i < theIndexEnd; i++)
                {
                    char c = theString.charAt(i);
                    final boolean isAlpha  = Character.isLetter(c);
                    final boolean isNumber = Character.isDigit(c);
                    final boolean isSpecialAllowed = (c == ' ' ||
                            c == '.' ||
                            c == '-' ||
                            c == '_');
                    if (!isAlpha &&
                            !isNumber &&
                            !isSpecialAllowed)
                        return CallaTo.EMPTY_RES;
                }
                return null;
            }
        };
    }
    //...................................................................................
    // Privacy status: 0 = private, 1 = public, 2 = unlisted
    private void setPrivacy(int theStatus)
    {
        // Stored first because showLink, called just below, reads this field.
        thePrivacyStatus = theStatus;

        CallaTo.setRadioButtonStyle(thePrivateButton, theStatus == Circuit.DOC_PRIVACY_PRIVATE);
        CallaTo.setRadioButtonStyle(theUnlistedButton, theStatus == Circuit.DOC_PRIVACY_UNLISTED);
        CallaTo.setRadioButtonStyle(thePublicButton, theStatus == Circuit.DOC_PRIVACY_PUBLIC);

        // The link shows only while showLink holds, so switching to private hides it.
        theLinkText.setVisibility(showLink() ? View.VISIBLE : View.GONE);

        switch (theStatus)
        {
            case Circuit.DOC_PRIVACY_PRIVATE:
                theInfoText.setText("Private circuits can be viewed only by you.");
            break;

            case Circuit.DOC_PRIVACY_PUBLIC:
                theInfoText.setText("Public circuits can be viewed by anyone.");
            break;

            case Circuit.DOC_PRIVACY_UNLISTED:
                theInfoText.setText("Unlisted circuits can be viewed by anyone with the link. They won't appear in community.");
            break;
        }

        // Asks Android to recreate the options menu, so onCreateOptionsMenu runs again and
        // re-applies showLink to the share item.
        invalidateOptionsMenu();
    }
    //...................................................................................
    private void setupWindow()
    {
        Window theWindow = getWindow();
        // Keeps the soft keyboard hidden when the window gains focus, even though the title field
        // can take input.
        theWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }
    //...................................................................................
    private boolean showLink()
    {
        // True only when all three checks pass: the status is not private, the circuit has a
        // non-empty global id, and its label is not DOC_LABEL_COMMUNITY. A circuit whose global id
        // is empty has no link, whatever its status.
        return (thePrivacyStatus != Circuit.DOC_PRIVACY_PRIVATE) &&
               theCircuit.theGlobalId.length() > 0 &&
               theCircuit.theLabel != Circuit.DOC_LABEL_COMMUNITY;
    
    }
    //...................................................................................
    private void updateMenuItemVisibility()
    {
        if (theMenuItemShare == null)
            return;
    
        theMenuItemShare.setVisible(showLink());
    }
    //...................................................................................
    private void updateViews()
    {
        // Every lookup and field assignment here comes before setPrivacy, because setPrivacy
        // writes to the three buttons, the link text and the info text.
        final TextView theUsernameTextView = (TextView) findViewById(R.id.txtSaverUsername);
        final EditText theTitleEditText       = (EditText) findViewById(R.id.txtTitleSave);
        final EditText theDescriptionEditText = (EditText) findViewById(R.id.txtDescriptionSave);
        final ImageView theThumbnailImageView = (ImageView) findViewById(R.id.imgThumbnail);
        final Button    theSaveButton         = (Button) findViewById(R.id.buttonSave);
        thePrivateButton                      = (Button) findViewById(R.id.buttonPrivate);
        theUnlistedButton                     = (Button) findViewById(R.id.buttonUnlisted);
        thePublicButton                       = (Button) findViewById(R.id.buttonPublic);
        final TextView txtCannotPublish       = (TextView) findViewById(R.id.txtCannotPublish);
        theLinkText                           = (TextView) findViewById(R.id.txtLink);
        theInfoText                           = (TextView) findViewById(R.id.txtInfo);

        // The public choice is removed from the layout entirely when publishing is not allowed.
        thePublicButton.setVisibility(theCanPublish ? View.VISIBLE : View.GONE);


        // A stored public status (1) falls back to private (0) when the user cannot publish, so
        // the hidden public button is never the selected one.
        int theStatus = theCircuit.thePrivacyStatus;
        if (!theCanPublish && theStatus == 1)
            theStatus = 0;

        setPrivacy(theStatus);
        // The link text is filled even while it is hidden, so it is ready if a later status change
        // makes showLink true.
        theLinkText.setText(CallaTo.getCircuitUrl(theCircuit.theGlobalId));
        theLinkText.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                showShareDialog(theCircuit.theGlobalId, theCircuit.theTitle, null);
            }
        });

        // The cannot-publish note appears only for a circuit with a non-empty parent id that the
        // user may not publish.
        boolean theCannotPublishIsVisible = theCircuit.theParentId.length() != 0 && !theCanPublish;
        txtCannotPublish.setVisibility(theCannotPublishIsVisible ? View.VISIBLE : View.GONE);

        // theBitmap comes from createBitmap, which update runs just before this. When there is no
        // bitmap, the app icon is shown instead.
        if (theCircuit.theBitmap != null)
            theThumbnailImageView.setImageBitmap(theCircuit.theBitmap);
        else
            theThumbnailImageView.setImageResource(R.drawable.icon);

        theTitleEditText.setText(theCircuit.theTitle);
        theDescriptionEditText.setText(theCircuit.theDescription);


        theSaveButton.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View theView)
            {
                // Hides the soft keyboard from whichever view has focus before reporting the save.
                // With no focused view there is nothing to hide.
                final InputMethodManager theInputMethodManager = (InputMethodManager) Saver.this.getSystemService(Context.INPUT_METHOD_SERVICE);
                final View theFocusView = Saver.this.getCurrentFocus();

                if (theFocusView != null)
                    theInputMethodManager.hideSoftInputFromWindow(theFocusView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

                final String theTitle = ((EditText) Saver.this.findViewById(R.id.txtTitleSave)).getText().toString();
                final String theDescription = ((EditText) Saver.this.findViewById(R.id.txtDescriptionSave)).getText().toString();

                // Sends the current field text and thePrivacyStatus as last set by setPrivacy.
                // theCircuit itself is not changed here.
                Saver.this.theInterface.onClickDialogSaveFile(theTitle, theDescription, thePrivacyStatus);
            }
        });

        // Replaces any filters the layout set on the title field with the single title filter.
        theTitleEditText.setFilters(new InputFilter[] { createTitleFilter() });
        getCallaTo().setUsernameStyle(theCircuit.theUsername, theUsernameTextView);

        thePrivateButton.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View theView)
            {
                setPrivacy(Circuit.DOC_PRIVACY_PRIVATE);
            }
        });
        theUnlistedButton.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View theView)
            {
                setPrivacy(Circuit.DOC_PRIVACY_UNLISTED);
            }
        });
        thePublicButton.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View theView)
            {
                // The button is already hidden when publishing is not allowed, and this check also
                // keeps a click from selecting public.
                if (theCanPublish)
                    setPrivacy(Circuit.DOC_PRIVACY_PUBLIC);
            }
        });
    }
    //...................................................................................
    @Override
    public void onCreate(Bundle savedState)
    {
        super.onCreate(savedState);

        MMLog.i("[Saver] -------- on create");
        setupWindow();

        setContentView(R.layout.circuit_saver);

        Toolbar toolbar = findViewById(R.id.my_toolbar);
        // Installs the layout's toolbar as the action bar, which getSupportActionBar below depends
        // on.
        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        actionBar.setTitle(theCallaTo.OS_RES("Save Circuit"));
        actionBar.setDisplayHomeAsUpEnabled(true);

        // Hands this activity to the activity manager. The views stay unfilled until update is
        // called.
        getCallaTo().getActivityManager().onCreateSaver(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        final int theMenuItemId = item.getItemId();

        switch (theMenuItemId)
        {
            // The up arrow closes the screen. Share opens the share dialog for the circuit's
            // global id and title.
            case android.R.id.home:    finish ();                                                 return true;
            case R.id.menu_item_share: showShareDialog(theCircuit.theGlobalId, theCircuit.theTitle, null); return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu theMenu)
    {
        final MenuInflater theMenuInflater = getMenuInflater();
        theMenuInflater.inflate(R.menu.saver_menu, theMenu);
    
        // Kept so updateMenuItemVisibility can show or hide the item each time the menu is
        // rebuilt.
        theMenuItemShare         = theMenu.findItem(R.id.menu_item_share);
        
        updateMenuItemVisibility ();

        return true;
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        MMLog.i("[Saver] -------- on destroy");
    }

    @Override
    public void onPause()
    {
        super.onPause();
        MMLog.i("[Saver] -------- on pause");
        // Reports the pause to the activity manager. onResume mirrors this with onResumeSaver.
        getCallaTo().getActivityManager().onPauseSaver(this);
    }
    @Override
    public void onResume()
    {
        super.onResume();
        MMLog.i("[Saver] -------- on resume");
        getCallaTo().getActivityManager().onResumeSaver(this);
    }
    //...................................................................................
    public void update(Circuit theCircuit_, boolean theCanPublish_)
    {
        // Only the first call fills the screen. A second call with another circuit is ignored.
        if (thePopulated)
            return;

        thePopulated = true;
        theCircuit   = theCircuit_;
        
        // Builds the thumbnail bitmap before updateViews reads theCircuit.theBitmap.
        theCircuit.createBitmap(getCallaTo());
        
        // Set before updateViews, which reads it for the public button, the status fallback and
        // the cannot-publish note.
        theCanPublish = theCanPublish_;
        updateViews();
    }
}
