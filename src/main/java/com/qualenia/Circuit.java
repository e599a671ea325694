/*
 * Holds one list entry: either a circuit document with its counts, dates, privacy, label,
 * game-level state and thumbnail, or a placeholder row whose kind is fixed by the item type given
 * at construction. The integer constant groups are the allowed values for the item type, label,
 * privacy, game-level status, difficulty and statistics-state fields. The thumbnail arrives as
 * encoded bytes in theImageBuffer and becomes theBitmap only when createBitmap is called. The
 * adapter then draws theBitmap, or a fallback icon when it is null.
 */
package com.qualenia;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.nio.ByteBuffer;

public class Circuit
{
    public static final int ITEM_TYPE_NONE = -1;
    public static final int ITEM_TYPE_CIRCUIT = 0;
    public static final int ITEM_TYPE_AD = 1;
    public static final int ITEM_TYPE_LOADING = 2;
    public static final int ITEM_TYPE_NEW_CIRCUIT = 3;
    public static final int ITEM_TYPE_NO_BOOKMARKS_INFO = 4;
    
    public static final int DOC_LABEL_UNKNOWN = -1;
    public static final int DOC_LABEL_OWN_EXAMPLE = 0;
    public static final int DOC_LABEL_OWN_REGULAR = 1;
    public static final int DOC_LABEL_OWN_TRASHED = 2;
    public static final int DOC_LABEL_OWN_DELETED = 3;
    public static final int DOC_LABEL_OWN_NEW = 4;
    public static final int DOC_LABEL_OWN_COMMUNITY = 5;
    public static final int DOC_LABEL_COMMUNITY = 6;
    
    public static final int DOC_PRIVACY_PRIVATE = 0;
    public static final int DOC_PRIVACY_PUBLIC = 1;
    
    public static final int GAME_LEVEL_STATUS_LOCKED = 0;
    public static final int GAME_LEVEL_STATUS_UNLOCKED = 1;
    public static final int GAME_LEVEL_STATUS_COMPLETE = 2;
    public static final int GAME_LEVEL_STATUS_COMPLETE_ALL = 3;
    
    
    public static final int GAME_LEVEL_DIFFICULTY_NORMAL = 0;
    public static final int GAME_LEVEL_DIFFICULTY_HARD = 1;
    
    public static final int STATISTICS_STATE_NONE = 0;
    public static final int STATISTICS_STATE_SOME = 1;
    public static final int STATISTICS_STATE_GOLD = 2;
    
    public static final int GAME_COMPONENT_ID_UNDEFINED = -1;
    
    public String theTitle;
    public long theNumViews;
    public long theNumBookmarks;
    public long theNumCommentsEarned;
    
    public long theNumOwnComments;
    
    public long theDateCreated;
    public long theDatePublished;
    public long theDateModified;
    
    public long theTimeSpentBuilding;
    public String theDescription;
    
    public String theNetlist;
    
    public String theGlobalId = CallaTo.EMPTY_RES;
   
    public int theRevision;
    public int thePrivacyStatus;
    
    public int theSizeX;
    public int theSizeY;
    
    public ByteBuffer theImageBuffer;
    public Bitmap theBitmap;
    
    public int theGameLevelComponent;
    public int theGameLevelStatus;
    public int theGameLevelDifficulty;
    
    public int theLabel;
    
    public String theLocalId = CallaTo.EMPTY_RES;
    public int theTooLarge;
    
    public int[] theMenuItems;
    
    /**
     * Set only by the constructors and read through getItemType, so an entry's row kind cannot
     * change after creation.
     */
    private int theItemType;
    
    public long theBookmarkDateCreated;
    public String theBookmarkId = CallaTo.EMPTY_RES;
    public long theTimeEarned;
    public int theBookmarksState;
    public int theCommentsState;
    public int theViewsState;
    public int theTimeEarnedState;
    
    public String theGuiStringTimeSpent;

    public String theGuiStringDateCreated;
    public String theGuiStringDateModified;
    public String theGuiStringDatePublished;
    
    public String theParentId;
    public String theUsername;

    
    /**
     * The no-argument form makes a regular circuit entry.
     */
    public Circuit()
    {
        theItemType = ITEM_TYPE_CIRCUIT;
    }
    
    public Circuit(int type)
    {
        theItemType = type;
    }
    
    /**
     * True when theBookmarkId holds any characters; the field must be non-null, since length() is
     * called on it.
     */
    public boolean isBookmarkedBySelf()
    {
        return theBookmarkId.length() != 0;
    }
    
    public void createBitmap(CallaTo callaTo)
    {
        theBitmap = null;
        try
        {
            if (theImageBuffer != null)
            {
                // The array is sized by limit(), but get() reads from the current position, so the
                // buffer must be at position zero; otherwise get() underflows and the catch leaves
                // theBitmap null. The read also moves the position up to the limit.
                int bytes = theImageBuffer.limit();
                byte[] buffer = new byte[bytes];
                theImageBuffer.get(buffer);

                // decodeByteArray returns null for bytes it cannot decode, so theBitmap also stays
                // null in that case.
                theBitmap = BitmapFactory.decodeByteArray(buffer, 0, bytes);
            }
        }
        catch (Exception ex)
        {
            theBitmap = null;
        }
    }
    
    /**
     * Sums earned and own comments, e.g. 3 and 2 give 5; the long sum is narrowed to int, so
     * totals above Integer.MAX_VALUE wrap around.
     */
    public int getNumCommentsToDisplay()
    {
        return (int) (theNumCommentsEarned + theNumOwnComments);
    }
    
    int getItemType()
    {
        return theItemType;
    }
}
