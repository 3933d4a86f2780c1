/*
 * Binds the name text view of a person row in the nested traveller list by resource id, failing
 * with an exception if the row layout lacks it, and nulls it on unbind; unbinding twice throws
 * because the first call clears the target.
 */
package com.albenix.ronghancheng.feature.service.travel.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albenix.ronghancheng.R;

public class BookingTicketPersonChildAda$ViewHolder_ViewBinding implements Unbinder {
  private BookingTicketPersonChildAda.ViewHolder target;

  public BookingTicketPersonChildAda$ViewHolder_ViewBinding(
      BookingTicketPersonChildAda.ViewHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  public void unbind() {
    BookingTicketPersonChildAda.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
  }
}
