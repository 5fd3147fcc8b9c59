/*
 * Each click starts an ACTION_VIEW intent from the stored activity, and AppConfig.promoLink is
 * parsed at click time, so a change to that static field applies from the next click on.
 */
package app.common.shared;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.app.ads.AppConfig;

/** The exit window's image: opens AppConfig.promoLink. */
public class ExitCloseClickListener implements View.OnClickListener {

    private final Activity activity;

    public ExitCloseClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Screens.checkExitWindow expects exactly this view intent, with promoLink as its data, to
        // be the next one started.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AppConfig.promoLink)));
    }
}
