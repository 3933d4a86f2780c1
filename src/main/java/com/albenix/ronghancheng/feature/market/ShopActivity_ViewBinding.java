/*
 * Finds the shop screen's views in a root view and writes them into matching ShopActivity fields,
 * with no click handlers attached. The one-argument constructor takes the activity window's decor
 * view as the root, and the two-argument one performs every lookup in a fixed order. Unbind
 * reverses this by nulling the same fields. A binding can be unbound only once, because the target
 * field also serves as the flag showing whether references are still held.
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

public class ShopActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views. Unbind sets it to null, and a second unbind call detects
   * that.
   */
  private ShopActivity target;

  public ShopActivity_ViewBinding(ShopActivity target) {
    // The decor view covers the whole window, so setContentView must have run before this
    // constructor, or the first required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public ShopActivity_ViewBinding(ShopActivity target, View source) {
    this.target = target;

    // Each required lookup fails with an error quoting the description if the id is missing or the
    // view is of another type. Field names don't always match the ids: viewpager_product fills
    // vpProduct and recycle_today fills recyclerToday, so trace layout changes by id.
    target.vpProduct = Utils.findRequiredViewAsType(source, R.id.viewpager_product, "field 'vpProduct'", ViewPager.class);
    // Bound as a plain View, so any view type with this id is accepted.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    target.marketToolBack = Utils.findRequiredViewAsType(source, R.id.marketToolBack, "field 'marketToolBack'", ImageView.class);
    target.bannerTop = Utils.findRequiredViewAsType(source, R.id.banner_top, "field 'bannerTop'", Banner.class);
    target.recycleMenu = Utils.findRequiredViewAsType(source, R.id.recycle_menu, "field 'recycleMenu'", RecyclerView.class);
    target.bannerMiddle = Utils.findRequiredViewAsType(source, R.id.banner_middle, "field 'bannerMiddle'", Banner.class);
    // The three activity image slots are separate required fields. A layout with fewer of these
    // ids fails to bind.
    target.rivActivity1 = Utils.findRequiredViewAsType(source, R.id.riv_activity_1, "field 'rivActivity1'", RoundedImageView.class);
    target.rivActivity2 = Utils.findRequiredViewAsType(source, R.id.riv_activity_2, "field 'rivActivity2'", RoundedImageView.class);
    target.rivActivity3 = Utils.findRequiredViewAsType(source, R.id.riv_activity_3, "field 'rivActivity3'", RoundedImageView.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.llActivity = Utils.findRequiredViewAsType(source, R.id.ll_activity, "field 'llActivity'", LinearLayout.class);
    // ll_umi is required here but not in ShopFragment_ViewBinding, and iv_back is the same. The
    // activity's layout must contain both ids, while the fragment's layout is not checked for
    // them.
    target.llUmi = Utils.findRequiredViewAsType(source, R.id.ll_umi, "field 'llUmi'", LinearLayout.class);
    target.tvYoumiTitle = Utils.findRequiredViewAsType(source, R.id.tv_youmi_title, "field 'tvYoumiTitle'", TextView.class);
    target.tvYoumiContent = Utils.findRequiredViewAsType(source, R.id.tv_youmi_content, "field 'tvYoumiContent'", TextView.class);
    target.tvRecommendTitle = Utils.findRequiredViewAsType(source, R.id.tv_recommend_title, "field 'tvRecommendTitle'", TextView.class);
    target.tvRecommendContent = Utils.findRequiredViewAsType(source, R.id.tv_recommend_content, "field 'tvRecommendContent'", TextView.class);
    target.recycleTab = Utils.findRequiredViewAsType(source, R.id.recycle_tab, "field 'recycleTab'", RecyclerView.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    target.llCart = Utils.findRequiredViewAsType(source, R.id.ll_cart, "field 'llCart'", LinearLayout.class);
    // The field name is used as it stands. The layout must declare this id with a view that can be
    // cast to QMUIRoundButton.
    target.mrketCartNum = Utils.findRequiredViewAsType(source, R.id.mrketCartNum, "field 'mrketCartNum'", QMUIRoundButton.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.llRecommend = Utils.findRequiredViewAsType(source, R.id.ll_recommend, "field 'llRecommend'", LinearLayout.class);
    target.clBannerMiddle = Utils.findRequiredViewAsType(source, R.id.cl_banner_middle, "field 'clBannerMiddle'", ConstraintLayout.class);
    target.recyclerToday = Utils.findRequiredViewAsType(source, R.id.recycle_today, "field 'recyclerToday'", RecyclerView.class);
    target.recyclerRecommend = Utils.findRequiredViewAsType(source, R.id.recycle_recommend, "field 'recyclerRecommend'", RecyclerView.class);
    target.tvYoumiMore = Utils.findRequiredViewAsType(source, R.id.tv_youmi_more, "field 'tvYoumiMore'", TextView.class);
    target.tvRecommendMore = Utils.findRequiredViewAsType(source, R.id.tv_recommend_more, "field 'tvRecommendMore'", TextView.class);
    target.tvFlashTitle = Utils.findRequiredViewAsType(source, R.id.tv_flash_title, "field 'tvFlashTitle'", TextView.class);
    target.tvFlashMore = Utils.findRequiredViewAsType(source, R.id.tv_flash_more, "field 'tvFlashMore'", TextView.class);
    target.recycleFlash = Utils.findRequiredViewAsType(source, R.id.recycle_flash, "field 'recycleFlash'", RecyclerView.class);
    target.llFlash = Utils.findRequiredViewAsType(source, R.id.ll_flash, "field 'llFlash'", LinearLayout.class);
    // If any lookup above throws, the constructor never returns. Fields assigned before the
    // failure stay set, and there is no unbinder to clear them.
    target.flTime = Utils.findRequiredViewAsType(source, R.id.fl_time, "field 'flTime'", FrameLayout.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  public void unbind() {
    ShopActivity target = this.target;
    // A second unbind fails here because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // There are no listeners to detach, so releasing the binding only means dropping every field
    // the constructor assigned, in the same order.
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
    target.llUmi = null;
    target.tvYoumiTitle = null;
    target.tvYoumiContent = null;
    target.tvRecommendTitle = null;
    target.tvRecommendContent = null;
    target.recycleTab = null;
    target.llSearch = null;
    target.llCart = null;
    target.mrketCartNum = null;
    target.ivBack = null;
    target.llRecommend = null;
    target.clBannerMiddle = null;
    target.recyclerToday = null;
    target.recyclerRecommend = null;
    target.tvYoumiMore = null;
    target.tvRecommendMore = null;
    target.tvFlashTitle = null;
    target.tvFlashMore = null;
    target.recycleFlash = null;
    target.llFlash = null;
    target.flTime = null;
    target.tvTime = null;
  }
}
