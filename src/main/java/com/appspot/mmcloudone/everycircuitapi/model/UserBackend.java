/*
 * Models one user record as a JSON object for the Google API client JSON library: each @Key field
 * maps to a JSON key of the same name, and the fluent setters fill an instance before it is
 * serialized. When JSON is parsed into this class, declared keys land in the matching fields,
 * while any undeclared key is kept in the GenericJson map and is reachable through get and set.
 * Nothing here validates or relates values; each field is stored and returned exactly as given.
 */
package com.appspot.mmcloudone.everycircuitapi.model;

import com.google.api.client.json.JsonString;

import com.google.api.client.util.DateTime;
import com.google.api.client.util.Key;

/**
 * User entity.
 */
public final class UserBackend extends com.google.api.client.json.GenericJson {

    /**
     * A text description of the user
     */
    @Key
    private Text about;

    /**
     * Timestamp when user is created
     */
    @Key
    private DateTime dateCreated;

    /**
     * Timestamp when user last login
     */
    @Key
    private DateTime dateLastLogin;

    /**
     * Email of the user
     */
    @Key
    private String email;

    @Key
    private String indexUsername;

    /**
     * Like every Long field in this class, this field carries @JsonString as well as @Key. The
     * Integer, String, Text and DateTime fields carry only @Key, so a new Long field should follow
     * the same pattern.
     */
    @JsonString
    @Key
    private Long numBookmarks;

    /**
     * Increment value
     *
     */
    @JsonString
    @Key
    private Long numBookmarksIncrement;

    /**
     * Total values
     *
     */
    @JsonString
    @Key
    private Long numBookmarksTotal;

    /**
     * The number of circuits this user has
     *
     */
    @JsonString
    @Key
    private Long numCircuits;

    /**
     * How many comments this user has earned
     *
     */
    @JsonString
    @Key
    private Long numCommentsEarned;

    /**
     * Increment value
     *
     */
    @JsonString
    @Key
    private Long numCommentsEarnedIncrement;

    /**
     * Total values
     *
     */
    @JsonString
    @Key
    private Long numCommentsEarnedTotal;

    /**
     * The number of comments this user has posted
     *
     */
    @JsonString
    @Key
    private Long numOwnComments;

    @JsonString
    @Key
    private Long numViews;

    /**
     * An integer that represents a user occupation.
     *
     */
    @Key
    private Integer occupation;

    /**
     * Held like the other String fields: the value passed to setPassword is stored and serialized
     * unchanged, with no transformation in this class.
     */
    @Key
    private String password;

    /**
     * Privilege number
     */
    @Key
    private Integer privilege;

    /**
     * Status of the user
     */
    @Key
    private Integer status;

    /**
     * Unique id for user entity
     */
    @JsonString
    @Key
    private Long theId;

    /**
     * These four time fields are independent values; the class never derives one from another or
     * checks that timeSpent relates to timeSpentBuilding or timeSpentConsuming.
     */
    @JsonString
    @Key
    private Long timeEarned;

    @JsonString
    @Key
    private Long timeSpent;

    @JsonString
    @Key
    private Long timeSpentBuilding;

    @JsonString
    @Key
    private Long timeSpentConsuming;

    /**
     * The username of this user
     *
     */
    @Key
    private String username;

    /**
     * Website link
     */
    @Key
    private String website;

    /**
     * Each getter returns the stored reference, not a copy, and yields null when the key was
     * absent from parsed JSON or was never set.
     */
    public Text getAbout() {
        return about;
    }

    /**
     * DateTime values are exchanged as RFC 3339 date-time text in the JSON produced and read by
     * the library.
     */
    public DateTime getDateCreated() {
        return dateCreated;
    }

    public DateTime getDateLastLogin() {
        return dateLastLogin;
    }

    public String getEmail() {
        return email;
    }

    public String getIndexUsername() {
        return indexUsername;
    }

    public Long getNumBookmarks() {
        return numBookmarks;
    }

    public Long getNumBookmarksIncrement() {
        return numBookmarksIncrement;
    }

    public Long getNumBookmarksTotal() {
        return numBookmarksTotal;
    }

    public Long getNumCircuits() {
        return numCircuits;
    }

    public Long getNumCommentsEarned() {
        return numCommentsEarned;
    }

    public Long getNumCommentsEarnedIncrement() {
        return numCommentsEarnedIncrement;
    }

    public Long getNumCommentsEarnedTotal() {
        return numCommentsEarnedTotal;
    }

    public Long getNumOwnComments() {
        return numOwnComments;
    }

    public Long getNumViews() {
        return numViews;
    }

    public Integer getOccupation() {
        return occupation;
    }

    public String getPassword() {
        return password;
    }

    public Integer getPrivilege() {
        return privilege;
    }

    public Integer getStatus() {
        return status;
    }

    public Long getTheId() {
        return theId;
    }

    public Long getTimeEarned() {
        return timeEarned;
    }

    public Long getTimeSpent() {
        return timeSpent;
    }

    public Long getTimeSpentBuilding() {
        return timeSpentBuilding;
    }

    public Long getTimeSpentConsuming() {
        return timeSpentConsuming;
    }

    public String getUsername() {
        return username;
    }

    public String getWebsite() {
        return website;
    }

    /**
     * Each setter stores its argument and returns this, so calls chain, for example new
     * UserBackend().setUsername(u).setEmail(e); passing null clears the field, and null fields are
     * left out of serialized output.
     */
    public UserBackend setAbout(Text about) {
        this.about = about;
        return this;
    }

    public UserBackend setDateCreated(DateTime dateCreated) {
        this.dateCreated = dateCreated;
        return this;
    }

    public UserBackend setDateLastLogin(DateTime dateLastLogin) {
        this.dateLastLogin = dateLastLogin;
        return this;
    }

    public UserBackend setEmail(String email) {
        this.email = email;
        return this;
    }

    public UserBackend setIndexUsername(String indexUsername) {
        this.indexUsername = indexUsername;
        return this;
    }

    /**
     * Setting numBookmarks does not touch numBookmarksIncrement or numBookmarksTotal; callers that
     * need the three to agree must set each one themselves.
     */
    public UserBackend setNumBookmarks(Long numBookmarks) {
        this.numBookmarks = numBookmarks;
        return this;
    }

    public UserBackend setNumBookmarksIncrement(Long numBookmarksIncrement) {
        this.numBookmarksIncrement = numBookmarksIncrement;
        return this;
    }

    public UserBackend setNumBookmarksTotal(Long numBookmarksTotal) {
        this.numBookmarksTotal = numBookmarksTotal;
        return this;
    }

    public UserBackend setNumCircuits(Long numCircuits) {
        this.numCircuits = numCircuits;
        return this;
    }

    public UserBackend setNumCommentsEarned(Long numCommentsEarned) {
        this.numCommentsEarned = numCommentsEarned;
        return this;
    }

    public UserBackend setNumCommentsEarnedIncrement(Long numCommentsEarnedIncrement) {
        this.numCommentsEarnedIncrement = numCommentsEarnedIncrement;
        return this;
    }

    public UserBackend setNumCommentsEarnedTotal(Long numCommentsEarnedTotal) {
        this.numCommentsEarnedTotal = numCommentsEarnedTotal;
        return this;
    }

    public UserBackend setNumOwnComments(Long numOwnComments) {
        this.numOwnComments = numOwnComments;
        return this;
    }

    public UserBackend setNumViews(Long numViews) {
        this.numViews = numViews;
        return this;
    }

    public UserBackend setOccupation(Integer occupation) {
        this.occupation = occupation;
        return this;
    }

    public UserBackend setPassword(String password) {
        this.password = password;
        return this;
    }

    public UserBackend setPrivilege(Integer privilege) {
        this.privilege = privilege;
        return this;
    }

    public UserBackend setStatus(Integer status) {
        this.status = status;
        return this;
    }

    /**
     * theId is a Long and so goes over the wire as quoted text, which matters to any client that
     * compares ids as JSON numbers.
     */
    public UserBackend setTheId(Long theId) {
        this.theId = theId;
        return this;
    }

    public UserBackend setTimeEarned(Long timeEarned) {
        this.timeEarned = timeEarned;
        return this;
    }

    public UserBackend setTimeSpent(Long timeSpent) {
        this.timeSpent = timeSpent;
        return this;
    }

    public UserBackend setTimeSpentBuilding(Long timeSpentBuilding) {
        this.timeSpentBuilding = timeSpentBuilding;
        return this;
    }

    public UserBackend setTimeSpentConsuming(Long timeSpentConsuming) {
        this.timeSpentConsuming = timeSpentConsuming;
        return this;
    }

    public UserBackend setUsername(String username) {
        this.username = username;
        return this;
    }

    public UserBackend setWebsite(String website) {
        this.website = website;
        return this;
    }

    /**
     * Overridden only to narrow the return type so chains keep the UserBackend type.
     */
    @Override
    public UserBackend set(String fieldName, Object value) {
        // The superclass assigns the declared field whose key equals fieldName, so set("username",
        // "x") acts like setUsername("x"), while an unknown name such as "foo" goes into the
        // generic map instead; the cast holds because the superclass returns this.
        return (UserBackend) super.set(fieldName, value);
    }

    /**
     * Overridden so callers get a UserBackend back without casting.
     */
    @Override
    public UserBackend clone() {
        // The cast cannot fail because the superclass clone produces an object of the same runtime
        // class as this instance.
        return (UserBackend) super.clone();
    }

}
