/*
 * Fills ReceiveCouponActivity's toolbar, list and refresh-layout fields from views found by id,
 * and unbind nulls them again. The one-argument constructor uses the activity's window decor view
 * as the root to search. Each lookup throws if the id is missing or the view is of another type,
 * and unbind throws if called a second time since the target reference is already cleared.
 */
package com.albenix.ronghancheng.feature.coupon;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albenix.ronghancheng.R;

public class ReceiveCouponActivity_ViewBinding implements Unbinder {
  private ReceiveCouponActivity target;

  public ReceiveCouponActivity_ViewBinding(ReceiveCouponActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReceiveCouponActivity_ViewBinding(ReceiveCouponActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ReceiveCouponActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.recycle = null;
    target.refresh = null;
  }
}
