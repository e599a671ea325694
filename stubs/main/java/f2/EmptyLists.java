// Stand-in for Play Billing's internal empty immutable list.
package f2;

import java.util.Collections;

public class EmptyLists {
	public static final ImmutableLists EMPTY = ImmutableLists.copyOf(Collections.emptyList());
}
