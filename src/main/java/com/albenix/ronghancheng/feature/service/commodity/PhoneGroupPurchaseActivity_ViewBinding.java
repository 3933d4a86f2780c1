/*
 * Connects PhoneGroupPurchaseActivity's annotated fields and click handler to its layout. The
 * constructor looks up each view by id and assigns it to the activity's field. It hooks the back
 * and submit views to onViewClicked through a debouncing listener. It keeps its own references to
 * those two clickable views so unbind can detach their listeners and null every field, and a
 * second unbind throws.
 */
package com.albenix.ronghancheng.feature.service.commodity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albenix.ronghancheng.R;

public class PhoneGroupPurchaseActivity_ViewBinding implements Unbinder {
  private PhoneGroupPurchaseActivity target;

  private View btnBackView;
  private View tvFeedbackView;

  public PhoneGroupPurchaseActivity_ViewBinding(PhoneGroupPurchaseActivity target) {
    // With no explicit root, the window's decor view is searched, so the activity's content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public PhoneGroupPurchaseActivity_ViewBinding(final PhoneGroupPurchaseActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string only appears in the error raised when the id is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    btnBackView = view;
    // Debouncing drops rapid repeat taps before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_feedback, "field 'tvFeedback' and method 'onViewClicked'");
    target.tvFeedback = Utils.castView(view, R.id.tv_feedback, "field 'tvFeedback'", TextView.class);
    tvFeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PhoneGroupPurchaseActivity target = this.target;
    // Because target is cleared first, a repeated unbind fails here instead of touching
    // already-cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.etPhone = null;
    target.etContent = null;
    target.tvFeedback = null;

    btnBackView.setOnClickListener(null);
    btnBackView = null;
    tvFeedbackView.setOnClickListener(null);
    tvFeedbackView = null;
  }
}
