/*
 * Binds the taxi-booking fragment's fields to the views found by id under a given root view, and
 * sends clicks on five of those views to the fragment's single onViewClicked method. The
 * constructor does all lookups and listener wiring at once, so every listed id must be present in
 * the layout passed as source. Calling unbind afterwards reverses the binding by nulling the
 * fragment's view fields and detaching the listeners. The binding is meant to be unbound once: a
 * second unbind call throws.
 */
package com.albenix.ronghancheng.feature.service.goout.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albenix.ronghancheng.R;
import com.zhy.autolayout.AutoLinearLayout;

public class OnlineTaxiFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which then treats the null as the mark that the bindings are already
   * cleared.
   */
  private OnlineTaxiFragment target;

  /**
   * These five views are kept only so unbind can detach their click listeners; views bound without
   * a listener need no such reference.
   */
  private View departTimeView;
  private View submitBtnView;
  private View locationBtnView;
  private View originMapAddressSelectView;
  private View destinationMapAddressSelectView;

  public OnlineTaxiFragment_ViewBinding(final OnlineTaxiFragment target, View source) {
    this.target = target;

    // Each lookup searches source for the id and casts it to the given class; the description
    // string names the field in the exception raised when the view is absent or of the wrong type.
    target.originEditText = Utils.findRequiredViewAsType(source, R.id.origin, "field 'originEditText'", EditText.class);
    target.destinationEditText = Utils.findRequiredViewAsType(source, R.id.destination, "field 'destinationEditText'", EditText.class);
    // For views that are both a field and a click target, lookup and cast are done in two steps so
    // the uncast view can be kept for the listener.
    View view1 = Utils.findRequiredView(source, R.id.depart_time, "field 'departTimeText' and method 'onViewClicked'");
    target.departTimeText = Utils.castView(view1, R.id.depart_time, "field 'departTimeText'", TextView.class);
    departTimeView = view1;
    // The debouncing listener drops clicks that follow too closely on a previous one, so a rapid
    // double tap reaches the fragment once.
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All five listeners call the same method, which must tell the source apart by the clicked
        // view, for example by its id.
        target.onViewClicked(clickedView);
      }
    });
    target.couponRecyclerView = Utils.findRequiredViewAsType(source, R.id.coupon_recyclerView, "field 'couponRecyclerView'", RecyclerView.class);
    target.payAmountText = Utils.findRequiredViewAsType(source, R.id.pay_amount, "field 'payAmountText'", TextView.class);
    target.couponUseHintText = Utils.findRequiredViewAsType(source, R.id.coupon_use_hint, "field 'couponUseHintText'", TextView.class);
    View view2 = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onViewClicked'");
    target.submitBtn = Utils.castView(view2, R.id.submit_btn, "field 'submitBtn'", TextView.class);
    submitBtnView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    View view3 = Utils.findRequiredView(source, R.id.location_btn, "field 'locationBtn' and method 'onViewClicked'");
    target.locationBtn = Utils.castView(view3, R.id.location_btn, "field 'locationBtn'", ImageView.class);
    locationBtnView = view3;
    view3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.llHint = Utils.findRequiredViewAsType(source, R.id.ll_hint, "field 'llHint'", AutoLinearLayout.class);
    target.llHint1 = Utils.findRequiredViewAsType(source, R.id.ll_hint1, "field 'llHint1'", AutoLinearLayout.class);
    View view5 = Utils.findRequiredView(source, R.id.origin_map_address_select, "field 'originMapAddressSelect' and method 'onViewClicked'");
    target.originMapAddressSelect = Utils.castView(view5, R.id.origin_map_address_select, "field 'originMapAddressSelect'", ImageView.class);
    originMapAddressSelectView = view5;
    view5.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    View view6 = Utils.findRequiredView(source, R.id.destination_map_address_select, "field 'destinationMapAddressSelect' and method 'onViewClicked'");
    target.destinationMapAddressSelect = Utils.castView(view6, R.id.destination_map_address_select, "field 'destinationMapAddressSelect'", ImageView.class);
    destinationMapAddressSelectView = view6;
    view6.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvOnlineTaxiTitle = Utils.findRequiredViewAsType(source, R.id.tv_online_taxi_title, "field 'tvOnlineTaxiTitle'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.llOnlineTaxiInfo = Utils.findRequiredViewAsType(source, R.id.ll_online_taxi_info, "field 'llOnlineTaxiInfo'", AutoLinearLayout.class);
    target.searchPoiList = Utils.findRequiredViewAsType(source, R.id.search_poi_list, "field 'searchPoiList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // The field is copied to a local and nulled before any clearing, so a repeated call fails at
    // the null check instead of touching already-cleared fields.
    OnlineTaxiFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields are null, so fragment code that runs after unbind must
    // not assume they are set.
    target.originEditText = null;
    target.destinationEditText = null;
    target.departTimeText = null;
    target.couponRecyclerView = null;
    target.payAmountText = null;
    target.couponUseHintText = null;
    target.submitBtn = null;
    target.locationBtn = null;
    target.llHint = null;
    target.llHint1 = null;
    target.originMapAddressSelect = null;
    target.destinationMapAddressSelect = null;
    target.tvOnlineTaxiTitle = null;
    target.tvMoney = null;
    target.llOnlineTaxiInfo = null;
    target.searchPoiList = null;

    // Each listener is an anonymous class holding the fragment, so removing it drops the view's
    // reference back to the fragment.
    departTimeView.setOnClickListener(null);
    departTimeView = null;
    submitBtnView.setOnClickListener(null);
    submitBtnView = null;
    locationBtnView.setOnClickListener(null);
    locationBtnView = null;
    originMapAddressSelectView.setOnClickListener(null);
    originMapAddressSelectView = null;
    destinationMapAddressSelectView.setOnClickListener(null);
    destinationMapAddressSelectView = null;
  }
}
