// Stand-in for Play Billing's internal setup listener interface.
package g1;

public interface BillingClientStateListener {
	void onBillingServiceDisconnected();
	void onBillingSetupFinished(BillingResult billingResult);
}
