/*
 * Shows one explorer tab's list of circuits and keeps it in step with item events that
 * handleItemEvent receives. Besides server documents, the list holds rows the fragment adds
 * itself: a new circuit button at the top of tab 0, a no bookmarks info row in an empty tab 2, an
 * ad row at position 0 or 1, and a loading row at the end. Server item ids are shifted past these
 * rows before the list is edited. Lifecycle callbacks report to the application's activity
 * manager. Clicks, scrolling and context menu choices go to the application's interface.
 */
package com.qualenia;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;

import com.actionbarsherlock.app.SherlockListFragment;

import java.util.ArrayList;
import java.util.List;


public class ContentList extends SherlockListFragment
{
	/**
	 * Tab id read from the arguments; 0 and 2 select the tab-specific extra rows, and it is also
	 * the context menu group id.
	 */
	private int theId;
	private List<Circuit> theCircuits;
	private CircuitAdapter theAdapter;
	/**
	 * True exactly while setLoading has appended a loading row to the end of theCircuits.
	 */
	private boolean theLoading;
	/**
	 * Set by onClickMenu so that onCreateContextMenu keeps the circuit already chosen instead of
	 * reading it from the menu info.
	 */
	private boolean theCalledFromMenuView;
	/**
	 * Circuit whose context menu is open; onContextItemSelected reads it and then clears it.
	 */
	private Circuit theSelectedCircuit;
	private Interface theInterface;
	private CallaTo theCallaTo;
	
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		Bundle args = getArguments();
		// The fragment must be created with an arguments bundle holding the tab id.
		theId = args.getInt(CallaTo.NO_RES("id"));
        
        theLoading = false;
	}

	
	@Override
	public void onActivityCreated(Bundle savedInstanceState)
	{
		super.onActivityCreated(savedInstanceState);
		
		Activity activity = getActivity();
		
		MMLog.i("[" + "ContentList " + hashCode() + "] " + "--------" + " on create:  tab id " + theId + " explorer " + activity.hashCode());
		
		// Both casts require the application to be a CallaTo and the hosting activity to be an
		// Explorer.
		theCallaTo = (CallaTo)activity.getApplication();
		theInterface = theCallaTo.getInterface();
		
		theCircuits = new ArrayList<Circuit>();
		
		// The adapter is handed theCircuits, which the methods below edit in place before calling
		// notifyDataSetChanged.
		theAdapter = new CircuitAdapter(activity, R.layout.circuit_view, theCircuits, this, theCallaTo);
		setListAdapter(theAdapter);
		
		getListView().setDivider(null);
		
		setOnScrollListener();
		
        // Long presses on rows open a context menu, which onCreateContextMenu fills in.
        registerForContextMenu(getListView());
        
		MMLog.d("activity manager: " + theCallaTo.getActivityManager());
        theCallaTo.getActivityManager().onCreateExplorerTab(theId, this, (Explorer)activity);
	}
	
	
    @Override
    public void onResume()
    {
        super.onResume();
        
        MMLog.i("[" + "ContentList " + hashCode() + "] " + "--------" + " on resume:  tab id " + theId + " explorer " + getActivity().hashCode());
        
        // Re-adds the new circuit button or the no bookmarks info when the tab's list is empty.
        handleEmpty();
        
        theCallaTo.getActivityManager().onResumeExplorerTab(theId, this, (Explorer)getActivity());
    }

	
    @Override
    public void onPause()
    {
        super.onPause();
        
        MMLog.i("[" + "ContentList " + hashCode() + "] " + "--------" + " on pause:  tab id " + theId + " explorer " + getActivity().hashCode());
        
        theCallaTo.getActivityManager().onPauseExplorerTab(theId, this);
    }

	
    @Override
    public void onDestroy()
    {
        super.onDestroy();
        
        MMLog.i("[" + "ContentList " + hashCode() + "] " + "--------" + " on destroy:  tab id " + theId + " explorer " + getActivity().hashCode());
    }
    
    
    @Override
    public boolean onContextItemSelected(MenuItem aItem)
    {
		boolean rtn = false;
		
	    // addMenuItem uses theId as the group id, so only items from this tab's menu are handled;
	    // other items return false.
	    if (aItem.getGroupId() == theId)
	    {
	    	rtn = true;
	    	
	    	int itemId = aItem.getItemId();
	    	
	    	MMLog.i("[ContentList] menu clicked: " + " tab id " + theId + "  item " + aItem.getTitle() + " (" + itemId + ") " +
	    			CallaTo.NO_RES(" globalId: ") + theSelectedCircuit.theGlobalId + CallaTo.NO_RES(" localId: ") + theSelectedCircuit.theLocalId +
	    			CallaTo.NO_RES(" bookmarkId: ") + theSelectedCircuit.theBookmarkId);
	    	
	    	if (theSelectedCircuit.theBookmarkId == null)
	    		MMLog.i("bookmark id is null");
	    	
	    	// theSelectedCircuit must be set here; onCreateContextMenu or onClickMenu sets it
	    	// before the menu opens.
	    	theInterface.onClickExplorerMenuItem(theId, itemId, theSelectedCircuit.theGlobalId, theSelectedCircuit.theLocalId, theSelectedCircuit.theBookmarkId);
	    	
	    	theSelectedCircuit = null;
	    }
	    
	    return rtn;
    }
    
    
    @Override
    public void onCreateContextMenu(ContextMenu aMenu, View aView, ContextMenu.ContextMenuInfo aMenuInfo)
    {
        super.onCreateContextMenu(aMenu, aView, aMenuInfo);
        
        // After onClickMenu, the selection is already set and the menu info does not describe a
        // list row, so the lookup is skipped.
        if (!theCalledFromMenuView)
        {
        	try
        	{
        		AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo)aMenuInfo;
        		
        		if (info != null)
        		theSelectedCircuit = theAdapter.getItem(info.position);
        	}
        	catch (ClassCastException exception) // menu info does not come from the list adapter
        	{
        		return;
        	}
        }
        
        // The flag is reset so that a later long press again takes its selection from the pressed
        // row.
        theCalledFromMenuView = false;
        
        if (theSelectedCircuit != null)
        {
	    	for (int count = 0; count < theSelectedCircuit.theMenuItems.length; count++)
	    	{
	    		MMLog.i("Adding menu item " + theSelectedCircuit.theMenuItems[count]);
	    		addMenuItem(aMenu, theSelectedCircuit.theMenuItems[count]);
	    	}
        }
    }
    
    
    /**
     * Each item is added in group theId, which is how onContextItemSelected recognises items from
     * this tab.
     */
    private void addMenuItem(ContextMenu aMenu, int aMenuItem)
    {
    	// aMenuItem is both the menu item id and the index into getMenuItems().
    	aMenu.add(theId, aMenuItem, 0, theCallaTo.getMenuItems()[aMenuItem]);
    }
    
    
    /**
     Notify the interface of the last document displayed.
     */
    private void setOnScrollListener()
    {
        getListView().setOnScrollListener(new AbsListView.OnScrollListener()
        {
			public void onScroll(AbsListView aView, int aFirstVisibleItem, int aVisibleItemCount, int aTotalItemCount)
			{
				// Reports the list position of the last visible row. For example, first visible 10
				// and 5 visible rows give 14. This position includes any extra rows and is not
				// shifted back.
				if (aVisibleItemCount >= 2)
				{
					int itemId = aFirstVisibleItem + aVisibleItemCount - 1;
					theInterface.notifyLastDocumentDisplayed(theId, itemId);
				}
			}
			
			public void onScrollStateChanged(AbsListView aView, int aScrollState)
			{
			}
        });
    }
    
    
    /**
     Handle fragment change event from main Explorer manager.
     
     Adjust the item id from server to compensate for the possible addition elements:
      1) for no bookmark info display
      2) for ad position
      3) for new circuit button
     */
	public void handleItemEvent(int aItemId_fromServer, int aEvent, Circuit aCircuit)
	{
		int itemId = aItemId_fromServer;
		
		// The loading row is removed first so that indices line up with the documents. The saved
		// state is restored after the edit.
		boolean loading = theLoading;
		
		setLoading(false);

        // first handle item to be added (event 0: insert)
		
		if (aEvent == 0)
		{
			// An inserted document replaces the no bookmarks info row. An ad is added if one
			// should be shown and is missing.
			if (theId == 2)
				checkDeleteNoBookmarkInfo();
			
			checkInsertAd(false);
		}

		// insert, remove and update ids are shifted past the leading extra items
		if (aEvent == 0 || aEvent == 2 || aEvent == 1)
		{
			int adPosition = getAdDisplayPosition();
			
			if (adPosition != -1)
			{
				// Skips the ad and any row before it. For example, on tab 0 with the button at 0
				// and the ad at 1, server id 3 becomes 3 + 2 = 5.
				itemId += (adPosition + 1);
			}
			else
			{
				// With no ad, only tab 0 has a leading row, the new circuit button.
				if (theId == 0)
					itemId++;
			}
		}
        
        itemEvent(itemId, aEvent, aCircuit);
        
        // after a removal, drop a lone ad and show the no bookmark info if empty
        
		if (aEvent == 2)
		{
			// Passing true removes the ad only if it is now the last row, so an ad is not left
			// alone in the list.
			checkDeleteAd(true);
            
            if (theId == 2)
                checkInsertNoBookmarkInfo();
		}
		
		// refresh
		
		setLoading(loading);
		
		// Event 4 adds a trailing loading row and events 5 and 6 remove it. This overrides the
		// state restored just above.
		switch (aEvent)
		{
			case 4:
				
				MMLog.i("[ContentList] " + "status: " + " loading");
				
				setLoading(true);
				
				break;
				
			case 5:
			case 6:
				
				MMLog.i("[ContentList] " + "status: " + " done");
				
				setLoading(false);
				
				break;
		}
		
		theAdapter.notifyDataSetChanged();
	}
	
	
	/**
	 Handle the given event, if it in bounds here. Called from handleItemEvent
	 */
	private void itemEvent(int aItemId, int aEvent, Circuit aCircuit)
	{
		switch (aEvent)
		{
			case 0: // insert one
				
				// Out-of-range ids are silently ignored. For example, with 3 rows, an id of 3
				// appends and an id of 4 does nothing.
				if (aItemId < theCircuits.size() + 1) // "+ 1" allows inserting at the end
				{
					MMLog.i("[ContentList] " + "document inserted: " + " tab id " + theId + "  item id " + aItemId);
					
					if (aCircuit.getItemType() == Circuit.ITEM_TYPE_CIRCUIT)
						aCircuit.createBitmap(theCallaTo);
					
					// The bitmap is created before the circuit is placed in the list, so the row
					// can draw it at once.
					theCircuits.add(aItemId, aCircuit);
				}
				
				break;
				
			case 1: // update one
				
				if (aItemId < theCircuits.size())
				{
					if (aCircuit.getItemType() == Circuit.ITEM_TYPE_CIRCUIT)
						aCircuit.createBitmap(theCallaTo);

					theCircuits.set(aItemId, aCircuit);
					
					MMLog.i("[ContentList] " + "document updated: " + " tab id " + theId + "  item id " + aItemId + "  lid " + aCircuit.theLocalId);
				}
				
				break;
				
			case 2: // remove one
				
				if (aItemId < theCircuits.size())
				{
					MMLog.i("[ContentList] " + "document removed: " + " tab id " + theId + "  item id " + aItemId +
							"  lid " + theCircuits.get(aItemId).theLocalId);
					
					theCircuits.remove(aItemId);
				}
	
				break;
				
			case 3: // remove all
				
				MMLog.i("[ContentList] " + "cleared: " + " tab id " + theId);
				
				// The loading flag is false during handleItemEvent, so no loading row is lost
				// here. handleEmpty then restores the tab's placeholder row.
				theCircuits.clear();
				
				handleEmpty();

				break;
		}
	}
	
	
	/**
	 Set loading status.
	 */
	public void setLoading(boolean aLoading)
	{
		// Only a change of state edits the list, so repeated calls do not add or remove more than
		// one loading row.
		if (theLoading != aLoading)
		{
			if (aLoading)
			{
				Circuit loadItem = new Circuit(Circuit.ITEM_TYPE_LOADING);
				theCircuits.add(loadItem);
			}
			else
			{
				// Relies on the loading row being the last element while theLoading is true.
				theCircuits.remove(theCircuits.size() - 1);
			}
			
			theLoading = aLoading;
		}
	}

	
	/**
	 Open the market page of the full app.
	 */
	private void displayFullAd()
	{
    	Intent intent = new Intent(Intent.ACTION_VIEW);
    	intent.setData(Uri.parse(theCallaTo.getString(R.string.market_app_url_circuit_jam)));
    	startActivity(intent);
	}
	
	
	@Override
	public void onListItemClick(ListView aListView, View aView, int aPosition, long aId)
	{
		// loading (2) and no bookmark info (4) items are not clickable
		if (theCircuits.get(aPosition).getItemType() != Circuit.ITEM_TYPE_LOADING && theCircuits.get(aPosition).getItemType() != Circuit.ITEM_TYPE_NO_BOOKMARKS_INFO)
		{
			if (theCircuits.get(aPosition).getItemType() == Circuit.ITEM_TYPE_AD)
			{
				displayFullAd();
			}
			else if (theCircuits.get(aPosition).getItemType() == Circuit.ITEM_TYPE_NEW_CIRCUIT)
			{
				theInterface.onClickNewDocument();
			}
			else
			{
				String localId = theCircuits.get(aPosition).theLocalId;
				String globalId = theCircuits.get(aPosition).theGlobalId;
				
				MMLog.i("[ContentList] " + "clicked details: " + " position " + aPosition + "  gid " + globalId + "  lid " + localId);
				
				// A list row click asks for details. The adapter's calls to onClickDocument open
				// the document instead.
				theInterface.onClickDetails(theId, globalId, localId);
			}
		}
	}


	/**
	 Open the clicked document, or handle an ad or new circuit item.
	 */
	public void onClickDocument(int aPosition)
	{
		// loading (2) and no bookmark info (4) items are not clickable
		if (theCircuits.get(aPosition).getItemType() != Circuit.ITEM_TYPE_LOADING && theCircuits.get(aPosition).getItemType() != Circuit.ITEM_TYPE_NO_BOOKMARKS_INFO)
		{
			if (theCircuits.get(aPosition).getItemType() == Circuit.ITEM_TYPE_AD)
			{
				displayFullAd();
			}
			else if (theCircuits.get(aPosition).getItemType() == Circuit.ITEM_TYPE_NEW_CIRCUIT)
			{
				theInterface.onClickNewDocument();
			}
			else
			{
				String localId = theCircuits.get(aPosition).theLocalId;
				String globalId = theCircuits.get(aPosition).theGlobalId;
				
				MMLog.i("[ContentList] " + "clicked item: " + " position " + aPosition + "  gid: " + globalId + ", lid: " + localId);
				
				theInterface.onClickDocument(theId, globalId, localId);
			}
		}
	}


	/**
	 Public method to handle context menu (that is shown because user explicitly clicked the item's menu view).
	 */
	public void onClickMenu(int aPosition)
	{
		theCalledFromMenuView = true;
		
		// The context menu opened next reads this selection, because theCalledFromMenuView tells
		// it not to use the menu info.
		theSelectedCircuit = theCircuits.get(aPosition);
		
		MMLog.i("[ContentList] " + "clicked menu: " + " position " + aPosition);
		
        getActivity().openContextMenu(getListView());
	}


	public void onClickUser(int aPosition)
	{
		String username = theCircuits.get(aPosition).theUsername;
		MMLog.i("[ContentList] " + "clicked user: " + " " + username);
		
		theInterface.onClickUser(username);
	}


	public void onUpdateAd()
	{
		// An empty display ad string means no ad should be shown; otherwise the ad row is added,
		// or replaced in place if present.
		if (theCallaTo.getDisplayAd().length() == 0)
		{
			checkDeleteAd(false);
		}
		else
		{
			checkInsertAd(true);
		}
		
		// The list was changed directly, so the list view must be told.
		theAdapter.notifyDataSetChanged();
	}
	
	
	public void checkInsertAd(boolean aUpdateIfInserted)
	{
		// Does nothing while the application has no ad text to display.
		if (theCallaTo.getDisplayAd().length() != 0)
		{
			int adPosition = getAdDisplayPosition();
			
			int event;
			
			if (adPosition != -1)
			{
				if (!aUpdateIfInserted)
					return;
				
				event = 1;
			}
			else
			{
				event = 0;
				// A missing ad goes at position 0, or at 1 behind a leading new circuit button or
				// no bookmark info, where getAdDisplayPosition looks for it. An existing ad is
				// replaced in place, and only when aUpdateIfInserted is set.
				int firstType = (theCircuits.size() > 0 && theCircuits.get(0) != null) ? theCircuits.get(0).getItemType() : Circuit.ITEM_TYPE_NONE;
				adPosition = (firstType == Circuit.ITEM_TYPE_NEW_CIRCUIT || firstType == Circuit.ITEM_TYPE_NO_BOOKMARKS_INFO) ? 1 : 0;
			}
			
			Circuit adItem = new Circuit(Circuit.ITEM_TYPE_AD);
			
			// The ad row is inserted or set through itemEvent directly, so server id shifting does
			// not apply.
			itemEvent(adPosition, event, adItem);
		}
	}
	
	
	public void checkDeleteNoBookmarkInfo()
	{
		// The info row sits only at position 0, so that is the row removed.
		if (isNoBookmarkInfoDisplayed())
		{
			itemEvent(0, 2, null);
		}
	}
    
	
	public void checkDeleteAd(boolean aDeleteIfOnlyItem)
	{
		int adPosition = getAdDisplayPosition();
		
		// With aDeleteIfOnlyItem false, the ad is always removed. With true, it is removed only if
		// it is the last row; for example, an ad at 1 in a list of size 2.
		if (adPosition != -1 && (!aDeleteIfOnlyItem || theCircuits.size() <= adPosition + 1))
			itemEvent(adPosition, 2, null);
	}
    
    
    public boolean isNoBookmarkInfoDisplayed()
    {
        return (theCircuits.size() != 0 && theCircuits.get(0) != null && theCircuits.get(0).getItemType() == Circuit.ITEM_TYPE_NO_BOOKMARKS_INFO);
    }
    
    
	public int getAdDisplayPosition()
	{
		// Only positions 0 and 1 are checked, as those are the only places checkInsertAd puts an
		// ad; -1 means no ad.
		int rtn = -1;
		
		if (theCircuits.size() > 0 && theCircuits.get(0) != null && theCircuits.get(0).getItemType() == Circuit.ITEM_TYPE_AD)
			rtn = 0;
		else if (theCircuits.size() > 1 && theCircuits.get(1) != null && theCircuits.get(1).getItemType() == Circuit.ITEM_TYPE_AD)
			rtn = 1;
		
		return rtn;
	}
	
	
	public void insertNewCircuitButton()
	{
		// The button is kept at position 0 and is not inserted again when it is already there.
		if (theCircuits.size() > 0 && theCircuits.get(0) != null && theCircuits.get(0).getItemType() == Circuit.ITEM_TYPE_NEW_CIRCUIT)
			return;
		
		Circuit newItem = new Circuit(Circuit.ITEM_TYPE_NEW_CIRCUIT);
		
		itemEvent(0, 0, newItem);
	}

    
    public void checkInsertNoBookmarkInfo()
    {
        // The info row is added only to a completely empty list, so a tab with only an ad or a
        // loading row gets none.
        if (!isNoBookmarkInfoDisplayed() && theCircuits.size() <= 0)
        {
            Circuit newItem = new Circuit(Circuit.ITEM_TYPE_NO_BOOKMARKS_INFO);
            
            itemEvent(0, 0, newItem);
        }
    }
	
	
	public void handleEmpty()
	{
		// Tab 0 always keeps its new circuit button. Tab 2 shows the no bookmarks info only when
		// nothing else is listed.
		if (theId == 0)
			insertNewCircuitButton();
		else if (theId == 2)
			checkInsertNoBookmarkInfo();
	}
}
