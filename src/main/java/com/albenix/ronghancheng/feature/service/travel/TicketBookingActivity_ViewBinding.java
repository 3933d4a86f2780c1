/*
 * Wires 23 views of TicketBookingActivity's layout into the activity's fields by id and nulls the
 * same 23 on unbind. Lookups start from the given root, or from the window's decor view with the
 * one-argument constructor. Each view is cast to the type named in its lookup. unbind throws if
 * the bindings were already cleared, so each binding serves one activity instance once.
 */
package com.albenix.ronghancheng.feature.service.travel;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albenix.ronghancheng.R;

/**
 * 门票预定
 */

public class TicketBookingActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind; a null value here means the bindings are already gone.
     */
    private TicketBookingActivity target;

    public TicketBookingActivity_ViewBinding(TicketBookingActivity target) {
        // Usable only after the activity has set its content view, since the search starts from
        // the decor view.
        this(target, target.getWindow().getDecorView());
    }

    public TicketBookingActivity_ViewBinding(TicketBookingActivity target, View source) {
        this.target = target;

        // A missing id or a view of another class makes the lookup fail, with the quoted field
        // name in the message.
        target.recycleTicket = Utils.findRequiredViewAsType(source, R.id.recycle_ticket, "field 'recycleTicket'", RecyclerView.class);
        target.tvOpen = Utils.findRequiredViewAsType(source, R.id.tv_open, "field 'tvOpen'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        // Looked up as a TextView, so the activity's etPhone field must accept a TextView.
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", TextView.class);
        target.tvCoupon = Utils.findRequiredViewAsType(source, R.id.tv_coupon, "field 'tvCoupon'", TextView.class);
        target.tvPoint = Utils.findRequiredViewAsType(source, R.id.tv_point, "field 'tvPoint'", TextView.class);
        // The only CheckBox lookup; the view at cb_point must be a CheckBox or a subclass of it.
        target.cbPoint = Utils.findRequiredViewAsType(source, R.id.cb_point, "field 'cbPoint'", CheckBox.class);
        target.recycleAddService = Utils.findRequiredViewAsType(source, R.id.recycle_add_service, "field 'recycleAddService'", RecyclerView.class);
        target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
        target.tvPayPrice = Utils.findRequiredViewAsType(source, R.id.tv_pay_price, "field 'tvPayPrice'", TextView.class);
        target.tvPay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tvPay'", TextView.class);
        target.recyclePerson = Utils.findRequiredViewAsType(source, R.id.recycle_person, "field 'recyclePerson'", RecyclerView.class);
        target.tvEditPerson = Utils.findRequiredViewAsType(source, R.id.tv_edit_person, "field 'tvEditPerson'", TextView.class);
        target.tvUser = Utils.findRequiredViewAsType(source, R.id.tv_user, "field 'tvUser'", TextView.class);
        target.ivChooseUser = Utils.findRequiredViewAsType(source, R.id.iv_choose_user, "field 'ivChooseUser'", ImageView.class);

        // Date-selection views follow; they are bound in the same way and are nulled together with
        // the rest in unbind.
        target.tvChooseDate = Utils.findRequiredViewAsType(source, R.id.tv_choose_date, "field 'tvChooseDate'", TextView.class);

        target.tvToday = Utils.findRequiredViewAsType(source, R.id.tv_today, "field 'tvToday'", TextView.class);
        target.tvTomorrow = Utils.findRequiredViewAsType(source, R.id.tv_tomorrow, "field 'tvTomorrow'", TextView.class);
        target.tvSelectDat = Utils.findRequiredViewAsType(source, R.id.tv_select_dat, "field 'tvSelectDat'", TextView.class);
        // The ivOpen, llOpen and llCoupon lookups close the list; every id bound here has a
        // matching null assignment below.
        target.ivOpen = Utils.findRequiredViewAsType(source, R.id.iv_open, "field 'ivOpen'", ImageView.class);
        target.llOpen = Utils.findRequiredViewAsType(source, R.id.ll_open, "field 'llOpen'", LinearLayout.class);
        target.llCoupon = Utils.findRequiredViewAsType(source, R.id.ll_coupon, "field 'llCoupon'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        TicketBookingActivity target = this.target;
        // A repeated unbind throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Each field is nulled in the order it was bound, so the activity drops its hold on every
        // bound view.
        target.recycleTicket = null;
        target.tvOpen = null;
        target.toolbar = null;
        target.tvName = null;
        target.etPhone = null;
        target.tvCoupon = null;
        target.tvPoint = null;
        target.cbPoint = null;
        target.recycleAddService = null;
        target.tvPayType = null;
        target.tvPayPrice = null;
        target.tvPay = null;
        target.recyclePerson = null;
        target.tvEditPerson = null;
        target.tvUser = null;
        target.ivChooseUser = null;

        target.tvChooseDate = null;
        target.tvToday = null;
        target.tvTomorrow = null;
        target.tvSelectDat = null;
        target.ivOpen = null;
        target.llOpen = null;
        // Last of the 23 fields; adding a binding above needs a matching null here.
        target.llCoupon = null;

    }
}
