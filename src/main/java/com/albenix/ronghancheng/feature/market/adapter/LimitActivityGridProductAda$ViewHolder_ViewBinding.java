/*
 * Looks up each view of a grid product cell by id and stores it in the matching field of
 * LimitActivityGridProductAda.ViewHolder. On unbind it sets those fields back to null.
 * ButterKnife.bind in the holder's constructor finds this class by name and runs its constructor,
 * so the fields are set before any onBind reads them.
 */
package com.albenix.ronghancheng.feature.market.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albenix.ronghancheng.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class LimitActivityGridProductAda$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. unbind sets this to null, which marks the binding as cleared.
   */
  private LimitActivityGridProductAda.ViewHolder target;

  public LimitActivityGridProductAda$ViewHolder_ViewBinding(LimitActivityGridProductAda.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the quoted field when the id is
    // absent from the source view or the view has another type. A layout that drops one of these
    // ids therefore fails when the holder is created.
    target.ivThumb = Utils.findRequiredViewAsType(source, R.id.iv_thumb, "field 'ivThumb'", RoundedImageView.class);
    target.tvWatermark = Utils.findRequiredViewAsType(source, R.id.tv_watermark, "field 'tvWatermark'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvOriginPrice = Utils.findRequiredViewAsType(source, R.id.tv_origin_price, "field 'tvOriginPrice'", TextView.class);
    target.cvAddCart = Utils.findRequiredViewAsType(source, R.id.cv_add_cart, "field 'cvAddCart'", CardView.class);
    target.ivKJian = Utils.findRequiredViewAsType(source, R.id.iv_jian, "field 'ivKJian'", ImageView.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.llNum = Utils.findRequiredViewAsType(source, R.id.ll_num, "field 'llNum'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    LimitActivityGridProductAda.ViewHolder target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivThumb = null;
    target.tvWatermark = null;
    target.tvName = null;
    target.tvPrice = null;
    target.tvOriginPrice = null;
    target.cvAddCart = null;
    target.ivKJian = null;
    target.ivAdd = null;
    target.tvCount = null;
    target.llNum = null;
  }
}
