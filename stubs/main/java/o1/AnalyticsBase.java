// Stand-in for the analytics library's base class (GA v4): the field is read only to load the class.
package o1;

import java.util.ArrayList;

public class AnalyticsBase {
	public static final ArrayList tasks = new ArrayList();
}
