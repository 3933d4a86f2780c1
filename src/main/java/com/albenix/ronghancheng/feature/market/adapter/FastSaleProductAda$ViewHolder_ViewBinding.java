/*
 * Fills the eleven view fields of a FastSaleProductAda.ViewHolder from its item view and sets them
 * all back to null on unbind. The field set matches the annotated fields of that holder, so adding
 * or renaming a view needs both places changed together.
 */
package com.albenix.ronghancheng.feature.market.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albenix.ronghancheng.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class FastSaleProductAda$ViewHolder_ViewBinding implements Unbinder {
  private FastSaleProductAda.ViewHolder target;

  public FastSaleProductAda$ViewHolder_ViewBinding(FastSaleProductAda.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the quoted field
    // name appears in that error. So a layout lacking any of these views fails as the holder is
    // created.
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", RoundedImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvMaxBuyCount = Utils.findRequiredViewAsType(source, R.id.tv_max_buy_count, "field 'tvMaxBuyCount'", TextView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    target.tvProgress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'tvProgress'", TextView.class);
    target.llProgress = Utils.findRequiredViewAsType(source, R.id.ll_progress, "field 'llProgress'", LinearLayout.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvOriginPrice = Utils.findRequiredViewAsType(source, R.id.tv_origin_price, "field 'tvOriginPrice'", TextView.class);
    target.tvBuy = Utils.findRequiredViewAsType(source, R.id.tv_buy, "field 'tvBuy'", TextView.class);
    target.tvBuyed = Utils.findRequiredViewAsType(source, R.id.tv_buyed, "field 'tvBuyed'", TextView.class);
  }

  @Override
  public void unbind() {
    FastSaleProductAda.ViewHolder target = this.target;
    // Unbind works once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row's views.
    target.ivPhoto = null;
    target.tvName = null;
    target.tvContent = null;
    target.tvMaxBuyCount = null;
    target.progress = null;
    target.tvProgress = null;
    target.llProgress = null;
    target.tvPrice = null;
    target.tvOriginPrice = null;
    target.tvBuy = null;
    target.tvBuyed = null;
  }
}
