/*
 * Browses NewFoodActivity's local food and opens a dish. The hot tiles and a list of five dishes
 * load asynchronously and are polled. A hot tile starts NewFoodDetailActivity exactly once with
 * foodId "2", and list rows are reached by scrolling first so their view holders exist. The detail
 * page then shows the dish title and a view count.
 */
package com.albenix.ronghancheng.feature.service.food;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.albenix.ronghancheng.AppRunner;
import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.feature.homepage.NewFoodActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Job 42: browse local food and view a dish. */
@RunWith(RobolectricTestRunner.class)
public class FoodTest {

    @Test
    public void browseFoodAndViewADish() {
        NewFoodActivity list = AppRunner.start(NewFoodActivity.class, new Intent());
        RecyclerView recycle = list.findViewById(R.id.recycle);
        // Both the list count and the second hot tile's title arrive after loading, so each is
        // polled separately.
        assertTrue(AppRunner.waitUntil(() -> recycle.getAdapter().getItemCount() == 5));
        TextView hotTwo = list.findViewById(R.id.tv_food_title_two);
        assertTrue(AppRunner.waitUntil(() -> "韩城大刀面".equals(hotTwo.getText().toString())));

        // a hot tile opens its dish once
        list.findViewById(R.id.ll_food_two).performClick();
        Intent hot = shadowOf(list).getNextStartedActivity();
        assertEquals(NewFoodDetailActivity.class.getName(), hot.getComponent().getClassName());
        assertEquals("2", hot.getStringExtra("foodId"));
        // The Intent was already popped, so a second read returning null proves the tile click
        // started exactly one activity.
        assertNull(shadowOf(list).getNextStartedActivity());

        // A RecyclerView binds holders only for laid-out positions; scrolling and then idling
        // makes findViewHolderForAdapterPosition(4) non-null.
        recycle.scrollToPosition(4);
        AppRunner.idle();
        List<String> shown = AppRunner.texts(recycle.findViewHolderForAdapterPosition(4).itemView);
        assertTrue(shown.toString(), shown.contains("芝川饸饹"));
        recycle.scrollToPosition(1);
        AppRunner.idle();
        recycle.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals("1", next.getStringExtra("foodId"));

        NewFoodDetailActivity detail = AppRunner.start(NewFoodDetailActivity.class, next);
        TextView count = detail.findViewById(R.id.tv_see_count);
        assertTrue(AppRunner.waitUntil(() -> count.getText().toString().endsWith("人看过")));
        assertEquals("韩城羊肉糊饽", ((TextView) detail.findViewById(R.id.tv_title)).getText().toString());
        // Removing the 人看过 suffix leaves a plain integer, which must exceed 128; the raw text is
        // the failure message.
        assertTrue(count.getText().toString(), Integer.parseInt(count.getText().toString().replace("人看过", "")) > 128);
    }
}
