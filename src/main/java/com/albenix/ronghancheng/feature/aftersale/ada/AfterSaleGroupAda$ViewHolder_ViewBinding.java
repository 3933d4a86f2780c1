/*
 * Connects the order-row holder of AfterSaleGroupAda to its layout. The constructor finds the
 * order-number label and the nested product list by id, and unbind clears both fields. unbind
 * works only once per binding.
 */
package com.albenix.ronghancheng.feature.aftersale.ada;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albenix.ronghancheng.R;

public class AfterSaleGroupAda$ViewHolder_ViewBinding implements Unbinder {
  private AfterSaleGroupAda.ViewHolder target;

  public AfterSaleGroupAda$ViewHolder_ViewBinding(AfterSaleGroupAda.ViewHolder target,
      View source) {
    this.target = target;

    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.recycleChild = Utils.findRequiredViewAsType(source, R.id.recycle_child, "field 'recycleChild'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AfterSaleGroupAda.ViewHolder target = this.target;
    // A repeated unbind throws, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNum = null;
    target.recycleChild = null;
  }
}
