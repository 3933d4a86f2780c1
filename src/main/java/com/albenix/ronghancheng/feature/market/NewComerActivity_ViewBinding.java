/*
 * Binds NewComerActivity's eight view fields to views found by id and later clears them. The
 * two-argument constructor looks up each view under the given root, and ButterKnife throws if a
 * view is missing or has the wrong type. The one-argument form uses the activity window's decor
 * view as that root. unbind sets every field to null and may run only once.
 */
package com.albenix.ronghancheng.feature.market;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albenix.ronghancheng.R;

public class NewComerActivity_ViewBinding implements Unbinder {
  private NewComerActivity target;

  @UiThread
  public NewComerActivity_ViewBinding(NewComerActivity target) {
    // Searching from the decor view lets any id in the window resolve.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewComerActivity_ViewBinding(NewComerActivity target, View source) {
    this.target = target;

    target.commonToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'commonToolbar'", Toolbar.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", ImageView.class);
    target.recycleProduct = Utils.findRequiredViewAsType(source, R.id.recycle_product, "field 'recycleProduct'", RecyclerView.class);
    target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", NestedScrollView.class);
    target.tvRule = Utils.findRequiredViewAsType(source, R.id.tv_rule, "field 'tvRule'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvCartNum = Utils.findRequiredViewAsType(source, R.id.tv_cart_num, "field 'tvCartNum'", TextView.class);
    target.flCart = Utils.findRequiredViewAsType(source, R.id.fl_cart, "field 'flCart'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewComerActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so this binding no longer holds the activity.
    this.target = null;

    target.commonToolbar = null;
    target.banner = null;
    target.recycleProduct = null;
    target.scroll = null;
    target.tvRule = null;
    target.tvTitle = null;
    target.tvCartNum = null;
    target.flCart = null;
  }
}
