/*
 * ButterKnife binding for ChoosePayTypeFragment. The constructor finds each bound view in the
 * inflated layout by id and assigns it to the fragment's field, and unbind clears those fields
 * again. findRequiredViewAsType fails if a view is absent or of another type, so the layout ids
 * and field types must stay in step with the fragment.
 */
package com.albenix.ronghancheng.feature.product;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albenix.ronghancheng.R;

public class ChoosePayTypeFragment_ViewBinding implements Unbinder {
    private ChoosePayTypeFragment target;

    @UiThread
    public ChoosePayTypeFragment_ViewBinding(ChoosePayTypeFragment target, View source) {
        this.target = target;

        // The quoted field names are used only in error messages.
        target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
        target.tvOrderAmount = Utils.findRequiredViewAsType(source, R.id.tv_order_amount, "field 'tvOrderAmount'", TextView.class);
        target.ivWechatPay = Utils.findRequiredViewAsType(source, R.id.iv_wechat_pay, "field 'ivWechatPay'", ImageView.class);
        target.llWechatPay = Utils.findRequiredViewAsType(source, R.id.ll_wechat_pay, "field 'llWechatPay'", LinearLayout.class);
        target.ivAliPay = Utils.findRequiredViewAsType(source, R.id.iv_ali_pay, "field 'ivAliPay'", ImageView.class);
        target.llAliPay = Utils.findRequiredViewAsType(source, R.id.ll_ali_pay, "field 'llAliPay'", LinearLayout.class);
        target.tvPay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tvPay'", TextView.class);
        target.payBtn = Utils.findRequiredViewAsType(source, R.id.payBtn, "field 'payBtn'", CardView.class);
    }

    @Override
    public void unbind() {
        ChoosePayTypeFragment target = this.target;
        // A second unbind throws, because the first call has already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Setting the fields to null releases the view references the fragment holds.
        target.ivClose = null;
        target.tvOrderAmount = null;
        target.ivWechatPay = null;
        target.llWechatPay = null;
        target.ivAliPay = null;
        target.llAliPay = null;
        target.tvPay = null;
        target.payBtn = null;
    }
}
