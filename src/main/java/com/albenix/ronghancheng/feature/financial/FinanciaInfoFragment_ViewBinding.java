/*
 * Looks up the fragment's web view and its title and complete text views by id under the given
 * root view, and stores them in the fragment's fields. unbind clears those fields again.
 */
package com.albenix.ronghancheng.feature.financial;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albenix.ronghancheng.R;
import com.tencent.smtt.sdk.WebView;

public class FinanciaInfoFragment_ViewBinding implements Unbinder {
  private FinanciaInfoFragment target;

  @UiThread
  public FinanciaInfoFragment_ViewBinding(FinanciaInfoFragment target, View source) {
    this.target = target;

    target.web = Utils.findRequiredViewAsType(source, R.id.web, "field 'web'", WebView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvComplete = Utils.findRequiredViewAsType(source, R.id.tv_complete, "field 'tvComplete'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FinanciaInfoFragment target = this.target;
    // target is nulled before the fields are cleared, so a second unbind finds null and throws
    // instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.web = null;
    target.tvTitle = null;
    target.tvComplete = null;
  }
}
