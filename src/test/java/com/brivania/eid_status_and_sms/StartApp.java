/*
 * Resolves the launcher activity from the package manager and builds it. It then advances the main
 * looper three seconds so the splash's delayed start fires, builds the screen named by the intent
 * that start produced, and walks that screen's view tree to print each Button's text. Nothing is
 * asserted, so it fails only if a step throws.
 */
package com.brivania.eid_status_and_sms;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the app under Robolectric as a launcher would, lets the splash pass and prints the screen
 * that came up with its buttons. Not part of the test run: mvn test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage returns null when the manifest declares no launcher activity,
        // and the next line would then throw.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity splash = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        System.out.println("Started: " + splash.getClass().getSimpleName());
        // Three seconds matches the splash delay that SplashScreenTest checks; with less, next
        // would be null and the build below would throw.
        ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        Activity screen = Robolectric.buildActivity(
                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        System.out.println("Screen after the splash: " + screen.getClass().getSimpleName());
        printButtons(screen.getWindow().getDecorView());
    }

    /**
     * Depth-first walk: a Button is printed and not descended into. CheckBox and other
     * CompoundButtons extend Button and are printed, while ImageButton extends ImageView and is
     * not.
     */
    private static void printButtons(View view) {
        if (view instanceof Button) {
            System.out.println("  button: " + ((Button) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printButtons(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
