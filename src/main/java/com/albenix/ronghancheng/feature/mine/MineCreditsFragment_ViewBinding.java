/*
 * Fills MineCreditsFragment's credits and signInDays by id from a root view, and nulls them on
 * unbind. A missing id makes binding fail at once.
 */
package com.albenix.ronghancheng.feature.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albenix.ronghancheng.R;

public class MineCreditsFragment_ViewBinding implements Unbinder {
  private MineCreditsFragment target;

  public MineCreditsFragment_ViewBinding(MineCreditsFragment target, View source) {
    this.target = target;

    target.credits = Utils.findRequiredViewAsType(source, R.id.credits, "field 'credits'", TextView.class);
    target.signInDays = Utils.findRequiredViewAsType(source, R.id.sign_in_days, "field 'signInDays'", TextView.class);
  }

  @Override
  public void unbind() {
    MineCreditsFragment target = this.target;
    // target is cleared on the first call, so unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.credits = null;
    target.signInDays = null;
  }
}
