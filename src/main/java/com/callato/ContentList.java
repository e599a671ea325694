/*
 * Shows one explorer tab's list of Circuit items and keeps that list in step with item events from
 * the app. handleItemEvent takes each event: it takes off the trailing loading row, moves the
 * position past an ad row, applies the change through itemEvent, keeps the info item at the head
 * and the ad near the head, puts loading back, then refreshes the adapter. theCircuits is the
 * adapter's backing list, so changes show once notifyDataSetChanged runs. Clicks, swipe refresh,
 * scrolling and context menu choices go to the application's Interface along with the tab id.
 * onCreateView must run before any event, because it creates the list, the adapter and the
 * Interface reference.
 */
package com.callato;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;
import java.util.List;

public class ContentList extends Fragment
{
   private static final String TAB_TYPE = "tab_type";
   /**
    * Tab id from the arguments; it decides the info item type and whether ads apply, is the
    * context menu group id, and is sent with most Interface calls.
    */
   private int theId;
   private CallaTo theCallaTo;
   private Interface theInterface;
   /**
    * Created in onCreateView and shared with theAdapter; it may hold an info item at 0, an ad at 0
    * or 1, and one loading item at the end while theLoading is true.
    */
   private List<Circuit> theCircuits;
   // The selected document in the context menu.
   private Circuit theSelectedCircuit;
   /**
    * Set by onClickMenu so onCreateContextMenu keeps theSelectedCircuit instead of reading it from
    * a long-pressed row; each menu creation clears it.
    */
   private boolean theCalledFromMenuView;
   private CircuitAdapter theAdapter;
   private ListView listView;
   private SwipeRefreshLayout swipeContainer;

   /**
    * True exactly while setLoading has appended a loading item at the end of theCircuits, so
    * setLoading can rely on the last element being that item.
    */
   private boolean theLoading;

   private ListView getListView()
   {
      return listView;
   }

   private void setOnScrollListener()
   {
      this.getListView().setOnScrollListener(new AbsListView.OnScrollListener()
      {
         @Override
         public void onScrollStateChanged(AbsListView view, int scrollState)
         {
         }

         @Override
         public void onScroll(AbsListView view, int firstVisibleItem,
                              int visibleItemCount, int totalItemCount)
         {
            // With fewer than two visible rows nothing is reported; otherwise the list index of
            // the last visible row is sent, e.g. first 3 and 5 visible gives 7, and this index
            // counts info, ad and loading rows too.
            if (visibleItemCount < 2)
            {
               return;
            }

            theInterface.notifyLastDocumentDisplayed(theId, firstVisibleItem + visibleItemCount - 1);
         }
      });
   }

   private AdapterView.OnItemClickListener createOnItemClickListener()
   {
      return new AdapterView.OnItemClickListener()
      {
         @Override
         public void onItemClick(AdapterView<?> parent, View v, int position, long id)
         {
            if (getActivity() == null)
               return; // ignore spurious click at activity shutdown

            onListItemClick(listView, v, position, id);
         }

      };
   }

   private SwipeRefreshLayout.OnRefreshListener createRefreshListener()
   {
      return new SwipeRefreshLayout.OnRefreshListener()
      {
         @Override
         public void onRefresh()
         {
            MMLog.d("refresh swipe");

            // The spinner is hidden at once instead of after the refresh ends, and the refresh is
            // requested for the Explorer's current tab, which need not be theId.
            hideRefreshSpinner();

            FragmentActivity fragmentActivity = getActivity();
            if (fragmentActivity != null)
            {
               // Only an Explorer host supplies a current tab id; any other host, or a detached
               // fragment, triggers no refresh.
               if (fragmentActivity instanceof Explorer)
               {
                  Explorer explorer = (Explorer) fragmentActivity;
                  theInterface.onClickRefresh(explorer.theCurrentTabId);
               }
            }
         }
      };
   }

   private void addMenuItem(ContextMenu menu, int menuItem)
   {
      // The group id is theId so onContextItemSelected can drop items meant for another tab's
      // menu; menuItem serves both as the item id and as the index into the title array.
      menu.add(theId, menuItem, 0, theCallaTo.getDocumentMenuItems()[menuItem]);
   }

   @Override
   public void onCreate(Bundle savedInstanceState)
   {
      super.onCreate(savedInstanceState);
      final Bundle args = getArguments();
      // getArguments must hold a bundle with the id; a null bundle throws a NullPointerException
      // here.
      theId = args.getInt(CallaTo.NO_RES("id"));
      // The list starts without a loading item, so the flag starts false.
      theLoading = false;
   }

   @Override
   public void onResume()
   {
      super.onResume();
      MMLog.i("[ContentList " + hashCode() + "] -------- on resume:  tab id " + theId + " explorer " + getActivity().hashCode());

      // Adds the tab's info item only if the list is empty or its head is null, since
      // maybeInsertInfoItem leaves any other head alone.
      maybeInsertInfoItem();

      // The cast assumes the host activity is an Explorer.
      theCallaTo.getActivityManager().onResumeExplorerTab(theId, this, (Explorer) getActivity());
   }

   public void checkInsertAd(boolean check)
   {
      // Insert the ad item, or update it when it is already shown.
      int type = Explorer.TabItemEvent.EVENT_INSERT;

      // An empty display-ad string means no ad, so nothing is inserted or updated.
      if (theCallaTo.getDisplayAd().length() == 0)
         return;

      int position = getAdDisplayPosition();
      if (position != -1)
      {
         // An ad already shown is replaced in place (type 1 update) only when check is true;
         // without an ad it goes first, where getAdDisplayPosition finds it (tab 0 has no info
         // item).
         if (check == false)
            return;

         // handleItemEvent passes false, so inserting documents never rebuilds a shown ad;
         // onUpdateAd passes true to refresh it.
         type = Explorer.TabItemEvent.EVENT_UPDATE;
      }
      else
      {
         position = 0;
      }

      // itemEvent does not notify the adapter; handleItemEvent and onUpdateAd call
      // notifyDataSetChanged afterwards.
      itemEvent(position, type, new Circuit(Circuit.ITEM_TYPE_AD));
   }

   public void checkDeleteAd(boolean checkDocSize)
   {
      int position = getAdDisplayPosition();
      if (position == -1)
         return;

      // With checkDocSize the ad is removed only when nothing follows it: an ad at 1 in a list of
      // 2 is removed, in a list of 3 it stays; handleItemEvent has already removed the loading
      // row, so that row is not counted.
      if (checkDocSize == true)
      {
         if (theCircuits.size() > position + 1)
            return;
      }

      itemEvent(position, Explorer.TabItemEvent.EVENT_DELETE, null);
   }

   // Item type 1 is the ad item, shown at position 0 or 1.
   public int getAdDisplayPosition()
   {
      // Only the first two positions are checked, null entries are skipped, and -1 means no ad.
      if (theCircuits.size() > 0)
      {
         if (theCircuits.get(0) != null)
            if (theCircuits.get(0).getItemType() == Circuit.ITEM_TYPE_AD)
               return 0;
      }

      if (theCircuits.size() > 1)
      {
         if (theCircuits.get(1) != null)
            if (theCircuits.get(1).getItemType() == Circuit.ITEM_TYPE_AD)
               return 1;
      }

      return -1;
   }

   public int getInfoItemType()
   {
      // Each of these three tabs has its own info item; any other tab id gets ITEM_TYPE_NONE and
      // no info item is managed.
      if (theId == Explorer.EXPLORER_TAB_CIRCUITS)
      {
         return Circuit.ITEM_TYPE_NEW_CIRCUIT;
      }
      else if (theId == Explorer.EXPLORER_TAB_BOOKMARKS)
      {
         return Circuit.ITEM_TYPE_NO_BOOKMARKS_INFO;
      }
      else if (theId == Explorer.EXPLORER_TAB_TRASH)
      {
         return Circuit.ITEM_TYPE_NO_TRASH_INFO;
      }

      return Circuit.ITEM_TYPE_NONE;
   }

   public void maybeInsertInfoItem()
   {
      int type = getInfoItemType();
      if (type == Circuit.ITEM_TYPE_NONE)
         return;

      // A non-null head of a different type means real content, so nothing is added; a head of
      // this type is caught by isInfoItemDisplayed, so only an empty list or a null head leads to
      // an insert.
      if (!theCircuits.isEmpty() && theCircuits.get(0) != null)
         if (theCircuits.get(0).getItemType() != type)
            return;

      if (!isInfoItemDisplayed(type))
      {
         final int position = 0;
         final int eventType = Explorer.TabItemEvent.EVENT_INSERT;
         final Circuit doc = new Circuit(type);
         itemEvent(position, eventType, doc);
      }
   }

   public boolean isInfoItemDisplayed(int type)
   {
      // True only when element 0 exists, is non-null and has the given type.
      return !theCircuits.isEmpty() &&
              theCircuits.get(0) != null &&
              theCircuits.get(0).getItemType() == type;
   }

   public void maybeDeleteInfoItem()
   {
      int type = getInfoItemType();
      if (type == Circuit.ITEM_TYPE_NONE)
         return;

      // Only position 0 is ever removed, matching where maybeInsertInfoItem puts the item.
      if (isInfoItemDisplayed (type))
         itemEvent(0, Explorer.TabItemEvent.EVENT_DELETE, null);
   }

   private void hideRefreshSpinner()
   {
      // Once the fragment is detached the view is not touched.
      if (getActivity() == null)
         return;

      if (swipeContainer != null)
         swipeContainer.setRefreshing(false);
   }

   private void hideRefreshSpinnerDelayed()
   {
      // A no-argument Handler posts to the calling thread's Looper, so this must be called on a
      // thread that has one.
      final Handler handler = new Handler();
      final Runnable runnable = new Runnable()
      {
         @Override
         public void run()
         {
            // The fragment may have been detached during the 2.5 second wait, so this check is
            // repeated here.
            if (getActivity() == null)
               return;

            if (swipeContainer != null)
               swipeContainer.setRefreshing(false);
         }
      };

      final long delay = 2500L;
      handler.postDelayed(runnable, delay);
   }

   // Event types 0-3 change the list; 4 starts loading, 5 and 6 end it.
   public void handleItemEvent(int eventPosition, int eventType,  Circuit document)
   {
      // The loading state is saved and the trailing loading row removed first, so that row neither
      // shifts positions nor counts as content; it is restored further on.
      boolean showingRefresh = theLoading;

      setLoading(false);

      if (eventType == Explorer.TabItemEvent.EVENT_INSERT)
      {
         // The info item is removed before an insert so the new document takes index 0, and on the
         // examples tab the ad is placed first if it is missing.
         maybeDeleteInfoItem();

         if (theId == Explorer.EXPLORER_TAB_EXAMPLES)
         {
            checkInsertAd(false);
         }
      }

      if (eventType == Explorer.TabItemEvent.EVENT_INSERT ||
          eventType == Explorer.TabItemEvent.EVENT_DELETE ||
          eventType == Explorer.TabItemEvent.EVENT_UPDATE)
      {
         // Event positions count only documents, so they are shifted past the ad: with the ad at
         // 0, position 2 becomes 3; with the ad at 1, it becomes 4.
         int position = getAdDisplayPosition();
         if (position != -1)
         {
            eventPosition = eventPosition + position + 1;
         }
      }

      // Clear events empty the list here, while loading, waiting and done events match no branch
      // of itemEvent.
      itemEvent(eventPosition, eventType, document);

      if (eventType == Explorer.TabItemEvent.EVENT_DELETE)
      {
         // A delete that empties the list brings the info item back, and on the examples tab the
         // ad is dropped once nothing follows it.
         maybeInsertInfoItem();

         if (theId == Explorer.EXPLORER_TAB_EXAMPLES)
         {
            checkDeleteAd(true);
         }
      }

      // The loading row is appended again at the end if it was shown before.
      setLoading(showingRefresh);

      // Loading, waiting and done events override the restored state: loading shows the row, the
      // other two remove it.
      if (eventType == Explorer.TabItemEvent.EVENT_LOADING)
      {
         MMLog.i("[ContentList] status:  loading");
         setLoading(true);
      }
      else if (eventType == Explorer.TabItemEvent.EVENT_WAITING ||
               eventType == Explorer.TabItemEvent.EVENT_DONE)
      {
         MMLog.i("[ContentList] status:  done");
         setLoading(false);
      }

      theAdapter.notifyDataSetChanged();
   }

   // Event types: 0 insert, 1 update, 2 remove, 3 clear.
   private void itemEvent(int position, int eventType,
                          Circuit doc)
   {
      if (eventType == Explorer.TabItemEvent.EVENT_INSERT)
      {
         // Only the upper bound is checked, and out-of-range positions are skipped silently:
         // insert accepts 0 to size, so with 3 items position 3 appends and 4 is ignored, while
         // update and delete need a position below size.
         if (position < theCircuits.size() + 1)
         {
            MMLog.i("[ContentList] document inserted:  tab id " + theId + "  item id " + position);

            // Only circuit items get a bitmap before they are stored; info, ad and loading items
            // get none.
            if (doc.getItemType() == Circuit.ITEM_TYPE_CIRCUIT)
               doc.createBitmap(theCallaTo);

            theCircuits.add(position, doc);
         }
      }
      else if (eventType == Explorer.TabItemEvent.EVENT_UPDATE)
      {
         if (position < theCircuits.size())
         {
            if (doc.getItemType() == Circuit.ITEM_TYPE_CIRCUIT)
               doc.createBitmap(theCallaTo);

            theCircuits.set(position, doc);
            MMLog.i("[ContentList] document updated:  tab id " + theId + "  item id " + position + "  lid " + doc.theLocalId);
         }
      }
      else if (eventType == Explorer.TabItemEvent.EVENT_DELETE)
      {
         if (position < theCircuits.size())
         {
            MMLog.i("[ContentList] document removed:  tab id " + theId + "  item id " + position + "  lid " + theCircuits.get(position).theLocalId);
            // Delete ignores doc, so callers pass null.
            theCircuits.remove(position);
         }
      }
      else if (eventType == Explorer.TabItemEvent.EVENT_CLEAR)
      {
         MMLog.i("[ContentList] cleared:  tab id " + theId);

         // The info item is put back after clearing, because on an empty list maybeInsertInfoItem
         // always adds it for tabs that have one; the ad is not added back here.
         theCircuits.clear();
         maybeInsertInfoItem();
      }
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
   {
      Activity explorerActivity = getActivity();

      MMLog.i("[ContentList " + hashCode() + "] -------- on create:  tab id " + theId + " explorer " + explorerActivity.hashCode());

      final View view = inflater.inflate(R.layout.fragment_content_list, null);

      final Bundle args = getArguments();
      args.getInt(TAB_TYPE);

      theCallaTo = (CallaTo) explorerActivity.getApplication();

      theInterface = theCallaTo.getInterface();

      // A new list is made each time the view is created, so items from an earlier view are not
      // kept.
      theCircuits = new ArrayList<>();
      // The adapter reads theCircuits directly, so list changes appear after notifyDataSetChanged.
      theAdapter = new CircuitAdapter(explorerActivity, R.layout.circuit_view, theCircuits, this, theCallaTo);

      listView = (ListView)view.findViewById(R.id.list_view);
      listView.setAdapter(theAdapter);
      listView.setOnItemClickListener(createOnItemClickListener());

      getListView().setDivider(null);

      setOnScrollListener();

      // A long press opens the context menu built in onCreateContextMenu.
      registerForContextMenu(getListView());

      swipeContainer = (SwipeRefreshLayout)view.findViewById(R.id.swipe_container);
      swipeContainer.setOnRefreshListener(createRefreshListener());

      MMLog.d("activity manager: " + theCallaTo.getActivityManager());

      // The tab is registered only after the list, adapter and listeners exist, so events it
      // causes can be applied.
      theCallaTo.getActivityManager().onCreateExplorerTab(theId, this, (Explorer)explorerActivity);

      return view;
   }

   @Override
   public void onActivityCreated(Bundle savedInstanceState)
   {
      super.onActivityCreated(savedInstanceState);
   }

   @Override
   public void onDestroy()
   {
      super.onDestroy();
      MMLog.i("[ContentList " + hashCode() + "] -------- on destroy:  tab id " + theId + " explorer " + getActivity().hashCode());
   }

   public void onUpdateAd()
   {
      // Ads are managed only on the examples tab.
      if (theId != Explorer.EXPLORER_TAB_EXAMPLES)
         return;

      // An empty ad string removes the ad whatever follows it; otherwise the ad is inserted or
      // rebuilt in place.
      if (theCallaTo.getDisplayAd().length() == 0)
         checkDeleteAd(false);
      else
         checkInsertAd(true);

      theAdapter.notifyDataSetChanged();
   }

   @Override
   public void onPause()
   {
      super.onPause();
      MMLog.i("[ContentList " + hashCode() + "] -------- on pause:  tab id " + theId + " explorer " + getActivity().hashCode());
      theCallaTo.getActivityManager().onPauseExplorerTab(theId, this);
   }

   public void onOffsetChanged (AppBarLayout appBarLayout, int verticalOffset)
   {
      // Swipe refresh works only while the app bar is fully expanded (offset 0); any other offset
      // turns it off.
      if (verticalOffset == 0)
         swipeContainer.setEnabled(true);
      else
         swipeContainer.setEnabled(false);
   }

   private void displayFullAd()
   {
      Intent intent = new Intent(Intent.ACTION_VIEW);
      // startActivity throws ActivityNotFoundException if no app can handle this ACTION_VIEW URI.
      intent.setData(Uri.parse(theCallaTo.getString(R.string.market_app_url_circuit_jam)));
      startActivity(intent);
   }

   public void onClickDocument(int position)
   {
      // position indexes theCircuits directly, ad and info rows included; loading and info rows
      // ignore the click.
      if (theCircuits.get(position).getItemType() == Circuit.ITEM_TYPE_LOADING ||
             theCircuits.get(position).getItemType() == Circuit.ITEM_TYPE_NO_BOOKMARKS_INFO ||
             theCircuits.get(position).getItemType() == Circuit.ITEM_TYPE_NO_TRASH_INFO)
         {
            return;
         }

         if (theCircuits.get(position).getItemType() == Circuit.ITEM_TYPE_AD)
         {
            displayFullAd();
         }
         else if (theCircuits.get(position).getItemType() == Circuit.ITEM_TYPE_NEW_CIRCUIT)
         {
            theInterface.onClickNewDocument(DeepAnalytics.getExplorerTabCategory(theId));
         }
         else
         {
            final String localId = theCircuits.get(position).theLocalId;
            final String globalId = theCircuits.get(position).theGlobalId;
            MMLog.i("[ContentList] clicked item:  position " + position + "  gid: " + globalId + ", lid: " + localId);
            // Unlike a row click, which opens details through onListItemClick, this path calls
            // onClickDocument.
            theInterface.onClickDocument(theId, globalId, localId);
         }
      }

      public void onClickUser(int position)
      {
         final String username = theCircuits.get(position).theUsername;

         MMLog.i("[ContentList] clicked user:  " + username);

         // Sends the username of the item at that row, with the tab's analytics category.
         theInterface.onClickUser(username, DeepAnalytics.getExplorerTabCategory(theId));
      }

      public void onClickMenu(int position)
      {
         // Makes onCreateContextMenu keep the row picked here rather than the row under a long
         // press.
         theCalledFromMenuView = true;

         theSelectedCircuit = theCircuits.get(position);

         MMLog.i("[ContentList] clicked menu:  position " + position);

         getActivity().openContextMenu(getListView());
      }

      public void onListItemClick(ListView l, View v, int position, long id)
      {
      if (theCircuits.get(position).getItemType() == Circuit.ITEM_TYPE_LOADING ||
             theCircuits.get(position).getItemType() == Circuit.ITEM_TYPE_NO_BOOKMARKS_INFO ||
             theCircuits.get(position).getItemType() == Circuit.ITEM_TYPE_NO_TRASH_INFO)
         {
            // Ignore clicks on the loading view and info items
            return;
         }

         if (theCircuits.get(position).getItemType() == Circuit.ITEM_TYPE_AD)
         {
            displayFullAd();
         }
         else if (theCircuits.get(position).getItemType() == Circuit.ITEM_TYPE_NEW_CIRCUIT)
         {
            theInterface.onClickNewDocument(DeepAnalytics.getExplorerTabCategory(theId));
         }
         else
         {
            final String localId = theCircuits.get(position).theLocalId;
            final String globalId = theCircuits.get(position).theGlobalId;
            MMLog.i("[ContentList] clicked details:  position " + position + "  gid " + globalId  + "  lid " + localId);
            // A plain row click opens details; document opening goes through onClickDocument.
            theInterface.onClickDetails(theId, globalId, localId);
         }
      }

      public void setLoading(boolean loading)
      {
         // Does nothing if the state is unchanged, so there is never more than one loading row.
         if (theLoading == loading)
            return;

         if (loading == true)
         {
            Circuit loadingItem = new Circuit(Circuit.ITEM_TYPE_LOADING);
            theCircuits.add(loadingItem);
         }
         else
         {
            // Removes the last element on the assumption that it is the loading row added earlier;
            // anything appended after it must go through handleItemEvent, which removes that row
            // first.
            theCircuits.remove(theCircuits.size() - 1);
         }

         theLoading = loading;
      }

      @Override
      public boolean onContextItemSelected(MenuItem item)
      {
         // Do not handle this call if it is not for this fragment's tab.
         if (item.getGroupId() != theId)
            return false;

         final int itemId = item.getItemId();
         MMLog.i("[ContentList] menu clicked:  tab id " + theId + "  item " + item.getTitle() + " (" + itemId + ") " +
                 CallaTo.NO_RES(" globalId: ") + theSelectedCircuit.theGlobalId +
                 CallaTo.NO_RES(" localId: ") + theSelectedCircuit.theLocalId +
                 CallaTo.NO_RES(" bookmarkId: ") + theSelectedCircuit.theBookmarkId);

         // A null bookmark id is only logged; it is still sent to the Interface.
         if (theSelectedCircuit.theBookmarkId == null)
         {
            MMLog.i("bookmark id is null");
         }

         theInterface.onClickExplorerMenuItem(theId, itemId, theSelectedCircuit.theGlobalId, theSelectedCircuit.theLocalId, theSelectedCircuit.theBookmarkId);
         // The selection is cleared once dispatched, so a later menu must pick a row again.
         theSelectedCircuit = null;

         return true;
      }

      @Override
      public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo)
      {
         super.onCreateContextMenu(menu, v, menuInfo);

         if (theCalledFromMenuView == false)
         {
            try
            {
               // On a long press the selection is the adapter row under the press; a menuInfo that
               // is not an AdapterContextMenuInfo ends the method with no items.
               final AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) menuInfo;
               if (info != null)
               {
                  theSelectedCircuit = theAdapter.getItem(info.position);
               }
            }
            catch (ClassCastException e)
            {
               return;
            }
         }

         // Reset on every menu creation so the next long press reads its own row.
         theCalledFromMenuView = false;

         if (theSelectedCircuit == null)
         {
            return;
         }

         // An item with no menu item ids gets an empty menu.
         if (theSelectedCircuit.theMenuItems == null)
         {
            return;
         }

         for (int i = 0; i < theSelectedCircuit.theMenuItems.length; i++)
         {
            MMLog.i("Adding menu item " + theSelectedCircuit.theMenuItems[i]);
            // Each entry is both the item id and the index of its title in getDocumentMenuItems.
            addMenuItem(menu, theSelectedCircuit.theMenuItems[i]);
         }
      }
   }
