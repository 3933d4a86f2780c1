/*
 * Wires three views of a category row into SortAda.ViewHolder and nulls them on unbind. Each
 * lookup throws when its id is missing, and the typed lookups also throw when the view has another
 * class.
 */
package com.albenix.ronghancheng.feature.market.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albenix.ronghancheng.R;

public class SortAda$ViewHolder_ViewBinding implements Unbinder {
  private SortAda.ViewHolder target;

  public SortAda$ViewHolder_ViewBinding(SortAda.ViewHolder target, View source) {
    this.target = target;

    target.viewChoose = Utils.findRequiredView(source, R.id.view_choose, "field 'viewChoose'");
    target.tvSort = Utils.findRequiredViewAsType(source, R.id.tv_sort, "field 'tvSort'", TextView.class);
    target.llSort = Utils.findRequiredViewAsType(source, R.id.ll_sort, "field 'llSort'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SortAda.ViewHolder target = this.target;
    // target is cleared before the fields, so any later unbind call fails this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewChoose = null;
    target.tvSort = null;
    target.llSort = null;
  }
}
