/*
 * Wraps a list of SummaryBackend records under the JSON key summaryList. Unlike the collection
 * responses, it has no nextPageToken field, so it carries a single list with no token.
 */
package com.appspot.mmcloudone.everycircuitapi.model;

import com.google.api.client.util.Key;

@SuppressWarnings("javadoc")
public final class SummaryResponse
        extends com.google.api.client.json.GenericJson {

    @Key
    private java.util.List<SummaryBackend> summaryList;

    public java.util.List<SummaryBackend> getSummaryList() {
        return summaryList;
    }

    /**
     * Keeps the given list itself, not a copy.
     */
    public SummaryResponse setSummaryList(java.util.List<SummaryBackend> summaryList) {
        this.summaryList = summaryList;
        return this;
    }

    @Override
    public SummaryResponse set(String fieldName, Object value) {
        return (SummaryResponse) super.set(fieldName, value);
    }

    @Override
    public SummaryResponse clone() {
        return (SummaryResponse) super.clone();
    }

}
