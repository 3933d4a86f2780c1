/*
 * Binds the single date text view of a TicketChooseDateAda.ViewHolder by resource id, throwing if
 * it is missing or not a TextView, and clears it in unbind, which may only be called once.
 */
package com.albenix.ronghancheng.feature.service.travel.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albenix.ronghancheng.R;

public class TicketChooseDateAda$ViewHolder_ViewBinding implements Unbinder {
  private TicketChooseDateAda.ViewHolder target;

  public TicketChooseDateAda$ViewHolder_ViewBinding(TicketChooseDateAda.ViewHolder target,
      View source) {
    this.target = target;

    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
  }

  @Override
  public void unbind() {
    TicketChooseDateAda.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDate = null;
  }
}
