/*
 * Runs the app in game mode. A home launch shows a splash and then a chapter menu; a chapter opens
 * a level menu, and a level opens the editor with a tip and a result dialog. start sets the mode
 * property before it first asks Robolectric for the application, and registers the test as
 * lifecycle callbacks so the resumed Splash is captured even though the host moves past it.
 * Helpers turn the screen into strings (levels as o, x and v per cell, dialog rows as messages
 * joined by '|'), so each assertion compares a whole state at once. press clicks, settles the host
 * and returns the activity now on top.
 */
package com.callato;

import static com.callato.AccountTest.tap;
import static com.callato.AccountTest.text;
import static com.callato.AccountTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.LightingColorFilter;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.preference.PreferenceManager;

import com.callato.standin.Host;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Game mode: the engine stand-in reads callato.engine.mode at initNative, so CallaTo is created after @Before sets it. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class GameTest implements Application.ActivityLifecycleCallbacks
{
	private Host host;
	private CallaTo app;
	/**
	 * Set by onActivityResumed; it stays null if no Splash resumed during the launch in start.
	 */
	private Activity splash;

	@Before
	public void start() throws Exception
	{
		// Must come before the getApplication call below, because lazy loading creates CallaTo at
		// that call.
		System.setProperty("callato.engine.mode", "game");
		host = new Host();
		app = (CallaTo) RuntimeEnvironment.getApplication();
		// Registered before the launch, so the splash's resume is seen.
		app.registerActivityLifecycleCallbacks(this);
		host.launch(HomeLauncher.class, new Intent(Intent.ACTION_MAIN));
	}

	@After
	public void stop()
	{
		// Cleared so tests that run later in the same JVM don't start in game mode.
		System.clearProperty("callato.engine.mode");
		host.stop();
	}

	/**
	 * Keeps the last Splash to resume; the other callbacks do nothing and exist only to satisfy
	 * the interface.
	 */
	public void onActivityResumed(Activity a) { if (a instanceof Splash) splash = a; }
	public void onActivityCreated(Activity a, Bundle b) {}
	public void onActivityStarted(Activity a) {}
	public void onActivityPaused(Activity a) {}
	public void onActivityStopped(Activity a) {}
	public void onActivitySaveInstanceState(Activity a, Bundle b) {}
	public void onActivityDestroyed(Activity a) {}

	private View row(int i)
	{
		// Returns child i of the chapters table; the tests use index 2 as the sandbox row.
		return ((ViewGroup) host.current().findViewById(R.id.chapters_table)).getChildAt(i);
	}

	private Activity press(View v) throws Exception
	{
		// Fails the test if no click listener ran, since performClick returns false in that case.
		assertTrue(v.performClick());
		return host.settle().current();
	}

	private Activity chapter(int i) throws Exception
	{
		return press(row(i).findViewById(R.id.relContainer));
	}

	/** The level cells, section by section: o open, x locked, v solved. */
	private String levels()
	{
		StringBuilder s = new StringBuilder();
		ViewGroup t = host.current().findViewById(R.id.sections_table);
		for (int r = 0; r < t.getChildCount(); r++)
		{
			GridView g = t.getChildAt(r).findViewById(R.id.gridLevels);
			// A visible curtain counts as locked (x); otherwise a visible top-left box counts as
			// open (o); with neither shown the cell counts as solved (v). For example, "ox x "
			// means the first section has one open and one locked cell and the second has one
			// locked cell.
			for (int i = 0; i < g.getChildCount(); i++)
				s.append(g.getChildAt(i).findViewById(R.id.linCurtain).isShown() ? 'x' : g.getChildAt(i).findViewById(R.id.linBoxTLH).isShown() ? 'o' : 'v');
			s.append(' ');
		}
		return s.toString();
	}

	private View level(int i)
	{
		// findViewById returns the first grid it finds, so i counts cells of the first section
		// only.
		return ((GridView) host.current().findViewById(R.id.gridLevels)).getChildAt(i).findViewById(R.id.imgThumbnail);
	}

	/** The rows of the game dialog shown, one message each, and the dialog. */
	private static String rows(Dialog d)
	{
		StringBuilder s = new StringBuilder();
		ViewGroup t = d.findViewById(R.id.dialogTable);
		// Adds each row's message followed by '|', for example "First light failed|REPEAT|" for a
		// two-row dialog.
		for (int i = 0; i < t.getChildCount(); i++) s.append(((TextView) t.getChildAt(i).findViewById(R.id.txtMessage)).getText()).append('|');
		return s.toString();
	}

	private Activity row(Dialog d, String message) throws Exception
	{
		ViewGroup t = d.findViewById(R.id.dialogTable);
		// Clicks the container of the first row whose message matches exactly.
		for (int i = 0; i < t.getChildCount(); i++)
			if (((TextView) t.getChildAt(i).findViewById(R.id.txtMessage)).getText().toString().equals(message)) return press(t.getChildAt(i).findViewById(R.id.linContainer));
		// No row matched, so the missing message is thrown as an AssertionError.
		throw new AssertionError(message);
	}

	@Test
	public void startShowsThePuzzleSplashThenTheChaptersTheirStateComponentsAndSandbox() throws Exception
	{
		// The splash uses the puzzle layout: splash_main is there and the spinner image is not.
		assertTrue(splash.findViewById(R.id.splash_main) != null && splash.findViewById(R.id.imgSpinner) == null);
		assertTrue(host.current() instanceof ChapterMenu);
		assertEquals(CallaTo.MODE_GAME, app.getMode());
		assertEquals("Light\n0 %\nResistors\nSANDBOX\nCALLATO\n", host.screenText());
		// The first chapter shows two component icons and no lock, while the second chapter's lock
		// is shown.
		assertEquals(2, ((ViewGroup) row(0).findViewById(R.id.linComponents)).getChildCount());
		assertFalse(row(0).findViewById(R.id.imgLock).isShown());
		assertTrue(row(1).findViewById(R.id.imgLock).isShown());
		assertEquals(4, ((ViewGroup) host.current().findViewById(R.id.chapters_table)).getChildCount());
	}

	@Test
	public void chapterListsItsSectionsAndLevelsWithTheirStatusALevelShowsNoTipWithTipsOff() throws Exception
	{
		assertTrue(chapter(0) instanceof LevelMenu);
		assertEquals("Light\n0 %\n1. Wires\n0 of 2 solved\n", host.screenText());
		// The first section has one open and one locked cell, and the second section has one
		// locked cell.
		assertEquals("ox x ", levels());
		assertFalse(host.current().findViewById(R.id.imgUnlock).isShown());
		assertTrue(press(host.current().findViewById(R.id.imgBack)) instanceof ChapterMenu);
		// commit writes the preference at once, so the level opened next reads tips as off and its
		// tip text is empty.
		PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("show_tips", false).commit();
		chapter(0);
		assertEquals("", text(press(level(0)), R.id.txtTip));
	}

	/** Picks each part (its device button) and taps the schematic to place it. */
	private void place(int... parts) throws Exception
	{
		View schematic = host.current().findViewById(R.id.schematic_view);
		for (int p : parts)
		{
			// Device buttons have view id part + 1, so part 0 is button 1. Each part is picked,
			// then dropped with a down and an up at (50, 60) on the schematic.
			tap(host, p + 1);
			schematic.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 50, 60, 0));
			schematic.dispatchTouchEvent(MotionEvent.obtain(0, 1, MotionEvent.ACTION_UP, 50, 60, 0));
		}
	}

	/** The tint of a device button: amber unlocked, grey locked. */
	private int tint(int device)
	{
		// The cast requires the button's filter to be a LightingColorFilter; getColorAdd returns
		// the colour added to every pixel.
		return ((LightingColorFilter) ((ImageButton) host.current().findViewById(device + 1)).getColorFilter()).getColorAdd();
	}

	@Test
	public void playALevelFailsUntilItsPartsArePlacedRepeatStartsItAgainNextReturnsWithItSolved() throws Exception
	{
		chapter(0);
		Editor editor = (Editor) press(level(0));
		assertEquals("Wire the lamp to the source.", text(editor, R.id.txtTip));
		// Parts 0 and 10 alone don't solve the level; tapping id 12 simulates, and the dialog
		// offers only REPEAT.
		place(0, 10);
		tap(host, 12);
		Dialog d = ShadowDialog.getLatestDialog();
		assertEquals("First light failed|REPEAT|", rows(d));
		assertTrue(d.findViewById(R.id.imgIcon).isShown());
		assertEquals("Simulating\u2026", text(editor, R.id.txtCaption));
		// REPEAT returns to the same editor, closes the dialog and puts the level title back in
		// the caption.
		assertEquals(editor, row(d, "REPEAT"));
		assertFalse(d.isShowing());
		assertEquals("First light", text(editor, R.id.txtCaption));
		// Adding part 8 solves the level, and the solved dialog now also has a Lamp row and a NEXT
		// row.
		place(0, 10, 8);
		tap(host, 12);
		assertEquals("First light solved|Lamp|NEXT|REPEAT|", rows(d = ShadowDialog.getLatestDialog()));
		assertTrue(row(d, "NEXT") instanceof LevelMenu);
		// The first cell is now solved and the second is open.
		assertEquals("vo x ", levels());
		// One of the chapter's three levels is solved, so the percentage reads 33.
		assertEquals("Light\n33 %\n1. Wires\n1 of 2 solved\n", host.screenText());
		host.back();
		assertEquals("Light\n33 %\nResistors\nSANDBOX\nCALLATO\n", host.screenText());
		press(row(2).findViewById(R.id.linContainer));
		// Back in the sandbox, device 10 now has the amber tint, whereas the sandbox test sees it
		// grey.
		assertEquals(0xffe4ac00, tint(10));
	}

	@Test
	public void unlockingAPaidChapterGoesToThePlansAndUnpaidNothingUnlocks() throws Exception
	{
		chapter(1);
		assertEquals("xx ", levels());
		// Without payment, the unlock button leads to the Limited plans screen, and coming back
		// leaves the levels still locked.
		assertTrue(press(host.current().findViewById(R.id.imgUnlock)) instanceof Limited);
		assertTrue(host.back().current() instanceof LevelMenu);
		assertEquals("xx ", levels());
		// Pressing a locked level stays on the level menu and shows a toast.
		assertTrue(press(level(0)) instanceof LevelMenu);
		assertEquals("This level is locked", ShadowToast.getTextOfLatestToast());
		// Swaps in billing that reports a purchase, so Buy basic now unlocks the chapter.
		PlansTest.pay(app);
		press(host.current().findViewById(R.id.imgUnlock));
		assertTrue(tap(host, R.id.dialogButtonBuyBasic) instanceof LevelMenu);
		// After the purchase, the first level is open and the second is still locked.
		assertEquals("ox ", levels());
		assertFalse(host.current().findViewById(R.id.imgUnlock).isShown());
		assertTrue(host.current().findViewById(R.id.linComponentsContainer).isShown());
		assertTrue(host.current().findViewById(R.id.txtPercentage).isShown());
		assertTrue(press(level(0)) instanceof Editor);
	}

	@Test
	public void sandboxRowOpensANewCircuitInTheEditor() throws Exception
	{
		Editor editor = (Editor) press(row(2).findViewById(R.id.linContainer));
		assertEquals("", editor.theTitle);
		assertFalse(editor.findViewById(R.id.linTip).isShown());
		// In a fresh sandbox, device 10's button has the grey tint.
		assertEquals(0xff555555, tint(10));
		tap(host, 11);
		assertEquals("Solve its level to unlock this component", ShadowToast.getTextOfLatestToast());
		// Simulating in the sandbox shows no result dialog at all.
		tap(host, 12);
		assertEquals("Simulating\u2026", text(editor, R.id.txtCaption));
		assertNull(ShadowDialog.getLatestDialog());
		// Back from the sandbox editor returns to the chapter menu.
		assertTrue(host.back().current() instanceof ChapterMenu);
	}

	@Test
	public void signInAndRegisterUseThePuzzleLayouts() throws Exception
	{
		Seed.user("hal");
		chapter(1);
		press(host.current().findViewById(R.id.imgUnlock));
		Activity s = tap(host, R.id.dialogButtonSignIn);
		// The puzzle sign-in screen has a back image and no toolbar.
		assertTrue(s instanceof SignIn && s.findViewById(R.id.my_toolbar) == null && s.findViewById(R.id.imgBack) != null);
		type(s, R.id.txtEmail, "hal@example.com");
		type(s, R.id.txtPassword, "wrong");
		tap(host, R.id.buttonSignIn);
		// A wrong password marks the password field amber.
		assertEquals(0xffe4ac00, ((ColorDrawable) s.findViewById(R.id.linMarkTxtPassword).getBackground()).getColor());
		assertTrue(tap(host, R.id.imgBack) instanceof LevelMenu);
		press(host.current().findViewById(R.id.imgUnlock));
		Activity r = tap(host, R.id.dialogButtonRegister);
		assertTrue(r instanceof Register && r.findViewById(R.id.linMarkTxtUsername) != null);
		type(r, R.id.txtUsername, "ida");
		type(r, R.id.txtEmail, "ida@example.com");
		type(r, R.id.txtPassword, "secret1");
		type(r, R.id.txtPasswordRepeat, "secret1");
		// Registering returns to the level menu, and the app now holds the new username.
		assertTrue(tap(host, R.id.buttonRegister) instanceof LevelMenu);
		assertEquals("ida", app.getUsername());
	}
}
