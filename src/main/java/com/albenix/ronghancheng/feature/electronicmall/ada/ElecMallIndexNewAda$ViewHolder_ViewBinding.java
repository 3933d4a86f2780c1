/*
 * Binds the four views of one new-product row to an ElecMallIndexNewAda.ViewHolder, and nulls them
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
 * Looks up the row's four views. Each lookup throws if the id is missing or the view has another
 * type.
 */
public class ElecMallIndexNewAda$ViewHolder_ViewBinding implements Unbinder {
  private ElecMallIndexNewAda.ViewHolder target;

  public ElecMallIndexNewAda$ViewHolder_ViewBinding(ElecMallIndexNewAda.ViewHolder target, View source) {
    // Assigns straight into the holder's package-private fields. The holder's field names and this
    // class must change together.
    this.target = target;

    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", RoundedImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    ElecMallIndexNewAda.ViewHolder target = this.target;
    // The first unbind nulls target, so any later call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears exactly the four fields the constructor set. Any field added above needs its own null
    // here.
    target.ivPhoto = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.tvPrice = null;
  }
}
