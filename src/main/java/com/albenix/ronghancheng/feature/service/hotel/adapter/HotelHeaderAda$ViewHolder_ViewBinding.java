/*
 * Fills the hotel header row holder's five view fields from its item view, and nulls them on
 * unbind. Each lookup fails at once if its id is missing or the view is of another class.
 */
package com.albenix.ronghancheng.feature.service.hotel.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albenix.ronghancheng.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class HotelHeaderAda$ViewHolder_ViewBinding implements Unbinder {
  private HotelHeaderAda.ViewHolder target;

  /**
   * The holder's own constructor calls ButterKnife.bind, which fills these fields from the row's
   * item view.
   */
  public HotelHeaderAda$ViewHolder_ViewBinding(HotelHeaderAda.ViewHolder target, View source) {
    this.target = target;

    target.ivHotel = Utils.findRequiredViewAsType(source, R.id.iv_hotel, "field 'ivHotel'", RoundedImageView.class);
    target.tvHotelTitle = Utils.findRequiredViewAsType(source, R.id.tv_hotel_title, "field 'tvHotelTitle'", TextView.class);
    target.tvHotelContent = Utils.findRequiredViewAsType(source, R.id.tv_hotel_content, "field 'tvHotelContent'", TextView.class);
    target.tvHotelPrice = Utils.findRequiredViewAsType(source, R.id.tv_hotel_price, "field 'tvHotelPrice'", TextView.class);
    target.tvOriginPrice = Utils.findRequiredViewAsType(source, R.id.tv_origin_price, "field 'tvOriginPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    HotelHeaderAda.ViewHolder target = this.target;
    // A second unbind throws, since the target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHotel = null;
    target.tvHotelTitle = null;
    target.tvHotelContent = null;
    target.tvHotelPrice = null;
    target.tvOriginPrice = null;
  }
}
