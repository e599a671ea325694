/*
 * Holds one page of BookmarkBackend items plus the token for the next page, mapped to JSON by
 * GenericJson. Its static block passes BookmarkBackend.class to Data.nullOf and discards the
 * result, so its only effect is that the library creates and caches the sentinel instance it uses
 * to represent a JSON null of that class. If that call throws, this class fails to initialise.
 */
package com.appspot.mmcloudone.everycircuitapi.model;

import com.google.api.client.util.Data;
import com.google.api.client.util.Key;

@SuppressWarnings("javadoc")
public final class CollectionResponseBookmarkBackend
        extends com.google.api.client.json.GenericJson {

    @Key
    private java.util.List<BookmarkBackend> items;

    @Key
    private String nextPageToken;

    static {
        // Runs once, when the class is initialised and before the first instance exists. No other
        // collection response here passes its item class to Data.nullOf.
        Data.nullOf(BookmarkBackend.class);
    }

    public java.util.List<BookmarkBackend> getItems() {
        return items;
    }

    public String getNextPageToken() {
        return nextPageToken;
    }

    public CollectionResponseBookmarkBackend setItems(java.util.List<BookmarkBackend> items) {
        this.items = items;
        return this;
    }

    public CollectionResponseBookmarkBackend setNextPageToken(String nextPageToken) {
        this.nextPageToken = nextPageToken;
        return this;
    }

    @Override
    public CollectionResponseBookmarkBackend set(String fieldName, Object value) {
        return (CollectionResponseBookmarkBackend) super.set(fieldName, value);
    }

    @Override
    public CollectionResponseBookmarkBackend clone() {
        return (CollectionResponseBookmarkBackend) super.clone();
    }

}
