// Stand-in for Play Billing's internal query/buy task: never runs, as submit takes no task without a store.
package g1;

import java.util.concurrent.Callable;

public class BillingTask implements Callable<Object> {
	public BillingTask(BillingClientImpl client, QueryProductDetailsParams params, ProductDetailsResponseListener listener, int kind) {}

	public BillingTask(BillingClientImpl client, String productId, String productType, int kind) {}

	public Object call() { throw new IllegalStateException("no billing service"); }
}
