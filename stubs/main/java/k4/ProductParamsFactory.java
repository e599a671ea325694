// Stand-in for Play Billing's internal one-element list factory.
package k4;

public class ProductParamsFactory {
	public static <E> ProductParamsCollection<E> of(E e) { return new ProductParamsCollection<E>(e); }
}
