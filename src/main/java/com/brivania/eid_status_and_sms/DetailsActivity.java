/*
 * Shows AppConfig.appLink in a zoomable WebView, under a header whose top-right label comes from
 * AppConfig.topRightLabel, with a banner below. The header's left button and the system back key
 * share one exit path. A loaded interstitial is shown once the shared click count reaches
 * clickLimit, and its close callback finishes the activity; otherwise the activity finishes
 * directly.
 */
package com.brivania.eid_status_and_sms;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.app.ads.AppConfig;
import com.app.ads.BannerAd;
import com.app.ads.InterstitialGuard;

public class DetailsActivity extends AppCompatActivity {

    public WebView webView;

    public InterstitialGuard exitGuard;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details);
        Button topRight=findViewById(R.id.buttonTopRightDetailsActivity);
        topRight.setText(AppConfig.topRightLabel);
        // Both banner callbacks are empty, so a failed or successful load changes nothing on this
        // screen.
        BannerAd banner=new BannerAd(this,findViewById(R.id.linearLayoutBannerDetailsActivity),getWindowManager().getDefaultDisplay()) {
            @Override
            public void onAdFailed(String message) {

            }

            @Override
            public void onAdLoaded() {

            }
        };
        webView=findViewById(R.id.webViewDetails);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(AppConfig.appLink);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setDisplayZoomControls(false);
        exitGuard = new InterstitialGuard(this) {
            @Override
            public void onAdClosed() {
                finish();
            }
        };
    }

    public void rightButtonTopDetailsActivity(View view) {
    }

    /**
     * Routes the header button through onBackPressed, so it counts as a click and can trigger the
     * exit ad just like the back key.
     */
    public void leftButtonTopDetailsActivity(View view) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        AppConfig.countClick();
        if (exitGuard.isLoaded() && AppConfig.clickCount>=AppConfig.clickLimit){
            exitGuard.show();
        }else {
            finish();
        }
    }
}
