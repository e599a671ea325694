/*
 * Holds one page of SummaryBackend records and the token for the following page, mapped to JSON by
 * GenericJson. Unlike SummaryResponse, which carries a bare summaryList, this shape pairs the
 * list, under the key items, with nextPageToken.
 */
package com.appspot.mmcloudone.everycircuitapi.model;

import com.google.api.client.util.Key;

@SuppressWarnings("javadoc")
public final class CollectionResponseSummaryBackend
        extends com.google.api.client.json.GenericJson {

    @Key
    private java.util.List<SummaryBackend> items;

    @Key
    private String nextPageToken;

    public java.util.List<SummaryBackend> getItems() {
        return items;
    }

    public String getNextPageToken() {
        return nextPageToken;
    }

    public CollectionResponseSummaryBackend setItems(java.util.List<SummaryBackend> items) {
        this.items = items;
        return this;
    }

    public CollectionResponseSummaryBackend setNextPageToken(String nextPageToken) {
        this.nextPageToken = nextPageToken;
        return this;
    }

    @Override
    public CollectionResponseSummaryBackend set(String fieldName, Object value) {
        return (CollectionResponseSummaryBackend) super.set(fieldName, value);
    }

    /**
     * Narrows GenericJson.clone's return type so the copy needs no cast.
     */
    @Override
    public CollectionResponseSummaryBackend clone() {
        return (CollectionResponseSummaryBackend) super.clone();
    }

}
