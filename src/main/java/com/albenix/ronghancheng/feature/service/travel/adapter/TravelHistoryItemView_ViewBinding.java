/*
 * Binds the scenic name, pay status, amount and date text views of a TravelHistoryItemView to its
 * fields by resource id, and nulls them in unbind.
 */
package com.albenix.ronghancheng.feature.service.travel.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albenix.ronghancheng.R;

public class TravelHistoryItemView_ViewBinding implements Unbinder {
  private TravelHistoryItemView target;

  /**
   * The view serves as its own source, so each lookup searches the item view's own children.
   */
  public TravelHistoryItemView_ViewBinding(TravelHistoryItemView target) {
    this(target, target);
  }

  public TravelHistoryItemView_ViewBinding(TravelHistoryItemView target, View source) {
    this.target = target;

    target.scenicName = Utils.findRequiredViewAsType(source, R.id.scenic_name, "field 'scenicName'", TextView.class);
    target.payStatus = Utils.findRequiredViewAsType(source, R.id.pay_status, "field 'payStatus'", TextView.class);
    target.amount = Utils.findRequiredViewAsType(source, R.id.amount, "field 'amount'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
  }

  @Override
  public void unbind() {
    TravelHistoryItemView target = this.target;
    // A second unbind finds no target and throws, so the bindings are released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scenicName = null;
    target.payStatus = null;
    target.amount = null;
    target.date = null;
  }
}
