/*
 * Finds the toolbar and map view of GpsActivity by id and stores them in the activity's fields,
 * and unbind clears those fields again. The one-argument constructor searches the window's decor
 * view.
 */
package com.albenix.ronghancheng.feature.service.hotel;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albenix.ronghancheng.R;
import com.baidu.mapapi.map.MapView;

public class GpsActivity_ViewBinding implements Unbinder {
  private GpsActivity target;

  public GpsActivity_ViewBinding(GpsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GpsActivity_ViewBinding(GpsActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapview, "field 'mapView'", MapView.class);
  }

  @Override
  public void unbind() {
    GpsActivity target = this.target;
    // Because target is cleared here, a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.mapView = null;
  }
}
