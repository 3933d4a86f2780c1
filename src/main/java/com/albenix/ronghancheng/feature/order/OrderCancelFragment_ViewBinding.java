package com.albenix.ronghancheng.feature.order;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albenix.ronghancheng.R;

/**
 * Binds the reason group and the two buttons of the cancel dialog. Each id is required and throws
 * at bind time if absent or of another type.
 */
public class OrderCancelFragment_ViewBinding implements Unbinder {
  private OrderCancelFragment target;

  public OrderCancelFragment_ViewBinding(OrderCancelFragment target, View source) {
    this.target = target;

    target.rgReason = Utils.findRequiredViewAsType(source, R.id.rg_reason, "field 'rgReason'", RadioGroup.class);
    target.tvDismiss = Utils.findRequiredViewAsType(source, R.id.tv_dismiss, "field 'tvDismiss'", TextView.class);
    target.tvOk = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'tvOk'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderCancelFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rgReason = null;
    target.tvDismiss = null;
    target.tvOk = null;
  }
}
