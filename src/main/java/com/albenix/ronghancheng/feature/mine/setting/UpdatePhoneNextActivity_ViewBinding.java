/*
 * Connects UpdatePhoneNextActivity to its layout: it looks up the toolbar, both text fields and
 * the send-code button. Clicks on the send-code and commit views are routed to onViewClicked.
 * unbind reverses every assignment so the activity no longer holds the views.
 */
package com.albenix.ronghancheng.feature.mine.setting;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albenix.ronghancheng.R;

public class UpdatePhoneNextActivity_ViewBinding implements Unbinder {
  private UpdatePhoneNextActivity target;

  private View tvNewSendCodeView;

  private View newCommitView;

  public UpdatePhoneNextActivity_ViewBinding(UpdatePhoneNextActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public UpdatePhoneNextActivity_ViewBinding(final UpdatePhoneNextActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.etNewPhone, "field 'etPhone'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.etNewCode, "field 'etCode'", EditText.class);
    // findRequiredView throws when the id is missing from the layout, so a renamed id fails at
    // bind time.
    view = Utils.findRequiredView(source, R.id.tvNewSendCode, "field 'tvSendCode' and method 'onViewClicked'");
    target.tvSendCode = Utils.castView(view, R.id.tvNewSendCode, "field 'tvSendCode'", TextView.class);
    tvNewSendCodeView = view;
    // DebouncingOnClickListener ignores a click that arrives right after another, so a double tap
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The commit view is kept only so its listener can be removed; the activity has no field for
    // it.
    view = Utils.findRequiredView(source, R.id.newCommit, "method 'onViewClicked'");
    newCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UpdatePhoneNextActivity target = this.target;
    // A second call throws, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.etPhone = null;
    target.etCode = null;
    target.tvSendCode = null;

    tvNewSendCodeView.setOnClickListener(null);
    tvNewSendCodeView = null;
    newCommitView.setOnClickListener(null);
    newCommitView = null;
  }
}
