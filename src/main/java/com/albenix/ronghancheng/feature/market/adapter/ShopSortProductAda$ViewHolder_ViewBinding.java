/*
 * Copies seven views from a product row into the matching ShopSortProductAda.ViewHolder fields,
 * and clears them again on unbind. The constructor looks up each id inside source and casts it to
 * the field's type, and unbind can succeed only once per instance.
 */
package com.albenix.ronghancheng.feature.market.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albenix.ronghancheng.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class ShopSortProductAda$ViewHolder_ViewBinding implements Unbinder {
  private ShopSortProductAda.ViewHolder target;

  /**
   * Each findRequiredViewAsType call throws if the id is absent from the inflated row or the view
   * has a different class. A layout edit that drops or retypes one of these views therefore fails
   * here, when the holder is created.
   */
  public ShopSortProductAda$ViewHolder_ViewBinding(ShopSortProductAda.ViewHolder target,
      View source) {
    this.target = target;

    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", RoundedImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvOriginPrice = Utils.findRequiredViewAsType(source, R.id.tv_origin_price, "field 'tvOriginPrice'", TextView.class);
    target.tvWatermark = Utils.findRequiredViewAsType(source, R.id.tv_watermark, "field 'tvWatermark'", TextView.class);
    target.ivAddCar = Utils.findRequiredViewAsType(source, R.id.iv_add_car, "field 'ivAddCar'", ImageView.class);
  }

  @Override
  public void unbind() {
    ShopSortProductAda.ViewHolder target = this.target;
    // The check reads target before it is nulled, so a second unbind call throws instead of
    // passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPic = null;
    target.tvName = null;
    target.tvInfo = null;
    target.tvPrice = null;
    target.tvOriginPrice = null;
    target.tvWatermark = null;
    target.ivAddCar = null;
  }
}
