/*
 * Fills the eight view fields of a SortProductAda.ViewHolder from views found by id under a source
 * view, and clears them again on unbind. The constructor looks up each id with
 * Utils.findRequiredViewAsType, which fails if a view is missing or has the wrong type. unbind
 * nulls the same fields and the stored target, so it can succeed only once per binding.
 */
package com.albenix.ronghancheng.feature.market.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albenix.ronghancheng.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class SortProductAda$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder so unbind can reach it; it becomes null once unbind has run.
   */
  private SortProductAda.ViewHolder target;

  public SortProductAda$ViewHolder_ViewBinding(SortProductAda.ViewHolder target, View source) {
    this.target = target;

    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", RoundedImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvOriginPrice = Utils.findRequiredViewAsType(source, R.id.tv_origin_price, "field 'tvOriginPrice'", TextView.class);
    target.ivCart = Utils.findRequiredViewAsType(source, R.id.iv_cart, "field 'ivCart'", ImageView.class);
    target.recyclerTag = Utils.findRequiredViewAsType(source, R.id.recycle_tag, "field 'recyclerTag'", RecyclerView.class);
    target.tvWatermark = Utils.findRequiredViewAsType(source, R.id.tv_watermark, "field 'tvWatermark'", TextView.class);
  }

  @Override
  public void unbind() {
    SortProductAda.ViewHolder target = this.target;
    // A second unbind throws instead of silently doing nothing, because the target was already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPhoto = null;
    target.tvName = null;
    target.tvContent = null;
    target.tvPrice = null;
    target.tvOriginPrice = null;
    target.ivCart = null;
    target.recyclerTag = null;
    target.tvWatermark = null;
  }
}
