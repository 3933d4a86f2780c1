/*
 * Binds the activity's title, back button, WebView, toolbar and hint views to its fields and
 * routes clicks on the back button and the hint to onViewClicked. The constructor looks up every
 * view, throwing if one is missing, and keeps the two clickable views so unbind can detach their
 * listeners. unbind clears each field and can run only once.
 */
package com.albenix.ronghancheng.feature.service;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albenix.ronghancheng.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class CommonWebViewActivity_ViewBinding implements Unbinder {
  private CommonWebViewActivity target;

  /**
   * Back button, kept so unbind can remove its click listener.
   */
  private View view7f0800bc;

  /**
   * Hint view, kept for the same reason.
   */
  private View view7f080723;

  public CommonWebViewActivity_ViewBinding(CommonWebViewActivity target) {
    // Searches the whole window, so the activity's content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public CommonWebViewActivity_ViewBinding(final CommonWebViewActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    view7f0800bc = view;
    // The debouncing listener ignores a click that follows too closely on one just handled, so a
    // quick double tap on back calls finish once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", AutoRelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_hint, "field 'tvHint' and method 'onViewClicked'");
    target.tvHint = Utils.castView(view, R.id.tv_hint, "field 'tvHint'", TextView.class);
    view7f080723 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    CommonWebViewActivity target = this.target;
    // The first unbind nulls target, so a second call throws rather than clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.btnBack = null;
    target.webView = null;
    target.toolbar = null;
    target.tvHint = null;

    view7f0800bc.setOnClickListener(null);
    view7f0800bc = null;
    view7f080723.setOnClickListener(null);
    view7f080723 = null;
  }
}
