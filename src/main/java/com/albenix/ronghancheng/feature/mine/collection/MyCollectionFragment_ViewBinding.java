/*
 * Binds MyCollectionFragment's recycle, refresh and recycleNoContent from the given fragment view.
 * Unlike the activity bindings, there is no constructor that finds a view by itself, so the caller
 * must pass the inflated root. findRequiredViewAsType fails on a missing or mistyped view. unbind
 * nulls all three fields and throws IllegalStateException if called a second time.
 */
package com.albenix.ronghancheng.feature.mine.collection;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albenix.ronghancheng.R;

public class MyCollectionFragment_ViewBinding implements Unbinder {
  private MyCollectionFragment target;

  public MyCollectionFragment_ViewBinding(MyCollectionFragment target, View source) {
    this.target = target;

    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
    target.recycleNoContent = Utils.findRequiredViewAsType(source, R.id.recycle_no_content, "field 'recycleNoContent'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MyCollectionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycle = null;
    target.refresh = null;
    target.recycleNoContent = null;
  }
}
