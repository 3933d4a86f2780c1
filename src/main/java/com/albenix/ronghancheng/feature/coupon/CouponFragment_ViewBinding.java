/*
 * Connects CouponFragment's three view fields to views found by id under a given root and clears
 * them again in unbind. Each lookup throws if the id is missing or the view has another type;
 * unbind may run only once, since a second call finds the target already cleared and throws.
 */
package com.albenix.ronghancheng.feature.coupon;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albenix.ronghancheng.R;

public class CouponFragment_ViewBinding implements Unbinder {
  private CouponFragment target;

  public CouponFragment_ViewBinding(CouponFragment target, View source) {
    this.target = target;

    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
    target.recycleNoContent = Utils.findRequiredViewAsType(source, R.id.recycle_no_content, "field 'recycleNoContent'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CouponFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycle = null;
    target.refresh = null;
    target.recycleNoContent = null;
  }
}
