/*
 * Connects PhoneOrderActivity's fields to the views of its layout, following ButterKnife's
 * Unbinder contract. The constructor looks up every view by id, checks its type, and stores it on
 * the activity. Five of the views (back, contact, pay, subtract and add) also get a debouncing
 * listener that calls the activity's single onViewClicked with the clicked view. Those five are
 * also kept here so unbind can detach the listeners. unbind nulls every bound field and listener
 * and may run only once per binding.
 */
package com.albenix.ronghancheng.feature.service.commodity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.recyclerview.widget.RecyclerView;
import com.zhy.autolayout.AutoLinearLayout;
import com.albenix.ronghancheng.R;

public class PhoneOrderActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the binding as already
   * released.
   */
  private PhoneOrderActivity target;

  /**
   * Each of these view fields holds one clicked view (set in the constructor) only so unbind can
   * remove its listener.
   */
  private View view7f09a48c;

  private View view7f09a7c9;

  private View view7f095f5f;

  private View view7f092c6b;

  private View view7f091fc1;

  public PhoneOrderActivity_ViewBinding(PhoneOrderActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public PhoneOrderActivity_ViewBinding(final PhoneOrderActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has another type, so a
    // layout change that drops or retypes a view fails here at bind time, not later.
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", AutoLinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    view7f09a48c = view;
    // ButterKnife's debouncing listener drops clicks on any debounced view until a posted
    // re-enable has run on the main thread, so two fast taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five clickable views share this handler; onViewClicked tells them apart by the view
        // it receives.
        target.onViewClicked(p0);
      }
    });
    target.ivPhoneCover = Utils.findRequiredViewAsType(source, R.id.iv_phone_cover, "field 'ivPhoneCover'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.textViewContact, "field 'textViewContact' and method 'onViewClicked'");
    target.textViewContact = Utils.castView(view, R.id.textViewContact, "field 'textViewContact'", TextView.class);
    view7f092c6b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tvPay' and method 'onViewClicked'");
    target.tvPay = Utils.castView(view, R.id.tv_pay, "field 'tvPay'", TextView.class);
    view7f091fc1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.couponRecyclerView = Utils.findRequiredViewAsType(source, R.id.coupon_recyclerView, "field 'couponRecyclerView'", RecyclerView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_subtract, "field 'ivSubtract' and method 'onViewClicked'");
    target.ivSubtract = Utils.castView(view, R.id.iv_subtract, "field 'ivSubtract'", ImageView.class);
    view7f09a7c9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'ivAdd' and method 'onViewClicked'");
    target.ivAdd = Utils.castView(view, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    view7f095f5f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPhoneCount = Utils.findRequiredViewAsType(source, R.id.tv_phone_count, "field 'tvPhoneCount'", TextView.class);
    target.tvPhoneTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_phone_total_price, "field 'tvPhoneTotalPrice'", TextView.class);
    target.tvPhoneName = Utils.findRequiredViewAsType(source, R.id.tv_phone_name, "field 'tvPhoneName'", TextView.class);
    target.tvPhonePrice = Utils.findRequiredViewAsType(source, R.id.tv_phone_price, "field 'tvPhonePrice'", TextView.class);
    target.tvPhoneColor = Utils.findRequiredViewAsType(source, R.id.tv_phone_color, "field 'tvPhoneColor'", TextView.class);
    target.tvPhoneInsurance = Utils.findRequiredViewAsType(source, R.id.tv_phone_insurance, "field 'tvPhoneInsurance'", TextView.class);
    target.tvPhoneSuit = Utils.findRequiredViewAsType(source, R.id.tv_phone_suit, "field 'tvPhoneSuit'", TextView.class);
    target.tvPhoneTitle = Utils.findRequiredViewAsType(source, R.id.tv_phone_title, "field 'tvPhoneTitle'", TextView.class);
    target.tvPhoneVersions = Utils.findRequiredViewAsType(source, R.id.tv_phone_versions, "field 'tvPhoneVersions'", TextView.class);
  }

  @Override
  public void unbind() {
    PhoneOrderActivity target = this.target;
    // A second unbind fails fast rather than running on cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views from the activity; any code that reads them after
    // unbind sees null.
    target.rootView = null;
    target.btnBack = null;
    target.ivPhoneCover = null;
    target.textViewContact = null;
    target.tvPay = null;
    target.couponRecyclerView = null;
    target.etName = null;
    target.etPhone = null;
    target.ivSubtract = null;
    target.ivAdd = null;
    target.tvPhoneCount = null;
    target.tvPhoneTotalPrice = null;
    target.tvPhoneName = null;
    target.tvPhonePrice = null;
    target.tvPhoneColor = null;
    target.tvPhoneInsurance = null;
    target.tvPhoneSuit = null;
    target.tvPhoneTitle = null;
    target.tvPhoneVersions = null;

    // Removing each listener drops the view's reference to the anonymous listener, which itself
    // refers to the activity.
    view7f09a48c.setOnClickListener(null);
    view7f09a48c = null;
    view7f09a7c9.setOnClickListener(null);
    view7f09a7c9 = null;
    view7f095f5f.setOnClickListener(null);
    view7f095f5f = null;
    view7f092c6b.setOnClickListener(null);
    view7f092c6b = null;
    view7f091fc1.setOnClickListener(null);
    view7f091fc1 = null;
  }
}
