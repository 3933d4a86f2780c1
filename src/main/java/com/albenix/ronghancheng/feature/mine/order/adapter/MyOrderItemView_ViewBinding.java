/*
 * Wires MyOrderItemView's fields to views in its inflated layout by id and attaches its click and
 * long-click handlers. The constructor fills each field through a required lookup that fails when
 * the id is missing or has the wrong type, using the description string in the error. unbind later
 * clears the fields and listeners, and it works only once.
 */
package com.albenix.ronghancheng.feature.mine.order.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albenix.ronghancheng.R;
import com.zhy.autolayout.AutoLinearLayout;

public class MyOrderItemView_ViewBinding implements Unbinder {
  private MyOrderItemView target;

  /**
   * The QR image is kept here so unbind can detach its listener after the target's fields are
   * cleared.
   */
  private View ivQrcodeView;

  /**
   * The row container is kept for the same reason, since it carries both the click and the
   * long-click listener.
   */
  private View llItemViewView;

  @UiThread
  public MyOrderItemView_ViewBinding(MyOrderItemView target) {
    // The target itself is the search root, because MyOrderItemView inflated the layout into
    // itself.
    this(target, target);
  }

  @UiThread
  public MyOrderItemView_ViewBinding(final MyOrderItemView target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvOrder = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'tvOrder'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_qrcode, "field 'ivQrcode' and method 'onViewClicked'");
    target.ivQrcode = Utils.castView(view, R.id.iv_qrcode, "field 'ivQrcode'", ImageView.class);
    ivQrcodeView = view;
    // The debouncing listener drops repeated clicks that fire in quick succession before calling
    // onViewClicked(View).
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // One view serves as the llItemView field and as the source of both the click and the
    // long-click callback.
    view = Utils.findRequiredView(source, R.id.ll_item_view, "field 'llItemView', method 'onViewClicked', and method 'onViewClicked'");
    target.llItemView = Utils.castView(view, R.id.ll_item_view, "field 'llItemView'", AutoLinearLayout.class);
    llItemViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The target's boolean result is returned as is; true marks the long press as consumed.
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.onViewClicked();
      }
    });
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
    target.tvPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'tvPayMoney'", TextView.class);
    target.tvOrderType = Utils.findRequiredViewAsType(source, R.id.tv_order_type, "field 'tvOrderType'", TextView.class);
    target.llOrderStatus = Utils.findRequiredViewAsType(source, R.id.ll_order_status, "field 'llOrderStatus'", AutoLinearLayout.class);
    target.llPayMoney = Utils.findRequiredViewAsType(source, R.id.ll_pay_money, "field 'llPayMoney'", AutoLinearLayout.class);
    target.tvUseCount = Utils.findRequiredViewAsType(source, R.id.tv_use_count, "field 'tvUseCount'", TextView.class);
    target.llUseCount = Utils.findRequiredViewAsType(source, R.id.ll_use_count, "field 'llUseCount'", AutoLinearLayout.class);
  }

  @Override
  public void unbind() {
    MyOrderItemView target = this.target;
    // The target is cleared below, so a second unbind call ends up here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvName = null;
    target.tvOrder = null;
    target.tvTime = null;
    target.ivQrcode = null;
    target.llItemView = null;
    target.tvOrderStatus = null;
    target.tvPayMoney = null;
    target.tvOrderType = null;
    target.llOrderStatus = null;
    target.llPayMoney = null;
    target.tvUseCount = null;
    target.llUseCount = null;

    // Removing the listeners stops these views from keeping a reference to the unbound target.
    ivQrcodeView.setOnClickListener(null);
    ivQrcodeView = null;
    llItemViewView.setOnClickListener(null);
    llItemViewView.setOnLongClickListener(null);
    llItemViewView = null;
  }
}
