/*
 * Builds typed HTTP requests for a remote JSON service on top of the Google API client library.
 * The Builder collects transport, JSON factory, root URL, service path, batch path and an optional
 * request initializer, and the Everycircuitapi client passes them to the library's JSON client
 * base class. circuits() returns a stateless Circuits view; each of its factory methods constructs
 * one request object, runs it through the client's initialize and returns it unsent. Each request
 * class fixes an HTTP verb, a relative path template and a response model class, and keeps its
 * parameters in @Key fields that the library turns into path segments or query values at execution
 * time. Loading the class first checks the library version and throws IllegalStateException on an
 * unsupported one.
 */
package com.appspot.mmcloudone.everycircuitapi;

import com.google.api.client.googleapis.GoogleUtils;
import com.google.api.client.googleapis.services.AbstractGoogleClientRequest;
import com.google.api.client.googleapis.services.GoogleClientRequestInitializer;

import com.google.api.client.util.Preconditions;

import com.google.api.client.http.HttpRequest;
import com.google.api.client.http.HttpRequestInitializer;
import com.google.api.client.http.HttpResponse;
import com.google.api.client.http.HttpTransport;
import com.google.api.client.json.JsonFactory;
import com.appspot.mmcloudone.everycircuitapi.model.ApplicationDetailsBackend;
import com.appspot.mmcloudone.everycircuitapi.model.AudienceBackend;
import com.appspot.mmcloudone.everycircuitapi.model.BookmarkBackend;
import com.appspot.mmcloudone.everycircuitapi.model.CampaignBackend;
import com.appspot.mmcloudone.everycircuitapi.model.CircuitBackend;
import com.appspot.mmcloudone.everycircuitapi.model.CircuitSessionBackend;
import com.appspot.mmcloudone.everycircuitapi.model.CollectionResponseBookmarkBackend;
import com.appspot.mmcloudone.everycircuitapi.model.CollectionResponseCircuitBackend;
import com.appspot.mmcloudone.everycircuitapi.model.CollectionResponseCommentBackend;
import com.appspot.mmcloudone.everycircuitapi.model.CollectionResponseObject;
import com.appspot.mmcloudone.everycircuitapi.model.CollectionResponseSummaryBackend;
import com.appspot.mmcloudone.everycircuitapi.model.CommentBackend;
import com.appspot.mmcloudone.everycircuitapi.model.SessionBackend;
import com.appspot.mmcloudone.everycircuitapi.model.SummaryResponse;
import com.appspot.mmcloudone.everycircuitapi.model.UserBackend;
import com.appspot.mmcloudone.everycircuitapi.model.UserPrivilegesBackend;

import com.google.api.client.util.Key;

import java.io.IOException;

/**
 * Client for the everycircuitapi service: the entry point, its builder and the "circuits"
 * collection of requests.
 */
public class Everycircuitapi extends com.google.api.client.googleapis.services.json.AbstractGoogleJsonClient {

  // Refuses to load with a google-api-client older than 1.15.
  static {
    // Only major version 1 with minor version 15 or higher passes. For example, 1.14 fails, 1.30
    // passes, 2.x passes.
    boolean supportedClient = (GoogleUtils.MAJOR_VERSION.intValue() == 1 && GoogleUtils.MINOR_VERSION.intValue() >= 15)
        || GoogleUtils.MAJOR_VERSION.intValue() == 2;
    // The %s in the message is filled from the fixed string "1.30.3", not from the two numbers
    // tested on the line above.
    if (!supportedClient) {
      // Throwing from a static initializer makes the JVM wrap this exception in
      // ExceptionInInitializerError on the first use of the class, and any later use in the same
      // class loader fails with NoClassDefFoundError. The version mismatch therefore surfaces
      // where the client class is first touched, not when a request is sent.
      throw new IllegalStateException(String.format(
          "You are currently running with version %s of google-api-client. " +
          "You need at least version 1.15 of google-api-client to run version " +
          "1.25.0 of the everycircuitapi library.", "1.30.3"));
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
  public Everycircuitapi(HttpTransport transport, JsonFactory jsonFactory,
      HttpRequestInitializer httpRequestInitializer) {
    // Delegates to a Builder built from the same three arguments, so the root URL, service path
    // and batch path defaults set in the Builder constructor apply here too. Callers who need
    // another root URL, an application name or a request initializer must use the Builder and
    // build() instead.
    this(new Builder(transport, jsonFactory, httpRequestInitializer));
  }

  /**
   * @param builder builder
   */
  public Everycircuitapi(Builder builder) {
    // Hands every builder setting to the library's JSON client base class, which keeps the
    // transport, URLs and request initializer; Everycircuitapi declares no instance fields of its
    // own.
    super(builder);
  }

  /**
   * Runs the configured GoogleClientRequestInitializer, if one was set on the builder, against a
   * freshly created request. The library method declares IOException; rethrowing it as
   * UncheckedIOException lets the Circuits factory methods, which declare no checked exceptions,
   * call this directly. A failing initializer therefore reaches the caller of a factory method as
   * an unchecked exception whose cause is the original IOException.
   */
  @Override
  public void initialize(AbstractGoogleClientRequest<?> httpClientRequest) {
    try { super.initialize(httpClientRequest); } catch (IOException e) { throw new java.io.UncheckedIOException(e); }
  }

  /**
   * Builder for {@link Everycircuitapi}.
   */
  public static final class Builder extends com.google.api.client.googleapis.services.json.AbstractGoogleJsonClient.Builder {

    /**
     * Returns an instance of a new builder.
     *
     * @param transport HTTP transport
     * @param jsonFactory JSON factory
     * @param httpRequestInitializer HTTP request initializer
     */
    public Builder(HttpTransport transport, JsonFactory jsonFactory,
        HttpRequestInitializer httpRequestInitializer) {
      // Arguments go in the library's order: transport, JSON factory, root URL, service path,
      // request initializer. The final false is the library's legacy data-wrapper flag, so JSON
      // bodies are read and written as they stand rather than inside an enclosing data member.
      super(
          transport,
          jsonFactory,
          DEFAULT_ROOT_URL,
          DEFAULT_SERVICE_PATH,
          httpRequestInitializer,
          false);
      // Runs inside the constructor, so every new builder starts with the batch path; a
      // setBatchPath call made later on the same builder replaces it.
      setBatchPath(DEFAULT_BATCH_PATH);
    }

    /** Builds a new instance of {@link Everycircuitapi}. */
    @Override
    public Everycircuitapi build() {
      // Returns the concrete client type, so no cast is needed where the builder is used. Each
      // call constructs a separate client from this builder.
      return new Everycircuitapi(this);
    }

    /**
     * This override and the ones below only narrow the return type: each calls the library setter,
     * which returns this same builder, and casts it back to Builder so a chain can continue into
     * setEverycircuitapiRequestInitializer without a cast.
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
    public Builder setHttpRequestInitializer(HttpRequestInitializer httpRequestInitializer) {
      return (Builder) super.setHttpRequestInitializer(httpRequestInitializer);
    }

    @Override
    public Builder setApplicationName(String applicationName) {
      return (Builder) super.setApplicationName(applicationName);
    }

    /**
     * Pattern and required-parameter suppression are library validations. The
     * Preconditions.checkNotNull calls in the request constructors below run unconditionally, so a
     * null required argument still throws NullPointerException whatever these flags say.
     */
    @Override
    public Builder setSuppressPatternChecks(boolean suppressPatternChecks) {
      return (Builder) super.setSuppressPatternChecks(suppressPatternChecks);
    }

    @Override
    public Builder setSuppressRequiredParameterChecks(boolean suppressRequiredParameterChecks) {
      return (Builder) super.setSuppressRequiredParameterChecks(suppressRequiredParameterChecks);
    }

    /**
     * In the library this single call sets both the pattern and the required-parameter flag to the
     * given value, so setSuppressAllChecks(false) after either narrower setter resets both.
     */
    @Override
    public Builder setSuppressAllChecks(boolean suppressAllChecks) {
      return (Builder) super.setSuppressAllChecks(suppressAllChecks);
    }

    /**
     * Set the {@link GoogleClientRequestInitializer}.
     */
    public Builder setEverycircuitapiRequestInitializer(
        GoogleClientRequestInitializer everycircuitapiRequestInitializer) {
      // This goes through the same superclass setter as the generic overload below, and takes the
      // same initializer type.
      return (Builder) super.setGoogleClientRequestInitializer(everycircuitapiRequestInitializer);
    }

    /**
     * Same effect as setEverycircuitapiRequestInitializer. The initializer stored here is the one
     * initialize(...) applies to every request a Circuits factory method returns.
     */
    @Override
    public Builder setGoogleClientRequestInitializer(
        GoogleClientRequestInitializer googleClientRequestInitializer) {
      return (Builder) super.setGoogleClientRequestInitializer(googleClientRequestInitializer);
    }
  }

  /**
   * Returns a new Circuits on each call. The inner class has no fields, only its implicit link to
   * this client, so instances are interchangeable and cost nothing to discard.
   */
  public Circuits circuits() {
    return new Circuits();
  }

  /**
   * The "circuits" collection of methods.
   */
  public class Circuits {

    /**
     * Every factory method in Circuits follows one order: the request constructor null-checks its
     * required arguments, then initialize lets the configured request initializer adjust the
     * request, then the unsent request is returned. Analytics has no required values, so here only
     * the verb, path and Void response type are fixed and analytics and sessionid stay null until
     * set. Creating a request with new on a Circuits instance skips the initialize step.
     */
    public Analytics analytics() {
      Analytics result = new Analytics();
      initialize(result);
      return result;
    }

    /**
     * A null id or sessionid makes the constructor throw NullPointerException before initialize
     * runs. commentWeight is not a factory argument; it stays null unless set on the returned
     * request.
     */
    public AssignPrivileges assignPrivileges(Long id, String sessionid) {
      AssignPrivileges result = new AssignPrivileges(id, sessionid);
      initialize(result);
      return result;
    }

    /**
     * count is not taken here and stays null until setCount is called on the returned request.
     */
    public ClearCampaign clearCampaign(String sessionid, Long campaignId) {
      ClearCampaign result = new ClearCampaign(sessionid, campaignId);
      initialize(result);
      return result;
    }

    /**
     * Argument order id, localid, sessionid matches the placeholder order in the DELETE path, so
     * each value lands in the segment of the same position.
     */
    public Delete delete(Long id, String localid, String sessionid) {
      Delete result = new Delete(id, localid, sessionid);
      initialize(result);
      return result;
    }

    /**
     * Same two values as directdeleteBookmark, but in the order id, sessionid; the differing types
     * Long and String make a swapped call fail to compile.
     */
    public DeleteBookmark deleteBookmark(Long id, String sessionid) {
      DeleteBookmark result = new DeleteBookmark(id, sessionid);
      initialize(result);
      return result;
    }

    /**
     * Takes sessionid before id, the opposite of deleteBookmark(id, sessionid). Because one is a
     * String and the other a Long, passing them in the wrong order is a compile error rather than
     * a wrong request.
     */
    public DeleteComment deleteComment(String sessionid, Long id) {
      DeleteComment result = new DeleteComment(sessionid, id);
      initialize(result);
      return result;
    }

    /**
     * No required values; analytics and sessionid start null and are set on the returned request.
     */
    public Directanalytics directanalytics() {
      Directanalytics result = new Directanalytics();
      initialize(result);
      return result;
    }

    /**
     * Order here is sessionid, id, localid, while delete takes id, localid, sessionid. sessionid
     * and localid are both Strings, so swapping those two compiles and sends the values under the
     * wrong names.
     */
    public Directdelete directdelete(String sessionid, Long id, String localid) {
      Directdelete result = new Directdelete(sessionid, id, localid);
      initialize(result);
      return result;
    }

    /**
     * Order sessionid, id, the reverse of deleteBookmark; the String and Long types keep a swapped
     * call from compiling.
     */
    public DirectdeleteBookmark directdeleteBookmark(String sessionid, Long id) {
      DirectdeleteBookmark result = new DirectdeleteBookmark(sessionid, id);
      initialize(result);
      return result;
    }

    /**
     * email is the only value and is required non-null.
     */
    public DirectforgotPassword directforgotPassword(String email) {
      DirectforgotPassword result = new DirectforgotPassword(email);
      initialize(result);
      return result;
    }

    /**
     * Order sessionid, id, loadnetlist, whereas get takes id, loadnetlist, sessionid. The three
     * types differ, so a misordered call does not compile.
     */
    public Directget directget(String sessionid, Long id, Boolean loadnetlist) {
      Directget result = new Directget(sessionid, id, loadnetlist);
      initialize(result);
      return result;
    }

    /**
     * sessionid is the only value and must be non-null.
     */
    public DirectgetApplicationDetails directgetApplicationDetails(String sessionid) {
      DirectgetApplicationDetails result = new DirectgetApplicationDetails(sessionid);
      initialize(result);
      return result;
    }

    /**
     * No arguments: email, installationid and password are all optional and set on the returned
     * request.
     */
    public DirectgetSessionGeneral directgetSessionGeneral() {
      DirectgetSessionGeneral result = new DirectgetSessionGeneral();
      initialize(result);
      return result;
    }

    /**
     * Order sessionid, getusername, the reverse of getUser. Both are Strings, so swapping them
     * compiles and asks for the wrong user or session.
     */
    public DirectgetUser directgetUser(String sessionid, String getusername) {
      DirectgetUser result = new DirectgetUser(sessionid, getusername);
      initialize(result);
      return result;
    }

    /**
     * Both arguments are Strings; resource is sent as a parameter value, not as a BookmarkBackend
     * body as in insertBookmark.
     */
    public DirectinsertBookmark directinsertBookmark(String sessionid, String resource) {
      DirectinsertBookmark result = new DirectinsertBookmark(sessionid, resource);
      initialize(result);
      return result;
    }

    /**
     * Both arguments are Strings; resource travels as a parameter, not as the CommentBackend body
     * insertComment takes.
     */
    public DirectinsertComment directinsertComment(String sessionid, String resource) {
      DirectinsertComment result = new DirectinsertComment(sessionid, resource);
      initialize(result);
      return result;
    }

    /**
     * All six arguments are required, including cursor. Four of them are Strings (listforusername,
     * searchkeywords, sessionid, cursor), so a misordered call among those compiles; limit and
     * sortorder are Integers.
     */
    public Directlist directlist(String listforusername, String searchkeywords, Integer limit,
        Integer sortorder, String sessionid, String cursor) {
      Directlist result = new Directlist(listforusername, searchkeywords, limit, sortorder, sessionid, cursor);
      initialize(result);
      return result;
    }

    /**
     * sessionid, cursor and limit are all required here, unlike directlistSummaries, which takes
     * none.
     */
    public DirectlistBookmarks directlistBookmarks(String sessionid, String cursor, Integer limit) {
      DirectlistBookmarks result = new DirectlistBookmarks(sessionid, cursor, limit);
      initialize(result);
      return result;
    }

    /**
     * Four required values; globalId is a Long, the rest are String, String, Integer.
     */
    public DirectlistComments directlistComments(String sessionid, String cursor, Integer limit, Long globalId) {
      DirectlistComments result = new DirectlistComments(sessionid, cursor, limit, globalId);
      initialize(result);
      return result;
    }

    /**
     * Takes nothing; cursor, limit and sessionid are optional and set on the returned request.
     */
    public DirectlistSummaries directlistSummaries() {
      DirectlistSummaries result = new DirectlistSummaries();
      initialize(result);
      return result;
    }

    /**
     * Takes nothing; licensekey and sessionid stay null until set.
     */
    public DirectprocessLicenseKey directprocessLicenseKey() {
      DirectprocessLicenseKey result = new DirectprocessLicenseKey();
      initialize(result);
      return result;
    }

    /**
     * resource is a String parameter here, whereas registerUser sends a UserBackend body.
     */
    public DirectregisterUser directregisterUser(String resource) {
      DirectregisterUser result = new DirectregisterUser(resource);
      initialize(result);
      return result;
    }

    /**
     * Same argument order and types as reportComment and reportUser: status, id, sessionid.
     */
    public DirectreportComment directreportComment(Integer status, Long id, String sessionid) {
      DirectreportComment result = new DirectreportComment(status, id, sessionid);
      initialize(result);
      return result;
    }

    /**
     * Only sessionid is required; the profile fields are set on the returned request.
     */
    public DirectsetProfile directsetProfile(String sessionid) {
      DirectsetProfile result = new DirectsetProfile(sessionid);
      initialize(result);
      return result;
    }

    /**
     * Order password, email, the reverse of signInUserGeneral(email, password). Both are Strings,
     * so a swapped call compiles and sends each value under the other name.
     */
    public DirectsignInUserGeneral directsignInUserGeneral(String password, String email) {
      DirectsignInUserGeneral result = new DirectsignInUserGeneral(password, email);
      initialize(result);
      return result;
    }

    /**
     * sessionid and resource are both required Strings.
     */
    public Directupdate directupdate(String sessionid, String resource) {
      Directupdate result = new Directupdate(sessionid, resource);
      initialize(result);
      return result;
    }

    /**
     * Same shape as directupdate, but the response is decoded as CircuitSessionBackend.
     */
    public DirectupdateCircuitSession directupdateCircuitSession(String sessionid, String resource) {
      DirectupdateCircuitSession result = new DirectupdateCircuitSession(sessionid, resource);
      initialize(result);
      return result;
    }

    /**
     * Same shape as directupdate, but the response is decoded as UserBackend.
     */
    public DirectupdateUser directupdateUser(String sessionid, String resource) {
      DirectupdateUser result = new DirectupdateUser(sessionid, resource);
      initialize(result);
      return result;
    }

    /**
     * count and campaignId are required; dryrun is optional and set on the returned request.
     */
    public DispatchCampaign dispatchCampaign(String sessionid, Integer count, Long campaignId) {
      DispatchCampaign result = new DispatchCampaign(sessionid, count, campaignId);
      initialize(result);
      return result;
    }

    /**
     * email fills the single path placeholder, so it must be non-null.
     */
    public ForgotPassword forgotPassword(String email) {
      ForgotPassword result = new ForgotPassword(email);
      initialize(result);
      return result;
    }

    /**
     * Argument order id, loadnetlist, sessionid matches the placeholder order of the GET path.
     */
    public Get get(Long id, Boolean loadnetlist, String sessionid) {
      Get result = new Get(id, loadnetlist, sessionid);
      initialize(result);
      return result;
    }

    /**
     * sessionid fills the one path placeholder.
     */
    public GetApplicationDetails getApplicationDetails(String sessionid) {
      GetApplicationDetails result = new GetApplicationDetails(sessionid);
      initialize(result);
      return result;
    }

    /**
     * installationid fills the one path placeholder; getSessionGeneral is the variant without it.
     */
    public GetSession getSession(String installationid) {
      GetSession result = new GetSession(installationid);
      initialize(result);
      return result;
    }

    /**
     * No arguments; email, installationid and password are optional query values.
     */
    public GetSessionGeneral getSessionGeneral() {
      GetSessionGeneral result = new GetSessionGeneral();
      initialize(result);
      return result;
    }

    /**
     * Order getusername, sessionid, which is also the order of the two path segments.
     */
    public GetUser getUser(String getusername, String sessionid) {
      GetUser result = new GetUser(getusername, sessionid);
      initialize(result);
      return result;
    }

    /**
     * name is required here, while audienceId is optional and set on the returned request.
     */
    public InsertAudience insertAudience(String sessionid, String name) {
      InsertAudience result = new InsertAudience(sessionid, name);
      initialize(result);
      return result;
    }

    /**
     * The contacts list is stored by reference, so changes the caller makes to it before execute
     * change what is sent.
     */
    public InsertAudienceContacts insertAudienceContacts(String sessionid, java.util.List<String> contacts, Long audienceId) {
      InsertAudienceContacts result = new InsertAudienceContacts(sessionid, contacts, audienceId);
      initialize(result);
      return result;
    }

    /**
     * Only sessionid is null-checked; content is passed on as the body without a check.
     */
    public InsertBookmark insertBookmark(String sessionid, BookmarkBackend content) {
      InsertBookmark result = new InsertBookmark(sessionid, content);
      initialize(result);
      return result;
    }

    /**
     * Only sessionid is required; the campaign fields are set on the returned request.
     */
    public InsertCampaign insertCampaign(String sessionid) {
      InsertCampaign result = new InsertCampaign(sessionid);
      initialize(result);
      return result;
    }

    /**
     * All three values are required and none is in a path, since the path has no placeholders.
     */
    public InsertCampaignAudience insertCampaignAudience(String sessionid, Long campaignId, Long audienceId) {
      InsertCampaignAudience result = new InsertCampaignAudience(sessionid, campaignId, audienceId);
      initialize(result);
      return result;
    }

    /**
     * data and type are optional and not factory arguments.
     */
    public InsertCampaignLink insertCampaignLink(String sessionid, Integer linkNumber, Long campaignId) {
      InsertCampaignLink result = new InsertCampaignLink(sessionid, linkNumber, campaignId);
      initialize(result);
      return result;
    }

    /**
     * Only sessionid is checked; the CommentBackend goes out as the JSON body.
     */
    public InsertComment insertComment(String sessionid, CommentBackend content) {
      InsertComment result = new InsertComment(sessionid, content);
      initialize(result);
      return result;
    }

    /**
     * Same six required values and order as directlist; this variant uses GET instead of POST.
     */
    public List list(String listforusername, String searchkeywords, Integer limit,
        Integer sortorder, String sessionid, String cursor) {
      List result = new List(listforusername, searchkeywords, limit, sortorder, sessionid, cursor);
      initialize(result);
      return result;
    }

    /**
     * Same three required values as directlistBookmarks, sent with GET.
     */
    public ListBookmarks listBookmarks(String sessionid, String cursor, Integer limit) {
      ListBookmarks result = new ListBookmarks(sessionid, cursor, limit);
      initialize(result);
      return result;
    }

    /**
     * Same four required values as directlistComments, sent with GET.
     */
    public ListComments listComments(String sessionid, String cursor, Integer limit, Long globalId) {
      ListComments result = new ListComments(sessionid, cursor, limit, globalId);
      initialize(result);
      return result;
    }

    /**
     * No arguments; every parameter of the returned request is optional.
     */
    public ListSummaries listSummaries() {
      ListSummaries result = new ListSummaries();
      initialize(result);
      return result;
    }

    /**
     * querystring is required; cursor, limit, order and sessionid are optional.
     */
    public NameGeneralQuery nameGeneralQuery(String querystring) {
      NameGeneralQuery result = new NameGeneralQuery(querystring);
      initialize(result);
      return result;
    }

    /**
     * The list is stored by reference and only checked for null, not for emptiness.
     */
    public NameRecomputeRating nameRecomputeRating(java.util.List<Long> circuits) {
      NameRecomputeRating result = new NameRecomputeRating(circuits);
      initialize(result);
      return result;
    }

    /**
     * No arguments; arg1, arg2 and arg3 are optional and set on the returned request.
     */
    public NameSecretOne nameSecretOne() {
      NameSecretOne result = new NameSecretOne();
      initialize(result);
      return result;
    }

    /**
     * Only the recipient list is required; sender, templates, subject and sessionid are optional.
     */
    public NameSendEmail nameSendEmail(java.util.List<String> to) {
      NameSendEmail result = new NameSendEmail(to);
      initialize(result);
      return result;
    }

    /**
     * Argument order userid, token, sessionid matches the placeholder order in the path.
     */
    public PaymentAmazon paymentAmazon(String userid, String token, String sessionid) {
      PaymentAmazon result = new PaymentAmazon(userid, token, sessionid);
      initialize(result);
      return result;
    }

    /**
     * Argument order subscription, signature, sessionid matches the placeholder order in the path.
     */
    public PaymentGooglePlay paymentGooglePlay(String subscription, String signature, String sessionid) {
      PaymentGooglePlay result = new PaymentGooglePlay(subscription, signature, sessionid);
      initialize(result);
      return result;
    }

    /**
     * Argument order receipt, sessionid matches the two path placeholders.
     */
    public PaymentItunes paymentItunes(String receipt, String sessionid) {
      PaymentItunes result = new PaymentItunes(receipt, sessionid);
      initialize(result);
      return result;
    }

    /**
     * No arguments; licensekey and sessionid are optional.
     */
    public ProcessLicenseKey processLicenseKey() {
      ProcessLicenseKey result = new ProcessLicenseKey();
      initialize(result);
      return result;
    }

    /**
     * content is sent as the JSON body without a null check; deviceDetails is optional.
     */
    public RegisterUser registerUser(UserBackend content) {
      RegisterUser result = new RegisterUser(content);
      initialize(result);
      return result;
    }

    /**
     * status, id and sessionid are all required; reason and reasonComment are optional.
     */
    public ReportComment reportComment(Integer status, Long id, String sessionid) {
      ReportComment result = new ReportComment(status, id, sessionid);
      initialize(result);
      return result;
    }

    /**
     * Same required values as reportComment, but the response type is Void rather than
     * CommentBackend; hours and reasonComment are optional.
     */
    public ReportUser reportUser(Integer status, Long id, String sessionid) {
      ReportUser result = new ReportUser(status, id, sessionid);
      initialize(result);
      return result;
    }

    /**
     * Order status, sessionid, campaignId; status is an Integer and campaignId a Long, so they
     * cannot be swapped silently.
     */
    public SetCampaignStatus setCampaignStatus(Integer status, String sessionid, Long campaignId) {
      SetCampaignStatus result = new SetCampaignStatus(status, sessionid, campaignId);
      initialize(result);
      return result;
    }

    /**
     * Only sessionid is required; the profile values are set on the returned request.
     */
    public SetProfile setProfile(String sessionid) {
      SetProfile result = new SetProfile(sessionid);
      initialize(result);
      return result;
    }

    /**
     * password fills the single path placeholder.
     */
    public SignInUser signInUser(String password) {
      SignInUser result = new SignInUser(password);
      initialize(result);
      return result;
    }

    /**
     * Order email, password matches the order of the two path segments.
     */
    public SignInUserGeneral signInUserGeneral(String email, String password) {
      SignInUserGeneral result = new SignInUserGeneral(email, password);
      initialize(result);
      return result;
    }

    /**
     * sessionid fills the single path placeholder of a GET request.
     */
    public Summarize summarize(String sessionid) {
      Summarize result = new Summarize(sessionid);
      initialize(result);
      return result;
    }

    /**
     * @param content the {@link CircuitBackend}
     * @return the request
     */
    public Update update(String sessionid, CircuitBackend content) {
      // sessionid is null-checked by the constructor; content is not, and goes out as the PUT
      // body.
      Update result = new Update(sessionid, content);
      initialize(result);
      return result;
    }

    /**
     * PUT whose JSON body is the given CircuitBackend and whose response is decoded into a
     * CircuitBackend. sessionid is the only URL value and fills the {sessionid} segment.
     */
    public class Update extends EverycircuitapiRequest<CircuitBackend> {

      /**
       * Resolved against the client's base URL, the root URL followed by the service path. With
       * sessionid s1 the request goes to circuitbackend/s1 under that base.
       */
      private static final String REST_PATH = "circuitbackend/{sessionid}";

      /**
       * @param content the {@link CircuitBackend}
       */
      public Update(String sessionid, CircuitBackend content) {
        // Arguments to the request base class are the owning client, HTTP verb, path template,
        // body object and response class. The null check for sessionid comes after this call
        // because super(...) must be the first statement.
        super(Everycircuitapi.this, "PUT", REST_PATH, content, CircuitBackend.class);
        Preconditions.checkNotNull(sessionid, "Required parameter sessionid must be specified.");
        this.sessionid = sessionid;
      }

      /**
       * This override and the six after it only cast the base result, which is this same request,
       * back to Update, so chained calls keep access to setSessionid.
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

      @Key
      private String sessionid;

      public String getSessionid() {
        return sessionid;
      }

      /**
       * The path is expanded from the field when the request is built for sending, not in the
       * constructor, so a value set here is the one the next execute uses.
       */
      public Update setSessionid(String sessionid) {
        this.sessionid = sessionid;
        return this;
      }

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
      UpdateCircuitSession result = new UpdateCircuitSession(sessionid, content);
      initialize(result);
      return result;
    }

    /**
     * Like Update, but the PUT body and the decoded response are CircuitSessionBackend, and the
     * path prefix differs.
     */
    public class UpdateCircuitSession extends EverycircuitapiRequest<CircuitSessionBackend> {

      /**
       * With sessionid s1 this expands to circuitsessionbackend/s1 under the base URL.
       */
      private static final String REST_PATH = "circuitsessionbackend/{sessionid}";

      /**
       * @param content the {@link CircuitSessionBackend}
       */
      public UpdateCircuitSession(String sessionid, CircuitSessionBackend content) {
        // content is passed as the body without a check; sessionid is checked on the next line.
        super(Everycircuitapi.this, "PUT", REST_PATH, content, CircuitSessionBackend.class);
        Preconditions.checkNotNull(sessionid, "Required parameter sessionid must be specified.");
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

      /**
       * Matched by name to the {sessionid} placeholder in REST_PATH.
       */
      @Key
      private String sessionid;

      public String getSessionid() {
        return sessionid;
      }

      /**
       * Replacing the value changes the path of the next build or execute.
       */
      public UpdateCircuitSession setSessionid(String sessionid) {
        this.sessionid = sessionid;
        return this;
      }

      /**
       * A name other than sessionid is sent as an extra query value.
       */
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

    /**
     * PUT of a UserBackend body whose response is decoded into a UserBackend; sessionid again
     * fills the single path segment.
     */
    public class UpdateUser extends EverycircuitapiRequest<UserBackend> {

      /**
       * With sessionid s1 this expands to userbackend/s1 under the base URL.
       */
      private static final String REST_PATH = "userbackend/{sessionid}";

      /**
       * @param content the {@link UserBackend}
       */
      public UpdateUser(String sessionid, UserBackend content) {
        // Verb PUT, body content, response class UserBackend; content itself is not null-checked.
        super(Everycircuitapi.this, "PUT", REST_PATH, content, UserBackend.class);
        Preconditions.checkNotNull(sessionid, "Required parameter sessionid must be specified.");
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

      /**
       * Bound by name to {sessionid} in REST_PATH.
       */
      @Key
      private String sessionid;

      public String getSessionid() {
        return sessionid;
      }

      public UpdateUser setSessionid(String sessionid) {
        this.sessionid = sessionid;
        return this;
      }

      /**
       * Writing sessionid through set(...) reaches the same field as setSessionid.
       */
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
      TryGeneral result = new TryGeneral(content);
      initialize(result);
      return result;
    }

    public class TryGeneral extends EverycircuitapiRequest<UserBackend> {

      /**
       * A plain path with no placeholders, appended to the base URL as is.
       */
      private static final String REST_PATH = "tryGeneral";

      /**
       * @param content the {@link UserBackend}
       */
      public TryGeneral(UserBackend content) {
        // The body is whatever UserBackend is passed, null included, since nothing checks it.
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

    /**
     * GET request that summarizes a circuit for the given session.
     */
    public class Summarize extends EverycircuitapiRequest<SummaryResponse> {

      /**
       * With sessionid s1 the GET goes to summarizeCircuit/s1 under the base URL.
       */
      private static final String REST_PATH = "summarizeCircuit/{sessionid}";

      /**
       * A GET carries no body, hence the null content argument; sessionid is checked before it is
       * stored.
       */
      public Summarize(String sessionid) {
        super(Everycircuitapi.this, "GET", REST_PATH, null, SummaryResponse.class);
        Preconditions.checkNotNull(sessionid, "Required parameter sessionid must be specified.");
        this.sessionid = sessionid;
      }

      /**
       * Re-declared public so callers can build the same URL as a HEAD request; it only delegates
       * to the library.
       */
      @Override
      public HttpRequest buildHttpRequestUsingHead() throws IOException {
        return super.buildHttpRequestUsingHead();
      }

      /**
       * Sends the same URL with the HEAD verb and returns the raw HttpResponse, which is not
       * parsed into a SummaryResponse.
       */
      @Override
      public HttpResponse executeUsingHead() throws IOException {
        return super.executeUsingHead();
      }

      /**
       * Bound by name to the {sessionid} placeholder.
       */
      @Key
      private String sessionid;

      public String getSessionid() {
        return sessionid;
      }

      /**
       * Changes the path segment used by the next build or execute.
       */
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

      /**
       * A name other than sessionid becomes an extra query value.
       */
      @Override
      public Summarize set(String parameterName, Object value) {
        return (Summarize) super.set(parameterName, value);
      }

    }

    /**
     * POST request that signs a user in with e-mail and password.
     */
    public class SignInUserGeneral extends EverycircuitapiRequest<UserBackend> {

      /**
       * email and password are both path segments: with email e and password p the path is
       * signInUserGeneral/e/p.
       */
      private static final String REST_PATH = "signInUserGeneral/{email}/{password}";

      /**
       * Checks email before password, so when both are null the NullPointerException message names
       * email.
       */
      public SignInUserGeneral(String email, String password) {
        super(Everycircuitapi.this, "POST", REST_PATH, null, UserBackend.class);
        Preconditions.checkNotNull(email, "Required parameter email must be specified.");
        this.email = email;
        Preconditions.checkNotNull(password, "Required parameter password must be specified.");
        this.password = password;
      }

      /**
       * Not in REST_PATH, so when non-null the library sends it as a query value named
       * deviceDetails; when null it is left out.
       */
      @Key
      private String deviceDetails;

      public String getDeviceDetails() {
        return deviceDetails;
      }

      public SignInUserGeneral setDeviceDetails(String deviceDetails) {
        this.deviceDetails = deviceDetails;
        return this;
      }

      /**
       * Bound by name to the {email} placeholder.
       */
      @Key
      private String email;

      public String getEmail() {
        return email;
      }

      public SignInUserGeneral setEmail(String email) {
        this.email = email;
        return this;
      }

      /**
       * Bound by name to the {password} placeholder.
       */
      @Key
      private String password;

      public String getPassword() {
        return password;
      }

      /**
       * The path is expanded at execute time, so this replaces the segment the request will use.
       */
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

      /**
       * set("email", v) or set("password", v) writes the same fields as the typed setters.
       */
      @Override
      public SignInUserGeneral set(String parameterName, Object value) {
        return (SignInUserGeneral) super.set(parameterName, value);
      }

    }

    /**
     * POST request that signs a user in with a password.
     */
    public class SignInUser extends EverycircuitapiRequest<UserBackend> {

      /**
       * With password p the path is signInUser/p under the base URL.
       */
      private static final String REST_PATH = "signInUser/{password}";

      /**
       * POST with no body; the only value is password, which must be non-null.
       */
      public SignInUser(String password) {
        super(Everycircuitapi.this, "POST", REST_PATH, null, UserBackend.class);
        Preconditions.checkNotNull(password, "Required parameter password must be specified.");
        this.password = password;
      }

      /**
       * Bound by name to the {password} placeholder.
       */
      @Key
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

      /**
       * Any name other than password becomes an extra query value.
       */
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

      /**
       * POST with no body and a UserBackend response; only sessionid is required, and the seven
       * profile fields start null.
       */
      public SetProfile(String sessionid) {
        super(Everycircuitapi.this, "POST", REST_PATH, null, UserBackend.class);
        Preconditions.checkNotNull(sessionid, "Required parameter sessionid must be specified.");
        this.sessionid = sessionid;
      }

      /**
       * Left out of the query while null; each profile field here behaves the same way.
       */
      @Key
      private String about;

      public String getAbout() {
        return about;
      }

      public SetProfile setAbout(String about) {
        this.about = about;
        return this;
      }

      @Key
      private String email;

      public String getEmail() {
        return email;
      }

      public SetProfile setEmail(String email) {
        this.email = email;
        return this;
      }

      /**
       * Boxed Long, so null means the parameter is not sent at all rather than sent as zero.
       */
      @Key
      private Long id;

      public Long getId() {
        return id;
      }

      public SetProfile setId(Long id) {
        this.id = id;
        return this;
      }

      /**
       * Boxed Integer sent as a number when set; nothing here restricts its range.
       */
      @Key
      private Integer occupation;

      public Integer getOccupation() {
        return occupation;
      }

      public SetProfile setOccupation(Integer occupation) {
        this.occupation = occupation;
        return this;
      }

      /**
       * Sent as a query value named password when non-null.
       */
      @Key
      private String password;

      public String getPassword() {
        return password;
      }

      public SetProfile setPassword(String password) {
        this.password = password;
        return this;
      }

      /**
       * Required by the constructor but still a query value here, since REST_PATH has no
       * placeholder for it.
       */
      @Key
      private String sessionid;

      public String getSessionid() {
        return sessionid;
      }

      public SetProfile setSessionid(String sessionid) {
        this.sessionid = sessionid;
        return this;
      }

      @Key
      private String username;

      public String getUsername() {
        return username;
      }

      public SetProfile setUsername(String username) {
        this.username = username;
        return this;
      }

      @Key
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

      /**
       * A fixed path, so status, sessionid and campaignId all travel as query values.
       */
      private static final String REST_PATH = "pathSetCampaignStatus";

      /**
       * Checks status, then sessionid, then campaignId; the argument order differs from the field
       * order below. The response is typed Void, so execute can only return null, and success is
       * marked by the absence of an exception.
       */
      public SetCampaignStatus(Integer status, String sessionid, Long campaignId) {
        super(Everycircuitapi.this, "POST", REST_PATH, null, Void.class);
        Preconditions.checkNotNull(status, "Required parameter status must be specified.");
        this.status = status;
        Preconditions.checkNotNull(sessionid, "Required parameter sessionid must be specified.");
        this.sessionid = sessionid;
        Preconditions.checkNotNull(campaignId, "Required parameter campaignId must be specified.");
        this.campaignId = campaignId;
      }

      @Key
      private String sessionid;

      public String getSessionid() {
        return sessionid;
      }

      public SetCampaignStatus setSessionid(String sessionid) {
        this.sessionid = sessionid;
        return this;
      }

      /**
       * Boxed Integer sent as given; the constructor requires it non-null.
       */
      @Key
      private Integer status;

      public Integer getStatus() {
        return status;
      }

      public SetCampaignStatus setStatus(Integer status) {
        this.status = status;
        return this;
      }

      /**
       * Boxed Long; required at construction and sent as a query value.
       */
      @Key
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

      /**
       * set(...) can change status, sessionid or campaignId by name.
       */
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

      /**
       * Checks status, then id, then sessionid; hours and reasonComment stay null unless set.
       */
      public ReportUser(Integer status, Long id, String sessionid) {
        super(Everycircuitapi.this, "POST", REST_PATH, null, Void.class);
        Preconditions.checkNotNull(status, "Required parameter status must be specified.");
        this.status = status;
        Preconditions.checkNotNull(id, "Required parameter id must be specified.");
        this.id = id;
        Preconditions.checkNotNull(sessionid, "Required parameter sessionid must be specified.");
        this.sessionid = sessionid;
      }

      /**
       * Optional Integer; left out of the query while null.
       */
      @Key
      private Integer hours;

      public Integer getHours() {
        return hours;
      }

      public ReportUser setHours(Integer hours) {
        this.hours = hours;
        return this;
      }

      @Key
      private Long id;

      public Long getId() {
        return id;
      }

      public ReportUser setId(Long id) {
        this.id = id;
        return this;
      }

      /**
       * Optional free text; left out of the query while null.
       */
      @Key
      private String reasonComment;

      public String getReasonComment() {
        return reasonComment;
      }

      public ReportUser setReasonComment(String reasonComment) {
        this.reasonComment = reasonComment;
        return this;
      }

      @Key
      private String sessionid;

      public String getSessionid() {
        return sessionid;
      }

      public ReportUser setSessionid(String sessionid) {
        this.sessionid = sessionid;
        return this;
      }

      /**
       * Required at construction; sent as a number in the query.
       */
      @Key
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

      /**
       * A fixed path; status, id, sessionid, reason and reasonComment all travel as query values.
       */
      private static final String REST_PATH = "pathReportComment";

      /**
       * Same three required values and order as ReportUser, but the response is decoded into a
       * CommentBackend instead of Void.
       */
      public ReportComment(Integer status, Long id, String sessionid) {
        super(Everycircuitapi.this, "POST", REST_PATH, null, CommentBackend.class);
        Preconditions.checkNotNull(status, "Required parameter status must be specified.");
        this.status = status;
        Preconditions.checkNotNull(id, "Required parameter id must be specified.");
        this.id = id;
        Preconditions.checkNotNull(sessionid, "Required parameter sessionid must be specified.");
        this.sessionid = sessionid;
      }

      @Key
      private Long id;

      public Long getId() {
        return id;
      }

      public ReportComment setId(Long id) {
        this.id = id;
        return this;
      }

      /**
       * Optional Integer, separate from status; left out while null.
       */
      @Key
      private Integer reason;

      public Integer getReason() {
        return reason;
      }

      public ReportComment setReason(Integer reason) {
        this.reason = reason;
        return this;
      }

      /**
       * Optional free text; left out while null.
       */
      @Key
      private String reasonComment;

      public String getReasonComment() {
        return reasonComment;
      }

      public ReportComment setReasonComment(String reasonComment) {
        this.reasonComment = reasonComment;
        return this;
      }

      @Key
      private String sessionid;

      public String getSessionid() {
        return sessionid;
      }

      public ReportComment setSessionid(String sessionid) {
        this.sessionid = sessionid;
        return this;
      }

      @Key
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

      /**
       * A fixed path, so the only URL parameter this class declares, deviceDetails, goes into the
       * query string.
       */
      private static final String REST_PATH = "registerUser";

      /**
       * POST with the given UserBackend as body and a UserBackend response; content is not
       * null-checked.
       */
      public RegisterUser(UserBackend content) {
        super(Everycircuitapi.this, "POST", REST_PATH, content, UserBackend.class);
      }

      /**
       * Optional; sent as a query value alongside the JSON body when non-null.
       */
      @Key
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

      /**
       * A fixed path, so licensekey and sessionid are query values.
       */
      private static final String REST_PATH = "processLicenseKey";

      /**
       * No required values: both fields start null, and a request sent that way carries neither.
       */
      public ProcessLicenseKey() {
        super(Everycircuitapi.this, "POST", REST_PATH, null, Void.class);
      }

      /**
       * Optional String; left out of the query while null.
       */
      @Key
      private String licensekey;

      public String getLicensekey() {
        return licensekey;
      }

      public ProcessLicenseKey setLicensekey(String licensekey) {
        this.licensekey = licensekey;
        return this;
      }

      @Key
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

      /**
       * With receipt r and sessionid s the path is paymentItunes/r/s.
       */
      private static final String REST_PATH = "paymentItunes/{receipt}/{sessionid}";

      /**
       * Checks receipt before sessionid; a POST with no body and a Void response.
       */
      public PaymentItunes(String receipt, String sessionid) {
        super(Everycircuitapi.this, "POST", REST_PATH, null, Void.class);
        Preconditions.checkNotNull(receipt, "Required parameter receipt must be specified.");
        this.receipt = receipt;
        Preconditions.checkNotNull(sessionid, "Required parameter sessionid must be specified.");
        this.sessionid = sessionid;
      }

      /**
       * Bound by name to the {receipt} placeholder.
       */
      @Key
      private String receipt;

      public String getReceipt() {
        return receipt;
      }

      public PaymentItunes setReceipt(String receipt) {
        this.receipt = receipt;
        return this;
      }

      /**
       * Bound by name to the {sessionid} placeholder.
       */
      @Key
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

      /**
       * Placeholder order is subscription, signature, sessionid, the same as the constructor, so
       * values a, b and c give paymentGooglePlay/a/b/c.
       */
      private static final String REST_PATH = "paymentGooglePlay/{subscription}/{signature}/{sessionid}";

      /**
       * Checks subscription, then signature, then sessionid; POST with no body and a Void
       * response.
       */
      public PaymentGooglePlay(String subscription, String signature, String sessionid) {
        super(Everycircuitapi.this, "POST", REST_PATH, null, Void.class);
        Preconditions.checkNotNull(subscription, "Required parameter subscription must be specified.");
        this.subscription = subscription;
        Preconditions.checkNotNull(signature, "Required parameter signature must be specified.");
        this.signature = signature;
        Preconditions.checkNotNull(sessionid, "Required parameter sessionid must be specified.");
        this.sessionid = sessionid;
      }

      @Key
      private String sessionid;

      public String getSessionid() {
        return sessionid;
      }

      public PaymentGooglePlay setSessionid(String sessionid) {
        this.sessionid = sessionid;
        return this;
      }

      /**
       * Bound by name to the {signature} placeholder.
       */
      @Key
      private String signature;

      public String getSignature() {
        return signature;
      }

      public PaymentGooglePlay setSignature(String signature) {
        this.signature = signature;
        return this;
      }

      /**
       * Bound by name to the {subscription} placeholder.
       */
      @Key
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

    /**
     * GET for a page of summaries decoded into CollectionResponseSummaryBackend. None of its three
     * parameters is required, so a fresh request carries no cursor, limit or sessionid.
     */
    public class ListSummaries extends EverycircuitapiRequest<CollectionResponseSummaryBackend> {

    /**
     * A fixed path; limit, cursor and sessionid are query values.
     */
    private static final String REST_PATH = "summarybackend";

    /**
     * No body for a GET, and no required arguments to check.
     */
    public ListSummaries() {
        super(Everycircuitapi.this, "GET", REST_PATH, null, CollectionResponseSummaryBackend.class);
    }

    /**
     * Public only so callers can build the same URL as a HEAD request.
     */
    @Override
    public HttpRequest buildHttpRequestUsingHead() throws IOException {
        return super.buildHttpRequestUsingHead();
    }

    /**
     * Sends a HEAD to the same URL and returns the unparsed HttpResponse.
     */
    @Override
    public HttpResponse executeUsingHead() throws IOException {
        return super.executeUsingHead();
    }

    /**
     * Boxed Integer, so null leaves the parameter out rather than sending zero.
     */
    @Key
    private java.lang.Integer limit;

    /**
     * An opaque string sent as given; this class neither reads nor advances it.
     */
    @Key
    private java.lang.String cursor;

    @Key
    private java.lang.String sessionid;

    public java.lang.String getCursor() {
        return cursor;
    }

    /**
     * Replaces the cursor for the next execute; null removes it from the query.
     */
    public ListSummaries setCursor(java.lang.String cursor) {
        this.cursor = cursor;
        return this;
    }
    public java.lang.Integer getLimit() {
        return limit;
    }

    /**
     * Stored unchecked; zero or negative values are sent as given.
     */
    public ListSummaries setLimit(java.lang.Integer limit) {
        this.limit = limit;
        return this;
    }
    public java.lang.String getSessionid() {
        return sessionid;
    }

    public ListSummaries setSessionid(java.lang.String sessionid) {
        this.sessionid = sessionid;
        return this;
    }
    @Override
    public ListSummaries setAlt(java.lang.String alt) {
    return (ListSummaries) super.setAlt(alt);
    }

    @Override
    public ListSummaries setFields(java.lang.String fields) {
    return (ListSummaries) super.setFields(fields);
    }

    @Override
    public ListSummaries setKey(java.lang.String key) {
    return (ListSummaries) super.setKey(key);
    }

    @Override
    public ListSummaries setOauthToken(java.lang.String oauthToken) {
    return (ListSummaries) super.setOauthToken(oauthToken);
    }

    @Override
    public ListSummaries setPrettyPrint(java.lang.Boolean prettyPrint) {
    return (ListSummaries) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public ListSummaries setQuotaUser(java.lang.String quotaUser) {
    return (ListSummaries) super.setQuotaUser(quotaUser);
    }

    @Override
    public ListSummaries setUserIp(java.lang.String userIp) {
    return (ListSummaries) super.setUserIp(userIp);
    }

    @Override
    public ListSummaries set(String parameterName, Object value) {
    return (ListSummaries) super.set(parameterName, value);
    }

    }

    /**
     * GET for a page of comments decoded into CollectionResponseCommentBackend. All four
     * parameters are required at construction and all travel in the query, since the path has no
     * placeholders.
     */
    public class ListComments extends EverycircuitapiRequest<CollectionResponseCommentBackend> {

    /**
     * A fixed path with no placeholders.
     */
    private static final String REST_PATH = "circuitcomment";

    /**
     * Each argument is passed to Preconditions.checkNotNull with a "Required parameter" message
     * before it is stored. Arguments are handled in declaration order: sessionid, cursor, limit,
     * globalId.
     */
    public ListComments(java.lang.String sessionid, java.lang.String cursor, java.lang.Integer limit, java.lang.Long globalId) {
        super(Everycircuitapi.this, "GET", REST_PATH, null, CollectionResponseCommentBackend.class);
        Preconditions.checkNotNull(sessionid, "Required parameter sessionid must be specified.");
        this.sessionid = sessionid;
        Preconditions.checkNotNull(cursor, "Required parameter cursor must be specified.");
        this.cursor = cursor;
        Preconditions.checkNotNull(limit, "Required parameter limit must be specified.");
        this.limit = limit;
        Preconditions.checkNotNull(globalId, "Required parameter globalId must be specified.");
        this.globalId = globalId;
    }

    /**
     * Public only so the same URL can be sent as a HEAD request.
     */
    @Override
    public HttpRequest buildHttpRequestUsingHead() throws IOException {
        return super.buildHttpRequestUsingHead();
    }

    /**
     * Returns the raw HttpResponse of a HEAD to the same URL.
     */
    @Override
    public HttpResponse executeUsingHead() throws IOException {
        return super.executeUsingHead();
    }

    @Key
    private java.lang.String cursor;

    /**
     * Boxed Long sent as a number in the query string.
     */
    @Key
    private java.lang.Long globalId;

    /**
     * Boxed Integer; required at construction, sent as given.
     */
    @Key
    private java.lang.Integer limit;

    @Key
    private java.lang.String sessionid;

    public java.lang.String getCursor() {
        return cursor;
    }

    /**
     * Setters assign without the Preconditions.checkNotNull call the constructor makes, so a later
     * setCursor(null) clears a value the constructor required. The same holds for every setter of a
     * constructor-required field in this file.
     */
    public ListComments setCursor(java.lang.String cursor) {
        this.cursor = cursor;
        return this;
    }
    public java.lang.Long getGlobalId() {
        return globalId;
    }

    public ListComments setGlobalId(java.lang.Long globalId) {
        this.globalId = globalId;
        return this;
    }
    public java.lang.Integer getLimit() {
        return limit;
    }

    /**
     * Nothing checks the range, so a value of 0 or -1 is sent as is.
     */
    public ListComments setLimit(java.lang.Integer limit) {
        this.limit = limit;
        return this;
    }
    public java.lang.String getSessionid() {
        return sessionid;
    }

    public ListComments setSessionid(java.lang.String sessionid) {
        this.sessionid = sessionid;
        return this;
    }
    @Override
    public ListComments setAlt(java.lang.String alt) {
    return (ListComments) super.setAlt(alt);
    }

    @Override
    public ListComments setFields(java.lang.String fields) {
    return (ListComments) super.setFields(fields);
    }

    @Override
    public ListComments setKey(java.lang.String key) {
    return (ListComments) super.setKey(key);
    }

    @Override
    public ListComments setOauthToken(java.lang.String oauthToken) {
    return (ListComments) super.setOauthToken(oauthToken);
    }

    @Override
    public ListComments setPrettyPrint(java.lang.Boolean prettyPrint) {
    return (ListComments) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public ListComments setQuotaUser(java.lang.String quotaUser) {
    return (ListComments) super.setQuotaUser(quotaUser);
    }

    @Override
    public ListComments setUserIp(java.lang.String userIp) {
    return (ListComments) super.setUserIp(userIp);
    }

    /**
     * Names matching cursor, globalId, limit or sessionid write those fields; other names become
     * extra query values.
     */
    @Override
    public ListComments set(String parameterName, Object value) {
    return (ListComments) super.set(parameterName, value);
    }

    }

    /**
     * GET for a page of bookmarks decoded into CollectionResponseBookmarkBackend; sessionid,
     * cursor and limit are required and all travel in the query.
     */
    public class ListBookmarks extends EverycircuitapiRequest<CollectionResponseBookmarkBackend> {

    /**
     * A fixed path with no placeholders.
     */
    private static final String REST_PATH = "circuitbookmark";

    /**
     * Checks and stores sessionid, then cursor, then limit, each through Preconditions.checkNotNull
     * first.
     */
    public ListBookmarks(java.lang.String sessionid, java.lang.String cursor, java.lang.Integer limit) {
        super(Everycircuitapi.this, "GET", REST_PATH, null, CollectionResponseBookmarkBackend.class);
        Preconditions.checkNotNull(sessionid, "Required parameter sessionid must be specified.");
        this.sessionid = sessionid;
        Preconditions.checkNotNull(cursor, "Required parameter cursor must be specified.");
        this.cursor = cursor;
        Preconditions.checkNotNull(limit, "Required parameter limit must be specified.");
        this.limit = limit;
    }

    /**
     * Public only so the same URL can be sent as a HEAD request.
     */
    @Override
    public HttpRequest buildHttpRequestUsingHead() throws IOException {
        return super.buildHttpRequestUsingHead();
    }

    @Override
    public HttpResponse executeUsingHead() throws IOException {
        return super.executeUsingHead();
    }

    /**
     * Required at construction, so even the first page needs a non-null cursor string, which may
     * be empty.
     */
    @Key
    private java.lang.String cursor;

    @Key
    private java.lang.Integer limit;

    @Key
    private java.lang.String sessionid;

    public java.lang.String getCursor() {
        return cursor;
    }

    public ListBookmarks setCursor(java.lang.String cursor) {
        this.cursor = cursor;
        return this;
    }
    public java.lang.Integer getLimit() {
        return limit;
    }

    /**
     * Stored unchecked and sent as given.
     */
    public ListBookmarks setLimit(java.lang.Integer limit) {
        this.limit = limit;
        return this;
    }
    public java.lang.String getSessionid() {
        return sessionid;
    }

    public ListBookmarks setSessionid(java.lang.String sessionid) {
        this.sessionid = sessionid;
        return this;
    }
    @Override
    public ListBookmarks setAlt(java.lang.String alt) {
    return (ListBookmarks) super.setAlt(alt);
    }

    @Override
    public ListBookmarks setFields(java.lang.String fields) {
    return (ListBookmarks) super.setFields(fields);
    }

    @Override
    public ListBookmarks setKey(java.lang.String key) {
    return (ListBookmarks) super.setKey(key);
    }

    @Override
    public ListBookmarks setOauthToken(java.lang.String oauthToken) {
    return (ListBookmarks) super.setOauthToken(oauthToken);
    }

    @Override
    public ListBookmarks setPrettyPrint(java.lang.Boolean prettyPrint) {
    return (ListBookmarks) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public ListBookmarks setQuotaUser(java.lang.String quotaUser) {
    return (ListBookmarks) super.setQuotaUser(quotaUser);
    }

    @Override
    public ListBookmarks setUserIp(java.lang.String userIp) {
    return (ListBookmarks) super.setUserIp(userIp);
    }

    @Override
    public ListBookmarks set(String parameterName, Object value) {
    return (ListBookmarks) super.set(parameterName, value);
    }

    }

    /**
     * Named List, this class shadows java.util.List everywhere inside Circuits, which is why
     * fields and parameters there spell out java.util.List in full. It is a GET decoded into
     * CollectionResponseCircuitBackend.
     */
    public class List extends EverycircuitapiRequest<CollectionResponseCircuitBackend> {

    /**
     * A fixed path, so all six required values travel as query parameters.
     */
    private static final String REST_PATH = "circuit";

    public List(java.lang.String listforusername, java.lang.String searchkeywords, java.lang.Integer limit, java.lang.Integer sortorder, java.lang.String sessionid, java.lang.String cursor) {
        // GET with no body.
        super(Everycircuitapi.this, "GET", REST_PATH, null, CollectionResponseCircuitBackend.class);
        // Arguments are checked and stored in constructor order. A null argument reaches
        // Preconditions.checkNotNull before its own field is assigned.
        Preconditions.checkNotNull(listforusername, "Required parameter listforusername must be specified.");
        this.listforusername = listforusername;
        Preconditions.checkNotNull(searchkeywords, "Required parameter searchkeywords must be specified.");
        this.searchkeywords = searchkeywords;
        Preconditions.checkNotNull(limit, "Required parameter limit must be specified.");
        this.limit = limit;
        Preconditions.checkNotNull(sortorder, "Required parameter sortorder must be specified.");
        this.sortorder = sortorder;
        Preconditions.checkNotNull(sessionid, "Required parameter sessionid must be specified.");
        this.sessionid = sessionid;
        Preconditions.checkNotNull(cursor, "Required parameter cursor must be specified.");
        this.cursor = cursor;
    }

    /**
     * Public only so the same URL can be sent as a HEAD request.
     */
    @Override
    public HttpRequest buildHttpRequestUsingHead() throws IOException {
        return super.buildHttpRequestUsingHead();
    }

    @Override
    public HttpResponse executeUsingHead() throws IOException {
        return super.executeUsingHead();
    }

    @Key
    private java.lang.String cursor;

    @Key
    private java.lang.Integer limit;

    /**
     * Required String sent as a query value named listforusername.
     */
    @Key
    private java.lang.String listforusername;

    /**
     * Required String sent as given; no splitting or trimming happens here.
     */
    @Key
    private java.lang.String searchkeywords;

    @Key
    private java.lang.String sessionid;

    /**
     * Boxed Integer sent as a number; nothing here restricts which values are accepted.
     */
    @Key
    private java.lang.Integer sortorder;

    public java.lang.String getCursor() {
        return cursor;
    }

    public List setCursor(java.lang.String cursor) {
        this.cursor = cursor;
        return this;
    }
    public java.lang.Integer getLimit() {
        return limit;
    }

    public List setLimit(java.lang.Integer limit) {
        this.limit = limit;
        return this;
    }
    public java.lang.String getListforusername() {
        return listforusername;
    }

    public List setListforusername(java.lang.String listforusername) {
        this.listforusername = listforusername;
        return this;
    }
    public java.lang.String getSearchkeywords() {
        return searchkeywords;
    }

    public List setSearchkeywords(java.lang.String searchkeywords) {
        this.searchkeywords = searchkeywords;
        return this;
    }
    public java.lang.String getSessionid() {
        return sessionid;
    }

    public List setSessionid(java.lang.String sessionid) {
        this.sessionid = sessionid;
        return this;
    }
    public java.lang.Integer getSortorder() {
        return sortorder;
    }

    public List setSortorder(java.lang.Integer sortorder) {
        this.sortorder = sortorder;
        return this;
    }
    @Override
    public List setAlt(java.lang.String alt) {
    return (List) super.setAlt(alt);
    }

    @Override
    public List setFields(java.lang.String fields) {
    return (List) super.setFields(fields);
    }

    @Override
    public List setKey(java.lang.String key) {
    return (List) super.setKey(key);
    }

    @Override
    public List setOauthToken(java.lang.String oauthToken) {
    return (List) super.setOauthToken(oauthToken);
    }

    @Override
    public List setPrettyPrint(java.lang.Boolean prettyPrint) {
    return (List) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public List setQuotaUser(java.lang.String quotaUser) {
    return (List) super.setQuotaUser(quotaUser);
    }

    @Override
    public List setUserIp(java.lang.String userIp) {
    return (List) super.setUserIp(userIp);
    }

    @Override
    public List set(String parameterName, Object value) {
    return (List) super.set(parameterName, value);
    }

    }

    /**
     * POST to a fixed path with three optional string values arg1 to arg3; nothing checks them, so
     * the request can go out with all three null.
     */
    public class NameSecretOne extends EverycircuitapiRequest<Void> {

    /**
     * A fixed path, so arg1, arg2 and arg3 go into the query string when non-null.
     */
    private static final String REST_PATH = "pathSecretOne";

    /**
     * No body, no required arguments and a Void response.
     */
    public NameSecretOne() {
        super(Everycircuitapi.this, "POST", REST_PATH, null, Void.class);
    }

    /**
     * Left out of the query while null; the same holds for arg2 and arg3.
     */
    @Key
    private java.lang.String arg1;

    @Key
    private java.lang.String arg2;

    @Key
    private java.lang.String arg3;

    public java.lang.String getArg1() {
        return arg1;
    }

    public NameSecretOne setArg1(java.lang.String arg1) {
        this.arg1 = arg1;
        return this;
    }
    public java.lang.String getArg2() {
        return arg2;
    }

    public NameSecretOne setArg2(java.lang.String arg2) {
        this.arg2 = arg2;
        return this;
    }
    public java.lang.String getArg3() {
        return arg3;
    }

    public NameSecretOne setArg3(java.lang.String arg3) {
        this.arg3 = arg3;
        return this;
    }
    @Override
    public NameSecretOne setAlt(java.lang.String alt) {
    return (NameSecretOne) super.setAlt(alt);
    }

    @Override
    public NameSecretOne setFields(java.lang.String fields) {
    return (NameSecretOne) super.setFields(fields);
    }

    @Override
    public NameSecretOne setKey(java.lang.String key) {
    return (NameSecretOne) super.setKey(key);
    }

    @Override
    public NameSecretOne setOauthToken(java.lang.String oauthToken) {
    return (NameSecretOne) super.setOauthToken(oauthToken);
    }

    @Override
    public NameSecretOne setPrettyPrint(java.lang.Boolean prettyPrint) {
    return (NameSecretOne) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public NameSecretOne setQuotaUser(java.lang.String quotaUser) {
    return (NameSecretOne) super.setQuotaUser(quotaUser);
    }

    @Override
    public NameSecretOne setUserIp(java.lang.String userIp) {
    return (NameSecretOne) super.setUserIp(userIp);
    }

    @Override
    public NameSecretOne set(String parameterName, Object value) {
    return (NameSecretOne) super.set(parameterName, value);
    }

    }

    /**
     * POST with no body and a Void response; every value, including the recipient list, travels as
     * a query parameter.
     */
    public class NameSendEmail extends EverycircuitapiRequest<Void> {

    /**
     * A fixed path with no placeholders.
     */
    private static final String REST_PATH = "pathSendEmail";

    /**
     * The constructor checks only that the list argument is passed to Preconditions.checkNotNull.
     * An empty list or null entries inside it are not examined here.
     */
    public NameSendEmail(java.util.List<java.lang.String> to) {
        super(Everycircuitapi.this, "POST", REST_PATH, null, Void.class);
        Preconditions.checkNotNull(to, "Required parameter to must be specified.");
        this.to = to;
    }

    /**
     * Optional; left out while null, as are the other string fields below.
     */
    @Key
    private java.lang.String fromAs;

    @Key
    private java.lang.String fromEmail;

    /**
     * Sent as a query value when set, so it travels in the URL rather than in a body.
     */
    @Key
    private java.lang.String htmlEmailTemplate;

    @Key
    private java.lang.String plainEmailTemplate;

    @Key
    private java.lang.String sessionid;

    @Key
    private java.lang.String subject;

    /**
     * Held by reference: the constructor and setTo store the caller's list itself, so adding to
     * that list before execute changes the recipients that are sent.
     */
    @Key
    private java.util.List<java.lang.String> to;

    public java.lang.String getFromAs() {
        return fromAs;
    }

    public NameSendEmail setFromAs(java.lang.String fromAs) {
        this.fromAs = fromAs;
        return this;
    }
    public java.lang.String getFromEmail() {
        return fromEmail;
    }

    public NameSendEmail setFromEmail(java.lang.String fromEmail) {
        this.fromEmail = fromEmail;
        return this;
    }
    public java.lang.String getHtmlEmailTemplate() {
        return htmlEmailTemplate;
    }

    public NameSendEmail setHtmlEmailTemplate(java.lang.String htmlEmailTemplate) {
        this.htmlEmailTemplate = htmlEmailTemplate;
        return this;
    }
    public java.lang.String getPlainEmailTemplate() {
        return plainEmailTemplate;
    }

    public NameSendEmail setPlainEmailTemplate(java.lang.String plainEmailTemplate) {
        this.plainEmailTemplate = plainEmailTemplate;
        return this;
    }
    public java.lang.String getSessionid() {
        return sessionid;
    }

    public NameSendEmail setSessionid(java.lang.String sessionid) {
        this.sessionid = sessionid;
        return this;
    }
    public java.lang.String getSubject() {
        return subject;
    }

    public NameSendEmail setSubject(java.lang.String subject) {
        this.subject = subject;
        return this;
    }
    /**
     * Returns the stored list itself, so changes made through it affect this request.
     */
    public java.util.List<java.lang.String> getTo() {
        return to;
    }

    /**
     * Replaces the recipient list without the constructor's Preconditions.checkNotNull call.
     */
    public NameSendEmail setTo(java.util.List<java.lang.String> to) {
        this.to = to;
        return this;
    }
    @Override
    public NameSendEmail setAlt(java.lang.String alt) {
    return (NameSendEmail) super.setAlt(alt);
    }

    @Override
    public NameSendEmail setFields(java.lang.String fields) {
    return (NameSendEmail) super.setFields(fields);
    }

    @Override
    public NameSendEmail setKey(java.lang.String key) {
    return (NameSendEmail) super.setKey(key);
    }

    @Override
    public NameSendEmail setOauthToken(java.lang.String oauthToken) {
    return (NameSendEmail) super.setOauthToken(oauthToken);
    }

    @Override
    public NameSendEmail setPrettyPrint(java.lang.Boolean prettyPrint) {
    return (NameSendEmail) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public NameSendEmail setQuotaUser(java.lang.String quotaUser) {
    return (NameSendEmail) super.setQuotaUser(quotaUser);
    }

    @Override
    public NameSendEmail setUserIp(java.lang.String userIp) {
    return (NameSendEmail) super.setUserIp(userIp);
    }

    /**
     * A name such as to or subject writes the matching field; others become extra query values.
     */
    @Override
    public NameSendEmail set(String parameterName, Object value) {
    return (NameSendEmail) super.set(parameterName, value);
    }

    }

    /**
     * POST with no body whose response is decoded into CollectionResponseObject; querystring is
     * required, the rest optional.
     */
    public class NameGeneralQuery extends EverycircuitapiRequest<CollectionResponseObject> {

    /**
     * A fixed path, so querystring and the paging values go into the query string.
     */
    private static final String REST_PATH = "pathGeneralQuery";

    /**
     * Only querystring is checked; cursor, limit, order and sessionid start null.
     */
    public NameGeneralQuery(java.lang.String querystring) {
        super(Everycircuitapi.this, "POST", REST_PATH, null, CollectionResponseObject.class);
        Preconditions.checkNotNull(querystring, "Required parameter querystring must be specified.");
        this.querystring = querystring;
    }

    @Key
    private java.lang.String cursor;

    /**
     * Boxed Integer; null leaves it out of the query.
     */
    @Key
    private java.lang.Integer limit;

    /**
     * A free String sent as given; nothing here checks its contents.
     */
    @Key
    private java.lang.String order;

    /**
     * Required at construction; sent as given.
     */
    @Key
    private java.lang.String querystring;

    @Key
    private java.lang.String sessionid;

    public java.lang.String getCursor() {
        return cursor;
    }

    public NameGeneralQuery setCursor(java.lang.String cursor) {
        this.cursor = cursor;
        return this;
    }
    public java.lang.Integer getLimit() {
        return limit;
    }

    public NameGeneralQuery setLimit(java.lang.Integer limit) {
        this.limit = limit;
        return this;
    }
    public java.lang.String getOrder() {
        return order;
    }

    public NameGeneralQuery setOrder(java.lang.String order) {
        this.order = order;
        return this;
    }
    public java.lang.String getQuerystring() {
        return querystring;
    }

    public NameGeneralQuery setQuerystring(java.lang.String querystring) {
        this.querystring = querystring;
        return this;
    }
    public java.lang.String getSessionid() {
        return sessionid;
    }

    public NameGeneralQuery setSessionid(java.lang.String sessionid) {
        this.sessionid = sessionid;
        return this;
    }
    @Override
    public NameGeneralQuery setAlt(java.lang.String alt) {
    return (NameGeneralQuery) super.setAlt(alt);
    }

    @Override
    public NameGeneralQuery setFields(java.lang.String fields) {
    return (NameGeneralQuery) super.setFields(fields);
    }

    @Override
    public NameGeneralQuery setKey(java.lang.String key) {
    return (NameGeneralQuery) super.setKey(key);
    }

    @Override
    public NameGeneralQuery setOauthToken(java.lang.String oauthToken) {
    return (NameGeneralQuery) super.setOauthToken(oauthToken);
    }

    @Override
    public NameGeneralQuery setPrettyPrint(java.lang.Boolean prettyPrint) {
    return (NameGeneralQuery) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public NameGeneralQuery setQuotaUser(java.lang.String quotaUser) {
    return (NameGeneralQuery) super.setQuotaUser(quotaUser);
    }

    @Override
    public NameGeneralQuery setUserIp(java.lang.String userIp) {
    return (NameGeneralQuery) super.setUserIp(userIp);
    }

    @Override
    public NameGeneralQuery set(String parameterName, Object value) {
    return (NameGeneralQuery) super.set(parameterName, value);
    }

    }

    /**
     * POST with no body and a Void response; carries a list of Long values and an optional
     * sessionid.
     */
    public class NameRecomputeRating extends EverycircuitapiRequest<Void> {

    /**
     * A fixed path, so the list and sessionid travel as query values.
     */
    private static final String REST_PATH = "pathRecomputeRating";

    /**
     * Only the list reference is checked; an empty list passes.
     */
    public NameRecomputeRating(java.util.List<java.lang.Long> circuits) {
        super(Everycircuitapi.this, "POST", REST_PATH, null, Void.class);
        Preconditions.checkNotNull(circuits, "Required parameter circuits must be specified.");
        this.circuits = circuits;
    }

    /**
     * Stored by reference, so later changes to the caller's list before execute change what is
     * sent.
     */
    @Key
    private java.util.List<java.lang.Long> circuits;

    /**
     * Optional; left out of the query while null.
     */
    @Key
    private java.lang.String sessionid;

    public java.util.List<java.lang.Long> getCircuits() {
        return circuits;
    }

    public NameRecomputeRating setCircuits(java.util.List<java.lang.Long> circuits) {
        this.circuits = circuits;
        return this;
    }
    public java.lang.String getSessionid() {
        return sessionid;
    }

    public NameRecomputeRating setSessionid(java.lang.String sessionid) {
        this.sessionid = sessionid;
        return this;
    }
    @Override
    public NameRecomputeRating setAlt(java.lang.String alt) {
    return (NameRecomputeRating) super.setAlt(alt);
    }

    @Override
    public NameRecomputeRating setFields(java.lang.String fields) {
    return (NameRecomputeRating) super.setFields(fields);
    }

    @Override
    public NameRecomputeRating setKey(java.lang.String key) {
    return (NameRecomputeRating) super.setKey(key);
    }

    @Override
    public NameRecomputeRating setOauthToken(java.lang.String oauthToken) {
    return (NameRecomputeRating) super.setOauthToken(oauthToken);
    }

    @Override
    public NameRecomputeRating setPrettyPrint(java.lang.Boolean prettyPrint) {
    return (NameRecomputeRating) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public NameRecomputeRating setQuotaUser(java.lang.String quotaUser) {
    return (NameRecomputeRating) super.setQuotaUser(quotaUser);
    }

    @Override
    public NameRecomputeRating setUserIp(java.lang.String userIp) {
    return (NameRecomputeRating) super.setUserIp(userIp);
    }

    @Override
    public NameRecomputeRating set(String parameterName, Object value) {
    return (NameRecomputeRating) super.set(parameterName, value);
    }

    }

    /**
     * POST with no body and a Void response; all three values are path segments.
     */
    public class PaymentAmazon extends EverycircuitapiRequest<Void> {

    /**
     * With userid u, token t and sessionid s the path is paymentAmazon/u/t/s.
     */
    private static final String REST_PATH = "paymentAmazon/{userid}/{token}/{sessionid}";

    /**
     * All three path values are required and are checked through Preconditions.checkNotNull in the
     * order userid, token, sessionid before being stored. The setters below can later replace them
     * without that call.
     */
    public PaymentAmazon(java.lang.String userid, java.lang.String token, java.lang.String sessionid) {
        super(Everycircuitapi.this, "POST", REST_PATH, null, Void.class);
        Preconditions.checkNotNull(userid, "Required parameter userid must be specified.");
        this.userid = userid;
        Preconditions.checkNotNull(token, "Required parameter token must be specified.");
        this.token = token;
        Preconditions.checkNotNull(sessionid, "Required parameter sessionid must be specified.");
        this.sessionid = sessionid;
    }

    /**
     * Bound by name to {sessionid}, the last placeholder.
     */
    @Key
    private java.lang.String sessionid;

    /**
     * Bound by name to the {token} placeholder.
     */
    @Key
    private java.lang.String token;

    /**
     * Bound by name to the {userid} placeholder.
     */
    @Key
    private java.lang.String userid;

    public java.lang.String getSessionid() {
        return sessionid;
    }

    public PaymentAmazon setSessionid(java.lang.String sessionid) {
        this.sessionid = sessionid;
        return this;
    }
    public java.lang.String getToken() {
        return token;
    }

    public PaymentAmazon setToken(java.lang.String token) {
        this.token = token;
        return this;
    }
    public java.lang.String getUserid() {
        return userid;
    }

    public PaymentAmazon setUserid(java.lang.String userid) {
        this.userid = userid;
        return this;
    }
    @Override
    public PaymentAmazon setAlt(java.lang.String alt) {
    return (PaymentAmazon) super.setAlt(alt);
    }

    @Override
    public PaymentAmazon setFields(java.lang.String fields) {
    return (PaymentAmazon) super.setFields(fields);
    }

    @Override
    public PaymentAmazon setKey(java.lang.String key) {
    return (PaymentAmazon) super.setKey(key);
    }

    @Override
    public PaymentAmazon setOauthToken(java.lang.String oauthToken) {
    return (PaymentAmazon) super.setOauthToken(oauthToken);
    }

    @Override
    public PaymentAmazon setPrettyPrint(java.lang.Boolean prettyPrint) {
    return (PaymentAmazon) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public PaymentAmazon setQuotaUser(java.lang.String quotaUser) {
    return (PaymentAmazon) super.setQuotaUser(quotaUser);
    }

    @Override
    public PaymentAmazon setUserIp(java.lang.String userIp) {
    return (PaymentAmazon) super.setUserIp(userIp);
    }

    @Override
    public PaymentAmazon set(String parameterName, Object value) {
    return (PaymentAmazon) super.set(parameterName, value);
    }

    }

    /**
     * POST whose JSON body is the given CommentBackend and whose response is decoded into a
     * CommentBackend; sessionid fills the single path segment.
     */
    public class InsertComment extends EverycircuitapiRequest<CommentBackend> {

      /**
       * With sessionid s1 the path is commentbackend/s1.
       */
      private static final String REST_PATH = "commentbackend/{sessionid}";

      /**
       * The body is passed without a check; sessionid is checked on the next line.
       */
      public InsertComment(String sessionid, CommentBackend content) {
        super(Everycircuitapi.this, "POST", REST_PATH, content, CommentBackend.class);
        Preconditions.checkNotNull(sessionid, "Required parameter sessionid must be specified.");
        this.sessionid = sessionid;
      }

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
       * Bound by name to the {sessionid} placeholder.
       */
      @Key
      private String sessionid;

      public String getSessionid() {
        return sessionid;
      }

      public InsertComment setSessionid(String sessionid) {
        this.sessionid = sessionid;
        return this;
      }

      /**
       * A name other than sessionid becomes an extra query value.
       */
      @Override
      public InsertComment set(String parameterName, Object value) {
        return (InsertComment) super.set(parameterName, value);
      }
    }

    /**
     * POST with no body and a Void response; three required and two optional values, all in the
     * query.
     */
    public class InsertCampaignLink extends EverycircuitapiRequest<Void> {

      /**
       * A fixed path with no placeholders.
       */
      private static final String REST_PATH = "pathInsertCampaignLink";

      /**
       * Checks sessionid, then linkNumber, then campaignId; data and type start null.
       */
      public InsertCampaignLink(String sessionid, Integer linkNumber, Long campaignId) {
        super(Everycircuitapi.this, "POST", REST_PATH, null, Void.class);
        Preconditions.checkNotNull(sessionid, "Required parameter sessionid must be specified.");
        this.sessionid = sessionid;
        Preconditions.checkNotNull(linkNumber, "Required parameter linkNumber must be specified.");
        this.linkNumber = linkNumber;
        Preconditions.checkNotNull(campaignId, "Required parameter campaignId must be specified.");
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
       * Optional String; left out while null.
       */
      @Key
      private String data;

      public String getData() {
        return data;
      }

      public InsertCampaignLink setData(String data) {
        this.data = data;
        return this;
      }

      @Key
      private Long campaignId;

      public Long getCampaignId() {
        return campaignId;
      }

      public InsertCampaignLink setCampaignId(Long campaignId) {
        this.campaignId = campaignId;
        return this;
      }

      /**
       * Required Integer, sent as given; nothing here checks its range.
       */
      @Key
      private Integer linkNumber;

      public Integer getLinkNumber() {
        return linkNumber;
      }

      public InsertCampaignLink setLinkNumber(Integer linkNumber) {
        this.linkNumber = linkNumber;
        return this;
      }

      @Key
      private String sessionid;

      public String getSessionid() {
        return sessionid;
      }

      public InsertCampaignLink setSessionid(String sessionid) {
        this.sessionid = sessionid;
        return this;
      }

      /**
       * Optional Integer; left out of the query while null.
       */
      @Key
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
     * POST with no body and a Void response linking a campaignId and an audienceId; all three
     * values are required and sent in the query.
     */
    public class InsertCampaignAudience extends EverycircuitapiRequest<Void> {

      private static final String REST_PATH = "pathInsertCampaignAudience";

      /**
       * Checks sessionid, then campaignId, then audienceId; the two Long values can be swapped
       * without a compile error.
       */
      public InsertCampaignAudience(String sessionid, Long campaignId, Long audienceId) {
        super(Everycircuitapi.this, "POST", REST_PATH, null, Void.class);
        Preconditions.checkNotNull(sessionid, "Required parameter sessionid must be specified.");
        this.sessionid = sessionid;
        Preconditions.checkNotNull(campaignId, "Required parameter campaignId must be specified.");
        this.campaignId = campaignId;
        Preconditions.checkNotNull(audienceId, "Required parameter audienceId must be specified.");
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

      @Key
      private Long audienceId;

      public Long getAudienceId() {
        return audienceId;
      }

      public InsertCampaignAudience setAudienceId(Long audienceId) {
        this.audienceId = audienceId;
        return this;
      }

      @Key
      private Long campaignId;

      public Long getCampaignId() {
        return campaignId;
      }

      public InsertCampaignAudience setCampaignId(Long campaignId) {
        this.campaignId = campaignId;
        return this;
      }

      @Key
      private String sessionid;

      public String getSessionid() {
        return sessionid;
      }

      public InsertCampaignAudience setSessionid(String sessionid) {
        this.sessionid = sessionid;
        return this;
      }

      /**
       * Names matching audienceId, campaignId or sessionid write those fields; others become extra
       * query values.
       */
      @Override
      public InsertCampaignAudience set(String parameterName, Object value) {
        return (InsertCampaignAudience) super.set(parameterName, value);
      }
    }

    /**
     * POST with no body whose response is decoded into a CampaignBackend. Only sessionid is
     * required; the other nine fields are optional query values.
     */
    public class InsertCampaign extends EverycircuitapiRequest<CampaignBackend> {

      private static final String REST_PATH = "pathInsertCampaign";

      /**
       * Only sessionid is checked, so a request with every campaign field null passes
       * construction.
       */
      public InsertCampaign(String sessionid) {
        super(Everycircuitapi.this, "POST", REST_PATH, null, CampaignBackend.class);
        Preconditions.checkNotNull(sessionid, "Required parameter sessionid must be specified.");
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
       * Optional here, unlike the campaign requests that require it in their constructors.
       */
      @Key
      private Long campaignId;

      public Long getCampaignId() {
        return campaignId;
      }

      public InsertCampaign setCampaignId(Long campaignId) {
        this.campaignId = campaignId;
        return this;
      }

      @Key
      private String fromAs;

      public String getFromAs() {
        return fromAs;
      }

      public InsertCampaign setFromAs(String fromAs) {
        this.fromAs = fromAs;
        return this;
      }

      @Key
      private String fromEmail;

      public String getFromEmail() {
        return fromEmail;
      }

      public InsertCampaign setFromEmail(String fromEmail) {
        this.fromEmail = fromEmail;
        return this;
      }

      /**
       * Sent as a query value when set, so a long template lengthens the URL itself.
       */
      @Key
      private String htmlEmailTemplate;

      public String getHtmlEmailTemplate() {
        return htmlEmailTemplate;
      }

      public InsertCampaign setHtmlEmailTemplate(String htmlEmailTemplate) {
        this.htmlEmailTemplate = htmlEmailTemplate;
        return this;
      }

      /**
       * Optional; left out of the query while null.
       */
      @Key
      private String licenseKey;

      public String getLicenseKey() {
        return licenseKey;
      }

      public InsertCampaign setLicenseKey(String licenseKey) {
        this.licenseKey = licenseKey;
        return this;
      }

      @Key
      private String name;

      public String getName() {
        return name;
      }

      public InsertCampaign setName(String name) {
        this.name = name;
        return this;
      }

      @Key
      private String plainEmailTemplate;

      public String getPlainEmailTemplate() {
        return plainEmailTemplate;
      }

      public InsertCampaign setPlainEmailTemplate(String plainEmailTemplate) {
        this.plainEmailTemplate = plainEmailTemplate;
        return this;
      }

      @Key
      private String sessionid;

      public String getSessionid() {
        return sessionid;
      }

      public InsertCampaign setSessionid(String sessionid) {
        this.sessionid = sessionid;
        return this;
      }

      @Key
      private String subject;

      public String getSubject() {
        return subject;
      }

      public InsertCampaign setSubject(String subject) {
        this.subject = subject;
        return this;
      }

      /**
       * Optional Integer; nothing here restricts its range.
       */
      @Key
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
     * POST whose JSON body is the given BookmarkBackend and whose response is decoded into a
     * BookmarkBackend; sessionid is the single path segment.
     */
    public class InsertBookmark extends EverycircuitapiRequest<BookmarkBackend> {

      /**
       * With sessionid s1 the path is bookmarkbackend/s1.
       */
      private static final String REST_PATH = "bookmarkbackend/{sessionid}";

      /**
       * content is not checked; sessionid is checked on the next line.
       */
      public InsertBookmark(String sessionid, BookmarkBackend content) {
        super(Everycircuitapi.this, "POST", REST_PATH, content, BookmarkBackend.class);
        Preconditions.checkNotNull(sessionid, "Required parameter sessionid must be specified.");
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

      /**
       * Bound by name to the {sessionid} placeholder.
       */
      @Key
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
     * POST with no body and a Void response; sessionid, the contacts list and audienceId are all
     * required and travel in the query.
     */
    public class InsertAudienceContacts extends EverycircuitapiRequest<Void> {

      private static final String REST_PATH = "pathInsertAudienceContacts";

      /**
       * Checks sessionid, then contacts, then audienceId. Only the list reference is checked, so
       * an empty list or null entries pass.
       */
      public InsertAudienceContacts(String sessionid, java.util.List<String> contacts, Long audienceId) {
        super(Everycircuitapi.this, "POST", REST_PATH, null, Void.class);
        Preconditions.checkNotNull(sessionid, "Required parameter sessionid must be specified.");
        this.sessionid = sessionid;
        Preconditions.checkNotNull(contacts, "Required parameter contacts must be specified.");
        this.contacts = contacts;
        Preconditions.checkNotNull(audienceId, "Required parameter audienceId must be specified.");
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

      @Key
      private Long audienceId;

      public Long getAudienceId() {
        return audienceId;
      }

      public InsertAudienceContacts setAudienceId(Long audienceId) {
        this.audienceId = audienceId;
        return this;
      }

      /**
       * Stored by reference; setContacts and the constructor keep the caller's list object itself.
       */
      @Key
      private java.util.List<String> contacts;

      public java.util.List<String> getContacts() {
        return contacts;
      }

      public InsertAudienceContacts setContacts(java.util.List<String> contacts) {
        this.contacts = contacts;
        return this;
      }

      @Key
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
     * POST with no body whose response is decoded into an AudienceBackend; sessionid and name are
     * required.
     */
    public class InsertAudience extends EverycircuitapiRequest<AudienceBackend> {

      private static final String REST_PATH = "pathInsertAudience";

      /**
       * Checks sessionid before name, so when both are null the message names sessionid.
       */
      public InsertAudience(String sessionid, String name) {
        super(Everycircuitapi.this, "POST", REST_PATH, null, AudienceBackend.class);
        Preconditions.checkNotNull(sessionid, "Required parameter sessionid must be specified.");
        this.sessionid = sessionid;
        Preconditions.checkNotNull(name, "Required parameter name must be specified.");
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
       * Optional here and not a constructor argument; left out while null.
       */
      @Key
      private Long audienceId;

      public Long getAudienceId() {
        return audienceId;
      }

      public InsertAudience setAudienceId(Long audienceId) {
        this.audienceId = audienceId;
        return this;
      }

      @Key
      private String sessionid;

      public String getSessionid() {
        return sessionid;
      }

      public InsertAudience setSessionid(String sessionid) {
        this.sessionid = sessionid;
        return this;
      }

      /**
       * Required at construction and sent as a query value.
       */
      @Key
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
     * GET whose response is decoded into a UserBackend; both values are path segments.
     */
    public class GetUser extends EverycircuitapiRequest<UserBackend> {

      /**
       * With getusername u1 and sessionid s1 the path is userbackend/u1/s1.
       */
      private static final String REST_PATH = "userbackend/{getusername}/{sessionid}";

      /**
       * Checks getusername before sessionid; a GET has no body.
       */
      public GetUser(String getusername, String sessionid) {
        super(Everycircuitapi.this, "GET", REST_PATH, null, UserBackend.class);
        Preconditions.checkNotNull(getusername, "Required parameter getusername must be specified.");
        this.getusername = getusername;
        Preconditions.checkNotNull(sessionid, "Required parameter sessionid must be specified.");
        this.sessionid = sessionid;
      }

      /**
       * Public only so the same URL can be sent with the HEAD verb; returns the unparsed response.
       */
      @Override
      public HttpResponse executeUsingHead() throws IOException {
        return super.executeUsingHead();
      }

      @Override
      public HttpRequest buildHttpRequestUsingHead() throws IOException {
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

      /**
       * Bound by name to the {getusername} placeholder.
       */
      @Key
      private String getusername;

      public String getGetusername() {
        return getusername;
      }

      public GetUser setGetusername(String getusername) {
        this.getusername = getusername;
        return this;
      }

      @Key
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
     * GET whose response is decoded into a SessionBackend; email, installationid and password are
     * optional query values.
     */
    public class GetSessionGeneral extends EverycircuitapiRequest<SessionBackend> {

      /**
       * The same prefix as GetSession's path, but with no placeholder, so installationid travels
       * in the query here.
       */
      private static final String REST_PATH = "sessionbackend";

      /**
       * No required values; a fresh request carries none of the three fields.
       */
      public GetSessionGeneral() {
        super(Everycircuitapi.this, "GET", REST_PATH, null, SessionBackend.class);
      }

      /**
       * Public only so the same URL can be sent with the HEAD verb.
       */
      @Override
      public HttpResponse executeUsingHead() throws IOException {
        return super.executeUsingHead();
      }

      @Override
      public HttpRequest buildHttpRequestUsingHead() throws IOException {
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

      @Key
      private String email;

      public String getEmail() {
        return email;
      }

      public GetSessionGeneral setEmail(String email) {
        this.email = email;
        return this;
      }

      /**
       * Optional here, while GetSession requires it as a path segment.
       */
      @Key
      private String installationid;

      public String getInstallationid() {
        return installationid;
      }

      public GetSessionGeneral setInstallationid(String installationid) {
        this.installationid = installationid;
        return this;
      }

      @Key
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
     * GET whose response is decoded into a SessionBackend, with installationid as the one path
     * segment.
     */
    public class GetSession extends EverycircuitapiRequest<SessionBackend> {

      /**
       * With installationid i1 the path is sessionbackend/i1.
       */
      private static final String REST_PATH = "sessionbackend/{installationid}";

      /**
       * installationid is checked before it is stored.
       */
      public GetSession(String installationid) {
        super(Everycircuitapi.this, "GET", REST_PATH, null, SessionBackend.class);
        Preconditions.checkNotNull(installationid, "Required parameter installationid must be specified.");
        this.installationid = installationid;
      }

      @Override
      public HttpResponse executeUsingHead() throws IOException {
        return super.executeUsingHead();
      }

      @Override
      public HttpRequest buildHttpRequestUsingHead() throws IOException {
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

      /**
       * Bound by name to the {installationid} placeholder.
       */
      @Key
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

    /**
     * GET whose response is decoded into an ApplicationDetailsBackend; sessionid is the one path
     * segment.
     */
    public class GetApplicationDetails extends EverycircuitapiRequest<ApplicationDetailsBackend> {

      /**
       * With sessionid s1 the path is applicationdetailsbackend/s1.
       */
      private static final String REST_PATH = "applicationdetailsbackend/{sessionid}";

      /**
       * No body for a GET; sessionid is checked before it is stored.
       */
      public GetApplicationDetails(
          String sessionid) {
        super(
            Everycircuitapi.this, "GET", REST_PATH, null, ApplicationDetailsBackend.class);

        Preconditions.checkNotNull(sessionid, "Required parameter sessionid must be specified.");
        this.sessionid = sessionid;



      }

      /**
       * Public only so the same URL can be sent as a HEAD request.
       */
      @Override
      public HttpRequest buildHttpRequestUsingHead() throws IOException {
        return super.buildHttpRequestUsingHead();
      }

      @Override
      public HttpResponse executeUsingHead() throws IOException {
        return super.executeUsingHead();
      }


      /**
       * Bound by name to the {sessionid} placeholder.
       */
      @Key
      private String sessionid;

      public String getSessionid() {
        return this.sessionid;
      }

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

      @Override
      public GetApplicationDetails set(String parameterName, Object value) {
        return (GetApplicationDetails) super.set(parameterName, value);
      }
    }

    /**
     * GET whose response is decoded into a CircuitBackend; id, loadnetlist and sessionid are all
     * path segments.
     */
    public class Get extends EverycircuitapiRequest<CircuitBackend> {

      /**
       * With id 42, loadnetlist true and sessionid s1 the path is circuitbackend/42/true/s1, the
       * Boolean rendered as its text form.
       */
      private static final String REST_PATH = "circuitbackend/{id}/{loadnetlist}/{sessionid}";

      /**
       * Checks id, then loadnetlist, then sessionid; each fills one segment, so none may be null.
       */
      public Get(
          Long id, Boolean loadnetlist, String sessionid) {
        super(
            Everycircuitapi.this, "GET", REST_PATH, null, CircuitBackend.class);

        Preconditions.checkNotNull(id, "Required parameter id must be specified.");
        this.id = id;

        Preconditions.checkNotNull(loadnetlist, "Required parameter loadnetlist must be specified.");
        this.loadnetlist = loadnetlist;

        Preconditions.checkNotNull(sessionid, "Required parameter sessionid must be specified.");
        this.sessionid = sessionid;



      }

      /**
       * Public only so the same URL can be sent as a HEAD request.
       */
      @Override
      public HttpRequest buildHttpRequestUsingHead() throws IOException {
        return super.buildHttpRequestUsingHead();
      }

      @Override
      public HttpResponse executeUsingHead() throws IOException {
        return super.executeUsingHead();
      }


      @Key
      private Long id;

      /**
       * Boxed Boolean; the constructor forbids null because the segment would otherwise be empty.
       */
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
     * POST with no body and a Void response; email is the only value and a path segment.
     */
    public class ForgotPassword extends EverycircuitapiRequest<Void> {

      /**
       * With email e the path is forgotPassword/e.
       */
      private static final String REST_PATH = "forgotPassword/{email}";

      /**
       * email is checked before it is stored.
       */
      public ForgotPassword(
          String email) {
        super(
            Everycircuitapi.this, "POST", REST_PATH, null, Void.class);

        Preconditions.checkNotNull(email, "Required parameter email must be specified.");
        this.email = email;



      }


      /**
       * Bound by name to the {email} placeholder.
       */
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
     * POST with no body and a Void response; sessionid, count and campaignId are required, dryrun
     * optional, and all travel in the query.
     */
    public class DispatchCampaign extends EverycircuitapiRequest<Void> {

      /**
       * A fixed path with no placeholders.
       */
      private static final String REST_PATH = "pathDispatchCampaign";

      /**
       * Checks sessionid, then count, then campaignId; dryrun starts null and is left out until
       * set.
       */
      public DispatchCampaign(
          String sessionid, Integer count, Long campaignId) {
        super(
            Everycircuitapi.this, "POST", REST_PATH, null, Void.class);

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
       * Boxed Boolean; null leaves it out of the query, which differs from sending false.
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

      /**
       * Stored unchecked; nothing here restricts the count.
       */
      public DispatchCampaign setCount(
          Integer count) {
        this.count = count;
        return this;
      }
      public Boolean getDryrun() {
        return this.dryrun;
      }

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
     * POST with no body whose response is decoded into a UserBackend; sessionid and resource are
     * both required query values.
     */
    public class DirectupdateUser extends EverycircuitapiRequest<UserBackend> {

      /**
       * A fixed path, so both values go into the query string.
       */
      private static final String REST_PATH = "pathDirectupdateUser";

      /**
       * Checks sessionid before resource.
       */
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

      /**
       * A String parameter rather than a body, so its whole text travels in the URL.
       */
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
     * POST with no body whose response is decoded into a CircuitSessionBackend; sessionid and
     * resource travel in the query.
     */
    public class DirectupdateCircuitSession extends EverycircuitapiRequest<CircuitSessionBackend> {

      private static final String REST_PATH = "pathDirectupdateCircuitSession";

      /**
       * Checks sessionid before resource.
       */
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

      /**
       * Sent as a query value; the request body stays empty.
       */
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
     * POST with no body whose response is decoded into a CircuitBackend; unlike Update, the
     * circuit data is a String parameter, not a body.
     */
    public class Directupdate extends EverycircuitapiRequest<CircuitBackend> {

      private static final String REST_PATH = "pathDirectupdate";

      /**
       * Checks sessionid before resource.
       */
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

      /**
       * Carried in the query string, so its length adds directly to the URL.
       */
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
     * POST with no body whose response is decoded into a UserBackend; password, email and the
     * optional deviceDetails all go into the query.
     */
    public class DirectsignInUserGeneral extends EverycircuitapiRequest<UserBackend> {

      /**
       * A fixed path, so neither email nor password is a path segment here.
       */
      private static final String REST_PATH = "pathDirectsignInUserGeneral";

      /**
       * Checks password before email, the reverse of SignInUserGeneral, so with both null the
       * message names password.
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
       * Optional; left out while null.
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
     * POST with no body whose response is decoded into a UserBackend; sessionid is required and
     * seven profile values are optional, all in the query.
     */
    public class DirectsetProfile extends EverycircuitapiRequest<UserBackend> {

      private static final String REST_PATH = "pathDirectsetProfile";

      /**
       * Only sessionid is checked; every profile field starts null.
       */
      public DirectsetProfile(
          String sessionid) {
        super(
            Everycircuitapi.this, "POST", REST_PATH, null, UserBackend.class);

        Preconditions.checkNotNull(sessionid, "Required parameter sessionid must be specified.");
        this.sessionid = sessionid;



      }


      @Key
      private String sessionid;

      /**
       * Boxed Long; null leaves it out rather than sending zero.
       */
      @Key
      private Long id;

      /**
       * Optional Integer sent as given.
       */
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
     * POST with no body whose response is decoded into a CommentBackend; status, id and sessionid
     * are required, reason and reasonComment optional.
     */
    public class DirectreportComment extends EverycircuitapiRequest<CommentBackend> {

      private static final String REST_PATH = "pathDirectreportComment";

      /**
       * Checks status, then id, then sessionid.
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
       * Optional Integer, separate from status.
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

    /**
     * POST with no body whose response is decoded into a SessionBackend; the three optional fields
     * go into the query.
     */
    public class DirectgetSessionGeneral extends EverycircuitapiRequest<SessionBackend> {

      private static final String REST_PATH = "pathDirectgetSessionGeneral";

      /**
       * Create a request for the pathDirectgetSessionGeneral method.
       */
      public DirectgetSessionGeneral() {
        // No required values, so nothing is checked here.
        super(Everycircuitapi.this, "POST", REST_PATH, null, SessionBackend.class);
      }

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


      /**
       * Optional; left out while null, as are installationid and password.
       */
      @Key
      private java.lang.String email;

      public java.lang.String getEmail() {
        return email;
      }

      public DirectgetSessionGeneral setEmail(java.lang.String email) {
        this.email = email;
        return this;
      }

      @Key
      private java.lang.String installationid;

      public java.lang.String getInstallationid() {
        return installationid;
      }

      public DirectgetSessionGeneral setInstallationid(java.lang.String installationid) {
        this.installationid = installationid;
        return this;
      }

      @Key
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
     * POST with no body whose response is decoded into a BookmarkBackend; sessionid and resource
     * are both required query values.
     */
    public class DirectinsertBookmark extends EverycircuitapiRequest<BookmarkBackend> {

      /**
       * A fixed path with no placeholders.
       */
      private static final String REST_PATH = "pathDirectinsertBookmark";

      /**
       * Create a request for the pathDirectinsertBookmark method.
       */
      public DirectinsertBookmark(java.lang.String sessionid, java.lang.String resource) {
        super(Everycircuitapi.this, "POST", REST_PATH, null, BookmarkBackend.class);
        // Each required argument goes through Preconditions.checkNotNull, with a message naming
        // that parameter, before it is stored. The setResource and setSessionid setters below do
        // not make that call, so a value set later is stored without it.
        Preconditions.checkNotNull(sessionid, "Required parameter sessionid must be specified.");
        this.sessionid = sessionid;
        Preconditions.checkNotNull(resource, "Required parameter resource must be specified.");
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
       * A String parameter, unlike the BookmarkBackend body InsertBookmark sends.
       */
      @Key
      private java.lang.String resource;
      
      public java.lang.String getResource() {
        return resource;
      }

      public DirectinsertBookmark setResource(java.lang.String resource) {
        this.resource = resource;
        return this;
      }

      @Key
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
     * POST with no body whose response is decoded into a UserBackend; sessionid and getusername
     * travel in the query rather than the path.
     */
    public class DirectgetUser extends EverycircuitapiRequest<UserBackend> {

      private static final String REST_PATH = "pathDirectgetUser";

      /**
       * Create a request for the pathDirectgetUser method.
       */
      public DirectgetUser(java.lang.String sessionid, java.lang.String getusername) {
        // Checks sessionid before getusername, the reverse of GetUser.
        super(Everycircuitapi.this, "POST", REST_PATH, null, UserBackend.class);
        Preconditions.checkNotNull(sessionid, "Required parameter sessionid must be specified.");
        this.sessionid = sessionid;
        Preconditions.checkNotNull(getusername, "Required parameter getusername must be specified.");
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
       * Sent as a query value named getusername.
       */
      @Key
      private java.lang.String getusername;
      
      public java.lang.String getGetusername() {
        return getusername;
      }

      public DirectgetUser setGetusername(java.lang.String getusername) {
        this.getusername = getusername;
        return this;
      }

      @Key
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
     * POST with no body whose response is decoded into a CommentBackend; sessionid and resource
     * travel in the query.
     */
    public class DirectinsertComment extends EverycircuitapiRequest<CommentBackend> {

      private static final String REST_PATH = "pathDirectinsertComment";

      /**
       * Create a request for the pathDirectinsertComment method.
       */
      public DirectinsertComment(java.lang.String sessionid, java.lang.String resource) {
        // Checks sessionid before resource.
        super(Everycircuitapi.this, "POST", REST_PATH, null, CommentBackend.class);
        Preconditions.checkNotNull(sessionid, "Required parameter sessionid must be specified.");
        this.sessionid = sessionid;
        Preconditions.checkNotNull(resource, "Required parameter resource must be specified.");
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


      /**
       * A String parameter rather than the CommentBackend body InsertComment sends.
       */
      @Key
      private java.lang.String resource;
      
      public java.lang.String getResource() {
        return resource;
      }

      public DirectinsertComment setResource(java.lang.String resource) {
        this.resource = resource;
        return this;
      }

      @Key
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
     * POST with no body whose response is decoded into CollectionResponseCircuitBackend; the same
     * six required values as List, sent with POST to a fixed path.
     */
    public class Directlist extends EverycircuitapiRequest<CollectionResponseCircuitBackend> {

      /**
       * A fixed path, so all six values go into the query string.
       */
      private static final String REST_PATH = "pathDirectlist";

      /**
       * Create a request for the pathDirectlist method.
       */
      public Directlist(java.lang.String listforusername, java.lang.String searchkeywords, java.lang.Integer limit, java.lang.Integer sortorder, java.lang.String sessionid, java.lang.String cursor) {
        // Checks run in argument order, so the first null argument names itself in the message.
        super(Everycircuitapi.this, "POST", REST_PATH, null, CollectionResponseCircuitBackend.class);
        Preconditions.checkNotNull(listforusername, "Required parameter listforusername must be specified.");
        this.listforusername = listforusername;
        Preconditions.checkNotNull(searchkeywords, "Required parameter searchkeywords must be specified.");
        this.searchkeywords = searchkeywords;
        // limit and sortorder are boxed Integers, so null stays representable. A later
        // setLimit(null) or setSortorder(null) stores null without the constructor's
        // Preconditions.checkNotNull call.
        Preconditions.checkNotNull(limit, "Required parameter limit must be specified.");
        this.limit = limit;
        Preconditions.checkNotNull(sortorder, "Required parameter sortorder must be specified.");
        this.sortorder = sortorder;
        Preconditions.checkNotNull(sessionid, "Required parameter sessionid must be specified.");
        this.sessionid = sessionid;
        Preconditions.checkNotNull(cursor, "Required parameter cursor must be specified.");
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


      /**
       * Required at construction; sent as given.
       */
      @Key
      
      private java.lang.String listforusername;
      
      public java.lang.String getListforusername() {
        return listforusername;
      }

      public Directlist setListforusername(java.lang.String listforusername) {
        this.listforusername = listforusername;
        return this;
      }

      @Key
      
      private java.lang.String searchkeywords;
      
      public java.lang.String getSearchkeywords() {
        return searchkeywords;
      }

      public Directlist setSearchkeywords(java.lang.String searchkeywords) {
        this.searchkeywords = searchkeywords;
        return this;
      }

      @Key
      
      private java.lang.Integer limit;
      
      public java.lang.Integer getLimit() {
        return limit;
      }

      public Directlist setLimit(java.lang.Integer limit) {
        this.limit = limit;
        return this;
      }

      /**
       * Boxed Integer; nothing here restricts which values are accepted.
       */
      @Key
      
      private java.lang.Integer sortorder;
      
      public java.lang.Integer getSortorder() {
        return sortorder;
      }

      public Directlist setSortorder(java.lang.Integer sortorder) {
        this.sortorder = sortorder;
        return this;
      }

      @Key
      
      private java.lang.String sessionid;
      
      public java.lang.String getSessionid() {
        return sessionid;
      }

      public Directlist setSessionid(java.lang.String sessionid) {
        this.sessionid = sessionid;
        return this;
      }

      @Key
      
      private java.lang.String cursor;
      
      public java.lang.String getCursor() {
        return cursor;
      }

      /**
       * setCursor replaces the cursor given at construction. The new value is stored as given,
       * with no call to Preconditions.checkNotNull.
       */
      public Directlist setCursor(java.lang.String cursor) {
        this.cursor = cursor;
        return this;
      }

    }

    /**
     * POST with no body whose response is decoded into CollectionResponseBookmarkBackend;
     * sessionid, cursor and limit are required query values.
     */
    public class DirectlistBookmarks extends EverycircuitapiRequest<CollectionResponseBookmarkBackend> {

      private static final String REST_PATH = "pathDirectlistBookmarks";

      /**
       * Create a request for the pathDirectlistBookmarks method.
       */
      public DirectlistBookmarks(java.lang.String sessionid, java.lang.String cursor, java.lang.Integer limit) {
        // Checks sessionid, then cursor, then limit.
        super(Everycircuitapi.this, "POST", REST_PATH, null, CollectionResponseBookmarkBackend.class);
        Preconditions.checkNotNull(sessionid, "Required parameter sessionid must be specified.");
        this.sessionid = sessionid;
        Preconditions.checkNotNull(cursor, "Required parameter cursor must be specified.");
        this.cursor = cursor;
        Preconditions.checkNotNull(limit, "Required parameter limit must be specified.");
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


      @Key
      
      private java.lang.String sessionid;
      
      public java.lang.String getSessionid() {
        return sessionid;
      }

      public DirectlistBookmarks setSessionid(java.lang.String sessionid) {
        this.sessionid = sessionid;
        return this;
      }

      /**
       * Required at construction, so a first request needs a non-null cursor, which may be empty.
       */
      @Key
      
      private java.lang.String cursor;
      
      public java.lang.String getCursor() {
        return cursor;
      }

      public DirectlistBookmarks setCursor(java.lang.String cursor) {
        this.cursor = cursor;
        return this;
      }

      @Key
      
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
     * POST with no body whose response is decoded into CollectionResponseCommentBackend; four
     * required query values.
     */
    public class DirectlistComments extends EverycircuitapiRequest<CollectionResponseCommentBackend> {

      private static final String REST_PATH = "pathDirectlistComments";

      /**
       * Create a request for the pathDirectlistComments method.
       */
      public DirectlistComments(java.lang.String sessionid, java.lang.String cursor, java.lang.Integer limit, java.lang.Long globalId) {
        // Checks run in argument order: sessionid, cursor, limit, globalId.
        super(Everycircuitapi.this, "POST", REST_PATH, null, CollectionResponseCommentBackend.class);
        Preconditions.checkNotNull(sessionid, "Required parameter sessionid must be specified.");
        this.sessionid = sessionid;
        Preconditions.checkNotNull(cursor, "Required parameter cursor must be specified.");
        this.cursor = cursor;
        Preconditions.checkNotNull(limit, "Required parameter limit must be specified.");
        this.limit = limit;
        Preconditions.checkNotNull(globalId, "Required parameter globalId must be specified.");
        // The constructor stores globalId last. It goes through the same Preconditions.checkNotNull
        // call as the three arguments before it.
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


      @Key
      
      private java.lang.String sessionid;
      
      public java.lang.String getSessionid() {
        return sessionid;
      }

      public DirectlistComments setSessionid(java.lang.String sessionid) {
        this.sessionid = sessionid;
        return this;
      }

      @Key
      
      private java.lang.String cursor;
      
      public java.lang.String getCursor() {
        return cursor;
      }

      public DirectlistComments setCursor(java.lang.String cursor) {
        this.cursor = cursor;
        return this;
      }

      @Key
      
      private java.lang.Integer limit;
      
      public java.lang.Integer getLimit() {
        return limit;
      }

      public DirectlistComments setLimit(java.lang.Integer limit) {
        this.limit = limit;
        return this;
      }

      /**
       * Boxed Long sent as a number in the query.
       */
      @Key
      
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
     * POST with no body whose response is decoded into CollectionResponseSummaryBackend; cursor,
     * limit and sessionid are optional.
     */
    public class DirectlistSummaries extends EverycircuitapiRequest<CollectionResponseSummaryBackend> {

      private static final String REST_PATH = "pathDirectlistSummaries";

      /**
       * Create a request for the pathDirectlistSummaries method.
       */
      public DirectlistSummaries() {
        // No required values; a fresh request carries none of the three fields.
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


      @Key
      
      private java.lang.String cursor;
      
      public java.lang.String getCursor() {
        return cursor;
      }

      public DirectlistSummaries setCursor(java.lang.String cursor) {
        this.cursor = cursor;
        return this;
      }

      /**
       * Boxed Integer; null leaves it out of the query.
       */
      @Key
      
      private java.lang.Integer limit;
      
      public java.lang.Integer getLimit() {
        return limit;
      }

      public DirectlistSummaries setLimit(java.lang.Integer limit) {
        this.limit = limit;
        return this;
      }

      @Key
      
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
     * POST with no body and a Void response; licensekey and sessionid are optional query values.
     */
    public class DirectprocessLicenseKey extends EverycircuitapiRequest<Void> {

      private static final String REST_PATH = "pathDirectprocessLicenseKey";

      /**
       * Create a request for the pathDirectprocessLicenseKey method.
       */
      public DirectprocessLicenseKey() {
        // No required values, so nothing is checked.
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


      /**
       * Optional; left out of the query while null.
       */
      @Key
      
      private java.lang.String licensekey;
      
      public java.lang.String getLicensekey() {
        return licensekey;
      }

      public DirectprocessLicenseKey setLicensekey(java.lang.String licensekey) {
        this.licensekey = licensekey;
        return this;
      }

      @Key
      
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
     * POST with no body whose response is decoded into a UserBackend; resource is required and
     * deviceDetails optional.
     */
    public class DirectregisterUser extends EverycircuitapiRequest<UserBackend> {

      private static final String REST_PATH = "pathDirectregisterUser";

      /**
       * Create a request for the pathDirectregisterUser method.
       */
      public DirectregisterUser(java.lang.String resource) {
        // Only resource is checked; deviceDetails starts null.
        super(Everycircuitapi.this, "POST", REST_PATH, null, UserBackend.class);
        Preconditions.checkNotNull(resource, "Required parameter resource must be specified.");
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
       * Optional; left out while null.
       */
      @Key
      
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
       * its value as given, without calling Preconditions.checkNotNull.
       */
      @Key
      
      private java.lang.String resource;
      
      public java.lang.String getResource() {
        return resource;
      }

      public DirectregisterUser setResource(java.lang.String resource) {
        this.resource = resource;
        return this;
      }
    }

        /**
         * POST with no body and a Void response; analytics and sessionid are optional query
         * values.
         */
        public class Analytics extends EverycircuitapiRequest<Void> {

            /**
             * A fixed path, so both fields go into the query string.
             */
            private static final String REST_PATH = "analytics";

            /**
             * No required values, so nothing is checked.
             */
            public Analytics() {
                super(Everycircuitapi.this, "POST", REST_PATH, null, Void.class);
            }

            @Override
            public Analytics setAlt(String alt) {
                return (Analytics) super.setAlt(alt);
            }

            @Override
            public Analytics setFields(String fields) {
                return (Analytics) super.setFields(fields);
            }

            @Override
            public Analytics setKey(String key) {
                return (Analytics) super.setKey(key);
            }

            @Override
            public Analytics setOauthToken(String oauthToken) {
                return (Analytics) super.setOauthToken(oauthToken);
            }

            @Override
            public Analytics setPrettyPrint(Boolean prettyPrint) {
                return (Analytics) super.setPrettyPrint(prettyPrint);
            }

            @Override
            public Analytics setQuotaUser(String quotaUser) {
                return (Analytics) super.setQuotaUser(quotaUser);
            }

            @Override
            public Analytics setUserIp(String userIp) {
                return (Analytics) super.setUserIp(userIp);
            }

            /**
             * A String sent as a query value, so its whole text travels in the URL.
             */
            @Key
            private String analytics;

            public String getAnalytics() {
                return analytics;
            }

            public Analytics setAnalytics(String analytics) {
                this.analytics = analytics;
                return this;
            }

            @Key
            private String sessionid;

            public String getSessionid() {
                return sessionid;
            }

            public Analytics setSessionid(String sessionid) {
                this.sessionid = sessionid;
                return this;
            }

            /**
             * Names matching analytics or sessionid write those fields; others become extra query
             * values.
             */
            @Override
            public Analytics set(String parameterName, Object value) {
                return (Analytics) super.set(parameterName, value);
            }
        }

        /**
         * POST with no body whose response is decoded into a UserPrivilegesBackend; id and
         * sessionid are required, commentWeight optional.
         */
        public class AssignPrivileges extends EverycircuitapiRequest<UserPrivilegesBackend> {

            /**
             * A fixed path, so all three values go into the query string.
             */
            private static final String REST_PATH = "pathAssignPrivileges";

            public AssignPrivileges(Long id, String sessionid) {
                super(Everycircuitapi.this, "POST", REST_PATH, null, UserPrivilegesBackend.class);
                // Each required value goes to Preconditions.checkNotNull with a message naming it
                // before it is stored. Only the constructors do this, and every request class
                // follows the same pattern.
                Preconditions.checkNotNull(id, "Required parameter id must be specified.");
                this.id = id;
                Preconditions.checkNotNull(sessionid, "Required parameter sessionid must be specified.");
                this.sessionid = sessionid;
            }

            @Override
            public AssignPrivileges setAlt(String alt) {
                return (AssignPrivileges) super.setAlt(alt);
            }

            @Override
            public AssignPrivileges setFields(String fields) {
                return (AssignPrivileges) super.setFields(fields);
            }

            @Override
            public AssignPrivileges setKey(String key) {
                return (AssignPrivileges) super.setKey(key);
            }

            @Override
            public AssignPrivileges setOauthToken(String oauthToken) {
                return (AssignPrivileges) super.setOauthToken(oauthToken);
            }

            @Override
            public AssignPrivileges setPrettyPrint(Boolean prettyPrint) {
                return (AssignPrivileges) super.setPrettyPrint(prettyPrint);
            }

            @Override
            public AssignPrivileges setQuotaUser(String quotaUser) {
                return (AssignPrivileges) super.setQuotaUser(quotaUser);
            }

            @Override
            public AssignPrivileges setUserIp(String userIp) {
                return (AssignPrivileges) super.setUserIp(userIp);
            }

            /**
             * Optional Integer; left out while null, and its range is not checked here.
             */
            @Key
            private Integer commentWeight;

            public Integer getCommentWeight() {
                return commentWeight;
            }

            public AssignPrivileges setCommentWeight(Integer commentWeight) {
                this.commentWeight = commentWeight;
                return this;
            }

            @Key
            private Long id;

            public Long getId() {
                return id;
            }

            public AssignPrivileges setId(Long id) {
                this.id = id;
                return this;
            }

            @Key
            private String sessionid;

            public String getSessionid() {
                return sessionid;
            }

            public AssignPrivileges setSessionid(String sessionid) {
                this.sessionid = sessionid;
                return this;
            }

            @Override
            public AssignPrivileges set(String parameterName, Object value) {
                return (AssignPrivileges) super.set(parameterName, value);
            }
        }

        /**
         * DELETE with no body and a Void response; id, localid and sessionid are the three path
         * segments.
         */
        public class Delete extends EverycircuitapiRequest<Void> {

            /**
             * With id 7, localid a and sessionid s1 the path is circuit/7/a/s1.
             */
            private static final String REST_PATH = "circuit/{id}/{localid}/{sessionid}";

            public Delete(Long id, String localid, String sessionid) {
                // Checks id, then localid, then sessionid; each fills one segment, so none may be
                // null.
                super(Everycircuitapi.this, "DELETE", REST_PATH, null, Void.class);
                Preconditions.checkNotNull(id, "Required parameter id must be specified.");
                this.id = id;
                Preconditions.checkNotNull(localid, "Required parameter localid must be specified.");
                this.localid = localid;
                Preconditions.checkNotNull(sessionid, "Required parameter sessionid must be specified.");
                this.sessionid = sessionid;
            }

            @Override
            public Delete setAlt(String alt) {
                return (Delete) super.setAlt(alt);
            }

            @Override
            public Delete setFields(String fields) {
                return (Delete) super.setFields(fields);
            }

            @Override
            public Delete setKey(String key) {
                return (Delete) super.setKey(key);
            }

            @Override
            public Delete setOauthToken(String oauthToken) {
                return (Delete) super.setOauthToken(oauthToken);
            }

            @Override
            public Delete setPrettyPrint(Boolean prettyPrint) {
                return (Delete) super.setPrettyPrint(prettyPrint);
            }

            @Override
            public Delete setQuotaUser(String quotaUser) {
                return (Delete) super.setQuotaUser(quotaUser);
            }

            @Override
            public Delete setUserIp(String userIp) {
                return (Delete) super.setUserIp(userIp);
            }

            @Key
            private Long id;

            public Long getId() {
                return id;
            }

            public Delete setId(Long id) {
                this.id = id;
                return this;
            }

            /**
             * Bound by name to the {localid} placeholder.
             */
            @Key
            private String localid;

            public String getLocalid() {
                return localid;
            }

            public Delete setLocalid(String localid) {
                this.localid = localid;
                return this;
            }

            @Key
            private String sessionid;

            public String getSessionid() {
                return sessionid;
            }

            public Delete setSessionid(String sessionid) {
                this.sessionid = sessionid;
                return this;
            }

            @Override
            public Delete set(String parameterName, Object value) {
                return (Delete) super.set(parameterName, value);
            }
        }

        /**
         * POST with no body and a Void response; sessionid and campaignId are required, count
         * optional, all in the query.
         */
        public class ClearCampaign extends EverycircuitapiRequest<Void> {

            private static final String REST_PATH = "pathClearCampaign";

            /**
             * Checks sessionid before campaignId; count starts null.
             */
            public ClearCampaign(String sessionid, Long campaignId) {
                super(Everycircuitapi.this, "POST", REST_PATH, null, Void.class);
                Preconditions.checkNotNull(sessionid, "Required parameter sessionid must be specified.");
                this.sessionid = sessionid;
                Preconditions.checkNotNull(campaignId, "Required parameter campaignId must be specified.");
                this.campaignId = campaignId;
            }

            @Override
            public ClearCampaign setAlt(String alt) {
                return (ClearCampaign) super.setAlt(alt);
            }

            @Override
            public ClearCampaign setFields(String fields) {
                return (ClearCampaign) super.setFields(fields);
            }

            @Override
            public ClearCampaign setKey(String key) {
                return (ClearCampaign) super.setKey(key);
            }

            @Override
            public ClearCampaign setOauthToken(String oauthToken) {
                return (ClearCampaign) super.setOauthToken(oauthToken);
            }

            @Override
            public ClearCampaign setPrettyPrint(Boolean prettyPrint) {
                return (ClearCampaign) super.setPrettyPrint(prettyPrint);
            }

            @Override
            public ClearCampaign setQuotaUser(String quotaUser) {
                return (ClearCampaign) super.setQuotaUser(quotaUser);
            }

            @Override
            public ClearCampaign setUserIp(String userIp) {
                return (ClearCampaign) super.setUserIp(userIp);
            }

            /**
             * Optional Integer; left out while null.
             */
            @Key
            private Integer count;

            public Integer getCount() {
                return count;
            }

            public ClearCampaign setCount(Integer count) {
                this.count = count;
                return this;
            }

            @Key
            private String sessionid;

            public String getSessionid() {
                return sessionid;
            }

            public ClearCampaign setSessionid(String sessionid) {
                this.sessionid = sessionid;
                return this;
            }

            @Key
            private Long campaignId;

            public Long getCampaignId() {
                return campaignId;
            }

            public ClearCampaign setCampaignId(Long campaignId) {
                this.campaignId = campaignId;
                return this;
            }

            @Override
            public ClearCampaign set(String parameterName, Object value) {
                return (ClearCampaign) super.set(parameterName, value);
            }
        }

        /**
         * DELETE with no body and a Void response; id and sessionid are the two path segments.
         */
        public class DeleteBookmark extends EverycircuitapiRequest<Void> {

            /**
             * With id 7 and sessionid s1 the path is bookmark/7/s1.
             */
            private static final String REST_PATH = "bookmark/{id}/{sessionid}";

            public DeleteBookmark(Long id, String sessionid) {
                // Checks id before sessionid.
                super(Everycircuitapi.this, "DELETE", REST_PATH, null, Void.class);
                Preconditions.checkNotNull(id, "Required parameter id must be specified.");
                this.id = id;
                Preconditions.checkNotNull(sessionid, "Required parameter sessionid must be specified.");
                this.sessionid = sessionid;
            }

            @Override
            public DeleteBookmark setAlt(String alt) {
                return (DeleteBookmark) super.setAlt(alt);
            }

            @Override
            public DeleteBookmark setFields(String fields) {
                return (DeleteBookmark) super.setFields(fields);
            }

            @Override
            public DeleteBookmark setKey(String key) {
                return (DeleteBookmark) super.setKey(key);
            }

            @Override
            public DeleteBookmark setOauthToken(String oauthToken) {
                return (DeleteBookmark) super.setOauthToken(oauthToken);
            }

            @Override
            public DeleteBookmark setPrettyPrint(Boolean prettyPrint) {
                return (DeleteBookmark) super.setPrettyPrint(prettyPrint);
            }

            @Override
            public DeleteBookmark setQuotaUser(String quotaUser) {
                return (DeleteBookmark) super.setQuotaUser(quotaUser);
            }

            @Override
            public DeleteBookmark setUserIp(String userIp) {
                return (DeleteBookmark) super.setUserIp(userIp);
            }

            @Key
            private Long id;

            public Long getId() {
                return id;
            }

            public DeleteBookmark setId(Long id) {
                this.id = id;
                return this;
            }

            @Key
            private String sessionid;

            public String getSessionid() {
                return sessionid;
            }

            public DeleteBookmark setSessionid(String sessionid) {
                this.sessionid = sessionid;
                return this;
            }

            @Override
            public DeleteBookmark set(String parameterName, Object value) {
                return (DeleteBookmark) super.set(parameterName, value);
            }
        }

        /**
         * POST with no body and a Void response; sessionid and id travel in the query since the
         * path has no placeholders.
         */
        public class DeleteComment extends EverycircuitapiRequest<Void> {

            /**
             * A fixed path with no placeholders.
             */
            private static final String REST_PATH = "pathDirectdeleteComment";

            /**
             * Checks sessionid before id.
             */
            public DeleteComment(String sessionid, Long id) {
                super(Everycircuitapi.this, "POST", REST_PATH, null, Void.class);
                Preconditions.checkNotNull(sessionid, "Required parameter sessionid must be specified.");
                this.sessionid = sessionid;
                Preconditions.checkNotNull(id, "Required parameter id must be specified.");
                this.id = id;
            }

            @Override
            public DeleteComment setAlt(String alt) {
                return (DeleteComment) super.setAlt(alt);
            }

            @Override
            public DeleteComment setFields(String fields) {
                return (DeleteComment) super.setFields(fields);
            }

            @Override
            public DeleteComment setKey(String key) {
                return (DeleteComment) super.setKey(key);
            }

            @Override
            public DeleteComment setOauthToken(String oauthToken) {
                return (DeleteComment) super.setOauthToken(oauthToken);
            }

            @Override
            public DeleteComment setPrettyPrint(Boolean prettyPrint) {
                return (DeleteComment) super.setPrettyPrint(prettyPrint);
            }

            @Override
            public DeleteComment setQuotaUser(String quotaUser) {
                return (DeleteComment) super.setQuotaUser(quotaUser);
            }

            @Override
            public DeleteComment setUserIp(String userIp) {
                return (DeleteComment) super.setUserIp(userIp);
            }

            @Key
            private String sessionid;

            public String getSessionid() {
                return sessionid;
            }

            public DeleteComment setSessionid(String sessionid) {
                this.sessionid = sessionid;
                return this;
            }

            @Key
            private Long id;

            public Long getId() {
                return id;
            }

            public DeleteComment setId(Long id) {
                this.id = id;
                return this;
            }

            @Override
            public DeleteComment set(String parameterName, Object value) {
                return (DeleteComment) super.set(parameterName, value);
            }
        }

        /**
         * POST with no body and a Void response; analytics and sessionid are optional query
         * values, as in Analytics.
         */
        public class Directanalytics extends EverycircuitapiRequest<Void> {

            private static final String REST_PATH = "pathDirectanalytics";

            /**
             * No required values, so nothing is checked.
             */
            public Directanalytics() {
                super(Everycircuitapi.this, "POST", REST_PATH, null, Void.class);
            }

            @Override
            public Directanalytics setAlt(String alt) {
                return (Directanalytics) super.setAlt(alt);
            }

            @Override
            public Directanalytics setFields(String fields) {
                return (Directanalytics) super.setFields(fields);
            }

            @Override
            public Directanalytics setKey(String key) {
                return (Directanalytics) super.setKey(key);
            }

            @Override
            public Directanalytics setOauthToken(String oauthToken) {
                return (Directanalytics) super.setOauthToken(oauthToken);
            }

            @Override
            public Directanalytics setPrettyPrint(Boolean prettyPrint) {
                return (Directanalytics) super.setPrettyPrint(prettyPrint);
            }

            @Override
            public Directanalytics setQuotaUser(String quotaUser) {
                return (Directanalytics) super.setQuotaUser(quotaUser);
            }

            @Override
            public Directanalytics setUserIp(String userIp) {
                return (Directanalytics) super.setUserIp(userIp);
            }

            @Key
            private String analytics;

            public String getAnalytics() {
                return analytics;
            }

            public Directanalytics setAnalytics(String analytics) {
                this.analytics = analytics;
                return this;
            }

            @Key
            private String sessionid;

            public String getSessionid() {
                return sessionid;
            }

            public Directanalytics setSessionid(String sessionid) {
                this.sessionid = sessionid;
                return this;
            }

            @Override
            public Directanalytics set(String parameterName, Object value) {
                return (Directanalytics) super.set(parameterName, value);
            }
        }

        /**
         * POST with no body and a Void response; sessionid, id and localid are required query
         * values rather than path segments as in Delete.
         */
        public class Directdelete extends EverycircuitapiRequest<Void> {

            private static final String REST_PATH = "pathDirectdelete";

            /**
             * Checks sessionid, then id, then localid.
             */
            public Directdelete(String sessionid, Long id, String localid) {
                super(Everycircuitapi.this, "POST", REST_PATH, null, Void.class);
                Preconditions.checkNotNull(sessionid, "Required parameter sessionid must be specified.");
                this.sessionid = sessionid;
                Preconditions.checkNotNull(id, "Required parameter id must be specified.");
                this.id = id;
                Preconditions.checkNotNull(localid, "Required parameter localid must be specified.");
                this.localid = localid;
            }

            @Override
            public Directdelete setAlt(String alt) {
                return (Directdelete) super.setAlt(alt);
            }

            @Override
            public Directdelete setFields(String fields) {
                return (Directdelete) super.setFields(fields);
            }

            @Override
            public Directdelete setKey(String key) {
                return (Directdelete) super.setKey(key);
            }

            @Override
            public Directdelete setOauthToken(String oauthToken) {
                return (Directdelete) super.setOauthToken(oauthToken);
            }

            @Override
            public Directdelete setPrettyPrint(Boolean prettyPrint) {
                return (Directdelete) super.setPrettyPrint(prettyPrint);
            }

            @Override
            public Directdelete setQuotaUser(String quotaUser) {
                return (Directdelete) super.setQuotaUser(quotaUser);
            }

            @Override
            public Directdelete setUserIp(String userIp) {
                return (Directdelete) super.setUserIp(userIp);
            }

            @Key
            private String sessionid;

            public String getSessionid() {
                return sessionid;
            }

            public Directdelete setSessionid(String sessionid) {
                this.sessionid = sessionid;
                return this;
            }

            @Key
            private Long id;

            public Long getId() {
                return id;
            }

            public Directdelete setId(Long id) {
                this.id = id;
                return this;
            }

            @Key
            private String localid;

            public String getLocalid() {
                return localid;
            }

            public Directdelete setLocalid(String localid) {
                this.localid = localid;
                return this;
            }

            @Override
            public Directdelete set(String parameterName, Object value) {
                return (Directdelete) super.set(parameterName, value);
            }
        }

        /**
         * POST with no body and a Void response; sessionid and id are required query values.
         */
        public class DirectdeleteBookmark extends EverycircuitapiRequest<Void> {

            private static final String REST_PATH = "pathDirectdeleteBookmark";

            /**
             * Checks sessionid before id.
             */
            public DirectdeleteBookmark(String sessionid, Long id) {
                super(Everycircuitapi.this, "POST", REST_PATH, null, Void.class);
                Preconditions.checkNotNull(sessionid, "Required parameter sessionid must be specified.");
                this.sessionid = sessionid;
                Preconditions.checkNotNull(id, "Required parameter id must be specified.");
                this.id = id;
            }

            @Override
            public DirectdeleteBookmark setAlt(String alt) {
                return (DirectdeleteBookmark) super.setAlt(alt);
            }

            @Override
            public DirectdeleteBookmark setFields(String fields) {
                return (DirectdeleteBookmark) super.setFields(fields);
            }

            @Override
            public DirectdeleteBookmark setKey(String key) {
                return (DirectdeleteBookmark) super.setKey(key);
            }

            @Override
            public DirectdeleteBookmark setOauthToken(String oauthToken) {
                return (DirectdeleteBookmark) super.setOauthToken(oauthToken);
            }

            @Override
            public DirectdeleteBookmark setPrettyPrint(Boolean prettyPrint) {
                return (DirectdeleteBookmark) super.setPrettyPrint(prettyPrint);
            }

            @Override
            public DirectdeleteBookmark setQuotaUser(String quotaUser) {
                return (DirectdeleteBookmark) super.setQuotaUser(quotaUser);
            }

            @Override
            public DirectdeleteBookmark setUserIp(String userIp) {
                return (DirectdeleteBookmark) super.setUserIp(userIp);
            }

            @Key
            private String sessionid;

            public String getSessionid() {
                return sessionid;
            }

            public DirectdeleteBookmark setSessionid(String sessionid) {
                this.sessionid = sessionid;
                return this;
            }

            @Key
            private Long id;

            public Long getId() {
                return id;
            }

            public DirectdeleteBookmark setId(Long id) {
                this.id = id;
                return this;
            }

            @Override
            public DirectdeleteBookmark set(String parameterName, Object value) {
                return (DirectdeleteBookmark) super.set(parameterName, value);
            }
        }

        /**
         * POST with no body and a Void response; email travels in the query, not in the path as in
         * ForgotPassword.
         */
        public class DirectforgotPassword extends EverycircuitapiRequest<Void> {

            private static final String REST_PATH = "pathDirectforgotPassword";

            /**
             * email is checked before it is stored.
             */
            public DirectforgotPassword(String email) {
                super(Everycircuitapi.this, "POST", REST_PATH, null, Void.class);
                Preconditions.checkNotNull(email, "Required parameter email must be specified.");
                this.email = email;
            }

            @Override
            public DirectforgotPassword setAlt(String alt) {
                return (DirectforgotPassword) super.setAlt(alt);
            }

            @Override
            public DirectforgotPassword setFields(String fields) {
                return (DirectforgotPassword) super.setFields(fields);
            }

            @Override
            public DirectforgotPassword setKey(String key) {
                return (DirectforgotPassword) super.setKey(key);
            }

            @Override
            public DirectforgotPassword setOauthToken(String oauthToken) {
                return (DirectforgotPassword) super.setOauthToken(oauthToken);
            }

            @Override
            public DirectforgotPassword setPrettyPrint(Boolean prettyPrint) {
                return (DirectforgotPassword) super.setPrettyPrint(prettyPrint);
            }

            @Override
            public DirectforgotPassword setQuotaUser(String quotaUser) {
                return (DirectforgotPassword) super.setQuotaUser(quotaUser);
            }

            @Override
            public DirectforgotPassword setUserIp(String userIp) {
                return (DirectforgotPassword) super.setUserIp(userIp);
            }

            @Key
            private String email;

            public String getEmail() {
                return email;
            }

            public DirectforgotPassword setEmail(String email) {
                this.email = email;
                return this;
            }

            @Override
            public DirectforgotPassword set(String parameterName, Object value) {
                return (DirectforgotPassword) super.set(parameterName, value);
            }
        }

        /**
         * POST with no body whose response is decoded into a CircuitBackend; the three values Get
         * puts in its path go into the query here.
         */
        public class Directget extends EverycircuitapiRequest<CircuitBackend> {

            private static final String REST_PATH = "pathDirectget";

            /**
             * Checks sessionid, then id, then loadnetlist.
             */
            public Directget(String sessionid, Long id, Boolean loadnetlist) {
                super(Everycircuitapi.this, "POST", REST_PATH, null, CircuitBackend.class);
                Preconditions.checkNotNull(sessionid, "Required parameter sessionid must be specified.");
                this.sessionid = sessionid;
                Preconditions.checkNotNull(id, "Required parameter id must be specified.");
                this.id = id;
                Preconditions.checkNotNull(loadnetlist, "Required parameter loadnetlist must be specified.");
                this.loadnetlist = loadnetlist;
            }

            @Override
            public Directget setAlt(String alt) {
                return (Directget) super.setAlt(alt);
            }

            @Override
            public Directget setFields(String fields) {
                return (Directget) super.setFields(fields);
            }

            @Override
            public Directget setKey(String key) {
                return (Directget) super.setKey(key);
            }

            @Override
            public Directget setOauthToken(String oauthToken) {
                return (Directget) super.setOauthToken(oauthToken);
            }

            @Override
            public Directget setPrettyPrint(Boolean prettyPrint) {
                return (Directget) super.setPrettyPrint(prettyPrint);
            }

            @Override
            public Directget setQuotaUser(String quotaUser) {
                return (Directget) super.setQuotaUser(quotaUser);
            }

            @Override
            public Directget setUserIp(String userIp) {
                return (Directget) super.setUserIp(userIp);
            }

            @Key
            private String sessionid;

            public String getSessionid() {
                return sessionid;
            }

            public Directget setSessionid(String sessionid) {
                this.sessionid = sessionid;
                return this;
            }

            @Key
            private Long id;

            public Long getId() {
                return id;
            }

            public Directget setId(Long id) {
                this.id = id;
                return this;
            }

            /**
             * Boxed Boolean; required at construction and sent as its text form.
             */
            @Key
            private Boolean loadnetlist;

            public Boolean getLoadnetlist() {
                return loadnetlist;
            }

            public Directget setLoadnetlist(Boolean loadnetlist) {
                this.loadnetlist = loadnetlist;
                return this;
            }

            @Override
            public Directget set(String parameterName, Object value) {
                return (Directget) super.set(parameterName, value);
            }
        }

        /**
         * POST with no body whose response is decoded into an ApplicationDetailsBackend; sessionid
         * travels in the query.
         */
        public class DirectgetApplicationDetails extends EverycircuitapiRequest<ApplicationDetailsBackend> {

            private static final String REST_PATH = "pathDirectgetApplicationDetails";

            /**
             * sessionid is checked before it is stored.
             */
            public DirectgetApplicationDetails(String sessionid) {
                super(Everycircuitapi.this, "POST", REST_PATH, null, ApplicationDetailsBackend.class);
                Preconditions.checkNotNull(sessionid, "Required parameter sessionid must be specified.");
                this.sessionid = sessionid;
            }

            @Override
            public DirectgetApplicationDetails setAlt(String alt) {
                return (DirectgetApplicationDetails) super.setAlt(alt);
            }

            @Override
            public DirectgetApplicationDetails setFields(String fields) {
                return (DirectgetApplicationDetails) super.setFields(fields);
            }

            @Override
            public DirectgetApplicationDetails setKey(String key) {
                return (DirectgetApplicationDetails) super.setKey(key);
            }

            @Override
            public DirectgetApplicationDetails setOauthToken(String oauthToken) {
                return (DirectgetApplicationDetails) super.setOauthToken(oauthToken);
            }

            @Override
            public DirectgetApplicationDetails setPrettyPrint(Boolean prettyPrint) {
                return (DirectgetApplicationDetails) super.setPrettyPrint(prettyPrint);
            }

            @Override
            public DirectgetApplicationDetails setQuotaUser(String quotaUser) {
                return (DirectgetApplicationDetails) super.setQuotaUser(quotaUser);
            }

            @Override
            public DirectgetApplicationDetails setUserIp(String userIp) {
                return (DirectgetApplicationDetails) super.setUserIp(userIp);
            }

            @Key
            private String sessionid;

            public String getSessionid() {
                return sessionid;
            }

            public DirectgetApplicationDetails setSessionid(String sessionid) {
                this.sessionid = sessionid;
                return this;
            }

            @Override
            public DirectgetApplicationDetails set(String parameterName, Object value) {
                return (DirectgetApplicationDetails) super.set(parameterName, value);
            }
        }
  }
}
