/*
 * Fills the history row's three view fields, looking them up inside the row itself, and nulls them
 * on unbind.
 */
package com.albenix.ronghancheng.feature.service.hotel.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albenix.ronghancheng.R;

public class HotelHistoryItemView_ViewBinding implements Unbinder {
  private HotelHistoryItemView target;

  public HotelHistoryItemView_ViewBinding(HotelHistoryItemView target) {
    // The row is both target and source, because the item layout is inflated into the row itself.
    this(target, target);
  }

  public HotelHistoryItemView_ViewBinding(HotelHistoryItemView target, View source) {
    this.target = target;

    target.hotelImg = Utils.findRequiredViewAsType(source, R.id.room_img, "field 'hotelImg'", ImageView.class);
    target.hotelName = Utils.findRequiredViewAsType(source, R.id.hotel_name, "field 'hotelName'", TextView.class);
    target.hotelType = Utils.findRequiredViewAsType(source, R.id.hotel_type, "field 'hotelType'", TextView.class);
  }

  @Override
  public void unbind() {
    HotelHistoryItemView target = this.target;
    // unbind may run only once; a second call throws, since the target is then null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hotelImg = null;
    target.hotelName = null;
    target.hotelType = null;
  }
}
