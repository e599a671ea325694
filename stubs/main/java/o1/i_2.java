// Stand-in for the analytics library's tracker (GA v4 Tracker): keeps set fields, drops every hit, sends nothing.
package o1;

import com.google.android.gms.internal.gtm.zzbx;
import com.google.android.gms.internal.gtm.zzft;

import java.util.HashMap;
import java.util.Map;

public class i_2 {
	public boolean d;
	private final Map<String, String> fields = new HashMap<String, String>();

	public i_2(zzbx service) {}

	public void f(zzft config) {}

	public void zzW() {}

	public void d(String key, String value) { fields.put(key, value); }

	public void c(Map<String, String> hit) {}
}
