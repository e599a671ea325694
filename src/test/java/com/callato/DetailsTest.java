/*
 * Tests the circuit Details screen that opens from the community tab of the Explorer: the
 * circuit's data, paged comments, posting, deleting and reporting comments, bookmarks, the time
 * spent in the editor, the author's user page and sharing a link. Unlike AccountTest, start only
 * seeds the backend with one user and one circuit; each test launches the app through community,
 * so anything seeded before that call is already there. Seed.call reaches the backend directly,
 * both to add data behind the app's back, after which a refresh must show it, and to read back
 * what the app stored. pick is shared with EditorTest for its context menus.
 */
package com.callato;

import static com.callato.AccountTest.signIn;
import static com.callato.AccountTest.tap;
import static com.callato.AccountTest.text;
import static com.callato.AccountTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.test.platform.app.InstrumentationRegistry;

import com.callato.standin.Host;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DetailsTest
{
	private Host host;
	/**
	 * ann holds what Seed.user returned for that user, used both as the circuit's owner and as a
	 * session in backend calls; gid is the id of the seeded circuit.
	 */
	private String ann, gid;

	@Before
	public void start() throws Exception
	{
		host = new Host();
		ann = Seed.user("ann");
		// The trailing 1 puts the circuit in the community list; a circuit seeded with 0 stays out
		// of it, as the count of 3 at 744 shows.
		gid = Seed.circuit(ann, "Divider", "Two resistors", 1);
	}

	@After
	public void stop()
	{
		host.stop();
	}

	private void comment(String session, String text) throws Exception
	{
		// Posts a comment on the seeded circuit as the given session, with the text nested as an
		// object holding value, the same shape as the Text model.
		Seed.call("POST", "commentbackend/" + session, Seed.json("circuitId", gid, "text", Seed.json("value", text)));
	}

	/** Launches the app and shows the community tab. */
	private Explorer community() throws Exception
	{
		host.launch(HomeLauncher.class, new Intent(Intent.ACTION_MAIN));
		// Tapping the bottom navigation item switches the Explorer to that tab.
		return tab(R.id.bottom_navigation_item_community);
	}

	private Explorer tab(int item) throws Exception
	{
		host.current().findViewById(item).performClick();
		return (Explorer) host.settle().current();
	}

	private static ListView list(Explorer e, int tab)
	{
		// The tab index picks the fragment: 2 is the community list and 3 the bookmarks, as the
		// tests use them.
		return ((ContentList) e.getFragment(tab)).getView().findViewById(R.id.list_view);
	}

	/** Taps the first row of the community tab. */
	private Details details() throws Exception
	{
		ListView l = list((Explorer) host.current(), 2);
		// Clicks the first visible row at position 0, which opens Details for that circuit.
		l.performItemClick(l.getChildAt(0), 0, 0);
		return (Details) host.settle().current();
	}

	private Activity menu(int id) throws Exception
	{
		shadowOf(host.current()).clickMenuItem(id);
		return host.settle().current();
	}

	/** Picks an item of the context menu the app has just opened. */
	static Activity pick(Host host, String title) throws Exception
	{
		// Works on whatever dialog was shown last, so it must be called right after the menu
		// opens.
		AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
		ListView l = d.getListView();
		// Clicks every entry whose label equals title; with no match nothing is clicked, and the
		// current activity is returned unchanged.
		for (int i = 0; i < l.getCount(); i++)
			if (l.getAdapter().getItem(i).toString().equals(title)) l.performItemClick(null, i, i);
		return host.settle().current();
	}

	private static List<String> comments(Activity d)
	{
		List<String> out = new ArrayList<>();
		ViewGroup l = d.findViewById(R.id.linComments);
		// Collects each comment row's text from top to bottom, the order the tests compare with.
		for (int i = 0; i < l.getChildCount(); i++) out.add(((TextView) l.getChildAt(i).findViewById(R.id.txtCommentText)).getText().toString());
		return out;
	}

	@Test
	public void detailsShowTheCircuitAndItsCommentsNewestAtTheBottom() throws Exception
	{
		String bob = Seed.user("bob");
		// 21 comments, c0 to c20, are one more than the page of 20 that Details shows.
		for (int i = 0; i < 21; i++) comment(bob, "c" + i);
		InstrumentationRegistry.getInstrumentation().setInTouchMode(true);
		community();
		Details d = details();
		assertEquals("Divider", text(d, R.id.txtDetailsTitle));
		assertEquals("Two resistors", text(d, R.id.txtDetailsDescription));
		assertEquals("ann", text(d, R.id.txtDetailsUsername));
		assertTrue(text(d, R.id.txtDetailsDates).startsWith("published "));
		// The count shows all 21, while the list holds only the newest 20, c1 at the top to c20 at
		// the bottom.
		assertEquals("21", text(d, R.id.txtDetailsNumComments));
		List<String> shown = comments(d);
		assertEquals(20, shown.size());
		assertEquals("c1", shown.get(0));
		assertEquals("c20", shown.get(19));
		View scroll = d.findViewById(R.id.scrollDetails), list = d.findViewById(R.id.linComments);
		// The height is taken before loading more, so the growth of the list can be compared with
		// the scroll offset.
		int height = list.getHeight();
		// An offset beyond the content is clamped to the bottom, which brings the last comment on
		// screen.
		scroll.scrollTo(0, 100000);
		assertTrue(host.screenText().contains("c20\n"));
		scroll.scrollTo(0, 0);
		tap(host, R.id.buttonDetailsCommentLoadMore);
		assertEquals("c0", comments(d).get(0));
		// Loading older comments at the top moves the scroll down by exactly the added height, so
		// the comments that were on screen stay where they were.
		assertEquals(list.getHeight() - height, scroll.getScrollY());
		// With all 21 comments shown, no older ones remain and the load-more button is gone.
		assertEquals(View.GONE, d.findViewById(R.id.buttonDetailsCommentLoadMore).getVisibility());
		// Added behind the app's back; the refresh that follows must fetch it.
		comment(ann, "c21");
		scroll.scrollTo(0, 100000);
		menu(R.id.menu_item_refresh);
		// After the refresh the list is back to the newest 20 with c21 last, and since the view
		// was at the bottom, that last row is on screen.
		assertEquals("c21", comments(d).get(19));
		assertEquals(20, comments(d).size());
		assertTrue(((ViewGroup) list).getChildAt(19).getGlobalVisibleRect(new Rect()));
		assertEquals("22", text(d, R.id.txtDetailsNumComments));
	}

	@Test
	public void postComment() throws Exception
	{
		Seed.user("bob");
		comment(ann, "Hi");
		community();
		Details d = details();
		type(d, R.id.txtDetailsEnterComment, "Neat");
		// Sending while signed out opens the register or sign-in chooser; its positive button
		// leads to SignIn.
		tap(host, R.id.buttonDetailsSend);
		AlertDialog chooser = (AlertDialog) ShadowDialog.getLatestDialog();
		assertTrue(chooser.isShowing());
		chooser.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		type(host.settle().current(), R.id.txtEmail, "bob@example.com");
		type(host.current(), R.id.txtPassword, "secret1");
		// Signing in returns to the same Details, and the typed comment is still there, so the
		// next tap sends it.
		assertEquals(d, tap(host, R.id.buttonSignIn));
		tap(host, R.id.buttonDetailsSend);
		assertEquals("[Hi, Neat]", comments(d).toString());
		// A sent comment clears the input and raises the count from 1 to 2.
		assertEquals("", text(d, R.id.txtDetailsEnterComment));
		assertEquals("2", text(d, R.id.txtDetailsNumComments));
		int toasts = ShadowToast.shownToastCount();
		// Text made only of spaces and a newline is not posted, and no toast is shown for it
		// either.
		type(d, R.id.txtDetailsEnterComment, " \n ");
		tap(host, R.id.buttonDetailsSend);
		assertEquals(2, comments(d).size());
		assertEquals(toasts, ShadowToast.shownToastCount());
		comment(ann, "Thanks");
		menu(R.id.menu_item_refresh);
		// The comment added on the backend appears after the refresh, after the two already shown.
		assertEquals("[Hi, Neat, Thanks]", comments(d).toString());
	}

	@Test
	public void deleteOwnComment() throws Exception
	{
		String bob = Seed.user("bob");
		comment(bob, "mine");
		comment(ann, "yours");
		comment(bob, "also mine");
		community();
		signIn(host, "bob@example.com", "secret1");
		Details d = details();
		assertEquals("[mine, yours, also mine]", comments(d).toString());
		// Deletes the last comment by long press, then the first by a plain tap, so both ways of
		// opening the menu are covered.
		delete(d, 2, true);
		assertEquals("[mine, yours]", comments(d).toString());
		delete(d, 0, false);
		assertEquals("[yours]", comments(d).toString());
		assertEquals("1", text(d, R.id.txtDetailsNumComments));
		menu(R.id.menu_item_refresh);
		// The refresh confirms the deletions were made on the backend and not only on screen.
		assertEquals("[yours]", comments(d).toString());
	}

	/** Deletes the comment shown at i through its menu icon, tapped or long-pressed. */
	private void delete(Details d, int i, boolean longPress) throws Exception
	{
		View icon = ((ViewGroup) d.findViewById(R.id.linComments)).getChildAt(i).findViewById(R.id.imgCommentMenu);
		// performClick and performLongClick return true only when a listener handled the event.
		assertTrue(longPress ? icon.performLongClick() : icon.performClick());
		pick(host, "Delete");
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Settling after the confirmation's positive button lets the deletion finish before the
		// list is read.
		host.settle();
	}

	@Test
	public void reportComment() throws Exception
	{
		comment(ann, "rude");
		String bob = Seed.user("bob");
		community();
		signIn(host, "bob@example.com", "secret1");
		Details d = details();
		// findViewById returns the first match, the menu icon of the only comment.
		d.findViewById(R.id.imgCommentMenu).performClick();
		pick(host, "Report");
		Dialog r = ShadowDialog.getLatestDialog();
		r.findViewById(R.id.radioHate).performClick();
		((TextView) r.findViewById(R.id.txtNote)).setText("insults");
		r.findViewById(R.id.buttonReport).performClick();
		host.settle();
		assertEquals("Reported", ShadowToast.getTextOfLatestToast());
		// Reads the comment back from the backend with the reporter's session; its reported field
		// must be 1.
		JsonObject c = Seed.call("GET", "circuitcomment?cursor=&limit=20&globalId=" + gid + "&sessionid=" + bob, null).getAsJsonArray("items").get(0).getAsJsonObject();
		assertEquals(1, c.get("reported").getAsInt());
	}

	@Test
	public void bookmarkFromDetailsAndUnbookmarkFromTheList() throws Exception
	{
		Explorer e = community();
		signIn(host, "ann@example.com", "secret1");
		Details d = details();
		Toolbar bar = d.findViewById(R.id.my_toolbar);
		// Bookmarking from Details counts one bookmark and swaps the toolbar icon for the blue
		// bookmark drawable, checked through the drawables' constant states.
		menu(R.id.menu_item_bookmark);
		assertEquals("1", text(d, R.id.txtDetailsNumBookmarks));
		assertEquals(d.getDrawable(R.drawable.symbol_bookmarkblue).getConstantState(), bar.getMenu().findItem(R.id.menu_item_bookmark).getIcon().getConstantState());
		host.back();
		tab(R.id.bottom_navigation_item_bookmarks);
		// e is the same Explorer after back, so its bookmarks tab now lists the circuit.
		assertEquals("Divider", ((Circuit) list(e, 3).getAdapter().getItem(0)).theTitle);
		tab(R.id.bottom_navigation_item_community);
		list(e, 2).getChildAt(0).findViewById(R.id.imgMenu).performClick();
		// Unbookmarking from the community row's menu leaves the bookmarks tab with only its
		// no-bookmarks placeholder and clears the row's bookmark id to an empty string.
		pick(host, "Unbookmark");
		tab(R.id.bottom_navigation_item_bookmarks);
		assertEquals(Circuit.ITEM_TYPE_NO_BOOKMARKS_INFO, ((Circuit) list(e, 3).getAdapter().getItem(0)).getItemType());
		assertEquals("", ((Circuit) list(e, 2).getAdapter().getItem(0)).theBookmarkId);
	}

	@Test
	public void timeSpentInTheEditorAndUserActivityShowsStatisticsAndListsTheUsersCircuits() throws Exception
	{
		String bob = Seed.user("bob");
		Seed.circuit(bob, "Bob's amp", "", 1);
		String filter = Seed.circuit(ann, "Filter", "", 1);
		Seed.circuit(ann, "Draft", "", 0);
		comment(ann, "mine");
		comment(bob, "nice");
		community();
		// Three of the four seeded circuits are listed; the one seeded with 0 is not.
		assertEquals(3, list((Explorer) host.current(), 2).getAdapter().getCount());
		Details d = details();
		d.findViewById(R.id.imgDetailsThumbnail).performClick();
		// The first row and its thumbnail belong to the Filter circuit, which the Editor opens by
		// its global id.
		assertEquals(filter, ((Editor) host.settle().current()).theGlobalId);
		// Under Robolectric this moves the simulated clock on by 75000 ms without waiting: 75 s is
		// shown as 00:01:15.
		SystemClock.sleep(75000);
		assertEquals(d, host.back().current());
		// The time spent is updated both on Details and on the community row it came from.
		assertEquals("00:01:15", text(d, R.id.txtDetailsTimeSpent));
		ListView rows = list((Explorer) host.back().current(), 2);
		assertEquals("00:01:15", ((TextView) rows.getChildAt(0).findViewById(R.id.txtTimeSpentCount)).getText().toString());
		d = details();
		// Tapping the author's name opens that user's UserActivity.
		d.findViewById(R.id.txtDetailsUsername).performClick();
		Activity u = host.settle().current();
		assertTrue(u instanceof UserActivity);
		assertEquals("ann", text(u, R.id.txtUserUsername));
		// Two of the author's circuits are published; the one seeded with 0 is not counted, and
		// the count becomes 3 after another is seeded and the page refreshed.
		assertEquals("published 2 circuits", text(u, R.id.txtUserQuickSummary));
		assertEquals("2", text(u, R.id.txtUserNumComments));
		assertEquals("00:01:15", text(u, R.id.txtUserTimeSpent));
		assertEquals("List circuits", text(u, R.id.buttonUserCircuitsList));
		Seed.circuit(ann, "Amp", "", 1);
		menu(R.id.menu_item_refresh);
		assertEquals("published 3 circuits", text(u, R.id.txtUserQuickSummary));
		// List circuits opens an Explorer on the cloud tab that lists only this author's three
		// published circuits.
		Explorer e = (Explorer) tap(host, R.id.buttonUserCircuitsList);
		assertEquals(Explorer.EXPLORER_TAB_CLOUD, e.theCurrentTabId);
		ListView l = list(e, 2);
		assertEquals(3, l.getAdapter().getCount());
		for (int i = 0; i < 3; i++) assertEquals("ann", ((Circuit) l.getAdapter().getItem(i)).theUsername);
	}

	@Test
	public void shareLink() throws Exception
	{
		community();
		details();
		menu(R.id.menu_item_share);
		ShadowDialog.getLatestDialog().findViewById(R.id.buttonShareLink).performClick();
		// The first outgoing intent is a chooser; the share intent it wraps is read from
		// EXTRA_INTENT, and its text is the circuit's link ending in gid.
		Intent share = host.settle().outside.get(0).getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("https://circuits.example/circuit/" + gid, share.getStringExtra(Intent.EXTRA_TEXT));
	}
}
