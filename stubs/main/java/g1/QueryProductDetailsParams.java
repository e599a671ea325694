// Stand-in for Play Billing's internal product-details query parameters.
package g1;

import f2.ImmutableLists;

public class QueryProductDetailsParams {
	public final ImmutableLists productList;

	/**
	 * Takes a null or empty product list, which the library's builder rejects.
	 */
	public QueryProductDetailsParams(Builder builder) { productList = builder.productList; }

	public static class Builder {
		public ImmutableLists productList;
	}

	public static class Product {
		public final String productId, productType;

		public Product(Builder builder) {
			productId = builder.productId;
			productType = builder.productType;
		}

		public static class Builder {
			public String productId, productType;
		}
	}
}
