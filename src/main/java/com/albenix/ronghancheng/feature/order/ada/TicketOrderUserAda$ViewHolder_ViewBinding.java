/*
 * Binds a TicketOrderUserAda row holder to its two TextViews by looking each one up by id in the
 * given source view, and unbind() sets both fields and the held target back to null.
 */
package com.albenix.ronghancheng.feature.order.ada;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albenix.ronghancheng.R;

public class TicketOrderUserAda$ViewHolder_ViewBinding implements Unbinder {
  private TicketOrderUserAda.ViewHolder target;

  public TicketOrderUserAda$ViewHolder_ViewBinding(TicketOrderUserAda.ViewHolder target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
  }

  @Override
  public void unbind() {
    TicketOrderUserAda.ViewHolder target = this.target;
    // A second unbind() throws because target is already null, so each binding must be unbound
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvCode = null;
  }
}
