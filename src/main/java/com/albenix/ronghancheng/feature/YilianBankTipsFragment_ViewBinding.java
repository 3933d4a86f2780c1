/*
 * Finds the dialog's two bound text views under a root view, stores them in its fields, and clears
 * them on unbind.
 */
package com.albenix.ronghancheng.feature;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albenix.ronghancheng.R;

public class YilianBankTipsFragment_ViewBinding implements Unbinder {
  private YilianBankTipsFragment target;

  public YilianBankTipsFragment_ViewBinding(YilianBankTipsFragment target) {
    // With no root given, the dialog window's decor view is searched, which needs the dialog's
    // content already set.
    this(target, target.getWindow().getDecorView());
  }

  public YilianBankTipsFragment_ViewBinding(YilianBankTipsFragment target, View source) {
    this.target = target;

    target.tvOk = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'tvOk'", TextView.class);
    target.tvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tvResult'", TextView.class);
  }

  @Override
  public void unbind() {
    YilianBankTipsFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOk = null;
    target.tvResult = null;
  }
}
