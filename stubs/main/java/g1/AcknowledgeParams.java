// Stand-in for Play Billing's internal acknowledge parameters.
package g1;

public class AcknowledgeParams {
	public String purchaseToken;
}
