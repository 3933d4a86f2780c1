/*
 * Attaches the five views of one new-product row to a ShopNewProductAda.ViewHolder and later
 * detaches them. The constructor finds each view by id in the row's root and casts it to the
 * field's type. A required view that is missing makes the lookup fail at once. unbind nulls the
 * same fields and may run only once per binding.
 */
package com.albenix.ronghancheng.feature.market.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albenix.ronghancheng.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class ShopNewProductAda$ViewHolder_ViewBinding implements Unbinder {
  private ShopNewProductAda.ViewHolder target;

  public ShopNewProductAda$ViewHolder_ViewBinding(ShopNewProductAda.ViewHolder target, View source) {
    this.target = target;

    target.ivThumb = Utils.findRequiredViewAsType(source, R.id.iv_thumb, "field 'ivThumb'", RoundedImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvWatermark = Utils.findRequiredViewAsType(source, R.id.tv_watermark, "field 'tvWatermark'", TextView.class);
    target.ivAddCar = Utils.findRequiredViewAsType(source, R.id.iv_add_car, "field 'ivAddCar'", ImageView.class);
  }

  @Override
  public void unbind() {
    ShopNewProductAda.ViewHolder target = this.target;
    // The target field doubles as a "still bound" flag, so a second unbind sees null and throws
    // instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivThumb = null;
    target.tvTitle = null;
    target.tvPrice = null;
    target.tvWatermark = null;
    target.ivAddCar = null;
  }
}
