// Stand-in for Play Billing's internal client: no store here, so billing is unavailable (unpaid).
package g1;

import android.content.Context;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;

public class BillingClientImpl extends BillingClient {
	public volatile int connectionState = 0;
	public final Context context;
	public final ReceiverRegistrar receiverRegistrar;
	public ServiceConnection serviceConnection;
	public final String libraryVersion = "stand-in";
	public final Handler uiHandler = new Handler(Looper.getMainLooper());
	public boolean subscriptionsSupported, extraParamsSupported, multiItemSupported, productDetailsSupported,
			offerTokenSupported, skuPackageNameSupported, acknowledgeSupported, pendingPurchasesEnabled, alternativeBillingEnabled;
	private final PurchasesUpdatedListener listener;

	public BillingClientImpl(boolean enablePendingPurchases, Context context, PurchasesUpdatedListener listener) {
		this.context = context;
		this.listener = listener;
		receiverRegistrar = new ReceiverRegistrar(context);
	}

	/**
	 * Always false in this stub, unlike the library's client, which is ready once its billing
	 * service is connected.
	 */
	public boolean isReady() { return false; }

	public Handler getResponseHandler() { return uiHandler; }

	public BillingResult getConnectionErrorResult() { return BillingResults.SERVICE_DISCONNECTED; }

	public void reportResult(final BillingResult result) {
		uiHandler.post(new Runnable() {
			public void run() { listener.onPurchasesUpdated(result, null); }
		});
	}

	// null: the task could not be submitted, there is no billing service
	public Future<?> submit(Callable<?> task, long timeoutMs, Runnable onTimeout, Handler handler) { return null; }
}
