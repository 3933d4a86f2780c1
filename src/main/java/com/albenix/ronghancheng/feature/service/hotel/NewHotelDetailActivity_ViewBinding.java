/*
 * Fills the hotel detail activity's view fields by looking each one up by id in the activity's
 * view tree, and clears them again on unbind. The one-argument constructor uses the window's decor
 * view as the lookup root and passes it to the two-argument constructor, which does all the
 * lookups. A Utils.findRequiredViewAsType call fails at once if an id is absent or the view is not
 * of the stated class, so the layout and these fields must change together. unbind nulls the same
 * fields in the same set and may run only once per binding.
 */
package com.albenix.ronghancheng.feature.service.hotel;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.component.widget.NoScrollWebView;
import com.youth.banner.Banner;

public class NewHotelDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; becomes null on unbind, and that null is how a second unbind
   * is detected.
   */
  private NewHotelDetailActivity target;

  public NewHotelDetailActivity_ViewBinding(NewHotelDetailActivity target) {
    // The decor view holds the activity's content only after its layout has been set, so this
    // constructor must run after that or every lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public NewHotelDetailActivity_ViewBinding(NewHotelDetailActivity target, View source) {
    this.target = target;

    // Each lookup casts the found view to the given class; the quoted field name only labels the
    // error raised when the view is missing or of another type.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.recycleRoom = Utils.findRequiredViewAsType(source, R.id.recycle_room, "field 'recycleRoom'", RecyclerView.class);
    // The field is bound as a NoScrollWebView, not a TextView, so the view with this id in the
    // layout must be that widget.
    target.tvNotice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'tvNotice'", NoScrollWebView.class);
    target.tvHotelName = Utils.findRequiredViewAsType(source, R.id.tv_hotel_name, "field 'tvHotelName'", TextView.class);
    target.tvHotelAddress = Utils.findRequiredViewAsType(source, R.id.tv_hotel_address, "field 'tvHotelAddress'", TextView.class);
    target.tvMap = Utils.findRequiredViewAsType(source, R.id.tv_map, "field 'tvMap'", TextView.class);
    target.tvCar = Utils.findRequiredViewAsType(source, R.id.tv_car, "field 'tvCar'", TextView.class);
    target.tvTel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'tvTel'", TextView.class);
    target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
    target.tvStartWeek = Utils.findRequiredViewAsType(source, R.id.tv_start_week, "field 'tvStartWeek'", TextView.class);
    target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
    target.tvEndWeek = Utils.findRequiredViewAsType(source, R.id.tv_end_week, "field 'tvEndWeek'", TextView.class);
    target.tvTotalDay = Utils.findRequiredViewAsType(source, R.id.tv_total_day, "field 'tvTotalDay'", TextView.class);
    target.recycleComment = Utils.findRequiredViewAsType(source, R.id.recycle_comment, "field 'recycleComment'", RecyclerView.class);
    target.llChooseDate = Utils.findRequiredViewAsType(source, R.id.ll_choose_date, "field 'llChooseDate'", LinearLayout.class);
    target.recycleRecommend = Utils.findRequiredViewAsType(source, R.id.recycle_recommend, "field 'recycleRecommend'", RecyclerView.class);
    target.tvToolbar = Utils.findRequiredViewAsType(source, R.id.tv_toolbar, "field 'tvToolbar'", TextView.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
    target.ivCollect = Utils.findRequiredViewAsType(source, R.id.iv_collect, "field 'ivCollect'", ImageView.class);
    // The field name and the id differ here, so renaming the layout id means changing this line,
    // not a line named after the field.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.ll_toolbar, "field 'toolbar'", LinearLayout.class);
    target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", NestedScrollView.class);
    target.tvBannerIndicator = Utils.findRequiredViewAsType(source, R.id.tv_banner_indicator, "field 'tvBannerIndicator'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.llNotice = Utils.findRequiredViewAsType(source, R.id.ll_notice, "field 'llNotice'", LinearLayout.class);
    target.llAddress = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    target.llComment = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'llComment'", LinearLayout.class);
    target.tvTotalComment = Utils.findRequiredViewAsType(source, R.id.tv_total_comment, "field 'tvTotalComment'", TextView.class);
    target.tvMoreComment = Utils.findRequiredViewAsType(source, R.id.tv_more_comment, "field 'tvMoreComment'", TextView.class);
  }

  @Override
  public void unbind() {
    NewHotelDetailActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped first, so even if a later step failed, a repeat call would still be
    // rejected.
    this.target = null;

    // After this the activity holds no view references, so any code that touches these fields
    // after unbind sees null.
    target.banner = null;
    target.recycleRoom = null;
    target.tvNotice = null;
    target.tvHotelName = null;
    target.tvHotelAddress = null;
    target.tvMap = null;
    target.tvCar = null;
    target.tvTel = null;
    target.tvStartDate = null;
    target.tvStartWeek = null;
    target.tvEndDate = null;
    target.tvEndWeek = null;
    target.tvTotalDay = null;
    target.recycleComment = null;
    target.llChooseDate = null;
    target.recycleRecommend = null;
    target.tvToolbar = null;
    target.ivShare = null;
    target.ivCollect = null;
    target.toolbar = null;
    target.scroll = null;
    target.tvBannerIndicator = null;
    target.ivBack = null;
    target.llNotice = null;
    target.llAddress = null;
    target.llComment = null;
    target.tvTotalComment = null;
    target.tvMoreComment = null;
  }
}
