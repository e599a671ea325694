// Stand-in for Play Billing's internal purchase-flow parameters.
package g1;

import com.android.billingclient.api.SkuDetails;

import f2.ImmutableLists;

import java.util.ArrayList;

public class BillingFlowParams {
	public boolean hasPackageName, offerPersonalized;
	public String obfuscatedAccountId, obfuscatedProfileId;
	public SubscriptionUpdateParams subscriptionUpdateParams;
	public ArrayList<SkuDetails> skuDetailsList;
	public ImmutableLists productDetailsParamsList;

	public static class ProductDetailsParams {
		public final ProductDetails productDetails;
		public final String offerToken;

		/**
		 * Copies the builder's fields with no checks, while Play Billing's builder rejects a
		 * missing ProductDetails when it builds.
		 */
		public ProductDetailsParams(Builder builder) {
			productDetails = builder.productDetails;
			offerToken = builder.offerToken;
		}

		public static class Builder {
			public ProductDetails productDetails;
			public String offerToken;
		}
	}

	public static class SubscriptionUpdateParams {
		public String oldPurchaseToken;
		public int replacementMode;
	}
}
