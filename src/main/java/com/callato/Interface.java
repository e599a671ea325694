/*
 * Connects the native library with the Android-side services: the static block loads the library,
 * init asks it for a handle stored in theNativeInterface, and close hands that handle back and
 * zeroes it. Calls toward the library go through public wrappers that pass the stored handle to a
 * private native method. Calls coming the other way are forwarded to the graphics, cloud, billing,
 * analytics and screen objects held in the fields or reached through the activity manager. Many
 * screen-bound calls fetch their screen from the activity manager on each call and return quietly
 * when it is absent. Bitmap drawing is bracketed by a start call and a finish call on Graphics.
 */
package com.callato;

import android.graphics.Bitmap;

import java.nio.ByteBuffer;

/**
 * Bridge between the native library and the Java side. Calls into the library go through the
 * private *Native methods, and each of them gets theNativeInterface as its first argument. The
 * public methods either wrap those calls or forward requests to CallaTo, Graphics, Cloud,
 * BillingManager, DeepAnalytics or the screens held by the activity manager. Parameters typed
 * Object or Object[] are cast to concrete classes inside. A mismatched object throws
 * ClassCastException, while null passes through the cast unchanged.
 */
public class Interface {

	/**
	 * The constructor sets these five references. Every use outside deepAnalyticsInstruction
	 * dereferences them without a null check, so a null service makes the matching call throw
	 * NullPointerException.
	 */
	public CallaTo theCallaTo;
	public Graphics theGraphics;
	public Cloud theCloud;
	public BillingManager theBillingManager;
	public DeepAnalytics theDeepAnalytics;

	/**
	 * Two slots that start out null. drawThumbnailFinish fills slot 0 for the id "thumbnail_black"
	 * and slot 1 for "thumbnail_white". showScreenshotPickerDialog hands the whole array on,
	 * including any slot that was never filled.
	 */
	public Bitmap[] theScreenShotBitmaps = new Bitmap[2];

	/**
	 * These are resolved through JNI against the library loaded in the static block. If the
	 * library lacks a matching symbol, the first call to that method throws UnsatisfiedLinkError;
	 * loading the class does not.
	 */
	private native void closeNative(long theNativeInterface);
	private native boolean filterPasswordNative(long theNativeInterface, char theCharacter);
	private native boolean filterUsernameNative(long theNativeInterface, char theCharacter);
	/**
	 * This is the only native method without a handle parameter, because it is the one that
	 * produces the handle. init stores the returned value in theNativeInterface, and every other
	 * wrapper passes that value back.
	 */
	private native long initNative(String theFilePath, float theScreenPixelDensity, int theAppType, int theOsType, String theOsVersion, String theDeviceType, String theDeviceId, boolean theIsAnsiLocale);
	private native void notifyLastCommentDisplayedNative(long theNativeInterface, int theLastPosition);
	private native void notifyLastDocumentDisplayedNative(long theNativeInterface, int theIndex, int theLastPosition);
	private native void notifyMainThreadEventNative(long theNativeInterface, int theEvent);
	private native void notifyMainThreadTaskStatusNative(long theNativeInterface, int theTaskId, int theTaskStatus, int theTaskProgress);
	private native void onClickBookmarkNative(long theNativeInterface);
	private native void onClickCancelBackgroundJobNative(long theNativeInterface);
	private native void onClickCommentMenuItemNative(long theNativeInterface, String theCommentId, int theItem);
	private native void onClickDetailsNative(long theNativeInterface, int theTab, String theGlobalId, String theLocalId);
	private native void onClickDialogConfirmationNegativeNative(long theNativeInterface);
	private native void onClickDialogConfirmationPositiveNative(long theNativeInterface);
	private native void onClickDialogSaveFileNative(long theNativeInterface, String theTitle, String theDescription, int thePrivacyStatus);
	private native void onClickDialogTrashFileNative(long theNativeInterface, String theFlashMessage);
	/**
	 * This is the target of the no-argument onClickDocument overload. The three-argument overload
	 * goes to onClickDocumentNative instead.
	 */
	private native void onClickDocument2Native(long theNativeInterface);
	private native void onClickDocumentNative(long theNativeInterface, int theTab, String theGlobalId, String theLocalId);
	private native void onClickExplorerMenuItemNative(long theNativeInterface, int theTab, int theItem, String theGlobalId, String theLocalId, String theBookmarkId);
	private native void onClickForgotPasswordNative(long theNativeInterface, String theEmail);
	private native void onClickInsertCommentNative(long theNativeInterface, String theContents);
	private native void onClickLeaveEditorNative(long theNativeInterface);
	private native void onClickLeaveExplorerNative(long theNativeInterface);
	private native void onClickLeaveRegisterSignInDialogNative(long theNativeInterface);
	private native void onClickListUserCircuitsNative(long theNativeInterface);
	private native void onClickNative(long theNativeInterface, int theId);
	private native void onClickNewDocumentNative(long theNativeInterface, int theCategory);
	private native void onClickRefreshDetailsNative(long theNativeInterface);
	private native void onClickRefreshNative(long theNativeInterface, int theTab);
	private native void onClickRefreshUserActivityNative(long theNativeInterface);
	private native void onClickRegisterCancelNative(long theNativeInterface);
	private native void onClickRegisterNative(long theNativeInterface, String theUsername, String theEmail, String thePassword, String thePasswordRepeat, int theOccupation);
	private native void onClickReportCommentNative(long theNativeInterface, String theCommentId, int theReason, String theMessage);
	private native void onClickSaveProfileNative(long theNativeInterface, String theAbout, String theLink, int theOccupation);
	private native void onClickSeePlansFromMainGUINative(long theNativeInterface, int theCategory);
	private native void onClickShowRegisterNative(long theNativeInterface, int theCategory);
	private native void onClickShowRegisterSignInDialogNative(long theNativeInterface);
	private native void onClickShowSignInNative(long theNativeInterface, int theCategory);
	private native void onClickSignInCancelNative(long theNativeInterface);
	private native void onClickSignInNative(long theNativeInterface, String theEmail, String thePassword);
	private native void onClickSkuNative(long theNativeInterface, String theSku);
	private native void onClickStartFreeTrialNative(long theNativeInterface);
	private native void onClickTabFilterNative(long theNativeInterface, int theTab, String theQuery, int theSortOrder);
	private native void onClickUserNative(long theNativeInterface, String theUsername, int theCategory);
	private native void onCreateDetailsNative(long theNativeInterface);
	private native void onCreateEditorNative(long theNativeInterface);
	private native void onCreateExplorerNative(long theNativeInterface);
	private native void onCreateExplorerTabNative(long theNativeInterface, int theIndex);
	private native void onCreateProfileNative(long theNativeInterface);
	private native void onCreateSplashNative(long theNativeInterface);
	private native void onCreateUserActivityNative(long theNativeInterface);
	private native void onDeepAnalyticsEventNative(long theNativeInterface, int theCategory, int theEvent);
	private native void onDestroyEditorNative(long theNativeInterface);
	private native void onDestroyExplorerNative(long theNativeInterface);
	private native void onDestroyExplorerTabNative(long theNativeInterface, int theIndex);
	private native void onEnterLicenseKeyNative(long theNativeInterface, String theLicenseKey);
	private native void onGameNavigationEventNative(long theNativeInterface, int theEvent, String theTarget);
	/**
	 * This is reached through the wrapper spelled onParmameterClickKnob, which passes its index on
	 * as theParameter.
	 */
	private native void onParameterClickKnobNative(long theNativeInterface, int theParameter);
	private native void onPauseDetailsNative(long theNativeInterface);
	private native void onPauseEditorNative(long theNativeInterface);
	private native void onPauseExplorerNative(long theNativeInterface);
	private native void onPauseExplorerTabNative(long theNativeInterface, int theIndex);
	private native void onPauseUserActivityNative(long theNativeInterface);
	private native void onPurchaseNative(long theNativeInterface, String theSku);
	private native void onRateItEventNative(long theNativeInterface, int theEvent);
	private native void onResizeNative(long theNativeInterface, int theWidth, int theHeight, int theOldWidth, int theOldHeight);
	private native void onResumeChapterMenuNative(long theNativeInterface);
	private native void onResumeDetailsNative(long theNativeInterface);
	private native void onResumeEditorNative(long theNativeInterface);
	private native void onResumeExplorerNative(long theNativeInterface);
	private native void onResumeExplorerTabNative(long theNativeInterface, int theIndex);
	private native void onResumeLevelMenuNative(long theNativeInterface);
	private native void onResumeRegisterNative(long theNativeInterface);
	private native void onResumeSaverNative(long theNativeInterface);
	private native void onResumeSignInNative(long theNativeInterface);
	private native void onResumeUserActivityNative(long theNativeInterface);
	private native void onShakeNative(long theNativeInterface);
	private native void onShowExplorerTabNative(long theNativeInterface, int theIndex);
	private native void onTouchNative(long theNativeInterface, int theFingerCount, int theX1, int theY1, int theX2, int theY2, int theCommonAction);
	private native void onUpdateLauncherNative(long theNativeInterface, int theLauncher);
	private native void onUpdatePreferencesNative(long theNativeInterface);
	private native void onWishListEventNative(long theNativeInterface, int theEvent, String theContents);
	private native void setScreenMarginsNative(long theNativeInterface, int theTop, int theBottom);

	/**
	 * Holds 0 from construction until init runs and again after close. Any wrapper called outside
	 * that window passes 0 as the handle. The field is public, so code outside this class can read
	 * or overwrite it.
	 */
	public long theNativeInterface;

	static {

		// Runs once, when the class is first initialized, so the library is loaded before any
		// instance exists. The name is passed through CallaTo.NO_RES before System.loadLibrary
		// sees it. A library that cannot be found raises UnsatisfiedLinkError here and stops the
		// class from initializing.
		System.loadLibrary(CallaTo.NO_RES("interface"));
	}

	/**
	 * Only stores the references. It does not call init, so the native handle stays 0 until init
	 * is called separately.
	 */
	public Interface(CallaTo theCallaTo, Graphics theGraphics, Cloud theCloud, BillingManager theBillingManager, DeepAnalytics theDeepAnalytics) {

		this.theCallaTo = theCallaTo;
		this.theGraphics = theGraphics;
		this.theCloud = theCloud;
		this.theBillingManager = theBillingManager;
		this.theDeepAnalytics = theDeepAnalytics;
	}

	public void addExplorerTab(int theTab, String theTitle) {

		// Chains getActivityManager().getExplorer() without checking for null, so the explorer
		// must already exist. If it does not, the call throws NullPointerException instead of
		// returning quietly as appreciationDialog does for a missing editor.
		theCallaTo.getActivityManager().getExplorer().addTab(theTab, theTitle);
	}

	@SuppressWarnings("unused")
	public int addPath(ByteBuffer thePoints) {

		// The int returned comes straight from Graphics. drawPath, updatePath and deletePath each
		// take an int path id that is forwarded to Graphics unchanged.
		return theGraphics.addPath(thePoints);
	}

	public void appreciationDialog(boolean theIsPaid) {

		Editor theEditor = theCallaTo.getActivityManager().getEditor();

		// The editor screen may not exist when this arrives, for example while another screen is
		// shown. In that case the request is dropped without an error. The same guard appears in
		// the other editor-bound methods below.
		if (theEditor == null) return;

		theEditor.appreciationDialog(theIsPaid);
	}

	public void blurCircle(float theX, float theY, float theRadius, int theColor) {

		theGraphics.blurCircle(theX, theY, theRadius, theColor);
	}

	public void blurLine(float theX1, float theY1, float theX2, float theY2, float theWidth, int theColor) {

		theGraphics.blurLine(theX1, theY1, theX2, theY2, theWidth, theColor);
	}

	public void callMainThreadEvent(int theEvent) {

		// Goes to CallaTo and does not enter the library. notifyMainThreadEvent is the separate
		// wrapper that carries an event id into the library.
		theCallaTo.callMainThreadEvent(theEvent);
	}

	public void callMainThreadTaskStatus(int theTaskId, int theTaskStatus, int theTaskProgress) {

		theCallaTo.callMainThreadTaskStatus(theTaskId, theTaskStatus, theTaskProgress);
	}

	public void clearDetailsCommentInput() {

		Details theDetails = theCallaTo.getActivityManager().getDetails();

		if (theDetails == null) return;

		theDetails.clearCommentInput();
	}

	public void close() {

		// The current handle is passed first and only then reset. Reversing the two steps would
		// hand 0 to closeNative.
		closeNative(theNativeInterface);

		// Zeroing the field means a second close passes 0 to closeNative. Every later wrapper call
		// also passes 0 until init runs again.
		theNativeInterface = 0;
	}

	public void commentListItemEvent(int theIndex, int theEvent, Object theComment) {

		Details theDetails = theCallaTo.getActivityManager().getDetails();

		if (theDetails == null) return;

		// The library passes the comment as an Object. The cast throws ClassCastException if it is
		// not a Comment, while null reaches commentItemEvent as null.
		theDetails.commentItemEvent(theIndex, theEvent, (Comment) theComment);
	}

	public void confirmationDialog(String theTitle, String theMessage, String theOk, String theCancel) {

		theCallaTo.getActivityManager().confirmationDialog(theTitle, theMessage, theOk, theCancel);
	}

	public void createButtons(String[] theImageNames) {

		Editor theEditor = theCallaTo.getActivityManager().getEditor();

		if (theEditor != null) {

			theEditor.createButtons(theImageNames);
		}

		// The game-mode check is independent of the editor check. In MODE_GAME the image names go
		// to setImageResources even when no editor exists, and outside that mode they reach only
		// the editor.
		if (theCallaTo.getMode() == CallaTo.MODE_GAME) {

			theCallaTo.setImageResources(theImageNames);
		}
	}

	public void createCommentMenuItems(String[] theItemTips) {

		theCallaTo.createCommentMenuItems(theItemTips);
	}

	public void createDocumentMenuItems(String[] theItemTips) {

		theCallaTo.createDocumentMenuItems(theItemTips);
	}

	public void deepAnalyticsInstruction(int theInstruction, String theString) {

		try {
			// The int is turned into an enum constant by its position in Instruction.values(). An
			// index outside that range throws ArrayIndexOutOfBoundsException, which the empty
			// catch swallows along with anything thrown by deepAnalyticsInstruction itself. For
			// example, with three constants an index of 3 or -1 is silently dropped.
			theDeepAnalytics.deepAnalyticsInstruction(DeepAnalytics.Instruction.values()[theInstruction], theString);
		}
		catch (Exception theException) {}
	}

	public boolean deleteBookmark(String theBookmarkId, String theSessionId, Object theError) {

		// Cloud's boolean result is returned unchanged. The error object is cast and handed to
		// Cloud, which uses it; the same pattern holds for every Cloud-backed method in this
		// class.
		return theCloud.deleteBookmark(theBookmarkId, theSessionId, (Error) theError);
	}

	public boolean deleteCircuit(String theGlobalId, String theLocalId, String theSessionId, Object theError) {

		return theCloud.deleteCircuit(theGlobalId, theLocalId, theSessionId, (Error) theError);
	}

	public boolean deleteComment(String theCommentId, String theSessionId, Object theError) {

		return theCloud.deleteComment(theCommentId, theSessionId, (Error) theError);
	}

	public void deletePath(int thePathId) {

		theGraphics.deletePath(thePathId);
	}

	public void displayActionBottomButtons(int[] theButtonIds) {

		Editor theEditor = theCallaTo.getActivityManager().getEditor();

		if (theEditor == null) return;

		theEditor.displayActionBottomButtons(theButtonIds);
	}

	public void displayActionButtons(int[] theButtonIds, int theHighlightedButtonId) {

		Editor theEditor = theCallaTo.getActivityManager().getEditor();

		if (theEditor == null) return;

		// The highlighted id travels separately from the id list. Whether it must also appear in
		// theButtonIds is decided by Editor.
		theEditor.displayActionButtons(theButtonIds, theHighlightedButtonId);
	}

	public void displayActionCaption(String theCaption, boolean theHasIcon) {

		Editor theEditor = theCallaTo.getActivityManager().getEditor();

		if (theEditor == null) return;

		theEditor.displayActionCaption(theCaption, theHasIcon);
	}

	public void displayActionParameter(Object[] theParameters, int theActiveParameter) {

		Editor theEditor = theCallaTo.getActivityManager().getEditor();

		if (theEditor == null) return;

		// An array cast checks the runtime type of the array itself, not of its elements. An
		// Object[] that merely contains Parameter instances still throws ClassCastException here,
		// so the caller must create an actual Parameter[]. The same holds for the Feature[],
		// SkuInfo[] and Circuit[] casts further down.
		theEditor.displayActionParameter((Parameter[])theParameters, theActiveParameter);
	}

	public void displayCornerButton(int theButtonId) {

		Editor theEditor = theCallaTo.getActivityManager().getEditor();

		if (theEditor == null) return;

		theEditor.displayCornerButton(theButtonId);
	}

	public void documentListItemEvent(int theTab, int theIndex, int theEvent, Object theCircuit) {

		// getExplorerTab yields null for a tab that has not been created, and the item event is
		// then discarded. A non-null tab receives the circuit cast from Object.
		ContentList theContentList = theCallaTo.getActivityManager().getExplorerTab(theTab);

		if (theContentList == null) return;

		theContentList.handleItemEvent(theIndex, theEvent, (Circuit) theCircuit);
	}

	public void drawArc(float theLeft, float theTop, float theRight, float theBottom, float theStartAngle, float theSweepAngle, float theWidth, int theColor) {

		theGraphics.drawArc(theLeft, theTop, theRight, theBottom, theStartAngle, theSweepAngle, theWidth, theColor);
	}
	
	public void drawCircle(float theX, float theY, float theRadius, float theWidth, int theColor) {
	
		theGraphics.drawCircle(theX, theY, theRadius, theWidth, theColor);
	}

	public void drawColor(int theColor) {

		theGraphics.drawColor(theColor);
	}

	public void drawFinish() {

		// Pairs with drawStart. Calls to the draw, fill and canvas methods are all forwarded
		// straight to Graphics between the two.
		theGraphics.drawFinish();
	}

	public void drawLine(float theX1, float theY1, float theX2, float theY2, float theWidth, int theColor) {

		theGraphics.drawLine(theX1, theY1, theX2, theY2, theWidth, theColor);
	}

	public void drawPath(int thePathId, float theLineThickness, int theLineColor) {

		theGraphics.drawPath(thePathId, theLineThickness, theLineColor);
	}

	@SuppressWarnings("unused")
	public void drawPolyline(ByteBuffer theXBuffer, ByteBuffer theYBuffer, float theLineThickness, int theLineColor) {

		theGraphics.drawPolyline(theXBuffer, theYBuffer, theLineThickness, theLineColor);
	}

	public void drawRect(float theX1, float theY1, float theX2, float theY2, float theWidth, int theColor) {

		theGraphics.drawRect(theX1, theY1, theX2, theY2, theWidth, theColor);
	}

	public void drawScreenshotFinishAndSend(String theTitle) {

		// Looked up at the time of the call because the current activity changes as screens
		// switch. A null activity skips the share step.
		BaseActivity theActivity = theCallaTo.getActivityManager().getCurrentActivity();

		if (theActivity != null)
			theActivity.onClickShareDiagram(theTitle, null, theGraphics.getBitmap());

		// Closes the drawBitmapStart made in drawScreenshotStart, as the thumbnail path does.
		theGraphics.drawBitmapFinish();
	}
	
	public int drawScreenshotStart(int theWidth, int theHeight) {

		// This uses the same drawBitmapStart as drawThumbnailStart, so the same finish step is
		// required afterwards. The int from Graphics is returned unchanged.
		return theGraphics.drawBitmapStart(theWidth, theHeight);
	}
	
	public int drawStart() {

		// The int returned here is Graphics' result, passed back as is.
		return theGraphics.drawStart();
	}

	public void drawText(String theText, float theX, float theY, float theSize, int theAlign, int theBaseline, int theColor) {
		
		theGraphics.drawText(theText, theX, theY, theSize, theAlign, theBaseline, theColor);
	}

	public void drawThumbnailFinish(String theCircuitId) {

		// theCircuitId must not be null, because equals is called on it directly and a null id
		// throws NullPointerException. The two reserved ids are kept in memory, and any other id
		// is treated as a circuit whose thumbnail is saved.
		if (theCircuitId.equals("thumbnail_black") ||
				theCircuitId.equals("thumbnail_white")) {

			// Maps "thumbnail_black" to slot 0. Any other id reaching this line must be
			// "thumbnail_white", because of the condition above, so it maps to slot 1.
			int theIndex = theCircuitId.equals("thumbnail_black") ? 0 : 1;

			theScreenShotBitmaps[theIndex] = theGraphics.getBitmap();
		}
		else {

			Bitmap theThumbnail = theGraphics.getBitmap();

			// The circuit id is passed as the name for saveBitmap. For example, "abc" is saved
			// through CallaTo.saveBitmap(bitmap, "abc") and not stored in theScreenShotBitmaps.
			theCallaTo.saveBitmap(theThumbnail, theCircuitId);
		}

		// Runs after both branches, so every drawThumbnailStart is closed whichever id is given.
		// The bitmap is read from Graphics before this finish call.
		theGraphics.drawBitmapFinish();
	}

	public int drawThumbnailStart(int theWidth, int theHeight) {
		
		// Together with drawThumbnailFinish, this brackets rendering into a bitmap of the
		// requested width and height.
		return theGraphics.drawBitmapStart(theWidth, theHeight);
	}

	public void drawTriangle(float theX1, float theY1, float theX2, float theY2, float theX3, float theY3, float theWidth, int theColor) {

		theGraphics.drawTriangle(theX1, theY1, theX2, theY2, theX3, theY3, theWidth, theColor);
	}
	
	public void drawWaveform(ByteBuffer theXBuffer, ByteBuffer theYBuffer, int theFirstIndex, int thePointCount, int theBufferSize, double theScaleX, double theScaleY, float theStrokeWidth, int theColor, int theMode) {
	
		theGraphics.drawWaveform(theXBuffer, theYBuffer, theFirstIndex, thePointCount, theBufferSize, theScaleX, theScaleY, theStrokeWidth, theColor, theMode);
	}

	public boolean extractResourceFile(String theResourceName, String theDestinationFileName) {

		return theCallaTo.extractResourceFile(theResourceName, theDestinationFileName);
	}

	public void fillCircle(float theX, float theY, float theRadius, int theColor) {

		theGraphics.fillCircle(theX, theY, theRadius, theColor);
	}

	public void fillRect(float theX1, float theY1, float theX2, float theY2, int theColor) {

		theGraphics.fillRect(theX1, theY1, theX2, theY2, theColor);
	}
	
	public void fillTriangle(float theX1, float theY1, float theX2, float theY2, float theX3, float theY3, int theColor) {

		theGraphics.fillTriangle(theX1, theY1, theX2, theY2, theX3, theY3, theColor);
	}

	public boolean filterPassword(char theCharacter) {

		// The decision for each character is made in the library. The boolean is returned as the
		// library gives it.
		return filterPasswordNative(theNativeInterface, theCharacter);
	}

	public boolean filterUsername(char theCharacter) {

		return filterUsernameNative(theNativeInterface, theCharacter);
	}

	public void flashMessage(String theMessage) {

		theCallaTo.flashMessage(theMessage);
	}

	public boolean forgotPassword(String theEmail, Object theError) {

		return theCloud.forgotPassword(theEmail, (Error) theError);
	}

	public String generateUUID() {

		return theCallaTo.generateUUID();
	}

	public boolean getApplicationDetails(Object theApplicationDetails, String theSessionId, Object theError) {

		// Both Object parameters are cast before Cloud sees them. A wrong type throws
		// ClassCastException before any cloud call is made.
		return theCloud.getApplicationDetails((ApplicationDetails) theApplicationDetails, theSessionId, (Error) theError);
	}

	public void getBookmarkListItem(int theIndex, Object theCircuit, Object theError) {

		theCloud.getBookmarkListItem(theIndex, (Circuit) theCircuit, (Error) theError);
	}

	public String getBookmarkNextPageCursor() {

		return theCloud.getBookmarkNextPageCursor();
	}

	public boolean getCircuit(Object theCircuit, boolean theIncludePayload, String theSessionId, Object theError) {

		// theIncludePayload is forwarded as is. The circuit object passed in is the one Cloud
		// works on.
		return theCloud.getCircuit((Circuit) theCircuit, theIncludePayload, theSessionId, (Error) theError);
	}

	public void getCircuitListItem(int theIndex, Object theCircuit, Object theError) {

		theCloud.getCircuitListItem(theIndex, (Circuit) theCircuit, (Error) theError);
	}

	public String getCircuitNextPageCursor() {

		return theCloud.getCircuitNextPageCursor();
	}

	public void getCommentListItem(int theIndex, Object theComment, Object theError) {

		theCloud.getCommentListItem(theIndex, (Comment) theComment, (Error) theError);
	}

	public String getCommentNextPageCursor() {

		return theCloud.getCommentNextPageCursor();
	}

	public char getDecimalSeparator() {

		return theCallaTo.getDecimalSeparator();
	}
	
	public boolean getInventory(Object[] theInventory, String theContinuationToken) {

		// Requires a real SkuInfo[] array, as described at displayActionParameter. The
		// continuation token is forwarded unchanged.
		return theBillingManager.getInventory((SkuInfo[])theInventory, theContinuationToken);
	}
	
	public String getOsRes(String filename) { return theCallaTo.OS_RES(filename); }

	public boolean getPreferenceBoolean(String theName, boolean theDefaultValue) {
	
		return theCallaTo.getPreferenceBoolean(theName, theDefaultValue);
	}
	
	public long getPreferenceDate(String theName, long theDefaultValue) {
	
		return theCallaTo.getPreferenceDate(theName, theDefaultValue);
	}
	
	public int getPreferenceInt(String theName, int theDefaultValue) {
	
		return theCallaTo.getPreferenceInt(theName, theDefaultValue);
	}
	
	public String getPreferenceString(String theName, String theDefaultValue) {
	
		return theCallaTo.getPreferenceString(theName, theDefaultValue);
	}

	public boolean getPurchases(Object[] thePurchases, String theContinuationToken) {

		return false;
	}

	public boolean getSession(Object theSession, String theInstallationId, String theEmail, String thePassword, Object theError) {

		// The two lines that follow return false when Cloud reports false and true otherwise, so
		// the result equals Cloud's result.
		boolean theResult = theCloud.getSession((Session) theSession, theInstallationId, theEmail, thePassword, (Error) theError);

		if (!theResult) return false;

		return true;
	}

	public int getSummary(String theNextPageCursor, int theCount, String theSessionId, Object theError) {

		// The int comes from Cloud. The single items are then read one by one with getSummaryItem,
		// by index into a caller-supplied object, and the next cursor is read with
		// getSummaryNextPageCursor.
		return theCloud.getSummary(theNextPageCursor, theCount, theSessionId, (Error) theError);
	}

	public void getSummaryItem(int theIndex, Object theCircuit, Object theError) {

		theCloud.getSummaryItem(theIndex, (Circuit) theCircuit, (Error) theError);
	}

	public String getSummaryNextPageCursor() {

		return theCloud.getSummaryNextPageCursor();
	}

	public int getTextWidth(String theText, float theFontSize) {
		
		return theGraphics.getTextWidth(theText, theFontSize);
	}

	public boolean getUser(Object theUser, String theSessionId, Object theError) {

		return theCloud.getUser((User) theUser, theSessionId, (Error) theError);
	}

	public void hideBackgroundJobDialog() {

		theCallaTo.getActivityManager().hideBackgroundJobDialog();
	}

	public void hideRegisterSignInDialog() {

		theCallaTo.getActivityManager().hideRegisterSignInDialog();
	}

	public void init() {

		// Collects the files directory path, pixel density, app and OS type, OS version, device
		// type, device id and locale flag from CallaTo. It stores the handle the library returns,
		// and must run before any wrapper that passes theNativeInterface.
		theNativeInterface = initNative(theCallaTo.getFilesDirPath(),
				theCallaTo.getScreenPixelDensity(), theCallaTo.getAppType(), 
				theCallaTo.getOsType(), theCallaTo.getOsVersion(),
				theCallaTo.getDeviceType(), theCallaTo.getDeviceId_2(),
				theCallaTo.getIsAnsiLocale());
	}

	public boolean insertBookmark(Object theBookmark, Object theCircuit, String theSessionId, Object theError) {

		return theCloud.insertBookmark((Bookmark) theBookmark, (Circuit) theCircuit, theSessionId, (Error) theError);
	}

	public boolean insertComment(Object theComment, String theSessionId, Object theError) {

		return theCloud.insertComment((Comment) theComment, theSessionId, (Error) theError);
	}

	public boolean isOnline() {

		return theCallaTo.isOnline();
	}

	public void launchPurchaseFlow(Object theSkuInfo, String theOptions) {

		BaseActivity theActivity = theCallaTo.getActivityManager().getCurrentActivity();

		// A purchase needs a current activity to launch from. Without one the request is dropped
		// and BillingManager is never called.
		if (theActivity == null) return;

		theBillingManager.launchPurchaseFlow(theActivity, (SkuInfo)theSkuInfo, theOptions);
	}

	public void leaveDetails() {

		theCallaTo.getActivityManager().leaveDetails();
	}

	public void leaveEditor() {

		theCallaTo.getActivityManager().leaveEditor();
	}

	public void leaveExplorer() {

		theCallaTo.getActivityManager().leaveExplorer();
	}

	public void leaveLicenseKeyDialog() {

		theCallaTo.getActivityManager().leaveLicenseKeyDialog();
	}

	public void leaveLimitedVersionDialog() {

		theCallaTo.getActivityManager().leaveLimitedVersionDialog();
	}

	public void leaveProfile() {

		theCallaTo.getActivityManager().leaveProfile();
	}

	public void leaveRegister() {

		theCallaTo.getActivityManager().leaveRegister();
	}

	public void leaveSaver() {

		theCallaTo.getActivityManager().leaveSaver();
	}

	public void leaveSignIn() {

		theCallaTo.getActivityManager().leaveSignIn();
	}

	public void leaveUserActivity() {

		theCallaTo.getActivityManager().leaveUserActivity();
	}
	
	public int listBookmarks(String theKeywords, int theSortOrder, String theNextPageCursor, int theCount, String theSessionId, Object theError) {

		// Like listCircuits and listComments, this takes a page cursor and a count and returns
		// Cloud's int. The items are fetched afterwards by index through the matching
		// get...ListItem method.
		return theCloud.listBookmarks(theKeywords, theSortOrder, theNextPageCursor, theCount, theSessionId, (Error) theError);
	}

	public int listCircuits(String theUsername, String theKeywords, int theSortOrder, String theNextPageCursor,
					 int theCount, String theSessionId, Object theError) {

		return theCloud.listCircuits(theUsername, theKeywords, theSortOrder, theNextPageCursor, theCount, theSessionId, (Error) theError);
	}

	public int listComments(String theCircuitId, String theNextPageCursor, int theCount, String theSessionId, Object theError) {

		return theCloud.listComments(theCircuitId, theNextPageCursor, theCount, theSessionId, (Error) theError);
	}

	public void notifyLastCommentDisplayed(int theLastPosition) {

		// This and the notify wrappers below carry plain ints into the library. They exist because
		// the native methods are private.
		notifyLastCommentDisplayedNative(theNativeInterface, theLastPosition);
	}

	public void notifyLastDocumentDisplayed(int theIndex, int theLastPosition) {

		notifyLastDocumentDisplayedNative(theNativeInterface, theIndex, theLastPosition);
	}

	public void notifyMainThreadEvent(int theEvent) {

		notifyMainThreadEventNative(theNativeInterface, theEvent);
	}

	public void notifyMainThreadTaskStatus(int theTaskId, int theTaskStatus, int theTaskProgress) {

		notifyMainThreadTaskStatusNative(theNativeInterface, theTaskId, theTaskStatus, theTaskProgress);
	}

	public void onClickBookmark() {

		onClickBookmarkNative(theNativeInterface);
	}

	public void onClickCancelBackgroundJob() {

		onClickCancelBackgroundJobNative(theNativeInterface);
	}

	public void onClickCommentMenuItem(String theCommentId, int theItem) {

		onClickCommentMenuItemNative(theNativeInterface, theCommentId, theItem);
	}

	public void onClickDetails(int theTab, String theGlobalId, String theLocalId) {

		onClickDetailsNative(theNativeInterface, theTab, theGlobalId, theLocalId);
	}

	public void onClickDialogConfirmationNegative() {

		onClickDialogConfirmationNegativeNative(theNativeInterface);
	}

	public void onClickDialogConfirmationPositive() {

		onClickDialogConfirmationPositiveNative(theNativeInterface);
	}

	public void onClickDialogSaveFile(String theTitle, String theDescription, int thePrivacyStatus) {

		onClickDialogSaveFileNative(theNativeInterface, theTitle, theDescription, thePrivacyStatus);
	}

	public void onClickDialogTrashFile(String theFlashMessage) {

		onClickDialogTrashFileNative(theNativeInterface, theFlashMessage);
	}

	public void onClickDocument() {

		// This overload passes only the handle. It goes to onClickDocument2Native, not to the
		// native method used by the three-argument overload.
		onClickDocument2Native(theNativeInterface);
	}

	public void onClickDocument(int theTab, String theGlobalId, String theLocalId) {

		onClickDocumentNative(theNativeInterface, theTab, theGlobalId, theLocalId);
	}

	public void onClickExplorerMenuItem(int theTab, int theItem, String theGlobalId, String theLocalId, String theBookmarkId) {

		onClickExplorerMenuItemNative(theNativeInterface, theTab, theItem, theGlobalId, theLocalId, theBookmarkId);
	}

	public void onClickForgotPassword(String theEmail) {

		onClickForgotPasswordNative(theNativeInterface, theEmail);
	}

	public void onClickInsertComment(String theContents) {

		onClickInsertCommentNative(theNativeInterface, theContents);
	}

	public void onClickLeaveEditor() {

		onClickLeaveEditorNative(theNativeInterface);
	}

	public void onClickLeaveExplorer() {

		onClickLeaveExplorerNative(theNativeInterface);
	}

	public void onClickLeaveRegisterSignInDialog() {

		onClickLeaveRegisterSignInDialogNative(theNativeInterface);
	}

	public void onClickListUserCircuits() {

		onClickListUserCircuitsNative(theNativeInterface);
	}

	public void onClickNewDocument(DeepAnalytics.Category theCategory) {

		// The library receives the enum's ordinal, not its name. Reordering or inserting constants
		// in DeepAnalytics.Category therefore changes the numbers sent, and a null category throws
		// NullPointerException before the native call. The same applies to every wrapper that
		// calls ordinal().
		onClickNewDocumentNative(theNativeInterface, theCategory.ordinal());
	}

	public void onClickRefresh(int theTab) {

		onClickRefreshNative(theNativeInterface, theTab);
	}

	public void onClickRefreshDetails() {

		onClickRefreshDetailsNative(theNativeInterface);
	}

	public void onClickRefreshUserActivity() {

		onClickRefreshUserActivityNative(theNativeInterface);
	}

	public void onClickRegister(String theUsername, String theEmail, String thePassword, String thePasswordRepeat, int theOccupation) {

		onClickRegisterNative(theNativeInterface, theUsername, theEmail, thePassword, thePasswordRepeat, theOccupation);
	}

	public void onClickRegisterCancel() {

		onClickRegisterCancelNative(theNativeInterface);
	}

	public void onClickReportComment(String theCommentId, int theReason, String theMessage) {

		onClickReportCommentNative(theNativeInterface, theCommentId, theReason, theMessage);
	}

	public void onClickSaveProfile(String theAbout, String theLink, int theOccupation) {

		onClickSaveProfileNative(theNativeInterface, theAbout, theLink, theOccupation);
	}

	public void onClickSeePlansFromMainGUI(DeepAnalytics.Category theCategory) {

		onClickSeePlansFromMainGUINative(theNativeInterface, theCategory.ordinal());
	}

	public void onClickShowRegister(DeepAnalytics.Category theCategory) {

		onClickShowRegisterNative(theNativeInterface, theCategory.ordinal());
	}

	public void onClickShowRegisterSignInDialog() {

		onClickShowRegisterSignInDialogNative(theNativeInterface);
	}

	public void onClickShowSignIn(DeepAnalytics.Category theCategory) {

		onClickShowSignInNative(theNativeInterface, theCategory.ordinal());
	}

	public void onClickSignIn(String theEmail, String thePassword) {

		onClickSignInNative(theNativeInterface, theEmail, thePassword);
	}

	public void onClickSignInCancel() {

		onClickSignInCancelNative(theNativeInterface);
	}

	public void onClickSku(String theSku) {

		onClickSkuNative(theNativeInterface, theSku);
	}

	public void onClickStartFreeTrial() {

		onClickStartFreeTrialNative(theNativeInterface);
	}

	public void onClickTabFilter(int theTab, String theQuery, int theSortOrder) {

		onClickTabFilterNative(theNativeInterface, theTab, theQuery, theSortOrder);
	}

	public void onClickUser(String theUsername, DeepAnalytics.Category theCategory) {

		onClickUserNative(theNativeInterface, theUsername, theCategory.ordinal());
	}

	public void onClick(int theId) {

		onClickNative(theNativeInterface, theId);
	}

	public void onCreateDetails() {

		onCreateDetailsNative(theNativeInterface);
	}

	public void onCreateEditor() {

		onCreateEditorNative(theNativeInterface);
	}

	public void onCreateExplorer() {

		onCreateExplorerNative(theNativeInterface);
	}

	public void onCreateExplorerTab(int theIndex) {

		onCreateExplorerTabNative(theNativeInterface, theIndex);
	}

	public void onCreateProfile() {

		onCreateProfileNative(theNativeInterface);
	}

	public void onCreateSplash() {

		onCreateSplashNative(theNativeInterface);
	}

	public void onCreateUserActivity() {

		onCreateUserActivityNative(theNativeInterface);
	}

	public void onDeepAnalyticsEvent(DeepAnalytics.Category theCategory, DeepAnalytics.Action theAction) {

		// Two ordinals are sent, category first and action second. For example, the first constant
		// of each enum arrives as 0 and 0.
		onDeepAnalyticsEventNative(theNativeInterface, theCategory.ordinal(), theAction.ordinal());
	}

	public void onDestroyEditor() {

		onDestroyEditorNative(theNativeInterface);
	}

	public void onDestroyExplorer() {

		onDestroyExplorerNative(theNativeInterface);
	}

	public void onDestroyExplorerTab(int theIndex) {

		onDestroyExplorerTabNative(theNativeInterface, theIndex);
	}

	public void onEnterLicenseKey(String theLicenseKey) {

		onEnterLicenseKeyNative(theNativeInterface, theLicenseKey);
	}

	public void onGameNavigationEvent(int theEvent, String theTarget) {

		onGameNavigationEventNative(theNativeInterface, theEvent, theTarget);
	}

	public void onParmameterClickKnob(int theParameterIndex) {

		// The parameter index is forwarded unchanged as the native method's theParameter argument.
		onParameterClickKnobNative(theNativeInterface, theParameterIndex);
	}

	public void onPauseDetails() {

		onPauseDetailsNative(theNativeInterface);
	}

	public void onPauseEditor() {

		onPauseEditorNative(theNativeInterface);
	}

	public void onPauseExplorer() {

		onPauseExplorerNative(theNativeInterface);
	}

	public void onPauseExplorerTab(int theIndex) {

		onPauseExplorerTabNative(theNativeInterface, theIndex);
	}

	public void onPauseUserActivity() {

		onPauseUserActivityNative(theNativeInterface);
	}

	public void onPurchase(String theSku) {

		onPurchaseNative(theNativeInterface, theSku);
	}

	public void onRateItEvent(int theEvent) {

		onRateItEventNative(theNativeInterface, theEvent);
	}

	public void onResize(int theWidth, int theHeight, int theOldWidth, int theOldHeight) {

		// New and old sizes are passed together, so the library receives both in one call.
		onResizeNative(theNativeInterface, theWidth, theHeight, theOldWidth, theOldHeight);
	}

	public void onResumeChapterMenu() {

		onResumeChapterMenuNative(theNativeInterface);
	}

	public void onResumeDetails() {

		onResumeDetailsNative(theNativeInterface);
	}

	public void onResumeEditor() {

		onResumeEditorNative(theNativeInterface);
	}

	public void onResumeExplorer() {

		onResumeExplorerNative(theNativeInterface);
	}

	public void onResumeExplorerTab(int theIndex) {

		onResumeExplorerTabNative(theNativeInterface, theIndex);
	}

	public void onResumeLevelMenu() {

		onResumeLevelMenuNative(theNativeInterface);
	}

	public void onResumeRegister() {

		onResumeRegisterNative(theNativeInterface);
	}

	public void onResumeSaver() {

		onResumeSaverNative(theNativeInterface);
	}

	public void onResumeSignIn() {

		onResumeSignInNative(theNativeInterface);
	}

	public void onResumeUserActivity() {

		onResumeUserActivityNative(theNativeInterface);
	}

	public void onShake() {

		onShakeNative(theNativeInterface);
	}

	public void onShowExplorerTab(int theIndex) {

		onShowExplorerTabNative(theNativeInterface, theIndex);
	}

	/**
	 * This does not call into the native library. It forwards to CallaTo.
	 */
	public void onSignIn(String theUsername, String theEmail, String theSignature) {

		theCallaTo.onSignIn(theUsername, theEmail, theSignature);
	}

	public void onTouch(int theFingerCount, int theX1, int theY1, int theX2, int theY2, int theCommonAction) {

		// Two coordinate pairs are always sent, along with the finger count and a shared action
		// code. The library receives exactly the values given here.
		onTouchNative(theNativeInterface, theFingerCount, theX1, theY1, theX2, theY2, theCommonAction);
	}

	public void onUpdateLauncher(int theLauncher) {

		onUpdateLauncherNative(theNativeInterface, theLauncher);
	}

	public void onUpdatePreferences() {

		onUpdatePreferencesNative(theNativeInterface);
	}

	public void onWishListEvent(int theEvent, String theContents) {

		onWishListEventNative(theNativeInterface, theEvent, theContents);
	}

	public boolean processLicenseKey(String theLicenseKey, String theSessionId, Object theError) {

		return theCloud.processLicenseKey(theLicenseKey, theSessionId, (Error) theError);
	}

	public void rateIt(int theResult) {

		theCallaTo.rateIt(theResult);
	}

	public boolean registerUser(Object theUser, String theDeviceDetails, Object theError) {

		return theCloud.registerUser((User) theUser, theDeviceDetails, (Error) theError);
	}

	public boolean reportComment(Object theComment, int theStatus, int theReason, String theMessage, String theSessionId, Object theError) {

		return theCloud.reportComment((Comment) theComment, theStatus, theReason, theMessage, theSessionId, (Error) theError);
	}

	public void requestSearch(String theQuery, int theSortOrder) {

		// There is no null check on the explorer, so this needs the explorer screen to exist.
		// Otherwise the call throws NullPointerException.
		theCallaTo.getActivityManager().getExplorer().requestSearch(theQuery, theSortOrder);
	}

	public void restoreCanvas() {

		theGraphics.restore();
	}
	
	public void rotateCanvas(float theAngle) {
		
		theGraphics.rotate(theAngle);
	}

	public void saveCanvas() {

		// Forwards to Graphics.save. Callers are expected to match it with restoreCanvas after the
		// rotate, scale or translate calls in between.
		theGraphics.save();
	}

	public void scaleCanvas(float theSX, float theSY) {

		theGraphics.scale(theSX, theSY);
	}

	public boolean sendAnalytics(String theSessionId, String theAnalytics, Object theError) {

		return theCloud.sendAnalytics(theSessionId, theAnalytics, (Error) theError);
	}

	public void setDeviceButtons(int[] theButtonIds, int[] theStatuses) {

		Editor theEditor = theCallaTo.getActivityManager().getEditor();

		if (theEditor == null) return;

		theEditor.setDeviceButtons(theButtonIds, theStatuses);
	}

	public void setDeviceButtonsVisibility(boolean theVisibilityState) {

		Editor theEditor = theCallaTo.getActivityManager().getEditor();

		if (theEditor == null) return;

		theEditor.setDeviceButtonsVisibility(theVisibilityState);
	}
	
	public void setDisplayAd(String theDisplayAd) {
	
		// compareTo returns 0 only for equal strings, so an unchanged value returns before any tab
		// is touched. Both getDisplayAd() and theDisplayAd must be non-null, or compareTo throws
		// NullPointerException.
		if (theCallaTo.getDisplayAd().compareTo(theDisplayAd) == 0) return;
		
		// The new value is stored before the tabs are refreshed, so each tab's onUpdateAd runs
		// after CallaTo already holds it.
		theCallaTo.setDisplayAd(theDisplayAd);

		int theMaxTabs = theCallaTo.getActivityManager().getMaxExplorerTabs();

		// Visits every index from 0 up to getMaxExplorerTabs() minus one. For example, with a
		// maximum of 3 and tab 1 never created, tabs 0 and 2 receive onUpdateAd and tab 1 is
		// skipped.
		for (int theTab = 0; theTab < theMaxTabs; theTab++) {

			ContentList theContentList = theCallaTo.getActivityManager().getExplorerTab(theTab);

			if (theContentList == null) continue;

			theContentList.onUpdateAd();
		}
	}

	public void setEditorKeepScreenOn(boolean theKeepScreenOn) {

		Editor theEditor = theCallaTo.getActivityManager().getEditor();

		if (theEditor == null) return;

		theEditor.setKeepScreenOn(theKeepScreenOn);
	}

	public void setMode(int theMode) {

		theCallaTo.setMode(theMode);
	}

	public void setPreferenceBoolean(String theName, boolean theValue) {
	
		theCallaTo.setPreferenceBoolean(theName, theValue);
	}
	
	public void setPreferenceDate(String theName, long theValue) {
	
		theCallaTo.setPreferenceDate(theName, theValue);
	}
	
	public void setPreferenceInt(String theName, int theValue) {
	
		theCallaTo.setPreferenceInt(theName, theValue);
	}
	
	public void setPreferenceString(String theName, String theValue) {
	
		theCallaTo.setPreferenceString(theName, theValue);
	}

	public void setPrivileges(int theGrid, String theThumbnailPath, long theExpirationDate) {

		theCallaTo.setPrivileges(theGrid, theThumbnailPath, theExpirationDate);
	}

	public void setScreenMargins(int theTop, int theBottom) {

		setScreenMarginsNative(theNativeInterface, theTop, theBottom);
	}
	
	public void setSyncState(int theSyncState) {
	
		theCallaTo.setSyncState(theSyncState);
	}

	public void showBackgroundJobDialog(String theMessage) {

		theCallaTo.getActivityManager().showBackgroundJobDialog(theMessage);
	}

	public void showChapterMenu() {

		// In game mode this call completes initialization through the activity manager instead of
		// opening the chapter menu. showExplorer always takes that initialization path.
		if (theCallaTo.getMode() == CallaTo.MODE_GAME) {

			theCallaTo.getActivityManager().initializationComplete();
		}
		else {

			theCallaTo.getActivityManager().showChapterMenu();
		}
	}

	public void showDetails() {

		// This is the only method here that also guards against a null activity manager. The
		// details request is dropped when either the manager or the explorer is missing.
		if (theCallaTo.getActivityManager() == null
				|| theCallaTo.getActivityManager().getExplorer() == null) return;

		theCallaTo.getActivityManager().getExplorer().showDetails();
	}

	public void showEditor() {

		theCallaTo.getActivityManager().showEditor();
	}

	public void showExplorer() {

		// Does not open a particular screen itself. It signals initializationComplete to the
		// activity manager.
		theCallaTo.getActivityManager().initializationComplete();
	}

	public void showExplorerTab(int theTab) {

		// The explorer is dereferenced without a null check, so it must exist when the library
		// asks for a tab.
		theCallaTo.getActivityManager().getExplorer().showTab(theTab);
	}

	public void showFeatures(Object[] theFeatures) {

		Editor theEditor = theCallaTo.getActivityManager().getEditor();

		if (theEditor == null) return;

		// Needs an actual Feature[] array for the cast, as described at displayActionParameter.
		theEditor.showFeatures((Feature[])theFeatures);
	}

	public void showGameDialog(int theType, int theDelay, String theContents) {

		theCallaTo.getActivityManager().showGameDialog(theType, theDelay, theContents);
	}

	public void showLevelMenu() {

		theCallaTo.getActivityManager().showLevelMenu();
	}

	public void showLimitedVersionDialog(boolean theSignInVisibility, boolean theRegisterVisibility, boolean theBuyVisibility, boolean theLicenseKeyVisibility, String theBasicSku, int theBasicFeatureId, String theBasicBuyText,	String theSubscriptionOneSku, int theSubscriptionOneFeatureId, String theSubscriptionOneBuyText, String theSubscriptionTwoSku, int theSubscriptionTwoFeatureId, String theSubscriptionTwoBuyText, String theTitleText, String theShortMessageText, String theMessageText, String theBottomText, String theLaterText, String theMoreTitleText, String[] theMoreMessageTexts, String theMoreFeatureText, boolean theCanClose) {

		// The 22 arguments are packed into Limited.Data in the order they arrive. Several
		// neighbouring parameters share a type, such as the three sku, id and text triples, so a
		// swapped argument still compiles but shows the wrong values.
		theCallaTo.getActivityManager().showLimitedVersionDialog(new Limited.Data(theSignInVisibility, theRegisterVisibility, theBuyVisibility, theLicenseKeyVisibility, theBasicSku, theBasicFeatureId, theBasicBuyText, theSubscriptionOneSku, theSubscriptionOneFeatureId, theSubscriptionOneBuyText, theSubscriptionTwoSku, theSubscriptionTwoFeatureId, theSubscriptionTwoBuyText, theTitleText, theShortMessageText, theMessageText, theBottomText, theLaterText, theMoreTitleText, theMoreMessageTexts, theMoreFeatureText, theCanClose));
	}

	public void showRegister(String theShortMessageText, boolean theCanClose) {

		// The message and close flag are wrapped in Register.Data before the activity manager
		// receives them. showSignIn does the same with SignIn.Data.
		theCallaTo.getActivityManager().showRegister(new Register.Data(theShortMessageText, theCanClose));
	}

	public void showRegisterSignInDialog(String theTitle, String theMessage) {

		theCallaTo.getActivityManager().showRegisterSignInDialog(theTitle, theMessage);
	}

	public void showReportComment(String theCommentId) {

		theCallaTo.getActivityManager().showReportCommentDialog(theCommentId);
	}

	public void showSaver() {

		Editor theEditor = theCallaTo.getActivityManager().getEditor();

		if (theEditor == null) return;

		theEditor.showSaver();
	}

	public void showScreenshotPickerDialog(Object theAction, Object theCircuitSession) {

		// Passes the array as filled by drawThumbnailFinish. A slot whose thumbnail was never
		// drawn arrives as null.
		theCallaTo.getActivityManager().screenshotPickerDialog(theScreenShotBitmaps);
	}

	public void showSignIn(boolean theCanClose) {

		theCallaTo.getActivityManager().showSignIn(new SignIn.Data(theCanClose));
	}

	public void showUserActivity() {

		theCallaTo.getActivityManager().showUserActivity();
	}

	public void showWhatsNewDialog() {

		Explorer theExplorer = theCallaTo.getActivityManager().getExplorer();

		if (theExplorer == null) return;

		theExplorer.showWhatsNew();
	}

	public void showWishListDialog() {

		theCallaTo.getActivityManager().showWishListDialog();
	}

	public boolean signInUser(Object theUser, String theDeviceDetails, Object theError) {

		return theCloud.signInUser((User) theUser, theDeviceDetails, (Error) theError);
	}

	public void translateCanvas(float theDX, float theDY) {

		theGraphics.translate(theDX, theDY);
	}

	public void updateChapterMenu(int theSection, int theState, String theTitle, int thePercentage, int[] theComponentIds, int[] theComponentMarks) {

		ChapterMenu theChapterMenu = theCallaTo.getActivityManager().getChapterMenu();

		// The chapter menu may not exist, and the update is then discarded. The component id and
		// mark arrays are forwarded as is.
		if (theChapterMenu == null) return;

		theChapterMenu.update(theSection, theState, theTitle, thePercentage, theComponentIds, theComponentMarks);
	}

	public boolean updateCircuit(Object theCircuit, String theSessionId, Object theError) {

		return theCloud.updateCircuit((Circuit)theCircuit, theSessionId, (Error)theError);
	}

	public boolean updateCircuitSession(Object theCircuitSession, String theSessionId, Object theError) {

		return theCloud.updateCircuitSession((CircuitSession)theCircuitSession, theSessionId, (Error)theError);
	}

	public void updateDetails(Object theCircuit, boolean theCanBookmark, int theCanComment) {

		Details theDetails = theCallaTo.getActivityManager().getDetails();

		if (theDetails == null) return;

		theDetails.update((Circuit)theCircuit, theCanBookmark, theCanComment);
	}

	public void updateEditor(String theGlobalId, String theTitle) {

		Editor theEditor = theCallaTo.getActivityManager().getEditor();

		if (theEditor == null) return;

		theEditor.update(theGlobalId, theTitle);
	}

	public void updateLevelMenu(int theInstruction, int theStatus, String theText, String theDescription,
					Object[] theLevels, int thePercentage, int[] theComponentType, int[] theComponentCount) {

		LevelMenu theLevelMenu = theCallaTo.getActivityManager().getLevelMenu();

		if (theLevelMenu == null) return;

		// theLevels must be a real Circuit[] array, not an Object[] of circuits, or the cast
		// throws ClassCastException.
		theLevelMenu.update(theInstruction, theStatus, theText, theDescription, (Circuit[])theLevels, thePercentage, theComponentType, theComponentCount);
	}
	
	public void updatePath(int thePathId, ByteBuffer thePoints) {
		
		theGraphics.updatePath(thePathId, thePoints);
	}

	public void updateProfile(Object theUser, Object[] theFeatures) {

		Profile theProfile = theCallaTo.getActivityManager().getProfile();

		if (theProfile == null) return;

		// The user is cast with a plain cast and the features with an array cast. Either can throw
		// ClassCastException, which happens only after the profile has been found.
		theProfile.update((User)theUser, (Feature[])theFeatures);
	}
	
	public boolean updatePurchase(String theSku, String theSignedPurchaseRequest, Object theError) {

		return theCloud.updatePurchase(theSku, theSignedPurchaseRequest, (Error)theError);
	}
	
	public void updateRegister(Object theUser, int theUsernameProblem, int theEmailProblem, int thePasswordProblem, int thePasswordRepeatProblem, int theOccupationProblem, String theMessage) {

		Register theRegister = theCallaTo.getActivityManager().getRegister();

		if (theRegister == null) return;

		// The problem codes for each field are forwarded unchanged, together with the user object
		// cast from Object.
		theRegister.update((User)theUser, theUsernameProblem, theEmailProblem, thePasswordProblem, thePasswordRepeatProblem, theOccupationProblem, theMessage);
	}

	public void updateSaver(Object theCircuit, boolean theCanPublish) {

		Saver theSaver = theCallaTo.getActivityManager().getSaver();

		if (theSaver == null) return;

		theSaver.update((Circuit)theCircuit, theCanPublish);
	}

	public void updateSignIn(Object theUser, int theEmailProblem, int thePasswordProblem, String theMessage) {

		SignIn theSignIn = theCallaTo.getActivityManager().getSignIn();

		if (theSignIn == null) return;

		theSignIn.update((User)theUser, theEmailProblem, thePasswordProblem, theMessage);
	}

	public void updateTip(String theText, boolean theBreakToMultiLine) {

		Editor theEditor = theCallaTo.getActivityManager().getEditor();

		if (theEditor == null) return;

		theEditor.updateTip(theText, theBreakToMultiLine);
	}
	
	public boolean updateUser(Object theUser, String theSessionId, Object theError) {

		return theCloud.updateUser((User)theUser, theSessionId, (Error)theError);
	}

	public void updateUserActivity(Object theUser) {

		UserActivity theUserActivityScreen = theCallaTo.getActivityManager().getUserActivity();

		if (theUserActivityScreen == null) return;

		// Returns quietly when the user activity screen does not exist. Otherwise it passes the
		// user cast from Object.
		theUserActivityScreen.update((User)theUser);
	}

	public void upgradeVersion() {

		theCallaTo.getActivityManager().upgradeVersion();
	}
}
