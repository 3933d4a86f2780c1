/*
 * Attaches BankCardAddActivity to its layout. The three input fields are stored in the activity's
 * fields. The back and bind buttons both forward clicks to onViewClicked, which tells them apart
 * by view id, and the button views are kept so unbind can remove their listeners.
 */
package com.albenix.ronghancheng.feature.homepage.bankcard;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albenix.ronghancheng.R;

public class BankCardAddActivity_ViewBinding implements Unbinder {
  private BankCardAddActivity target;

  private View viewBtnBack;

  private View viewBindBtn;

  public BankCardAddActivity_ViewBinding(BankCardAddActivity target) {
    // Uses the window's decor view so lookups search the whole activity.
    this(target, target.getWindow().getDecorView());
  }

  public BankCardAddActivity_ViewBinding(final BankCardAddActivity target, View source) {
    this.target = target;

    View view;
    // A missing id, or a view that is not an EditText, makes this throw, so the layout must
    // contain all three inputs.
    target.cardholderEdit = Utils.findRequiredViewAsType(source, R.id.cardholder, "field 'cardholderEdit'", EditText.class);
    target.bankCardNumberEdit = Utils.findRequiredViewAsType(source, R.id.bank_card_number_edit, "field 'bankCardNumberEdit'", EditText.class);
    target.bankCardAffiliationEdit = Utils.findRequiredViewAsType(source, R.id.bank_card_affiliation_edit, "field 'bankCardAffiliationEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewClicked'");
    viewBtnBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.bind_btn, "method 'onViewClicked'");
    viewBindBtn = view;
    // A tap that lands before the main thread re-enables clicks is dropped, which guards the bind
    // button against quick double taps sending two add requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    BankCardAddActivity target = this.target;
    // A second unbind throws here, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardholderEdit = null;
    target.bankCardNumberEdit = null;
    target.bankCardAffiliationEdit = null;

    // Listeners are removed before the references are dropped, so the buttons no longer point back
    // at the activity.
    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;
    viewBindBtn.setOnClickListener(null);
    viewBindBtn = null;
  }
}
