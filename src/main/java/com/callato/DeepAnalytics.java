/*
 * Collects analytics hits on Android through a single entry point that takes an instruction and a
 * string parameter. Event fields and custom dimensions pile up in one event builder across
 * separate calls until INSTRUCTION_SEND_EVENT builds, logs and sends them, then drops the builder.
 * The user id and the screen name are set on a tracker that is created lazily on first use and
 * then reused. Screen views are sent by INSTRUCTION_SEND_SCREEN. Callers must issue the set
 * instructions before the matching send instruction.
 */
package com.callato;

import android.app.Application;

import com.google.android.gms.internal.gtm.zzbx;
import com.google.android.gms.internal.gtm.zzfs;
import com.google.android.gms.internal.gtm.zzft;

import java.util.ArrayList;
import java.util.HashMap;

import o1.AnalyticsBase;
import o1.EventBuilder;
import o1.GoogleAnalytics;
import o1.ScreenViewBuilder;
import o1.Tracker;

public class DeepAnalytics {

    /**
     * Null between events. getEventBuilder creates it on demand, and clearEventBuilder resets it
     * after each sent event.
     */
    private EventBuilder theEventBuilder;
    private Tracker theTracker;
    /**
     * Only gates the two tracker.send calls. Logging and the builder reset after
     * INSTRUCTION_SEND_EVENT happen whether or not it is set.
     */
    private boolean theDeepAnalyticsEnabled = true;
    /**
     * Static, so it is shared by every instance. It is only read for the INSTRUCTION_SEND_SCREEN
     * log line.
     */
    private static String theDebugScreenName;

    /**
     * Only used when the tracker is first created.
     */
    private Application theApplication;

    /**
     * The object starts with no builder and no tracker. Both are created on the first instruction
     * that needs them.
     */
    public DeepAnalytics(Application argApplication) {
        theApplication = argApplication;
        clearEventBuilder();
    }

    // helper functions
    private void clearEventBuilder() {
        theEventBuilder = null;
    }

    /**
     * Synchronized on this instance, so two threads making the first call cannot build two
     * trackers. Later calls just return the cached one.
     */
    synchronized private Tracker getDefaultTracker() {
        if (theTracker == null) {
            // reading AnalyticsBase.tasks makes sure AnalyticsBase is initialised first
            ArrayList analyticsList = AnalyticsBase.tasks;
            GoogleAnalytics analytics = zzbx.zzg(theApplication).zzc();
            Tracker tracker;
            // Holds the analytics object's lock while the tracker is constructed and configured.
            synchronized (analytics) {
                tracker = new Tracker(analytics.service);
                // apply the tracker configuration from the global_tracker xml, if present
                zzft config = (zzft) new zzfs(analytics.service).zza(R.xml.global_tracker);
                if (config != null) {
                    tracker.applyConfig(config);
                }
                tracker.zzW();
            }
            // Cached here, so the xml configuration is applied once per instance rather than on
            // every instruction.
            theTracker = tracker;
            tracker.advertisingIdCollection = true;
        }
        return theTracker;
    }

    /**
     * Lazily creates the builder, so the first set instruction after a send starts a fresh event.
     */
    private EventBuilder getEventBuilder() {
        if (theEventBuilder == null) {
            theEventBuilder = new EventBuilder();
        }
        return theEventBuilder;
    }

    /**
     * Maps an Explorer tab constant to its event category. Any int that matches none of the five
     * tab constants falls through to CATEGORY_UNDEFINED.
     */
    public static Category getExplorerTabCategory(int tab) {
        switch (tab) {
            case Explorer.EXPLORER_TAB_EXAMPLES:
                return Category.CATEGORY_EXAMPLES;
            case Explorer.EXPLORER_TAB_CIRCUITS:
                return Category.CATEGORY_CIRCUITS;
            case Explorer.EXPLORER_TAB_CLOUD:
                return Category.CATEGORY_CLOUD;
            case Explorer.EXPLORER_TAB_BOOKMARKS:
                return Category.CATEGORY_BOOKMARKS;
            case Explorer.EXPLORER_TAB_TRASH:
                return Category.CATEGORY_TRASH;
            default:
                return Category.CATEGORY_UNDEFINED;
        }
    }

    /**
     * Dispatches one instruction. SET_EVENT_* and the custom-dimension instructions write into the
     * pending event. SET_USER_ID and SET_SCREEN_NAME write onto the tracker itself. The two SEND_*
     * instructions emit a hit.
     */
    public void deepAnalyticsInstruction(Instruction instruction, String param) {
        // Fetched on every call, even for instructions that only touch the builder, so the first
        // instruction of any kind creates the tracker.
        Tracker tracker = getDefaultTracker();
        switch (instruction) {
            // build up event
            case INSTRUCTION_SET_EVENT_CATEGORY:
                getEventBuilder().set("&ec", param);
                break;
            case INSTRUCTION_SET_EVENT_ACTION:
                getEventBuilder().set("&ea", param);
                break;
            case INSTRUCTION_SET_EVENT_LABEL:
                getEventBuilder().set("&el", param);
                break;
            case INSTRUCTION_SET_EVENT_VALUE:
                // The parameter must parse as a long, otherwise Long.parseLong throws
                // NumberFormatException. The round trip normalises the text, for example "007"
                // becomes "7".
                getEventBuilder().set("&ev", Long.toString(Long.parseLong(param)));
                break;
            case INSTRUCTION_SET_USER_ID:
                MMLog.d("d e e p   a n a l y t i c s  -  set user id: " + param);
                // Set on the tracker rather than the builder, so it is not dropped by
                // clearEventBuilder when an event is sent.
                tracker.set("&uid", param);
                break;
            case INSTRUCTION_SET_USER_OCCUPATION:
                MMLog.d("d e e p   a n a l y t i c s  -  set occupation: " + param);
                // Dimensions 1 to 7 hold occupation, license, trigger, registration id,
                // installation id, registration date and installation date. They live in the
                // builder, so they are cleared after each sent event and must be set again for the
                // next one.
                getEventBuilder().setCustomDimension(1, param);
                break;
            case INSTRUCTION_SET_USER_LICENSE:
                MMLog.d("d e e p   a n a l y t i c s  -  set license: " + param);
                getEventBuilder().setCustomDimension(2, param);
                break;
            case INSTRUCTION_SET_EVENT_TRIGGER:
                MMLog.d("d e e p   a n a l y t i c s  -  set trigger: " + param);
                getEventBuilder().setCustomDimension(3, param);
                break;
            case INSTRUCTION_SET_REGISTRATION_ID:
                getEventBuilder().setCustomDimension(4, param);
                break;
            case INSTRUCTION_SET_INSTALLATION_ID:
                MMLog.d("d e e p   a n a l y t i c s  -  Installation Id: " + param);
                getEventBuilder().setCustomDimension(5, param);
                break;
            case INSTRUCTION_SET_REGISTRATION_DATE:
                getEventBuilder().setCustomDimension(6, param);
                break;
            case INSTRUCTION_SET_INSTALLATION_DATE:
                MMLog.d("d e e p   a n a l y t i c s  -  Installation Date: " + param);
                getEventBuilder().setCustomDimension(7, param);
                break;
            case INSTRUCTION_SEND_EVENT:
                // This build is used only for the debug log of category, action, label and value.
                HashMap hitParams = getEventBuilder().build();
                MMLog.d("d e e p   a n a l y t i c s  -  send event: " + (String) hitParams.get("&ec") + " / " + (String) hitParams.get("&ea")
                                                        + " / " + (String) hitParams.get("&el") + " / " + (String) hitParams.get("&ev"));
                if (theDeepAnalyticsEnabled)
                    tracker.send(getEventBuilder().build());
                // Runs even when sending is disabled, so fields never leak into the next event.
                clearEventBuilder();
                break;
            case INSTRUCTION_SET_SCREEN_NAME:
                tracker.set("&cd", param);
                // Also kept in the static field so the SEND_SCREEN log can show which screen was
                // sent.
                theDebugScreenName = param;
                break;
            case INSTRUCTION_SEND_SCREEN:
                MMLog.d("d e e p   a n a l y t i c s  -  send screen: " + theDebugScreenName);
                if (theDeepAnalyticsEnabled)
                    tracker.send(new ScreenViewBuilder().build());
                break;
        }
    };

    /**
     * Event categories. getExplorerTabCategory returns one of them for a given Explorer tab.
     */
    public enum Category {
        CATEGORY_UNDEFINED,
        CATEGORY_AUTOMATIC,
        CATEGORY_OVERFLOW_MENU,
        CATEGORY_CONTEXT_MENU,
        CATEGORY_NAVIGATION_BAR,
        CATEGORY_ERROR,
        CATEGORY_EXAMPLES,
        CATEGORY_CIRCUITS,
        CATEGORY_CLOUD,
        CATEGORY_BOOKMARKS,
        CATEGORY_TRASH,
        CATEGORY_DETAILS,
        CATEGORY_EDITOR,
        CATEGORY_SAVER,
        CATEGORY_USER,
        CATEGORY_PROFILE,
        CATEGORY_SETTINGS,
        CATEGORY_WHATSNEW,
        CATEGORY_LIMITED,
        CATEGORY_REGISTER,
        CATEGORY_SIGN_IN
    }

    public enum Action {
        ACTION_UNDEFINED,
        ACTION_CLICK_NEW_CIRCUIT,
        ACTION_CLICK_REFRESH_TAB,
        ACTION_CLICK_SEARCH_CIRCUITS,
        ACTION_CLICK_SORT_CIRCUITS,
        ACTION_CLICK_CIRCUIT_THUMBNAIL,
        ACTION_CLICK_CIRCUIT_DETAILS,
        ACTION_CLICK_REGISTER,
        ACTION_CLICK_SIGN_IN,
        ACTION_CLICK_SETTINGS,
        ACTION_CLICK_SEE_PRICING,
        ACTION_CLICK_COPY_CIRCUIT,
        ACTION_CLICK_TRASH_CIRCUIT,
        ACTION_CLICK_UNTRASH_CIRCUIT,
        ACTION_CLICK_DELETE_CIRCUIT,
        ACTION_CLICK_TERMS_OF_USE,
        ACTION_CLICK_INSERT_COMPONENT,
        ACTION_CLICK_SIMULATE,
        ACTION_CLICK_LIMITED_SHOW_MORE,
        ACTION_CLICK_LIMITED_STAY_LIMITED,
        ACTION_CLICK_LIMITED_BUY,
        ACTION_CLICK_CREATE_ACCOUNT,
        ACTION_CLICK_FORGOT_PASSWORD,
        ACTION_CLICK_SUBMIT_SAVE_CIRCUIT,
        ACTION_CLICK_SUBMIT_SAVE_PROFILE,
        ACTION_CLICK_SUBMIT_REGISTER,
        ACTION_CLICK_SUBMIT_SIGN_IN,
        ACTION_CLICK_PROFILE,
        ACTION_CLICK_LIST_USER_CIRCUITS,
        ACTION_CLICK_REFRESH_USER,
        ACTION_CLICK_REFRESH_DETAILS,
        ACTION_CLICK_BOOKMARK,
        ACTION_CLICK_UNBOOKMARK,
        ACTION_CLICK_SHARE_CIRCUIT,
        ACTION_CLICK_USERNAME,
        ACTION_CLICK_COMMENT,
        ACTION_CLICK_SEND_COMMENT,
        ACTION_CLICK_DELETE_COMMENT,
        ACTION_CLICK_MORE_COMMENTS,
        ACTION_SUCCESSFUL_REGISTATION,
        ACTION_SUCCESSFUL_SIGN_IN,
        ACTION_SUCCESSFUL_FORGOT_PASSWORD,
        ACTION_ERROR_REGISTATION,
        ACTION_ERROR_SIGN_IN,
        ACTION_ERROR_FORGOT_PASSWORD,
        ACTION_CIRCUIT_OPENED,
        ACTION_SIMULATION_STARTED,
        ACTION_PURCHASE_COMPLETE,
        ACTION_CLICK_ROTATECW,
        ACTION_CLICK_ROTATECCW,
        ACTION_CLICK_FLIPUD,
        ACTION_CLICK_FLIPLR,
        ACTION_CLICK_PARAM,
        ACTION_CLICK_KNOB,
        ACTION_CLICK_TOGGLE,
        ACTION_CLICK_CUT,
        ACTION_CLICK_SCOPEPLUS,
        ACTION_CLICK_SCOPEMINUS,
        ACTION_CLICK_SCOPEPLUSINDEPENDENT,
        ACTION_CLICK_DELETEDEVICE,
        ACTION_CLICK_PAUSE,
        ACTION_CLICK_REWIND,
        ACTION_CLICK_CLOCK,
        ACTION_CLICK_UNDO,
        ACTION_CLICK_REDO,
        ACTION_CLICK_ADD,
        ACTION_CLICK_CAMERA,
        ACTION_CLICK_SAVE,
        ACTION_CLICK_PLAYTIME,
        ACTION_CLICK_PLAYFREQ,
        ACTION_CLICK_SCREENSHOTBLACK,
        ACTION_CLICK_SCREENSHOTWHITE,
        ACTION_SCHEMATIC_DEVICE,
        ACTION_SCHEMATIC_NODE,
        ACTION_SCHEMATIC_WIRE,
        ACTION_SCHEMATIC_OSCILLOSCOPE,
        ACTION_SCHEMATIC_KNOB,
        ACTION_SCHEMATIC_PARAMETERS
    }

    /**
     * Commands accepted by deepAnalyticsInstruction. Each one reads or ignores the string
     * parameter as its case requires, and the two SEND_* values ignore it entirely.
     */
    public enum Instruction {
        INSTRUCTION_SET_EVENT_CATEGORY,
        INSTRUCTION_SET_EVENT_ACTION,
        INSTRUCTION_SET_EVENT_LABEL,
        INSTRUCTION_SET_EVENT_VALUE,
        INSTRUCTION_SET_USER_ID,
        INSTRUCTION_SET_USER_OCCUPATION,
        INSTRUCTION_SET_USER_LICENSE,
        INSTRUCTION_SET_EVENT_TRIGGER,
        INSTRUCTION_SET_REGISTRATION_ID,
        INSTRUCTION_SET_INSTALLATION_ID,
        INSTRUCTION_SET_REGISTRATION_DATE,
        INSTRUCTION_SET_INSTALLATION_DATE,
        INSTRUCTION_SEND_EVENT,
        INSTRUCTION_SET_SCREEN_NAME,
        INSTRUCTION_SEND_SCREEN
    }

}
