package com.appspot.mmcloudone.everycircuitapi;

import androidx.activity.n_2;
import com.appspot.mmcloudone.everycircuitapi.model.BookmarkBackend;
import com.appspot.mmcloudone.everycircuitapi.model.CollectionResponseBookmarkBackend;
import com.appspot.mmcloudone.everycircuitapi.model.CollectionResponseCircuitBackend;
import com.appspot.mmcloudone.everycircuitapi.model.CollectionResponseCommentBackend;
import com.appspot.mmcloudone.everycircuitapi.model.CollectionResponseSummaryBackend;
import com.appspot.mmcloudone.everycircuitapi.model.CommentBackend;
import com.appspot.mmcloudone.everycircuitapi.model.SessionBackend;
import com.appspot.mmcloudone.everycircuitapi.model.UserBackend;

import h4.l_2;

/**
 * Client for the request builders below. Circuits and its builders are inner classes, not static
 * ones. Creating a builder needs an enclosing Circuits instance, and through it an
 * Everycircuitapi. Every request passes Everycircuitapi.this to super as its client.
 */
public class Everycircuitapi extends b4.a_2 {

  /**
   * Request builders for the Circuits resource. Each builder holds its request
   * parameters, provides getters and fluent setters, and overrides the base
   * request setters so they return the builder's own type.
   */
  public class Circuits {

    /**
     * Builds the session request. The constructor takes no arguments, so email, installationid and
     * password start null. They get values only through their fluent setters, and nothing in this
     * class requires any of them to be set.
     */
    public class DirectgetSessionGeneral extends EverycircuitapiRequest<SessionBackend> {

      /**
       * This is the method path for this builder. Together with the response class, it is the only
       * thing that differs between the builders' calls to super.
       */
      private static final String REST_PATH = "pathDirectgetSessionGeneral";

      /**
       * Create a request for the pathDirectgetSessionGeneral method.
       */
      public DirectgetSessionGeneral() {
        // Every builder in this file sends POST, including the get and list requests. The response
        // class passed here must match the type parameter, SessionBackend, to keep the parsed
        // result the type callers expect.
        super(Everycircuitapi.this, "POST", REST_PATH, null, SessionBackend.class);
      }

      /**
       * These overrides narrow the return type so a chain such as setKey(...).setEmail(...) keeps
       * the builder's own setters. The cast holds only while the base setter returns this same
       * instance; any other object would make the cast throw ClassCastException.
       */
      @Override
      public DirectgetSessionGeneral setAlt(java.lang.String alt) {
        return (DirectgetSessionGeneral) super.setAlt(alt);
      }

      @Override
      public DirectgetSessionGeneral setFields(java.lang.String fields) {
        return (DirectgetSessionGeneral) super.setFields(fields);
      }

      @Override
      public DirectgetSessionGeneral setKey(java.lang.String key) {
        return (DirectgetSessionGeneral) super.setKey(key);
      }

      @Override
      public DirectgetSessionGeneral setOauthToken(java.lang.String oauthToken) {
        return (DirectgetSessionGeneral) super.setOauthToken(oauthToken);
      }

      @Override
      public DirectgetSessionGeneral setPrettyPrint(java.lang.Boolean prettyPrint) {
        return (DirectgetSessionGeneral) super.setPrettyPrint(prettyPrint);
      }

      @Override
      public DirectgetSessionGeneral setQuotaUser(java.lang.String quotaUser) {
        return (DirectgetSessionGeneral) super.setQuotaUser(quotaUser);
      }

      @Override
      public DirectgetSessionGeneral setUserIp(java.lang.String userIp) {
        return (DirectgetSessionGeneral) super.setUserIp(userIp);
      }

      @Override
      public DirectgetSessionGeneral set(String parameterName, Object value) {
        return (DirectgetSessionGeneral) super.set(parameterName, value);
      }


      @ l_2
      private java.lang.String email;

      public java.lang.String getEmail() {
        return email;
      }

      public DirectgetSessionGeneral setEmail(java.lang.String email) {
        this.email = email;
        return this;
      }

      /**
       * installationid is independent of email and password. Each of the three setters stores its
       * value without touching the others.
       */
      @ l_2
      private java.lang.String installationid;

      public java.lang.String getInstallationid() {
        return installationid;
      }

      public DirectgetSessionGeneral setInstallationid(java.lang.String installationid) {
        this.installationid = installationid;
        return this;
      }

      @ l_2
      private java.lang.String password;

      public java.lang.String getPassword() {
        return password;
      }

      public DirectgetSessionGeneral setPassword(java.lang.String password) {
        this.password = password;
        return this;
      }

    }

    /**
     * Inserts a bookmark. The constructor requires sessionid and resource and accepts no other
     * parameters.
     */
    public class DirectinsertBookmark extends EverycircuitapiRequest<BookmarkBackend> {

      private static final String REST_PATH = "pathDirectinsertBookmark";

      /**
       * Create a request for the pathDirectinsertBookmark method.
       */
      public DirectinsertBookmark(java.lang.String sessionid, java.lang.String resource) {
        super(Everycircuitapi.this, "POST", REST_PATH, null, BookmarkBackend.class);
        // Each required argument goes through n_2.f, with a message naming that parameter, before
        // it is stored. The setResource and setSessionid setters below do not make that call, so a
        // value set later is stored without it.
        n_2.f(sessionid, "Required parameter sessionid must be specified.");
        this.sessionid = sessionid;
        n_2.f(resource, "Required parameter resource must be specified.");
        this.resource = resource;
      }

      @Override
      public DirectinsertBookmark setAlt(java.lang.String alt) {
        return (DirectinsertBookmark) super.setAlt(alt);
      }

      @Override
      public DirectinsertBookmark setFields(java.lang.String fields) {
        return (DirectinsertBookmark) super.setFields(fields);
      }

      @Override
      public DirectinsertBookmark setKey(java.lang.String key) {
        return (DirectinsertBookmark) super.setKey(key);
      }

      @Override
      public DirectinsertBookmark setOauthToken(java.lang.String oauthToken) {
        return (DirectinsertBookmark) super.setOauthToken(oauthToken);
      }

      @Override
      public DirectinsertBookmark setPrettyPrint(java.lang.Boolean prettyPrint) {
        return (DirectinsertBookmark) super.setPrettyPrint(prettyPrint);
      }

      @Override
      public DirectinsertBookmark setQuotaUser(java.lang.String quotaUser) {
        return (DirectinsertBookmark) super.setQuotaUser(quotaUser);
      }

      @Override
      public DirectinsertBookmark setUserIp(java.lang.String userIp) {
        return (DirectinsertBookmark) super.setUserIp(userIp);
      }

      @Override
      public DirectinsertBookmark set(String parameterName, Object value) {
        return (DirectinsertBookmark) super.set(parameterName, value);
      }


      /**
       * Fields are declared in a different order from the constructor arguments. Declaration order
       * has no effect on which arguments are required or on the order callers pass them.
       */
      @l_2
      private java.lang.String resource;
      
      public java.lang.String getResource() {
        return resource;
      }

      public DirectinsertBookmark setResource(java.lang.String resource) {
        this.resource = resource;
        return this;
      }

      @l_2
      private java.lang.String sessionid;
      
      public java.lang.String getSessionid() {
        return sessionid;
      }

      public DirectinsertBookmark setSessionid(java.lang.String sessionid) {
        this.sessionid = sessionid;
        return this;
      }

    }

    /**
     * Looks up a user. The constructor requires both sessionid and getusername, in that order.
     */
    public class DirectgetUser extends EverycircuitapiRequest<UserBackend> {

      private static final String REST_PATH = "pathDirectgetUser";

      /**
       * Create a request for the pathDirectgetUser method.
       */
      public DirectgetUser(java.lang.String sessionid, java.lang.String getusername) {
        super(Everycircuitapi.this, "POST", REST_PATH, null, UserBackend.class);
        n_2.f(sessionid, "Required parameter sessionid must be specified.");
        this.sessionid = sessionid;
        n_2.f(getusername, "Required parameter getusername must be specified.");
        this.getusername = getusername;
      }

      @Override
      public DirectgetUser setAlt(java.lang.String alt) {
        return (DirectgetUser) super.setAlt(alt);
      }

      @Override
      public DirectgetUser setFields(java.lang.String fields) {
        return (DirectgetUser) super.setFields(fields);
      }

      @Override
      public DirectgetUser setKey(java.lang.String key) {
        return (DirectgetUser) super.setKey(key);
      }

      @Override
      public DirectgetUser setOauthToken(java.lang.String oauthToken) {
        return (DirectgetUser) super.setOauthToken(oauthToken);
      }

      @Override
      public DirectgetUser setPrettyPrint(java.lang.Boolean prettyPrint) {
        return (DirectgetUser) super.setPrettyPrint(prettyPrint);
      }

      @Override
      public DirectgetUser setQuotaUser(java.lang.String quotaUser) {
        return (DirectgetUser) super.setQuotaUser(quotaUser);
      }

      @Override
      public DirectgetUser setUserIp(java.lang.String userIp) {
        return (DirectgetUser) super.setUserIp(userIp);
      }

      @Override
      public DirectgetUser set(String parameterName, Object value) {
        return (DirectgetUser) super.set(parameterName, value);
      }


      /**
       * The field is named getusername, so its accessors are named getGetusername and
       * setGetusername.
       */
      @ l_2
      private java.lang.String getusername;
      
      public java.lang.String getGetusername() {
        return getusername;
      }

      public DirectgetUser setGetusername(java.lang.String getusername) {
        this.getusername = getusername;
        return this;
      }

      @ l_2
      private java.lang.String sessionid;
      
      public java.lang.String getSessionid() {
        return sessionid;
      }

      public DirectgetUser setSessionid(java.lang.String sessionid) {
        this.sessionid = sessionid;
        return this;
      }

    }

    /**
     * Inserts a comment. It requires the same sessionid and resource pair as DirectinsertBookmark,
     * but its response type is CommentBackend.
     */
    public class DirectinsertComment extends EverycircuitapiRequest<CommentBackend> {

      private static final String REST_PATH = "pathDirectinsertComment";

      /**
       * Create a request for the pathDirectinsertComment method.
       */
      public DirectinsertComment(java.lang.String sessionid, java.lang.String resource) {
        super(Everycircuitapi.this, "POST", REST_PATH, null, CommentBackend.class);
        n_2.f(sessionid, "Required parameter sessionid must be specified.");
        this.sessionid = sessionid;
        n_2.f(resource, "Required parameter resource must be specified.");
        this.resource = resource;
      }

      @Override
      public DirectinsertComment setAlt(java.lang.String alt) {
        return (DirectinsertComment) super.setAlt(alt);
      }

      @Override
      public DirectinsertComment setFields(java.lang.String fields) {
        return (DirectinsertComment) super.setFields(fields);
      }

      @Override
      public DirectinsertComment setKey(java.lang.String key) {
        return (DirectinsertComment) super.setKey(key);
      }

      @Override
      public DirectinsertComment setOauthToken(java.lang.String oauthToken) {
        return (DirectinsertComment) super.setOauthToken(oauthToken);
      }

      @Override
      public DirectinsertComment setPrettyPrint(java.lang.Boolean prettyPrint) {
        return (DirectinsertComment) super.setPrettyPrint(prettyPrint);
      }

      @Override
      public DirectinsertComment setQuotaUser(java.lang.String quotaUser) {
        return (DirectinsertComment) super.setQuotaUser(quotaUser);
      }

      @Override
      public DirectinsertComment setUserIp(java.lang.String userIp) {
        return (DirectinsertComment) super.setUserIp(userIp);
      }

      @Override
      public DirectinsertComment set(String parameterName, Object value) {
        return (DirectinsertComment) super.set(parameterName, value);
      }


      @l_2
      private java.lang.String resource;
      
      public java.lang.String getResource() {
        return resource;
      }

      public DirectinsertComment setResource(java.lang.String resource) {
        this.resource = resource;
        return this;
      }

      @l_2
      private java.lang.String sessionid;
      
      public java.lang.String getSessionid() {
        return sessionid;
      }

      public DirectinsertComment setSessionid(java.lang.String sessionid) {
        this.sessionid = sessionid;
        return this;
      }

    }

    /**
     * Lists circuits. All six parameters are required at construction, in the order
     * listforusername, searchkeywords, limit, sortorder, sessionid, cursor. limit and sortorder
     * are adjacent Integer parameters, and four of the others are Strings, so swapping two
     * arguments of the same type still compiles and is not caught here.
     */
    public class Directlist extends EverycircuitapiRequest<CollectionResponseCircuitBackend> {

      private static final String REST_PATH = "pathDirectlist";

      /**
       * Create a request for the pathDirectlist method.
       */
      public Directlist(java.lang.String listforusername, java.lang.String searchkeywords, java.lang.Integer limit, java.lang.Integer sortorder, java.lang.String sessionid, java.lang.String cursor) {
        super(Everycircuitapi.this, "POST", REST_PATH, null, CollectionResponseCircuitBackend.class);
        n_2.f(listforusername, "Required parameter listforusername must be specified.");
        this.listforusername = listforusername;
        n_2.f(searchkeywords, "Required parameter searchkeywords must be specified.");
        this.searchkeywords = searchkeywords;
        // limit and sortorder are boxed Integers, so null stays representable. A later
        // setLimit(null) or setSortorder(null) stores null without the constructor's n_2.f call.
        n_2.f(limit, "Required parameter limit must be specified.");
        this.limit = limit;
        n_2.f(sortorder, "Required parameter sortorder must be specified.");
        this.sortorder = sortorder;
        n_2.f(sessionid, "Required parameter sessionid must be specified.");
        this.sessionid = sessionid;
        n_2.f(cursor, "Required parameter cursor must be specified.");
        this.cursor = cursor;
      }

      @Override
      public Directlist setAlt(java.lang.String alt) {
        return (Directlist) super.setAlt(alt);
      }

      @Override
      public Directlist setFields(java.lang.String fields) {
        return (Directlist) super.setFields(fields);
      }

      @Override
      public Directlist setKey(java.lang.String key) {
        return (Directlist) super.setKey(key);
      }

      @Override
      public Directlist setOauthToken(java.lang.String oauthToken) {
        return (Directlist) super.setOauthToken(oauthToken);
      }

      @Override
      public Directlist setPrettyPrint(java.lang.Boolean prettyPrint) {
        return (Directlist) super.setPrettyPrint(prettyPrint);
      }

      @Override
      public Directlist setQuotaUser(java.lang.String quotaUser) {
        return (Directlist) super.setQuotaUser(quotaUser);
      }

      @Override
      public Directlist setUserIp(java.lang.String userIp) {
        return (Directlist) super.setUserIp(userIp);
      }

      @Override
      public Directlist set(String parameterName, Object value) {
        return (Directlist) super.set(parameterName, value);
      }


      @l_2
      
      private java.lang.String listforusername;
      
      public java.lang.String getListforusername() {
        return listforusername;
      }

      public Directlist setListforusername(java.lang.String listforusername) {
        this.listforusername = listforusername;
        return this;
      }

      @l_2
      
      private java.lang.String searchkeywords;
      
      public java.lang.String getSearchkeywords() {
        return searchkeywords;
      }

      public Directlist setSearchkeywords(java.lang.String searchkeywords) {
        this.searchkeywords = searchkeywords;
        return this;
      }

      /**
       * The boxed Integer lets the field hold null. Code that reads getLimit() into an int unboxes
       * it and throws NullPointerException when the value is null.
       */
      @l_2
      
      private java.lang.Integer limit;
      
      public java.lang.Integer getLimit() {
        return limit;
      }

      public Directlist setLimit(java.lang.Integer limit) {
        this.limit = limit;
        return this;
      }

      @ l_2
      
      private java.lang.Integer sortorder;
      
      public java.lang.Integer getSortorder() {
        return sortorder;
      }

      public Directlist setSortorder(java.lang.Integer sortorder) {
        this.sortorder = sortorder;
        return this;
      }

      @ l_2
      
      private java.lang.String sessionid;
      
      public java.lang.String getSessionid() {
        return sessionid;
      }

      public Directlist setSessionid(java.lang.String sessionid) {
        this.sessionid = sessionid;
        return this;
      }

      @ l_2
      
      private java.lang.String cursor;
      
      public java.lang.String getCursor() {
        return cursor;
      }

      /**
       * setCursor replaces the cursor given at construction. The new value is stored as given,
       * with no call to n_2.f.
       */
      public Directlist setCursor(java.lang.String cursor) {
        this.cursor = cursor;
        return this;
      }

    }

    /**
     * Lists bookmarks. Its argument order is sessionid, cursor, limit, while Directlist puts limit
     * before sessionid and cursor. Positional calls cannot be copied from one builder to the
     * other.
     */
    public class DirectlistBookmarks extends EverycircuitapiRequest<CollectionResponseBookmarkBackend> {

      private static final String REST_PATH = "pathDirectlistBookmarks";

      /**
       * Create a request for the pathDirectlistBookmarks method.
       */
      public DirectlistBookmarks(java.lang.String sessionid, java.lang.String cursor, java.lang.Integer limit) {
        super(Everycircuitapi.this, "POST", REST_PATH, null, CollectionResponseBookmarkBackend.class);
        n_2.f(sessionid, "Required parameter sessionid must be specified.");
        this.sessionid = sessionid;
        n_2.f(cursor, "Required parameter cursor must be specified.");
        this.cursor = cursor;
        n_2.f(limit, "Required parameter limit must be specified.");
        this.limit = limit;
      }

      @Override
      public DirectlistBookmarks setAlt(java.lang.String alt) {
        return (DirectlistBookmarks) super.setAlt(alt);
      }

      @Override
      public DirectlistBookmarks setFields(java.lang.String fields) {
        return (DirectlistBookmarks) super.setFields(fields);
      }

      @Override
      public DirectlistBookmarks setKey(java.lang.String key) {
        return (DirectlistBookmarks) super.setKey(key);
      }

      @Override
      public DirectlistBookmarks setOauthToken(java.lang.String oauthToken) {
        return (DirectlistBookmarks) super.setOauthToken(oauthToken);
      }

      @Override
      public DirectlistBookmarks setPrettyPrint(java.lang.Boolean prettyPrint) {
        return (DirectlistBookmarks) super.setPrettyPrint(prettyPrint);
      }

      @Override
      public DirectlistBookmarks setQuotaUser(java.lang.String quotaUser) {
        return (DirectlistBookmarks) super.setQuotaUser(quotaUser);
      }

      @Override
      public DirectlistBookmarks setUserIp(java.lang.String userIp) {
        return (DirectlistBookmarks) super.setUserIp(userIp);
      }

      @Override
      public DirectlistBookmarks set(String parameterName, Object value) {
        return (DirectlistBookmarks) super.set(parameterName, value);
      }


      @l_2
      
      private java.lang.String sessionid;
      
      public java.lang.String getSessionid() {
        return sessionid;
      }

      public DirectlistBookmarks setSessionid(java.lang.String sessionid) {
        this.sessionid = sessionid;
        return this;
      }

      @l_2
      
      private java.lang.String cursor;
      
      public java.lang.String getCursor() {
        return cursor;
      }

      public DirectlistBookmarks setCursor(java.lang.String cursor) {
        this.cursor = cursor;
        return this;
      }

      @l_2
      
      private java.lang.Integer limit;
      
      public java.lang.Integer getLimit() {
        return limit;
      }

      public DirectlistBookmarks setLimit(java.lang.Integer limit) {
        this.limit = limit;
        return this;
      }

    }

    /**
     * Lists comments. Four arguments are required: sessionid, cursor, limit and globalId. The
     * first three appear in the same order as in DirectlistBookmarks.
     */
    public class DirectlistComments extends EverycircuitapiRequest<CollectionResponseCommentBackend> {

      private static final String REST_PATH = "pathDirectlistComments";

      /**
       * Create a request for the pathDirectlistComments method.
       */
      public DirectlistComments(java.lang.String sessionid, java.lang.String cursor, java.lang.Integer limit, java.lang.Long globalId) {
        super(Everycircuitapi.this, "POST", REST_PATH, null, CollectionResponseCommentBackend.class);
        n_2.f(sessionid, "Required parameter sessionid must be specified.");
        this.sessionid = sessionid;
        n_2.f(cursor, "Required parameter cursor must be specified.");
        this.cursor = cursor;
        n_2.f(limit, "Required parameter limit must be specified.");
        this.limit = limit;
        n_2.f(globalId, "Required parameter globalId must be specified.");
        // The constructor stores globalId last. It goes through the same n_2.f call as the three
        // arguments before it.
        this.globalId = globalId;
      }

      @Override
      public DirectlistComments setAlt(java.lang.String alt) {
        return (DirectlistComments) super.setAlt(alt);
      }

      @Override
      public DirectlistComments setFields(java.lang.String fields) {
        return (DirectlistComments) super.setFields(fields);
      }

      @Override
      public DirectlistComments setKey(java.lang.String key) {
        return (DirectlistComments) super.setKey(key);
      }

      @Override
      public DirectlistComments setOauthToken(java.lang.String oauthToken) {
        return (DirectlistComments) super.setOauthToken(oauthToken);
      }

      @Override
      public DirectlistComments setPrettyPrint(java.lang.Boolean prettyPrint) {
        return (DirectlistComments) super.setPrettyPrint(prettyPrint);
      }

      @Override
      public DirectlistComments setQuotaUser(java.lang.String quotaUser) {
        return (DirectlistComments) super.setQuotaUser(quotaUser);
      }

      @Override
      public DirectlistComments setUserIp(java.lang.String userIp) {
        return (DirectlistComments) super.setUserIp(userIp);
      }

      @Override
      public DirectlistComments set(String parameterName, Object value) {
        return (DirectlistComments) super.set(parameterName, value);
      }


      @l_2
      
      private java.lang.String sessionid;
      
      public java.lang.String getSessionid() {
        return sessionid;
      }

      public DirectlistComments setSessionid(java.lang.String sessionid) {
        this.sessionid = sessionid;
        return this;
      }

      @l_2
      
      private java.lang.String cursor;
      
      public java.lang.String getCursor() {
        return cursor;
      }

      public DirectlistComments setCursor(java.lang.String cursor) {
        this.cursor = cursor;
        return this;
      }

      @l_2
      
      private java.lang.Integer limit;
      
      public java.lang.Integer getLimit() {
        return limit;
      }

      public DirectlistComments setLimit(java.lang.Integer limit) {
        this.limit = limit;
        return this;
      }

      @l_2
      
      private java.lang.Long globalId;
      
      public java.lang.Long getGlobalId() {
        return globalId;
      }

      public DirectlistComments setGlobalId(java.lang.Long globalId) {
        this.globalId = globalId;
        return this;
      }

    }

    /**
     * Lists summaries. Unlike the other list builders, it takes no constructor arguments. cursor,
     * limit and sessionid therefore start null and are set only through their setters; nothing in
     * this class requires them.
     */
    public class DirectlistSummaries extends EverycircuitapiRequest<CollectionResponseSummaryBackend> {

      private static final String REST_PATH = "pathDirectlistSummaries";

      /**
       * Create a request for the pathDirectlistSummaries method.
       */
      public DirectlistSummaries() {
        super(Everycircuitapi.this, "POST", REST_PATH, null, CollectionResponseSummaryBackend.class);
      }

      @Override
      public DirectlistSummaries setAlt(java.lang.String alt) {
        return (DirectlistSummaries) super.setAlt(alt);
      }

      @Override
      public DirectlistSummaries setFields(java.lang.String fields) {
        return (DirectlistSummaries) super.setFields(fields);
      }

      @Override
      public DirectlistSummaries setKey(java.lang.String key) {
        return (DirectlistSummaries) super.setKey(key);
      }

      @Override
      public DirectlistSummaries setOauthToken(java.lang.String oauthToken) {
        return (DirectlistSummaries) super.setOauthToken(oauthToken);
      }

      @Override
      public DirectlistSummaries setPrettyPrint(java.lang.Boolean prettyPrint) {
        return (DirectlistSummaries) super.setPrettyPrint(prettyPrint);
      }

      @Override
      public DirectlistSummaries setQuotaUser(java.lang.String quotaUser) {
        return (DirectlistSummaries) super.setQuotaUser(quotaUser);
      }

      @Override
      public DirectlistSummaries setUserIp(java.lang.String userIp) {
        return (DirectlistSummaries) super.setUserIp(userIp);
      }

      @Override
      public DirectlistSummaries set(String parameterName, Object value) {
        return (DirectlistSummaries) super.set(parameterName, value);
      }


      @l_2
      
      private java.lang.String cursor;
      
      public java.lang.String getCursor() {
        return cursor;
      }

      public DirectlistSummaries setCursor(java.lang.String cursor) {
        this.cursor = cursor;
        return this;
      }

      @l_2
      
      private java.lang.Integer limit;
      
      public java.lang.Integer getLimit() {
        return limit;
      }

      public DirectlistSummaries setLimit(java.lang.Integer limit) {
        this.limit = limit;
        return this;
      }

      @l_2
      
      private java.lang.String sessionid;
      
      public java.lang.String getSessionid() {
        return sessionid;
      }

      public DirectlistSummaries setSessionid(java.lang.String sessionid) {
        this.sessionid = sessionid;
        return this;
      }

    }

    /**
     * Processes a license key. The response type is Void, so a call yields no result object to
     * read. licensekey and sessionid are not constructor arguments and stay null unless set.
     */
    public class DirectprocessLicenseKey extends EverycircuitapiRequest<Void> {

      private static final String REST_PATH = "pathDirectprocessLicenseKey";

      /**
       * Create a request for the pathDirectprocessLicenseKey method.
       */
      public DirectprocessLicenseKey() {
        // Void.class must agree with the type parameter Void. Changing one without the other
        // breaks the typed result of the request.
        super(Everycircuitapi.this, "POST", REST_PATH, null, Void.class);
      }

      @Override
      public DirectprocessLicenseKey setAlt(java.lang.String alt) {
        return (DirectprocessLicenseKey) super.setAlt(alt);
      }

      @Override
      public DirectprocessLicenseKey setFields(java.lang.String fields) {
        return (DirectprocessLicenseKey) super.setFields(fields);
      }

      @Override
      public DirectprocessLicenseKey setKey(java.lang.String key) {
        return (DirectprocessLicenseKey) super.setKey(key);
      }

      @Override
      public DirectprocessLicenseKey setOauthToken(java.lang.String oauthToken) {
        return (DirectprocessLicenseKey) super.setOauthToken(oauthToken);
      }

      @Override
      public DirectprocessLicenseKey setPrettyPrint(java.lang.Boolean prettyPrint) {
        return (DirectprocessLicenseKey) super.setPrettyPrint(prettyPrint);
      }

      @Override
      public DirectprocessLicenseKey setQuotaUser(java.lang.String quotaUser) {
        return (DirectprocessLicenseKey) super.setQuotaUser(quotaUser);
      }

      @Override
      public DirectprocessLicenseKey setUserIp(java.lang.String userIp) {
        return (DirectprocessLicenseKey) super.setUserIp(userIp);
      }

      @Override
      public DirectprocessLicenseKey set(String parameterName, Object value) {
        return (DirectprocessLicenseKey) super.set(parameterName, value);
      }


      @l_2
      
      private java.lang.String licensekey;
      
      public java.lang.String getLicensekey() {
        return licensekey;
      }

      public DirectprocessLicenseKey setLicensekey(java.lang.String licensekey) {
        this.licensekey = licensekey;
        return this;
      }

      @l_2
      
      private java.lang.String sessionid;
      
      public java.lang.String getSessionid() {
        return sessionid;
      }

      public DirectprocessLicenseKey setSessionid(java.lang.String sessionid) {
        this.sessionid = sessionid;
        return this;
      }
    }

    /**
     * Registers a user. Only resource is required. deviceDetails is not a constructor argument and
     * stays null unless setDeviceDetails is called.
     */
    public class DirectregisterUser extends EverycircuitapiRequest<UserBackend> {

      private static final String REST_PATH = "pathDirectregisterUser";

      /**
       * Create a request for the pathDirectregisterUser method.
       */
      public DirectregisterUser(java.lang.String resource) {
        super(Everycircuitapi.this, "POST", REST_PATH, null, UserBackend.class);
        n_2.f(resource, "Required parameter resource must be specified.");
        this.resource = resource;
      }

      @Override
      public DirectregisterUser setAlt(java.lang.String alt) {
        return (DirectregisterUser) super.setAlt(alt);
      }

      @Override
      public DirectregisterUser setFields(java.lang.String fields) {
        return (DirectregisterUser) super.setFields(fields);
      }

      @Override
      public DirectregisterUser setKey(java.lang.String key) {
        return (DirectregisterUser) super.setKey(key);
      }

      @Override
      public DirectregisterUser setOauthToken(java.lang.String oauthToken) {
        return (DirectregisterUser) super.setOauthToken(oauthToken);
      }

      @Override
      public DirectregisterUser setPrettyPrint(java.lang.Boolean prettyPrint) {
        return (DirectregisterUser) super.setPrettyPrint(prettyPrint);
      }

      @Override
      public DirectregisterUser setQuotaUser(java.lang.String quotaUser) {
        return (DirectregisterUser) super.setQuotaUser(quotaUser);
      }

      @Override
      public DirectregisterUser setUserIp(java.lang.String userIp) {
        return (DirectregisterUser) super.setUserIp(userIp);
      }

      @Override
      public DirectregisterUser set(String parameterName, Object value) {
        return (DirectregisterUser) super.set(parameterName, value);
      }


      /**
       * deviceDetails is declared before resource but is the optional one of the two. Only
       * resource is checked in the constructor.
       */
      @ l_2
      
      private java.lang.String deviceDetails;
      
      public java.lang.String getDeviceDetails() {
        return deviceDetails;
      }

      public DirectregisterUser setDeviceDetails(java.lang.String deviceDetails) {
        this.deviceDetails = deviceDetails;
        return this;
      }

      /**
       * resource is both a required constructor argument and settable later. setResource stores
       * its value as given, without calling n_2.f.
       */
      @ l_2
      
      private java.lang.String resource;
      
      public java.lang.String getResource() {
        return resource;
      }

      public DirectregisterUser setResource(java.lang.String resource) {
        this.resource = resource;
        return this;
      }
    }

  }
}
