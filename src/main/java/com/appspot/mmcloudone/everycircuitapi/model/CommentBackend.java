package com.appspot.mmcloudone.everycircuitapi.model;

import f4.g_2;

import h4.i_2;
import h4.l_2;

/**
 * Chainable model for one comment. Unset fields read as null, not zero.
 */
@SuppressWarnings("javadoc")
public final class CommentBackend
        extends f4.a_2 {

    /**
     * Only the Long id fields carry g_2. The Integer, Text, String and i_2 fields carry only l_2.
     */
    @g_2
    @l_2
    private Long circuitId;

    @g_2
    @l_2
    private Long circuitOwnerUserId;

    @l_2
    private i_2 dateCreated;

    /**
     * operationStatus, reported and status are separate Integers, and each may be null
     * independently of the others. Unboxing a null one throws NullPointerException.
     */
    @l_2
    private Integer operationStatus;

    @l_2
    private Integer reported;

    @l_2
    private Integer status;

    /**
     * The body is the Text model type, not a String, while username is a plain String.
     */
    @l_2
    private Text text;

    @g_2
    @l_2
    private Long theId;

    @g_2
    @l_2
    private Long userId;

    @l_2
    private String username;

    public Long getCircuitId() {
        return circuitId;
    }

    public Long getCircuitOwnerUserId() {
        return circuitOwnerUserId;
    }

    public i_2 getDateCreated() {
        return dateCreated;
    }

    public Integer getOperationStatus() {
        return operationStatus;
    }

    public Integer getReported() {
        return reported;
    }

    public Integer getStatus() {
        return status;
    }

    public Text getText() {
        return text;
    }

    public Long getTheId() {
        return theId;
    }

    public Long getUserId() {
        return userId;
    }

    public String getUsername() {
        return username;
    }

    public CommentBackend setCircuitId(Long circuitId) {
        this.circuitId = circuitId;
        return this;
    }

    public CommentBackend setCircuitOwnerUserId(Long circuitOwnerUserId) {
        this.circuitOwnerUserId = circuitOwnerUserId;
        return this;
    }

    public CommentBackend setDateCreated(i_2 dateCreated) {
        this.dateCreated = dateCreated;
        return this;
    }

    public CommentBackend setOperationStatus(Integer operationStatus) {
        this.operationStatus = operationStatus;
        return this;
    }

    public CommentBackend setReported(Integer reported) {
        this.reported = reported;
        return this;
    }

    public CommentBackend setStatus(Integer status) {
        this.status = status;
        return this;
    }

    public CommentBackend setText(Text text) {
        this.text = text;
        return this;
    }

    public CommentBackend setTheId(Long theId) {
        this.theId = theId;
        return this;
    }

    public CommentBackend setUserId(Long userId) {
        this.userId = userId;
        return this;
    }

    public CommentBackend setUsername(String username) {
        this.username = username;
        return this;
    }

    /**
     * Narrows the return type for chaining. A superclass result of another type would throw
     * ClassCastException here.
     */
    @Override
    public CommentBackend set(String fieldName, Object value) {
        return (CommentBackend) super.set(fieldName, value);
    }

    @Override
    public CommentBackend clone() {
        return (CommentBackend) super.clone();
    }

}
