package com.appspot.mmcloudone.everycircuitapi;

import androidx.activity.Checks;
import c4.HttpResponse;
import com.appspot.mmcloudone.everycircuitapi.model.AudienceBackend;
import com.appspot.mmcloudone.everycircuitapi.model.BookmarkBackend;
import com.appspot.mmcloudone.everycircuitapi.model.CampaignBackend;
import com.appspot.mmcloudone.everycircuitapi.model.CommentBackend;
import com.appspot.mmcloudone.everycircuitapi.model.SessionBackend;
import com.appspot.mmcloudone.everycircuitapi.model.UserBackend;

import h4.ApiParam;

/**
 * Service definition for Everycircuitapi.
 */
public class Everycircuitapi extends b4.AbstractClient {

  /**
   * Groups the request builders. It and its request classes are inner classes, so each instance is
   * tied to an enclosing Everycircuitapi and must be created through one.
   */
  public class Circuits {

    /**
     * POSTs a CommentBackend as the request body to a path keyed by session id; the response is
     * parsed as CommentBackend.
     */
    public class InsertComment extends EverycircuitapiRequest<CommentBackend> {

      /**
       * The {sessionid} placeholder has the same name as the sessionid field below; keep the two
       * in step when renaming either.
       */
      private static final String REST_PATH = "commentbackend/{sessionid}";

      /**
       * sessionid is checked before it is stored; the content object is handed to the base class
       * as the request body.
       */
      public InsertComment(String sessionid, CommentBackend content) {
        super(Everycircuitapi.this, "POST", REST_PATH, content, CommentBackend.class);
        Checks.requireParam(sessionid, "Required parameter sessionid must be specified.");
        this.sessionid = sessionid;
      }

      /**
       * Overridden only to narrow the return type, so chained calls keep the InsertComment type.
       * The cast assumes the base setter returns this same request. The other setters below follow
       * the same pattern, as do those in every request class here.
       */
      @Override
      public InsertComment setAlt(String alt) {
        return (InsertComment) super.setAlt(alt);
      }

      @Override
      public InsertComment setFields(String fields) {
        return (InsertComment) super.setFields(fields);
      }

      @Override
      public InsertComment setKey(String key) {
        return (InsertComment) super.setKey(key);
      }

      @Override
      public InsertComment setOauthToken(String oauthToken) {
        return (InsertComment) super.setOauthToken(oauthToken);
      }

      @Override
      public InsertComment setPrettyPrint(Boolean prettyPrint) {
        return (InsertComment) super.setPrettyPrint(prettyPrint);
      }

      @Override
      public InsertComment setQuotaUser(String quotaUser) {
        return (InsertComment) super.setQuotaUser(quotaUser);
      }

      @Override
      public InsertComment setUserIp(String userIp) {
        return (InsertComment) super.setUserIp(userIp);
      }

      /**
       * This field name is the same as the placeholder in REST_PATH.
       */
      @ApiParam()
      private String sessionid;

      public String getSessionid() {
        return sessionid;
      }

      /**
       * Unlike the constructor, this setter stores any value, including null, without the
       * required-parameter check.
       */
      public InsertComment setSessionid(String sessionid) {
        this.sessionid = sessionid;
        return this;
      }

      /**
       * Generic parameter setter, narrowed in the same way as the fixed setters above.
       */
      @Override
      public InsertComment set(String parameterName, Object value) {
        return (InsertComment) super.set(parameterName, value);
      }
    }

    /**
     * Sends no body and expects no parsed result (Void); all input travels in the fields below.
     */
    public class InsertCampaignLink extends EverycircuitapiRequest<Void> {

      /**
       * This path has no placeholders, so none of the fields below is substituted into it.
       */
      private static final String REST_PATH = "pathInsertCampaignLink";

      /**
       * Required arguments are checked in the order given and stored one by one. The argument
       * order, linkNumber before campaignId, differs from the field order below. data and type are
       * optional and stay null until set.
       */
      public InsertCampaignLink(String sessionid, Integer linkNumber, Long campaignId) {
        super(Everycircuitapi.this, "POST", REST_PATH, null, Void.class);
        Checks.requireParam(sessionid, "Required parameter sessionid must be specified.");
        this.sessionid = sessionid;
        Checks.requireParam(linkNumber, "Required parameter linkNumber must be specified.");
        this.linkNumber = linkNumber;
        Checks.requireParam(campaignId, "Required parameter campaignId must be specified.");
        this.campaignId = campaignId;
      }

      @Override
      public InsertCampaignLink setAlt(String alt) {
        return (InsertCampaignLink) super.setAlt(alt);
      }

      @Override
      public InsertCampaignLink setFields(String fields) {
        return (InsertCampaignLink) super.setFields(fields);
      }

      @Override
      public InsertCampaignLink setKey(String key) {
        return (InsertCampaignLink) super.setKey(key);
      }

      @Override
      public InsertCampaignLink setOauthToken(String oauthToken) {
        return (InsertCampaignLink) super.setOauthToken(oauthToken);
      }

      @Override
      public InsertCampaignLink setPrettyPrint(Boolean prettyPrint) {
        return (InsertCampaignLink) super.setPrettyPrint(prettyPrint);
      }

      @Override
      public InsertCampaignLink setQuotaUser(String quotaUser) {
        return (InsertCampaignLink) super.setQuotaUser(quotaUser);
      }

      @Override
      public InsertCampaignLink setUserIp(String userIp) {
        return (InsertCampaignLink) super.setUserIp(userIp);
      }

      /**
       * Optional, and not part of the constructor.
       */
      @ApiParam()
      private String data;

      public String getData() {
        return data;
      }

      public InsertCampaignLink setData(String data) {
        this.data = data;
        return this;
      }

      @ApiParam()
      private Long campaignId;

      public Long getCampaignId() {
        return campaignId;
      }

      public InsertCampaignLink setCampaignId(Long campaignId) {
        this.campaignId = campaignId;
        return this;
      }

      @ApiParam()
      private Integer linkNumber;

      public Integer getLinkNumber() {
        return linkNumber;
      }

      public InsertCampaignLink setLinkNumber(Integer linkNumber) {
        this.linkNumber = linkNumber;
        return this;
      }

      @ApiParam()
      private String sessionid;

      public String getSessionid() {
        return sessionid;
      }

      public InsertCampaignLink setSessionid(String sessionid) {
        this.sessionid = sessionid;
        return this;
      }

      /**
       * Optional, and not part of the constructor.
       */
      @ApiParam()
      private Integer type;

      public Integer getType() {
        return type;
      }

      public InsertCampaignLink setType(Integer type) {
        this.type = type;
        return this;
      }

      @Override
      public InsertCampaignLink set(String parameterName, Object value) {
        return (InsertCampaignLink) super.set(parameterName, value);
      }
    }

    /**
     * Like InsertCampaignLink: no body and a Void result. The session id and both ids are required
     * at construction.
     */
    public class InsertCampaignAudience extends EverycircuitapiRequest<Void> {

      private static final String REST_PATH = "pathInsertCampaignAudience";

      /**
       * Arguments are checked and stored in parameter order; the fields below are declared in a
       * different order, so follow this signature when calling.
       */
      public InsertCampaignAudience(String sessionid, Long campaignId, Long audienceId) {
        super(Everycircuitapi.this, "POST", REST_PATH, null, Void.class);
        Checks.requireParam(sessionid, "Required parameter sessionid must be specified.");
        this.sessionid = sessionid;
        Checks.requireParam(campaignId, "Required parameter campaignId must be specified.");
        this.campaignId = campaignId;
        Checks.requireParam(audienceId, "Required parameter audienceId must be specified.");
        this.audienceId = audienceId;
      }

      @Override
      public InsertCampaignAudience setAlt(String alt) {
        return (InsertCampaignAudience) super.setAlt(alt);
      }

      @Override
      public InsertCampaignAudience setFields(String fields) {
        return (InsertCampaignAudience) super.setFields(fields);
      }

      @Override
      public InsertCampaignAudience setKey(String key) {
        return (InsertCampaignAudience) super.setKey(key);
      }

      @Override
      public InsertCampaignAudience setOauthToken(String oauthToken) {
        return (InsertCampaignAudience) super.setOauthToken(oauthToken);
      }

      @Override
      public InsertCampaignAudience setPrettyPrint(Boolean prettyPrint) {
        return (InsertCampaignAudience) super.setPrettyPrint(prettyPrint);
      }

      @Override
      public InsertCampaignAudience setQuotaUser(String quotaUser) {
        return (InsertCampaignAudience) super.setQuotaUser(quotaUser);
      }

      @Override
      public InsertCampaignAudience setUserIp(String userIp) {
        return (InsertCampaignAudience) super.setUserIp(userIp);
      }

      @ApiParam()
      private Long audienceId;

      public Long getAudienceId() {
        return audienceId;
      }

      public InsertCampaignAudience setAudienceId(Long audienceId) {
        this.audienceId = audienceId;
        return this;
      }

      @ApiParam()
      private Long campaignId;

      public Long getCampaignId() {
        return campaignId;
      }

      public InsertCampaignAudience setCampaignId(Long campaignId) {
        this.campaignId = campaignId;
        return this;
      }

      @ApiParam()
      private String sessionid;

      public String getSessionid() {
        return sessionid;
      }

      public InsertCampaignAudience setSessionid(String sessionid) {
        this.sessionid = sessionid;
        return this;
      }

      @Override
      public InsertCampaignAudience set(String parameterName, Object value) {
        return (InsertCampaignAudience) super.set(parameterName, value);
      }
    }

    /**
     * Only sessionid is required; every other campaign field is optional and null until set. The
     * result is parsed as CampaignBackend.
     */
    public class InsertCampaign extends EverycircuitapiRequest<CampaignBackend> {

      private static final String REST_PATH = "pathInsertCampaign";

      /**
       * No request body is sent; the campaign details are carried only in the optional fields
       * below.
       */
      public InsertCampaign(String sessionid) {
        super(Everycircuitapi.this, "POST", REST_PATH, null, CampaignBackend.class);
        Checks.requireParam(sessionid, "Required parameter sessionid must be specified.");
        this.sessionid = sessionid;
      }

      @Override
      public InsertCampaign setAlt(String alt) {
        return (InsertCampaign) super.setAlt(alt);
      }

      @Override
      public InsertCampaign setFields(String fields) {
        return (InsertCampaign) super.setFields(fields);
      }

      @Override
      public InsertCampaign setKey(String key) {
        return (InsertCampaign) super.setKey(key);
      }

      @Override
      public InsertCampaign setOauthToken(String oauthToken) {
        return (InsertCampaign) super.setOauthToken(oauthToken);
      }

      @Override
      public InsertCampaign setPrettyPrint(Boolean prettyPrint) {
        return (InsertCampaign) super.setPrettyPrint(prettyPrint);
      }

      @Override
      public InsertCampaign setQuotaUser(String quotaUser) {
        return (InsertCampaign) super.setQuotaUser(quotaUser);
      }

      @Override
      public InsertCampaign setUserIp(String userIp) {
        return (InsertCampaign) super.setUserIp(userIp);
      }

      /**
       * Not required by the constructor here, unlike in InsertCampaignLink and
       * InsertCampaignAudience.
       */
      @ApiParam()
      private Long campaignId;

      public Long getCampaignId() {
        return campaignId;
      }

      public InsertCampaign setCampaignId(Long campaignId) {
        this.campaignId = campaignId;
        return this;
      }

      @ApiParam()
      private String fromAs;

      public String getFromAs() {
        return fromAs;
      }

      public InsertCampaign setFromAs(String fromAs) {
        this.fromAs = fromAs;
        return this;
      }

      @ApiParam()
      private String fromEmail;

      public String getFromEmail() {
        return fromEmail;
      }

      public InsertCampaign setFromEmail(String fromEmail) {
        this.fromEmail = fromEmail;
        return this;
      }

      @ApiParam()
      private String htmlEmailTemplate;

      public String getHtmlEmailTemplate() {
        return htmlEmailTemplate;
      }

      public InsertCampaign setHtmlEmailTemplate(String htmlEmailTemplate) {
        this.htmlEmailTemplate = htmlEmailTemplate;
        return this;
      }

      @ApiParam()
      private String licenseKey;

      public String getLicenseKey() {
        return licenseKey;
      }

      public InsertCampaign setLicenseKey(String licenseKey) {
        this.licenseKey = licenseKey;
        return this;
      }

      @ApiParam()
      private String name;

      public String getName() {
        return name;
      }

      public InsertCampaign setName(String name) {
        this.name = name;
        return this;
      }

      @ApiParam()
      private String plainEmailTemplate;

      public String getPlainEmailTemplate() {
        return plainEmailTemplate;
      }

      public InsertCampaign setPlainEmailTemplate(String plainEmailTemplate) {
        this.plainEmailTemplate = plainEmailTemplate;
        return this;
      }

      @ApiParam()
      private String sessionid;

      public String getSessionid() {
        return sessionid;
      }

      public InsertCampaign setSessionid(String sessionid) {
        this.sessionid = sessionid;
        return this;
      }

      @ApiParam()
      private String subject;

      public String getSubject() {
        return subject;
      }

      public InsertCampaign setSubject(String subject) {
        this.subject = subject;
        return this;
      }

      @ApiParam()
      private Integer type;

      public Integer getType() {
        return type;
      }

      public InsertCampaign setType(Integer type) {
        this.type = type;
        return this;
      }

      @Override
      public InsertCampaign set(String parameterName, Object value) {
        return (InsertCampaign) super.set(parameterName, value);
      }
    }

    /**
     * Same shape as InsertComment, with a BookmarkBackend body and result.
     */
    public class InsertBookmark extends EverycircuitapiRequest<BookmarkBackend> {

      /**
       * The {sessionid} placeholder has the same name as the sessionid field below; keep the two
       * in step.
       */
      private static final String REST_PATH = "bookmarkbackend/{sessionid}";

      public InsertBookmark(String sessionid, BookmarkBackend content) {
        super(Everycircuitapi.this, "POST", REST_PATH, content, BookmarkBackend.class);
        Checks.requireParam(sessionid, "Required parameter sessionid must be specified.");
        this.sessionid = sessionid;
      }

      @Override
      public InsertBookmark setAlt(String alt) {
        return (InsertBookmark) super.setAlt(alt);
      }

      @Override
      public InsertBookmark setFields(String fields) {
        return (InsertBookmark) super.setFields(fields);
      }

      @Override
      public InsertBookmark setKey(String key) {
        return (InsertBookmark) super.setKey(key);
      }

      @Override
      public InsertBookmark setOauthToken(String oauthToken) {
        return (InsertBookmark) super.setOauthToken(oauthToken);
      }

      @Override
      public InsertBookmark setPrettyPrint(Boolean prettyPrint) {
        return (InsertBookmark) super.setPrettyPrint(prettyPrint);
      }

      @Override
      public InsertBookmark setQuotaUser(String quotaUser) {
        return (InsertBookmark) super.setQuotaUser(quotaUser);
      }

      @Override
      public InsertBookmark setUserIp(String userIp) {
        return (InsertBookmark) super.setUserIp(userIp);
      }

      @ApiParam()
      private String sessionid;

      public String getSessionid() {
        return sessionid;
      }

      public InsertBookmark setSessionid(String sessionid) {
        this.sessionid = sessionid;
        return this;
      }

      @Override
      public InsertBookmark set(String parameterName, Object value) {
        return (InsertBookmark) super.set(parameterName, value);
      }
    }

    /**
     * No body and a Void result; the session id, the contacts list and the audience id are all
     * required.
     */
    public class InsertAudienceContacts extends EverycircuitapiRequest<Void> {

      private static final String REST_PATH = "pathInsertAudienceContacts";

      /**
       * The argument order here, sessionid then contacts then audienceId, differs from the order
       * the fields are declared below; callers must follow the constructor's order.
       */
      public InsertAudienceContacts(String sessionid, java.util.List<String> contacts, Long audienceId) {
        super(Everycircuitapi.this, "POST", REST_PATH, null, Void.class);
        Checks.requireParam(sessionid, "Required parameter sessionid must be specified.");
        this.sessionid = sessionid;
        Checks.requireParam(contacts, "Required parameter contacts must be specified.");
        // The caller's list is stored as is, not copied, so changing that list after construction
        // changes what this request holds.
        this.contacts = contacts;
        Checks.requireParam(audienceId, "Required parameter audienceId must be specified.");
        this.audienceId = audienceId;
      }

      @Override
      public InsertAudienceContacts setAlt(String alt) {
        return (InsertAudienceContacts) super.setAlt(alt);
      }

      @Override
      public InsertAudienceContacts setFields(String fields) {
        return (InsertAudienceContacts) super.setFields(fields);
      }

      @Override
      public InsertAudienceContacts setKey(String key) {
        return (InsertAudienceContacts) super.setKey(key);
      }

      @Override
      public InsertAudienceContacts setOauthToken(String oauthToken) {
        return (InsertAudienceContacts) super.setOauthToken(oauthToken);
      }

      @Override
      public InsertAudienceContacts setPrettyPrint(Boolean prettyPrint) {
        return (InsertAudienceContacts) super.setPrettyPrint(prettyPrint);
      }

      @Override
      public InsertAudienceContacts setQuotaUser(String quotaUser) {
        return (InsertAudienceContacts) super.setQuotaUser(quotaUser);
      }

      @Override
      public InsertAudienceContacts setUserIp(String userIp) {
        return (InsertAudienceContacts) super.setUserIp(userIp);
      }

      @ApiParam()
      private Long audienceId;

      public Long getAudienceId() {
        return audienceId;
      }

      public InsertAudienceContacts setAudienceId(Long audienceId) {
        this.audienceId = audienceId;
        return this;
      }

      @ApiParam()
      private java.util.List<String> contacts;

      public java.util.List<String> getContacts() {
        return contacts;
      }

      /**
       * As in the constructor, the list is kept by reference, so later changes to it show up here.
       */
      public InsertAudienceContacts setContacts(java.util.List<String> contacts) {
        this.contacts = contacts;
        return this;
      }

      @ApiParam()
      private String sessionid;

      public String getSessionid() {
        return sessionid;
      }

      public InsertAudienceContacts setSessionid(String sessionid) {
        this.sessionid = sessionid;
        return this;
      }

      @Override
      public InsertAudienceContacts set(String parameterName, Object value) {
        return (InsertAudienceContacts) super.set(parameterName, value);
      }
    }

    /**
     * Requires sessionid and name. audienceId is optional here and is not set by the constructor.
     * The result is parsed as AudienceBackend.
     */
    public class InsertAudience extends EverycircuitapiRequest<AudienceBackend> {

      private static final String REST_PATH = "pathInsertAudience";

      public InsertAudience(String sessionid, String name) {
        super(Everycircuitapi.this, "POST", REST_PATH, null, AudienceBackend.class);
        Checks.requireParam(sessionid, "Required parameter sessionid must be specified.");
        this.sessionid = sessionid;
        Checks.requireParam(name, "Required parameter name must be specified.");
        this.name = name;
      }

      @Override
      public InsertAudience setAlt(String alt) {
        return (InsertAudience) super.setAlt(alt);
      }

      @Override
      public InsertAudience setFields(String fields) {
        return (InsertAudience) super.setFields(fields);
      }

      @Override
      public InsertAudience setKey(String key) {
        return (InsertAudience) super.setKey(key);
      }

      @Override
      public InsertAudience setOauthToken(String oauthToken) {
        return (InsertAudience) super.setOauthToken(oauthToken);
      }

      @Override
      public InsertAudience setPrettyPrint(Boolean prettyPrint) {
        return (InsertAudience) super.setPrettyPrint(prettyPrint);
      }

      @Override
      public InsertAudience setQuotaUser(String quotaUser) {
        return (InsertAudience) super.setQuotaUser(quotaUser);
      }

      @Override
      public InsertAudience setUserIp(String userIp) {
        return (InsertAudience) super.setUserIp(userIp);
      }

      /**
       * Optional; null unless set after construction.
       */
      @ApiParam()
      private Long audienceId;

      public Long getAudienceId() {
        return audienceId;
      }

      public InsertAudience setAudienceId(Long audienceId) {
        this.audienceId = audienceId;
        return this;
      }

      @ApiParam()
      private String sessionid;

      public String getSessionid() {
        return sessionid;
      }

      public InsertAudience setSessionid(String sessionid) {
        this.sessionid = sessionid;
        return this;
      }

      @ApiParam()
      private String name;

      public String getName() {
        return name;
      }

      public InsertAudience setName(String name) {
        this.name = name;
        return this;
      }

      @Override
      public InsertAudience set(String parameterName, Object value) {
        return (InsertAudience) super.set(parameterName, value);
      }
    }

    /**
     * GET with no body, returning a UserBackend; both path values are required.
     */
    public class GetUser extends EverycircuitapiRequest<UserBackend> {

      /**
       * The path holds two placeholders, getusername before sessionid, each named like its field
       * below; keep the names in step.
       */
      private static final String REST_PATH = "userbackend/{getusername}/{sessionid}";

      /**
       * Arguments are checked in the same order as the placeholders appear in REST_PATH.
       */
      public GetUser(String getusername, String sessionid) {
        super(Everycircuitapi.this, "GET", REST_PATH, null, UserBackend.class);
        Checks.requireParam(getusername, "Required parameter getusername must be specified.");
        this.getusername = getusername;
        Checks.requireParam(sessionid, "Required parameter sessionid must be specified.");
        this.sessionid = sessionid;
      }

      /**
       * Only the GET requests in this class override the HEAD methods. The POST requests do not,
       * so HEAD variants are offered for GetUser, GetSessionGeneral and GetSession only. Each
       * override just delegates to the base class.
       */
      @Override
      public HttpResponse executeUsingHead() {
        return super.executeUsingHead();
      }

      /**
       * Builds the HEAD form of the request without sending it; paired with executeUsingHead
       * above.
       */
      @Override
      public c4.HttpRequest buildHttpRequestUsingHead() {
        return super.buildHttpRequestUsingHead();
      }

      @Override
      public GetUser setAlt(String alt) {
        return (GetUser) super.setAlt(alt);
      }

      @Override
      public GetUser setFields(String fields) {
        return (GetUser) super.setFields(fields);
      }

      @Override
      public GetUser setKey(String key) {
        return (GetUser) super.setKey(key);
      }

      @Override
      public GetUser setOauthToken(String oauthToken) {
        return (GetUser) super.setOauthToken(oauthToken);
      }

      @Override
      public GetUser setPrettyPrint(Boolean prettyPrint) {
        return (GetUser) super.setPrettyPrint(prettyPrint);
      }

      @Override
      public GetUser setQuotaUser(String quotaUser) {
        return (GetUser) super.setQuotaUser(quotaUser);
      }

      @Override
      public GetUser setUserIp(String userIp) {
        return (GetUser) super.setUserIp(userIp);
      }

      @ApiParam()
      private String getusername;

      public String getGetusername() {
        return getusername;
      }

      public GetUser setGetusername(String getusername) {
        this.getusername = getusername;
        return this;
      }

      @ApiParam()
      private String sessionid;

      public String getSessionid() {
        return sessionid;
      }

      public GetUser setSessionid(String sessionid) {
        this.sessionid = sessionid;
        return this;
      }

      @Override
      public GetUser set(String parameterName, Object value) {
        return (GetUser) super.set(parameterName, value);
      }
    }

    /**
     * GET on the bare sessionbackend path. Unlike GetSession, no path value is needed and
     * installationid is optional.
     */
    public class GetSessionGeneral extends EverycircuitapiRequest<SessionBackend> {

      private static final String REST_PATH = "sessionbackend";

      /**
       * No required parameters: email, installationid and password all stay null until their
       * setters are called.
       */
      public GetSessionGeneral() {
        super(Everycircuitapi.this, "GET", REST_PATH, null, SessionBackend.class);
      }

      @Override
      public HttpResponse executeUsingHead() {
        return super.executeUsingHead();
      }

      @Override
      public c4.HttpRequest buildHttpRequestUsingHead() {
        return super.buildHttpRequestUsingHead();
      }

      @Override
      public GetSessionGeneral setAlt(String alt) {
        return (GetSessionGeneral) super.setAlt(alt);
      }

      @Override
      public GetSessionGeneral setFields(String fields) {
        return (GetSessionGeneral) super.setFields(fields);
      }

      @Override
      public GetSessionGeneral setKey(String key) {
        return (GetSessionGeneral) super.setKey(key);
      }

      @Override
      public GetSessionGeneral setOauthToken(String oauthToken) {
        return (GetSessionGeneral) super.setOauthToken(oauthToken);
      }

      @Override
      public GetSessionGeneral setPrettyPrint(Boolean prettyPrint) {
        return (GetSessionGeneral) super.setPrettyPrint(prettyPrint);
      }

      @Override
      public GetSessionGeneral setQuotaUser(String quotaUser) {
        return (GetSessionGeneral) super.setQuotaUser(quotaUser);
      }

      @Override
      public GetSessionGeneral setUserIp(String userIp) {
        return (GetSessionGeneral) super.setUserIp(userIp);
      }

      /**
       * Optional; null unless set.
       */
      @ApiParam()
      private String email;

      public String getEmail() {
        return email;
      }

      public GetSessionGeneral setEmail(String email) {
        this.email = email;
        return this;
      }

      @ApiParam()
      private String installationid;

      public String getInstallationid() {
        return installationid;
      }

      public GetSessionGeneral setInstallationid(String installationid) {
        this.installationid = installationid;
        return this;
      }

      @ApiParam()
      private String password;

      public String getPassword() {
        return password;
      }

      public GetSessionGeneral setPassword(String password) {
        this.password = password;
        return this;
      }

      @Override
      public GetSessionGeneral set(String parameterName, Object value) {
        return (GetSessionGeneral) super.set(parameterName, value);
      }
    }

    /**
     * GET for a session picked by installation id, which is required here, unlike in
     * GetSessionGeneral.
     */
    public class GetSession extends EverycircuitapiRequest<SessionBackend> {

      /**
       * The {installationid} placeholder has the same name as the installationid field; keep the
       * two in step.
       */
      private static final String REST_PATH = "sessionbackend/{installationid}";

      public GetSession(String installationid) {
        super(Everycircuitapi.this, "GET", REST_PATH, null, SessionBackend.class);
        Checks.requireParam(installationid, "Required parameter installationid must be specified.");
        this.installationid = installationid;
      }

      @Override
      public HttpResponse executeUsingHead() {
        return super.executeUsingHead();
      }

      @Override
      public c4.HttpRequest buildHttpRequestUsingHead() {
        return super.buildHttpRequestUsingHead();
      }

      @Override
      public GetSession setAlt(String alt) {
        return (GetSession) super.setAlt(alt);
      }

      @Override
      public GetSession setFields(String fields) {
        return (GetSession) super.setFields(fields);
      }

      @Override
      public GetSession setKey(String key) {
        return (GetSession) super.setKey(key);
      }

      @Override
      public GetSession setOauthToken(String oauthToken) {
        return (GetSession) super.setOauthToken(oauthToken);
      }

      @Override
      public GetSession setPrettyPrint(Boolean prettyPrint) {
        return (GetSession) super.setPrettyPrint(prettyPrint);
      }

      @Override
      public GetSession setQuotaUser(String quotaUser) {
        return (GetSession) super.setQuotaUser(quotaUser);
      }

      @Override
      public GetSession setUserIp(String userIp) {
        return (GetSession) super.setUserIp(userIp);
      }

      @ApiParam()
      private String installationid;

      public String getInstallationid() {
        return installationid;
      }

      public GetSession setInstallationid(String installationid) {
        this.installationid = installationid;
        return this;
      }

      @Override
      public GetSession set(String parameterName, Object value) {
        return (GetSession) super.set(parameterName, value);
      }
    }
  }
}
