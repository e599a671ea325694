package com.appspot.mmcloudone.everycircuitapi.model;

import f4.g_2;

import h4.i_2;
import h4.l_2;

/**
 * Email List.
 */
public final class AudienceBackend extends f4.a_2 {

  /**
   * The Date Created field
   */
  @l_2
  private i_2 dateCreated;

  /**
   * The Email List ID field
   */
  @g_2 @l_2
  private Long id;

  /**
   * The Email List name field
   */
  @l_2
  private String name;

  /**
   * The Creator User ID field
   */
  @g_2 @l_2
  private Long userId;

  /**
   * Date Created
   * @return value or {@code null} for none
   */
  public i_2 getDateCreated() {
    return dateCreated;
  }

  /**
   * Date Created
   * @param dateCreated dateCreated or {@code null} for none
   */
  public AudienceBackend setDateCreated(i_2 dateCreated) {
    this.dateCreated = dateCreated;
    return this;
  }

  /**
   * Email List ID
   * @return value or {@code null} for none
   */
  public Long getId() {
    // The Long fields id and userId carry @g_2 as well as @l_2. A new Long field should carry both
    // to match.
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
