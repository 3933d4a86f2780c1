/*
 * Binds the recycle and toolbar fields of TourismActivity to views found by id, and clears them
 * again on unbind. The one-argument constructor searches the window's decor view, and the other
 * searches the given root; findRequiredViewAsType throws if a view is missing or of the wrong
 * type.
 */
package com.albenix.ronghancheng.feature.homepage;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albenix.ronghancheng.R;

public class TourismActivity_ViewBinding implements Unbinder {
  private TourismActivity target;

  @UiThread
  public TourismActivity_ViewBinding(TourismActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TourismActivity_ViewBinding(TourismActivity target, View source) {
    this.target = target;

    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TourismActivity target = this.target;
    // A second unbind throws, because the first one cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycle = null;
    target.toolbar = null;
  }
}
