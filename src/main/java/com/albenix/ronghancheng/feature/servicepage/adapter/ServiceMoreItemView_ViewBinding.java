/*
 * Looks up the title and container widgets of a ServiceMoreItemView by id in a source view and
 * stores them in the item view's fields. The source defaults to the item view itself. unbind nulls
 * those fields and the held target, so a second call throws IllegalStateException.
 */
package com.albenix.ronghancheng.feature.servicepage.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albenix.ronghancheng.R;

public class ServiceMoreItemView_ViewBinding implements Unbinder {
  private ServiceMoreItemView target;

  @UiThread
  public ServiceMoreItemView_ViewBinding(ServiceMoreItemView target) {
    this(target, target);
  }

  @UiThread
  public ServiceMoreItemView_ViewBinding(ServiceMoreItemView target, View source) {
    this.target = target;

    target.moreServiceItemTitle = Utils.findRequiredViewAsType(source, R.id.moreServiceItemTitle, "field 'moreServiceItemTitle'", TextView.class);
    // The container must exist as a LinearLayout, since setData adds its row layouts to it.
    target.moreServiceItemLL = Utils.findRequiredViewAsType(source, R.id.moreServiceItemLL, "field 'moreServiceItemLL'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceMoreItemView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.moreServiceItemTitle = null;
    target.moreServiceItemLL = null;
  }
}
