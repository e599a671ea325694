// Stand-in for Play Billing's internal purchases-query listener interface.
package g1;

import com.android.billingclient.api.Purchase;

import java.util.List;

public interface PurchasesResponseListener {
	void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases);
}
