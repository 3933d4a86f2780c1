/*
 * Binds the views of a HotelDetailActivity into its fields and sends clicks from seven views to
 * its single onViewClicked method, then undoes both in unbind. The constructor looks up each view
 * by id inside a source view, casts it to the field's type, and stores it on the activity. For
 * each clickable view it also keeps its own reference, so unbind can detach the listener later.
 * unbind may run only once: it clears the target first and throws if called again. After that,
 * every bound field on the activity is null.
 */
package com.albenix.ronghancheng.feature.service.hotel;

import android.view.View;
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

public class HotelDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind, which sets it to null; a null value is how a second unbind
   * call is detected.
   */
  private HotelDetailActivity target;

  /**
   * These references exist only so unbind can remove each click listener; for ib_shape this is the
   * only reference, because the activity has no field for it.
   */
  private View btnCollectionView;
  private View btnBackView;
  private View ivGpsView;
  private View evaluationView;
  private View llBeginTimeView;
  private View llLeaveTimeView;
  private View ibShapeView;

  public HotelDetailActivity_ViewBinding(HotelDetailActivity target) {
    // With no source given, lookups search the whole window's decor view, so any id in the
    // activity's layout tree can be found.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Runs every lookup in this order; a missing id or a view of the wrong type stops binding with
   * an error built from the description string.
   */
  public HotelDetailActivity_ViewBinding(final HotelDetailActivity target, View source) {
    this.target = target;

    View view;
    target.hotelImgBanner = Utils.findRequiredViewAsType(source, R.id.hotel_img_banner, "field 'hotelImgBanner'", Banner.class);
    target.beginTime = Utils.findRequiredViewAsType(source, R.id.begin_time, "field 'beginTime'", TextView.class);
    target.stayDuration = Utils.findRequiredViewAsType(source, R.id.stay_duration, "field 'stayDuration'", TextView.class);
    target.leaveTime = Utils.findRequiredViewAsType(source, R.id.leave_time, "field 'leaveTime'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.hotel_room_recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.locationText = Utils.findRequiredViewAsType(source, R.id.location_text, "field 'locationText'", TextView.class);
    target.distanceHint = Utils.findRequiredViewAsType(source, R.id.distance_hint, "field 'distanceHint'", TextView.class);
    // One lookup serves both the field and the listener, so the description names both for the
    // error message.
    view = Utils.findRequiredView(source, R.id.btn_collection, "field 'btnCollection' and method 'onViewClicked'");
    target.btnCollection = Utils.castView(view, R.id.btn_collection, "field 'btnCollection'", ToggleButton.class);
    btnCollectionView = view;
    // ButterKnife's debouncing listener drops a repeat click that arrives before the previous one
    // has been reset, so a fast double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener here calls the same onViewClicked with the tapped view, so the activity
        // must branch on the view's id.
        target.onViewClicked(p0);
      }
    });
    target.hotelNameText = Utils.findRequiredViewAsType(source, R.id.hotel_name_text, "field 'hotelNameText'", TextView.class);
    target.notice = Utils.findRequiredViewAsType(source, R.id.notice, "field 'notice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_gps, "field 'ivGps' and method 'onViewClicked'");
    target.ivGps = Utils.castView(view, R.id.iv_gps, "field 'ivGps'", AutoLinearLayout.class);
    ivGpsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.evaluation, "field 'evaluation' and method 'onViewClicked'");
    target.evaluation = Utils.castView(view, R.id.evaluation, "field 'evaluation'", ImageView.class);
    evaluationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_begin_time, "field 'llBeginTime' and method 'onViewClicked'");
    target.llBeginTime = Utils.castView(view, R.id.ll_begin_time, "field 'llBeginTime'", AutoLinearLayout.class);
    llBeginTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_leave_time, "field 'llLeaveTime' and method 'onViewClicked'");
    target.llLeaveTime = Utils.castView(view, R.id.ll_leave_time, "field 'llLeaveTime'", AutoLinearLayout.class);
    llLeaveTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only a listener is attached for ib_shape; no field receives it, so the view is not cast to
    // any type.
    view = Utils.findRequiredView(source, R.id.ib_shape, "method 'onViewClicked'");
    ibShapeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local so the field can be cleared before the activity's fields are reset.
    HotelDetailActivity target = this.target;
    // Calling unbind a second time ends here, because the first call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hotelImgBanner = null;
    target.beginTime = null;
    target.stayDuration = null;
    target.leaveTime = null;
    target.recyclerView = null;
    target.locationText = null;
    target.distanceHint = null;
    target.btnCollection = null;
    target.hotelNameText = null;
    target.notice = null;
    target.btnBack = null;
    target.ivGps = null;
    target.evaluation = null;
    target.llBeginTime = null;
    target.llLeaveTime = null;

    // Removing each listener breaks the link from these views to the anonymous listeners, which
    // hold the activity.
    btnCollectionView.setOnClickListener(null);
    btnCollectionView = null;
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    ivGpsView.setOnClickListener(null);
    ivGpsView = null;
    evaluationView.setOnClickListener(null);
    evaluationView = null;
    llBeginTimeView.setOnClickListener(null);
    llBeginTimeView = null;
    llLeaveTimeView.setOnClickListener(null);
    llLeaveTimeView = null;
    ibShapeView.setOnClickListener(null);
    ibShapeView = null;
  }
}
