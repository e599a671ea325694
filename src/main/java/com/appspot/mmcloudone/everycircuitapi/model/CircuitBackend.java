package com.appspot.mmcloudone.everycircuitapi.model;

import com.google.api.client.json.JsonString;

import com.google.api.client.util.DateTime;
import com.google.api.client.util.Key;

/**
 * Circuit.
 */
public final class CircuitBackend extends com.google.api.client.json.GenericJson {

  /**
   * The Bookmark ID field
   */
  @JsonString @Key
  private Long bookmarkId;

  /**
   * The Bookmars State field
   */
  @Key
  private Integer bookmarksState;

  /**
   * The Comments State field
   */
  @Key
  private Integer commentsState;

  /**
   * The Date Created field
   */
  @Key
  private DateTime dateCreated;

  /**
   * The Date Updated field
   */
  @Key
  private DateTime dateModified;

  /**
   * The Date Published field
   */
  @Key
  private DateTime datePublished;

  /**
   * The Description field
   */
  @Key
  private Text description;

  /**
   * The Circuit ID field
   */
  @JsonString @Key
  private Long id;

  /**
   * The Image field
   */
  @Key
  private String image;

  /**
   * The Label field
   */
  @Key
  private Integer label;

  /**
   * The Local ID field
   */
  @Key
  private String localId;

  /**
   * The Netlist field
   */
  @Key
  private Text netlist;

  /**
   * The Netlist ID field
   */
  @JsonString @Key
  private Long netlistId;

  /**
   * The Number of bookmarks field
   */
  @JsonString @Key
  private Long numBookmarks;

  /**
   * The Number of bookmarks increment field
   */
  @JsonString @Key
  private Long numBookmarksIncrement;

  /**
   * The Number of bookmarks from all circuits field
   */
  @JsonString @Key
  private Long numBookmarksTotal;

  /**
   * The Earned Comments field
   */
  @JsonString @Key
  private Long numCommentsEarned;

  /**
   * The Earned Comments Increment field
   */
  @JsonString @Key
  private Long numCommentsEarnedIncrement;

  /**
   * The Earned Comments from All circuits field
   */
  @JsonString @Key
  private Long numCommentsEarnedTotal;

  /**
   * The Number of Comments increment field
   */
  @JsonString @Key
  private Long numCommentsIncrement;

  /**
   * The Own Comments field
   */
  @JsonString @Key
  private Long numOwnComments;

  /**
   * The Number of Views field
   */
  @JsonString @Key
  private Long numViews;

  /**
   * The Parent Circuit ID field
   */
  @Key
  private String parentId;

  /**
   * The Privacy Status field
   */
  @Key
  private Integer privacyStatus;

  /**
   * The Rating field
   */
  @Key
  private Float rating;

  /**
   * The Revision field
   */
  @Key
  private Integer revision;

  /**
   * The Size X field
   */
  @Key
  private Integer sizeX;

  /**
   * The Size Y field
   */
  @Key
  private Integer sizeY;

  /**
   * The Status field
   */
  @Key
  private Integer status;

  /**
   * The Time Earned field
   */
  @JsonString @Key
  private Long timeEarned;

  /**
   * The Time Earned State field
   */
  @Key
  private Integer timeEarnedState;

  /**
   * The Time Spent field
   */
  @JsonString @Key
  private Long timeSpentBuilding;

  /**
   * The Title field
   */
  @Key
  private String title;

  /**
   * The User ID field
   */
  @JsonString @Key
  private Long userId;

  /**
   * The Username field
   */
  @Key
  private String username;

  /**
   * The Views State field
   */
  @Key
  private Integer viewsState;

  /**
   * Bookmark ID
   * @return value or {@code null} for none
   */
  public Long getBookmarkId() {
    // Every Long field in this class carries @JsonString along with @Key. Integer, Float, Text and
    // String fields carry only @Key.
    return bookmarkId;
  }

  /**
   * Bookmark ID
   * @param bookmarkId bookmarkId or {@code null} for none
   */
  public CircuitBackend setBookmarkId(Long bookmarkId) {
    this.bookmarkId = bookmarkId;
    return this;
  }

  /**
   * Bookmars State
   * @return value or {@code null} for none
   */
  public Integer getBookmarksState() {
    // bookmarksState, commentsState, viewsState and timeEarnedState are Integers stored apart from
    // the counts they sit beside. Changing a count does not touch its state.
    return bookmarksState;
  }

  /**
   * Bookmars State
   * @param bookmarksState bookmarksState or {@code null} for none
   */
  public CircuitBackend setBookmarksState(Integer bookmarksState) {
    this.bookmarksState = bookmarksState;
    return this;
  }

  /**
   * Comments State
   * @return value or {@code null} for none
   */
  public Integer getCommentsState() {
    return commentsState;
  }

  /**
   * Comments State
   * @param commentsState commentsState or {@code null} for none
   */
  public CircuitBackend setCommentsState(Integer commentsState) {
    this.commentsState = commentsState;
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
  public CircuitBackend setDateCreated(DateTime dateCreated) {
    this.dateCreated = dateCreated;
    return this;
  }

  /**
   * Date Updated
   * @return value or {@code null} for none
   */
  public DateTime getDateModified() {
    return dateModified;
  }

  /**
   * Date Updated
   * @param dateModified dateModified or {@code null} for none
   */
  public CircuitBackend setDateModified(DateTime dateModified) {
    this.dateModified = dateModified;
    return this;
  }

  /**
   * Date Published
   * @return value or {@code null} for none
   */
  public DateTime getDatePublished() {
    return datePublished;
  }

  /**
   * Date Published
   * @param datePublished datePublished or {@code null} for none
   */
  public CircuitBackend setDatePublished(DateTime datePublished) {
    this.datePublished = datePublished;
    return this;
  }

  /**
   * Description
   * @return value or {@code null} for none
   */
  public Text getDescription() {
    return description;
  }

  /**
   * Description
   * @param description description or {@code null} for none
   */
  public CircuitBackend setDescription(Text description) {
    this.description = description;
    return this;
  }

  /**
   * Circuit ID
   * @return value or {@code null} for none
   */
  public Long getId() {
    // id is a Long while parentId is a String, so a parent ID is kept as text and never converted
    // here.
    return id;
  }

  /**
   * Circuit ID
   * @param id id or {@code null} for none
   */
  public CircuitBackend setId(Long id) {
    this.id = id;
    return this;
  }

  /**
   * Image
   * @return value or {@code null} for none
   */
  public String getImage() {
    return image;
  }

  /**
   * Image
   * @param image image or {@code null} for none
   */
  public CircuitBackend setImage(String image) {
    this.image = image;
    return this;
  }

  /**
   * Label
   * @return value or {@code null} for none
   */
  public Integer getLabel() {
    return label;
  }

  /**
   * Label
   * @param label label or {@code null} for none
   */
  public CircuitBackend setLabel(Integer label) {
    this.label = label;
    return this;
  }

  /**
   * Local ID
   * @return value or {@code null} for none
   */
  public String getLocalId() {
    return localId;
  }

  /**
   * Local ID
   * @param localId localId or {@code null} for none
   */
  public CircuitBackend setLocalId(String localId) {
    this.localId = localId;
    return this;
  }

  /**
   * Netlist
   * @return value or {@code null} for none
   */
  public Text getNetlist() {
    // netlist and description are Text, and netlistId is a separate Long. Setting the netlist does
    // not update netlistId.
    return netlist;
  }

  /**
   * Netlist
   * @param netlist netlist or {@code null} for none
   */
  public CircuitBackend setNetlist(Text netlist) {
    this.netlist = netlist;
    return this;
  }

  /**
   * Netlist ID
   * @return value or {@code null} for none
   */
  public Long getNetlistId() {
    return netlistId;
  }

  /**
   * Netlist ID
   * @param netlistId netlistId or {@code null} for none
   */
  public CircuitBackend setNetlistId(Long netlistId) {
    this.netlistId = netlistId;
    return this;
  }

  /**
   * Number of bookmarks
   * @return value or {@code null} for none
   */
  public Long getNumBookmarks() {
    // numBookmarks, numBookmarksIncrement and numBookmarksTotal are stored separately and never
    // derived from each other here. A count of 5 with an increment of 1 stays 5 until a caller
    // sets 6.
    return numBookmarks;
  }

  /**
   * Number of bookmarks
   * @param numBookmarks numBookmarks or {@code null} for none
   */
  public CircuitBackend setNumBookmarks(Long numBookmarks) {
    this.numBookmarks = numBookmarks;
    return this;
  }

  /**
   * Number of bookmarks increment
   * @return value or {@code null} for none
   */
  public Long getNumBookmarksIncrement() {
    return numBookmarksIncrement;
  }

  /**
   * Number of bookmarks increment
   * @param numBookmarksIncrement numBookmarksIncrement or {@code null} for none
   */
  public CircuitBackend setNumBookmarksIncrement(Long numBookmarksIncrement) {
    this.numBookmarksIncrement = numBookmarksIncrement;
    return this;
  }

  /**
   * Number of bookmarks from all circuits
   * @return value or {@code null} for none
   */
  public Long getNumBookmarksTotal() {
    return numBookmarksTotal;
  }

  /**
   * Number of bookmarks from all circuits
   * @param numBookmarksTotal numBookmarksTotal or {@code null} for none
   */
  public CircuitBackend setNumBookmarksTotal(Long numBookmarksTotal) {
    this.numBookmarksTotal = numBookmarksTotal;
    return this;
  }

  /**
   * Earned Comments
   * @return value or {@code null} for none
   */
  public Long getNumCommentsEarned() {
    // The earned-comment count, its increment and its all-circuits total follow the same rule.
    // Each holds only what was last set.
    return numCommentsEarned;
  }

  /**
   * Earned Comments
   * @param numCommentsEarned numCommentsEarned or {@code null} for none
   */
  public CircuitBackend setNumCommentsEarned(Long numCommentsEarned) {
    this.numCommentsEarned = numCommentsEarned;
    return this;
  }

  /**
   * Earned Comments Increment
   * @return value or {@code null} for none
   */
  public Long getNumCommentsEarnedIncrement() {
    return numCommentsEarnedIncrement;
  }

  /**
   * Earned Comments Increment
   * @param numCommentsEarnedIncrement numCommentsEarnedIncrement or {@code null} for none
   */
  public CircuitBackend setNumCommentsEarnedIncrement(Long numCommentsEarnedIncrement) {
    this.numCommentsEarnedIncrement = numCommentsEarnedIncrement;
    return this;
  }

  /**
   * Earned Comments from All circuits
   * @return value or {@code null} for none
   */
  public Long getNumCommentsEarnedTotal() {
    return numCommentsEarnedTotal;
  }

  /**
   * Earned Comments from All circuits
   * @param numCommentsEarnedTotal numCommentsEarnedTotal or {@code null} for none
   */
  public CircuitBackend setNumCommentsEarnedTotal(Long numCommentsEarnedTotal) {
    this.numCommentsEarnedTotal = numCommentsEarnedTotal;
    return this;
  }

  /**
   * Number of Comments increment
   * @return value or {@code null} for none
   */
  public Long getNumCommentsIncrement() {
    // numCommentsIncrement and numOwnComments are independent Longs. No sum of them is kept in
    // this class.
    return numCommentsIncrement;
  }

  /**
   * Number of Comments increment
   * @param numCommentsIncrement numCommentsIncrement or {@code null} for none
   */
  public CircuitBackend setNumCommentsIncrement(Long numCommentsIncrement) {
    this.numCommentsIncrement = numCommentsIncrement;
    return this;
  }

  /**
   * Own Comments
   * @return value or {@code null} for none
   */
  public Long getNumOwnComments() {
    return numOwnComments;
  }

  /**
   * Own Comments
   * @param numOwnComments numOwnComments or {@code null} for none
   */
  public CircuitBackend setNumOwnComments(Long numOwnComments) {
    this.numOwnComments = numOwnComments;
    return this;
  }

  /**
   * Number of Views
   * @return value or {@code null} for none
   */
  public Long getNumViews() {
    // numViews is a Long, so large counts need no narrowing. viewsState is held separately as an
    // Integer.
    return numViews;
  }

  /**
   * Number of Views
   * @param numViews numViews or {@code null} for none
   */
  public CircuitBackend setNumViews(Long numViews) {
    this.numViews = numViews;
    return this;
  }

  /**
   * Parent Circuit ID
   * @return value or {@code null} for none
   */
  public String getParentId() {
    return parentId;
  }

  /**
   * Parent Circuit ID
   * @param parentId parentId or {@code null} for none
   */
  public CircuitBackend setParentId(String parentId) {
    this.parentId = parentId;
    return this;
  }

  /**
   * Privacy Status
   * @return value or {@code null} for none
   */
  public Integer getPrivacyStatus() {
    return privacyStatus;
  }

  /**
   * Privacy Status
   * @param privacyStatus privacyStatus or {@code null} for none
   */
  public CircuitBackend setPrivacyStatus(Integer privacyStatus) {
    this.privacyStatus = privacyStatus;
    return this;
  }

  /**
   * Rating
   * @return value or {@code null} for none
   */
  public Float getRating() {
    // rating is a boxed Float. Null means unrated, which differs from 0, and no range is enforced.
    return rating;
  }

  /**
   * Rating
   * @param rating rating or {@code null} for none
   */
  public CircuitBackend setRating(Float rating) {
    this.rating = rating;
    return this;
  }

  /**
   * Revision
   * @return value or {@code null} for none
   */
  public Integer getRevision() {
    return revision;
  }

  /**
   * Revision
   * @param revision revision or {@code null} for none
   */
  public CircuitBackend setRevision(Integer revision) {
    this.revision = revision;
    return this;
  }

  /**
   * Size X
   * @return value or {@code null} for none
   */
  public Integer getSizeX() {
    // sizeX and sizeY are unchecked Integers, so zero, negative or null sizes are stored as given.
    return sizeX;
  }

  /**
   * Size X
   * @param sizeX sizeX or {@code null} for none
   */
  public CircuitBackend setSizeX(Integer sizeX) {
    this.sizeX = sizeX;
    return this;
  }

  /**
   * Size Y
   * @return value or {@code null} for none
   */
  public Integer getSizeY() {
    return sizeY;
  }

  /**
   * Size Y
   * @param sizeY sizeY or {@code null} for none
   */
  public CircuitBackend setSizeY(Integer sizeY) {
    this.sizeY = sizeY;
    return this;
  }

  /**
   * Status
   * @return value or {@code null} for none
   */
  public Integer getStatus() {
    return status;
  }

  /**
   * Status
   * @param status status or {@code null} for none
   */
  public CircuitBackend setStatus(Integer status) {
    this.status = status;
    return this;
  }

  /**
   * Time Earned
   * @return value or {@code null} for none
   */
  public Long getTimeEarned() {
    // timeEarned and timeSpentBuilding are separate Longs. Nothing here ties either to
    // timeEarnedState.
    return timeEarned;
  }

  /**
   * Time Earned
   * @param timeEarned timeEarned or {@code null} for none
   */
  public CircuitBackend setTimeEarned(Long timeEarned) {
    this.timeEarned = timeEarned;
    return this;
  }

  /**
   * Time Earned State
   * @return value or {@code null} for none
   */
  public Integer getTimeEarnedState() {
    return timeEarnedState;
  }

  /**
   * Time Earned State
   * @param timeEarnedState timeEarnedState or {@code null} for none
   */
  public CircuitBackend setTimeEarnedState(Integer timeEarnedState) {
    this.timeEarnedState = timeEarnedState;
    return this;
  }

  /**
   * Time Spent
   * @return value or {@code null} for none
   */
  public Long getTimeSpentBuilding() {
    return timeSpentBuilding;
  }

  /**
   * Time Spent
   * @param timeSpentBuilding timeSpentBuilding or {@code null} for none
   */
  public CircuitBackend setTimeSpentBuilding(Long timeSpentBuilding) {
    this.timeSpentBuilding = timeSpentBuilding;
    return this;
  }

  /**
   * Title
   * @return value or {@code null} for none
   */
  public String getTitle() {
    return title;
  }

  /**
   * Title
   * @param title title or {@code null} for none
   */
  public CircuitBackend setTitle(String title) {
    this.title = title;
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
  public CircuitBackend setUserId(Long userId) {
    this.userId = userId;
    return this;
  }

  /**
   * Username
   * @return value or {@code null} for none
   */
  public String getUsername() {
    return username;
  }

  /**
   * Username
   * @param username username or {@code null} for none
   */
  public CircuitBackend setUsername(String username) {
    this.username = username;
    return this;
  }

  /**
   * Views State
   * @return value or {@code null} for none
   */
  public Integer getViewsState() {
    return viewsState;
  }

  /**
   * Views State
   * @param viewsState viewsState or {@code null} for none
   */
  public CircuitBackend setViewsState(Integer viewsState) {
    this.viewsState = viewsState;
    return this;
  }

  @Override
  public CircuitBackend set(String fieldName, Object value) {
    // Narrows the return type for chaining. The cast holds while the superclass returns this
    // object.
    return (CircuitBackend) super.set(fieldName, value);
  }

  @Override
  public CircuitBackend clone() {
    // The cast relies on the superclass clone keeping the runtime class.
    return (CircuitBackend) super.clone();
  }

}
