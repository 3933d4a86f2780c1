/*
 * Sets the two text fields of a BankCardItemView to the views with matching ids under a source
 * view, and clears them again on unbind. The one-argument constructor uses the item view as its
 * own source. unbind works once, and a second call throws IllegalStateException.
 */
package com.albenix.ronghancheng.feature.homepage.bankcard.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albenix.ronghancheng.R;

public class BankCardItemView_ViewBinding implements Unbinder {
  private BankCardItemView target;

  public BankCardItemView_ViewBinding(BankCardItemView target) {
    this(target, target);
  }

  public BankCardItemView_ViewBinding(BankCardItemView target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type fails here, and the quoted field name appears in
    // that error.
    target.bankText = Utils.findRequiredViewAsType(source, R.id.bank, "field 'bankText'", TextView.class);
    target.cardNumberText = Utils.findRequiredViewAsType(source, R.id.card_number, "field 'cardNumberText'", TextView.class);
  }

  @Override
  public void unbind() {
    BankCardItemView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bankText = null;
    target.cardNumberText = null;
  }
}
