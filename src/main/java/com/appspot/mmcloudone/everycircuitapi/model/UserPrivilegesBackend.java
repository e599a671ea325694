package com.appspot.mmcloudone.everycircuitapi.model;

import com.google.api.client.json.JsonString;

import com.google.api.client.util.Key;

/**
 * The privilege weight of user for making comments.
 */
public final class UserPrivilegesBackend extends com.google.api.client.json.GenericJson {

    /**
     * This is the only field here without @JsonString, matching the rule in UserBackend that only
     * Long fields carry it.
     */
    @Key
    private Integer commentWeight;

    /**
     * Unique id for this entity
     */
    @JsonString
    @Key
    private Long theId;

    /**
     * user id
     */
    @JsonString
    @Key
    private Long userId;

    public Integer getCommentWeight() {
        return commentWeight;
    }

    public Long getTheId() {
        return theId;
    }

    public Long getUserId() {
        return userId;
    }

    public UserPrivilegesBackend setCommentWeight(Integer commentWeight) {
        this.commentWeight = commentWeight;
        return this;
    }

    public UserPrivilegesBackend setTheId(Long theId) {
        this.theId = theId;
        return this;
    }

    public UserPrivilegesBackend setUserId(Long userId) {
        this.userId = userId;
        return this;
    }

    /**
     * Narrows the return type as in UserBackend, so generic writes and copies stay typed for
     * chaining.
     */
    @Override
    public UserPrivilegesBackend set(String fieldName, Object value) {
        return (UserPrivilegesBackend) super.set(fieldName, value);
    }

    @Override
    public UserPrivilegesBackend clone() {
        return (UserPrivilegesBackend) super.clone();
    }

}
