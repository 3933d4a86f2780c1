/*
 * Binds the single tag text view of a ScenicTagAda.ViewHolder by resource id and releases it in
 * unbind, which throws if called a second time.
 */
package com.albenix.ronghancheng.feature.service.travel.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albenix.ronghancheng.R;

public class ScenicTagAda$ViewHolder_ViewBinding implements Unbinder {
  private ScenicTagAda.ViewHolder target;

  public ScenicTagAda$ViewHolder_ViewBinding(ScenicTagAda.ViewHolder target, View source) {
    this.target = target;

    // Throws at construction if tv_tag is missing from the row or is not a TextView.
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
  }

  @Override
  public void unbind() {
    ScenicTagAda.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTag = null;
  }
}
