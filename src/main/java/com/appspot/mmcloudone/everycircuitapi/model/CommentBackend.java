/*
 * Maps one comment record to and from JSON through GenericJson, with each @Key field bound to the
 * same-named JSON key and undeclared keys kept in GenericJson's map. Text is a class in this
 * package, not String, so the text key is parsed into a Text object rather than kept as a plain
 * string. The Long ids travel as JSON strings because of @JsonString, while the Integer fields
 * travel as JSON numbers. Setters return this so they chain.
 */
package com.appspot.mmcloudone.everycircuitapi.model;

import com.google.api.client.json.JsonString;

import com.google.api.client.util.DateTime;
import com.google.api.client.util.Key;

@SuppressWarnings("javadoc")
public final class CommentBackend
        extends com.google.api.client.json.GenericJson {

    /**
     * Only the Long id fields carry @JsonString. The Integer, Text, String and DateTime fields
     * carry only @Key.
     */
    @JsonString
    @Key
    private Long circuitId;

    @JsonString
    @Key
    private Long circuitOwnerUserId;

    @Key
    private DateTime dateCreated;

    /**
     * operationStatus, reported and status are boxed Integers written as JSON numbers. Their codes
     * are not interpreted in this class, and each stays null when its key is absent.
     */
    @Key
    private Integer operationStatus;

    @Key
    private Integer reported;

    @Key
    private Integer status;

    @Key
    private Text text;

    @JsonString
    @Key
    private Long theId;

    @JsonString
    @Key
    private Long userId;

    @Key
    private String username;

    public Long getCircuitId() {
        return circuitId;
    }

    public Long getCircuitOwnerUserId() {
        return circuitOwnerUserId;
    }

    public DateTime getDateCreated() {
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

    public CommentBackend setDateCreated(DateTime dateCreated) {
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

    /**
     * Stores the given Text object itself, so later changes to it show in this comment.
     */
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

    @Override
    public CommentBackend set(String fieldName, Object value) {
        return (CommentBackend) super.set(fieldName, value);
    }

    @Override
    public CommentBackend clone() {
        return (CommentBackend) super.clone();
    }

}
