/*
 * Works out which launcher type started the app from the caller extra in the launching intent, and
 * hands that type to the activity manager when created.
 */
package com.callato;

import android.app.Activity;
import android.os.Bundle;

public class ExternalLauncher extends Activity {
    private CallaTo getCallaTo() {
        return (CallaTo) getApplication();
    }

    private int createLauncherType() {
        final String appName = CallaTo.NO_RES("electrodroid");
        final String suffixId = CallaTo.NO_RES("id");
        final String prefixFr = CallaTo.NO_RES("fr");
        final String prefixPa = CallaTo.NO_RES("pa");
        final String suffixEe = CallaTo.NO_RES("ee");

        final Bundle extras = getIntent().getExtras();
        // With no extras or an unmatched caller, the standalone type remains; the second
        // comparison is checked last, so if it matches it sets the final type.
        int type = CallaTo.LAUNCHER_STANDALONE;  // default
        if (extras != null) {
            String caller = extras.getString(CallaTo.NO_RES("caller"));
            if ((appName + CallaTo.NO_RES(" ") + prefixFr + suffixEe).equals(caller)) {
                type = CallaTo.LAUNCHER_ELECTRODROID_FREE;
            }
            if ((appName + CallaTo.NO_RES(" ") + prefixPa + suffixId).equals(caller))
                type = CallaTo.LAUNCHER_ELECTRODROID_PAID;
        }

        return type;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final int type = createLauncherType();

        getCallaTo().getActivityManager().onCreateLauncher(this, type);
    }
}
