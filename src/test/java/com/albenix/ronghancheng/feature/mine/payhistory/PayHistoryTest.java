package com.albenix.ronghancheng.feature.mine.payhistory;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.albenix.ronghancheng.AppRunner;
import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.component.helper.CacheHelper;
import com.albenix.ronghancheng.feature.mine.bean.UserInfo;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PayHistoryTest {

    @Test
    public void paymentsOfTheCachedUserAreListedAndNoUserGetsTheEmptyView() {
        AppRunner.server();
        Robolectric.buildActivity(AppCompatActivity.class).setup();
        CacheHelper.getCacheHelper().saveUserInfo(new Gson().fromJson("{\"id\":\"u13900060011\",\"phone\":\"13900060011\"}", UserInfo.class));
        PayHistoryActivity list = AppRunner.start(PayHistoryActivity.class, new Intent());
        assertTrue(AppRunner.waitUntil(() -> AppRunner.texts(list.getWindow().getDecorView()).contains("268.0元")));
        assertTrue(AppRunner.texts(list.getWindow().getDecorView()).contains("酒店预订"));

        CacheHelper.getCacheHelper().clearUserInfo();
        PayHistoryActivity none = AppRunner.start(PayHistoryActivity.class, new Intent());
        assertTrue(AppRunner.waitUntil(() -> none.findViewById(R.id.tv_empty_hint).getVisibility() == View.VISIBLE));
    }
}
