/*
 * Static logging helpers that write to Android logcat only while theEnabled is true; every tag
 * passes through CallaTo.NO_RES, and eD logs errors under a second tag.
 */
package com.callato;

import android.util.Log;

public class MMLog {

	public static boolean theEnabled;

	public static void d(String message) {
		if (!theEnabled) {
			return;
		}
		Log.d(CallaTo.NO_RES("MuseMaze"), message);
	}

	public static void e(String message) {
		if (!theEnabled) {
			return;
		}
		Log.e(CallaTo.NO_RES("MuseMaze"), message);
	}

	public static void eD(String message) {
		if (!theEnabled) {
			return;
		}
		Log.e(CallaTo.NO_RES("MuseMaze.D"), message);
	}

	public static void i(String message) {
		if (!theEnabled) {
			return;
		}
		Log.i(CallaTo.NO_RES("MuseMaze"), message);
	}

}
