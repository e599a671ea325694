package com.appspot.mmdevone.everycircuitapi.model;

/**
 * Model definition for CollectionResponseSummaryBackend.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the CallaToApi.
 * </p>
 *
 */
public final class CollectionResponseSummaryBackend extends com.google.api.client.json.GenericJson {

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.util.List<SummaryBackend> items;

  /**
   * This token allows you to get the next page of results for list requests.
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String nextPageToken;

  /**
   * @return value or {@code null} for none
   */
  public java.util.List<SummaryBackend> getItems() {
    // Returns the stored list itself, so edits by the caller change this response.
    return items;
  }

  /**
   * @param items items or {@code null} for none
   */
  public CollectionResponseSummaryBackend setItems(java.util.List<SummaryBackend> items) {
    this.items = items;
    // Returning this lets setItems and setNextPageToken be chained.
    return this;
  }

  /**
   * This token allows you to get the next page of results for list requests.
   * @return value or {@code null} for none
   */
  public java.lang.String getNextPageToken() {
    return nextPageToken;
  }

  /**
   * This token allows you to get the next page of results for list requests.
   * @param nextPageToken nextPageToken or {@code null} for none
   */
  public CollectionResponseSummaryBackend setNextPageToken(java.lang.String nextPageToken) {
    this.nextPageToken = nextPageToken;
    return this;
  }

  @Override
  public CollectionResponseSummaryBackend set(String fieldName, Object value) {
    // This narrows the return type for chaining. The cast holds since super.set returns this same
    // object.
    return (CollectionResponseSummaryBackend) super.set(fieldName, value);
  }

  @Override
  public CollectionResponseSummaryBackend clone() {
    // GenericJson.clone copies through Object.clone, so the result keeps this class and the cast
    // cannot fail.
    return (CollectionResponseSummaryBackend) super.clone();
  }

}
