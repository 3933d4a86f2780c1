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
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SignInIdentityTest {

    /** The legacy 我的 tab for a user the legacy login cached (not signed in today). */
    private static AppCompatActivity mine(String phone) {
        AppRunner.server();
        AppCompatActivity host = AppRunner.start(AppCompatActivity.class, new Intent());
        CacheHelper.getCacheHelper().saveUserInfo(new Gson().fromJson(
                "{\"id\":\"u" + phone + "\",\"phone\":\"" + phone + "\",\"signStatus\":2}", UserInfo.class));
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MineFragment()).commitNow();
        AppRunner.settle(300);
        return host;
    }

    @Test
    public void dailySignInCountsOnceADay() {
        AppCompatActivity host = mine("13900060041");
        TextView signIn = (TextView) host.findViewById(R.id.sign_in);
        assertEquals("签到", signIn.getText().toString());
        signIn.performClick();
        assertTrue(AppRunner.waitUntil(() -> "已签到1天".equals(signIn.getText().toString())));
        assertEquals(1, CacheHelper.getCacheHelper().getUserInfo().getSignNumber());

        // the server keeps today's sign-in: a second one is refused
        CacheHelper.getCacheHelper().saveUserInfo(new Gson().fromJson(
                "{\"id\":\"u13900060041\",\"phone\":\"13900060041\",\"signStatus\":2}", UserInfo.class));
        AppCompatActivity later = AppRunner.start(AppCompatActivity.class, new Intent());
        later.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MineFragment()).commitNow();
        AppRunner.settle(500);
        TextView again = (TextView) later.findViewById(R.id.sign_in);
        again.performClick();
        AppRunner.settle(500);
        assertEquals("今日已签到", ShadowToast.getTextOfLatestToast());
        assertTrue(again.isClickable());
    }

    @Test
    public void identityIsVerifiedAndShownAsVerified() {
        AppCompatActivity host = mine("13900060042");
        assertEquals("未认证", ((TextView) host.findViewById(R.id.tv_auth_status)).getText().toString());
        host.findViewById(R.id.identity_authentication).performClick();
        Intent open = shadowOf(host).getNextStartedActivity();
        assertEquals(IdentityActivity.class.getName(), open.getComponent().getClassName());

        IdentityActivity identity = AppRunner.start(IdentityActivity.class, open);
        assertEquals("13900060042", ((EditText) identity.findViewById(R.id.et_phone)).getText().toString());
        ((EditText) identity.findViewById(R.id.et_name)).setText("王五");
        ((EditText) identity.findViewById(R.id.et_idcard)).setText("61058119900101123");
        identity.findViewById(R.id.tv_commit).performClick();
        assertEquals("请填写正确的身份证号", ShadowToast.getTextOfLatestToast());
        ((EditText) identity.findViewById(R.id.et_idcard)).setText("610581199001011239");
        identity.findViewById(R.id.tv_commit).performClick();
        assertTrue(AppRunner.waitUntil(identity::isFinishing));
        assertEquals("认证成功", ShadowToast.getTextOfLatestToast());
        assertEquals("610581199001011239", CacheHelper.getCacheHelper().getUserInfo().getIdentityCard());

        AppCompatActivity back = AppRunner.start(AppCompatActivity.class, new Intent());
        back.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MineFragment()).commitNow();
        assertEquals("已认证", ((TextView) back.findViewById(R.id.tv_auth_status)).getText().toString());
        assertFalse(((TextView) back.findViewById(R.id.user_name)).getText().toString().isEmpty());
    }
}
