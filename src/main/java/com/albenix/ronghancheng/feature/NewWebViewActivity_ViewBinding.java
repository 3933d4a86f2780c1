/*
 * Connects the four @BindView fields of NewWebViewActivity to their views by id, and clears them
 * again in unbind. The one-argument constructor searches the window's decor view.
 * findRequiredViewAsType throws when an id is missing or the view has a different type.
 */
package com.albenix.ronghancheng.feature;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albenix.ronghancheng.R;
import com.tencent.smtt.sdk.WebView;

public class NewWebViewActivity_ViewBinding implements Unbinder {
  private NewWebViewActivity target;

  public NewWebViewActivity_ViewBinding(NewWebViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewWebViewActivity_ViewBinding(NewWebViewActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.web = Utils.findRequiredViewAsType(source, R.id.web, "field 'web'", WebView.class);
    target.bar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'bar'", ProgressBar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    NewWebViewActivity target = this.target;
    // unbind sets target to null, so calling it a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.web = null;
    target.bar = null;
    target.tvTitle = null;
  }
}
