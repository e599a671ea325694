/*
 * Shows a screen offering sign-in, registration, a purchase or a license key when features are
 * limited. onCreate installs the toolbar, caches the game interface and then notifies the activity
 * manager; setData fills every text, visibility and click handler from a Data object, and each
 * handler passes its action on to that interface. Clicking the main message switches the screen in
 * place to a "more" view with a title, features text and a bulleted list. Sign-in and register
 * clicks set theFinishOnPause, so the screen closes as soon as the next screen pauses it.
 * setupWidth pads the content sideways on wide screens and runs again on each configuration
 * change.
 */
package com.callato;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

public class Limited extends BaseActivity {
    /**
     * Plain holder of what setData shows. setData calls isEmpty on titleText, shortMessageText,
     * messageText, moreTitleText, bottomText and laterText, so those must not be null;
     * moreMessageTexts must not be null once the message is clicked.
     */
    public static class Data {
        public boolean signInVis;
        public boolean registerVis;
        public boolean buyVis;
        public boolean licenseKeyVis;
        public String basicSku;
        public int basicFeatureId;
        public String basicBuyText;
        public String subscriptionOneSku;
        public int subscriptionOneFeatureId;
        public String subscriptionOneBuyText;
        public String subscriptionTwoSku;
        public int subscriptionTwoFeatureId;
        public String subscriptionTwoBuyText;
        public String titleText;
        public String shortMessageText;
        public String messageText;
        public String bottomText;
        public String laterText;
        public String moreTitleText;
        public String[] moreMessageTexts;
        public String moreFeatureText;
        public boolean canClose;

        /**
         * Arguments are copied to fields one by one in parameter order; nothing is validated.
         */
        public Data(
                boolean signInVisibility, boolean registerVisibility,
                boolean buyVisibility, boolean licenseKeyVisibility,
                String theBasicSku, int theBasicFeatureId, String theBasicBuyText,
                String theSubscriptionOneSku, int subscriptionOneFeatureId_, String subscriptionOneBuyText,
                String theSubscriptionTwoSku, int subscriptionTwoFeatureId_, String subscriptionTwoBuyText,
                String titleText, String shortMessageText, String messageText,
                String bottomText, String laterText,
                String moreTitleText, String[] moreMessageTexts, String moreFeatureText, boolean canCloseDialog) {

            signInVis = signInVisibility;
            registerVis = registerVisibility;
            buyVis = buyVisibility;
            licenseKeyVis = licenseKeyVisibility;

            basicSku = theBasicSku;
            basicFeatureId = theBasicFeatureId;
            basicBuyText = theBasicBuyText;

            subscriptionOneSku = theSubscriptionOneSku;
            subscriptionOneFeatureId = subscriptionOneFeatureId_;
            this.subscriptionOneBuyText = subscriptionOneBuyText;

            subscriptionTwoSku = theSubscriptionTwoSku;
            subscriptionTwoFeatureId = subscriptionTwoFeatureId_;
            this.subscriptionTwoBuyText = subscriptionTwoBuyText;

            this.titleText = titleText;
            this.shortMessageText = shortMessageText;
            this.messageText = messageText;
            this.bottomText = bottomText;
            this.laterText = laterText;
            this.moreTitleText = moreTitleText;
            this.moreMessageTexts = moreMessageTexts;
            this.moreFeatureText = moreFeatureText;
            this.canClose = canCloseDialog;
        }
    }

    /**
     * False until sign in or register is clicked; onPause then finishes the activity.
     */
    public boolean theFinishOnPause = false;
    /**
     * Cached in onCreate and used by every listener that setData installs, so setData has to come
     * after onCreate.
     */
    private Interface theInterface;

    private void setupWindow() {
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MMLog.i("[Limited] -------- on create");

        setupWindow();

        setContentView(R.layout.limited);

        Toolbar toolbar = findViewById(R.id.my_toolbar);
        setSupportActionBar(toolbar);
        // setSupportActionBar has just run, so getSupportActionBar is not null here and in
        // setData.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        theInterface = getCallaTo().getInterface();

        // activity manager
        getCallaTo().getActivityManager().onCreateLimited(this);
    }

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
        MMLog.i("[Limited] -------- on pause");

        // activity manager
        getCallaTo().getActivityManager().onPauseLimited(this);

        // close after leaving for sign in or register
        if(theFinishOnPause)
            finish();
    }
    public void onResume() {
        super.onResume();
        MMLog.i("[Limited] -------- on resume");

        // activity manager
        getCallaTo().getActivityManager().onResumeLimited(this);
    }
    /**
     * Several controls are set only when their text is not empty, so text already shown in such a
     * view stays when the new text is empty.
     */
    public void setData(final Data data) {

        // back button
        getSupportActionBar().setDisplayHomeAsUpEnabled(data.canClose);
        // canClose drives both the up arrow and the back-key behaviour.
        if(!data.canClose)
            leaveAppOnBackPressed();

        LinearLayout dialogContainerSignIn = (LinearLayout) findViewById(R.id.dialogContainerSignIn);
        LinearLayout dialogContainerShortMessage = (LinearLayout) findViewById(R.id.dialogContainerShortMessage);
        LinearLayout dialogContainerRegister = (LinearLayout) findViewById(R.id.dialogContainerRegister);
        LinearLayout dialogContainerOr = (LinearLayout) findViewById(R.id.dialogContainerOr);
        LinearLayout dialogContainerLicenseKey = (LinearLayout) findViewById(R.id.dialogContainerLicenseKey);
        LinearLayout dialogContainerBuy = (LinearLayout) findViewById(R.id.dialogContainerBuy);
        LinearLayout dialogContainerBottomMessage = (LinearLayout) findViewById(R.id.dialogContainerBottomMessage);
        LinearLayout dialogContainerLater = (LinearLayout) findViewById(R.id.dialogContainerLater);

        Util.setVisibility(dialogContainerSignIn, data.signInVis);

        // Short message, bottom message and later containers are toggled from their texts; the
        // other containers follow the boolean flags.
        Util.setVisibility(dialogContainerShortMessage, data.shortMessageText);
        Util.setVisibility(dialogContainerRegister, data.registerVis);
        Util.setVisibility(dialogContainerBuy, data.buyVis);
        Util.setVisibility(dialogContainerLicenseKey, data.licenseKeyVis);
        Util.setVisibility(dialogContainerBottomMessage, data.bottomText);
        Util.setVisibility(dialogContainerLater, data.laterText);

        // gather views
        TextView txtSignIn = (TextView) findViewById(R.id.dialogButtonSignIn);
        TextView txtShortMessage = (TextView) findViewById(R.id.dialogTextShortMessage);
        final TextView txtMessage = (TextView) findViewById(R.id.dialogText);
        final TextView txtFeatures = (TextView) findViewById(R.id.dialogFeatures);
        TextView txtBottomMessage = (TextView) findViewById(R.id.dialogTextBottomMessage);
        TextView txtLater = (TextView) findViewById(R.id.dialogButtonLater);
        TextView txtEnterLicenseKey = (TextView) findViewById(R.id.dialogButtonLicenseKey);
        TextView txtUsername = (TextView) findViewById(R.id.dialogUsername);
        Button btnRegister = (Button) findViewById(R.id.dialogButtonRegister);
        Button btnBuyBasic = (Button) findViewById(R.id.dialogButtonBuyBasic);

        // Feature text stays hidden until the message is clicked into the "more" view.
        txtFeatures.setVisibility(View.GONE);

        final String TXT_MORE = theCallaTo.OS_RES("More...");

        // texts
        if(!data.titleText.isEmpty())
            getSupportActionBar().setTitle(data.titleText);

        if(!data.shortMessageText.isEmpty())
            txtShortMessage.setText(data.shortMessageText);

        // The else belongs to the inner if: with a more-title, the message gets a trailing green
        // underlined "More..." hint; otherwise it is plain text.
        if(!data.messageText.isEmpty())
            if(data.moreTitleText.isEmpty())
                txtMessage.setText(data.messageText);
            else
                setTextUnderlined(txtMessage, data.messageText, TXT_MORE);

        if(!data.bottomText.isEmpty())
            txtBottomMessage.setText(data.bottomText);

        if(!data.laterText.isEmpty())
            setTextUnderlined(txtLater, data.laterText);

        // Staying limited records an analytics event before closing.
        txtLater.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                theInterface.onDeepAnalyticsEvent(DeepAnalytics.Category.CATEGORY_LIMITED, DeepAnalytics.Action.ACTION_CLICK_LIMITED_STAY_LIMITED);
                finish();
            }
        });

        setTextUnderlined(txtSignIn, theCallaTo.OS_RES("Sign in"));
        txtSignIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                theInterface.onClickShowSignIn(DeepAnalytics.Category.CATEGORY_LIMITED);
                // The sign-in screen that now opens pauses this one, and onPause then finishes it.
                theFinishOnPause = true;
            }
        });

        setTextUnderlined(txtEnterLicenseKey, theCallaTo.OS_RES("Enter license key"));
        txtEnterLicenseKey.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showLicenseKeyDialog();
            }
        });

        btnRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                theInterface.onClickShowRegister(DeepAnalytics.Category.CATEGORY_LIMITED);
                theFinishOnPause = true;
            }
        });

        // The click turns this screen into the "more" view: the short message, bottom message and
        // later containers are hidden, the title and features change, and the message becomes a
        // list.
        txtMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                theInterface.onDeepAnalyticsEvent(DeepAnalytics.Category.CATEGORY_LIMITED, DeepAnalytics.Action.ACTION_CLICK_LIMITED_SHOW_MORE);

                // set text
                String textAll = "";

                // hide
                dialogContainerShortMessage.setVisibility(View.GONE);
                dialogContainerBottomMessage.setVisibility(View.GONE);
                dialogContainerLater.setVisibility(View.GONE);

                // set texts
                txtFeatures.setVisibility(View.VISIBLE);

                // title
                getSupportActionBar().setTitle(data.moreTitleText);

                // features
                txtFeatures.setText(data.moreFeatureText);

                // bulleted list of messages
                for(int i=0; i < data.moreMessageTexts.length; i++) {
                    // Each entry gets a bullet and a space in front; a newline goes between
                    // entries, none after the last, so three entries make three lines.
                    textAll = textAll + CallaTo.NO_RES("\u2022") + CallaTo.NO_RES(" ") + data.moreMessageTexts[i];
                    if(i != data.moreMessageTexts.length - 1)
                        textAll = textAll + CallaTo.NO_RES("\n");
                }

                // text
                txtMessage.setText(textAll);
                // Line spacing is raised to 1.5 times for the list.
                txtMessage.setLineSpacing(0, 1.5f);
            }
        });
        // Without buyVis the button keeps the layout's text and has no click handler.
        if(data.buyVis) {
            btnBuyBasic.setText(data.basicBuyText);
            btnBuyBasic.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    theInterface.onClickSku(data.basicSku);
                }
            });
        }

        txtUsername.setText(getCallaTo().isSignedIn() ? "Username: " + getCallaTo().getUsername() : "Not signed in");

        setupWidth();
    }

    /**
     * Side padding is half the width beyond 360dp, with a floor of 12 px; top and bottom are a
     * fixed 12 px. At 1440 px and density 3.5: widthDp = (int)(411.4+0.5) = 411, excess 51dp =
     * (int)(178.5+0.5) = 179 px, half is 89 px per side.
     */
    private void setupWidth() {
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int widthPx = size.x;

        Resources resources = getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();

        int widthDp = (int)((float)widthPx / metrics.density + 0.5f);

        // screens wider than this get extra side padding
        int reference = 360;

        int dialogTotalWidthPx = 12;
        if(widthDp > reference) {
            dialogTotalWidthPx = (int)((float)(widthDp - reference) * metrics.density + 0.5f);
            dialogTotalWidthPx = dialogTotalWidthPx / 2;
        }

        dialogTotalWidthPx = Math.max(dialogTotalWidthPx, 12);

        final int top = 12;
        final int left = dialogTotalWidthPx;
        final int right = dialogTotalWidthPx;
        final int bottom = 12;

        LinearLayout linAll = (LinearLayout) findViewById(R.id.dialogContainerAll);
        linAll.setPadding(left, top, right, bottom);
    }

    /**
     * Delivered only when the activity handles configuration changes itself; the width may differ
     * after rotation, so the padding is recomputed.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        setupWidth();
    }

    /**
     * Underlines the whole text.
     */
    private void setTextUnderlined(TextView view, String text) {
        SpannableString spanText = new SpannableString(text);
        spanText.setSpan(new UnderlineSpan(), 0, spanText.length(), 0);
        view.setText(spanText);
    }

    /**
     * The styled part is appended last, so a span from length minus colored_b's length to the end
     * covers exactly colored_b, e.g. its last 7 characters for "More...".
     */
    private void setTextUnderlined(TextView view, String a, String colored_b) {
        SpannableString spanText = new SpannableString(a + CallaTo.NO_RES("  ") + colored_b);

        // underline and color the trailing part
        spanText.setSpan(
            new UnderlineSpan(),
            spanText.length() - colored_b.length(), spanText.length(),
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );

        spanText.setSpan(
            new ForegroundColorSpan(Color.parseColor("#ff00aa00")),
            spanText.length() - colored_b.length(), spanText.length(),
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        view.setText(spanText);
    }
}
