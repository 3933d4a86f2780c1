/*
 * Connects the views of the discovery screen's layout to the matching fields of a
 * NewDiscoveryFragment, and later disconnects them. The constructor resolves each id under source
 * with Utils.findRequiredViewAsType and writes the result straight into the fragment's fields, so
 * those fields must be reachable from this package. unbind nulls the same fields. It works only
 * once per binding, because it drops its own reference to the fragment first. A second call to
 * unbind throws.
 */
package com.albenix.ronghancheng.feature.discovery;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albenix.ronghancheng.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.youth.banner.Banner;

/**
 * Implements Unbinder so the owner can keep one handle and release every bound view reference with
 * a single call.
 */
public class NewDiscoveryFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means unbind has already run.
   */
  private NewDiscoveryFragment target;

  /**
   * Each lookup throws if source has no view with the id, or if the view is not of the requested
   * class. The quoted field name goes into that exception's message. A throw partway through
   * leaves the fields assigned before it already set on the fragment.
   */
  public NewDiscoveryFragment_ViewBinding(NewDiscoveryFragment target, View source) {
    this.target = target;

    // Every id comes from R. Renaming a view id in the layout means changing both its line here
    // and its line in unbind.
    target.commonToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'commonToolbar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // banner and bannerBottom are separate Banner views with their own ids. The class is checked
    // on lookup, so changing either view's class in the layout makes its line throw.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.llIndicator = Utils.findRequiredViewAsType(source, R.id.ll_indicator, "field 'llIndicator'", LinearLayout.class);
    target.bannerBottom = Utils.findRequiredViewAsType(source, R.id.banner_bottom, "field 'bannerBottom'", Banner.class);
    // Five top-tab and two second-tab images are bound as RoundedImageView. For each of these ids,
    // the layout must declare that class or a subclass of it.
    target.ivTopTab1 = Utils.findRequiredViewAsType(source, R.id.iv_top_tab1, "field 'ivTopTab1'", RoundedImageView.class);
    target.ivTopTab2 = Utils.findRequiredViewAsType(source, R.id.iv_top_tab2, "field 'ivTopTab2'", RoundedImageView.class);
    target.ivTopTab3 = Utils.findRequiredViewAsType(source, R.id.iv_top_tab3, "field 'ivTopTab3'", RoundedImageView.class);
    target.ivTopTab4 = Utils.findRequiredViewAsType(source, R.id.iv_top_tab4, "field 'ivTopTab4'", RoundedImageView.class);
    target.ivTopTab5 = Utils.findRequiredViewAsType(source, R.id.iv_top_tab5, "field 'ivTopTab5'", RoundedImageView.class);
    target.ivSecondTab1 = Utils.findRequiredViewAsType(source, R.id.iv_second_tab1, "field 'ivSecondTab1'", RoundedImageView.class);
    target.ivSecondTab2 = Utils.findRequiredViewAsType(source, R.id.iv_second_tab2, "field 'ivSecondTab2'", RoundedImageView.class);
    target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", NestedScrollView.class);
    target.tvNewcomersMore = Utils.findRequiredViewAsType(source, R.id.tv_newcomers_more, "field 'tvNewcomersMore'", TextView.class);
    target.tvTourismTitleTop = Utils.findRequiredViewAsType(source, R.id.tv_tourism_title_top, "field 'tvTourismTitleTop'", TextView.class);
    target.tvCollectCountTop = Utils.findRequiredViewAsType(source, R.id.tv_collect_count_top, "field 'tvCollectCountTop'", TextView.class);
    target.tvTourismMore = Utils.findRequiredViewAsType(source, R.id.tv_tourism_more, "field 'tvTourismMore'", TextView.class);
    target.tvTourismContentTop = Utils.findRequiredViewAsType(source, R.id.tv_tourism_content_top, "field 'tvTourismContentTop'", TextView.class);
    // ivTourismTop is a RoundedImageView, while ivCollectTop on the next line is a plain
    // ImageView. Each class must match what the layout declares at that id.
    target.ivTourismTop = Utils.findRequiredViewAsType(source, R.id.iv_tourism_top, "field 'ivTourismTop'", RoundedImageView.class);
    target.ivCollectTop = Utils.findRequiredViewAsType(source, R.id.iv_collect_top, "field 'ivCollectTop'", ImageView.class);
    target.llHomeTourism = Utils.findRequiredViewAsType(source, R.id.ll_home_tourism, "field 'llHomeTourism'", LinearLayout.class);
    target.tvHotelMore = Utils.findRequiredViewAsType(source, R.id.tv_hotel_more, "field 'tvHotelMore'", TextView.class);
    // recycleHotel, recycleFood and recycleTourism are bound only as view references. This class
    // sets no adapter or layout manager on any of them.
    target.recycleHotel = Utils.findRequiredViewAsType(source, R.id.recycle_hotel, "field 'recycleHotel'", RecyclerView.class);
    target.llHomeHotel = Utils.findRequiredViewAsType(source, R.id.ll_home_hotel, "field 'llHomeHotel'", LinearLayout.class);
    target.tvProductMore = Utils.findRequiredViewAsType(source, R.id.tv_product_more, "field 'tvProductMore'", TextView.class);
    // The product block binds four numbered slots, each made of a title, a price and an image. The
    // four row containers and the card follow. The containers are bound in the order two, three,
    // four, one, which changes nothing, since each lookup is independent of the others.
    target.tvProductTitleOne = Utils.findRequiredViewAsType(source, R.id.tv_product_title_one, "field 'tvProductTitleOne'", TextView.class);
    target.tvProductPriceOne = Utils.findRequiredViewAsType(source, R.id.tv_product_price_one, "field 'tvProductPriceOne'", TextView.class);
    target.ivProductOne = Utils.findRequiredViewAsType(source, R.id.iv_product_one, "field 'ivProductOne'", ImageView.class);
    target.tvProductTitleTwo = Utils.findRequiredViewAsType(source, R.id.tv_product_title_two, "field 'tvProductTitleTwo'", TextView.class);
    target.tvProductPriceTwo = Utils.findRequiredViewAsType(source, R.id.tv_product_price_two, "field 'tvProductPriceTwo'", TextView.class);
    target.ivProductTwo = Utils.findRequiredViewAsType(source, R.id.iv_product_two, "field 'ivProductTwo'", ImageView.class);
    target.tvProductTitleThree = Utils.findRequiredViewAsType(source, R.id.tv_product_title_three, "field 'tvProductTitleThree'", TextView.class);
    target.tvProductPriceThree = Utils.findRequiredViewAsType(source, R.id.tv_product_price_three, "field 'tvProductPriceThree'", TextView.class);
    target.ivProductThree = Utils.findRequiredViewAsType(source, R.id.iv_product_three, "field 'ivProductThree'", ImageView.class);
    target.tvProductTitleFour = Utils.findRequiredViewAsType(source, R.id.tv_product_title_four, "field 'tvProductTitleFour'", TextView.class);
    target.tvProductPriceFour = Utils.findRequiredViewAsType(source, R.id.tv_product_price_four, "field 'tvProductPriceFour'", TextView.class);
    target.ivProductFour = Utils.findRequiredViewAsType(source, R.id.iv_product_four, "field 'ivProductFour'", ImageView.class);
    target.llProductTwo = Utils.findRequiredViewAsType(source, R.id.ll_product_two, "field 'llProductTwo'", LinearLayout.class);
    target.llProductThree = Utils.findRequiredViewAsType(source, R.id.ll_product_three, "field 'llProductThree'", LinearLayout.class);
    target.llProductFour = Utils.findRequiredViewAsType(source, R.id.ll_product_four, "field 'llProductFour'", LinearLayout.class);
    target.llProductOne = Utils.findRequiredViewAsType(source, R.id.ll_product_one, "field 'llProductOne'", LinearLayout.class);
    target.cvProduct = Utils.findRequiredViewAsType(source, R.id.cv_product, "field 'cvProduct'", CardView.class);
    target.llHomeShop = Utils.findRequiredViewAsType(source, R.id.ll_home_shop, "field 'llHomeShop'", LinearLayout.class);
    target.tvTravelMore = Utils.findRequiredViewAsType(source, R.id.tv_travel_more, "field 'tvTravelMore'", TextView.class);
    target.llHomeTravel = Utils.findRequiredViewAsType(source, R.id.ll_home_travel, "field 'llHomeTravel'", LinearLayout.class);
    // The three transport images are plain ImageView, not RoundedImageView like the tab images
    // above.
    target.ivCycling = Utils.findRequiredViewAsType(source, R.id.iv_cycling, "field 'ivCycling'", ImageView.class);
    target.ivBus = Utils.findRequiredViewAsType(source, R.id.iv_bus, "field 'ivBus'", ImageView.class);
    target.ivTaxi = Utils.findRequiredViewAsType(source, R.id.iv_taxi, "field 'ivTaxi'", ImageView.class);
    target.tvFoodMore = Utils.findRequiredViewAsType(source, R.id.tv_food_more, "field 'tvFoodMore'", TextView.class);
    target.recycleFood = Utils.findRequiredViewAsType(source, R.id.recycle_food, "field 'recycleFood'", RecyclerView.class);
    target.recycleTourism = Utils.findRequiredViewAsType(source, R.id.recycle_tourism, "field 'recycleTourism'", RecyclerView.class);
  }

  /**
   * Drops the fragment's reference to every bound view and ends this binding.
   */
  @Override
  public void unbind() {
    // Reads the field into a local before clearing it, so the nulling below still has the fragment
    // to work on.
    NewDiscoveryFragment target = this.target;
    // A second call finds target null and throws IllegalStateException rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls exactly the fields the constructor set, in the same order. A field added to the
    // constructor needs a matching line here, or the fragment keeps its reference to that view
    // after unbind.
    target.commonToolbar = null;
    target.tvTitle = null;
    target.banner = null;
    target.llIndicator = null;
    target.bannerBottom = null;
    target.ivTopTab1 = null;
    target.ivTopTab2 = null;
    target.ivTopTab3 = null;
    target.ivTopTab4 = null;
    target.ivTopTab5 = null;
    target.ivSecondTab1 = null;
    target.ivSecondTab2 = null;
    target.scroll = null;
    target.tvNewcomersMore = null;
    target.tvTourismTitleTop = null;
    target.tvCollectCountTop = null;
    target.tvTourismMore = null;
    target.tvTourismContentTop = null;
    target.ivTourismTop = null;
    target.ivCollectTop = null;
    target.llHomeTourism = null;
    target.tvHotelMore = null;
    target.recycleHotel = null;
    target.llHomeHotel = null;
    target.tvProductMore = null;
    target.tvProductTitleOne = null;
    target.tvProductPriceOne = null;
    target.ivProductOne = null;
    target.tvProductTitleTwo = null;
    target.tvProductPriceTwo = null;
    target.ivProductTwo = null;
    target.tvProductTitleThree = null;
    target.tvProductPriceThree = null;
    target.ivProductThree = null;
    target.tvProductTitleFour = null;
    target.tvProductPriceFour = null;
    target.ivProductFour = null;
    target.llProductTwo = null;
    target.llProductThree = null;
    target.llProductFour = null;
    target.llProductOne = null;
    target.cvProduct = null;
    target.llHomeShop = null;
    target.tvTravelMore = null;
    target.llHomeTravel = null;
    target.ivCycling = null;
    target.ivBus = null;
    target.ivTaxi = null;
    target.tvFoodMore = null;
    target.recycleFood = null;
    target.recycleTourism = null;
  }
}
