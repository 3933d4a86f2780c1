/*
 * Wires the ticket detail activity's views and click handling to its layout in the ButterKnife
 * style. The constructor looks up each view by resource id under a root view and stores it in the
 * activity's fields. It also attaches debounced click listeners, and every one of them forwards to
 * the activity's single onViewClicked method. unbind reverses this: it nulls the activity's view
 * fields and detaches every listener the constructor attached. The binding keeps its own
 * references to the clickable views only so that unbind can detach them, and it may be unbound
 * only once.
 */
package com.albenix.ronghancheng.feature.service.travel;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albenix.ronghancheng.R;
import com.youth.banner.Banner;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * Implements Unbinder so the owner can keep the returned object and call unbind when the screen is
 * torn down; each instance holds exactly one activity as its target.
 */
public class TravelTicketDeatilActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value marks the bindings as already
   * released, and that is what unbind checks.
   */
  private TravelTicketDeatilActivity target;

  /**
   * References to the nine views that get click listeners, kept only so unbind can remove those
   * listeners; the anonymous listeners capture the activity, so leaving them attached would keep
   * it reachable from the views.
   */
  private View btnCollectionView;
  private View tvAddressView;
  private View btnBackView;
  private View rlNeedGuideView;
  private View rlNeedCarView;
  private View rlNeedCreditsView;
  private View payBtnView;
  private View ibShapeView;
  private View textViewContactView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set; before that, each required lookup would fail.
   */
  public TravelTicketDeatilActivity_ViewBinding(TravelTicketDeatilActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any view can serve as source as long as every listed id is found beneath it; a missing id or a
   * view of the wrong class fails with an exception whose message names the field or method, and
   * fields assigned before the failure stay set.
   */
  public TravelTicketDeatilActivity_ViewBinding(final TravelTicketDeatilActivity target,
      View source) {
    this.target = target;

    // Scratch variable reused for each clickable view: the view is found once, cast into the
    // activity field where one exists, saved for unbind and given a listener.
    View view;
    target.scenicImgBanner = Utils.findRequiredViewAsType(source, R.id.scenic_img_banner, "field 'scenicImgBanner'", Banner.class);
    target.scenicName = Utils.findRequiredViewAsType(source, R.id.scenic_name, "field 'scenicName'", TextView.class);
    target.ticketPrice = Utils.findRequiredViewAsType(source, R.id.ticket_price, "field 'ticketPrice'", TextView.class);
    target.ticketDateGridview = Utils.findRequiredViewAsType(source, R.id.ticket_date_gridview, "field 'ticketDateGridview'", GridView.class);
    target.travelPeopleAmount = Utils.findRequiredViewAsType(source, R.id.travel_people_amount, "field 'travelPeopleAmount'", EditText.class);
    target.payType = Utils.findRequiredViewAsType(source, R.id.pay_type, "field 'payType'", TextView.class);
    target.travelCoupon = Utils.findRequiredViewAsType(source, R.id.travel_coupon, "field 'travelCoupon'", TextView.class);
    target.payAmount = Utils.findRequiredViewAsType(source, R.id.pay_amount, "field 'payAmount'", TextView.class);
    target.whetherNeedGuide = Utils.findRequiredViewAsType(source, R.id.whether_need_guide, "field 'whetherNeedGuide'", ImageView.class);
    target.whetherNeedCar = Utils.findRequiredViewAsType(source, R.id.whether_need_car, "field 'whetherNeedCar'", ImageView.class);
    target.whetherUseCredits = Utils.findRequiredViewAsType(source, R.id.whether_use_credits, "field 'whetherUseCredits'", ImageView.class);
    // Clickable views are looked up untyped first so the same View object can be both stored and
    // given the listener; the cast step checks the declared type separately.
    view = Utils.findRequiredView(source, R.id.btn_collection, "field 'btnCollection' and method 'onViewClicked'");
    target.btnCollection = Utils.castView(view, R.id.btn_collection, "field 'btnCollection'", ToggleButton.class);
    btnCollectionView = view;
    // DebouncingOnClickListener drops further clicks until the main thread re-enables it, so a
    // quick double tap reaches onViewClicked once; every clickable view here forwards to that same
    // method, which has to tell them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.guidePrice = Utils.findRequiredViewAsType(source, R.id.guide_price, "field 'guidePrice'", TextView.class);
    target.carPrice = Utils.findRequiredViewAsType(source, R.id.car_price, "field 'carPrice'", TextView.class);
    target.userCredits = Utils.findRequiredViewAsType(source, R.id.user_credits, "field 'userCredits'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_address, "field 'tvAddress' and method 'onViewClicked'");
    target.tvAddress = Utils.castView(view, R.id.tv_address, "field 'tvAddress'", TextView.class);
    tvAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvOpeningTime = Utils.findRequiredViewAsType(source, R.id.tv_opening_time, "field 'tvOpeningTime'", TextView.class);
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etIdcard = Utils.findRequiredViewAsType(source, R.id.et_idcard, "field 'etIdcard'", EditText.class);
    view = Utils.findRequiredView(source, R.id.rl_need_guide, "field 'rlNeedGuide' and method 'onViewClicked'");
    target.rlNeedGuide = Utils.castView(view, R.id.rl_need_guide, "field 'rlNeedGuide'", AutoRelativeLayout.class);
    rlNeedGuideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_need_car, "field 'rlNeedCar' and method 'onViewClicked'");
    target.rlNeedCar = Utils.castView(view, R.id.rl_need_car, "field 'rlNeedCar'", AutoRelativeLayout.class);
    rlNeedCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_need_credits, "field 'rlNeedCredits' and method 'onViewClicked'");
    target.rlNeedCredits = Utils.castView(view, R.id.rl_need_credits, "field 'rlNeedCredits'", AutoRelativeLayout.class);
    rlNeedCreditsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_btn, "field 'payBtn' and method 'onViewClicked'");
    target.payBtn = Utils.castView(view, R.id.pay_btn, "field 'payBtn'", TextView.class);
    payBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvProportion = Utils.findRequiredViewAsType(source, R.id.tv_proportion, "field 'tvProportion'", TextView.class);
    target.couponRecyclerView = Utils.findRequiredViewAsType(source, R.id.coupon_recyclerView, "field 'couponRecyclerView'", RecyclerView.class);
    // This view and lineCoupon are bound as plain View, so no type check applies and any widget
    // with these ids is accepted.
    target.integralLine = Utils.findRequiredView(source, R.id.integral_line, "field 'integralLine'");
    target.llIntegral = Utils.findRequiredViewAsType(source, R.id.ll_integral, "field 'llIntegral'", AutoLinearLayout.class);
    target.lineCoupon = Utils.findRequiredView(source, R.id.line_coupon, "field 'lineCoupon'");
    target.llCoupon = Utils.findRequiredViewAsType(source, R.id.ll_coupon, "field 'llCoupon'", AutoLinearLayout.class);
    // This view and textViewContact get only a click handler and no activity field, so the
    // binding's own reference is the only one kept for them.
    view = Utils.findRequiredView(source, R.id.ib_shape, "method 'onViewClicked'");
    ibShapeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textViewContact, "method 'onViewClicked'");
    textViewContactView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads the target into a local and clears the field first, so a second unbind call hits the
    // null check and throws instead of running twice.
    TravelTicketDeatilActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields lets the activity drop its hold on the view tree; code in the
    // activity that touches these fields after unbind sees null.
    target.scenicImgBanner = null;
    target.scenicName = null;
    target.ticketPrice = null;
    target.ticketDateGridview = null;
    target.travelPeopleAmount = null;
    target.payType = null;
    target.travelCoupon = null;
    target.payAmount = null;
    target.whetherNeedGuide = null;
    target.whetherNeedCar = null;
    target.whetherUseCredits = null;
    target.btnCollection = null;
    target.guidePrice = null;
    target.carPrice = null;
    target.userCredits = null;
    target.tvAddress = null;
    target.tvOpeningTime = null;
    target.tvMore = null;
    target.btnBack = null;
    target.etName = null;
    target.etIdcard = null;
    target.rlNeedGuide = null;
    target.rlNeedCar = null;
    target.rlNeedCredits = null;
    target.payBtn = null;
    target.tvProportion = null;
    target.couponRecyclerView = null;
    target.integralLine = null;
    target.llIntegral = null;
    target.lineCoupon = null;
    target.llCoupon = null;

    // Each listener is removed before its reference is dropped, because the anonymous listener
    // holds the activity as its target.
    btnCollectionView.setOnClickListener(null);
    btnCollectionView = null;
    tvAddressView.setOnClickListener(null);
    tvAddressView = null;
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    rlNeedGuideView.setOnClickListener(null);
    rlNeedGuideView = null;
    rlNeedCarView.setOnClickListener(null);
    rlNeedCarView = null;
    rlNeedCreditsView.setOnClickListener(null);
    rlNeedCreditsView = null;
    payBtnView.setOnClickListener(null);
    payBtnView = null;
    ibShapeView.setOnClickListener(null);
    ibShapeView = null;
    textViewContactView.setOnClickListener(null);
    textViewContactView = null;
  }
}
