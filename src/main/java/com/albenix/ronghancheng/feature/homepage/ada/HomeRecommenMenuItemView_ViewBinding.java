/*
 * Connects a HomeRecommenMenuItemView to its image and title children: the constructors assign
 * both fields by id, and unbind nulls them and drops the view.
 */
package com.albenix.ronghancheng.feature.homepage.ada;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albenix.ronghancheng.R;

public class HomeRecommenMenuItemView_ViewBinding implements Unbinder {
  private HomeRecommenMenuItemView target;

  /**
   * For a view that binds itself: the view is both the owner of the fields and the source searched
   * for the ids.
   */
  public HomeRecommenMenuItemView_ViewBinding(HomeRecommenMenuItemView target) {
    this(target, target);
  }

  public HomeRecommenMenuItemView_ViewBinding(HomeRecommenMenuItemView target, View source) {
    this.target = target;

    // Throws IllegalStateException, naming the field, if the id is missing or the type differs.
    target.ivHomeRecommendMenu = Utils.findRequiredViewAsType(source, R.id.iv_home_recommend_menu, "field 'ivHomeRecommendMenu'", ImageView.class);
    target.tvHomeRecommendMenu = Utils.findRequiredViewAsType(source, R.id.tv_home_recommend_menu, "field 'tvHomeRecommendMenu'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeRecommenMenuItemView target = this.target;
    // target is cleared just after, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHomeRecommendMenu = null;
    target.tvHomeRecommendMenu = null;
  }
}
