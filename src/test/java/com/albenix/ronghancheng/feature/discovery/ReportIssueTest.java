/*
 * Exercises the report form hosted in DiscoveryFragment, with a user cached through the legacy
 * login. One test submits a report, opens the records list from the same screen, opens that
 * record's detail, and checks that it shows the typed description and the user's phone. The other
 * test checks the toasts shown for an empty description and for a malformed phone number. Each
 * test calls reportScreen first, which caches the user and then mounts the fragment, so the form
 * can read that user when it is built.
 */
package com.albenix.ronghancheng.feature.discovery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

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
public class ReportIssueTest {

    /** The legacy login keeps the user in CacheHelper; the 随手拍 screen reads the phone and id from there. */
    private static AppCompatActivity reportScreen(String phone) {
        AppRunner.legacyLogin(phone);
        // A bare AppCompatActivity hosts the fragment in its content view.
        AppCompatActivity host = AppRunner.start(AppCompatActivity.class, new Intent());
        // commitNow attaches the fragment at once, so its views exist before idle runs the queued
        // work.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new DiscoveryFragment()).commitNow();
        AppRunner.idle();
        return host;
    }

    @Test
    public void reportIsSubmittedAndShownInTheRecords() {
        AppCompatActivity host = reportScreen("13900060001");
        RecyclerView types = (RecyclerView) host.findViewById(R.id.recyclerView);
        // Waits for at least three report types to load. No type is tapped, so the report carries
        // the type the screen selects by itself, which the record later shows as 道路设施.
        assertTrue(AppRunner.waitUntil(() -> types.getAdapter().getItemCount() >= 3));
        ((EditText) host.findViewById(R.id.description_edit)).setText("路灯不亮");
        ((EditText) host.findViewById(R.id.address_edit)).setText("金塔东路12号");
        // Lets the screen run 600 ms of pending work before the submit.
        AppRunner.settle(600);
        host.findViewById(R.id.submit_btn).performClick();
        EditText description = (EditText) host.findViewById(R.id.description_edit);
        // An emptied description field is the sign that the submit went through.
        assertTrue(AppRunner.waitUntil(() -> description.getText().length() == 0));

        host.findViewById(R.id.report_record).performClick();
        Intent records = shadowOf(host).getNextStartedActivity();
        assertEquals(ReportRecordActivity.class.getName(), records.getComponent().getClassName());
        ReportRecordActivity list = AppRunner.start(ReportRecordActivity.class, records);
        assertTrue(AppRunner.waitUntil(() -> AppRunner.texts(list.getWindow().getDecorView()).contains("上报类型：道路设施")));

        RecyclerView rows = (RecyclerView) list.findViewById(R.id.recyclerView);
        // Opens the first row, expected to be the report just sent.
        rows.getChildAt(0).performClick();
        Intent detail = shadowOf(list).getNextStartedActivity();
        ReportRecordDetailActivity shown = AppRunner.start(ReportRecordDetailActivity.class, detail);
        assertTrue(AppRunner.waitUntil(() -> AppRunner.texts(shown.getWindow().getDecorView()).contains("路灯不亮")));
        // No phone was typed, so this number comes from the cached user.
        assertTrue(AppRunner.texts(shown.getWindow().getDecorView()).contains("13900060001"));
    }

    @Test
    public void missingOrWrongFieldsAreNotSent() {
        AppCompatActivity host = reportScreen("13900060002");
        // Submitting with every field empty is stopped at the description check.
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
