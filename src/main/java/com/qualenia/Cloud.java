/*
 * Wraps a generated cloud API client, held in theService, behind methods that an app layer calls
 * with its own model objects. Each call builds a request, runs it synchronously and copies the
 * backend result into the caller's object through CloudUtil. On failure it passes the exception to
 * CloudUtil.b2osError with the caller's Error and returns false or -1 instead of throwing;
 * validateSubscription is the one method that rethrows. The list calls store their last page and
 * next-page cursor in fields, so the matching item and cursor getters only make sense after a
 * successful list call of the same kind.
 */
package com.qualenia;

import com.appspot.mmcloudone.everycircuitapi.Everycircuitapi;
import com.appspot.mmcloudone.everycircuitapi.model.ApplicationDetailsBackend;
import com.appspot.mmcloudone.everycircuitapi.model.BookmarkBackend;
import com.appspot.mmcloudone.everycircuitapi.model.CircuitBackend;
import com.appspot.mmcloudone.everycircuitapi.model.CircuitSessionBackend;
import com.appspot.mmcloudone.everycircuitapi.model.CollectionResponseBookmarkBackend;
import com.appspot.mmcloudone.everycircuitapi.model.CollectionResponseCircuitBackend;
import com.appspot.mmcloudone.everycircuitapi.model.CollectionResponseCommentBackend;
import com.appspot.mmcloudone.everycircuitapi.model.CommentBackend;
import com.appspot.mmcloudone.everycircuitapi.model.SessionBackend;
import com.appspot.mmcloudone.everycircuitapi.model.SummaryBackend;
import com.appspot.mmcloudone.everycircuitapi.model.SummaryResponse;
import com.appspot.mmcloudone.everycircuitapi.model.UserBackend;
import com.google.api.client.extensions.android.http.AndroidHttp;
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;
import com.google.api.client.json.gson.GsonFactory;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

public class Cloud {
    
    /**
     * Handed to GoogleAccountCredential.usingAudience in the constructor; the resulting credential
     * is attached to requests only when setEmail receives a non-empty email.
     */
    static final String AUDIENCE = CallaTo.NO_RES("server:client_id:YOUR_CLIENT_ID.apps.googleusercontent.com");
    
    static final int ERROR_CODE_CLOUD_ITNUES_RECEIPT_IN_USE = 4020; 

    /**
     * Supplies purchase tokens, signatures and the store user id that updatePurchase forwards to
     * the server.
     */
    private BillingManager theBillingManager;
    /**
     * Replaced as a whole by every buildService call, so all later requests use whichever
     * credential was chosen last.
     */
    private Everycircuitapi theService;
    private GoogleAccountCredential theCredential;
    /**
     * Cursor from the last successful listCircuits; null until then, and never null afterwards,
     * because a missing token is replaced.
     */
    private String theCircuitNextPageCursor;
    /**
     * Items of the last circuit page, indexed by getCircuitListItem; may be null when the response
     * carried no items.
     */
    private List<CircuitBackend> theCircuitBackendList;
    /**
     * Filled only by getSummary and read by index in getSummaryItem.
     */
    private List<SummaryBackend> theSummaryBackendList;
    /**
     * Last bookmark page from listBookmarks, read by getBookmarkListItem; may be null.
     */
    private List<BookmarkBackend> theBookmarkBackendList;
    private String theBookmarkNextPageCursor;
    /**
     * Last comment page from listComments, read by getCommentListItem; may be null.
     */
    private List<CommentBackend> theCommentBackendList;
    private String theCommentNextPageCursor;
    private CallaTo theCallaTo;


    /**
     * theCallaTo is passed to usingAudience as the Android context, so it must be a valid Context
     * before this runs. The credential is built first because setEmail reads it.
     */
    public Cloud(BillingManager theBillingManager, CallaTo callaTo) {
        this.theBillingManager = theBillingManager;
        this.theCallaTo = callaTo;
        theCredential = GoogleAccountCredential.usingAudience(theCallaTo, AUDIENCE);
        setEmail(CallaTo.EMPTY_RES);
    }
    
    /**
     * The email's length alone picks the branch, so a null email would throw here rather than
     * clear the account.
     */
    private void setEmail(String email) {
        // Set up the authenticated API service.
        if (email.length() == 0) {
            // Clearing the account and building with a null credential gives a service whose
            // requests carry no authorization.
            theCredential.setSelectedAccountName(null);
            buildService(null);
        } else {
            theCredential.setSelectedAccountName(email);
            buildService(theCredential);
        }
    }

    
    /**
     * The credential is passed as the request initializer; with null no initializer runs, and
     * requests go out unauthenticated.
     */
    private void buildService(GoogleAccountCredential credential) {
        Everycircuitapi.Builder builder = new Everycircuitapi.Builder(
                AndroidHttp.newCompatibleTransport(), 
                new GsonFactory(),
                credential
            );
        theService = builder.build();
    }

    /**
     * Fills appSession from the server's session and returns true; on any exception it fills error
     * and returns false.
     */
    public boolean getSession(Session appSession, String deviceId, String email, String password, Error error) {
        boolean success;
        try {
            MMLog.i("get session [client] email:" + email);
            Everycircuitapi.Circuits.GetSessionGeneral getSessionCommand = theService.circuits().getSessionGeneral();
            getSessionCommand.setInstallationid(deviceId);
            // Null and empty email or password are treated alike: the query parameter is omitted
            // rather than sent empty.
            if (email != null && email.length() != 0) {
                getSessionCommand.setEmail(email);
            }
            if (password != null && password.length() != 0) {
                getSessionCommand.setPassword(password);
            }
            SessionBackend theBackendSession = getSessionCommand.execute();
            MMLog.i("got back session [client]");
            CloudUtil.b2osSession(theBackendSession, appSession);
            CloudUtil.printSession(appSession, CallaTo.NO_RES("get session [server]"));
            success = true;
        } catch (Exception ex) {
            CloudUtil.b2osError(ex, error);
            success = false;
        }
        return success;
    }

    /**
     * Builds the verification URL from path segments, issues a GET and requires status 200. The
     * body is read only to be logged, so success here means nothing more than an HTTP 200. Errors
     * are logged and rethrown to the caller.
     */
    public void validateSubscription(String amazonUserId, String amazonToken) throws Exception {
        String developerSecret = CallaTo.NO_RES("Invalid");
        try {
            String amazonUrlString = CallaTo.NO_RES("http://10.0.2.2:8080/RVSSandbox");
            amazonUrlString += CallaTo.NO_RES("/version/2.0/verify");
            amazonUrlString += CallaTo.NO_RES("/developer/");
            amazonUrlString += developerSecret;
            amazonUrlString += CallaTo.NO_RES("/user/");
            amazonUrlString += amazonUserId;
            amazonUrlString += CallaTo.NO_RES("/purchaseToken/");
            amazonUrlString += amazonToken;
            MMLog.i("AMAZON URL STRING: " + amazonUrlString);
            URL amazonUrl = new URL(amazonUrlString);
            HttpURLConnection amazonConnection = (HttpURLConnection)amazonUrl.openConnection();

            amazonConnection.setRequestMethod(CallaTo.NO_RES("GET"));

            // For example, a 404 reply becomes an exception whose message ends in ": 404", which
            // is then logged and rethrown below.
            if (amazonConnection.getResponseCode() != 200) {
                throw new Exception(theCallaTo.OS_RES("could not verify Amazon receipt") + CallaTo.NO_RES(": ") + amazonConnection.getResponseCode());
            }
            
            String line;
            String amp = new String();
            BufferedReader reader = new BufferedReader(new InputStreamReader(amazonConnection.getInputStream()));
            // readLine strips line terminators, so a multi-line body is joined into one line with
            // no separators.
            while ((line = reader.readLine()) != null) {
                amp += line;
            }
            reader.close();
            
            MMLog.i("Amazon Response: " + amp);
        } catch (Exception ex) {
            MMLog.e("AMAZON RECEIPT VERIFICATION ERROR: " + ex.getMessage());
            throw ex;
        }
    }
    
    /**
     * Sends the stored purchase for productId to the server's payment endpoint that matches the
     * app type.
     */
    public boolean updatePurchase(String appSessionId, String productId, Error error) {
        boolean success;
        try {
            MMLog.i("store subscription [client]");

            // app type 3 is the Amazon build, 0 and 1 use Google Play billing
            if (theCallaTo.getAppType() == 3) {
                String amazonToken = theBillingManager.getPurchase(productId);
                // A null purchase means nothing is sent, yet the method still returns true.
                if (amazonToken != null) {
                    String amazonUserId = theBillingManager.getUserId();  // Amazon Only!
                    theService.circuits().paymentAmazon(amazonUserId, amazonToken, appSessionId).execute();
                }
            } 
            else if (theCallaTo.getAppType() == 0 || theCallaTo.getAppType() == 1) {
                String googlePlayJson = theBillingManager.getPurchase(productId);
                if (googlePlayJson != null) {
                    String googlePlaySignature = theBillingManager.getSignature(productId);
                    theService.circuits().paymentGooglePlay(googlePlayJson, googlePlaySignature, appSessionId).execute();
                }
            } 
            else {
                // Any other app type, for example 2, lands here. The exception is caught below, so
                // the caller gets false and a filled error.
                throw new Exception(theCallaTo.OS_RES("Invalid app type") + CallaTo.NO_RES(": ") + theCallaTo.getAppType());
            }
            
            success = true;
        } catch (Exception ex) {
            CloudUtil.b2osError(ex, error);
            success = false;
        }
        return success;
    }
    
    /**
     * Copies the server's details into applicationDetails; the object is left as it was if the
     * request fails.
     */
    public boolean getApplicationDetails(ApplicationDetails applicationDetails, String appSessionId, Error error) {
        boolean success;
        try {
            ApplicationDetailsBackend applicationDetailsBackend = theService.circuits().getApplicationDetails(appSessionId).execute();
            CloudUtil.b2osApplicationDetails(applicationDetailsBackend, applicationDetails);
            CloudUtil.printApplicationDetails(applicationDetails, CallaTo.NO_RES("get application details[server]"));
            success = true;
        } catch (Exception ex) {
            CloudUtil.b2osError(ex, error);
            success = false;
        }
        return success;
    }
    
    /**
     * userIn is both input and output: it is converted to a backend user, sent, and then
     * overwritten with the server's reply, which may add fields the client lacked.
     */
    public boolean registerUser(User userIn, String deviceDetails, Error error) {
        boolean success;
        try {
            MMLog.e("reister user [client] " + userIn.theUsername);
            UserBackend userBack = CloudUtil.os2bUser(userIn);
            userBack = theService.circuits().registerUser(userBack).setDeviceDetails(deviceDetails).execute();
            CloudUtil.b2osUser(userBack, userIn);
            MMLog.e("register user [server] " + userIn.theUsername);
            success = true;
        } catch (Exception ex) {
            CloudUtil.b2osError(ex, error);
            success = false;
        }
        return success;
    }
    
    /**
     * Only theEmail and thePassword of userIn are sent. On success every field that b2osUser
     * copies is replaced by the server's view of the account.
     */
    public boolean signInUser(User userIn, String deviceDetails, Error error) {
        boolean success;
        try {
            MMLog.e("sign in user [client] " + userIn.theUsername);
            UserBackend userBack = theService.circuits().signInUserGeneral(userIn.theEmail, userIn.thePassword)
                    .setDeviceDetails(deviceDetails)
                    .execute();
            CloudUtil.b2osUser(userBack, userIn);
            MMLog.e("sign in user [server] " + userIn.theUsername);
            success = true;
        } catch (Exception ex) {
            CloudUtil.b2osError(ex, error);
            success = false;
        }
        return success;
    }
    
    /**
     * The server's response is ignored; success only means the request did not throw.
     */
    public boolean forgotPassword(String email, Error error) {
        boolean success;
        try {
            theService.circuits().forgotPassword(email).execute();
            success = true;
        } catch (Exception ex) {
            CloudUtil.b2osError(ex, error);
            success = false;
        }
        return success;
    }

    /**
     * Looks the user up by user.theUsername and overwrites the same object with the result.
     */
    public boolean getUser(User user, String appSessionId, Error error) {
        boolean success;
        try {
            MMLog.d("get user [client] " + user.theUsername);
            UserBackend userResponse = theService.circuits().getUser(user.theUsername, appSessionId).execute();
            CloudUtil.b2osUser(userResponse, user);
            CloudUtil.printUserDetails(user, CallaTo.NO_RES("get user [server] ") + user.theUsername);
            success = true;
        } catch (Exception ex) {
            CloudUtil.b2osError(ex, error);
            success = false;
        }
        return success;
    }

    /**
     * Sends the whole converted user and copies the server's stored version back into user, so the
     * caller sees any values the server changed.
     */
    public boolean updateUser(User user, String appSessionId, Error error) {
        boolean success;
        try {
            CloudUtil.printUserDetails(user, CallaTo.NO_RES("update user [client]"));
            UserBackend userBack = CloudUtil.os2bUser(user);

            UserBackend userBackResponse = theService.circuits().updateUser(appSessionId, userBack).execute();
            CloudUtil.b2osUser(userBackResponse, user);
            CloudUtil.printUserDetails(user, CallaTo.NO_RES("update user [server]"));
            success = true;
        } catch (Exception ex) {
            CloudUtil.b2osError(ex, error);
            success = false;
        }
        return success;
    }


    /**
     * The name argument is sent as the license key together with the session id.
     */
    public boolean processLicenseKey(String name, String appSessionId, Error error) {
        boolean success;
        try {
            MMLog.i("process license key [client]");
            Everycircuitapi.Circuits.ProcessLicenseKey command = theService.circuits().processLicenseKey();
            command.setLicensekey(name);
            command.setSessionid(appSessionId);
            command.execute();
            success = true;
        } catch (Exception ex) {
            CloudUtil.b2osError(ex, error);
            success = false;
        }
        return success;
    }
    
    /**
     * Round-trips the circuit: it is converted, sent for update, and the returned record is copied
     * back into circuit.
     */
    public boolean updateCircuit(Circuit circuit, String appSessionId, Error error) {
        boolean success;
        try {
            CloudUtil.printDocDetails(circuit, CallaTo.NO_RES("update circuit [client]"));
            CircuitBackend circuitBackIn = CloudUtil.os2bDocDetails(circuit);
            CircuitBackend circuitBackOut = theService.circuits().update(appSessionId, circuitBackIn).execute();
            CloudUtil.b2osDocDetails(circuitBackOut, circuit);
            CloudUtil.printDocDetails(circuit, CallaTo.NO_RES("update circuit [server]"));
            success = true;
        } catch (Exception ex) {
            CloudUtil.b2osError(ex, error);
            success = false;
        }
        return success;
    }

    public boolean getCircuit(Circuit circuit, boolean needText, String appSessionId, Error error) {
        boolean success;
        try {
            // Long.valueOf throws NumberFormatException for a null or non-numeric id. The catch
            // turns that into false before any request is made.
            Long circuitId = Long.valueOf(circuit.theGlobalId);
            
            MMLog.d("get circuit id: " + circuitId);
            // needText is forwarded as-is, letting the caller choose whether the circuit body is
            // requested as well as its details.
            CircuitBackend circuitResponse = theService.circuits().get(circuitId, needText, appSessionId).execute();
            CloudUtil.b2osDocDetails(circuitResponse, circuit);
            success = true;
        } catch (Exception ex) {
            CloudUtil.b2osError(ex, error);
            success = false;
        }
        return success;
    }

    /**
     * Sends the parsed global id and the caller's local id together; a global id that is not a
     * number fails before the request.
     */
    public boolean deleteCircuit(String globalId, String localId, String appSessionId, Error error) {
        boolean success;
        try {
            Long circuitId = Long.valueOf(globalId);
            
            MMLog.d("delete circuit id: " + circuitId);
            theService.circuits().delete(circuitId, localId, appSessionId).execute();
            success = true;
        } catch (Exception ex) {
            CloudUtil.b2osError(ex, error);
            success = false;
        }
        return success;
    }
    
    /**
     * Returns the item count of the fetched page, 0 when the page has no item list, and -1 on
     * failure. Because the fields are set only after execute returns, a failed call leaves the
     * previous page and cursor cached.
     */
    public int listCircuits(String forUsername, String keywords, int searchType, String pageCursor, int forNextPage, String appSessionId, Error error) {
        int numDocs;
        try {
            MMLog.i("Cloud.listCircuits()");
            CollectionResponseCircuitBackend collectionResponse = theService
                    .circuits()
                    .list(pageCursor, forNextPage, forUsername, keywords, appSessionId, searchType)
                    .execute();
            theCircuitNextPageCursor = collectionResponse.getNextPageToken();
            // For example, a last page of 20 items with no token stores EMPTY_RES and returns 20,
            // so callers can test the cursor without a null check.
            if (theCircuitNextPageCursor == null)
                theCircuitNextPageCursor = CallaTo.EMPTY_RES;
            theCircuitBackendList = collectionResponse.getItems();
            numDocs = theCircuitBackendList == null ? 0 : theCircuitBackendList.size();
            MMLog.i("number of circuits listed: " + numDocs);
        } catch (Exception ex) {
            CloudUtil.b2osError(ex, error);
            numDocs = -1;
        }
        return numDocs;
    }

    /**
     * docNum must lie in 0 to the count from listCircuits minus 1. An out-of-range index, or a
     * cached null list, throws inside the try, fills error and leaves circuit unchanged.
     */
    public void getCircuitListItem(int docNum, Circuit circuit, Error error) {
        try {
            CircuitBackend docDetails = theCircuitBackendList.get(docNum);
            CloudUtil.b2osDocDetails(docDetails, circuit);
        } catch (Exception ex) {
            CloudUtil.b2osError(ex, error);
        }
    }
    
    /**
     * Reflects only the most recent successful listCircuits, not the pageCursor passed in.
     */
    public String getCircuitNextPageCursor() {
        return theCircuitNextPageCursor;
    }

    /**
     * Same caching and return rules as listCircuits, but the request sends only the cursor, page
     * flag and session.
     */
    public int listBookmarks(String keywords, int searchType, String pageCursor, int forNextPage, String appSessionId, Error error) {
        int numDocs;
        try {
            MMLog.i("Cloud.listBookmarks()");
            CollectionResponseBookmarkBackend collectionResponse = theService.circuits()
                    .listBookmarks(pageCursor, forNextPage, appSessionId)
                    .execute();
            theBookmarkNextPageCursor = collectionResponse.getNextPageToken();
            if (theBookmarkNextPageCursor == null)
                theBookmarkNextPageCursor = CallaTo.EMPTY_RES;
            theBookmarkBackendList = collectionResponse.getItems();
            numDocs = theBookmarkBackendList == null ? 0 : theBookmarkBackendList.size();
            MMLog.i("number of bookmarks listed: " + numDocs);
        } catch (Exception ex) {
            CloudUtil.b2osError(ex, error);
            numDocs = -1;
        }
        return numDocs;
    }

    /**
     * Bookmark entries are converted into a Circuit object, so callers show bookmarks with the
     * same model as circuits.
     */
    public void getBookmarkListItem(int docNum, Circuit circuit, Error error) {
        try {
            BookmarkBackend bookmarkBackend = theBookmarkBackendList.get(docNum);
            CloudUtil.b2osDocBookmark(bookmarkBackend, circuit);
        } catch (Exception ex) {
            CloudUtil.b2osError(ex, error);
        }
    }
    
    public String getBookmarkNextPageCursor() {
        return theBookmarkNextPageCursor;
    }

    /**
     * The bookmark is sent, but the server's reply is copied into circuit, not back into bookmark.
     */
    public boolean insertBookmark(Bookmark bookmark, Circuit circuit, String appSessionId, Error error) {
        boolean success;
        try {
            CloudUtil.printDocBookmark(bookmark, CallaTo.NO_RES("insert bookmark [client]"));
            BookmarkBackend bookmarkBackIn = CloudUtil.os2bDocBookmark(bookmark);
            BookmarkBackend bookmarkBackOut = theService.circuits().insertBookmark(appSessionId, bookmarkBackIn).execute();
            CloudUtil.b2osDocBookmark(bookmarkBackOut, circuit);
            success = true;
        } catch (Exception ex) {
            CloudUtil.b2osError(ex, error);
            success = false;
        }
        return success;
    }

    /**
     * A global id that is not a number yields false before any request, just like deleteCircuit.
     */
    public boolean deleteBookmark(String globalId, String appSessionId, Error error) {
        boolean success;
        try {
            Long bookmarkId = Long.valueOf(globalId);
            
            MMLog.d("delete bookmark id: " + bookmarkId);
            theService.circuits().deleteBookmark(bookmarkId, appSessionId).execute();
            success = true;
        } catch (Exception ex) {
            CloudUtil.b2osError(ex, error);
            success = false;
        }
        return success;
    }
    
    /**
     * comment is updated in place from the server's reply, so details assigned by the server
     * become visible to the caller.
     */
    public boolean insertComment(Comment comment, String appSessionId, Error error) {
        boolean success;
        try {
            CloudUtil.printDocComment(comment, CallaTo.NO_RES("insert comment [client]"));
            CommentBackend commentBackIn = CloudUtil.os2bDocComment(comment);
            CommentBackend commentBackOut = theService.circuits().insertComment(appSessionId, commentBackIn).execute();
            commentBackOut.getTheId();
            CloudUtil.b2osDocComment(commentBackOut, comment);
            CloudUtil.printDocComment(comment, CallaTo.NO_RES("insert comment [server]"));
            success = true;
        } catch (Exception ex) {
            CloudUtil.b2osError(ex, error);
            success = false;
        }
        return success;
    }

    public boolean deleteComment(String globalId, String appSessionId, Error error) {
        boolean success;
        try {
            Long commentId = Long.valueOf(globalId);
            
            MMLog.d("delete comment id: " + commentId);
            theService.circuits().deleteComment(commentId, appSessionId).execute();
            success = true;
        } catch (Exception ex) {
            CloudUtil.b2osError(ex, error);
            success = false;
        }
        return success;
    }

    /**
     * globalId names the circuit whose comments are listed. If it does not parse, -1 is returned
     * and the cached comment page is left untouched.
     */
    public int listComments(String globalId, String pageCursor, int forNextPage, String appSessionId, Error error) {
        int numDocs;
        try {
            Long circuitId = Long.valueOf(globalId);
            
            CollectionResponseCommentBackend collectionResponse = theService
                    .circuits()
                    .listComments(pageCursor, circuitId, forNextPage, appSessionId)
                    .execute();
            theCommentNextPageCursor = collectionResponse.getNextPageToken();
            if (theCommentNextPageCursor == null)
                theCommentNextPageCursor = CallaTo.EMPTY_RES;
            theCommentBackendList = collectionResponse.getItems();
            numDocs = theCommentBackendList == null ? 0 : theCommentBackendList.size();
            MMLog.i("number of comments listed: " + numDocs);
        } catch (Exception ex) {
            CloudUtil.b2osError(ex, error);
            numDocs = -1;
        }
        return numDocs;
    }

    /**
     * Needs a prior successful listComments and an index below its count; otherwise the error is
     * filled and comment keeps its values.
     */
    public void getCommentListItem(int docNum, Comment comment, Error error) {
        try {
            CommentBackend docDetails = theCommentBackendList.get(docNum);
            CloudUtil.b2osDocComment(docDetails, comment);
        } catch (Exception ex) {
            CloudUtil.b2osError(ex, error);
        }
    }
    
    /**
     * Null until the first successful listComments; after that it is EMPTY_RES when no further
     * page exists.
     */
    public String getCommentNextPageCursor() {
        return theCommentNextPageCursor;
    }

    /**
     * Converts the session, sends it, and copies the server's version back into circuitSession.
     */
    public boolean updateCircuitSession(CircuitSession circuitSession, String appSessionId, Error error) {
        boolean success;
        try {
            CloudUtil.printCircuitSession(circuitSession, CallaTo.NO_RES("update circuit session [client]"));
            CircuitSessionBackend circuitSessionBackIn = CloudUtil.os2bCircuitSession(circuitSession);
            CircuitSessionBackend circuitSessionBackOut = theService.circuits().updateCircuitSession(appSessionId, circuitSessionBackIn).execute();
            CloudUtil.b2osCircuitSession(circuitSessionBackOut, circuitSession);
            CloudUtil.printCircuitSession(circuitSession, CallaTo.NO_RES("update circuit session [server]"));
            success = true;
        } catch (Exception ex) {
            CloudUtil.b2osError(ex, error);
            success = false;
        }
        return success;
    }

    /**
     * forSessionId is sent as the session id, and the analytics text is logged before it is sent.
     */
    public boolean sendAnalytics(String forSessionId, String analyticsDetails, Error error) {
        boolean success;
        try {
            MMLog.e("send analytics [client] " + analyticsDetails);
            theService.circuits().analytics().setSessionid(forSessionId).setAnalytics(analyticsDetails).execute();
            success = true;
        } catch (Exception ex) {
            CloudUtil.b2osError(ex, error);
            success = false;
        }
        return success;
    }

    /**
     * Takes no cursor, so a single response holds every summary. Returns its size, 0 when the list
     * is null, or -1 on failure.
     */
    public int getSummary(String appSessionId, Error error) {
        int numDocs;
        try {
            MMLog.e("get summary >>");
            SummaryResponse collectionResponse = theService.circuits().summarize(appSessionId).execute();
            MMLog.e("get summary <<");
            theSummaryBackendList = collectionResponse.getSummaryList();
            numDocs = theSummaryBackendList == null ? 0 : theSummaryBackendList.size();
            MMLog.i("number of circuit summaries listed: " + numDocs);
        } catch (Exception ex) {
            CloudUtil.b2osError(ex, error);
            numDocs = -1;
        }
        return numDocs;
    }

    /**
     * Indexes the list cached by getSummary; without a successful prior call the lookup throws and
     * only error is filled.
     */
    public void getSummaryItem(int docNum, Circuit circuit, Error error) {
        try {
            SummaryBackend docDetails = theSummaryBackendList.get(docNum);
            CloudUtil.b2osSummary(docDetails, circuit);
        } catch (Exception ex) {
            CloudUtil.b2osError(ex, error);
        }
    }
}
