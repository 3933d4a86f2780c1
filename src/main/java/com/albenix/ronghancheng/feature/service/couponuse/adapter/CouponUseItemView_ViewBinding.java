/*
 * Connects CouponUseItemView's annotated fields to the views under a source view and sends
 * select-icon clicks to onViewClicked; unbind undoes both. ButterKnife.bind finds this class from
 * the target's class name, and the one-argument constructor uses the target itself as the source.
 */
package com.albenix.ronghancheng.feature.service.couponuse.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albenix.ronghancheng.R;

public class CouponUseItemView_ViewBinding implements Unbinder {
    private CouponUseItemView target;

    private View view7f0805f0;

    public CouponUseItemView_ViewBinding(CouponUseItemView target) {
        this(target, target);
    }

    public CouponUseItemView_ViewBinding(final CouponUseItemView target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing, with the quoted text in the message, so
        // item_coupon_use must contain all four ids.
        view = Utils.findRequiredView(source, R.id.select_icon, "field 'selectIcon' and method 'onViewClicked'");
        target.selectIcon = Utils.castView(view, R.id.select_icon, "field 'selectIcon'", ImageView.class);
        view7f0805f0 = view;
        // DebouncingOnClickListener ignores clicks that come too soon after one it has handled, so
        // a quick double tap flips the coupon once, not twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.couponName = Utils.findRequiredViewAsType(source, R.id.coupon_name, "field 'couponName'", TextView.class);
        target.couponMoney = Utils.findRequiredViewAsType(source, R.id.coupon_money, "field 'couponMoney'", TextView.class);
        target.tvRegulation = Utils.findRequiredViewAsType(source, R.id.tv_regulation, "field 'tvRegulation'", TextView.class);
    }

    @Override
    public void unbind() {
        CouponUseItemView target = this.target;
        // target is cleared on the first unbind, so a second call throws instead of clearing the
        // bindings again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.selectIcon = null;
        target.couponName = null;
        target.couponMoney = null;
        target.tvRegulation = null;

        // Removing the listener drops the anonymous click handler and, with it, its reference to
        // the target row.
        view7f0805f0.setOnClickListener(null);
        view7f0805f0 = null;
    }
}
