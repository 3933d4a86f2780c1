/*
 * Checks that PayHistoryActivity shows its empty hint both with no one logged in and for a newly
 * logged-in legacy user with no payments, waiting for the asynchronous load each time.
 */
package com.albenix.ronghancheng.feature.mine.payhistory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.albenix.ronghancheng.AppRunner;
import com.albenix.ronghancheng.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PayHistoryTest {

    @Test
    public void noUserAndAUserWithoutPaymentsGetTheEmptyView() {
        PayHistoryActivity none = AppRunner.start(PayHistoryActivity.class, new Intent());
        // With no user, the load still ends with the empty hint showing.
        assertTrue(AppRunner.waitUntil(() -> none.findViewById(R.id.tv_empty_hint).getVisibility() == View.VISIBLE));

        // the pay log is the user's own: a new user has paid nothing yet
        AppRunner.legacyLogin("13900060011");
        PayHistoryActivity list = AppRunner.start(PayHistoryActivity.class, new Intent());
        assertTrue(AppRunner.waitUntil(() -> list.findViewById(R.id.tv_empty_hint).getVisibility() == View.VISIBLE));
        // The adapter holds zero items, so the hint goes with an empty pay log.
        assertEquals(0, ((RecyclerView) list.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }
}
