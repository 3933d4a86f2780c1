/*
 * Binds a search-service screen's title text, back button and services container into the
 * activity's fields, and routes back-button clicks to the activity's onViewClicked handler. The
 * one-argument constructor binds against the window's decor view. Each required lookup throws if
 * its view is absent or of another type. unbind clears every field and the click listener, and may
 * be called only once.
 */
package com.albenix.ronghancheng.feature.service;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albenix.ronghancheng.R;
import com.zhy.autolayout.AutoLinearLayout;

public class SearchServiceActivity_ViewBinding implements Unbinder {
  private SearchServiceActivity target;

  /**
   * Kept so unbind can still detach the click listener after the activity's own btnBack field has
   * been cleared.
   */
  private View btnBackView;

  @UiThread
  public SearchServiceActivity_ViewBinding(SearchServiceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchServiceActivity_ViewBinding(final SearchServiceActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.servicesLayout = Utils.findRequiredViewAsType(source, R.id.services_layout, "field 'servicesLayout'", AutoLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchServiceActivity target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.btnBack = null;
    target.servicesLayout = null;

    btnBackView.setOnClickListener(null);
    btnBackView = null;
  }
}
