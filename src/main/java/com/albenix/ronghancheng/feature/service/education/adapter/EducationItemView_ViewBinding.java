/*
 * Links the three views of EducationItemView to its fields by id and clears them again in unbind.
 * Unbind can run only once, because a second call finds target already null and throws
 * IllegalStateException.
 */
package com.albenix.ronghancheng.feature.service.education.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albenix.ronghancheng.R;

public class EducationItemView_ViewBinding implements Unbinder {
  private EducationItemView target;

  public EducationItemView_ViewBinding(EducationItemView target) {
    // With a single argument, the item view itself is the root that the ids are searched in.
    this(target, target);
  }

  public EducationItemView_ViewBinding(EducationItemView target, View source) {
    this.target = target;

    // Required lookups throw if an id is absent, and the quoted description names the field in
    // that error.
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.textViewType = Utils.findRequiredViewAsType(source, R.id.textViewType, "field 'textViewType'", TextView.class);
  }

  @Override
  public void unbind() {
    EducationItemView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.tvName = null;
    target.textViewType = null;
  }
}
