/*
 * Converts between the cloud API's backend model objects and the app's own plain objects, and logs
 * those objects for debugging. The b2os methods copy getter results from a backend object into a
 * destination the caller supplies. Each value passes through a checkGet overload, so a null
 * argument becomes 0, 0L or an empty string, and ids read with checkGetString become decimal
 * strings. The os2b methods build a new backend object and turn non-empty id strings back into
 * Long values. b2osError maps an exception to a numeric code and description, and parses a server
 * code out of delimited text in IOException messages. Images travel as base64 text and are held
 * locally as direct ByteBuffers.
 */
package com.callato;

import com.appspot.mmcloudone.everycircuitapi.model.ApplicationDetailsBackend;
import com.appspot.mmcloudone.everycircuitapi.model.BookmarkBackend;
import com.appspot.mmcloudone.everycircuitapi.model.CircuitBackend;
import com.appspot.mmcloudone.everycircuitapi.model.CircuitSessionBackend;
import com.appspot.mmcloudone.everycircuitapi.model.CommentBackend;
import com.appspot.mmcloudone.everycircuitapi.model.SessionBackend;
import com.appspot.mmcloudone.everycircuitapi.model.SummaryBackend;
import com.appspot.mmcloudone.everycircuitapi.model.Text;
import com.appspot.mmcloudone.everycircuitapi.model.UserBackend;

import com.google.api.client.util.DateTime;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.nio.ByteBuffer;
import java.util.Date;

import org.apache.commons.codec.binary.Base64;

import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAuthIOException;

/**
 * Holds no per-instance state: every method is static and works only on its arguments and the two
 * delimiter constants.
 */
public class CloudUtil
{


   /**
    * b2osError searches an IOException message for this marker first, then for endDelimeter after
    * it.
    */
   public static final String startDelimeter = CallaTo.NO_RES("MMM|");
   public static final String endDelimeter   = CallaTo.NO_RES("|MMM");


   ////
   //  C O N V E R S I O N   F U N C T I O N S
   ////

   public static void b2osApplicationDetails(ApplicationDetailsBackend iSrc, ApplicationDetails iDest)
   {
      // Each value goes through the checkGet overload that matches its backend type, so a missing
      // value becomes that overload's default instead of null.
      iDest.theBroadcastMessage = checkGet    (iSrc.getBroadcastMessage());
      iDest.theSkuInfos         = checkGet    (iSrc.getFeatureSkus());
   }

   ////
   //  b2o: cloud          -->  obj

   public static void b2osCircuitSession   (CircuitSessionBackend  iSrc,  CircuitSession  iDest)
   {
      // Only the id and creation date are copied; theCircuitId and theTimeSpent keep whatever the
      // destination already held.
      iDest.theCircuitSessionId   =                       checkGetString( iSrc.getTheId());
      iDest.theDateCreated        =                       checkGet      ( iSrc.getDateCreated());
   }

   public static void b2osDocBookmark   (BookmarkBackend  iSrc, Circuit  iDest)
   {
      // The embedded circuit is copied first, so the bookmark id written next overrides the
      // theBookmarkId that b2osDocDetails set from the circuit. A bookmark without a circuit fails
      // inside that call with a NullPointerException.
      b2osDocDetails(iSrc.getCircuit(), iDest);
      iDest.theBookmarkId         =                       checkGetString  (iSrc.getTheId());
      // The bookmark's own date goes to theBookmarkDateCreated, so theDateCreated keeps the
      // circuit's creation date.
      iDest.theBookmarkDateCreated=                       checkGet        (iSrc.getDateCreated());
   }
      
   public static void b2osDocComment   (CommentBackend  iSrc, Comment  iDest)
   {
      // A null id becomes an empty string through checkGetString, not the text "null".
      iDest.theCommentId           =                       checkGetString  (iSrc.getTheId());
      iDest.theCircuitId           =                       checkGetString  (iSrc.getCircuitId());
      iDest.theUsername            =                       checkGet        (iSrc.getUsername());
      iDest.theText                =                       checkGet        (iSrc.getText());
      // The date is stored as a long; a missing date yields 0.
      iDest.theDateCreated         =                       checkGet        (iSrc.getDateCreated());
      iDest.theStatus              =                       checkGet        (iSrc.getStatus());
      iDest.theReported            =                       checkGet        (iSrc.getReported());
   }
         
   /**
    * Fills the Circuit from a full backend record, including netlist and image; b2osSummary fills
    * only a subset of these fields.
    */
   public static void b2osDocDetails(CircuitBackend  iSrc, Circuit  iDest)
   {
      iDest.theGlobalId           =                       checkGetString(iSrc.getId());
      iDest.theLocalId            =                       checkGet      (iSrc.getLocalId());
      iDest.theTitle              =                       checkGet      (iSrc.getTitle());
      iDest.theDescription        =                       checkGet      (iSrc.getDescription());
      iDest.theRevision           =                       checkGet      (iSrc.getRevision());
      iDest.theDateCreated        =                       checkGet      (iSrc.getDateCreated());
      iDest.theDateModified       =                       checkGet      (iSrc.getDateModified());
      iDest.theDatePublished      =                       checkGet      (iSrc.getDatePublished());
      iDest.thePrivacyStatus      =                       checkGet      (iSrc.getPrivacyStatus());
      iDest.theLabel              =                       checkGet      (iSrc.getLabel());
      iDest.theNumBookmarks       =                       checkGet      (iSrc.getNumBookmarksTotal());
      iDest.theNumCommentsEarned  =                       checkGet      (iSrc.getNumCommentsEarnedTotal());
      iDest.theNumOwnComments     =                       checkGet      (iSrc.getNumOwnComments());
      iDest.theNumViews           =                       checkGet      (iSrc.getNumViews());
      iDest.theTimeEarned         =                       checkGet      (iSrc.getTimeEarned());
      iDest.theTimeSpentBuilding  =                       checkGet      (iSrc.getTimeSpentBuilding());
      iDest.theBookmarkId         =                       checkGetString(iSrc.getBookmarkId());
      iDest.theBookmarksState     =                       checkGet      (iSrc.getBookmarksState());
      iDest.theCommentsState      =                       checkGet      (iSrc.getCommentsState());
      iDest.theViewsState         =                       checkGet      (iSrc.getViewsState());
      iDest.theTimeEarnedState    =                       checkGet      (iSrc.getTimeEarnedState());
      iDest.theUsername           =                       checkGet      (iSrc.getUsername());
      iDest.theSizeX              =                       checkGet      (iSrc.getSizeX());
      iDest.theSizeY              =                       checkGet      (iSrc.getSizeY());
      iDest.theParentId           =                       checkGet      (iSrc.getParentId());
      iDest.theNetlist            =                       checkGet      (iSrc.getNetlist());

      // Only a missing image leaves theImageBuffer null; an image whose text is empty still gets a
      // zero-capacity buffer.
      if (iSrc.getImage() != null)
      {
         byte [] aSrc      = iSrc.getImage().getBytes();

         //  The image travels as base64 text; decode it into raw bytes.
         byte[] aDataBA = aSrc;
         if(aDataBA == null || aDataBA.length == 0)
         {
            aDataBA = new byte[0];
         }
         else
         {
            aDataBA = Base64.decodeBase64(aDataBA);
         }

         //  N O T E: allocate the memory here.
         iDest.theImageBuffer   =          ByteBuffer.allocateDirect(aDataBA.length);
         // put leaves the position at the capacity (3 for a 3-byte image) and the limit unchanged;
         // os2bDocDetails rewinds before it reads the bytes back.
         iDest.theImageBuffer.put(aDataBA);
      }
      else
      {
         // Clears any buffer left by an earlier call on the same destination.
         iDest.theImageBuffer = null;
      }

   }

   /**
    * Sets theCode to -3 for socket errors, -4 for Google auth errors, -2 for other IOExceptions
    * unless a server code is parsed, and -1 otherwise. The order of the instanceof tests matters:
    * SocketException, SocketTimeoutException and GoogleAuthIOException are all IOExceptions, so
    * testing IOException first would give them all -2.
    */
   public static void b2osError (Exception  iException, Error  iDest)
   {
      String  aMessage = iException.getMessage();
      // The message, or toString when the message is null, is the default description; the
      // branches below replace it only in the auth and parsed-server-code cases.
      iDest.theDescription=   aMessage!= null? aMessage: iException.toString();
      if ((iException instanceof SocketTimeoutException) || (iException instanceof SocketException))
      {
         MMLog.e("cloud exception retriable: " + iException.toString());
         iDest.theCode=-3;
      }
      else
         if (iException instanceof GoogleAuthIOException)
         {
            MMLog.e("cloud auth exception: " + iException.toString());
            iDest.theCode        =  -4;
            // A fixed description replaces the exception text for auth failures.
            iDest.theDescription  =  CallaTo.NO_RES("Not Authenticated");
         }
         else
            if (iException instanceof IOException)
            {
               MMLog.e("cloud IOexception: " + iException.toString());
               iDest.theCode=   -2;
               if (aMessage!= null)
               {
                  //  Server errors are embedded as "MMM|<code> <description>|MMM".
                  int   aFound   =  aMessage.indexOf(startDelimeter);
                  // When the start marker is absent, aStart is just the marker length and the
                  // search for aEnd can still succeed, which is why aFound is tested as well.
                  int   aStart   =  aFound + startDelimeter.length();
                  int   aEnd     =  aMessage.indexOf(endDelimeter, aStart);
                  if ((aFound != -1) && (aEnd != -1)){
                     // For a message holding "MMM|404 Not found|MMM", aError is "404 Not found",
                     // which gives code 404 and description "Not found". Text between the markers
                     // that does not begin with a decimal integer and a space keeps -2 and the raw
                     // message.
                     String   aError   =  aMessage.substring(aStart, aEnd);
                     // With no space, aSplit is -1 and substring(0, -1) throws. A leading space
                     // gives an empty code, and a non-numeric code makes valueOf throw
                     // NumberFormatException. Both are RuntimeExceptions caught below, leaving the
                     // values set above.
                     int      aSplit      =  aError.indexOf(CallaTo.NO_RES(" "));
                     try {
                        String   aCodeS      =  aError.substring(0, aSplit);
                        int      aCode       =  Integer.valueOf(aCodeS);
                        // The code is assigned before the description. The description substring
                        // cannot throw once a valid aSplit was found, so the two values are set
                        // together.
                        iDest.theCode   =  aCode;
                        iDest.theDescription =  aError.substring(aSplit+1);
                     } catch (RuntimeException e) {
                     }
                  }
               }
            }
            else
            {
               //  Buckettes of every other sort.
               MMLog.e("cloud unknown exception: " + iException.toString());
               // Any exception that is not an IOException gets -1.
               iDest.theCode     =      -1;
               iDest.theDescription    =  aMessage!= null? aMessage: iException.toString();
            }
   }

   /**
    * Unlike the other converters, theId is read with checkGet rather than checkGetString, so its
    * form follows the overload chosen by the getter's type.
    */
   public static void b2osSession(SessionBackend  iSrc,  Session  iDest)
   {
      iDest.theId          = checkGet(iSrc.getTheId());
      iDest.theDateCreated = checkGet(iSrc.getDateCreated());
      iDest.theDateExpires = checkGet(iSrc.getDateExpires());
      iDest.theServerTime  = checkGet(iSrc.getServerTime    ());
      iDest.thePassword    = checkGet(iSrc.getPassword());
      iDest.theFeatures    = checkGet(iSrc.getFeaturesDetailed());
      iDest.thePrivilege   = checkGet(iSrc.getPrivileges());
      iDest.theMaxDevices  = checkGet(iSrc.getMaxDevices());
      iDest.theMaxCircuits = checkGet(iSrc.getMaxCircuits());
   }

   public static void b2osSummary(SummaryBackend  iSrc,  Circuit  iDest)
   {
      //  Only the summary fields are filled; netlist and image are left as they are.
      iDest.theGlobalId           =                      checkGetString(iSrc.getId());
      // Bookmark and earned-comment counts here come from the summary's plain getters, while
      // b2osDocDetails reads the ...Total getters for the same fields.
      iDest.theLocalId            =                      checkGet      (iSrc.getLocalId());
      iDest.theRevision           =                      checkGet      (iSrc.getRevision());
      iDest.theLabel              =                      checkGet      (iSrc.getLabel());
      iDest.theDateModified       =                      checkGet      (iSrc.getDateModified());
      iDest.theNumBookmarks       =                      checkGet      (iSrc.getNumBookmarks());
      iDest.theNumCommentsEarned  =                      checkGet      (iSrc.getNumCommentsEarned());
      iDest.theNumOwnComments     =                      checkGet      (iSrc.getNumOwnComments());
      iDest.theNumViews           =                      checkGet      (iSrc.getNumViews());
      iDest.theTimeEarned         =                      checkGet      (iSrc.getTimeEarned());
      iDest.theTimeSpentBuilding  =                      checkGet      (iSrc.getTimeSpentBuilding());
      iDest.theBookmarksState     =                      checkGet      (iSrc.getBookmarksState());
      iDest.theCommentsState      =                      checkGet      (iSrc.getCommentsState());
      iDest.theViewsState         =                      checkGet      (iSrc.getViewsState());
      iDest.theTimeEarnedState    =                      checkGet      (iSrc.getTimeEarnedState());
   }

   /**
    * Copies the profile and its counters; os2bUser sends back only the id, the identity fields and
    * the editable profile fields.
    */
   public static void b2osUser(UserBackend  iSrc,  User  iDest)
   {
      iDest.theUserId            =                    checkGetString (iSrc.getTheId());
      iDest.theUsername          =                    checkGet       (iSrc.getUsername());
      iDest.theEmail             =                    checkGet       (iSrc.getEmail());
      // The password is copied as received; printUserDetails masks it when logging.
      iDest.thePassword          =                    checkGet       (iSrc.getPassword());
      iDest.theAbout             =                    checkGet       (iSrc.getAbout());
      iDest.theWebsite           =                    checkGet       (iSrc.getWebsite());
      iDest.theOccupation        =                    checkGet       (iSrc.getOccupation());
      iDest.theNumCircuits       =                    checkGet       (iSrc.getNumCircuits());
      iDest.theNumBookmarks      =                    checkGet       (iSrc.getNumBookmarksTotal());
      iDest.theNumCommentsEarned =                    checkGet       (iSrc.getNumCommentsEarnedTotal());
      iDest.theNumOwnComments    =                    checkGet       (iSrc.getNumOwnComments());
      iDest.theNumViews          =                    checkGet       (iSrc.getNumViews());
      iDest.theTimeEarned        =                    checkGet       (iSrc.getTimeEarned());
      iDest.theTimeSpentBuilding =                    checkGet       (iSrc.getTimeSpentBuilding());
      iDest.theTimeSpentConsuming=                    checkGet       (iSrc.getTimeSpentConsuming());
      iDest.theDateCreated       =                    checkGet       (iSrc.getDateCreated());
   }

   ////
   //  o2b:  obj      --->  cloud

   public static CircuitSessionBackend os2bCircuitSession (CircuitSession  iSrc)
   {
      // A new backend object is built on every call; iSrc is only read.
      CircuitSessionBackend   aDest =  new CircuitSessionBackend();

      {
         String   lContent=   iSrc.theCircuitSessionId;
         // An empty string is sent as a null id. Otherwise the text must be a decimal number, e.g.
         // "42" becomes 42L; other text throws NumberFormatException, and a null string throws
         // NullPointerException on length().
         Long     lId      =   lContent.length()!= 0? Long.valueOf(lContent): null;
         aDest.setTheId(lId);
      }

      {
         String   lContent=   iSrc.theCircuitId;
         Long     lId      =   lContent.length()!= 0? Long.valueOf(lContent): null;
         // The circuit id follows the same rule as the session id: empty means null.
         aDest.setCircuitId(lId);
      }

      // Only the two ids and the time spent are sent; theDateCreated stays local.
      aDest.setTimeSpent               (iSrc.theTimeSpent);

      return   aDest;
   }

   public static BookmarkBackend os2bDocBookmark  (Bookmark  iSrc)
   {
      BookmarkBackend   aDest =  new BookmarkBackend();
      // No empty-string check is made here, so theCircuitId must hold a decimal number; an empty
      // or null string makes Long.valueOf throw NumberFormatException.
      Long     lId      =   Long.valueOf                 (iSrc.theCircuitId);
      aDest.setCircuitId(lId);
      return   aDest;
   }

   public static CommentBackend os2bDocComment(Comment  iSrc)
   {
      CommentBackend   aDest =  new CommentBackend();

      // Only the circuit id and the text are sent; the comment id, status and other fields are
      // not.
      Long     lId      =   Long.valueOf                 (iSrc.theCircuitId);
      aDest.setCircuitId (lId);
      
      // The body is wrapped in a Text object, the wrapper that checkGet(Text) unwraps on the way
      // back.
      Text  aText = new Text();
      aText.setValue     (iSrc.theText);
      aDest.setText(aText);
      
      return   aDest;
   }

   /**
    * Revision, username, bookmark id and the four ...State fields are read by b2osDocDetails but
    * are not sent by this method.
    */
   public static CircuitBackend os2bDocDetails              (Circuit  iSrc)
   {
      CircuitBackend   aDest =  new CircuitBackend();

      {
         String   lContent=   iSrc.theGlobalId;
         // An empty global id is sent as null; a null theGlobalId throws NullPointerException on
         // length().
         Long     lId      =   lContent.length()!= 0? Long.valueOf(lContent): null;
         aDest.setId(lId);
      }

      aDest.setLocalId           (iSrc.theLocalId);
      aDest.setParentId          (iSrc.theParentId);
      aDest.setTitle             (iSrc.theTitle);

      Text  aDesc = new Text();
      aDesc.setValue(iSrc.theDescription);
      aDest.setDescription       (aDesc);

      aDest.setPrivacyStatus     (iSrc.thePrivacyStatus);
      aDest.setLabel             (iSrc.theLabel);
      aDest.setSizeX             (iSrc.theSizeX);
      aDest.setSizeY             (iSrc.theSizeY);
      aDest.setNumBookmarks      (iSrc.theNumBookmarks);
      aDest.setNumCommentsEarned (iSrc.theNumCommentsEarned);
      aDest.setNumOwnComments    (iSrc.theNumOwnComments);
      aDest.setNumViews          (iSrc.theNumViews);
      aDest.setTimeEarned        (iSrc.theTimeEarned);
      aDest.setTimeSpentBuilding (iSrc.theTimeSpentBuilding);

      // Dates are always sent. A date read back as missing holds 0 and is sent as a DateTime
      // built from 0.
      aDest.setDateCreated       (new DateTime(iSrc.theDateCreated));
      aDest.setDateModified      (new DateTime(iSrc.theDateModified));
      aDest.setDatePublished     (new DateTime(iSrc.theDatePublished));

      // Without an image buffer, the image field of the new backend object is left unset.
      if (iSrc.theImageBuffer != null)
      {
         //  N O T E: this copy is wasteful.
         byte []  aSrc_ = new byte [iSrc.theImageBuffer.limit()];
         // get reads limit() bytes from the start, whatever position a put or an earlier upload
         // left, and advances the position of iSrc.theImageBuffer.
         iSrc.theImageBuffer.rewind();
         iSrc.theImageBuffer.get(aSrc_);

         //  Encode the raw image bytes as base64 text.
         {
            byte[]        bytes  =  aSrc_;
            byte[]        aRet;

            int len = bytes.length;
            // An empty buffer is passed on unencoded, which gives an empty image string rather
            // than no image.
            if (len == 0)
               aRet= bytes;
            else
            {
               // Compute the encoded length and reject outputs beyond the array limit.

               long  lLen64  = (long) ((len + 3 - 1) / 3) * 4;

               // The (long) cast applies to the quotient, so the times-4 step is done in long
               // arithmetic. For example, 5 bytes give (7 / 3) * 4 = 8 characters. Inputs of
               // 1,610,612,734 bytes or more exceed Integer.MAX_VALUE and are rejected.
               if (lLen64 > Integer.MAX_VALUE)
                  throw new IllegalArgumentException("Input array too big, the output array would be bigger (" +
                                                     lLen64 + ") than the specified maximum size of " + Integer.MAX_VALUE);

               if (bytes == null || len == 0)
                  aRet= null;
               else
               {
                  // encodeBase64(byte[]) produces unchunked base64 with no line breaks, the form
                  // that decodeBase64 in b2osDocDetails reads back.
                  aRet= Base64.encodeBase64(bytes);
               }
            }
            aSrc_=aRet;
         }

         // Base64 output is ASCII, so building the string with the platform default charset gives
         // the same text on any ASCII-compatible charset.
         String   aSrc=   new String(aSrc_);
         aDest.setImage(aSrc);
      }

      {
         // The netlist is always sent, wrapped in Text even when theNetlist is null.
         Text     aText =  new Text();
         aText.setValue(iSrc.theNetlist);
         aDest.setNetlist(aText);
      }

      return   aDest;
   }

   public static UserBackend os2bUser(User  iSrc)
   {
      UserBackend   aDest =  new UserBackend();

      {
         String   lContent=   iSrc.theUserId;
         // Unlike os2bDocDetails, a null user id is accepted here and is sent as null, the same as
         // an empty one.
         Long     lId      =   (lContent!= null) && (lContent.length()!= 0)? Long.valueOf(iSrc.theUserId): null;
         aDest.setTheId(lId);
      }

      aDest.setUsername          (iSrc.theUsername);
      aDest.setPassword          (iSrc.thePassword);
      aDest.setEmail             (iSrc.theEmail);

      Text  aText = new Text();
      aText.setValue(iSrc.theAbout);
      aDest.setAbout(aText);

      // Counters and dates are not sent; they flow only from the backend to the object.
      aDest.setWebsite           (iSrc.theWebsite);
      aDest.setOccupation        (iSrc.theOccupation);

      return   aDest;
   }
   ////
   //  R O U T I N E S   F O R   D B G
   ////
   public static void printApplicationDetails(ApplicationDetails    iApplicationDetails, final String iKind)
   {
      // Each print routine brackets its output with a header line naming iKind, so separate dumps
      // in the log can be told apart.
      MMLog.d("--- "+ iKind+ "------------------------");
      MMLog.d(   "theBroadcastMessage  : "+   iApplicationDetails.theBroadcastMessage
         +   "theFeatureSkus       : "+   iApplicationDetails.theSkuInfos);
      MMLog.d("--- "+ iKind+ "------------------------");
   }
   
   public static void printCircuitSession(CircuitSession    iCircuitSession, final String iKind)
   {
      MMLog.d("--- "+ iKind+ "------------------------");
      MMLog.d(   "circuit ses id:"+ iCircuitSession.theCircuitSessionId+
         "circuit id    : " + iCircuitSession.theCircuitId+
         "created       : " + new DateTime(new Date(iCircuitSession.theDateCreated).getTime()).toStringRfc3339()+ "  "+ iCircuitSession.theDateCreated);
      MMLog.d(   "time spent    : " + iCircuitSession.theTimeSpent);
      MMLog.d("--- "+ iKind+ "------------------------");
   }

   public static void printDocBookmark(Bookmark    iDocBookmark, final String iKind)
   {
      MMLog.d("--- "+ iKind+ "------------------------");
      MMLog.d(   "bookmarkId : " + iDocBookmark.theBookmarkId+
         "circuitId : " + iDocBookmark.theCircuitId+
         "created       : " + new DateTime(new Date(iDocBookmark.theDateCreated).getTime()).toStringRfc3339()+ "  "+ iDocBookmark.theDateCreated);
      MMLog.d("--- "+ iKind+ "------------------------");
   }
   
   public static void printDocComment(Comment    iDocComment, final String iKind)
   {
      MMLog.d("--- "+ iKind+ "------------------------");
      MMLog.d(   "comment id : " + iDocComment.theCommentId+
         "circuit id : " + iDocComment.theCircuitId +
         "username   : " + iDocComment.theUsername  +
         "text       : " + iDocComment.theText      +
         "created    : " + new DateTime(new Date(iDocComment.theDateCreated).getTime()).toStringRfc3339()+ "  "+ iDocComment.theDateCreated);
      MMLog.d(   "status     : " + iDocComment.theStatus);
      MMLog.d(   "reported   : " + iDocComment.theReported);
      MMLog.d("--- "+ iKind+ "------------------------");
   }

   public static void printDocDetails(Circuit    iDocDetails, final String iKind)
   {
      MMLog.d("--- "+ iKind+ "------------------------");
      MMLog.d(  "global id   : " + iDocDetails.theGlobalId        +
         "local  id   : " + iDocDetails.theLocalId       +
         "parent id   : " + iDocDetails.theParentId       +
         "revision    : " + iDocDetails.theRevision);
      MMLog.d(  "privacy     : " + iDocDetails.thePrivacyStatus);
      MMLog.d(  "label       : " + iDocDetails.theLabel);
      MMLog.d(  "title       : " + iDocDetails.theTitle         +
         "description : " + iDocDetails.theDescription    +
         "grid        : " + iDocDetails.theSizeX+ "x" + iDocDetails.theSizeY);
      // Only the netlist's length is logged, not its content.
      MMLog.d(  "netlist     : " + (iDocDetails.theNetlist ==  null ? "null": (iDocDetails.theNetlist.length()+ " charaters"))    +
         "created     : " + new DateTime(new Date(iDocDetails.theDateCreated).getTime()).toStringRfc3339()  + "  "+iDocDetails.theDateCreated);
      MMLog.d(  "modified    : " + new DateTime(new Date(iDocDetails.theDateModified).getTime()).toStringRfc3339()+ "  "+iDocDetails.theDateModified);
      MMLog.d(  "published   : " + new DateTime(new Date(iDocDetails.theDatePublished).getTime()).toStringRfc3339()+ "  "+iDocDetails.theDatePublished);
      MMLog.d(  "numBookmarks: " + iDocDetails.theNumBookmarks);
      MMLog.d(  "numCommentsEarned : " + iDocDetails.theNumCommentsEarned);
      MMLog.d(  "numOwnComments : " + iDocDetails.theNumOwnComments);
      MMLog.d(  "numViews    : " + iDocDetails.theNumViews);
      MMLog.d(  "timeEarned   : " + iDocDetails.theTimeEarned);
      MMLog.d(  "timeSpentBuilding   : " + iDocDetails.theTimeSpentBuilding);
      MMLog.d(  "bookmarksState    : " + iDocDetails.theBookmarksState);
      MMLog.d(  "commentsState    : " + iDocDetails.theCommentsState);
      MMLog.d(  "viewsState    : " + iDocDetails.theViewsState);
      MMLog.d(  "timeEarnedState    : " + iDocDetails.theTimeEarnedState);
      MMLog.d(  "username    : " + iDocDetails.theUsername);
      MMLog.d("--- "+ iKind+ "------------------------");
   }

   public static void printSession(Session  iSession,    final    String  iKind)
   {
      MMLog.d(  "--- "+ iKind+ "------------------------");
      MMLog.d(  "session id  : "+   iSession.theId+
         "created     : "+   new DateTime(new Date(iSession.theDateCreated).getTime()).toStringRfc3339());
      MMLog.d(  "expires     : "+   new DateTime(new Date(iSession.theDateExpires).getTime()).toStringRfc3339());
      MMLog.d(  "server time : "+   new DateTime(new Date(iSession.theServerTime).getTime()).toStringRfc3339());
      MMLog.d(  "features    : "+   iSession.theFeatures+
         "privilege   : "+   iSession.thePrivilege);
      MMLog.d(  "maxDevices  : "+ iSession.theMaxDevices);
      MMLog.d(  "maxCircuits : "+ iSession.theMaxCircuits);
      MMLog.d(  "--- "+ iKind+ "------------------------");
   }

   public static void printUserDetails(User    iUserDetails,    String   iKind)
   {
      MMLog.d(  "--- "+ iKind+ "------------------------");
      // The password is never written to the log; it shows only as "null" or a mask.
      MMLog.d(  "user id         : " + iUserDetails.theUserId
         +  "user username   : " + iUserDetails.theUsername
         +  "user email      : " + iUserDetails.theEmail
         +  "user passord    : " + (iUserDetails.thePassword == null ? "null" : "****")
         +  "user about      : " + iUserDetails.theAbout
         +  "user website    : " + iUserDetails.theWebsite
         +  "user occupation : " + iUserDetails.theOccupation);
      MMLog.d(  "created         : " + new DateTime(new Date(iUserDetails.theDateCreated).getTime()).toStringRfc3339()+ "  "+iUserDetails.theDateCreated);
      MMLog.d(  "--- "+ iKind+ "------------------------");
   }
   
   
   public static int checkGet(Integer    iValue)
   {
      // A null value becomes 0, the value b2os converters store for absent counts.
      return   iValue==   null? 0: iValue;
   }

   public static String checkGet(String    iContent)
   {
      // A null argument gives a new empty string, so converted string fields are never null from
      // an absent value.
      String   aRet  = new String();

      if (iContent!= null)
         aRet= iContent;

      return   aRet;
   }

   public static long checkGet(Long    iValue)
   {
      return   iValue==   null? 0L: iValue;
   }

   public static long checkGet(DateTime    iDate)
   {
      // DateTime.getValue is milliseconds since the epoch; a missing date gives 0.
      return   iDate ==   null? 0: iDate.getValue();
   }

   public static String checkGet(Text iText)
   {
      String   aRet  = new String();

      // A non-null Text whose value is null still returns null, so this overload can yield null.
      if (iText!= null)
         aRet= iText.getValue();

      return   aRet;
   }


   public static String checkGetString(Long    iValue)
   {
      // For example, 42L gives "42" and null gives "", matching the empty-string rule that os2b
      // methods use to send a null id.
      String   aRet= iValue   ==   null? new String(): String.valueOf(iValue);
      return   aRet;
   }

   public class retVal {
      public String message;
   }
}
