/*
 * Looks up a group row's subtitle text, subtitle card and two nested lists by id and stores them
 * in LimitActivityProductGroupAda.ViewHolder, then sets them back to null on unbind.
 * ButterKnife.bind in the holder's constructor runs it.
 */
package com.albenix.ronghancheng.feature.market.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albenix.ronghancheng.R;

public class LimitActivityProductGroupAda$ViewHolder_ViewBinding implements Unbinder {
  private LimitActivityProductGroupAda.ViewHolder target;

  public LimitActivityProductGroupAda$ViewHolder_ViewBinding(LimitActivityProductGroupAda.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the quoted field if the id is missing or its
    // view has another type.
    target.tvSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'tvSubtitle'", TextView.class);
    target.cvSubtitle = Utils.findRequiredViewAsType(source, R.id.cv_subtitle, "field 'cvSubtitle'", CardView.class);
    target.recycleLinear = Utils.findRequiredViewAsType(source, R.id.recycle_linear, "field 'recycleLinear'", RecyclerView.class);
    target.recycleGrid = Utils.findRequiredViewAsType(source, R.id.recycle_grid, "field 'recycleGrid'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LimitActivityProductGroupAda.ViewHolder target = this.target;
    // Unbinding twice throws instead of being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSubtitle = null;
    target.cvSubtitle = null;
    target.recycleLinear = null;
    target.recycleGrid = null;
  }
}
