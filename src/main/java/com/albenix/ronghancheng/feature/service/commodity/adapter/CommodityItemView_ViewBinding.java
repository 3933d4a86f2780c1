/*
 * Binds CommodityItemView's widget fields. The constructor finds each required child in the source
 * view, casts it and assigns it to the target's field. It also routes taps on the row container to
 * onViewClicked. unbind reverses all of this once, and a second call throws because target is
 * already null.
 */
package com.albenix.ronghancheng.feature.service.commodity.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albenix.ronghancheng.R;
import com.zhy.autolayout.AutoLinearLayout;

public class CommodityItemView_ViewBinding implements Unbinder {
    private CommodityItemView target;

    /**
     * Kept so unbind can detach the click listener after the target's fields have been cleared.
     */
    private View llItemViewClickable;

    public CommodityItemView_ViewBinding(CommodityItemView target) {
        // The item view itself is the tree searched for the child views.
        this(target, target);
    }

    public CommodityItemView_ViewBinding(final CommodityItemView target, View source) {
        this.target = target;

        View view;
        target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
        target.tvPhonePrice = Utils.findRequiredViewAsType(source, R.id.tv_phone_price, "field 'tvPhonePrice'", TextView.class);
        target.tvPhoneTitle = Utils.findRequiredViewAsType(source, R.id.tv_phone_title, "field 'tvPhoneTitle'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        // Fetched as a plain View so one reference serves both the field cast and the click
        // listener. The description names both field and method so that a missing id produces a
        // clear error.
        view = Utils.findRequiredView(source, R.id.ll_item_view, "field 'llItemView' and method 'onViewClicked'");
        target.llItemView = Utils.castView(view, R.id.ll_item_view, "field 'llItemView'", AutoLinearLayout.class);
        llItemViewClickable = view;
        // The debouncing listener drops rapid repeat taps, so one burst of clicks does not start
        // the detail screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    }

    @Override
    public void unbind() {
        CommodityItemView target = this.target;
        // Reads target into a local before clearing it, so only the first call proceeds and later
        // calls fail fast.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivCover = null;
        target.tvPhonePrice = null;
        target.tvPhoneTitle = null;
        target.tvAddress = null;
        target.llItemView = null;
        target.tvPrice = null;

        // Removing the listener stops clicks from reaching a target whose fields are now null.
        llItemViewClickable.setOnClickListener(null);
        llItemViewClickable = null;
    }
}
