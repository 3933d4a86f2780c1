/*
 * Attaches the views of a home screen layout to fields of a HomeFragment and later detaches them.
 * The constructor looks up each view by resource id inside the given root view and assigns it to
 * the matching fragment field. unbind reverses this by setting each of those fields back to null.
 * The shared state is the single target reference: it is set once in the constructor and cleared
 * by the first unbind, which makes any second unbind fail.
 */
package com.albenix.ronghancheng.feature.homepage;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albenix.ronghancheng.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.paradoxie.autoscrolltextview.VerticalTextview;
import com.youth.banner.Banner;

/**
 * Implements ButterKnife's Unbinder, so a caller keeps this object after binding and calls unbind
 * on it when the bound views should no longer be referenced from the fragment.
 */
public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment whose fields were filled. It is non-null from construction until the first
   * unbind and null afterwards, and unbind uses that null state to detect a repeated call.
   */
  private HomeFragment target;

  /**
   * The source must be the root of a view tree that contains every id listed below. Each lookup
   * searches only within that tree, so passing a different root makes the first id that is absent
   * from it fail.
   */
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    // The reference is stored before any lookup runs. If a later lookup throws, the constructor
    // does not finish, so the caller never receives this object or an Unbinder for it.
    this.target = target;

    // Each findRequiredViewAsType call finds the view with the id, throws IllegalStateException if
    // it is absent, and casts it to the given class. The quoted text names the field in the error.
    // Lookups run top to bottom. For example, if R.id.scroll were missing, recycleRecommendMenu
    // through topBg would already be assigned and the remaining fields from scroll downward would
    // keep their old values.
    target.recycleRecommendMenu = Utils.findRequiredViewAsType(source, R.id.recycle_recommend_menu, "field 'recycleRecommendMenu'", RecyclerView.class);
    target.recycleNews = Utils.findRequiredViewAsType(source, R.id.recycle_news, "field 'recycleNews'", RecyclerView.class);
    target.topBanner = Utils.findRequiredViewAsType(source, R.id.top_banner, "field 'topBanner'", Banner.class);
    target.tvNews = Utils.findRequiredViewAsType(source, R.id.tv_news, "field 'tvNews'", VerticalTextview.class);
    target.recycleRecommend = Utils.findRequiredViewAsType(source, R.id.recycle_recommend, "field 'recycleRecommend'", RecyclerView.class);
    target.bannerBottom = Utils.findRequiredViewAsType(source, R.id.banner_bottom, "field 'bannerBottom'", Banner.class);
    // findRequiredView does the same required lookup but returns a plain View without a cast, so
    // any kind of view under this id is accepted and the field it fills is typed as View.
    target.topBg = Utils.findRequiredView(source, R.id.top_bg, "field 'topBg'");
    target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", NestedScrollView.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    target.tabRecommend = Utils.findRequiredViewAsType(source, R.id.tab_recommend, "field 'tabRecommend'", LinearLayout.class);
    target.tabTourism = Utils.findRequiredViewAsType(source, R.id.tab_tourism, "field 'tabTourism'", LinearLayout.class);
    target.tabHotel = Utils.findRequiredViewAsType(source, R.id.tab_hotel, "field 'tabHotel'", LinearLayout.class);
    target.tabShop = Utils.findRequiredViewAsType(source, R.id.tab_shop, "field 'tabShop'", LinearLayout.class);
    target.tabTravel = Utils.findRequiredViewAsType(source, R.id.tab_travel, "field 'tabTravel'", LinearLayout.class);
    // The field name and the id differ here, but the message text uses the field name, so a
    // missing view is reported by field rather than by id.
    target.recyclerTourism = Utils.findRequiredViewAsType(source, R.id.recycle_tourism, "field 'recyclerTourism'", RecyclerView.class);
    target.llHomeTourism = Utils.findRequiredViewAsType(source, R.id.ll_home_tourism, "field 'llHomeTourism'", LinearLayout.class);
    target.llHomeTravel = Utils.findRequiredViewAsType(source, R.id.ll_home_travel, "field 'llHomeTravel'", LinearLayout.class);
    target.llHomeShop = Utils.findRequiredViewAsType(source, R.id.ll_home_shop, "field 'llHomeShop'", LinearLayout.class);
    target.recycleTopMenu = Utils.findRequiredViewAsType(source, R.id.recycle_top_menu, "field 'recycleTopMenu'", RecyclerView.class);
    target.recycleSecondMenu = Utils.findRequiredViewAsType(source, R.id.recycle_second_menu, "field 'recycleSecondMenu'", RecyclerView.class);
    target.tvServiceTitle = Utils.findRequiredViewAsType(source, R.id.tv_service_title, "field 'tvServiceTitle'", TextView.class);
    target.recycleServiceMenu = Utils.findRequiredViewAsType(source, R.id.recycle_service_menu, "field 'recycleServiceMenu'", RecyclerView.class);
    target.recycleHotel = Utils.findRequiredViewAsType(source, R.id.recycle_hotel, "field 'recycleHotel'", RecyclerView.class);
    target.llHomeHotel = Utils.findRequiredViewAsType(source, R.id.ll_home_hotel, "field 'llHomeHotel'", LinearLayout.class);
    target.ivTourismTop = Utils.findRequiredViewAsType(source, R.id.iv_tourism_top, "field 'ivTourismTop'", RoundedImageView.class);
    target.tvTourismTitleTop = Utils.findRequiredViewAsType(source, R.id.tv_tourism_title_top, "field 'tvTourismTitleTop'", TextView.class);
    target.tvTourismContentTop = Utils.findRequiredViewAsType(source, R.id.tv_tourism_content_top, "field 'tvTourismContentTop'", TextView.class);
    target.ivCollectTop = Utils.findRequiredViewAsType(source, R.id.iv_collect_top, "field 'ivCollectTop'", ImageView.class);
    target.tvCollectCountTop = Utils.findRequiredViewAsType(source, R.id.tv_collect_count_top, "field 'tvCollectCountTop'", TextView.class);
    target.ivCycling = Utils.findRequiredViewAsType(source, R.id.iv_cycling, "field 'ivCycling'", ImageView.class);
    target.ivBus = Utils.findRequiredViewAsType(source, R.id.iv_bus, "field 'ivBus'", ImageView.class);
    target.ivTaxi = Utils.findRequiredViewAsType(source, R.id.iv_taxi, "field 'ivTaxi'", ImageView.class);
    // The four product slots follow one pattern: an image, a title and a price per slot. Their
    // enclosing layouts are bound separately further down, so changing the number of slots means
    // editing both groups and the matching lines in unbind.
    target.ivHomeProductOne = Utils.findRequiredViewAsType(source, R.id.iv_home_product_one, "field 'ivHomeProductOne'", ImageView.class);
    target.tvHomeProductTitleOne = Utils.findRequiredViewAsType(source, R.id.tv_home_product_title_one, "field 'tvHomeProductTitleOne'", TextView.class);
    target.tvHomeProductPriceOne = Utils.findRequiredViewAsType(source, R.id.tv_home_product_price_one, "field 'tvHomeProductPriceOne'", TextView.class);
    target.ivHomeProductTwo = Utils.findRequiredViewAsType(source, R.id.iv_home_product_two, "field 'ivHomeProductTwo'", ImageView.class);
    target.tvHomeProductTitleTwo = Utils.findRequiredViewAsType(source, R.id.tv_home_product_title_two, "field 'tvHomeProductTitleTwo'", TextView.class);
    target.tvHomeProductPriceTwo = Utils.findRequiredViewAsType(source, R.id.tv_home_product_price_two, "field 'tvHomeProductPriceTwo'", TextView.class);
    target.ivHomeProductThree = Utils.findRequiredViewAsType(source, R.id.iv_home_product_three, "field 'ivHomeProductThree'", ImageView.class);
    target.tvHomeProductTitleThree = Utils.findRequiredViewAsType(source, R.id.tv_home_product_title_three, "field 'tvHomeProductTitleThree'", TextView.class);
    target.tvHomeProductPriceThree = Utils.findRequiredViewAsType(source, R.id.tv_home_product_price_three, "field 'tvHomeProductPriceThree'", TextView.class);
    target.ivHomeProductFour = Utils.findRequiredViewAsType(source, R.id.iv_home_product_four, "field 'ivHomeProductFour'", ImageView.class);
    target.tvHomeProductTitleFour = Utils.findRequiredViewAsType(source, R.id.tv_home_product_title_four, "field 'tvHomeProductTitleFour'", TextView.class);
    target.tvHomeProductPriceFour = Utils.findRequiredViewAsType(source, R.id.tv_home_product_price_four, "field 'tvHomeProductPriceFour'", TextView.class);
    // The pull-to-refresh container is bound like any other field. The lookup itself does not
    // attach a refresh listener or change any view state.
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
    target.tvTabRecommendTitle = Utils.findRequiredViewAsType(source, R.id.tv_tab_recommend_title, "field 'tvTabRecommendTitle'", TextView.class);
    target.tvTabRecommendContent = Utils.findRequiredViewAsType(source, R.id.tv_tab_recommend_content, "field 'tvTabRecommendContent'", TextView.class);
    target.tvTabTourismTitle = Utils.findRequiredViewAsType(source, R.id.tv_tab_tourism_title, "field 'tvTabTourismTitle'", TextView.class);
    target.tvTabTourismContent = Utils.findRequiredViewAsType(source, R.id.tv_tab_tourism_content, "field 'tvTabTourismContent'", TextView.class);
    target.tvTabHotelTitle = Utils.findRequiredViewAsType(source, R.id.tv_tab_hotel_title, "field 'tvTabHotelTitle'", TextView.class);
    target.tvTabHotelContent = Utils.findRequiredViewAsType(source, R.id.tv_tab_hotel_content, "field 'tvTabHotelContent'", TextView.class);
    target.tvTabShopTitle = Utils.findRequiredViewAsType(source, R.id.tv_tab_shop_title, "field 'tvTabShopTitle'", TextView.class);
    target.tvTabShopContent = Utils.findRequiredViewAsType(source, R.id.tv_tab_shop_content, "field 'tvTabShopContent'", TextView.class);
    target.tvTabTravelTitle = Utils.findRequiredViewAsType(source, R.id.tv_tab_travel_title, "field 'tvTabTravelTitle'", TextView.class);
    target.tvTabTravelContent = Utils.findRequiredViewAsType(source, R.id.tv_tab_travel_content, "field 'tvTabTravelContent'", TextView.class);
    target.tvSearchType = Utils.findRequiredViewAsType(source, R.id.tv_search_type, "field 'tvSearchType'", TextView.class);
    // The view is only required to be a TextView, so any subclass of TextView placed under this id
    // in the layout passes the cast.
    target.etSearchContent = Utils.findRequiredViewAsType(source, R.id.et_search_content, "field 'etSearchContent'", TextView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.ivWeather = Utils.findRequiredViewAsType(source, R.id.iv_weather, "field 'ivWeather'", ImageView.class);
    target.tvWeather = Utils.findRequiredViewAsType(source, R.id.tv_weather, "field 'tvWeather'", TextView.class);
    target.llHomeProductOne = Utils.findRequiredViewAsType(source, R.id.ll_home_product_one, "field 'llHomeProductOne'", LinearLayout.class);
    target.llHomeProductTwo = Utils.findRequiredViewAsType(source, R.id.ll_home_product_two, "field 'llHomeProductTwo'", LinearLayout.class);
    target.llHomeProductThree = Utils.findRequiredViewAsType(source, R.id.ll_home_product_three, "field 'llHomeProductThree'", LinearLayout.class);
    target.llHomeProductFour = Utils.findRequiredViewAsType(source, R.id.ll_home_product_four, "field 'llHomeProductFour'", LinearLayout.class);
    target.ivMessage = Utils.findRequiredViewAsType(source, R.id.iv_message, "field 'ivMessage'", ImageView.class);
    target.tvNotifyMore = Utils.findRequiredViewAsType(source, R.id.tv_notify_more, "field 'tvNotifyMore'", TextView.class);
    target.tvNewsMore = Utils.findRequiredViewAsType(source, R.id.tv_news_more, "field 'tvNewsMore'", TextView.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    target.ivSearchView = Utils.findRequiredViewAsType(source, R.id.iv_search_view, "field 'ivSearchView'", ImageView.class);
    // Like topBg, this lookup takes the view without a type check, so the layout can use any view
    // class for this id.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
  }

  /**
   * Clears every field the constructor set. It must be called at most once per binding; the second
   * call throws rather than silently doing nothing.
   */
  @Override
  public void unbind() {
    // The reference is copied to a local so the fields can still be cleared after the member is
    // nulled on the next lines.
    HomeFragment target = this.target;
    // A null target means unbind already ran, because the constructor always stores a reference
    // first. The exception therefore signals a double unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The member is cleared before the field resets, so this object stops referring to the
    // fragment even while the clearing below is still running.
    this.target = null;

    // The fields cleared here match the ones assigned in the constructor. A field bound there but
    // left out here would keep its view reachable from the fragment after unbind, so both lists
    // must change together.
    target.recycleRecommendMenu = null;
    target.recycleNews = null;
    target.topBanner = null;
    target.tvNews = null;
    target.recycleRecommend = null;
    target.bannerBottom = null;
    target.topBg = null;
    target.scroll = null;
    target.llTop = null;
    target.tabRecommend = null;
    target.tabTourism = null;
    target.tabHotel = null;
    target.tabShop = null;
    target.tabTravel = null;
    target.recyclerTourism = null;
    target.llHomeTourism = null;
    target.llHomeTravel = null;
    target.llHomeShop = null;
    target.recycleTopMenu = null;
    target.recycleSecondMenu = null;
    target.tvServiceTitle = null;
    target.recycleServiceMenu = null;
    target.recycleHotel = null;
    target.llHomeHotel = null;
    target.ivTourismTop = null;
    target.tvTourismTitleTop = null;
    target.tvTourismContentTop = null;
    target.ivCollectTop = null;
    target.tvCollectCountTop = null;
    target.ivCycling = null;
    target.ivBus = null;
    target.ivTaxi = null;
    target.ivHomeProductOne = null;
    target.tvHomeProductTitleOne = null;
    target.tvHomeProductPriceOne = null;
    target.ivHomeProductTwo = null;
    target.tvHomeProductTitleTwo = null;
    target.tvHomeProductPriceTwo = null;
    target.ivHomeProductThree = null;
    target.tvHomeProductTitleThree = null;
    target.tvHomeProductPriceThree = null;
    target.ivHomeProductFour = null;
    target.tvHomeProductTitleFour = null;
    target.tvHomeProductPriceFour = null;
    // Nulling the refresh container leaves the view itself and any listener it holds untouched.
    // Only the fragment's reference to it is dropped.
    target.refresh = null;
    target.tvTabRecommendTitle = null;
    target.tvTabRecommendContent = null;
    target.tvTabTourismTitle = null;
    target.tvTabTourismContent = null;
    target.tvTabHotelTitle = null;
    target.tvTabHotelContent = null;
    target.tvTabShopTitle = null;
    target.tvTabShopContent = null;
    target.tvTabTravelTitle = null;
    target.tvTabTravelContent = null;
    target.tvSearchType = null;
    target.etSearchContent = null;
    target.ivSearch = null;
    target.ivWeather = null;
    target.tvWeather = null;
    target.llHomeProductOne = null;
    target.llHomeProductTwo = null;
    target.llHomeProductThree = null;
    target.llHomeProductFour = null;
    target.ivMessage = null;
    target.tvNotifyMore = null;
    target.tvNewsMore = null;
    target.ivLogo = null;
    target.ivSearchView = null;
    target.viewLine = null;
    // After this last reset, none of the bound fields in the fragment refer to a view. Any
    // fragment code that reads one of them after unbind sees null.
    target.llSearch = null;
  }
}
