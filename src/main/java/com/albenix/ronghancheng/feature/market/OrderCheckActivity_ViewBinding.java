/*
 * Binds the order-check screen's views to the activity before the activity uses them. The
 * constructor looks up each view by id under a source view, casts it and stores it in a field of
 * the activity. For clickable views it also installs a listener forwarding to onViewClicked and
 * keeps the view in its own field. unbind() must be called once; afterwards the activity's view
 * fields are null and the listeners are gone.
 */
package com.albenix.ronghancheng.feature.market;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albenix.ronghancheng.R;
import com.qmuiteam.qmui.layout.QMUILinearLayout;

/**
 * Puts the order-check views in the activity's fields and routes the seven clickable views to
 * onViewClicked; unbind() clears both. Each lookup is required, so a missing id or a view of
 * another class throws.
 */
public class OrderCheckActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null afterwards marks the binding as released.
   */
  private OrderCheckActivity target;

  /**
   * Each of these seven fields keeps one clicked view so unbind can detach its listener. Two of
   * them belong to views that have no field on the activity.
   */
  private View view7f080310;

  private View view7f080311;

  private View view7f080312;

  private View view7f080313;

  private View view7f080314;

  private View view7f080315;

  private View view7f080316;

  /**
   * Uses the activity's decor view as the search root, covering the whole window. It must run
   * after the content view is set, or the required lookups throw.
   */
  public OrderCheckActivity_ViewBinding(OrderCheckActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Looks views up under source. The quoted strings only name the field or method in the
   * IllegalStateException thrown when a view is missing or has another class.
   */
  public OrderCheckActivity_ViewBinding(final OrderCheckActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.orderCheckAddrName = Utils.findRequiredViewAsType(source, R.id.orderCheckAddrName, "field 'orderCheckAddrName'", TextView.class);
    target.orderCheckAddrText = Utils.findRequiredViewAsType(source, R.id.orderCheckAddrText, "field 'orderCheckAddrText'", TextView.class);
    target.productLayout = Utils.findRequiredViewAsType(source, R.id.productLayout, "field 'productLayout'", LinearLayout.class);
    // For clickable views the lookup and the cast are split. The plain View is kept for the
    // listener, and the cast copy goes into the activity field.
    view = Utils.findRequiredView(source, R.id.orderCheckCreateLayout, "field 'orderCheckCreateLayout' and method 'onViewClicked'");
    target.orderCheckCreateLayout = Utils.castView(view, R.id.orderCheckCreateLayout, "field 'orderCheckCreateLayout'", QMUILinearLayout.class);
    view7f080310 = view;
    // The debouncing listener drops taps that arrive before its re-enable step, posted to the main
    // thread, has run. It passes the tapped view on so onViewClicked can tell views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.orderCheckRemarks = Utils.findRequiredViewAsType(source, R.id.orderCheckRemarks, "field 'orderCheckRemarks'", EditText.class);
    target.orderCheckTotalAmount = Utils.findRequiredViewAsType(source, R.id.orderCheckTotalAmount, "field 'orderCheckTotalAmount'", TextView.class);
    target.orderCheckoutCouponPrice = Utils.findRequiredViewAsType(source, R.id.orderCheckoutCouponPrice, "field 'orderCheckoutCouponPrice'", TextView.class);
    target.orderCheckoutCouponActivityPrice = Utils.findRequiredViewAsType(source, R.id.orderCheckoutCouponActivityPrice, "field 'orderCheckoutCouponActivityPrice'", TextView.class);
    target.orderCheckoutActivityCouponSign = Utils.findRequiredViewAsType(source, R.id.orderCheckoutActivityCouponSign, "field 'orderCheckoutActivityCouponSign'", TextView.class);
    target.orderCheckoutActivityCouponLayout = Utils.findRequiredViewAsType(source, R.id.orderCheckoutActivityCouponLayout, "field 'orderCheckoutActivityCouponLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.orderCheckoutCoupon, "field 'orderCheckoutCoupon' and method 'onViewClicked'");
    target.orderCheckoutCoupon = Utils.castView(view, R.id.orderCheckoutCoupon, "field 'orderCheckoutCoupon'", LinearLayout.class);
    view7f080311 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvChooseAddress = Utils.findRequiredViewAsType(source, R.id.tv_choose_address, "field 'tvChooseAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_post_info, "field 'ivPostInfo' and method 'onViewClicked'");
    target.ivPostInfo = Utils.castView(view, R.id.iv_post_info, "field 'ivPostInfo'", ImageView.class);
    view7f080312 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvShippingAmt = Utils.findRequiredViewAsType(source, R.id.tv_shipping_amt, "field 'tvShippingAmt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_tips, "field 'llTips' and method 'onViewClicked'");
    target.llTips = Utils.castView(view, R.id.ll_tips, "field 'llTips'", LinearLayout.class);
    view7f080313 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.tvAddressOut = Utils.findRequiredViewAsType(source, R.id.tv_address_out, "field 'tvAddressOut'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_get_coupon, "field 'tvGetCoupon' and method 'onViewClicked'");
    target.tvGetCoupon = Utils.castView(view, R.id.tv_get_coupon, "field 'tvGetCoupon'", TextView.class);
    view7f080314 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This view and the next have no field on the activity; they are only found and given the
    // click listener, so a missing id still throws.
    view = Utils.findRequiredView(source, R.id.orderCheckAddrLayout, "method 'onViewClicked'");
    view7f080315 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.orderCheckOriginalAmt, "method 'onViewClicked'");
    view7f080316 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OrderCheckActivity target = this.target;
    // A second call throws rather than clearing already-null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so this binding counts as released.
    this.target = null;

    // Dropping the view references lets the activity's views be freed, and any later use of these
    // fields reads null.
    target.toolbar = null;
    target.orderCheckAddrName = null;
    target.orderCheckAddrText = null;
    target.productLayout = null;
    target.orderCheckCreateLayout = null;
    target.orderCheckRemarks = null;
    target.orderCheckTotalAmount = null;
    target.orderCheckoutCouponPrice = null;
    target.orderCheckoutCouponActivityPrice = null;
    target.orderCheckoutActivityCouponSign = null;
    target.orderCheckoutActivityCouponLayout = null;
    target.orderCheckoutCoupon = null;
    target.tvChooseAddress = null;
    target.ivPostInfo = null;
    target.tvShippingAmt = null;
    target.llTips = null;
    target.tvTips = null;
    target.tvAddressOut = null;
    target.tvGetCoupon = null;

    // Listeners are removed through the kept views, since two of the clicked views have no
    // activity field to reach them by.
    view7f080310.setOnClickListener(null);
    view7f080310 = null;
    view7f080311.setOnClickListener(null);
    view7f080311 = null;
    view7f080312.setOnClickListener(null);
    view7f080312 = null;
    view7f080313.setOnClickListener(null);
    view7f080313 = null;
    view7f080314.setOnClickListener(null);
    view7f080314 = null;
    view7f080315.setOnClickListener(null);
    view7f080315 = null;
    view7f080316.setOnClickListener(null);
    view7f080316 = null;
  }
}
