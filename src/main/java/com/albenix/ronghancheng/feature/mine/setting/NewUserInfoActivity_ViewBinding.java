/*
 * Connects NewUserInfoActivity's view fields to the views in its layout, and clears them again on
 * unbind. The one-argument constructor searches the window's decor view, and the two-argument one
 * searches any given root. Each field is looked up by id and cast to its declared type. Unbinding
 * nulls every field so the activity stops holding the views; a second unbind throws.
 */
package com.albenix.ronghancheng.feature.mine.setting;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albenix.ronghancheng.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class NewUserInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private NewUserInfoActivity target;

  @UiThread
  public NewUserInfoActivity_ViewBinding(NewUserInfoActivity target) {
    // Uses the window's decor view as the root, so every id is looked up across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewUserInfoActivity_ViewBinding(NewUserInfoActivity target, View source) {
    this.target = target;

    // Each lookup fails when the id is missing or the view has another type. The quoted text names
    // the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", CircleImageView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.llNickname = Utils.findRequiredViewAsType(source, R.id.ll_nickname, "field 'llNickname'", LinearLayout.class);
    target.tvVerified = Utils.findRequiredViewAsType(source, R.id.tv_verified, "field 'tvVerified'", TextView.class);
    target.llVerified = Utils.findRequiredViewAsType(source, R.id.ll_verified, "field 'llVerified'", LinearLayout.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.llPhone = Utils.findRequiredViewAsType(source, R.id.ll_phone, "field 'llPhone'", LinearLayout.class);
    target.tvAssoAccount = Utils.findRequiredViewAsType(source, R.id.tv_asso_account, "field 'tvAssoAccount'", TextView.class);
    target.llAssoAccount = Utils.findRequiredViewAsType(source, R.id.ll_asso_account, "field 'llAssoAccount'", LinearLayout.class);
    target.llContact = Utils.findRequiredViewAsType(source, R.id.ll_contact, "field 'llContact'", LinearLayout.class);
    target.llAddress = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewUserInfoActivity target = this.target;
    // A second unbind call ends here with an exception instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each view field so views are not reached through the activity after unbinding.
    target.toolbar = null;
    target.ivPhoto = null;
    target.tvNickname = null;
    target.llNickname = null;
    target.tvVerified = null;
    target.llVerified = null;
    target.tvPhone = null;
    target.llPhone = null;
    target.tvAssoAccount = null;
    target.llAssoAccount = null;
    target.llContact = null;
    target.llAddress = null;
  }
}
