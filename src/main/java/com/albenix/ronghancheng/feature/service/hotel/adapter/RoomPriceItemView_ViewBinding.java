/*
 * Connects the date and fee text fields of a room price item view to its layout, and clears them
 * on unbind.
 */
package com.albenix.ronghancheng.feature.service.hotel.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albenix.ronghancheng.R;

public class RoomPriceItemView_ViewBinding implements Unbinder {
  private RoomPriceItemView target;

  /**
   * The view is its own source, since init inflates its layout into itself.
   */
  public RoomPriceItemView_ViewBinding(RoomPriceItemView target) {
    this(target, target);
  }

  /**
   * Both ids must exist in the view's layout as TextViews, or the lookup fails.
   */
  public RoomPriceItemView_ViewBinding(RoomPriceItemView target, View source) {
    this.target = target;

    target.tvRoomTime = Utils.findRequiredViewAsType(source, R.id.tv_room_time, "field 'tvRoomTime'", TextView.class);
    target.tvRoomMoney = Utils.findRequiredViewAsType(source, R.id.tv_room_money, "field 'tvRoomMoney'", TextView.class);
  }

  @Override
  public void unbind() {
    RoomPriceItemView target = this.target;
    // A repeated unbind throws because the target reference is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRoomTime = null;
    target.tvRoomMoney = null;
  }
}
