/*
 * Binds ReplyItemView's tvContent to the tv_content view and throws if it is missing; unbind nulls
 * it and the target, so a second unbind throws.
 */
package com.albenix.ronghancheng.feature.service.evalutaion.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albenix.ronghancheng.R;

public class ReplyItemView_ViewBinding implements Unbinder {
  private ReplyItemView target;

  public ReplyItemView_ViewBinding(ReplyItemView target) {
    // Looks up tv_content within the item view itself.
    this(target, target);
  }

  public ReplyItemView_ViewBinding(ReplyItemView target, View source) {
    this.target = target;

    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    ReplyItemView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
  }
}
