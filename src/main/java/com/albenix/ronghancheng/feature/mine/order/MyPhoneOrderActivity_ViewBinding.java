/*
 * Wires a MyPhoneOrderActivity to its layout: the constructor looks up every annotated view by id
 * under a root view, casts it to the field's type and assigns it, and for btn_back, tv_pay,
 * tv_book and tv_cancel_order also installs a click listener that forwards to onViewClicked. Those
 * four views are kept in fields so unbind can detach their listeners after clearing the activity's
 * view fields. unbind may run only once; a second call throws.
 */
package com.albenix.ronghancheng.feature.mine.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albenix.ronghancheng.R;
import com.zhy.autolayout.AutoLinearLayout;

public class MyPhoneOrderActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind, which uses null here to detect a repeated call.
   */
  private MyPhoneOrderActivity target;

  /**
   * Kept only so unbind can remove the click listener it installs; the other three click-view
   * fields serve the same purpose.
   */
  private View btnBackClickView;

  private View tvPayClickView;

  private View tvBookClickView;

  private View tvCancelOrderClickView;

  public MyPhoneOrderActivity_ViewBinding(MyPhoneOrderActivity target) {
    // Uses the window's decor view as the root, so every id is searched for within the whole
    // activity window.
    this(target, target.getWindow().getDecorView());
  }

  public MyPhoneOrderActivity_ViewBinding(final MyPhoneOrderActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, using the description string in its message;
    // castView then checks that the view matches the field's type.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    btnBackClickView = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling are found and type-checked in one step, with no listener
    // attached.
    target.tvPhoneName = Utils.findRequiredViewAsType(source, R.id.tv_phone_name, "field 'tvPhoneName'", TextView.class);
    target.tvPhonePrice = Utils.findRequiredViewAsType(source, R.id.tv_phone_price, "field 'tvPhonePrice'", TextView.class);
    target.ivPhoneCover = Utils.findRequiredViewAsType(source, R.id.iv_phone_cover, "field 'ivPhoneCover'", ImageView.class);
    target.tvPhoneTitle = Utils.findRequiredViewAsType(source, R.id.tv_phone_title, "field 'tvPhoneTitle'", TextView.class);
    target.tvPhoneColor = Utils.findRequiredViewAsType(source, R.id.tv_phone_color, "field 'tvPhoneColor'", TextView.class);
    target.tvPhoneVersions = Utils.findRequiredViewAsType(source, R.id.tv_phone_versions, "field 'tvPhoneVersions'", TextView.class);
    target.tvPhoneSuit = Utils.findRequiredViewAsType(source, R.id.tv_phone_suit, "field 'tvPhoneSuit'", TextView.class);
    target.tvPhoneInsurance = Utils.findRequiredViewAsType(source, R.id.tv_phone_insurance, "field 'tvPhoneInsurance'", TextView.class);
    target.tvPhoneCount = Utils.findRequiredViewAsType(source, R.id.tv_phone_count, "field 'tvPhoneCount'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", TextView.class);
    target.couponRecyclerView = Utils.findRequiredViewAsType(source, R.id.coupon_recyclerView, "field 'couponRecyclerView'", RecyclerView.class);
    target.tvPhoneTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_phone_total_price, "field 'tvPhoneTotalPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tvPay' and method 'onViewClicked'");
    target.tvPay = Utils.castView(view, R.id.tv_pay, "field 'tvPay'", TextView.class);
    tvPayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", AutoLinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_book, "field 'tvBook' and method 'onViewClicked'");
    target.tvBook = Utils.castView(view, R.id.tv_book, "field 'tvBook'", TextView.class);
    tvBookClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel_order, "field 'tvCancelOrder' and method 'onViewClicked'");
    target.tvCancelOrder = Utils.castView(view, R.id.tv_cancel_order, "field 'tvCancelOrder'", TextView.class);
    tvCancelOrderClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.btnGroup = Utils.findRequiredViewAsType(source, R.id.btn_group, "field 'btnGroup'", AutoLinearLayout.class);
  }

  @Override
  public void unbind() {
    MyPhoneOrderActivity target = this.target;
    // Throws on a second call, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are nulled, so a failure part-way still leaves the
    // binding marked as released.
    this.target = null;

    target.btnBack = null;
    target.tvPhoneName = null;
    target.tvPhonePrice = null;
    target.ivPhoneCover = null;
    target.tvPhoneTitle = null;
    target.tvPhoneColor = null;
    target.tvPhoneVersions = null;
    target.tvPhoneSuit = null;
    target.tvPhoneInsurance = null;
    target.tvPhoneCount = null;
    target.etName = null;
    target.etPhone = null;
    target.couponRecyclerView = null;
    target.tvPhoneTotalPrice = null;
    target.tvPay = null;
    target.rootView = null;
    target.tvBook = null;
    target.tvCancelOrder = null;
    target.btnGroup = null;

    // Removing each listener stops the views from calling back into the activity once the binding
    // is released.
    btnBackClickView.setOnClickListener(null);
    btnBackClickView = null;
    tvPayClickView.setOnClickListener(null);
    tvPayClickView = null;
    tvBookClickView.setOnClickListener(null);
    tvBookClickView = null;
    tvCancelOrderClickView.setOnClickListener(null);
    tvCancelOrderClickView = null;
  }
}
