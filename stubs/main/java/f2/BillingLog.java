// Stand-in for Play Billing's internal logging and bundle helpers.
package f2;

import android.os.Bundle;
import android.util.Log;

public class BillingLog {
	public static final int threadCount = Runtime.getRuntime().availableProcessors();

	public static void verbose(String tag, String msg) {
		if (Log.isLoggable(tag, Log.VERBOSE)) Log.v(tag, msg);
	}

	public static void warn(String tag, String msg) {
		if (Log.isLoggable(tag, Log.WARN)) Log.w(tag, msg);
	}

	public static void warn(String tag, String msg, Throwable t) {
		if (Log.isLoggable(tag, Log.WARN)) Log.w(tag, msg, t);
	}

	/**
	 * Another type of response code gives 0 here and nothing is logged, while Play Billing's
	 * helper logs a warning and returns 6 for it.
	 */
	public static int getResponseCode(Bundle bundle, String tag) {
		if (bundle == null) return 6;
		Object code = bundle.get("RESPONSE_CODE");
		return code instanceof Integer ? (Integer) code : code instanceof Long ? ((Long) code).intValue() : 0;
	}

	public static String getDebugMessage(Bundle bundle, String tag) {
		if (bundle == null) return "";
		Object msg = bundle.get("DEBUG_MESSAGE");
		return msg instanceof String ? (String) msg : "";
	}
}
