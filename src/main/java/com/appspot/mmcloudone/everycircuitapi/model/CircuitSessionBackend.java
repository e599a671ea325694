package com.appspot.mmcloudone.everycircuitapi.model;

import f4.g_2;

import h4.i_2;
import h4.l_2;

/**
 * Chainable model for one circuit session. Every field is a boxed or object type, so a field that
 * was never set reads as null, not zero or false.
 */
@SuppressWarnings("javadoc")
public final class CircuitSessionBackend
        extends f4.a_2 {

    /**
     * Every Long field in this class carries g_2 as well as l_2. The Boolean and i_2 fields carry
     * only l_2.
     */
    @g_2
    @l_2
    private Long circuitId;

    @g_2
    @l_2
    private Long circuitOwnerUserId;

    @l_2
    private Boolean countAsView;

    @l_2
    private i_2 dateCreated;

    @g_2
    @l_2
    private Long theId;

    @g_2
    @l_2
    private Long timeSpent;

    @g_2
    @l_2
    private Long userId;

    public Long getCircuitId() {
        return circuitId;
    }

    public Long getCircuitOwnerUserId() {
        return circuitOwnerUserId;
    }

    /**
     * Returns null when unset. Unboxing it straight into a boolean throws NullPointerException.
     */
    public Boolean getCountAsView() {
        return countAsView;
    }

    public i_2 getDateCreated() {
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

    public CircuitSessionBackend setDateCreated(i_2 dateCreated) {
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

    /**
     * Narrows the return type so chained calls keep this class. If the superclass returned
     * anything other than a CircuitSessionBackend, the cast would throw ClassCastException.
     */
    @Override
    public CircuitSessionBackend set(String fieldName, Object value) {
        return (CircuitSessionBackend) super.set(fieldName, value);
    }

    /**
     * Same narrowing for the copy, which must also be a CircuitSessionBackend.
     */
    @Override
    public CircuitSessionBackend clone() {
        return (CircuitSessionBackend) super.clone();
    }

}
