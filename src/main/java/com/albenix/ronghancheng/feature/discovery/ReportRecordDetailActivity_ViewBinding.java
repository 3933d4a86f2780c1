/*
 * Connects ReportRecordDetailActivity's view fields and back-button click to views found in a
 * source view, and undoes that in unbind. The one-argument constructor uses the window's decor
 * view as the source. Each findRequiredViewAsType lookup fails at once if the id is absent or the
 * view has another type. unbind may run only once, because it clears target and a second call hits
 * the guard.
 */
package com.albenix.ronghancheng.feature.discovery;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albenix.ronghancheng.R;
import com.zhy.autolayout.AutoLinearLayout;

public class ReportRecordDetailActivity_ViewBinding implements Unbinder {
  private ReportRecordDetailActivity target;

  /**
   * Kept so that unbind can detach the click listener it installed.
   */
  private View btnBackView;

  public ReportRecordDetailActivity_ViewBinding(ReportRecordDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReportRecordDetailActivity_ViewBinding(final ReportRecordDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.dateText = Utils.findRequiredViewAsType(source, R.id.date_text, "field 'dateText'", TextView.class);
    target.descriptionText = Utils.findRequiredViewAsType(source, R.id.description_text, "field 'descriptionText'", TextView.class);
    target.pictureLayout = Utils.findRequiredViewAsType(source, R.id.picture_layout, "field 'pictureLayout'", AutoLinearLayout.class);
    target.typeText = Utils.findRequiredViewAsType(source, R.id.type_text, "field 'typeText'", TextView.class);
    target.locationText = Utils.findRequiredViewAsType(source, R.id.location_text, "field 'locationText'", TextView.class);
    target.addressText = Utils.findRequiredViewAsType(source, R.id.address_text, "field 'addressText'", TextView.class);
    target.phoneText = Utils.findRequiredViewAsType(source, R.id.phone_text, "field 'phoneText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewClicked'");
    btnBackView = view;
    // The debouncing listener forwards a click to onViewClicked but drops repeated taps that
    // arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ReportRecordDetailActivity target = this.target;
    // A repeat call finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dateText = null;
    target.descriptionText = null;
    target.pictureLayout = null;
    target.typeText = null;
    target.locationText = null;
    target.addressText = null;
    target.phoneText = null;

    // Removing the listener drops the anonymous class's captured reference to the activity.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
  }
}
