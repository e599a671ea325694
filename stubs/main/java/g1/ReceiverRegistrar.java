// Stand-in for Play Billing's internal purchase-update receiver holder.
package g1;

import android.content.Context;

public class ReceiverRegistrar {
	public final Context context;
	public final BillingBroadcastReceiver receiver;

	public ReceiverRegistrar(Context context) {
		this.context = context;
		receiver = new BillingBroadcastReceiver(this);
	}
}
