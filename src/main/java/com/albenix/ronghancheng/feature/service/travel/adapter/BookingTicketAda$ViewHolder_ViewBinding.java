/*
 * Binds the six views of one booking-ticket row into the adapter's view holder by resource id and
 * clears them again on unbind; no click listeners are attached here, because the adapter sets them
 * on each bind.
 */
package com.albenix.ronghancheng.feature.service.travel.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albenix.ronghancheng.R;

public class BookingTicketAda$ViewHolder_ViewBinding implements Unbinder {
  private BookingTicketAda.ViewHolder target;

  /**
   * Every lookup is required: a missing id or a wrong view class in the row layout fails with an
   * exception when the holder is created.
   */
  public BookingTicketAda$ViewHolder_ViewBinding(BookingTicketAda.ViewHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.ivCut = Utils.findRequiredViewAsType(source, R.id.iv_cut, "field 'ivCut'", ImageView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
  }

  @Override
  public void unbind() {
    BookingTicketAda.ViewHolder target = this.target;
    // A second unbind throws because the target was already cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvPrice = null;
    target.tvContent = null;
    target.ivCut = null;
    target.tvCount = null;
    target.ivAdd = null;
  }
}
