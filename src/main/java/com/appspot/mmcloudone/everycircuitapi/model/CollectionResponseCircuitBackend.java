/*
 * Holds one page of CircuitBackend items and the token for the next page, each bound by @Key to
 * the JSON key of the same name. A response without either key leaves that field null, so
 * getItems() returns null, not an empty list, when no items key was parsed.
 */
package com.appspot.mmcloudone.everycircuitapi.model;

import com.google.api.client.util.Key;

@SuppressWarnings("javadoc")
public final class CollectionResponseCircuitBackend
        extends com.google.api.client.json.GenericJson {

    @Key
    private java.util.List<CircuitBackend> items;

    @Key
    private String nextPageToken;

    public java.util.List<CircuitBackend> getItems() {
        return items;
    }

    public String getNextPageToken() {
        return nextPageToken;
    }

    public CollectionResponseCircuitBackend setItems(java.util.List<CircuitBackend> items) {
        this.items = items;
        return this;
    }

    public CollectionResponseCircuitBackend setNextPageToken(String nextPageToken) {
        this.nextPageToken = nextPageToken;
        return this;
    }

    /**
     * Narrows the return type so chained set calls keep this class.
     */
    @Override
    public CollectionResponseCircuitBackend set(String fieldName, Object value) {
        return (CollectionResponseCircuitBackend) super.set(fieldName, value);
    }

    @Override
    public CollectionResponseCircuitBackend clone() {
        return (CollectionResponseCircuitBackend) super.clone();
    }

}
