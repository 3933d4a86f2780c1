/*
 * Binds the title, content, price and booking text views of a TicketAda.ViewHolder to its fields
 * by resource id and nulls them in unbind. A missing or mistyped view makes the constructor throw,
 * and unbind throws on a second call because the target is already cleared.
 */
package com.albenix.ronghancheng.feature.service.travel.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albenix.ronghancheng.R;

public class TicketAda$ViewHolder_ViewBinding implements Unbinder {
  private TicketAda.ViewHolder target;

  public TicketAda$ViewHolder_ViewBinding(TicketAda.ViewHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvBooking = Utils.findRequiredViewAsType(source, R.id.tv_booking, "field 'tvBooking'", TextView.class);
  }

  @Override
  public void unbind() {
    TicketAda.ViewHolder target = this.target;
    // The stored target is dropped first, so no later call can reach the holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvContent = null;
    target.tvPrice = null;
    target.tvBooking = null;
  }
}
