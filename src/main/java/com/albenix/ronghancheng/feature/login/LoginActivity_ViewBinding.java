/*
 * Looks up every view LoginActivity needs from a root view, assigns each to the activity's
 * matching field, and routes clicks on five of them to onViewClicked. Those five views are also
 * kept in fields of this object so that unbind can detach their listeners after clearing every
 * activity field. unbind can run only once.
 */
package com.albenix.ronghancheng.feature.login;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albenix.ronghancheng.R;
import com.zhy.autolayout.AutoLinearLayout;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; a null value marks the bindings as already cleared.
   */
  private LoginActivity target;

  /**
   * References to the clickable views, kept only so that unbind can remove their listeners.
   */
  private View view7f08085a;

  private View view7f0801d6;

  private View view7f0803b4;

  private View view7f080830;

  private View view7f08058d;

  /**
   * Uses the window's decor view as the search root, so any view in the activity's content can be
   * found.
   */
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the quoted field if the id is missing or the
    // view has the wrong type. A layout lacking any of these ids therefore fails here, instead of
    // later leaving onViewClicked with null fields.
    target.phoneEditText = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phoneEditText'", EditText.class);
    target.verificationCodeEditText = Utils.findRequiredViewAsType(source, R.id.verification_code, "field 'verificationCodeEditText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.verification_code_btn, "field 'verificationCodeBtn' and method 'onViewClicked'");
    target.verificationCodeBtn = Utils.castView(view, R.id.verification_code_btn, "field 'verificationCodeBtn'", TextView.class);
    view7f08085a = view;
    // Clicks pass through ButterKnife's debouncing listener before reaching onViewClicked, which
    // tells the five views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.verificationCodeLayout = Utils.findRequiredViewAsType(source, R.id.verification_code_layout, "field 'verificationCodeLayout'", AutoLinearLayout.class);
    // The divider lines are bound as plain View because the activity only changes their
    // visibility.
    target.verificationCodeLine = Utils.findRequiredView(source, R.id.verification_code_line, "field 'verificationCodeLine'");
    target.confirmPassword = Utils.findRequiredViewAsType(source, R.id.confirm_password, "field 'confirmPassword'", EditText.class);
    target.confirmPasswordLayout = Utils.findRequiredViewAsType(source, R.id.confirm_password_layout, "field 'confirmPasswordLayout'", AutoLinearLayout.class);
    target.confirmPasswordLine = Utils.findRequiredView(source, R.id.confirm_password_line, "field 'confirmPasswordLine'");
    target.passwordEditText = Utils.findRequiredViewAsType(source, R.id.password, "field 'passwordEditText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.forget_password, "field 'forgetPassword' and method 'onViewClicked'");
    target.forgetPassword = Utils.castView(view, R.id.forget_password, "field 'forgetPassword'", TextView.class);
    view7f0801d6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.register, "field 'register' and method 'onViewClicked'");
    target.register = Utils.castView(view, R.id.register, "field 'register'", TextView.class);
    view7f08058d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_btn, "field 'confrimBtn' and method 'onViewClicked'");
    target.confrimBtn = Utils.castView(view, R.id.login_btn, "field 'confrimBtn'", TextView.class);
    view7f0803b4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // passwordLayout and cbUseProtocol get no listener; onViewClicked only reads the checkbox
    // state.
    target.passwordLayout = Utils.findRequiredViewAsType(source, R.id.password_layout, "field 'passwordLayout'", AutoLinearLayout.class);
    target.cbUseProtocol = Utils.findRequiredViewAsType(source, R.id.cb_use_protocol, "field 'cbUseProtocol'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_use_protocol, "field 'tvUseProtocol' and method 'onViewClicked'");
    target.tvUseProtocol = Utils.castView(view, R.id.tv_use_protocol, "field 'tvUseProtocol'", TextView.class);
    view7f080830 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llUserProtocol = Utils.findRequiredViewAsType(source, R.id.ll_user_protocol, "field 'llUserProtocol'", AutoLinearLayout.class);
  }

  /**
   * A second call throws because target is nulled before anything else. Afterwards the activity's
   * view fields are null, which the timer's null checks in LoginActivity guard against.
   */
  @Override
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phoneEditText = null;
    target.verificationCodeEditText = null;
    target.verificationCodeBtn = null;
    target.verificationCodeLayout = null;
    target.verificationCodeLine = null;
    target.confirmPassword = null;
    target.confirmPasswordLayout = null;
    target.confirmPasswordLine = null;
    target.passwordEditText = null;
    target.forgetPassword = null;
    target.register = null;
    target.confrimBtn = null;
    target.passwordLayout = null;
    target.cbUseProtocol = null;
    target.tvUseProtocol = null;
    target.llUserProtocol = null;

    // Clearing each listener before dropping the view reference means the views no longer hold
    // listeners that capture the activity.
    view7f08085a.setOnClickListener(null);
    view7f08085a = null;
    view7f0801d6.setOnClickListener(null);
    view7f0801d6 = null;
    view7f08058d.setOnClickListener(null);
    view7f08058d = null;
    view7f0803b4.setOnClickListener(null);
    view7f0803b4 = null;
    view7f080830.setOnClickListener(null);
    view7f080830 = null;
  }
}
