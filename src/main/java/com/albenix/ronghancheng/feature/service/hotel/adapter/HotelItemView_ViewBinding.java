/*
 * Connects HotelItemView's annotated fields to the child views of its item layout and disconnects
 * them again. The constructor looks each view up by id in the source view and stores it in the
 * target's package-visible field. unbind clears the same fields so the target no longer holds
 * those views.
 */
package com.albenix.ronghancheng.feature.service.hotel.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albenix.ronghancheng.R;

public class HotelItemView_ViewBinding implements Unbinder {
  private HotelItemView target;

  /**
   * The target serves as its own source, which fits HotelItemView because its layout is inflated
   * directly into it.
   */
  public HotelItemView_ViewBinding(HotelItemView target) {
    this(target, target);
  }

  public HotelItemView_ViewBinding(HotelItemView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is absent or the view has another
    // type, so a layout mismatch shows up when binding.
    target.hotelImg = Utils.findRequiredViewAsType(source, R.id.room_img, "field 'hotelImg'", ImageView.class);
    target.hotelName = Utils.findRequiredViewAsType(source, R.id.hotel_name, "field 'hotelName'", TextView.class);
    target.hotelCouponIcon = Utils.findRequiredViewAsType(source, R.id.hotel_coupon_icon, "field 'hotelCouponIcon'", ImageView.class);
    target.hotelCouponHint = Utils.findRequiredViewAsType(source, R.id.hotel_coupon_hint, "field 'hotelCouponHint'", TextView.class);
    target.originalPrice = Utils.findRequiredViewAsType(source, R.id.original_price, "field 'originalPrice'", TextView.class);
    target.hotelDescription = Utils.findRequiredViewAsType(source, R.id.hotel_description, "field 'hotelDescription'", TextView.class);
    target.currentPrice = Utils.findRequiredViewAsType(source, R.id.current_price, "field 'currentPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    HotelItemView target = this.target;
    // A second unbind throws instead of doing nothing, and target is nulled before the fields are
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hotelImg = null;
    target.hotelName = null;
    target.hotelCouponIcon = null;
    target.hotelCouponHint = null;
    target.originalPrice = null;
    target.hotelDescription = null;
    target.currentPrice = null;
  }
}
