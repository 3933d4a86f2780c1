/*
 * Binds the icon and title fields of HomeServiceMenuItemView to child views by id and clears them
 * on unbind. Each lookup is required and type-checked, so a missing id or a view of the wrong
 * class fails when the binding is built, not later in setData.
 */
package com.albenix.ronghancheng.feature.homepage.ada;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albenix.ronghancheng.R;

public class HomeServiceMenuItemView_ViewBinding implements Unbinder {
  private HomeServiceMenuItemView target;

  public HomeServiceMenuItemView_ViewBinding(HomeServiceMenuItemView target) {
    this(target, target);
  }

  public HomeServiceMenuItemView_ViewBinding(HomeServiceMenuItemView target, View source) {
    this.target = target;

    // The quoted field text only labels the error raised if this id is absent or holds a view that
    // is not an ImageView.
    target.ivHomeServiceMenu = Utils.findRequiredViewAsType(source, R.id.iv_home_service_menu, "field 'ivHomeServiceMenu'", ImageView.class);
    target.tvHomeServiceMenu = Utils.findRequiredViewAsType(source, R.id.tv_home_service_menu, "field 'tvHomeServiceMenu'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeServiceMenuItemView target = this.target;
    // The target is cleared on the first unbind, so a repeated call throws here instead of nulling
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHomeServiceMenu = null;
    target.tvHomeServiceMenu = null;
  }
}
