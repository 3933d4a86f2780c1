/*
 * Fills five fields of ShopTabAda.ViewHolder from a tab row and nulls them on unbind. The
 * constructor throws when any id is missing, and unbind works once per instance.
 */
package com.albenix.ronghancheng.feature.market.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albenix.ronghancheng.R;

public class ShopTabAda$ViewHolder_ViewBinding implements Unbinder {
  private ShopTabAda.ViewHolder target;

  public ShopTabAda$ViewHolder_ViewBinding(ShopTabAda.ViewHolder target, View source) {
    this.target = target;

    // The view and viewIndicator fields are plain View, so they use findRequiredView without a
    // type check. The other fields are cast and also throw if the class differs.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'tvSubtitle'", TextView.class);
    target.llTabItem = Utils.findRequiredViewAsType(source, R.id.ll_tab_item, "field 'llTabItem'", LinearLayout.class);
    target.viewIndicator = Utils.findRequiredView(source, R.id.view_indicator, "field 'viewIndicator'");
  }

  @Override
  public void unbind() {
    ShopTabAda.ViewHolder target = this.target;
    // Because target is cleared first, calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view = null;
    target.tvTitle = null;
    target.tvSubtitle = null;
    target.llTabItem = null;
    target.viewIndicator = null;
  }
}
