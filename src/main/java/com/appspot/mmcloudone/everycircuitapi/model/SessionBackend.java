/*
 * Carries one session record between Java and JSON through GenericJson, with each @Key field bound
 * to the same-named JSON key and any key without a field kept in GenericJson's own map. The
 * DateTime fields travel as RFC 3339 strings. featuresDetailedBinary is a nested ShortBlob, which
 * holds its bytes as a URL-safe Base64 string and decodes them on request, so binary data travels
 * as text inside the JSON.
 */
package com.appspot.mmcloudone.everycircuitapi.model;

import com.google.api.client.json.JsonString;

import com.google.api.client.util.DateTime;
import com.google.api.client.util.Key;

@SuppressWarnings("javadoc")
public final class SessionBackend
        extends com.google.api.client.json.GenericJson {

    @Key
    private Integer appType;

    @Key
    private Integer appVersion;

    /**
     * dateCreated, dateExpires, dateSubscriptionExpires and serverTime are all DateTime, and each
     * may be null independently.
     */
    @Key
    private DateTime dateCreated;

    @Key
    private DateTime dateExpires;

    @Key
    private DateTime dateSubscriptionExpires;

    @Key
    private String deviceType;

    @Key
    private String featuresConcised;

    @Key
    private String featuresDetailed;

    /**
     * Parsed as a nested ShortBlob object whose bytes key holds Base64 text; decodeBytes() on it
     * returns the raw bytes. encodeBytes() writes the URL-safe alphabet with no padding: the bytes
     * 0xFB 0xFF become "-_8" rather than the standard "+/8=".
     */
    @Key
    private ShortBlob featuresDetailedBinary;

    @Key
    private String installationId;

    @Key
    private Integer maxCircuits;

    @Key
    private Integer maxDevices;

    @Key
    private Integer osType;

    @Key
    private String osVersion;

    @Key
    private String password;

    @Key
    private Integer privileges;

    /**
     * serverTime is parsed like the other DateTime fields, from an RFC 3339 string. A missing key
     * leaves it null rather than the current time.
     */
    @Key
    private DateTime serverTime;

    /**
     * In this class theId is a String, not a Long as in the other models, so it carries
     * no @JsonString.
     */
    @Key
    private String theId;

    /**
     * userId is the only field in this class with @JsonString, and also its only Long.
     */
    @JsonString
    @Key
    private Long userId;

    public Integer getAppType() {
        return appType;
    }

    public Integer getAppVersion() {
        return appVersion;
    }

    public DateTime getDateCreated() {
        return dateCreated;
    }

    public DateTime getDateExpires() {
        return dateExpires;
    }

    public DateTime getDateSubscriptionExpires() {
        return dateSubscriptionExpires;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getFeaturesConcised() {
        return featuresConcised;
    }

    public String getFeaturesDetailed() {
        return featuresDetailed;
    }

    public ShortBlob getFeaturesDetailedBinary() {
        return featuresDetailedBinary;
    }

    public String getInstallationId() {
        return installationId;
    }

    public Integer getMaxCircuits() {
        return maxCircuits;
    }

    public Integer getMaxDevices() {
        return maxDevices;
    }

    public Integer getOsType() {
        return osType;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public String getPassword() {
        return password;
    }

    public Integer getPrivileges() {
        return privileges;
    }

    public DateTime getServerTime() {
        return serverTime;
    }

    public String getTheId() {
        return theId;
    }

    public Long getUserId() {
        return userId;
    }

    /**
     * Like every setter here, it returns this, so new SessionBackend().setAppType(1).setUserId(7L)
     * builds a session in one expression.
     */
    public SessionBackend setAppType(Integer appType) {
        this.appType = appType;
        return this;
    }

    public SessionBackend setAppVersion(Integer appVersion) {
        this.appVersion = appVersion;
        return this;
    }

    public SessionBackend setDateCreated(DateTime dateCreated) {
        this.dateCreated = dateCreated;
        return this;
    }

    public SessionBackend setDateExpires(DateTime dateExpires) {
        this.dateExpires = dateExpires;
        return this;
    }

    public SessionBackend setDateSubscriptionExpires(DateTime dateSubscriptionExpires) {
        this.dateSubscriptionExpires = dateSubscriptionExpires;
        return this;
    }

    public SessionBackend setDeviceType(String deviceType) {
        this.deviceType = deviceType;
        return this;
    }

    public SessionBackend setFeaturesConcised(String featuresConcised) {
        this.featuresConcised = featuresConcised;
        return this;
    }

    public SessionBackend setFeaturesDetailed(String featuresDetailed) {
        this.featuresDetailed = featuresDetailed;
        return this;
    }

    /**
     * Stores the ShortBlob itself, so encoding bytes into that object afterwards still changes
     * what this session writes.
     */
    public SessionBackend setFeaturesDetailedBinary(ShortBlob featuresDetailedBinary) {
        this.featuresDetailedBinary = featuresDetailedBinary;
        return this;
    }

    public SessionBackend setInstallationId(String installationId) {
        this.installationId = installationId;
        return this;
    }

    public SessionBackend setMaxCircuits(Integer maxCircuits) {
        this.maxCircuits = maxCircuits;
        return this;
    }

    public SessionBackend setMaxDevices(Integer maxDevices) {
        this.maxDevices = maxDevices;
        return this;
    }

    public SessionBackend setOsType(Integer osType) {
        this.osType = osType;
        return this;
    }

    public SessionBackend setOsVersion(String osVersion) {
        this.osVersion = osVersion;
        return this;
    }

    public SessionBackend setPassword(String password) {
        this.password = password;
        return this;
    }

    public SessionBackend setPrivileges(Integer privileges) {
        this.privileges = privileges;
        return this;
    }

    public SessionBackend setServerTime(DateTime serverTime) {
        this.serverTime = serverTime;
        return this;
    }

    public SessionBackend setTheId(String theId) {
        this.theId = theId;
        return this;
    }

    public SessionBackend setUserId(Long userId) {
        this.userId = userId;
        return this;
    }

    @Override
    public SessionBackend set(String fieldName, Object value) {
        return (SessionBackend) super.set(fieldName, value);
    }

    @Override
    public SessionBackend clone() {
        return (SessionBackend) super.clone();
    }

}
