/*
 * Assigns ReportRecordItemView's date, type and location text views by id, and clears them in
 * unbind. The one-argument constructor uses the item view itself as the source, which matches the
 * row inflating its layout into itself. A lookup fails if an id is missing or its view has another
 * type.
 */
package com.albenix.ronghancheng.feature.discovery.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albenix.ronghancheng.R;

public class ReportRecordItemView_ViewBinding implements Unbinder {
  private ReportRecordItemView target;

  public ReportRecordItemView_ViewBinding(ReportRecordItemView target) {
    // The view is both the object receiving the fields and the tree they are searched in.
    this(target, target);
  }

  public ReportRecordItemView_ViewBinding(ReportRecordItemView target, View source) {
    this.target = target;

    target.reportDate = Utils.findRequiredViewAsType(source, R.id.report_date, "field 'reportDate'", TextView.class);
    target.reportType = Utils.findRequiredViewAsType(source, R.id.report_type, "field 'reportType'", TextView.class);
    target.reportLocation = Utils.findRequiredViewAsType(source, R.id.report_location, "field 'reportLocation'", TextView.class);
  }

  @Override
  public void unbind() {
    ReportRecordItemView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeat unbind hit the guard above and throw.
    this.target = null;

    target.reportDate = null;
    target.reportType = null;
    target.reportLocation = null;
  }
}
