/*
 * Wraps a page of CommentBackend results with its nextPageToken for JSON mapping through
 * GenericJson. Both fields start null and stay null if the parsed JSON lacks their keys, so an
 * absent list is null rather than empty.
 */
package com.appspot.mmcloudone.everycircuitapi.model;

import com.google.api.client.util.Key;

@SuppressWarnings("javadoc")
public final class CollectionResponseCommentBackend
        extends com.google.api.client.json.GenericJson {

    @Key
    private java.util.List<CommentBackend> items;

    @Key
    private String nextPageToken;

    public java.util.List<CommentBackend> getItems() {
        return items;
    }

    public String getNextPageToken() {
        return nextPageToken;
    }

    /**
     * Stores the given list itself, so later changes to that list show through getItems().
     */
    public CollectionResponseCommentBackend setItems(java.util.List<CommentBackend> items) {
        this.items = items;
        return this;
    }

    public CollectionResponseCommentBackend setNextPageToken(String nextPageToken) {
        this.nextPageToken = nextPageToken;
        return this;
    }

    @Override
    public CollectionResponseCommentBackend set(String fieldName, Object value) {
        return (CollectionResponseCommentBackend) super.set(fieldName, value);
    }

    @Override
    public CollectionResponseCommentBackend clone() {
        return (CollectionResponseCommentBackend) super.clone();
    }

}
