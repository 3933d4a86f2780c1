/*
 * Drives the coupon screens under Robolectric on a tall 360dp by 2000dp screen, so that more list
 * rows are laid out as real child views for the row helper to search. The first test logs in,
 * claims a coupon in the centre, follows the popup into the shop, then checks that the coupon sits
 * on the unused page of my coupons and not on page "2", and that its use button opens the shop.
 * The second test checks the legacy list with and without a cached user and then opens one
 * coupon's detail. Both tests use AppRunner to log in, start screens and poll for loaded data, and
 * use page and row to reach rows by title.
 */
package com.albenix.ronghancheng.feature.coupon;

import static com.albenix.ronghancheng.AppRunner.click;
import static com.albenix.ronghancheng.AppRunner.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.albenix.ronghancheng.AppRunner;
import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.feature.market.ShopActivity;
import com.albenix.ronghancheng.feature.mine.coupon.CouponDetailActivity;
import com.albenix.ronghancheng.feature.mine.coupon.MineCouponActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.IOException;

/** Jobs 36–37 of jobs.md: claim coupons in the coupon centre, see my coupons and use one, and the legacy list. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class CouponJobsTest {

    @Test
    public void claimACouponThenFindItUnusedInMyCouponsAndUseIt() throws IOException {
        // The claim in the centre and the later check in my coupons both run as this logged-in
        // user.
        AppRunner.login("13900030021");
        ReceiveCouponActivity centre = AppRunner.start(ReceiveCouponActivity.class, new Intent());
        // Rows load asynchronously, so the test polls until a row with this title is attached
        // before reading it.
        assertTrue(AppRunner.waitUntil(() -> row(centre.getWindow().getDecorView(), "特产满50减10") != null));
        View row = row(centre.getWindow().getDecorView(), "特产满50减10");
        assertEquals("满50.00元可用", text(row, R.id.tv_price_content));
        // Tapping the row's use button claims the coupon.
        click(row.findViewById(R.id.cv_use));
        // The claim counts as done once the button is disabled. The row is looked up again on each
        // poll, so a rebound list still gets checked.
        assertTrue(AppRunner.waitUntil(() -> !row(centre.getWindow().getDecorView(), "特产满50减10").findViewById(R.id.cv_use).isEnabled()));
        // Robolectric records the latest popup the application showed, which after the claim is
        // the claim popup.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        // The popup image starts ShopActivity, and Robolectric records that start as the centre's
        // next started activity.
        click(popup.getContentView().findViewById(R.id.iv_dialog));
        assertEquals(ShopActivity.class.getName(), shadowOf(centre).getNextStartedActivity().getComponent().getClassName());

        MyCouponActivity mine = AppRunner.start(MyCouponActivity.class, new Intent());
        // Status "1" selects the unused page. page fails the test if no fragment carries that
        // status.
        View unused = page(mine, "1");
        assertTrue(AppRunner.waitUntil(() -> row(unused, "特产满50减10") != null));
        // Exactly one item: the coupon just claimed is this user's only unused coupon.
        assertEquals(1, ((RecyclerView) unused.findViewById(R.id.recycle)).getAdapter().getItemCount());
        // The wait lets page "2" load. Without it the coupon could be missing from that page just
        // because nothing had loaded yet.
        AppRunner.settle(500);
        assertEquals(null, row(page(mine, "2"), "特产满50减10"));
        click(row(unused, "特产满50减10").findViewById(R.id.cv_use));
        assertEquals(ShopActivity.class.getName(), shadowOf(mine).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void legacyCouponListOpensTheCouponDetail() {
        // The legacy list holds the cached user's own coupons: none without a user, the platform's for a user.
        MineCouponActivity none = AppRunner.start(MineCouponActivity.class, new Intent().putExtra("from", "mine"));
        // With no cached user, the list shows its empty hint instead of rows.
        assertTrue(AppRunner.waitUntil(() -> none.findViewById(R.id.tv_empty_hint).getVisibility() == View.VISIBLE));
        AppRunner.legacyLogin("13900060081");
        MineCouponActivity list = AppRunner.start(MineCouponActivity.class, new Intent().putExtra("from", "mine"));
        assertTrue(AppRunner.waitUntil(() -> AppRunner.find(list, R.id.coupon_description) != null));
        assertEquals("出行立减5元", ((TextView) AppRunner.find(list, R.id.coupon_description)).getText().toString());
        View item = AppRunner.find(list, R.id.coupon_description);
        // Climbs from the description text up to the RecyclerView's direct child, which is the
        // whole row the test clicks.
        while (!(item.getParent() instanceof RecyclerView)) {
            item = (View) item.getParent();
        }
        click(item);
        Intent next = shadowOf(list).getNextStartedActivity();
        // The row passes its coupon's id as the couponId extra.
        assertEquals("lc1", next.getStringExtra("couponId"));
        // Starting the detail with the intent the list produced checks that its extras are enough
        // to load the coupon.
        CouponDetailActivity detail = AppRunner.start(CouponDetailActivity.class, next);
        assertTrue(AppRunner.waitUntil(() -> "5.0元优惠券".equals(text(detail.getWindow().getDecorView(), R.id.coupon_money))));
        assertEquals("约车满20元减5元", text(detail.getWindow().getDecorView(), R.id.activity_Introduction));
        assertEquals("（网约车专用）", text(detail.getWindow().getDecorView(), R.id.tv_coupon_type));
        // Opened from 我的 the coupon is already the user's: no claim button.
        assertEquals(null, AppRunner.find(detail, R.id.receive_btn));
    }

    /**
     * Returns the view of the CouponFragment whose "status" argument matches. It reads
     * getArguments on each CouponFragment it meets, and fails with an AssertionError when none
     * matches.
     */
    private static View page(MyCouponActivity activity, String status) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof CouponFragment && status.equals(f.getArguments().getString("status"))) {
                return f.getView();
            }
        }
        throw new AssertionError("no page " + status);
    }

    /** The coupon row with a title, or null. */
    private static View row(View root, String title) {
        // Returns null when the root holds no list with this id. Only attached children are
        // searched, so a row outside the laid-out area is not found.
        RecyclerView list = root.findViewById(R.id.recycle);
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            if (title.equals(text(list.getChildAt(i), R.id.tv_title))) {
                return list.getChildAt(i);
            }
        }
        return null;
    }
}
