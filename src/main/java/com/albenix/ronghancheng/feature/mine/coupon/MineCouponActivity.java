/*
 * Lists coupons in pages of 10 on a RecyclerViewActivity. They come from the home-page coupon list
 * when the "from" extra is "homePage" and from the user's own coupons otherwise. getData requests
 * the page at currentPage from the chosen source. Both callbacks tag each returned coupon with the
 * origin and hand the page to updateAdapter, which appends it and sets whether more pages may
 * follow.
 */
package com.albenix.ronghancheng.feature.mine.coupon;

import android.os.Bundle;

import com.albenix.gangwantechlibrary.httphelper.OnJsonCallBack;
import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.component.base.RecyclerViewActivity;
import com.albenix.ronghancheng.component.helper.HomePageHelper;
import com.albenix.ronghancheng.component.helper.MineHelper;
import com.albenix.ronghancheng.feature.mine.coupon.adapter.MineCouponAdapter;
import com.albenix.ronghancheng.feature.mine.coupon.bean.CouponInfo;

import java.util.List;

public class MineCouponActivity extends RecyclerViewActivity {

    private String from;

    @Override
    protected void getBundleExtras(Bundle extras) {
        from = extras.getString("from");
    }

    @Override
    protected void initViewAndData() {
        // The same origin value picks the title here and the data source in getData, so the two
        // always agree; from must be non-null.
        setTitle(from.equals("homePage") ? R.string.coupon : R.string.mine_coupon);
        // These are set before super.initViewAndData() so they are already in place when the base
        // implementation runs.
        adapter = new MineCouponAdapter(this);
        setAddItemDecoration(false);
        super.initViewAndData();
    }

    @Override
    protected void getData() {
        if (from.equals("homePage")) {
            HomePageHelper.getCouponList(currentPage, 10, new OnJsonCallBack<List<CouponInfo>>() {
                @Override
                public void onResponse(List<CouponInfo> couponInfos) {
                    if (couponInfos != null && couponInfos.size() > 0) {
                        for (int i = 0; i < couponInfos.size(); i++) {
                            // Stamps each coupon with the origin so that the item itself records
                            // which list it came from.
                            couponInfos.get(i).setFrom(from);
                        }
                    }
                    updateAdapter(couponInfos);
                }
            });
        } else {
            MineHelper.getMineCoupon(currentPage, 10, new OnJsonCallBack<List<CouponInfo>>() {
                @Override
                public void onResponse(List<CouponInfo> couponInfos) {
                    if (couponInfos != null && couponInfos.size() > 0) {
                        for (int i = 0; i < couponInfos.size(); i++) {
                            couponInfos.get(i).setFrom(from);
                        }
                    }
                    updateAdapter(couponInfos);
                }
            });
        }
    }

    private void updateAdapter(List<CouponInfo> couponInfos) {
        // Drops a response that arrives after the activity has begun finishing.
        if (isFinishing()) {
            return;
        }
        if (couponInfos != null && couponInfos.size() > 0) {
            showtEmptyView(false);
            adapter.addAll(couponInfos);
            // Only a full page of 10 allows loading more; for example, 7 items ends paging. A null
            // or empty page ends paging and shows the empty view.
            more = couponInfos.size() >= 10;
        } else {
            more = false;
            showtEmptyView(true);
        }
    }
}
