/*
 * Fills ShopFragment's view fields from a root view supplied by the caller, and clears them again
 * in unbind. Unlike the two activity bindings, it has no constructor that looks up a decor view,
 * so the caller must pass a root that already contains every required id. The ids match those in
 * ShopActivity_ViewBinding except ll_umi and iv_back, which are not bound here. Unbind can run
 * only once, because the target field also serves as the flag.
 */
package com.albenix.ronghancheng.feature.market;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albenix.ronghancheng.R;
import com.google.android.material.appbar.AppBarLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.youth.banner.Banner;

public class ShopFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the views. Unbind sets it to null to mark the binding as released.
   */
  private ShopFragment target;

  /**
   * This is the only constructor. The source must be the root of an inflated hierarchy, because
   * every lookup below searches beneath it.
   */
  public ShopFragment_ViewBinding(ShopFragment target, View source) {
    this.target = target;

    // A missing id or a wrong view type raises an error quoting the description text. Fields bound
    // before the failing line stay assigned.
    target.vpProduct = Utils.findRequiredViewAsType(source, R.id.viewpager_product, "field 'vpProduct'", ViewPager.class);
    // Bound as a plain View, so its type is not checked.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    target.marketToolBack = Utils.findRequiredViewAsType(source, R.id.marketToolBack, "field 'marketToolBack'", ImageView.class);
    target.bannerTop = Utils.findRequiredViewAsType(source, R.id.banner_top, "field 'bannerTop'", Banner.class);
    target.recycleMenu = Utils.findRequiredViewAsType(source, R.id.recycle_menu, "field 'recycleMenu'", RecyclerView.class);
    target.bannerMiddle = Utils.findRequiredViewAsType(source, R.id.banner_middle, "field 'bannerMiddle'", Banner.class);
    target.rivActivity1 = Utils.findRequiredViewAsType(source, R.id.riv_activity_1, "field 'rivActivity1'", RoundedImageView.class);
    target.rivActivity2 = Utils.findRequiredViewAsType(source, R.id.riv_activity_2, "field 'rivActivity2'", RoundedImageView.class);
    // Three separate required image slots. The layout must contain all three ids.
    target.rivActivity3 = Utils.findRequiredViewAsType(source, R.id.riv_activity_3, "field 'rivActivity3'", RoundedImageView.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.llActivity = Utils.findRequiredViewAsType(source, R.id.ll_activity, "field 'llActivity'", LinearLayout.class);
    target.tvYoumiTitle = Utils.findRequiredViewAsType(source, R.id.tv_youmi_title, "field 'tvYoumiTitle'", TextView.class);
    target.tvYoumiContent = Utils.findRequiredViewAsType(source, R.id.tv_youmi_content, "field 'tvYoumiContent'", TextView.class);
    target.tvRecommendTitle = Utils.findRequiredViewAsType(source, R.id.tv_recommend_title, "field 'tvRecommendTitle'", TextView.class);
    target.tvRecommendContent = Utils.findRequiredViewAsType(source, R.id.tv_recommend_content, "field 'tvRecommendContent'", TextView.class);
    target.recycleTab = Utils.findRequiredViewAsType(source, R.id.recycle_tab, "field 'recycleTab'", RecyclerView.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    target.llCart = Utils.findRequiredViewAsType(source, R.id.ll_cart, "field 'llCart'", LinearLayout.class);
    // The field name is used as it stands. The layout's view must be castable to QMUIRoundButton.
    target.mrketCartNum = Utils.findRequiredViewAsType(source, R.id.mrketCartNum, "field 'mrketCartNum'", QMUIRoundButton.class);
    target.llRecommend = Utils.findRequiredViewAsType(source, R.id.ll_recommend, "field 'llRecommend'", LinearLayout.class);
    target.clBannerMiddle = Utils.findRequiredViewAsType(source, R.id.cl_banner_middle, "field 'clBannerMiddle'", ConstraintLayout.class);
    target.recyclerToday = Utils.findRequiredViewAsType(source, R.id.recycle_today, "field 'recyclerToday'", RecyclerView.class);
    target.recyclerRecommend = Utils.findRequiredViewAsType(source, R.id.recycle_recommend, "field 'recyclerRecommend'", RecyclerView.class);
    // These two lookups run in the opposite order from the activity binding. Neither depends on
    // the other, so the order has no effect.
    target.tvRecommendMore = Utils.findRequiredViewAsType(source, R.id.tv_recommend_more, "field 'tvRecommendMore'", TextView.class);
    target.tvYoumiMore = Utils.findRequiredViewAsType(source, R.id.tv_youmi_more, "field 'tvYoumiMore'", TextView.class);
    target.tvFlashTitle = Utils.findRequiredViewAsType(source, R.id.tv_flash_title, "field 'tvFlashTitle'", TextView.class);
    target.tvFlashMore = Utils.findRequiredViewAsType(source, R.id.tv_flash_more, "field 'tvFlashMore'", TextView.class);
    target.recycleFlash = Utils.findRequiredViewAsType(source, R.id.recycle_flash, "field 'recycleFlash'", RecyclerView.class);
    target.llFlash = Utils.findRequiredViewAsType(source, R.id.ll_flash, "field 'llFlash'", LinearLayout.class);
    target.flTime = Utils.findRequiredViewAsType(source, R.id.fl_time, "field 'flTime'", FrameLayout.class);
    // There is no click wiring, so unbind has only fields to clear.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  public void unbind() {
    ShopFragment target = this.target;
    // A second unbind fails here, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the fragment holds no reference into the view hierarchy it was bound to.
    target.vpProduct = null;
    target.view = null;
    target.llTitle = null;
    target.marketToolBack = null;
    target.bannerTop = null;
    target.recycleMenu = null;
    target.bannerMiddle = null;
    target.rivActivity1 = null;
    target.rivActivity2 = null;
    target.rivActivity3 = null;
    target.appbar = null;
    target.llActivity = null;
    target.tvYoumiTitle = null;
    target.tvYoumiContent = null;
    target.tvRecommendTitle = null;
    target.tvRecommendContent = null;
    target.recycleTab = null;
    target.llSearch = null;
    target.llCart = null;
    target.mrketCartNum = null;
    target.llRecommend = null;
    target.clBannerMiddle = null;
    target.recyclerToday = null;
    target.recyclerRecommend = null;
    target.tvRecommendMore = null;
    target.tvYoumiMore = null;
    target.tvFlashTitle = null;
    target.tvFlashMore = null;
    target.recycleFlash = null;
    target.llFlash = null;
    target.flTime = null;
    target.tvTime = null;
  }
}
