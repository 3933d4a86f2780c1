/*
 * Wires the home screen's layout views into a NewHomeFragment and later releases them, following
 * ButterKnife's Unbinder contract. The constructor looks up each view by resource ID inside the
 * given root view and assigns it straight into the fragment's fields. This means the fragment must
 * expose those fields at package or wider visibility, and the layout must contain each ID with a
 * compatible type. unbind reverses this by nulling each of the same fields and dropping the held
 * fragment reference. That makes the binding single-use, and the fragment's view references are
 * valid only between the constructor and unbind.
 */
package com.albenix.ronghancheng.feature.homepage;

import android.view.View;
import android.widget.FrameLayout;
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
 * Keep the constructor's lookups and unbind's resets in step: a field bound below but not reset in
 * unbind keeps its view reachable from the fragment after unbind has run.
 */
public class NewHomeFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind runs; unbind treats null here as the marker that the
   * bindings were already cleared.
   */
  private NewHomeFragment target;

  /**
   * Binds eagerly: every lookup runs inside this constructor. The first ID that is missing from
   * source, or whose view is not of the requested class, throws IllegalStateException from
   * ButterKnife's Utils, leaving the fragment with only the fields assigned before that line.
   * source is the root whose subtree is searched. The quoted string on each line only names the
   * field in that exception's message.
   */
  public NewHomeFragment_ViewBinding(NewHomeFragment target, View source) {
    this.target = target;

    // findRequiredView returns a plain View with no cast, so any view subclass at top_bg is
    // accepted; viewLine further down is bound the same way.
    target.topBg = Utils.findRequiredView(source, R.id.top_bg, "field 'topBg'");
    // findRequiredViewAsType casts the found view to the given class; if the view at banner_top
    // were not a Banner, this line would throw instead of assigning a wrongly typed object.
    target.bannerTop = Utils.findRequiredViewAsType(source, R.id.banner_top, "field 'bannerTop'", Banner.class);
    // The layout must declare the third-party VerticalTextview class, or a subclass of it, at
    // tv_news for this cast to succeed.
    target.tvNews = Utils.findRequiredViewAsType(source, R.id.tv_news, "field 'tvNews'", VerticalTextview.class);
    target.tvNotifyMore = Utils.findRequiredViewAsType(source, R.id.tv_notify_more, "field 'tvNotifyMore'", TextView.class);
    target.recycleMenu = Utils.findRequiredViewAsType(source, R.id.recycle_menu, "field 'recycleMenu'", RecyclerView.class);
    target.rivActivity1 = Utils.findRequiredViewAsType(source, R.id.riv_activity_1, "field 'rivActivity1'", RoundedImageView.class);
    target.rivActivity2 = Utils.findRequiredViewAsType(source, R.id.riv_activity_2, "field 'rivActivity2'", RoundedImageView.class);
    target.rivActivity3 = Utils.findRequiredViewAsType(source, R.id.riv_activity_3, "field 'rivActivity3'", RoundedImageView.class);
    target.llActivity = Utils.findRequiredViewAsType(source, R.id.ll_activity, "field 'llActivity'", LinearLayout.class);
    target.bannerMiddle = Utils.findRequiredViewAsType(source, R.id.banner_middle, "field 'bannerMiddle'", Banner.class);
    target.recycleTab = Utils.findRequiredViewAsType(source, R.id.recycle_tab, "field 'recycleTab'", RecyclerView.class);
    target.llHomeRecommend = Utils.findRequiredViewAsType(source, R.id.ll_home_recommend, "field 'llHomeRecommend'", LinearLayout.class);
    target.ivTourismTop = Utils.findRequiredViewAsType(source, R.id.iv_tourism_top, "field 'ivTourismTop'", RoundedImageView.class);
    target.tvTourismTitleTop = Utils.findRequiredViewAsType(source, R.id.tv_tourism_title_top, "field 'tvTourismTitleTop'", TextView.class);
    target.tvTourismContentTop = Utils.findRequiredViewAsType(source, R.id.tv_tourism_content_top, "field 'tvTourismContentTop'", TextView.class);
    target.ivCollectTop = Utils.findRequiredViewAsType(source, R.id.iv_collect_top, "field 'ivCollectTop'", ImageView.class);
    target.tvCollectCountTop = Utils.findRequiredViewAsType(source, R.id.tv_collect_count_top, "field 'tvCollectCountTop'", TextView.class);
    target.recycleTourism = Utils.findRequiredViewAsType(source, R.id.recycle_tourism, "field 'recycleTourism'", RecyclerView.class);
    target.llHomeTourism = Utils.findRequiredViewAsType(source, R.id.ll_home_tourism, "field 'llHomeTourism'", LinearLayout.class);
    target.recycleHotel = Utils.findRequiredViewAsType(source, R.id.recycle_hotel, "field 'recycleHotel'", RecyclerView.class);
    target.llHomeHotel = Utils.findRequiredViewAsType(source, R.id.ll_home_hotel, "field 'llHomeHotel'", LinearLayout.class);
    target.ivCycling = Utils.findRequiredViewAsType(source, R.id.iv_cycling, "field 'ivCycling'", ImageView.class);
    target.ivBus = Utils.findRequiredViewAsType(source, R.id.iv_bus, "field 'ivBus'", ImageView.class);
    target.ivTaxi = Utils.findRequiredViewAsType(source, R.id.iv_taxi, "field 'ivTaxi'", ImageView.class);
    target.llHomeTravel = Utils.findRequiredViewAsType(source, R.id.ll_home_travel, "field 'llHomeTravel'", LinearLayout.class);
    // Each of the four product cards is bound as image, title, price and enclosing LinearLayout,
    // in One to Four order; adding a fifth card means four new lookups here and four new resets in
    // unbind.
    target.ivHomeProductOne = Utils.findRequiredViewAsType(source, R.id.iv_home_product_one, "field 'ivHomeProductOne'", RoundedImageView.class);
    target.tvHomeProductTitleOne = Utils.findRequiredViewAsType(source, R.id.tv_home_product_title_one, "field 'tvHomeProductTitleOne'", TextView.class);
    target.tvHomeProductPriceOne = Utils.findRequiredViewAsType(source, R.id.tv_home_product_price_one, "field 'tvHomeProductPriceOne'", TextView.class);
    target.llHomeProductOne = Utils.findRequiredViewAsType(source, R.id.ll_home_product_one, "field 'llHomeProductOne'", LinearLayout.class);
    target.ivHomeProductTwo = Utils.findRequiredViewAsType(source, R.id.iv_home_product_two, "field 'ivHomeProductTwo'", RoundedImageView.class);
    target.tvHomeProductTitleTwo = Utils.findRequiredViewAsType(source, R.id.tv_home_product_title_two, "field 'tvHomeProductTitleTwo'", TextView.class);
    target.tvHomeProductPriceTwo = Utils.findRequiredViewAsType(source, R.id.tv_home_product_price_two, "field 'tvHomeProductPriceTwo'", TextView.class);
    target.llHomeProductTwo = Utils.findRequiredViewAsType(source, R.id.ll_home_product_two, "field 'llHomeProductTwo'", LinearLayout.class);
    target.ivHomeProductThree = Utils.findRequiredViewAsType(source, R.id.iv_home_product_three, "field 'ivHomeProductThree'", RoundedImageView.class);
    target.tvHomeProductTitleThree = Utils.findRequiredViewAsType(source, R.id.tv_home_product_title_three, "field 'tvHomeProductTitleThree'", TextView.class);
    target.tvHomeProductPriceThree = Utils.findRequiredViewAsType(source, R.id.tv_home_product_price_three, "field 'tvHomeProductPriceThree'", TextView.class);
    target.llHomeProductThree = Utils.findRequiredViewAsType(source, R.id.ll_home_product_three, "field 'llHomeProductThree'", LinearLayout.class);
    target.ivHomeProductFour = Utils.findRequiredViewAsType(source, R.id.iv_home_product_four, "field 'ivHomeProductFour'", RoundedImageView.class);
    target.tvHomeProductTitleFour = Utils.findRequiredViewAsType(source, R.id.tv_home_product_title_four, "field 'tvHomeProductTitleFour'", TextView.class);
    target.tvHomeProductPriceFour = Utils.findRequiredViewAsType(source, R.id.tv_home_product_price_four, "field 'tvHomeProductPriceFour'", TextView.class);
    target.llHomeProductFour = Utils.findRequiredViewAsType(source, R.id.ll_home_product_four, "field 'llHomeProductFour'", LinearLayout.class);
    target.llHomeShop = Utils.findRequiredViewAsType(source, R.id.ll_home_shop, "field 'llHomeShop'", LinearLayout.class);
    target.recycleNews = Utils.findRequiredViewAsType(source, R.id.recycle_news, "field 'recycleNews'", RecyclerView.class);
    // scroll and refresh are looked up like any other view; this class attaches no listeners to
    // anything, it only assigns references.
    target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", NestedScrollView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
    // The five recommendation slots are bound here as image and frame pairs, while their title,
    // subtitle and price text views are bound near the end of the constructor, so one slot's views
    // are split across two places in this list.
    target.rivRecommend1 = Utils.findRequiredViewAsType(source, R.id.riv_recommend_1, "field 'rivRecommend1'", RoundedImageView.class);
    target.flRecommend1 = Utils.findRequiredViewAsType(source, R.id.fl_recommend_1, "field 'flRecommend1'", FrameLayout.class);
    target.rivRecommend2 = Utils.findRequiredViewAsType(source, R.id.riv_recommend_2, "field 'rivRecommend2'", RoundedImageView.class);
    target.flRecommend2 = Utils.findRequiredViewAsType(source, R.id.fl_recommend_2, "field 'flRecommend2'", FrameLayout.class);
    target.rivRecommend3 = Utils.findRequiredViewAsType(source, R.id.riv_recommend_3, "field 'rivRecommend3'", RoundedImageView.class);
    target.flRecommend3 = Utils.findRequiredViewAsType(source, R.id.fl_recommend_3, "field 'flRecommend3'", FrameLayout.class);
    target.rivRecommend4 = Utils.findRequiredViewAsType(source, R.id.riv_recommend_4, "field 'rivRecommend4'", RoundedImageView.class);
    target.flRecommend4 = Utils.findRequiredViewAsType(source, R.id.fl_recommend_4, "field 'flRecommend4'", FrameLayout.class);
    target.rivRecommend5 = Utils.findRequiredViewAsType(source, R.id.riv_recommend_5, "field 'rivRecommend5'", RoundedImageView.class);
    target.flRecommend5 = Utils.findRequiredViewAsType(source, R.id.fl_recommend_5, "field 'flRecommend5'", FrameLayout.class);
    target.rivNewsBig = Utils.findRequiredViewAsType(source, R.id.riv_news_big, "field 'rivNewsBig'", RoundedImageView.class);
    target.tvNewsTitleBig = Utils.findRequiredViewAsType(source, R.id.tv_news_title_big, "field 'tvNewsTitleBig'", TextView.class);
    target.tvNewsTimeBig = Utils.findRequiredViewAsType(source, R.id.tv_news_time_big, "field 'tvNewsTimeBig'", TextView.class);
    target.llNewsBig = Utils.findRequiredViewAsType(source, R.id.ll_news_big, "field 'llNewsBig'", LinearLayout.class);
    // The order of lookups has no effect on the result beyond deciding which exception surfaces
    // first when several IDs are missing from the layout.
    target.recycleTopMenu = Utils.findRequiredViewAsType(source, R.id.recycle_top_menu, "field 'recycleTopMenu'", RecyclerView.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    target.ivWeather = Utils.findRequiredViewAsType(source, R.id.iv_weather, "field 'ivWeather'", ImageView.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    target.tvWeather = Utils.findRequiredViewAsType(source, R.id.tv_weather, "field 'tvWeather'", TextView.class);
    target.tvSearchType = Utils.findRequiredViewAsType(source, R.id.tv_search_type, "field 'tvSearchType'", TextView.class);
    target.ivSearchView = Utils.findRequiredViewAsType(source, R.id.iv_search_view, "field 'ivSearchView'", ImageView.class);
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    // etSearchContent is requested only as a TextView, so an EditText or any other TextView
    // subclass at et_search_content passes the cast, but the fragment sees it through the TextView
    // type.
    target.etSearchContent = Utils.findRequiredViewAsType(source, R.id.et_search_content, "field 'etSearchContent'", TextView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    target.ivMessage = Utils.findRequiredViewAsType(source, R.id.iv_message, "field 'ivMessage'", ImageView.class);
    // Texts pair by number with the rivRecommend and flRecommend fields above; for example slot 3
    // is riv_recommend_3, fl_recommend_3, tv_recommend_title_3, tv_recommend_subtitle_3 and
    // tv_recommend_price_3.
    target.tvRecommendTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_recommend_title_1, "field 'tvRecommendTitle1'", TextView.class);
    target.tvRecommendSubtitle1 = Utils.findRequiredViewAsType(source, R.id.tv_recommend_subtitle_1, "field 'tvRecommendSubtitle1'", TextView.class);
    target.tvRecommendPrice1 = Utils.findRequiredViewAsType(source, R.id.tv_recommend_price_1, "field 'tvRecommendPrice1'", TextView.class);
    target.tvRecommendTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_recommend_title_2, "field 'tvRecommendTitle2'", TextView.class);
    target.tvRecommendSubtitle2 = Utils.findRequiredViewAsType(source, R.id.tv_recommend_subtitle_2, "field 'tvRecommendSubtitle2'", TextView.class);
    target.tvRecommendPrice2 = Utils.findRequiredViewAsType(source, R.id.tv_recommend_price_2, "field 'tvRecommendPrice2'", TextView.class);
    target.tvRecommendTitle3 = Utils.findRequiredViewAsType(source, R.id.tv_recommend_title_3, "field 'tvRecommendTitle3'", TextView.class);
    target.tvRecommendSubtitle3 = Utils.findRequiredViewAsType(source, R.id.tv_recommend_subtitle_3, "field 'tvRecommendSubtitle3'", TextView.class);
    target.tvRecommendPrice3 = Utils.findRequiredViewAsType(source, R.id.tv_recommend_price_3, "field 'tvRecommendPrice3'", TextView.class);
    target.tvRecommendTitle4 = Utils.findRequiredViewAsType(source, R.id.tv_recommend_title_4, "field 'tvRecommendTitle4'", TextView.class);
    target.tvRecommendSubtitle4 = Utils.findRequiredViewAsType(source, R.id.tv_recommend_subtitle_4, "field 'tvRecommendSubtitle4'", TextView.class);
    target.tvRecommendPrice4 = Utils.findRequiredViewAsType(source, R.id.tv_recommend_price_4, "field 'tvRecommendPrice4'", TextView.class);
    target.tvRecommendTitle5 = Utils.findRequiredViewAsType(source, R.id.tv_recommend_title_5, "field 'tvRecommendTitle5'", TextView.class);
    target.tvRecommendSubtitle5 = Utils.findRequiredViewAsType(source, R.id.tv_recommend_subtitle_5, "field 'tvRecommendSubtitle5'", TextView.class);
    target.tvRecommendPrice5 = Utils.findRequiredViewAsType(source, R.id.tv_recommend_price_5, "field 'tvRecommendPrice5'", TextView.class);
    // Last lookup; only once it succeeds is every field of the fragment bound.
    target.tvNewsMore = Utils.findRequiredViewAsType(source, R.id.tv_news_more, "field 'tvNewsMore'", TextView.class);
  }

  /**
   * Call at most once per instance, after the constructor completed. Afterwards every field bound
   * above is null, so fragment code that touches these views later gets a NullPointerException.
   */
  @Override
  public void unbind() {
    // Copied into a local before the field is cleared so the resets below can still reach the
    // fragment.
    NewHomeFragment target = this.target;
    // A second call finds null here and throws rather than doing nothing, which makes double
    // unbinding visible.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets so this binding object drops its hold on the fragment; from
    // here on any further unbind call hits the check above.
    this.target = null;

    // Each reset drops the fragment's reference to one view, so the old view hierarchy is not kept
    // alive through these fields.
    target.topBg = null;
    target.bannerTop = null;
    target.tvNews = null;
    target.tvNotifyMore = null;
    target.recycleMenu = null;
    target.rivActivity1 = null;
    target.rivActivity2 = null;
    target.rivActivity3 = null;
    target.llActivity = null;
    target.bannerMiddle = null;
    target.recycleTab = null;
    target.llHomeRecommend = null;
    target.ivTourismTop = null;
    target.tvTourismTitleTop = null;
    target.tvTourismContentTop = null;
    target.ivCollectTop = null;
    target.tvCollectCountTop = null;
    target.recycleTourism = null;
    target.llHomeTourism = null;
    target.recycleHotel = null;
    target.llHomeHotel = null;
    target.ivCycling = null;
    target.ivBus = null;
    target.ivTaxi = null;
    target.llHomeTravel = null;
    target.ivHomeProductOne = null;
    target.tvHomeProductTitleOne = null;
    target.tvHomeProductPriceOne = null;
    target.llHomeProductOne = null;
    target.ivHomeProductTwo = null;
    target.tvHomeProductTitleTwo = null;
    target.tvHomeProductPriceTwo = null;
    target.llHomeProductTwo = null;
    target.ivHomeProductThree = null;
    target.tvHomeProductTitleThree = null;
    target.tvHomeProductPriceThree = null;
    target.llHomeProductThree = null;
    target.ivHomeProductFour = null;
    target.tvHomeProductTitleFour = null;
    target.tvHomeProductPriceFour = null;
    target.llHomeProductFour = null;
    target.llHomeShop = null;
    target.recycleNews = null;
    target.scroll = null;
    target.refresh = null;
    target.rivRecommend1 = null;
    target.flRecommend1 = null;
    target.rivRecommend2 = null;
    target.flRecommend2 = null;
    target.rivRecommend3 = null;
    target.flRecommend3 = null;
    target.rivRecommend4 = null;
    target.flRecommend4 = null;
    target.rivRecommend5 = null;
    target.flRecommend5 = null;
    target.rivNewsBig = null;
    target.tvNewsTitleBig = null;
    target.tvNewsTimeBig = null;
    target.llNewsBig = null;
    target.recycleTopMenu = null;
    target.llTop = null;
    target.ivWeather = null;
    target.ivLogo = null;
    target.tvWeather = null;
    target.tvSearchType = null;
    target.ivSearchView = null;
    target.viewLine = null;
    target.etSearchContent = null;
    target.ivSearch = null;
    target.llSearch = null;
    target.ivMessage = null;
    target.tvRecommendTitle1 = null;
    target.tvRecommendSubtitle1 = null;
    target.tvRecommendPrice1 = null;
    target.tvRecommendTitle2 = null;
    target.tvRecommendSubtitle2 = null;
    target.tvRecommendPrice2 = null;
    target.tvRecommendTitle3 = null;
    target.tvRecommendSubtitle3 = null;
    target.tvRecommendPrice3 = null;
    target.tvRecommendTitle4 = null;
    target.tvRecommendSubtitle4 = null;
    target.tvRecommendPrice4 = null;
    target.tvRecommendTitle5 = null;
    target.tvRecommendSubtitle5 = null;
    target.tvRecommendPrice5 = null;
    // Mirrors the final lookup in the constructor; the reset list ends exactly where the bind list
    // does.
    target.tvNewsMore = null;
  }
}
