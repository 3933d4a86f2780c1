/*
 * Checks that the education list groups entries under type headers, with the department section
 * before the middle schools and a single header over those schools. It also checks that tapping a
 * school opens BrowserActivity with the school's name shown and an education page address loaded.
 */
package com.albenix.ronghancheng.feature.service.education;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.albenix.ronghancheng.AppRunner;
import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.feature.service.BrowserActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class EducationTest {

    @Test
    public void schoolsAreGroupedByTypeAndOpenInTheBrowser() {
        EducationActivity list = AppRunner.start(EducationActivity.class, new Intent());
        // The list fills asynchronously; once the bureau's name appears, the rows have rendered
        // and the texts below are complete.
        assertTrue(AppRunner.waitUntil(() -> AppRunner.texts(list.getWindow().getDecorView()).contains("韩城市教育局")));
        List<String> shown = AppRunner.texts(list.getWindow().getDecorView());
        // department first, then the middle schools under one header
        assertTrue(shown.indexOf("教育部门") < shown.indexOf("中学"));
        // indexOf equal to lastIndexOf means the header text appears exactly once, so every middle
        // school sits under one header.
        assertEquals(shown.indexOf("中学"), shown.lastIndexOf("中学"));

        RecyclerView rows = (RecyclerView) list.findViewById(R.id.recyclerView);
        // Child 1 of the RecyclerView is expected to be the row for 韩城市象山中学, and clicking its item
        // view starts the browser.
        rows.getChildAt(1).performClick();
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(BrowserActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("韩城市象山中学", open.getStringExtra("name"));
        BrowserActivity page = AppRunner.start(BrowserActivity.class, open);
        assertTrue(AppRunner.texts(page.getWindow().getDecorView()).contains("韩城市象山中学"));
        assertTrue(shadowOf((WebView) page.findViewById(R.id.web)).getLastLoadedUrl().endsWith("/appDown/education.html"));
    }
}
