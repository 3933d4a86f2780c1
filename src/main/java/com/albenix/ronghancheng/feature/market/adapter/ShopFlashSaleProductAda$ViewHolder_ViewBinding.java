/*
 * Binds the thumbnail, price and watermark views of a ShopFlashSaleProductAda.ViewHolder row by
 * id, and nulls them again on unbind. Every id must be present with the stated type, or
 * construction throws. unbind drops the target first, so a repeated call fails.
 */
package com.albenix.ronghancheng.feature.market.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albenix.ronghancheng.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class ShopFlashSaleProductAda$ViewHolder_ViewBinding implements Unbinder {

  private ShopFlashSaleProductAda.ViewHolder target;

  @UiThread
  public ShopFlashSaleProductAda$ViewHolder_ViewBinding(ShopFlashSaleProductAda.ViewHolder target,
      View source) {
    this.target = target;

    // The thumbnail is bound as a RoundedImageView; a plain ImageView at iv_thumb would make this
    // lookup throw.
    target.ivThumb = Utils.findRequiredViewAsType(source, R.id.iv_thumb, "field 'ivThumb'", RoundedImageView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvWatermark = Utils.findRequiredViewAsType(source, R.id.tv_watermark, "field 'tvWatermark'", TextView.class);
  }

  @Override
  public void unbind() {
    ShopFlashSaleProductAda.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so a second call hits the null check above.
    this.target = null;

    target.ivThumb = null;
    target.tvPrice = null;
    target.tvWatermark = null;
  }
}
