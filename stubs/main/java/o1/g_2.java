// Stand-in for the analytics library's screen-view hit builder (GA v4 HitBuilders.ScreenViewBuilder).
package o1;

import java.util.HashMap;

public class g_2 {
	public HashMap<String, String> a() {
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("&t", "screenview");
		return map;
	}
}
