// Stand-in for Play Billing's internal acknowledge timeout: answers SERVICE_TIMEOUT.
package g1;

public class AcknowledgeTimeoutTask implements Runnable {
	private final AcknowledgeListener listener;

	public AcknowledgeTimeoutTask(AcknowledgeListener listener) { this.listener = listener; }

	public void run() { listener.onAcknowledgePurchaseResponse(BillingResults.SERVICE_TIMEOUT); }
}
