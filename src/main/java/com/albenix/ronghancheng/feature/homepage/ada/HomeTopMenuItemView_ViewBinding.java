/*
 * Binds HomeTopMenuItemView's image and text fields to the views with ids iv_top_menu and
 * tv_top_menu under a source view, and unbind clears them again.
 */
package com.albenix.ronghancheng.feature.homepage.ada;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albenix.ronghancheng.R;

public class HomeTopMenuItemView_ViewBinding implements Unbinder {
  private HomeTopMenuItemView target;

  @UiThread
  public HomeTopMenuItemView_ViewBinding(HomeTopMenuItemView target) {
    // The one-argument form uses the view itself as the root searched for the ids.
    this(target, target);
  }

  @UiThread
  public HomeTopMenuItemView_ViewBinding(HomeTopMenuItemView target, View source) {
    this.target = target;

    target.ivTopMenu = Utils.findRequiredViewAsType(source, R.id.iv_top_menu, "field 'ivTopMenu'", ImageView.class);
    target.tvTopMenu = Utils.findRequiredViewAsType(source, R.id.tv_top_menu, "field 'tvTopMenu'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeTopMenuItemView target = this.target;
    // unbind works once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTopMenu = null;
    target.tvTopMenu = null;
  }
}
