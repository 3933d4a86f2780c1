/*
 * Binds the toolbar, list, empty placeholder and add button of FamilyPhoneActivity by id and
 * clears them on unbind. A missing or wrongly typed view throws during binding.
 */
package com.albenix.ronghancheng.feature.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albenix.ronghancheng.R;

public class FamilyPhoneActivity_ViewBinding implements Unbinder {
  private FamilyPhoneActivity target;

  @UiThread
  public FamilyPhoneActivity_ViewBinding(FamilyPhoneActivity target) {
    // Uses the window's decor view as the root, so binding must happen after the layout is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FamilyPhoneActivity_ViewBinding(FamilyPhoneActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
    // This placeholder must exist in the layout, since the activity toggles it after every reload.
    target.llNoContent = Utils.findRequiredViewAsType(source, R.id.ll_no_content, "field 'llNoContent'", LinearLayout.class);
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FamilyPhoneActivity target = this.target;
    // A second unbind throws, because the target was already set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.recycle = null;
    target.llNoContent = null;
    target.tvAdd = null;
  }
}
