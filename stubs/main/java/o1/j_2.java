// Stand-in for the analytics library's entry object (GA v4 GoogleAnalytics).
package o1;

import com.google.android.gms.internal.gtm.zzbx;

public class j_2 {
	public final zzbx d;

	public j_2(zzbx d) { this.d = d; }
}
