// Stand-in for Play Billing's internal product details: none are ever made, as no store answers.
package g1;

import org.json.JSONObject;

public class ProductDetails {
	public String productId, productType, detailsToken, serializedDocId;
	public JSONObject json;
	private OneTimeOfferDetails oneTimeOfferDetails;

	public OneTimeOfferDetails getOneTimeOfferDetails() { return oneTimeOfferDetails; }

	public static class OneTimeOfferDetails {
		public String formattedPrice, offerToken;
	}
}
