/*
 * Sells and restores in-app products through the Play billing service by working the fields and
 * tasks of a BillingClientImpl directly. getInventory, launchPurchaseFlow and acknowledgePurchase
 * call connectBilling before using the client, and it blocks the caller on an AsyncExecutor until
 * the setup callback reports. getInventory runs a product-details query and then a purchases
 * query, each awaited the same way, and processInventory copies prices and ownership into the
 * caller's SkuInfo array while refilling the shared theProductDetails and thePurchases lists.
 * Later lookups by SKU for launching, acknowledging and returning purchase JSON or signatures read
 * those lists. Purchases made in the flow reach thePurchasesUpdatedListener, which reports each
 * purchased SKU to the app and schedules a timer that closes the limited-version dialog.
 */
package com.callato;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Bundle;
import android.text.TextUtils;

import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;

import f2.BillingLog;
import f2.EmptyLists;
import f2.ImmutableListIterator;
import f2.ImmutableLists;

import g1.AcknowledgeListener;
import g1.AcknowledgeParams;
import g1.AcknowledgeTask;
import g1.AcknowledgeTimeoutTask;
import g1.BillingBroadcastReceiver;
import g1.BillingClient;
import g1.BillingClientImpl;
import g1.BillingClientStateListener;
import g1.BillingFlowParams;
import g1.BillingResult;
import g1.BillingResults;
import g1.BillingServiceConnection;
import g1.BillingTask;
import g1.BuyIntentTask;
import g1.ObfuscatedAccount;
import g1.ProductDetails;
import g1.ProductDetailsResponseListener;
import g1.PurchasesResponseListener;
import g1.PurchasesUpdatedListener;
import g1.QueryProductDetailsParams;
import g1.QueryPurchasesTask;
import g1.ReceiverRegistrar;
import g1.TimeoutFallbackTask;

import k4.ProductParamsCollection;
import k4.ProductParamsFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.json.JSONException;
import org.json.JSONObject;

public class BillingManagerGooglePlay extends BillingManager {
	/**
	 * One-shot task that closes the limited-version dialog and then cancels and drops its own
	 * Timer, so the next call to startTimerTaskToCallLeaveLimitedVersionDialog builds a fresh one.
	 */
	public class MyTimerTask extends TimerTask  {
	    private MyTimerTask() {}

	    @Override
	    public void run() {
	        // java.util.Timer runs tasks on its own background thread, so this call is made from
	        // that thread, not the thread that scheduled it.
	        theCallaTo.getInterface().leaveLimitedVersionDialog();
	        MMLog.d("BILLING: JAVA: Timer called to bring down limited dialog after " + myTimerTime + " ms");
	        // Cancelling from inside the running task lets this run finish and then ends the timer
	        // thread; clearing the field leaves no reference to a dead Timer.
	        myTimer.cancel();
	        myTimer = null;
	    }
	}

	/**
	 * Built once in the constructor and cast to BillingClientImpl wherever its fields or submit()
	 * are needed.
	 */
	private BillingClient theBillingClient;

	/**
	 * Receives the results of purchase flows started by launchPurchaseFlow; only response code 0
	 * with a non-null list counts as success.
	 */
	private PurchasesUpdatedListener thePurchasesUpdatedListener = new PurchasesUpdatedListener() {
		public void onPurchasesUpdated(BillingResult result, List<Purchase> purchases) {
			if (result.responseCode == 0 && purchases != null) {
				MMLog.d("BILLING: JAVA: onPurchasesUpdated() got purchases");
				for (Purchase purchase : purchases) {
					// Purchase states other than the three listed fall through the switch with no
					// action.
					switch (purchase.getPurchaseState()) {
						case 0: // unspecified
							MMLog.d("BILLING: JAVA: ignoring purchase: UNSPECIFIED state");
							break;
						case 2: // pending
							MMLog.d("BILLING: JAVA: ignoring purchase: PENDING state");
							theCallaTo.flashMessage(theCallaTo.OS_RES("Purchase is pending"));
							break;
						case 1: // purchased
							// Appended so that getPurchase, getSignature and acknowledgePurchase
							// can find the new purchase before the next getInventory clears and
							// refills this list.
							thePurchases.add(purchase);
							printPurchase(purchase);
						    for (String theSku : purchase.getProducts()) {
						        MMLog.d("BILLING: JAVA: processing purchase for sku: " + theSku);
						        // One purchase can list several products, and each one is reported
						        // to the app separately.
						        theCallaTo.getInterface().onPurchase(theSku);
						    }
							break;
					}
				}
				// Scheduled whenever the result succeeds, even if every purchase in the list was
				// pending or unspecified.
				startTimerTaskToCallLeaveLimitedVersionDialog();
			} else {
				MMLog.d("BILLING: JAVA: onPurchasesUpdated() failed");
				MMLog.e("BILLING: JAVA: response code: " + result.responseCode);
				MMLog.e("BILLING: JAVA: debug message: " + result.debugMessage);
				String message;
				// Code 7 (already owned) gets its own message; every other failure code is shown
				// in a generic message.
				if (result.responseCode == 7) { // item already owned
					message = theCallaTo.OS_RES("Item already owned");
				} else {
					message = theCallaTo.OS_RES("Purchase failed with code: " + result.responseCode);
				}
				theCallaTo.flashMessage(message);
			}
		}
	};

    private Timer myTimer = null;               // timer for bringing down the limited version dialog
    private TimerTask myTimerTask = null;       // task that brings down the limited version dialog
    /**
     * Passed to Timer.schedule as the delay, so the dialog closes about 500 ms after a successful
     * purchase update; no code in this class changes it.
     */
    private int myTimerTime = 500;              // delay in ms

	/**
	 * Holds the purchases this manager knows: processInventory rebuilds it from owned, purchased
	 * items, and the update listener appends new purchases.
	 */
	private List<Purchase> thePurchases = new ArrayList<Purchase>();
	/**
	 * Filled only by processInventory, so launchPurchaseFlow can offer a SKU only after a
	 * getInventory call has returned details for it.
	 */
	private List<ProductDetails> theProductDetails = new ArrayList<ProductDetails>();

	/**
	 * Turns a callback-based billing call into a blocking one. A subclass's work() starts the call
	 * and arranges for done() to run when the callback fires, and execute() waits on a latch until
	 * then. Each execute() replaces the latch and resets the result, and theSuccess is read only
	 * after the wait ends.
	 */
	public abstract class AsyncExecutor {
		private String theLabel;
		private boolean theSuccess;
		private CountDownLatch theLatch;

		private AsyncExecutor() {}

		public abstract void work();

		private void log(String theMessage) {
			MMLog.e("BILLING: JAVA: AsyncExecutor (" + theLabel  + ") " + theMessage);
		}

		/**
		 * Success means response code 0; any other code is logged with its debug message. Counting
		 * down releases the thread waiting in execute().
		 */
		public void done(BillingResult billingResult) {
			theSuccess = billingResult.responseCode == 0;
			if (!theSuccess) {
				log("response code: " + billingResult.responseCode);
				log("debug message: " + billingResult.debugMessage);
			}
			theLatch.countDown();
		}

		// launches work in a separate thread and waits in this one until done() is called
		public boolean execute(String theLabel) {
			// Reset before the worker starts so the result of an earlier run on the same instance
			// cannot leak into this one.
			this.theLabel = theLabel;
			theSuccess = false;
			theLatch = new CountDownLatch(1);
			log("starting");
			// work() runs on a new thread for every execute(), so its callbacks never depend on
			// the waiting thread being free.
			new Thread(new Runnable() {
				public void run() {
					log("running");
					try {
						// work() may return before done() runs, for example after a successful
						// bind, and then the latch stays closed until the callback fires.
						work();
					} catch (RuntimeException e) {
						// work() failed before done(): counted down here, so execute returns failed
						theLatch.countDown();
					}
				}
			}).start();
			try {
				// The wait has no timeout, so execute() returns only after done(), a
				// RuntimeException in work(), or an interrupt.
				theLatch.await();
			} catch (InterruptedException e) {
				// After an interrupt, theSuccess keeps whatever value it holds, which is false
				// unless done() already succeeded.
				log("interrupted");
			}
			log(theSuccess ? "succeeded" : "failed");
			return theSuccess;
		}
	}

	/**
	 * Returns false with no client, and true at once if the client is already ready. Otherwise it
	 * runs the client's setup steps inside an AsyncExecutor and blocks until
	 * onBillingSetupFinished delivers a result. It returns true only for response code 0.
	 */
	private boolean connectBilling() {

		if (theBillingClient == null) {
			return false;
		}

		if (theBillingClient.isReady()) {
			return true;
		}

		AsyncExecutor theExecutor = new AsyncExecutor() {
			public void work() {
				// A disconnect is only logged here; the outcome of setup goes through done() to
				// release the waiting caller.
				BillingClientStateListener aListener = new BillingClientStateListener() {
                    @Override
                    public void onBillingServiceDisconnected() {
                        MMLog.e("BILLING: JAVA: setupHelper() service disconnected");
                    }
					@Override
					public void onBillingSetupFinished(BillingResult billingResult) { done(billingResult); }
				};

				BillingClientImpl aClient = (BillingClientImpl) theBillingClient;
				// Each branch reports a result straight to the listener, so done() fires and
				// execute() returns without waiting on a service.
				if (aClient.isReady()) {
					BillingLog.verbose("BillingClient", "Service connection is valid. No need to re-initialize.");
					aListener.onBillingSetupFinished(BillingResults.OK);
				} else if (aClient.connectionState == 1) {
					BillingLog.warn("BillingClient", "Client is already in the process of connecting to billing service.");
					aListener.onBillingSetupFinished(BillingResults.ALREADY_CONNECTING);
				} else if (aClient.connectionState == 3) {
					BillingLog.warn("BillingClient",
							"Client was already closed and can't be reused. Please create another instance.");
					aListener.onBillingSetupFinished(BillingResults.SERVICE_DISCONNECTED);
				} else {
					// Set before binding so that another attempt made meanwhile takes the
					// already-connecting branch above.
					aClient.connectionState = 1;

					// register the purchase update receiver once
					ReceiverRegistrar aRegistrar = aClient.receiverRegistrar;
					// The receiver listens for both purchase-update and alternative-billing
					// broadcasts.
					IntentFilter aFilter = new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED");
					aFilter.addAction("com.android.vending.billing.ALTERNATIVE_BILLING");
					BillingBroadcastReceiver aReceiver = (BillingBroadcastReceiver) aRegistrar.receiver;
					Context aContext = (Context) aRegistrar.context;
					// The registered flag keeps a reconnect from registering the same receiver a
					// second time.
					if (!aReceiver.registered) {
						aContext.registerReceiver((BillingBroadcastReceiver) aReceiver.registrar.receiver, aFilter);
						aReceiver.registered = true;
					}

					BillingLog.verbose("BillingClient", "Starting in-app billing setup.");
					// The listener is handed to the service connection, so when binding succeeds
					// the setup result comes from the connection's callback, not from this method.
					aClient.serviceConnection = new BillingServiceConnection(aClient, aListener);
					Intent anIntent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
					anIntent.setPackage("com.android.vending");
					// Asks the package manager for services that answer the bind action inside the
					// Play Store package; only the first match is used.
					List<ResolveInfo> aServices = aClient.context.getPackageManager().queryIntentServices(anIntent, 0);
					if (aServices != null && !aServices.isEmpty()) {
						ServiceInfo aServiceInfo = aServices.get(0).serviceInfo;
						if (aServiceInfo != null) {
							String aPackageName = aServiceInfo.packageName;
							String aServiceName = aServiceInfo.name;
							// The service is used only if it sits in exactly that package and has
							// a name; anything else falls through to the unavailable path.
							if ("com.android.vending".equals(aPackageName) && aServiceName != null) {
								ComponentName aComponent = new ComponentName(aPackageName, aServiceName);
								Intent aBindIntent = new Intent(anIntent);
								aBindIntent.setComponent(aComponent);
								// The client's library version travels with the bind intent as an
								// extra.
								aBindIntent.putExtra("playBillingLibraryVersion", aClient.libraryVersion);
								if (aClient.context.bindService(aBindIntent, aClient.serviceConnection, Context.BIND_AUTO_CREATE)) {
									// setup finishes when the service connects
									BillingLog.verbose("BillingClient", "Service was bonded successfully.");
									// Returning here without done() keeps execute() waiting until
									// the bound service connects and the listener reports.
									return;
								}
								BillingLog.warn("BillingClient", "Connection to Billing service is blocked.");
							} else {
								BillingLog.warn("BillingClient", "The device doesn't have valid Play Store.");
							}
						}
					}
					// Every failed path ends here: the state goes back to 0 so a later call can
					// try again, and BILLING_UNAVAILABLE releases the waiting caller.
					aClient.connectionState = 0;
					BillingLog.verbose("BillingClient", "Billing service unavailable on device.");
					aListener.onBillingSetupFinished(BillingResults.BILLING_UNAVAILABLE);
				}
			}
		};

		return theExecutor.execute("startConnection");
	}

    /**
     * Linear scan that returns the first entry whose productId equals the SKU, or null if none
     * matches; a null SKU never matches.
     */
    private ProductDetails findProductDetails(List<ProductDetails> theProductDetails, String theSku) {
		for (int i = 0; i < theProductDetails.size(); ++i) {
			ProductDetails aProductDetails = theProductDetails.get(i);
			if (aProductDetails.productId.equals(theSku)) {
				return aProductDetails;
			}
		}
		return null;
	}

	/**
	 * Returns the first purchase whose product list contains the SKU, so two SKUs bought in one
	 * purchase both resolve to the same Purchase.
	 */
	private Purchase findPurchase(List<Purchase> thePurchases, String theSku) {
		for (int i = 0; i < thePurchases.size(); ++i) {
            Purchase aPurchase = thePurchases.get(i);
            if (aPurchase.getProducts().contains(theSku)) {
                return aPurchase;
            }
		}
		return null;
	}

	/**
	 * Parses the JSON again on every call; unreadable JSON gives an empty object, so every opt*
	 * lookup falls back to its default, for example "" for optString.
	 */
	private static JSONObject parsedJson(Purchase thePurchase) {
		try {
			return new JSONObject(thePurchase.getOriginalJson());
		} catch (JSONException e) {
			return new JSONObject();
		}
	}

	/**
	 * Keeps only entries whose theSkuType is 2 and builds each as an "inapp" product; other
	 * entries are dropped, so the list can be empty.
	 */
	private List<QueryProductDetailsParams.Product> getProductList(SkuInfo[] theSkuInfo) {
		List<QueryProductDetailsParams.Product> theProductList = new ArrayList<QueryProductDetailsParams.Product>();
		for (int i = 0; i < theSkuInfo.length; ++i) {
			SkuInfo const_skuInfo = theSkuInfo[i];
			if (const_skuInfo.theSkuType == 2) { // in-app product
			    QueryProductDetailsParams.Product.Builder aQueryProductDetailsProduct = new QueryProductDetailsParams.Product.Builder();
			    String aProductId = aQueryProductDetailsProduct.productId = const_skuInfo.theSku;
			    aQueryProductDetailsProduct.productType = "inapp";
			    // Inside work() this exception reaches execute()'s worker thread, which counts the
			    // latch down, so the details query fails.
			    if (aProductId == null) {
			        throw new IllegalArgumentException("Product id must be provided.");
			    }
				theProductList.add(new QueryProductDetailsParams.Product(aQueryProductDetailsProduct));
			}
		}
		return theProductList;
	}

	/**
	 * Resets each SkuInfo to unpurchased with an empty price, then fills price and ownership from
	 * the query results. A SKU with no product details keeps those reset values and is never
	 * marked purchased, even if a purchase for it exists. Only purchases in state 1 count.
	 */
	private void processInventory(
		List<ProductDetails> theExecutorProductDetails,
		List<Purchase> theExecutorPurchases,
		SkuInfo[] theSkuInfo,
		String inUserId
	) {

		{
			// Both shared lists are emptied first, so afterwards they hold only entries from this
			// query, and a SKU dropped from the store no longer resolves.
			theProductDetails.clear();
			thePurchases.clear();
		}

		for (int i = 0; i < theSkuInfo.length; ++i) {
			SkuInfo aSkuInfo = theSkuInfo[i];
			String aSku = aSkuInfo.theSku;
			aSkuInfo.thePurchased = false;
			// Every SKU starts with the empty price; SKUs skipped below keep it.
			aSkuInfo.thePrice = CallaTo.EMPTY_RES;
			ProductDetails aProductDetail = findProductDetails(theExecutorProductDetails, aSku);
			if (aProductDetail == null) {
				MMLog.i("BILLING: JAVA: no product details found for  sku: " + aSku);
				continue;
			}
			theProductDetails.add(aProductDetail);
			// The price is the formatted price of the one-time offer; the code expects every
			// in-app product to have one.
			theSkuInfo[i].thePrice = aProductDetail.getOneTimeOfferDetails().formattedPrice;
			MMLog.i("BILLING: JAVA: product details found for sku: " + aSku + "  price: " + theSkuInfo[i].thePrice);

			Purchase aPurchase = findPurchase(theExecutorPurchases, aSku);
			if (aPurchase != null && aPurchase.getPurchaseState() == 1) {
				// An empty developerPayload, which is also what optString returns when the key is
				// missing, switches to the account id stored with the purchase; launchPurchaseFlow
				// sets that id from the caller's payload.
				String aPayload = parsedJson(aPurchase).optString("developerPayload");
				boolean anEmpty = (aPayload.isEmpty());
				if (anEmpty) {
					MMLog.i("BILLING: JAVA: getDeveloperPayload() is empty.");
					MMLog.i("BILLING: JAVA: Using getObfuscatedAccountId() instead.");
					String anAccountId = parsedJson(aPurchase).optString("obfuscatedAccountId");
					String anAccountProfile = parsedJson(aPurchase).optString("obfuscatedProfileId");
					if (anAccountId != null || anAccountProfile != null) {
						aPayload = new ObfuscatedAccount(anAccountId, anAccountProfile).accountId;
					} else {
						aPayload = null;
					}
				}
				theSkuInfo[i].thePayload = aPayload;

				// Only in mode 0 is the payload compared with the user id to prompt a sign-in. For
				// example, user "" shows the sign-in message, and payload "u1" with user "u2" asks
				// to sign in as "u1".
				if (theCallaTo.getMode() == 0) {
					MMLog.i("BILLING: JAVA: purchase payload: " + aPayload);
					MMLog.i("BILLING: JAVA:     user payload: " + inUserId);
					if (inUserId.isEmpty()) {
						String message = theCallaTo.OS_RES("Sign in to restore purchase");
						theCallaTo.flashMessage(message);
					} else if (!aPayload.equals(inUserId)) {
						String message = theCallaTo.OS_RES("Sign in as another user to restore purchase: " + aPayload);
						theCallaTo.flashMessage(message);
					}
				}

				// Ownership is set even when the payload does not match the signed-in user; the
				// check above only shows a message.
				theSkuInfo[i].thePurchased = true;
				MMLog.i("BILLING: JAVA: sku: " + aSku + "  ownPurchase: " + theSkuInfo[i].thePurchased);
				printPurchase(aPurchase);
				thePurchases.add(aPurchase);
			}

		}
	}

	/**
	 * Runs two blocking queries in a fixed order, product details and then in-app purchases, and
	 * stops with false if either fails. Only when both succeed does processInventory update the
	 * SkuInfo array and the shared lists, so a failure leaves them as the last successful call
	 * left them.
	 */
	private boolean queryItems(final SkuInfo[] theSkuInfo, final String inUserId) {
		// Local subclass whose field carries the details list out of the callback; queryItems
		// reads it only after execute() returns true.
		class QueryProductDetailsExecutor extends AsyncExecutor {
			public List<ProductDetails> theExecutorProductDetails;

			public void work() {
				List<QueryProductDetailsParams.Product> theProductList = getProductList(theSkuInfo);
				QueryProductDetailsParams.Builder aQueryBuilder = new QueryProductDetailsParams.Builder();
				// An array with no in-app entries ends here, and the exception makes execute()
				// return false.
				if (theProductList == null || theProductList.isEmpty()) {
					throw new IllegalArgumentException("Product list cannot be empty.");
				}

				// Verify all products are for the same ProductType.
				Set<String> productTypes = new HashSet<>();
				for (QueryProductDetailsParams.Product product : theProductList) {
					// play pass subscriptions are left out of the check
					if (!"play_pass_subs".equals(product.productType)) {
						productTypes.add(product.productType);
					}
				}
				// Every product built by getProductList has type "inapp", so this set holds one
				// entry here.
				if (productTypes.size() > 1) {
					throw new IllegalArgumentException("All products should be of the same product type.");
				}

				// The query params take an immutable copy, so later changes to theProductList do
				// not affect the request.
				aQueryBuilder.productList = ImmutableLists.copyOf(theProductList);

				QueryProductDetailsParams aQueryProductDetailsParams = new QueryProductDetailsParams(aQueryBuilder);

				ProductDetailsResponseListener aListener = new ProductDetailsResponseListener() {
					@Override
					public void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> productDetailsList) {
						// The list is kept only on code 0, and code -2 also asks the user to
						// update the Play Store app; done() runs either way so execute() always
						// gets released.
						int responseCode = billingResult.responseCode;
						if( responseCode == 0) {
							theExecutorProductDetails = productDetailsList;
						} else if (responseCode == -2) {
							String message = theCallaTo.OS_RES("Please update Play Store app");
							theCallaTo.flashMessage(message);
						}
						done(billingResult);
					}
				};

				BillingClientImpl aClient = (BillingClientImpl) theBillingClient;
				// Each failing branch calls the listener directly with an empty list, so done()
				// still fires and the caller is not left waiting.
				if (!aClient.isReady()) {
					aListener.onProductDetailsResponse(BillingResults.SERVICE_DISCONNECTED, new ArrayList<ProductDetails>());
				} else if (!aClient.productDetailsSupported) {
					BillingLog.warn("BillingClient", "Querying product details is not supported.");
					aListener.onProductDetailsResponse(BillingResults.PRODUCT_DETAILS_NOT_SUPPORTED, new ArrayList<ProductDetails>());
				} else if (aClient.submit(new BillingTask(aClient, aQueryProductDetailsParams, aListener, 1), 30000L,
						new TimeoutFallbackTask(1, aListener), aClient.getResponseHandler()) == null) {
					aListener.onProductDetailsResponse(aClient.getConnectionErrorResult(), new ArrayList<ProductDetails>());
				}
			}
		}

		QueryProductDetailsExecutor theQProductDetailsExecutor = new QueryProductDetailsExecutor();
		if (!theQProductDetailsExecutor.execute("queryProductDetailsAsync")) {
			return false;
		}

		class QueryPurchasesExecutor extends AsyncExecutor {
			public List<Purchase> theExecutorPurchases;

			public void work() {
				PurchasesResponseListener aListener = new PurchasesResponseListener() {
					@Override
					public void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases) {
						if (billingResult.responseCode == 0) {
							// On failure the field stays null, but queryItems returns false before
							// processInventory would read it.
							theExecutorPurchases = purchases;
						}
						done(billingResult);
					}
				};

				BillingClientImpl aClient = (BillingClientImpl) theBillingClient;
				if (!aClient.isReady()) {
					BillingResult aResult = BillingResults.SERVICE_DISCONNECTED;
					ImmutableListIterator anEmptyIterator = ImmutableLists.EMPTY_ITERATOR;
					aListener.onQueryPurchasesResponse(aResult, EmptyLists.EMPTY);
				} else if (TextUtils.isEmpty("inapp")) {
					BillingLog.warn("BillingClient", "Please provide a valid product type.");
					BillingResult aResult = BillingResults.INVALID_PRODUCT_TYPE;
					ImmutableListIterator anEmptyIterator = ImmutableLists.EMPTY_ITERATOR;
					aListener.onQueryPurchasesResponse(aResult, EmptyLists.EMPTY);
				} else if (aClient.submit(new QueryPurchasesTask(aClient, "inapp", aListener), 30000L,
						new TimeoutFallbackTask(0, aListener), aClient.getResponseHandler()) == null) {
					BillingResult aResult = aClient.getConnectionErrorResult();
					ImmutableListIterator anEmptyIterator = ImmutableLists.EMPTY_ITERATOR;
					aListener.onQueryPurchasesResponse(aResult, EmptyLists.EMPTY);
				}
			}
		}

		QueryPurchasesExecutor theQPurchasesExecutor = new QueryPurchasesExecutor();
		if (!theQPurchasesExecutor.execute("queryPurchasesAsync")) {
			return false;
		}

		// Both lists are read only here, after both executors succeeded.
		processInventory(theQProductDetailsExecutor.theExecutorProductDetails, theQPurchasesExecutor.theExecutorPurchases, theSkuInfo, inUserId);
		return true;
	}

    /**
     * Each call creates a new Timer with its own thread and schedules one MyTimerTask after
     * myTimerTime milliseconds.
     */
    private void startTimerTaskToCallLeaveLimitedVersionDialog()
    {

	    myTimer = new Timer();
	    myTimerTask = new MyTimerTask();
	    myTimer.schedule(myTimerTask, myTimerTime);
    }

	/**
	 * Field initializers run after super() returns and before the rest of this body, so
	 * thePurchasesUpdatedListener is already set when it is checked. theCallaTo, checked for null,
	 * is used as the client's context.
	 */
	public BillingManagerGooglePlay(CallaTo inCallaTo, String inTag)
	{
	    super(inCallaTo);

	    if (theCallaTo == null) {
	        throw new IllegalArgumentException("Please provide a valid Context.");
	    }
	    if (thePurchasesUpdatedListener == null) {
	        throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
	    }
	    theBillingClient = new BillingClientImpl(true, theCallaTo, thePurchasesUpdatedListener);
	}

	/**
	 * Finds the SKU in thePurchases and acts only on a purchase in state 1 that is not yet
	 * acknowledged, then connects and submits an acknowledge task. It returns without waiting; the
	 * listener later shows a thank-you message on code 0 or logs the failure.
	 */
	@Override
	public void acknowledgePurchase(String theSku) {

		MMLog.d("BILLING: JAVA: acknowledgePurchase() sku: " + theSku);

		Purchase aPurchase = findPurchase(thePurchases, theSku);
		if (aPurchase == null) {
			MMLog.d("BILLING: JAVA: acknowledgePurchase() no purchase found for sku: " + theSku);
			return;
		}

		if (aPurchase.getPurchaseState() != 1) {
			MMLog.d("BILLING: JAVA: acknowledgePurchase() state not purchased sku: " + theSku);
			return;
		}

		// The default of true means a purchase whose JSON lacks "acknowledged", or cannot be
		// parsed, is treated as already acknowledged and skipped.
		boolean anAcknowledged = parsedJson(aPurchase).optBoolean("acknowledged", true);
		if (anAcknowledged) {
			MMLog.d("BILLING: JAVA: acknowledgePurchase() already acknowledged sku: " + theSku);
			return;
	    }

        boolean isOk = connectBilling();
        if (isOk == false) {
            return;
        }

        JSONObject aJson = parsedJson(aPurchase);
        // Uses the "token" key and falls back to "purchaseToken"; if both are missing, the empty
        // string fails the token check below.
        String aToken = aJson.optString("token", aJson.optString("purchaseToken"));
        if (aToken == null) {
            throw new IllegalArgumentException("Purchase token must be set");
        }
        AcknowledgeParams anAcknowledgePurchaseParams = new AcknowledgeParams();
        anAcknowledgePurchaseParams.purchaseToken = aToken;
        AcknowledgeListener aListener = new AcknowledgeListener() {
            @Override
            public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
                if (billingResult.responseCode == 0) {
                    MMLog.d("BILLING: JAVA: onAcknowledgePurchaseResponse() succeeded");
                    String message = theCallaTo.OS_RES("Thank you for your purchase!");
                    theCallaTo.flashMessage(message);
                } else {
                    MMLog.d("BILLING: JAVA: onAcknowledgePurchaseResponse() failed");
                    MMLog.e("BILLING: JAVA: onAcknowledgePurchaseResponse() response code: " + billingResult.responseCode);
                    MMLog.e("BILLING: JAVA: onAcknowledgePurchaseResponse() debug message: " + billingResult.debugMessage);
                }
            }
        };

        BillingClientImpl aClient = (BillingClientImpl) theBillingClient;
        // Checks run in order, disconnected client, empty token, unsupported acknowledge, failed
        // submission, and each one reports straight to the listener.
        if (!aClient.isReady()) {
            aListener.onAcknowledgePurchaseResponse(BillingResults.SERVICE_DISCONNECTED);
        } else if (TextUtils.isEmpty(anAcknowledgePurchaseParams.purchaseToken)) {
            BillingLog.warn("BillingClient", "Please provide a valid purchase token.");
            aListener.onAcknowledgePurchaseResponse(BillingResults.INVALID_PURCHASE_TOKEN);
        } else if (!aClient.acknowledgeSupported) {
            aListener.onAcknowledgePurchaseResponse(BillingResults.ACKNOWLEDGE_NOT_SUPPORTED);
        } else if (aClient.submit(new AcknowledgeTask(aClient, anAcknowledgePurchaseParams, aListener), 30000L,
                new AcknowledgeTimeoutTask(aListener), aClient.getResponseHandler()) == null) {
            aListener.onAcknowledgePurchaseResponse(aClient.getConnectionErrorResult());
        }
    }

	/**
	 * Synchronized so two refreshes cannot interleave clearing and refilling the shared lists. It
	 * connects once and, if queryItems fails, runs it once more without reconnecting. For example,
	 * a failed first query and a good second one return true.
	 */
	@Override
	public synchronized boolean getInventory(SkuInfo[] theSkuInfo, String inUserId) {
	    MMLog.d("BILLING: JAVA: getInventory()");
	    boolean isOk = connectBilling();
	    if (isOk == false) {
            return false;
	    }

        boolean result = queryItems(theSkuInfo, inUserId);

        if (result == false) {
            // retry once
            result = queryItems(theSkuInfo, inUserId);
        }
        MMLog.d("BILLING: JAVA: getInventory() " + ((result) ? "succeeded" : "failed"));
        return result;
	}

	@Override
	public String getPurchase(String theSku) {
		Purchase aPurchase = findPurchase(thePurchases, theSku);
		if (aPurchase == null) {
			return null;
	    }
		return aPurchase.getOriginalJson();
	}

	@Override
	public String getSignature(String theSku) {
		Purchase aPurchase = findPurchase(thePurchases, theSku);
		if (aPurchase == null) {
			return null;
	    }
		return aPurchase.getSignature();
	}

	@Override
	public void launchPurchaseFlow(BaseActivity activity, SkuInfo theSkuInfo, String theDeveloperPayload) {
	    if (theSkuInfo == null) {
			MMLog.d("BILLING: JAVA: skuInfo is null.");
			return;
	    }

		MMLog.d("BILLING: JAVA: launchPurchaseFlow()  sku: " + theSkuInfo.theSku + "  payload: " + theDeveloperPayload);

	    boolean isOk = connectBilling();
	    if (isOk == false) {
            String message = theCallaTo.OS_RES("Google Play billing not connected");
            theCallaTo.flashMessage(message);
            return;
	    }

        // Looks only in the details from the last inventory, so a SKU never returned by
        // getInventory cannot be bought.
        ProductDetails aProductDetails = findProductDetails(theProductDetails, theSkuInfo.theSku);

        if (aProductDetails == null) {
            MMLog.d("BILLING: JAVA: sku not available for purchase");
            return;
        }

        BillingFlowParams.ProductDetailsParams.Builder aProductDetailsParamsBuilder = new BillingFlowParams.ProductDetailsParams.Builder();
        aProductDetailsParamsBuilder.productDetails = aProductDetails;
        // The offer token comes from the one-time offer; without one it stays null and the check
        // below throws.
        if (aProductDetails.getOneTimeOfferDetails() != null) {
            aProductDetailsParamsBuilder.offerToken = aProductDetails.getOneTimeOfferDetails().offerToken;
        }
        if (aProductDetailsParamsBuilder.productDetails == null) {
            throw new NullPointerException("ProductDetails is required for constructing ProductDetailsParams.");
        }
        if (aProductDetailsParamsBuilder.offerToken == null) {
            throw new NullPointerException("offerToken is required for constructing ProductDetailsParams.");
        }
        ProductParamsCollection aParamsCollection = ProductParamsFactory.of(new BillingFlowParams.ProductDetailsParams(aProductDetailsParamsBuilder));
        ArrayList<BillingFlowParams.ProductDetailsParams> productDetailsParamsList = new ArrayList<BillingFlowParams.ProductDetailsParams>(aParamsCollection);

        boolean hasProducts = !productDetailsParamsList.isEmpty();
        if (!hasProducts) {
            throw new IllegalArgumentException("Details of the products must be provided.");
        }
        // The first entry is the reference: every later one must share its product type unless it
        // is "play_pass_subs".
        BillingFlowParams.ProductDetailsParams aFirstParams = productDetailsParamsList.get(0);
        for (int i = 0; i < productDetailsParamsList.size(); ++i) {
            BillingFlowParams.ProductDetailsParams aParams = productDetailsParamsList.get(i);
            if (aParams == null) {
                throw new IllegalArgumentException("ProductDetailsParams cannot be null.");
            }
            if (i != 0 && !aParams.productDetails.productType.equals(aFirstParams.productDetails.productType)
                    && !aParams.productDetails.productType.equals("play_pass_subs")) {
                throw new IllegalArgumentException("All products should have same ProductType.");
            }
        }
        // Package names must match across products, and "play_pass_subs" products on either side
        // are exempt.
        String aPackageName = aFirstParams.productDetails.json.optString("packageName");
        for (BillingFlowParams.ProductDetailsParams aParams : productDetailsParamsList) {
            if (!aFirstParams.productDetails.productType.equals("play_pass_subs")
                    && !aParams.productDetails.productType.equals("play_pass_subs")
                    && !aPackageName.equals(aParams.productDetails.json.optString("packageName"))) {
                throw new IllegalArgumentException("All products must have the same package name.");
            }
        }

        BillingFlowParams aFlowParams = new BillingFlowParams();
        // True when the first product's JSON carries a non-empty packageName.
        aFlowParams.hasPackageName = hasProducts && !productDetailsParamsList.get(0).productDetails.json.optString("packageName").isEmpty();
        // The caller's payload becomes the account id on the purchase, which processInventory
        // reads back when developerPayload is empty.
        aFlowParams.obfuscatedAccountId = theDeveloperPayload;
        aFlowParams.obfuscatedProfileId = null;
        boolean hasOldPurchase = !(TextUtils.isEmpty(null) && TextUtils.isEmpty(null));
        boolean hasExternalTransaction = !TextUtils.isEmpty(null);
        if (hasOldPurchase && hasExternalTransaction) {
            throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
        }
        // No subscription is being replaced: no old token and replacement mode 0.
        BillingFlowParams.SubscriptionUpdateParams anUpdateParams = new BillingFlowParams.SubscriptionUpdateParams();
        anUpdateParams.oldPurchaseToken = null;
        anUpdateParams.replacementMode = 0;
        aFlowParams.subscriptionUpdateParams = anUpdateParams;
        aFlowParams.skuDetailsList = new ArrayList<>();
        aFlowParams.offerPersonalized = false;
        aFlowParams.productDetailsParamsList = ImmutableLists.copyOf(productDetailsParamsList);

        BillingClientImpl aClient = (BillingClientImpl) theBillingClient;
        BillingResult aBillingResult;
        // Every path out of this labeled block sets aBillingResult, and break launch skips
        // straight to the logging after it.
        launch: {
            if (!aClient.isReady()) {
                aBillingResult = BillingResults.SERVICE_DISCONNECTED;
                aClient.reportResult(aBillingResult);
            } else {
                ArrayList<SkuDetails> aSkuDetailsList = new ArrayList<SkuDetails>();
                aSkuDetailsList.addAll(aFlowParams.skuDetailsList);
                ImmutableLists aParamsList = aFlowParams.productDetailsParamsList;
                Iterator<SkuDetails> aSkuIterator = aSkuDetailsList.iterator();
                SkuDetails aSkuDetails = aSkuIterator.hasNext() ? aSkuIterator.next() : null;
                Iterator aParamsIterator = aParamsList.iterator();
                BillingFlowParams.ProductDetailsParams aParams =
                        (BillingFlowParams.ProductDetailsParams) (aParamsIterator.hasNext() ? aParamsIterator.next() : null);
                if (aSkuDetails != null) {
                    // never reached: no SkuDetails are passed
                    throw new NullPointerException();
                }
                // The first params entry supplies the product id and type sent with the buy-intent
                // request.
                ProductDetails aDetails = aParams.productDetails;
                String aProductId = aDetails.productId;
                String aProductType = aDetails.productType;
                // Features are checked in order and the first missing one is reported. For
                // example, a non-null payload on a client without extraParamsSupported gives
                // EXTRA_PARAMS_NOT_SUPPORTED.
                if (aProductType.equals("subs") && !aClient.subscriptionsSupported) {
                    BillingLog.warn("BillingClient", "Current client doesn't support subscriptions.");
                    aBillingResult = BillingResults.SUBSCRIPTIONS_NOT_SUPPORTED;
                    aClient.reportResult(aBillingResult);
                } else if ((aFlowParams.obfuscatedAccountId != null || aFlowParams.obfuscatedProfileId != null
                        || aFlowParams.subscriptionUpdateParams.replacementMode != 0 || aFlowParams.hasPackageName
                        || aFlowParams.offerPersonalized) && !aClient.extraParamsSupported) {
                    BillingLog.warn("BillingClient", "Current client doesn't support extra params for buy intent.");
                    aBillingResult = BillingResults.EXTRA_PARAMS_NOT_SUPPORTED;
                    aClient.reportResult(aBillingResult);
                } else if (aSkuDetailsList.size() > 1 && !aClient.multiItemSupported) {
                    BillingLog.warn("BillingClient", "Current client doesn't support multi-item purchases.");
                    aBillingResult = BillingResults.MULTI_ITEM_NOT_SUPPORTED;
                    aClient.reportResult(aBillingResult);
                } else if (!aParamsList.isEmpty() && !aClient.productDetailsSupported) {
                    BillingLog.warn("BillingClient", "Current client doesn't support purchases with ProductDetails.");
                    aBillingResult = BillingResults.PRODUCT_DETAILS_NOT_SUPPORTED;
                    aClient.reportResult(aBillingResult);
                } else {
                    Future aFuture;
                    // With extra params supported, a full bundle is built; otherwise a plain
                    // BillingTask is sent with only the product id and type.
                    if (aClient.extraParamsSupported) {
                        boolean anAcknowledgeSupported = aClient.acknowledgeSupported;
                        boolean aPendingPurchasesEnabled = aClient.pendingPurchasesEnabled;
                        boolean anAlternativeBillingEnabled = aClient.alternativeBillingEnabled;
                        String aLibraryVersion = aClient.libraryVersion;
                        int aThreadCount = BillingLog.threadCount;
                        Bundle aBundle = new Bundle();
                        aBundle.putString("playBillingLibraryVersion", aLibraryVersion);
                        int aReplacementMode = aFlowParams.subscriptionUpdateParams.replacementMode;
                        if (aReplacementMode != 0) {
                            aBundle.putInt("prorationMode", aReplacementMode);
                        }
                        // The account id is added only when the payload is non-empty, so a null or
                        // "" payload sends none.
                        if (!TextUtils.isEmpty(aFlowParams.obfuscatedAccountId)) {
                            aBundle.putString("accountId", aFlowParams.obfuscatedAccountId);
                        }
                        if (!TextUtils.isEmpty(aFlowParams.obfuscatedProfileId)) {
                            aBundle.putString("obfuscatedProfileId", aFlowParams.obfuscatedProfileId);
                        }
                        if (aFlowParams.offerPersonalized) {
                            aBundle.putBoolean("isOfferPersonalizedByDeveloper", true);
                        }
                        if (!TextUtils.isEmpty(null)) {
                            aBundle.putStringArrayList("skusToReplace",
                                    new ArrayList<>(Arrays.asList(new String[]{null})));
                        }
                        if (!TextUtils.isEmpty(aFlowParams.subscriptionUpdateParams.oldPurchaseToken)) {
                            aBundle.putString("oldSkuPurchaseToken", aFlowParams.subscriptionUpdateParams.oldPurchaseToken);
                        }
                        if (!TextUtils.isEmpty(null)) {
                            aBundle.putString("oldSkuPurchaseId", null);
                        }
                        if (!TextUtils.isEmpty(null)) {
                            aBundle.putString("originalExternalTransactionId", null);
                        }
                        if (!TextUtils.isEmpty(null)) {
                            aBundle.putString("paymentsPurchaseParams", null);
                        }
                        // The pending-purchases flag is sent only when the client supports
                        // acknowledge and has pending purchases enabled.
                        if (anAcknowledgeSupported && aPendingPurchasesEnabled) {
                            aBundle.putBoolean("enablePendingPurchases", true);
                        }
                        if (anAlternativeBillingEnabled) {
                            aBundle.putBoolean("enableAlternativeBilling", true);
                        }
                        if (!aSkuDetailsList.isEmpty()) {
                            ArrayList<String> aSkuDetailsTokens = new ArrayList<>();
                            new ArrayList<>();
                            new ArrayList<>();
                            new ArrayList<>();
                            new ArrayList<>();
                            Iterator<SkuDetails> aSkuDetailsIterator = aSkuDetailsList.iterator();
                            if (aSkuDetailsIterator.hasNext()) {
                                aSkuDetailsIterator.next().getClass();
                                // never reached: no SkuDetails are passed
                                throw new NullPointerException();
                            }
                            if (!aSkuDetailsTokens.isEmpty()) {
                                aBundle.putStringArrayList("skuDetailsTokens", aSkuDetailsTokens);
                            }
                            if (aSkuDetailsList.size() > 1) {
                                ArrayList<String> anAdditionalSkus = new ArrayList<>(aSkuDetailsList.size() - 1);
                                ArrayList<String> anAdditionalSkuTypes = new ArrayList<>(aSkuDetailsList.size() - 1);
                                if (1 < aSkuDetailsList.size()) {
                                    aSkuDetailsList.get(1).getClass();
                                    // never reached: no SkuDetails are passed
                                    throw new NullPointerException();
                                }
                                aBundle.putStringArrayList("additionalSkus", anAdditionalSkus);
                                aBundle.putStringArrayList("additionalSkuTypes", anAdditionalSkuTypes);
                            }
                        } else {
                            // For each item it collects the offer token, plus the details token
                            // and doc id when they are non-empty; items after the first also go
                            // into additionalSkus and their types. With one item, the offer-token
                            // list has one entry and the additional lists stay empty and are not
                            // added.
                            ArrayList<String> anAdditionalSkus = new ArrayList<>(aParamsList.size() - 1);
                            ArrayList<String> anAdditionalSkuTypes = new ArrayList<>(aParamsList.size() - 1);
                            ArrayList<String> aDetailsTokens = new ArrayList<>();
                            ArrayList<String> anOfferTokens = new ArrayList<>();
                            ArrayList<String> aSerializedDocIds = new ArrayList<>();
                            for (int i = 0; i < aParamsList.size(); ++i) {
                                BillingFlowParams.ProductDetailsParams anItemParams = (BillingFlowParams.ProductDetailsParams) aParamsList.get(i);
                                ProductDetails anItemDetails = anItemParams.productDetails;
                                if (!anItemDetails.detailsToken.isEmpty()) {
                                    aDetailsTokens.add(anItemDetails.detailsToken);
                                }
                                anOfferTokens.add(anItemParams.offerToken);
                                if (!TextUtils.isEmpty(anItemDetails.serializedDocId)) {
                                    aSerializedDocIds.add(anItemDetails.serializedDocId);
                                }
                                if (i > 0) {
                                    anAdditionalSkus.add(((BillingFlowParams.ProductDetailsParams) aParamsList.get(i)).productDetails.productId);
                                    anAdditionalSkuTypes.add(((BillingFlowParams.ProductDetailsParams) aParamsList.get(i)).productDetails.productType);
                                }
                            }
                            aBundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", anOfferTokens);
                            if (!aDetailsTokens.isEmpty()) {
                                aBundle.putStringArrayList("skuDetailsTokens", aDetailsTokens);
                            }
                            if (!aSerializedDocIds.isEmpty()) {
                                aBundle.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", aSerializedDocIds);
                            }
                            if (!anAdditionalSkus.isEmpty()) {
                                aBundle.putStringArrayList("additionalSkus", anAdditionalSkus);
                                aBundle.putStringArrayList("additionalSkuTypes", anAdditionalSkuTypes);
                            }
                        }
                        // This path always adds the offer-token list, so a client without
                        // offerTokenSupported fails here.
                        if (aBundle.containsKey("SKU_OFFER_ID_TOKEN_LIST") && !aClient.offerTokenSupported) {
                            aBillingResult = BillingResults.OFFER_TOKEN_NOT_SUPPORTED;
                            aClient.reportResult(aBillingResult);
                            break launch;
                        }
                        if (aSkuDetails != null) {
                            // never reached: no SkuDetails are passed
                            throw new NullPointerException();
                        }
                        boolean hasSkuPackageName;
                        // The first product's package name is sent when present, and it also takes
                        // part in choosing the API version below.
                        if (!TextUtils.isEmpty(aParams.productDetails.json.optString("packageName"))) {
                            aBundle.putString("skuPackageName", aParams.productDetails.json.optString("packageName"));
                            hasSkuPackageName = true;
                        } else {
                            hasSkuPackageName = false;
                        }
                        if (!TextUtils.isEmpty(null)) {
                            aBundle.putString("accountName", null);
                        }
                        // A "PROXY_PACKAGE" extra on the launching activity's intent is forwarded
                        // with that package's version name, or "package not found" if it is not
                        // installed.
                        Intent anActivityIntent = activity.getIntent();
                        if (anActivityIntent == null) {
                            BillingLog.warn("BillingClient", "Activity's intent is null.");
                        } else if (!TextUtils.isEmpty(anActivityIntent.getStringExtra("PROXY_PACKAGE"))) {
                            String aProxyPackage = anActivityIntent.getStringExtra("PROXY_PACKAGE");
                            aBundle.putString("proxyPackage", aProxyPackage);
                            try {
                                aBundle.putString("proxyPackageVersion",
                                        aClient.context.getPackageManager().getPackageInfo(aProxyPackage, 0).versionName);
                            } catch (PackageManager.NameNotFoundException e) {
                                aBundle.putString("proxyPackageVersion", "package not found");
                            }
                        }
                        // buy intent API version
                        int anApiVersion = aClient.productDetailsSupported && !aParamsList.isEmpty() ? 17
                                : aClient.skuPackageNameSupported && hasSkuPackageName ? 15 : aClient.acknowledgeSupported ? 9 : 6;
                        // The task is submitted for up to 5000 ms with no fallback task, on the
                        // client's uiHandler.
                        aFuture = aClient.submit(new BuyIntentTask(aClient, anApiVersion, aProductId, aProductType, aFlowParams, aBundle), 5000L, null,
                                aClient.uiHandler);
                    } else {
                        aFuture = aClient.submit(new BillingTask(aClient, aProductId, aProductType, 0), 5000L, null,
                                aClient.uiHandler);
                    }
                    try {
                        // Blocks the calling thread for up to 5000 ms. A timeout or cancellation
                        // reports SERVICE_TIMEOUT, and any other exception reports
                        // SERVICE_DISCONNECTED.
                        Bundle aBuyBundle = (Bundle) aFuture.get(5000L, TimeUnit.MILLISECONDS);
                        int aResponseCode = BillingLog.getResponseCode(aBuyBundle, "BillingClient");
                        String aDebugMessage = BillingLog.getDebugMessage(aBuyBundle, "BillingClient");
                        // A non-zero code from the bundle becomes the reported result, with the
                        // bundle's debug message.
                        if (aResponseCode != 0) {
                            BillingLog.warn("BillingClient", "Unable to buy item, Error response code: " + aResponseCode);
                            aBillingResult = new BillingResult();
                            aBillingResult.responseCode = aResponseCode;
                            aBillingResult.debugMessage = aDebugMessage;
                            aClient.reportResult(aBillingResult);
                            break launch;
                        }
                        // The pending intent from the bundle is passed under "BUY_INTENT" to
                        // ProxyBillingActivity, which is started from the caller's activity.
                        Intent aProxyIntent = new Intent(activity, ProxyBillingActivity.class);
                        aProxyIntent.putExtra("BUY_INTENT", (PendingIntent) aBuyBundle.getParcelable("BUY_INTENT"));
                        activity.startActivity(aProxyIntent);
                    } catch (TimeoutException | CancellationException e) {
                        BillingLog.warn("BillingClient", "Time out while launching billing flow. Try to reconnect", e);
                        aBillingResult = BillingResults.SERVICE_TIMEOUT;
                        aClient.reportResult(aBillingResult);
                        break launch;
                    } catch (Exception e) {
                        BillingLog.warn("BillingClient", "Exception while launching billing flow. Try to reconnect", e);
                        aBillingResult = BillingResults.SERVICE_DISCONNECTED;
                        aClient.reportResult(aBillingResult);
                        break launch;
                    }
                    // OK here means the flow was started, not that anything was bought.
                    aBillingResult = BillingResults.OK;
                }
            }
        }

        // Only failures are logged here; each one was already passed to reportResult on its path.
        if (aBillingResult.responseCode != 0) {
            MMLog.e("BILLING: JAVA: response code: " + aBillingResult.responseCode);
            MMLog.e("BILLING: JAVA: debug message: " + aBillingResult.debugMessage);
        }
	}

	/**
	 * Logs the purchase's main fields for debugging; each line parses the JSON again, so a missing
	 * key prints "" or 0 and not an error.
	 */
	public void printPurchase(Purchase thePurchase)
	{
		if (thePurchase == null) {
		    MMLog.d("BILLING: JAVA: purchase is null");
		    return;
		}
	    MMLog.d("BILLING: JAVA:   orderId          : " + parsedJson(thePurchase).optString("orderId"));
	    MMLog.d("BILLING: JAVA:   packageName      : " + parsedJson(thePurchase).optString("packageName"));
	    MMLog.d("BILLING: JAVA:   skus             : " + Arrays.toString(thePurchase.getProducts().toArray()));
	    MMLog.d("BILLING: JAVA:   purchseTime      : " + parsedJson(thePurchase).optLong("purchaseTime"));
	    MMLog.d("BILLING: JAVA:   purchaseState    : " + thePurchase.getPurchaseState());
	    MMLog.d("BILLING: JAVA:   developerPayload : " + parsedJson(thePurchase).optString("developerPayload"));
	    String anAccountId = parsedJson(thePurchase).optString("obfuscatedAccountId");
	    String anAccountProfile = parsedJson(thePurchase).optString("obfuscatedProfileId");
	    if (anAccountId != null || anAccountProfile != null) {
	        MMLog.d("BILLING: JAVA:   obfuscatedAcctId : " + new ObfuscatedAccount(anAccountId, anAccountProfile).accountId);
		} else {
	        MMLog.d("BILLING: JAVA:   obfuscatedAcctId : " + null);
		}
		// Shows the token picked by the same "token" then "purchaseToken" rule that
		// acknowledgePurchase uses.
		MMLog.d("BILLING: JAVA:   token            : " + parsedJson(thePurchase).optString("token", parsedJson(thePurchase).optString("purchaseToken")));
	    MMLog.d("BILLING: JAVA:   originalJson     : " + thePurchase.getOriginalJson());
	    MMLog.d("BILLING: JAVA:   signature        : " + thePurchase.getSignature());
	}

	@Override
	public String getUserId() {
		return null;
	}

}
