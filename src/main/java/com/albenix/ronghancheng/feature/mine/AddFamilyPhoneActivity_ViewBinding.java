/*
 * Binds the four views of AddFamilyPhoneActivity into its fields by id and later clears them. The
 * one-argument constructor searches the window's decor view; the two-argument one searches a given
 * root. unbind may run once; a second call throws IllegalStateException.
 */
package com.albenix.ronghancheng.feature.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albenix.ronghancheng.R;

public class AddFamilyPhoneActivity_ViewBinding implements Unbinder {
  private AddFamilyPhoneActivity target;

  @UiThread
  public AddFamilyPhoneActivity_ViewBinding(AddFamilyPhoneActivity target) {
    // Uses the decor view as the root, so the layout must already be set on the window before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddFamilyPhoneActivity_ViewBinding(AddFamilyPhoneActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is of a different class, so a
    // layout change fails at binding rather than later.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.tvCommit = Utils.findRequiredViewAsType(source, R.id.tv_commit, "field 'tvCommit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddFamilyPhoneActivity target = this.target;
    // Guards against a second unbind, since target is cleared below and the fields would otherwise
    // be cleared twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so that later calls see the bindings as already gone.
    this.target = null;

    target.toolbar = null;
    target.etName = null;
    target.etPhone = null;
    target.tvCommit = null;
  }
}
