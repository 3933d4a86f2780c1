/*
 * Binds and unbinds the three TextView fields of a PayHistoryItemView in ButterKnife style. The
 * constructor looks up each required view by id under the source and assigns it to the target's
 * field; a missing id throws. unbind sets those fields back to null. The one-argument constructor
 * searches from the item view itself.
 */
package com.albenix.ronghancheng.feature.mine.payhistory.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albenix.ronghancheng.R;

public class PayHistoryItemView_ViewBinding implements Unbinder {
    private PayHistoryItemView target;

    public PayHistoryItemView_ViewBinding(PayHistoryItemView target) {
        this(target, target);
    }

    public PayHistoryItemView_ViewBinding(PayHistoryItemView target, View source) {
        this.target = target;

        target.paymentTitle = Utils.findRequiredViewAsType(source, R.id.payment_title, "field 'paymentTitle'", TextView.class);
        target.paymentAmount = Utils.findRequiredViewAsType(source, R.id.payment_amount, "field 'paymentAmount'", TextView.class);
        target.paymentTime = Utils.findRequiredViewAsType(source, R.id.payment_time, "field 'paymentTime'", TextView.class);
    }

    @Override
    public void unbind() {
        PayHistoryItemView target = this.target;
        // A second unbind call throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.paymentTitle = null;
        target.paymentAmount = null;
        target.paymentTime = null;
    }
}
