/*
 * Connects NewMarketActivity's view fields to views in its layout, wires three click handlers, and
 * undoes both on unbind. Each field is looked up by id under a root view, and ButterKnife throws
 * if a view is missing or has the wrong type. The one-argument constructor uses the window's decor
 * view as that root. The marketKefu card, marketToolCartLayout and marketBackImg all send clicks
 * to the activity's single onViewClicked and pass it the clicked view. References to these three
 * clickable views are kept so unbind can detach their listeners after it nulls the fields.
 */
package com.albenix.ronghancheng.feature.market;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albenix.ronghancheng.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.youth.banner.Banner;

public class NewMarketActivity_ViewBinding implements Unbinder {
  private NewMarketActivity target;

  /**
   * The three clickable views are held only so unbind can remove their listeners. Two of them have
   * no field on the activity.
   */
  private View viewMarketKefu;

  private View viewMarketToolCartLayout;

  private View viewMarketBackImg;

  @UiThread
  public NewMarketActivity_ViewBinding(NewMarketActivity target) {
    // Uses the window's decor view as the search root, so views anywhere in the activity's window
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewMarketActivity_ViewBinding(final NewMarketActivity target, View source) {
    // Stored first so that unbind can tell whether bindings are still live.
    this.target = target;

    // Reused for each clickable view looked up below.
    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", LinearLayout.class);
    target.newMarketScrollView = Utils.findRequiredViewAsType(source, R.id.newMarketScrollView, "field 'newMarketScrollView'", NestedScrollView.class);
    target.newMarketMenuRv = Utils.findRequiredViewAsType(source, R.id.newMarketMenuRv, "field 'newMarketMenuRv'", RecyclerView.class);
    target.newMarketProductRV = Utils.findRequiredViewAsType(source, R.id.newMarketProductRV, "field 'newMarketProductRV'", RecyclerView.class);
    target.marketHeaderRV = Utils.findRequiredViewAsType(source, R.id.marketHeaderRV, "field 'marketHeaderRV'", RecyclerView.class);
    target.newMarketSearchLayout = Utils.findRequiredViewAsType(source, R.id.newMarketSearchLayout, "field 'newMarketSearchLayout'", QMUILinearLayout.class);
    target.newMarketSearchTitle = Utils.findRequiredViewAsType(source, R.id.newMarketSearchTitle, "field 'newMarketSearchTitle'", QMUILinearLayout.class);
    target.newMarketTarBoolLayout = Utils.findRequiredViewAsType(source, R.id.newMarketTarBoolLayout, "field 'newMarketTarBoolLayout'", QMUILinearLayout.class);
    target.newMarketTabLayout = Utils.findRequiredViewAsType(source, R.id.newMarketTabLayout, "field 'newMarketTabLayout'", QMUILinearLayout.class);
    target.newMarketTarBoolMainLayout = Utils.findRequiredViewAsType(source, R.id.newMarketTarBoolMainLayout, "field 'newMarketTarBoolMainLayout'", HorizontalScrollView.class);
    // The field and the id differ here: marketBanner is bound to R.id.newMarketBanner.
    target.marketBanner = Utils.findRequiredViewAsType(source, R.id.newMarketBanner, "field 'marketBanner'", Banner.class);
    target.hotTabTitle = Utils.findRequiredViewAsType(source, R.id.hotTabTitle, "field 'hotTabTitle'", TextView.class);
    target.hotTabSubTitle = Utils.findRequiredViewAsType(source, R.id.hotTabSubTitle, "field 'hotTabSubTitle'", TextView.class);
    target.marketBaseInfoLayout = Utils.findRequiredViewAsType(source, R.id.marketBaseInfoLayout, "field 'marketBaseInfoLayout'", LinearLayout.class);
    target.mrketCartNum = Utils.findRequiredViewAsType(source, R.id.mrketCartNum, "field 'mrketCartNum'", QMUIRoundButton.class);
    target.tvActivityTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_title, "field 'tvActivityTitle'", TextView.class);
    target.tvActivityContent = Utils.findRequiredViewAsType(source, R.id.tv_activity_content, "field 'tvActivityContent'", TextView.class);
    target.rivActivity1 = Utils.findRequiredViewAsType(source, R.id.riv_activity_1, "field 'rivActivity1'", RoundedImageView.class);
    target.rivActivity2 = Utils.findRequiredViewAsType(source, R.id.riv_activity_2, "field 'rivActivity2'", RoundedImageView.class);
    target.rivActivity3 = Utils.findRequiredViewAsType(source, R.id.riv_activity_3, "field 'rivActivity3'", RoundedImageView.class);
    target.cvActivity = Utils.findRequiredViewAsType(source, R.id.cv_activity, "field 'cvActivity'", CardView.class);
    target.bannerMiddle = Utils.findRequiredViewAsType(source, R.id.banner_middle, "field 'bannerMiddle'", Banner.class);
    target.cvMallRecommend = Utils.findRequiredViewAsType(source, R.id.cv_mall_recommend, "field 'cvMallRecommend'", CardView.class);
    target.tvRecommendTitle = Utils.findRequiredViewAsType(source, R.id.tv_recommend_title, "field 'tvRecommendTitle'", TextView.class);
    target.tvRecommendContent = Utils.findRequiredViewAsType(source, R.id.tv_recommend_content, "field 'tvRecommendContent'", TextView.class);
    target.ivRecommendBig = Utils.findRequiredViewAsType(source, R.id.iv_recommend_big, "field 'ivRecommendBig'", RoundedImageView.class);
    target.recycleRecommend = Utils.findRequiredViewAsType(source, R.id.recycle_recommend, "field 'recycleRecommend'", RecyclerView.class);
    // Lookup and type check are split into two calls because this view serves both as a typed
    // CardView field and as a click source. The description string names both uses for the error
    // text.
    view = Utils.findRequiredView(source, R.id.marketKefu, "field 'marketKefu' and method 'onViewClicked'");
    target.marketKefu = Utils.castView(view, R.id.marketKefu, "field 'marketKefu'", CardView.class);
    viewMarketKefu = view;
    // ButterKnife's DebouncingOnClickListener filters repeated rapid clicks before it calls
    // doClick. The anonymous class captures target, so the view holds the activity until its
    // listener is cleared.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // This view has no activity field and is bound only as a click source.
    view = Utils.findRequiredView(source, R.id.marketToolCartLayout, "method 'onViewClicked'");
    viewMarketToolCartLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Same pattern as the cart layout: a click source only, with the description naming just the
    // method.
    view = Utils.findRequiredView(source, R.id.marketBackImg, "method 'onViewClicked'");
    viewMarketBackImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewMarketActivity target = this.target;
    // A second call throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled so the activity stops holding its views after unbind.
    target.toolbar = null;
    target.newMarketScrollView = null;
    target.newMarketMenuRv = null;
    target.newMarketProductRV = null;
    target.marketHeaderRV = null;
    target.newMarketSearchLayout = null;
    target.newMarketSearchTitle = null;
    target.newMarketTarBoolLayout = null;
    target.newMarketTabLayout = null;
    target.newMarketTarBoolMainLayout = null;
    target.marketBanner = null;
    target.hotTabTitle = null;
    target.hotTabSubTitle = null;
    target.marketBaseInfoLayout = null;
    target.mrketCartNum = null;
    target.tvActivityTitle = null;
    target.tvActivityContent = null;
    target.rivActivity1 = null;
    target.rivActivity2 = null;
    target.rivActivity3 = null;
    target.cvActivity = null;
    target.bannerMiddle = null;
    target.cvMallRecommend = null;
    target.tvRecommendTitle = null;
    target.tvRecommendContent = null;
    target.ivRecommendBig = null;
    target.recycleRecommend = null;
    target.marketKefu = null;

    // Removing each listener drops the reference to the activity held by the anonymous click
    // handlers. These views are only reachable through the fields kept in the constructor.
    viewMarketKefu.setOnClickListener(null);
    viewMarketKefu = null;
    viewMarketToolCartLayout.setOnClickListener(null);
    viewMarketToolCartLayout = null;
    viewMarketBackImg.setOnClickListener(null);
    viewMarketBackImg = null;
  }
}
