// Stand-in for the analytics library's internal service holder (GA v4): one per process, sends nothing.
package com.google.android.gms.internal.gtm;

import android.content.Context;

import o1.GoogleAnalytics;

public class zzbx {
	private static zzbx instance;
	private final GoogleAnalytics analytics = new GoogleAnalytics(this);

	public static synchronized zzbx zzg(Context context) {
		if (instance == null) instance = new zzbx();
		return instance;
	}

	public GoogleAnalytics zzc() { return analytics; }
}
