/*
 * Connects NavigationActivity's fields to the views in its layout and sends clicks from four image
 * buttons to its single onViewClicked handler. The constructor looks up each view by id, and the
 * library's required-view checks throw if a view is missing or has the wrong type. It keeps the
 * clickable views so that unbind can later detach their listeners. unbind may be called only once,
 * and afterwards the activity's view fields are null.
 */
package com.albenix.ronghancheng.feature.service.location;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.albenix.ronghancheng.R;

public class NavigationActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields get filled in. unbind sets this to null, so a second unbind call
   * throws.
   */
  private NavigationActivity target;

  /**
   * Kept apart from the activity fields because unbind clears the activity's references first and
   * still needs these views to remove their click listeners.
   */
  private View btnBackView;
  private View ivSearchView;
  private View locationIconView;
  private View refreshIconView;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set when
   * this runs.
   */
  public NavigationActivity_ViewBinding(NavigationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NavigationActivity_ViewBinding(final NavigationActivity target, View source) {
    this.target = target;

    View view;
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapview, "field 'mapView'", MapView.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    btnBackView = view;
    // All four listeners forward to the same onViewClicked, which must tell the buttons apart by
    // the clicked view's id; the debouncing listener also drops rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etText = Utils.findRequiredViewAsType(source, R.id.et_text, "field 'etText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onViewClicked'");
    target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    ivSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.location, "field 'location' and method 'onViewClicked'");
    target.location = Utils.castView(view, R.id.location, "field 'location'", ImageView.class);
    locationIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.refresh, "field 'refresh' and method 'onViewClicked'");
    target.refresh = Utils.castView(view, R.id.refresh, "field 'refresh'", ImageView.class);
    refreshIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The result list is bound as a field only and gets no listener, so unbind only has to clear
    // the field.
    target.searchPoiList = Utils.findRequiredViewAsType(source, R.id.search_poi_list, "field 'searchPoiList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    NavigationActivity target = this.target;
    // A second unbind fails here, before it would touch views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mapView = null;
    target.btnBack = null;
    target.etText = null;
    target.ivSearch = null;
    target.location = null;
    target.refresh = null;
    target.searchPoiList = null;

    // Removing each listener drops the anonymous listener's reference to the activity, so the view
    // no longer keeps the activity reachable.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
    locationIconView.setOnClickListener(null);
    locationIconView = null;
    refreshIconView.setOnClickListener(null);
    refreshIconView = null;
  }
}
