package com.appspot.mmcloudone.everycircuitapi.model;

import com.google.api.client.json.JsonString;

import com.google.api.client.util.DateTime;
import com.google.api.client.util.Key;

/**
 * Email List.
 */
public final class AudienceBackend extends com.google.api.client.json.GenericJson {

  /**
   * The Date Created field
   */
  @Key
  private DateTime dateCreated;

  /**
   * The Email List ID field
   */
  @JsonString @Key
  private Long id;

  /**
   * The Email List name field
   */
  @Key
  private String name;

  /**
   * The Creator User ID field
   */
  @JsonString @Key
  private Long userId;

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
  public AudienceBackend setDateCreated(DateTime dateCreated) {
    this.dateCreated = dateCreated;
    return this;
  }

  /**
   * Email List ID
   * @return value or {@code null} for none
   */
  public Long getId() {
    // The Long fields id and userId carry @JsonString as well as @Key. A new Long field should
    // carry both to match.
    return id;
  }

  /**
   * Email List ID
   * @param id id or {@code null} for none
   */
  public AudienceBackend setId(Long id) {
    this.id = id;
    return this;
  }

  /**
   * Email List name
   * @return value or {@code null} for none
   */
  public String getName() {
    return name;
  }

  /**
   * Email List name
   * @param name name or {@code null} for none
   */
  public AudienceBackend setName(String name) {
    this.name = name;
    return this;
  }

  /**
   * Creator User ID
   * @return value or {@code null} for none
   */
  public Long getUserId() {
    return userId;
  }

  /**
   * Creator User ID
   * @param userId userId or {@code null} for none
   */
  public AudienceBackend setUserId(Long userId) {
    this.userId = userId;
    return this;
  }

  @Override
  public AudienceBackend set(String fieldName, Object value) {
    // Narrows the return type for chaining. The cast holds while the superclass returns this
    // object.
    return (AudienceBackend) super.set(fieldName, value);
  }

  @Override
  public AudienceBackend clone() {
    // The cast relies on the superclass clone keeping the runtime class.
    return (AudienceBackend) super.clone();
  }

}
