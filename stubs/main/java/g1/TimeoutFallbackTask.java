// Stand-in for Play Billing's internal query timeout: answers SERVICE_TIMEOUT with an empty list.
package g1;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;

public class TimeoutFallbackTask implements Runnable {
	private final int kind;
	private final Object listener;

	public TimeoutFallbackTask(int kind, Object listener) {
		this.kind = kind;
		this.listener = listener;
	}

	public void run() {
		if (kind == 1) {
			((ProductDetailsResponseListener) listener).onProductDetailsResponse(BillingResults.SERVICE_TIMEOUT, new ArrayList<ProductDetails>());
		} else {
			((PurchasesResponseListener) listener).onQueryPurchasesResponse(BillingResults.SERVICE_TIMEOUT, new ArrayList<Purchase>());
		}
	}
}
