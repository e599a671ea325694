/*
 * Converts records between the backend API model classes and the app's own Circuit, Bookmark,
 * Comment, CircuitSession, User, Session and ApplicationDetails objects, and logs them for
 * debugging. The b2os methods copy into a target object the caller supplies, passing each nullable
 * getter through a checkGet overload so that missing numbers become 0 and missing strings become
 * empty. The os2b methods build a new backend object and parse the app's string ids back to Long.
 * b2osError turns an exception from a cloud call into a numeric code and a description on an Error
 * object.
 */
package com.qualenia;

import com.appspot.mmcloudone.everycircuitapi.model.ApplicationDetailsBackend;
import com.appspot.mmcloudone.everycircuitapi.model.BookmarkBackend;
import com.appspot.mmcloudone.everycircuitapi.model.CircuitBackend;
import com.appspot.mmcloudone.everycircuitapi.model.CircuitSessionBackend;
import com.appspot.mmcloudone.everycircuitapi.model.CommentBackend;
import com.appspot.mmcloudone.everycircuitapi.model.SessionBackend;
import com.appspot.mmcloudone.everycircuitapi.model.SummaryBackend;
import com.appspot.mmcloudone.everycircuitapi.model.Text;
import com.appspot.mmcloudone.everycircuitapi.model.UserBackend;
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAuthIOException;
import com.google.api.client.util.DateTime;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.nio.ByteBuffer;
import java.util.Date;

import org.apache.commons.codec.binary.Base64;

public class CloudUtil {
	
	/**
	 * Non-static inner class, so an instance can only be created through an enclosing CloudUtil
	 * instance.
	 */
	class retVal {
		String message;
	}
	
	/**
	 * b2osError looks for these two markers in an IOException message to find a code and text that
	 * the backend embedded in it.
	 */
	final static String startDelimeter = CallaTo.NO_RES("MMM|");
	final static String endDelimeter = CallaTo.NO_RES("|MMM");
	
	/**
	 * Fills error in place: -3 for socket timeouts and socket errors, -4 for authentication
	 * failures, -2 for other IOExceptions unless the message carries an embedded code, and -1 for
	 * anything else. The order of the branches matters, because SocketTimeoutException,
	 * SocketException and GoogleAuthIOException are all IOExceptions and would otherwise fall into
	 * the generic -2 branch.
	 */
	public static void b2osError(Exception x, Error error) {
		String msg = x.getMessage();
		// Default description, which every branch except the authentication one keeps unless it
		// replaces it; toString is the fallback when the exception has no message.
		error.theDescription = (msg!=null) ? msg : x.toString();

		if (x instanceof SocketTimeoutException || x instanceof SocketException)	{
			//retriable
			MMLog.e("cloud exception retriable: "+x.toString());
			// The inline comment above marks this code as a retriable failure.
			error.theCode = -3;
		}
		else if (x instanceof GoogleAuthIOException)
		{
			//Authentication problem
			MMLog.e("cloud auth exception: "+x.toString());
			error.theCode = -4;
			// The exception's own message is replaced with fixed text for this code.
			error.theDescription = CallaTo.NO_RES("Not Authenticated");
		} else if (x instanceof IOException) {
			
			//Backend or I/O exception
			MMLog.e("cloud IOexception: "+x.toString());
			error.theCode = -2;

			//try to extract exception info from backend response message
			if (msg!=null) {
				// The backend can embed its own code and text between the delimiters. For example
				// "...MMM|404 Not found|MMM..." gives code 404 and description "Not found". The
				// code is everything before the first space. Embedded text without a space or a
				// numeric code keeps the generic -2 and the raw message.
				int found = msg.indexOf(startDelimeter);
				// This is computed even when the start marker is missing (found is -1). It is
				// harmless because the check below also requires found to be non-negative.
				int start = found+startDelimeter.length();
				int end = msg.indexOf(endDelimeter, start);
				if (found!=-1 && end!=-1) {
					String sub = msg.substring(start,end);
										
					int sep = sub.indexOf(CallaTo.NO_RES(" "));
					// A single RuntimeException catch covers both failures. No space gives sep -1,
					// so substring(0,-1) throws StringIndexOutOfBoundsException. A code that is
					// not numeric makes Integer.valueOf throw NumberFormatException. Both happen
					// before either field is written, so the error keeps -2 and the raw message
					// together.
					try {
						String code = sub.substring(0,sep);
						error.theCode = Integer.valueOf(code);
						error.theDescription = sub.substring(sep+1);
					} catch (RuntimeException ignored) {
					}
				}
			}
		}
		else {
			//Unknown exception
			MMLog.e("cloud unknown exception: "+x.toString());
			// The description is set again to the same default chosen at the top of the method.
			error.theCode = -1;			
			error.theDescription = (msg!=null) ? msg : x.toString();
		}	
	}	
	
	
	/**
	 * Turns an optional numeric id into the string form the app keeps, for example 42L gives "42"
	 * and null gives "". The os2b methods reverse this by treating an empty string as a null id.
	 */
	public static String checkGetString(Long obj) {
		if (obj==null)
			return new String();
		else
			return String.valueOf(obj);
	}
	
	/**
	 * The checkGet overloads replace a missing backend value with 0 or an empty string, so the
	 * primitive and String fields of the targets can always be assigned.
	 */
	public static long checkGet(Long number) {
		return number == null ? 0 : number;
	}
	public static int checkGet(Integer number) {
		return number == null ? 0 : number;
	}
	public static String checkGet(String text) {
		return text == null ? new String() : text;
	}
	/**
	 * Unwraps a backend Text to its string value, and a null Text gives an empty string.
	 */
	public static String checkGet(Text text) {
		return text == null ? new String() : text.getValue();
	}
	/**
	 * Converts a backend DateTime to milliseconds since the epoch, with 0 for a missing date. The
	 * print methods turn these numbers back into RFC 3339 text.
	 */
	public static long checkGet(DateTime date) {
		return date == null ? 0 : date.getValue();
	}
	
	/**
	 * Logs the fields between two separator lines tagged with prefix, the same layout every print
	 * method here uses.
	 */
	public static void printApplicationDetails(ApplicationDetails appDetails, String prefix) {
		MMLog.d("--- "+prefix+"------------------------");
		MMLog.d("theBroadcastMessage  : "+appDetails.theBroadcastMessage);
		MMLog.d("theFeatureSkus       : "+appDetails.theFeatureSkus);
		MMLog.d("--- "+prefix+"------------------------");
	}
	
	public static void b2osApplicationDetails(ApplicationDetailsBackend details, ApplicationDetails appDetails) {
		appDetails.theBroadcastMessage = checkGet(details.getBroadcastMessage());
		appDetails.theFeatureSkus = checkGet(details.getFeatureSkus());
	}

	/**
	 * Copies only the fields a summary carries. Title, description, creation and publish dates,
	 * netlist, image, username, grid size and parent id are not touched, so doc keeps whatever
	 * values it already held for them.
	 */
	public static void b2osSummary(SummaryBackend summary, Circuit doc) {
		doc.theGlobalId = checkGetString(summary.getId());
		doc.theLocalId = checkGet(summary.getLocalId());
		doc.theRevision = checkGet(summary.getRevision());
		doc.theLabel = checkGet(summary.getLabel());
		doc.theDateModified = checkGet(summary.getDateModified());
		doc.theNumBookmarks = checkGet(summary.getNumBookmarks());
		doc.theNumCommentsEarned = checkGet(summary.getNumCommentsEarned());
		doc.theNumOwnComments = checkGet(summary.getNumOwnComments());
		doc.theNumViews = checkGet(summary.getNumViews());
		doc.theTimeEarned = checkGet(summary.getTimeEarned());		
		doc.theTimeSpentBuilding = checkGet(summary.getTimeSpentBuilding());		
		doc.theBookmarksState = checkGet(summary.getBookmarksState());		
		doc.theCommentsState = checkGet(summary.getCommentsState());		
		doc.theViewsState = checkGet(summary.getViewsState());		
		doc.theTimeEarnedState = checkGet(summary.getTimeEarnedState());		
	}


	public static void printDocDetails(Circuit doc, String prefix) {
		MMLog.d("--- "+prefix+"------------------------");
		MMLog.d("global id   : "+doc.theGlobalId);
		MMLog.d("local  id   : "+doc.theLocalId);
		MMLog.d("parent id   : "+doc.theParentId);
		MMLog.d("revision    : "+doc.theRevision);
		MMLog.d("privacy     : "+doc.thePrivacyStatus);		
		MMLog.d("label       : "+doc.theLabel);	
		MMLog.d("title       : "+doc.theTitle);
		MMLog.d("description : "+doc.theDescription);
		MMLog.d("grid        : "+doc.theSizeX+"x"+doc.theSizeY);
		// Only the netlist length is logged, because the netlist itself can be long.
		MMLog.d("netlist     : "+(doc.theNetlist==null?"null":(doc.theNetlist.length()+" charaters")));
		MMLog.d("created     : "+new DateTime(new Date(doc.theDateCreated)).toStringRfc3339()+"  "+doc.theDateCreated);
		MMLog.d("modified    : "+new DateTime(new Date(doc.theDateModified)).toStringRfc3339()+"  "+doc.theDateModified);
		MMLog.d("published   : "+new DateTime(new Date(doc.theDatePublished)).toStringRfc3339()+"  "+doc.theDatePublished);
		MMLog.d("numBookmarks: "+doc.theNumBookmarks);
		MMLog.d("numCommentsEarned : "+doc.theNumCommentsEarned);
		MMLog.d("numOwnComments : "+doc.theNumOwnComments);
		MMLog.d("numViews    : "+doc.theNumViews);
		MMLog.d("timeEarned   : "+doc.theTimeEarned);
		MMLog.d("timeSpentBuilding   : "+doc.theTimeSpentBuilding);
		MMLog.d("bookmarksState    : "+doc.theBookmarksState);
		MMLog.d("commentsState    : "+doc.theCommentsState);
		MMLog.d("viewsState    : "+doc.theViewsState);
		MMLog.d("timeEarnedState    : "+doc.theTimeEarnedState);
		MMLog.d("username    : "+doc.theUsername);
		MMLog.d("--- "+prefix+"------------------------");
	}
	
	
	/**
	 * Overwrites every circuit field from a full backend record, including the image, unlike
	 * b2osSummary.
	 */
	public static void b2osDocDetails(CircuitBackend bdoc, Circuit doc) {
		doc.theGlobalId = checkGetString(bdoc.getId());
		doc.theLocalId = checkGet(bdoc.getLocalId());
		doc.theTitle = checkGet(bdoc.getTitle());
		doc.theDescription = checkGet(bdoc.getDescription());
		doc.theRevision = checkGet(bdoc.getRevision());
		doc.theDateCreated = checkGet(bdoc.getDateCreated());
		doc.theDateModified = checkGet(bdoc.getDateModified());
		doc.theDatePublished = checkGet(bdoc.getDatePublished());
		doc.thePrivacyStatus = checkGet(bdoc.getPrivacyStatus());
		doc.theLabel = checkGet(bdoc.getLabel());
		doc.theNumBookmarks = checkGet(bdoc.getNumBookmarksTotal());
		doc.theNumCommentsEarned = checkGet(bdoc.getNumCommentsEarnedTotal());
		doc.theNumOwnComments = checkGet(bdoc.getNumOwnComments());
		doc.theNumViews = checkGet(bdoc.getNumViews());
		doc.theTimeEarned = checkGet(bdoc.getTimeEarned());		
		doc.theTimeSpentBuilding = checkGet(bdoc.getTimeSpentBuilding());		
		doc.theBookmarkId = checkGetString(bdoc.getBookmarkId());		
		doc.theBookmarksState = checkGet(bdoc.getBookmarksState());		
		doc.theCommentsState = checkGet(bdoc.getCommentsState());		
		doc.theViewsState = checkGet(bdoc.getViewsState());		
		doc.theTimeEarnedState = checkGet(bdoc.getTimeEarnedState());		
		doc.theUsername = checkGet(bdoc.getUsername());
		doc.theSizeX = checkGet(bdoc.getSizeX());		
		doc.theSizeY = checkGet(bdoc.getSizeY());		
		doc.theParentId = checkGet(bdoc.getParentId());				
		doc.theNetlist = checkGet(bdoc.getNetlist());
		
		// The image arrives as a base64 string and is decoded into a direct buffer. After put, the
		// buffer's position is at its end, which is why os2bDocDetails rewinds before reading.
		if (bdoc.getImage()!=null) {
			String imageStr = bdoc.getImage();
			byte[] decodedImage = Base64.decodeBase64(imageStr.getBytes());
			doc.theImageBuffer = ByteBuffer.allocateDirect(decodedImage.length);
			doc.theImageBuffer.put(decodedImage);
		} else {
			// Clearing the buffer keeps an image from an earlier record from staying on this
			// circuit.
			doc.theImageBuffer = null;
		}
	}

	
	public static CircuitBackend os2bDocDetails(Circuit doc) {
		// An empty global id is sent as a null id. Any other value is parsed as a decimal number,
		// and a non-numeric string throws NumberFormatException to the caller.
		Long gid = doc.theGlobalId.length()==0 ? null : Long.valueOf(doc.theGlobalId);
		
		CircuitBackend cdoc = new CircuitBackend();
		cdoc.setId(gid);
		cdoc.setLocalId(doc.theLocalId);
		cdoc.setParentId(doc.theParentId);
		cdoc.setTitle(doc.theTitle);		
		// Description and netlist are sent wrapped in Text. Revision, username, bookmark id and
		// the state fields are not copied to the backend object.
		Text text = new Text();
		text.setValue(doc.theDescription);
		cdoc.setDescription(text);
		cdoc.setPrivacyStatus(doc.thePrivacyStatus);
		cdoc.setLabel(doc.theLabel);
		cdoc.setSizeX(doc.theSizeX);		
		cdoc.setSizeY(doc.theSizeY);
		cdoc.setNumBookmarks(doc.theNumBookmarks);
		cdoc.setNumCommentsEarned(doc.theNumCommentsEarned);
		cdoc.setNumOwnComments(doc.theNumOwnComments);
		cdoc.setNumViews(doc.theNumViews);
		cdoc.setTimeEarned(doc.theTimeEarned);		
		cdoc.setTimeSpentBuilding(doc.theTimeSpentBuilding);		
		// Dates go out as DateTime values built from the stored milliseconds, so a date of 0 is
		// sent as the epoch and not left empty.
		cdoc.setDateCreated(new DateTime(doc.theDateCreated));		
		cdoc.setDateModified(new DateTime(doc.theDateModified));		
		cdoc.setDatePublished(new DateTime(doc.theDatePublished));
		
		//encode base64
		if (doc.theImageBuffer!=null) {
			// Copies the bytes up to the buffer's limit. The rewind is needed because a buffer
			// filled by b2osDocDetails has its position at the end, and get would throw
			// BufferUnderflowException. After this, the buffer's position is at the limit again.
			byte[] buffer = new byte[doc.theImageBuffer.limit()];
			doc.theImageBuffer.rewind();
			doc.theImageBuffer.get(buffer);
			String encodedImage = new String(Base64.encodeBase64(buffer));
			cdoc.setImage(encodedImage);
		}
		
		text = new Text();
		text.setValue(doc.theNetlist);
		cdoc.setNetlist(text);
		
		return cdoc;
	}

	
	public static void printDocBookmark(Bookmark docBookmark, String prefix) {
		MMLog.d("--- "+prefix+"------------------------");
		MMLog.d("bookmarkId : "+docBookmark.theBookmarkId);
		MMLog.d("circuitId : "+docBookmark.theCircuitId);
		MMLog.d("created       : "+new DateTime(new Date(docBookmark.theDateCreated)).toStringRfc3339()+"  "+docBookmark.theDateCreated);
		MMLog.d("--- "+prefix+"------------------------");
	}
	
	
	/**
	 * The nested circuit is copied first, and then the bookmark's own id replaces the
	 * theBookmarkId that b2osDocDetails took from the circuit. Reversing the order would keep the
	 * circuit's value.
	 */
	public static void b2osDocBookmark(BookmarkBackend docBookmark, Circuit doc) {
		b2osDocDetails(docBookmark.getCircuit(), doc);
		
		doc.theBookmarkId = checkGetString(docBookmark.getTheId());		
		doc.theBookmarkDateCreated = checkGet(docBookmark.getDateCreated());
	}
	
	/**
	 * Only the circuit id is sent. Unlike os2bDocDetails, an empty theCircuitId is not mapped to
	 * null here, so Long.valueOf throws NumberFormatException.
	 */
	public static BookmarkBackend os2bDocBookmark(Bookmark docBookmark) {
		BookmarkBackend bdoc = new BookmarkBackend();
		
		Long gid = Long.valueOf(docBookmark.theCircuitId);
		bdoc.setCircuitId(gid);
		
		return bdoc;
	}	
	
	
	public static void printDocComment(Comment comment, String prefix) {
		MMLog.d("--- "+prefix+"------------------------");
		MMLog.d("circuit id : "+comment.theCircuitId);
		MMLog.d("username   : "+comment.theUsername);		
		MMLog.d("text       : "+comment.theText);
		MMLog.d("created    : "+new DateTime(new Date(comment.theDateCreated)).toStringRfc3339()+"  "+comment.theDateCreated);
		MMLog.d("--- "+prefix+"------------------------");
	}
	
	
	/**
	 * Copies every field of a backend comment, with null ids becoming empty strings.
	 */
	public static void b2osDocComment(CommentBackend docComment, Comment doc) {
		doc.theCommentId = checkGetString(docComment.getTheId());		
		doc.theCircuitId = checkGetString(docComment.getCircuitId());
		doc.theUsername = checkGet(docComment.getUsername());		
		doc.theText = checkGet(docComment.getText());
		doc.theDateCreated = checkGet(docComment.getDateCreated());
	}
	
	/**
	 * Only the circuit id and the text are sent. The comment id, username and date are left unset.
	 */
	public static CommentBackend os2bDocComment(Comment docComment) {
		CommentBackend bdoc = new CommentBackend();
		
		Long gid = Long.valueOf(docComment.theCircuitId);
		bdoc.setCircuitId(gid);
		
		Text text = new Text();
		text.setValue(docComment.theText);
		bdoc.setText(text);		

		return bdoc;
	}
	
	public static void printCircuitSession(CircuitSession circuitSession, String prefix) {
		MMLog.d("--- "+prefix+"------------------------");
		MMLog.d("circuit ses id:"+circuitSession.theCircuitSessionId);
		MMLog.d("circuit id    : "+circuitSession.theCircuitId);
		MMLog.d("created       : "+new DateTime(new Date(circuitSession.theDateCreated)).toStringRfc3339()+"  "+circuitSession.theDateCreated);
		MMLog.d("time spent    : "+circuitSession.theTimeSpent);
		MMLog.d("--- "+prefix+"------------------------");
	}
	
		
	/**
	 * Copies back just the session id and creation date. The circuit id and time spent keep the
	 * values the caller already has.
	 */
	public static void b2osCircuitSession(CircuitSessionBackend docView, CircuitSession view) {
		view.theCircuitSessionId = checkGetString(docView.getTheId());
		view.theDateCreated = checkGet(docView.getDateCreated());
	}

	/**
	 * Each id maps an empty string to null and parses anything else as a decimal number.
	 */
	public static CircuitSessionBackend os2bCircuitSession(CircuitSession view) {
		CircuitSessionBackend bview = new CircuitSessionBackend();
		
		Long id = (view.theCircuitSessionId.length()==0)? null : Long.valueOf(view.theCircuitSessionId);		
		bview.setTheId(id);
		
		Long cid = (view.theCircuitId.length()==0)? null : Long.valueOf(view.theCircuitId);		
		bview.setCircuitId(cid);
		
		Long timeSpent = view.theTimeSpent;
		bview.setTimeSpent(timeSpent);
		
		return bview;
	}	
	
	public static void printUserDetails(User user, String prefix) {
		MMLog.d("--- "+prefix+"------------------------");
		MMLog.d("user id         : "+user.theUserId);
		MMLog.d("user username   : "+user.theUsername);
		MMLog.d("user email      : "+user.theEmail);
		// The password is masked in the log, unlike the other fields.
		MMLog.d("user passord    : "+"<hidden>");
		MMLog.d("user about      : "+user.theAbout);
		MMLog.d("user website    : "+user.theWebsite);
		MMLog.d("user occupation : "+user.theOccupation);
		MMLog.d("created         : "+new DateTime(new Date(user.theDateCreated)).toStringRfc3339()+"  "+user.theDateCreated);
		MMLog.d("--- "+prefix+"------------------------");
	}
	
	public static void b2osUser(UserBackend user, User doc) {
		doc.theUserId = checkGetString(user.getTheId());
		doc.theUsername = checkGet(user.getUsername());
		doc.theEmail = checkGet(user.getEmail());
		doc.thePassword = checkGet(user.getPassword());
		doc.theAbout = checkGet(user.getAbout());
		doc.theWebsite = checkGet(user.getWebsite());
		doc.theOccupation = checkGet(user.getOccupation());
		doc.theNumCircuits = checkGet(user.getNumCircuits());
		doc.theNumBookmarks = checkGet(user.getNumBookmarksTotal());
		doc.theNumCommentsEarned = checkGet(user.getNumCommentsEarnedTotal());
		doc.theNumOwnComments = checkGet(user.getNumOwnComments());
		doc.theNumViews = checkGet(user.getNumViews());
		doc.theTimeEarned = checkGet(user.getTimeEarned());		
		doc.theTimeSpentBuilding = checkGet(user.getTimeSpentBuilding());		
		doc.theTimeSpentConsuming = checkGet(user.getTimeSpentConsuming());		
		doc.theDateCreated = checkGet(user.getDateCreated());
	}
	
	/**
	 * A null or empty user id becomes a null id. Only identity and profile fields are sent, and
	 * the counters and creation date are left out.
	 */
	public static UserBackend os2bUser(User user) {
		UserBackend buser = new UserBackend();
		
		Long id = (user.theUserId!=null && user.theUserId.length()!=0)? Long.valueOf(user.theUserId) : null;
		buser.setTheId(id);
		
		buser.setUsername(user.theUsername);
		buser.setPassword(user.thePassword);
		buser.setEmail(user.theEmail);
		
		Text text = new Text();
		text.setValue(user.theAbout);		
		buser.setAbout(text);
		buser.setWebsite(user.theWebsite);
		buser.setOccupation(user.theOccupation);
		
		return buser;
	}
	
	
	public static void printSession(Session session, String prefix) {
		MMLog.d("--- "+prefix+"------------------------");
		MMLog.d("session id  : "+session.theId);
		// Session dates are logged only as RFC 3339 text, without the raw milliseconds.
		MMLog.d("created     : "+new DateTime(new Date(session.theDateCreated)).toStringRfc3339());
		MMLog.d("expires     : "+new DateTime(new Date(session.theDateExpires)).toStringRfc3339());
		MMLog.d("server time : "+new DateTime(new Date(session.theServerTime)).toStringRfc3339());
		MMLog.d("features    : "+session.theFeatures);
		MMLog.d("--- "+prefix+"------------------------");
	}
	
	
	/**
	 * The password and the detailed feature list from the backend session are copied along with
	 * its id and timestamps.
	 */
	public static void b2osSession(SessionBackend session, Session doc) {
		doc.theId = checkGet(session.getTheId());
		doc.theDateCreated = checkGet(session.getDateCreated());
		doc.theDateExpires = checkGet(session.getDateExpires());
		doc.theServerTime = checkGet(session.getServerTime());
		doc.thePassword = checkGet(session.getPassword());
		doc.theFeatures = checkGet(session.getFeaturesDetailed());
	}
}
