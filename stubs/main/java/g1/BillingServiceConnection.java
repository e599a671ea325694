// Stand-in for Play Billing's internal service connection: never talks to a store, answers BILLING_UNAVAILABLE once.
package g1;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.atomic.AtomicBoolean;

public class BillingServiceConnection implements ServiceConnection {
	private final BillingClientImpl client;
	private final BillingClientStateListener listener;
	private final AtomicBoolean answered = new AtomicBoolean();

	public BillingServiceConnection(BillingClientImpl client, BillingClientStateListener listener) {
		this.client = client;
		this.listener = listener;
	}

	private void unavailable(boolean unbind) {
		if (!answered.compareAndSet(false, true)) return;
		if (unbind) {
			try { client.context.unbindService(this); } catch (RuntimeException e) {}
		}
		client.connectionState = 0;
		listener.onBillingSetupFinished(BillingResults.BILLING_UNAVAILABLE);
	}

	/**
	 * A connected service still gets BILLING_UNAVAILABLE here, while the library's connection goes
	 * on to set up billing with it.
	 */
	public void onServiceConnected(ComponentName name, IBinder service) { unavailable(true); }

	public void onNullBinding(ComponentName name) { unavailable(true); }

	public void onBindingDied(ComponentName name) { unavailable(true); }

	public void onServiceDisconnected(ComponentName name) {
		listener.onBillingServiceDisconnected();
		unavailable(true);
	}
}
