// Stand-in for the analytics library's screen-view hit builder (GA v4 HitBuilders.ScreenViewBuilder).
package o1;

import java.util.HashMap;

public class ScreenViewBuilder {
	public HashMap<String, String> build() {
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("&t", "screenview");
		return map;
	}
}
