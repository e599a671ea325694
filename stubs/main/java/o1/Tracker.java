// Stand-in for the analytics library's tracker (GA v4 Tracker): drops every field and hit, sends nothing.
package o1;

import com.google.android.gms.internal.gtm.zzbx;
import com.google.android.gms.internal.gtm.zzft;

import java.util.Map;

public class Tracker {
	public boolean advertisingIdCollection;

	public Tracker(zzbx service) {}

	public void applyConfig(zzft config) {}

	public void zzW() {}

	public void set(String key, String value) {}

	public void send(Map<String, String> hit) {}
}
