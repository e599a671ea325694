/*
 * Holds a page of untyped items plus nextPageToken. With List<Object> the parser has no model
 * class to map each element to, so elements keep the parser's generic form rather than becoming
 * model objects. Each field is null when its key is absent.
 */
package com.appspot.mmcloudone.everycircuitapi.model;

import com.google.api.client.util.Key;

@SuppressWarnings("javadoc")
public final class CollectionResponseObject
        extends com.google.api.client.json.GenericJson {

    @Key
    private java.util.List<Object> items;

    @Key
    private String nextPageToken;

    public java.util.List<Object> getItems() {
        return items;
    }

    public String getNextPageToken() {
        return nextPageToken;
    }

    public CollectionResponseObject setItems(java.util.List<Object> items) {
        this.items = items;
        return this;
    }

    public CollectionResponseObject setNextPageToken(String nextPageToken) {
        this.nextPageToken = nextPageToken;
        return this;
    }

    /**
     * Narrows set's return type so calls can chain.
     */
    @Override
    public CollectionResponseObject set(String fieldName, Object value) {
        return (CollectionResponseObject) super.set(fieldName, value);
    }

    @Override
    public CollectionResponseObject clone() {
        return (CollectionResponseObject) super.clone();
    }

}
