/*
 * Hosts the circuit editor screen and serves as the view layer for the interface object obtained
 * in onCreate. That interface pushes state in through the public display and set methods: button
 * bars, parameter rows, captions, tips and the feature table. User input goes back out through it,
 * including button clicks, parameter row taps, Back, and shakes from the accelerometer. Buttons
 * live in two parallel arrays indexed by button id, and several display groups draw from them.
 * Highlighting, tint colours and tip placement depend on the app mode and on colour filters chosen
 * once in onCreate.
 */
package com.callato;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.LightingColorFilter;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

public class Editor extends BaseActivity implements SensorEventListener, MyLinearLayout.OnSizeChangedListener {
	/**
	 * Allowed distance from 1 g, in multiples of standard gravity, before a reading counts as a
	 * shake.
	 */
	private static final float ACCELERATION_THRESHOLD = 0.6f;
	private static final int COMPONENT_STATUS_LOCKED = 0;
	private static final int COMPONENT_STATUS_UNLOCKED = 1;
	private static final int COMPONENT_STATUS_UNAVAILABLE = 2;
	public static final int REQUEST_SAVECIRCUIT = 1;
	public static LightingColorFilter theColorFilterHighlight;
	public final static int ID_ACTION_PLAY = 11;
	public final static int ID_ACTION_NEXT = 32;
	public final static int ID_ACTION_RESTART = 33;
	private float theAcceleration;
	private int theAdjustedParameterIndex;
	private boolean theFullParameterTable = false;
	private long theLastSensorUpdateTime = 0;
	/**
	 * Index of the button drawn highlighted in the action list; -1 means none.
	 */
	private int theSelectedButtonIndex = -1;
	/**
	 * Game-mode tints: the 0xFF000000 multiply clears each RGB channel, and the add colour then
	 * replaces it, so every icon takes one flat colour.
	 */
	private LightingColorFilter theColorFilterLocked = new LightingColorFilter(0xFF000000, 0xFF555555);
	private LightingColorFilter theColorFilterUnlocked = new LightingColorFilter(0xFF000000, 0xFFE4AC00);
	private DialogManager theDialogManager;
	private LightingColorFilter theColorFilterOriginal;
	private MyLinearLayout theDeviceContainer;
	private MyLinearLayout theActionContainer;
	private Feature[] theFeatures;
	private TableLayout theFeaturesTable;
	private LinearLayout[] theParameterMarks;
	private Parameter[] theParameters;
	private TableLayout theParametersTable;
	private SensorManager theSensorManager;
	private Sensor theAccelerometer;
	private LinearLayout theActionBottomList;
	private LinearLayout theActionCaptionContainer;
	private ImageView theActionCaptionImage;
	private TextView theActionCaptionText;
	private LinearLayout theActionList;
	private LinearLayout theDeviceList;
	private SchematicView theSchematicView;
	/**
	 * Parallel to theImageButtons: entry i is the inflated row view whose inner ImageButton is
	 * theImageButtons[i]; both start empty until createButtons runs.
	 */
	private View[] theButtons = {};
	private ImageButton[] theImageButtons = {};
	public String theGlobalId;
	public String theTitle;

	/**
	 * Pads 6 dp per side, rounded to pixels; at density 2.0 this is (int)(12.0 + 0.5) = 12 px.
	 */
	private ImageButton createButton(int aImageResource) {
		ImageButton button = new ImageButton(this);
		button.setImageResource(aImageResource);
		button.setBackgroundColor(Color.argb(0, 0, 0, 0));
		int padding = (int) (getApplicationContext().getResources().getDisplayMetrics().density * 6.0f + 0.5f);
		button.setPadding(padding, 0, padding, 0);
		return button;
	}

	/**
	 * Rebuilds the table with one row per parameter and sets the flag so later rebuilds stay in
	 * full mode.
	 */
	private void createFullParameterTable() {
		theFullParameterTable = true;
		theParametersTable.removeAllViews();

		for (int i = 0; i < theParameters.length; i++) insertToParameterTable(i);
	}

	/**
	 * Clears the target group, then re-adds the shared button views listed by id. When aStatuses
	 * is null every button counts as unlocked; otherwise aStatuses[i] goes with aButtonIds[i], so
	 * both arrays must be the same length.
	 */
	private void displayButtons(int[] aButtonIds, int[] aStatuses, ViewGroup aViewGroup) {
		aViewGroup.removeAllViews();
		int count = aButtonIds.length;

		for (int i = 0; i < count; i++) {
			View view = theButtons[aButtonIds[i]];
			aViewGroup.addView(view);
			int status = (aStatuses == null) ? COMPONENT_STATUS_UNLOCKED : aStatuses[i];
			setHighlighted(theImageButtons[aButtonIds[i]], aButtonIds[i] == theSelectedButtonIndex, status);
		}
	}

	private void insertToFeatureTable(final int index) {
	}

	/**
	 * Inflates one row for theParameters[index] and records its mark view in
	 * theParameterMarks[index], so the click handler can later clear or set that mark.
	 */
	private void insertToParameterTable(final int index) {
		Parameter param = theParameters[index];
		ViewGroup lineView = (TableRow) getLayoutInflater().inflate(
		        R.layout.parameter_view, null);
		TextView nameView = (TextView) lineView.findViewById(R.id.parameterName);
		TextView valueView = (TextView) lineView.findViewById(R.id.parameterValue);
		theParameterMarks[index] = (LinearLayout) lineView.findViewById(R.id.parameterAdjustedMark);

		if (index == theAdjustedParameterIndex) setMarkStyle(theParameterMarks[index]);

		nameView.setText(param.theName);
		valueView.setText(param.theValueEngineeringString);

		theParametersTable.addView(lineView);

		// Clicking the adjusted parameter toggles the full table; clicking another one selects it
		View.OnClickListener listener = new View.OnClickListener() {
			public void onClick(View v) {
				// In single-row mode only the adjusted row exists, so any tap lands here and
				// expands the table; in full mode the same tap collapses it.
				if (index == theAdjustedParameterIndex) {
					theFullParameterTable = !theFullParameterTable;
					createParameterTable();
				} else {
					// Clears the previously adjusted row's mark before moving the selection; a row
					// only exists to be tapped here in full mode, where every mark has been filled
					// in.
					theParameterMarks[theAdjustedParameterIndex].setBackgroundColor(0);
					setMarkStyle(theParameterMarks[index]);
					theAdjustedParameterIndex = index;
					theInterface.onParmameterClickKnob(index);
				}
			}
		};

		lineView.setOnClickListener(listener);
		nameView.setOnClickListener(listener);
		valueView.setOnClickListener(listener);
	}

	private void setButtonClickListener() {
		View.OnClickListener listener = new View.OnClickListener() {
			public void onClick(View v) {
				// Button ids were set to index + 1 in createButtonView, so subtracting 1 gives
				// back the array index the interface expects.
				theInterface.onClick(v.getId() - 1);
			}
		};

		// Only buttons created before this call get the listener.
		for (int i = 0; i < theButtons.length; i++) {
			ImageButton button = theImageButtons[i];
			button.setOnClickListener(listener);
		}
	}

	private void setMarkStyle(LinearLayout aMark) {
		// With a single parameter there is nothing to tell apart, so the mark is hidden instead of
		// coloured.
		if (theParameters.length == 1)
			aMark.setVisibility(View.GONE);
		else if (theCallaTo.getMode() == CallaTo.MODE_GAME)
			aMark.setBackgroundColor(getResources().getColor(R.color. mm_game_orange));
		else
			aMark.setBackgroundColor(0xFFFFFF00);
	}

	private void setScreenMargins() {
		// Passes the current pixel heights of the top and bottom containers; it is called from
		// onSizeChanged so the interface sees fresh values after each layout change.
		theInterface.setScreenMargins(theDeviceContainer.getHeight(), theActionContainer
		        .getHeight());
	}

	private void setupWindow() {
		// Full screen is requested on every device except those where isAmazonDevice reports true;
		// the soft keyboard is kept hidden in all cases.
		if (!getCallaTo().isAmazonDevice()) {
			getWindow().setFlags(
			        WindowManager.LayoutParams.FLAG_FULLSCREEN,
			        WindowManager.LayoutParams.FLAG_FULLSCREEN);
		}
		
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
	}

	public void appreciationDialog(boolean isPaid) {
		Intent i = new Intent(this, Appreciation.class);
		i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
		i.putExtra(CallaTo.NO_RES("IS_PAID_VERSION"), isPaid);
		startActivity(i);
	}

	public void createButtons(String[] aImageNames) {
		// Registers the names first, because createButtonView looks up each image through
		// theCallaTo by index. Calling this again replaces both button arrays.
		theCallaTo.setImageResources(aImageNames);
		int count = aImageNames.length;
		theButtons = new View[count];
		theImageButtons = new ImageButton[count];

		for (int i = 0; i < count; i++) createButtonView(i);
	}

	public void displayActionBottomButtons(int[] aButtonIds) {
		displayButtons(aButtonIds, null, theActionBottomList);
	}

	/**
	 * Showing action buttons hides the parameter table; displayActionParameter shows it again.
	 */
	public void displayActionButtons(int[] aButtonIds, int aHighlightedButtonId) {
		theParametersTable.setVisibility(View.GONE);
		theSelectedButtonIndex = aHighlightedButtonId;
		displayButtons(aButtonIds, null, theActionList);
	}

	public void displayActionCaption(String aText, boolean aHasIcon) {
		theActionCaptionText.setText(aText);

		Util.setVisibility(theActionCaptionImage, aHasIcon);
		Util.setVisibility(theActionCaptionText, aText);
		// The container stays visible while either the icon or some text is present; an empty
		// string with no icon hides it.
		Util.setVisibility(theActionCaptionContainer, aHasIcon || !aText.isEmpty());
	}

	public void displayActionParameter(Parameter[] aParameters, int aAdjustedParameterIndex) {
		theParametersTable.setVisibility(View.VISIBLE);
		displayParameter(aParameters, aAdjustedParameterIndex);
	}

	/**
	 * Resets the mark array to the new parameter count; aAdjustedParameterIndex must be a valid
	 * index into aParameters, since the table is rebuilt right away.
	 */
	private void displayParameter(Parameter[] aParameters, int aAdjustedParameterIndex) {
		theParameters = aParameters;
		theAdjustedParameterIndex = aAdjustedParameterIndex;
		theParameterMarks = new LinearLayout[aParameters.length];
		createParameterTable();
	}

	public void displayCornerButton(int aButtonId) {
	}

	private void findViews() {
		theDeviceList = (LinearLayout)findViewById(R.id.device_list);
		theActionList = (LinearLayout)findViewById(R.id.action_list);
		theActionBottomList = (LinearLayout)findViewById(R.id.action_bottom_list);
		LinearLayout theScrollChildLayout = (LinearLayout) findViewById(R.id.action_scroll_child);
		theDeviceContainer = (MyLinearLayout) findViewById(R.id.device_container);
		theActionContainer = (MyLinearLayout) findViewById(R.id.action_container);
		theSchematicView = (SchematicView) findViewById(R.id.schematic_view);
		theActionCaptionContainer = (LinearLayout)findViewById(R.id.linCaption);
		theActionCaptionImage = (ImageView)findViewById(R.id.imgCaption);
		theActionCaptionText = (TextView)findViewById(R.id.txtCaption);

		// Editor receives size changes from both containers so the screen margins can be
		// recomputed.
		theDeviceContainer.setOnSizeChangedListener(this);
		theActionContainer.setOnSizeChangedListener(this);

		theParametersTable = (TableLayout) findViewById(R.id.parameters_table);
		theFeaturesTable = (TableLayout) findViewById(R.id.features_table);
		
		LinearLayout linTip = (LinearLayout) findViewById(R.id.linTip);  
 
		// In MODE_CALLATO the tip strip is hidden from the start; updateTip can still show it
		// later.
		if (theCallaTo.getMode() == CallaTo.MODE_CALLATO) {
			linTip.setVisibility(View.GONE);
		}
	}

	private void initAccelerometer() {
		theLastSensorUpdateTime = System.currentTimeMillis();
		theSensorManager = (SensorManager)getSystemService(Context.SENSOR_SERVICE);
		theAccelerometer = theSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
	}

	/**
	 * The highlight filter is public and static, so it is replaced each time an Editor is created.
	 * Outside game mode the original filter multiplies by opaque white and adds nothing, which
	 * leaves icons unchanged.
	 */
	private void initFilters() {
		if (theCallaTo.isGameMode()) {
			theColorFilterHighlight = new LightingColorFilter(0xFF000000, 0x00FFFFFF);
			theColorFilterOriginal = new LightingColorFilter(0xFF000000, 0xFFE4AC00);
		} else {
			theColorFilterHighlight = new LightingColorFilter(0xFF000000, 0x00FFFF00);
			theColorFilterOriginal = new LightingColorFilter(0xFFFFFFFF, 0x00000000);
		}
	}

	public void onAccuracyChanged(Sensor sensor, int accuracy) {
	}

	private void setButtonListeners() {
		// Press feedback is added only in MODE_CALLATO; click routing applies in every mode.
		if (theCallaTo.getMode() == CallaTo.MODE_CALLATO)
			setButtonTouchListener();
		
		setButtonClickListener();
	}

	private void setButtonTouchListener() {
		View.OnTouchListener touchListener = new View.OnTouchListener() {
			public boolean onTouch(View aView, MotionEvent aEvent) {
				ImageButton button = ((ImageButton) aView);
				boolean highlight = false;

				switch (aEvent.getAction()) {
					case MotionEvent.ACTION_DOWN:
						highlight = true;
						break;
					case MotionEvent.ACTION_UP:
					case MotionEvent.ACTION_CANCEL:
					case MotionEvent.ACTION_OUTSIDE:
						// On release, a button falls back to highlighted only if it is the
						// selected one; ids are index + 1, hence the - 1.
						highlight = (button.getId() - 1 == theSelectedButtonIndex);
						break;
					default:
						return false;
				}

				setHighlighted(button, highlight, -1);
				// Returning false lets the event reach the click listener as well.
				return false;
			}
		};

		for (int i = 0; i < theButtons.length; i++) 
			if (theButtons[i] != null) theImageButtons[i].setOnTouchListener(touchListener);
	}

	private void setHighlighted(ImageButton aButton, boolean aHighlighted, int aStatus) {
		// Outside game mode the colour follows the highlight flag; in game mode only aStatus
		// matters, and any value other than unlocked, such as the -1 from the touch listener,
		// gives the locked tint.
		if (!theCallaTo.isGameMode())
			aButton.setColorFilter(aHighlighted ? theColorFilterHighlight : theColorFilterOriginal);
		else
			aButton.setColorFilter(
			        (aStatus == COMPONENT_STATUS_UNLOCKED)
			                ? theColorFilterUnlocked
			                : theColorFilterLocked);
	}

	@Override
	public Dialog onCreateDialog(int aId) {
		return theDialogManager.createDialog(aId);
	}

	public void onCreate(Bundle aSavedInstanceState)
	{
		// Order matters here: the views must exist before the filters and listeners use them, and
		// theInterface must be set before the dialog manager and schematic view receive it.
		super.onCreate(aSavedInstanceState);
		MMLog.i("[Editor] -------- on create");
		setupWindow();
		setContentView(R.layout.main);
		findViews();
		initAccelerometer();
		initFilters();

		theInterface = getCallaTo().getInterface();
		theDialogManager = new DialogManager(this, theInterface);
		theSchematicView.setInterface(theInterface, getCallaTo());
		theSchematicView.setGraphics(getCallaTo().getGraphics());
		getCallaTo().getActivityManager().onCreateEditor(this);
		setButtonListeners();
	}

	public void onDestroy() {
		super.onDestroy();
		MMLog.i("[Editor] -------- on destroy");
	}

	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back is handed to the interface and reported as handled, so the activity does not finish
		// by itself.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			theInterface.onClickLeaveEditor();
			return true;
		} else if (keyCode == KeyEvent.KEYCODE_MENU) {
			// Returning false in game mode leaves the menu key unhandled.
			if (theCallaTo.getMode() == CallaTo.MODE_GAME)
				return false;
			
			Intent i = new Intent(getBaseContext(), Preferences.class);
			i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
			startActivity(i);
			return true;
		} else
			return super.onKeyDown(keyCode, event);
	}

	public void onPause() {
		super.onPause();
		MMLog.i("[Editor] -------- on pause");
		// Sensor updates are unregistered here and registered again in onResume, so shakes are
		// only seen while the editor is in the foreground.
		theSensorManager.unregisterListener(this);
		getCallaTo().getActivityManager().onPauseEditor(this);
	}

	public void onPrepareDialog(int aId, Dialog aDialog) {
		theDialogManager.prepareDialog(aId, aDialog);
	}

	public void onRestoreInstanceState(Bundle aSavedInstanceState) {
		super.onRestoreInstanceState(aSavedInstanceState);
	}

	public void onResume() {
		super.onResume();
		MMLog.i("[Editor] -------- on resume");
		theSensorManager.registerListener(this, theAccelerometer, SensorManager.SENSOR_DELAY_NORMAL);
		getCallaTo().getActivityManager().onResumeEditor(this);
	}

	public void onSaveInstanceState(Bundle aSavedInstanceState) {
		// Runs before super, so open dialogs are dropped before the base class records its state.
		theDialogManager.removeAllDialogs();
		super.onSaveInstanceState(aSavedInstanceState);
	}

	public void onSensorChanged(SensorEvent event) {
		if (event.sensor.getType() != Sensor.TYPE_ACCELEROMETER)
			return;

		long currentUpdateTime = System.currentTimeMillis();

		// Readings are thinned to at most one every 100 ms; events arriving in between are dropped
		// without updating the timestamp.
		if (currentUpdateTime - theLastSensorUpdateTime > 100) // 1/10 of a second
		{
			theLastSensorUpdateTime = currentUpdateTime;

			float x = event.values[0];
			float y = event.values[1];
			float z = event.values[2];

			double gX = x / SensorManager.GRAVITY_EARTH;
			double gY = y / SensorManager.GRAVITY_EARTH;
			double gZ = z / SensorManager.GRAVITY_EARTH;

			// This is the magnitude of acceleration in units of g. A device at rest reads about
			// (0, 0, 9.81), giving 1.0, so theAcceleration is about 0. A jolt measuring 1.7 g
			// gives 0.7, which is above 0.6 and fires onShake; a free fall reading near 0 g gives
			// 1.0 and fires it too.
			double gForce = Math.sqrt((gX * gX) + (gY * gY) + (gZ * gZ));

			theAcceleration = (float) Math.abs(gForce - 1.0f);

			if (theAcceleration > ACCELERATION_THRESHOLD) {
				theInterface.onShake();
			}
		}
	}

	public void onSizeChanged(int w, int h, int oldw, int oldh) {
		setScreenMargins();
	}

	public void onStart() {
		super.onStart();
		MMLog.i("[Editor] -------- on start");
	}

	public void onStop() {
		super.onStop();
		MMLog.i("[Editor] -------- on stop");
	}

	public void parameterDialog(String aName, String[] aIconNames, int aSelectedIconIndex) {
		// getIdentifier returns 0 for a name with no matching drawable, so that entry holds 0.
		int[] iconResources = new int[aIconNames.length];

		for (int i = 0; i < aIconNames.length; i++)
			iconResources[i] = getResources().getIdentifier(
			        aIconNames[i],
			        CallaTo.NO_RES("drawable"),
			        getPackageName());

		theDialogManager.showParametersDialog(aName, iconResources, aSelectedIconIndex);
	}

	public void sendScreenshot(Bitmap aBitmap, String aFileName) {
		// The share uses the id and title most recently stored by update.
		showShareDialog(theGlobalId, theTitle, aBitmap);
	}

	public void setDeviceButtons(int[] aButtonIds, int[] aStatuses) {
		displayButtons(aButtonIds, aStatuses, theDeviceList);
	}

	public void setDeviceButtonsVisibility(boolean aVisible) {
		theDeviceList.setVisibility(aVisible ? View.VISIBLE : View.GONE);
	}

	public void setKeepScreenOn(boolean aKeepScreenOn) {
		if (aKeepScreenOn)
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		else
			getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
	}

	public void showFeatures(Feature[] aFeatures) {
		int count = aFeatures.length;

		MMLog.d("features: " + count);
		for (int i = 0; i < count; i++) {
			MMLog.d("feature[" + i + "]: " + aFeatures[i].theTitle);
		}

		// With zero features the table is hidden; it is still cleared and its array replaced.
		theFeaturesTable.setVisibility((count == 0) ? View.GONE : View.VISIBLE);
		theFeatures = aFeatures;
		theFeaturesTable.removeAllViews();
		for (int i = 0; i < count; i++) insertToFeatureTable(i);
	}

	public void showSaver() {
		Intent openSaver = new Intent(this, Saver.class);
		startActivity(openSaver);
	}

	public void update(String aGlobalCircuitId, String aTitle) {
		theGlobalId = aGlobalCircuitId;
		theTitle = aTitle;
	}
	
	public void updateTip(String aTip, boolean aBreakToMultiLine)
	{
		// The tip is hidden first, so an empty aTip simply leaves it hidden.
		final LinearLayout linTip = (LinearLayout)findViewById(R.id.linTip);
		linTip.setVisibility(View.GONE);
		
		if (aTip.length() == 0) 
		{
			return;
		}
		
		final TextView txtTip = (TextView)findViewById(R.id.txtTip);
		txtTip.setText(aTip);
		txtTip.setVisibility(aBreakToMultiLine ? View.VISIBLE : View.GONE);

		final Context context = this;
		// Deferred with post so the decor view and device container have been measured before
		// their sizes are read.
		linTip.post(new Runnable() {
			public void run() {
				int width = getWindow().getDecorView().getWidth();
				int height = getWindow().getDecorView().getHeight();
				// The tip is placed below a band whose height is the smaller of height/3.25 and
				// width/2. For a 720 x 1280 decor view that is min(393.8, 360), which gives 360;
				// adding a 100 px device container gives a top margin of 460.
				height = (int)Math.min(height/3.25, width/2);
				int deviceContainerHeight = theDeviceContainer.getHeight();
				int topMargin = height + deviceContainerHeight;
				CallaTo.setMargins(linTip, 0, topMargin, 0, 0);
				flyInDelayed(linTip, 500, context);
			}
		});
		
		final ImageView imgTip = (ImageView)findViewById(R.id.imgTip);
		imgTip.setColorFilter(new LightingColorFilter(0xFF000000, 0xFFE4AC00));
		
		
		final LinearLayout linTipContainer = (LinearLayout)findViewById(R.id.linTipContainer);
		// Multi-line tips start expanded at full width; otherwise only the icon shows at content
		// width until tapped.
		linTipContainer.getLayoutParams().width = aBreakToMultiLine
		        ? ViewGroup.LayoutParams.FILL_PARENT
		        : ViewGroup.LayoutParams.WRAP_CONTENT;

		// Toggles between the collapsed icon and the expanded tip text
		View.OnClickListener clickListener = new View.OnClickListener() {
			public void onClick(View v) {
				if (txtTip.getVisibility() == View.GONE)
				{
					txtTip.setVisibility(View.VISIBLE);
					linTipContainer.getLayoutParams().width = ViewGroup.LayoutParams.FILL_PARENT;
				}
				else
				{
					txtTip.setVisibility(View.GONE);					
					linTipContainer.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
				}
			}
		};
		
		txtTip.setOnClickListener(clickListener);
		imgTip.setOnClickListener(clickListener);
	}

	private void createButtonView(int aIndex) {
		// Each button gets its own inflated row; its id is set to aIndex + 1, which the click and
		// touch listeners turn back into the index.
		theButtons[aIndex] = getLayoutInflater().inflate(R.layout.device_view, null);
		theImageButtons[aIndex] = (ImageButton) theButtons[aIndex].findViewById(R.id.deviceButton);
		theImageButtons[aIndex].setImageResource(theCallaTo.getImageResource(aIndex));
		theImageButtons[aIndex].setId(aIndex + 1);
	}

	private void createParameterTable() {
		if (theFullParameterTable)
			createFullParameterTable();
		else
			createSingleParameterTable();
	}

	private void createSingleParameterTable() {
		// Shows only the adjusted parameter's row and clears the full-table flag.
		theFullParameterTable = false;
		theParametersTable.removeAllViews();
		insertToParameterTable(theAdjustedParameterIndex);
	}
}
