// Stand-in for Play Billing's internal purchases-query task: never runs, as submit takes no task without a store.
package g1;

import java.util.concurrent.Callable;

public class QueryPurchasesTask implements Callable<Object> {
	public QueryPurchasesTask(BillingClientImpl client, String productType, PurchasesResponseListener listener) {}

	public Object call() { throw new IllegalStateException("no billing service"); }
}
