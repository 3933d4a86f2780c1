/*
 * Connects CouponDetailActivity's annotated fields and its click handler to views, following
 * ButterKnife's generated-binding contract. The constructor looks up and casts every required
 * view. For the back and claim buttons it also keeps the view and installs a
 * DebouncingOnClickListener that forwards to onViewClicked. unbind reverses all of this, clearing
 * each field and removing both listeners, and it may run only once.
 */
package com.albenix.ronghancheng.feature.mine.coupon;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albenix.ronghancheng.R;

public class CouponDetailActivity_ViewBinding implements Unbinder {
  private CouponDetailActivity target;

  private View btnBackView;
  private View receiveBtnView;

  @UiThread
  public CouponDetailActivity_ViewBinding(CouponDetailActivity target) {
    // The activity form binds against the window's decor view, so each id is searched across the
    // whole window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CouponDetailActivity_ViewBinding(final CouponDetailActivity target, View source) {
    this.target = target;

    View view;
    target.couponImg = Utils.findRequiredViewAsType(source, R.id.coupon_img, "field 'couponImg'", ImageView.class);
    target.couponMoney = Utils.findRequiredViewAsType(source, R.id.coupon_money, "field 'couponMoney'", TextView.class);
    target.activityIntroduction = Utils.findRequiredViewAsType(source, R.id.activity_Introduction, "field 'activityIntroduction'", TextView.class);
    target.activityObject = Utils.findRequiredViewAsType(source, R.id.activity_object, "field 'activityObject'", TextView.class);
    target.activityDate = Utils.findRequiredViewAsType(source, R.id.activity_date, "field 'activityDate'", TextView.class);
    target.receiveRules = Utils.findRequiredViewAsType(source, R.id.receive_rules, "field 'receiveRules'", TextView.class);
    target.useNotice = Utils.findRequiredViewAsType(source, R.id.use_notice, "field 'useNotice'", TextView.class);
    // The view is looked up with findRequiredView first because it is needed both for the field
    // cast and for the click listener.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    // Kept so that unbind can still remove the listener after the target field has been cleared.
    btnBackView = view;
    // DebouncingOnClickListener ignores clicks that arrive before the main thread has finished
    // handling the previous one; doClick then passes the view to onViewClicked, which switches on
    // its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCouponType = Utils.findRequiredViewAsType(source, R.id.tv_coupon_type, "field 'tvCouponType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.receive_btn, "field 'receiveBtn' and method 'onViewClicked'");
    target.receiveBtn = Utils.castView(view, R.id.receive_btn, "field 'receiveBtn'", TextView.class);
    receiveBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponDetailActivity target = this.target;
    // A second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.couponImg = null;
    target.couponMoney = null;
    target.activityIntroduction = null;
    target.activityObject = null;
    target.activityDate = null;
    target.receiveRules = null;
    target.useNotice = null;
    target.btnBack = null;
    target.tvCouponType = null;
    target.receiveBtn = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which reference
    // the activity.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    receiveBtnView.setOnClickListener(null);
    receiveBtnView = null;
  }
}
