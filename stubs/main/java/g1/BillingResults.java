// Stand-in for Play Billing's internal table of results (public Play response codes).
package g1;

public class BillingResults {
	public static final BillingResult OK = of(0, "");
	public static final BillingResult SERVICE_DISCONNECTED = of(-1, "Service connection is disconnected.");
	public static final BillingResult SERVICE_TIMEOUT = of(-3, "Timeout communicating with service.");
	public static final BillingResult BILLING_UNAVAILABLE = of(3, "Billing service unavailable on device.");
	public static final BillingResult ALREADY_CONNECTING = of(5, "Client is already connecting.");
	public static final BillingResult INVALID_PRODUCT_TYPE = of(5, "Invalid product type.");
	public static final BillingResult INVALID_PURCHASE_TOKEN = of(5, "Invalid purchase token.");
	public static final BillingResult ACKNOWLEDGE_NOT_SUPPORTED = of(3, "Acknowledge is not supported.");
	public static final BillingResult SUBSCRIPTIONS_NOT_SUPPORTED = of(-2, "Subscriptions are not supported.");
	public static final BillingResult EXTRA_PARAMS_NOT_SUPPORTED = of(-2, "Extra params are not supported.");
	public static final BillingResult MULTI_ITEM_NOT_SUPPORTED = of(-2, "Multi-item purchases are not supported.");
	public static final BillingResult OFFER_TOKEN_NOT_SUPPORTED = of(-2, "Offer tokens are not supported.");
	public static final BillingResult PRODUCT_DETAILS_NOT_SUPPORTED = of(-2, "Product details are not supported.");

	private static BillingResult of(int code, String message) {
		BillingResult r = new BillingResult();
		r.responseCode = code;
		r.debugMessage = message;
		return r;
	}
}
