/*
 * Binds OnLineTaxiActivity's views into its fields and sends clicks on the back and cancel views
 * to its onViewClicked handler. The two clickable views are also kept here so unbind can detach
 * their listeners. unbind nulls every bound field and throws if called twice.
 */
package com.albenix.ronghancheng.feature.service.goout.onlinecar;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.TextureMapView;
import com.albenix.ronghancheng.R;

public class OnLineTaxiActivity_ViewBinding implements Unbinder {
  private OnLineTaxiActivity target;

  private View view7f0800bc;

  private View view7f0806c8;

  public OnLineTaxiActivity_ViewBinding(OnLineTaxiActivity target) {
    // Uses the window's decor view as the root, so the activity's content must be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  public OnLineTaxiActivity_ViewBinding(final OnLineTaxiActivity target, View source) {
    this.target = target;

    View view;
    // A missing id makes findRequiredView throw, and this description names the field and method
    // in the message.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    view7f0800bc = view;
    // The debouncing listener drops rapid repeated clicks before they reach the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", TextureMapView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvOnlineTaxiTitle = Utils.findRequiredViewAsType(source, R.id.tv_online_taxi_title, "field 'tvOnlineTaxiTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    view7f0806c8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvOriginAddress = Utils.findRequiredViewAsType(source, R.id.tv_origin_address, "field 'tvOriginAddress'", TextView.class);
    target.tvDestinationAddress = Utils.findRequiredViewAsType(source, R.id.tv_destination_address, "field 'tvDestinationAddress'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  public void unbind() {
    OnLineTaxiActivity target = this.target;
    // A second unbind finds the target already null and fails instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.mapView = null;
    target.tvMoney = null;
    target.tvOnlineTaxiTitle = null;
    target.tvCancel = null;
    target.tvOriginAddress = null;
    target.tvDestinationAddress = null;
    target.tvTime = null;

    // The listeners capture the activity, so removing them releases it.
    view7f0800bc.setOnClickListener(null);
    view7f0800bc = null;
    view7f0806c8.setOnClickListener(null);
    view7f0806c8 = null;
  }
}
