/*
 * Drives the news list and detail screens under Robolectric. The list, opened with type
 * "activity", must show only items of that category. Tapping an item must start the detail screen
 * with that item's id. The detail screen, started from the captured intent, must fill its title
 * and load the article body into its WebView. An unknown id must surface the server's error text
 * as a toast.
 */
package com.albenix.ronghancheng.feature.homepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.albenix.ronghancheng.AppRunner;
import com.albenix.ronghancheng.R;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Job 18: the news list of one category and the detail of a tapped item. */
@RunWith(RobolectricTestRunner.class)
public class NewsTest {

    @Test
    public void activityListOpensItsDetail() {
        // The "type" extra picks the category, and the next assertion checks that a title from
        // another category is filtered out.
        NewNewsActivity list = AppRunner.start(NewNewsActivity.class, new Intent().putExtra("type", "activity"));
        View root = list.getWindow().getDecorView();
        assertTrue(AppRunner.waitUntil(() -> AppRunner.texts(root).contains("特产商城满99元免运费")));
        assertFalse(AppRunner.texts(root).contains("韩城古城夜游季开幕"));

        HomeFeedTest.click(root, "特产商城满99元免运费");
        // getNextStartedActivity only hands back the recorded intent without launching anything,
        // so the detail screen is started by hand from that intent below.
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(NewsDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("6", next.getStringExtra("id"));

        NewsDetailActivity detail = AppRunner.start(NewsDetailActivity.class, next);
        TextView title = detail.findViewById(R.id.tv_title);
        assertTrue(AppRunner.waitUntil(() -> "特产商城满99元免运费".equals(title.getText().toString())));
        WebView page = detail.findViewById(R.id.web);
        // The body goes through loadDataWithBaseURL rather than loadUrl, so the shadow's last such
        // call carries the HTML that is searched.
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("满99元免运费"));
    }

    @Test
    public void unknownArticleShowsTheServerMessage() {
        // No article has id 99, so the screen has no content to show and the test waits for the
        // error toast instead.
        AppRunner.start(NewsDetailActivity.class, new Intent().putExtra("id", "99"));
        assertTrue(AppRunner.waitUntil(() -> "文章不存在".equals(ShadowToast.getTextOfLatestToast())));
    }
}
