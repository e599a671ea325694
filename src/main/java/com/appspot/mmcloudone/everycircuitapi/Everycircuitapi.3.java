package com.appspot.mmcloudone.everycircuitapi;

import androidx.activity.n_2;
import c4.q_2;
import com.appspot.mmcloudone.everycircuitapi.model.CollectionResponseBookmarkBackend;
import com.appspot.mmcloudone.everycircuitapi.model.CollectionResponseCircuitBackend;
import com.appspot.mmcloudone.everycircuitapi.model.CollectionResponseCommentBackend;
import com.appspot.mmcloudone.everycircuitapi.model.CollectionResponseObject;
import com.appspot.mmcloudone.everycircuitapi.model.CollectionResponseSummaryBackend;

import h4.l_2;

/**
 * Every request class below is an inner class that hands this instance to its superclass
 * constructor, so a request can only be built from an instance of this class, for example api.new
 * Circuits().new List(...).
 */
public class Everycircuitapi extends b4.a_2 {

  /**
   * The "circuits" collection of requests.
   */
  public class Circuits {

    /**
     * GET request on the relative path "summarybackend" whose response is read as
     * CollectionResponseSummaryBackend. It is the only list request here with a no-argument
     * constructor, so limit, cursor and sessionid all stay null until their setters are called.
     */
    public class ListSummaries extends EverycircuitapiRequest<CollectionResponseSummaryBackend> {

    private static final String REST_PATH = "summarybackend";

    public ListSummaries() {
        super(Everycircuitapi.this, "GET", REST_PATH, null, CollectionResponseSummaryBackend.class);
    }

    /**
     * This and executeUsingHead only delegate to the superclass unchanged. Only the GET request
     * classes declare them; the POST request classes further down do not.
     */
    @Override
    public c4.n_2 buildHttpRequestUsingHead() {
        return super.buildHttpRequestUsingHead();
    }

    @Override
    public q_2 executeUsingHead() {
        return super.executeUsingHead();
    }

    @l_2
    private java.lang.Integer limit;

    @l_2
    private java.lang.String cursor;

    @l_2
    private java.lang.String sessionid;

    public java.lang.String getCursor() {
        return cursor;
    }

    /**
     * Setters return this so calls can be chained onto the constructor.
     */
    public ListSummaries setCursor(java.lang.String cursor) {
        this.cursor = cursor;
        return this;
    }
    public java.lang.Integer getLimit() {
        return limit;
    }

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
    /**
     * The cast narrows the inherited return type so a chain keeps the ListSummaries type. It holds
     * only as long as the inherited setter returns this same request object.
     */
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

    /**
     * Generic setter by parameter name. The cast relies on the superclass returning this, as in
     * the typed setters above.
     */
    @Override
    public ListSummaries set(String parameterName, Object value) {
    return (ListSummaries) super.set(parameterName, value);
    }

    }

    /**
     * GET request on "circuitcomment". All four parameters must be given to the constructor.
     */
    public class ListComments extends EverycircuitapiRequest<CollectionResponseCommentBackend> {

    private static final String REST_PATH = "circuitcomment";

    /**
     * Each argument is passed to n_2.f with a "Required parameter" message before it is stored.
     * Arguments are handled in declaration order: sessionid, cursor, limit, globalId.
     */
    public ListComments(java.lang.String sessionid, java.lang.String cursor, java.lang.Integer limit, java.lang.Long globalId) {
        super(Everycircuitapi.this, "GET", REST_PATH, null, CollectionResponseCommentBackend.class);
        n_2.f(sessionid, "Required parameter sessionid must be specified.");
        this.sessionid = sessionid;
        n_2.f(cursor, "Required parameter cursor must be specified.");
        this.cursor = cursor;
        n_2.f(limit, "Required parameter limit must be specified.");
        this.limit = limit;
        n_2.f(globalId, "Required parameter globalId must be specified.");
        this.globalId = globalId;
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
    private java.lang.String cursor;

    @l_2
    private java.lang.Long globalId;

    @l_2
    private java.lang.Integer limit;

    @l_2
    private java.lang.String sessionid;

    public java.lang.String getCursor() {
        return cursor;
    }

    /**
     * Setters assign without the n_2.f call the constructor makes, so a later setCursor(null)
     * clears a value the constructor required. The same holds for every setter of a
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

    @Override
    public ListComments set(String parameterName, Object value) {
    return (ListComments) super.set(parameterName, value);
    }

    }

    /**
     * GET request on "circuitbookmark". It has the same required trio as ListComments (sessionid,
     * cursor, limit) but no globalId.
     */
    public class ListBookmarks extends EverycircuitapiRequest<CollectionResponseBookmarkBackend> {

    private static final String REST_PATH = "circuitbookmark";

    /**
     * Checks and stores sessionid, then cursor, then limit, each through n_2.f first.
     */
    public ListBookmarks(java.lang.String sessionid, java.lang.String cursor, java.lang.Integer limit) {
        super(Everycircuitapi.this, "GET", REST_PATH, null, CollectionResponseBookmarkBackend.class);
        n_2.f(sessionid, "Required parameter sessionid must be specified.");
        this.sessionid = sessionid;
        n_2.f(cursor, "Required parameter cursor must be specified.");
        this.cursor = cursor;
        n_2.f(limit, "Required parameter limit must be specified.");
        this.limit = limit;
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
    private java.lang.String cursor;

    @l_2
    private java.lang.Integer limit;

    @l_2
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
     * Inside Circuits this class shadows java.util.List. That is why NameSendEmail and
     * NameRecomputeRating must spell java.util.List out in full; a bare List there would mean this
     * request class.
     */
    public class List extends EverycircuitapiRequest<CollectionResponseCircuitBackend> {

    private static final String REST_PATH = "circuit";

    /**
     * GET request on "circuit". All six arguments are required, including listforusername and
     * searchkeywords. Unlike NameGeneralQuery's String order, sortorder is an Integer.
     */
    public List(java.lang.String listforusername, java.lang.String searchkeywords, java.lang.Integer limit, java.lang.Integer sortorder, java.lang.String sessionid, java.lang.String cursor) {
        super(Everycircuitapi.this, "GET", REST_PATH, null, CollectionResponseCircuitBackend.class);
        // Arguments are checked and stored in constructor order. A null argument reaches n_2.f
        // before its own field is assigned.
        n_2.f(listforusername, "Required parameter listforusername must be specified.");
        this.listforusername = listforusername;
        n_2.f(searchkeywords, "Required parameter searchkeywords must be specified.");
        this.searchkeywords = searchkeywords;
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
    public c4.n_2 buildHttpRequestUsingHead() {
        return super.buildHttpRequestUsingHead();
    }

    @Override
    public q_2 executeUsingHead() {
        return super.executeUsingHead();
    }

    @l_2
    private java.lang.String cursor;

    @l_2
    private java.lang.Integer limit;

    @l_2
    private java.lang.String listforusername;

    @l_2
    private java.lang.String searchkeywords;

    @l_2
    private java.lang.String sessionid;

    @l_2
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
     * POST request on "pathSecretOne" declared with Void as its response type. No constructor
     * argument is required, so arg1, arg2 and arg3 are all optional and stay null unless set.
     */
    public class NameSecretOne extends EverycircuitapiRequest<Void> {

    private static final String REST_PATH = "pathSecretOne";

    public NameSecretOne() {
        super(Everycircuitapi.this, "POST", REST_PATH, null, Void.class);
    }

    @l_2
    private java.lang.String arg1;

    @l_2
    private java.lang.String arg2;

    @l_2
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
     * POST request on "pathSendEmail" with Void as its response type. Only the recipient list is
     * required; the sender, subject, template and sessionid fields are optional.
     */
    public class NameSendEmail extends EverycircuitapiRequest<Void> {

    private static final String REST_PATH = "pathSendEmail";

    /**
     * The constructor checks only that the list argument is passed to n_2.f. An empty list or null
     * entries inside it are not examined here.
     */
    public NameSendEmail(java.util.List<java.lang.String> to) {
        super(Everycircuitapi.this, "POST", REST_PATH, null, Void.class);
        n_2.f(to, "Required parameter to must be specified.");
        // The list is stored by reference, not copied. Later changes the caller makes to the same
        // list are seen by this request, and getTo returns that same list.
        this.to = to;
    }

    @l_2
    private java.lang.String fromAs;

    @l_2
    private java.lang.String fromEmail;

    @l_2
    private java.lang.String htmlEmailTemplate;

    @l_2
    private java.lang.String plainEmailTemplate;

    @l_2
    private java.lang.String sessionid;

    @l_2
    private java.lang.String subject;

    @l_2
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
    public java.util.List<java.lang.String> getTo() {
        return to;
    }

    /**
     * Replaces the recipient list without the constructor's n_2.f call.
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

    @Override
    public NameSendEmail set(String parameterName, Object value) {
    return (NameSendEmail) super.set(parameterName, value);
    }

    }

    /**
     * POST request on "pathGeneralQuery" whose response is read as CollectionResponseObject. Only
     * querystring is required. Cursor, limit, order and sessionid are optional here, unlike in the
     * GET list requests above, where cursor and limit are constructor arguments.
     */
    public class NameGeneralQuery extends EverycircuitapiRequest<CollectionResponseObject> {

    private static final String REST_PATH = "pathGeneralQuery";

    public NameGeneralQuery(java.lang.String querystring) {
        super(Everycircuitapi.this, "POST", REST_PATH, null, CollectionResponseObject.class);
        n_2.f(querystring, "Required parameter querystring must be specified.");
        this.querystring = querystring;
    }

    @l_2
    private java.lang.String cursor;

    @l_2
    private java.lang.Integer limit;

    /**
     * Order is a free String here, while List uses an Integer sortorder. Values cannot be shared
     * between the two requests without conversion.
     */
    @l_2
    private java.lang.String order;

    @l_2
    private java.lang.String querystring;

    @l_2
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
     * POST request on "pathRecomputeRating" with Void as its response type. The circuits list is
     * required; sessionid is optional.
     */
    public class NameRecomputeRating extends EverycircuitapiRequest<Void> {

    private static final String REST_PATH = "pathRecomputeRating";

    public NameRecomputeRating(java.util.List<java.lang.Long> circuits) {
        super(Everycircuitapi.this, "POST", REST_PATH, null, Void.class);
        n_2.f(circuits, "Required parameter circuits must be specified.");
        // Stores the caller's list itself, so the circuits sent are whatever the list holds when
        // the request runs, not when it was built.
        this.circuits = circuits;
    }

    @l_2
    private java.util.List<java.lang.Long> circuits;

    @l_2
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
     * POST request whose path is a template. The names in braces, userid, token and sessionid,
     * match the three fields below, so a field and its placeholder must be renamed together.
     */
    public class PaymentAmazon extends EverycircuitapiRequest<Void> {

    /**
     * Unlike every other path in this file, this one carries its values as path segments rather
     * than only as named fields.
     */
    private static final String REST_PATH = "paymentAmazon/{userid}/{token}/{sessionid}";

    /**
     * All three path values are required and are checked through n_2.f in the order userid, token,
     * sessionid before being stored. The setters below can later replace them without that call.
     */
    public PaymentAmazon(java.lang.String userid, java.lang.String token, java.lang.String sessionid) {
        super(Everycircuitapi.this, "POST", REST_PATH, null, Void.class);
        n_2.f(userid, "Required parameter userid must be specified.");
        this.userid = userid;
        n_2.f(token, "Required parameter token must be specified.");
        this.token = token;
        n_2.f(sessionid, "Required parameter sessionid must be specified.");
        this.sessionid = sessionid;
    }

    @l_2
    private java.lang.String sessionid;

    @l_2
    private java.lang.String token;

    @l_2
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
  }

}
