/*
 * Drives the app's first start under Robolectric, beginning at whatever activity the manifest
 * declares as the launcher. Agreeing to the consent dialog stores FIRST, shows the welcome layout
 * and, once the clock is advanced, starts HomeActivity and finishes the welcome screen. From home,
 * the mine tab starts the login instead of attaching the mine fragment. The other tests cover
 * cancelling, where FIRST stays false and the next launch asks again, and a pause and resume while
 * the dialog is up. The last covers a later start with FIRST already set, which must start home
 * exactly once and not at all after back.
 */
package com.albenix.ronghancheng.feature.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.albenix.ronghancheng.AppRunner;
import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.component.util.SharedPreUtils;
import com.albenix.ronghancheng.feature.HomeActivity;
import com.albenix.ronghancheng.feature.mine.NewMineFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;

/** Job 1: a first start asks for consent, then shows the guide and the home screen with its four tabs. */
@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {

    private Activity launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The launcher is resolved from the package's launch intent rather than named, so the
        // first assertion also checks that WelcomeActivity is what the app opens with;
        // getLaunchIntentForPackage returns null when no launcher is declared, and the next line
        // would then throw.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        return AppRunner.start(launcher, launch);
    }

    @Test
    public void agreeingLeadsThroughTheGuideToHomeWhoseMineTabAsksForLogin() throws Exception {
        Activity welcome = launch();
        assertTrue(welcome instanceof WelcomeActivity);
        TextView content = (TextView) AppRunner.find(welcome, R.id.tv_content);
        assertTrue(content.getText().toString().startsWith("欢迎使用悦享家"));

        AppRunner.find(welcome, R.id.cv_agree).performClick();
        AppRunner.idle();
        // A null lookup after idling means no view with cv_agree is left in any window, so the
        // dialog was dismissed rather than just covered by the welcome layout.
        assertNull(AppRunner.find(welcome, R.id.cv_agree));
        assertTrue(SharedPreUtils.getBoolean("FIRST"));
        assertEquals(View.VISIBLE, welcome.findViewById(R.id.rl_welcome).getVisibility());

        // 15000 ms is well past the welcome delay, which aLaterStartOpensHomeOnceAndNotAfterBack
        // shows elapses within 5000 ms.
        AppRunner.advance(15000);
        Intent next = shadowOf(welcome).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(welcome.isFinishing());

        HomeActivity home = AppRunner.start(HomeActivity.class, next);
        View tabs = home.findViewById(R.id.home_TabBar);
        assertTrue(AppRunner.texts(tabs).containsAll(Arrays.asList("首页", "发现", "商城", "我的")));
        View mine = tab(tabs, "我的");
        mine.performClick();
        Intent login = shadowOf(home).getNextStartedActivity();
        assertEquals(NewLoginActivity.class.getName(), login.getComponent().getClassName());
        // The login intent carries flag true, and no NewMineFragment was attached, so a user
        // without a token never sees the mine content.
        assertTrue(login.getBooleanExtra("flag", false));
        assertNull(home.getSupportFragmentManager().findFragmentByTag(NewMineFragment.class.getName()));
    }

    @Test
    public void cancellingTheConsentClosesTheAppAndAsksAgainNextTime() throws Exception {
        Activity welcome = launch();
        AppRunner.find(welcome, R.id.tv_cancel).performClick();
        AppRunner.idle();
        assertTrue(welcome.isFinishing());
        assertNull(shadowOf(welcome).getNextStartedActivity());
        // FIRST is still false after cancelling, which is why the fresh launch below must show the
        // agree button again.
        assertFalse(SharedPreUtils.getBoolean("FIRST"));

        assertNotNull(AppRunner.find(launch(), R.id.cv_agree));
    }

    @Test
    public void comingBackToTheConsentLeavesOneDialogThatAgreeingCloses() {
        AppRunner.server();
        ActivityController<WelcomeActivity> controller = Robolectric.buildActivity(WelcomeActivity.class, new Intent()).setup();
        // back from a policy page opened from the dialog
        controller.pause().resume();
        // After the pause and resume re-ran onResume with the dialog already up, one agree click
        // must leave no cv_agree anywhere, so a second dialog would fail the assertion below.
        AppRunner.click(controller.get(), R.id.cv_agree);
        assertNull(AppRunner.find(controller.get(), R.id.cv_agree));
    }

    @Test
    public void aLaterStartOpensHomeOnceAndNotAfterBack() {
        AppRunner.server();
        SharedPreUtils.putBoolean("FIRST", true);
        ActivityController<WelcomeActivity> controller = Robolectric.buildActivity(WelcomeActivity.class, new Intent()).setup();
        // the user switches away and back within the four seconds
        controller.pause().resume();
        AppRunner.advance(5000);
        assertEquals(HomeActivity.class.getName(), shadowOf(controller.get()).getNextStartedActivity().getComponent().getClassName());
        // The second call returns null, so the resume did not schedule a second navigation:
        // exactly one HomeActivity start.
        assertNull(shadowOf(controller.get()).getNextStartedActivity());

        ActivityController<WelcomeActivity> left = Robolectric.buildActivity(WelcomeActivity.class, new Intent()).setup();
        // Back and destroy before the delay runs out must drop the pending navigation; even 5000
        // ms later nothing has been started.
        left.get().onBackPressed();
        left.pause().stop().destroy();
        AppRunner.advance(5000);
        assertNull(shadowOf(left.get()).getNextStartedActivity());
    }

    /**
     * Returns the first touchable view in the tab bar's subtree whose texts include title, or
     * null, in which case the caller's performClick throws a NullPointerException.
     */
    private static View tab(View tabs, String title) {
        for (View view : tabs.getTouchables()) {
            if (AppRunner.texts(view).contains(title)) {
                return view;
            }
        }
        return null;
    }
}
