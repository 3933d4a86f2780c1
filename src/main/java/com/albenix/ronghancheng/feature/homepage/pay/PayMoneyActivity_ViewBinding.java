/*
 * Connects a PayMoneyActivity to its views. The one-argument constructor uses the window's decor
 * view as the source. The two-argument one looks up the four field views and puts click listeners
 * on four views, each forwarding to onViewClicked. The view fields keep the clicked views so
 * unbind can later remove their listeners, after it clears the activity's fields and drops the
 * target.
 */
package com.albenix.ronghancheng.feature.homepage.pay;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albenix.ronghancheng.R;

public class PayMoneyActivity_ViewBinding implements Unbinder {
  private PayMoneyActivity target;

  /**
   * Held only so unbind can remove this view's click listener.
   */
  private View view7f08049b;

  private View view7f0800bc;

  private View view7f08009a;

  private View view7f080080;

  public PayMoneyActivity_ViewBinding(PayMoneyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PayMoneyActivity_ViewBinding(final PayMoneyActivity target, View source) {
    this.target = target;

    View view;
    target.collectMoneyBarCode = Utils.findRequiredViewAsType(source, R.id.collect_money_bar_code, "field 'collectMoneyBarCode'", ImageView.class);
    target.collectMoneyQrCode = Utils.findRequiredViewAsType(source, R.id.collect_money_qr_code, "field 'collectMoneyQrCode'", ImageView.class);
    target.bankCardInfo = Utils.findRequiredViewAsType(source, R.id.bank_card_info, "field 'bankCardInfo'", TextView.class);
    // payMoneyBill is both a bound field and a click source, so it is looked up once and reused
    // for both roles.
    view = Utils.findRequiredView(source, R.id.pay_money_bill, "field 'payMoneyBill' and method 'onViewClicked'");
    target.payMoneyBill = Utils.castView(view, R.id.pay_money_bill, "field 'payMoneyBill'", TextView.class);
    view7f08049b = view;
    // DebouncingOnClickListener passes clicks on to doClick, which forwards each one to the
    // activity's single handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewClicked'");
    view7f0800bc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bank_card_change_btn, "method 'onViewClicked'");
    view7f08009a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_bank_card_btn, "method 'onViewClicked'");
    view7f080080 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PayMoneyActivity target = this.target;
    // Unbinding twice throws, because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.collectMoneyBarCode = null;
    target.collectMoneyQrCode = null;
    target.bankCardInfo = null;
    target.payMoneyBill = null;

    // Removing the listeners drops the references the views hold back to the activity through
    // these anonymous classes, which capture target.
    view7f08049b.setOnClickListener(null);
    view7f08049b = null;
    view7f0800bc.setOnClickListener(null);
    view7f0800bc = null;
    view7f08009a.setOnClickListener(null);
    view7f08009a = null;
    view7f080080.setOnClickListener(null);
    view7f080080 = null;
  }
}
