/*
 * Tests the circuit Editor: opening example, own and community circuits, picking, placing and
 * running parts on a drawing surface, letting the surface go, saving with and without an account,
 * screenshots, sharing and the circuit list's context menu. The app is launched at HomeLauncher
 * before each test, and Seed adds or reads backend data. The helpers find views by the text they
 * show on screen: row climbs from that text to its list row, and count counts the title's lines in
 * the Host's screen text. Tabs are picked by ViewPager index, and editor buttons by their view
 * ids; the assertions show what each one does.
 */
package com.callato;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.SurfaceTexture;
import android.net.Uri;
import android.os.Environment;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.callato.standin.Host;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class EditorTest
{
	private Host host;

	@Before
	public void start() throws Exception
	{
		host = new Host().launch(HomeLauncher.class, new Intent(Intent.ACTION_MAIN));
	}

	@After
	public void stop()
	{
		host.stop();
	}

	@Test
	public void openExampleOwnAndCommunityCircuitsShowsTitleButtonsAndCaption() throws Exception
	{
		// Another user's circuit seeded with 1, so that it is listed on the community tab.
		String id = Seed.circuit(Seed.user("cal"), "Shared filter", "", 1);
		tap(row("Voltage divider").findViewById(R.id.imgIcon));
		Editor editor = (Editor) host.current();
		assertEquals("Voltage divider", editor.theTitle);
		assertEquals("Voltage divider", caption());
		// The Editor shows 11 devices, 5 actions and 3 bottom actions.
		assertEquals(11, ((ViewGroup) editor.findViewById(R.id.device_list)).getChildCount());
		assertEquals(5, ((ViewGroup) editor.findViewById(R.id.action_list)).getChildCount());
		assertEquals(3, ((ViewGroup) editor.findViewById(R.id.action_bottom_list)).getChildCount());
		host.back();
		// Saves a new document as private, so that it appears on tab 1.
		save(saver(), "Mine", R.id.buttonPrivate);
		host.back();
		tab(1);
		tap(row("Mine").findViewById(R.id.imgIcon));
		assertEquals("Mine", caption());
		host.back();
		tab(2);
		tap(row("Shared filter").findViewById(R.id.imgIcon));
		assertEquals(id, ((Editor) host.current()).theGlobalId);
		assertEquals("Shared filter", caption());
		// Opening the community circuit raises its view count on the backend to 1.
		assertEquals("1", Seed.call("GET", "circuitbackend/" + id + "/false/-", null).get("numViews").getAsString());
	}

	@Test
	public void editAndRunChangeWhatTheEditorShowsAndDrawOnTheSurface() throws Exception
	{
		tap(row("Voltage divider").findViewById(R.id.imgIcon));
		Editor editor = (Editor) host.current();
		// A one-element array, so the anonymous holder can count posted frames in a variable the
		// test can read.
		int[] posted = {0};
		Surface surface = new Surface(new SurfaceTexture(0));
		((SchematicView) editor.findViewById(R.id.schematic_view)).surfaceCreated(holder(surface, posted));
		// View 2 picks the resistor, whose name becomes the caption.
		tap(editor.findViewById(2));
		assertEquals("Resistor", caption());
		place(editor);
		// Placing the part draws one frame on the surface.
		assertEquals(1, posted[0]);
		tap(text("Resistance"));
		tap(text("Power"));
		// Tapping a property row's label and then another's changes the caption to the last one's
		// value.
		assertEquals("Power 250 mW", caption());
		// View 12 starts the simulation: the caption reads "Simulating…", the window keeps the
		// screen on, and another frame is drawn; a second tap stops it and the caption goes back
		// to the title.
		tap(editor.findViewById(12));
		assertEquals("Simulating\u2026", caption());
		assertTrue((editor.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
		assertEquals(2, posted[0]);
		tap(editor.findViewById(12));
		assertEquals("Voltage divider", caption());
		// View 4 opens Limited until the app has been paid for; after paying and buying the basic
		// plan, the Editor comes back and the part can be picked.
		surface.release();
		tap(editor.findViewById(4));
		assertTrue(host.current() instanceof Limited);
		PlansTest.pay((CallaTo) editor.getApplication());
		tap(host.current().findViewById(R.id.dialogButtonBuyBasic));
		assertTrue(host.current() == editor);
		tap(editor.findViewById(4));
		assertEquals("Inductor", caption());
	}

	@Test
	public void aSurfaceGoneAfterAPictureOrBeforeAnyFrameIsLetGo() throws Exception
	{
		tap(row("Voltage divider").findViewById(R.id.imgIcon));
		Editor editor = (Editor) host.current();
		// View 17 opens the picture dialog; it is dismissed before the surface exists.
		tap(editor.findViewById(17));
		ShadowDialog.getLatestDialog().dismiss();
		tap(editor.findViewById(2));
		place(editor);
		int[] posted = {0};
		SchematicView schematic = editor.findViewById(R.id.schematic_view);
		ShadowSurfaceView.FakeSurfaceHolder holder = holder(new Surface(new SurfaceTexture(0)), posted);
		schematic.surfaceCreated(holder);
		// surfaceDestroyed runs on its own daemon thread with a 5 s join, so a hang fails the
		// isAlive check instead of blocking the test, and a stuck thread cannot keep the JVM
		// alive.
		Thread gone = new Thread(() -> schematic.surfaceDestroyed(holder));
		gone.setDaemon(true);
		gone.start();
		gone.join(5000);
		assertFalse(gone.isAlive());
		place(editor);
		// Placing a part after the surface is destroyed must draw no frame on it.
		assertEquals(0, posted[0]);
	}

	/** A holder of a valid surface whose frames are drawn on a bitmap and counted when posted. */
	private static ShadowSurfaceView.FakeSurfaceHolder holder(Surface surface, int[] posted)
	{
		// One 320 by 240 bitmap backs every canvas the holder hands out.
		Bitmap screen = Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888);
		return new ShadowSurfaceView.FakeSurfaceHolder()
		{
			public Surface getSurface() { return surface; }
			public Canvas lockCanvas() { return new Canvas(screen); }
			public void unlockCanvasAndPost(Canvas c) { posted[0]++; }
		};
	}

	/** Taps the schematic, which places the picked part. */
	private void place(Editor editor) throws Exception
	{
		View schematic = editor.findViewById(R.id.schematic_view);
		// Down and up at the same point, 50, 60, make a tap that places the picked part.
		schematic.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 50, 60, 0));
		schematic.dispatchTouchEvent(MotionEvent.obtain(0, 1, MotionEvent.ACTION_UP, 50, 60, 0));
		host.settle();
	}

	@Test
	public void backLeavesTheEditor() throws Exception
	{
		tap(row("Voltage divider").findViewById(R.id.imgIcon));
		assertTrue(host.current() instanceof Editor);
		host.back();
		assertTrue(host.current() instanceof Explorer);
	}

	@Test
	public void newCircuitRowOpensAnEmptyDocument() throws Exception
	{
		tab(1);
		item(row("+ New circuit"));
		Editor editor = (Editor) host.current();
		// A new document has an empty title and an empty global id.
		assertEquals("", editor.theTitle);
		assertEquals("", editor.theGlobalId);
		assertEquals(11, ((ViewGroup) editor.findViewById(R.id.device_list)).getChildCount());
	}

	@Test
	public void saveSignedInStoresThumbnailPublishesAndSharesTheLink() throws Exception
	{
		Seed.user("dan");
		AccountTest.signIn(host, "dan@example.com", "secret1");
		save(saver(), "My divider", R.id.buttonPublic);
		Editor editor = (Editor) host.current();
		assertEquals("My divider", editor.theTitle);
		assertEquals("Saved", ShadowToast.getTextOfLatestToast());
		// A save while signed in writes a non-empty local-1 file and gives the circuit a
		// 16-character global id.
		assertTrue(new File(editor.getFilesDir(), "local-1").length() > 0);
		assertEquals(16, editor.theGlobalId.length());
		// View 16 opens the Saver, whose menu offers the share link.
		tap(editor.findViewById(16));
		shadowOf(host.current()).clickMenuItem(R.id.menu_item_share);
		tap(ShadowDialog.getLatestDialog().findViewById(R.id.buttonShareLink));
		Intent link = host.outside.get(host.outside.size() - 1).getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("https://circuits.example/circuit/" + editor.theGlobalId, link.getStringExtra(Intent.EXTRA_TEXT));
		host.back();
		host.back();
		tab(2);
		// Public saving lists the circuit once on the community tab.
		assertEquals(1, count("My divider"));
		tap(row("My divider").findViewById(R.id.imgIcon));
		tap(host.current().findViewById(16));
		// Saving the opened community circuit under a new title replaces the old one: tab 1 shows
		// "Divider two" once and "My divider" no more.
		save((Saver) host.current(), "Divider two", R.id.buttonPublic);
		host.back();
		tab(1);
		assertEquals(1, count("Divider two"));
		assertEquals(0, count("My divider"));
		// The backend keeps the description typed in save and an image.
		JsonObject saved = Seed.call("GET", "circuitbackend/" + editor.theGlobalId + "/false/-", null);
		assertEquals("Two resistors", saved.getAsJsonObject("description").get("value").getAsString());
		assertTrue(saved.has("image"));
	}

	@Test
	public void saveWithoutSignInStaysLocalAndOffersNoPublic() throws Exception
	{
		Saver saver = saver();
		// Without an account the Saver hides the public choice.
		assertFalse(saver.findViewById(R.id.buttonPublic).isShown());
		save(saver, "Local one", R.id.buttonUnlisted);
		assertEquals("Local one", ((Editor) host.current()).theTitle);
		assertEquals("", ((Editor) host.current()).theGlobalId);
		host.back();
		tab(1);
		// An unlisted save stays local: its row says "unlisted", and the backend holds no
		// circuits.
		assertEquals("unlisted", ((TextView) row("Local one").findViewById(R.id.txtPrivate)).getText().toString());
		assertEquals(0, Seed.call("GET", "circuit", null).getAsJsonArray("items").size());
	}

	@Test
	public void screenshotPicksAPictureAndSharesThePng() throws Exception
	{
		// External storage is set as mounted so that the PNG can be written under
		// getExternalFilesDir.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		tap(row("Voltage divider").findViewById(R.id.imgIcon));
		tap(host.current().findViewById(17));
		Dialog picker = ShadowDialog.getLatestDialog();
		// Both pictures in the dialog must have drawables before one is chosen.
		assertNotNull(((ImageView) picker.findViewById(R.id.imgOne)).getDrawable());
		assertNotNull(((ImageView) picker.findViewById(R.id.imgTwo)).getDrawable());
		tap(picker.findViewById(R.id.imgOne));
		Intent share = host.outside.get(host.outside.size() - 1);
		assertEquals(Intent.ACTION_SEND, share.getAction());
		Uri png = share.getParcelableExtra(Intent.EXTRA_STREAM);
		// The file name comes from the circuit title, with the space written as %20 in the content
		// URI.
		assertEquals("content://com.callato.fileprovider/screenshots/Voltage%20divider.png", png.toString());
		assertTrue(new File(host.current().getExternalFilesDir(null), "screenshots/Voltage divider.png").length() > 0);
	}

	@Test
	public void contextMenuOpensShowsCopiesTrashesUntrashesAndDeletesOwnCircuits() throws Exception
	{
		Seed.user("eva");
		AccountTest.signIn(host, "eva@example.com", "secret1");
		save(saver(), "Mine", R.id.buttonPublic);
		host.back();
		tab(1);
		menu("Mine", "Open");
		assertEquals("Mine", ((Editor) host.current()).theTitle);
		host.back();
		menu("Mine", "Details");
		assertTrue(host.screenText().startsWith("Circuit\nMine\neva\n"));
		host.back();
		// Copy makes a second "Mine", and Trash moves one of them to tab 4.
		menu("Mine", "Copy");
		assertEquals(2, count("Mine"));
		menu("Mine", "Trash");
		assertEquals(1, count("Mine"));
		tab(4);
		// Untrash takes it off the trash tab, so the count there is 0.
		menu("Mine", "Untrash");
		assertEquals(0, count("Mine"));
		tab(1);
		// Both copies are trashed and then deleted, each deletion confirmed; afterwards the
		// backend holds no circuits.
		menu("Mine", "Trash");
		menu("Mine", "Trash");
		tab(4);
		menu("Mine", "Delete");
		tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
		menu("Mine", "Delete");
		tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
		assertEquals(0, count("Mine"));
		assertEquals(0, Seed.call("GET", "circuit", null).getAsJsonArray("items").size());
	}

	/** From the examples: New circuit in the options menu, then the editor's Save. */
	private Saver saver() throws Exception
	{
		// The options menu opens a new document; view 16 then opens the Saver.
		shadowOf(host.current()).clickMenuItem(R.id.menu_item_new_document);
		host.settle();
		tap(host.current().findViewById(16));
		return (Saver) host.current();
	}

	private void save(Saver saver, String title, int privacy) throws Exception
	{
		((EditText) saver.findViewById(R.id.txtTitleSave)).setText(title);
		((EditText) saver.findViewById(R.id.txtDescriptionSave)).setText("Two resistors");
		// Picks the privacy button passed in, then saves with the title and fixed description.
		tap(saver.findViewById(privacy));
		tap(saver.findViewById(R.id.buttonSave));
	}

	private void tap(View v) throws Exception
	{
		// Fails if the view has no click listener, since performClick then returns false.
		assertTrue(v.performClick());
		host.settle();
	}

	private void tab(int index) throws Exception
	{
		((ViewPager) host.current().findViewById(R.id.view_pager)).setCurrentItem(index, false);
		// setCurrentItem is called with smooth scroll off, so the page switches at once; settle
		// then lets the new page finish its work.
		host.settle();
	}

	private void item(View row) throws Exception
	{
		ListView list = (ListView) row.getParent();
		// Uses the row's list position, so an item click works for any shown row.
		list.performItemClick(row, list.getPositionForView(row), 0);
		host.settle();
	}

	private void menu(String title, String item) throws Exception
	{
		tap(row(title).findViewById(R.id.imgMenu));
		DetailsTest.pick(host, item);
	}

	private String caption()
	{
		return ((TextView) host.current().findViewById(R.id.txtCaption)).getText().toString();
	}

	private int count(String title)
	{
		// Counts the title as a whole line of the screen text: split with -1 keeps trailing empty
		// strings, so "a\nMine\nb\nMine\n" gives "a", "b", "" and a count of 2.
		return host.screenText().split("\n" + title + "\n", -1).length - 1;
	}

	/** The shown row of the current list with this text. */
	private View row(String title)
	{
		// Climbs from the text view through its parents until the parent is a ListView; that child
		// is the row.
		View v = text(title);
		while (!(v.getParent() instanceof ListView)) v = (View) v.getParent();
		return v;
	}

	private View text(String text)
	{
		View v = find(host.current().getWindow().getDecorView(), text);
		// The text is the assertion's message, naming the text that was not on screen.
		assertNotNull(text, v);
		return v;
	}

	private static View find(View v, String text)
	{
		// Views that are not visible or have no part on screen are skipped with their children, so
		// only text on screen can match.
		if (v.getVisibility() != View.VISIBLE || !v.getGlobalVisibleRect(new android.graphics.Rect())) return null;
		// Only exact matches of the whole text count.
		if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) return v;
		for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++)
		{
			View found = find(((ViewGroup) v).getChildAt(i), text);
			if (found != null) return found;
		}
		return null;
	}
}
