/*
 * Connects CoachOrderActivity to its layout. The constructor looks up nine display views by id and
 * assigns them to the activity's fields, then attaches debouncing click listeners to the back and
 * buy buttons, both of which call onViewClicked. unbind clears those fields and listeners, and it
 * throws if run a second time.
 */
package com.albenix.ronghancheng.feature.service.citycoach;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albenix.ronghancheng.R;

public class CoachOrderActivity_ViewBinding implements Unbinder {
  private CoachOrderActivity target;

  private View btnBackView;

  private View buyImmediatelyBtnView;

  public CoachOrderActivity_ViewBinding(CoachOrderActivity target) {
    // Uses the window's decor view as the root for the lookups.
    this(target, target.getWindow().getDecorView());
  }

  public CoachOrderActivity_ViewBinding(final CoachOrderActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup is required: a missing id or a view of the wrong type makes
    // findRequiredViewAsType throw, and the quoted text names the field.
    target.departHint = Utils.findRequiredViewAsType(source, R.id.depart_time, "field 'departHint'", TextView.class);
    target.couponRecyclerView = Utils.findRequiredViewAsType(source, R.id.coupon_recyclerView, "field 'couponRecyclerView'", RecyclerView.class);
    target.origin = Utils.findRequiredViewAsType(source, R.id.origin, "field 'origin'", TextView.class);
    target.destination = Utils.findRequiredViewAsType(source, R.id.destination, "field 'destination'", TextView.class);
    target.runningTime = Utils.findRequiredViewAsType(source, R.id.running_time, "field 'runningTime'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.amount = Utils.findRequiredViewAsType(source, R.id.amount, "field 'amount'", TextView.class);
    target.payAmount = Utils.findRequiredViewAsType(source, R.id.pay_amount, "field 'payAmount'", TextView.class);
    target.couponUseHint = Utils.findRequiredViewAsType(source, R.id.coupon_use_hint, "field 'couponUseHint'", TextView.class);
    // These two buttons have a click handler but no field, so they are kept in private fields only
    // so that unbind can detach their listeners.
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewClicked'");
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.buy_immediately_btn, "method 'onViewClicked'");
    buyImmediatelyBtnView = view;
    // Rapid repeat taps are filtered here and again by DoubleClickUtil in the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CoachOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a repeated unbind fails the null check instead of running twice.
    this.target = null;

    target.departHint = null;
    target.couponRecyclerView = null;
    target.origin = null;
    target.destination = null;
    target.runningTime = null;
    target.price = null;
    target.amount = null;
    target.payAmount = null;
    target.couponUseHint = null;

    // Detaching the listeners stops the buttons from calling into the activity after unbind.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    buyImmediatelyBtnView.setOnClickListener(null);
    buyImmediatelyBtnView = null;
  }
}
