// Stand-in for the analytics library's internal service holder (GA v4): one per process, sends nothing.
package com.google.android.gms.internal.gtm;

import android.content.Context;

import o1.j_2;

public class zzbx {
	private static zzbx instance;
	private final j_2 analytics = new j_2(this);

	public static synchronized zzbx zzg(Context context) {
		if (instance == null) instance = new zzbx();
		return instance;
	}

	public j_2 zzc() { return analytics; }
}
