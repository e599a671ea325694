// Stand-in for Play Billing's internal acknowledge listener interface.
package g1;

public interface AcknowledgeListener {
	void onAcknowledgePurchaseResponse(BillingResult billingResult);
}
