/*
 * Connects PayActivity's @BindView fields and its onViewClicked handler to views found under a
 * source view, and undoes that in unbind. The constructor finds each required view by id, casts it
 * to the declared field type and stores it on the target. The six clickable views also get a
 * DebouncingOnClickListener and are remembered in private fields so unbind can remove those
 * listeners later. unbind clears the target's fields, detaches the listeners and drops its own
 * references; it can succeed only once.
 */
package com.albenix.ronghancheng.feature.pay;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albenix.ronghancheng.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class PayActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private PayActivity target;

  /**
   * These view fields exist only so unbind can detach each listener from the same view it was
   * attached to.
   */
  private View wechatPayView;

  private View aliPayView;

  private View bankCardPayView;

  private View balancePayView;

  private View btnBackView;

  private View payBtnView;

  public PayActivity_ViewBinding(PayActivity target) {
    // With no explicit source, the activity window's decor view is searched, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public PayActivity_ViewBinding(final PayActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not of the expected class.
    // The string names the field in that error message.
    target.payNumber = Utils.findRequiredViewAsType(source, R.id.pay_number, "field 'payNumber'", TextView.class);
    // For clickable views the lookup and the cast are separate steps, so the untyped View can also
    // be kept for unbind.
    view = Utils.findRequiredView(source, R.id.wechat_pay, "field 'wechatPay' and method 'onViewClicked'");
    target.wechatPay = Utils.castView(view, R.id.wechat_pay, "field 'wechatPay'", ImageView.class);
    wechatPayView = view;
    // The listener forwards the clicked view itself, and onViewClicked tells the views apart by
    // getId(). DebouncingOnClickListener suppresses repeated clicks that come in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ali_pay, "field 'aliPay' and method 'onViewClicked'");
    target.aliPay = Utils.castView(view, R.id.ali_pay, "field 'aliPay'", ImageView.class);
    aliPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.bank_card_pay, "field 'bankCardPay' and method 'onViewClicked'");
    target.bankCardPay = Utils.castView(view, R.id.bank_card_pay, "field 'bankCardPay'", ImageView.class);
    bankCardPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.balance_pay, "field 'balancePay' and method 'onViewClicked'");
    target.balancePay = Utils.castView(view, R.id.balance_pay, "field 'balancePay'", ImageView.class);
    balancePayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The three method rows are bound as fields only; they are not click targets, so no listener
    // or saved view is needed.
    target.rlWechatPay = Utils.findRequiredViewAsType(source, R.id.rl_wechat_pay, "field 'rlWechatPay'", AutoRelativeLayout.class);
    target.rlAliPay = Utils.findRequiredViewAsType(source, R.id.rl_ali_pay, "field 'rlAliPay'", AutoRelativeLayout.class);
    target.rlBackCardPay = Utils.findRequiredViewAsType(source, R.id.rl_back_card_pay, "field 'rlBackCardPay'", AutoRelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.pay_btn, "field 'payBtn' and method 'onViewClicked'");
    target.payBtn = Utils.castView(view, R.id.pay_btn, "field 'payBtn'", TextView.class);
    payBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    PayActivity target = this.target;
    // A second unbind call throws IllegalStateException because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields means the activity keeps no references to its views after unbinding.
    target.payNumber = null;
    target.wechatPay = null;
    target.aliPay = null;
    target.bankCardPay = null;
    target.balancePay = null;
    target.btnBack = null;
    target.rlWechatPay = null;
    target.rlAliPay = null;
    target.rlBackCardPay = null;
    target.payBtn = null;

    // Listeners are removed from the saved views because their anonymous classes hold a reference
    // to the target.
    wechatPayView.setOnClickListener(null);
    wechatPayView = null;
    aliPayView.setOnClickListener(null);
    aliPayView = null;
    bankCardPayView.setOnClickListener(null);
    bankCardPayView = null;
    balancePayView.setOnClickListener(null);
    balancePayView = null;
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    payBtnView.setOnClickListener(null);
    payBtnView = null;
  }
}
