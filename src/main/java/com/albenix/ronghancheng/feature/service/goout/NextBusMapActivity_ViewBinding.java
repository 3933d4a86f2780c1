/*
 * Binds nine views of NextBusMapActivity by id. Clicks on the back button, the refresh text and
 * the switch text all go to the single onViewClicked(View), which has to tell them apart by the
 * view it receives. The three clickable views are kept in fields so that unbind can detach their
 * listeners. unbind sets every bound field back to null, removes those listeners, and throws if it
 * is called a second time.
 */
package com.albenix.ronghancheng.feature.service.goout;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.TextureMapView;
import com.zhy.autolayout.AutoLinearLayout;
import com.albenix.ronghancheng.R;

public class NextBusMapActivity_ViewBinding implements Unbinder {
  private NextBusMapActivity target;

  /**
   * The back button, kept only so unbind can remove its click listener.
   */
  private View view7f09a48c;

  /**
   * The refresh text, kept for the same reason.
   */
  private View view7f096924;

  /**
   * The switch text, kept for the same reason.
   */
  private View view7f096d85;

  public NextBusMapActivity_ViewBinding(NextBusMapActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous click listeners below capture it.
   */
  public NextBusMapActivity_ViewBinding(final NextBusMapActivity target, View source) {
    this.target = target;

    View view;
    // For a clickable view, findRequiredView and castView are separate steps, so the same view is
    // both stored in the field and given a listener. The description names both the field and the
    // method, for use in error messages.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    view7f09a48c = view;
    // The debouncing listener ignores a click that comes while an earlier one is still pending, so
    // a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_refresh, "field 'tvRefresh' and method 'onViewClicked'");
    target.tvRefresh = Utils.castView(view, R.id.tv_refresh, "field 'tvRefresh'", TextView.class);
    view7f096924 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    // This map is a TextureMapView, unlike the MapView used by the address picker.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", TextureMapView.class);
    target.llBusLine = Utils.findRequiredViewAsType(source, R.id.ll_bus_line, "field 'llBusLine'", AutoLinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_switch, "field 'tvSwitch' and method 'onViewClicked'");
    target.tvSwitch = Utils.castView(view, R.id.tv_switch, "field 'tvSwitch'", TextView.class);
    view7f096d85 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NextBusMapActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.tvTitle = null;
    target.tvName = null;
    target.tvTime = null;
    target.tvRefresh = null;
    target.tvHint = null;
    target.mapView = null;
    target.llBusLine = null;
    target.tvSwitch = null;

    // Listeners are removed after the fields are set to null. These separate fields still hold the
    // views, which is what allows it.
    view7f09a48c.setOnClickListener(null);
    view7f09a48c = null;
    view7f096924.setOnClickListener(null);
    view7f096924 = null;
    view7f096d85.setOnClickListener(null);
    view7f096d85 = null;
  }
}
