/*
 * Binds BusLinesMapActivity's toolbar and three text views by id from the window's decor view, and
 * sets them back to null on unbind. There are no click handlers, so unbind only clears fields, and
 * a second call throws.
 */
package com.albenix.ronghancheng.feature.service.goout.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albenix.ronghancheng.R;

public class BusLinesMapActivity_ViewBinding implements Unbinder {
  private BusLinesMapActivity target;

  public BusLinesMapActivity_ViewBinding(BusLinesMapActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id or a view of another type throws while the activity is being set up, and the
   * message names the field.
   */
  public BusLinesMapActivity_ViewBinding(BusLinesMapActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvBusName = Utils.findRequiredViewAsType(source, R.id.tv_bus_name, "field 'tvBusName'", TextView.class);
    target.tvBusInfo = Utils.findRequiredViewAsType(source, R.id.tv_bus_info, "field 'tvBusInfo'", TextView.class);
    target.tvSteps = Utils.findRequiredViewAsType(source, R.id.tv_steps, "field 'tvSteps'", TextView.class);
  }

  @Override
  public void unbind() {
    BusLinesMapActivity target = this.target;
    // target is cleared on the first call, so any repeated unbind fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvBusName = null;
    target.tvBusInfo = null;
    target.tvSteps = null;
  }
}
