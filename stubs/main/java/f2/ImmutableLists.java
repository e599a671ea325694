// Stand-in for Play Billing's internal immutable list.
package f2;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ImmutableLists<E> extends AbstractList<E> {
	public static final ImmutableListIterator EMPTY_ITERATOR = new ImmutableListIterator();
	private final List<E> items;

	/**
	 * Null elements are kept here, whereas the library's immutable list rejects them.
	 */
	ImmutableLists(Collection<? extends E> c) { items = new ArrayList<E>(c); }

	public static <E> ImmutableLists<E> copyOf(Collection<? extends E> c) { return new ImmutableLists<E>(c); }

	public E get(int i) { return items.get(i); }

	public int size() { return items.size(); }
}
