/*
 * Favourites a product end to end under Robolectric. The detail screen's collect label switches
 * between 收藏 and 已收藏 after each server reply. NewMyCollectionActivity shows favourites in
 * MyCollectionFragment pages told apart by their "type" argument. A final server query confirms
 * the favourite is gone.
 */
package com.albenix.ronghancheng.feature.mine.collection;

import static com.albenix.ronghancheng.AppRunner.click;
import static com.albenix.ronghancheng.AppRunner.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.albenix.ronghancheng.AppRunner;
import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.feature.market.NewProductDetailActivity;
import com.albenix.ronghancheng.feature.homepage.TourismActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

/** Job 35 of jobs.md: save a product to my favourites, find it in 我的收藏 and open it, then remove it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class CollectionJobsTest {

    @Test
    public void saveAProductFindItInMyFavouritesThenRemoveIt() throws IOException {
        AppRunner.login("13900030031");
        NewProductDetailActivity product = AppRunner.start(NewProductDetailActivity.class, new Intent().putExtra("marketId", "101"));
        // Waits for the initial 收藏 so the tap below adds rather than removes.
        assertTrue(AppRunner.waitUntil(() -> "收藏".equals(text(product.getWindow().getDecorView(), R.id.cartNumCollectTv))));
        click(AppRunner.find(product, R.id.cartNumCollectLayout));
        assertTrue(AppRunner.waitUntil(() -> "已收藏".equals(text(product.getWindow().getDecorView(), R.id.cartNumCollectTv))));
        assertEquals("添加收藏成功", ShadowToast.getTextOfLatestToast());

        NewMyCollectionActivity mine = AppRunner.start(NewMyCollectionActivity.class, new Intent());
        // The page with type "1" lists the product. The page with type "2" is empty, and its
        // button starts TourismActivity.
        View all = page(mine, "1");
        assertTrue(AppRunner.waitUntil(() -> list(all).getChildCount() == 1));
        assertEquals("韩城大红袍花椒", text(list(all).getChildAt(0), R.id.tv_name));
        View tickets = page(mine, "2");
        assertTrue(AppRunner.waitUntil(() -> tickets.findViewById(R.id.recycle_no_content).isShown()));
        click(tickets.findViewById(R.id.cv_btn));
        assertEquals(TourismActivity.class.getName(), shadowOf(mine).getNextStartedActivity().getComponent().getClassName());
        // Tapping the row starts the detail screen with the same marketId, "101".
        click(list(all).getChildAt(0));
        Intent open = shadowOf(mine).getNextStartedActivity();
        assertEquals("101", open.getStringExtra("marketId"));

        // Reopened from that intent, the product already shows 已收藏, so this tap removes it.
        NewProductDetailActivity again = AppRunner.start(NewProductDetailActivity.class, open);
        assertTrue(AppRunner.waitUntil(() -> "已收藏".equals(text(again.getWindow().getDecorView(), R.id.cartNumCollectTv))));
        click(AppRunner.find(again, R.id.cartNumCollectLayout));
        assertTrue(AppRunner.waitUntil(() -> "收藏".equals(text(again.getWindow().getDecorView(), R.id.cartNumCollectTv))));
        assertEquals("取消收藏成功", ShadowToast.getTextOfLatestToast());
        // The server's first page of favourites is now an empty data array.
        assertTrue(AppRunner.post("appuser/favorite/query", "{\"pageIndex\":0,\"pageSize\":10}").contains("\"data\":[]"));
    }

    /**
     * Fails the test with an AssertionError if no MyCollectionFragment carries the wanted type.
     */
    private static View page(NewMyCollectionActivity activity, String type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof MyCollectionFragment && type.equals(f.getArguments().getString("type"))) {
                return f.getView();
            }
        }
        throw new AssertionError("no page " + type);
    }

    private static RecyclerView list(View page) {
        return page.findViewById(R.id.recycle);
    }
}
