/*
 * Binds the four views of a NewHotelAda.ViewHolder row and clears them again in unbind. The
 * holder's ButterKnife.bind(this, view) call finds this class by the holder's runtime class name,
 * NewHotelAda$ViewHolder, followed by _ViewBinding.
 */
package com.albenix.ronghancheng.feature.service.hotel.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albenix.ronghancheng.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class NewHotelAda$ViewHolder_ViewBinding implements Unbinder {
  private NewHotelAda.ViewHolder target;

  /**
   * Only the two-argument form exists, which matches the holder's bind call that passes its row
   * view as the source.
   */
  public NewHotelAda$ViewHolder_ViewBinding(NewHotelAda.ViewHolder target, View source) {
    this.target = target;

    target.ivHotel = Utils.findRequiredViewAsType(source, R.id.iv_hotel, "field 'ivHotel'", RoundedImageView.class);
    target.tvHotelTitle = Utils.findRequiredViewAsType(source, R.id.tv_hotel_title, "field 'tvHotelTitle'", TextView.class);
    target.tvHotelPrice = Utils.findRequiredViewAsType(source, R.id.tv_hotel_price, "field 'tvHotelPrice'", TextView.class);
    target.tvHotelOriginPrice = Utils.findRequiredViewAsType(source, R.id.tv_hotel_origin_price, "field 'tvHotelOriginPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    NewHotelAda.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHotel = null;
    target.tvHotelTitle = null;
    target.tvHotelPrice = null;
    target.tvHotelOriginPrice = null;
  }
}
