/*
 * Connects the views of one claimable-coupon row holder to the row's layout and later releases
 * them. It binds the same fields as the other coupon row binding, plus the tv_use text view. The
 * constructor stores each view it finds in the holder, and unbind nulls every field and the
 * target.
 */
package com.albenix.ronghancheng.feature.coupon.ada;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albenix.ronghancheng.R;

public class ReceiveCouponAda$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, and a null value here means the bindings were already released.
   */
  private ReceiveCouponAda.ViewHolder target;

  public ReceiveCouponAda$ViewHolder_ViewBinding(ReceiveCouponAda.ViewHolder target, View source) {
    this.target = target;

    target.viewStatus = Utils.findRequiredView(source, R.id.view_status, "field 'viewStatus'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
    target.tvPriceUnit = Utils.findRequiredViewAsType(source, R.id.tv_price_unit, "field 'tvPriceUnit'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvPriceContent = Utils.findRequiredViewAsType(source, R.id.tv_price_content, "field 'tvPriceContent'", TextView.class);
    // tv_use is looked up as a TextView, so the shared item_coupon layout must hold a TextView
    // under that id. A missing view, or one of another type, throws.
    target.tvUse = Utils.findRequiredViewAsType(source, R.id.tv_use, "field 'tvUse'", TextView.class);
    target.cvUse = Utils.findRequiredViewAsType(source, R.id.cv_use, "field 'cvUse'", CardView.class);
    target.tvRule = Utils.findRequiredViewAsType(source, R.id.tv_rule, "field 'tvRule'", TextView.class);
  }

  @Override
  public void unbind() {
    ReceiveCouponAda.ViewHolder target = this.target;
    // A second unbind call fails here instead of repeating the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewStatus = null;
    target.tvTitle = null;
    target.tvType = null;
    target.tvDate = null;
    target.tvContent = null;
    target.ivStatus = null;
    target.tvPriceUnit = null;
    target.tvPrice = null;
    target.tvPriceContent = null;
    target.tvUse = null;
    target.cvUse = null;
    target.tvRule = null;
  }
}
