// Stand-in for Play Billing's internal acknowledge task: never runs, as submit takes no task without a store.
package g1;

import java.util.concurrent.Callable;

public class AcknowledgeTask implements Callable<Object> {
	public AcknowledgeTask(BillingClientImpl client, AcknowledgeParams params, AcknowledgeListener listener) {}

	public Object call() { throw new IllegalStateException("no billing service"); }
}
