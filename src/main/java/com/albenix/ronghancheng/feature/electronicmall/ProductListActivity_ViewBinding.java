/*
 * Connects ProductListActivity's seven view fields (toolbar, list, refresh layout and the sort
 * controls) to views in its layout by id, and nulls them again on unbind. All binding happens in
 * the constructor, and unbind may run once.
 */
package com.albenix.ronghancheng.feature.electronicmall;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albenix.ronghancheng.R;

public class ProductListActivity_ViewBinding implements Unbinder {
  private ProductListActivity target;

  /**
   * Defaults the search root to the activity window's decor view.
   */
  public ProductListActivity_ViewBinding(ProductListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws an exception naming the field when its id is missing or the view has
   * another type, so every bound field is non-null once this returns.
   */
  public ProductListActivity_ViewBinding(ProductListActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recyclerView'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
    target.tvComplexSort = Utils.findRequiredViewAsType(source, R.id.tv_complex_sort, "field 'tvComplexSort'", TextView.class);
    target.llPriceSort = Utils.findRequiredViewAsType(source, R.id.ll_price_sort, "field 'llPriceSort'", LinearLayout.class);
    target.tvPriceSort = Utils.findRequiredViewAsType(source, R.id.tv_price_sort, "field 'tvPriceSort'", TextView.class);
    target.ivPriceSort = Utils.findRequiredViewAsType(source, R.id.iv_price_sort, "field 'ivPriceSort'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Clearing target first makes a repeated unbind throw rather than null the fields a second
    // time.
    ProductListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.recyclerView = null;
    target.refresh = null;
    target.tvComplexSort = null;
    target.llPriceSort = null;
    target.tvPriceSort = null;
    target.ivPriceSort = null;
  }
}
