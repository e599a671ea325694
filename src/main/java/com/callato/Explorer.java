/*
 * Hosts a tabbed browser of content lists: a ViewPager paired with a bottom navigation bar, where
 * each page is a ContentList fragment built from an id argument. Pages are added through addTab,
 * and attached fragments are cached by that id so getFragment can return them; a destroyed page
 * clears the slot at its position. The action bar menu holds a search field and a sort spinner
 * that only show on the cloud tab. Query and order live in static fields shared by all instances,
 * and changes are forwarded to theInterface for the cloud tab. A search asked for through
 * requestSearch is held until both menu views exist, then replayed from onCreateOptionsMenu or
 * onResume.
 */
package com.callato;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.MailTo;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SearchView;
import android.widget.Spinner;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

@SuppressWarnings("ALL")

public class Explorer extends BaseActivity {
    /**
     * Tab ids double as pager positions, since showTab and the bottom navigation pass them
     * straight to setCurrentItem, and they also index theFragments.
     */
    public final static int EXPLORER_TAB_EXAMPLES = 0;
    public final static int EXPLORER_TAB_CIRCUITS = 1;
    public final static int EXPLORER_TAB_CLOUD = 2;
    public final static int EXPLORER_TAB_BOOKMARKS = 3;
    public final static int EXPLORER_TAB_TRASH = 4;
    public final static int EXPLORER_TAB_DELETED = 5;
    private static final long MENU_DEBOUNCE_TIMEOUT = 500;

    /**
     * These values are spinner positions: setupSortView adds the Recent option first and Popular
     * second, so index 0 and 1 line up with them.
     */
    public final static int SORT_ORDER_RECENT = 0;
    public final static int SORT_ORDER_POPULAR = 1;

    /**
     * Static, so every Explorer instance shares the last applied filter; onClickTabFilter compares
     * against these to skip repeats.
     */
    private static String staQuery = CallaTo.EMPTY_RES;  // search query
    private static int staSortOrder = SORT_ORDER_RECENT; // search order

    private LinearLayout theRootView;
    private ViewPager theViewPager;
    private BottomNavigationView theBottomNavigationView;
    private PagerAdapter thePagerAdapter;
    /**
     * Set in onResume and cleared by addTab; onTabSelected reports a shown tab only while it is
     * true.
     */
    private boolean theOnResumeCalled;

    /**
     * Indexed by tab id; a slot holds null until its fragment attaches and again after its page is
     * destroyed.
     */
    private final Vector<Fragment> theFragments = new Vector<>();
    /**
     * Updated by onTabSelected and read when the menu is built, to decide which action items show.
     */
    public int theCurrentTabId = EXPLORER_TAB_EXAMPLES;

    // menu items
    private boolean isDestroyed;
    /**
     * All menu fields stay null until onCreateOptionsMenu runs, which is why the update methods
     * and search() check for null first.
     */
    private MenuItem theMenuItemSignedUp;
    private MenuItem theMenuItemSignedIn;
    private MenuItem theMenuItemSeePlans;
    private MenuItem theMenuItemRefresh;
    private MenuItem theMenuItemSearch;
    private MenuItem theMenuItemSort;
    private MenuItem theMenuItemNewDocument;
    private MenuItem theMenuItemSettings;
    private SearchView theSearchView;
    private Spinner theSortSpinner;
    /**
     * Pending search written by requestSearch and consumed once by search().
     */
    private boolean theSearchRequested = false;
    private String theRequestedQuery;
    private int theRequestedSortOrder;

    private void hideKeyboard() {
        // Check if no view has focus:
        View view = this.getCurrentFocus();
        // The window token comes from the focused view, so with nothing focused there is no
        // keyboard call to make.
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Applies a filter to the cloud tab whatever tab is current. The query must not be null, since
     * equals is called on it. Submitting the same text twice with the same order forwards only the
     * first one, because the statics already match the second. The statics are updated before
     * forwarding.
     */
    private void onClickTabFilter(String query, int order) {
        MMLog.d("SEARCH ::onClickTabFilter()  query: \"" + query + "\"    order: " + order);

        hideKeyboard();

        if (query.equals(staQuery) && order == staSortOrder)
            return; // do nothing

        // remember
        staQuery = query;
        staSortOrder = order;

        theInterface.onClickTabFilter(EXPLORER_TAB_CLOUD, query, order);
    }

    /**
     * Pairs a fragment class with its argument bundle so getItem can rebuild a page whenever the
     * pager needs it.
     */
    public static final class TabInfo {
        private final Class<?> theClazz;
        private final Bundle theArgs;

        public TabInfo(Class<?> _clazz, Bundle _args) {
            super();
            theClazz = _clazz;
            theArgs = _args;
        }
    }

    /**
     * Names a tab, an item in it and one of the EVENT codes below.
     */
    public static class TabItemEvent {
        public static final int EVENT_INSERT = 0;
        public static final int EVENT_UPDATE = 1;
        public static final int EVENT_DELETE = 2;
        public static final int EVENT_CLEAR = 3;
        public static final int EVENT_LOADING = 4;
        public static final int EVENT_WAITING = 5;
        public static final int EVENT_DONE = 6;

        public int theTabId;
        public int theItemId;
        public int theEventId;

        public TabItemEvent(int _tabId, int _itemId, int _eventId) {
            theTabId = _tabId;
            theItemId = _itemId;
            theEventId = _eventId;
        }
    }

    /**
     * Builds pages from TabInfo entries on demand; the state adapter can drop off-screen pages,
     * and destroyItem then clears the owning Explorer's cache slot. The context passed in must be
     * an Explorer, or the cast in destroyItem fails.
     */
    public static class PagerAdapter extends FragmentStatePagerAdapter {
        private final List<String> fragmentTitleList = new ArrayList<>();
        private final Vector<TabInfo> theTabs = new Vector<>();
        private final Context context;

        public PagerAdapter(FragmentManager fm, Context c) {
            super(fm);
            context = c;
        }

        public void addFragment(Fragment fragment, String title, Class<?> clazz) {
            fragmentTitleList.add(title);
        }

        public void addTab(CharSequence title, Class<?> fragmentClass, Bundle args) {
            // The cast means the title must be a String at runtime, or a ClassCastException is
            // thrown.
            fragmentTitleList.add((String) title);
            theTabs.add(new TabInfo(fragmentClass, args));
            // Tells the pager the count changed, so the new page becomes reachable.
            notifyDataSetChanged();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The superclass removes the fragment first; clearing the cache slot afterwards keeps
            // getFragment from returning a destroyed fragment.
            super.destroyItem(container, position, object);
            ((Explorer) context).cacheFragment(position, null);
        }

        // Returns total number of pages.
        @Override
        public int getCount() {
            // The count follows the title list, which grows with each addTab.
            return fragmentTitleList.size();
        }

        // Returns the fragment to display for that page.
        @Override
        public Fragment getItem(int position) {
            final TabInfo info = theTabs.get(position);
            // Passing the stored bundle gives each new ContentList its id, which onAttachFragment
            // reads back.
            return Fragment.instantiate(context, info.theClazz.getName(), info.theArgs);
        }

        // Returns the page title for the top indicator.
        @Override
        public CharSequence getPageTitle(int position) {
            return fragmentTitleList.get(position);
        }
    }

    public void addTab(int eid, String title) {
        // Reporting of shown tabs pauses until the next onResume, which then reports the current
        // tab itself.
        theOnResumeCalled = false;
        MMLog.i("[Explorer " + hashCode() + "] add tab:  id " + eid + "  label " + title);
        Bundle args = new Bundle();
        // The id is stored under the same key that onAttachFragment reads, which ties the fragment
        // to its cache slot.
        args.putInt(CallaTo.NO_RES("id"), eid);
        thePagerAdapter.addTab(title, ContentList.class, args);
    }

    public void cacheFragment(int eid, Fragment fragment) {
        // Pads with nulls so set stays in range; for example, with size 2 and eid 4, three nulls
        // are added (size 5), then index 4 is set.
        while (theFragments.size() <= eid)
            theFragments.add(null);

        theFragments.set(eid, fragment);
    }

    public Fragment getFragment(int eid) {
        // Ids past the end give null rather than throwing; a negative id would still throw.
        return eid >= theFragments.size() ? null : theFragments.get(eid);
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        // Every attached fragment is assumed to be a ContentList with arguments; any other
        // fragment type fails the cast.
        int id = ((ContentList) fragment).getArguments().getInt(CallaTo.NO_RES("id"));
        cacheFragment(id, fragment);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        MMLog.i("[Explorer] -------- on create");

        setupWindow();
        setContentView(R.layout.activity_explorer);

        // configure action bar with toolbar layout
        final Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setTitleTextColor(ContextCompat.getColor(this, android.R.color.white));
        toolbar.setLogo(R.drawable.icon);
        final ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayShowTitleEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);
        actionBar.setTitle(CallaTo.NO_RES("CallaTo"));

        // setup root view

        theRootView = findViewById(R.id.root_layout);
        theRootView.requestFocus();

        // configure view pager

        thePagerAdapter = new PagerAdapter(getSupportFragmentManager(), this);
        theViewPager = findViewById(R.id.view_pager);
        theViewPager.setOffscreenPageLimit(1);  // keep one neighbor warm
        theViewPager.setAdapter(thePagerAdapter);

        // keep bottom navigation view in sync with the selected page

        final ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int i) {
                // Keeps the bottom bar's checked item in step with swipes; the item at menu
                // position i must be the entry for tab i. Invalidating the menu rebuilds it
                // through onCreateOptionsMenu, so search and sort show or hide for the new tab.
                theBottomNavigationView.getMenu().getItem(i).setChecked(true);
                onTabSelected(i);
                invalidateOptionsMenu();
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        };
        theViewPager.addOnPageChangeListener(pageChangeListener);


        theBottomNavigationView = findViewById(R.id.bottom_navigation_view);
        theBottomNavigationView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {
                // After destroy, the tap is reported as handled without moving the pager.
                if (isDestroyed)
                    return true;  // pretend

                int selectedIndex = -1;
                switch (item.getItemId()) {
                    case R.id.bottom_navigation_item_examples:
                        selectedIndex = EXPLORER_TAB_EXAMPLES;
                        break;
                    case R.id.bottom_navigation_item_workspace:
                        selectedIndex = EXPLORER_TAB_CIRCUITS;
                        break;
                    case R.id.bottom_navigation_item_community:
                        selectedIndex = EXPLORER_TAB_CLOUD;
                        break;
                    case R.id.bottom_navigation_item_bookmarks:
                        selectedIndex = EXPLORER_TAB_BOOKMARKS;
                        break;
                    case R.id.bottom_navigation_item_trash:
                        selectedIndex = EXPLORER_TAB_TRASH;
                        break;
                }
                theViewPager.setCurrentItem(selectedIndex);

                // Returning false leaves the checked state alone here; onPageSelected checks the
                // item once the pager has moved.
                return false;
            }
        });


        // Registers with the activity manager only after the pager and navigation views exist.
        getCallaTo().getActivityManager().onCreateExplorer(this);
    }

    private void search() {
        // Nothing to do unless requestSearch left a pending search.
        if (!theSearchRequested)
            return;

        MMLog.d("SEARCH ::search()");

        // setup components and check whether they are ready
        if (theSearchView == null || theSortSpinner == null)
            return;

        // The flag is cleared only after the views are known to exist, so an early request waits
        // for the next onCreateOptionsMenu or onResume.
        theSearchRequested = false;

        // switch to community tab
        showTab(EXPLORER_TAB_CLOUD);

        // prepare ui before setupSearchView

        theSearchView.setQuery(theRequestedQuery, false);
        // Passing false sets the query without submitting it and selects without animation; the
        // actual filtering happens through onClickTabFilter below.
        theSortSpinner.setSelection(theRequestedSortOrder, false);

        // The field is only expanded for a non-empty query; an empty query leaves it collapsed.
        if (!theRequestedQuery.isEmpty()) {
            theSearchView.setIconified(false);
        }

        hideKeyboard();
        // If the requested query and order equal the statics, this forwards nothing.
        onClickTabFilter(theRequestedQuery, theRequestedSortOrder);
    }

    /**
     * Restores the shared query into a freshly created search view, then wires its listeners. This
     * runs on every menu rebuild, so the listeners are attached again each time.
     */
    private void setupSearchView() {
        MMLog.i("SEARCH ::setupSearchView()  tab: " + theCurrentTabId);

        // restore search text field
        if (!staQuery.isEmpty()) {
            theSearchView.setQuery(staQuery, false);
            theSearchView.setIconified(false);
        }

        // hide keyboard
        theSearchView.clearFocus();
        hideKeyboard();

        theSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                MMLog.i("SEARCH ::onQueryTextSubmit()  query: \"" + query + "\"");

                // A submit keeps the current sort order and changes only the query; returning
                // false lets the SearchView carry on with its default handling.
                onClickTabFilter(query, staSortOrder);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                MMLog.i("SEARCH ::onQueryTextChange()  query: \"" + newText + "\"");
                return false;
            }
        });

        theSearchView.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                MMLog.i("SEARCH ::onClose() tab " + theCurrentTabId);
                // Closing the field clears the filter by sending an empty query with the same
                // order.
                onClickTabFilter(CallaTo.EMPTY_RES, staSortOrder);
                return false;
            }
        });
    }

    /**
     * Initialize spinner containing sort options.
     */
    private void setupSortView() {
        // Create an ArrayAdapter using the list of options and a default spinner layout
        ArrayList<String> options = new ArrayList<>();
        // Option order must match SORT_ORDER_RECENT and SORT_ORDER_POPULAR, because the selected
        // position is sent as the order.
        options.add(theCallaTo.OS_RES("Recent"));
        options.add(theCallaTo.OS_RES("Popular"));
        // Uses the action bar's themed context so the spinner matches the toolbar theme.
        Context context = getSupportActionBar().getThemedContext();
        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_dropdown_item, options);

        // Specify the layout to use when the list of choices appears
        adapter.setDropDownViewResource(R.layout.spinner_dropdown_item);

        // Apply the adapter to the spinner
        theSortSpinner.setAdapter(adapter);
        // Selected from the static order before the listener is attached. If the spinner later
        // reports this initial selection, onClickTabFilter sees an unchanged query and order and
        // does nothing.
        theSortSpinner.setSelection(staSortOrder, false);
        theSortSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                MMLog.i("SEARCH ::onItemSelected()  order: " + position);
                onClickTabFilter(staQuery, position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                MMLog.i("SEARCH ::Spinner: on nothing selected");
            }
        });
    }

    private void setupWindow() {
        // always hide the soft keyboard when the window gets focus
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    /**************************************************************************************
     * * CALLBACKS
     **************************************************************************************/

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Runs again after every invalidateOptionsMenu, for example on each page change, so all
        // menu fields and action views are captured anew.
        getMenuInflater().inflate(R.menu.explorer_menu, menu);

        MMLog.e("SEARCH ::onCreateOptionsMenu()  tab: " + theCurrentTabId);

        // capture views configured in action bar
        theMenuItemSignedUp = menu.findItem(R.id.menu_item_sign_up);
        theMenuItemSignedIn = menu.findItem(R.id.menu_item_sign_in);
        theMenuItemSeePlans = menu.findItem(R.id.menu_item_see_plans);
        theMenuItemRefresh = menu.findItem(R.id.menu_item_refresh);
        theMenuItemSearch = menu.findItem(R.id.menu_item_search);
        theMenuItemSort = menu.findItem(R.id.menu_item_sort_order);
        theMenuItemNewDocument = menu.findItem(R.id.menu_item_new_document);
        theMenuItemSettings = menu.findItem(R.id.menu_item_settings);

        // apply layout to synchronize indicator
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ImageView iv = (ImageView) inflater.inflate(R.layout.action_refresh, null);
        // The refresh item gets an inflated ImageView as its action view, which updateSyncState
        // then styles.
        theMenuItemRefresh.setActionView(iv);

        // setup menu item views
        theSearchView = (SearchView) theMenuItemSearch.getActionView();
        theSortSpinner = (Spinner) theMenuItemSort.getActionView();

        // setup tab-dependant views
        setupSearchView();
        setupSortView();

        // hide tab-irrelevant views
        if (theCurrentTabId == EXPLORER_TAB_EXAMPLES)
            theMenuItemRefresh.setVisible(false);

        // Search and sort only make sense on the cloud tab; refresh is hidden only on the examples
        // tab.
        if (theCurrentTabId != EXPLORER_TAB_CLOUD) {
            theMenuItemSearch.setVisible(false);
            theMenuItemSort.setVisible(false);
        }

        updateSignedIn();
        updateSeePlans();
        updateSyncState();
        // The pending search is replayed here because search() needs the views captured above.
        search();

        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        MMLog.i("[Explorer " + hashCode() + "] -------- on destroy");

        isDestroyed = true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // Back is consumed and handed to theInterface; this method does not finish the
                // activity.
                theInterface.onClickLeaveExplorer();
                return true;
            default:
                return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_item_code_of_conduct: {
                Uri url = Uri.parse("https://sim-app.example/conduct");
                Intent intent = new Intent(Intent.ACTION_VIEW, url);
                // Starting the view intent can fail when no app handles it, so a message is
                // flashed instead of crashing.
                try {
                    startActivity(intent);
                } catch (Exception e) {
                    getCallaTo().flashMessage("Cannot open URL sim-app.example/conduct");
                }
                return true;
            }
            case R.id.menu_item_new_document:
                // This action and several others pass the analytics category of the current tab.
                theInterface.onClickNewDocument(DeepAnalytics.getExplorerTabCategory(theCurrentTabId));
                return true;
            case R.id.menu_item_settings: {
                theInterface.onDeepAnalyticsEvent(DeepAnalytics.Category.CATEGORY_OVERFLOW_MENU, DeepAnalytics.Action.ACTION_CLICK_SETTINGS);
                Intent intent = new Intent(getBaseContext(), Preferences.class);
                // NEW_DOCUMENT opens settings as its own document task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                startActivity(intent);
                return true;
            }
            case R.id.menu_item_whats_new:
                showWhatsNew();
                return true;
            case R.id.menu_item_see_plans:
                theInterface.onClickSeePlansFromMainGUI(DeepAnalytics.getExplorerTabCategory(theCurrentTabId));
                return true;
            case R.id.menu_item_sign_in:
                // The sign-in item doubles as the profile entry once the user is signed in.
                if (getCallaTo().isSignedIn()) {
                    theInterface.onDeepAnalyticsEvent(DeepAnalytics.Category.CATEGORY_NAVIGATION_BAR, DeepAnalytics.Action.ACTION_CLICK_PROFILE);
                    final Intent intent = new Intent(this, Profile.class);
                    startActivity(intent);
                } else {
                    // When signed out, the app type decides between the combined register or
                    // sign-in dialog and the sign-in screen.
                    if (getCallaTo().getAppType() == CallaTo.APP_GOOGLE_PAID)
                        theInterface.onClickShowRegisterSignInDialog();
                    else
                        theInterface.onClickShowSignIn(DeepAnalytics.getExplorerTabCategory(theCurrentTabId));
                }
                return true;
            case R.id.menu_item_sign_up:
                theInterface.onClickShowRegister(DeepAnalytics.getExplorerTabCategory(theCurrentTabId));
                return true;
            case R.id.menu_item_refresh:
                MMLog.d("refresh clicked");
                theInterface.onClickRefresh(theCurrentTabId);
                return true;
            case R.id.menu_item_search:
                MMLog.i("SEARCH ::onOptionsItemSelected() search");
                // Moves to the cloud tab, where search lives; showTab does nothing if it is
                // already current.
                showTab(EXPLORER_TAB_CLOUD);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }


    @Override
    public void onPause() {
        super.onPause();

        MMLog.i("[Explorer " + hashCode() + "] -------- on pause");

        getCallaTo().getActivityManager().onPauseExplorer(this);
    }

    @Override
    public void onResume() {
        super.onResume();

        // The flag is set before reporting, so later page selections are reported too.
        theOnResumeCalled = true;
        theInterface.onShowExplorerTab(theCurrentTabId);

        MMLog.i("[Explorer " + hashCode() + "] -------- on resume");

        getCallaTo().getActivityManager().onResumeExplorer(this);

        updateSignedIn();
        updateSeePlans();
        updateSyncState();

        // restore query and hide soft keyboard
        if (theSearchView != null) {
            theSearchView.setQuery(staQuery, false);
            hideKeyboard();
        }

        // Replays a search requested while paused, provided the menu views exist.
        search();
    }

    /**************************************************************************************
     * * INTERFACE
     **************************************************************************************/

    public void onTabSelected(int tabId) {
        MMLog.i("SEARCH ::onTabSelected()  tab: " + tabId);

        // The current tab is set here from onPageSelected, not in showTab.
        theCurrentTabId = tabId;

        hideKeyboard();

        // report: user enters the explorer tab
        if (theOnResumeCalled) {
            theInterface.onShowExplorerTab(theCurrentTabId);
        }
    }

    /**
     * Only records the request; search() applies it once the menu views exist, from
     * onCreateOptionsMenu or onResume.
     */
    public void requestSearch(String query, int order) {
        MMLog.d("SEARCH ::requestSearch()  \"query: " + query + "\"  order: " + order);

        theSearchRequested = true;
        theRequestedQuery = query;
        theRequestedSortOrder = order;
    }

    public void showDetails() {
        final Intent intent = new Intent(this, Details.class);
        startActivity(intent);
    }

    public void showTab(int tabId) {
        // Skips a redundant move; otherwise onPageSelected updates theCurrentTabId.
        if (theCurrentTabId == tabId)
            return;  // do nothing

        theViewPager.setCurrentItem(tabId);
    }

    /**
     * Shows a dialog with a WebView whose client sends clicked links out of the dialog. Returning
     * true stops the WebView from loading a link itself, while other schemes return false and load
     * inside. The first page, loaded with loadUrl, does not pass through shouldOverrideUrlLoading,
     * so it stays in the dialog.
     */
    public void showWebDialog() {
        final Dialog dialog = new Dialog(this, R.style.ThemeWebDialog);
        dialog.setContentView(R.layout.dialog_web);
        final WebView view = dialog.findViewById(R.id.dialogWebView);
        view.loadUrl(CallaTo.NO_RES("http://www.sim-app.example"));

        final String linkPrefixGooglePlay = CallaTo.NO_RES("https://play.google.com/store/apps/details?id=");

        view.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url == null)
                    return false;

                if (url.startsWith(linkPrefixGooglePlay)) {
                    // Everything after the prefix is taken as the package name; for example, the
                    // prefix followed by com.example.app gives com.example.app.
                    final String packageName = url.substring(linkPrefixGooglePlay.length());
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(CallaTo.NO_RES("market://details?id=") + packageName));
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                    }
                    return true;
                } else if (url.startsWith(CallaTo.NO_RES("http://")) || url.startsWith(CallaTo.NO_RES("https://"))) {
                    // Other web links open in the browser.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    return true;
                } else if (url.startsWith(CallaTo.NO_RES("mailto:"))) {
                    MailTo mt = MailTo.parse(url);
                    Intent i = new Intent(Intent.ACTION_SEND);
                    i.setType(CallaTo.NO_RES("text/plain"));
                    i.putExtra(Intent.EXTRA_EMAIL, new String[]{mt.getTo()});
                    i.putExtra(Intent.EXTRA_SUBJECT, mt.getSubject());
                    // CC is left null when the mailto has none, rather than putting a null inside
                    // an array.
                    i.putExtra(Intent.EXTRA_CC, mt.getCc() == null ? null : new String[]{mt.getCc()});
                    i.putExtra(Intent.EXTRA_TEXT, mt.getBody());
                    startActivity(i);
                    return true;
                } else if (url.startsWith(CallaTo.NO_RES("close:"))) {
                    dialog.dismiss();
                    return true;
                }

                return false;
            }
        });

        final Button button = dialog.findViewById(R.id.buttonWebClose);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    public void showWhatsNew() {
        final Intent intent = new Intent(getBaseContext(), WhatsNew.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        startActivity(intent);
    }

    public void updateSeePlans() {
        if (theMenuItemSeePlans == null)
            return;

        // Hidden for privilege values 0, 2 and 4 and shown for any other value, such as 1 or 3.
        if (getCallaTo().getPrivileges() == 4 || getCallaTo().getPrivileges() == 2 || getCallaTo().getPrivileges() == 0)
            theMenuItemSeePlans.setVisible(false);
        else
            theMenuItemSeePlans.setVisible(true);
    }

    public void updateSignedIn() {
        if (theMenuItemSignedUp == null || theMenuItemSignedIn == null)
            return;

        // Signed in: sign-up is hidden and sign-in shows the username. Signed out: both items show
        // with fixed titles.
        if (getCallaTo().isSignedIn()) {
            theMenuItemSignedUp.setVisible(false);
            theMenuItemSignedIn.setVisible(true);
            theMenuItemSignedIn.setTitle(getCallaTo().getUsername());
        } else {
            theMenuItemSignedUp.setVisible(true);
            theMenuItemSignedIn.setVisible(true);
            theMenuItemSignedUp.setTitle(theCallaTo.OS_RES("Sign up"));
            theMenuItemSignedIn.setTitle(theCallaTo.OS_RES("Sign in"));
        }
    }

    public void updateSyncState() {
        // This runs even before the menu exists, while theMenuItemRefresh is still null.
        theCallaTo.setRefreshMenuItemStyle(theMenuItemRefresh);
    }
}
