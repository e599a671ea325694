/*
 * Covers the screens around Explorer: settings, the wish-list and what's-new dialogs, the conduct
 * link, appreciation after a saved circuit runs, the external and URL launchers, and analytics
 * hits. The Hits shadow is installed through @Config and collects every map passed to Tracker.send
 * into a static list. engine is the EngineStandIn shadow of the app's interface, whose sound and
 * launcher fields the tests read after the app acts. start reuses one Host within a test, so a
 * second launch reaches the app that is already running.
 */
package com.callato;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.widget.EditText;
import android.widget.SearchView;

import androidx.appcompat.widget.Toolbar;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceManager;
import androidx.viewpager.widget.ViewPager;

import com.callato.standin.EngineStandIn;
import com.callato.standin.Host;

import o1.Tracker;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ScreensTest.Hits.class)
public class ScreensTest
{
	/** Records the hits the analytics tracker stand-in is handed (it sends nothing). */
	@Implements(value = Tracker.class, isInAndroidSdk = false)
	public static class Hits
	{
		/**
		 * Static, so it is shared across test instances and never cleared; the test reads the last
		 * entry rather than relying on the size.
		 */
		static final List<Map<String, String>> hits = new ArrayList<>();

		@Implementation
		protected void send(Map<String, String> hit)
		{
			// Keeps each hit map as passed in, in arrival order.
			hits.add(hit);
		}
	}

	private Host host;
	private final CallaTo app = (CallaTo) RuntimeEnvironment.getApplication();
	/**
	 * Shadow.extract returns the Robolectric shadow attached to the interface object.
	 */
	private final EngineStandIn engine = Shadow.extract(app.getInterface());

	private Explorer start(Class<? extends android.app.Activity> launcher, Intent intent) throws Exception
	{
		// The host is created only on the first call, so later launches in the same test go to the
		// running app.
		if (host == null) host = new Host();
		return (Explorer) host.launch(launcher, intent).current();
	}

	@After
	public void stop()
	{
		if (host != null) host.stop();
	}

	@Test
	public void settingsOpenFromTheMenuAndTheEngineReadsAChange() throws Exception
	{
		Explorer explorer = start(HomeLauncher.class, new Intent(Intent.ACTION_MAIN));
		shadowOf(explorer).clickMenuItem(R.id.menu_item_settings);
		Preferences preferences = (Preferences) host.settle().current();
		String text = host.screenText();
		assertTrue(text, text.contains("Show tips") && text.contains("Sound"));
		((PreferenceFragmentCompat) preferences.getSupportFragmentManager().findFragmentById(android.R.id.content)).findPreference("sound").performClick();
		// Clicking the sound preference turns it off in the preferences, but engine.sound only
		// changes when leaving settings brings Explorer back.
		assertFalse(engine.sound);
		assertTrue(host.back().current() == explorer);
		assertTrue(engine.sound);
	}

	/** The wish list on the third start; appreciation on the first run of a saved circuit. */
	@Test
	public void whatsNewConductWishListAndAppreciation() throws Exception
	{
		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(app);
		// A stored start count of 2 makes this launch the third, and the wish-list dialog appears
		// on it.
		preferences.edit().putInt("starts", 2).commit();
		Explorer explorer = start(HomeLauncher.class, new Intent(Intent.ACTION_MAIN));
		Dialog wish = ShadowDialog.getLatestDialog();
		((EditText) wish.findViewById(R.id.txtWish)).setText("More logic gates");
		// With the rate box checked, submitting closes the dialog, thanks the user and sends the
		// store intent as the first outside intent.
		wish.findViewById(R.id.checkRate).performClick();
		wish.findViewById(R.id.buttonSubmit).performClick();
		host.settle();
		assertFalse(wish.isShowing());
		assertEquals("Thank you!", ShadowToast.getTextOfLatestToast());
		assertEquals(Uri.parse("market://details?id=com.callato"), host.outside.get(0).getData());
		// Submitting records that the user has wished, so the dialog has its answer stored.
		assertTrue(preferences.getBoolean("wished", false));

		shadowOf(explorer).clickMenuItem(R.id.menu_item_whats_new);
		assertTrue(host.settle().screenText().contains("Bug fixes and small improvements."));
		host.current().findViewById(R.id.buttonDismiss).performClick();
		assertTrue(host.settle().current() == explorer);

		shadowOf(explorer).clickMenuItem(R.id.menu_item_code_of_conduct);
		// The conduct link is the second intent sent outside the app.
		assertEquals(Uri.parse("https://sim-app.example/conduct"), host.settle().outside.get(1).getData());

		shadowOf(explorer).clickMenuItem(R.id.menu_item_new_document);
		host.settle();
		// After the circuit is saved under a title, its first run opens Appreciation; once that is
		// dismissed, later runs stay in the editor.
		Activity saver = AccountTest.tap(host, 16);
		((EditText) saver.findViewById(R.id.txtTitleSave)).setText("Mine");
		Activity editor = AccountTest.tap(host, R.id.buttonSave);
		assertTrue(AccountTest.tap(host, 12) instanceof Appreciation);
		assertTrue(host.screenText().contains("Thank you for using the app!"));
		assertTrue(AccountTest.tap(host, R.id.buttonDismiss) == editor);
		AccountTest.tap(host, 12);
		assertTrue(AccountTest.tap(host, 12) == editor);
	}

	@Test
	public void launchersStartTheAppOpenEmptyWhenRunningAndSearchALinkedCircuit() throws Exception
	{
		Explorer explorer = start(ExternalLauncher.class, new Intent().putExtra("caller", "electrodroid paid"));
		// The caller extra sets the launcher value the engine receives: 2 for the first caller,
		// then 1 for the second.
		assertEquals(2, engine.launcher);
		// The second external launch returns the same Explorer, so the running app is reused.
		assertTrue(start(ExternalLauncher.class, new Intent().putExtra("caller", "electrodroid free")) == explorer);
		assertEquals(1, engine.launcher);

		String id = "1000000000000042";
		// A circuit URL sets launcher 3, opens tab 2 and puts the id into the search query.
		explorer = start(UrlLauncher.class, new Intent(Intent.ACTION_VIEW, Uri.parse("https://circuits.example/circuit/" + id)));
		assertEquals(3, engine.launcher);
		assertEquals(2, ((ViewPager) explorer.findViewById(R.id.view_pager)).getCurrentItem());
		Toolbar bar = explorer.findViewById(R.id.toolbar);
		assertEquals(id, ((SearchView) bar.getMenu().findItem(R.id.menu_item_search).getActionView()).getQuery().toString());
	}

	@Test
	public void analyticsEventsAreBuiltFromTheEnginesInstructions() throws Exception
	{
		Explorer explorer = start(HomeLauncher.class, new Intent(Intent.ACTION_MAIN));
		shadowOf(explorer).clickMenuItem(R.id.menu_item_see_plans);
		host.settle().current().findViewById(R.id.dialogButtonLater).performClick();
		assertTrue(host.settle().current() == explorer);
		// Takes the newest hit, the one produced by the Later click, and checks its &ec and &ea
		// entries.
		Map<String, String> hit = Hits.hits.get(Hits.hits.size() - 1);
		assertEquals("CATEGORY_LIMITED", hit.get("&ec"));
		assertEquals("ACTION_CLICK_LIMITED_STAY_LIMITED", hit.get("&ea"));
	}
}
