/*
 * Connects NewLoginActivity's annotated fields to views found under a source view and routes
 * clicks on eight views to target.onViewClicked, which picks its action by view id. Each
 * click-bound view is also kept in a field of its own, so unbind can detach its listener after the
 * activity's fields are cleared. One instance serves one binding: unbind clears target, and a
 * second call throws.
 */
package com.albenix.ronghancheng.feature.login;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albenix.ronghancheng.R;

public class NewLoginActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, where a null value marks the bindings as already released.
   */
  private NewLoginActivity target;

  /**
   * The click-bound views are held here rather than read back from the activity, because two of
   * them, newLoginBtn and newLoginPwsLayout, have no activity field.
   */
  private View newLoginTipTvView;

  private View pswSendCodeView;

  private View newLoginForgetPswView;

  private View newLoginHomeView;

  private View llWechatLoginView;

  private View newLoginIdentityLayoutView;

  private View newLoginBtnView;

  private View newLoginPwsLayoutView;

  @UiThread
  public NewLoginActivity_ViewBinding(NewLoginActivity target) {
    // Uses the window's decor view as the source, so the activity's layout must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewLoginActivity_ViewBinding(final NewLoginActivity target, View source) {
    this.target = target;

    View view;
    // A missing id throws with a message naming the field, so a field is never left silently null.
    target.newLoginPwsTv = Utils.findRequiredViewAsType(source, R.id.newLoginPwsTv, "field 'newLoginPwsTv'", TextView.class);
    target.newLoginPwsLine = Utils.findRequiredView(source, R.id.newLoginPwsLine, "field 'newLoginPwsLine'");
    target.newLoginIdentityTv = Utils.findRequiredViewAsType(source, R.id.newLoginIdentityTv, "field 'newLoginIdentityTv'", TextView.class);
    // A view that is both a field and a click target is found once, cast to the field's type
    // (castView throws on a mismatch) and reused for the listener.
    view = Utils.findRequiredView(source, R.id.newLoginTipTv, "field 'newLoginTipTv' and method 'onViewClicked'");
    target.newLoginTipTv = Utils.castView(view, R.id.newLoginTipTv, "field 'newLoginTipTv'", TextView.class);
    newLoginTipTvView = view;
    // The debouncing listener drops a repeat click that arrives before it re-enables, then passes
    // the view to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pswSendCode, "field 'pswSendCode' and method 'onViewClicked'");
    target.pswSendCode = Utils.castView(view, R.id.pswSendCode, "field 'pswSendCode'", TextView.class);
    pswSendCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.newLoginForgetPsw, "field 'newLoginForgetPsw' and method 'onViewClicked'");
    target.newLoginForgetPsw = Utils.castView(view, R.id.newLoginForgetPsw, "field 'newLoginForgetPsw'", TextView.class);
    newLoginForgetPswView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.newLoginIdentityLine = Utils.findRequiredView(source, R.id.newLoginIdentityLine, "field 'newLoginIdentityLine'");
    target.newLoginPswEt = Utils.findRequiredViewAsType(source, R.id.newLoginPswEt, "field 'newLoginPswEt'", EditText.class);
    target.newLoginPhoneEt = Utils.findRequiredViewAsType(source, R.id.newLoginPhoneEt, "field 'newLoginPhoneEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.newLoginHome, "field 'newLoginHome' and method 'onViewClicked'");
    target.newLoginHome = Utils.castView(view, R.id.newLoginHome, "field 'newLoginHome'", ImageView.class);
    newLoginHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wechat_login, "field 'llWechatLogin' and method 'onViewClicked'");
    target.llWechatLogin = Utils.castView(view, R.id.ll_wechat_login, "field 'llWechatLogin'", LinearLayout.class);
    llWechatLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.newLoginIdentityLayout, "field 'newLoginIdentityLayout' and method 'onViewClicked'");
    target.newLoginIdentityLayout = Utils.castView(view, R.id.newLoginIdentityLayout, "field 'newLoginIdentityLayout'", LinearLayout.class);
    newLoginIdentityLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.forgetRuleSelect = Utils.findRequiredViewAsType(source, R.id.forgetRuleSelect, "field 'forgetRuleSelect'", CheckBox.class);
    target.forgetRule = Utils.findRequiredViewAsType(source, R.id.forgetRule, "field 'forgetRule'", TextView.class);
    // Found only to attach the click listener; no activity field receives it.
    view = Utils.findRequiredView(source, R.id.newLoginBtn, "method 'onViewClicked'");
    newLoginBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.newLoginPwsLayout, "method 'onViewClicked'");
    newLoginPwsLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewLoginActivity target = this.target;
    // A second unbind fails here instead of touching already-cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All fourteen view fields are nulled; the countdown's null check on pswSendCode covers ticks
    // that arrive after this.
    target.newLoginPwsTv = null;
    target.newLoginPwsLine = null;
    target.newLoginIdentityTv = null;
    target.newLoginTipTv = null;
    target.pswSendCode = null;
    target.newLoginForgetPsw = null;
    target.newLoginIdentityLine = null;
    target.newLoginPswEt = null;
    target.newLoginPhoneEt = null;
    target.newLoginHome = null;
    target.llWechatLogin = null;
    target.newLoginIdentityLayout = null;
    target.forgetRuleSelect = null;
    target.forgetRule = null;

    // Removing the listeners before dropping the references stops these views from calling into
    // the released target.
    newLoginTipTvView.setOnClickListener(null);
    newLoginTipTvView = null;
    pswSendCodeView.setOnClickListener(null);
    pswSendCodeView = null;
    newLoginForgetPswView.setOnClickListener(null);
    newLoginForgetPswView = null;
    newLoginHomeView.setOnClickListener(null);
    newLoginHomeView = null;
    llWechatLoginView.setOnClickListener(null);
    llWechatLoginView = null;
    newLoginIdentityLayoutView.setOnClickListener(null);
    newLoginIdentityLayoutView = null;
    newLoginBtnView.setOnClickListener(null);
    newLoginBtnView = null;
    newLoginPwsLayoutView.setOnClickListener(null);
    newLoginPwsLayoutView = null;
  }
}
