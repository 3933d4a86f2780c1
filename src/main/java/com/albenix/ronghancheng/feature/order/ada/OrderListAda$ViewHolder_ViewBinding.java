/*
 * Fills each view field of an order-row holder from the inflated row and later releases those
 * fields. The constructor runs when ButterKnife.bind is called from the holder's constructor, and
 * it looks up every view by id under the given root. unbind must come after that and may run only
 * once: it clears the stored target first, so a second call finds null and throws.
 */
package com.albenix.ronghancheng.feature.order.ada;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albenix.ronghancheng.R;

public class OrderListAda$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. The constructor sets it and unbind nulls it, which is how a repeated
   * unbind is detected.
   */
  private OrderListAda.ViewHolder target;

  public OrderListAda$ViewHolder_ViewBinding(OrderListAda.ViewHolder target, View source) {
    this.target = target;

    // Each lookup finds the id under source and casts the view to the given type. It throws
    // IllegalStateException naming the quoted field if the id is absent or the view has another
    // type, so the row layout must hold all fourteen ids with these types.
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
    target.recycleChild = Utils.findRequiredViewAsType(source, R.id.recycle_child, "field 'recycleChild'", RecyclerView.class);
    target.tvProductCount = Utils.findRequiredViewAsType(source, R.id.tv_product_count, "field 'tvProductCount'", TextView.class);
    target.tvOrderAmount = Utils.findRequiredViewAsType(source, R.id.tv_order_amount, "field 'tvOrderAmount'", TextView.class);
    target.llOrderPrice = Utils.findRequiredViewAsType(source, R.id.ll_order_price, "field 'llOrderPrice'", LinearLayout.class);
    target.tvOrderCancel = Utils.findRequiredViewAsType(source, R.id.tv_order_cancel, "field 'tvOrderCancel'", TextView.class);
    target.tvDelOrder = Utils.findRequiredViewAsType(source, R.id.tv_del_order, "field 'tvDelOrder'", TextView.class);
    target.tvPay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tvPay'", TextView.class);
    target.tvReceipt = Utils.findRequiredViewAsType(source, R.id.tv_receipt, "field 'tvReceipt'", TextView.class);
    target.llOrderOperating = Utils.findRequiredViewAsType(source, R.id.ll_order_operating, "field 'llOrderOperating'", LinearLayout.class);
    target.llCount = Utils.findRequiredViewAsType(source, R.id.ll_count, "field 'llCount'", LinearLayout.class);
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
    target.tvAfterSale = Utils.findRequiredViewAsType(source, R.id.tv_after_sale, "field 'tvAfterSale'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderListAda.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later unbind call takes the throw above.
    this.target = null;

    // Nulling every field drops the holder's references to the row's views.
    target.tvOrderNumber = null;
    target.tvOrderStatus = null;
    target.recycleChild = null;
    target.tvProductCount = null;
    target.tvOrderAmount = null;
    target.llOrderPrice = null;
    target.tvOrderCancel = null;
    target.tvDelOrder = null;
    target.tvPay = null;
    target.tvReceipt = null;
    target.llOrderOperating = null;
    target.llCount = null;
    target.tvComment = null;
    target.tvAfterSale = null;
  }
}
