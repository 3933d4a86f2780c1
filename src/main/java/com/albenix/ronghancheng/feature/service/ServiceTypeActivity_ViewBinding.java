/*
 * Binds the type screen's title, services container and stats grid into the activity, and routes
 * back-button clicks to onViewClicked. The one-argument form binds against the window's decor
 * view. Each required lookup throws if its view is absent or of another type. unbind clears the
 * fields, removes the click listener, and throws if called a second time.
 */
package com.albenix.ronghancheng.feature.service;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albenix.ronghancheng.R;
import com.zhy.autolayout.AutoLinearLayout;

public class ServiceTypeActivity_ViewBinding implements Unbinder {
  private ServiceTypeActivity target;

  /**
   * The back button has no field in the activity, so this reference is the only way unbind can
   * reach it to detach the listener.
   */
  private View btnBackView;

  @UiThread
  public ServiceTypeActivity_ViewBinding(ServiceTypeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServiceTypeActivity_ViewBinding(final ServiceTypeActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.servicesLayout = Utils.findRequiredViewAsType(source, R.id.services_layout, "field 'servicesLayout'", AutoLinearLayout.class);
    target.travelService = Utils.findRequiredViewAsType(source, R.id.travel_service, "field 'travelService'", GridView.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewClicked'");
    btnBackView = view;
    // DebouncingOnClickListener drops rapid repeat taps, so a double tap does not trigger
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceTypeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.servicesLayout = null;
    target.travelService = null;

    btnBackView.setOnClickListener(null);
    btnBackView = null;
  }
}
