/*
 * Looks up each bound view in the activity's layout, stores it in the matching field, and routes
 * clicks on three views to onViewClicked. Lookups go through ButterKnife's required-view helpers,
 * which throw when an id is missing or the view has the wrong type. Each click listener is a
 * DebouncingOnClickListener, so rapid repeated taps are dropped. unbind reverses all of this and
 * may run only once.
 */
package com.albenix.ronghancheng.feature.service.goout.onlinecar;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.albenix.ronghancheng.R;
import com.zhy.autolayout.AutoLinearLayout;

public class OnlineCarMapActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; the null value marks bindings as cleared.
   */
  private OnlineCarMapActivity target;

  /**
   * The clickable views are kept only so unbind can remove their listeners.
   */
  private View arrivedBtnView;
  private View backBtnView;
  private View cancelOrderView;

  public OnlineCarMapActivity_ViewBinding(OnlineCarMapActivity target) {
    // Uses the window's decor view as the search root, so every id must be somewhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public OnlineCarMapActivity_ViewBinding(final OnlineCarMapActivity target, View source) {
    this.target = target;

    View view;
    target.journeyInfoLayout = Utils.findRequiredViewAsType(source, R.id.journey_info_layout, "field 'journeyInfoLayout'", AutoLinearLayout.class);
    target.onlinecarPayInfoLayout = Utils.findRequiredViewAsType(source, R.id.onlinecar_pay_info_layout, "field 'onlinecarPayInfoLayout'", AutoLinearLayout.class);
    target.origin = Utils.findRequiredViewAsType(source, R.id.origin, "field 'origin'", TextView.class);
    target.destination = Utils.findRequiredViewAsType(source, R.id.destination, "field 'destination'", TextView.class);
    target.departTime = Utils.findRequiredViewAsType(source, R.id.depart_time, "field 'departTime'", TextView.class);
    target.onlineTips = Utils.findRequiredViewAsType(source, R.id.online_tips, "field 'onlineTips'", TextView.class);
    // A single lookup serves both the payBtn field and its click handler; castView then checks
    // that the view is a TextView.
    view = Utils.findRequiredView(source, R.id.arrived_btn, "field 'payBtn' and method 'onViewClicked'");
    target.payBtn = Utils.castView(view, R.id.arrived_btn, "field 'payBtn'", TextView.class);
    arrivedBtnView = view;
    // Each listener forwards the clicked view, so onViewClicked tells the buttons apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.payAmount = Utils.findRequiredViewAsType(source, R.id.payAmount, "field 'payAmount'", TextView.class);
    target.coupon = Utils.findRequiredViewAsType(source, R.id.coupon, "field 'coupon'", TextView.class);
    target.journeyFirstInfoContext = Utils.findRequiredViewAsType(source, R.id.journey_first_info_context, "field 'journeyFirstInfoContext'", TextView.class);
    target.journeyFirstInfoText = Utils.findRequiredViewAsType(source, R.id.journey_first_info_text, "field 'journeyFirstInfoText'", TextView.class);
    target.journeySecondInfoContext = Utils.findRequiredViewAsType(source, R.id.journey_second_info_context, "field 'journeySecondInfoContext'", TextView.class);
    target.journeySecondInfoText = Utils.findRequiredViewAsType(source, R.id.journey_second_info_text, "field 'journeySecondInfoText'", TextView.class);
    target.journeyThirdInfoContext = Utils.findRequiredViewAsType(source, R.id.journey_third_info_context, "field 'journeyThirdInfoContext'", TextView.class);
    target.journeyThirdInfoText = Utils.findRequiredViewAsType(source, R.id.journey_third_info_text, "field 'journeyThirdInfoText'", TextView.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapview, "field 'mapView'", MapView.class);
    // The back and cancel views have no field in the activity and are bound only for their clicks.
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewClicked'");
    backBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancle_order, "method 'onViewClicked'");
    cancelOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OnlineCarMapActivity target = this.target;
    // A second unbind call throws here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.journeyInfoLayout = null;
    target.onlinecarPayInfoLayout = null;
    target.origin = null;
    target.destination = null;
    target.departTime = null;
    target.onlineTips = null;
    target.payBtn = null;
    target.payAmount = null;
    target.coupon = null;
    target.journeyFirstInfoContext = null;
    target.journeyFirstInfoText = null;
    target.journeySecondInfoContext = null;
    target.journeySecondInfoText = null;
    target.journeyThirdInfoContext = null;
    target.journeyThirdInfoText = null;
    target.mapView = null;

    // Listeners are removed as well as fields, so the views no longer hold a reference back to the
    // activity.
    arrivedBtnView.setOnClickListener(null);
    arrivedBtnView = null;
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    cancelOrderView.setOnClickListener(null);
    cancelOrderView = null;
  }
}
