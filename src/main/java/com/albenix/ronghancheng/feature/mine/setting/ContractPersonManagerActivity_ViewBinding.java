/*
 * Connects ContractPersonManagerActivity to its layout by looking up each of its eight view fields
 * by resource id. Each lookup is required and checked against the field's type. unbind() clears
 * those fields again and may be called only once per binding.
 */
package com.albenix.ronghancheng.feature.mine.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albenix.ronghancheng.R;

public class ContractPersonManagerActivity_ViewBinding implements Unbinder {
  private ContractPersonManagerActivity target;

  public ContractPersonManagerActivity_ViewBinding(ContractPersonManagerActivity target) {
    // When no source view is given, views are looked up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ContractPersonManagerActivity_ViewBinding(ContractPersonManagerActivity target,
      View source) {
    this.target = target;

    // Butter Knife's findRequiredViewAsType throws if the id is absent from the source or the view
    // has a different type. A layout change that drops one of these ids fails here, at bind time.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.tvAddContract = Utils.findRequiredViewAsType(source, R.id.tv_add_contract, "field 'tvAddContract'", TextView.class);
    target.llNoContent = Utils.findRequiredViewAsType(source, R.id.ll_no_content, "field 'llNoContent'", LinearLayout.class);
    target.llData = Utils.findRequiredViewAsType(source, R.id.ll_data, "field 'llData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ContractPersonManagerActivity target = this.target;
    // A second unbind() throws rather than passing silently, because target is set to null on the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the activity reference first lets the binding stop holding the activity even if
    // clearing a field failed.
    this.target = null;

    // Nulling each field means a call after unbinding fails with a null reference rather than
    // touching views that are gone.
    target.toolbar = null;
    target.recycle = null;
    target.refresh = null;
    target.tvAdd = null;
    target.ivEmpty = null;
    target.tvAddContract = null;
    target.llNoContent = null;
    target.llData = null;
  }
}
