/*
 * ButterKnife binding for MineCouponItemView. It looks up the four display views in the source
 * view and wires the ll_item_view click to onViewClicked. unbind reverses this by clearing the
 * fields and detaching the listener.
 */
package com.albenix.ronghancheng.feature.mine.coupon.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albenix.ronghancheng.R;

public class MineCouponItemView_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which is how a second unbind is detected.
   */
  private MineCouponItemView target;

  /**
   * Holds on to the clicked view so that unbind can remove the listener it was given.
   */
  private View view7f090221;

  public MineCouponItemView_ViewBinding(MineCouponItemView target) {
    // The item view is itself the root, so lookups search its own children.
    this(target, target);
  }

  public MineCouponItemView_ViewBinding(final MineCouponItemView target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has the wrong
    // type. The quoted text names the field in that error.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.couponMoney = Utils.findRequiredViewAsType(source, R.id.coupon_money, "field 'couponMoney'", TextView.class);
    target.couponDescription = Utils.findRequiredViewAsType(source, R.id.coupon_description, "field 'couponDescription'", TextView.class);
    target.couponDurations = Utils.findRequiredViewAsType(source, R.id.coupon_durations, "field 'couponDurations'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_item_view, "method 'onViewClicked'");
    view7f090221 = view;
    // DebouncingOnClickListener ignores taps that follow too quickly on a previous one, so a
    // double tap opens the detail screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MineCouponItemView target = this.target;
    // Calling unbind twice throws IllegalStateException instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.couponMoney = null;
    target.couponDescription = null;
    target.couponDurations = null;

    // Removing the listener drops the anonymous class's reference to the target, so the view no
    // longer keeps the item alive.
    view7f090221.setOnClickListener(null);
    view7f090221 = null;
  }
}
