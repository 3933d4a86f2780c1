/*
 * Binds a person-group row's title, nested person list and "more" label into its holder by
 * resource id, and nulls them on unbind. Every lookup is required, so a row layout missing any of
 * these ids fails when the holder is created; the group adapter sets the nested list's layout
 * manager and adapter later, not here.
 */
package com.albenix.ronghancheng.feature.service.travel.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albenix.ronghancheng.R;

public class BookingTicketPersonGroupAda$ViewHolder_ViewBinding implements Unbinder {
  private BookingTicketPersonGroupAda.ViewHolder target;

  public BookingTicketPersonGroupAda$ViewHolder_ViewBinding(
      BookingTicketPersonGroupAda.ViewHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
  }

  @Override
  public void unbind() {
    BookingTicketPersonGroupAda.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.recycle = null;
    target.tvMore = null;
  }
}
