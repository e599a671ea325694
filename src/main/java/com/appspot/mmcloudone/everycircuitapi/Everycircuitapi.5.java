package com.appspot.mmcloudone.everycircuitapi;

import androidx.activity.Preconditions;

import com.appspot.mmcloudone.everycircuitapi.model.ApplicationDetailsBackend;
import com.appspot.mmcloudone.everycircuitapi.model.CircuitBackend;
import com.appspot.mmcloudone.everycircuitapi.model.CircuitSessionBackend;
import com.appspot.mmcloudone.everycircuitapi.model.CommentBackend;
import com.appspot.mmcloudone.everycircuitapi.model.UserBackend;

import h4.Key;

/**
 * Every request class below is nested as an inner class, not a static one. Each request therefore
 * needs an Everycircuitapi instance and passes it to its superclass as Everycircuitapi.this.
 */
public class Everycircuitapi extends b4.ClientBase{

  /**
   * Circuits groups the request types. Because it is an inner class, it can only be created from
   * an Everycircuitapi instance.
   */
  public class Circuits {

    /**
     * This request is a GET that fetches an ApplicationDetailsBackend for the session id in the
     * path.
     */
    public class GetApplicationDetails extends EverycircuitapiRequest<ApplicationDetailsBackend> {

      /**
       * The single placeholder in this path carries the same name as the sessionid field below.
       */
      private static final String REST_PATH = "applicationdetailsbackend/{sessionid}";

      public GetApplicationDetails(
          String sessionid) {
        // Java requires the superclass constructor to run first, so it sees every field below
        // still unset; the null checks and assignments only happen after it returns.
        super(
            Everycircuitapi.this, "GET", REST_PATH, null, ApplicationDetailsBackend.class);

        // The null check runs only here. setSessionid does not repeat it, so a null can still be
        // stored after construction.
        Preconditions.checkNotNull(sessionid, "Required parameter sessionid must be specified.");
        this.sessionid = sessionid;



      }

      /**
       * This override only calls through and widens nothing in behaviour. Only the GET requests
       * carry it; the POST requests here do not.
       */
      @Override
      public c4.HttpRequest buildHttpRequestUsingHead() {
        return super.buildHttpRequestUsingHead();
      }

      @Override
      public c4.HttpResponse executeUsingHead() {
        return super.executeUsingHead();
      }


      /**
       * The field is boxed or a String, so null marks it as unset.
       */
      @Key
      private String sessionid;

      public String getSessionid() {
        return this.sessionid;
      }

      /**
       * Like every setter here, it returns this so calls can be chained. It assigns without any
       * check.
       */
      public GetApplicationDetails setSessionid(
          String sessionid) {
        this.sessionid = sessionid;
        return this;
      }

      @Override
      public GetApplicationDetails setAlt(String alt) {
        return (GetApplicationDetails) super.setAlt(alt);
      }

      @Override
      public GetApplicationDetails setFields(String fields) {
        return (GetApplicationDetails) super.setFields(fields);
      }

      @Override
      public GetApplicationDetails setKey(String key) {
        return (GetApplicationDetails) super.setKey(key);
      }

      @Override
      public GetApplicationDetails setOauthToken(String oauthToken) {
        return (GetApplicationDetails) super.setOauthToken(oauthToken);
      }

      @Override
      public GetApplicationDetails setPrettyPrint(Boolean prettyPrint) {
        return (GetApplicationDetails) super.setPrettyPrint(prettyPrint);
      }

      @Override
      public GetApplicationDetails setQuotaUser(String quotaUser) {
        return (GetApplicationDetails) super.setQuotaUser(quotaUser);
      }

      @Override
      public GetApplicationDetails setUserIp(String userIp) {
        return (GetApplicationDetails) super.setUserIp(userIp);
      }

      /**
       * The cast narrows the return type so chained calls keep the request's own type. It holds
       * only while the superclass method returns this same object.
       */
      @Override
      public GetApplicationDetails set(String parameterName, Object value) {
        return (GetApplicationDetails) super.set(parameterName, value);
      }
    }

    /**
     * This GET returns a CircuitBackend. All three path values are required.
     */
    public class Get extends EverycircuitapiRequest<CircuitBackend> {

      /**
       * The braces name id, loadnetlist and sessionid, the same names as the fields below, in the
       * same order as the constructor arguments. Keep path, fields and arguments in step when
       * renaming any of them.
       */
      private static final String REST_PATH = "circuitbackend/{id}/{loadnetlist}/{sessionid}";

      public Get(
          Long id, Boolean loadnetlist, String sessionid) {
        super(
            Everycircuitapi.this, "GET", REST_PATH, null, CircuitBackend.class);

        // The checks run in argument order, so with several nulls the message names the first
        // missing one: id, then loadnetlist, then sessionid.
        Preconditions.checkNotNull(id, "Required parameter id must be specified.");
        this.id = id;

        Preconditions.checkNotNull(loadnetlist, "Required parameter loadnetlist must be specified.");
        this.loadnetlist = loadnetlist;

        Preconditions.checkNotNull(sessionid, "Required parameter sessionid must be specified.");
        this.sessionid = sessionid;



      }

      @Override
      public c4.HttpRequest buildHttpRequestUsingHead() {
        return super.buildHttpRequestUsingHead();
      }

      @Override
      public c4.HttpResponse executeUsingHead() {
        return super.executeUsingHead();
      }


      /**
       * id, loadnetlist and sessionid are boxed, so they can hold null once set through their
       * setters even though the constructor rejects null.
       */
      @Key
      private Long id;

      @Key
      private Boolean loadnetlist;

      @Key
      private String sessionid;

      public Long getId() {
        return this.id;
      }

      public Get setId(
          Long id) {
        this.id = id;
        return this;
      }
      public Boolean getLoadnetlist() {
        return this.loadnetlist;
      }

      public Get setLoadnetlist(
          Boolean loadnetlist) {
        this.loadnetlist = loadnetlist;
        return this;
      }
      public String getSessionid() {
        return this.sessionid;
      }

      public Get setSessionid(
          String sessionid) {
        this.sessionid = sessionid;
        return this;
      }

      @Override
      public Get setAlt(String alt) {
        return (Get) super.setAlt(alt);
      }

      @Override
      public Get setFields(String fields) {
        return (Get) super.setFields(fields);
      }

      @Override
      public Get setKey(String key) {
        return (Get) super.setKey(key);
      }

      @Override
      public Get setOauthToken(String oauthToken) {
        return (Get) super.setOauthToken(oauthToken);
      }

      @Override
      public Get setPrettyPrint(Boolean prettyPrint) {
        return (Get) super.setPrettyPrint(prettyPrint);
      }

      @Override
      public Get setQuotaUser(String quotaUser) {
        return (Get) super.setQuotaUser(quotaUser);
      }

      @Override
      public Get setUserIp(String userIp) {
        return (Get) super.setUserIp(userIp);
      }

      @Override
      public Get set(String parameterName, Object value) {
        return (Get) super.set(parameterName, value);
      }
    }

    /**
     * The response type is Void, whose only value is null, so a successful call yields no data
     * object.
     */
    public class ForgotPassword extends EverycircuitapiRequest<Void> {

      private static final String REST_PATH = "forgotPassword/{email}";

      public ForgotPassword(
          String email) {
        // The method is POST and the result type is Void, matching the class's type argument.
        super(
            Everycircuitapi.this, "POST", REST_PATH, null, Void.class);

        Preconditions.checkNotNull(email, "Required parameter email must be specified.");
        this.email = email;



      }


      @Key
      private String email;

      public String getEmail() {
        return this.email;
      }

      public ForgotPassword setEmail(
          String email) {
        this.email = email;
        return this;
      }

      @Override
      public ForgotPassword setAlt(String alt) {
        return (ForgotPassword) super.setAlt(alt);
      }

      @Override
      public ForgotPassword setFields(String fields) {
        return (ForgotPassword) super.setFields(fields);
      }

      @Override
      public ForgotPassword setKey(String key) {
        return (ForgotPassword) super.setKey(key);
      }

      @Override
      public ForgotPassword setOauthToken(String oauthToken) {
        return (ForgotPassword) super.setOauthToken(oauthToken);
      }

      @Override
      public ForgotPassword setPrettyPrint(Boolean prettyPrint) {
        return (ForgotPassword) super.setPrettyPrint(prettyPrint);
      }

      @Override
      public ForgotPassword setQuotaUser(String quotaUser) {
        return (ForgotPassword) super.setQuotaUser(quotaUser);
      }

      @Override
      public ForgotPassword setUserIp(String userIp) {
        return (ForgotPassword) super.setUserIp(userIp);
      }

      @Override
      public ForgotPassword set(String parameterName, Object value) {
        return (ForgotPassword) super.set(parameterName, value);
      }
    }

    /**
     * This POST with a Void result needs sessionid, count and campaignId at construction.
     */
    public class DispatchCampaign extends EverycircuitapiRequest<Void> {

      /**
       * Unlike the GET paths, this path has no placeholders. The values for sessionid, count,
       * campaignId and dryrun appear nowhere in it.
       */
      private static final String REST_PATH = "pathDispatchCampaign";

      public DispatchCampaign(
          String sessionid, Integer count, Long campaignId) {
        super(
            Everycircuitapi.this, "POST", REST_PATH, null, Void.class);

        // count is an Integer and campaignId is a Long. No range is checked here, so zero or
        // negative values pass through unchanged.
        Preconditions.checkNotNull(sessionid, "Required parameter sessionid must be specified.");
        this.sessionid = sessionid;

        Preconditions.checkNotNull(count, "Required parameter count must be specified.");
        this.count = count;

        Preconditions.checkNotNull(campaignId, "Required parameter campaignId must be specified.");
        this.campaignId = campaignId;



      }


      @Key
      private String sessionid;

      @Key
      private Integer count;

      @Key
      private Long campaignId;

      /**
       * dryrun is the one optional field here. The constructor leaves it null until setDryrun is
       * called.
       */
      @Key
      private Boolean dryrun;

      public Long getCampaignId() {
        return this.campaignId;
      }

      public DispatchCampaign setCampaignId(
          Long campaignId) {
        this.campaignId = campaignId;
        return this;
      }
      public Integer getCount() {
        return this.count;
      }

      public DispatchCampaign setCount(
          Integer count) {
        this.count = count;
        return this;
      }
      public Boolean getDryrun() {
        return this.dryrun;
      }

      /**
       * Passing null clears dryrun back to unset.
       */
      public DispatchCampaign setDryrun(
          Boolean dryrun) {
        this.dryrun = dryrun;
        return this;
      }
      public String getSessionid() {
        return this.sessionid;
      }

      public DispatchCampaign setSessionid(
          String sessionid) {
        this.sessionid = sessionid;
        return this;
      }

      @Override
      public DispatchCampaign setAlt(String alt) {
        return (DispatchCampaign) super.setAlt(alt);
      }

      @Override
      public DispatchCampaign setFields(String fields) {
        return (DispatchCampaign) super.setFields(fields);
      }

      @Override
      public DispatchCampaign setKey(String key) {
        return (DispatchCampaign) super.setKey(key);
      }

      @Override
      public DispatchCampaign setOauthToken(String oauthToken) {
        return (DispatchCampaign) super.setOauthToken(oauthToken);
      }

      @Override
      public DispatchCampaign setPrettyPrint(Boolean prettyPrint) {
        return (DispatchCampaign) super.setPrettyPrint(prettyPrint);
      }

      @Override
      public DispatchCampaign setQuotaUser(String quotaUser) {
        return (DispatchCampaign) super.setQuotaUser(quotaUser);
      }

      @Override
      public DispatchCampaign setUserIp(String userIp) {
        return (DispatchCampaign) super.setUserIp(userIp);
      }

      @Override
      public DispatchCampaign set(String parameterName, Object value) {
        return (DispatchCampaign) super.set(parameterName, value);
      }
    }

    /**
     * This POST returns a UserBackend. Both sessionid and resource are required; resource is
     * passed as a plain String with no parsing here.
     */
    public class DirectupdateUser extends EverycircuitapiRequest<UserBackend> {

      private static final String REST_PATH = "pathDirectupdateUser";

      public DirectupdateUser(
          String sessionid, String resource) {
        super(
            Everycircuitapi.this, "POST", REST_PATH, null, UserBackend.class);

        Preconditions.checkNotNull(sessionid, "Required parameter sessionid must be specified.");
        this.sessionid = sessionid;

        Preconditions.checkNotNull(resource, "Required parameter resource must be specified.");
        this.resource = resource;



      }


      @Key
      private String sessionid;

      @Key
      private String resource;

      public String getResource() {
        return this.resource;
      }

      public DirectupdateUser setResource(
          String resource) {
        this.resource = resource;
        return this;
      }
      public String getSessionid() {
        return this.sessionid;
      }

      public DirectupdateUser setSessionid(
          String sessionid) {
        this.sessionid = sessionid;
        return this;
      }

      @Override
      public DirectupdateUser setAlt(String alt) {
        return (DirectupdateUser) super.setAlt(alt);
      }

      @Override
      public DirectupdateUser setFields(String fields) {
        return (DirectupdateUser) super.setFields(fields);
      }

      @Override
      public DirectupdateUser setKey(String key) {
        return (DirectupdateUser) super.setKey(key);
      }

      @Override
      public DirectupdateUser setOauthToken(String oauthToken) {
        return (DirectupdateUser) super.setOauthToken(oauthToken);
      }

      @Override
      public DirectupdateUser setPrettyPrint(Boolean prettyPrint) {
        return (DirectupdateUser) super.setPrettyPrint(prettyPrint);
      }

      @Override
      public DirectupdateUser setQuotaUser(String quotaUser) {
        return (DirectupdateUser) super.setQuotaUser(quotaUser);
      }

      @Override
      public DirectupdateUser setUserIp(String userIp) {
        return (DirectupdateUser) super.setUserIp(userIp);
      }

      @Override
      public DirectupdateUser set(String parameterName, Object value) {
        return (DirectupdateUser) super.set(parameterName, value);
      }
    }

    /**
     * This class mirrors DirectupdateUser, but its result type is CircuitSessionBackend.
     */
    public class DirectupdateCircuitSession extends EverycircuitapiRequest<CircuitSessionBackend> {

      private static final String REST_PATH = "pathDirectupdateCircuitSession";

      public DirectupdateCircuitSession(
          String sessionid, String resource) {
        super(
            Everycircuitapi.this, "POST", REST_PATH, null, CircuitSessionBackend.class);

        Preconditions.checkNotNull(sessionid, "Required parameter sessionid must be specified.");
        this.sessionid = sessionid;

        Preconditions.checkNotNull(resource, "Required parameter resource must be specified.");
        this.resource = resource;



      }


      @Key
      private String sessionid;

      @Key
      private String resource;

      public String getResource() {
        return this.resource;
      }

      public DirectupdateCircuitSession setResource(
          String resource) {
        this.resource = resource;
        return this;
      }
      public String getSessionid() {
        return this.sessionid;
      }

      public DirectupdateCircuitSession setSessionid(
          String sessionid) {
        this.sessionid = sessionid;
        return this;
      }

      @Override
      public DirectupdateCircuitSession setAlt(String alt) {
        return (DirectupdateCircuitSession) super.setAlt(alt);
      }

      @Override
      public DirectupdateCircuitSession setFields(String fields) {
        return (DirectupdateCircuitSession) super.setFields(fields);
      }

      @Override
      public DirectupdateCircuitSession setKey(String key) {
        return (DirectupdateCircuitSession) super.setKey(key);
      }

      @Override
      public DirectupdateCircuitSession setOauthToken(String oauthToken) {
        return (DirectupdateCircuitSession) super.setOauthToken(oauthToken);
      }

      @Override
      public DirectupdateCircuitSession setPrettyPrint(Boolean prettyPrint) {
        return (DirectupdateCircuitSession) super.setPrettyPrint(prettyPrint);
      }

      @Override
      public DirectupdateCircuitSession setQuotaUser(String quotaUser) {
        return (DirectupdateCircuitSession) super.setQuotaUser(quotaUser);
      }

      @Override
      public DirectupdateCircuitSession setUserIp(String userIp) {
        return (DirectupdateCircuitSession) super.setUserIp(userIp);
      }

      @Override
      public DirectupdateCircuitSession set(String parameterName, Object value) {
        return (DirectupdateCircuitSession) super.set(parameterName, value);
      }
    }

    /**
     * This class mirrors DirectupdateUser, but its result type is CircuitBackend.
     */
    public class Directupdate extends EverycircuitapiRequest<CircuitBackend> {

      private static final String REST_PATH = "pathDirectupdate";

      public Directupdate(
          String sessionid, String resource) {
        super(
            Everycircuitapi.this, "POST", REST_PATH, null, CircuitBackend.class);

        Preconditions.checkNotNull(sessionid, "Required parameter sessionid must be specified.");
        this.sessionid = sessionid;

        Preconditions.checkNotNull(resource, "Required parameter resource must be specified.");
        this.resource = resource;



      }


      @Key
      private String sessionid;

      @Key
      private String resource;

      public String getResource() {
        return this.resource;
      }

      public Directupdate setResource(
          String resource) {
        this.resource = resource;
        return this;
      }
      public String getSessionid() {
        return this.sessionid;
      }

      public Directupdate setSessionid(
          String sessionid) {
        this.sessionid = sessionid;
        return this;
      }

      @Override
      public Directupdate setAlt(String alt) {
        return (Directupdate) super.setAlt(alt);
      }

      @Override
      public Directupdate setFields(String fields) {
        return (Directupdate) super.setFields(fields);
      }

      @Override
      public Directupdate setKey(String key) {
        return (Directupdate) super.setKey(key);
      }

      @Override
      public Directupdate setOauthToken(String oauthToken) {
        return (Directupdate) super.setOauthToken(oauthToken);
      }

      @Override
      public Directupdate setPrettyPrint(Boolean prettyPrint) {
        return (Directupdate) super.setPrettyPrint(prettyPrint);
      }

      @Override
      public Directupdate setQuotaUser(String quotaUser) {
        return (Directupdate) super.setQuotaUser(quotaUser);
      }

      @Override
      public Directupdate setUserIp(String userIp) {
        return (Directupdate) super.setUserIp(userIp);
      }

      @Override
      public Directupdate set(String parameterName, Object value) {
        return (Directupdate) super.set(parameterName, value);
      }
    }

    /**
     * This request is the only one here that takes no sessionid. It sends password and email
     * instead and returns a UserBackend.
     */
    public class DirectsignInUserGeneral extends EverycircuitapiRequest<UserBackend> {

      private static final String REST_PATH = "pathDirectsignInUserGeneral";

      /**
       * The argument order is password first, then email. Both are Strings, so swapping them still
       * compiles.
       */
      public DirectsignInUserGeneral(
          String password, String email) {
        super(
            Everycircuitapi.this, "POST", REST_PATH, null, UserBackend.class);

        Preconditions.checkNotNull(password, "Required parameter password must be specified.");
        this.password = password;

        Preconditions.checkNotNull(email, "Required parameter email must be specified.");
        this.email = email;



      }


      @Key
      private String password;

      @Key
      private String email;

      /**
       * deviceDetails is optional and stays null unless setDeviceDetails is called.
       */
      @Key
      private String deviceDetails;

      public String getDeviceDetails() {
        return this.deviceDetails;
      }

      public DirectsignInUserGeneral setDeviceDetails(
          String deviceDetails) {
        this.deviceDetails = deviceDetails;
        return this;
      }
      public String getEmail() {
        return this.email;
      }

      public DirectsignInUserGeneral setEmail(
          String email) {
        this.email = email;
        return this;
      }
      public String getPassword() {
        return this.password;
      }

      public DirectsignInUserGeneral setPassword(
          String password) {
        this.password = password;
        return this;
      }

      @Override
      public DirectsignInUserGeneral setAlt(String alt) {
        return (DirectsignInUserGeneral) super.setAlt(alt);
      }

      @Override
      public DirectsignInUserGeneral setFields(String fields) {
        return (DirectsignInUserGeneral) super.setFields(fields);
      }

      @Override
      public DirectsignInUserGeneral setKey(String key) {
        return (DirectsignInUserGeneral) super.setKey(key);
      }

      @Override
      public DirectsignInUserGeneral setOauthToken(String oauthToken) {
        return (DirectsignInUserGeneral) super.setOauthToken(oauthToken);
      }

      @Override
      public DirectsignInUserGeneral setPrettyPrint(Boolean prettyPrint) {
        return (DirectsignInUserGeneral) super.setPrettyPrint(prettyPrint);
      }

      @Override
      public DirectsignInUserGeneral setQuotaUser(String quotaUser) {
        return (DirectsignInUserGeneral) super.setQuotaUser(quotaUser);
      }

      @Override
      public DirectsignInUserGeneral setUserIp(String userIp) {
        return (DirectsignInUserGeneral) super.setUserIp(userIp);
      }

      @Override
      public DirectsignInUserGeneral set(String parameterName, Object value) {
        return (DirectsignInUserGeneral) super.set(parameterName, value);
      }
    }

    /**
     * Only sessionid is required. Every profile field below starts null and is set one at a time
     * through its setter.
     */
    public class DirectsetProfile extends EverycircuitapiRequest<UserBackend> {

      private static final String REST_PATH = "pathDirectsetProfile";

      public DirectsetProfile(
          String sessionid) {
        super(
            Everycircuitapi.this, "POST", REST_PATH, null, UserBackend.class);

        Preconditions.checkNotNull(sessionid, "Required parameter sessionid must be specified.");
        this.sessionid = sessionid;



      }


      /**
       * Besides sessionid, id, occupation, about, website, username, password and email all remain
       * null unless set.
       */
      @Key
      private String sessionid;

      @Key
      private Long id;

      @Key
      private Integer occupation;

      @Key
      private String about;

      @Key
      private String website;

      @Key
      private String username;

      @Key
      private String password;

      @Key
      private String email;

      public String getAbout() {
        return this.about;
      }

      public DirectsetProfile setAbout(
          String about) {
        this.about = about;
        return this;
      }
      public String getEmail() {
        return this.email;
      }

      public DirectsetProfile setEmail(
          String email) {
        this.email = email;
        return this;
      }
      public Long getId() {
        return this.id;
      }

      public DirectsetProfile setId(
          Long id) {
        this.id = id;
        return this;
      }
      public Integer getOccupation() {
        return this.occupation;
      }

      public DirectsetProfile setOccupation(
          Integer occupation) {
        this.occupation = occupation;
        return this;
      }
      public String getPassword() {
        return this.password;
      }

      public DirectsetProfile setPassword(
          String password) {
        this.password = password;
        return this;
      }
      public String getSessionid() {
        return this.sessionid;
      }

      public DirectsetProfile setSessionid(
          String sessionid) {
        this.sessionid = sessionid;
        return this;
      }
      public String getUsername() {
        return this.username;
      }

      public DirectsetProfile setUsername(
          String username) {
        this.username = username;
        return this;
      }
      public String getWebsite() {
        return this.website;
      }

      public DirectsetProfile setWebsite(
          String website) {
        this.website = website;
        return this;
      }

      @Override
      public DirectsetProfile setAlt(String alt) {
        return (DirectsetProfile) super.setAlt(alt);
      }

      @Override
      public DirectsetProfile setFields(String fields) {
        return (DirectsetProfile) super.setFields(fields);
      }

      @Override
      public DirectsetProfile setKey(String key) {
        return (DirectsetProfile) super.setKey(key);
      }

      @Override
      public DirectsetProfile setOauthToken(String oauthToken) {
        return (DirectsetProfile) super.setOauthToken(oauthToken);
      }

      @Override
      public DirectsetProfile setPrettyPrint(Boolean prettyPrint) {
        return (DirectsetProfile) super.setPrettyPrint(prettyPrint);
      }

      @Override
      public DirectsetProfile setQuotaUser(String quotaUser) {
        return (DirectsetProfile) super.setQuotaUser(quotaUser);
      }

      @Override
      public DirectsetProfile setUserIp(String userIp) {
        return (DirectsetProfile) super.setUserIp(userIp);
      }

      @Override
      public DirectsetProfile set(String parameterName, Object value) {
        return (DirectsetProfile) super.set(parameterName, value);
      }
    }

    /**
     * This POST returns a CommentBackend. status, id and sessionid are required; reason and
     * reasonComment are optional.
     */
    public class DirectreportComment extends EverycircuitapiRequest<CommentBackend> {

      private static final String REST_PATH = "pathDirectreportComment";

      /**
       * The argument order is status, id, then sessionid, which differs from the id-first order
       * used by Get.
       */
      public DirectreportComment(
          Integer status, Long id, String sessionid) {
        super(
            Everycircuitapi.this, "POST", REST_PATH, null, CommentBackend.class);

        Preconditions.checkNotNull(status, "Required parameter status must be specified.");
        this.status = status;

        Preconditions.checkNotNull(id, "Required parameter id must be specified.");
        this.id = id;

        Preconditions.checkNotNull(sessionid, "Required parameter sessionid must be specified.");
        this.sessionid = sessionid;



      }


      @Key
      private Integer status;

      @Key
      private Long id;

      @Key
      private String sessionid;

      /**
       * reason is an Integer and reasonComment is free text. Neither is checked or set by the
       * constructor.
       */
      @Key
      private Integer reason;

      @Key
      private String reasonComment;

      public Long getId() {
        return this.id;
      }

      public DirectreportComment setId(
          Long id) {
        this.id = id;
        return this;
      }
      public Integer getReason() {
        return this.reason;
      }

      public DirectreportComment setReason(
          Integer reason) {
        this.reason = reason;
        return this;
      }
      public String getReasonComment() {
        return this.reasonComment;
      }

      public DirectreportComment setReasonComment(
          String reasonComment) {
        this.reasonComment = reasonComment;
        return this;
      }
      public String getSessionid() {
        return this.sessionid;
      }

      public DirectreportComment setSessionid(
          String sessionid) {
        this.sessionid = sessionid;
        return this;
      }
      public Integer getStatus() {
        return this.status;
      }

      public DirectreportComment setStatus(
          Integer status) {
        this.status = status;
        return this;
      }

      @Override
      public DirectreportComment setAlt(String alt) {
        return (DirectreportComment) super.setAlt(alt);
      }

      @Override
      public DirectreportComment setFields(String fields) {
        return (DirectreportComment) super.setFields(fields);
      }

      @Override
      public DirectreportComment setKey(String key) {
        return (DirectreportComment) super.setKey(key);
      }

      @Override
      public DirectreportComment setOauthToken(String oauthToken) {
        return (DirectreportComment) super.setOauthToken(oauthToken);
      }

      @Override
      public DirectreportComment setPrettyPrint(Boolean prettyPrint) {
        return (DirectreportComment) super.setPrettyPrint(prettyPrint);
      }

      @Override
      public DirectreportComment setQuotaUser(String quotaUser) {
        return (DirectreportComment) super.setQuotaUser(quotaUser);
      }

      @Override
      public DirectreportComment setUserIp(String userIp) {
        return (DirectreportComment) super.setUserIp(userIp);
      }

      @Override
      public DirectreportComment set(String parameterName, Object value) {
        return (DirectreportComment) super.set(parameterName, value);
      }
    }
  }
}
