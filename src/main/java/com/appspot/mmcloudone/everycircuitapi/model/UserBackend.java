package com.appspot.mmcloudone.everycircuitapi.model;

import f4.g_2;

import h4.i_2;
import h4.l_2;

/**
 * User entity.
 */
public final class UserBackend extends f4.a_2 {

    /**
     * A text description of the user
     */
    @l_2
    private Text about;

    /**
     * Timestamp when user is created
     */
    @l_2
    private i_2 dateCreated;

    /**
     * Timestamp when user last login
     */
    @l_2
    private i_2 dateLastLogin;

    /**
     * Email of the user
     */
    @l_2
    private String email;

    /**
     * Kept apart from username. Nothing in this class derives one from the other, so each must be
     * set explicitly.
     */
    @l_2
    private String indexUsername;

    /**
     * Like every Long field in this class, this field carries g_2 as well as l_2. The Integer,
     * String, Text and i_2 fields carry only l_2, so a new Long field should follow the same
     * pattern.
     */
    @g_2
    @l_2
    private Long numBookmarks;

    /**
     * Increment value
     *
     */
    @g_2
    @l_2
    private Long numBookmarksIncrement;

    /**
     * Total values
     *
     */
    @g_2
    @l_2
    private Long numBookmarksTotal;

    /**
     * The number of circuits this user has
     *
     */
    @g_2
    @l_2
    private Long numCircuits;

    /**
     * How many comments this user has earned
     *
     */
    @g_2
    @l_2
    private Long numCommentsEarned;

    /**
     * Increment value
     *
     */
    @g_2
    @l_2
    private Long numCommentsEarnedIncrement;

    /**
     * Total values
     *
     */
    @g_2
    @l_2
    private Long numCommentsEarnedTotal;

    /**
     * The number of comments this user has posted
     *
     */
    @g_2
    @l_2
    private Long numOwnComments;

    @g_2
    @l_2
    private Long numViews;

    /**
     * An integer that represents a user occupation.
     *
     */
    @l_2
    private Integer occupation;

    @l_2
    private String password;

    /**
     * Privilege number
     */
    @l_2
    private Integer privilege;

    /**
     * Status of the user
     */
    @l_2
    private Integer status;

    /**
     * Unique id for user entity
     */
    @g_2
    @l_2
    private Long theId;

    /**
     * timeEarned, timeSpent, timeSpentBuilding and timeSpentConsuming are set independently. This
     * class never checks that the parts add up to timeSpent.
     */
    @g_2
    @l_2
    private Long timeEarned;

    @g_2
    @l_2
    private Long timeSpent;

    @g_2
    @l_2
    private Long timeSpentBuilding;

    @g_2
    @l_2
    private Long timeSpentConsuming;

    /**
     * The username of this user
     *
     */
    @l_2
    private String username;

    /**
     * Website link
     */
    @l_2
    private String website;

    /**
     * Every field is a boxed or reference type, so a getter returns null for a value that was
     * never set. Unboxing such a null into a primitive throws NullPointerException.
     */
    public Text getAbout() {
        return about;
    }

    public i_2 getDateCreated() {
        return dateCreated;
    }

    public i_2 getDateLastLogin() {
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
     * Setters store the reference as given, accept null without checks and return this, so several
     * fields can be set in one chained expression.
     */
    public UserBackend setAbout(Text about) {
        this.about = about;
        return this;
    }

    public UserBackend setDateCreated(i_2 dateCreated) {
        this.dateCreated = dateCreated;
        return this;
    }

    public UserBackend setDateLastLogin(i_2 dateLastLogin) {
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
     * Leaves numBookmarksIncrement and numBookmarksTotal untouched. Callers must keep the three
     * values in step themselves.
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

    /**
     * Likewise leaves the Increment and Total values for comments earned unchanged.
     */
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
     * Narrows the inherited return type so a generic write by field name can be chained with the
     * typed setters. If the inherited call returned anything other than a UserBackend, the cast
     * would throw ClassCastException.
     */
    @Override
    public UserBackend set(String fieldName, Object value) {
        return (UserBackend) super.set(fieldName, value);
    }

    /**
     * Narrows the copy's type in the same way, so callers get a UserBackend without casting.
     */
    @Override
    public UserBackend clone() {
        return (UserBackend) super.clone();
    }

}
