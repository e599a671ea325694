package com.appspot.mmcloudone.everycircuitapi;

import androidx.activity.n_2;
import c4.q_2;
import com.appspot.mmcloudone.everycircuitapi.model.CommentBackend;
import com.appspot.mmcloudone.everycircuitapi.model.SummaryResponse;
import com.appspot.mmcloudone.everycircuitapi.model.UserBackend;

import h4.l_2;

public class Everycircuitapi extends b4.a_2 {

  /**
   * The "circuits" collection of requests.
   */
  public class Circuits {

    /**
     * GET request that summarizes a circuit for the given session.
     */
    public class Summarize extends EverycircuitapiRequest<SummaryResponse> {

      private static final String REST_PATH = "summarizeCircuit/{sessionid}";

      public Summarize(String sessionid) {
        super(Everycircuitapi.this, "GET", REST_PATH, null, SummaryResponse.class);
        n_2.f(sessionid, "Required parameter sessionid must be specified.");
        this.sessionid = sessionid;
      }

      @Override
      public c4.n_2 buildHttpRequestUsingHead() {
        return super.buildHttpRequestUsingHead();
      }

      @Override
      public q_2 executeUsingHead() {
        return super.executeUsingHead();
      }

      @l_2
      private String sessionid;

      public String getSessionid() {
        return sessionid;
      }

      public Summarize setSessionid(String sessionid) {
        this.sessionid = sessionid;
        return this;
      }

      @Override
      public Summarize setAlt(String alt) {
        return (Summarize) super.setAlt(alt);
      }

      @Override
      public Summarize setFields(String fields) {
        return (Summarize) super.setFields(fields);
      }

      @Override
      public Summarize setKey(String key) {
        return (Summarize) super.setKey(key);
      }

      @Override
      public Summarize setOauthToken(String oauthToken) {
        return (Summarize) super.setOauthToken(oauthToken);
      }

      @Override
      public Summarize setPrettyPrint(Boolean prettyPrint) {
        return (Summarize) super.setPrettyPrint(prettyPrint);
      }

      @Override
      public Summarize setQuotaUser(String quotaUser) {
        return (Summarize) super.setQuotaUser(quotaUser);
      }

      @Override
      public Summarize setUserIp(String userIp) {
        return (Summarize) super.setUserIp(userIp);
      }

      @Override
      public Summarize set(String parameterName, Object value) {
        return (Summarize) super.set(parameterName, value);
      }

    }

    /**
     * POST request that signs a user in with e-mail and password.
     */
    public class SignInUserGeneral extends EverycircuitapiRequest<UserBackend> {

      private static final String REST_PATH = "signInUserGeneral/{email}/{password}";

      public SignInUserGeneral(String email, String password) {
        super(Everycircuitapi.this, "POST", REST_PATH, null, UserBackend.class);
        n_2.f(email, "Required parameter email must be specified.");
        this.email = email;
        n_2.f(password, "Required parameter password must be specified.");
        this.password = password;
      }

      @l_2
      private String deviceDetails;

      public String getDeviceDetails() {
        return deviceDetails;
      }

      public SignInUserGeneral setDeviceDetails(String deviceDetails) {
        this.deviceDetails = deviceDetails;
        return this;
      }

      @l_2
      private String email;

      public String getEmail() {
        return email;
      }

      public SignInUserGeneral setEmail(String email) {
        this.email = email;
        return this;
      }

      @l_2
      private String password;

      public String getPassword() {
        return password;
      }

      public SignInUserGeneral setPassword(String password) {
        this.password = password;
        return this;
      }

      @Override
      public SignInUserGeneral setAlt(String alt) {
        return (SignInUserGeneral) super.setAlt(alt);
      }

      @Override
      public SignInUserGeneral setFields(String fields) {
        return (SignInUserGeneral) super.setFields(fields);
      }

      @Override
      public SignInUserGeneral setKey(String key) {
        return (SignInUserGeneral) super.setKey(key);
      }

      @Override
      public SignInUserGeneral setOauthToken(String oauthToken) {
        return (SignInUserGeneral) super.setOauthToken(oauthToken);
      }

      @Override
      public SignInUserGeneral setPrettyPrint(Boolean prettyPrint) {
        return (SignInUserGeneral) super.setPrettyPrint(prettyPrint);
      }

      @Override
      public SignInUserGeneral setQuotaUser(String quotaUser) {
        return (SignInUserGeneral) super.setQuotaUser(quotaUser);
      }

      @Override
      public SignInUserGeneral setUserIp(String userIp) {
        return (SignInUserGeneral) super.setUserIp(userIp);
      }

      @Override
      public SignInUserGeneral set(String parameterName, Object value) {
        return (SignInUserGeneral) super.set(parameterName, value);
      }

    }

    /**
     * POST request that signs a user in with a password.
     */
    public class SignInUser extends EverycircuitapiRequest<UserBackend> {

      private static final String REST_PATH = "signInUser/{password}";

      public SignInUser(String password) {
        super(Everycircuitapi.this, "POST", REST_PATH, null, UserBackend.class);
        n_2.f(password, "Required parameter password must be specified.");
        this.password = password;
      }

      @l_2
      private String password;

      public String getPassword() {
        return password;
      }

      public SignInUser setPassword(String password) {
        this.password = password;
        return this;
      }

      @Override
      public SignInUser setAlt(String alt) {
        return (SignInUser) super.setAlt(alt);
      }

      @Override
      public SignInUser setFields(String fields) {
        return (SignInUser) super.setFields(fields);
      }

      @Override
      public SignInUser setKey(String key) {
        return (SignInUser) super.setKey(key);
      }

      @Override
      public SignInUser setOauthToken(String oauthToken) {
        return (SignInUser) super.setOauthToken(oauthToken);
      }

      @Override
      public SignInUser setPrettyPrint(Boolean prettyPrint) {
        return (SignInUser) super.setPrettyPrint(prettyPrint);
      }

      @Override
      public SignInUser setQuotaUser(String quotaUser) {
        return (SignInUser) super.setQuotaUser(quotaUser);
      }

      @Override
      public SignInUser setUserIp(String userIp) {
        return (SignInUser) super.setUserIp(userIp);
      }

      @Override
      public SignInUser set(String parameterName, Object value) {
        return (SignInUser) super.set(parameterName, value);
      }

    }

    /**
     * POST request that updates a user's profile.
     */
    public class SetProfile extends EverycircuitapiRequest<UserBackend> {

      private static final String REST_PATH = "pathSetProfile";

      public SetProfile(String sessionid) {
        super(Everycircuitapi.this, "POST", REST_PATH, null, UserBackend.class);
        n_2.f(sessionid, "Required parameter sessionid must be specified.");
        this.sessionid = sessionid;
      }

      @l_2
      private String about;

      public String getAbout() {
        return about;
      }

      public SetProfile setAbout(String about) {
        this.about = about;
        return this;
      }

      @l_2
      private String email;

      public String getEmail() {
        return email;
      }

      public SetProfile setEmail(String email) {
        this.email = email;
        return this;
      }

      @l_2
      private Long id;

      public Long getId() {
        return id;
      }

      public SetProfile setId(Long id) {
        this.id = id;
        return this;
      }

      @l_2
      private Integer occupation;

      public Integer getOccupation() {
        return occupation;
      }

      public SetProfile setOccupation(Integer occupation) {
        this.occupation = occupation;
        return this;
      }

      @l_2
      private String password;

      public String getPassword() {
        return password;
      }

      public SetProfile setPassword(String password) {
        this.password = password;
        return this;
      }

      @l_2
      private String sessionid;

      public String getSessionid() {
        return sessionid;
      }

      public SetProfile setSessionid(String sessionid) {
        this.sessionid = sessionid;
        return this;
      }

      @l_2
      private String username;

      public String getUsername() {
        return username;
      }

      public SetProfile setUsername(String username) {
        this.username = username;
        return this;
      }

      @l_2
      private String website;

      public String getWebsite() {
        return website;
      }

      public SetProfile setWebsite(String website) {
        this.website = website;
        return this;
      }

      @Override
      public SetProfile setAlt(String alt) {
        return (SetProfile) super.setAlt(alt);
      }

      @Override
      public SetProfile setFields(String fields) {
        return (SetProfile) super.setFields(fields);
      }

      @Override
      public SetProfile setKey(String key) {
        return (SetProfile) super.setKey(key);
      }

      @Override
      public SetProfile setOauthToken(String oauthToken) {
        return (SetProfile) super.setOauthToken(oauthToken);
      }

      @Override
      public SetProfile setPrettyPrint(Boolean prettyPrint) {
        return (SetProfile) super.setPrettyPrint(prettyPrint);
      }

      @Override
      public SetProfile setQuotaUser(String quotaUser) {
        return (SetProfile) super.setQuotaUser(quotaUser);
      }

      @Override
      public SetProfile setUserIp(String userIp) {
        return (SetProfile) super.setUserIp(userIp);
      }

      @Override
      public SetProfile set(String parameterName, Object value) {
        return (SetProfile) super.set(parameterName, value);
      }

    }

    /**
     * POST request that sets the status of a campaign.
     */
    public class SetCampaignStatus extends EverycircuitapiRequest<Void> {

      private static final String REST_PATH = "pathSetCampaignStatus";

      public SetCampaignStatus(Integer status, String sessionid, Long campaignId) {
        super(Everycircuitapi.this, "POST", REST_PATH, null, Void.class);
        n_2.f(status, "Required parameter status must be specified.");
        this.status = status;
        n_2.f(sessionid, "Required parameter sessionid must be specified.");
        this.sessionid = sessionid;
        n_2.f(campaignId, "Required parameter campaignId must be specified.");
        this.campaignId = campaignId;
      }

      @l_2
      private String sessionid;

      public String getSessionid() {
        return sessionid;
      }

      public SetCampaignStatus setSessionid(String sessionid) {
        this.sessionid = sessionid;
        return this;
      }

      @l_2
      private Integer status;

      public Integer getStatus() {
        return status;
      }

      public SetCampaignStatus setStatus(Integer status) {
        this.status = status;
        return this;
      }

      @l_2
      private Long campaignId;

      public Long getCampaignId() {
        return campaignId;
      }

      public SetCampaignStatus setCampaignId(Long campaignId) {
        this.campaignId = campaignId;
        return this;
      }

      @Override
      public SetCampaignStatus setAlt(String alt) {
        return (SetCampaignStatus) super.setAlt(alt);
      }

      @Override
      public SetCampaignStatus setFields(String fields) {
        return (SetCampaignStatus) super.setFields(fields);
      }

      @Override
      public SetCampaignStatus setKey(String key) {
        return (SetCampaignStatus) super.setKey(key);
      }

      @Override
      public SetCampaignStatus setOauthToken(String oauthToken) {
        return (SetCampaignStatus) super.setOauthToken(oauthToken);
      }

      @Override
      public SetCampaignStatus setPrettyPrint(Boolean prettyPrint) {
        return (SetCampaignStatus) super.setPrettyPrint(prettyPrint);
      }

      @Override
      public SetCampaignStatus setQuotaUser(String quotaUser) {
        return (SetCampaignStatus) super.setQuotaUser(quotaUser);
      }

      @Override
      public SetCampaignStatus setUserIp(String userIp) {
        return (SetCampaignStatus) super.setUserIp(userIp);
      }

      @Override
      public SetCampaignStatus set(String parameterName, Object value) {
        return (SetCampaignStatus) super.set(parameterName, value);
      }

    }

    /**
     * POST request that reports a user.
     */
    public class ReportUser extends EverycircuitapiRequest<Void> {

      private static final String REST_PATH = "pathReportUser";

      public ReportUser(Integer status, Long id, String sessionid) {
        super(Everycircuitapi.this, "POST", REST_PATH, null, Void.class);
        n_2.f(status, "Required parameter status must be specified.");
        this.status = status;
        n_2.f(id, "Required parameter id must be specified.");
        this.id = id;
        n_2.f(sessionid, "Required parameter sessionid must be specified.");
        this.sessionid = sessionid;
      }

      @l_2
      private Integer hours;

      public Integer getHours() {
        return hours;
      }

      public ReportUser setHours(Integer hours) {
        this.hours = hours;
        return this;
      }

      @l_2
      private Long id;

      public Long getId() {
        return id;
      }

      public ReportUser setId(Long id) {
        this.id = id;
        return this;
      }

      @l_2
      private String reasonComment;

      public String getReasonComment() {
        return reasonComment;
      }

      public ReportUser setReasonComment(String reasonComment) {
        this.reasonComment = reasonComment;
        return this;
      }

      @l_2
      private String sessionid;

      public String getSessionid() {
        return sessionid;
      }

      public ReportUser setSessionid(String sessionid) {
        this.sessionid = sessionid;
        return this;
      }

      @l_2
      private Integer status;

      public Integer getStatus() {
        return status;
      }

      public ReportUser setStatus(Integer status) {
        this.status = status;
        return this;
      }

      @Override
      public ReportUser setAlt(String alt) {
        return (ReportUser) super.setAlt(alt);
      }

      @Override
      public ReportUser setFields(String fields) {
        return (ReportUser) super.setFields(fields);
      }

      @Override
      public ReportUser setKey(String key) {
        return (ReportUser) super.setKey(key);
      }

      @Override
      public ReportUser setOauthToken(String oauthToken) {
        return (ReportUser) super.setOauthToken(oauthToken);
      }

      @Override
      public ReportUser setPrettyPrint(Boolean prettyPrint) {
        return (ReportUser) super.setPrettyPrint(prettyPrint);
      }

      @Override
      public ReportUser setQuotaUser(String quotaUser) {
        return (ReportUser) super.setQuotaUser(quotaUser);
      }

      @Override
      public ReportUser setUserIp(String userIp) {
        return (ReportUser) super.setUserIp(userIp);
      }

      @Override
      public ReportUser set(String parameterName, Object value) {
        return (ReportUser) super.set(parameterName, value);
      }

    }

    /**
     * POST request that reports a comment.
     */
    public class ReportComment extends EverycircuitapiRequest<CommentBackend> {

      private static final String REST_PATH = "pathReportComment";

      public ReportComment(Integer status, Long id, String sessionid) {
        super(Everycircuitapi.this, "POST", REST_PATH, null, CommentBackend.class);
        n_2.f(status, "Required parameter status must be specified.");
        this.status = status;
        n_2.f(id, "Required parameter id must be specified.");
        this.id = id;
        n_2.f(sessionid, "Required parameter sessionid must be specified.");
        this.sessionid = sessionid;
      }

      @l_2
      private Long id;

      public Long getId() {
        return id;
      }

      public ReportComment setId(Long id) {
        this.id = id;
        return this;
      }

      @l_2
      private Integer reason;

      public Integer getReason() {
        return reason;
      }

      public ReportComment setReason(Integer reason) {
        this.reason = reason;
        return this;
      }

      @l_2
      private String reasonComment;

      public String getReasonComment() {
        return reasonComment;
      }

      public ReportComment setReasonComment(String reasonComment) {
        this.reasonComment = reasonComment;
        return this;
      }

      @l_2
      private String sessionid;

      public String getSessionid() {
        return sessionid;
      }

      public ReportComment setSessionid(String sessionid) {
        this.sessionid = sessionid;
        return this;
      }

      @l_2
      private Integer status;

      public Integer getStatus() {
        return status;
      }

      public ReportComment setStatus(Integer status) {
        this.status = status;
        return this;
      }

      @Override
      public ReportComment setAlt(String alt) {
        return (ReportComment) super.setAlt(alt);
      }

      @Override
      public ReportComment setFields(String fields) {
        return (ReportComment) super.setFields(fields);
      }

      @Override
      public ReportComment setKey(String key) {
        return (ReportComment) super.setKey(key);
      }

      @Override
      public ReportComment setOauthToken(String oauthToken) {
        return (ReportComment) super.setOauthToken(oauthToken);
      }

      @Override
      public ReportComment setPrettyPrint(Boolean prettyPrint) {
        return (ReportComment) super.setPrettyPrint(prettyPrint);
      }

      @Override
      public ReportComment setQuotaUser(String quotaUser) {
        return (ReportComment) super.setQuotaUser(quotaUser);
      }

      @Override
      public ReportComment setUserIp(String userIp) {
        return (ReportComment) super.setUserIp(userIp);
      }

      @Override
      public ReportComment set(String parameterName, Object value) {
        return (ReportComment) super.set(parameterName, value);
      }

    }

    /**
     * POST request that registers a user; the {@link UserBackend} is sent as the body.
     */
    public class RegisterUser extends EverycircuitapiRequest<UserBackend> {

      private static final String REST_PATH = "registerUser";

      public RegisterUser(UserBackend content) {
        super(Everycircuitapi.this, "POST", REST_PATH, content, UserBackend.class);
      }

      @l_2
      private String deviceDetails;

      public String getDeviceDetails() {
        return deviceDetails;
      }

      public RegisterUser setDeviceDetails(String deviceDetails) {
        this.deviceDetails = deviceDetails;
        return this;
      }

      @Override
      public RegisterUser setAlt(String alt) {
        return (RegisterUser) super.setAlt(alt);
      }

      @Override
      public RegisterUser setFields(String fields) {
        return (RegisterUser) super.setFields(fields);
      }

      @Override
      public RegisterUser setKey(String key) {
        return (RegisterUser) super.setKey(key);
      }

      @Override
      public RegisterUser setOauthToken(String oauthToken) {
        return (RegisterUser) super.setOauthToken(oauthToken);
      }

      @Override
      public RegisterUser setPrettyPrint(Boolean prettyPrint) {
        return (RegisterUser) super.setPrettyPrint(prettyPrint);
      }

      @Override
      public RegisterUser setQuotaUser(String quotaUser) {
        return (RegisterUser) super.setQuotaUser(quotaUser);
      }

      @Override
      public RegisterUser setUserIp(String userIp) {
        return (RegisterUser) super.setUserIp(userIp);
      }

      @Override
      public RegisterUser set(String parameterName, Object value) {
        return (RegisterUser) super.set(parameterName, value);
      }

    }

    /**
     * POST request that submits a license key.
     */
    public class ProcessLicenseKey extends EverycircuitapiRequest<Void> {

      private static final String REST_PATH = "processLicenseKey";

      public ProcessLicenseKey() {
        super(Everycircuitapi.this, "POST", REST_PATH, null, Void.class);
      }

      @l_2
      private String licensekey;

      public String getLicensekey() {
        return licensekey;
      }

      public ProcessLicenseKey setLicensekey(String licensekey) {
        this.licensekey = licensekey;
        return this;
      }

      @l_2
      private String sessionid;

      public String getSessionid() {
        return sessionid;
      }

      public ProcessLicenseKey setSessionid(String sessionid) {
        this.sessionid = sessionid;
        return this;
      }

      @Override
      public ProcessLicenseKey setAlt(String alt) {
        return (ProcessLicenseKey) super.setAlt(alt);
      }

      @Override
      public ProcessLicenseKey setFields(String fields) {
        return (ProcessLicenseKey) super.setFields(fields);
      }

      @Override
      public ProcessLicenseKey setKey(String key) {
        return (ProcessLicenseKey) super.setKey(key);
      }

      @Override
      public ProcessLicenseKey setOauthToken(String oauthToken) {
        return (ProcessLicenseKey) super.setOauthToken(oauthToken);
      }

      @Override
      public ProcessLicenseKey setPrettyPrint(Boolean prettyPrint) {
        return (ProcessLicenseKey) super.setPrettyPrint(prettyPrint);
      }

      @Override
      public ProcessLicenseKey setQuotaUser(String quotaUser) {
        return (ProcessLicenseKey) super.setQuotaUser(quotaUser);
      }

      @Override
      public ProcessLicenseKey setUserIp(String userIp) {
        return (ProcessLicenseKey) super.setUserIp(userIp);
      }

      @Override
      public ProcessLicenseKey set(String parameterName, Object value) {
        return (ProcessLicenseKey) super.set(parameterName, value);
      }

    }

    /**
     * POST request that submits an iTunes receipt.
     */
    public class PaymentItunes extends EverycircuitapiRequest<Void> {

      private static final String REST_PATH = "paymentItunes/{receipt}/{sessionid}";

      public PaymentItunes(String receipt, String sessionid) {
        super(Everycircuitapi.this, "POST", REST_PATH, null, Void.class);
        n_2.f(receipt, "Required parameter receipt must be specified.");
        this.receipt = receipt;
        n_2.f(sessionid, "Required parameter sessionid must be specified.");
        this.sessionid = sessionid;
      }

      @l_2
      private String receipt;

      public String getReceipt() {
        return receipt;
      }

      public PaymentItunes setReceipt(String receipt) {
        this.receipt = receipt;
        return this;
      }

      @l_2
      private String sessionid;

      public String getSessionid() {
        return sessionid;
      }

      public PaymentItunes setSessionid(String sessionid) {
        this.sessionid = sessionid;
        return this;
      }

      @Override
      public PaymentItunes setAlt(String alt) {
        return (PaymentItunes) super.setAlt(alt);
      }

      @Override
      public PaymentItunes setFields(String fields) {
        return (PaymentItunes) super.setFields(fields);
      }

      @Override
      public PaymentItunes setKey(String key) {
        return (PaymentItunes) super.setKey(key);
      }

      @Override
      public PaymentItunes setOauthToken(String oauthToken) {
        return (PaymentItunes) super.setOauthToken(oauthToken);
      }

      @Override
      public PaymentItunes setPrettyPrint(Boolean prettyPrint) {
        return (PaymentItunes) super.setPrettyPrint(prettyPrint);
      }

      @Override
      public PaymentItunes setQuotaUser(String quotaUser) {
        return (PaymentItunes) super.setQuotaUser(quotaUser);
      }

      @Override
      public PaymentItunes setUserIp(String userIp) {
        return (PaymentItunes) super.setUserIp(userIp);
      }

      @Override
      public PaymentItunes set(String parameterName, Object value) {
        return (PaymentItunes) super.set(parameterName, value);
      }

    }

    /**
     * POST request that submits a Google Play subscription and its signature.
     */
    public class PaymentGooglePlay extends EverycircuitapiRequest<Void> {

      private static final String REST_PATH = "paymentGooglePlay/{subscription}/{signature}/{sessionid}";

      public PaymentGooglePlay(String subscription, String signature, String sessionid) {
        super(Everycircuitapi.this, "POST", REST_PATH, null, Void.class);
        n_2.f(subscription, "Required parameter subscription must be specified.");
        this.subscription = subscription;
        n_2.f(signature, "Required parameter signature must be specified.");
        this.signature = signature;
        n_2.f(sessionid, "Required parameter sessionid must be specified.");
        this.sessionid = sessionid;
      }

      @l_2
      private String sessionid;

      public String getSessionid() {
        return sessionid;
      }

      public PaymentGooglePlay setSessionid(String sessionid) {
        this.sessionid = sessionid;
        return this;
      }

      @l_2
      private String signature;

      public String getSignature() {
        return signature;
      }

      public PaymentGooglePlay setSignature(String signature) {
        this.signature = signature;
        return this;
      }

      @l_2
      private String subscription;

      public String getSubscription() {
        return subscription;
      }

      public PaymentGooglePlay setSubscription(String subscription) {
        this.subscription = subscription;
        return this;
      }

      @Override
      public PaymentGooglePlay setAlt(String alt) {
        return (PaymentGooglePlay) super.setAlt(alt);
      }

      @Override
      public PaymentGooglePlay setFields(String fields) {
        return (PaymentGooglePlay) super.setFields(fields);
      }

      @Override
      public PaymentGooglePlay setKey(String key) {
        return (PaymentGooglePlay) super.setKey(key);
      }

      @Override
      public PaymentGooglePlay setOauthToken(String oauthToken) {
        return (PaymentGooglePlay) super.setOauthToken(oauthToken);
      }

      @Override
      public PaymentGooglePlay setPrettyPrint(Boolean prettyPrint) {
        return (PaymentGooglePlay) super.setPrettyPrint(prettyPrint);
      }

      @Override
      public PaymentGooglePlay setQuotaUser(String quotaUser) {
        return (PaymentGooglePlay) super.setQuotaUser(quotaUser);
      }

      @Override
      public PaymentGooglePlay setUserIp(String userIp) {
        return (PaymentGooglePlay) super.setUserIp(userIp);
      }

      @Override
      public PaymentGooglePlay set(String parameterName, Object value) {
        return (PaymentGooglePlay) super.set(parameterName, value);
      }

    }

  }

}
