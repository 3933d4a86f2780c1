/*
 * Tests the legacy MineFragment's daily sign-in and identity verification under Robolectric, each
 * after a legacy login with its own number. The mine() helper hosts a fresh MineFragment in a
 * plain AppCompatActivity, so each call rebuilds the fragment from the currently cached user.
 * Results are read back through the fragment's views, the credits screen and CacheHelper's cached
 * UserInfo.
 */
package com.albenix.ronghancheng.feature.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.albenix.ronghancheng.AppRunner;
import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.component.helper.CacheHelper;
import com.albenix.ronghancheng.feature.mine.bean.UserInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SignInIdentityTest {

    /** The legacy 我的 tab of the user the legacy login screen cached. */
    private static AppCompatActivity mine() {
        // commitNow attaches the fragment synchronously, and settle(300) gives its requests time
        // to be answered before the views are read.
        AppCompatActivity host = AppRunner.start(AppCompatActivity.class, new Intent());
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MineFragment()).commitNow();
        AppRunner.settle(300);
        return host;
    }

    /**
     * After the sign-in, the cached sign count becomes 1. Logged in again, the button stays at
     * 已签到1天 and is not clickable, and the credits screen shows 10 points.
     */
    @Test
    public void dailySignInCountsOnceADayAndEarnsPoints() {
        AppRunner.legacyLogin("13900060041");
        MineCreditsActivity before = AppRunner.start(MineCreditsActivity.class, new Intent());
        assertTrue(AppRunner.waitUntil(() -> "0".equals(AppRunner.text(before, R.id.credits))));

        TextView signIn = (TextView) mine().findViewById(R.id.sign_in);
        assertEquals("签到", signIn.getText().toString());
        signIn.performClick();
        assertTrue(AppRunner.waitUntil(() -> "已签到1天".equals(signIn.getText().toString())));
        // The sign-in reply updates the cached UserInfo, not only the button label.
        assertEquals(1, CacheHelper.getCacheHelper().getUserInfo().getSignNumber());

        // the server keeps today's sign-in and its points: logged in again, the user is signed in already
        AppRunner.legacyLogin("13900060041");
        // A new fragment reads the user just cached by the fresh login, so the signed-in state has
        // to come from the server.
        TextView again = (TextView) mine().findViewById(R.id.sign_in);
        assertEquals("已签到1天", again.getText().toString());
        assertFalse(again.isClickable());
        MineCreditsActivity after = AppRunner.start(MineCreditsActivity.class, new Intent());
        assertTrue(AppRunner.waitUntil(() -> "10".equals(AppRunner.text(after, R.id.credits))));
        assertEquals("已签到1天", AppRunner.text(after, R.id.sign_in_days));
    }

    /**
     * The cached sign status is set to 1 by hand, but the fragment must still show 签到 from the
     * server's answer and accept the tap.
     */
    @Test
    public void signInWorksWhenCacheStillSaysSignedIn() {
        AppRunner.legacyLogin("13900060043");
        // the cache still holds an earlier day's sign-in; the server has none for today
        UserInfo cached = CacheHelper.getCacheHelper().getUserInfo();
        cached.setSignStatus(1);
        CacheHelper.getCacheHelper().updateUserInfo(cached);

        TextView signIn = (TextView) mine().findViewById(R.id.sign_in);
        assertTrue(AppRunner.waitUntil(() -> "签到".equals(signIn.getText().toString())));
        signIn.performClick();
        // The message argument shows the button's text if the wait fails.
        assertTrue(signIn.getText().toString(), AppRunner.waitUntil(() -> "已签到1天".equals(signIn.getText().toString())));
    }

    @Test
    public void identityIsVerifiedAndShownAsVerified() {
        AppRunner.legacyLogin("13900060042");
        AppCompatActivity host = mine();
        assertEquals("未认证", ((TextView) host.findViewById(R.id.tv_auth_status)).getText().toString());
        host.findViewById(R.id.identity_authentication).performClick();
        Intent open = shadowOf(host).getNextStartedActivity();
        assertEquals(IdentityActivity.class.getName(), open.getComponent().getClassName());

        IdentityActivity identity = AppRunner.start(IdentityActivity.class, open);
        assertEquals("13900060042", ((EditText) identity.findViewById(R.id.et_phone)).getText().toString());
        ((EditText) identity.findViewById(R.id.et_name)).setText("王五");
        ((EditText) identity.findViewById(R.id.et_idcard)).setText("61058119900101123");
        // The 17-digit id number fails the format check. The 18-digit one below passes.
        identity.findViewById(R.id.tv_commit).performClick();
        assertEquals("请填写正确的身份证号", ShadowToast.getTextOfLatestToast());
        ((EditText) identity.findViewById(R.id.et_idcard)).setText("610581199001011239");
        identity.findViewById(R.id.tv_commit).performClick();
        assertTrue(AppRunner.waitUntil(identity::isFinishing));
        assertEquals("认证成功", ShadowToast.getTextOfLatestToast());
        // The cached id number is what a new fragment reads to show 已认证 along with the entered
        // name.
        assertEquals("610581199001011239", CacheHelper.getCacheHelper().getUserInfo().getIdentityCard());

        AppCompatActivity back = mine();
        assertEquals("已认证", ((TextView) back.findViewById(R.id.tv_auth_status)).getText().toString());
        assertEquals("王五", ((TextView) back.findViewById(R.id.user_name)).getText().toString());
    }
}
