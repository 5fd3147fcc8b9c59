package com.app.ads;

import android.app.Activity;

/**
 * Stand-in for the ad network's interstitial: no ad network can be reached here, so no ad loads
 * and loaded stays false unless a test sets it. show() closes at once, as a closed ad does.
 */
public abstract class InterstitialGuard {

    public boolean loaded;

    public InterstitialGuard(Activity activity) {
    }

    /** The action to run once the ad is closed. */
    public abstract void onAdClosed();

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        onAdClosed();
    }
}
