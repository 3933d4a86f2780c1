/*
 * Wires a LimitActivityTopProductAda.ViewHolder to its item view. The constructor looks up each of
 * the twelve views by resource id and assigns it into the holder's fields, and unbind later sets
 * those same fields back to null. ButterKnife.bind in the holder's constructor finds this class by
 * its name. Each instance is meant to be built once and unbound at most once.
 */
package com.albenix.ronghancheng.feature.market.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albenix.ronghancheng.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class LimitActivityTopProductAda$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled in. unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private LimitActivityTopProductAda.ViewHolder target;

  /**
   * Runs while the holder is being constructed, so every field is assigned before onBind can touch
   * it.
   */
  public LimitActivityTopProductAda$ViewHolder_ViewBinding(LimitActivityTopProductAda.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception quoting the field description if the id is missing from the
    // view or the view has a different type. The row layout must therefore contain all twelve ids
    // with these view classes.
    target.ivThumb = Utils.findRequiredViewAsType(source, R.id.iv_thumb, "field 'ivThumb'", RoundedImageView.class);
    target.tvWatermark = Utils.findRequiredViewAsType(source, R.id.tv_watermark, "field 'tvWatermark'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.recycleTag = Utils.findRequiredViewAsType(source, R.id.recycle_tag, "field 'recycleTag'", RecyclerView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvOriginPrice = Utils.findRequiredViewAsType(source, R.id.tv_origin_price, "field 'tvOriginPrice'", TextView.class);
    target.cvAddCart = Utils.findRequiredViewAsType(source, R.id.cv_add_cart, "field 'cvAddCart'", CardView.class);
    target.llNum = Utils.findRequiredViewAsType(source, R.id.ll_num, "field 'llNum'", LinearLayout.class);
    target.ivKJian = Utils.findRequiredViewAsType(source, R.id.iv_jian, "field 'ivKJian'", ImageView.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
  }

  @Override
  public void unbind() {
    LimitActivityTopProductAda.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so the guard above rejects any repeat call.
    this.target = null;

    target.ivThumb = null;
    target.tvWatermark = null;
    target.tvName = null;
    target.tvContent = null;
    target.recycleTag = null;
    target.tvPrice = null;
    target.tvOriginPrice = null;
    target.cvAddCart = null;
    target.llNum = null;
    target.ivKJian = null;
    target.ivAdd = null;
    target.tvCount = null;
  }
}
