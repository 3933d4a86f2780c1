/*
 * Binds and releases the single image field of HomeSecondMenuItemView. Construction does a
 * required, type-checked lookup by id, and unbind sets the field to null.
 */
package com.albenix.ronghancheng.feature.homepage.ada;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albenix.ronghancheng.R;

public class HomeSecondMenuItemView_ViewBinding implements Unbinder {
  private HomeSecondMenuItemView target;

  public HomeSecondMenuItemView_ViewBinding(HomeSecondMenuItemView target) {
    // The target view is also the root that is searched for the child id.
    this(target, target);
  }

  public HomeSecondMenuItemView_ViewBinding(HomeSecondMenuItemView target, View source) {
    this.target = target;

    target.ivSecondMenu = Utils.findRequiredViewAsType(source, R.id.iv_second_menu, "field 'ivSecondMenu'", ImageView.class);
  }

  @Override
  public void unbind() {
    HomeSecondMenuItemView target = this.target;
    // Unbinding twice throws, because the first call clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSecondMenu = null;
  }
}
