/*
 * Connects a BillItemView to its child views. The constructor looks up the title and amount views
 * inside the source view and assigns them to the target's fields, and unbind clears those fields
 * and the stored target.
 */
package com.albenix.ronghancheng.feature.homepage.bill.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albenix.ronghancheng.R;

public class BillItemView_ViewBinding implements Unbinder {
  private BillItemView target;

  public BillItemView_ViewBinding(BillItemView target) {
    this(target, target);
  }

  public BillItemView_ViewBinding(BillItemView target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.amount = Utils.findRequiredViewAsType(source, R.id.amount, "field 'amount'", TextView.class);
  }

  @Override
  public void unbind() {
    BillItemView target = this.target;
    // A second unbind call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.amount = null;
  }
}
