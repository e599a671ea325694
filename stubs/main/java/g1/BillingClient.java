// Stand-in for Play Billing's internal client base: no store here.
package g1;

public abstract class BillingClient {
	public abstract boolean isReady();
}
