/*
 * Binds NextBusFragment's annotated fields to views in the inflated layout and wires clicks on the
 * iv_clean view to onViewClicked through a debouncing listener. Each lookup requires the view to
 * exist with the given type, so a layout that lacks one of these ids fails in the constructor.
 * unbind may run only once: it nulls every bound field and removes the click listener from
 * view7f090595.
 */
package com.albenix.ronghancheng.feature.service.goout;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albenix.ronghancheng.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class NextBusFragment_ViewBinding implements Unbinder {
  private NextBusFragment target;

  private View view7f090595;

  public NextBusFragment_ViewBinding(final NextBusFragment target, View source) {
    this.target = target;

    View view;
    target.originEdit = Utils.findRequiredViewAsType(source, R.id.origin_edit, "field 'originEdit'", EditText.class);
    target.tvBusStop = Utils.findRequiredViewAsType(source, R.id.tv_bus_stop, "field 'tvBusStop'", TextView.class);
    target.tvNextBus = Utils.findRequiredViewAsType(source, R.id.tv_next_bus, "field 'tvNextBus'", TextView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvNearbyNextBusHint = Utils.findRequiredViewAsType(source, R.id.tv_nearby_next_bus_hint, "field 'tvNearbyNextBusHint'", TextView.class);
    target.tvNextBusRecommendHint = Utils.findRequiredViewAsType(source, R.id.tv_next_bus_recommend_hint, "field 'tvNextBusRecommendHint'", TextView.class);
    target.rlNearbyNextBus = Utils.findRequiredViewAsType(source, R.id.rl_nearby_next_bus, "field 'rlNearbyNextBus'", AutoRelativeLayout.class);
    target.searchPoiList = Utils.findRequiredViewAsType(source, R.id.search_poi_list, "field 'searchPoiList'", RecyclerView.class);
    // iv_clean is looked up as a plain View first, so the same reference can get the click
    // listener and be kept in view7f090595 for unbind.
    view = Utils.findRequiredView(source, R.id.iv_clean, "field 'ivClean' and method 'onViewClicked'");
    target.ivClean = Utils.castView(view, R.id.iv_clean, "field 'ivClean'", ImageView.class);
    view7f090595 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    NextBusFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.originEdit = null;
    target.tvBusStop = null;
    target.tvNextBus = null;
    target.tvDistance = null;
    target.recyclerView = null;
    target.tvNearbyNextBusHint = null;
    target.tvNextBusRecommendHint = null;
    target.rlNearbyNextBus = null;
    target.searchPoiList = null;
    target.ivClean = null;

    // Removing the listener drops the anonymous listener's reference to the fragment, which it
    // captured in the constructor.
    view7f090595.setOnClickListener(null);
    view7f090595 = null;
  }
}
