// Stand-in for the analytics library's event hit builder (GA v4 HitBuilders.EventBuilder).
package o1;

import java.util.HashMap;

public class EventBuilder {
	private final HashMap<String, String> map = new HashMap<String, String>();

	public EventBuilder set(String key, String value) {
		map.put(key, value);
		return this;
	}

	public EventBuilder setCustomDimension(int index, String value) { return set("&cd" + index, value); }

	public HashMap<String, String> build() { return new HashMap<String, String>(map); }
}
