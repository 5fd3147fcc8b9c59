/*
 * Displays the web page at AppConfig.pageUrl with zoom enabled and a banner, and puts an
 * interstitial in front of leaving the screen: back either finishes at once or shows the ad, whose
 * close callback then finishes.
 */
package com.brivania.eid_status_and_sms;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.app.ads.AppConfig;
import com.app.ads.BannerAd;
import com.app.ads.InterstitialGuard;

/**
 * Shows the page at AppConfig.pageUrl in a WebView and may show an interstitial when the user
 * leaves.
 */
public class AppInfoActivity extends AppCompatActivity {

    public WebView webView;

    /**
     * Created in onCreate before any back press can arrive. Its onAdClosed finishes the activity,
     * so showing the ad delays the exit rather than cancelling it.
     */
    public InterstitialGuard exitGuard;

    @Override
    public void onBackPressed() {
        // countClick runs before the check, so the comparison sees clickCount as that call leaves
        // it. The ad is shown only when it is loaded and the count has reached clickLimit.
        AppConfig.countClick();
        if (exitGuard.isLoaded() && AppConfig.clickCount>=AppConfig.clickLimit){
            exitGuard.show();
        }else {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_info);
        BannerAd banner=new BannerAd(this,findViewById(R.id.linearLayoutBannerAppInfoActivity),getWindowManager().getDefaultDisplay()) {
            @Override
            public void onAdFailed(String message) {

            }

            @Override
            public void onAdLoaded() {

            }
        };
        exitGuard = new InterstitialGuard(this) {
            @Override
            public void onAdClosed() {
                finish();
            }
        };
        webView=findViewById(R.id.webViewAppInfo);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(AppConfig.pageUrl);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setDisplayZoomControls(false);
    }
}
