package app.common.shared;

import android.app.Activity;
import android.view.View;

/**
 * Stand-in for the ad network's native ad: no ad network can be reached here, so load() loads
 * nothing, onAdLoaded is never called and the placeholder views stay.
 */
public abstract class NativeAdHelper {

    public NativeAdHelper(Activity activity, View container) {
    }

    public abstract void onAdLoaded();

    public void load() {
    }
}
