/*
 * Robolectric tests for SplashScreen. A plain launch registers a listener on the
 * Advertisement_Click_Limit path, then after three seconds starts MainActivity, finishes and shows
 * a toast. A launch carrying a link extra opens that link at once and finishes. The first test
 * finds the registration through u0.a.b and the registering repo's list.
 */
package com.brivania.eid_status_and_sms;

import static com.brivania.eid_status_and_sms.Screens.assertNextScreen;
import static com.brivania.eid_status_and_sms.Screens.assertNextView;
import static com.brivania.eid_status_and_sms.Screens.next;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import c.b.d.o.n.i;
import c.b.d.o.n.k;
import c.b.d.o.n.q0;
import c.b.d.o.n.u0;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {

    @Test
    public void registersTheClickLimitListenerAndOpensMainActivityAfterThreeSeconds() {
        // Clearing u0.a.b first keeps registrations from earlier launches in this JVM from
        // satisfying the check below.
        u0.a.b.clear();
        SplashScreen activity = Robolectric.buildActivity(SplashScreen.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();

        // k drops empty keys, so "Advertisement_Click_Limit" and "/Advertisement_Click_Limit" give
        // the same single-key path and compare equal.
        k path = new k("Advertisement_Click_Limit");
        boolean registered = false;
        for (i registration : u0.a.b.keySet()) {
            // A registration counts only if it points at this path and is also filed in its repo's
            // list under that path. Because && stops early, the cast to q0 runs only for
            // registrations whose path matched.
            registered |= registration.e().a.equals(path)
                    && ((q0) registration).repo.registrations.get(path).contains(registration);
        }
        assertTrue(registered);

        // 2900 ms leaves the delay short of three seconds, so nothing may have started yet; the
        // next 100 ms reach exactly 3000 ms, when MainActivity must start.
        ShadowLooper.idleMainLooper(2900, TimeUnit.MILLISECONDS);
        assertNull(next(activity));
        assertFalse(activity.isFinishing());
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertNextScreen(activity, MainActivity.class);
        assertTrue(activity.isFinishing());
        assertTrue(ShadowToast.showedToast("অনুগ্রহ করে ৫ স্টার দিন"));
    }

    @Test
    public void aLinkExtraOpensTheLinkAndCloses() {
        SplashScreen activity = Robolectric.buildActivity(SplashScreen.class,
                new Intent().putExtra("link", "https://example.com/eid")).setup().get();
        assertNextView(activity, "https://example.com/eid");
        assertTrue(activity.isFinishing());
        // Idling past three seconds shows that the delayed start to MainActivity is not also
        // scheduled for a link launch.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertNull(next(activity));
    }
}
