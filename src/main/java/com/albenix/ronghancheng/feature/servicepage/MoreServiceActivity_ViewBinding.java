/*
 * Binds the four annotated view fields of MoreServiceActivity to views found by id and clears them
 * on unbind. The one-argument constructor searches the activity's decor view.
 * findRequiredViewAsType throws if a view is missing or has another type, so the layout must
 * contain every id.
 */
package com.albenix.ronghancheng.feature.servicepage;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albenix.ronghancheng.R;

public class MoreServiceActivity_ViewBinding implements Unbinder {
  private MoreServiceActivity target;

  public MoreServiceActivity_ViewBinding(MoreServiceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MoreServiceActivity_ViewBinding(MoreServiceActivity target, View source) {
    this.target = target;

    target.moreServiceRG = Utils.findRequiredViewAsType(source, R.id.moreServiceRG, "field 'moreServiceRG'", RadioGroup.class);
    target.moreServiceRightLL = Utils.findRequiredViewAsType(source, R.id.moreServiceRightLL, "field 'moreServiceRightLL'", LinearLayout.class);
    target.moreServiceRightSV = Utils.findRequiredViewAsType(source, R.id.moreServiceRightSV, "field 'moreServiceRightSV'", ScrollView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    MoreServiceActivity target = this.target;
    // A second unbind fails here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.moreServiceRG = null;
    target.moreServiceRightLL = null;
    target.moreServiceRightSV = null;
    target.toolbar = null;
  }
}
