/*
 * Entry activity that works out how the app was started from the "caller" extra of its intent and
 * passes that launcher type to the application's activity manager in onCreate; it assumes the
 * Application object is a CallaTo.
 */
package com.qualenia;

import android.app.Activity;
import android.os.Bundle;

public class ExternalLauncher extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int launcherType = createLauncherType();
        getCallaTo().getActivityManager().onCreateLauncher(this, launcherType);
    }

    private int createLauncherType() {
        final String ELECTRODROID = CallaTo.NO_RES("electrodroid");
        final String ID = CallaTo.NO_RES("id");
        final String FR = CallaTo.NO_RES("fr");
        final String PA = CallaTo.NO_RES("pa");
        final String EE = CallaTo.NO_RES("ee");

        Bundle theirBundle;
        int type = CallaTo.LAUNCHER_STANDALONE;
        theirBundle = this.getIntent().getExtras();
        // With no extras, or a caller matching neither fixed string, the type stays
        // LAUNCHER_STANDALONE; the two strings differ, so at most one branch changes it.
        if (theirBundle != null)
        {
            String caller = theirBundle.getString(CallaTo.NO_RES("caller"));
            if ((ELECTRODROID + CallaTo.NO_RES(" ") + FR + EE).equals(caller)) {
                type = CallaTo.LAUNCHER_ELECTRODROID_FREE;
            }

            if ((ELECTRODROID + CallaTo.NO_RES(" ") + PA + ID).equals(caller)) {
                type = CallaTo.LAUNCHER_ELECTRODROID_PAID;
            }
        }
        return type;
    }

    private CallaTo getCallaTo() {
        return (CallaTo)getApplication();
    }

}
