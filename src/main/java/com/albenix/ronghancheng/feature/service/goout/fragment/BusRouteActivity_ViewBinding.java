/*
 * Binds BusRouteActivity's toolbar and route ImageView by id from the window's decor view, and
 * sets both back to null on unbind, which may be called only once.
 */
package com.albenix.ronghancheng.feature.service.goout.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albenix.ronghancheng.R;

public class BusRouteActivity_ViewBinding implements Unbinder {
  private BusRouteActivity target;

  /**
   * The window's decor view is the search root, so the content view must be set first.
   */
  public BusRouteActivity_ViewBinding(BusRouteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BusRouteActivity_ViewBinding(BusRouteActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ivBusRoute = Utils.findRequiredViewAsType(source, R.id.iv_bus_route, "field 'ivBusRoute'", ImageView.class);
  }

  @Override
  public void unbind() {
    BusRouteActivity target = this.target;
    // Clearing target first makes any repeated unbind fail at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.ivBusRoute = null;
  }
}
