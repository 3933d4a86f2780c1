/*
 * Binds the four views of one product cell to an ElecMallProductListAda.ViewHolder, and nulls them
 * again on unbind.
 */
package com.albenix.ronghancheng.feature.electronicmall.ada;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albenix.ronghancheng.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Looks up the product cell's four views. Each lookup throws if the id is missing or the view has
 * another type.
 */
public class ElecMallProductListAda$ViewHolder_ViewBinding implements Unbinder {
  private ElecMallProductListAda.ViewHolder target;

  public ElecMallProductListAda$ViewHolder_ViewBinding(ElecMallProductListAda.ViewHolder target, View source) {
    // Each assignment targets a package-private field of the holder. The field names and types
    // here must match its declarations.
    this.target = target;

    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", RoundedImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvOriginPrice = Utils.findRequiredViewAsType(source, R.id.tv_origin_price, "field 'tvOriginPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    ElecMallProductListAda.ViewHolder target = this.target;
    // target doubles as the "still bound" flag. Once it is null, a repeat unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the same four fields the constructor set. A bound field added to the holder needs a
    // line in both places.
    target.ivPhoto = null;
    target.tvName = null;
    target.tvPrice = null;
    target.tvOriginPrice = null;
  }
}
