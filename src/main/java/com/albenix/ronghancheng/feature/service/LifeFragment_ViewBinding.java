/*
 * Links LifeFragment's services layout and travel grid fields to views under the given root,
 * throwing if either id is missing, and nulls both on unbind.
 */
package com.albenix.ronghancheng.feature.service;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albenix.gangwantechlibrary.AutoExpendGridView;
import com.albenix.ronghancheng.R;
import com.zhy.autolayout.AutoLinearLayout;

public class LifeFragment_ViewBinding implements Unbinder {
  private LifeFragment target;

  public LifeFragment_ViewBinding(LifeFragment target, View source) {
    this.target = target;

    target.servicesLayout = Utils.findRequiredViewAsType(source, R.id.services_layout, "field 'servicesLayout'", AutoLinearLayout.class);
    target.travelService = Utils.findRequiredViewAsType(source, R.id.travel_service, "field 'travelService'", AutoExpendGridView.class);
  }

  @Override
  public void unbind() {
    LifeFragment target = this.target;
    // Because the first unbind clears target, a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.servicesLayout = null;
    target.travelService = null;
  }
}
