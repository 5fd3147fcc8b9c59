/*
 * Robolectric tests for HomeActivity's drawer, toolbar, options menu, entry buttons and feedback
 * dialog. Each test starts the activity through Screens.start and reads the intents it fires
 * through the Screens helpers. Every read pops the next started intent, so the order of clicks and
 * assertions matters: an intent left unread would be handed to the next assertion. The check*
 * helpers are shared by the plain tests and by eachClosedAdRunsTheSameAction, which reruns them
 * with every interstitial loaded and the click count past every limit.
 */
package com.brivania.eid_status_and_sms;

import static com.brivania.eid_status_and_sms.Screens.assertNextScreen;
import static com.brivania.eid_status_and_sms.Screens.assertNextView;
import static com.brivania.eid_status_and_sms.Screens.checkExitWindow;
import static com.brivania.eid_status_and_sms.Screens.next;
import static com.brivania.eid_status_and_sms.Screens.nextChosen;
import static com.brivania.eid_status_and_sms.Screens.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.app.ads.AppConfig;
import com.google.android.material.navigation.NavigationView;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @Test
    public void drawerItemOpensMainActivity() throws Exception {
        // A null intent and ads set to false: Screens.start marks each public InterstitialGuard as
        // not loaded and sets clickCount to 0.
        HomeActivity activity = start(HomeActivity.class, null, false);
        ((NavigationView) activity.findViewById(R.id.nav_view_home_activity)).getMenu()
                .performIdentifierAction(R.id.mainActivity, 0);
        // Choosing the item must both start MainActivity and finish this screen.
        assertNextScreen(activity, MainActivity.class);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backClosesTheOpenDrawerFirst() throws Exception {
        HomeActivity activity = start(HomeActivity.class, null, false);
        ViewGroup toolbar = activity.findViewById(R.id.toolbarHomeActivity);
        // Clicks every ImageButton child of the toolbar, so the drawer toggle is reached without
        // knowing its position among the children.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        // The drawer slides open over time, and isDrawerOpen only reports true once the slide has
        // ended, so settle must run before the check.
        settle(activity.drawerLayout);
        assertTrue(activity.drawerLayout.isDrawerOpen(GravityCompat.START));
        activity.onBackPressed();
        settle(activity.drawerLayout);
        assertFalse(activity.drawerLayout.isDrawerOpen(GravityCompat.START));
        // The first back press only closes the drawer and starts nothing; the second one, in
        // checkBack, leaves the screen.
        assertNull(next(activity));
        checkBack(activity);
    }

    @Test
    public void menuExitOpensTheExitWindow() throws Exception {
        HomeActivity activity = start(HomeActivity.class, null, false);
        checkExitWindow(activity, () -> shadowOf(activity).clickMenuItem(R.id.rightMenuExit));
    }

    @Test
    public void menuOpensItsPages() throws Exception {
        checkMenu(start(HomeActivity.class, null, false));
    }

    @Test
    public void moreAppsFallsBackToTheWebWhenNothingTakesTheMarketLink() throws Exception {
        HomeActivity activity = start(HomeActivity.class, null, false);
        // With checkActivities on, startActivity throws for any intent that no registered activity
        // resolves. The market link therefore fails here, and the assertion below expects the
        // fallback to webUrl.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        // Only this exact view intent gets a resolver, so the web fallback is the one start that
        // can succeed.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse(AppConfig.webUrl)), browser);
        shadowOf(activity).clickMenuItem(R.id.rightMenuMoreApps);
        assertNextView(activity, AppConfig.webUrl);
    }

    @Test
    public void entryButtonsOpenTheirPages() throws Exception {
        checkEntryButtons(start(HomeActivity.class, null, false));
    }

    @Test
    public void feedbackIsCheckedInOrderBeforeItIsMailed() throws Exception {
        HomeActivity activity = start(HomeActivity.class, null, false);
        shadowOf(activity).clickMenuItem(R.id.rightMenuFeedback);
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText name = dialog.findViewById(R.id.editText1_e2b1);
        EditText details = dialog.findViewById(R.id.editText2_e2b1);
        View send = dialog.findViewById(R.id.button_e2b1);

        // Empty form: only the details field gets an error, so details are checked before the
        // name.
        send.performClick();
        assertEquals("Details Required", details.getError().toString());
        assertNull(name.getError());

        // Nine characters, one short of the ten that the length error asks for. Errors are cleared
        // by hand before each retry so that each assertion sees only what the next click sets.
        details.setText("012345678");
        details.setError(null);
        send.performClick();
        // With details present, the name is checked next, and the details error stays cleared.
        assertEquals("Name Required", name.getError().toString());
        assertNull(details.getError());

        name.setText("Rahim");
        name.setError(null);
        send.performClick();
        // With both fields filled but details nine characters long, the length check fails last,
        // the dialog stays open and no mail is started.
        assertEquals("Minimum 10 character", details.getError().toString());
        assertTrue(dialog.isShowing());
        assertNull(next(activity));

        // A details text of at least ten characters passes every check, so the mail intent comes
        // out wrapped in a chooser and the dialog closes.
        details.setText("ঈদ মোবারক সবাইকে");
        send.performClick();
        Intent mail = nextChosen(activity);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("Feedback From: Rahim", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        // The body must keep this exact layout: the name line, a blank line, the label line, then
        // the details.
        assertEquals("Name: Rahim\n\nDetails:\nঈদ মোবারক সবাইকে", mail.getStringExtra(Intent.EXTRA_TEXT));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void eachClosedAdRunsTheSameAction() throws Exception {
        // Each check gets a fresh activity, because checkBack finishes its screen and checkMenu
        // leaves the feedback dialog open.
        checkMenu(start(HomeActivity.class, null, true));
        checkEntryButtons(start(HomeActivity.class, null, true));
        checkBack(start(HomeActivity.class, null, true));
    }

    /** Lets the drawer's slide run to its end, as the frames drawn on a device would. */
    private static void settle(DrawerLayout drawerLayout) {
        // Advancing the clock one second lets the slide's scroller reach its end. computeScroll
        // then applies the final position, and the last idle runs whatever that step queued on the
        // main looper.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        drawerLayout.computeScroll();
        ShadowLooper.idleMainLooper();
    }

    /**
     * With no drawer open, back leaves for MainActivity and finishes this screen, the same as the
     * drawer item.
     */
    private static void checkBack(HomeActivity activity) {
        activity.onBackPressed();
        assertNextScreen(activity, MainActivity.class);
        assertTrue(activity.isFinishing());
    }

    /**
     * Walks every options-menu item except exit, in one sequence. checkActivities is off here, so
     * the market link starts without throwing and is expected first.
     */
    private static void checkMenu(HomeActivity activity) throws Exception {
        shadowOf(activity).clickMenuItem(R.id.rightMenuMoreApps);
        assertNextView(activity, AppConfig.marketUrl);
        // The appInfo literal equals AppConfig.pageUrl, so changing that field would break this
        // expectation.
        checkPage(activity, R.id.rightMenuAppInfo, "file:///android_asset/appInfo.html");
        checkPage(activity, R.id.privacyPolicy, "file:///android_asset/privacyPolicy.html");
        shadowOf(activity).clickMenuItem(R.id.rightMenuFeedback);
        // The dialog is left showing; callers start a fresh activity before they check anything
        // else.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    /**
     * Reads the intent that the menu item fired, then starts AppInfoActivity with that same
     * intent, so the page checked is the one the intent selects rather than a default.
     */
    private static void checkPage(HomeActivity activity, int item, String page) throws Exception {
        shadowOf(activity).clickMenuItem(item);
        Intent intent = next(activity);
        assertEquals(AppInfoActivity.class.getName(), intent.getComponent().getClassName());
        AppInfoActivity info = start(AppInfoActivity.class, intent, false);
        WebView webView = info.findViewById(R.id.webViewAppInfo);
        assertEquals(page, shadowOf(webView).getLastLoadedUrl());
    }

    private static void checkEntryButtons(HomeActivity activity) {
        // The ids SA1 to SA29 are looked up by name at run time. A missing name gives id 0, no
        // view is found and the click fails; every button that is found must open SmsActivity.
        for (int n = 1; n <= 29; n++) {
            activity.findViewById(activity.getResources().getIdentifier("SA" + n, "id", activity.getPackageName()))
                    .performClick();
            assertNextScreen(activity, SmsActivity.class);
        }
        activity.findViewById(R.id.DA).performClick();
        assertNextScreen(activity, DetailsActivity.class);
    }
}
