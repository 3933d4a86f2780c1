/*
 * Fills each view field of a product-row holder from the row and releases those fields again. The
 * holder's ButterKnife.bind call runs the constructor, and unbind clears the target first, so a
 * second call throws.
 */
package com.albenix.ronghancheng.feature.order.ada;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albenix.ronghancheng.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class OrderListProductAda$ViewHolder_ViewBinding implements Unbinder {
  private OrderListProductAda.ViewHolder target;

  public OrderListProductAda$ViewHolder_ViewBinding(OrderListProductAda.ViewHolder target,
      View source) {
    this.target = target;

    // Throws IllegalStateException naming the field if any of the six ids is missing from the row,
    // or if the view there is not of the given type.
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", RoundedImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSpec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'tvSpec'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvProductPrice = Utils.findRequiredViewAsType(source, R.id.tv_product_price, "field 'tvProductPrice'", TextView.class);
    target.tvProductCount = Utils.findRequiredViewAsType(source, R.id.tv_product_count, "field 'tvProductCount'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderListProductAda.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row views.
    target.ivPhoto = null;
    target.tvName = null;
    target.tvSpec = null;
    target.tvDate = null;
    target.tvProductPrice = null;
    target.tvProductCount = null;
  }
}
