/*
 * Fills SearchPoiItemView's name, address, confirm and divider fields from the views found by id
 * under a source view, and unbind clears them. The fields are bound even though the item view
 * hides two of them. No click is bound, so unbind only nulls fields and drops the target, and a
 * second call throws.
 */
package com.albenix.ronghancheng.feature.service.goout.onlinecar.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albenix.ronghancheng.R;

public class SearchPoiItemView_ViewBinding implements Unbinder {
  private SearchPoiItemView target;

  public SearchPoiItemView_ViewBinding(SearchPoiItemView target) {
    // The item view is both the target and the root searched for ids.
    this(target, target);
  }

  public SearchPoiItemView_ViewBinding(SearchPoiItemView target, View source) {
    this.target = target;

    target.locationpoisName = Utils.findRequiredViewAsType(source, R.id.locationpois_name, "field 'locationpoisName'", TextView.class);
    target.locationpoisAddress = Utils.findRequiredViewAsType(source, R.id.locationpois_address, "field 'locationpoisAddress'", TextView.class);
    target.tvConfig = Utils.findRequiredViewAsType(source, R.id.tv_config, "field 'tvConfig'", TextView.class);
    // The divider is bound as a plain View, so no type cast is checked.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
  }

  @Override
  public void unbind() {
    SearchPoiItemView target = this.target;
    // Makes unbind one-time, because target is nulled right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.locationpoisName = null;
    target.locationpoisAddress = null;
    target.tvConfig = null;
    target.line = null;
  }
}
