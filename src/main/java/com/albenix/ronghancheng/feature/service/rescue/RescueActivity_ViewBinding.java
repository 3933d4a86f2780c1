/*
 * Connects RescueActivity's rescue and back buttons to their views and sends clicks on both to
 * onViewClicked, which switches on the view id. The clicked views are kept so that unbind can
 * detach their listeners after it clears the activity's fields. A second unbind throws.
 */
package com.albenix.ronghancheng.feature.service.rescue;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albenix.ronghancheng.R;

public class RescueActivity_ViewBinding implements Unbinder {
  private RescueActivity target;

  private View rescueBtnView;
  private View btnBackView;

  public RescueActivity_ViewBinding(RescueActivity target) {
    // Searches from the decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public RescueActivity_ViewBinding(final RescueActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rescue_btn, "field 'rescueBtn' and method 'onViewClicked'");
    target.rescueBtn = Utils.castView(view, R.id.rescue_btn, "field 'rescueBtn'", TextView.class);
    rescueBtnView = view;
    // The debounced listener drops rapid repeat taps. Together with the button being disabled in
    // onViewClicked, this limits duplicate rescue requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RescueActivity target = this.target;
    // Fails on a second unbind, before it would touch views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rescueBtn = null;
    target.btnBack = null;

    // Removing the listener releases its reference to the activity.
    rescueBtnView.setOnClickListener(null);
    rescueBtnView = null;
    btnBackView.setOnClickListener(null);
    btnBackView = null;
  }
}
