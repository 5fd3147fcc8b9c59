/*
 * Shared helpers for the screen tests. start builds an activity, runs its full setup and then sets
 * its ad state; the other helpers pop the next intent that the activity started and check it.
 * Because next takes an intent out of the shadow's queue, each assertion reads exactly one intent,
 * in the order the intents were started.
 */
package com.brivania.eid_status_and_sms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.app.ads.AppConfig;
import com.app.ads.InterstitialGuard;

import java.lang.reflect.Field;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** Starts screens as the app does and reads what they fire. */
final class Screens {

    private Screens() {
    }

    /**
     * Starts a screen; with ads, each of its interstitials is loaded and the click count is past
     * every limit, so each action runs through its ad's close.
     */
    static <T extends Activity> T start(Class<T> type, Intent intent, boolean ads) throws Exception {
        // setup() runs create, start, postCreate, resume and visible, so the ad state below is set
        // only after the activity's own setup has run.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        // getFields lists public fields only, inherited ones included, so a guard held in a
        // private field keeps its own loaded value.
        for (Field field : type.getFields()) {
            if (field.getType() == InterstitialGuard.class) {
                ((InterstitialGuard) field.get(activity)).loaded = ads;
            }
        }
        // clickCount is static, so this also overwrites whatever earlier tests left. 1000 is past
        // both clickLimit and adFrequency, which are 5.
        AppConfig.clickCount = ads ? 1000 : 0;
        return activity;
    }

    static Intent next(Activity activity) {
        // Returns null when nothing more was started, so callers that dereference the result fail
        // at that point.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The intent inside the next chooser that the activity started. */
    static Intent nextChosen(Activity activity) {
        Intent chooser = next(activity);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    static void assertNextView(Activity activity, String link) {
        Intent intent = next(activity);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(link, intent.getDataString());
    }

    static void assertNextScreen(Activity activity, Class<?> screen) {
        assertEquals(screen.getName(), next(activity).getComponent().getClassName());
    }

    /** The image opens the promo link, No closes the window, Yes leaves the screen. */
    static void checkExitWindow(Activity activity, Runnable open) {
        // The window is opened twice because No dismisses it, and the latest dialog is read again
        // after the second open in case a new one was built.
        open.run();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.imageViewExitWindow).performClick();
        assertNextView(activity, AppConfig.promoLink);
        dialog.findViewById(R.id.buttonNoExitWindow).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        open.run();
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.buttonYesExitWindow).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(activity.isFinishing());
    }
}
