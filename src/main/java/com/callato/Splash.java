/*
 * Shows the launch screen while startup is handed to the activity manager. onCreate makes the
 * window full screen before choosing a layout by CallaTo mode. Callato mode gets a spinner that
 * turns endlessly. It then fills in the credit line, fixes the background tiling and registers
 * with the activity manager, which also hears of each pause and resume.
 */
package com.callato;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Launch screen. It extends Activity directly, so it has its own getCallaTo.
 */
public class Splash extends Activity
{
    private Interface theInterface;
    //------------------------------ PRIVATE ----------------------------------------------

    private CallaTo getCallaTo()
    {
        // Casts the Application to CallaTo, so the app must run with CallaTo as its application
        // class, or this throws ClassCastException.
        return (CallaTo) getApplication();
    }
    //..................................................................................
    private void setupWindow()
    {
        // requestWindowFeature has to run before setContentView, so onCreate calls this first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                             WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    //------------------------------ EVENTS -----------------------------------------------

    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        MMLog.i("[Splash] -------- on create");
        setupWindow();

        if (getCallaTo().getMode() == CallaTo.MODE_CALLATO)
        {
            setContentView(R.layout.splash);

            // Rotates the image from 0 to 360 degrees about its center once every 4000 ms,
            // restarting forever at a constant speed.
            Animation theSpinnerAnimation = new RotateAnimation(0.0f, 360.0f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f);

            theSpinnerAnimation.setDuration(4000);
            theSpinnerAnimation.setRepeatCount(Animation.INFINITE);
            theSpinnerAnimation.setRepeatMode(Animation.RESTART);
            theSpinnerAnimation.setInterpolator(new LinearInterpolator());
            final ImageView theImageView = (ImageView) findViewById(R.id.imgSpinner);

            theImageView.startAnimation(theSpinnerAnimation);
        }
        else
        {
            setContentView(R.layout.splash_puzzle);
        }

        // Builds the credit line from the CJ_RES word, then a space, then the name. The space and
        // the name each pass through NO_RES.
        String theTxt = getCallaTo().CJ_RES("by") + CallaTo.NO_RES(" ") + CallaTo.NO_RES("NorthGate Labs");
         ((TextView) findViewById(R.id.txtMusemaze)).setText(theTxt);

        CallaTo.fixBackgroundRepeat((LinearLayout)findViewById(R.id.splash_main));
        // Registers the splash with the activity manager once the layout is in place.
        getCallaTo().getActivityManager().onCreateSplash(this);
    }
    //..................................................................................
    public void onDestroy()
    {
        super.onDestroy();
        MMLog.i("[Splash] -------- on destroy");
    }
    //..................................................................................
    public void onPause()
    {
        super.onPause();
        MMLog.i("[Splash] -------- on pause");
        getCallaTo().getActivityManager().onPauseSplash(this);
    }
    //..................................................................................
    public void onResume()
    {
        super.onResume();
        MMLog.i("[Splash] -------- on resume");
        getCallaTo().getActivityManager().onResumeSplash(this);
    }
}
