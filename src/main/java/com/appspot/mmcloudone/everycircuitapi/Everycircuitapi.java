package com.appspot.mmcloudone.everycircuitapi;

import a4.d_2;

import androidx.activity.n_2;

import c4.p;
import c4.t_2;
import com.appspot.mmcloudone.everycircuitapi.model.BookmarkBackend;
import com.appspot.mmcloudone.everycircuitapi.model.CircuitBackend;
import com.appspot.mmcloudone.everycircuitapi.model.CircuitSessionBackend;
import com.appspot.mmcloudone.everycircuitapi.model.CommentBackend;
import com.appspot.mmcloudone.everycircuitapi.model.UserBackend;

import h4.l_2;

/**
 * Client for the everycircuitapi service: the entry point, its builder and the "circuits"
 * collection of requests.
 */
public class Everycircuitapi extends b4.a_2 {

  // Refuses to load with a google-api-client older than 1.15.
  static {
    // Only major version 1 with minor version 15 or higher passes. For example, 1.14 fails, 1.30
    // passes, and 2.0 fails because the major version must equal 1.
    boolean supportedClient = t3.a_2.a.intValue() == 1 && t3.a_2.b.intValue() >= 15;
    // The %s in the message is filled from this fixed string, not from the two numbers tested on
    // the line above.
    Object[] formatArgs = {"1.30.3"};
    if (!supportedClient) {
      // Throwing from a static initializer stops the class from loading. The first use fails with
      // ExceptionInInitializerError and every later use in the same class loader fails with
      // NoClassDefFoundError.
      throw new IllegalStateException(a2.b_2.j(formatArgs,
          "You are currently running with version %s of google-api-client. " +
          "You need at least version 1.15 of google-api-client to run version " +
          "1.25.0 of the everycircuitapi library."));
    }
  }

  /**
   * The default encoded root URL of the service.
   */
  public static final String DEFAULT_ROOT_URL = "https://backend.example/_ah/api/";

  /**
   * The default encoded service path of the service.
   */
  public static final String DEFAULT_SERVICE_PATH = "everycircuitapi/v1/";

  /**
   * The default encoded base URL of the service.
   */
  public static final String DEFAULT_BASE_URL = DEFAULT_ROOT_URL + DEFAULT_SERVICE_PATH;

  /**
   * The default encoded batch path of the service.
   */
  public static final String DEFAULT_BATCH_PATH = "batch";

  /**
   * Constructor.
   *
   * <p>
   * Use {@link Builder} if you need to specify any of the optional parameters.
   * </p>
   *
   * @param transport HTTP transport
   * @param jsonFactory JSON factory
   * @param httpRequestInitializer HTTP request initializer
   */
  public Everycircuitapi(t_2 transport, f4.b_2 jsonFactory,
      p httpRequestInitializer) {
    // Going through Builder means this constructor gets the same default root URL, service path
    // and batch path as a builder-made client.
    this(new Builder(transport, jsonFactory, httpRequestInitializer));
  }

  /**
   * @param builder builder
   */
  public Everycircuitapi(Builder builder) {
    super(builder);
  }

  /**
   * This adds nothing to the superclass behaviour. It is the place for per-request setup that
   * every factory in Circuits triggers.
   */
  @Override
  public void initialize(a4.b_2<?> httpClientRequest) {
    super.initialize(httpClientRequest);
  }

  /**
   * Builder for {@link Everycircuitapi}.
   */
  public static final class Builder extends b4.a_2.a_3 {

    /**
     * Returns an instance of a new builder.
     *
     * @param transport HTTP transport
     * @param jsonFactory JSON factory
     * @param httpRequestInitializer HTTP request initializer
     */
    public Builder(t_2 transport, f4.b_2 jsonFactory,
        p httpRequestInitializer) {
      super(
          transport,
          jsonFactory,
          DEFAULT_ROOT_URL,
          DEFAULT_SERVICE_PATH,
          httpRequestInitializer,
          false);
      // This runs after the superclass constructor, so "batch" is the starting batch path. A later
      // setBatchPath call by the caller replaces it.
      setBatchPath(DEFAULT_BATCH_PATH);
    }

    /** Builds a new instance of {@link Everycircuitapi}. */
    @Override
    public Everycircuitapi build() {
      // Each call builds a new client from the builder's current settings.
      return new Everycircuitapi(this);
    }

    /**
     * The setter overrides in this builder only narrow the return type to Builder, so chained
     * calls can still reach setEverycircuitapiRequestInitializer.
     */
    @Override
    public Builder setRootUrl(String rootUrl) {
      return (Builder) super.setRootUrl(rootUrl);
    }

    @Override
    public Builder setServicePath(String servicePath) {
      return (Builder) super.setServicePath(servicePath);
    }

    @Override
    public Builder setBatchPath(String batchPath) {
      return (Builder) super.setBatchPath(batchPath);
    }

    @Override
    public Builder setHttpRequestInitializer(p httpRequestInitializer) {
      return (Builder) super.setHttpRequestInitializer(httpRequestInitializer);
    }

    @Override
    public Builder setApplicationName(String applicationName) {
      return (Builder) super.setApplicationName(applicationName);
    }

    @Override
    public Builder setSuppressPatternChecks(boolean suppressPatternChecks) {
      return (Builder) super.setSuppressPatternChecks(suppressPatternChecks);
    }

    @Override
    public Builder setSuppressRequiredParameterChecks(boolean suppressRequiredParameterChecks) {
      return (Builder) super.setSuppressRequiredParameterChecks(suppressRequiredParameterChecks);
    }

    @Override
    public Builder setSuppressAllChecks(boolean suppressAllChecks) {
      return (Builder) super.setSuppressAllChecks(suppressAllChecks);
    }

    /**
     * Set the {@link com.appspot.mmcloudone.everycircuitapi.EverycircuitapiRequestInitializer}.
     */
    public Builder setEverycircuitapiRequestInitializer(
        EverycircuitapiRequestInitializer everycircuitapiRequestInitializer) {
      // This goes through the same superclass setter as the generic overload below. It accepts
      // only the service-specific initializer type.
      return (Builder) super.setGoogleClientRequestInitializer(everycircuitapiRequestInitializer);
    }

    /**
     * This is kept so a plain initializer can also be set while the chain still returns Builder.
     */
    @Override
    public Builder setGoogleClientRequestInitializer(
        d_2 googleClientRequestInitializer) {
      return (Builder) super.setGoogleClientRequestInitializer(googleClientRequestInitializer);
    }
  }

  /**
   * Each call returns a new Circuits object. It is an inner class, so the requests it creates
   * belong to this client.
   */
  public Circuits circuits() {
    return new Circuits();
  }

  /**
   * The "circuits" collection of methods.
   */
  public class Circuits {

    /**
     * This request takes no arguments. Its setup comes entirely from initialize.
     */
    public Analytics analytics() {
      Analytics result = new Analytics();
      // Every factory in this collection passes the new request through initialize before
      // returning it. A request built directly with the inner-class constructor skips that step.
      initialize(result);
      return result;
    }

    public AssignPrivileges assignPrivileges(Long id, String value) {
      AssignPrivileges result = new AssignPrivileges(id, value);
      initialize(result);
      return result;
    }

    /**
     * The order is string then id, the reverse of assignPrivileges. Arguments are positional and
     * are passed to the constructor in the same order.
     */
    public ClearCampaign clearCampaign(String value, Long id) {
      ClearCampaign result = new ClearCampaign(value, id);
      initialize(result);
      return result;
    }

    /**
     * Delete takes id first, but directdelete takes the string first. Callers switching between
     * the two must reorder their arguments.
     */
    public Delete delete(Long id, String value, String value2) {
      Delete result = new Delete(id, value, value2);
      initialize(result);
      return result;
    }

    public DeleteBookmark deleteBookmark(Long id, String value) {
      DeleteBookmark result = new DeleteBookmark(id, value);
      initialize(result);
      return result;
    }

    public DeleteComment deleteComment(String value, Long id) {
      DeleteComment result = new DeleteComment(value, id);
      initialize(result);
      return result;
    }

    public Directanalytics directanalytics() {
      Directanalytics result = new Directanalytics();
      initialize(result);
      return result;
    }

    /**
     * The string comes before id here, unlike delete.
     */
    public Directdelete directdelete(String value, Long id, String value2) {
      Directdelete result = new Directdelete(value, id, value2);
      initialize(result);
      return result;
    }

    public DirectdeleteBookmark directdeleteBookmark(String value, Long id) {
      DirectdeleteBookmark result = new DirectdeleteBookmark(value, id);
      initialize(result);
      return result;
    }

    /**
     * The single string is the only argument and is passed through unchanged.
     */
    public DirectforgotPassword directforgotPassword(String value) {
      DirectforgotPassword result = new DirectforgotPassword(value);
      initialize(result);
      return result;
    }

    /**
     * Directget takes string, id, flag, while get takes id, flag, string. The same values go in
     * different positions.
     */
    public Directget directget(String value, Long id, Boolean flag) {
      Directget result = new Directget(value, id, flag);
      initialize(result);
      return result;
    }

    public DirectgetApplicationDetails directgetApplicationDetails(String value) {
      DirectgetApplicationDetails result = new DirectgetApplicationDetails(value);
      initialize(result);
      return result;
    }

    public DirectgetSessionGeneral directgetSessionGeneral() {
      DirectgetSessionGeneral result = new DirectgetSessionGeneral();
      initialize(result);
      return result;
    }

    public DirectgetUser directgetUser(String value, String value2) {
      DirectgetUser result = new DirectgetUser(value, value2);
      initialize(result);
      return result;
    }

    public DirectinsertBookmark directinsertBookmark(String value, String value2) {
      DirectinsertBookmark result = new DirectinsertBookmark(value, value2);
      initialize(result);
      return result;
    }

    public DirectinsertComment directinsertComment(String value, String value2) {
      DirectinsertComment result = new DirectinsertComment(value, value2);
      initialize(result);
      return result;
    }

    /**
     * This takes the same six parameters in the same order as list, so the two can be swapped
     * without reordering arguments.
     */
    public Directlist directlist(String value, String value2, Integer number, Integer number2,
        String value3, String value4) {
      Directlist result = new Directlist(value, value2, number, number2, value3, value4);
      initialize(result);
      return result;
    }

    public DirectlistBookmarks directlistBookmarks(String value, String value2, Integer number) {
      DirectlistBookmarks result = new DirectlistBookmarks(value, value2, number);
      initialize(result);
      return result;
    }

    /**
     * The integer comes before id, the same order as listComments.
     */
    public DirectlistComments directlistComments(String value, String value2, Integer number, Long id) {
      DirectlistComments result = new DirectlistComments(value, value2, number, id);
      initialize(result);
      return result;
    }

    public DirectlistSummaries directlistSummaries() {
      DirectlistSummaries result = new DirectlistSummaries();
      initialize(result);
      return result;
    }

    public DirectprocessLicenseKey directprocessLicenseKey() {
      DirectprocessLicenseKey result = new DirectprocessLicenseKey();
      initialize(result);
      return result;
    }

    public DirectregisterUser directregisterUser(String value) {
      DirectregisterUser result = new DirectregisterUser(value);
      initialize(result);
      return result;
    }

    /**
     * The order is integer, id, string, the same as reportComment and reportUser.
     */
    public DirectreportComment directreportComment(Integer number, Long id, String value) {
      DirectreportComment result = new DirectreportComment(number, id, value);
      initialize(result);
      return result;
    }

    public DirectsetProfile directsetProfile(String value) {
      DirectsetProfile result = new DirectsetProfile(value);
      initialize(result);
      return result;
    }

    public DirectsignInUserGeneral directsignInUserGeneral(String value, String value2) {
      DirectsignInUserGeneral result = new DirectsignInUserGeneral(value, value2);
      initialize(result);
      return result;
    }

    public Directupdate directupdate(String value, String value2) {
      Directupdate result = new Directupdate(value, value2);
      initialize(result);
      return result;
    }

    public DirectupdateCircuitSession directupdateCircuitSession(String value, String value2) {
      DirectupdateCircuitSession result = new DirectupdateCircuitSession(value, value2);
      initialize(result);
      return result;
    }

    public DirectupdateUser directupdateUser(String value, String value2) {
      DirectupdateUser result = new DirectupdateUser(value, value2);
      initialize(result);
      return result;
    }

    /**
     * This takes string, integer, id, the same order as insertCampaignLink.
     */
    public DispatchCampaign dispatchCampaign(String value, Integer number, Long id) {
      DispatchCampaign result = new DispatchCampaign(value, number, id);
      initialize(result);
      return result;
    }

    public ForgotPassword forgotPassword(String value) {
      ForgotPassword result = new ForgotPassword(value);
      initialize(result);
      return result;
    }

    /**
     * The order is id, flag, string, which differs from directget.
     */
    public Get get(Long id, Boolean flag, String value) {
      Get result = new Get(id, flag, value);
      initialize(result);
      return result;
    }

    public GetApplicationDetails getApplicationDetails(String value) {
      GetApplicationDetails result = new GetApplicationDetails(value);
      initialize(result);
      return result;
    }

    public GetSession getSession(String value) {
      GetSession result = new GetSession(value);
      initialize(result);
      return result;
    }

    public GetSessionGeneral getSessionGeneral() {
      GetSessionGeneral result = new GetSessionGeneral();
      initialize(result);
      return result;
    }

    public GetUser getUser(String value, String value2) {
      GetUser result = new GetUser(value, value2);
      initialize(result);
      return result;
    }

    public InsertAudience insertAudience(String value, String value2) {
      InsertAudience result = new InsertAudience(value, value2);
      initialize(result);
      return result;
    }

    /**
     * The list is passed to the constructor as given, between the string and the id.
     */
    public InsertAudienceContacts insertAudienceContacts(String value, java.util.List<String> values, Long id) {
      InsertAudienceContacts result = new InsertAudienceContacts(value, values, id);
      initialize(result);
      return result;
    }

    /**
     * The bookmark object becomes the request body. The string is passed alongside it.
     */
    public InsertBookmark insertBookmark(String value, BookmarkBackend content) {
      InsertBookmark result = new InsertBookmark(value, content);
      initialize(result);
      return result;
    }

    public InsertCampaign insertCampaign(String value) {
      InsertCampaign result = new InsertCampaign(value);
      initialize(result);
      return result;
    }

    /**
     * Both ids follow the string. They are passed on in the order given.
     */
    public InsertCampaignAudience insertCampaignAudience(String value, Long id, Long id2) {
      InsertCampaignAudience result = new InsertCampaignAudience(value, id, id2);
      initialize(result);
      return result;
    }

    public InsertCampaignLink insertCampaignLink(String value, Integer number, Long id) {
      InsertCampaignLink result = new InsertCampaignLink(value, number, id);
      initialize(result);
      return result;
    }

    /**
     * The comment object becomes the request body. The string is passed alongside it.
     */
    public InsertComment insertComment(String value, CommentBackend content) {
      InsertComment result = new InsertComment(value, content);
      initialize(result);
      return result;
    }

    public List list(String value, String value2, Integer number, Integer number2,
        String value3, String value4) {
      List result = new List(value, value2, number, number2, value3, value4);
      initialize(result);
      return result;
    }

    public ListBookmarks listBookmarks(String value, String value2, Integer number) {
      ListBookmarks result = new ListBookmarks(value, value2, number);
      initialize(result);
      return result;
    }

    public ListComments listComments(String value, String value2, Integer number, Long id) {
      ListComments result = new ListComments(value, value2, number, id);
      initialize(result);
      return result;
    }

    public ListSummaries listSummaries() {
      ListSummaries result = new ListSummaries();
      initialize(result);
      return result;
    }

    public NameGeneralQuery nameGeneralQuery(String value) {
      NameGeneralQuery result = new NameGeneralQuery(value);
      initialize(result);
      return result;
    }

    /**
     * The whole list of ids goes to a single request.
     */
    public NameRecomputeRating nameRecomputeRating(java.util.List<Long> ids) {
      NameRecomputeRating result = new NameRecomputeRating(ids);
      initialize(result);
      return result;
    }

    public NameSecretOne nameSecretOne() {
      NameSecretOne result = new NameSecretOne();
      initialize(result);
      return result;
    }

    public NameSendEmail nameSendEmail(java.util.List<String> values) {
      NameSendEmail result = new NameSendEmail(values);
      initialize(result);
      return result;
    }

    public PaymentAmazon paymentAmazon(String value, String value2, String value3) {
      PaymentAmazon result = new PaymentAmazon(value, value2, value3);
      initialize(result);
      return result;
    }

    public PaymentGooglePlay paymentGooglePlay(String value, String value2, String value3) {
      PaymentGooglePlay result = new PaymentGooglePlay(value, value2, value3);
      initialize(result);
      return result;
    }

    public PaymentItunes paymentItunes(String value, String value2) {
      PaymentItunes result = new PaymentItunes(value, value2);
      initialize(result);
      return result;
    }

    public ProcessLicenseKey processLicenseKey() {
      ProcessLicenseKey result = new ProcessLicenseKey();
      initialize(result);
      return result;
    }

    /**
     * The user object is the only argument and becomes the request body.
     */
    public RegisterUser registerUser(UserBackend content) {
      RegisterUser result = new RegisterUser(content);
      initialize(result);
      return result;
    }

    public ReportComment reportComment(Integer number, Long id, String value) {
      ReportComment result = new ReportComment(number, id, value);
      initialize(result);
      return result;
    }

    public ReportUser reportUser(Integer number, Long id, String value) {
      ReportUser result = new ReportUser(number, id, value);
      initialize(result);
      return result;
    }

    /**
     * Here the integer comes first and the string second, unlike dispatchCampaign.
     */
    public SetCampaignStatus setCampaignStatus(Integer number, String value, Long id) {
      SetCampaignStatus result = new SetCampaignStatus(number, value, id);
      initialize(result);
      return result;
    }

    public SetProfile setProfile(String value) {
      SetProfile result = new SetProfile(value);
      initialize(result);
      return result;
    }

    public SignInUser signInUser(String value) {
      SignInUser result = new SignInUser(value);
      initialize(result);
      return result;
    }

    public SignInUserGeneral signInUserGeneral(String value, String value2) {
      SignInUserGeneral result = new SignInUserGeneral(value, value2);
      initialize(result);
      return result;
    }

    public Summarize summarize(String value) {
      Summarize result = new Summarize(value);
      initialize(result);
      return result;
    }

    /**
     * @param content the {@link CircuitBackend}
     * @return the request
     */
    public Update update(String sessionid, CircuitBackend content) {
      // Both arguments go to the constructor, so a missing sessionid is reported there, before
      // initialize runs.
      Update result = new Update(sessionid, content);
      initialize(result);
      return result;
    }

    public class Update extends EverycircuitapiRequest<CircuitBackend> {

      /**
       * The name inside the braces is the same as the sessionid field below. Keep the two
       * identical when renaming either.
       */
      private static final String REST_PATH = "circuitbackend/{sessionid}";

      /**
       * @param content the {@link CircuitBackend}
       */
      public Update(String sessionid, CircuitBackend content) {
        // Java requires the superclass call first, so the method, path template, body and response
        // type are all handed over before sessionid is checked or stored.
        super(Everycircuitapi.this, "PUT", REST_PATH, content, CircuitBackend.class);
        // This is the only place sessionid is checked. setSessionid below assigns its argument
        // with no check.
        n_2.f(sessionid, "Required parameter sessionid must be specified.");
        this.sessionid = sessionid;
      }

      /**
       * The overrides of the standard query parameters only narrow the return type to Update, so
       * chained calls keep the concrete request type.
       */
      @Override
      public Update setAlt(String alt) {
        return (Update) super.setAlt(alt);
      }

      @Override
      public Update setFields(String fields) {
        return (Update) super.setFields(fields);
      }

      @Override
      public Update setKey(String key) {
        return (Update) super.setKey(key);
      }

      @Override
      public Update setOauthToken(String oauthToken) {
        return (Update) super.setOauthToken(oauthToken);
      }

      @Override
      public Update setPrettyPrint(Boolean prettyPrint) {
        return (Update) super.setPrettyPrint(prettyPrint);
      }

      @Override
      public Update setQuotaUser(String quotaUser) {
        return (Update) super.setQuotaUser(quotaUser);
      }

      @Override
      public Update setUserIp(String userIp) {
        return (Update) super.setUserIp(userIp);
      }

      /**
       * The field has no initializer, so the value assigned in the constructor is the one the
       * request starts with.
       */
      @l_2
      private String sessionid;

      /**
       * This returns the value last set by the constructor or by setSessionid.
       */
      public String getSessionid() {
        return sessionid;
      }

      /**
       * Unlike the constructor, this setter stores any value it is given, including null, without
       * the required-parameter check.
       */
      public Update setSessionid(String sessionid) {
        this.sessionid = sessionid;
        return this;
      }

      /**
       * Setting a parameter by name also returns Update, so it can be mixed with the typed setters
       * in one chain.
       */
      @Override
      public Update set(String parameterName, Object value) {
        return (Update) super.set(parameterName, value);
      }
    }

    /**
     * @param content the {@link CircuitSessionBackend}
     * @return the request
     */
    public UpdateCircuitSession updateCircuitSession(String sessionid, CircuitSessionBackend content) {
      // The sessionid and body go straight to the constructor, where sessionid is checked.
      UpdateCircuitSession result = new UpdateCircuitSession(sessionid, content);
      initialize(result);
      return result;
    }

    public class UpdateCircuitSession extends EverycircuitapiRequest<CircuitSessionBackend> {

      private static final String REST_PATH = "circuitsessionbackend/{sessionid}";

      /**
       * @param content the {@link CircuitSessionBackend}
       */
      public UpdateCircuitSession(String sessionid, CircuitSessionBackend content) {
        // This follows the same order as Update: superclass call, then the sessionid check, then
        // assignment. The PUT target here is circuitsessionbackend.
        super(Everycircuitapi.this, "PUT", REST_PATH, content, CircuitSessionBackend.class);
        n_2.f(sessionid, "Required parameter sessionid must be specified.");
        this.sessionid = sessionid;
      }

      @Override
      public UpdateCircuitSession setAlt(String alt) {
        return (UpdateCircuitSession) super.setAlt(alt);
      }

      @Override
      public UpdateCircuitSession setFields(String fields) {
        return (UpdateCircuitSession) super.setFields(fields);
      }

      @Override
      public UpdateCircuitSession setKey(String key) {
        return (UpdateCircuitSession) super.setKey(key);
      }

      @Override
      public UpdateCircuitSession setOauthToken(String oauthToken) {
        return (UpdateCircuitSession) super.setOauthToken(oauthToken);
      }

      @Override
      public UpdateCircuitSession setPrettyPrint(Boolean prettyPrint) {
        return (UpdateCircuitSession) super.setPrettyPrint(prettyPrint);
      }

      @Override
      public UpdateCircuitSession setQuotaUser(String quotaUser) {
        return (UpdateCircuitSession) super.setQuotaUser(quotaUser);
      }

      @Override
      public UpdateCircuitSession setUserIp(String userIp) {
        return (UpdateCircuitSession) super.setUserIp(userIp);
      }

      @l_2
      private String sessionid;

      public String getSessionid() {
        return sessionid;
      }

      /**
       * Like Update.setSessionid, this skips the constructor's check.
       */
      public UpdateCircuitSession setSessionid(String sessionid) {
        this.sessionid = sessionid;
        return this;
      }

      @Override
      public UpdateCircuitSession set(String parameterName, Object value) {
        return (UpdateCircuitSession) super.set(parameterName, value);
      }
    }

    /**
     * @param content the {@link UserBackend}
     * @return the request
     */
    public UpdateUser updateUser(String sessionid, UserBackend content) {
      UpdateUser result = new UpdateUser(sessionid, content);
      initialize(result);
      return result;
    }

    public class UpdateUser extends EverycircuitapiRequest<UserBackend> {

      private static final String REST_PATH = "userbackend/{sessionid}";

      /**
       * @param content the {@link UserBackend}
       */
      public UpdateUser(String sessionid, UserBackend content) {
        // This is the same pattern as Update, with PUT to userbackend and a UserBackend body and
        // response.
        super(Everycircuitapi.this, "PUT", REST_PATH, content, UserBackend.class);
        n_2.f(sessionid, "Required parameter sessionid must be specified.");
        this.sessionid = sessionid;
      }

      @Override
      public UpdateUser setAlt(String alt) {
        return (UpdateUser) super.setAlt(alt);
      }

      @Override
      public UpdateUser setFields(String fields) {
        return (UpdateUser) super.setFields(fields);
      }

      @Override
      public UpdateUser setKey(String key) {
        return (UpdateUser) super.setKey(key);
      }

      @Override
      public UpdateUser setOauthToken(String oauthToken) {
        return (UpdateUser) super.setOauthToken(oauthToken);
      }

      @Override
      public UpdateUser setPrettyPrint(Boolean prettyPrint) {
        return (UpdateUser) super.setPrettyPrint(prettyPrint);
      }

      @Override
      public UpdateUser setQuotaUser(String quotaUser) {
        return (UpdateUser) super.setQuotaUser(quotaUser);
      }

      @Override
      public UpdateUser setUserIp(String userIp) {
        return (UpdateUser) super.setUserIp(userIp);
      }

      @l_2
      private String sessionid;

      public String getSessionid() {
        return sessionid;
      }

      /**
       * Like Update.setSessionid, this skips the constructor's check.
       */
      public UpdateUser setSessionid(String sessionid) {
        this.sessionid = sessionid;
        return this;
      }

      @Override
      public UpdateUser set(String parameterName, Object value) {
        return (UpdateUser) super.set(parameterName, value);
      }
    }

    /**
     * @param content the {@link UserBackend}
     * @return the request
     */
    public TryGeneral tryGeneral(UserBackend content) {
      // No path parameter is needed, so the only input is the request body.
      TryGeneral result = new TryGeneral(content);
      initialize(result);
      return result;
    }

    public class TryGeneral extends EverycircuitapiRequest<UserBackend> {

      private static final String REST_PATH = "tryGeneral";

      /**
       * @param content the {@link UserBackend}
       */
      public TryGeneral(UserBackend content) {
        // This is a POST with a fixed path and no path parameter, so unlike the update requests
        // there is no required-parameter check.
        super(Everycircuitapi.this, "POST", REST_PATH, content, UserBackend.class);
      }

      @Override
      public TryGeneral setAlt(String alt) {
        return (TryGeneral) super.setAlt(alt);
      }

      @Override
      public TryGeneral setFields(String fields) {
        return (TryGeneral) super.setFields(fields);
      }

      @Override
      public TryGeneral setKey(String key) {
        return (TryGeneral) super.setKey(key);
      }

      @Override
      public TryGeneral setOauthToken(String oauthToken) {
        return (TryGeneral) super.setOauthToken(oauthToken);
      }

      @Override
      public TryGeneral setPrettyPrint(Boolean prettyPrint) {
        return (TryGeneral) super.setPrettyPrint(prettyPrint);
      }

      @Override
      public TryGeneral setQuotaUser(String quotaUser) {
        return (TryGeneral) super.setQuotaUser(quotaUser);
      }

      @Override
      public TryGeneral setUserIp(String userIp) {
        return (TryGeneral) super.setUserIp(userIp);
      }

      @Override
      public TryGeneral set(String parameterName, Object value) {
        return (TryGeneral) super.set(parameterName, value);
      }
    }
  }
}
