/*
 * Connects the five view fields of a recommended-hotel row holder to the views of an inflated row,
 * and clears them on unbind. Each id is looked up inside source and cast to the declared type.
 */
package com.albenix.ronghancheng.feature.service.hotel.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albenix.ronghancheng.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class RecommendHotelAda$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind nulls it, so a later call can detect the repeat.
   */
  private RecommendHotelAda.ViewHolder target;

  public RecommendHotelAda$ViewHolder_ViewBinding(RecommendHotelAda.ViewHolder target,
      View source) {
    this.target = target;

    target.ivHotel = Utils.findRequiredViewAsType(source, R.id.iv_hotel, "field 'ivHotel'", RoundedImageView.class);
    target.tvHotelTitle = Utils.findRequiredViewAsType(source, R.id.tv_hotel_title, "field 'tvHotelTitle'", TextView.class);
    target.tvHotelContent = Utils.findRequiredViewAsType(source, R.id.tv_hotel_content, "field 'tvHotelContent'", TextView.class);
    target.tvHotelPrice = Utils.findRequiredViewAsType(source, R.id.tv_hotel_price, "field 'tvHotelPrice'", TextView.class);
    target.tvOriginPrice = Utils.findRequiredViewAsType(source, R.id.tv_origin_price, "field 'tvOriginPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    RecommendHotelAda.ViewHolder target = this.target;
    // A second unbind throws instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHotel = null;
    target.tvHotelTitle = null;
    target.tvHotelContent = null;
    target.tvHotelPrice = null;
    target.tvOriginPrice = null;
  }
}
