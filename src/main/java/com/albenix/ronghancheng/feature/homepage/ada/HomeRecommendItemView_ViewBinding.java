/*
 * Connects each annotated widget field of HomeRecommendItemView to its child view by id and clears
 * those fields again on unbind; ButterKnife.bind in the item view's init creates this binding. The
 * one-argument constructor uses the target as its own source view, which works because the item
 * view inflates its layout into itself. Each lookup goes through findRequiredViewAsType, which
 * fails with an error naming the field when the id is missing or the view has another type. Layout
 * ids and field types must therefore stay in step with the annotations.
 */
package com.albenix.ronghancheng.feature.homepage.ada;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albenix.ronghancheng.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class HomeRecommendItemView_ViewBinding implements Unbinder {
  /**
   * The bound view; it is null after unbind, which marks the binding as cleared.
   */
  private HomeRecommendItemView target;

  public HomeRecommendItemView_ViewBinding(HomeRecommendItemView target) {
    // The target is a View, so it also serves as the root that is searched for child ids.
    this(target, target);
  }

  public HomeRecommendItemView_ViewBinding(HomeRecommendItemView target, View source) {
    this.target = target;

    // Each lookup searches the source's subtree by id; the quoted text only labels the field in
    // the error raised when a lookup fails.
    target.llTravel = Utils.findRequiredViewAsType(source, R.id.ll_travel, "field 'llTravel'", LinearLayout.class);
    target.llGoods = Utils.findRequiredViewAsType(source, R.id.ll_goods, "field 'llGoods'", LinearLayout.class);
    target.llBus = Utils.findRequiredViewAsType(source, R.id.ll_bus, "field 'llBus'", LinearLayout.class);
    target.llHotel = Utils.findRequiredViewAsType(source, R.id.ll_hotel, "field 'llHotel'", LinearLayout.class);
    target.llRaiders = Utils.findRequiredViewAsType(source, R.id.ll_raiders, "field 'llRaiders'", LinearLayout.class);
    target.ivRaiders = Utils.findRequiredViewAsType(source, R.id.iv_raiders, "field 'ivRaiders'", RoundedImageView.class);
    target.tvRaidersTitle = Utils.findRequiredViewAsType(source, R.id.tv_raiders_title, "field 'tvRaidersTitle'", TextView.class);
    target.tvRaidersContent = Utils.findRequiredViewAsType(source, R.id.tv_raiders_content, "field 'tvRaidersContent'", TextView.class);
    target.ivGoods = Utils.findRequiredViewAsType(source, R.id.iv_goods, "field 'ivGoods'", RoundedImageView.class);
    target.tvGoodsTitle = Utils.findRequiredViewAsType(source, R.id.tv_goods_title, "field 'tvGoodsTitle'", TextView.class);
    target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tvGoodsPrice'", TextView.class);
    target.ivHotel = Utils.findRequiredViewAsType(source, R.id.iv_hotel, "field 'ivHotel'", RoundedImageView.class);
    target.tvHotelTitle = Utils.findRequiredViewAsType(source, R.id.tv_hotel_title, "field 'tvHotelTitle'", TextView.class);
    target.tvHotelContent = Utils.findRequiredViewAsType(source, R.id.tv_hotel_content, "field 'tvHotelContent'", TextView.class);
    target.tvHotelPrice = Utils.findRequiredViewAsType(source, R.id.tv_hotel_price, "field 'tvHotelPrice'", TextView.class);
    target.ivBus = Utils.findRequiredViewAsType(source, R.id.iv_bus, "field 'ivBus'", RoundedImageView.class);
    target.ivTravel = Utils.findRequiredViewAsType(source, R.id.iv_travel, "field 'ivTravel'", RoundedImageView.class);
    target.tvTravelTitle = Utils.findRequiredViewAsType(source, R.id.tv_travel_title, "field 'tvTravelTitle'", TextView.class);
    target.tvTravelContent = Utils.findRequiredViewAsType(source, R.id.tv_travel_content, "field 'tvTravelContent'", TextView.class);
    target.tvHotelOriginPrice = Utils.findRequiredViewAsType(source, R.id.tv_hotel_origin_price, "field 'tvHotelOriginPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeRecommendItemView target = this.target;
    // A second unbind throws rather than doing nothing, so callers must unbind at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later unbind reaches the check above.
    this.target = null;

    // Nulling the fields drops the widget references held by the view; any use of them after this
    // throws NullPointerException.
    target.llTravel = null;
    target.llGoods = null;
    target.llBus = null;
    target.llHotel = null;
    target.llRaiders = null;
    target.ivRaiders = null;
    target.tvRaidersTitle = null;
    target.tvRaidersContent = null;
    target.ivGoods = null;
    target.tvGoodsTitle = null;
    target.tvGoodsPrice = null;
    target.ivHotel = null;
    target.tvHotelTitle = null;
    target.tvHotelContent = null;
    target.tvHotelPrice = null;
    target.ivBus = null;
    target.ivTravel = null;
    target.tvTravelTitle = null;
    target.tvTravelContent = null;
    target.tvHotelOriginPrice = null;
  }
}
