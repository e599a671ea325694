/*
 * Activity that shows a full-screen list of chapters as table rows, with a sandbox entry, a row
 * linking to the store page, and a hidden new-document button. Lifecycle events are forwarded to
 * the activity manager from getCallaTo(). onResume first clears the table and resets the button,
 * then reports the resume. Rows are appended one at a time through update, which sends two special
 * section codes to the sandbox rows or to showing the new-document button, and otherwise builds a
 * chapter row styled by its lock state. Row clicks go to theInterface as navigation or
 * new-document events.
 */
package com.callato;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.LightingColorFilter;
import android.net.Uri;
import android.os.Bundle;
import androidx.appcompat.app.ActionBar;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

public class ChapterMenu extends BaseActivity
{
	/**
	 * Set in setupViews, which runs on each resume. update and addSandboxItem append to it, so
	 * they need onResume to have run first or this field is null.
	 */
	public TableLayout theTable;
	
	public final int theColorMarkLocked     = Color.parseColor("#ff333333");
	/**
	 * Mark bar colour for unlocked and complete chapters and for the sandbox row.
	 */
	public final static int theColorMarkUnlocked = Color.parseColor("#ffe4ac00");
	/**
	 * Green mark bar used for chapters with every part complete and for the store-link row.
	 */
	public final static int theColorMarkComplete = 0xff0fd70f;
	public final int theTitleColorLocked    = Color.parseColor("#ff444444");
	
	 /**
	  * Used as the add term of a LightingColorFilter after a black multiply, so tinted images
	  * become this flat colour. It is static so populateComponents can use it.
	  */
	 public final static int theColorComponent  = 0xffe4ac00;
	 
	 /**
	  * Section codes that update treats as commands instead of chapter numbers.
	  */
	 private final int GAME_CHAPTER_MENU_INSTRUCTION_SANDBOX_ITEM     = 100;
	 private final int GAME_CHAPTER_MENU_INSTRUCTION_SANDBOX_SHORTCUT = 101;
	 
	 @Override
	public void onCreate(Bundle savedInstanceState) 
	 {
	    super.onCreate(savedInstanceState);
	    MMLog.i("[ChapterMenu] -------- on create");
	    
	    // Must run before setContentView, because Android rejects a window feature request once
	    // content has been set.
	    setupWindow();
	    setContentView(R.layout.chapter_menu);
	    
	    final ActionBar bar = getSupportActionBar();
	    if(bar!=null) bar.hide();
	    
	    getCallaTo().getActivityManager().onCreateChapterMenu(this);	    
	 }
	 
	 @Override
	public void onResume() 
	 {
	    super.onResume();
	    MMLog.i("[ChapterMenu] -------- on resume");
	    
	    // Rebuilt on each resume. The table is emptied so rows added before the pause do not
	    // remain beside new ones, and the new-document button goes back to hidden until update
	    // receives the shortcut code.
	    setupViews();
	    updateSignedIn();
	    	    
	    getCallaTo().getActivityManager().onResumeChapterMenu(this);
	 }
	 
	 @Override
	public void onPause() 
	 {
		super.onPause();
		MMLog.i("[ChapterMenu] -------- on pause");
		
		getCallaTo().getActivityManager().onPauseChapterMenu(this);
	 }
	 
	 @Override
	public boolean onOptionsItemSelected(MenuItem item)
	 {
	     // The home button closes the activity, and the item is still passed to the superclass.
	     if(item.getItemId() == android.R.id.home)
	      finish(); 
	     return super.onOptionsItemSelected(item);
	 }
	 
	 private void setupWindow()
	 {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(
						     WindowManager.LayoutParams.FLAG_FULLSCREEN,
						     WindowManager.LayoutParams.FLAG_FULLSCREEN);
	 }
 
	
	 private void setupViews()
	 {
		theTable = (TableLayout)findViewById(R.id.chapters_table);
		theTable.removeAllViews();
		
        ImageView imgNew = (ImageView)findViewById(R.id.imgNew);    
	    // Multiplying by opaque black zeroes the icon's colour channels, and the add term then
	    // paints it entirely theColorComponent while keeping its alpha.
	    imgNew.setColorFilter(new LightingColorFilter(0xFF000000, theColorComponent));
	    imgNew.setVisibility(View.INVISIBLE);
	    imgNew.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				theInterface.onClickNewDocument(DeepAnalytics.Category.CATEGORY_UNDEFINED);
			}
		});
	 }
	 
	 public void updateSignedIn()
	 {
		TextView txtUsername = (TextView)findViewById(R.id.txtUsername);    
		LinearLayout linUsername = (LinearLayout)findViewById(R.id.linUsername);
		
		// The username area is always hidden.
		linUsername.setVisibility(View.GONE);
	 }
	 
	/**
	 * Appends one tinted icon to lin for each entry of componentIds. componentMarks is read at the
	 * same index, so it must be at least as long. A mark of 0 gives grey, and any other value
	 * gives theColorComponent.
	 */
	public static void populateComponents(CallaTo callaTo, LinearLayout lin, int[] componentIds, int[] componentMarks)
	{
	    Context context   = lin.getContext();
	    Resources res     = context.getResources();
	    int minSize       = 24;
	    float scale       = res.getDisplayMetrics().density;
	    // Converts 24 dp to pixels, rounded to nearest. Density 1.5 gives 36.5, which truncates to
	    // 36, and density 2.0 gives 48.
	    int iconSize      = (int)(minSize*scale + 0.5f);

		for(int position = 0;  position < componentIds.length;  position++)
		{
			ImageView img = new ImageView(context);
			img.setImageResource(callaTo.getImageResource(componentIds[position]));
			
			// The width is fixed at iconSize. A height of 0 with weight 1 lets a vertical lin
			// share its height equally among the icons.
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(iconSize, 0, 1.0f);
			img.setLayoutParams(params);
			img.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
			img.setColorFilter(new LightingColorFilter(0xFF000000, componentMarks[position] == 0 ? 0xFF555555 : theColorComponent));
			
			lin.addView(img);
		}
	}
	 
	/**
	 * Adds two rows in order: a sandbox row that starts a new document, then a row that opens the
	 * store page from the market_app_url_free string.
	 */
	public void addSandboxItem(final int section, int state, String message)
	{
		TableRow tr = (TableRow)getLayoutInflater().inflate(R.layout.chapter_view_sandbox, null);
		
		TextView txtTitle     = (TextView)tr.findViewById(R.id.txtTitle);    
		LinearLayout linMark  = (LinearLayout)tr.findViewById(R.id.linMark);    
		LinearLayout linCont  = (LinearLayout)tr.findViewById(R.id.linContainer);
		
		LinearLayout linMidContainer = (LinearLayout)tr.findViewById(R.id.linMidContainer);
		CallaTo.setChapterWidth(this, linMidContainer);
		
		ImageView img = (ImageView)tr.findViewById(R.id.imgSandbox);
		
		txtTitle.setText(theCallaTo.CJ_RES("SANDBOX"));
		
		linMark.setBackgroundColor(theColorMarkUnlocked);
		
		img.setColorFilter(new LightingColorFilter(0xFF000000, theColorComponent));
		
	    linCont.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				theInterface.onClickNewDocument(DeepAnalytics.Category.CATEGORY_UNDEFINED);
			}
		});
	    
		theTable.addView(tr);
		
		
		
	    // Add the info about CallaTo row
		tr = (TableRow)getLayoutInflater().inflate(R.layout.chapter_view_ec, null);
		
		txtTitle        = (TextView)tr.findViewById(R.id.txtTitle);    
		linMark         = (LinearLayout)tr.findViewById(R.id.linMark);    
		linCont         = (LinearLayout)tr.findViewById(R.id.linContainer);
		
		linMidContainer = (LinearLayout)tr.findViewById(R.id.linMidContainer);
		CallaTo.setChapterWidth(this, linMidContainer);
		
		txtTitle.setText(CallaTo.NO_RES("CALLATO"));
		
		linMark.setBackgroundColor(theColorMarkComplete);
		
	    linCont.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				// ACTION_VIEW with the URL lets the system choose an app to show it. If no app can
				// handle it, startActivity throws ActivityNotFoundException.
				Intent I = new Intent(Intent.ACTION_VIEW);
				I.setData(Uri.parse(theCallaTo.getString(R.string.market_app_url_free)));
				startActivity(I);
			}
		});
	    
		theTable.addView(tr);
	}
	 
	/**
	 * Each call appends at most one row to theTable, so rows appear in call order. The two command
	 * sections return early without adding a chapter row.
	 */
	public void update(final int section, int state, String title, final int percentage, int[] componentIds, int[] componentMarks)
	{
		MMLog.i("Update chapter menu: section " + section);
		
		if(section == GAME_CHAPTER_MENU_INSTRUCTION_SANDBOX_ITEM)
		{
			// The sandbox code adds the sandbox and store rows in place of a chapter row.
			addSandboxItem(section, state, title);
			return;
		}
		else if(section == GAME_CHAPTER_MENU_INSTRUCTION_SANDBOX_SHORTCUT)
		{
			// The shortcut code only reveals the new-document button that setupViews hid.
			ImageView imgNew = (ImageView)findViewById(R.id.imgNew);  
			imgNew.setVisibility(View.VISIBLE);
			return;
		}

		TableRow tr = (TableRow)getLayoutInflater().inflate(R.layout.chapter_view, null);
		
		TextView txtTitle     = (TextView)tr.findViewById(R.id.txtTitle);    
		TextView txtPercentage= (TextView)tr.findViewById(R.id.txtPercentage);    
		ImageView imgLock     = (ImageView)tr.findViewById(R.id.imgLock);  
		RelativeLayout relCont= (RelativeLayout)tr.findViewById(R.id.relContainer);
		TextView txtAbout     = (TextView)tr.findViewById(R.id.txtAbout);
		LinearLayout linMark  = (LinearLayout)tr.findViewById(R.id.linMark);
		LinearLayout linLock  = (LinearLayout)tr.findViewById(R.id.linLock);
		
		LinearLayout linMidContainer = (LinearLayout)tr.findViewById(R.id.linMidContainer);
		CallaTo.setChapterWidth(this, linMidContainer);
		
		LinearLayout linComponents = (LinearLayout)tr.findViewById(R.id.linComponents);
		// Component icons are built before the state styling below, which does not change them.
		populateComponents(theCallaTo, linComponents, componentIds, componentMarks);
		
		// Only section 0 keeps its about text.
		if(section != 0) txtAbout.setVisibility(View.GONE);
		
		txtPercentage.setText(CallaTo.EMPTY_RES + percentage + CallaTo.NO_RES(" %"));
		
		// A state outside these four cases keeps the layout's default look. Locked rows keep the
		// lock icon but lose the mark and percentage. Unlocked and complete rows look the same.
		// Complete-all switches to the green mark and drops the percentage.
		switch(state)
		{ 
			case Circuit.GAME_LEVEL_STATUS_LOCKED:   
				linMark.setVisibility(View.GONE);
				txtPercentage.setVisibility(View.GONE);
				txtTitle.setTextColor(theTitleColorLocked);
				break;
				
			case Circuit.GAME_LEVEL_STATUS_UNLOCKED: 
				linMark.setBackgroundColor(theColorMarkUnlocked);
				imgLock.setVisibility(View.GONE);
				linLock.setVisibility(View.GONE);
				break;
				
			case Circuit.GAME_LEVEL_STATUS_COMPLETE:
				linMark.setBackgroundColor(theColorMarkUnlocked);
				imgLock.setVisibility(View.GONE);
				linLock.setVisibility(View.GONE);
				break;
				
			case Circuit.GAME_LEVEL_STATUS_COMPLETE_ALL:
				linMark.setBackgroundColor(theColorMarkComplete);
				imgLock.setVisibility(View.GONE);
				txtPercentage.setVisibility(View.GONE);
				linLock.setVisibility(View.GONE);
				break;		
		}
		
		txtTitle.setText(title);
		
		
		
	    // The click passes section as text so the handler knows which chapter to open. section is
	    // final so the listener can capture it.
	    relCont.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				theInterface.onGameNavigationEvent(CallaTo.GAME_NAVIGATION_EVENT_OPEN_CHAPTER, CallaTo.EMPTY_RES + section);
			}
		});
	    
		theTable.addView(tr);
	}
}
