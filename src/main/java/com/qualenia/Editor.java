/*
 * Android activity for an editor screen: a schematic view, rows of image buttons for devices and
 * actions, a parameter table, a features table and a collapsible tip. createButtons inflates every
 * button once and keys it by index, and the display methods re-attach chosen subsets of those
 * cached views to a list and tint them with color filters. User input is forwarded to
 * theInterface, which onCreate obtains from getCallaTo(). This input includes button taps,
 * parameter row taps, the back and menu keys, shakes detected by the accelerometer and container
 * resizes. Button listeners are attached only to buttons that exist when setButtonListeners runs
 * at the end of onCreate.
 */
package com.qualenia;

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

import com.actionbarsherlock.app.ActionBar;

public class Editor extends BaseActivity implements SensorEventListener, MyLinearLayout.OnSizeChangedListener {
	String theGlobalId;
	String theTitle;

	static final int REQUEST_SAVECIRCUIT = 1; // The request code

	public static final int ID_ACTION_PLAY = 11, ID_ACTION_NEXT = 32, ID_ACTION_RESTART = 33;

	/**
	 * Per-button states passed through the commands array; setHighlighted only tells UNLOCKED
	 * apart from every other value.
	 */
	private static final int COMPONENT_STATUS_LOCKED = 0, COMPONENT_STATUS_UNLOCKED = 1, COMPONENT_STATUS_UNAVAILABLE = 2;

	/**
	 * Public and static, so a single filter is shared by all instances and is replaced each time
	 * initFilters runs.
	 */
	public static LightingColorFilter theColorFilterHighlight;

	private DialogManager theDialogManager;

	private LinearLayout theDeviceList, theActionList, theActionBottomList;
	private LinearLayout theActionCaptionContainer;
	private ImageView theActionCaptionImage;
	private TextView theActionCaptionText;
	private MyLinearLayout theDeviceContainer, theActionContainer;
	private SchematicView theSchematicView;
	private TableLayout theParametersTable, theFeaturesTable;

	/**
	 * Parallel arrays indexed by button number: theButtons holds each inflated row view,
	 * theImageButtons the ImageButton inside it. Both stay empty until createButtons.
	 */
	private View[] theButtons = new View[0];
	private ImageButton[] theImageButtons = new ImageButton[0];

	/**
	 * True when the parameter table lists every parameter, false when it shows only the adjusted
	 * one; tapping the adjusted row flips it.
	 */
	private boolean theFullParameterTable = false;
	private int theAdjustedParameterIndex;
	/**
	 * One slot per parameter; in single-row mode only the adjusted parameter's slot is filled.
	 */
	private LinearLayout[] theParameterMarks;
	private Parameter[] theParameters;
	/**
	 * Index of the action button to highlight, or -1 for none.
	 */
	private int theSelectedButtonIndex = -1;

	private LightingColorFilter theColorFilterOriginal;
	/**
	 * The multiply color has zero RGB, so every source pixel's color is wiped out and only the add
	 * color remains, giving each icon one flat tint.
	 */
	private LightingColorFilter theColorFilterLocked = new LightingColorFilter(0xFF000000, 0xFF555555);
	private LightingColorFilter theColorFilterUnlocked = new LightingColorFilter(0xFF000000, 0xFFE4AC00);

	// Accelerometer Stuff
	private SensorManager theSensorManager;
	private Sensor theAccelerometer;
	/**
	 * Deviation from 1 g in the last sampled reading; a shake is reported when it exceeds
	 * ACCELERATION_THRESHOLD (in g).
	 */
	private float theAcceleration;
	private static final float ACCELERATION_THRESHOLD = 0.6f;
	private long theLastSensorUpdateTime = 0;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		MMLog.i("[Editor] -------- on create");

		setupWindow();

		setContentView(R.layout.main);

		
        ActionBar bar = getSupportActionBar();
        bar.hide();

		// findViews and initFilters read theCallaTo, which this class never assigns, so it must
		// already be set when onCreate gets here.
		findViews();

		initAccelerometer();

		initFilters();

		// Every listener below calls into theInterface, so it has to be set before any view can
		// deliver an event.
		theInterface = getCallaTo().getInterface();

		theDialogManager = new DialogManager(this, theInterface);

		theSchematicView.setInterface(theInterface, getCallaTo());
		theSchematicView.setGraphics(getCallaTo().getGraphics());

		// Runs before setButtonListeners, so any buttons created during this call are the ones
		// that receive touch and click listeners.
		getCallaTo().getActivityManager().onCreateEditor(this);
		setButtonListeners();
	}

	public void setKeepScreenOn(boolean flag) {
		if (flag) {
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		} else {
			getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		}
	}

	/**
	 * Full screen is requested except on Amazon devices; the soft keyboard starts hidden in all
	 * cases.
	 */
	private void setupWindow() {
		if (!getCallaTo().isAmazonDevice()) {
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		}
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
	}

	private void findViews() {
		
		theDeviceList = (LinearLayout) findViewById(R.id.device_list);
		theActionList = (LinearLayout) findViewById(R.id.action_list);
		theActionBottomList = (LinearLayout) findViewById(R.id.action_bottom_list);

		LinearLayout scroll = (LinearLayout) findViewById(R.id.action_scroll_child);
		theDeviceContainer = (MyLinearLayout) findViewById(R.id.device_container);
		theActionContainer = (MyLinearLayout) findViewById(R.id.action_container);
		theSchematicView = (SchematicView) findViewById(R.id.schematic_view);
		theActionCaptionContainer = (LinearLayout) findViewById(R.id.linCaption);
		theActionCaptionImage = (ImageView) findViewById(R.id.imgCaption);
		theActionCaptionText = (TextView) findViewById(R.id.txtCaption);

		theDeviceContainer.setOnSizeChangedListener(this);
		theActionContainer.setOnSizeChangedListener(this);

		theParametersTable = (TableLayout) findViewById(R.id.parameters_table);
		theFeaturesTable = (TableLayout) findViewById(R.id.features_table);
		LinearLayout tip=(LinearLayout) findViewById(R.id.linTip);
		// The tip panel is hidden from the start in MODE_CALLATO.
		if(theCallaTo.getMode()==CallaTo.MODE_CALLATO)
			tip.setVisibility(View.GONE);
		
	}

	/**
	 * In game mode, highlighted icons become flat white and normal ones flat amber. Otherwise
	 * highlighted icons are flat yellow, and the original filter (multiply by white, add nothing)
	 * leaves the icon unchanged.
	 */
	private void initFilters() {
		if (theCallaTo.isGameMode()) {
			theColorFilterHighlight = new LightingColorFilter(Color.BLACK, 0xFFFFFF);
			theColorFilterOriginal = new LightingColorFilter(Color.BLACK, 0xFFE4AC00);
		} else {
			theColorFilterHighlight = new LightingColorFilter(Color.BLACK, 0xFFFF00);
			theColorFilterOriginal = new LightingColorFilter(Color.WHITE, 0);
		}
	}

	/**
	 * Rebuilds both button arrays from scratch, dropping earlier views; button i gets view id i +
	 * 1.
	 */
	public void createButtons(String[] names) {
		theCallaTo.setImageResources(names);

		int count = names.length;
		theButtons = new View[count];
		theImageButtons = new ImageButton[count];

		for (int i = 0; i < count; i++) {
			createButtonView(i);
		}
	}

	/**
	 * The image slot shows when takeImageSpace is true and the text only when the caption is
	 * non-empty. The container hides only when both are off.
	 */
	public void displayActionCaption(String caption, boolean takeImageSpace) {
		theActionCaptionText.setText(caption);
		theActionCaptionImage.setVisibility(CallaTo.getVisiblity(takeImageSpace));
		theActionCaptionText.setVisibility(CallaTo.getVisiblity((caption.length() != 0)));
		theActionCaptionContainer.setVisibility(CallaTo.getVisiblity(takeImageSpace || (caption.length() != 0)));
	}

	/**
	 * commands runs parallel to list, one COMPONENT_STATUS value per listed button.
	 */
	public void setDeviceButtons(int[] list, int[] commands) {
		displayButtons(list, commands, theDeviceList);
	}

	public void displayActionButtons(int[] list, int highlightIndex) {
		theParametersTable.setVisibility(View.GONE);
		// Must be stored before displayButtons, which compares each listed index against it to
		// choose the highlight.
		theSelectedButtonIndex = highlightIndex;
		displayButtons(list, null, theActionList);
	}

	public void displayActionParameter(Parameter[] parameters, int adjustedParameterIndex) {
		theParametersTable.setVisibility(View.VISIBLE);
		displayParameter(parameters, adjustedParameterIndex);
	}

	public void displayActionBottomButtons(int[] list) {
		displayButtons(list, null, theActionBottomList);
	}

	public void setDeviceButtonsVisibility(boolean visible) {
		theDeviceList.setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	public void displayCornerButton(int which) {
	}

	private ImageButton createButton(int iconResourceId) {
		ImageButton imageButton = new ImageButton(this);

		imageButton.setImageResource(iconResourceId);
		imageButton.setBackgroundColor(Color.argb(0, 0, 0, 0));
		float scale = getApplicationContext().getResources().getDisplayMetrics().density;
		// Converts 6 dp to pixels with rounding; at density 2.0 this is 6 * 2 + 0.5 = 12.5,
		// truncated to 12 px of side padding.
		int dpAsPixels = (int) (6 * scale + 0.5f);
		imageButton.setPadding(dpAsPixels, 0, dpAsPixels, 0);

		return imageButton;
	}

	/**
	 * list holds indices into theButtons. Clearing the group first lets the cached views be
	 * re-added, because addView throws for a view that still has a parent.
	 */
	private void displayButtons(int[] list, int[] commands, ViewGroup viewGroup) {
		viewGroup.removeAllViews();
		int command;
		for (int i = 0, n = list.length; i < n; i++) {
			viewGroup.addView(theButtons[list[i]]);
			// With no commands every button counts as unlocked. For example, list {3, 5} with
			// commands {0, 1} in game mode tints button 3 with the locked filter and button 5 with
			// the unlocked filter.
			command = (commands == null ? COMPONENT_STATUS_UNLOCKED : commands[i]);
			setHighlighted(theImageButtons[list[i]], (list[i] == theSelectedButtonIndex), command);
		}
	}

	/**
	 * Outside game mode only the highlight flag matters; in game mode only componentState does.
	 * The touch listener's -1 therefore counts as not unlocked.
	 */
	private void setHighlighted(ImageButton imageButton, boolean highlight, int componentState) {
		if (!theCallaTo.isGameMode()) {
			imageButton.setColorFilter(highlight ? theColorFilterHighlight : theColorFilterOriginal);
		} else {
			imageButton.setColorFilter(componentState == COMPONENT_STATUS_UNLOCKED ? theColorFilterUnlocked : theColorFilterLocked);
		}
	}

	/**
	 * Keeps the current full or single mode and rebuilds the table in it, with the marks array
	 * resized to the new parameter count.
	 */
	private void displayParameter(Parameter[] parameters, int adjustedParameterIndex) {
		theParameters = parameters;
		theAdjustedParameterIndex = adjustedParameterIndex;
		theParameterMarks = new LinearLayout[parameters.length];
		createParameterTable();
	}

	private void createParameterTable() {
		if (theFullParameterTable) {
			createFullParameterTable();
		} else {
			createSingleParameterTable();
		}
	}

	private void createFullParameterTable() {
		theFullParameterTable = true;
		theParametersTable.removeAllViews();

		for (int i = 0; i < theParameters.length; i++) {
			insertToParameterTable(i);
		}
	}

	private void createSingleParameterTable() {
		theFullParameterTable = false;
		theParametersTable.removeAllViews();

		insertToParameterTable(theAdjustedParameterIndex);
	}

	/**
	 * i and parameter are copied into finals so the row's click listener can capture them.
	 */
	private void insertToParameterTable(int index) {
		final int i = index;
		final Parameter parameter = theParameters[i];

		final TableRow parameterRow = (TableRow) getLayoutInflater().inflate(R.layout.parameter_view, null);

		TextView parameterName = (TextView) parameterRow.findViewById(R.id.parameterName);
		TextView parameterValue = (TextView) parameterRow.findViewById(R.id.parameterValue);
		theParameterMarks[i] = (LinearLayout) parameterRow.findViewById(R.id.parameterAdjustedMark);

		// The orange mark shows which parameter the knob adjusts.
		if (i == theAdjustedParameterIndex) {
			setMarkStyle(theParameterMarks[i]);
		}

		parameterName.setText(parameter.theName);
		parameterValue.setText(parameter.theValueEngineeringString);

		theParametersTable.addView(parameterRow);

		View.OnClickListener rowListener = new View.OnClickListener() {
			public void onClick(View v) {
				// Tapping the adjusted row toggles between full and single mode and rebuilds the
				// table. Tapping another row can only happen in full mode, where every mark
				// exists. It moves the mark without a rebuild and tells the interface which
				// parameter is now adjusted.
				if (i == theAdjustedParameterIndex) {
					theFullParameterTable = !theFullParameterTable ? true : false;
					createParameterTable();
				} else {
					theParameterMarks[theAdjustedParameterIndex].setBackgroundColor(0);
					setMarkStyle(theParameterMarks[i]);
					theAdjustedParameterIndex = i;
					theInterface.onParmameterClickKnob(i);
				}
			}
		};

		parameterRow.setOnClickListener(rowListener);
		parameterName.setOnClickListener(rowListener);
		parameterValue.setOnClickListener(rowListener);
	}

	/**
	 * With only one parameter there is nothing to choose between, so the mark is removed from
	 * layout instead of colored.
	 */
	private void setMarkStyle(LinearLayout linearLayout) {
		if (theParameters.length == 1) {
			linearLayout.setVisibility(View.GONE);
		} else {
			linearLayout.setBackgroundColor(getResources().getColor(R.color.mm_game_orange));
		}
	}

	private void setButtonListeners() {
		if (theCallaTo.getMode() == CallaTo.MODE_CALLATO) {
			setButtonTouchListener();
		}
		setButtonClickListener();
	}

	/**
	 * Highlights a button while pressed and, on release, restores it to highlighted only if it is
	 * the selected action. Returning false leaves the event unconsumed so the click listener still
	 * fires.
	 */
	private void setButtonTouchListener() {
		View.OnTouchListener buttonListener = new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				ImageButton imageButton = (ImageButton) v;
				switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN:
					setHighlighted(imageButton, true, -1);
					return false;
				case MotionEvent.ACTION_CANCEL:
				case MotionEvent.ACTION_OUTSIDE:
				case MotionEvent.ACTION_UP:
					// View ids are index + 1 (see createButtonView), so subtracting 1 recovers the
					// button index.
					setHighlighted(imageButton, (imageButton.getId() - 1 == theSelectedButtonIndex), -1);
					return false;
				}
				return false;
			}
		};

		for (int i = 0; i < theButtons.length; i++) {
			if (theButtons[i] != null) {
				theImageButtons[i].setOnTouchListener(buttonListener);
			}
		}
	}

	private void setButtonClickListener() {
		View.OnClickListener buttonListener = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Converts the view id back to a button index, as in the touch listener.
				theInterface.onClick(v.getId() - 1);
			}
		};

		for (int i = 0; i < theButtons.length; i++) {
			theImageButtons[i].setOnClickListener(buttonListener);
		}
	}

	// ---------------------------------------------------------------------------------------------------------------
	// Activity Lifecycle
	// ---------------------------------------------------------------------------------------------------------------
	@Override
	public void onStart() {
		super.onStart();
		MMLog.i("[Editor] -------- on start");
	}

	@Override
	protected void onResume() {
		super.onResume();
		MMLog.i("[Editor] -------- on resume");

		// Registered here and unregistered in onPause, so no shake events arrive while the
		// activity is paused.
		theSensorManager.registerListener(this, theAccelerometer, SensorManager.SENSOR_DELAY_NORMAL);

		getCallaTo().getActivityManager().onResumeEditor(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		MMLog.i("[Editor] -------- on pause");

		theSensorManager.unregisterListener(this);

		getCallaTo().getActivityManager().onPauseEditor(this);
	}

	@Override
	public void onStop() {
		super.onStop();
		MMLog.i("[Editor] -------- on stop");
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		MMLog.i("[Editor] -------- on destroy");
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		// Dialogs are removed through the manager before the superclass saves state.
		theDialogManager.removeAllDialogs();
		super.onSaveInstanceState(outState);
	}

	@Override
	public void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
	}

	/**
	 * Back always asks the interface to leave the editor. Menu opens Preferences, except in
	 * MODE_GAME, where it returns false so the key is not consumed. Other keys get default
	 * handling.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean consumed = true;
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			theInterface.onClickLeaveEditor();
		} else if (keyCode == KeyEvent.KEYCODE_MENU) {
			if (theCallaTo.getMode() == CallaTo.MODE_GAME) {
				consumed = false;
			} else {
				Intent myIntent = new Intent(getBaseContext(), Preferences.class);
				myIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
				startActivity(myIntent);
			}

		} else {
			consumed = super.onKeyDown(keyCode, event);
		}
		return consumed;
	}

	public void showSaver() {
		Intent i = new Intent(this, Saver.class);
		startActivity(i);
	}

	// ---------------------------------------------------------------------------------------------------------------
	// Dialogs
	// ---------------------------------------------------------------------------------------------------------------

	public void parameterDialog(String dialogType, String[] dialogPages, int curPage) {
		// Resolves each page name to a drawable resource id; getIdentifier yields 0 for a name it
		// cannot find.
		int[] iconIds = new int[dialogPages.length];
		for (int i = 0; i < dialogPages.length; i++) {
			iconIds[i] = getResources().getIdentifier(dialogPages[i], CallaTo.NO_RES("drawable"), getPackageName());
		}
		theDialogManager.showParametersDialog(dialogType, iconIds, curPage);
	}

	/**
	 * Legacy managed-dialog callbacks delegate creation and preparation to DialogManager.
	 */
	@Override
	protected Dialog onCreateDialog(int id) {
		return theDialogManager.createDialog(id);
	}

	@Override
	protected void onPrepareDialog(int id, Dialog dialog) {
		theDialogManager.prepareDialog(id, dialog);
	}

	// ---------------------------------------------------------------------------------------------------------------
	// Accelerometer Stuffs
	// ---------------------------------------------------------------------------------------------------------------

	private void initAccelerometer() {
		theLastSensorUpdateTime = System.currentTimeMillis();
		theSensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
		theAccelerometer = theSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
	}

	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {
	}

	/**
	 * Readings are sampled at most once per 100 ms. Each is converted to g, and its total
	 * magnitude is compared with the 1 g of rest. For example, (0, 0, 19.6) m/s² gives about 2.0
	 * g, a deviation of 1.0 that counts as a shake. (0, 0, 14.7) gives about 1.5 g and a deviation
	 * of 0.5, below the threshold. Free fall, (0, 0, 0), deviates by 1.0 and also triggers.
	 */
	@Override
	public void onSensorChanged(SensorEvent event) {
		if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
			long curTime = System.currentTimeMillis();
			long msSinceLast = (curTime - theLastSensorUpdateTime);
			if (msSinceLast > 100) {
				theLastSensorUpdateTime = curTime;
				float x = event.values[0];
				float y = event.values[1];
				float z = event.values[2];

				float gX = x / SensorManager.GRAVITY_EARTH;
				float gY = y / SensorManager.GRAVITY_EARTH;
				float gZ = z / SensorManager.GRAVITY_EARTH;

				double gForce = Math.sqrt(Math.pow(gX, 2) + Math.pow(gY, 2) + Math.pow(gZ, 2));

				theAcceleration = (float) Math.abs(gForce - 1.0);

				if (theAcceleration > ACCELERATION_THRESHOLD) {
					theInterface.onShake();
				}
			}
		}
	}

	public void appreciationDialog(boolean isPaidVersion) {
		Intent i = new Intent(this, Appreciation.class);
		i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
		i.putExtra(CallaTo.NO_RES("IS_PAID_VERSION"), isPaidVersion);
		startActivity(i);
	}

	/**
	 * Shares using the id and title last stored by update rather than the title argument.
	 */
	public void sendScreenshot(Bitmap background, String title) {
		showShareDialog(theGlobalId, theTitle, background);
	}

	@Override
	public void onSizeChanged(int w, int h, int oldw, int oldh) {
		setScreenMargins();
	}

	private void setScreenMargins() {
		theInterface.setScreenMargins(theDeviceContainer.getHeight(), theActionContainer.getHeight());
	}

	/**
	 * Ids start at 1 so the listeners can map a view back to its index with id - 1.
	 */
	private void createButtonView(int i) {
		theButtons[i] = getLayoutInflater().inflate(R.layout.device_view, null);
		theImageButtons[i] = (ImageButton) theButtons[i].findViewById(R.id.deviceButton);
		theImageButtons[i].setImageResource(theCallaTo.getImageResource(i));
		theImageButtons[i].setId(i + 1);

	}
	
	
	
	public void update(String globalId, String title){
		theGlobalId = globalId;
		theTitle = title;
	}
	
	//features
	private Feature[] theFeatures;
	/**
	 * Logs each feature title, hides the table when the list is empty and otherwise rebuilds one
	 * row per feature.
	 */
	public void showFeatures(Feature[] features) {
		
		int N = features.length;
		MMLog.d("features: " + N);
		for (int i = 0; i < N; i++) {
			MMLog.d("feature[" + i + "]: " + features[i].theTitle);
		}
		theFeaturesTable.setVisibility( N == 0 ? View.GONE : View.VISIBLE );
		
		theFeatures = features;
		theFeaturesTable.removeAllViews();
		
		for (int i = 0; i < theFeatures.length; i++) {
			insertToFeatureTable(i);
		}
	}

	private void insertToFeatureTable(int index) {
		final int i = index;
		final Feature feature = theFeatures[i];

		TableRow featureRow = (TableRow) getLayoutInflater().inflate(R.layout.feature_view, null);

		ImageView featureImage = (ImageView) featureRow.findViewById(R.id.featureIcon);
		TextView featureTitle = (TextView) featureRow.findViewById(R.id.featureTitle);
		TextView featureBuy = (TextView) featureRow.findViewById(R.id.featureBuy);

		
		// Looks up the icon drawable by its resource name.
		int resourceId = getResources().getIdentifier(feature.theIcon, CallaTo.NO_RES("drawable"), getPackageName());
		featureImage.setImageResource(resourceId);
		
		featureTitle.setText(feature.theTitle);


		
		// An empty price falls back to the localized "Buy" label.
		featureBuy.setText(feature.thePrice.length()!=0 ? feature.thePrice : theCallaTo.OS_RES("Buy"));		
		
		theFeaturesTable.addView(featureRow);

		
		// Feature 1, when the user is not signed in, is relabeled "Trial" on a green background,
		// replacing the price text. Tapping feature 1 always opens the plans screen instead of the
		// feature handler.
		if(feature.theId == 1 && !theCallaTo.isSignedIn()){
			featureBuy.setText(theCallaTo.OS_RES("Trial"));
			featureBuy.setBackgroundColor(Color.rgb(24, 140, 24));
		}
		
		View.OnClickListener rowListener = new View.OnClickListener() {
			public void onClick(View v) {
				if (feature.theId == 1) {
					theInterface.onClickSeePlansFromMainGUI();
				} else {
					theInterface.onClickFeature(feature.theId);
				}
			}
		};

		featureRow.setOnClickListener(rowListener);
		featureImage.setOnClickListener(rowListener);
		featureTitle.setOnClickListener(rowListener);
		featureBuy.setOnClickListener(rowListener);
	}
	/**
	 * The container is hidden first and is shown again only through the posted fly-in, so an empty
	 * tip leaves it hidden. isShown decides whether the tip starts expanded.
	 */
	public void updateTip(String tip, boolean isShown) {
		final LinearLayout tipContainer = (LinearLayout) findViewById(R.id.linTip);
		tipContainer.setVisibility(View.GONE);
		if (tip.length() != 0) {
			final TextView tipText = (TextView) findViewById(R.id.txtTip);
			tipText.setText(tip);
			tipText.setVisibility(isShown?View.VISIBLE:View.GONE);
			final Context editor=this;
			
			// Posted so it runs after layout, when the decor view and device container report real
			// sizes instead of 0.
			tipContainer.post(new Runnable() {
			    public void run() {
			    	int screenWidth = getWindow().getDecorView().getWidth();
					int screenHeight = getWindow().getDecorView().getHeight();
					// The top margin is the smaller of height / 3.25 and width / 2, plus the
					// device bar height. For example, a 1280x720 screen with a 100 px bar gives
					// min(221.5, 640) = 221, plus 100, so 321.
					int margin=(int) (Math.min(screenHeight / 3.25, screenWidth / 2))+theDeviceContainer.getHeight();
					CallaTo.setMargins(tipContainer, 0, margin, 0, 0);
					flyInDelayed(tipContainer, 500, editor);
			    }
			});
			
			

			ImageView tipImage = (ImageView) findViewById(R.id.imgTip);

			// Same flat amber tint as theColorFilterUnlocked.
			LightingColorFilter theWhiteFilter = new LightingColorFilter(0xFF000000, 0xFFE4AC00);
			tipImage.setColorFilter(theWhiteFilter);

			final LinearLayout tipMore = (LinearLayout) findViewById(R.id.linTipContainer);
			tipMore.getLayoutParams().width=isShown ? ViewGroup.LayoutParams.MATCH_PARENT: ViewGroup.LayoutParams.WRAP_CONTENT;

			// Each tap on the text or the icon toggles between expanded (text visible, full width)
			// and collapsed (icon only, wrap content).
			View.OnClickListener expandListener = new View.OnClickListener() {
				public void onClick(View v) {
					if (tipText.getVisibility()==View.GONE) {
						tipText.setVisibility(View.VISIBLE);
						tipMore.getLayoutParams().width=ViewGroup.LayoutParams.MATCH_PARENT;
					} else {
						tipText.setVisibility(View.GONE);
						tipMore.getLayoutParams().width=ViewGroup.LayoutParams.WRAP_CONTENT;
					}
				}
			};

			tipText.setOnClickListener(expandListener);
			tipImage.setOnClickListener(expandListener);
		}
	}

	
};
