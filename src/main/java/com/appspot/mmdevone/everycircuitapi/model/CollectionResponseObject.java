package com.appspot.mmdevone.everycircuitapi.model;

/**
 * Model definition for CollectionResponseObject.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the CallaToApi.
 * </p>
 *
 */
public final class CollectionResponseObject extends com.google.api.client.json.GenericJson {

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.util.List<Object> items;

  /**
   * This token allows you to get the next page of results for list requests.
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String nextPageToken;

  /**
   * @return value or {@code null} for none
   */
  public java.util.List<Object> getItems() {
    return items;
  }

  /**
   * @param items items or {@code null} for none
   */
  public CollectionResponseObject setItems(java.util.List<Object> items) {
    // The list is kept by reference, not copied, so later changes to it show up in this object.
    this.items = items;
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
  public CollectionResponseObject setNextPageToken(java.lang.String nextPageToken) {
    this.nextPageToken = nextPageToken;
    return this;
  }

  @Override
  public CollectionResponseObject set(String fieldName, Object value) {
    // super.set returns this same object typed as GenericJson, so the cast always holds and
    // callers keep the subclass type when chaining.
    return (CollectionResponseObject) super.set(fieldName, value);
  }

  @Override
  public CollectionResponseObject clone() {
    // The cast holds because GenericJson clones keep the runtime class of the original.
    return (CollectionResponseObject) super.clone();
  }

}
