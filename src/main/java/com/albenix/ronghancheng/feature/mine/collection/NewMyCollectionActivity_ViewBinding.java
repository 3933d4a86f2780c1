/*
 * Binds NewMyCollectionActivity's toolbar, tab and viewpager by id, searching the window's decor
 * view when only the activity is passed. findRequiredViewAsType fails if any of the three is
 * missing or of another type. unbind clears all three fields and the target reference, so a second
 * unbind throws IllegalStateException.
 */
package com.albenix.ronghancheng.feature.mine.collection;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albenix.ronghancheng.R;
import com.google.android.material.tabs.TabLayout;

public class NewMyCollectionActivity_ViewBinding implements Unbinder {
  private NewMyCollectionActivity target;

  public NewMyCollectionActivity_ViewBinding(NewMyCollectionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewMyCollectionActivity_ViewBinding(NewMyCollectionActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    NewMyCollectionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tab = null;
    target.viewpager = null;
  }
}
