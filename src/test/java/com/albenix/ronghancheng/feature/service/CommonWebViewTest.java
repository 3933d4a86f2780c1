/*
 * Starts CommonWebViewActivity from hand-built intents and checks three things through small
 * helpers: the title text, the URL its WebView last loaded and the visibility of the hint view. A
 * bare type of 4 gives a fixed title and address with the hint gone. Type 12 with name, url and
 * remarks extras shows the given name and address, plus a hint that hides when clicked.
 */
package com.albenix.ronghancheng.feature.service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.albenix.ronghancheng.AppRunner;
import com.albenix.ronghancheng.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CommonWebViewTest {

    private static CommonWebViewActivity page(Intent intent) {
        return AppRunner.start(CommonWebViewActivity.class, intent);
    }

    private static String title(CommonWebViewActivity page) {
        return ((TextView) page.findViewById(R.id.title)).getText().toString();
    }

    private static String loaded(CommonWebViewActivity page) {
        // Robolectric's WebView shadow keeps the last URL passed to loadUrl instead of rendering
        // it, so this is how the test sees which address the page opened.
        return shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl();
    }

    @Test
    public void cityServiceSitesOpenByTypeOrByGivenAddress() {
        // Only the type extra is set, so the title and address shown here are chosen by the
        // activity from type 4 alone.
        CommonWebViewActivity social = page(new Intent().putExtra("type", 4));
        assertEquals("社保查询", title(social));
        assertEquals("http://www.hchrss.gov.cn/", loaded(social));
        assertEquals(View.GONE, social.findViewById(R.id.tv_hint).getVisibility());

        CommonWebViewActivity given = page(new Intent().putExtra("type", 12).putExtra("name", "韩城公交")
                .putExtra("url", "http://127.0.0.1/bus.html").putExtra("remarks", "2"));
        assertEquals("韩城公交", title(given));
        assertEquals("http://127.0.0.1/bus.html", loaded(given));
        View hint = given.findViewById(R.id.tv_hint);
        assertEquals(View.VISIBLE, hint.getVisibility());
        // Clicking is the only thing between the two visibility checks, so it is the click that
        // turns the hint from VISIBLE to GONE.
        hint.performClick();
        assertEquals(View.GONE, hint.getVisibility());
    }
}
