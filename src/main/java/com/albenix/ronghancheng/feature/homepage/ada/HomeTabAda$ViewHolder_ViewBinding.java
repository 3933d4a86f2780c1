/*
 * Binds the five widget fields of HomeTabAda.ViewHolder to views found by id under the row's item
 * view, and sets them to null on unbind. There is only a two-argument constructor because the
 * holder is not itself a View, so the root to search must be passed in. ButterKnife.bind(this,
 * view) in the holder's constructor supplies that root.
 */
package com.albenix.ronghancheng.feature.homepage.ada;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albenix.ronghancheng.R;

public class HomeTabAda$ViewHolder_ViewBinding implements Unbinder {
  private HomeTabAda.ViewHolder target;

  public HomeTabAda$ViewHolder_ViewBinding(HomeTabAda.ViewHolder target, View source) {
    this.target = target;

    // findRequiredView only checks that the view is present, because view and viewIndicator are
    // plain View fields; the other three are also checked for type.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'tvSubtitle'", TextView.class);
    target.llTabItem = Utils.findRequiredViewAsType(source, R.id.ll_tab_item, "field 'llTabItem'", LinearLayout.class);
    target.viewIndicator = Utils.findRequiredView(source, R.id.view_indicator, "field 'viewIndicator'");
  }

  @Override
  public void unbind() {
    HomeTabAda.ViewHolder target = this.target;
    // Unbinding twice throws, because the first call clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view = null;
    target.tvTitle = null;
    target.tvSubtitle = null;
    target.llTabItem = null;
    target.viewIndicator = null;
  }
}
