/*
 * Finds the services container and the expandable stats grid in the fragment's root view and
 * stores them in its fields, throwing if either is missing or of another type. unbind nulls both
 * fields and the target. A second call throws because target is already null.
 */
package com.albenix.ronghancheng.feature.service;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albenix.gangwantechlibrary.AutoExpendGridView;
import com.albenix.ronghancheng.R;
import com.zhy.autolayout.AutoLinearLayout;

public class TravelFragment_ViewBinding implements Unbinder {
  private TravelFragment target;

  @UiThread
  public TravelFragment_ViewBinding(TravelFragment target, View source) {
    this.target = target;

    target.servicesLayout = Utils.findRequiredViewAsType(source, R.id.services_layout, "field 'servicesLayout'", AutoLinearLayout.class);
    target.travelService = Utils.findRequiredViewAsType(source, R.id.travel_service, "field 'travelService'", AutoExpendGridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TravelFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.servicesLayout = null;
    target.travelService = null;
  }
}
