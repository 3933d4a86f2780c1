package com.albenix.ronghancheng.feature.electronicmall.ada;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albenix.ronghancheng.R;

/**
 * Looks up the menu cell's icon and title. Each lookup throws if the id is missing or the view has
 * another type.
 */
public class MenuAda$ViewHolder_ViewBinding implements Unbinder {
  private MenuAda.ViewHolder target;

  public MenuAda$ViewHolder_ViewBinding(MenuAda.ViewHolder target, View source) {
    this.target = target;

    target.ivMenu = Utils.findRequiredViewAsType(source, R.id.iv_menu, "field 'ivMenu'", ImageView.class);
    target.tvMenu = Utils.findRequiredViewAsType(source, R.id.tv_menu, "field 'tvMenu'", TextView.class);
  }

  @Override
  public void unbind() {
    MenuAda.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMenu = null;
    target.tvMenu = null;
  }
}
