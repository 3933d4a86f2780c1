/*
 * Fills the toolbar and webView fields of a ShippingInfoActivity from its layout, and nulls them
 * on unbind. A second unbind throws, because the reference to the activity is dropped first.
 */
package com.albenix.ronghancheng.feature.mine;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albenix.ronghancheng.R;

public class ShippingInfoActivity_ViewBinding implements Unbinder {
  private ShippingInfoActivity target;

  @UiThread
  public ShippingInfoActivity_ViewBinding(ShippingInfoActivity target) {
    // Looks the views up under the decor view, so setContentView must have run already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShippingInfoActivity_ViewBinding(ShippingInfoActivity target, View source) {
    this.target = target;

    // Throws if either id is missing or has the wrong view type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShippingInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.webView = null;
  }
}
