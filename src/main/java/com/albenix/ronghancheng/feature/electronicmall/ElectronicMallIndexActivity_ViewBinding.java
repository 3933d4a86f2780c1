/*
 * Connects ElectronicMallIndexActivity's view fields to views in its layout by id, and clears them
 * again on unbind. The constructor fills all seven fields at once; unbind sets them back to null
 * and can run only once per binding.
 */
package com.albenix.ronghancheng.feature.electronicmall;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albenix.ronghancheng.R;
import com.youth.banner.Banner;

public class ElectronicMallIndexActivity_ViewBinding implements Unbinder {
  private ElectronicMallIndexActivity target;

  /**
   * When only the activity is given, the window's decor view is the root searched for each id.
   */
  public ElectronicMallIndexActivity_ViewBinding(ElectronicMallIndexActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Utils.findRequiredViewAsType throws an exception naming the field when an id is missing or its
   * view has another type. A layout lacking any of these ids therefore stops the binding here
   * rather than leaving a null field.
   */
  public ElectronicMallIndexActivity_ViewBinding(ElectronicMallIndexActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.gvMenu = Utils.findRequiredViewAsType(source, R.id.recy_menu, "field 'gvMenu'", RecyclerView.class);
    target.recycleNew = Utils.findRequiredViewAsType(source, R.id.recycle_new, "field 'recycleNew'", RecyclerView.class);
    target.recycleHot = Utils.findRequiredViewAsType(source, R.id.recycle_hot, "field 'recycleHot'", RecyclerView.class);
    target.topBanner = Utils.findRequiredViewAsType(source, R.id.top_banner, "field 'topBanner'", Banner.class);
    target.adBanner = Utils.findRequiredViewAsType(source, R.id.ad_banner, "field 'adBanner'", Banner.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'tvSearch'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is cleared before the fields, so a second unbind finds null and throws instead of
    // touching the activity again.
    ElectronicMallIndexActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.gvMenu = null;
    target.recycleNew = null;
    target.recycleHot = null;
    target.topBanner = null;
    target.adBanner = null;
    target.tvSearch = null;
  }
}
