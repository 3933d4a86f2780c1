/*
 * Attaches the five views of a hotel row to HomeHotelAda.ViewHolder: the constructor looks each
 * one up by id in the row and assigns it, and unbind sets all five back to null and drops the
 * holder, so the row's views are no longer reached through it.
 */
package com.albenix.ronghancheng.feature.homepage.ada;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albenix.ronghancheng.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class HomeHotelAda$ViewHolder_ViewBinding implements Unbinder {
  private HomeHotelAda.ViewHolder target;

  public HomeHotelAda$ViewHolder_ViewBinding(HomeHotelAda.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field if its id is absent or the view
    // has another type, so a row layout missing any of these ids fails as soon as the holder is
    // bound.
    target.ivHotelImg = Utils.findRequiredViewAsType(source, R.id.iv_hotel_img, "field 'ivHotelImg'", RoundedImageView.class);
    target.tvHotelTitle = Utils.findRequiredViewAsType(source, R.id.tv_hotel_title, "field 'tvHotelTitle'", TextView.class);
    target.tvHotelContent = Utils.findRequiredViewAsType(source, R.id.tv_hotel_content, "field 'tvHotelContent'", TextView.class);
    target.tvHotelPrice = Utils.findRequiredViewAsType(source, R.id.tv_hotel_price, "field 'tvHotelPrice'", TextView.class);
    target.tvHotelOriginPrice = Utils.findRequiredViewAsType(source, R.id.tv_hotel_origin_price, "field 'tvHotelOriginPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeHotelAda.ViewHolder target = this.target;
    // Guards repeat calls: target is set to null right after, so any later unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHotelImg = null;
    target.tvHotelTitle = null;
    target.tvHotelContent = null;
    target.tvHotelPrice = null;
    target.tvHotelOriginPrice = null;
  }
}
