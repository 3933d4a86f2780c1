/*
 * Binds MapAddressSelectActivity's toolbar, Baidu MapView and RecyclerView to views found by id
 * and sets those fields back to null on unbind. A second unbind throws.
 */
package com.albenix.ronghancheng.feature.service.goout;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albenix.ronghancheng.R;
import com.baidu.mapapi.map.MapView;

public class MapAddressSelectActivity_ViewBinding implements Unbinder {
  private MapAddressSelectActivity target;

  /**
   * The window's decor view is the search root, so the content view must be set before this
   * constructor runs.
   */
  public MapAddressSelectActivity_ViewBinding(MapAddressSelectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MapAddressSelectActivity_ViewBinding(MapAddressSelectActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The layout id is "mapview" while the field is mapView. The id must match the layout, or this
    // line throws with a message naming the field.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapview, "field 'mapView'", MapView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MapAddressSelectActivity target = this.target;
    // target is this binding's only state. Clearing it before the fields makes any later unbind
    // fail at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.mapView = null;
    target.recyclerView = null;
  }
}
