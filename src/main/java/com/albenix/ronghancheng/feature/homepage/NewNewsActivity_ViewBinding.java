/*
 * Binds the toolbar, swipe-refresh layout and RecyclerView of a NewNewsActivity to its fields, and
 * unbind sets all three back to null. unbind may run only once, because a second call finds the
 * target already cleared and throws.
 */
package com.albenix.ronghancheng.feature.homepage;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albenix.ronghancheng.R;

public class NewNewsActivity_ViewBinding implements Unbinder {
  private NewNewsActivity target;

  public NewNewsActivity_ViewBinding(NewNewsActivity target) {
    // Without an explicit root, views are searched in the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public NewNewsActivity_ViewBinding(NewNewsActivity target, View source) {
    this.target = target;

    // Each lookup is required and typed: a missing id or a view of another class makes
    // construction throw, naming the quoted field.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    NewNewsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.refresh = null;
    target.recycle = null;
  }
}
