/*
 * Base activity that the app's screens build on for shared dialogs, sharing and lifecycle hooks.
 * onCreate caches the application object and its Interface, and almost every dialog here reports
 * the user's choice back through that Interface instead of acting on it directly. Dialog fields
 * hold the instance currently shown so later calls, other dialogs and lifecycle methods can
 * dismiss or reuse it, and onPause dismisses the background-job and limited-version dialogs. The
 * game dialog grows row by row: the first showGameDialog call creates it, each further call
 * appends one styled row, and dismissal clears the field so the next call starts a fresh dialog.
 */
package com.callato;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.LightingColorFilter;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.TransitionDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnLongClickListener;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;

public class BaseActivity extends AppCompatActivity
{
	static final private int	USER_LICENSE_FREE						= 0;
	static final private int	USER_LICENSE_TRIAL						= 1;
	static final private int	USER_LICENSE_TRIAL_EXPIRED				= 2;
	static final private int	USER_LICENSE_PAID						= 3;

	/**
	 * Action ids passed to Interface.onClick by showScreenshotPickerDialog to tell which of the
	 * two offered screenshots was picked.
	 */
	private static final int	ID_ACTION_SPECIAL_SCREENSHOTBLACK		= 1006;
	private static final int	ID_ACTION_SPECIAL_SCREENSHOTWHITE		= 1007;

	private static final int	FUNCTIONALITY_WELCOME					= 1;
	private static final int	FUNCTIONALITY_SEEPRICING				= 2;
	private static final int	FUNCTIONALITY_SIMULATE					= 3;
	private static final int	FUNCTIONALITY_CLOUD						= 4;
	private static final int	FUNCTIONALITY_DOCUMENT_SAVE				= 5;
	private static final int	FUNCTIONALITY_DOCUMENT_COPY				= 6;
	private static final int	FUNCTIONALITY_DOCUMENT_TRASH			= 7;
	private static final int	FUNCTIONALITY_DOCUMENT_UNTRASH			= 8;
	private static final int	FUNCTIONALITY_DOCUMENT_DELETE			= 9;
	private static final int	FUNCTIONALITY_DOCUMENT_BOOKMARK			= 10;
	private static final int	FUNCTIONALITY_DOCUMENT_UNBOOKMARK		= 11;
	private static final int	FUNCTIONALITY_LIST_BOOKMARKS			= 12;
	private static final int	FUNCTIONALITY_JUST_REGISTERED			= 13;
	private static final int	FUNCTIONALITY_INSERT_COMMENT			= 14;
	private static final int	FUNCTIONALITY_DELETE_COMMENT			= 15;

	/**
	 * Row types for showGameDialog; each value selects one case of its switch, except
	 * GAME_DIALOG_INSTRUCTION_FADE_IN, which fades the backdrop and adds no row.
	 */
	private static final int	GAME_DIALOG_INFO						= 0;
	private static final int	GAME_DIALOG_BUTTON_OK					= 1;
	private static final int	GAME_DIALOG_BUTTON_BUY					= 2;
	private static final int	GAME_DIALOG_BUTTON_NEXT					= 3;
	private static final int	GAME_DIALOG_BUTTON_REPEAT				= 4;
	private static final int	GAME_DIALOG_ACHIEVEMENT_COMPONENT_UNLOCKED	= 5;
	private static final int	GAME_DIALOG_ACHIEVEMENT_LEVEL_UNLOCKED	= 6;
	private static final int	GAME_DIALOG_ACHIEVEMENT_SECTION_UNLOCKED	= 7;
	private static final int	GAME_DIALOG_ACHIEVEMENT_CHAPTER_UNLOCKED	= 8;
	private static final int	GAME_DIALOG_LEVEL_COMPLETE				= 9;
	private static final int	GAME_DIALOG_BUTTON_RATE					= 10;
	private static final int	GAME_DIALOG_BUTTON_CALLATO			= 11;
	private static final int	GAME_DIALOG_BUTTON_QUALENIA			= 12;
	private static final int	GAME_DIALOG_INFO_ITEM					= 13;
	private static final int	GAME_DIALOG_BUTTON_SANDBOX				= 14;
	private static final int	GAME_DIALOG_INSTRUCTION_FADE_IN			= 15;
	private static final int	GAME_DIALOG_ACHIEVEMENT_GAME_COMPLETE	= 16;
	private static final int	GAME_DIALOG_ITEM_BETA_COMPLETE			= 17;

	/**
	 * Event codes for Interface.onWishListEvent: the rate code when the user ticked the rating box
	 * on submit, the close code otherwise and on cancel.
	 */
	private static int			WISH_EVENT_RATE							= 1;
	private static int			WISH_EVENT_CLOSE						= 0;

	/**
	 * Both are set in onCreate, so every method that reads them assumes onCreate has already run.
	 */
	public CallaTo			theCallaTo;
	public Interface			theInterface;
	/**
	 * When true, onBackPressed hands control to the activity manager's leaveApp instead of the
	 * default back handling; set by leaveAppOnBackPressed and not cleared anywhere in this class.
	 */
	public boolean				theLeaveAppOnBackPressed;

	/**
	 * Tells a dismissal made by code from one made by the user: hideBackgroundJobDialog sets it
	 * true before dismissing, and the dismiss listener turns a dismissal seen while it is false
	 * into a cancel request. Starts true so nothing counts as pending.
	 */
	private boolean				theBackgroundJobDialogDismissed			= true;
	private Dialog				theBackgroundJobDialog;
	/**
	 * Dismissed in onPause when set.
	 */
	private Dialog				theLimitedVersionDialog					= null;
	private Dialog				theLicenseKeyDialog						= null;
	private Dialog				theRegisterSignInDialog;
	/**
	 * Holds the open game dialog so successive showGameDialog calls append rows to the same
	 * dialog; set back to null by the row buttons and by the dismiss listener.
	 */
	public Dialog				theGameDialog							= null;
	/**
	 * Set by the NEXT, SANDBOX, REPEAT and RATE rows and reset whenever a new game dialog is
	 * created; read by the dismiss listener to decide whether to leave the editor.
	 */
	public boolean				theLeaveEditorOnGameDialogDismiss		= false;

	/**
	 * Hides the view at once and, after delay milliseconds, shows it and plays the fly-in
	 * animation; this staggers rows of the game dialog, e.g. unlock rows appear 2200 ms after
	 * being added. new Handler() binds to the calling thread's Looper, so this must be called from
	 * a thread that has one, such as the UI thread.
	 */
	public static void flyInDelayed(final View view, int delay, final Context context)
		{
		view.setVisibility(View.GONE);

		new Handler().postDelayed(new Runnable()
			{
			@Override
			public void run()
				{
				view.setVisibility(View.VISIBLE);
				Animation flyIn = AnimationUtils.loadAnimation(context, R.anim.game_dialog_item_fly_in);
				view.startAnimation(flyIn);
				}

			}, delay);
		}

	private void onClickShareLink(String title, String link)
		{
		// The subject is the title followed by a fixed suffix; the chooser lets the user pick the
		// receiving app each time.
		String subject = title + CallaTo.NO_RES(" - CallaTo");

		Intent share = new Intent(Intent.ACTION_SEND);
		share.setType(CallaTo.NO_RES("text/plain"));
		share.putExtra(Intent.EXTRA_TEXT, link);
		share.putExtra(Intent.EXTRA_SUBJECT, subject);

		startActivity(Intent.createChooser(share, theCallaTo.OS_RES("Share using:")));
		}

	private void setStrikeThrough(TextView textView)
		{
		// ORs the strike-through flag into the existing flags so other paint flags, such as
		// anti-aliasing, are kept.
		textView.setPaintFlags(textView.getPaintFlags() | android.graphics.Paint.STRIKE_THRU_TEXT_FLAG);
		}

	public int dip2px(float dip)
		{
		// Converts density-independent pixels with the screen's display metrics and truncates
		// toward zero; e.g. 64 dp on a density of 2.0 gives 128 px.
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip, getResources().getDisplayMetrics());
		}

	public CallaTo getCallaTo()
		{
		// Casts the Application object, so the app must be configured to run with the CallaTo
		// application class or this throws ClassCastException.
		return (CallaTo) getApplication();
		}

	public String getLink(String id)
		{
		// An empty id gives null, which showShareDialog reads as "no link" and so skips the link
		// dialog; otherwise the id is appended to the fixed base address.
		if (id.length() == 0) { return null; }

		String link = CallaTo.NO_RES("https://circuits.example/circuit/");
		link += id;
		return link;
		}

	public void hideBackgroundJobDialog()
		{
		if (theBackgroundJobDialog != null)
			{
			// Set before dismissing so the listener installed by showBackgroundJobDialog sees a
			// dismissal by code and sends no cancel. The field is kept, so a repeated call
			// dismisses the same dialog again.
			theBackgroundJobDialogDismissed = true;
			theBackgroundJobDialog.dismiss();
			}
		}

	public void hideRegisterSignInDialog()
		{
		if (theRegisterSignInDialog != null)
			{
			// Cleared after dismissing so showRegisterSignInDialog can show a new dialog; the
			// dismiss listener still fires and notifies the Interface.
			theRegisterSignInDialog.dismiss();
			theRegisterSignInDialog = null;
			}
		}

	public void leaveAppOnBackPressed()
		{
		theLeaveAppOnBackPressed = true;
		}

	public void leaveLicenseKeyDialog()
		{
		if (theLicenseKeyDialog != null)
			{
			// Dismissing fires the listener set in showLicenseKeyDialog, which clears the field.
			theLicenseKeyDialog.dismiss();
			}
		}

	public void onBackPressed()
		{
		// The flag is set by leaveAppOnBackPressed; without it the default handling finishes only
		// this activity.
		if (theLeaveAppOnBackPressed)
			{
			getCallaTo().getActivityManager().leaveApp();
			}
		else
			{
			super.onBackPressed();
			}
		}

	/**
	 * Writes the bitmap as a PNG into a screenshots folder under the app's external files
	 * directory, wraps the file in a FileProvider content URI and sends it with ACTION_SEND. If
	 * storage is not mounted, or any step of writing throws, it only flashes a message and
	 * returns. Sharing the same title again overwrites the earlier file, since the file name comes
	 * from the title alone.
	 */
	public void onClickShareDiagram(String title, String link, Bitmap bitmap)
		{
		if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()))
			{
			getCallaTo().flashMessage(theCallaTo.OS_RES("Cannot access storage"));
			return;
			}

		// An empty title becomes the localized default so neither the file name nor the subject
		// starts empty.
		if (title.isEmpty())
			{
			title = theCallaTo.OS_RES("New circuit");
			}

		String subject = title + CallaTo.NO_RES(" - CallaTo");

		String fileName = title + CallaTo.NO_RES(".png");
		Uri screenshotUri = null;
		try
			{
			File screenshotDir = new File(getExternalFilesDir(null), CallaTo.NO_RES("screenshots"));
			// mkdirs returns false when the folder already exists; the result is ignored and a
			// real failure surfaces when the stream is opened, landing in the catch.
			screenshotDir.mkdirs();

			File screenshot = new File(screenshotDir, fileName);
			FileOutputStream fos = new FileOutputStream(screenshot);

			// PNG is lossless, so the quality argument of 100 has no effect on the output.
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
			fos.close();

			// The authority must match a FileProvider the app declares and whose paths cover this
			// folder, otherwise getUriForFile throws and the catch reports a save failure.
			screenshotUri = FileProvider.getUriForFile(getApplicationContext(), CallaTo.NO_RES("com.callato.fileprovider"), screenshot);
			}
		catch (Exception e)
			{
			getCallaTo().flashMessage(theCallaTo.OS_RES("Cannot save screenshot"));
			return;
			}

		Intent share = new Intent(Intent.ACTION_SEND);
		share.putExtra(Intent.EXTRA_STREAM, screenshotUri);
		// Lets the receiving app read the content URI without needing storage permission of its
		// own.
		share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
		share.setType(CallaTo.NO_RES("image/png"));
		// Null means no link exists; only the image and subject are sent then.
		if (link != null)
			{
			share.putExtra(Intent.EXTRA_TEXT, link);
			}
		share.putExtra(Intent.EXTRA_SUBJECT, subject);
		// Started directly rather than through a chooser, unlike onClickShareLink.
		startActivity(share);
		}

	public void onCreate(Bundle savedInstanceState)
		{
		super.onCreate(savedInstanceState);

		theCallaTo = getCallaTo();
		theInterface = ((CallaTo) getApplication()).getInterface();

		// Game mode locks the screen to portrait before any layout is set by subclasses.
		if (theCallaTo.getMode() == CallaTo.MODE_GAME)
			{
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
			}
		}

	public void onPause()
		{
		super.onPause();
		// Going through hideBackgroundJobDialog marks the dismissal as made by code, so pausing
		// does not cancel the running background job.
		hideBackgroundJobDialog();
		if (theLimitedVersionDialog != null)
			{
			theLimitedVersionDialog.dismiss();
			}
		}

	public void onResume()
		{
		super.onResume();
		// Reports this activity to the activity manager on every resume, after the framework's own
		// handling.
		getCallaTo().getActivityManager().onResume(this);
		}

	public void rateVersion()
		{
		// Does nothing when the application object has no store URL; otherwise opens it with
		// ACTION_VIEW.
		String url = theCallaTo.getGoolgePlayAppUrl();
		if (url == null) { return; }

		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setData(Uri.parse(url));
		startActivity(intent);
		}

	public void setDialogWidth(Dialog dialog, int width)
		{
		// Clamps the requested width to the activity's decor view width, e.g. asking for 900 px in
		// a 720 px wide window gives 720. The dialog's current window attributes are copied first
		// so only the width changes.
		final int decorWidth = getWindow().getDecorView().getWidth();
		final WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
		layoutParams.copyFrom(dialog.getWindow().getAttributes());
		layoutParams.width = Math.min(width, decorWidth);
		dialog.getWindow().setAttributes(layoutParams);
		}

	public void showBackgroundJobDialog(String message)
		{
		// Each call builds a new full-screen translucent dialog and overwrites the field, so
		// hideBackgroundJobDialog can reach only the latest one.
		theBackgroundJobDialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
		theBackgroundJobDialog.setContentView(R.layout.background_job);
		theBackgroundJobDialog.show();
		// From here on any dismissal not preceded by hideBackgroundJobDialog, such as the back
		// key, is treated as the user cancelling and forwarded to onClickCancelBackgroundJob.
		theBackgroundJobDialogDismissed = false;

		theBackgroundJobDialog.setOnDismissListener(new DialogInterface.OnDismissListener()
			{
			@Override
			public void onDismiss(DialogInterface dialog)
				{
				if (theBackgroundJobDialogDismissed == false)
					{
					MMLog.d("onClickCancelBackgroundJob()");
					theInterface.onClickCancelBackgroundJob();
					}
				}
			});

		// One full turn every 4000 ms around the image's center, repeated forever at constant
		// speed by the linear interpolator.
		RotateAnimation rotate = new RotateAnimation(0.0f, 360.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		rotate.setDuration(4000);
		rotate.setRepeatCount(Animation.INFINITE);
		rotate.setRepeatMode(Animation.RESTART);
		rotate.setInterpolator(new LinearInterpolator());

		ImageView imgSpinner = (ImageView) theBackgroundJobDialog.findViewById(R.id.imgSpinner);
		imgSpinner.startAnimation(rotate);

		TextView txtMessage = (TextView) theBackgroundJobDialog.findViewById(R.id.txtMessage);
		// For the empty-resource marker the message view is hidden and the spinner stands alone.
		if (message.equals(CallaTo.EMPTY_RES))
			{
			txtMessage.setVisibility(View.GONE);
			}
		else
			{
			txtMessage.setText(message);
			}
		}

	public void showConfirmationDialog(String title, String message, String positiveLabel, String negativeLabel)
		{
		// Only the positive button reports back, via onClickDialogConfirmationPositive; the
		// negative button has no listener and just closes. Title and message are skipped when they
		// equal the empty-resource marker.
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setIcon(R.drawable.icon);
		if (title.compareTo(CallaTo.EMPTY_RES) != 0)
			{
			builder.setTitle(title);
			}
		if (message.compareTo(CallaTo.EMPTY_RES) != 0)
			{
			builder.setMessage(message);
			}

		builder.setPositiveButton(positiveLabel, new DialogInterface.OnClickListener()
			{
			public void onClick(DialogInterface dialog, int whichButton)
				{
				theInterface.onClickDialogConfirmationPositive();
				}
			});

		builder.setNegativeButton(negativeLabel, null);

		builder.show();
		}

	// "delay" also carries the icon resource for unlocked components and the failure flag for completed levels
	public void showGameDialog(int type, final int delay, final String contents)
		{
		// The first call creates and shows the dialog; later calls reuse it while the field is
		// set, so rows accumulate in dialogTable in call order.
		if (theGameDialog == null)
			{
			theGameDialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
			theGameDialog.setContentView(R.layout.game_dialog);
			theGameDialog.show();

			theGameDialog.setOnDismissListener(new DialogInterface.OnDismissListener()
				{
				@Override
				public void onDismiss(DialogInterface dialog)
					{
					// Runs on every dismissal. The editor is left only when the field is still set
					// at this point, the activity manager has an editor open and one of the
					// navigation rows set the flag; the field is then cleared either way.
					if (theGameDialog != null)
						{
						if (theCallaTo.getActivityManager().getEditor() != null)
							{
							if (theLeaveEditorOnGameDialogDismiss)
								{
								theInterface.onClickLeaveEditor();
								}
							}
						}
					theGameDialog = null;
					}
				});
			// Reset for each newly created dialog; rows added afterwards may set it again.
			theLeaveEditorOnGameDialogDismiss = false;
			}

			{
			LinearLayout dialogContainer = (LinearLayout) theGameDialog.findViewById(R.id.dialogContainer);
			final TableLayout dialogTable = (TableLayout) theGameDialog.findViewById(R.id.dialogTable);

			// Adds no row: the container background fades from transparent to the second color
			// over 2000 ms, and the table is hidden for the same 2000 ms, so earlier and later
			// rows appear only once the fade is done.
			if (type == GAME_DIALOG_INSTRUCTION_FADE_IN)
				{
				ColorDrawable[] color =
					{ new ColorDrawable(Color.TRANSPARENT), new ColorDrawable(0xdd000000) };
				TransitionDrawable transitionDrawable = new TransitionDrawable(color);
				dialogContainer.setBackgroundDrawable(transitionDrawable);
				transitionDrawable.startTransition(2000);
				dialogTable.setVisibility(View.GONE);
				new Handler().postDelayed(new Runnable()
					{
					@Override
					public void run()
						{
						dialogTable.setVisibility(View.VISIBLE);
						}

					}, 2000);
				}
			else
				{
				// Every other type inflates one fresh row, styles it in the switch and appends it
				// at the bottom of the table.
				LayoutInflater inflater = getLayoutInflater();
				TableRow row = (TableRow) inflater.inflate(R.layout.game_dialog_view, null);
				LinearLayout linContainer = (LinearLayout) row.findViewById(R.id.linContainer);
				LinearLayout linMark = (LinearLayout) row.findViewById(R.id.linMark);
				LinearLayout linMidContainer = (LinearLayout) row.findViewById(R.id.linMidContainer);
				ImageView imgIcon = (ImageView) row.findViewById(R.id.imgIcon);
				TextView txtMessage = (TextView) row.findViewById(R.id.txtMessage);
				TextView txtCaption = (TextView) row.findViewById(R.id.txtCaption);

				// Hidden by default; only the cases that use a caption make it visible again.
				txtCaption.setVisibility(View.GONE);

				switch (type)
					{
					case GAME_DIALOG_INFO:
						// Plain text row 90 dp high with no icon and the smaller description font.
						linContainer.getLayoutParams().height = CallaTo.dip(90);
						imgIcon.setVisibility(View.GONE);
						txtMessage.setText(contents);
						txtMessage.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.font_size_description_details));
						break;

					// Here delay is not a delay but the key looked up through getImageResource for
					// the icon; the row's own fly-in waits a fixed 2200 ms.
					case GAME_DIALOG_ACHIEVEMENT_COMPONENT_UNLOCKED:
						txtCaption.setVisibility(View.VISIBLE);
						txtCaption.setText(theCallaTo.CJ_RES("Sandbox component unlocked"));
						txtCaption.setTextColor(0xffffffff);
						txtCaption.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.font_size_description_details));

						linContainer.getLayoutParams().height = CallaTo.dip(90);
						linMark.setBackgroundColor(0xffe4ac00);

						imgIcon.setImageResource(theCallaTo.getImageResource(delay));
						imgIcon.setColorFilter(new LightingColorFilter(Color.BLACK, 0xffe4ac00));

						txtMessage.setText(contents);
						txtMessage.setTypeface(null, Typeface.BOLD);
						txtMessage.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
						flyInDelayed(row, 2200, this);
						break;

					// Same layout as the component row, but the icon is the unlock symbol tinted
					// with ChapterMenu's unlocked mark color.
					case GAME_DIALOG_ACHIEVEMENT_CHAPTER_UNLOCKED:
						txtCaption.setVisibility(View.VISIBLE);
						txtCaption.setText(theCallaTo.CJ_RES("Next chapter unlocked"));
						txtCaption.setTextColor(0xffffffff);
						txtCaption.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.font_size_description_details));

						linContainer.getLayoutParams().height = CallaTo.dip(90);
						linMark.setBackgroundColor(0xffe4ac00);

						imgIcon.setImageResource(R.drawable.symbol_unlock);
						imgIcon.setColorFilter(new LightingColorFilter(Color.BLACK, ChapterMenu.theColorMarkUnlocked));

						txtMessage.setText(contents);
						txtMessage.setTypeface(null, Typeface.BOLD);
						txtMessage.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
						flyInDelayed(row, 2200, this);
						break;

					// Identical to the chapter case apart from the caption text.
					case GAME_DIALOG_ACHIEVEMENT_SECTION_UNLOCKED:
						txtCaption.setVisibility(View.VISIBLE);
						txtCaption.setText(theCallaTo.CJ_RES("Next section unlocked"));
						txtCaption.setTextColor(0xffffffff);
						txtCaption.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.font_size_description_details));

						linContainer.getLayoutParams().height = CallaTo.dip(90);
						linMark.setBackgroundColor(0xffe4ac00);

						imgIcon.setImageResource(R.drawable.symbol_unlock);
						imgIcon.setColorFilter(new LightingColorFilter(Color.BLACK, ChapterMenu.theColorMarkUnlocked));

						txtMessage.setText(contents);
						txtMessage.setTypeface(null, Typeface.BOLD);
						txtMessage.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
						flyInDelayed(row, 2200, this);
						break;

					// Shown at once with no fly-in; contents is ignored and both caption and
					// message are fixed localized strings, with a larger 64 dp icon.
					case GAME_DIALOG_ACHIEVEMENT_GAME_COMPLETE:
						txtCaption.setVisibility(View.VISIBLE);
						txtCaption.setText(theCallaTo.CJ_RES("Congratulations!"));

						linContainer.getLayoutParams().height = CallaTo.dip(90);
						linMark.setBackgroundColor(0xff0fd70f);

						imgIcon.setImageResource(R.drawable.symbol_puzzle_logo);
						imgIcon.getLayoutParams().height = CallaTo.dip(64);
						imgIcon.getLayoutParams().width = CallaTo.dip(64);

						txtMessage.setText(theCallaTo.CJ_RES("GAME COMPLETE"));
						txtMessage.setTextColor(0xff888888);
						txtMessage.setTypeface(null, Typeface.BOLD);
						txtMessage.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
						break;

					// Same layout as the game-complete row, but with fixed texts that do not go
					// through the localization lookup.
					case GAME_DIALOG_ITEM_BETA_COMPLETE:
						txtCaption.setVisibility(View.VISIBLE);
						txtCaption.setText(CallaTo.NO_RES("Thank you for testing!"));

						linContainer.getLayoutParams().height = CallaTo.dip(90);
						linMark.setBackgroundColor(0xff0fd70f);

						imgIcon.setImageResource(R.drawable.symbol_puzzle_logo);
						imgIcon.getLayoutParams().height = CallaTo.dip(64);
						imgIcon.getLayoutParams().width = CallaTo.dip(64);

						txtMessage.setText(CallaTo.NO_RES("BETA IS OVER"));
						txtMessage.setTextColor(0xff888888);
						txtMessage.setTypeface(null, Typeface.BOLD);
						txtMessage.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
						break;

					case GAME_DIALOG_INFO_ITEM:
						// A slim 40 dp line of text on a dark background; contents is the only
						// input used and the smaller explorer font applies.
						linContainer.getLayoutParams().height = CallaTo.dip(40);
						linContainer.setBackgroundColor(0xff111111);

						txtCaption.setVisibility(View.GONE);
						imgIcon.setVisibility(View.GONE);
						txtMessage.setText(contents);
						txtMessage.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
						txtMessage.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.font_size_description_explorer));
						break;

					case GAME_DIALOG_LEVEL_COMPLETE:
						// delay equal to 1 marks a failure: the skull icon is shown beside
						// left-aligned text. Any other value, e.g. 0, hides the icon. The caption
						// reads the same in both cases.
						boolean isFailure = ((1 == delay));

						linContainer.getLayoutParams().height = CallaTo.dip(90);
						txtCaption.setVisibility(View.VISIBLE);
						txtCaption.setText(theCallaTo.CJ_RES("Well done!"));
						linMark.setBackgroundColor(0xff0fd70f);
						txtMessage.setText(contents);
						if (isFailure)
							{
							imgIcon.setImageResource(R.drawable.symbol_skull);
							txtMessage.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
							}
						else
							{
							imgIcon.setVisibility(View.GONE);
							}
						txtMessage.setTypeface(null, Typeface.BOLD);
						break;

					case GAME_DIALOG_BUTTON_OK:
						// Closes the dialog without calling the Interface; the leave-editor flag
						// stays as earlier rows set it.
						linContainer.setBackgroundColor(0xff111111);

						imgIcon.setVisibility(View.GONE);
						txtMessage.setText(theCallaTo.CJ_RES("OK"));
						txtMessage.setTextColor(0xff888888);
						txtMessage.setTypeface(null, Typeface.BOLD);

						linContainer.setOnClickListener(new OnClickListener()
							{
							public void onClick(View v)
								{
								theGameDialog.dismiss();
								// Cleared right after dismissing so the next showGameDialog builds
								// a new dialog instead of appending to this one.
								theGameDialog = null;
								}
							});

						break;

					case GAME_DIALOG_BUTTON_BUY:
						linContainer.setBackgroundColor(0xff0f960f);
						// A non-empty contents becomes the caption above the button; empty
						// contents hides it.
						txtCaption.setVisibility(contents.length() == 0 ? View.GONE : View.VISIBLE);
						txtCaption.setText(contents);
						imgIcon.setVisibility(View.GONE);
						txtMessage.setText(theCallaTo.CJ_RES("BUY"));
						// Scales the layout's default size by 1.4, e.g. 20 px becomes 28 px.
						txtMessage.setTextSize(TypedValue.COMPLEX_UNIT_PX, txtMessage.getTextSize() * 1.4f);
						txtMessage.setTextColor(0xffffffff);
						txtMessage.setTypeface(null, Typeface.BOLD);

						linMark.setBackgroundColor(0xff0fd70f);
						linContainer.setOnClickListener(new OnClickListener()
							{
							public void onClick(View v)
								{
								theInterface.onGameNavigationEvent(CallaTo.GAME_NAVIGATION_EVENT_BUY, CallaTo.EMPTY_RES);
								theGameDialog.dismiss();
								theGameDialog = null;
								}
							});
						break;

					case GAME_DIALOG_BUTTON_NEXT:
						// Marks that dismissing should leave the editor; on click the Interface
						// first runs the editor's next action, then the dialog closes.
						theLeaveEditorOnGameDialogDismiss = true;
						linContainer.setBackgroundColor(0xff111111);
						linMark.setBackgroundColor(0xff0fd70f);
						imgIcon.setVisibility(View.GONE);
						txtMessage.setText(theCallaTo.CJ_RES("NEXT"));
						txtMessage.setTextColor(0xff888888);
						txtMessage.setTypeface(null, Typeface.BOLD);
						linContainer.setOnClickListener(new OnClickListener()
							{
							public void onClick(View v)
								{
								theInterface.onClick(Editor.ID_ACTION_NEXT);
								theGameDialog.dismiss();
								theGameDialog = null;
								}
							});
						break;

					case GAME_DIALOG_BUTTON_SANDBOX:
						// Sets the leave-editor flag and, on click, sends the open-sandbox
						// navigation event before closing.
						theLeaveEditorOnGameDialogDismiss = true;
						linContainer.setBackgroundColor(0xff111111);
						linMark.setBackgroundColor(ChapterMenu.theColorMarkUnlocked);
						imgIcon.setVisibility(View.GONE);
						txtMessage.setText(theCallaTo.CJ_RES("SANDBOX"));
						txtMessage.setTextColor(0xff888888);
						txtMessage.setTypeface(null, Typeface.BOLD);
						linContainer.setOnClickListener(new OnClickListener()
							{
							public void onClick(View v)
								{
								theInterface.onGameNavigationEvent(CallaTo.GAME_NAVIGATION_EVENT_OPEN_SANDBOX, CallaTo.EMPTY_RES);
								theGameDialog.dismiss();
								theGameDialog = null;
								}
							});
						// 2350 ms puts this row just after rows that fly in at 2200 ms.
						flyInDelayed(row, 2350, this);
						break;

					case GAME_DIALOG_BUTTON_REPEAT:
						// Like NEXT, but the click runs the editor's restart action.
						theLeaveEditorOnGameDialogDismiss = true;
						linContainer.setBackgroundColor(0xff111111);
						linMark.setBackgroundColor(0xff0fd70f);
						imgIcon.setVisibility(View.GONE);
						txtMessage.setText(theCallaTo.CJ_RES("REPEAT"));
						txtMessage.setTextColor(0xff888888);
						txtMessage.setTypeface(null, Typeface.BOLD);
						linContainer.setOnClickListener(new OnClickListener()
							{
							public void onClick(View v)
								{
								theInterface.onClick(Editor.ID_ACTION_RESTART);
								theGameDialog.dismiss();
								theGameDialog = null;
								}
							});
						break;

					case GAME_DIALOG_BUTTON_CALLATO:
						// delay is the real fly-in delay in milliseconds here. Unlike most button
						// rows, the click opens the store page and leaves the dialog open.
						txtCaption.setVisibility(contents.length() == 0 ? View.GONE : View.VISIBLE);
						txtCaption.setText(contents);
						linContainer.getLayoutParams().height = CallaTo.dip(90);
						linMark.setBackgroundColor(0xffe4ac00);

						imgIcon.setImageResource(R.drawable.symbol_spin);
						imgIcon.getLayoutParams().height = CallaTo.dip(64);
						imgIcon.getLayoutParams().width = CallaTo.dip(64);

						txtMessage.setText(CallaTo.NO_RES("CALLATO"));
						txtMessage.setTextColor(0xff888888);
						txtMessage.setTypeface(null, Typeface.BOLD);
						txtMessage.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);

						linContainer.setOnClickListener(new OnClickListener()
							{
							public void onClick(View v)
								{
								Intent intent = new Intent(Intent.ACTION_VIEW);
								intent.setData(Uri.parse(theCallaTo.getString(R.string.market_app_url_free)));
								startActivity(intent);
								}
							});
						flyInDelayed(row, delay, this);
						break;

					case GAME_DIALOG_BUTTON_QUALENIA:
						// Sends the same buy navigation event as the BUY row, then closes; this
						// row appears at once without a fly-in.
						txtCaption.setVisibility(contents.length() == 0 ? View.GONE : View.VISIBLE);
						txtCaption.setText(contents);
						linContainer.getLayoutParams().height = CallaTo.dip(90);
						linMark.setBackgroundColor(0xffe4ac00);

						imgIcon.setImageResource(R.drawable.symbol_puzzle_logo);
						imgIcon.getLayoutParams().height = CallaTo.dip(64);
						imgIcon.getLayoutParams().width = CallaTo.dip(64);

						txtMessage.setText(theCallaTo.CJ_RES("BUY  ALL  LEVELS"));
						txtMessage.setTextColor(0xff888888);
						txtMessage.setTypeface(null, Typeface.BOLD);
						txtMessage.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);

						linContainer.setOnClickListener(new OnClickListener()
							{
							public void onClick(View v)
								{
								theInterface.onGameNavigationEvent(CallaTo.GAME_NAVIGATION_EVENT_BUY, CallaTo.EMPTY_RES);
								theGameDialog.dismiss();
								theGameDialog = null;
								}
							});
						break;

					case GAME_DIALOG_BUTTON_RATE:
						// Sets the leave-editor flag, but the click only opens the store page and
						// keeps the dialog open.
						theLeaveEditorOnGameDialogDismiss = true;
						linContainer.setBackgroundColor(0xff111111);
						linMark.setBackgroundColor(0xff0fd70f);
						imgIcon.setVisibility(View.GONE);
						txtMessage.setText(theCallaTo.CJ_RES("RATE"));
						txtMessage.setTextColor(0xff888888);
						txtMessage.setTypeface(null, Typeface.BOLD);
						linContainer.setOnClickListener(new OnClickListener()
							{
							public void onClick(View v)
								{
								Intent intent = new Intent(Intent.ACTION_VIEW);
								intent.setData(Uri.parse(theCallaTo.getString(R.string.market_app_url_circuit_jam)));
								startActivity(intent);
								}
							});
						break;

					default:
						// An unknown type still appends the unstyled row with its caption hidden.
						break;
					}
				// Applied after styling so rows of every type share the same middle width.
				CallaTo.setChapterWidth(this, linMidContainer);
				dialogTable.addView(row);
				}
			}

		}

	public void showLicenseKeyDialog()
		{
		// Each call creates a new dialog. Submit forwards a non-empty key to the Interface but
		// does not close the dialog; it closes through leaveLicenseKeyDialog or by the user, and
		// the dismiss listener then clears the field.
		theLicenseKeyDialog = new Dialog(this);

		theLicenseKeyDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		theLicenseKeyDialog.setContentView(R.layout.license_key_dialog);
		final EditText licenseKeyText = (EditText) theLicenseKeyDialog.findViewById(R.id.txtLicenseKey);

		Button submitButton = (Button) theLicenseKeyDialog.findViewById(R.id.buttonSubmit);
		submitButton.setOnClickListener(new OnClickListener()
			{
			public void onClick(View v)
				{
				String key = licenseKeyText.getText().toString();
				if (key.length() == 0)
					{
					getCallaTo().flashMessage(theCallaTo.OS_RES("Enter a license key"));
					return;
					}
				theInterface.onEnterLicenseKey(key);
				}
			});
		theLicenseKeyDialog.setOnDismissListener(new DialogInterface.OnDismissListener()
			{
			@Override
			public void onDismiss(DialogInterface dialog)
				{
				theLicenseKeyDialog = null;
				}
			});
		theLicenseKeyDialog.show();
		}

	public void showRegisterSignInDialog(String title, String message)
		{
		// At most one at a time: returns early while the field is set. The field is cleared only
		// in hideRegisterSignInDialog, so further calls stay ignored until that runs.
		if (theRegisterSignInDialog != null) { return; }

		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setIcon(R.drawable.icon);
		if (title.length() > 0)
			{
			builder.setTitle(title);
			}

		builder.setMessage(message);
		builder.setPositiveButton(theCallaTo.OS_RES("Sign in"), new DialogInterface.OnClickListener()
			{
			public void onClick(DialogInterface dialog, int whichButton)
				{
				theInterface.onClickShowSignIn(DeepAnalytics.Category.CATEGORY_UNDEFINED);
				}
			});

		builder.setNegativeButton(theCallaTo.OS_RES("Register"), new DialogInterface.OnClickListener()
			{
			public void onClick(DialogInterface dialog, int whichButton)
				{
				theInterface.onClickShowRegister(DeepAnalytics.Category.CATEGORY_UNDEFINED);
				}
			});

		theRegisterSignInDialog = builder.create();
		theRegisterSignInDialog.show();

		// AlertDialog buttons dismiss the dialog after their own listener, so
		// onClickLeaveRegisterSignInDialog follows a sign-in or register choice as well as a plain
		// cancel.
		theRegisterSignInDialog.setOnDismissListener(new DialogInterface.OnDismissListener()
			{
			@Override
			public void onDismiss(DialogInterface dialog)
				{
				MMLog.d("onClickCancelRegisterSignInDialog()");
				theInterface.onClickLeaveRegisterSignInDialog();
				}
			});
		}

	public void showReportCommentDialog(final String id)
		{
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(theCallaTo.OS_RES("Report comment")).setView(getLayoutInflater().inflate(R.layout.report_comment_dialog, null));

		final AlertDialog dialog = builder.create();
		// Views are looked up only after show, once the dialog has installed its content view;
		// looked up earlier they would not be found.
		dialog.show();

		final RadioGroup abuseTypesGroup = (RadioGroup) dialog.findViewById(R.id.groupAbuseTypes);
		final EditText noteText = (EditText) dialog.findViewById(R.id.txtNote);
		Button reportButton = (Button) dialog.findViewById(R.id.buttonReport);

		// Both the button and the keyboard's send action hand the same inputs to a new
		// ReportSender, which validates them and dismisses the dialog only on success.
		reportButton.setOnClickListener(new View.OnClickListener()
			{
			@Override
			public void onClick(View v)
				{
				new ReportSender(BaseActivity.this, abuseTypesGroup, noteText, id, dialog).send();
				}
			});

		noteText.setOnEditorActionListener(new TextView.OnEditorActionListener()
			{
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event)
				{
				if (actionId == EditorInfo.IME_ACTION_SEND)
					{
					new ReportSender(BaseActivity.this, abuseTypesGroup, noteText, id, dialog).send();

					// Returning true consumes the send action; other actions fall through to the
					// default handling.
					return true;
					}
				return false;
				}
			});
		}

	public void showScreenshotPickerDialog(Bitmap[] bitmaps)
		{
		// Expects at least two bitmaps: a click on the first sends the black action id, on the
		// second the white one, and either click closes the dialog.
		final Dialog theDialog = new Dialog(this);
		theDialog.setContentView(R.layout.dialog_screenshot_picker);
		theDialog.setTitle(theCallaTo.OS_RES("Pick a screenshot"));

		ImageView imgOne = (ImageView) theDialog.findViewById(R.id.imgOne);
		ImageView imgTwo = (ImageView) theDialog.findViewById(R.id.imgTwo);

		imgOne.setImageBitmap(bitmaps[0]);
		imgTwo.setImageBitmap(bitmaps[1]);

		imgOne.setOnClickListener(new View.OnClickListener()
			{
			@Override
			public void onClick(View v)
				{
				theInterface.onClick(ID_ACTION_SPECIAL_SCREENSHOTBLACK);
				theDialog.dismiss();
				}
			});

		imgTwo.setOnClickListener(new View.OnClickListener()
			{
			@Override
			public void onClick(View v)
				{
				theInterface.onClick(ID_ACTION_SPECIAL_SCREENSHOTWHITE);
				theDialog.dismiss();
				}
			});

		int dialogWidth = CallaTo.getDialogWidth(this);
		theDialog.show();
		// The width from CallaTo.getDialogWidth is set on the window after show, with height
		// wrapping the content.
		theDialog.getWindow().setLayout(dialogWidth, LayoutParams.WRAP_CONTENT);
		}

	public void showShareDialog(String circuitId, final String title, final Bitmap theScreenshot)
		{
		// With no link the dialog is skipped: the screenshot is shared directly if there is one,
		// otherwise nothing happens.
		final String link = getLink(circuitId);
		if (link == null)
			{
			if (theScreenshot != null)
				{
				onClickShareDiagram(title, link, theScreenshot);
				}
			return;
			}
		final Dialog dialog = new Dialog(this);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.share_dialog);

		final EditText linkEditText = (EditText) dialog.findViewById(R.id.txtCircuitLink);
		linkEditText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13.0f);
		// A null key listener makes the field read-only while setTextIsSelectable still allows
		// selecting and copying the link.
		linkEditText.setKeyListener(null);
		linkEditText.setTextIsSelectable(true);

		linkEditText.setText(link);
		// A Paint with the field's size and typeface measures the link so the dialog can fit it.
		Paint p = new Paint();
		p.setAntiAlias(true);
		p.setStrokeCap(Paint.Cap.ROUND);
		p.setTextSize(linkEditText.getTextSize());
		p.setTypeface(linkEditText.getTypeface());

		// Width is the measured link plus 64 dp, at least 380 px, then capped at the window width;
		// e.g. 500 px of text at density 2.0 gives 628 px.
		setDialogWidth(dialog, (int) Math.max(p.measureText(linkEditText.getText(), 0, linkEditText.getText().length()) + dip2px(64.0f), 380));

		final CheckBox checkBox = (CheckBox) dialog.findViewById(R.id.checkIncludeScreenshot);
		// Without a screenshot the checkbox is hidden so attaching one cannot be chosen.
		if (theScreenshot == null)
			{
			checkBox.setVisibility(View.GONE);
			}

		linkEditText.setOnLongClickListener(new OnLongClickListener()
			{
			@Override
			public boolean onLongClick(View v)
				{
				linkEditText.selectAll();
				// Returning false lets the default long-press handling, such as the selection
				// actions, run after selecting all.
				return false;
				}
			});

		Button shareLinkButton = (Button) dialog.findViewById(R.id.buttonShareLink);
		shareLinkButton.setOnClickListener(new OnClickListener()
			{
			@Override
			public void onClick(View v)
				{
				// Checked sends the image with the link as text; unchecked sends only the link
				// through the chooser. Either way the dialog then closes.
				if (checkBox.isChecked())
					{
					onClickShareDiagram(title, link, theScreenshot);
					}
				else
					{
					onClickShareLink(title, link);
					}
				dialog.dismiss();
				}
			});
		dialog.show();
		}

	public void showWishListDialog()
		{
		final Dialog dialog = new Dialog(this);
		dialog.setContentView(R.layout.wish_list_dialog);
		dialog.setTitle(theCallaTo.OS_RES("Wish list"));
		// Cancel, by back key or outside touch, sends the close event with empty contents; the
		// dismiss after a submit does not count as cancel, so no second event is sent.
		dialog.setOnCancelListener(new DialogInterface.OnCancelListener()
			{
			@Override
			public void onCancel(DialogInterface dialog)
				{
				theInterface.onWishListEvent(WISH_EVENT_CLOSE, CallaTo.EMPTY_RES);
				}
			});

		final EditText wishText = (EditText) dialog.findViewById(R.id.txtWish);
		final CheckedTextView checkRate = (CheckedTextView) dialog.findViewById(R.id.checkRate);
		checkRate.setOnClickListener(new OnClickListener()
			{
			@Override
			public void onClick(View v)
				{
				// CheckedTextView does not toggle itself on click, so the listener does it.
				checkRate.toggle();
				}
			});

		Button submitButton = (Button) dialog.findViewById(R.id.buttonSubmit);
		submitButton.setOnClickListener(new OnClickListener()
			{
			public void onClick(View v)
				{
				String contents = wishText.getText().toString();
				// Empty text only flashes a message and keeps the dialog open for editing.
				if (contents.length() == 0)
					{
					getCallaTo().flashMessage(theCallaTo.OS_RES("Wish list is empty"));
					return;
					}
				// The wish goes with the rate event when rating is checked, sent before the store
				// page opens, and otherwise with the close event.
				if (checkRate.isChecked())
					{
					theInterface.onWishListEvent(WISH_EVENT_RATE, contents);
					rateVersion();
					}
				else
					{
					theInterface.onWishListEvent(WISH_EVENT_CLOSE, contents);
					}

				// Shown for both the rate and close paths, after the event is sent.
				getCallaTo().flashMessage(theCallaTo.OS_RES("Thank you!"));
				dialog.dismiss();
				}
			});

		dialog.show();
		}
	}
