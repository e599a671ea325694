/*
 * Builds a chapter's level menu: a scrolling table where each section row holds a title, a colored
 * mark and a grid of level thumbnails, under a header with chapter title, percentage, components
 * and an optional unlock button. update takes an instruction code: CLEAR resets the views and
 * counters, SHOW_CHAPTER_TITLE and SHOW_UNLOCK_BUTTON change the header, and SHOW_SECTION appends
 * one section. Sections with no unlocked or complete level are not shown on their own; their
 * levels are merged into the single grid of the first such section, kept in
 * theUnlockedSectionsAdapter. onResume clears everything before notifying the activity manager, so
 * the section counter and the merged grid start over on each resume.
 */
package com.callato;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.LightingColorFilter;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MenuItem;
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

import androidx.appcompat.app.ActionBar;

public class LevelMenu extends BaseActivity {
	/**
	 * Instruction codes for update; DONE has no branch there, so it reaches the early return and
	 * changes nothing.
	 */
	public static final int GAME_INSTRUCTION_CLEAR = 0;
	public static final int GAME_INSTRUCTION_SHOW_SECTION = 1;
	public static final int GAME_INSTRUCTION_SHOW_CHAPTER_TITLE = 2;
	public static final int GAME_INSTRUCTION_SHOW_UNLOCK_BUTTON = 3;
	public static final int GAME_INSTRUCTION_DONE = 4;
	private LightingColorFilter theColorFilterGreen = new LightingColorFilter(0xff000000, 0x0000aa00);
	public final int theColorMarkLocked = Color.parseColor("#ff333333");
	/**
	 * Same value as the locked mark, so locked and unlocked marks draw in one gray.
	 */
	public final int theColorMarkUnlocked = theColorMarkLocked;
	public final int theColorMarkComplete = Color.parseColor("#ff00aa00");
	public final int theTitleColorLocked = Color.parseColor("#ff222222");
	/**
	 * Curtain colors carry alpha: the locked one is nearly opaque over the thumbnail, the unlocked
	 * one almost fully transparent.
	 */
	public final int theCurtainColorLocked = Color.parseColor("#dd181818");
	public final int theCurtainColorUnlocked = Color.parseColor("#0cffffff");
	public TableLayout theTable;
	public ScrollView theScrollView;
	/**
	 * Adapter of the first section found without any playable level; later such sections append
	 * their levels to it instead of adding rows. Null until then, and reset by clearAll.
	 */
	public LevelAdapter theUnlockedSectionsAdapter;
	/**
	 * Incremented for every SHOW_SECTION, locked ones included, so a playable section that follows
	 * one locked section is titled with number 2.
	 */
	public int theSectionNumber;
	/**
	 * Chapter status from the last SHOW_CHAPTER_TITLE; it decides whether the percentage is shown.
	 */
	public int theStatus;

    /**
     * Views are rebuilt before the counters reset, so a new batch of sections starts from an empty
     * table, numbered from 1, with no merged grid.
     */
    private void clearAll() {
        setupViews();

        theUnlockedSectionsAdapter = null;
        theStatus = 0;
        theSectionNumber = 0;
    }

    private Drawable getDifficultyIcon(Circuit level) {
		int difficulty = level.theGameLevelDifficulty;
        Drawable res = null;

        if(difficulty == Circuit.GAME_LEVEL_DIFFICULTY_HARD)
            res = getResources().getDrawable(R.drawable.symbol_skull_half);
        else
            res = getResources().getDrawable(R.drawable.symbol_lock_half);

        return res;
    }

	/**
	 * Icon sized to a 24dp square, e.g. density 2.0 gives (int)(48 + 0.5) = 48 px. The lighting
	 * filter multiplies RGB by zero and adds the color, so every pixel takes that flat color while
	 * keeping its alpha.
	 */
	private ImageView makeImageView(Drawable d, int color) {
		Context context = getApplicationContext();
		Resources r = context.getResources();
		// 24dp in pixels
		int s = (int) (r.getDisplayMetrics().density * 24.0f + 0.5f);
		ImageView iv = new ImageView(context);
		iv.setImageDrawable(d);
		iv.setLayoutParams(new LinearLayout.LayoutParams(s, s));
		iv.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
		iv.setColorFilter(new LightingColorFilter(0xff000000, color));
		return iv;
	}

	/**
	 * Adds zero, one or two icons: a skull for hard levels and the component image when one is
	 * set; both are gold when the level is complete, gray otherwise.
	 */
	private void populateIcons(LinearLayout icons, Circuit level) {
		boolean complete = level.theGameLevelStatus == Circuit.GAME_LEVEL_STATUS_COMPLETE;

		if (level.theGameLevelDifficulty == Circuit.GAME_LEVEL_DIFFICULTY_HARD) {
			icons.addView(makeImageView(getResources().getDrawable(R.drawable.symbol_skull_half), complete ? 0xffe4ac00 : 0xff555555));
		}
		if (level.theGameLevelComponent != Circuit.GAME_COMPONENT_ID_UNDEFINED) {
			icons.addView(makeImageView(getResources().getDrawable(theCallaTo.getImageResource(level.theGameLevelComponent)), complete ? 0xffe4ac00 : 0xff555555));
		}
    }

    /**
     * Looks views up again on each call so the fields refer to the current layout, then empties
     * the table, the title and the components list.
     */
    private void setupViews() {
        theTable = findViewById(R.id.sections_table);
        theTable.removeAllViews();

        theScrollView = findViewById(R.id.scrollLevelMenu);

        // close
        ImageView imgBack;
        imgBack = findViewById(R.id.imgBack);
        imgBack.setColorFilter(new LightingColorFilter(0xff000000, 0xffe4ac00));
        imgBack.setOnClickListener(new ImageView.OnClickListener() {
            public void onClick(View v) {
                finish();
            }
        });

        // unlock
        ImageView imgUnlock = findViewById(R.id.imgUnlock);
        // Hidden until a SHOW_UNLOCK_BUTTON instruction arrives.
        imgUnlock.setVisibility(View.GONE);

        // components
        TextView txtLevelTitle;
        LinearLayout linComponents;
        txtLevelTitle = findViewById(R.id.txtChapterTitle);
        txtLevelTitle.setText(CallaTo.EMPTY_RES);
        linComponents = findViewById(R.id.linComponents);
        linComponents.removeAllViews();
        // shown again after an unlock button hid it
        findViewById(R.id.linComponentsContainer).setVisibility(View.VISIBLE);
    }
    private void setupWindow() {
        // remove title bar
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

	public void onCreate(Bundle params) {
		super.onCreate(params);
        MMLog.i("[LevelMenu] -------- on create");

        // Window features must be requested before setContentView adds content, so this order is
        // required.
        setupWindow();
        setContentView(R.layout.level_menu);

        ActionBar ab = getSupportActionBar();
        if(ab != null)
            ab.hide();

        // activity manager
        getCallaTo().getActivityManager().onCreateLevelMenu(this);
	}

    /**
     * Home closes the menu; the item is still passed on to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    public void onPause() {
		super.onPause();
        MMLog.i("[LevelMenu] -------- on pause");

        // activity manager
        getCallaTo().getActivityManager().onPauseLevelMenu(this);
	}
	public void onResume() {
		super.onResume();
        // Clearing before the activity manager is told means whatever it sends next lands in an
        // empty table.
        MMLog.i("[LevelMenu] -------- on resume");

        // clear all
        clearAll();

        // activity manager
        getCallaTo().getActivityManager().onResumeLevelMenu(this);
	}

    /**
     * Grid adapter over an array of levels. Only getCount and getView carry data; getItem and
     * getItemId return null and 0 for every position.
     */
    public class LevelAdapter extends BaseAdapter {
		private Circuit[] theCircuits;

		public LevelAdapter(Circuit[] levels) {
			theCircuits = levels;
		}
        /**
         * Returns a new array with a's elements followed by b's, e.g. lengths 3 and 2 give 5;
         * neither input array is changed.
         */
        private Circuit[] concat(Circuit[] a, Circuit[] b) {
            int aLen = a.length;
            int bLen = b.length;
            Circuit[] c = new Circuit[aLen+bLen];
            System.arraycopy(a, 0, c, 0, aLen);
            System.arraycopy(b, 0, c, aLen, bLen);
            return c;
        }
		/**
		 * notifyDataSetChanged makes the grid ask for the new count and views.
		 */
		public void addLevels(Circuit[] levels) {
			theCircuits = concat(theCircuits, levels);
			notifyDataSetChanged();
		}
		public int getCount() {
			return theCircuits.length;
		}
		public Object getItem(int position) {
			return null;
		}
		public long getItemId(int position) {
			return 0;
		}
		/**
		 * Recycled views keep the previous level's state, so every level-dependent child (image,
		 * curtain, icons, corners, click) is set again on each call.
		 */
		public View getView(int position, View convertView, ViewGroup parent) {

            Circuit circuit;
            ImageView img;
			LinearLayout view;
            LinearLayout linCurtain;
            LinearLayout linIcons;
            LinearLayout linBoxTLH, linBoxTLV, linBoxTRH, linBoxTRV;
            LinearLayout linBoxBLH, linBoxBLV, linBoxBRH, linBoxBRV;

            if (convertView == null) {
                view = (LinearLayout) getLayoutInflater().inflate(R.layout.level_view, null);
            } else {
                view = (LinearLayout) convertView;
            }

			img = view.findViewById(R.id.imgThumbnail);

            linCurtain = view.findViewById(R.id.linCurtain);
            linIcons = view.findViewById(R.id.linIcons);
            linBoxTLH = view.findViewById(R.id.linBoxTLH);
            linBoxTLV = view.findViewById(R.id.linBoxTLV);
            linBoxTRH = view.findViewById(R.id.linBoxTRH);
            linBoxTRV = view.findViewById(R.id.linBoxTRV);
            linBoxBLH = view.findViewById(R.id.linBoxBLH);
            linBoxBLV = view.findViewById(R.id.linBoxBLV);
            linBoxBRH = view.findViewById(R.id.linBoxBRH);
            linBoxBRV = view.findViewById(R.id.linBoxBRV);

			circuit = theCircuits[position];

			// Bitmaps are created in update before the adapter is built; the app icon stands in
			// when a level has none.
			if(circuit.theBitmap != null)
				img.setImageBitmap(circuit.theBitmap);
			else
				img.setImageResource(R.drawable.icon);

			// 0 = locked, 1 = unlocked, 2 = complete
			switch(circuit.theGameLevelStatus) {
                // A status outside these three cases leaves the curtain as the recycled view had
                // it.
                case Circuit.GAME_LEVEL_STATUS_LOCKED:
                    linCurtain.setVisibility(View.VISIBLE);
                    linCurtain.setBackgroundColor(theCurtainColorLocked);
                    break;
                case Circuit.GAME_LEVEL_STATUS_UNLOCKED:
                    linCurtain.setVisibility(View.GONE);
                    linCurtain.setBackgroundColor(theCurtainColorUnlocked);
                    break;
                case Circuit.GAME_LEVEL_STATUS_COMPLETE:
                    linCurtain.setVisibility(View.GONE);
                    linCurtain.setBackgroundColor(theColorMarkComplete);
                    break;
            }

			// Old icons are removed first because a recycled view still holds the previous level's
			// icons.
			linIcons.removeAllViews();
			populateIcons(linIcons, theCircuits[position]);
            // The icon strip is hidden when populateIcons added nothing.
            Util.setVisibility(linIcons, linIcons.getChildCount() != 0);

            // box corners only for unlocked levels
            int visibility = (circuit.theGameLevelStatus == Circuit.GAME_LEVEL_STATUS_UNLOCKED) ? View.VISIBLE : View.GONE;
            linBoxTLH.setVisibility(visibility);
            linBoxTLV.setVisibility(visibility);
            linBoxTRH.setVisibility(visibility);
            linBoxTRV.setVisibility(visibility);
            linBoxBLH.setVisibility(visibility);
            linBoxBLV.setVisibility(visibility);
            linBoxBRH.setVisibility(visibility);
            linBoxBRV.setVisibility(visibility);

			// Rebound on every call so the click opens the level now at this position, by its
			// local id.
			img.setOnClickListener(new ImageView.OnClickListener() {
				public void onClick(View v) {
					theInterface.onGameNavigationEvent(CallaTo.GAME_NAVIGATION_EVENT_OPEN_LEVEL, circuit.theLocalId);
				}
			});

			return view;
		}
	}

	/**
	 * levels, description and the component arrays are read only by the branches that use them:
	 * SHOW_SECTION reads levels and description, SHOW_CHAPTER_TITLE reads the component arrays.
	 */
	public void update(final int instruction, int status, String text, String description,
                       Circuit[] levels, int percentage, int[] componentType, int[] componentCount) {

        if(instruction == GAME_INSTRUCTION_CLEAR) {
            clearAll();
            return;
        }

        switch(instruction) {
            case GAME_INSTRUCTION_SHOW_CHAPTER_TITLE:
                theStatus = status;

                // title
                TextView chapterTitle = findViewById(R.id.txtChapterTitle);
                chapterTitle.setText(text);

                // percentage
                TextView percent = findViewById(R.id.txtPercentage);
                percent.setVisibility(View.VISIBLE);
                // Locked chapters and chapters with every level complete show no percentage.
                if(theStatus == Circuit.GAME_LEVEL_STATUS_LOCKED || theStatus == Circuit.GAME_LEVEL_STATUS_COMPLETE_ALL)
                    percent.setVisibility(View.GONE);
                else
                    percent.setText(CallaTo.EMPTY_RES + percentage + CallaTo.NO_RES(" %"));

                // components
                LinearLayout linComponents = findViewById(R.id.linComponents);
                ChapterMenu.populateComponents(theCallaTo, linComponents, componentType, componentCount);
                break;
            // The unlock click sends a chapter-unlock navigation event; the components container
            // is hidden and stays hidden until setupViews makes it visible again.
            case GAME_INSTRUCTION_SHOW_UNLOCK_BUTTON:
                // unlock VISIBLE
                ImageView imgUnlock = findViewById(R.id.imgUnlock);
                imgUnlock.setVisibility(View.VISIBLE);
                imgUnlock.setColorFilter(new LightingColorFilter(0xff000000, 0xffe4ac00));
                imgUnlock.setOnClickListener(new ImageView.OnClickListener() {
                    public void onClick(View v) {
                        theInterface.onGameNavigationEvent(CallaTo.GAME_NAVIGATION_EVENT_UNLOCK_CHAPTER, CallaTo.EMPTY_RES);
                    }
                });

                // components INVISIBLE
                LinearLayout linComponentsContainer = findViewById(R.id.linComponentsContainer);
                linComponentsContainer.setVisibility(View.GONE);
                break;
        }

		// Only SHOW_SECTION goes past this point.
		if(instruction != GAME_INSTRUCTION_SHOW_SECTION)
			return;

		// section is locked unless some level is unlocked or complete
		boolean lockedStatus = true;

        theSectionNumber++;

		// Bitmaps must exist before the grid binds, since getView reads them directly.
		for(int i = 0; i < levels.length; i++)
			levels[i].createBitmap(getCallaTo());

		// One unlocked or complete level is enough to make the section playable, so the scan stops
		// at the first one.
		for(int i = 0; i < levels.length; i++) {
            if (levels[i].theGameLevelStatus == Circuit.GAME_LEVEL_STATUS_COMPLETE ||
                levels[i].theGameLevelStatus == Circuit.GAME_LEVEL_STATUS_UNLOCKED) {
                lockedStatus = false;
                break;
            }
        }

        // inflate
        TableRow item = (TableRow) getLayoutInflater().inflate(R.layout.section_view, null);

        TextView txtTitle = item.findViewById(R.id.txtTitle);
        LinearLayout linMark = item.findViewById(R.id.linMark);
        TextView txtDescription = item.findViewById(R.id.txtDescription);
        MyGridView gv = item.findViewById(R.id.gridLevels);

        // compute width
        Point size = CallaTo.getDisplaySize(getWindowManager().getDefaultDisplay());
        int widthPx = size.x;

        Resources resources = getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();

        int gridPaddingPx = (int)(12.0f * metrics.density + 0.5f);

        int itemWidthPx = (int)(metrics.density * 102.0f + 0.5f);

        // Columns fit the screen width minus 12dp padding into 102dp cells, capped at 5. At 1080
        // px and density 3: padding 36, cell 306, (1080-36)/306 = 3 columns, grid width 918+36 =
        // 954 px. A screen narrower than one cell plus padding gives 0 columns and a grid only as
        // wide as the padding.
        int columns = (widthPx - gridPaddingPx) / itemWidthPx;
        if(columns > 5)
            columns = 5;
        int gridTotalWidthPx = itemWidthPx * columns;
        gridTotalWidthPx += gridPaddingPx;
        gv.getLayoutParams().width = gridTotalWidthPx;

        LevelAdapter adapter = new LevelAdapter(levels);

		// A playable section gets its own numbered row with title and description.
		if (!lockedStatus) {
            txtTitle.setText(theSectionNumber + CallaTo.NO_RES(". ") + text);
            txtDescription.setText(description);

			gv.setExpanded(true);
			gv.setAdapter(adapter);
            theTable.addView(item);

			// Unlocked and complete sections share one mark color; only COMPLETE_ALL gets bright
			// green, and any other status keeps the layout's default.
			switch(status) {
                case Circuit.GAME_LEVEL_STATUS_UNLOCKED:
                    linMark.setBackgroundColor(ChapterMenu.theColorMarkUnlocked);
                    break;
                case Circuit.GAME_LEVEL_STATUS_COMPLETE:
                    linMark.setBackgroundColor(ChapterMenu.theColorMarkUnlocked);
                    break;
                case Circuit.GAME_LEVEL_STATUS_COMPLETE_ALL:
                    linMark.setBackgroundColor(0xff0fd70f);
                    break;
            }

        } else {
            // Sections without playable levels show no title or description. The first one adds
            // its row and keeps its adapter; later ones append their levels to that adapter and
            // their freshly inflated row is never added.
            txtTitle.setVisibility(View.GONE);
            txtDescription.setVisibility(View.GONE);

            // locked sections are merged into a single grid
            if (theUnlockedSectionsAdapter != null) {
                theUnlockedSectionsAdapter.addLevels(levels);
            } else {
                linMark.setBackgroundColor(theColorMarkUnlocked);
                gv.setExpanded(true);
                gv.setAdapter(adapter);
                theUnlockedSectionsAdapter = adapter;
                theTable.addView(item);
            }
        }
    }

}
