/*
 * Attaches the seven views of one product row to a ShopProductAda.ViewHolder and later detaches
 * them. The constructor looks each view up by id in the row's root and casts it to the field's
 * type. A required view that is absent fails at once. unbind clears the same fields, and because
 * target is nulled on the first call, it may run only once per binding.
 */
package com.albenix.ronghancheng.feature.market.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albenix.ronghancheng.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class ShopProductAda$ViewHolder_ViewBinding implements Unbinder {
  private ShopProductAda.ViewHolder target;

  public ShopProductAda$ViewHolder_ViewBinding(ShopProductAda.ViewHolder target, View source) {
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
    ShopProductAda.ViewHolder target = this.target;
    // The target field records whether bindings are still live; a repeated unbind finds null and
    // throws IllegalStateException.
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
