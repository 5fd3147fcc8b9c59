/*
 * Robolectric tests for MainActivity: the intent each button fires and the exit window that back
 * opens. checkButtons clicks the buttons in a fixed order and reads each started intent right
 * after the click, so every click must start exactly one intent. The home button goes last because
 * it finishes the activity. The ad variant reruns the same checks on fresh activities, with each
 * interstitial loaded and the click count at 1000.
 */
package com.brivania.eid_status_and_sms;

import static com.brivania.eid_status_and_sms.Screens.assertNextScreen;
import static com.brivania.eid_status_and_sms.Screens.assertNextView;
import static com.brivania.eid_status_and_sms.Screens.checkExitWindow;
import static com.brivania.eid_status_and_sms.Screens.nextChosen;
import static com.brivania.eid_status_and_sms.Screens.start;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.app.ads.AppConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void buttonsFireTheirIntents() throws Exception {
        checkButtons(start(MainActivity.class, null, false));
    }

    @Test
    public void backOpensTheExitWindow() throws Exception {
        MainActivity activity = start(MainActivity.class, null, false);
        checkExitWindow(activity, activity::onBackPressed);
    }

    @Test
    public void eachClosedAdRunsTheSameAction() throws Exception {
        checkButtons(start(MainActivity.class, null, true));
        // A second activity is needed because checkButtons finished the first one through the home
        // button.
        MainActivity activity = start(MainActivity.class, null, true);
        checkExitWindow(activity, activity::onBackPressed);
    }

    private static void checkButtons(MainActivity activity) {
        activity.findViewById(R.id.appStoreButton).performClick();
        assertNextView(activity, AppConfig.storeLink);
        activity.findViewById(R.id.updateButton).performClick();
        assertNextView(activity, AppConfig.updateLink);
        activity.findViewById(R.id.facebookButton).performClick();
        assertNextView(activity, AppConfig.facebookLink);

        // Share and mail come wrapped in a chooser; nextChosen checks the wrapper's action and
        // returns the intent inside it.
        activity.findViewById(R.id.shareButton).performClick();
        Intent share = nextChosen(activity);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(AppConfig.shareText, share.getStringExtra(Intent.EXTRA_TEXT));

        activity.findViewById(R.id.mailButton).performClick();
        Intent mail = nextChosen(activity);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        // The bare mailto: data lets only mail apps handle the intent, while the recipient travels
        // in EXTRA_EMAIL.
        assertEquals("mailto:", mail.getDataString());
        assertArrayEquals(new String[]{"support@mail.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals(activity.getString(R.string.app_name), mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals(AppConfig.appLink, mail.getStringExtra(Intent.EXTRA_TEXT));

        // This click is last because it also finishes the activity.
        activity.findViewById(R.id.homeButton).performClick();
        assertNextScreen(activity, HomeActivity.class);
        assertTrue(activity.isFinishing());
    }
}
