package com.albenix.ronghancheng.feature.discovery;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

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
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ReportIssueTest {

    /** The legacy login kept the user in CacheHelper; the 随手拍 screen reads the phone and id from there. */
    private static AppCompatActivity reportScreen(String phone) {
        AppRunner.server();
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        CacheHelper.getCacheHelper().saveUserInfo(new Gson().fromJson(
                "{\"id\":\"u" + phone + "\",\"phone\":\"" + phone + "\"}", UserInfo.class));
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new DiscoveryFragment()).commitNow();
        AppRunner.idle();
        return host;
    }

    @Test
    public void missingOrWrongFieldsAreNotSent() {
        AppCompatActivity host = reportScreen("13900060002");
        host.findViewById(R.id.submit_btn).performClick();
        assertEquals("请填写描述内容", ShadowToast.getTextOfLatestToast());
        ((EditText) host.findViewById(R.id.description_edit)).setText("井盖破损");
        ((EditText) host.findViewById(R.id.address_edit)).setText("象山路");
        ((EditText) host.findViewById(R.id.phone_edit)).setText("2390006000");
        AppRunner.settle(600);
        host.findViewById(R.id.submit_btn).performClick();
        assertEquals("手机号格式不正确", ShadowToast.getTextOfLatestToast());
    }
}
