/*
 * Checks the plans screen opened from Explorer's see-plans menu item, either with the billing the
 * app builds or with billing replaced through pay. PaidBilling records each user id passed to it.
 * When a purchase is launched, it calls the app's own purchases listener, read by reflection, with
 * a purchase for the requested sku, so the app's listener is what handles the result. pay writes
 * the same instance into both the Interface field and the Cloud field, so it must be called after
 * the application exists and before the buy button is pressed.
 */
package com.callato;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.widget.Toolbar;

import com.android.billingclient.api.Purchase;
import com.callato.standin.Host;

import g1.BillingResult;
import g1.PurchasesUpdatedListener;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class PlansTest
{
	private Host host;
	/**
	 * One application object serves the whole test, while the Host is only made when start runs.
	 */
	private final CallaTo app = (CallaTo) RuntimeEnvironment.getApplication();

	/** Test-only billing that answers paid: Play reports the purchase to the app's own listener. It keeps the accounts asked for. */
	static class PaidBilling extends BillingManagerGooglePlay
	{
		/**
		 * Holds each user id passed in, each followed by a space; one id passed twice reads "id id
		 * ".
		 */
		String users = "";

		PaidBilling(CallaTo app) { super(app, ""); }

		@Override
		public boolean getInventory(SkuInfo[] skus, String user)
		{
			// Records the user and reports success without asking for anything.
			users += user + " ";
			return true;
		}

		@Override
		public void launchPurchaseFlow(BaseActivity activity, SkuInfo sku, String user)
		{
			users += user + " ";
			try
			{
				// The listener field is private to BillingManagerGooglePlay, so it is looked up on
				// that class rather than on this subclass.
				Field f = BillingManagerGooglePlay.class.getDeclaredField("thePurchasesUpdatedListener");
				f.setAccessible(true);
				((PurchasesUpdatedListener) f.get(this)).onPurchasesUpdated(new BillingResult(), Collections.singletonList(
						new Purchase("{\"productId\":\"" + sku.theSku + "\",\"purchaseState\":0,\"purchaseToken\":\"t1\"}", "c2ln")));
			}
			catch (Exception e)
			{
				// Rethrown unchecked, because the overridden method declares no checked
				// exceptions.
				throw new IllegalStateException(e);
			}
		}
	}

	/** Sets billing to paid: the app's Interface and Cloud get the test billing manager. */
	static PaidBilling pay(CallaTo app) throws Exception
	{
		PaidBilling paid = new PaidBilling(app);
		// The Interface field is set directly; the Cloud field is private, so it is set through
		// reflection to the same instance.
		app.getInterface().theBillingManager = paid;
		Field f = Cloud.class.getDeclaredField("theBillingManager");
		f.setAccessible(true);
		f.set(app.getCloud(), paid);
		return paid;
	}

	private Explorer start() throws Exception
	{
		host = new Host();
		return (Explorer) host.launch(HomeLauncher.class, new Intent(Intent.ACTION_MAIN)).current();
	}

	private Limited seePlans(Explorer explorer) throws Exception
	{
		shadowOf(explorer).clickMenuItem(R.id.menu_item_see_plans);
		return (Limited) host.settle().current();
	}

	private boolean seePlansShown(Explorer explorer)
	{
		return ((Toolbar) explorer.findViewById(R.id.toolbar)).getMenu().findItem(R.id.menu_item_see_plans).isVisible();
	}

	@After
	public void stop()
	{
		// host is only set by start, hence the null check.
		if (host != null) host.stop();
	}

	@Test
	public void buyWithBillingUnavailableSaysSoAndGrantsNothing() throws Exception
	{
		Explorer explorer = start();
		seePlans(explorer).findViewById(R.id.dialogButtonBuyBasic).performClick();
		host.settle();
		// With the app's own billing, buying reports that billing is unavailable, stays on Limited
		// and leaves privileges at none.
		assertEquals("Google Play billing is unavailable", ShadowToast.getTextOfLatestToast());
		assertTrue(host.current() instanceof Limited);
		assertEquals(CallaTo.LICENSE_TYPE_NONE, app.getPrivileges());
	}

	@Test
	public void buyWithBillingPaidInTheTestRecordsThePurchaseForTheUserAndGivesPremium() throws Exception
	{
		Explorer explorer = start();
		// Reads the id the backend assigned to the seeded user; this id is what the billing calls
		// must receive.
		String id = Seed.call("GET", "userbackend/gus/" + Seed.user("gus"), null).get("theId").getAsString();
		AccountTest.signIn(host, "gus@example.com", "secret1");
		PaidBilling paid = pay(app);
		seePlans(explorer).findViewById(R.id.dialogButtonBuyBasic).performClick();
		host.settle();
		// The same id was passed twice in total across the inventory and purchase calls.
		assertEquals(id + " " + id + " ", paid.users);
		assertEquals(CallaTo.LICENSE_TYPE_PERPETUAL, app.getPrivileges());
		assertTrue(host.current() == explorer);
		// Once privileges are perpetual, the see-plans item is hidden and Explorer is back on top.
		assertFalse(seePlansShown(explorer));
	}

	@Test
	public void startHandsTheSessionsNoPrivilegeOnSoPlansOfferTheLimitedVersion() throws Exception
	{
		Explorer explorer = start();
		assertEquals(CallaTo.LICENSE_TYPE_NONE, app.getPrivileges());
		assertNull(ShadowToast.getTextOfLatestToast());
		assertTrue(seePlansShown(explorer));
		Limited limited = seePlans(explorer);
		String text = host.screenText();
		// The texts are passed as assertion messages, so a failure prints the whole screen.
		assertTrue(text, text.contains("Limited version") && text.contains("Sign in") && !text.contains("Trial"));
		assertTrue(text, text.contains("Plans") && text.contains("Buy the full version") && text.contains("Later"));
		assertTrue(limited.findViewById(R.id.dialogButtonBuyBasic).isShown());
		assertTrue(host.back().current() == explorer);
	}

	@Test
	public void backOnTheBillingWaitCancelsIt() throws Exception
	{
		Limited limited = seePlans(start());
		// The billing manager's lock is held across the click and the back press, so the wait
		// dialog is checked and cancelled inside that window.
		synchronized (app.getInterface().theBillingManager)
		{
			limited.findViewById(R.id.dialogButtonBuyBasic).performClick();
			Dialog wait = ShadowDialog.getLatestDialog();
			assertTrue(wait.isShowing());
			wait.onBackPressed();
			shadowOf(Looper.getMainLooper()).idle();
			assertFalse(wait.isShowing());
		}
		host.settle();
		// Cancelling shows no toast and leaves Limited on top.
		assertNull(ShadowToast.getTextOfLatestToast());
		assertTrue(host.current() == limited);
	}
}
