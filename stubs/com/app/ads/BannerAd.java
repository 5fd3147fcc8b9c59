package com.app.ads;

import android.app.Activity;
import android.view.Display;
import android.view.View;

/**
 * Stand-in for the ad network's banner: no ad network can be reached here, so no banner loads
 * and neither callback is called.
 */
public abstract class BannerAd {

    /** Whether the screen showing the banner is in front. */
    public boolean active;

    public BannerAd(Activity activity, View container, Display display) {
    }

    public abstract void onAdFailed(String error);

    public abstract void onAdLoaded();

    public void stop() {
    }
}
