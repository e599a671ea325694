package com.appspot.mmcloudone.everycircuitapi.model;

import com.google.api.client.json.JsonString;

import com.google.api.client.util.DateTime;
import com.google.api.client.util.Key;

/**
 * Campaign.
 */
public final class CampaignBackend extends com.google.api.client.json.GenericJson {

  /**
   * The Date Activated field
   */
  @Key
  private DateTime dateActivated;

  /**
   * The Date Created field
   */
  @Key
  private DateTime dateCreated;

  /**
   * The Date Deactivated field
   */
  @Key
  private DateTime dateDeactivated;

  /**
   * The From As field
   */
  @Key
  private String fromAs;

  /**
   * The From Email field
   */
  @Key
  private String fromEmail;

  /**
   * The HTML Email Template field
   */
  @Key
  private Text htmlEmailTemplate;

  /**
   * The Campaign ID field
   */
  @JsonString @Key
  private Long id;

  /**
   * The License Key field
   */
  @Key
  private String licenseKey;

  /**
   * The Campaign name field
   */
  @Key
  private String name;

  /**
   * The Plaintext Email Template field
   */
  @Key
  private Text plainEmailTemplate;

  /**
   * The Email Subject field
   */
  @Key
  private String subject;

  /**
   * The Campaign Type field
   */
  @Key
  private Integer type;

  /**
   * The Creator User ID field
   */
  @JsonString @Key
  private Long userId;

  /**
   * Date Activated
   * @return value or {@code null} for none
   */
  public DateTime getDateActivated() {
    // dateActivated, dateCreated and dateDeactivated are set independently. Nothing here orders
    // them or requires deactivation to follow activation.
    return dateActivated;
  }

  /**
   * Date Activated
   * @param dateActivated dateActivated or {@code null} for none
   */
  public CampaignBackend setDateActivated(DateTime dateActivated) {
    this.dateActivated = dateActivated;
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
  public CampaignBackend setDateCreated(DateTime dateCreated) {
    this.dateCreated = dateCreated;
    return this;
  }

  /**
   * Date Deactivated
   * @return value or {@code null} for none
   */
  public DateTime getDateDeactivated() {
    return dateDeactivated;
  }

  /**
   * Date Deactivated
   * @param dateDeactivated dateDeactivated or {@code null} for none
   */
  public CampaignBackend setDateDeactivated(DateTime dateDeactivated) {
    this.dateDeactivated = dateDeactivated;
    return this;
  }

  /**
   * From As
   * @return value or {@code null} for none
   */
  public String getFromAs() {
    return fromAs;
  }

  /**
   * From As
   * @param fromAs fromAs or {@code null} for none
   */
  public CampaignBackend setFromAs(String fromAs) {
    this.fromAs = fromAs;
    return this;
  }

  /**
   * From Email
   * @return value or {@code null} for none
   */
  public String getFromEmail() {
    return fromEmail;
  }

  /**
   * From Email
   * @param fromEmail fromEmail or {@code null} for none
   */
  public CampaignBackend setFromEmail(String fromEmail) {
    this.fromEmail = fromEmail;
    return this;
  }

  /**
   * HTML Email Template
   * @return value or {@code null} for none
   */
  public Text getHtmlEmailTemplate() {
    // Both email templates use Text rather than String, unlike subject, fromAs and fromEmail. Keep
    // that split when adding template fields.
    return htmlEmailTemplate;
  }

  /**
   * HTML Email Template
   * @param htmlEmailTemplate htmlEmailTemplate or {@code null} for none
   */
  public CampaignBackend setHtmlEmailTemplate(Text htmlEmailTemplate) {
    this.htmlEmailTemplate = htmlEmailTemplate;
    return this;
  }

  /**
   * Campaign ID
   * @return value or {@code null} for none
   */
  public Long getId() {
    // id and userId are the only Long fields and the only ones with @JsonString next to @Key.
    return id;
  }

  /**
   * Campaign ID
   * @param id id or {@code null} for none
   */
  public CampaignBackend setId(Long id) {
    this.id = id;
    return this;
  }

  /**
   * License Key
   * @return value or {@code null} for none
   */
  public String getLicenseKey() {
    // licenseKey is stored exactly as given, with no format check.
    return licenseKey;
  }

  /**
   * License Key
   * @param licenseKey licenseKey or {@code null} for none
   */
  public CampaignBackend setLicenseKey(String licenseKey) {
    this.licenseKey = licenseKey;
    return this;
  }

  /**
   * Campaign name
   * @return value or {@code null} for none
   */
  public String getName() {
    return name;
  }

  /**
   * Campaign name
   * @param name name or {@code null} for none
   */
  public CampaignBackend setName(String name) {
    this.name = name;
    return this;
  }

  /**
   * Plaintext Email Template
   * @return value or {@code null} for none
   */
  public Text getPlainEmailTemplate() {
    return plainEmailTemplate;
  }

  /**
   * Plaintext Email Template
   * @param plainEmailTemplate plainEmailTemplate or {@code null} for none
   */
  public CampaignBackend setPlainEmailTemplate(Text plainEmailTemplate) {
    this.plainEmailTemplate = plainEmailTemplate;
    return this;
  }

  /**
   * Email Subject
   * @return value or {@code null} for none
   */
  public String getSubject() {
    return subject;
  }

  /**
   * Email Subject
   * @param subject subject or {@code null} for none
   */
  public CampaignBackend setSubject(String subject) {
    this.subject = subject;
    return this;
  }

  /**
   * Campaign Type
   * @return value or {@code null} for none
   */
  public Integer getType() {
    // type is a boxed Integer with no range check here. Null means unset, not zero.
    return type;
  }

  /**
   * Campaign Type
   * @param type type or {@code null} for none
   */
  public CampaignBackend setType(Integer type) {
    this.type = type;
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
  public CampaignBackend setUserId(Long userId) {
    this.userId = userId;
    return this;
  }

  @Override
  public CampaignBackend set(String fieldName, Object value) {
    // Narrows the return type for chaining. The cast holds while the superclass returns this
    // object.
    return (CampaignBackend) super.set(fieldName, value);
  }

  @Override
  public CampaignBackend clone() {
    // The cast relies on the superclass clone keeping the runtime class.
    return (CampaignBackend) super.clone();
  }

}
