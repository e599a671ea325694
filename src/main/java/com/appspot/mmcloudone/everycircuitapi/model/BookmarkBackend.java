package com.appspot.mmcloudone.everycircuitapi.model;

import com.google.api.client.json.JsonString;

import com.google.api.client.util.DateTime;
import com.google.api.client.util.Key;

/**
 * Bookmark.
 */
public final class BookmarkBackend extends com.google.api.client.json.GenericJson {

  /**
   * The Referenced circuit field
   */
  @Key
  private CircuitBackend circuit;

  /**
   * The Circuit ID field
   */
  @JsonString @Key
  private Long circuitId;

  /**
   * The Circuit Owner User ID field
   */
  @JsonString @Key
  private Long circuitOwnerUserId;

  /**
   * The Date Created field
   */
  @Key
  private DateTime dateCreated;

  /**
   * The Operation Status field
   */
  @Key
  private Integer operationStatus;

  /**
   * The Bookmark ID field
   */
  @JsonString @Key
  private Long theId;

  /**
   * The User ID field
   */
  @JsonString @Key
  private Long userId;

  /**
   * Referenced circuit
   * @return value or {@code null} for none
   */
  public CircuitBackend getCircuit() {
    // circuit holds a whole CircuitBackend, while circuitId holds only an ID. Each setter updates
    // only its own field, so nothing here keeps the two in step.
    return circuit;
  }

  /**
   * Referenced circuit
   * @param circuit circuit or {@code null} for none
   */
  public BookmarkBackend setCircuit(CircuitBackend circuit) {
    this.circuit = circuit;
    return this;
  }

  /**
   * Circuit ID
   * @return value or {@code null} for none
   */
  public Long getCircuitId() {
    return circuitId;
  }

  /**
   * Circuit ID
   * @param circuitId circuitId or {@code null} for none
   */
  public BookmarkBackend setCircuitId(Long circuitId) {
    this.circuitId = circuitId;
    return this;
  }

  /**
   * Circuit Owner User ID
   * @return value or {@code null} for none
   */
  public Long getCircuitOwnerUserId() {
    return circuitOwnerUserId;
  }

  /**
   * Circuit Owner User ID
   * @param circuitOwnerUserId circuitOwnerUserId or {@code null} for none
   */
  public BookmarkBackend setCircuitOwnerUserId(Long circuitOwnerUserId) {
    this.circuitOwnerUserId = circuitOwnerUserId;
    return this;
  }

  /**
   * Date Created
   * @return value or {@code null} for none
   */
  public DateTime getDateCreated() {
    return dateCreated;
  }

  /**
   * Date Created
   * @param dateCreated dateCreated or {@code null} for none
   */
  public BookmarkBackend setDateCreated(DateTime dateCreated) {
    this.dateCreated = dateCreated;
    return this;
  }

  /**
   * Operation Status
   * @return value or {@code null} for none
   */
  public Integer getOperationStatus() {
    // operationStatus is an Integer without @JsonString. Only the Long fields in this class carry
    // that annotation.
    return operationStatus;
  }

  /**
   * Operation Status
   * @param operationStatus operationStatus or {@code null} for none
   */
  public BookmarkBackend setOperationStatus(Integer operationStatus) {
    this.operationStatus = operationStatus;
    return this;
  }

  /**
   * Bookmark ID
   * @return value or {@code null} for none
   */
  public Long getTheId() {
    // The bookmark's own ID is stored as theId, not id, so its accessors are getTheId and
    // setTheId.
    return theId;
  }

  /**
   * Bookmark ID
   * @param theId theId or {@code null} for none
   */
  public BookmarkBackend setTheId(Long theId) {
    this.theId = theId;
    return this;
  }

  /**
   * User ID
   * @return value or {@code null} for none
   */
  public Long getUserId() {
    return userId;
  }

  /**
   * User ID
   * @param userId userId or {@code null} for none
   */
  public BookmarkBackend setUserId(Long userId) {
    this.userId = userId;
    return this;
  }

  @Override
  public BookmarkBackend set(String fieldName, Object value) {
    // Narrows the return type for chaining. The cast holds while the superclass returns this
    // object.
    return (BookmarkBackend) super.set(fieldName, value);
  }

  @Override
  public BookmarkBackend clone() {
    // The cast relies on the superclass clone keeping the runtime class.
    return (BookmarkBackend) super.clone();
  }

}
