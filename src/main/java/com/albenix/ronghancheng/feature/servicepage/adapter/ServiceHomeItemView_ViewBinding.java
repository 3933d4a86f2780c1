/*
 * Binds the two widgets of a ServiceHomeItemView by looking up their ids in a source view, and can
 * later release them. The one-argument constructor uses the item view as its own source. unbind
 * clears both widget fields and the stored target, so it can run only once.
 */
package com.albenix.ronghancheng.feature.servicepage.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albenix.ronghancheng.R;

public class ServiceHomeItemView_ViewBinding implements Unbinder {
  private ServiceHomeItemView target;

  @UiThread
  public ServiceHomeItemView_ViewBinding(ServiceHomeItemView target) {
    this(target, target);
  }

  @UiThread
  public ServiceHomeItemView_ViewBinding(ServiceHomeItemView target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent from the source or the view has another
    // type, and it names the field in its message.
    target.itemNewServiceImg = Utils.findRequiredViewAsType(source, R.id.itemNewServiceImg, "field 'itemNewServiceImg'", ImageView.class);
    target.itemNewServiceTitle = Utils.findRequiredViewAsType(source, R.id.itemNewServiceTitle, "field 'itemNewServiceTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceHomeItemView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemNewServiceImg = null;
    target.itemNewServiceTitle = null;
  }
}
