/*
 * Mutable record for one document or list entry, with constant codes for its label, list item
 * type, privacy, statistics state, game level status and difficulty. Fields are public and filled
 * by callers, while the item type is fixed at construction. createBitmap turns the image bytes in
 * theImageBuffer into theBitmap, and ChapterMenu switches on the GAME_LEVEL_STATUS codes to style
 * its rows.
 */
package com.callato;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.nio.ByteBuffer;

public class Circuit{
	public final static int DOC_LABEL_UNKNOWN       = -1;
	public final static int DOC_LABEL_OWN_EXAMPLE  = 0;
	public final static int DOC_LABEL_OWN_REGULAR  = 1;
	public final static int DOC_LABEL_OWN_TRASHED  = 2;
	public final static int DOC_LABEL_OWN_DELETED  = 3;
	public final static int DOC_LABEL_OWN_NEW      = 4;
	public final static int DOC_LABEL_OWN_COMMUNITY= 5;
	public final static int DOC_LABEL_COMMUNITY     = 6;
	
	/**
	 * These item types let a list mix circuits with ads, loading and placeholder entries.
	 */
	public final static int ITEM_TYPE_CIRCUIT          = 0;
	public final static int ITEM_TYPE_AD               = 1;
	public final static int ITEM_TYPE_LOADING          = 2;
	public final static int ITEM_TYPE_NEW_CIRCUIT      = 3;
	public final static int ITEM_TYPE_NO_BOOKMARKS_INFO= 4;
	public final static int ITEM_TYPE_NO_TRASH_INFO    = 5;
	public final static int ITEM_TYPE_NONE             = -1;

	public final static int DOC_PRIVACY_PRIVATE   = 0;
	public final static int DOC_PRIVACY_PUBLIC    = 1;
	public final static int DOC_PRIVACY_UNLISTED  = 2;
	
	public final static int STATISTICS_STATE_NONE = 0;
	public final static int STATISTICS_STATE_SOME = 1;
	public final static int STATISTICS_STATE_GOLD = 2;
	public final static int GAME_COMPONENT_ID_UNDEFINED = -1;
	
	
	public final static int GAME_LEVEL_STATUS_LOCKED         = 0;
	public final static int GAME_LEVEL_STATUS_UNLOCKED       = 1;
	public final static int GAME_LEVEL_STATUS_COMPLETE       = 2;
	public final static int GAME_LEVEL_STATUS_COMPLETE_ALL   = 3; 
	
	public final static int GAME_LEVEL_DIFFICULTY_NORMAL     = 0;
	public final static int GAME_LEVEL_DIFFICULTY_HARD       = 1;

	public int theSizeX, theSizeY, theRevision;
	public int theTooLarge;
	public int theMenuItems[];
	public String theNetlist, theDescription, theParentId;
	public String theGlobalId, theLocalId, theTitle, theBookmarkId;
	public String theUsername;
	public int theLabel;  // one of DOC_LABEL_*
	public String theGuiStringTimeSpent;
	public String theGuiStringDateCreated;
	public String theGuiStringDateModified;
	public String theGuiStringDatePublished;
	public long theTimeSpentBuilding;
	public long theDateModified;
	public long theDateCreated;
	public long theDatePublished;
	public long theBookmarkDateCreated;
	public long theNumBookmarks;
	public long theNumOwnComments;
	public long theNumCommentsEarned;
	public long theTimeEarned;
	public int theBookmarksState;
	public int theCommentsState;
	public int theTimeEarnedState;
	public int theViewsState;
	public long theNumViews;
	public int theStatus;
	public int thePrivacyStatus;  // one of DOC_PRIVACY_*
	
	public int theGameLevelComponent;
	public int theGameLevelStatus;
	public int theGameLevelDifficulty;

	public ByteBuffer theImageBuffer;
	public Bitmap theBitmap;
	
	private int theItemType;
	
	public Circuit()
	{
		// Ids start as CallaTo.EMPTY_RES rather than null, so isBookmarkedBySelf can call length()
		// on a freshly built object.
		theGlobalId = theLocalId = theBookmarkId = CallaTo.EMPTY_RES;
		theItemType = ITEM_TYPE_CIRCUIT;
	}
	
	/**
	 * aItemType takes one of the ITEM_TYPE_* codes.
	 */
	public Circuit(int aItemType)
	{
		theGlobalId = theLocalId = theBookmarkId = CallaTo.EMPTY_RES;
		theItemType = aItemType;
	}
	 
	public void createBitmap(CallaTo callaTo)
	{
		// Cleared first so that a missing buffer or a failed decode leaves null.
		theBitmap = null;
		try
		{
			if(theImageBuffer != null)
			{
				// Copies limit() bytes starting at the current position. If the position is not 0,
				// get throws BufferUnderflowException, which is caught below. Each successful call
				// moves the position to the limit.
				int length = theImageBuffer.limit();
				byte[] pixels = new byte[length]; 
				theImageBuffer.get(pixels);
				
				// decodeByteArray returns null for data it cannot decode.
				theBitmap = BitmapFactory.decodeByteArray(pixels, 0, length);
			}
		}
		catch(Exception e)
		{
			theBitmap = null;
		} 
	}
	
	public int getItemType()
	{
		return theItemType;
	}
	
	public boolean isBookmarkedBySelf()
	{
		// True when theBookmarkId has any characters. A null id would throw here.
		return theBookmarkId.length() != 0;
	}
	
	public int getNumCommentsToDisplay()
	{
		// Adds earned and own comments, so 3 and 2 give 5. A sum above Integer.MAX_VALUE wraps
		// when cast to int.
		return (int)(theNumCommentsEarned + theNumOwnComments);
	}
}
