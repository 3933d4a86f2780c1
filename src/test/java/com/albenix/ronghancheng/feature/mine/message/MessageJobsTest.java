/*
 * Drives the message screens in a Robolectric run: a legacy user logs in, the list loads three
 * message rows, and the test checks their order, the unread dot, opening a detail page, deleting a
 * row and whether read marks are kept per user. rows collects the MessageItemView children of the
 * list's RecyclerView, and titles reads their title text, so every check sees only rows that are
 * bound on screen. The steps depend on their order: the message read and the message deleted in
 * the first list are what the reopened list and the second user's list are compared against.
 */
package com.albenix.ronghancheng.feature.mine.message;

import static com.albenix.ronghancheng.AppRunner.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.albenix.ronghancheng.AppRunner;
import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.feature.mine.message.adapter.MessageItemView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Job 51 of jobs.md: read my messages (MessageActivity, MessageItemView, MessageDetailActivity) over the legacy
 * attachment/* endpoints, which get the userId of the legacy login's cached user and keep the marks per user.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class MessageJobsTest {

    @Test
    public void readOpenAndDeleteMessages() {
        AppRunner.legacyLogin("13900060071");
        MessageActivity list = AppRunner.start(MessageActivity.class, new Intent());
        // waitUntil returns a boolean instead of throwing, so each wait is wrapped in assertTrue;
        // the list loads asynchronously, and its rows can only be counted once they are laid out.
        assertTrue(AppRunner.waitUntil(() -> rows(list).size() == 3));
        // Unread and read lists merged, newest first; the dot marks the unread ones.
        assertEquals(Arrays.asList("优惠券到账提醒", "欢迎使用", "系统维护通知"), titles(list));
        // Row 1 (欢迎使用) starts unread, so its read sign shows; row 2 (系统维护通知) is already read.
        assertEquals(View.VISIBLE, rows(list).get(1).findViewById(R.id.message_read_sign).getVisibility());
        assertEquals(View.GONE, rows(list).get(2).findViewById(R.id.message_read_sign).getVisibility());

        // The click marks the row read before the detail page opens; idle runs the pending
        // main-thread work so the rebound row can be checked.
        click(rows(list).get(1));
        AppRunner.idle();
        assertEquals(View.GONE, rows(list).get(1).findViewById(R.id.message_read_sign).getVisibility());
        // Robolectric records the started intent instead of launching it, so the test starts the
        // detail page itself from that intent.
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(MessageDetailActivity.class.getName(), open.getComponent().getClassName());
        MessageDetailActivity detail = AppRunner.start(MessageDetailActivity.class, open);
        WebView web = (WebView) detail.findViewById(R.id.webView);
        // The detail page renders the message as HTML through loadDataWithBaseURL, and the shadow
        // keeps the data of the last such call.
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("欢迎来到"));
        click(detail.findViewById(R.id.btn_back));
        assertTrue(detail.isFinishing());

        // Deleting the third row takes a server round trip before the list shrinks from three rows
        // to two.
        click(rows(list).get(2).findViewById(R.id.imageViewDel));
        assertTrue(AppRunner.waitUntil(() -> rows(list).size() == 2));
        assertEquals(Arrays.asList("优惠券到账提醒", "欢迎使用"), titles(list));
        // The id of each deleted message is also added to the "IdList" string set in the "IdList"
        // preferences; here that id is m3.
        assertTrue(list.getSharedPreferences("IdList", Context.MODE_PRIVATE).getStringSet("IdList", null).contains("m3"));

        // Opened again: the read mark was kept by the server (now in the read list), the deleted one is gone.
        MessageActivity again = AppRunner.start(MessageActivity.class, new Intent());
        // A fresh activity reloads from the server, so the two rows and their dots come from the
        // server's marks and not from the old list.
        assertTrue(AppRunner.waitUntil(() -> rows(again).size() == 2));
        assertEquals(View.GONE, rows(again).get(1).findViewById(R.id.message_read_sign).getVisibility());
        assertEquals(View.VISIBLE, rows(again).get(0).findViewById(R.id.message_read_sign).getVisibility());

        // Another user has its own marks: all three messages, 欢迎使用 still unread.
        AppRunner.legacyLogin("13900060072");
        MessageActivity other = AppRunner.start(MessageActivity.class, new Intent());
        // The marks are per user: the second user still sees the deleted message, and 欢迎使用 is
        // still unread.
        assertTrue(AppRunner.waitUntil(() -> rows(other).size() == 3));
        assertEquals(View.VISIBLE, rows(other).get(1).findViewById(R.id.message_read_sign).getVisibility());
    }

    /**
     * Only attached children are visited, so rows scrolled off screen would be missed; the h1600dp
     * qualifier gives enough height for all three rows. Any child that is not a MessageItemView is
     * skipped.
     */
    private static List<View> rows(MessageActivity activity) {
        RecyclerView recycler = activity.findViewById(R.id.recyclerView);
        List<View> out = new ArrayList<>();
        for (int i = 0; i < recycler.getChildCount(); i++) {
            if (recycler.getChildAt(i) instanceof MessageItemView) {
                out.add(recycler.getChildAt(i));
            }
        }
        return out;
    }

    /**
     * Titles come back in the same on-screen order as rows, which is what the order assertions
     * compare against.
     */
    private static List<String> titles(MessageActivity activity) {
        List<String> out = new ArrayList<>();
        for (View row : rows(activity)) {
            out.add(((android.widget.TextView) row.findViewById(R.id.message_title_text)).getText().toString());
        }
        return out;
    }
}
