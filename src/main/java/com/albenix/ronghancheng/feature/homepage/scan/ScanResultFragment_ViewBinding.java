/*
 * Binds ScanResultFragment's three text views from the inflated dialog layout into its fields and
 * fails if any is missing or has another type; unbind sets them back to null. No click listeners
 * are set here, because the fragment wires its own.
 */
package com.albenix.ronghancheng.feature.homepage.scan;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albenix.ronghancheng.R;

public class ScanResultFragment_ViewBinding implements Unbinder {
  private ScanResultFragment target;

  public ScanResultFragment_ViewBinding(ScanResultFragment target, View source) {
    this.target = target;

    target.tvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tvResult'", TextView.class);
    target.tvOk = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'tvOk'", TextView.class);
    target.tvCopy = Utils.findRequiredViewAsType(source, R.id.tv_copy, "field 'tvCopy'", TextView.class);
  }

  @Override
  public void unbind() {
    ScanResultFragment target = this.target;
    // A second unbind throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvResult = null;
    target.tvOk = null;
    target.tvCopy = null;
  }
}
