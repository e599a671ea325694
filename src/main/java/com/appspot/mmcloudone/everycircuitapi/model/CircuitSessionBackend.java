/*
 * Carries one circuit-session record between Java and JSON through the Google HTTP client's
 * GenericJson. The parser fills each @Key field from the JSON key of the same name, and the
 * serialiser writes the fields back. Keys with no matching field stay in GenericJson's own map.
 */
package com.appspot.mmcloudone.everycircuitapi.model;

import com.google.api.client.json.JsonString;

import com.google.api.client.util.DateTime;
import com.google.api.client.util.Key;

@SuppressWarnings("javadoc")
public final class CircuitSessionBackend
        extends com.google.api.client.json.GenericJson {

    /**
     * Every Long field in this class carries @JsonString as well as @Key. The Boolean and DateTime
     * fields carry only @Key.
     */
    @JsonString
    @Key
    private Long circuitId;

    @JsonString
    @Key
    private Long circuitOwnerUserId;

    /**
     * Boxed, so a key missing from the parsed JSON leaves this null, which stays distinct from an
     * explicit false.
     */
    @Key
    private Boolean countAsView;

    @Key
    private DateTime dateCreated;

    @JsonString
    @Key
    private Long theId;

    @JsonString
    @Key
    private Long timeSpent;

    @JsonString
    @Key
    private Long userId;

    public Long getCircuitId() {
        return circuitId;
    }

    public Long getCircuitOwnerUserId() {
        return circuitOwnerUserId;
    }

    public Boolean getCountAsView() {
        return countAsView;
    }

    public DateTime getDateCreated() {
        return dateCreated;
    }

    public Long getTheId() {
        return theId;
    }

    public Long getTimeSpent() {
        return timeSpent;
    }

    public Long getUserId() {
        return userId;
    }

    public CircuitSessionBackend setCircuitId(Long circuitId) {
        this.circuitId = circuitId;
        return this;
    }

    public CircuitSessionBackend setCircuitOwnerUserId(Long circuitOwnerUserId) {
        this.circuitOwnerUserId = circuitOwnerUserId;
        return this;
    }

    public CircuitSessionBackend setCountAsView(Boolean countAsView) {
        this.countAsView = countAsView;
        return this;
    }

    public CircuitSessionBackend setDateCreated(DateTime dateCreated) {
        this.dateCreated = dateCreated;
        return this;
    }

    public CircuitSessionBackend setTheId(Long theId) {
        this.theId = theId;
        return this;
    }

    public CircuitSessionBackend setTimeSpent(Long timeSpent) {
        this.timeSpent = timeSpent;
        return this;
    }

    public CircuitSessionBackend setUserId(Long userId) {
        this.userId = userId;
        return this;
    }

    @Override
    public CircuitSessionBackend set(String fieldName, Object value) {
        return (CircuitSessionBackend) super.set(fieldName, value);
    }

    @Override
    public CircuitSessionBackend clone() {
        return (CircuitSessionBackend) super.clone();
    }

}
