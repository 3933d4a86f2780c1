/*
 * Drives NewSearchActivity through its search field and reads the history labels it shows. search
 * sets the text, fires IME_ACTION_SEARCH and idles the looper. open starts a new instance each
 * time, so a later open shows only what was stored.
 */
package com.albenix.ronghancheng.component.util;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.albenix.ronghancheng.AppRunner;
import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.feature.homepage.NewSearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * The search history that NewSearchActivity keeps in ACache: kept across openings of the screen, newest first,
 * without repeats, and gone for good once cleared.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchHistoryTest {

    @Test
    public void historyIsKeptAcrossOpeningsUntilCleared() {
        NewSearchActivity search = open();
        search(search, "花椒");
        search(search, "苹果");
        // The repeat is not added again and keeps its place: after 花椒, 苹果, 花椒 the labels are [苹果,
        // 花椒], and 花椒 is not moved to the front.
        search(search, "花椒");
        assertEquals(List.of("苹果", "花椒"), labels(search));

        NewSearchActivity again = open();
        assertEquals(List.of("苹果", "花椒"), labels(again));

        again.findViewById(R.id.tv_clear).performClick();
        AppRunner.idle();
        assertEquals(List.of(), labels(again));
        // Checking a newly opened screen shows that clearing removed the stored history, not only
        // the labels on screen.
        assertEquals(List.of(), labels(open()));
    }

    private static NewSearchActivity open() {
        Intent intent = new Intent();
        intent.putExtra("type", "0");
        return AppRunner.start(NewSearchActivity.class, intent);
    }

    private static void search(NewSearchActivity search, String keyword) {
        EditText field = search.findViewById(R.id.et_search_content);
        field.setText(keyword);
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppRunner.idle();
    }

    private static List<String> labels(NewSearchActivity search) {
        return AppRunner.texts(search.findViewById(R.id.label));
    }
}
