/*
 * Connects the request-row holder of AfterSaleCompleteGroupAda to its layout. The constructor
 * looks up the number label, the type label and the nested item list by id, and unbind nulls them
 * again. Unbinding can succeed only once.
 */
package com.albenix.ronghancheng.feature.aftersale.ada;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albenix.ronghancheng.R;

public class AfterSaleCompleteGroupAda$ViewHolder_ViewBinding implements Unbinder {
  private AfterSaleCompleteGroupAda.ViewHolder target;

  public AfterSaleCompleteGroupAda$ViewHolder_ViewBinding(AfterSaleCompleteGroupAda.ViewHolder target,
      View source) {
    this.target = target;

    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.recycleChild = Utils.findRequiredViewAsType(source, R.id.recycle_child, "field 'recycleChild'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AfterSaleCompleteGroupAda.ViewHolder target = this.target;
    // Calling unbind a second time throws, because the target reference is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNum = null;
    target.tvStatus = null;
    target.recycleChild = null;
  }
}
