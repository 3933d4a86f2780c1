/*
 * Binds PripolicyActivity's toolbar field, and unbind() clears it again. A second unbind() throws
 * IllegalStateException.
 */
package com.albenix.ronghancheng.feature.mine;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albenix.ronghancheng.R;

public class PripolicyActivity_ViewBinding implements Unbinder {
  private PripolicyActivity target;

  /**
   * Activity form: it searches under the window's decor view, so the content view must already be
   * set or the toolbar lookup fails.
   */
  public PripolicyActivity_ViewBinding(PripolicyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PripolicyActivity_ViewBinding(PripolicyActivity target, View source) {
    this.target = target;

    // Throws IllegalStateException if source has no toolbar id or the view there isn't a Toolbar.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    PripolicyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
