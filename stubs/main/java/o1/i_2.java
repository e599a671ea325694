// Stand-in for the analytics library's tracker (GA v4 Tracker): drops every field and hit, sends nothing.
package o1;

import com.google.android.gms.internal.gtm.zzbx;
import com.google.android.gms.internal.gtm.zzft;

import java.util.Map;

public class i_2 {
	public boolean d;

	public i_2(zzbx service) {}

	public void f(zzft config) {}

	public void zzW() {}

	public void d(String key, String value) {}

	public void c(Map<String, String> hit) {}
}
