// Stand-in for Play Billing's internal buy-intent task: never runs, as submit takes no task without a store.
package g1;

import android.os.Bundle;

import java.util.concurrent.Callable;

public class BuyIntentTask implements Callable<Object> {
	public BuyIntentTask(BillingClientImpl client, int apiVersion, String productId, String productType, BillingFlowParams params, Bundle extras) {}

	public Object call() { throw new IllegalStateException("no billing service"); }
}
