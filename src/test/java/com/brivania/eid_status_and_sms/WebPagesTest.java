/*
 * Robolectric tests for DetailsActivity and AppInfoActivity. DetailsActivity must load
 * AppConfig.appLink into its WebView, and both screens must finish on back, DetailsActivity also
 * on its top-left button. checkLeaving starts a fresh activity for each way out because each one
 * finishes the screen, and the ad variant repeats it with interstitials loaded and clickCount at
 * 1000.
 */
package com.brivania.eid_status_and_sms;

import static com.brivania.eid_status_and_sms.Screens.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;

import com.app.ads.AppConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** DetailsActivity and AppInfoActivity: a page in a WebView, and ways out. */
@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {

    @Test
    public void detailsShowsTheAppsPage() throws Exception {
        DetailsActivity activity = start(DetailsActivity.class, null, false);
        // getLastLoadedUrl returns the URL the shadow recorded from the load call.
        assertEquals(AppConfig.appLink, shadowOf((WebView) activity.findViewById(R.id.webViewDetails)).getLastLoadedUrl());
    }

    @Test
    public void backAndTopLeftLeave() throws Exception {
        checkLeaving(false);
    }

    @Test
    public void eachClosedAdRunsTheSameAction() throws Exception {
        checkLeaving(true);
    }

    private static void checkLeaving(boolean ads) throws Exception {
        Activity activity = start(DetailsActivity.class, null, ads);
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        activity = start(DetailsActivity.class, null, ads);
        activity.findViewById(R.id.leftButtonTopDetailsActivity).performClick();
        assertTrue(activity.isFinishing());
        // AppInfoActivity starts here with no intent, unlike in HomeActivityTest's page check, so
        // back must finish it whatever page it shows.
        activity = start(AppInfoActivity.class, null, ads);
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
