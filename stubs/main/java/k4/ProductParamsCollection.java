// Stand-in for Play Billing's internal one-element immutable list.
package k4;

import java.util.AbstractList;

public class ProductParamsCollection<E> extends AbstractList<E> {
	private final E item;

	ProductParamsCollection(E item) { this.item = item; }

	public E get(int i) {
		if (i != 0) throw new IndexOutOfBoundsException();
		return item;
	}

	public int size() { return 1; }
}
