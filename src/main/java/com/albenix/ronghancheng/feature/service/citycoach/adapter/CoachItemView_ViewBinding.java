/*
 * Connects the four TextView fields of CoachItemView and its order button to views found by id
 * under a source view, routes button clicks to onViewClicked, and undoes all of it in unbind. The
 * button is the only view this class keeps a reference to, because unbind has to remove the
 * listener it set.
 */
package com.albenix.ronghancheng.feature.service.citycoach.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albenix.ronghancheng.R;

public class CoachItemView_ViewBinding implements Unbinder {
  private CoachItemView target;

  /**
   * Held only so that unbind can detach the click listener.
   */
  private View orderTicketsBtn;

  @UiThread
  public CoachItemView_ViewBinding(CoachItemView target) {
    this(target, target);
  }

  @UiThread
  public CoachItemView_ViewBinding(final CoachItemView target, View source) {
    this.target = target;

    target.timeTextView = Utils.findRequiredViewAsType(source, R.id.time, "field 'timeTextView'", TextView.class);
    target.destinationTextView = Utils.findRequiredViewAsType(source, R.id.destination, "field 'destinationTextView'", TextView.class);
    target.ticketsTextView = Utils.findRequiredViewAsType(source, R.id.tickets, "field 'ticketsTextView'", TextView.class);
    target.startingPoint = Utils.findRequiredViewAsType(source, R.id.startingPoint, "field 'startingPoint'", TextView.class);
    View view;
    // The button is found by id but not stored on the target; the quoted text names the handler
    // method in any error message.
    view = Utils.findRequiredView(source, R.id.order_tickets_btn, "method 'onViewClicked'");
    orderTicketsBtn = view;
    // DebouncingOnClickListener drops taps that come in rapid succession, so a quick double tap
    // should not start two seat screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CoachItemView target = this.target;
    // Throws on a second call, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.timeTextView = null;
    target.destinationTextView = null;
    target.ticketsTextView = null;
    target.startingPoint = null;

    // Detaching the listener stops later clicks from calling onViewClicked on a view whose fields
    // are now null.
    orderTicketsBtn.setOnClickListener(null);
    orderTicketsBtn = null;
  }
}
