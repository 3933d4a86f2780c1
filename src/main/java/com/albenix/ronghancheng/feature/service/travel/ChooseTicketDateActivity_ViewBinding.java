/*
 * Binds the activity's toolbar, date grid and commit button by id and type, and clears them on
 * unbind. The one-argument constructor uses the window's decor view as the root, so the content
 * view must be set before binding.
 */
package com.albenix.ronghancheng.feature.service.travel;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albenix.ronghancheng.R;

public class ChooseTicketDateActivity_ViewBinding implements Unbinder {
  private ChooseTicketDateActivity target;

  @UiThread
  public ChooseTicketDateActivity_ViewBinding(ChooseTicketDateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseTicketDateActivity_ViewBinding(ChooseTicketDateActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
    target.tvCommit = Utils.findRequiredViewAsType(source, R.id.tv_commit, "field 'tvCommit'", TextView.class);
  }

  /**
   * Nulls the target first, so a second call throws IllegalStateException; the three view fields
   * are then cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    ChooseTicketDateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.recycle = null;
    target.tvCommit = null;
  }
}
