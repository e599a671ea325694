/*
 * Main browsing activity: a ViewPager of ContentList pages driven by action bar tabs, with a
 * search field and a sort spinner in the action bar that filter the cloud tab. TabsAdapter keeps
 * the pager, the tabs and this activity in step: selecting either a tab or a page ends in
 * onTabSelected, which records the current tab and shows or hides search and sort. Live page
 * fragments are cached by tab id as they attach and dropped as the pager destroys them. A search
 * passed to requestSearch waits until both onResume and the options menu have run, then search()
 * applies it once. User actions go out through theInterface and the application's activity
 * manager.
 */
package com.qualenia;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.net.MailTo;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.actionbarsherlock.internal.widget.IcsAdapterView;
import com.actionbarsherlock.internal.widget.IcsSpinner;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.actionbarsherlock.widget.SearchView;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

public class Explorer extends BaseActivity {
    // Public static data
    public static final int CLOUD_TAB = 1;

    // Private data
    private final Vector<Fragment> theFragments = new Vector<Fragment>();
    private ViewPager theViewPager;
    private TabsAdapter theTabsAdapter;
    /**
     * Position of the tab last reported by onTabSelected; showTab compares against it, so it must
     * follow the action bar selection.
     */
    private int theCurrentTabId = 0;

    private MenuItem theMenuItemSignedIn;
    private MenuItem theMenuItemSeePlans;
    private MenuItem theMenuItemRefresh;
    private MenuItem theMenuItemNewDocument;
    private MenuItem theMenuItemSearch;
    private MenuItem theMenuItemSort;
    private SearchView theSearchView;
    private IcsSpinner theSortSpinner;

    /**
     * Active cloud filter text, empty for no filter; it is kept after leaving the cloud tab so
     * that returning there can reopen the search field with it.
     */
    private String theQuery = CallaTo.EMPTY_RES;
    /**
     * Sort order as a sort spinner position: 0 for the first entry and 1 for the second, in the
     * order setupSortView builds the list.
     */
    private int theSortOrder = 0;
    @SuppressWarnings("unused")
    private int thePrevSortOrder = 0;

    /**
     * One-shot flag set by the search menu item; the next onTabSelected passes it to
     * setSearchEnabled and then clears it.
     */
    private boolean theShowSearchKeyboard = false;

    /**
     * Set by requestSearch and cleared by search, so a pending search runs once even though search
     * is called from both onResume and onCreateOptionsMenu.
     */
    private boolean theSearchRequested = false;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MMLog.i("[Explorer " + hashCode() + "] -------- on create");
        // Keeps the soft keyboard hidden when the window first appears, so it only shows once the
        // user focuses the search field.
        setupWindow();

        theViewPager = new ViewPager(this);
        // The pager needs a view id because the fragment adapter adds its pages to the container
        // by that id.
        theViewPager.setId(100);
        // Keeps one page alive on each side of the current one; pages further away are destroyed,
        // and TabsAdapter.destroyItem then clears their cache slot.
        theViewPager.setOffscreenPageLimit(1);
        setContentView(theViewPager);

        final ActionBar bar = getSupportActionBar();
        bar.setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);
        bar.setDisplayShowTitleEnabled(true);
        bar.setDisplayShowHomeEnabled(true);
        bar.setTitle(CallaTo.NO_RES("CallaTo"));

        // The tile image repeats horizontally only, across the width of the action bar.
        BitmapDrawable bg = new BitmapDrawable(getResources(), BitmapFactory.decodeResource(getResources(), R.drawable.tile));
        bg.setTileModeX(Shader.TileMode.REPEAT);
        bar.setBackgroundDrawable(bg);

        // The adapter constructor installs itself as the pager's adapter and page listener, so no
        // further wiring is needed here.
        theTabsAdapter = new TabsAdapter(this, theViewPager, this);

        // Runs after theTabsAdapter exists, so addTab can be called from this point on.
        getCallaTo().getActivityManager().onCreateExplorer(this);
    }

    /**
     * Tabs are appended in call order, so the id given should equal the new tab's position,
     * because onTabSelected reports positions and destroyItem clears cache slots by position. The
     * id goes into the fragment arguments and onAttachFragment reads it back.
     */
    public void addTab(int id, String label) {
        MMLog.i("[Explorer " + hashCode() + "] add tab:  id " + id + "  label " + label);
        Bundle bundle = new Bundle();
        bundle.putInt(CallaTo.NO_RES("id"), id);
        theTabsAdapter.addTab(label, ContentList.class, bundle);
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        // Expects every attached fragment to be a ContentList built by TabsAdapter.getItem, whose
        // arguments carry the id that addTab put there.
        int id = ((ContentList)fragment).getArguments().getInt(CallaTo.NO_RES("id"));
        cacheFragment(id, fragment);
    }

    /**
     * Grows the cache with null slots up to the id before storing. For example, with size 1 and id
     * 3, slots 1 to 3 are added and then slot 3 is set. Passing null empties a slot.
     */
    public void cacheFragment(int id, Fragment fragment) {
        while (theFragments.size() <= id) {
            theFragments.add(null);
        }
        theFragments.set(id, fragment);
    }

    /**
     * Returns null both for ids past the end of the cache and for pages the pager has destroyed or
     * not yet built.
     */
    public Fragment getFragment(int tabId) {
        return (tabId >= theFragments.size() ? null : theFragments.get(tabId));
    }

    public void showTab(int tabId) {
        // Selecting a tab goes through TabsAdapter.onTabSelected, which moves the pager and calls
        // back into onTabSelected here to update theCurrentTabId.
        if (theCurrentTabId != tabId) {
            final ActionBar bar = getSupportActionBar();
            ActionBar.Tab tab = bar.getTabAt(tabId);
            bar.selectTab(tab);
        }
    }

    public void showDetails() {
        Intent intent = new Intent(this, Details.class);
        startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        MMLog.i("[Explorer " + hashCode() + "] -------- on resume");
        getCallaTo().getActivityManager().onResumeExplorer(this);
        updateSignedIn();
        updateSeePlans();
        updateSyncState();
        // Does nothing if no search is pending or the menu is not built yet; in the second case
        // onCreateOptionsMenu calls search again.
        search();
    }

    @Override
    public void onPause() {
        super.onPause();
        MMLog.i("[Explorer " + hashCode() + "] -------- on pause");
        getCallaTo().getActivityManager().onPauseExplorer(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        MMLog.i("[Explorer " + hashCode() + "] -------- on destroy");
    }

    private void setupWindow() {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)  {
        boolean result = false;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The back key is always consumed here and never reaches the default back handling.
            theInterface.onClickLeaveExplorer();
            result = true;
        }
        else {
            result = super.onKeyDown(keyCode, event);
        }
        return result;
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getSupportMenuInflater().inflate(R.menu.explorer_menu, menu);
        MMLog.e("SEARCH MENU: on create");
        theMenuItemSignedIn = menu.findItem(R.id.menu_item_sign_in);
        theMenuItemSeePlans = menu.findItem(R.id.menu_item_see_plans);
        theMenuItemRefresh = menu.findItem(R.id.menu_item_refresh);
        theMenuItemSearch = menu.findItem(R.id.menu_item_search);
        theMenuItemSort = menu.findItem(R.id.menu_item_sort_order);
        theMenuItemNewDocument = menu.findItem(R.id.menu_item_new_document);



        // Setup up the refresh menu item
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The refresh item shows this custom ImageView as its action view instead of a plain icon.
        ImageView imageView = (ImageView) inflater.inflate(R.layout.action_refresh, null);
        theMenuItemRefresh.setActionView(imageView);

        // Setup up the search menu item
        theSearchView = (SearchView) theMenuItemSearch.getActionView();

        // Setup up the sort spinner
        theSortSpinner = (IcsSpinner) theMenuItemSort.getActionView();

        // Both need theSearchView and theSortSpinner, which are read from the menu just above.
        setupSearchView();
        setupSortView();

        // Sort is only shown on the Cloud Circuits tab
        setSearchVisibility(false, theCurrentTabId == CLOUD_TAB, theQuery);

        // Setup custom views
        updateSignedIn();
        // These also ran in onResume, but did nothing there while the menu items were still null;
        // calling them now fills in the fresh items.
        updateSeePlans();
        updateSyncState();
        search();


        return true;
    }


    private void setSearchVisibility(boolean isSearchVisible, boolean isSortVisible, String query) {
        // The menu items are null until onCreateOptionsMenu runs, so calls from earlier tab
        // selections are ignored.
        if (theMenuItemSearch == null) return;

        // menu action
        if (isSearchVisible != theMenuItemSearch.isActionViewExpanded()) {
            // Expanding or collapsing only on a real change keeps the expand listener from firing
            // again; otherwise a collapse on the cloud tab with a query would send an empty
            // filter.
            if (isSearchVisible) {
                MMLog.i("SEARCH set visibility expand");
                theMenuItemSearch.expandActionView();
                theSearchView.setQuery(query, false);
            }
            else {
                MMLog.i("SEARCH set visibility collapse");
                theMenuItemSearch.collapseActionView();
            }
        }

        // menu sort
        if (isSortVisible) {
            // While the sort spinner is shown, the new document item drops to if-room so the
            // action bar has space for the spinner.
            theSortSpinner.setVisibility(View.VISIBLE);
            theMenuItemSort.setVisible(true);
            theMenuItemNewDocument.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);;
        }
        else {
            theSortSpinner.setVisibility(View.GONE);
            theMenuItemSort.setVisible(false);
            theMenuItemNewDocument.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        }
    }

    private void setupSearchView() {
        boolean alwaysExpanded = false;
        if (alwaysExpanded) {
            theSearchView.setIconifiedByDefault(false);
        }
        else {
            // Marks the search item as a collapsible action view, which is what makes the expand
            // listener below fire.
            theMenuItemSearch.setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_IF_ROOM | MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);
        }

        theSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                MMLog.i("SEARCH submit: \"" + query + "\"");
                onClickTabFilter(query, theSortOrder);
                // Returning false lets the SearchView go on with its own default submit handling
                // after the filter has been sent.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                MMLog.i("SEARCH change: \"" + newText + "\"");
                return false;
            }
        });

        theMenuItemSearch.setOnActionExpandListener(new MenuItem.OnActionExpandListener() {
            @Override
            public boolean onMenuItemActionCollapse(MenuItem item) {
                MMLog.i("SEARCH on collapse: tab " + theCurrentTabId);
                // Collapsing on the cloud tab with a non-empty query clears the filter by sending
                // an empty query; collapsing elsewhere, or with no query, sends nothing.
                if (theCurrentTabId == CLOUD_TAB  && theQuery.length() != 0) {
                    onClickTabFilter(CallaTo.EMPTY_RES, theSortOrder);
                }
                // Re-enables the item that onClickTabFilter disabled, so the search can be opened
                // again.
                setSearchEnabled(true);
                return true;
            }

            @Override
            public boolean onMenuItemActionExpand(MenuItem item) {
                MMLog.i("SEARCH on expand");
                return true;
            }
        });
    }

    private void setupSortView() {
        // The list order fixes the meaning of theSortOrder: position 0 is the first entry and
        // position 1 the second.
        List<String> list = new ArrayList<String>();
        list.add(theCallaTo.OS_RES("Recent"));
        list.add(theCallaTo.OS_RES("Popular"));
        Context context = getSupportActionBar().getThemedContext();
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(context,
                R.layout.sherlock_spinner_item, list);
        adapter.setDropDownViewResource(R.layout.sherlock_spinner_dropdown_item);
        theSortSpinner.setAdapter(adapter);
        theSortSpinner.setOnItemSelectedListener(new IcsAdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(IcsAdapterView<?> parent, View view, int position, long id) {
                MMLog.i("Spinner: on item selected " + position);
                // Ignores selections equal to the current order, such as the one caused when
                // search() calls setSelection with the order requestSearch already stored. For
                // example, with order 0, picking position 1 sends the current query with order 1.
                if (theSortOrder != position) {
                    onClickTabFilter(theQuery, position);
                }
            }

            @Override
            public void onNothingSelected(IcsAdapterView<?> parent) {
                MMLog.i("Spinner: on nothing selected");
            }
        });
    }

    private void setSearchEnabled(boolean isEnabled) {
        if (theSearchView != null) {
            if (isEnabled) {
                theMenuItemSearch.setEnabled(true);
            }
            else {
                // Disabling applies only while the field is expanded: focus is cleared first so
                // the keyboard goes away, then the item stays greyed out until a collapse or a tab
                // change enables it again.
                if (theMenuItemSearch.isActionViewExpanded()) {
                    theSearchView.clearFocus();
                    theMenuItemSearch.setEnabled(false);
                }
            }
        }
    }

    public void onTabSelected(int id) {
        MMLog.i("tab selected: " + id);
        theCurrentTabId = id;
        // For example, returning to the cloud tab with the query "abc" reopens the search field
        // with "abc"; with an empty query, or on any other tab, search is collapsed.
        boolean searchVisible = (theQuery.length() != 0 && theCurrentTabId == CLOUD_TAB);
        setSearchVisibility(searchVisible, (theCurrentTabId == CLOUD_TAB),theQuery);
        // This enables the item only right after the search menu item was tapped; otherwise the
        // call can only disable an expanded field.
        setSearchEnabled(theShowSearchKeyboard);
        theShowSearchKeyboard = false;
    }

    private void onClickTabFilter(String query, int order) {
        // Stores the filter first so that later tab changes and collapses see it, then always
        // sends it for the cloud tab, whichever tab is showing.
        theQuery = query;
        theSortOrder = order;
        setSearchEnabled(false);
        theInterface.onClickTabFilter(CLOUD_TAB, theQuery, theSortOrder);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        boolean result = false;
        MMLog.d("menu item clicked");

        switch (menuItem.getItemId()) {
            case R.id.menu_item_refresh:
                MMLog.d("refresh clicked");
                theInterface.onClickRefresh(theCurrentTabId);
                result = true;
                break;
            case R.id.menu_item_search:
                MMLog.i("SEARCH on options item selected");
                // The flag makes the tab change that follows enable the search item.
                theShowSearchKeyboard = true;
                showTab(CLOUD_TAB);
                result = true;
                break;
            case R.id.menu_item_new_document:
                theInterface.onClickNewDocument();
                result = true;
                break;
            case R.id.menu_item_settings:
                Intent intent = new Intent(getBaseContext(), Preferences.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
                startActivity(intent);
                result = true;
                break;

            case R.id.menu_item_sign_in:
                if (getCallaTo().isSignedIn()) {
                    Intent intent2 = new Intent(this, Profile.class);
                    startActivity(intent2);
                } else {
                    // Signed-in users see their profile. Otherwise the paid app type gets the
                    // combined register and sign-in dialog, and every other type gets the plain
                    // sign-in.
                    if (getCallaTo().getAppType() == CallaTo.APP_GOOGLE_PAID) {
                        theInterface.onClickShowRegisterSignInDialog();
                    }
                    else {
                        theInterface.onClickShowSignIn();
                    }
                }
                result = true;
                break;

            case R.id.menu_item_see_plans:
                theInterface.onClickSeePlansFromMainGUI();
                result = true;
                break;

            default:
                result = super.onOptionsItemSelected(menuItem);
        }

        return result;
    }

    public void requestSearch(String query, int sortOrder) {
        // Only records the request; search() applies it once the activity is resumed and the menu
        // exists.
        theSearchRequested = true;
        theQuery = query;
        theSortOrder = sortOrder;
    }

    public void search() {
        if (!theSearchRequested || theSearchView == null) return;
        theSearchRequested = false;

        // Order matters here. The tab switch sets theCurrentTabId and the search visibility first,
        // then the field and the spinner are filled, and onClickTabFilter sends the filter last.
        // Setting the spinner to the stored order sends no second filter, because the spinner
        // listener skips unchanged orders.
        showTab(CLOUD_TAB);
        setSearchVisibility(true, true, theQuery);

        theSearchView.setQuery(theQuery, false);
        theSortSpinner.setSelection(theSortOrder);
        onClickTabFilter(theQuery, theSortOrder);
    }

    public void updateSignedIn() {
        if (theMenuItemSignedIn != null) {
            // The item is shown either way; only its title changes, between the user name and the
            // sign-in label.
            if (getCallaTo().isSignedIn()) {
                theMenuItemSignedIn.setVisible(true);
                theMenuItemSignedIn.setTitle(getCallaTo().getUsername());
            }
            else {
                theMenuItemSignedIn.setVisible(true);
                theMenuItemSignedIn.setTitle(theCallaTo.OS_RES("Sign in"));
            }
        }
    }

    public void updateSeePlans() {
        if (theMenuItemSeePlans != null) {
            // Privilege values 4, 2 and 0 hide the plans item, and every other value shows it.
            if (getCallaTo().getPrivileges() == 4 ||
                    getCallaTo().getPrivileges() == 2 ||
                    getCallaTo().getPrivileges() == 0) {
                theMenuItemSeePlans.setVisible(false);
            }
            else {
                theMenuItemSeePlans.setVisible(true);
            }
        }
    }

    public void updateSyncState() {
        // Called from onResume and onCreateOptionsMenu; before the menu exists, theMenuItemRefresh
        // is still null when it is passed here.
        theCallaTo.setRefreshMenuItemStyle(theMenuItemRefresh);
    }

    public void showWebDialog() {
        final Dialog dialog = new Dialog(this, R.style.ThemeWebDialog);
        dialog.setContentView(R.layout.dialog_web);

        WebView webView = (WebView) dialog.findViewById(R.id.dialogWebView);
        webView.loadUrl(CallaTo.NO_RES("http://www.sample-vendor.example"));
        final String linkPrefixGooglePlay = CallaTo.NO_RES("https://play.google.com/store/apps/details?id=");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true keeps the WebView from loading the link itself, so links matched
                // below are handled outside the dialog; returning false lets the page load in
                // place.
                if (url != null) {
                    if (url.startsWith(linkPrefixGooglePlay)) {
                        // For a store link, the text after the prefix is reused as the id with the
                        // market scheme so that the store app opens; if no activity handles that,
                        // the original link goes to the browser instead.
                        String id = url.substring(linkPrefixGooglePlay.length());
                        try {
                            // try to launch Google Play application
                            Intent googlePlayIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(CallaTo.NO_RES("market://details?id=") + id));
                            startActivity(googlePlayIntent);
                        } catch (ActivityNotFoundException anfe) {
                            // fall back to the browser
                            Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                            startActivity(webIntent);
                        }
                        return true;

                    } else if (url.startsWith(CallaTo.NO_RES("http://")) || url.startsWith(CallaTo.NO_RES("https://"))) {
                        // other web links open in the browser
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                        // Any other web link leaves the dialog for an external viewer, so only the
                        // first page, opened by loadUrl, is shown inside the dialog.
                        return true;
                    } else if (url.startsWith(CallaTo.NO_RES("mailto:"))) {
                        // EXTRA_EMAIL and EXTRA_CC take String arrays, so the single values are wrapped.
                        MailTo mt = MailTo.parse(url);
                        Intent i = new Intent(Intent.ACTION_SEND);
                        i.setType(CallaTo.NO_RES("text/plain"));
                        i.putExtra(Intent.EXTRA_EMAIL, new String[]{mt.getTo()});
                        i.putExtra(Intent.EXTRA_SUBJECT, mt.getSubject());
                        i.putExtra(Intent.EXTRA_CC, mt.getCc() == null ? null : new String[]{mt.getCc()});
                        i.putExtra(Intent.EXTRA_TEXT, mt.getBody());
                        startActivity(i);
                        return true;
                    } else if (url.startsWith(CallaTo.NO_RES("close:"))) {
                        // A link with the close scheme lets the page itself dismiss the dialog,
                        // just as the close button does.
                        dialog.dismiss();
                        return true;
                    }
                }
                // Null and unmatched links return false, so the WebView handles them itself.
                return false;
            }
        });

        Button close = (Button) dialog.findViewById(R.id.buttonWebClose);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();


    }


    /**
     * Plain value object naming a tab, an item in that tab and one of the EVENT codes below; its
     * fields are public and mutable.
     */
    public static class TabItemEvent {
        public static final int EVENT_INSERT  = 0;
        public static final int EVENT_UPDATE  = 1;
        public static final int EVENT_DELETE  = 2;
        public static final int EVENT_CLEAR   = 3;
        public static final int EVENT_LOADING = 4;
        public static final int EVENT_WAITING = 5;
        public static final int EVENT_DONE    = 6;

        public int theTabId;
        public int theItemId;
        public int theEventId;
        public TabItemEvent(int tabId, int itemId, int eventId) {
            theTabId = tabId;
            theItemId = itemId;
            theEventId = eventId;
        }
    };


    // =================================================================================================
    public static class TabsAdapter extends FragmentStatePagerAdapter
            implements ViewPager.OnPageChangeListener, ActionBar.TabListener {
        /**
         * The host activity; destroyItem casts it to Explorer, so the adapter works only with an
         * Explorer.
         */
        private final SherlockFragmentActivity theContext;
        /**
         * One entry per tab, indexed by position, which is both the pager page index and the
         * action bar tab index.
         */
        private final Vector<TabInfo> theTabs = new Vector<TabInfo>();
        private final ViewPager theViewPager;
        private Explorer theExplorer;

        static final class TabInfo {
            private final Class<?> theClazz;
            private final Bundle   theArgs;

            TabInfo(Class<?> clazz, Bundle args) {
                theClazz = clazz;
                theArgs = args;
            }
        }

        /**
         * Registering as the pager's adapter and page listener here is what turns swipes into tab
         * changes; tab clicks reach onTabSelected through the listener set in addTab.
         */
        public TabsAdapter(SherlockFragmentActivity activity, ViewPager pager, Explorer explorer) {
            super(activity.getSupportFragmentManager());
            theContext = activity;
            theViewPager = pager;
            theViewPager.setAdapter(this);
            theViewPager.setOnPageChangeListener(this);
            theExplorer = explorer;
        }

        public SherlockFragmentActivity getBarContext() {
            return theContext;
        }

        /**
         * The action bar tab and its TabInfo are added together so that tab indices and theTabs
         * stay aligned; notifyDataSetChanged then lets the pager show the new page.
         */
        public void addTab(CharSequence label, Class<?> clss, Bundle args) {
            ActionBar.Tab tab = theContext.getSupportActionBar().newTab();
            tab.setText(label);
            tab.setTabListener(this);
            theContext.getSupportActionBar().addTab(tab);
            theTabs.add(new TabInfo(clss, args));
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return theTabs.size();
        }

        @Override
        public Fragment getItem(int position) {
            TabInfo info = theTabs.get(position);
            // Builds a fresh fragment from the stored class and arguments whenever the pager needs
            // the page; the arguments carry the tab id that onAttachFragment caches.
            Fragment f = Fragment.instantiate(theContext, info.theClazz.getName(), info.theArgs);
            return f;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Clears the cache slot at this position, which stands for the tab id because ids
            // equal positions.
            super.destroyItem(container, position, object);
            ((Explorer)theContext).cacheFragment(position, null);
        }


        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }

        @Override
        public void onPageSelected(int position) {
            // A swipe selects the matching action bar tab, which in turn calls onTabSelected below
            // and so updates the Explorer.
            theContext.getSupportActionBar().setSelectedNavigationItem(position);
            selectInSpinner(position);
        }

        @Override
        public void onTabSelected(ActionBar.Tab tab, FragmentTransaction ft) {
            // The pager is pointed at the selected tab, and the tab's position is what the
            // Explorer receives as its tab id.
            theViewPager.setCurrentItem(theContext.getSupportActionBar().getSelectedNavigationIndex());
            int id = tab.getPosition();
            theExplorer.onTabSelected(id);
        }

        @Override
        public void onTabUnselected(ActionBar.Tab tab, FragmentTransaction ft) {
        }

        @Override
        public void onTabReselected(ActionBar.Tab tab, FragmentTransaction ft) {
        }

        // Keeps the collapsed tab spinner of the action bar in sync with the pager
        private void selectInSpinner(int position) {
            // Reaches the dropdown through private fields and a method by reflection; every lookup
            // goes by name, so a missing member ends in the catch below.
            try {
                // Get the root view if there is one
                View actionBarView = theContext.findViewById(R.id.abs__action_bar);
                if (actionBarView == null) {
                    // Falls back to the platform's own action bar view id when the library's view
                    // is not found.
                    int actionBarViewId = theContext.getResources().getIdentifier(
                            CallaTo.NO_RES("action_bar"), CallaTo.NO_RES("id"), CallaTo.NO_RES("android"));
                    actionBarView = theContext.findViewById(actionBarViewId);
                }

                // Get the private field mTabScrollView
                Class<?> actionBarViewClass = actionBarView.getClass();
                Field mTabScrollViewField = actionBarViewClass.getDeclaredField(CallaTo.NO_RES("mTabScrollView"));
                mTabScrollViewField.setAccessible(true);
                Object mTabScrollView = mTabScrollViewField.get(actionBarView);
                // If either private field holds null, nothing is selected.
                if (mTabScrollView != null) {
                    // Get the private field mTabSpinner
                    Class<?> mTabScrollViewClass = mTabScrollView.getClass();
                    Field mTabSpinnerField = mTabScrollViewClass.getDeclaredField(CallaTo.NO_RES("mTabSpinner"));
                    mTabSpinnerField.setAccessible(true);
                    Object mTabSpinner = mTabSpinnerField.get(mTabScrollView);
                    if (mTabSpinner != null) {

                        // Call the setSelection method
                        Class<?> tabSpinnerSuperClass = mTabSpinner.getClass().getSuperclass();
                        // setSelection(int, boolean) is looked up on the spinner's superclass,
                        // because getDeclaredMethod only sees methods declared on that exact
                        // class.
                        Method setSelectionMethod = tabSpinnerSuperClass.getDeclaredMethod(CallaTo.NO_RES("setSelection"),
                                new Class[] { int.class, boolean.class });
                        setSelectionMethod.invoke(mTabSpinner, new Object[] { position, true });
                    }
                }
            } catch (Exception e) {
                // Any failure, including a missing view, field or method, is only printed, and the
                // page change still goes ahead.
                e.printStackTrace();
            }
        }

    }
}
