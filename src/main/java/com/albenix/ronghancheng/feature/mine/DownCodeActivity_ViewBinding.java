/*
 * Binds the toolbar, QR image and title of DownCodeActivity by id and clears them on unbind. A
 * missing or wrongly typed view throws at binding, and a second unbind throws
 * IllegalStateException.
 */
package com.albenix.ronghancheng.feature.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albenix.ronghancheng.R;

public class DownCodeActivity_ViewBinding implements Unbinder {
  private DownCodeActivity target;

  @UiThread
  public DownCodeActivity_ViewBinding(DownCodeActivity target) {
    // Binds against the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DownCodeActivity_ViewBinding(DownCodeActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ivQrcode = Utils.findRequiredViewAsType(source, R.id.iv_qrcode, "field 'ivQrcode'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DownCodeActivity target = this.target;
    // The target is nulled below, so this check makes a repeated unbind fail loudly instead of
    // passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.ivQrcode = null;
    target.tvTitle = null;
  }
}
