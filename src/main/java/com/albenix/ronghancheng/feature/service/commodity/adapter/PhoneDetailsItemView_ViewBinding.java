/*
 * Binds PhoneDetailsItemView's widget fields. The constructor finds each required child in the
 * source view, casts it to its declared type and assigns it to the target. Taps on the reserve
 * button are routed to onViewClicked through a debouncing listener. unbind clears every bound
 * field and the listener exactly once; a second call throws because target is already null.
 */
package com.albenix.ronghancheng.feature.service.commodity.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albenix.ronghancheng.R;

public class PhoneDetailsItemView_ViewBinding implements Unbinder {
    private PhoneDetailsItemView target;

    /**
     * Kept so unbind can detach the click listener even after the target's btnReserve field has
     * been cleared.
     */
    private View btnReserveClickable;

    public PhoneDetailsItemView_ViewBinding(PhoneDetailsItemView target) {
        // The item view itself is the tree searched for the child views.
        this(target, target);
    }

    public PhoneDetailsItemView_ViewBinding(final PhoneDetailsItemView target, View source) {
        this.target = target;

        View view;
        target.ivPhoneCover = Utils.findRequiredViewAsType(source, R.id.iv_phone_cover, "field 'ivPhoneCover'", ImageView.class);
        target.tvPhoneTitle = Utils.findRequiredViewAsType(source, R.id.tv_phone_title, "field 'tvPhoneTitle'", TextView.class);
        target.tvPhoneColor = Utils.findRequiredViewAsType(source, R.id.tv_phone_color, "field 'tvPhoneColor'", TextView.class);
        target.tvPhoneVersions = Utils.findRequiredViewAsType(source, R.id.tv_phone_versions, "field 'tvPhoneVersions'", TextView.class);
        target.tvPhoneSuit = Utils.findRequiredViewAsType(source, R.id.tv_phone_suit, "field 'tvPhoneSuit'", TextView.class);
        target.tvPhoneInsurance = Utils.findRequiredViewAsType(source, R.id.tv_phone_insurance, "field 'tvPhoneInsurance'", TextView.class);
        target.tvPhonePrice = Utils.findRequiredViewAsType(source, R.id.tv_phone_price, "field 'tvPhonePrice'", TextView.class);
        // Fetched as a plain View so one reference serves both the ImageView cast and the click
        // listener. The description names both field and method for the error raised if the id is
        // missing.
        view = Utils.findRequiredView(source, R.id.btn_reserve, "field 'btnReserve' and method 'onViewClicked'");
        target.btnReserve = Utils.castView(view, R.id.btn_reserve, "field 'btnReserve'", ImageView.class);
        btnReserveClickable = view;
        // Debouncing drops rapid repeat taps, so a quick double tap does not open login or the
        // order screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.recommendIcon = Utils.findRequiredViewAsType(source, R.id.recommend_icon, "field 'recommendIcon'", ImageView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    }

    @Override
    public void unbind() {
        PhoneDetailsItemView target = this.target;
        // The target is read into a local and then cleared, so only the first unbind clears fields
        // and any later call fails fast.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivPhoneCover = null;
        target.tvPhoneTitle = null;
        target.tvPhoneColor = null;
        target.tvPhoneVersions = null;
        target.tvPhoneSuit = null;
        target.tvPhoneInsurance = null;
        target.tvPhonePrice = null;
        target.btnReserve = null;
        target.recommendIcon = null;
        target.tvPrice = null;

        // Detaching the listener keeps taps from reaching a target whose fields are now null.
        btnReserveClickable.setOnClickListener(null);
        btnReserveClickable = null;
    }
}
