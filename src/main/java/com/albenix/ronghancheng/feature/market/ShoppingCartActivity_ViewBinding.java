/*
 * Connects each view field of ShoppingCartActivity to its view by id and releases the fields
 * again. The one-argument constructor searches the activity window's decor view, so the views are
 * found only once the content view is in place; the two-argument form accepts any root view. Every
 * lookup is required: a missing id or a view of another type fails at once with a message naming
 * the field. unbind nulls all twelve fields and the stored target, so the activity's listeners
 * must not touch these fields afterward.
 */
package com.albenix.ronghancheng.feature.market;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albenix.ronghancheng.R;

public class ShoppingCartActivity_ViewBinding implements Unbinder {
  private ShoppingCartActivity target;

  public ShoppingCartActivity_ViewBinding(ShoppingCartActivity target) {
    // Delegates with the decor view as root, so the search covers the whole window, toolbar
    // included.
    this(target, target.getWindow().getDecorView());
  }

  public ShoppingCartActivity_ViewBinding(ShoppingCartActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTotalCount = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'tvTotalCount'", TextView.class);
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
    target.cbAllChoose = Utils.findRequiredViewAsType(source, R.id.cb_all_choose, "field 'cbAllChoose'", CheckBox.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvSettlement = Utils.findRequiredViewAsType(source, R.id.tv_settlement, "field 'tvSettlement'", TextView.class);
    target.tvMenu = Utils.findRequiredViewAsType(source, R.id.tv_menu, "field 'tvMenu'", TextView.class);
    target.cartDel = Utils.findRequiredViewAsType(source, R.id.cartDel, "field 'cartDel'", TextView.class);
    target.llEdit = Utils.findRequiredViewAsType(source, R.id.ll_edit, "field 'llEdit'", LinearLayout.class);
    target.llPrice = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'llPrice'", LinearLayout.class);
    target.recycleNoContent = Utils.findRequiredViewAsType(source, R.id.recycle_no_content, "field 'recycleNoContent'", RecyclerView.class);
    target.llData = Utils.findRequiredViewAsType(source, R.id.ll_data, "field 'llData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ShoppingCartActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any repeated call fail at the check above instead of
    // running again.
    this.target = null;

    target.toolbar = null;
    target.tvTotalCount = null;
    target.recycle = null;
    target.cbAllChoose = null;
    target.tvPrice = null;
    target.tvSettlement = null;
    target.tvMenu = null;
    target.cartDel = null;
    target.llEdit = null;
    target.llPrice = null;
    target.recycleNoContent = null;
    target.llData = null;
  }
}
