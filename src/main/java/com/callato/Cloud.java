/*
 * Wraps the generated Everycircuitapi client so that callers get a boolean, a count or a filled-in
 * Error instead of exceptions. The constructor builds a credential and then a service with no
 * account selected. Most public methods each run one request through theService, convert app
 * objects to backend models and back through CloudUtil, and pass any exception to
 * CloudUtil.b2osError. The list methods keep the last page of backend items and its next-page
 * cursor in fields, so a list call must come before the matching item getter. updatePurchase picks
 * a payment request by app type and acknowledges type 0 purchases once the request succeeds.
 */
package com.callato;

import com.google.api.client.util.Preconditions;

import com.appspot.mmcloudone.everycircuitapi.Everycircuitapi;
import com.appspot.mmcloudone.everycircuitapi.model.BookmarkBackend;
import com.appspot.mmcloudone.everycircuitapi.model.CircuitBackend;
import com.appspot.mmcloudone.everycircuitapi.model.CircuitSessionBackend;
import com.appspot.mmcloudone.everycircuitapi.model.CollectionResponseBookmarkBackend;
import com.appspot.mmcloudone.everycircuitapi.model.CollectionResponseCircuitBackend;
import com.appspot.mmcloudone.everycircuitapi.model.CollectionResponseCommentBackend;
import com.appspot.mmcloudone.everycircuitapi.model.CollectionResponseSummaryBackend;
import com.appspot.mmcloudone.everycircuitapi.model.CommentBackend;
import com.appspot.mmcloudone.everycircuitapi.model.SessionBackend;
import com.appspot.mmcloudone.everycircuitapi.model.SummaryBackend;
import com.appspot.mmcloudone.everycircuitapi.model.UserBackend;

import com.google.api.client.http.javanet.NetHttpTransport;

import com.google.api.client.json.gson.GsonFactory;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;

/**
 * Each instance holds one stored page per kind of listing, so a new list call of a kind replaces
 * the page the item getters of that kind read from.
 */
public class Cloud {

    public static final int ERROR_CODE_CLOUD_ITNUES_RECEIPT_IN_USE = 4020;

    /**
     * Replaced on every setEmail call; when built with a null credential, requests carry no
     * account authorization.
     */
    private Everycircuitapi theService;
    /**
     * Each list stays null until its first successful list call, and is null again when a response
     * has no items; item getters on a null list throw inside their try and report through Error.
     */
    private List<CircuitBackend> theCircuitBackendList;
    private List<CommentBackend> theCommentBackendList;
    private List<SummaryBackend> theSummaryBackendList;
    private List<BookmarkBackend> theBookmarkBackendList;
    /**
     * Null before the first list call of each kind; after a successful call they hold the response
     * token, or CallaTo.EMPTY_RES when there is none, and are never null.
     */
    private String theCircuitNextPageCursor;
    private String theCommentNextPageCursor;
    private String theSummaryNextPageCursor;
    private String theBookmarkNextPageCursor;
    private CallaTo theCallaTo;

    /**
     * The constructor requires this to be non-empty, and the credential scope is built from it
     * with an "audience:" prefix.
     */
    public final static String AUDIENCE = CallaTo.NO_RES("server:client_id:CLIENT_ID_PLACEHOLDER.apps.googleusercontent.com");

    private GoogleAccountCredential theCredential;
    private BillingManager theBillingManager;

    /**
     * The credential must exist before setEmail runs, because setEmail writes the account name
     * into it.
     */
    public Cloud(BillingManager billingManager, CallaTo app) {

        theBillingManager = billingManager;
        theCallaTo = app;
        // Preconditions.checkArgument throws IllegalArgumentException when AUDIENCE is empty, so
        // construction fails before any service is built.
        Preconditions.checkArgument(Cloud.AUDIENCE.length() != 0);
        theCredential = new GoogleAccountCredential(app, "audience:" + Cloud.AUDIENCE);
        // Starts every instance with an unauthenticated service.
        setEmail(CallaTo.EMPTY_RES);
    }

    // create service
    private void buildService(GoogleAccountCredential credential) {
        // The root URL can be overridden with the system property callato.rootUrl; otherwise the
        // generated client's default root is used. Each rebuild creates a new transport.
        theService = new Everycircuitapi.Builder(new NetHttpTransport(), GsonFactory.getDefaultInstance(), credential)
                .setRootUrl(System.getProperty("callato.rootUrl", Everycircuitapi.DEFAULT_ROOT_URL)).build();

    }

    // an empty email builds the service without credentials
    private void setEmail(String email) {

        // An empty email clears the selected account, so a previous account is not kept on the
        // credential while the service runs without it.
        if (email.length() == 0) {
            theCredential.setSelectedAccountName(null);
            buildService(null);
        } else {
            theCredential.setSelectedAccountName(email);
            buildService(theCredential);
        }
    }

    /**
     * The id must parse as a decimal long; a NumberFormatException is caught and reported through
     * error just like a server failure, and no request is sent.
     */
    public boolean deleteBookmark(String id, String sessionId, Error error) {
        try {
            Long id1 = Long.valueOf(id);
            MMLog.d("delete bookmark id: " + id1);
            theService.circuits().deleteBookmark(id1, sessionId).execute();
            return true;
        } catch (Exception e) {
            CloudUtil.b2osError(e, error);
            return false;
        }
    }

    /**
     * Both the server-side id and the caller's localId are sent with the request.
     */
    public boolean deleteCircuit(String id, String localId, String sessionId, Error error) {
        try {
            Long id1 = Long.valueOf(id);
            MMLog.d("delete circuit id: " + id1);
            theService.circuits().delete(id1, localId, sessionId).execute();
            return true;
        } catch (Exception e) {
            CloudUtil.b2osError(e, error);
            return false;
        }
    }

    /**
     * The generated request takes the session id first here, unlike deleteBookmark, which takes it
     * last.
     */
    public boolean deleteComment(String id, String sessionId, Error error) {
        try {
            Long id1 = Long.valueOf(id);
            MMLog.d("delete comment id: " + id1);
            theService.circuits().deleteComment(sessionId, id1).execute();
            return true;
        } catch (Exception e) {
            CloudUtil.b2osError(e, error);
            return false;
        }
    }

    /**
     * Sends no session id, so it works on the unauthenticated service built by the constructor.
     */
    public boolean forgotPassword(String email, Error error) {
        try {
            theService.circuits().forgotPassword(email).execute();
            return true;
        } catch (Exception e) {
            CloudUtil.b2osError(e, error);
            return false;
        }
    }

    /**
     * Fills the caller's details object in place from the server reply, then logs the result.
     */
    public boolean getApplicationDetails(ApplicationDetails details, String sessionId, Error error) {
        try {

            CloudUtil.b2osApplicationDetails(theService.circuits().getApplicationDetails(sessionId).execute(), details);
            CloudUtil.printApplicationDetails(details, CallaTo.NO_RES("get application details[server]"));
            return true;
        } catch (Exception e) {
            CloudUtil.b2osError(e, error);
            return false;
        }

    }

    /**
     * Reads from the page stored by the last listBookmarks. If listBookmarks returned 3, positions
     * 0 to 2 are valid; position 3 throws IndexOutOfBoundsException, which is reported through
     * error. Nothing is returned, so callers must check error.
     */
    public void getBookmarkListItem(int position, Circuit circuit, Error error) {
        try {

            BookmarkBackend b = theBookmarkBackendList.get(position);
            // The bookmark reply is converted into a Circuit, not into a Bookmark object.
            CloudUtil.b2osDocBookmark(b, circuit);

        } catch (Exception e) {
            CloudUtil.b2osError(e, error);
        }

    }

    public String getBookmarkNextPageCursor() {
        return theBookmarkNextPageCursor;
    }

    /**
     * Reads the id from circuit.theGlobalId and overwrites the same circuit with the server's
     * copy. includePayload is passed on to the request unchanged.
     */
    public boolean getCircuit(Circuit circuit, boolean includePayload, String sessionId, Error error) {
        try {
            Long id = Long.valueOf(circuit.theGlobalId);

            MMLog.d("get circuit id: " + id);
            CircuitBackend circuitBackend = theService.circuits().get(id, includePayload, sessionId).execute();
            CloudUtil.b2osDocDetails(circuitBackend, circuit);
            return true;
        } catch (Exception e) {
            CloudUtil.b2osError(e, error);
            return false;
        }
    }

    /**
     * Same contract as getBookmarkListItem, but indexes the page stored by listCircuits.
     */
    public void getCircuitListItem(int position, Circuit circuit, Error error) {
        try {
            CircuitBackend c = theCircuitBackendList.get(position);

            CloudUtil.b2osDocDetails(c, circuit);

        } catch (Exception e) {
            CloudUtil.b2osError(e, error);
        }

    }

    public String getCircuitNextPageCursor() {
        return theCircuitNextPageCursor;
    }

    /**
     * Same contract as getBookmarkListItem, but indexes the page stored by listComments.
     */
    public void getCommentListItem(int position, Comment comment, Error error) {
        try {
            CommentBackend c = theCommentBackendList.get(position);

            CloudUtil.b2osDocComment(c, comment);

        } catch (Exception e) {
            CloudUtil.b2osError(e, error);
        }

    }

    public String getCommentNextPageCursor() {
        return theCommentNextPageCursor;
    }

    /**
     * The installation id is always sent. Email and password are added only when they are non-null
     * and non-empty, so passing null or "" leaves the parameter out of the request instead of
     * sending an empty value.
     */
    public boolean getSession(Session session, String installationId, String email, String password, Error error) {
        try {

            MMLog.i("get session [client] email:" + email);
            Everycircuitapi.Circuits.GetSessionGeneral get = theService.circuits().getSessionGeneral();
            get.setInstallationid(installationId);
            if (email != null && email.length() != 0) {
                // The setter returns the same request builder, so reassigning keeps the chain on
                // one request.
                get = get.setEmail(email);
            }
            if (password != null && password.length() != 0) {
                get = get.setPassword(password);
            }
            SessionBackend sb = get.execute();
            MMLog.i("got back session [client]");
            CloudUtil.b2osSession(sb, session);
            CloudUtil.printSession(session, CallaTo.NO_RES("get session [server]"));
            return true;
        } catch (Exception e) {
            CloudUtil.b2osError(e, error);
            return false;
        }
    }

    /**
     * Returns the number of summaries on the page, 0 when the response has no items, and -1 on any
     * failure. A 0 therefore means an empty page, not an error.
     */
    public int getSummary(String cursor, int pageSize, String sessionId, Error error) {
        try {
            MMLog.e("get summary >>");
            Everycircuitapi.Circuits.ListSummaries get = theService.circuits().listSummaries();
            // cursor is sent as the page cursor for the summary listing.
            get.setCursor(cursor);
            get.setLimit(pageSize);
            get.setSessionid(sessionId);
            CollectionResponseSummaryBackend list = get.execute();

            // Converts a missing token into EMPTY_RES so the stored cursor is non-null after
            // success.
            theSummaryNextPageCursor = list.getNextPageToken();
            if (theSummaryNextPageCursor == null) {
                theSummaryNextPageCursor = CallaTo.EMPTY_RES;
            }

            theSummaryBackendList = list.getItems();

            // A response with no items yields a null list, so the size is guarded here.
            int size = theSummaryBackendList == null ? 0 : theSummaryBackendList.size();
            MMLog.i("number of circuit summaries listed: " + size);
            return size;

        } catch (Exception e) {
            CloudUtil.b2osError(e, error);
            return -1;
        }

    }

    /**
     * Indexes the page stored by the last getSummary; a bad position or an absent page is reported
     * through error.
     */
    public void getSummaryItem(int position, Circuit circuit, Error error) {
        try {

            SummaryBackend summary = theSummaryBackendList.get(position);
            CloudUtil.b2osSummary(summary, circuit);

        } catch (Exception e) {
            CloudUtil.b2osError(e, error);
        }

    }

    public String getSummaryNextPageCursor() {
        return theSummaryNextPageCursor;
    }

    /**
     * The user is looked up by theUsername, and the same User object is overwritten with the
     * server reply.
     */
    public boolean getUser(User user, String sessionId, Error error) {
        try {

            MMLog.d("get user [client] " + user.theUsername);
            UserBackend userBackend = theService.circuits().getUser(user.theUsername, sessionId).execute();
            CloudUtil.b2osUser(userBackend, user);
            CloudUtil.printUserDetails(user, CallaTo.NO_RES("get user [server] ") + user.theUsername);
            return true;
        } catch (Exception e) {
            CloudUtil.b2osError(e, error);
            return false;
        }
    }

    /**
     * The created bookmark returned by the server is converted into the circuit argument; the
     * bookmark argument is not updated.
     */
    public boolean insertBookmark(Bookmark bookmark, Circuit circuit, String sessionId, Error error) {
        try {
            CloudUtil.printDocBookmark(bookmark, CallaTo.NO_RES("insert bookmark [client]"));
            BookmarkBackend bbackend = CloudUtil.os2bDocBookmark(bookmark);

            BookmarkBackend bookmarkBackend = theService.circuits().insertBookmark(sessionId, bbackend).execute();
            CloudUtil.b2osDocBookmark(bookmarkBackend, circuit);
            return true;
        } catch (Exception e) {
            CloudUtil.b2osError(e, error);
            return false;
        }
    }

    /**
     * The comment object is overwritten with the server's stored copy, so fields set by the
     * server, such as its id, become visible to the caller.
     */
    public boolean insertComment(Comment comment, String sessionId, Error error) {
        try {
            CloudUtil.printDocComment(comment, CallaTo.NO_RES("insert comment [client]"));
            CommentBackend cbackend = CloudUtil.os2bDocComment(comment);

            CommentBackend commentBackend = theService.circuits().insertComment(sessionId, cbackend).execute();
            commentBackend.getTheId();
            CloudUtil.b2osDocComment(commentBackend, comment);
            CloudUtil.printDocComment(comment, CallaTo.NO_RES("insert comment [server]"));
            return true;
        } catch (Exception e) {
            CloudUtil.b2osError(e, error);
            return false;
        }
    }

    /**
     * On failure the exception is thrown before the fields are assigned, so the previous page and
     * cursor stay in place.
     */
    public int listBookmarks(String keywords, int sortOrder, String cursor, int pageSize, String sessionId,
                             Error error) {
        try {
            MMLog.i("Cloud.listBookmarks()");

            CollectionResponseBookmarkBackend response = theService.circuits().listBookmarks(sessionId, cursor, pageSize).execute();

            theBookmarkNextPageCursor = response.getNextPageToken();
            if (theBookmarkNextPageCursor == null) {
                theBookmarkNextPageCursor = CallaTo.EMPTY_RES;
            }

            // May be null when the page is empty, which the size check below handles.
            theBookmarkBackendList = response.getItems();
            int size = theBookmarkBackendList == null ? 0 : theBookmarkBackendList.size();
            MMLog.i("number of bookmarks listed: " + size);
            return size;
        } catch (Exception e) {
            CloudUtil.b2osError(e, error);
            return -1;
        }
    }

    /**
     * Returns the page size, 0 for an empty page, or -1 on failure. On failure the previously
     * stored page and cursor stay as they were.
     */
    public int listCircuits(String username, String keywords, int sortOrder, String cursor, int pageSize,
                            String sessionId, Error error) {
        try {
            MMLog.i("Cloud.listCircuits()");

            // Argument order follows the generated request, not this method's parameters. pageSize
            // goes before sortOrder, and cursor goes last.
            CollectionResponseCircuitBackend response = theService.circuits()
                    .list(username, keywords, pageSize, sortOrder, sessionId, cursor).execute();

            theCircuitNextPageCursor = response.getNextPageToken();
            if (theCircuitNextPageCursor == null) {
                theCircuitNextPageCursor = CallaTo.EMPTY_RES;
            }
            theCircuitBackendList = response.getItems();
            int size = theCircuitBackendList == null ? 0 : theCircuitBackendList.size();
            MMLog.i("number of circuits listed: " + size);
            return size;
        } catch (Exception e) {
            CloudUtil.b2osError(e, error);
            return -1;
        }
    }

    /**
     * circuitId must parse as a long. A bad id returns -1 before any request, leaving the stored
     * comment page and cursor unchanged.
     */
    public int listComments(String circuitId, String cursor, int pageSize, String sessionId, Error error) {
        try {
            Long id = Long.valueOf(circuitId);

            CollectionResponseCommentBackend response = theService.circuits().listComments(sessionId, cursor, pageSize, id).execute();

            theCommentNextPageCursor = response.getNextPageToken();
            if (theCommentNextPageCursor == null) {
                theCommentNextPageCursor = CallaTo.EMPTY_RES;
            }
            theCommentBackendList = response.getItems();
            int size = theCommentBackendList == null ? 0 : theCommentBackendList.size();
            MMLog.i("number of comments listed: " + size);
            return size;
        } catch (Exception e) {
            CloudUtil.b2osError(e, error);
            return -1;
        }
    }

    /**
     * The key and the session id are set as request parameters; the reply is ignored, so success
     * only means the request did not throw.
     */
    public boolean processLicenseKey(String key, String sessionId, Error error) {
        try {
            MMLog.i("process license key " + key + " [client]");
            Everycircuitapi.Circuits.ProcessLicenseKey processlicensekey = theService.circuits().processLicenseKey();
            processlicensekey.setLicensekey(key);
            processlicensekey.setSessionid(sessionId);
            processlicensekey.execute();
            return true;
        } catch (Exception e) {
            CloudUtil.b2osError(e, error);
            return false;
        }
    }

    /**
     * The user is converted to a backend model, the device string is attached, and the registered
     * user returned by the server overwrites the caller's object.
     */
    public boolean registerUser(User user, String deviceString, Error error) {
        try {
            MMLog.e("reister user [client] " + user.theUsername);
            UserBackend ub = CloudUtil.os2bUser(user);
            Everycircuitapi.Circuits.RegisterUser reg = theService.circuits().registerUser(ub);
            reg.setDeviceDetails(deviceString);
            CloudUtil.b2osUser(reg.execute(), user);
            MMLog.e("register user [server] " + user.theUsername);
            return true;
        } catch (Exception e) {
            CloudUtil.b2osError(e, error);
            return false;
        }
    }

    public boolean reportComment(Comment comment, int status, int reason, String reasonComment, String sessionId,
                                 Error error) {
        try {

            CloudUtil.printDocComment(comment, CallaTo.NO_RES("report comment [client]"));
            // The comment's own id must parse as a long. Both it and the separate int status
            // are passed to the request.
            Long id = Long.valueOf(comment.theCommentId);
            // reason and reasonComment are set through separate setters on the request, not passed
            // to this constructor call.
            Everycircuitapi.Circuits.ReportComment get = theService.circuits().reportComment(status, id, sessionId);
            get.setReason(reason);
            get.setReasonComment(reasonComment);
            CommentBackend commentBackend = get.execute();
            // The server's copy of the reported comment replaces the caller's fields.
            CloudUtil.b2osDocComment(commentBackend, comment);
            CloudUtil.printDocComment(comment, CallaTo.NO_RES("report comment [server]"));
            return true;
        } catch (Exception e) {
            CloudUtil.b2osError(e, error);
            return false;
        }
    }

    /**
     * Sends the session id and the analytics string as request parameters; the reply is not read.
     */
    public boolean sendAnalytics(String sessionId, String analytics, Error error) {
        try {
            MMLog.e("send analytics [client] " + analytics);
            Everycircuitapi.Circuits.Analytics get = theService.circuits().analytics();
            get.setSessionid(sessionId);
            get.setAnalytics(analytics);
            get.execute();
            return true;
        } catch (Exception e) {
            CloudUtil.b2osError(e, error);
            return false;
        }
    }

    /**
     * Signs in with theEmail and thePassword; theUsername is only logged, then filled in from the
     * server reply.
     */
    public boolean signInUser(User user, String deviceString, Error error) {
        try {
            MMLog.e("sign in user [client] " + user.theUsername);

            Everycircuitapi.Circuits.SignInUserGeneral get = theService.circuits().signInUserGeneral(user.theEmail, user.thePassword);
            get.setDeviceDetails(deviceString);
            UserBackend userBackend = get.execute();
            CloudUtil.b2osUser(userBackend, user);
            MMLog.e("sign in user [server] " + user.theUsername);
            return true;
        } catch (Exception e) {
            CloudUtil.b2osError(e, error);
            return false;
        }
    }

    /**
     * Sends the circuit as a backend model and then copies the server's updated version back into
     * the same object.
     */
    public boolean updateCircuit(Circuit circuit, String sessionId, Error error) {
        try {
            CloudUtil.printDocDetails(circuit, CallaTo.NO_RES("update circuit [client]"));
            CircuitBackend cbackend = CloudUtil.os2bDocDetails(circuit);
            CircuitBackend c = theService.circuits().update(sessionId, cbackend).execute();
            CloudUtil.b2osDocDetails(c, circuit);
            CloudUtil.printDocDetails(circuit, CallaTo.NO_RES("update circuit [server]"));
            return true;
        } catch (Exception e) {
            CloudUtil.b2osError(e, error);
            return false;
        }
    }

    /**
     * The local backend variable is reused to hold the reply, which is then copied back into
     * circuitSession.
     */
    public boolean updateCircuitSession(CircuitSession circuitSession, String sessionId, Error error) {
        try {

            CloudUtil.printCircuitSession(circuitSession, CallaTo.NO_RES("update circuit session [client]"));
            CircuitSessionBackend circuitSessionBackend = CloudUtil.os2bCircuitSession(circuitSession);

            Everycircuitapi.Circuits.UpdateCircuitSession get = theService.circuits().updateCircuitSession(sessionId, circuitSessionBackend);

            circuitSessionBackend = get.execute();

            CloudUtil.b2osCircuitSession(circuitSessionBackend, circuitSession);
            CloudUtil.printCircuitSession(circuitSession, CallaTo.NO_RES("update circuit session [server]"));
            return true;

        } catch (Exception e) {
            CloudUtil.b2osError(e, error);
            return false;
        }
    }

    /**
     * Returns true without any request when the billing manager has no purchase data for the sku.
     * App type 3 sends paymentAmazon with the billing user id, types 0 and 1 send
     * paymentGooglePlay with the purchase JSON and its signature, and any other type fails. For
     * example, type 2 throws "Invalid app type: 2", which is reported through error, and the
     * method returns false.
     */
    public boolean updatePurchase(String sessionId, String sku, Error error) {

        try {

            String signature = null;
            String json = null;

            // app type 3 pays through Amazon, 0 and 1 through Google Play
            if (theCallaTo.getAppType() == 3) {

                json = theBillingManager.getPurchase(sku);
                if (json == null) {
                    return true;
                }

                // The billing manager's user id is sent together with the purchase JSON for this
                // payment request.
                String userId = theBillingManager.getUserId();

                theService.circuits().paymentAmazon(userId, json, sessionId).execute();

            } else if ( (theCallaTo.getAppType() == 0)
                    || (theCallaTo.getAppType() == 1) ){

                json = theBillingManager.getPurchase(sku);
                if (json == null) {
                    return true;
                }
                MMLog.d("BILLING: JAVA: cloud updatePurchase() JSON: " + json);

                // The signature is fetched per sku and sent with the JSON so that the server can
                // check the purchase.
                signature = theBillingManager.getSignature(sku);

                theService.circuits().paymentGooglePlay(json, signature, sessionId).execute();
            } else {
                // Thrown inside the try so that an unknown app type takes the same error path as a
                // failed request.
                throw new Exception(
                        theCallaTo.OS_RES("Invalid app type") + CallaTo.NO_RES(": ") + theCallaTo.getAppType());
            }

        } catch (Exception e) {
            MMLog.d("BILLING: JAVA: cloud updatePurchase() sku:" + sku
                    + "  error: " + error);
            CloudUtil.b2osError(e, error);
            return false;
        }

        // Runs only after a payment request completes without an exception. It sits outside the
        // try, so an exception from acknowledgePurchase reaches the caller instead of being
        // written into error. Types 1 and 3 are not acknowledged here.
        if (theCallaTo.getAppType() == 0) {
            MMLog.d("BILLING: JAVA: cloud updatePurchase() success sku: " + sku);
            theBillingManager.acknowledgePurchase(sku);
        }

        return true;
    }

    /**
     * Same round trip as updateCircuit: the user is converted, sent, and overwritten with the
     * server's reply.
     */
    public boolean updateUser(User user, String sessionId, Error error) {
        try {
            CloudUtil.printUserDetails(user, CallaTo.NO_RES("update user [client]"));
            UserBackend userBackend1 = CloudUtil.os2bUser(user);
            UserBackend userBackend2 = theService.circuits().updateUser(sessionId, userBackend1).execute();
            CloudUtil.b2osUser(userBackend2, user);
            CloudUtil.printUserDetails(user, CallaTo.NO_RES("update user [server]"));
            return true;
        } catch (Exception e) {
            CloudUtil.b2osError(e, error);
            return false;
        }
    }

    /**
     * Builds a GET URL from fixed segments plus the sku and the purchase token, requires status
     * 200 and logs the response body. It returns nothing and does not use Error; every failure is
     * only logged.
     */
    public void validateSubscription(String sku, String purchaseToken) {
        try {
            String developerId = CallaTo.NO_RES("Invalid");
            String urlStr = CallaTo.NO_RES("http://10.0.2.2:8080/RVSSandbox") + CallaTo.NO_RES("/version/2.0/verify")
                    + CallaTo.NO_RES("/developer/") + developerId + CallaTo.NO_RES("/user/")
                    + sku + CallaTo.NO_RES("/purchaseToken/") + purchaseToken;

            MMLog.i("AMAZON URL STRING: " + urlStr);

            URL url = new URL(urlStr);
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.setRequestMethod(CallaTo.NO_RES("GET"));

            // A status other than 200 becomes an exception whose message includes the status code,
            // and that message is then logged by the catch below.
            if (conn.getResponseCode() != 200) {
                throw new Exception(
                        theCallaTo.OS_RES("could not verify Amazon receipt") + CallaTo.NO_RES(": ") + conn.getResponseCode());
            }

            String responseStr = new String();
            BufferedReader br = new BufferedReader(new InputStreamReader((conn.getInputStream())));

            String output;
            // Lines are joined without separators, so any line breaks in the body are dropped from
            // the logged response.
            while ((output = br.readLine()) != null) {
                responseStr += output;
            }
            br.close();
            MMLog.i("Amazon Response: " + responseStr);
        } catch (Exception e) {
            // Only the exception message is logged; the stack trace is not.
            String errorEcord = "AMAZON RECEIPT VERIFICATION ERROR: " + e.getMessage();
            MMLog.e(errorEcord);
        }
    }
}
