// Stand-in for the analytics library's event hit builder (GA v4 HitBuilders.EventBuilder).
package o1;

import java.util.HashMap;

public class d_2 {
	private final HashMap<String, String> map = new HashMap<String, String>();

	public d_2 b(String key, String value) {
		map.put(key, value);
		return this;
	}

	public d_2 c(int index, String value) { return b("&cd" + index, value); }

	public HashMap<String, String> a() { return new HashMap<String, String>(map); }
}
