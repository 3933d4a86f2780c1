/*
 * Runs the app's first launch in one Robolectric test and records each screen it reaches. It reads
 * the launcher activity from the package manager's launch intent, starts it, taps the agree button
 * and lets the clock run. It then starts HomeActivity from the intent the welcome screen queued
 * and switches it to tabs 1 and 2. For each screen, show settles the looper and prints the image
 * name, the activity's simple name and every text AppRunner.picture returns.
 */
package com.albenix.ronghancheng;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.albenix.ronghancheng.feature.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: runs the app from the launcher that the manifest declares, with the stand-in server, the way a user
 * first starts it, and writes a PNG of each screen it shows to target/ and prints the texts on it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Start {

    @Test
    public void start() throws Exception {
        AppRunner.server();
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // getLaunchIntentForPackage returns null when no launcher is declared, which fails here;
        // asSubclass throws if the named class is not an Activity.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity welcome = AppRunner.start(launcher, launch);
        show(welcome, "start-1-consent");

        AppRunner.find(welcome, R.id.cv_agree).performClick();
        AppRunner.idle();
        show(welcome, "start-2-guide");

        // Runs 15000 ms of the paused clock so work the welcome screen scheduled can fire;
        // getNextStartedActivity then pops the intent it started, and a null there fails in
        // AppRunner.start.
        AppRunner.advance(15000);
        Intent next = shadowOf(welcome).getNextStartedActivity();
        HomeActivity home = AppRunner.start(HomeActivity.class, next);
        AppRunner.advance(1000);
        show(home, "start-3-home");
        String[] names = {"start-4-discovery", "start-5-mall"};
        // tab takes the values 1 and 2, and names[tab - 1] maps tab 1 to start-4-discovery and tab
        // 2 to start-5-mall.
        for (int tab = 1; tab <= 2; tab++) {
            HomeActivity.homeTabBar.setCurrentSelectedTab(tab);
            AppRunner.settle(1500);
            show(home, names[tab - 1]);
        }
    }

    private static void show(Activity activity, String name) throws Exception {
        AppRunner.settle(1500);
        System.out.println("== target/" + name + ".png (" + activity.getClass().getSimpleName() + ")");
        for (String text : AppRunner.picture(activity, name)) {
            System.out.println("   " + text);
        }
    }
}
