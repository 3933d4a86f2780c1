/*
 * Binds UpdatePwdActivity's views from the layout and wires the three eye icons to onViewClicked.
 * The commit and forget-password views are bound as fields only, with no listener, because the
 * activity attaches their listeners in initViewAndData. unbind nulls every field and removes the
 * three listeners.
 */
package com.albenix.ronghancheng.feature.mine.setting;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albenix.ronghancheng.R;

public class UpdatePwdActivity_ViewBinding implements Unbinder {
  private UpdatePwdActivity target;

  private View etOldPwdImgView;

  private View etNewPwdImgView;

  private View etPwdAgainImgView;

  public UpdatePwdActivity_ViewBinding(UpdatePwdActivity target) {
    // Searches from the window's decor view, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public UpdatePwdActivity_ViewBinding(final UpdatePwdActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws if its id is absent or the view has the wrong type, so layout
    // mismatches surface at bind time.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.etOldPwd = Utils.findRequiredViewAsType(source, R.id.et_old_pwd, "field 'etOldPwd'", EditText.class);
    target.etNewPwd = Utils.findRequiredViewAsType(source, R.id.et_new_pwd, "field 'etNewPwd'", EditText.class);
    target.etPwdAgain = Utils.findRequiredViewAsType(source, R.id.et_pwd_again, "field 'etPwdAgain'", EditText.class);
    target.tvCommit = Utils.findRequiredViewAsType(source, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    // Each eye icon is cast to ImageView for the field and also kept as a plain View, so unbind
    // can detach its listener later.
    view = Utils.findRequiredView(source, R.id.etOldPwdImg, "field 'etOldPwdImg' and method 'onViewClicked'");
    target.etOldPwdImg = Utils.castView(view, R.id.etOldPwdImg, "field 'etOldPwdImg'", ImageView.class);
    etOldPwdImgView = view;
    // The debouncing listener drops a tap that follows another too closely, which keeps a quick
    // double tap from toggling a field twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.etNewPwdImg, "field 'etNewPwdImg' and method 'onViewClicked'");
    target.etNewPwdImg = Utils.castView(view, R.id.etNewPwdImg, "field 'etNewPwdImg'", ImageView.class);
    etNewPwdImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.etPwdAgainImg, "field 'etPwdAgainImg' and method 'onViewClicked'");
    target.etPwdAgainImg = Utils.castView(view, R.id.etPwdAgainImg, "field 'etPwdAgainImg'", ImageView.class);
    etPwdAgainImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound without a listener; its click handler is set in the activity.
    target.tvForgetPwd = Utils.findRequiredViewAsType(source, R.id.tv_forget_pwd, "field 'tvForgetPwd'", TextView.class);
  }

  @Override
  public void unbind() {
    UpdatePwdActivity target = this.target;
    // Throws on a second call, since the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.etOldPwd = null;
    target.etNewPwd = null;
    target.etPwdAgain = null;
    target.tvCommit = null;
    target.etOldPwdImg = null;
    target.etNewPwdImg = null;
    target.etPwdAgainImg = null;
    target.tvForgetPwd = null;

    // Detaching the listeners removes the last references they hold to the activity through the
    // captured target.
    etOldPwdImgView.setOnClickListener(null);
    etOldPwdImgView = null;
    etNewPwdImgView.setOnClickListener(null);
    etNewPwdImgView = null;
    etPwdAgainImgView.setOnClickListener(null);
    etPwdAgainImgView = null;
  }
}
