package com.appspot.mmcloudone.everycircuitapi;

import com.google.api.client.http.HttpHeaders;

import com.google.api.client.util.Key;

/**
 * Base class for all REST Endpoints requests.
 *
 * @param <T> type of response object
 */
public abstract class EverycircuitapiRequest<T> extends com.google.api.client.googleapis.services.json.AbstractGoogleJsonClientRequest<T> {

  /**
   * @param client google client
   * @param method HTTP Method
   * @param uriTemplate URI template for the request path
   * @param content request content or {@code null} for none
   * @param responseClass response class to parse into
   */
  public EverycircuitapiRequest(Everycircuitapi client, String method, String uriTemplate,
      Object content, Class<T> responseClass) {
    // All arguments pass unchanged to the superclass. The content may be null for a request with
    // no body.
    super(client, method, uriTemplate, content, responseClass);
  }

  /** Data format for response. */
  @Key
  private String alt;

  /** Selector specifying which fields to include in a partial response. */
  @Key
  private String fields;

  /** API key. */
  @Key
  private String key;

  /** OAuth 2.0 token for the current user. */
  @Key("oauth_token")
  private String oauthToken;

  /** Returns response with indentations and line breaks. */
  @Key
  private Boolean prettyPrint;

  /** Alternative to userIp. */
  @Key
  private String quotaUser;

  /** Alternative to quotaUser. */
  @Key
  private String userIp;

  /**
   * Data format for response.
   *
   * @return value or {@code null} for none
   */
  public String getAlt() {
    return alt;
  }

  /**
   * Data format for response.
   *
   * @param alt alt or {@code null} for none
   */
  public EverycircuitapiRequest<T> setAlt(String alt) {
    // The setters store values without checks and return this for chaining. Passing null clears
    // the value.
    this.alt = alt;
    return this;
  }

  /**
   * Selector specifying which fields to include in a partial response.
   *
   * @return value or {@code null} for none
   */
  public String getFields() {
    return fields;
  }

  /**
   * Selector specifying which fields to include in a partial response.
   *
   * @param fields fields or {@code null} for none
   */
  public EverycircuitapiRequest<T> setFields(String fields) {
    this.fields = fields;
    return this;
  }

  /**
   * API key.
   *
   * @return value or {@code null} for none
   */
  public String getKey() {
    return key;
  }

  /**
   * API key.
   *
   * @param key key or {@code null} for none
   */
  public EverycircuitapiRequest<T> setKey(String key) {
    this.key = key;
    return this;
  }

  /**
   * OAuth 2.0 token for the current user.
   *
   * @return value or {@code null} for none
   */
  public String getOauthToken() {
    return oauthToken;
  }

  /**
   * OAuth 2.0 token for the current user.
   *
   * @param oauthToken oauthToken or {@code null} for none
   */
  public EverycircuitapiRequest<T> setOauthToken(String oauthToken) {
    // oauthToken is the only field whose annotation gives an explicit name, "oauth_token". The
    // other fields give none.
    this.oauthToken = oauthToken;
    return this;
  }

  /**
   * Returns response with indentations and line breaks.
   *
   * @return value or {@code null} for none
   */
  public Boolean getPrettyPrint() {
    return prettyPrint;
  }

  /**
   * Returns response with indentations and line breaks.
   *
   * @param prettyPrint prettyPrint or {@code null} for none
   */
  public EverycircuitapiRequest<T> setPrettyPrint(Boolean prettyPrint) {
    // This is a boxed Boolean, so null means not set, which differs from false.
    this.prettyPrint = prettyPrint;
    return this;
  }

  /**
   * Alternative to userIp.
   *
   * @return value or {@code null} for none
   */
  public String getQuotaUser() {
    return quotaUser;
  }

  /**
   * Alternative to userIp.
   *
   * @param quotaUser quotaUser or {@code null} for none
   */
  public EverycircuitapiRequest<T> setQuotaUser(String quotaUser) {
    // quotaUser and userIp are separate fields. Nothing here stops both from being set.
    this.quotaUser = quotaUser;
    return this;
  }

  /**
   * Alternative to quotaUser.
   *
   * @return value or {@code null} for none
   */
  public String getUserIp() {
    return userIp;
  }

  /**
   * Alternative to quotaUser.
   *
   * @param userIp userIp or {@code null} for none
   */
  public EverycircuitapiRequest<T> setUserIp(String userIp) {
    this.userIp = userIp;
    return this;
  }

  @Override
  public final Everycircuitapi getAbstractGoogleClient() {
    // The constructor accepts only an Everycircuitapi, so this cast holds as long as the
    // superclass hands back the client it was given.
    return (Everycircuitapi) super.getAbstractGoogleClient();
  }

  @Override
  public EverycircuitapiRequest<T> setDisableGZipContent(boolean disableGZipContent) {
    // This override only narrows the return type so chained calls keep this class. The cast holds
    // only while the superclass returns this same request.
    return (EverycircuitapiRequest<T>) super.setDisableGZipContent(disableGZipContent);
  }

  @Override
  public EverycircuitapiRequest<T> setRequestHeaders(HttpHeaders headers) {
    // The return type is narrowed as in setDisableGZipContent, and the cast rests on the same
    // rule.
    return (EverycircuitapiRequest<T>) super.setRequestHeaders(headers);
  }

  @Override
  public EverycircuitapiRequest<T> set(String parameterName, Object value) {
    // The return type is narrowed as above. A parameter set this way is not checked against the
    // typed fields.
    return (EverycircuitapiRequest<T>) super.set(parameterName, value);
  }

}
