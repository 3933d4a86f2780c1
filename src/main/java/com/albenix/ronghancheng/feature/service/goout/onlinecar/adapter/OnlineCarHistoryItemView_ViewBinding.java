/*
 * Assigns OnlineCarHistoryItemView's four text fields from the views found by id under a source
 * view, and unbind clears them again. The row has no click bindings, so no listener is set and no
 * extra view reference is held. unbind works once, and later calls throw.
 */
package com.albenix.ronghancheng.feature.service.goout.onlinecar.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albenix.ronghancheng.R;

public class OnlineCarHistoryItemView_ViewBinding implements Unbinder {
  private OnlineCarHistoryItemView target;

  public OnlineCarHistoryItemView_ViewBinding(OnlineCarHistoryItemView target) {
    // The item view serves as both target and search root.
    this(target, target);
  }

  public OnlineCarHistoryItemView_ViewBinding(OnlineCarHistoryItemView target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not a TextView.
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.origin = Utils.findRequiredViewAsType(source, R.id.origin, "field 'origin'", TextView.class);
    target.destination = Utils.findRequiredViewAsType(source, R.id.destination, "field 'destination'", TextView.class);
  }

  @Override
  public void unbind() {
    OnlineCarHistoryItemView target = this.target;
    // Prevents clearing the same bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.status = null;
    target.date = null;
    target.origin = null;
    target.destination = null;
  }
}
