/*
 * Wires NextBusItemView's three text fields and its row layout to the views found by id under a
 * source view. A debounced click on the row calls the target's onViewClicked. unbind nulls every
 * bound field, removes the row's listener and forgets the target, so a second unbind throws. The
 * row view is kept in its own field because unbind needs it after the target's reference has been
 * cleared.
 */
package com.albenix.ronghancheng.feature.service.goout.onlinecar.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albenix.ronghancheng.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class NextBusItemView_ViewBinding implements Unbinder {
  private NextBusItemView target;

  private View rlItemView;

  public NextBusItemView_ViewBinding(NextBusItemView target) {
    // Uses the item view as both target and lookup root.
    this(target, target);
  }

  public NextBusItemView_ViewBinding(final NextBusItemView target, View source) {
    this.target = target;

    View view;
    target.tvBusStop = Utils.findRequiredViewAsType(source, R.id.tv_bus_stop, "field 'tvBusStop'", TextView.class);
    target.tvNextBus = Utils.findRequiredViewAsType(source, R.id.tv_next_bus, "field 'tvNextBus'", TextView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    // Throws at bind time if the layout lacks this id, naming the field and the click method in
    // the message.
    view = Utils.findRequiredView(source, R.id.rl_item_view, "field 'rlItemView' and method 'onViewClicked'");
    // castView fails if the found view is not an AutoRelativeLayout.
    target.rlItemView = Utils.castView(view, R.id.rl_item_view, "field 'rlItemView'", AutoRelativeLayout.class);
    rlItemView = view;
    // Debounced, so repeat taps arriving before the first is handled do not start the activity
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    NextBusItemView target = this.target;
    // Guard making unbind a one-time operation.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBusStop = null;
    target.tvNextBus = null;
    target.tvDistance = null;
    target.rlItemView = null;

    // Detaching the listener drops its captured reference to the target.
    rlItemView.setOnClickListener(null);
    rlItemView = null;
  }
}
