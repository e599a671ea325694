/*
 * Connects a native library to Android-side objects in both directions. One group of public
 * methods forwards calls to Graphics, to CallaTo and the screens its activity manager returns, to
 * Cloud or to BillingManager. Another group turns Java events into native calls that carry the
 * handle held in theNativeInterface. The library loads when the class is initialized, and the
 * constructor only stores the four collaborators, so init must run before any native-bound
 * wrapper; close releases the handle and resets it to zero. Object and Object[] parameters are
 * cast to concrete model types, so a wrong runtime type fails with ClassCastException at this
 * boundary.
 */
package com.qualenia;

import android.graphics.Bitmap;

import java.nio.ByteBuffer;

/**
 * Bridges the native library and the Java side. The upper sections forward calls to Graphics,
 * CallaTo, Cloud and BillingManager; the lower section wraps native methods that take the
 * handle. Many parameters are typed Object or Object[] and are cast to concrete types on entry.
 */
public class Interface{

	/**
	 * Handle returned by initNative in init and passed as the first argument, aThis, of each
	 * native call. It is zero before init runs and again after close.
	 */
	long theNativeInterface;
	/**
	 * Set once by the constructor. The GUI, preference and main-thread methods go through it, and
	 * most screen methods reach their target via its activity manager at call time.
	 */
	CallaTo theCallaTo;
	/**
	 * Target of all drawing, path, canvas and bitmap calls. The screenshot and thumbnail finish
	 * methods read its bitmap before ending the bitmap draw.
	 */
	Graphics theGraphics;
	/**
	 * Receives every call in the Cloud section, and its results are returned unchanged.
	 */
	Cloud theCloud;
	/**
	 * Used only by getInventory, getPurchases and launchPurchaseFlow.
	 */
	BillingManager theBillingManager;

	//*********************
	// Java GUI
	//*********************
	
	public void drawColor(int aColor){ theGraphics.drawColor(aColor); }
	
	/**
	 * The drawing methods in this section pass their arguments to theGraphics in the same order,
	 * with no clamping or conversion: colours stay packed ints and coordinates stay floats.
	 */
	public void fillRect(float aLeft,float aTop,float aRight,float aBottom,int aColor){ theGraphics.fillRect(aLeft,aTop,aRight,aBottom,aColor); }
	
	/**
	 * Stroke width and colour come after the geometry, the order Graphics.drawCircle takes.
	 */
	public void drawCircle(float aX,float aY,float aRadius,float aCircleStrokeWidth,int aCircleColor){  theGraphics.drawCircle(aX,aY,aRadius,aCircleStrokeWidth,aCircleColor); }
	
	public void fillCircle(float aX,float aY,float aRadius,int aCircleColor){ theGraphics.fillCircle(aX,aY,aRadius,aCircleColor); }
	
	/**
	 * Same argument shape as fillCircle, but sent to Graphics.blurCircle.
	 */
	public void blurCircle(float aX,float aY,float aRadius,int aCircleColor){ theGraphics.blurCircle(aX,aY,aRadius,aCircleColor); }
	
	/**
	 * The three vertices are given as separate x,y pairs in order, followed by the stroke width
	 * and then the colour.
	 */
	public void drawTriangle(float aX1,float aY1,float aX2,float aY2,float aX3,float aY3,float aStrokeWidth,int aColor){
		theGraphics.drawTriangle(aX1,aY1,aX2,aY2,aX3,aY3,aStrokeWidth,aColor);
		}
	
	/**
	 * Unlike drawTriangle there is no stroke width, so the colour follows the six coordinates
	 * directly.
	 */
	public void fillTriangle(float aX1,float aY1,float aX2,float aY2,float aX3,float aY3,int aColor){
		theGraphics.fillTriangle(aX1,aY1,aX2,aY2,aX3,aY3,aColor);
		}
	
	/**
	 * Takes the same six arguments as blurLine and drawRect, in the same order, and differs only
	 * in the Graphics method it reaches.
	 */
	public void drawLine(float aLeft,float aTop,float aRight,float aBottom,float aStrokeWidth,int aColor){ theGraphics.drawLine(aLeft,aTop,aRight,aBottom,aStrokeWidth,aColor); }
	
	public void blurLine(float aLeft,float aTop,float aRight,float aBottom,float aStrokeWidth,int aColor){ theGraphics.blurLine(aLeft,aTop,aRight,aBottom,aStrokeWidth,aColor); }
	
	public void drawRect(float aLeft,float aTop,float aRight,float aBottom,float aStrokeWidth,int aColor){ theGraphics.drawRect(aLeft,aTop,aRight,aBottom,aStrokeWidth,aColor); }
	
	/**
	 * The start and sweep angles sit between the bounding box and the stroke width. Reordering
	 * them here would shift every later argument seen by Graphics.
	 */
	public void drawArc(float aLeft,float aTop,float aRight,float aBottom,float aStartAngle,float aSweepAngle,float aStrokeWidth,int aColor){
		theGraphics.drawArc(aLeft,aTop,aRight,aBottom,aStartAngle,aSweepAngle,aStrokeWidth,aColor);
		}
	
	/**
	 * The two align flag ints are passed separately, horizontal first, and neither is checked
	 * here.
	 */
	public void drawText(String aText,float aX,float aY,float aFontSize,int aHorizontalAlignFlags,int aVerticalAlignFlags,int aColor){
		theGraphics.drawText(aText,aX,aY,aFontSize,aHorizontalAlignFlags,aVerticalAlignFlags,aColor);
		}

	/**
	 * Both ByteBuffers are handed over as they are. This method neither reads, flips nor rewinds
	 * them, so their position and limit are whatever the caller left.
	 */
	public void drawPolyline(ByteBuffer aX,ByteBuffer aY,float aStrokeWidth,int aColor){
		theGraphics.drawPolyline(aX,aY,aStrokeWidth,aColor);
		}
	
	/**
	 * Returns the int width from Graphics unchanged, for the same text and font size it was given.
	 */
	public int getTextWidth(String aText,float aFontSize){ return theGraphics.getTextWidth(aText,aFontSize); }
	
	/**
	 * All ten arguments are forwarded in order, and the two scales stay doubles. Nothing here
	 * checks aIndex or aWaveformUsedLength against aWaveformArraySize.
	 */
	public void drawWaveform(ByteBuffer aXArray,ByteBuffer aYArray,int aIndex,int aWaveformUsedLength,int aWaveformArraySize,double aXScale,double aYScale,float aStrokeWidth,int aColor,int aMode){
  	theGraphics.drawWaveform(aXArray,aYArray,aIndex,aWaveformUsedLength,aWaveformArraySize,aXScale,aYScale,aStrokeWidth,aColor,aMode);
  	}

	/**
	 * Returns the id that Graphics assigns. That id is what updatePath, drawPath and deletePath
	 * take afterwards.
	 */
	public int addPath(ByteBuffer aPath){ return theGraphics.addPath(aPath); }
	
	/**
	 * Neither the id nor the buffer is validated here, so how an unknown id is treated is up to
	 * Graphics.
	 */
	public void updatePath(int aPathId,ByteBuffer aPath){ theGraphics.updatePath(aPathId,aPath); }
	
	public void deletePath(int aPathId){ theGraphics.deletePath(aPathId); }
	
	public void drawPath(int aPathId,float aStrokeWidth,int aColor){ theGraphics.drawPath(aPathId,aStrokeWidth,aColor); }
	
	/**
	 * The canvas wrappers map to Graphics methods with shorter names: translate, scale, rotate,
	 * save and restore.
	 */
	public void translateCanvas(float aX,float aY){ theGraphics.translate(aX,aY); }
	
	public void scaleCanvas(float aX,float aY){ theGraphics.scale(aX,aY); }
	
	public void rotateCanvas(float aAngle){ theGraphics.rotate(aAngle); }
	
	/**
	 * save and restore are separate calls, so any pairing between them is left to the caller.
	 */
	public void saveCanvas(){ theGraphics.save(); }
	
	public void restoreCanvas(){ theGraphics.restore(); }

	/**
	 * Returns the int from Graphics.drawStart unchanged. drawFinish takes no arguments and returns
	 * nothing.
	 */
	public int drawStart(){ return theGraphics.drawStart(); }
	
	public void drawFinish(){ theGraphics.drawFinish(); }
	
	//*********************
	// Java GUI + Native GUI
	//*********************
	
	public void setDisplayAd(String aAdName){
		// compareTo dereferences aAdName, so it must not be null. When the names are equal the
		// method returns without touching any tab, so repeating the current name is a no-op.
		if(theCallaTo.getDisplayAd().compareTo(aAdName)!=0){
			theCallaTo.setDisplayAd(aAdName);
			// The tab count is read once before the loop. For example, with a count of 3 the
			// indices 0, 1 and 2 are visited, and a null slot among them is skipped.
			int aCount=theCallaTo.getActivityManager().getMaxExplorerTabs();
			for(int aI=0;aI<aCount;aI++){
				ContentList aExplorerTab=theCallaTo.getActivityManager().getExplorerTab(aI);
				// The new name is already stored on CallaTo before any tab is told to update its
				// ad.
				if(aExplorerTab!=null){ aExplorerTab.onUpdateAd(); }
				}
			}
		}
	
	public void setMode(int aMode){ theCallaTo.setMode(aMode); }
	
	public void createButtons(String[] aImageResourceNames){
		// The editor is looked up on each call. When none exists the buttons are not created, and
		// nothing is queued for a later editor.
		Editor anEditor=theCallaTo.getActivityManager().getEditor();
		if(anEditor!=null){ anEditor.createButtons(aImageResourceNames); }
		// In mode 1 the names are also stored on CallaTo, even when no editor exists yet.
		if(theCallaTo.getMode()==CallaTo.MODE_GAME){ theCallaTo.setImageResources(aImageResourceNames); }
		}
	
	/**
	 * The Feature[] cast needs an array whose runtime type is Feature[]; an Object[] that merely
	 * holds Feature elements throws ClassCastException. The cast is only reached when an editor
	 * exists.
	 */
	public void showFeatures(Object[] aFeatures){
		Editor anEditor=theCallaTo.getActivityManager().getEditor();
		if(anEditor!=null){ anEditor.showFeatures((Feature[])aFeatures); }
		}
	
	/**
	 * Goes straight to CallaTo, so unlike the editor calls around it, this one does not depend on
	 * an editor being open.
	 */
	public void createMenuItems(String[] aStringIds){ theCallaTo.createMenuItems(aStringIds); }
	
	/**
	 * The two arrays go to the editor together with no length check; any relation between them is
	 * left to Editor.setDeviceButtons.
	 */
	public void setDeviceButtons(int[] aButtons,int[] aStatuses){
		Editor anEditor=theCallaTo.getActivityManager().getEditor();
		if(anEditor!=null){ anEditor.setDeviceButtons(aButtons,aStatuses); }
		}
	
	public void displayActionButtons(int[] aButtonIds,int aSelectedActionButton){
		Editor anEditor=theCallaTo.getActivityManager().getEditor();
		if(anEditor!=null){ anEditor.displayActionButtons(aButtonIds,aSelectedActionButton); }
		}
	
	public void displayActionCaption(String aCaption,boolean aHasTip){
		Editor anEditor=theCallaTo.getActivityManager().getEditor();
		if(anEditor!=null){ anEditor.displayActionCaption(aCaption,aHasTip); }
		}
	
	/**
	 * Same cast rule as showFeatures, here for Parameter[], and again only when an editor exists.
	 */
	public void displayActionParameter(Object[] aParameters,int aHighlightedParameterRow){
		Editor anEditor=theCallaTo.getActivityManager().getEditor();
		if(anEditor!=null){ anEditor.displayActionParameter((Parameter[])aParameters,aHighlightedParameterRow); }
		}
	
	public void displayActionBottomButtons(int[] aButtonIds){
		Editor anEditor=theCallaTo.getActivityManager().getEditor();
		if(anEditor!=null){ anEditor.displayActionBottomButtons(aButtonIds); }
		}
	
	public void setDeviceButtonsVisibility(boolean aIsVisible){
		Editor anEditor=theCallaTo.getActivityManager().getEditor();
		if(anEditor!=null){ anEditor.setDeviceButtonsVisibility(aIsVisible); }
		}
	
	/**
	 * aStringRes goes to the editor unchanged as an int.
	 */
	public void displayCornerButton(int aStringRes){
		Editor anEditor=theCallaTo.getActivityManager().getEditor();
		if(anEditor!=null){ anEditor.displayCornerButton(aStringRes); }
		}
	
	public void flashMessage(String aMessage){ theCallaTo.flashMessage(aMessage); }
	
	/**
	 * Builds aCaption, then the text CallaTo.NO_RES(": ") returns, then aCode in decimal. For
	 * example, caption "Upload" with code 503 gives "Upload", that separator text and "503".
	 * String.concat throws on a null caption.
	 */
	public void flashCloudCode(String aCaption,int aCode){
		// The empty starting string only serves as the receiver for the first concat.
		String aCaption2=new String();
		aCaption2=aCaption2.concat(aCaption);
		aCaption2=aCaption2.concat(CallaTo.NO_RES(": "));
		// Concatenating with an empty literal turns the int into its decimal text, keeping a
		// leading minus sign for negative codes.
		aCaption2=aCaption2.concat(""+aCode);
		theCallaTo.flashMessage(aCaption2);
		}
	
	/**
	 * Returns the result of CallaTo.OS_RES for the id unchanged.
	 */
	public String getOsRes(String aId){ return theCallaTo.OS_RES(aId); }
	
	public void setSyncState(int aNumTaskStarts){ theCallaTo.setSyncState(aNumTaskStarts); }
	
	public String generateUUID(){ return theCallaTo.generateUUID(); }

	/**
	 * Returns CallaTo's boolean unchanged; this method does no file handling itself.
	 */
	public boolean extractResourceFile(String aResourceName,String aFileName){
		return theCallaTo.extractResourceFile(aResourceName,aFileName);
		}
	
	public void showSaver(){
		Editor anEditor=theCallaTo.getActivityManager().getEditor();
		if(anEditor!=null){ anEditor.showSaver(); }
		}
	
	public void showDetails(){ theCallaTo.getActivityManager().getExplorer().showDetails(); }
	
	public void showLevelMenu(){ theCallaTo.getActivityManager().showLevelMenu(); }
	
	/**
	 * In game mode the chapter menu request becomes initializationComplete, the same call
	 * showExplorer makes. Otherwise the chapter menu is shown.
	 */
	public void showChapterMenu(){
		if(theCallaTo.getMode()==CallaTo.MODE_GAME){ theCallaTo.getActivityManager().initializationComplete(); }
		else{ theCallaTo.getActivityManager().showChapterMenu(); }
		}
	
	public void showUserActivity(){ theCallaTo.getActivityManager().showUserActivity(); }
	
	public void confirmationDialog(String aCaption,String aText,String aOkButton,String aCancelButton){
		theCallaTo.getActivityManager().confirmationDialog(aCaption,aText,aOkButton,aCancelButton);
		}
	
	public void upgradeVersion(){ theCallaTo.getActivityManager().upgradeVersion(); }

	/**
	 * The screenshot and thumbnail starts both call drawBitmapStart with the given pixel size and
	 * return its int. They differ only in how the drawing is finished.
	 */
	public int drawScreenshotStart(int aPixelsX,int aPixelsY){ return theGraphics.drawBitmapStart(aPixelsX,aPixelsY); }
	
	public int drawThumbnailStart(int aPixelsX,int aPixelsY){ return theGraphics.drawBitmapStart(aPixelsX,aPixelsY); }
	
	/**
	 * The bitmap is read before drawBitmapFinish. drawBitmapFinish runs whether or not an editor
	 * exists, so a screenshot started with no editor is still ended but never sent.
	 */
	public void drawScreenshotFinishAndSend(String aTitle){
		Editor anEditor=theCallaTo.getActivityManager().getEditor();
		if(anEditor!=null){
			Bitmap aDrawnBitmap=theGraphics.getBitmap();
			anEditor.sendScreenshot(aDrawnBitmap,aTitle);
			}
		theGraphics.drawBitmapFinish();
		}
	
	/**
	 * Unlike the screenshot path, this one needs no editor. The bitmap goes to CallaTo.saveBitmap
	 * under aFileName before drawBitmapFinish is called.
	 */
	public void drawThumbnailFinish(String aFileName){
		Bitmap aDrawnBitmap=theGraphics.getBitmap();
		theCallaTo.saveBitmap(aDrawnBitmap,aFileName);
		theGraphics.drawBitmapFinish();
		}
	
	/**
	 * Forwards a task event to CallaTo. notifyMainThreadEvent further down sends a task id to
	 * native code instead.
	 */
	public void callMainThreadEvent(int aTaskId){ theCallaTo.callMainThreadEvent(aTaskId); }
	
	/**
	 * aUnused is passed through unchanged so the argument list lines up with CallaTo's.
	 */
	public void callMainThreadTaskStatus(int aTaskId,int aStatusFlag,int aUnused){ theCallaTo.callMainThreadTaskStatus(aTaskId,aStatusFlag,aUnused); }
	
	/**
	 * The explorer tab calls reach the explorer through the activity manager at the moment of each
	 * call.
	 */
	public void addExplorerTab(int aTabId,String aLabel){ theCallaTo.getActivityManager().getExplorer().addTab(aTabId,aLabel); }
	
	public void showExplorerTab(int aExpIndex){ theCallaTo.getActivityManager().getExplorer().showTab(aExpIndex); }
	
	public void requestSearch(String aQuery,int aSortOrder){ theCallaTo.getActivityManager().getExplorer().requestSearch(aQuery,aSortOrder); }
	
	/**
	 * The User cast is only reached when a Register screen exists. The six status and prompt
	 * values then go through in order.
	 */
	public void updateRegister(Object aUser,int aUsernameStatus,int aEmailStatus,int aPasswordStatus,int aRepeatPasswordStatus,int aOccupationStatus,String aPromptText){
		Register aRegister=theCallaTo.getActivityManager().getRegister();
		if(aRegister!=null){
			aRegister.update((User)aUser,aUsernameStatus,aEmailStatus,aPasswordStatus,aRepeatPasswordStatus,aOccupationStatus,aPromptText);
			}
		}
	
	/**
	 * Same pattern as updateRegister: the User cast and the update happen only when a SignIn
	 * screen exists.
	 */
	public void updateSignIn(Object aUser,int aEmailStatus,int aPasswordStatus,String aPromptText){
		SignIn aSignIn=theCallaTo.getActivityManager().getSignIn();
		if(aSignIn!=null){ aSignIn.update((User)aUser,aEmailStatus,aPasswordStatus,aPromptText); }
		}
	
	/**
	 * aCurrent must be a Circuit whenever a Details screen exists, or the cast throws.
	 */
	public void updateDetails(Object aCurrent,boolean aCanBookmark,int aCommentStatus){
		Details aDetails=theCallaTo.getActivityManager().getDetails();
		if(aDetails!=null){ aDetails.update((Circuit)aCurrent,aCanBookmark,aCommentStatus); }
		}
	
	public void updateEditor(String aGlobalId,String aTitle){
		Editor anEditor=theCallaTo.getActivityManager().getEditor();
		if(anEditor!=null){ anEditor.update(aGlobalId,aTitle); }
		}
	
	/**
	 * aCurrent must also be a Circuit here, checked only when a Saver screen exists.
	 */
	public void updateSaver(Object aCurrent,boolean aCanPublish){
		Saver aSaver=theCallaTo.getActivityManager().getSaver();
		if(aSaver!=null){ aSaver.update((Circuit)aCurrent,aCanPublish); }
		}
	
	public void clearDetailsCommentInput(){
		Details aDetails=theCallaTo.getActivityManager().getDetails();
		if(aDetails!=null){ aDetails.clearCommentInput(); }
		}
	
	public void updateUserActivity(Object aUser){
		UserActivity aUserActivity=theCallaTo.getActivityManager().getUserActivity();
		if(aUserActivity!=null){ aUserActivity.update((User)aUser); }
		}
	
	/**
	 * Two casts happen together, to User and to Feature[]. Either can throw ClassCastException,
	 * but only when a Profile screen exists.
	 */
	public void updateProfile(Object aUser,Object[] aFeatures){
		Profile aProfile=theCallaTo.getActivityManager().getProfile();
		if(aProfile!=null){ aProfile.update((User)aUser,(Feature[])aFeatures); }
		}
	
	/**
	 * aCircuits must be a Circuit[] array. The two int arrays are forwarded without any length
	 * check.
	 */
	public void updateLevelMenu(int aInstruction,int aStatus,String aSectionName,String aSectionDescription,Object[] aCircuits,int aPercentageComplete,int[] aComponentTypes,int[] aComponentsStatus){
		// With no level menu the whole update is dropped, casts included.
		LevelMenu aLevelMenu=theCallaTo.getActivityManager().getLevelMenu();
		if(aLevelMenu!=null){
			aLevelMenu.update(aInstruction,aStatus,aSectionName,aSectionDescription,(Circuit[])aCircuits,aPercentageComplete,aComponentTypes,aComponentsStatus);
			}
		}
	
	/**
	 * Like updateLevelMenu, this passes its two int arrays through without comparing their
	 * lengths.
	 */
	public void updateChapterMenu(int aSection,int aState,String aTitle,int aPercentage,int[] aComponentIds,int[] aComponentMarks){
		ChapterMenu aChapterMenu=theCallaTo.getActivityManager().getChapterMenu();
		if(aChapterMenu!=null){
			aChapterMenu.update(aSection,aState,aTitle,aPercentage,aComponentIds,aComponentMarks);
			}
  	}
	
	public void updateTip(String aText,boolean aFinalTipForLesson){
		Editor anEditor=theCallaTo.getActivityManager().getEditor();
		if(anEditor!=null){ anEditor.updateTip(aText,aFinalTipForLesson); }
		}

	/**
	 * aTabId goes to getExplorerTab, the same getter setDisplayAd calls with loop indices. The
	 * item is cast to Circuit before the tab handles it.
	 */
	public void documentListItemEvent(int aTabId,int aItemNum,int aFlagId,Object aDocument){
		ContentList anExplorerTab=theCallaTo.getActivityManager().getExplorerTab(aTabId);
		if(anExplorerTab!=null){ anExplorerTab.handleItemEvent(aItemNum,aFlagId,(Circuit)aDocument); }
		}
	
	/**
	 * aComment must be a Comment. It goes to Details unchanged, along with the item number and
	 * flag id.
	 */
	public void commentListItemEvent(int aItemNum,int aFlagId,Object aComment){
		Details aDetails=theCallaTo.getActivityManager().getDetails();
		if(aDetails!=null){ aDetails.commentItemEvent(aItemNum,aFlagId,(Comment)aComment); }
		}
	
	// GUI + Other
	
	public void setPrivileges(int aFeatures,String aTitle,long aRemainingTrialTime){
		// aRemainingTrialTime is a long and reaches CallaTo unchanged.
		theCallaTo.setPrivileges(aFeatures,aTitle,aRemainingTrialTime);
		}
	
	public void rateIt(int aFlags){ theCallaTo.rateIt(aFlags); }
	
	public void appreciationDialog(boolean aIsPaidVersion){
		Editor anEditor=theCallaTo.getActivityManager().getEditor();
		if(anEditor!=null){ anEditor.appreciationDialog(aIsPaidVersion); }
		}
	
	/**
	 * Goes to the activity manager directly, so no screen lookup or null check happens here.
	 */
	public void showGameDialog(int aDialogId,int aData,String aMessage){
		theCallaTo.getActivityManager().showGameDialog(aDialogId,aData,aMessage);
		}

	public void showBackgroundJobDialog(String aMessage){ theCallaTo.getActivityManager().showBackgroundJobDialog(aMessage); }
  
	public void hideBackgroundJobDialog(){ theCallaTo.getActivityManager().hideBackgroundJobDialog(); }

	public void showRegisterSignInDialog(String aTitle,String aMessage){
		theCallaTo.getActivityManager().showRegisterSignInDialog(aTitle,aMessage);
		}
	
	public void hideRegisterSignInDialog(){
		theCallaTo.getActivityManager().hideRegisterSignInDialog();
		}
	
	public void showRegister(){ theCallaTo.getActivityManager().showRegister(); }
	
	public void leaveRegister(){ theCallaTo.getActivityManager().leaveRegister(); }
	
	public void showSignIn(){ theCallaTo.getActivityManager().showSignIn(); }
	
	public void leaveSignIn(){ theCallaTo.getActivityManager().leaveSignIn(); }
	
	/**
	 * The explorer is shown through initializationComplete, the same call showChapterMenu makes in
	 * game mode.
	 */
	public void showExplorer(){ theCallaTo.getActivityManager().initializationComplete(); }
	
	public void leaveExplorer(){ theCallaTo.getActivityManager().leaveExplorer(); }
	
	public void leaveSaver(){ theCallaTo.getActivityManager().leaveSaver(); }
	
	public void leaveDetails(){ theCallaTo.getActivityManager().leaveDetails(); }
	
	public void leaveUserActivity(){ theCallaTo.getActivityManager().leaveUserActivity(); }
	
	public void leaveProfile(){ theCallaTo.getActivityManager().leaveProfile(); }
	
	public void showEditor(){ theCallaTo.getActivityManager().showEditor(); }
	
	public void leaveEditor(){ theCallaTo.getActivityManager().leaveEditor(); }
	
	/**
	 * The Feature[] cast is made before the call, so a wrongly typed array throws whatever state
	 * the dialog is in.
	 */
	public void showLimitedVersionDialog(int aFeaturesStringRes,int aRemainingTimeStringRes,long aRemainingTrialTimeMillis,Object[] aFeatures){
		theCallaTo.getActivityManager().showLimitedVersionDialog(aFeaturesStringRes,aRemainingTimeStringRes,aRemainingTrialTimeMillis,(Feature[])aFeatures);
		}
	
	public void leaveLimitedVersionDialog(){ }
	
	public void showWhatsNewDialog(){ theCallaTo.getActivityManager().showWhatsNewDialog(); }
	
	public void showWishListDialog(){ theCallaTo.getActivityManager().showWishListDialog(); }
	
	//*******
	// Cloud
	//*******
	
	public boolean isOnline(){ return theCallaTo.isOnline(); }

	public boolean getApplicationDetails(Object aDetails,String aSessionId,Object aError){
		// The Cloud wrappers cast the Object arguments to their model types and to Error, then
		// return Cloud's boolean or int without examining it.
		return theCloud.getApplicationDetails((ApplicationDetails)aDetails,aSessionId,(Error)aError);
		}
	
	public boolean registerUser(Object aUser,String aDeviceDetails,Object aError){
		return theCloud.registerUser((User)aUser,aDeviceDetails,(Error)aError);
		}
	
	public boolean signInUser(Object aUser,String aDeviceDetails,Object aError){
		return theCloud.signInUser((User)aUser,aDeviceDetails,(Error)aError);
		}
	
	public boolean forgotPassword(String aEmail,Object aError){
		return theCloud.forgotPassword(aEmail,(Error)aError);
		}
	
	/**
	 * Receipt and version strings are passed unchanged.
	 */
	public boolean updatePurchase(String aReceipt,String aForVersion,Object aError){
		return theCloud.updatePurchase(aReceipt,aForVersion,(Error)aError);
		}
	
	public boolean sendAnalytics(String aSessionId,String aAnalytics,Object aError){
		return theCloud.sendAnalytics(aSessionId,aAnalytics,(Error)aError);
		}
	
	public boolean getSession(Object aSession,String aDeviceId,String aEmail,String aPassword,Object aError){
		return theCloud.getSession((Session)aSession,aDeviceId,aEmail,aPassword,(Error)aError);
		}
	
	public boolean updateCircuit(Object aDoc,String aSessionId,Object aError){
		return theCloud.updateCircuit((Circuit)aDoc,aSessionId,(Error)aError);
		}
	
	/**
	 * The delete call takes both the global and the local id, and neither is checked here.
	 */
	public boolean deleteCircuit(String aGlobalId,String aLocalId,String aSessionId,Object aError){
		return theCloud.deleteCircuit(aGlobalId,aLocalId,aSessionId,(Error)aError);
		}
	
	public boolean getCircuit(Object aDoc,boolean aGetNetlist,String aSessionId,Object aError){
		return theCloud.getCircuit((Circuit)aDoc,aGetNetlist,aSessionId,(Error)aError);
		}
	
	/**
	 * Returns an int, unlike the boolean cloud calls. The matching accessors are
	 * getCircuitListItem (by index) and getCircuitNextPageCursor. aPageCursor is a String, the same
	 * type the cursor getter returns.
	 */
	public int listCircuits(String aForUsername,String aSearchQuery,int aSortOrder,String aPageCursor,int aResultsPerPage,String aSessionId,Object aError){
		return theCloud.listCircuits(aForUsername,aSearchQuery,aSortOrder,aPageCursor,aResultsPerPage,aSessionId,(Error)aError);
		}
	
	public boolean updateCircuitSession(Object aCircuitSession,String aSessionId,Object aError){
		return theCloud.updateCircuitSession((CircuitSession)aCircuitSession,aSessionId,(Error)aError);
		}
	
	/**
	 * Takes two objects, cast to Bookmark and Circuit, along with the session id.
	 */
	public boolean insertBookmark(Object aBookmark,Object aCurrent,String aSessionId,Object aError){
		return theCloud.insertBookmark((Bookmark)aBookmark,(Circuit)aCurrent,aSessionId,(Error)aError);
		}
	
	public boolean deleteBookmark(String aBookmarkId,String aSessionId,Object aError){
		return theCloud.deleteBookmark(aBookmarkId,aSessionId,(Error)aError);
		}
	
	/**
	 * Has the listCircuits shape: an int return, with items then read by getBookmarkListItem and
	 * the next cursor read by getBookmarkNextPageCursor.
	 */
	public int listBookmarks(String aSearchQuery,int aWhereFlags,String aPageCursor,int aResultsPerPage,String aSessionId,Object aError){
		return theCloud.listBookmarks(aSearchQuery,aWhereFlags,aPageCursor,aResultsPerPage,aSessionId,(Error)aError);
		}
	
	/**
	 * The bookmark argument is cast to Circuit, not Bookmark, so callers must pass a Circuit
	 * instance.
	 */
	public void getBookmarkListItem(int aIndex,Object aBookmark,Object aError){
		theCloud.getBookmarkListItem(aIndex,(Circuit)aBookmark,(Error)aError);
		}
	
	public String getBookmarkNextPageCursor(){ return theCloud.getBookmarkNextPageCursor(); }

	public boolean insertComment(Object aComment,String aSessionId,Object aError){
		return theCloud.insertComment((Comment)aComment,aSessionId,(Error)aError);
		}
	
	public boolean deleteComment(String aCommentId,String aSessionId,Object aError){
		return theCloud.deleteComment(aCommentId,aSessionId,(Error)aError);
		}
	
	/**
	 * Same list shape as listBookmarks, keyed by circuit id. The three-argument getCommentListItem
	 * reads the items.
	 */
	public int listComments(String aCircuitId,String aPageCursor,int aResultsPerPage,String aSessionId,Object aError){
		return theCloud.listComments(aCircuitId,aPageCursor,aResultsPerPage,aSessionId,(Error)aError);
		}
	
	/**
	 * Overloaded: this three-argument form reads from Cloud, while getCommentListItem(int) further
	 * down asks native code.
	 */
	public void getCommentListItem(int aIndex,Object aComment,Object aError){
		theCloud.getCommentListItem(aIndex,(Comment)aComment,(Error)aError);
		}
	
	public String getCommentNextPageCursor(){ return theCloud.getCommentNextPageCursor(); }
	
	public void getCircuitListItem(int aIndex,Object aDoc,Object aError){
		theCloud.getCircuitListItem(aIndex,(Circuit)aDoc,(Error)aError);
		}
	
	public String getCircuitNextPageCursor(){ return theCloud.getCircuitNextPageCursor(); }
	
	/**
	 * Returns Cloud's int. getSummaryItem then reads entries by index into a Circuit.
	 */
	public int getSummary(String aSessionId,Object aError){ return theCloud.getSummary(aSessionId,(Error)aError); }
	
	public void getSummaryItem(int aIndex,Object aDoc,Object aError){
		theCloud.getSummaryItem(aIndex,(Circuit)aDoc,(Error)aError);
		}
	
	public boolean getUser(Object aUser,String aSessionId,Object aError){
		return theCloud.getUser((User)aUser,aSessionId,(Error)aError);
		}
	
	public boolean updateUser(Object aUser,String aSessionId,Object aError){
		return theCloud.updateUser((User)aUser,aSessionId,(Error)aError);
		}
	
	/**
	 * The license key and version go to Cloud as strings, with no formatting here.
	 */
	public boolean processLicenseKey(String aLicenseKey,String aVersion,Object aError){
		return theCloud.processLicenseKey(aLicenseKey,aVersion,(Error)aError);
		}
	
	//*****************
	// Java Preferences
	//*****************
	
	public boolean getPreferenceBoolean(String aKey,boolean aDefaultValue){
		// Each preference getter passes the key and aDefaultValue to CallaTo and returns its
		// value. This class keeps no cache of preferences.
		return theCallaTo.getPreferenceBoolean(aKey,aDefaultValue);
		}
	
	public String getPreferenceString(String aKey,String aDefaultValue){
		return theCallaTo.getPreferenceString(aKey,aDefaultValue);
		}
	
	/**
	 * Dates are read and written as long values in this section.
	 */
	public long getPreferenceDate(String aKey,long aDefaultValue){
		return theCallaTo.getPreferenceDate(aKey,aDefaultValue);
		}
	
	public int getPreferenceInt(String aKey,int aDefaultValue){ return theCallaTo.getPreferenceInt(aKey,aDefaultValue); }
	
	public void setPreferenceBoolean(String aKey,boolean aValue){ theCallaTo.setPreferenceBoolean(aKey,aValue); }
	
	public void setPreferenceString(String aKey,String aValue){ theCallaTo.setPreferenceString(aKey,aValue); }
	
	public void setPreferenceDate(String aKey,long aValue){ theCallaTo.setPreferenceDate(aKey,aValue); }
	
	public void setPreferenceInt(String aKey,int aValue){ theCallaTo.setPreferenceInt(aKey,aValue); }
	
	/**
	 * Returns CallaTo's char unchanged.
	 */
	public char getDecimalSeparator(){ return theCallaTo.getDecimalSeparator(); }
	
	//********************
	// Java -> Java tasks
	//********************
	
	public void setEditorKeepScreenOn(boolean aKeepScreenOn){
		// Applied only when an editor exists; otherwise the request is dropped.
		Editor anEditor=theCallaTo.getActivityManager().getEditor();
		if(anEditor!=null){ anEditor.setKeepScreenOn(aKeepScreenOn); }
		}
	
	public boolean getInventory(Object[] aInventory,String aVersion){
		// The array must be a Feature[] at runtime. The boolean comes straight from
		// BillingManager.
		return theBillingManager.getInventory((Feature[])aInventory,aVersion);
		}
	
	public boolean getPurchases(Object[] aPurchases,String aVersion){
		return theBillingManager.getPurchases((Feature[])aPurchases,aVersion);
		}
	
	/**
	 * The purchase flow needs an activity. With no current activity nothing happens, and the
	 * Feature cast is never made.
	 */
	public void launchPurchaseFlow(Object aFeature,String aVersion){
		BaseActivity aCurrentActivity=theCallaTo.getActivityManager().getCurrentActivity();
		if(aCurrentActivity!=null){ theBillingManager.launchPurchaseFlow(aCurrentActivity,(Feature)aFeature,aVersion); }
		}
	
	public void onSignIn(String aUsername,String aEmail){
		theCallaTo.onSignIn(aUsername,aEmail);
		}
	
	//*****************************
	// CallaTo C++ Library API
	//*****************************
	
	static{ System.loadLibrary(CallaTo.NO_RES("interface")); }
	
	/**
	 * Only stores the four collaborators. The native handle stays at its default of zero until
	 * init is called.
	 */
	public Interface(CallaTo aCallaTo,Graphics aGraphics,Cloud aCloud,BillingManager aBillingManager){
		theCallaTo=aCallaTo; theGraphics=aGraphics; theCloud=aCloud; theBillingManager=aBillingManager;
		}
	
	/**
	 * Must run before any wrapper that passes theNativeInterface. The seven values go to
	 * initNative in the order its parameter list declares.
	 */
	public void init(){
		// Every value is read from CallaTo at the moment of the call, so later changes to
		// them are not seen by the native side.
		theNativeInterface=initNative(theCallaTo.getFilesDirPath(),theCallaTo.getScreenPixelDensity(),theCallaTo.getAppType(),
			theCallaTo.getOsType(),theCallaTo.getOsVersion(),theCallaTo.getDeviceType(),theCallaTo.getDeviceId_2());
		}
	
	public void close(){
		// closeNative receives the current handle. The field is then reset to zero, so later
		// native calls get zero instead of the released value, and a second close passes zero.
		closeNative(theNativeInterface);
		theNativeInterface=0;
		}
	
	/**
	 * Most methods from here on pass theNativeInterface first and their own arguments after it, in
	 * order, to the private native method with the Native suffix.
	 */
	public void onUpdateLauncher(int 
		aLauncherType){ onUpdateLauncherNative(theNativeInterface,aLauncherType); }
	
	public void onPurchase(String aVersion){ onPurchaseNative(theNativeInterface,aVersion); }
	
	public void onRateItEvent(int aEvent){ onRateItEventNative(theNativeInterface,aEvent); }
	
	public void onWishListEvent(int aEvent,String aWishList){ onWishListEventNative(theNativeInterface,aEvent,aWishList); }
	
	/**
	 * Native code checks each character on its own, and the boolean is returned unchanged;
	 * filterPassword works the same way with its own native method.
	 */
	public boolean filterUsername(char aChar){ return filterUsernameNative(theNativeInterface,aChar); }
	
	public boolean filterPassword(char aChar){ return filterPasswordNative(theNativeInterface,aChar); }
	
	public void onClickShowRegisterSignInDialog(){ onClickShowRegisterSignInDialogNative(theNativeInterface); }
	
	/**
	 * The four ints are forwarded in the order aWidth, aHeight, aOldWidth, aOldHeight, matching the
	 * native parameter list one to one.
	 */
	public void onResize(int aWidth,int aHeight,int aOldWidth,int aOldHeight){ onResizeNative(theNativeInterface,aWidth,aHeight,aOldWidth,aOldHeight); }
	
	/**
	 * The lead margin comes before the tail margin, both as ints.
	 */
	public void setScreenMargins(int aLeadMargin,int aTailMargin){ setScreenMarginsNative(theNativeInterface,aLeadMargin,aTailMargin); }
	
	/**
	 * The pointer count comes first and the action last, with x1,y1,x2,y2 between them. The native
	 * side gets the values in the same positions, so callers must keep this order.
	 */
	public void onTouch(int aPointerCount,int aX1,int aY1,int aX2,int aY2,int aAction){ onTouchNative(theNativeInterface,aPointerCount,aX1,aY1,aX2,aY2,aAction); }
	
	public void onClick(int aViewId){ onClickNative(theNativeInterface,aViewId); }
	
	public void onClickRefresh(int aTabId){ onClickRefreshNative(theNativeInterface,aTabId); }
	
	public void onClickRefreshDetails(){ onClickRefreshDetailsNative(theNativeInterface); }

	public void onClickRefreshUserActivity(){ onClickRefreshUserActivityNative(theNativeInterface); }
	
	/**
	 * All five values go to native code in order. None is trimmed, compared or checked here,
	 * including the two password fields.
	 */
	public void onClickRegister(String aUsername,String aEmail,String aPassword,String aRepeat,int aOccupation){
		onClickRegisterNative(theNativeInterface,aUsername,aEmail,aPassword,aRepeat,aOccupation);
		}
	
	public void onClickRegisterCancel(){ onClickRegisterCancelNative(theNativeInterface); }

	public void onClickSignIn(String aEmail,String aPassword){
		onClickSignInNative(theNativeInterface,aEmail,aPassword);
		}
	
	public void onClickSignInCancel(){ onClickSignInCancelNative(theNativeInterface); }
	
	public void onClickForgotPassword(String aEmail){ onClickForgotPasswordNative(theNativeInterface,aEmail); }
	
	/**
	 * The about and website strings come before the occupation int.
	 */
	public void onClickSaveProfile(String aAbout,String aWebsite,int aOccupation){
		onClickSaveProfileNative(theNativeInterface,aAbout,aWebsite,aOccupation);
		}
	
	/**
	 * The key string is forwarded as entered, with no formatting here.
	 */
	public void onEnterLicenseKey(String aLicenseKey){ onEnterLicenseKeyNative(theNativeInterface,aLicenseKey); }
	
	public void leaveLicenseKeyDialog(){ }
	
	public void onClickCancelBackgroundJob(){ onClickCancelBackgroundJobNative(theNativeInterface); }
	
	public void onClickLeaveRegisterSignInDialog(){ onClickLeaveRegisterSignInDialogNative(theNativeInterface); }
	
	public void onClickShowRegister(){ onClickShowRegisterNative(theNativeInterface); }
	
	public void onClickShowSignIn(){ onClickShowSignInNative(theNativeInterface); }

	public void onUpdatePreferences(){ onUpdatePreferencesNative(theNativeInterface); }
	
	/**
	 * Each create, resume, pause and destroy hook takes only the handle, and the tab hooks add the
	 * tab id. This class enforces no order among them.
	 */
	public void onCreateSplash(){ onCreateSplashNative(theNativeInterface); }
	
	public void onCreateExplorer(){ onCreateExplorerNative(theNativeInterface); }
	
	public void onResumeExplorer(){ onResumeExplorerNative(theNativeInterface); }
	
	public void onPauseExplorer(){ onPauseExplorerNative(theNativeInterface); }
	
	public void onDestroyExplorer(){ onDestroyExplorerNative(theNativeInterface); }
	
	public void onCreateExplorerTab(int aTabId){ onCreateExplorerTabNative(theNativeInterface,aTabId); }
	
	public void onResumeExplorerTab(int aTabId){ onResumeExplorerTabNative(theNativeInterface,aTabId); }
	
	public void onPauseExplorerTab(int aTabId){ onPauseExplorerTabNative(theNativeInterface,aTabId); }
	
	public void onDestroyExplorerTab(int aTabId){ onDestroyExplorerTabNative(theNativeInterface,aTabId); }
	
	public void onCreateEditor(){ onCreateEditorNative(theNativeInterface); }

	public void onResumeEditor(){ onResumeEditorNative(theNativeInterface); }

	public void onPauseEditor(){ onPauseEditorNative(theNativeInterface); }

	public void onDestroyEditor(){ onDestroyEditorNative(theNativeInterface); }
	
	public void onCreateDetails(){ onCreateDetailsNative(theNativeInterface); }

	public void onResumeDetails(){ onResumeDetailsNative(theNativeInterface); }

	public void onPauseDetails(){ onPauseDetailsNative(theNativeInterface); }
	
	public void onResumeSaver(){ onResumeSaverNative(theNativeInterface); }

	public void onCreateUserActivity(){ onCreateUserActivityNative(theNativeInterface); }

	public void onResumeUserActivity(){ onResumeUserActivityNative(theNativeInterface); }

	public void onPauseUserActivity(){ onPauseUserActivityNative(theNativeInterface); }

	public void onCreateProfile(){ onCreateProfileNative(theNativeInterface); }
	
	public void onResumeLevelMenu(){ onResumeLevelMenuNative(theNativeInterface); }
	
	public void onResumeChapterMenu(){ onResumeChapterMenuNative(theNativeInterface); }

	public void onClickUser(String aUsername){ onClickUserNative(theNativeInterface,aUsername); }

	public void onClickListUserCircuits(){ onClickListUserCircuitsNative(theNativeInterface); }
	
	/**
	 * This three-argument form goes to onClickDocumentNative. The no-argument overload below
	 * reaches a separate native method, onClickDocument2Native.
	 */
	public void onClickDocument(int aTabId,String aGlobalId,String aLocalId){
		onClickDocumentNative(theNativeInterface,aTabId,aGlobalId,aLocalId);
		}
	
	public void onClickDocument(){ onClickDocument2Native(theNativeInterface); }
	
	/**
	 * aExpIndex, the name showExplorerTab also uses, is sent with the query and sort order.
	 */
	public void onClickTabFilter(int aExpIndex,String aQuery,int aSortOrder){
		onClickTabFilterNative(theNativeInterface,aExpIndex,aQuery,aSortOrder);
		}
	
	public void onClickDetails(int aTabId,String aGlobalId,String aLocalId){
		onClickDetailsNative(theNativeInterface,aTabId,aGlobalId,aLocalId);
		}
	
	/**
	 * Five values are forwarded, with aBookmarkId placed after the two document ids.
	 */
	public void onClickExplorerMenuItem(int aTabId,int aMenuItemId,String aGlobalId,String aLocalId,String aBookmarkId){
		onClickExplorerMenuItemNative(theNativeInterface,aTabId,aMenuItemId,aGlobalId,aLocalId,aBookmarkId);
		}
	
	public void onClickBookmark(){ onClickBookmarkNative(theNativeInterface); }
	
	public void onClickNewDocument(){ onClickNewDocumentNative(theNativeInterface); }
	
	public void onClickLeaveEditor(){ onClickLeaveEditorNative(theNativeInterface); }
	
	public void onClickLeaveExplorer(){ onClickLeaveExplorerNative(theNativeInterface); }

	/**
	 * Title and description strings come before the privacy status int.
	 */
	public void onClickDialogSaveFile(String aTitle,String aDescription,int aPrivacyStatus){
		onClickDialogSaveFileNative(theNativeInterface,aTitle,aDescription,aPrivacyStatus);
		}
	
	public void onClickDialogTrashFile(String aCaption){ onClickDialogTrashFileNative(theNativeInterface,aCaption); }
	
	public void onClickFeature(int aFeature){ onClickFeatureNative(theNativeInterface,aFeature); }
	
	/**
	 * Forwards to onParameterClickKnobNative, whose name differs from this wrapper's.
	 */
	public void onParmameterClickKnob(int aTouchRow){ onParameterClickKnobNative(theNativeInterface,aTouchRow); }
	
	public void onClickDialogConfirmationPositive(){ onClickDialogConfirmationPositiveNative(theNativeInterface); }

	public void onClickDialogConfirmationNegative(){ onClickDialogConfirmationNegativeNative(theNativeInterface); }

	public void onShake(){ onShakeNative(theNativeInterface); }
	
	public void onGameNavigationEvent(int aEvent,String aLocalId){
		onGameNavigationEventNative(theNativeInterface,aEvent,aLocalId);
		}

	/**
	 * Counterpart of callMainThreadEvent: here the task id goes to native code.
	 */
	public void notifyMainThreadEvent(int aTaskId){ notifyMainThreadEventNative(theNativeInterface,aTaskId); }
	
	/**
	 * aUnused passes through so the native argument list lines up.
	 */
	public void notifyMainThreadTaskStatus(int aTaskId,int aStatusFlag,int aUnused){ notifyMainThreadTaskStatusNative(theNativeInterface,aTaskId,aStatusFlag,aUnused); }
	
	public Comment getCommentListItem(int aIndex){
		// Native code returns an Object that is cast to Comment. Any other runtime type throws
		// ClassCastException, while a null result passes the cast and is returned as null.
		Comment aComment=(Comment)getCommentListItemNative(theNativeInterface,aIndex);
		return aComment;
		}
	
	/**
	 * The tab id comes before the last position.
	 */
	public void notifyLastDocumentDisplayed(int aTabId,int aLastPosition){
		notifyLastDocumentDisplayedNative(theNativeInterface,aTabId,aLastPosition);
		}

	public void notifyLastCommentDisplayed(int aLastPosition){
		notifyLastCommentDisplayedNative(theNativeInterface,aLastPosition);
		}
	
	public void onClickInsertComment(String aComment){ onClickInsertCommentNative(theNativeInterface,aComment); }

	public void onClickDeleteComment(String aCommentId){ onClickDeleteCommentNative(theNativeInterface,aCommentId); }
	
	public void onClickStartFreeTrial(){ onClickStartFreeTrialNative(theNativeInterface); }
	
	public void onClickSeePlansFromLimitedVersionDialog(){
		onClickSeePlansFromLimitedVersionDialogNative(theNativeInterface);
		}
	
	public void onClickSeePlansFromMainGUI(){ onClickSeePlansFromMainGUINative(theNativeInterface); }
	
	/**
	 * The parameter order must match the arguments in init: files dir path, pixel density, app
	 * type, OS type, OS version, device type, device id.
	 */
	private native long initNative(String aFileDir,float aPixelDensity,int aAppType,int aOsType,String aOsVersion,String aDevice,String aDeviceId);
	
	/**
	 * Receives the handle to release; close zeroes the field right after this call.
	 */
	private native void closeNative(long aThis);
	
	private native void onUpdateLauncherNative(long aThis,int aLauncherType);
	
	private native void onPurchaseNative(long aThis,String aVersion);
	
	private native void onRateItEventNative(long aThis,int aEvent);
	
	private native void onWishListEventNative(long aThis,int aEvent,String aWishList);
	
	private native boolean filterUsernameNative(long aThis,char aChar);
	
	private native boolean filterPasswordNative(long aThis,char aChar);
	
	private native void onClickShowRegisterSignInDialogNative(long aThis);
	
	/**
	 * The new width and height come before the old width and height.
	 */
	private native void onResizeNative(long aThis,int aWidth,int aHeight,int aOldWidth,int aOldHeight);
	
	private native void setScreenMarginsNative(long aThis,int aLeadMargin,int aTailMargin);
	
	/**
	 * The single action int follows the pointer count and the four coordinates.
	 */
	private native void onTouchNative(long aThis,int aPointerCount,int aX1,int aY1,int aX2,int aY2,int aAction);
	
	private native void onClickNative(long aThis,int aViewId);
	
	private native void onClickRefreshNative(long aThis,int aTabId);
	
	private native void onClickRefreshDetailsNative(long aThis);

	private native void onClickRefreshUserActivityNative(long aThis);

	private native void onClickRegisterNative(long aThis,String aUsername,String aEmail,String aPassword,String aRepeat,int aOccupation);

	private native void onClickRegisterCancelNative(long aThis);

	private native void onClickSignInNative(long aThis,String aEmail,String aPassword);

	private native void onClickSignInCancelNative(long aThis);
	
	private native void onClickForgotPasswordNative(long aThis,String aEmail);
	
	private native void onClickSaveProfileNative(long aThis,String aAbout,String aWebsite,int aOccupation);
	
	private native void onEnterLicenseKeyNative(long aThis,String aLicenseKey);
	
	private native void onClickCancelBackgroundJobNative(long aThis);
	
	private native void onClickLeaveRegisterSignInDialogNative(long aThis);
	
	private native void onClickShowRegisterNative(long aThis);
	
	private native void onClickShowSignInNative(long aThis);

	private native void onUpdatePreferencesNative(long aThis);

	private native void onCreateSplashNative(long aThis);
	
	private native void onCreateExplorerNative(long aThis);
	
	private native void onResumeExplorerNative(long aThis);
	
	private native void onPauseExplorerNative(long aThis);
	
	private native void onDestroyExplorerNative(long aThis);
	
	private native void onCreateExplorerTabNative(long aThis,int aTabId);
	
	private native void onResumeExplorerTabNative(long aThis,int aTabId);
	
	private native void onPauseExplorerTabNative(long aThis,int aTabId);
	
	private native void onDestroyExplorerTabNative(long aThis,int aTabId);
	
	private native void onCreateEditorNative(long aThis);

	private native void onResumeEditorNative(long aThis);

	private native void onPauseEditorNative(long aThis);
	
	private native void onDestroyEditorNative(long aThis);
	
	private native void onCreateDetailsNative(long aThis);

	private native void onResumeDetailsNative(long aThis);

	private native void onPauseDetailsNative(long aThis);
	
	private native void onResumeSaverNative(long aThis);
	
	private native void onCreateUserActivityNative(long aThis);

	private native void onResumeUserActivityNative(long aThis);

	private native void onPauseUserActivityNative(long aThis);
	
	private native void onCreateProfileNative(long aThis);
	
	private native void onResumeLevelMenuNative(long aThis);
	
	private native void onResumeChapterMenuNative(long aThis);

	private native void onClickUserNative(long aThis,String aUsername);

	private native void onClickListUserCircuitsNative(long aThis);
	
	private native void onClickDocumentNative(long aThis,int aTabId,String aGlobalId,String aLocalId);
	
	/**
	 * Bound to the no-argument onClickDocument overload.
	 */
	private native void onClickDocument2Native(long aThis);

	private native void onClickTabFilterNative(long aThis,int aExpIndex,String aQuery,int aSortOrder);
	
	private native void onClickDetailsNative(long aThis,int aTabId,String aGlobalId,String aLocalId);
	
	private native void onClickExplorerMenuItemNative(long aThis,int aTabId,int aMenuItemId,String aGlobalId,String aLocalId,String aBookmarkId);

	private native void onClickBookmarkNative(long aThis);
	
	private native void onClickNewDocumentNative(long aThis);
	
	private native void onClickLeaveEditorNative(long aThis);
	
	private native void onClickLeaveExplorerNative(long aThis);

	private native void onClickDialogSaveFileNative(long aThis,String aTitle,String aDescription,int aPrivacyStatus);
	
	private native void onClickDialogTrashFileNative(long aThis,String aCaption);
	
	private native void onClickFeatureNative(long aThis,int aFeature);
	
	/**
	 * Reached through onParmameterClickKnob.
	 */
	private native void onParameterClickKnobNative(long aThis,int aTouchRow);
	
	private native void onClickDialogConfirmationPositiveNative(long aThis);
	
	private native void onClickDialogConfirmationNegativeNative(long aThis);
	
	private native void onShakeNative(long aThis);
	
	private native void onGameNavigationEventNative(long aThis,int aEvent,String aLocalId);
	
	private native void notifyMainThreadEventNative(long aThis,int aTaskId);
	
	private native void notifyMainThreadTaskStatusNative(long aThis,int aTaskId,int aStatusFlag,int aUnused);
	
	/**
	 * Returns Object; getCommentListItem(int) casts the result to Comment.
	 */
	private native Object getCommentListItemNative(long aThis,int aIndex);

	private native void notifyLastDocumentDisplayedNative(long aThis,int aTabId,int aLastPosition);
	
	private native void notifyLastCommentDisplayedNative(long aThis,int aLastPosition);

	private native void onClickInsertCommentNative(long aThis,String aComment);

	private native void onClickDeleteCommentNative(long aThis,String aCommentId);
	
	private native void onClickStartFreeTrialNative(long aThis);
	
	private native void onClickSeePlansFromLimitedVersionDialogNative(long aThis);
	
	/**
	 * Like every native method here, it takes the handle as its first and, in this case, only
	 * argument.
	 */
	private native void onClickSeePlansFromMainGUINative(long aThis);
	
	}
