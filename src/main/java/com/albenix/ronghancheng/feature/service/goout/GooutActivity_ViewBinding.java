/*
 * Binds GooutActivity's toolbar, TabLayout and ViewPager fields to views found by id and clears
 * them on unbind. Each binding can be unbound only once.
 */
package com.albenix.ronghancheng.feature.service.goout;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albenix.ronghancheng.R;
import com.google.android.material.tabs.TabLayout;

public class GooutActivity_ViewBinding implements Unbinder {
  private GooutActivity target;

  /**
   * With no root view given, the search starts at the window's decor view, so the activity's
   * layout must already be set.
   */
  public GooutActivity_ViewBinding(GooutActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GooutActivity_ViewBinding(GooutActivity target, View source) {
    this.target = target;

    // If an id is missing or its view has another type, the lookup throws, and the message names
    // the field.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    GooutActivity target = this.target;
    // A second unbind throws here, because the first unbind cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tab = null;
    target.viewpager = null;
  }
}
