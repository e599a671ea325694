/*
 * Maps one summary record to and from JSON through GenericJson, with each @Key field bound to the
 * same-named JSON key. It mixes Long counters and times, which @JsonString sends as JSON strings,
 * with Integer state, label and revision values, which are sent as JSON numbers. SummaryResponse
 * and CollectionResponseSummaryBackend both hold lists of these records.
 */
package com.appspot.mmcloudone.everycircuitapi.model;

import com.google.api.client.json.JsonString;

import com.google.api.client.util.Key;

@SuppressWarnings("javadoc")
public final class SummaryBackend
        extends com.google.api.client.json.GenericJson {

    /**
     * The state fields are Integers and carry only @Key.
     */
    @Key
    private Integer bookmarksState;

    @Key
    private Integer commentsState;

    /**
     * dateModified is a Long, not a DateTime like the date fields of the other models, so it
     * carries @JsonString like every other Long here.
     */
    @JsonString
    @Key
    private Long dateModified;

    /**
     * id is a Long sent as a JSON string, while localId is a String. The two are separate keys,
     * and nothing in this class links them.
     */
    @JsonString
    @Key
    private Long id;

    /**
     * label and revision are Integers, so they travel as JSON numbers and can hold only values in
     * the int range.
     */
    @Key
    private Integer label;

    @Key
    private String localId;

    @JsonString
    @Key
    private Long numBookmarks;

    @JsonString
    @Key
    private Long numCommentsEarned;

    @JsonString
    @Key
    private Long numOwnComments;

    @JsonString
    @Key
    private Long numViews;

    @Key
    private Integer revision;

    /**
     * timeEarned and timeSpentBuilding are also Longs sent as strings; this class fixes no unit
     * for them.
     */
    @JsonString
    @Key
    private Long timeEarned;

    /**
     * timeEarnedState, viewsState, commentsState and bookmarksState are separate Integers. Setting
     * a counter never updates any state field, and setting a state field never updates a counter.
     */
    @Key
    private Integer timeEarnedState;

    @JsonString
    @Key
    private Long timeSpentBuilding;

    @Key
    private Integer viewsState;

    public Integer getBookmarksState() {
        return bookmarksState;
    }

    public Integer getCommentsState() {
        return commentsState;
    }

    /**
     * Returns the raw Long; the caller must turn it into a date.
     */
    public Long getDateModified() {
        return dateModified;
    }

    public Long getId() {
        return id;
    }

    public Integer getLabel() {
        return label;
    }

    public String getLocalId() {
        return localId;
    }

    public Long getNumBookmarks() {
        return numBookmarks;
    }

    public Long getNumCommentsEarned() {
        return numCommentsEarned;
    }

    public Long getNumOwnComments() {
        return numOwnComments;
    }

    public Long getNumViews() {
        return numViews;
    }

    public Integer getRevision() {
        return revision;
    }

    public Long getTimeEarned() {
        return timeEarned;
    }

    public Integer getTimeEarnedState() {
        return timeEarnedState;
    }

    public Long getTimeSpentBuilding() {
        return timeSpentBuilding;
    }

    public Integer getViewsState() {
        return viewsState;
    }

    public SummaryBackend setBookmarksState(Integer bookmarksState) {
        this.bookmarksState = bookmarksState;
        return this;
    }

    public SummaryBackend setCommentsState(Integer commentsState) {
        this.commentsState = commentsState;
        return this;
    }

    public SummaryBackend setDateModified(Long dateModified) {
        this.dateModified = dateModified;
        return this;
    }

    public SummaryBackend setId(Long id) {
        this.id = id;
        return this;
    }

    public SummaryBackend setLabel(Integer label) {
        this.label = label;
        return this;
    }

    public SummaryBackend setLocalId(String localId) {
        this.localId = localId;
        return this;
    }

    public SummaryBackend setNumBookmarks(Long numBookmarks) {
        this.numBookmarks = numBookmarks;
        return this;
    }

    public SummaryBackend setNumCommentsEarned(Long numCommentsEarned) {
        this.numCommentsEarned = numCommentsEarned;
        return this;
    }

    public SummaryBackend setNumOwnComments(Long numOwnComments) {
        this.numOwnComments = numOwnComments;
        return this;
    }

    public SummaryBackend setNumViews(Long numViews) {
        this.numViews = numViews;
        return this;
    }

    public SummaryBackend setRevision(Integer revision) {
        this.revision = revision;
        return this;
    }

    public SummaryBackend setTimeEarned(Long timeEarned) {
        this.timeEarned = timeEarned;
        return this;
    }

    public SummaryBackend setTimeEarnedState(Integer timeEarnedState) {
        this.timeEarnedState = timeEarnedState;
        return this;
    }

    public SummaryBackend setTimeSpentBuilding(Long timeSpentBuilding) {
        this.timeSpentBuilding = timeSpentBuilding;
        return this;
    }

    public SummaryBackend setViewsState(Integer viewsState) {
        this.viewsState = viewsState;
        return this;
    }

    @Override
    public SummaryBackend set(String fieldName, Object value) {
        return (SummaryBackend) super.set(fieldName, value);
    }

    /**
     * Narrows clone's return type so the copy needs no cast.
     */
    @Override
    public SummaryBackend clone() {
        return (SummaryBackend) super.clone();
    }

}
