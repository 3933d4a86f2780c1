/*
 * Binds the views of a HotelHistoryDetailActivity into its fields and sends taps on the back and
 * evaluate views to its onViewClicked method. The constructor looks up and casts each view inside
 * a source view and stores it on the activity. It keeps its own references to the two clickable
 * views so unbind can detach their listeners. unbind clears the target first, so a second call
 * throws, and leaves every bound field null.
 */
package com.albenix.ronghancheng.feature.service.hotel;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albenix.ronghancheng.R;

public class HotelHistoryDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is the guard against unbinding twice.
   */
  private HotelHistoryDetailActivity target;

  /**
   * Kept only so unbind can remove the two click listeners.
   */
  private View btnBackView;
  private View evaluateBtnView;

  public HotelHistoryDetailActivity_ViewBinding(HotelHistoryDetailActivity target) {
    // With no source given, lookups use the window's decor view, which covers the whole layout set
    // by the activity.
    this(target, target.getWindow().getDecorView());
  }

  public HotelHistoryDetailActivity_ViewBinding(final HotelHistoryDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view type stops binding with an error that uses the description text
    // naming the field and method.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    btnBackView = view;
    // The debouncing listener ignores a repeat tap that comes before the previous click is reset,
    // so a quick double tap on back finishes the activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both clickable views call the same method, which tells them apart by view id.
        target.onViewClicked(p0);
      }
    });
    // Display-only views are found and cast in one step, with no listener attached.
    target.evaluateState = Utils.findRequiredViewAsType(source, R.id.evaluate_state, "field 'evaluateState'", TextView.class);
    target.step1 = Utils.findRequiredViewAsType(source, R.id.step_1, "field 'step1'", TextView.class);
    target.step2 = Utils.findRequiredViewAsType(source, R.id.step_2, "field 'step2'", TextView.class);
    target.step3 = Utils.findRequiredViewAsType(source, R.id.step_3, "field 'step3'", TextView.class);
    target.step1Time = Utils.findRequiredViewAsType(source, R.id.step_1_time, "field 'step1Time'", TextView.class);
    target.step2Time = Utils.findRequiredViewAsType(source, R.id.step_2_time, "field 'step2Time'", TextView.class);
    target.step3Time = Utils.findRequiredViewAsType(source, R.id.step_3_time, "field 'step3Time'", TextView.class);
    target.payType = Utils.findRequiredViewAsType(source, R.id.pay_type, "field 'payType'", TextView.class);
    target.payAmount = Utils.findRequiredViewAsType(source, R.id.pay_amount, "field 'payAmount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.evaluate_btn, "field 'evaluateBtn' and method 'onViewClicked'");
    target.evaluateBtn = Utils.castView(view, R.id.evaluate_btn, "field 'evaluateBtn'", TextView.class);
    evaluateBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.hotelName = Utils.findRequiredViewAsType(source, R.id.hotel_name, "field 'hotelName'", TextView.class);
    target.stayDuration = Utils.findRequiredViewAsType(source, R.id.stay_duration, "field 'stayDuration'", TextView.class);
    target.roomDescription = Utils.findRequiredViewAsType(source, R.id.room_description, "field 'roomDescription'", TextView.class);
    target.roomCount = Utils.findRequiredViewAsType(source, R.id.room_count, "field 'roomCount'", TextView.class);
    target.untilTime = Utils.findRequiredViewAsType(source, R.id.until_time, "field 'untilTime'", TextView.class);
    target.stayPerson = Utils.findRequiredViewAsType(source, R.id.stay_person, "field 'stayPerson'", TextView.class);
    target.stayPersonPhone = Utils.findRequiredViewAsType(source, R.id.stay_person_phone, "field 'stayPersonPhone'", TextView.class);
  }

  @Override
  public void unbind() {
    // Held in a local so the field can be cleared before the activity's views are reset.
    HotelHistoryDetailActivity target = this.target;
    // A second unbind call fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.evaluateState = null;
    target.step1 = null;
    target.step2 = null;
    target.step3 = null;
    target.step1Time = null;
    target.step2Time = null;
    target.step3Time = null;
    target.payType = null;
    target.payAmount = null;
    target.evaluateBtn = null;
    target.hotelName = null;
    target.stayDuration = null;
    target.roomDescription = null;
    target.roomCount = null;
    target.untilTime = null;
    target.stayPerson = null;
    target.stayPersonPhone = null;

    // Detaching the listeners stops these views from keeping the activity reachable through the
    // anonymous listeners.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    evaluateBtnView.setOnClickListener(null);
    evaluateBtnView = null;
  }
}
