// Stand-in for the analytics library's entry object (GA v4 GoogleAnalytics).
package o1;

import com.google.android.gms.internal.gtm.zzbx;

public class GoogleAnalytics {
	public final zzbx service;

	public GoogleAnalytics(zzbx service) { this.service = service; }
}
