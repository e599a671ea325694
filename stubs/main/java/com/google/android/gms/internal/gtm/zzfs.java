// Stand-in for the analytics library's internal tracker-config XML reader: reads nothing.
package com.google.android.gms.internal.gtm;

public class zzfs {
	public zzfs(zzbx service) {}

	// null: no configuration
	public zzft zza(int xmlId) { return null; }
}
