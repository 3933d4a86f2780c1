/*
 * Connects ForgetPswActivity's view fields and click handler to views found under a given root
 * view, and later undoes that wiring. The constructor looks up each required view by id and casts
 * it into the activity's field. For the five clickable views it also installs a listener that
 * forwards to onViewClicked, and keeps each view here so unbind can detach it. unbind clears the
 * activity's fields and the listeners, and it may run only once.
 */
package com.albenix.ronghancheng.feature.login;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albenix.ronghancheng.R;

public class ForgetPswActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind, and unbind uses it to tell whether the bindings
   * were already cleared.
   */
  private ForgetPswActivity target;

  private View forgetBtnView;

  private View forgetPswSendCodeView;

  private View forgetRuleView;

  private View hasAccountView;

  private View forgetPswLookImgLayoutView;

  /**
   * Uses the window's decor view as the search root, so each id is looked up across the whole
   * activity layout.
   */
  public ForgetPswActivity_ViewBinding(ForgetPswActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ForgetPswActivity_ViewBinding(final ForgetPswActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it is found as a plain View, cast into the activity's field,
    // kept in a field here, and then given its listener.
    View view;
    // A missing view or a wrong type throws at bind time with the quoted description in the
    // message, instead of leaving a null field.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.forgetBtn, "field 'forgetBtn' and method 'onViewClicked'");
    target.forgetBtn = Utils.castView(view, R.id.forgetBtn, "field 'forgetBtn'", CardView.class);
    forgetBtnView = view;
    // DebouncingOnClickListener drops repeated clicks fired in quick succession, so a fast double
    // tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.forgetPswSendCode, "field 'forgetPswSendCode' and method 'onViewClicked'");
    target.forgetPswSendCode = Utils.castView(view, R.id.forgetPswSendCode, "field 'forgetPswSendCode'", TextView.class);
    forgetPswSendCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.psdSige = Utils.findRequiredViewAsType(source, R.id.psdSige, "field 'psdSige'", TextView.class);
    view = Utils.findRequiredView(source, R.id.forgetRule, "field 'forgetRule' and method 'onViewClicked'");
    target.forgetRule = Utils.castView(view, R.id.forgetRule, "field 'forgetRule'", TextView.class);
    forgetRuleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.hasAccount, "field 'hasAccount' and method 'onViewClicked'");
    target.hasAccount = Utils.castView(view, R.id.hasAccount, "field 'hasAccount'", TextView.class);
    hasAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.forgetBtnTv = Utils.findRequiredViewAsType(source, R.id.forgetBtnTv, "field 'forgetBtnTv'", TextView.class);
    target.forgetPswPhoneEt = Utils.findRequiredViewAsType(source, R.id.forgetPswPhoneEt, "field 'forgetPswPhoneEt'", EditText.class);
    target.forgetPswCode = Utils.findRequiredViewAsType(source, R.id.forgetPswCode, "field 'forgetPswCode'", EditText.class);
    target.forgetPswEdt = Utils.findRequiredViewAsType(source, R.id.forgetPswEdt, "field 'forgetPswEdt'", EditText.class);
    target.forgetPswLookImg = Utils.findRequiredViewAsType(source, R.id.forgetPswLookImg, "field 'forgetPswLookImg'", ImageView.class);
    target.forgetRuleSelect = Utils.findRequiredViewAsType(source, R.id.forgetRuleSelect, "field 'forgetRuleSelect'", CheckBox.class);
    // This id has a click handler but no field, so only the view is kept, for unbind to remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.forgetPswLookImgLayout, "method 'onViewClicked'");
    forgetPswLookImgLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ForgetPswActivity target = this.target;
    // A second call to unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these lines forgetPswSendCode is null, which is the case the countdown callbacks test
    // for.
    target.toolbar = null;
    target.forgetBtn = null;
    target.forgetPswSendCode = null;
    target.psdSige = null;
    target.forgetRule = null;
    target.hasAccount = null;
    target.forgetBtnTv = null;
    target.forgetPswPhoneEt = null;
    target.forgetPswCode = null;
    target.forgetPswEdt = null;
    target.forgetPswLookImg = null;
    target.forgetRuleSelect = null;

    // Each listener captures target, so removing the listeners means the views no longer reach the
    // activity through them.
    forgetBtnView.setOnClickListener(null);
    forgetBtnView = null;
    forgetPswSendCodeView.setOnClickListener(null);
    forgetPswSendCodeView = null;
    forgetRuleView.setOnClickListener(null);
    forgetRuleView = null;
    hasAccountView.setOnClickListener(null);
    hasAccountView = null;
    forgetPswLookImgLayoutView.setOnClickListener(null);
    forgetPswLookImgLayoutView = null;
  }
}
