// Stand-in for the analytics library's internal tracker configuration: only its type is used.
package com.google.android.gms.internal.gtm;

public class zzft {
}
