/*
 * Full-screen activity that lists a chapter's levels as table rows of thumbnail grids, driven by
 * instructions that the activity manager passes to update; onCreate, onResume and onPause each
 * report to that manager. onResume empties every view and resets the counters before notifying the
 * manager, so each resume starts from an empty table. Each SHOW_SECTION call numbers the section,
 * builds its circuit bitmaps and adds a row whose grid is backed by the inner LevelAdapter;
 * sections with no open level share a single row whose adapter grows with each such call.
 * LevelAdapter turns each circuit into a thumbnail with a curtain, corner frame and status icons
 * and sends an open-level event when tapped, while the unlock image sends an unlock event.
 */
package com.qualenia;

import android.content.Context;
import android.graphics.Color;
import android.graphics.LightingColorFilter;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.view.MenuItem;

public class LevelMenu extends BaseActivity
{
	ScrollView        theScrollView;
	/**
	 * Receives one row per shown section; setupViews re-fetches and empties it on every reset, so
	 * rows never survive a resume.
	 */
	TableLayout       theTable;
	/**
	 * Adapter of the first row made for a section with no open level; later such sections append
	 * their circuits to it instead of adding rows. Null until that row exists, and set back to
	 * null by clearAll.
	 */
	LevelAdapter      theUnlockedSectionsAdapter;
	/**
	 * Level code from the last SHOW_CHAPTER_TITLE call; the values 0 and 3 hide the percentage
	 * text.
	 */
	int               theStatus;
	/**
	 * Count of SHOW_SECTION calls since the last reset, shown before an open section's title;
	 * locked sections advance it too.
	 */
	int               theSectionNumber;
	
    /**
     * Multiplying by 0xFF000000 zeroes every RGB channel, so the filter paints the image flat in
     * the added colour while the alpha, which LightingColorFilter leaves untouched, keeps the
     * shape; every filter in this class works this way.
     */
    private LightingColorFilter theColorFilterGreen =
        new LightingColorFilter(0xFF000000, 0x00AA00);
	
	/**
	 * getView uses theColorMarkComplete as the curtain background of completed levels, and update
	 * uses theColorMarkUnlocked for the shared locked row.
	 */
	public final int theColorMarkLocked      =  Color.parseColor("#ff333333");
	public final int theColorMarkUnlocked    =  Color.parseColor("#ff333333");	
	public final int theColorMarkComplete    =  Color.parseColor("#ff00aa00");
	
	public final int theTitleColorLocked     =  Color.parseColor("#ff222222");
	
	/**
	 * Curtain backgrounds applied by getView to locked and unlocked levels.
	 */
	public final int theCurtainColorLocked   =  Color.parseColor("#dd181818");
	public final int theCurtainColorUnlocked =  Color.parseColor("#0cffffff");
	
	/**
	 * Codes for update's first argument; update has no branch for GAME_INSTRUCTION_DONE, so that
	 * value changes nothing.
	 */
	public static final int GAME_INSTRUCTION_CLEAR = 0;
	public static final int GAME_INSTRUCTION_SHOW_SECTION = 1;
	public static final int GAME_INSTRUCTION_SHOW_CHAPTER_TITLE = 2;
	public static final int GAME_INSTRUCTION_SHOW_UNLOCK_BUTTON = 3;	
	public static final int GAME_INSTRUCTION_DONE = 4;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        MMLog.i("[LevelMenu] -------- on create");

        // Must run before setContentView, because Android only accepts window feature requests
        // such as FEATURE_NO_TITLE before content is set and throws otherwise.
        setupWindow();
        setContentView(R.layout.level_menu);

        // The action bar may be absent, hence the null check; the screen's own back image takes
        // its role.
        ActionBar lActionBar = getSupportActionBar();
        if (lActionBar != null)
        	lActionBar.hide();
		
        // Registers this instance with the activity manager, which then drives the screen through
        // update.
        getCallaTo().getActivityManager().onCreateLevelMenu(this);
    }

    @Override
    public void onResume()
    {
        super.onResume();
        MMLog.i("[LevelMenu] -------- on resume");
        
        // Resets views and counters first, so update calls made after this start from an empty
        // table rather than appending to rows from before the pause.
        clearAll();

        getCallaTo().getActivityManager().onResumeLevelMenu(this);
    }

    @Override
    public void onPause()
    {
        super.onPause();
        MMLog.i("[LevelMenu] -------- on pause");

        // Tells the manager the screen is no longer in front.
        getCallaTo().getActivityManager().onPauseLevelMenu(this);
    }

    private void setupWindow()
    {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    public boolean onMenuItemSelected(int featureId, MenuItem item)
    {
        // Only the home item is acted on, yet every item, matched or not, is reported as consumed
        // by returning true.
        switch (item.getItemId())
        {
        case android.R.id.home:
            finish();
            break;
        }
        return true;
    }

    private void clearAll()
    {
    	// The adapter reference is dropped together with the rows it fed; keeping it would make
    	// the next locked section append to a grid no longer on screen.
    	setupViews();
    	theUnlockedSectionsAdapter = null;
    	theStatus = 0;
    	theSectionNumber = 0;
    }
    
    
    /**
     * Empties the section table and the component strip, shows the strip's container again, hides
     * the unlock image and makes the back image finish the activity.
     */
    private void setupViews()
    {
		theTable = (TableLayout) findViewById(R.id.sections_table);
		theTable.removeAllViews();

		theScrollView = (ScrollView) findViewById(R.id.scrollLevelMenu);

    	ImageView imgBack = (ImageView)findViewById(R.id.imgBack);
        // A fresh filter tints the back image; only the RGB of the added colour matters because
        // its alpha is ignored.
        LightingColorFilter theColorFilterRed =
                new LightingColorFilter(0xFF000000, 0xFFE4AC00);
    	imgBack.setColorFilter(theColorFilterRed);
    	
        // Tapping the back image closes the screen, the same as the home item.
        imgBack.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                finish();
            }
        });

		// Stays hidden until a SHOW_UNLOCK_BUTTON instruction makes it visible.
		ImageView imgUnlock = (ImageView)findViewById(R.id.imgUnlock);
		imgUnlock.setVisibility(View.GONE);
		
		TextView txtChapterTitle = (TextView) findViewById(R.id.txtChapterTitle);        
	    txtChapterTitle.setText(CallaTo.EMPTY_RES);

	    LinearLayout linComponents = (LinearLayout) findViewById(R.id.linComponents);
	    linComponents.removeAllViews();
	    // Made visible again because SHOW_UNLOCK_BUTTON hides it.
	    LinearLayout linComponentsContainer = (LinearLayout) findViewById(R.id.linComponentsContainer);
	    linComponentsContainer.setVisibility(View.VISIBLE);
	    
    }
    
    /**
     * Applies one instruction, using only the arguments that instruction needs: CLEAR resets
     * everything, SHOW_CHAPTER_TITLE fills the header from theSectionName, theLevel,
     * thePercentageComplete and the two component arrays, SHOW_UNLOCK_BUTTON reveals the unlock
     * image, and SHOW_SECTION adds one section from theSectionName, theSectionDescription,
     * theCircuitArray and theLevel. Any other code does nothing.
     */
    public void update(int theInstruction, int theLevel, String theSectionName , String theSectionDescription, Circuit[] theCircuitArray, int thePercentageComplete, int[] theComponentTypes, int[] theComponentsStatus)
    {
    	if(theInstruction == GAME_INSTRUCTION_CLEAR)
    	{
    		clearAll();
    		return;
    	}
    	
    	if(theInstruction == GAME_INSTRUCTION_SHOW_CHAPTER_TITLE)
    	{
    		theStatus = theLevel;
    		TextView txtChapterTitle = (TextView) findViewById(R.id.txtChapterTitle);        
    	    txtChapterTitle.setText(theSectionName);
    	    
    	    TextView txtPercentage = (TextView) findViewById(R.id.txtPercentage);
    	    // Status 0 or 3 hides the percentage; any other status shows it, e.g. 45 becomes the
    	    // number 45 followed by " %".
    	    if (theStatus == 0 || theStatus == 3)
    	    {
        	    txtPercentage.setVisibility(View.GONE);
    	    }
    	    else
    	    {
        	    txtPercentage.setVisibility(View.VISIBLE);
        	    txtPercentage.setText(CallaTo.EMPTY_RES + thePercentageComplete + CallaTo.NO_RES(" %"));
    	    }
    	    
    	    LinearLayout linComponents = (LinearLayout) findViewById(R.id.linComponents);
		    // Fills the component strip through ChapterMenu's shared helper, passing the parallel
		    // type and status arrays.
		    ChapterMenu.populateComponents(theCallaTo, linComponents, theComponentTypes, theComponentsStatus);
		    
    		return;
    	}
    	
    	// This branch has no return, but the SHOW_SECTION test below fails for this code, so
    	// nothing else runs.
    	if(theInstruction == GAME_INSTRUCTION_SHOW_UNLOCK_BUTTON)
    	{

    		ImageView imgUnlock = (ImageView)findViewById(R.id.imgUnlock);
    		imgUnlock.setVisibility(View.VISIBLE);
            LightingColorFilter theColorFilterRed =
                    new LightingColorFilter(0xFF000000, 0xFFE4AC00);
        	imgUnlock.setColorFilter(theColorFilterRed);
    		
	        imgUnlock.setOnClickListener(new View.OnClickListener()
	        {
	            @Override
	            public void onClick(View v)
	            {
	                // Sends the empty resource string as the argument, since unlocking needs no
	                // level id.
	                theInterface.onGameNavigationEvent(CallaTo.GAME_NAVIGATION_EVENT_UNLOCK_CHAPTER, CallaTo.EMPTY_RES);
	            }
	        });
	        
			// The unlock image takes the place of the component strip.
			LinearLayout theLinearLayoutComponentsContainer = (LinearLayout) findViewById(R.id.linComponentsContainer);			
			theLinearLayoutComponentsContainer.setVisibility(View.GONE);
    	}
    	
    	if(theInstruction == GAME_INSTRUCTION_SHOW_SECTION)
    	{
    		// Advanced before the locked check, so a locked section also consumes a number and
    		// open sections after it skip one, e.g. 1 then 3.
    		theSectionNumber++;
    		
        	// Bitmaps are built before the adapter exists, so getView finds theBitmap ready; a
        	// circuit whose bitmap stays null shows the app icon instead.
        	for(Circuit lCircuit : theCircuitArray)
        	{
        		
        		lCircuit.createBitmap(getCallaTo());
        	}
        	
        	boolean lLocked = true; // assume locked
        	// The section counts as open as soon as one circuit is complete or unlocked; an empty
        	// array leaves it locked.
        	for(int i = 0; i < theCircuitArray.length; i ++)
        	{
        		final Circuit      lCircuit      = theCircuitArray[i];

        		// completed (2) or unlocked (1)
        		if(lCircuit.theGameLevelStatus == Circuit.GAME_LEVEL_STATUS_COMPLETE || lCircuit.theGameLevelStatus == Circuit.GAME_LEVEL_STATUS_UNLOCKED) 
        		{
        			lLocked = false;
        			break;
        		}
        	}
        	
			// Each section inflates its own row; the title, mark strip, description and grid are
			// looked up inside that row.
			final TableRow     lRow     = (TableRow)getLayoutInflater().inflate(R.layout.section_view, null);
			final TextView     lText    = (TextView)lRow.findViewById(R.id.txtTitle);
			final LinearLayout lTable   = (LinearLayout)lRow.findViewById(R.id.linMark);
			final TextView     lTextA   = (TextView)lRow.findViewById(R.id.txtDescription);
			
	  		MyGridView lGrid        = (MyGridView)lRow.findViewById(R.id.gridLevels);

	  		DisplayMetrics display_metrics = getResources().getDisplayMetrics();
	  		int columns_count;
	  		// Converts dp to pixels with rounding: a 12 dp gap and spacing, and 102 dp per item.
	  		int gap = (int)(12.0f * display_metrics.density + 0.5f);
	  		int item_width = (int)(102.0f * display_metrics.density + 0.5f);
	  		int item_horizontal_spacing = (int)(12.0f * display_metrics.density + 0.5f);
	  		Point size = CallaTo.getDisplaySize(getWindowManager().getDefaultDisplay());
	  		// Counts the columns that fit after the gap, capped at five. At density 2.0 on a 1080
	  		// px wide display the gap is 24 and an item 204, giving (1080 - 24) / 204 = 5 columns
	  		// and a box width of 5 * 204 + 24 = 1044 px. A display narrower than the gap plus one
	  		// item gives 0 columns and a grid only as wide as the spacing.
	  		columns_count = (size.x - gap) / item_width;
	  		
	  		if(columns_count > 5) columns_count = 5;
	  		
	  		int box_width = (columns_count * item_width) + item_horizontal_spacing;
	  		lGrid.getLayoutParams().width = box_width;
	  		
	  		// Built for every section, but a locked section after the first discards it and
	  		// appends its circuits to the shared adapter.
	  		LevelAdapter LevelAdapterObject= new LevelAdapter(theCircuitArray);
	  		
	  		if(lLocked == false){
				// The title joins the section number, the ". " separator and the name, e.g. 2 and
				// "Basics" give "2. Basics".
				lText.setText(""+theSectionNumber +CallaTo.NO_RES(". ")+ theSectionName);
				lTextA.setText(theSectionDescription);
				
				
				lGrid.setExpanded(true);
				lGrid.setAdapter(LevelAdapterObject);	
	
		        theTable.addView(lRow);
		        
		        // The mark colour follows theLevel: 1 and 2 use ChapterMenu's unlocked mark and 3
		        // a fixed colour, while any other value keeps the layout's background.
		        switch(theLevel){
		        case 1:
		        case 2:
		        	lTable.setBackgroundColor(ChapterMenu.theColorMarkUnlocked);
		        	break;
		        	
		        case 3:
		        	lTable.setBackgroundColor(0xFF0FD70F);
		        	break;
		        
		        }
	  		}
	  		else{ 
	  			// Locked sections show no title or description, only their levels.
	  			lText.setVisibility(View.GONE);
	  			lTextA.setVisibility(View.GONE);
	  			
	  			// The first locked section creates the shared row and every later one only appends
	  			// its circuits, so all locked levels appear in one grid under one mark.
	  			if(theUnlockedSectionsAdapter == null){
	  				lTable.setBackgroundColor(theColorMarkUnlocked);
	  	  			lGrid.setExpanded(true);
			  		lGrid.setAdapter(LevelAdapterObject);
			  		theUnlockedSectionsAdapter = LevelAdapterObject;
			  		
			  		theTable.addView(lRow);
	  			}else{
	  					// addLevels notifies the grid, which rebuilds its cells from the longer
	  					// array.
	  					theUnlockedSectionsAdapter.addLevels(theCircuitArray);
	  			}
	  		}			
			
        }
    }
    
    /**
     * Returns the skull drawable for hard levels and the lock drawable for every other difficulty.
     */
    private Drawable getDifficultyIcon(Circuit aLevelSection)
    {
        if (aLevelSection.theGameLevelDifficulty == Circuit.GAME_LEVEL_DIFFICULTY_HARD)
        	return getResources().getDrawable(R.drawable.symbol_skull_half);
    	else
        	return getResources().getDrawable(R.drawable.symbol_lock_half);
    }

    /**
     * Appends up to two tinted icons to aBackground: a skull for hard levels, then the image of
     * the level's component when one is defined. Both use the completed colour once the level is
     * complete and gray otherwise. Nothing is removed here, so callers clear aBackground first.
     */
    private void populateIcons(LinearLayout aBackground, Circuit aLevelSection)
    {
    	final int lColorCompleted = 0xFFE4AC00;
    	final int lColorGray      = 0xFF555555;
    	
    	// level completed or not
    	boolean lLevelCompleted = aLevelSection.theGameLevelStatus == Circuit.GAME_LEVEL_STATUS_COMPLETE;
    	
    	// skull icon
        if (aLevelSection.theGameLevelDifficulty == Circuit.GAME_LEVEL_DIFFICULTY_HARD)
        {
        	int lTargetColor;
        	if (lLevelCompleted == true )
        		lTargetColor = lColorCompleted;
        	else
        		lTargetColor = lColorGray;
        	
        	aBackground.addView(makeImageView(getResources().getDrawable(R.drawable.symbol_skull_half),lTargetColor));
        }
        
        // image icon
        if(aLevelSection.theGameLevelComponent != Circuit.GAME_COMPONENT_ID_UNDEFINED)
        {
        	int lTargetColor;
        	if (lLevelCompleted == false)
        		lTargetColor = lColorGray;
        	else
        		lTargetColor = lColorCompleted;
        	
         	aBackground.addView(makeImageView(getResources().getDrawable(theCallaTo.getImageResource(aLevelSection.theGameLevelComponent)),lTargetColor));
        }
    }

    
    /**
     * Builds a 24 dp square icon view tinted flat in aColor; at density 1.5 the side is (int)(36 +
     * 0.5) = 36 px. CENTER_INSIDE keeps the whole drawable visible within that square.
     */
    private ImageView makeImageView(Drawable aDrawable, int aColor)
    {
    	Context lContext = getApplicationContext();
    	float density = lContext.getResources().getDisplayMetrics().density;
        int lIconWidth  = (int) (24.0f * density + 0.5f);
        int lIconHeight = (int) (24.0f * density + 0.5f);

        // image view for the icon
        ImageView lIcon  = new ImageView(lContext);
        lIcon.setImageDrawable(aDrawable);
        lIcon.setLayoutParams(new LinearLayout.LayoutParams(lIconWidth, lIconHeight));
        lIcon.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        LightingColorFilter lGrayColorFilter = new LightingColorFilter(0xFF000000, aColor);
        lIcon.setColorFilter(lGrayColorFilter);
    
        return lIcon;
    }
    
    /**
     * Grid adapter over an array of circuits, one thumbnail cell per element, with position
     * indexing theCircuits directly.
     */
    class LevelAdapter extends BaseAdapter
    {
        /**
         * addLevels replaces this array rather than changing its contents.
         */
        private Circuit[] theCircuits;

        public LevelAdapter(Circuit[] theCircuitArray)
        {
        	theCircuits = theCircuitArray;
        }
        
        /**
         * Appends circuits and notifies observers so the attached grid redraws with the new count.
         */
        public void addLevels(Circuit[] theCircuitArray)
        {
        	theCircuits = concat(theCircuits, theCircuitArray);
        	
        	notifyDataSetChanged();
        }
    
        /**
         * Returns a new array holding A then B; lengths 3 and 4 give 7, with B starting at index
         * 3. Neither input is changed, and a null input throws NullPointerException when its
         * length is read.
         */
        private Circuit[] concat(Circuit[] A, Circuit[] B) {
        	   int aLen = A.length;
        	   int bLen = B.length;
        	   Circuit[] C= new Circuit[aLen+bLen];
        	   System.arraycopy(A, 0, C, 0, aLen);
        	   System.arraycopy(B, 0, C, aLen, bLen);
        	   return C;
        	}
        
        @Override
        public int getCount()
        {
            return theCircuits.length;
        }

        @Override
        public Object getItem(int position)
        {
            // getView reads theCircuits by position itself, so items and ids aren't supplied here.
            return null;
        }

        @Override
        public long getItemId(int position)
        {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent)
        {
        	final LinearLayout       lCriticalPathLayout;
            final ImageView          lThumbnail;
            final LinearLayout       lCurtain;
        	final LinearLayout       lIcons;            

            final LinearLayout lBoxTLH,lBoxTL,lBoxTRH,lBoxTR,lBoxBLH,lBoxBL,lBoxBRH,lBoxBR;
            
            // A recycled cell keeps whatever it showed before, so every part below is set again
            // for the new circuit.
            if (convertView == null)
            {
                convertView = getLayoutInflater().inflate(R.layout.level_view, null);
            }

            // The root of level_view is the LinearLayout returned as the cell.
            lCriticalPathLayout = (LinearLayout) convertView;

            lThumbnail = (ImageView) lCriticalPathLayout
                    .findViewById(R.id.imgThumbnail);

            lCurtain = (LinearLayout) lCriticalPathLayout
                    .findViewById(R.id.linCurtain);

            lIcons = (LinearLayout) lCriticalPathLayout
                    .findViewById(R.id.linIcons);
            
            // Eight layouts, a horizontal and a vertical piece for each corner, that together
            // frame unlocked levels.
            lBoxTLH = (LinearLayout) lCriticalPathLayout
                    .findViewById(R.id.linBoxTLH);

            lBoxTL = (LinearLayout) lCriticalPathLayout
                    .findViewById(R.id.linBoxTLV);

            lBoxTRH = (LinearLayout) lCriticalPathLayout
                    .findViewById(R.id.linBoxTRH);

            lBoxTR = (LinearLayout) lCriticalPathLayout
                    .findViewById(R.id.linBoxTRV);
            
            lBoxBLH = (LinearLayout) lCriticalPathLayout
                    .findViewById(R.id.linBoxBLH);

            lBoxBL = (LinearLayout) lCriticalPathLayout
                    .findViewById(R.id.linBoxBLV);

            lBoxBRH = (LinearLayout) lCriticalPathLayout
                    .findViewById(R.id.linBoxBRH);

            lBoxBR = (LinearLayout) lCriticalPathLayout
                    .findViewById(R.id.linBoxBRV);

            final Circuit lCircuit = theCircuits[position];
            
            if (lCircuit.theBitmap != null)
            {
                lThumbnail.setImageBitmap(lCircuit.theBitmap);
            }
            else
            {
                lThumbnail.setImageResource(R.drawable.icon);
            }
            
            // The curtain shows only for locked levels; a status outside these three leaves the
            // curtain as the recycled cell had it.
            switch (lCircuit.theGameLevelStatus)
            {
                case Circuit.GAME_LEVEL_STATUS_LOCKED: // locked
                    
                	lCurtain.setVisibility(View.VISIBLE);
                    lCurtain.setBackgroundColor(theCurtainColorLocked);
                    break;

                case Circuit.GAME_LEVEL_STATUS_UNLOCKED: // unlocked
                    lCurtain.setVisibility(View.GONE);
                    lCurtain.setBackgroundColor(theCurtainColorUnlocked);
                    break;

                case Circuit.GAME_LEVEL_STATUS_COMPLETE: // completed
                    lCurtain.setVisibility(View.GONE);
                    lCurtain.setBackgroundColor(theColorMarkComplete);
                    break;
            }

            // Cleared before filling because populateIcons only appends; a recycled cell would
            // otherwise pile up icons.
            lIcons.removeAllViews();
            populateIcons(lIcons, lCircuit);

            // The icon strip is hidden when neither icon was added.
            lIcons.setVisibility(CallaTo.getVisiblity(lIcons.getChildCount() != 0));
            
            int lViewVisibility;
            
            // For the unlocked status (play) we draw a square around the image
            if (lCircuit.theGameLevelStatus == Circuit.GAME_LEVEL_STATUS_UNLOCKED)
            {
            	lViewVisibility = View.VISIBLE;
            }
            else
            {
                lViewVisibility = View.GONE;
            }
            
            lBoxTLH.setVisibility(lViewVisibility);
            lBoxTL .setVisibility(lViewVisibility);
            lBoxTRH.setVisibility(lViewVisibility);
            lBoxTR .setVisibility(lViewVisibility);
            lBoxBLH.setVisibility(lViewVisibility);
            lBoxBL .setVisibility(lViewVisibility);
            lBoxBRH.setVisibility(lViewVisibility);
            lBoxBR .setVisibility(lViewVisibility);
            
            
            // A new listener on each bind captures this cell's circuit, so a recycled cell opens
            // the right level; the event is sent whatever the level's status.
            lThumbnail.setOnClickListener(new View.OnClickListener()
            {

                @Override
                public void onClick(View v)
                {
                    theInterface.onGameNavigationEvent(CallaTo.GAME_NAVIGATION_EVENT_OPEN_LEVEL, lCircuit.theLocalId);
                }
            });
            

            return convertView;
        }
    }
}
