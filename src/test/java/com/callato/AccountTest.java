/*
 * Runs the app's account screens under Robolectric through a Host that launches activities,
 * settles pending work, presses back and records outgoing intents in outside. Each test starts at
 * HomeLauncher and, through the Explorer's sign-in menu item, covers registering, signing in, a
 * cancelled sign-in, the password reset, the profile and a refused licence key. The static helpers
 * type, text, tap and signIn are imported by DetailsTest, and EditorTest calls signIn, so changing
 * them changes those tests too. Backend users come from Seed before the screens are driven.
 */
package com.callato;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.callato.standin.Host;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AccountTest
{
	/**
	 * A new Host for each test, launched in start and stopped in stop.
	 */
	private Host host;

	@Before
	public void start() throws Exception
	{
		host = new Host();
		host.launch(HomeLauncher.class, new Intent(Intent.ACTION_MAIN));
	}

	@After
	public void stop()
	{
		host.stop();
	}

	/**
	 * Appends one character at a time, so any filter or watcher on the field sees each keystroke;
	 * at 369 the typed "ann!" ends up as "ann", and at 371 "pass 1" ends up as "pass1".
	 */
	static void type(Activity a, int id, String s)
	{
		EditText e = a.findViewById(id);
		for (char c : s.toCharArray()) e.append("" + c);
	}

	static String text(Activity a, int id)
	{
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	/** True when the field carries the warning colour. */
	private static boolean flagged(Activity a, int id)
	{
		// Reads the background as a ColorDrawable, so it throws ClassCastException if the field
		// has any other kind of background.
		return ((ColorDrawable) a.findViewById(id).getBackground()).getColor() == Color.parseColor("#aa8800");
	}

	/**
	 * Clicks the view on the current activity, then settles so that any activity the click started
	 * is in front; the result may be the same activity or a new one.
	 */
	static Activity tap(Host host, int id) throws Exception
	{
		host.current().findViewById(id).performClick();
		return host.settle().current();
	}

	/** The Explorer's sign-in item; when signed out it opens the register / sign-in chooser, then its button. */
	static Activity menu(Host host, int chooserButton) throws Exception
	{
		// The shadow's clickMenuItem sends the options item selection to the activity without
		// opening the menu.
		shadowOf(host.current()).clickMenuItem(R.id.menu_item_sign_in);
		host.settle();
		// A chooserButton of 0 means no chooser dialog is expected, as when a signed-in user goes
		// straight to the Profile; BUTTON_POSITIVE leads to SignIn and BUTTON_NEGATIVE to
		// Register.
		if (chooserButton != 0) ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(chooserButton).performClick();
		return host.settle().current();
	}

	static String menuTitle(Host host)
	{
		// The sign-in item's title is the username when signed in and "Sign in" otherwise, as the
		// tests assert.
		return ((Toolbar) host.current().findViewById(R.id.toolbar)).getMenu().findItem(R.id.menu_item_sign_in).getTitle().toString();
	}

	static Activity signIn(Host host, String email, String password) throws Exception
	{
		// Works only while signed out, because it expects the chooser that opens SignIn.
		Activity s = menu(host, DialogInterface.BUTTON_POSITIVE);
		type(s, R.id.txtEmail, email);
		type(s, R.id.txtPassword, password);
		return tap(host, R.id.buttonSignIn);
	}

	/** Taps the start of a text that is a link; returns the address opened. */
	static Uri follow(Host host, int id) throws Exception
	{
		TextView t = host.current().findViewById(id);
		// A down and an up at the same point, one pixel inside the padding, make a tap on the
		// first character, so the link must begin the text.
		t.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, t.getTotalPaddingLeft() + 1, t.getTotalPaddingTop() + 1, 0));
		t.dispatchTouchEvent(MotionEvent.obtain(0, 1, MotionEvent.ACTION_UP, t.getTotalPaddingLeft() + 1, t.getTotalPaddingTop() + 1, 0));
		// The address is the data of the last intent the Host saw leave the app.
		return host.settle().outside.get(host.outside.size() - 1).getData();
	}

	/** The bars' links lead between Register and SignIn; their fields' text is light on the dark fields. */
	@Test
	public void registerFromExplorerSignsIn() throws Exception
	{
		// The chooser's negative button opens Register, which must show the link to SignIn.
		assertTrue(menu(host, DialogInterface.BUTTON_NEGATIVE).findViewById(R.id.txtSignIn).isShown());
		Activity s = tap(host, R.id.txtSignIn);
		assertTrue(s instanceof SignIn && s.findViewById(R.id.txtCreateAccount).isShown());
		assertEquals(Color.WHITE, ((TextView) s.findViewById(R.id.txtEmail)).getCurrentTextColor());
		Activity r = tap(host, R.id.txtCreateAccount);
		assertTrue(r instanceof Register);
		assertEquals(Color.WHITE, ((TextView) r.findViewById(R.id.txtUsername)).getCurrentTextColor());
		assertEquals(Uri.parse("https://sim-app.example/terms"), follow(host, R.id.txtTerms));
		// The username field takes "ann!" but keeps "ann", and the password field drops the space
		// from "pass 1"; the repeat gets "pass1", so both passwords match.
		type(r, R.id.txtUsername, "ann!");
		type(r, R.id.txtEmail, "ann@example.com");
		type(r, R.id.txtPassword, "pass 1");
		type(r, R.id.txtPasswordRepeat, "pass1");
		assertEquals("ann", text(r, R.id.txtUsername));
		assertEquals("pass1", text(r, R.id.txtPassword));
		// A role must be chosen before registering; here it is teacher.
		tap(host, R.id.buttonTeacher);
		// A successful register ends on the Explorer, signed in as the new user with no licence.
		assertTrue(tap(host, R.id.buttonRegister) instanceof Explorer);
		assertEquals("ann", menuTitle(host));
		assertEquals("ann", ((CallaTo) r.getApplication()).getUsername());
		assertEquals(CallaTo.LICENSE_TYPE_NONE, ((CallaTo) r.getApplication()).getPrivileges());
	}

	@Test
	public void registerReportsMistakesOnTheirFieldsAndCancelLeaves() throws Exception
	{
		// Seeds an existing account so that the username typed next is already taken.
		Seed.user("bob");
		Register r = (Register) menu(host, DialogInterface.BUTTON_NEGATIVE);
		type(r, R.id.txtUsername, "bob");
		type(r, R.id.txtEmail, "bob@example");
		type(r, R.id.txtPassword, "pw1");
		type(r, R.id.txtPasswordRepeat, "pw2");
		tap(host, R.id.buttonStudent);
		tap(host, R.id.buttonRegister);
		// Mistakes are reported one field at a time: the email without a dotted domain is flagged
		// first, and the differing password repeat is not flagged yet.
		assertTrue(flagged(r, R.id.txtEmail) && !flagged(r, R.id.txtPassword));
		type(r, R.id.txtEmail, ".com");
		tap(host, R.id.buttonRegister);
		// Once the email is fixed, the repeat "pw2" against "pw1" is the next field flagged.
		assertTrue(flagged(r, R.id.txtPasswordRepeat) && !flagged(r, R.id.txtEmail));
		((EditText) r.findViewById(R.id.txtPasswordRepeat)).setText("pw1");
		// The server refuses the taken username and the app stays on the same Register activity;
		// setText above replaced the repeat instead of appending to it.
		assertEquals(r, tap(host, R.id.buttonRegister));
		// The message text is the assertion's failure message, so a failing run shows what the
		// screen reported.
		assertTrue(text(r, R.id.txtMessage), flagged(r, R.id.txtUsername) && !flagged(r, R.id.txtEmail));
		// Appending "2" makes the username unused, and the email, the address of the seeded
		// account, is flagged in its place.
		type(r, R.id.txtUsername, "2");
		tap(host, R.id.buttonRegister);
		assertTrue(text(r, R.id.txtMessage), flagged(r, R.id.txtEmail) && !flagged(r, R.id.txtUsername));
		// Back leaves Register without registering, so the sign-in item still reads "Sign in".
		assertTrue(host.back().current() instanceof Explorer);
		assertEquals("Sign in", menuTitle(host));
	}

	@Test
	public void signInWithRegisteredEmail() throws Exception
	{
		Seed.user("cid");
		// A wrong password keeps SignIn open with the password field flagged.
		Activity s = signIn(host, "cid@example.com", "wrong");
		assertTrue(s instanceof SignIn);
		assertTrue(text(s, R.id.txtMessage), flagged(s, R.id.txtPassword));
		((EditText) s.findViewById(R.id.txtPassword)).setText("secret1");
		synchronized (host.backend) // the backend answers nothing meanwhile, so the sign-in waits behind the spinner
		{
			// The click happens while the test holds the backend's lock, so the request stays
			// pending and the wait dialog is showing.
			s.findViewById(R.id.buttonSignIn).performClick();
			Dialog wait = ShadowDialog.getLatestDialog();
			// Back on the wait dialog cancels the sign-in; idling the main looper runs the
			// dismissal.
			wait.onBackPressed();
			shadowOf(Looper.getMainLooper()).idle();
			assertFalse(wait.isShowing());
		}
		// After the lock is released, the late answer must change nothing: the same SignIn stays
		// in front and the app is still signed out.
		assertTrue(host.settle().current() == s);
		assertFalse(((CallaTo) s.getApplication()).isSignedIn());
		// Tapping again with the password already there signs in and returns to the Explorer.
		assertTrue(tap(host, R.id.buttonSignIn) instanceof Explorer);
		assertEquals("cid", menuTitle(host));
	}

	@Test
	public void forgotPasswordFromSignIn() throws Exception
	{
		Seed.user("dee");
		Activity s = menu(host, DialogInterface.BUTTON_POSITIVE);
		// An address with no account is flagged when a reset is asked for.
		type(s, R.id.txtEmail, "nobody@example.com");
		tap(host, R.id.txtForgotPassword);
		assertTrue(text(s, R.id.txtMessage), flagged(s, R.id.txtEmail));
		((EditText) s.findViewById(R.id.txtEmail)).setText("dee@example.com");
		// The seeded account's address gets the confirmation message instead.
		tap(host, R.id.txtForgotPassword);
		assertEquals("Password reset e-mail sent", text(s, R.id.txtMessage));
		// Asking for a reset does not sign in, so back leaves the sign-in item reading "Sign in".
		assertTrue(host.back().current() instanceof Explorer);
		assertEquals("Sign in", menuTitle(host));
	}

	@Test
	public void profileShowsAndStoresTheUsersData() throws Exception
	{
		Seed.user("eve");
		signIn(host, "eve@example.com", "secret1");
		// Once signed in, the sign-in item opens Profile directly with no chooser, hence 0.
		Activity p = menu(host, 0);
		assertTrue(p instanceof Profile);
		assertEquals("eve", text(p, R.id.txtProfileUsername));
		// A new account starts with an empty about text.
		assertEquals("", text(p, R.id.txtProfileAbout));
		type(p, R.id.txtProfileAbout, "I build filters");
		type(p, R.id.txtProfileLink, "https://eve.example");
		tap(host, R.id.buttonProfessional);
		// Save must report "Saved" in a toast; the stored values are then read back by leaving and
		// reopening the Profile.
		tap(host, R.id.buttonSave);
		assertEquals("Saved", ShadowToast.getTextOfLatestToast());
		host.back();
		p = menu(host, 0);
		assertEquals("I build filters", text(p, R.id.txtProfileAbout));
		assertEquals("https://eve.example", text(p, R.id.txtProfileLink));
		// White text on buttonProfessional after reopening shows that the chosen role was stored.
		assertEquals(Color.WHITE, ((TextView) p.findViewById(R.id.buttonProfessional)).getCurrentTextColor());
	}

	@Test
	public void licenceKeyIsRefused() throws Exception
	{
		Seed.user("fay");
		signIn(host, "fay@example.com", "secret1");
		Activity p = menu(host, 0);
		assertEquals("Go premium", text(p, R.id.txtProfileGoPremium));
		assertEquals(Uri.parse("https://sim-app.example/terms"), follow(host, R.id.txtProfileTerms));
		// The licence key entry opens a dialog with its own field and submit button.
		tap(host, R.id.txtProfileLicenseKey);
		Dialog d = ShadowDialog.getLatestDialog();
		((EditText) d.findViewById(R.id.txtLicenseKey)).setText("AAAA-BBBB-CCCC");
		d.findViewById(R.id.buttonSubmit).performClick();
		host.settle();
		// A refused key leaves the dialog open, the privileges at LICENSE_TYPE_NONE and the
		// limited-version message on the Profile.
		assertEquals("Invalid license key", ShadowToast.getTextOfLatestToast());
		assertTrue(d.isShowing());
		assertEquals(CallaTo.LICENSE_TYPE_NONE, ((CallaTo) p.getApplication()).getPrivileges());
		assertEquals("This is a limited version", text(p, R.id.txtProfileLicenseMessage));
	}
}
