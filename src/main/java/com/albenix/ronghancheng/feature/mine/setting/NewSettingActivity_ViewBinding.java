/*
 * Connects NewSettingActivity to its layout by looking up each of its eleven view fields by
 * resource id. Each lookup is required and checked against the field's type. unbind() releases
 * them again and may be called only once per binding.
 */
package com.albenix.ronghancheng.feature.mine.setting;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albenix.ronghancheng.R;

public class NewSettingActivity_ViewBinding implements Unbinder {
  private NewSettingActivity target;

  public NewSettingActivity_ViewBinding(NewSettingActivity target) {
    // The single-argument constructor searches the activity window's decor view for the views.
    this(target, target.getWindow().getDecorView());
  }

  public NewSettingActivity_ViewBinding(NewSettingActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing from the source view or names a view of
    // another type. A broken layout therefore shows up when the screen binds, not on first click.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.llUpdatePwd = Utils.findRequiredViewAsType(source, R.id.ll_update_pwd, "field 'llUpdatePwd'", LinearLayout.class);
    target.llUpdatePhone = Utils.findRequiredViewAsType(source, R.id.ll_update_phone, "field 'llUpdatePhone'", LinearLayout.class);
    target.llClearCache = Utils.findRequiredViewAsType(source, R.id.ll_clear_cache, "field 'llClearCache'", LinearLayout.class);
    target.llAbout = Utils.findRequiredViewAsType(source, R.id.ll_about, "field 'llAbout'", LinearLayout.class);
    target.tvLoginOut = Utils.findRequiredViewAsType(source, R.id.tv_login_out, "field 'tvLoginOut'", TextView.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    target.llUserInfo = Utils.findRequiredViewAsType(source, R.id.ll_user_info, "field 'llUserInfo'", LinearLayout.class);
    target.tvCache = Utils.findRequiredViewAsType(source, R.id.tv_cache, "field 'tvCache'", TextView.class);
    // The id ll_safety fills the field llSafely. A rename of either one must be matched in this
    // binding.
    target.llSafely = Utils.findRequiredViewAsType(source, R.id.ll_safety, "field 'llSafely'", LinearLayout.class);
    target.llPripolicy = Utils.findRequiredViewAsType(source, R.id.ll_pripolicy, "field 'llPripolicy'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    NewSettingActivity target = this.target;
    // Calling unbind() a second time throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field bound above is set back to null. After unbinding, a click handler or callback
    // that reaches a view finds null instead of a view from the finished screen.
    target.toolbar = null;
    target.llUpdatePwd = null;
    target.llUpdatePhone = null;
    target.llClearCache = null;
    target.llAbout = null;
    target.tvLoginOut = null;
    target.tvVersion = null;
    target.llUserInfo = null;
    target.tvCache = null;
    target.llSafely = null;
    target.llPripolicy = null;
  }
}
