/*
 * Binds a MobellFragment to its inflated view. The constructor looks up the required tv_use view,
 * stores it as a TextView in the fragment's tvUse field, and sends its clicks through a debouncing
 * listener to onViewClicked; unbind undoes both.
 */
package com.albenix.ronghancheng.feature.service.goout;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albenix.ronghancheng.R;

public class MobellFragment_ViewBinding implements Unbinder {
  private MobellFragment target;

  private View view7f0905c1;

  public MobellFragment_ViewBinding(final MobellFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_use, "field 'tvUse' and method 'onViewClicked'");
    target.tvUse = Utils.castView(view, R.id.tv_use, "field 'tvUse'", TextView.class);
    view7f0905c1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MobellFragment target = this.target;
    // unbind may run only once: the first call nulls target, so a second call throws here instead
    // of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUse = null;

    view7f0905c1.setOnClickListener(null);
    view7f0905c1 = null;
  }
}
