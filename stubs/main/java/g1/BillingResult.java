// Stand-in for Play Billing's internal result holder.
package g1;

public class BillingResult {
	public int responseCode;
	public String debugMessage;
}
