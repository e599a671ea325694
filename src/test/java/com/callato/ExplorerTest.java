/*
 * Drives the Explorer screen under Robolectric: users and circuits are seeded through Seed, the
 * app is started, and each tab's list is then read back from its ListView adapter. Every test gets
 * a fresh Host in start and stops it in stop. Seeding has to come before launch, because later
 * additions only appear after a refresh or a pull. Gestures reach real views: swipePage fakes a
 * pager drag, pullDown sends a touch stream, and frames advances the main looper and draws the
 * window before host.settle. Tab indexes follow the navigation items the tests tap: 0 examples, 1
 * workspace, 2 community, 3 bookmarks, 4 trash.
 */
package com.callato;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.SearchView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.callato.standin.Host;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.lang.reflect.Method;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ExplorerTest
{
	/**
	 * Built anew for each test and stopped after it, so no backend or activity state carries into
	 * the next test.
	 */
	Host host;
	/**
	 * Set by launch or by the link tests; the list helpers read through it, so they throw a
	 * NullPointerException if called before a launch.
	 */
	Explorer explorer;

	@Before
	public void start() throws Exception
	{
		host = new Host();
	}

	@After
	public void stop()
	{
		// Runs after every test, passed or failed, since @After always runs.
		host.stop();
	}

	void launch() throws Exception
	{
		// Starts through HomeLauncher with a MAIN intent and takes the activity on top; the cast
		// fails if anything other than Explorer ends up there.
		explorer = (Explorer) host.launch(HomeLauncher.class, new Intent(Intent.ACTION_MAIN)).current();
	}

	ListView list(int tab)
	{
		// getView stays null until the tab's fragment has a view, so this throws for a tab whose
		// page was never built.
		return ((ContentList) explorer.getFragment(tab)).getView().findViewById(R.id.list_view);
	}

	Circuit row(int tab, int position)
	{
		// Reads the adapter item rather than a drawn row, so rows scrolled out of sight can still
		// be reached; valid positions run from 0 to rows(tab) - 1.
		return (Circuit) list(tab).getAdapter().getItem(position);
	}

	int rows(int tab)
	{
		return list(tab).getAdapter().getCount();
	}

	void tapNavigation(int itemId) throws Exception
	{
		// The click goes to the navigation item's own view; frames then lets the page change run
		// to its end before anything is asserted.
		explorer.findViewById(itemId).performClick();
		frames();
	}

	/** Drags the pager one page to the left, as a finger would. */
	void swipePage() throws Exception
	{
		ViewPager pager = explorer.findViewById(R.id.view_pager);
		pager.beginFakeDrag();
		// Drags left by 60% of the pager width, for example 600 px on a 1000 px pager; that is
		// more than half a page, so endFakeDrag settles on the next page instead of snapping back.
		pager.fakeDragBy(-pager.getWidth() * 0.6f);
		pager.endFakeDrag();
		frames();
	}

	/** Lets time pass and draws the screen twice, as the display would, so page scrolls run to their end. */
	void frames() throws Exception
	{
		View screen = explorer.getWindow().getDecorView();
		// Runs two passes: each idles one second of looper time so delayed posts can run, then
		// draws the decor view, which calls computeScroll and moves the pager.
		for (int i = 0; i < 2; i++)
		{
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
			// The bitmap matches the decor view's size, and createBitmap throws on a zero width or
			// height, so the window must already be laid out.
			screen.draw(new Canvas(Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888)));
		}
		host.settle();
	}

	/** Pulls a list down with a finger. */
	void pullDown(View v) throws Exception
	{
		// All events share the down time t and each event time grows with y, so the events read as
		// one continuous drag lasting 400 ms.
		long t = SystemClock.uptimeMillis();
		float x = v.getWidth() / 2f;
		// The drag starts 5 px below the top edge, at the horizontal middle of the view.
		v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 5, 0));
		// Moves in 25 px steps from y 25 to y 400, sixteen moves in all, then lifts at 400.
		for (int y = 25; y <= 400; y += 25) v.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, x, y, 0));
		v.dispatchTouchEvent(MotionEvent.obtain(t, t + 400, MotionEvent.ACTION_UP, x, 400, 0));
		// The spinner's settle animation (view animations don't run under Robolectric) ends here.
		Method end = View.class.getDeclaredMethod("onAnimationEnd");
		// onAnimationEnd is protected on View, so it can only be called from here through
		// reflection with setAccessible.
		end.setAccessible(true);
		// Only ImageView children of the pulled view receive the call; any other children are
		// skipped.
		for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
			if (((ViewGroup) v).getChildAt(i) instanceof ImageView) end.invoke(((ViewGroup) v).getChildAt(i));
		host.settle();
	}

	@Test
	public void browseTabsBySwipeAndNavigation() throws Exception
	{
		// Twenty-five circuits with last argument 1 and one with 0; the counts below follow from
		// that split.
		String ann = Seed.user("ann");
		for (int i = 0; i < 25; i++) Seed.circuit(ann, "Circuit " + i, "About " + i, 1);
		Seed.circuit(ann, "Hidden", "", 0);
		launch();
		BottomNavigationView nav = explorer.findViewById(R.id.bottom_navigation_view);
		// Examples starts with three rows, the first titled Voltage divider and carrying label 0.
		assertEquals(3, rows(0));
		assertEquals("Voltage divider", row(0, 0).theTitle);
		assertEquals(0, row(0, 0).theLabel);

		swipePage();
		// One swipe moves to tab index 1, and the bottom navigation follows to the workspace item,
		// so swiping keeps the two in step.
		assertEquals(1, explorer.theCurrentTabId);
		assertEquals(R.id.bottom_navigation_item_workspace, nav.getSelectedItemId());
		assertEquals(3, row(1, 0).getItemType());

		swipePage();
		assertEquals(2, explorer.theCurrentTabId);
		// Community shows a first page of 20 of the 25 seeded circuits, newest first, so its top
		// row is the last one seeded, Circuit 24.
		assertEquals(20, rows(2));
		View first = list(2).getChildAt(0);
		assertEquals("Circuit 24", ((TextView) first.findViewById(R.id.txtTitle)).getText().toString());
		assertEquals("ann", ((TextView) first.findViewById(R.id.txtUsername)).getText().toString());
		assertEquals(View.VISIBLE, first.findViewById(R.id.linStatistics).getVisibility());
		// The statistics block is visible, and a circuit nobody has opened shows a view count of
		// "0".
		assertEquals("0", ((TextView) first.findViewById(R.id.txtViewCount)).getText().toString());

		// A navigation tap jumps straight to its tab; trash is index 4 and holds one row of item
		// type 5.
		tapNavigation(R.id.bottom_navigation_item_trash);
		assertEquals(4, explorer.theCurrentTabId);
		assertEquals(1, rows(4));
		assertEquals(5, row(4, 0).getItemType());
		tapNavigation(R.id.bottom_navigation_item_bookmarks);
		assertEquals(4, row(3, 0).getItemType());
		tapNavigation(R.id.bottom_navigation_item_examples);
		assertEquals(0, explorer.theCurrentTabId);
		assertEquals(R.id.bottom_navigation_item_examples, nav.getSelectedItemId());
	}

	@Test
	public void scrollingToTheEndLoadsNextPages() throws Exception
	{
		String ann = Seed.user("ann");
		for (int i = 0; i < 45; i++) Seed.circuit(ann, "Circuit " + i, "", 1);
		launch();
		tapNavigation(R.id.bottom_navigation_item_community);
		ListView list = list(2);
		// Each pass checks the count and then selects the last row, which loads the next page: 20,
		// then 40, then the last 5 for 45. The fourth pass, still at 45, shows that a finished
		// list loads nothing more.
		for (int expected : new int[] {20, 40, 45, 45})
		{
			assertEquals(expected, rows(2));
			list.setSelection(rows(2) - 1);
			host.settle();
		}
		// Newest first, so the oldest circuit, Circuit 0, ends up at the last position, 44.
		assertEquals("Circuit 0", row(2, 44).theTitle);
	}

	@Test
	public void refreshByMenuAndSwipeWithSpinner() throws Exception
	{
		String ann = Seed.user("ann");
		Seed.circuit(ann, "First", "", 1);
		launch();
		tapNavigation(R.id.bottom_navigation_item_community);
		Toolbar toolbar = explorer.findViewById(R.id.toolbar);
		assertEquals(1, rows(2));
		Seed.circuit(ann, "Second", "", 1);
		synchronized (host.backend) // the backend serves no request meanwhile, so the reload stays running
		{
			// The refresh item is clicked while the lock is held.
			shadowOf(explorer).clickMenuItem(R.id.menu_item_refresh);
			shadowOf(Looper.getMainLooper()).idle();
			// While the reload is held up, the refresh item shows a ProgressBar as its action
			// view.
			assertTrue(toolbar.getMenu().findItem(R.id.menu_item_refresh).getActionView() instanceof ProgressBar);
		}
		// Once the lock is released, settle lets the reload finish; the action view returns to
		// null and the newly seeded circuit heads the list.
		host.settle();
		assertNull(toolbar.getMenu().findItem(R.id.menu_item_refresh).getActionView());
		assertEquals(2, rows(2));
		assertEquals("Second", row(2, 0).theTitle);
		Seed.circuit(ann, "Third", "", 1);
		// The pull goes to the list's parent, whose spinner pullDown then ends by hand.
		pullDown((View) list(2).getParent());
		assertEquals(3, rows(2));
	}

	String titles() throws Exception
	{
		// Puts a ';' after each community title, so an empty list gives "" and two rows give
		// "A;B;".
		StringBuilder b = new StringBuilder();
		for (int i = 0; i < rows(2); i++) b.append(row(2, i).theTitle).append(';');
		return b.toString();
	}

	@Test
	public void searchAndSortRelistCommunity() throws Exception
	{
		String ann = Seed.user("ann");
		// The ladder is seeded with 0 and switched to 1 afterwards by a PUT.
		String ladder = Seed.circuit(ann, "Resistor ladder", "", 0);
		Seed.circuit(ann, "LED driver", "With a series RESISTOR", 1);
		Seed.circuit(ann, "Crystal radio", "No battery", 1);
		// The 5 ms pause gives the PUT a later time than the other seeds, which is why the ladder
		// leads the Recent order even though it was created first.
		Thread.sleep(5);
		Seed.call("PUT", "circuitbackend/" + ann, Seed.json("id", ladder, "privacyStatus", 1));
		launch();
		tapNavigation(R.id.bottom_navigation_item_community);
		// Recent order is the default.
		assertEquals("Resistor ladder;Crystal radio;LED driver;", titles());
		Toolbar toolbar = explorer.findViewById(R.id.toolbar);
		SearchView search = (SearchView) toolbar.getMenu().findItem(R.id.menu_item_search).getActionView();
		Spinner sort = (Spinner) toolbar.getMenu().findItem(R.id.menu_item_sort_order).getActionView();
		// The screen text starts with the sort spinner's selected label.
		assertTrue(host.screenText().startsWith("Recent\n"));
		// The SearchView's inner views are found through their ids in the android package; the
		// search button expands the field before any text goes in.
		search.findViewById(search.getResources().getIdentifier("search_button", "id", "android")).performClick();
		TextView field = search.findViewById(search.getResources().getIdentifier("search_src_text", "id", "android"));
		field.setText("resistor");
		// Sending the search IME action submits the query the way the keyboard would.
		field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
		frames();
		// Matching ignores case and also looks at descriptions: the ladder matches by title and
		// the LED driver by its description, while Crystal radio drops out.
		assertEquals("Resistor ladder;LED driver;", titles());
		assertTrue(host.screenText().startsWith("Recent\nresistor\n"));
		sort.setSelection(1);
		host.settle();
		// Sort position 1 orders by title, A before Z; the three-row check further down shows the
		// same order.
		assertEquals("LED driver;Resistor ladder;", titles());
		search.setQuery("nothing like it", true);
		host.settle();
		// A query that matches nothing gives an empty list, and no toast is shown for it.
		assertEquals("", titles());
		assertNull(ShadowToast.getTextOfLatestToast());
		View close = search.findViewById(search.getResources().getIdentifier("search_close_btn", "id", "android"));
		// The first click clears the query and the second collapses the field; after that the full
		// list returns in the sort order still selected.
		close.performClick();
		close.performClick();
		host.settle();
		assertEquals("Crystal radio;LED driver;Resistor ladder;", titles());
		sort.setSelection(0);
		host.settle();
		// Switching back to position 0 restores the Recent order.
		assertEquals("Resistor ladder;Crystal radio;LED driver;", titles());
	}

	@Test
	public void aCircuitLinkShowsJustThatCircuitColdAndAfterLeaving() throws Exception
	{
		String ann = Seed.user("ann");
		String id = Seed.circuit(ann, "Linked", "", 1);
		Seed.circuit(ann, "Other", "", 1);
		PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
		// A URL with no circuit path resolves to no activity, while the link from
		// CallaTo.getCircuitUrl resolves to an opener declared in the manifest.
		assertNull(pm.resolveActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://circuits.example/circuit")), 0));
		Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(CallaTo.getCircuitUrl(id)));
		Class<? extends Activity> opener = Class.forName(pm.resolveActivity(link, 0).activityInfo.name).asSubclass(Activity.class);
		// Runs twice: first as a cold start, then after host.back leaves the app. Both times the
		// community tab must list only the linked circuit.
		for (int i = 0; i < 2; i++)
		{
			host.launch(opener, link);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // the splash shown after leaving stays a while
			explorer = (Explorer) host.settle().current();
			assertEquals(2, explorer.theCurrentTabId);
			assertEquals("Linked;", titles());
			host.back();
		}
	}

	@Test
	public void aLinkWithoutACircuitIdStartsTheAppOnItsFirstTab() throws Exception
	{
		// The double slash leaves the id segment empty, so the opener lands on the examples tab
		// with its usual three rows.
		Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://circuits.example/circuit//"));
		Class<? extends Activity> opener = Class.forName(RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(link, 0).activityInfo.name).asSubclass(Activity.class);
		explorer = (Explorer) host.launch(opener, link).current();
		assertEquals(0, explorer.theCurrentTabId);
		assertEquals(3, rows(0));
	}

	@Test
	public void anAdFromTheEngineIsShownFirstOnTheExamples() throws Exception
	{
		launch();
		CallaTo app = (CallaTo) explorer.getApplication();
		// A non-empty ad text on the engine interface adds one row of item type 1 at the top of
		// examples, making four rows.
		app.getInterface().setDisplayAd("Try the full version");
		frames();
		assertEquals(4, rows(0));
		assertEquals(1, row(0, 0).getItemType());
		// An empty ad text removes that row, bringing examples back to three rows.
		app.getInterface().setDisplayAd("");
		frames();
		assertEquals(3, rows(0));
		assertEquals("Voltage divider", row(0, 0).theTitle);
	}

	@Test
	public void backLeavesTheApp() throws Exception
	{
		launch();
		host.back();
		// Back from the first screen finishes Explorer and leaves the host with no current
		// activity.
		assertTrue(explorer.isFinishing());
		assertNull(host.current());
	}

	@Test
	public void listingWithTheBackendDownEndsLoadingWithAMessage() throws Exception
	{
		Seed.circuit(Seed.user("ann"), "First", "", 1);
		launch();
		tapNavigation(R.id.bottom_navigation_item_community);
		// With the backend stopped, the refresh fails: the list ends empty, a toast appears, and
		// the refresh item's spinner is removed.
		host.backend.stop();
		shadowOf(explorer).clickMenuItem(R.id.menu_item_refresh);
		host.settle();
		assertEquals(0, rows(2));
		assertNotNull(ShadowToast.getTextOfLatestToast());
		assertNull(((Toolbar) explorer.findViewById(R.id.toolbar)).getMenu().findItem(R.id.menu_item_refresh).getActionView());
	}
}
