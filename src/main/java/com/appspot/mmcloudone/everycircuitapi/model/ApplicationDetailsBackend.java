package com.appspot.mmcloudone.everycircuitapi.model;

import com.google.api.client.json.JsonString;

import com.google.api.client.util.Key;

/**
 * Application details.
 */
public final class ApplicationDetailsBackend extends com.google.api.client.json.GenericJson {

  /**
   * The Broadcast Message field
   */
  @Key
  private String broadcastMessage;

  /**
   * The Feature SKUs field
   */
  @Key
  private String featureSkus;

  /**
   * The Trial Time field
   */
  @JsonString @Key
  private Long trialTime;

  /**
   * Broadcast Message
   * @return value or {@code null} for none
   */
  public String getBroadcastMessage() {
    return broadcastMessage;
  }

  /**
   * Broadcast Message
   * @param broadcastMessage broadcastMessage or {@code null} for none
   */
  public ApplicationDetailsBackend setBroadcastMessage(String broadcastMessage) {
    this.broadcastMessage = broadcastMessage;
    return this;
  }

  /**
   * Feature SKUs
   * @return value or {@code null} for none
   */
  public String getFeatureSkus() {
    return featureSkus;
  }

  /**
   * Feature SKUs
   * @param featureSkus featureSkus or {@code null} for none
   */
  public ApplicationDetailsBackend setFeatureSkus(String featureSkus) {
    this.featureSkus = featureSkus;
    return this;
  }

  /**
   * Trial Time
   * @return value or {@code null} for none
   */
  public Long getTrialTime() {
    // trialTime is the only Long here and the only field with @JsonString next to @Key. This
    // matches the Long fields in the other model classes.
    return trialTime;
  }

  /**
   * Trial Time
   * @param trialTime trialTime or {@code null} for none
   */
  public ApplicationDetailsBackend setTrialTime(Long trialTime) {
    this.trialTime = trialTime;
    return this;
  }

  @Override
  public ApplicationDetailsBackend set(String fieldName, Object value) {
    // Narrows the return type so chained set calls keep ApplicationDetailsBackend. The cast holds
    // while the superclass returns this object.
    return (ApplicationDetailsBackend) super.set(fieldName, value);
  }

  @Override
  public ApplicationDetailsBackend clone() {
    // The cast relies on the superclass clone keeping the runtime class.
    return (ApplicationDetailsBackend) super.clone();
  }

}
