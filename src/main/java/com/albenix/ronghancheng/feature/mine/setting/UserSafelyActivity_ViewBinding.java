/*
 * Puts the toolbar and the three rows of the account-security screen (change phone, change
 * password, delete account) into a UserSafelyActivity, and clears them on unbind. Views come from
 * the window's decor view or from a root the caller supplies. unbind drops its reference to the
 * activity before nulling fields, so a second call throws.
 */
package com.albenix.ronghancheng.feature.mine.setting;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albenix.ronghancheng.R;

public class UserSafelyActivity_ViewBinding implements Unbinder {
  private UserSafelyActivity target;

  @UiThread
  public UserSafelyActivity_ViewBinding(UserSafelyActivity target) {
    // The decor view holds the content view, so this must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserSafelyActivity_ViewBinding(UserSafelyActivity target, View source) {
    this.target = target;

    // Throws if an id is missing or its view has another type. The quoted name identifies the
    // field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.llUpdatePhone = Utils.findRequiredViewAsType(source, R.id.ll_update_phone, "field 'llUpdatePhone'", LinearLayout.class);
    target.llUpdatePwd = Utils.findRequiredViewAsType(source, R.id.ll_update_pwd, "field 'llUpdatePwd'", LinearLayout.class);
    target.llDeleteUser = Utils.findRequiredViewAsType(source, R.id.ll_delete_user, "field 'llDeleteUser'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserSafelyActivity target = this.target;
    // A repeated unbind fails here rather than nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity no longer holds these views.
    target.toolbar = null;
    target.llUpdatePhone = null;
    target.llUpdatePwd = null;
    target.llDeleteUser = null;
  }
}
