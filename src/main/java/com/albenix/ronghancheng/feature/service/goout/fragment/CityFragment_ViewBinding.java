/*
 * Connects CityFragment's annotated fields and click handler to views in its layout, and later
 * releases them. The constructor looks up each id in the given root view, casts it to the field's
 * type and assigns it. The three clickable views each get a listener that forwards to
 * onViewClicked, and they are kept so unbind can detach those listeners. unbind works once; a
 * second call throws.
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

public class CityFragment_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind; a null value marks the bindings as already released.
   */
  private CityFragment target;

  /**
   * Together with the next two fields, kept only so unbind can remove the click listener it set.
   */
  private View viewDepartTime;

  private View viewSubmitBtn;

  private View viewLocationBtn;

  public CityFragment_ViewBinding(final CityFragment target, View source) {
    this.target = target;

    View view;
    // If the id is absent or its view has the wrong type, the lookup throws, and the quoted
    // description names the field in the message.
    target.originEditText = Utils.findRequiredViewAsType(source, R.id.origin, "field 'originEditText'", EditText.class);
    target.destinationEditText = Utils.findRequiredViewAsType(source, R.id.destination, "field 'destinationEditText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.depart_time, "field 'departTimeText' and method 'onViewClicked'");
    target.departTimeText = Utils.castView(view, R.id.depart_time, "field 'departTimeText'", TextView.class);
    viewDepartTime = view;
    // A DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.couponRecyclerView = Utils.findRequiredViewAsType(source, R.id.coupon_recyclerView, "field 'couponRecyclerView'", RecyclerView.class);
    target.payAmountText = Utils.findRequiredViewAsType(source, R.id.pay_amount, "field 'payAmountText'", TextView.class);
    target.couponUseHintText = Utils.findRequiredViewAsType(source, R.id.coupon_use_hint, "field 'couponUseHintText'", TextView.class);
    // Submit shares the one onViewClicked handler, which tells the three views apart by their id.
    view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onViewClicked'");
    target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", TextView.class);
    viewSubmitBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.location_btn, "field 'locationBtn' and method 'onViewClicked'");
    target.locationBtn = Utils.castView(view, R.id.location_btn, "field 'locationBtn'", ImageView.class);
    viewLocationBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.llHint = Utils.findRequiredViewAsType(source, R.id.ll_hint, "field 'llHint'", AutoLinearLayout.class);
    target.llHint1 = Utils.findRequiredViewAsType(source, R.id.ll_hint1, "field 'llHint1'", AutoLinearLayout.class);
  }

  @Override
  public void unbind() {
    CityFragment target = this.target;
    // Guards against a second unbind after target was cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the fragment no longer holds views from the released layout.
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

    // Removing the listeners stops these views from holding a reference back to the fragment.
    viewDepartTime.setOnClickListener(null);
    viewDepartTime = null;
    viewSubmitBtn.setOnClickListener(null);
    viewSubmitBtn = null;
    viewLocationBtn.setOnClickListener(null);
    viewLocationBtn = null;
  }
}
