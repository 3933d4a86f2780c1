/*
 * Connects MyTravelTicketOrderActivity's annotated fields to views in its layout and forwards
 * clicks to it. The one-argument constructor searches the activity window's decor view. The
 * two-argument constructor looks up each id as a required view of the expected type and assigns
 * the matching activity field. For the pay, back and cancel views it also installs a
 * DebouncingOnClickListener that calls onViewClicked, and keeps those three views in fields.
 * unbind nulls every bound field and detaches those listeners, and it works only once.
 */
package com.albenix.ronghancheng.feature.mine.order;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albenix.ronghancheng.R;

public class MyTravelTicketOrderActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound. unbind clears it, and a null value here is how a second unbind call is
     * detected.
     */
    private MyTravelTicketOrderActivity target;

    /**
     * Keep the three clickable views so unbind can still reach them to remove their listeners
     * after the activity's own fields have been nulled.
     */
    private View view2131230908;
    private View view2131231668;
    private View view2131230929;

    public MyTravelTicketOrderActivity_ViewBinding(MyTravelTicketOrderActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MyTravelTicketOrderActivity_ViewBinding(final MyTravelTicketOrderActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id isn't found under source or the view isn't of
        // the given class. The quoted text names the field in that error.
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", TextView.class);
        target.etIdcard = Utils.findRequiredViewAsType(source, R.id.et_idcard, "field 'etIdcard'", TextView.class);
        target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
        target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
        target.price = Utils.findRequiredViewAsType(source, R.id.textViewPrice, "field 'price'", TextView.class);
        target.qrCode = Utils.findRequiredViewAsType(source, R.id.qrCode, "field 'qrCode'", ImageView.class);
        // Clickable views are fetched untyped first, so the same View instance both fills the
        // typed field and receives the listener.
        view = Utils.findRequiredView(source, R.id.login_btn, "field 'loginBtn' and method 'onViewClicked'");
        target.loginBtn = Utils.castView(view, R.id.login_btn, "field 'loginBtn'", TextView.class);
        view2131231668 = view;
        // The debouncing listener drops a tap that arrives while an earlier one is still being
        // handled, so a fast double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.orderNumber = Utils.findRequiredViewAsType(source, R.id.order_number, "field 'orderNumber'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
        target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
        view2131230908 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.scenicImg = Utils.findRequiredViewAsType(source, R.id.scenic_img, "field 'scenicImg'", ImageView.class);
        target.scenicName = Utils.findRequiredViewAsType(source, R.id.scenic_name, "field 'scenicName'", TextView.class);
        target.scenicDescription = Utils.findRequiredViewAsType(source, R.id.scenic_description, "field 'scenicDescription'", TextView.class);
        target.creditsExchangeHint = Utils.findRequiredViewAsType(source, R.id.credits_exchange_hint, "field 'creditsExchangeHint'", TextView.class);
        target.credits = Utils.findRequiredViewAsType(source, R.id.credits, "field 'credits'", TextView.class);
        target.scenicRemark = Utils.findRequiredViewAsType(source, R.id.scenic_remark, "field 'scenicRemark'", TextView.class);
        view = Utils.findRequiredView(source, R.id.cancel_btn, "field 'cancelBtn' and method 'onViewClicked'");
        target.cancelBtn = Utils.castView(view, R.id.cancel_btn, "field 'cancelBtn'", Button.class);
        view2131230929 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MyTravelTicketOrderActivity target = this.target;
        // A second call throws instead of silently repeating the teardown, because target is
        // nulled the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etName = null;
        target.etIdcard = null;
        target.number = null;
        target.date = null;
        target.price = null;
        target.qrCode = null;
        target.loginBtn = null;
        target.orderNumber = null;
        target.btnBack = null;
        target.scenicImg = null;
        target.scenicName = null;
        target.scenicDescription = null;
        target.creditsExchangeHint = null;
        target.credits = null;
        target.scenicRemark = null;
        target.cancelBtn = null;

        // Detaching the listeners stops the anonymous classes from keeping the activity reachable
        // through the views after unbinding.
        view2131231668.setOnClickListener(null);
        view2131231668 = null;
        view2131230908.setOnClickListener(null);
        view2131230908 = null;
        view2131230929.setOnClickListener(null);
        view2131230929 = null;
    }
}
