/*
 * Binds TabHotelItemView's five fields (hotel image, title, content, price and original price) to
 * views found by id under a source view, and clears them on unbind.
 */
package com.albenix.ronghancheng.feature.homepage.ada;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albenix.ronghancheng.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class TabHotelItemView_ViewBinding implements Unbinder {
  private TabHotelItemView target;

  @UiThread
  public TabHotelItemView_ViewBinding(TabHotelItemView target) {
    // With one argument, the card itself is the view searched for the ids.
    this(target, target);
  }

  @UiThread
  public TabHotelItemView_ViewBinding(TabHotelItemView target, View source) {
    this.target = target;

    // A missing id, or a view of another class, makes the required lookup throw with the quoted
    // field name in its message.
    target.ivHotelImg = Utils.findRequiredViewAsType(source, R.id.iv_hotel_img, "field 'ivHotelImg'", RoundedImageView.class);
    target.tvHotelTitle = Utils.findRequiredViewAsType(source, R.id.tv_hotel_title, "field 'tvHotelTitle'", TextView.class);
    target.tvHotelContent = Utils.findRequiredViewAsType(source, R.id.tv_hotel_content, "field 'tvHotelContent'", TextView.class);
    target.tvHotelPrice = Utils.findRequiredViewAsType(source, R.id.tv_hotel_price, "field 'tvHotelPrice'", TextView.class);
    target.tvHotelOriginPrice = Utils.findRequiredViewAsType(source, R.id.tv_hotel_origin_price, "field 'tvHotelOriginPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    TabHotelItemView target = this.target;
    // target is nulled before the fields, so unbind works once and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHotelImg = null;
    target.tvHotelTitle = null;
    target.tvHotelContent = null;
    target.tvHotelPrice = null;
    target.tvHotelOriginPrice = null;
  }
}
