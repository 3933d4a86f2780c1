/*
 * Connects a NewComerProductAda.ViewHolder to the views of one inflated product row and later
 * releases them. The constructor looks up each of the seven views by resource id in the given
 * source view and stores it in the matching holder field, and unbind clears those fields again.
 */
package com.albenix.ronghancheng.feature.market.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albenix.ronghancheng.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class NewComerProductAda$ViewHolder_ViewBinding implements Unbinder {
  private NewComerProductAda.ViewHolder target;

  public NewComerProductAda$ViewHolder_ViewBinding(NewComerProductAda.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an exception citing the quoted field description if the id is absent
    // from the row or the view found has a different class.
    target.tvNo = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tvNo'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.rivImg = Utils.findRequiredViewAsType(source, R.id.riv_img, "field 'rivImg'", RoundedImageView.class);
    target.tvSalePrice = Utils.findRequiredViewAsType(source, R.id.tv_sale_price, "field 'tvSalePrice'", TextView.class);
    target.tvOriginPrice = Utils.findRequiredViewAsType(source, R.id.tv_origin_price, "field 'tvOriginPrice'", TextView.class);
    target.flBuy = Utils.findRequiredViewAsType(source, R.id.fl_buy, "field 'flBuy'", FrameLayout.class);
    target.tvWatermark = Utils.findRequiredViewAsType(source, R.id.tv_watermark, "field 'tvWatermark'", TextView.class);
  }

  @Override
  public void unbind() {
    NewComerProductAda.ViewHolder target = this.target;
    // A second call finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNo = null;
    target.tvName = null;
    target.rivImg = null;
    target.tvSalePrice = null;
    target.tvOriginPrice = null;
    target.flBuy = null;
    target.tvWatermark = null;
  }
}
