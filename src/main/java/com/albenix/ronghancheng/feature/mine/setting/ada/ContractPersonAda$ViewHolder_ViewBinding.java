/*
 * Puts the five TextViews of one traveller row into a ContractPersonAda.ViewHolder, and nulls them
 * on unbind. There is only a two-argument constructor, since a view holder has no window; the
 * caller passes the inflated item view as the root.
 */
package com.albenix.ronghancheng.feature.mine.setting.ada;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albenix.ronghancheng.R;

public class ContractPersonAda$ViewHolder_ViewBinding implements Unbinder {
  private ContractPersonAda.ViewHolder target;

  @UiThread
  public ContractPersonAda$ViewHolder_ViewBinding(ContractPersonAda.ViewHolder target, View source) {
    this.target = target;

    // Throws if the row layout lacks the id or the view is not a TextView.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvIdcard = Utils.findRequiredViewAsType(source, R.id.tv_idcard, "field 'tvIdcard'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    target.tvDel = Utils.findRequiredViewAsType(source, R.id.tv_del, "field 'tvDel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContractPersonAda.ViewHolder target = this.target;
    // The target is cleared before the fields, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvIdcard = null;
    target.tvPhone = null;
    target.tvEdit = null;
    target.tvDel = null;
  }
}
