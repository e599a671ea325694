/*
 * Screen for saving a circuit with a title, description and private/public choice. The lifecycle
 * callbacks are forwarded to the activity manager, and the circuit arrives through update(), which
 * builds its bitmap and binds every widget in updateViews. The privacy buttons act as a radio pair
 * through setPrivacy, whose value the Save button hands to theInterface.onClickDialogSaveFile with
 * the typed text. The share menu item may be created before or after update(), so both paths call
 * updateMenuItemVisibility.
 */
package com.qualenia;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;

public class Saver extends BaseActivity {
	/**
	 * Null until update() supplies a circuit; updateMenuItemVisibility checks for that.
	 */
	private Circuit theCircuit;
	/**
	 * Privacy value sent on save; written only by setPrivacy.
	 */
	private int thePrivacyStatus;
	private Button thePrivateButton;
	private Button thePublicButton;
	/**
	 * Null until onCreateOptionsMenu has inflated the menu.
	 */
	private MenuItem theMenuItemShare;
	private boolean theCanPublish;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		MMLog.i("[Saver] -------- on create");

		// Keeps the soft keyboard closed when the screen opens, even though it holds text fields.
		setupWindow();
		setContentView(R.layout.circuit_saver);

		ActionBar actionBar = getSupportActionBar();
		actionBar.setTitle(theCallaTo.OS_RES("Save Circuit"));
		actionBar.setDisplayHomeAsUpEnabled(true);

		// The tile bitmap repeats horizontally to fill the action bar background.
		BitmapDrawable myDrawable = new BitmapDrawable(getResources(),
				BitmapFactory.decodeResource(getResources(), R.drawable.tile));
		myDrawable.setTileModeX(Shader.TileMode.REPEAT);
		actionBar.setBackgroundDrawable(myDrawable);

		getCallaTo().getActivityManager().onCreateSaver(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		MMLog.i("[Saver] -------- on resume");
		getCallaTo().getActivityManager().onResumeSaver(this);
	}
	
	@Override
	public void onPause() {
		super.onPause();
		MMLog.i("[Saver] -------- on pause");
		getCallaTo().getActivityManager().onPauseSaver(this);
	}

	private void setupWindow() {
		this.getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
	}

	private void updateViews() {
		TextView theUsernameTextView = (TextView) findViewById(R.id.txtSaverUsername);
		final EditText theTitleEditText = (EditText) findViewById(R.id.txtTitleSave);
		final EditText theDescriptionEditText = (EditText) findViewById(R.id.txtDescriptionSave);
		ImageView theThumbnailView = (ImageView) findViewById(R.id.imgThumbnail);
		Button theSaveButton = (Button) findViewById(R.id.buttonSave);
		thePrivateButton = (Button) findViewById(R.id.buttonPrivate);
		thePublicButton = (Button) findViewById(R.id.buttonPublic);
		TextView theTextCannotPublish = (TextView) findViewById(R.id.txtCannotPublish);

		// Without publish rights the public option is removed entirely, not just left unselected.
		thePublicButton.setVisibility(
				!theCanPublish
				? Button.GONE
				: Button.VISIBLE
		);
		// Without publish rights the choice is forced to private; otherwise it starts from the
		// circuit's stored status. For example, a public circuit opened with canPublish false
		// starts as private.
		setPrivacy(
				!theCanPublish
				? Circuit.DOC_PRIVACY_PRIVATE
				: theCircuit.thePrivacyStatus
		);

		// A derived circuit that cannot be published shows a notice.
		theTextCannotPublish.setVisibility(
				(theCircuit.theParentId.length() != 0 && !theCanPublish)
				? TextView.VISIBLE
				: TextView.GONE
		);
		updateMenuItemVisibility();

		// Circuits without a generated bitmap fall back to the app icon as thumbnail.
		if (theCircuit.theBitmap != null) {
			theThumbnailView.setImageBitmap(theCircuit.theBitmap);
		} else {
			theThumbnailView.setImageResource(R.drawable.icon);
		}

		theTitleEditText.setText(theCircuit.theTitle);
		theDescriptionEditText.setText(theCircuit.theDescription);
		// Hides the keyboard first, then reads both fields fresh by id at click time so the latest
		// edits are saved.
		theSaveButton.setOnClickListener(new Button.OnClickListener() {
			@Override
			public void onClick(View v) {
				final InputMethodManager imm = (InputMethodManager) getSystemService(
						Context.INPUT_METHOD_SERVICE);
				View view = getCurrentFocus();
				// getCurrentFocus() returns null when no view has focus, and then there is no
				// window token to hide the keyboard from.
				if (view != null)
					imm.hideSoftInputFromWindow(view.getWindowToken(),
							InputMethodManager.HIDE_NOT_ALWAYS);

				String title = ((EditText) findViewById(R.id.txtTitleSave))
						.getText().toString();
				String description = ((EditText) findViewById(R.id.txtDescriptionSave))
						.getText().toString();
				theInterface.onClickDialogSaveFile(title, description,
						thePrivacyStatus);
			}
		});

		// Only the title is filtered; the description accepts any characters.
		InputFilter theTitleInputFilter = createTitleFilter();
		theTitleEditText.setFilters(new InputFilter[] { theTitleInputFilter });
		getCallaTo().setUsernameStyle(theCircuit.theUsername,
				theUsernameTextView);
		thePrivateButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				setPrivacy(Circuit.DOC_PRIVACY_PRIVATE);
			}
		});
		thePublicButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Guards the handler even though the button is already hidden when publishing is
				// not allowed.
				if (theCanPublish) {
					setPrivacy(Circuit.DOC_PRIVACY_PUBLIC);
				}
			}
		});

	}

	/**
	 * The bitmap is created and theCanPublish stored before updateViews, because updateViews reads
	 * both.
	 */
	public void update(Circuit circuit, boolean canPublish) {
		this.theCircuit = circuit;
		this.theCircuit.createBitmap(getCallaTo());
		this.theCanPublish = canPublish;
		updateViews();
	}
	
	/**
	 * Styles the two buttons as a radio pair: each is marked selected only when the value matches
	 * its constant.
	 */
	private void setPrivacy(int privacy) {
		thePrivacyStatus = privacy;
		CallaTo.setRadioButtonStyle(thePrivateButton,
				(privacy == Circuit.DOC_PRIVACY_PRIVATE));
		CallaTo.setRadioButtonStyle(thePublicButton,
				(privacy == Circuit.DOC_PRIVACY_PUBLIC));
	}

	/**
	 * Checks each character of the inserted range and replaces the whole insertion with
	 * CallaTo.EMPTY_RES as soon as one is not a letter, digit, space, dot, hyphen or underscore.
	 * Returning null keeps the input as typed. For example, "My_Circuit 2" passes, while pasting
	 * "a/b" is rejected as a unit.
	 */
	private InputFilter createTitleFilter() {
		return new InputFilter() {
			@Override
			public CharSequence filter(CharSequence source, int start,
					int end, Spanned dest, int dstart, int dend) {
				for (int i = start; i < end; i++) {
					char ch = source.charAt(i);

					boolean isLetter = Character.isLetter(ch);
					boolean isNumber = Character.isDigit(ch);
					boolean isOkay = (ch == ' ' || ch == '.' || ch == '-' || ch == '_');

					if ((!isLetter) && (!isNumber) && (!isOkay)) {
						return CallaTo.EMPTY_RES;
					}
				}
				return null;
			}
		};
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getSupportMenuInflater().inflate(R.menu.saver_menu, menu);
		theMenuItemShare = menu.findItem(R.id.menu_item_share);
		// The menu can be inflated after update() has run, so visibility is recomputed here as
		// well.
		updateMenuItemVisibility();
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		// Up navigation simply closes this screen.
		case android.R.id.home:
			finish();
			break;
		case R.id.menu_item_share:
			showShareDialog(theCircuit.theGlobalId, theCircuit.theTitle, null);
			break;
		default:
			// Items not handled here go to the superclass, which decides the return value.
			return super.onOptionsItemSelected(item);
		}
		return true;
	}

	private void updateMenuItemVisibility() {
		if (theMenuItemShare != null) {
			// Share is offered only once the circuit has a non-empty global id; before update()
			// supplies a circuit it stays hidden.
			theMenuItemShare.setVisible(theCircuit != null && theCircuit.theGlobalId.length() > 0);
		}
	}
}
