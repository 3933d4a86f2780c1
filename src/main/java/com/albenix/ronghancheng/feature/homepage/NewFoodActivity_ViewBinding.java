/*
 * Looks up NewFoodActivity's list and toolbar by id and assigns them to its fields, and unbind
 * clears them again. The one-argument constructor uses the window's decor view as the root to
 * search. unbind may run only once, because a second call finds target null and throws.
 */
package com.albenix.ronghancheng.feature.homepage;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albenix.ronghancheng.R;

public class NewFoodActivity_ViewBinding implements Unbinder {
  private NewFoodActivity target;

  public NewFoodActivity_ViewBinding(NewFoodActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewFoodActivity_ViewBinding(NewFoodActivity target, View source) {
    this.target = target;

    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    NewFoodActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycle = null;
    target.toolbar = null;
  }
}
