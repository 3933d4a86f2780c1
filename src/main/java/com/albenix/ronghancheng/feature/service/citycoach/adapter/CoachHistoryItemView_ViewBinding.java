/*
 * Connects the seven TextView fields of CoachHistoryItemView to views found by id under a source
 * view, and clears them again in unbind. The constructor does every lookup at once, and unbind
 * works only once per binding because it clears its target first.
 */
package com.albenix.ronghancheng.feature.service.citycoach.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albenix.ronghancheng.R;

public class CoachHistoryItemView_ViewBinding implements Unbinder {
  private CoachHistoryItemView target;

  @UiThread
  public CoachHistoryItemView_ViewBinding(CoachHistoryItemView target) {
    // With no separate source, the ids are searched for under the target view itself.
    this(target, target);
  }

  @UiThread
  public CoachHistoryItemView_ViewBinding(CoachHistoryItemView target, View source) {
    this.target = target;

    // Each lookup is required: a missing id makes findRequiredViewAsType throw, using the quoted
    // field name in its message.
    target.departTime = Utils.findRequiredViewAsType(source, R.id.depart_time, "field 'departTime'", TextView.class);
    target.origin = Utils.findRequiredViewAsType(source, R.id.origin, "field 'origin'", TextView.class);
    target.destination = Utils.findRequiredViewAsType(source, R.id.destination, "field 'destination'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.amount = Utils.findRequiredViewAsType(source, R.id.amount, "field 'amount'", TextView.class);
    target.totalPrices = Utils.findRequiredViewAsType(source, R.id.total_prices, "field 'totalPrices'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CoachHistoryItemView target = this.target;
    // A second call throws here, since the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, setData on the same item view would hit null fields.
    target.departTime = null;
    target.origin = null;
    target.destination = null;
    target.status = null;
    target.price = null;
    target.amount = null;
    target.totalPrices = null;
  }
}
