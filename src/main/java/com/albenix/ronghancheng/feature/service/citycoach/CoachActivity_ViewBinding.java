/*
 * Connects CoachActivity's annotated fields and click handler to its layout. The constructor looks
 * up each view by id, casts it to the field's type and assigns it. It also routes clicks on the
 * back button and the history text to onViewClicked through debouncing listeners. unbind undoes
 * all of this and may run only once.
 */
package com.albenix.ronghancheng.feature.service.citycoach;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albenix.ronghancheng.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CoachActivity_ViewBinding implements Unbinder {
  private CoachActivity target;

  private View btnBackView;

  private View historyRecordView;

  public CoachActivity_ViewBinding(CoachActivity target) {
    // With no explicit root, views are searched for in the window's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  public CoachActivity_ViewBinding(final CoachActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The back button is both a field and a click target, so it is found as a plain View, kept in
    // btnBackView for unbind, and then cast for the field.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    btnBackView = view;
    // DebouncingOnClickListener filters out rapid repeat taps before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.history_record, "field 'historyRecord' and method 'onViewClicked'");
    target.historyRecord = Utils.castView(view, R.id.history_record, "field 'historyRecord'", TextView.class);
    historyRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvEmptyHint = Utils.findRequiredViewAsType(source, R.id.tv_empty_hint, "field 'tvEmptyHint'", TextView.class);
  }

  @Override
  public void unbind() {
    CoachActivity target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.btnBack = null;
    target.historyRecord = null;
    target.tvEmptyHint = null;

    // Removing the listeners stops the views from holding references back to the activity.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    historyRecordView.setOnClickListener(null);
    historyRecordView = null;
  }
}
