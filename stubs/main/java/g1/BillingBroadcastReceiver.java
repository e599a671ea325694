// Stand-in for Play Billing's internal purchase-update receiver: no store sends updates, so it ignores all.
package g1;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class BillingBroadcastReceiver extends BroadcastReceiver {
	public boolean registered;
	public final ReceiverRegistrar registrar;

	public BillingBroadcastReceiver(ReceiverRegistrar registrar) { this.registrar = registrar; }

	@Override
	public void onReceive(Context context, Intent intent) {}
}
