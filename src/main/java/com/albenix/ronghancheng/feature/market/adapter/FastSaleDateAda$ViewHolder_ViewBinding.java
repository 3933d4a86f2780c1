/*
 * Fills the three view fields of a FastSaleDateAda.ViewHolder from its item view and clears them
 * again on unbind.
 */
package com.albenix.ronghancheng.feature.market.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albenix.ronghancheng.R;

public class FastSaleDateAda$ViewHolder_ViewBinding implements Unbinder {
  private FastSaleDateAda.ViewHolder target;

  public FastSaleDateAda$ViewHolder_ViewBinding(FastSaleDateAda.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type; the quoted text names
    // the field in that error.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.llTime = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'llTime'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FastSaleDateAda.ViewHolder target = this.target;
    // Unbind works once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.tvState = null;
    target.llTime = null;
  }
}
