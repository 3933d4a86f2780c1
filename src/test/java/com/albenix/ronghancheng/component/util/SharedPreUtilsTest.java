package com.albenix.ronghancheng.component.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;

import com.albenix.ronghancheng.AppRunner;
import com.albenix.ronghancheng.feature.login.NewLoginActivity;
import com.albenix.ronghancheng.feature.login.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The saved flags that screens reset: each launch clears the popup-ad flags (so each ad shows once per launch), and
 * opening the login screen drops a stored token.
 */
@RunWith(RobolectricTestRunner.class)
public class SharedPreUtilsTest {

    @Test
    public void launchClearsAdFlagsAndLoginScreenDropsToken() throws Exception {
        SharedPreUtils.saveHomeAd(true);
        SharedPreUtils.saveMarketAd(true);
        AppRunner.start(WelcomeActivity.class, new Intent());
        assertFalse(SharedPreUtils.getHomeAd());
        assertFalse(SharedPreUtils.getMarketAd());

        AppRunner.login("13900070301");
        AppRunner.start(NewLoginActivity.class, new Intent());
        assertEquals("", SharedPreUtils.getToken());
    }
}
