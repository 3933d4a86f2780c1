/*
 * Builds and refreshes the app's home screen from several independent network requests: a
 * home-layout request whose control blocks feed the menus, banners, activity images, tabbed
 * sections and a one-time popup, plus two news-list requests, a weather request and an app version
 * check. initViewAndData wires the listeners and fires every request once. Pull-to-refresh repeats
 * only the layout and news requests, and both of those callbacks stop the refresh spinner. Shared
 * fields carry state between callbacks: isBannerShow keeps the banners from being rebuilt after
 * the first load, isShow tracks the title bar color, and searchType holds the code chosen in the
 * search-type popup until the search box is tapped. Tab taps call resetTabSelected to swap which
 * section panel is visible.
 */
package com.albenix.ronghancheng.feature.homepage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.allenliu.versionchecklib.core.http.HttpRequestMethod;
import com.allenliu.versionchecklib.v2.AllenVersionChecker;
import com.allenliu.versionchecklib.v2.builder.DownloadBuilder;
import com.allenliu.versionchecklib.v2.builder.UIData;
import com.allenliu.versionchecklib.v2.callback.RequestVersionListener;
import com.blankj.utilcode.util.AppUtils;
import com.bumptech.glide.Glide;
import com.albenix.gangwantechlibrary.util.GsonUtil;
import com.albenix.gangwantechlibrary.util.ServerSetting;
import com.albenix.gangwantechlibrary.util.T;
import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.component.base.BaseFragment;
import com.albenix.ronghancheng.component.util.GlideUtil;
import com.albenix.ronghancheng.component.util.PriceUtil;
import com.albenix.ronghancheng.component.util.RouteUtil;
import com.albenix.ronghancheng.component.util.SharedPreUtils;
import com.albenix.ronghancheng.component.util.WeatherUtils;
import com.albenix.ronghancheng.component.util.http.HttpBodyUtils;
import com.albenix.ronghancheng.component.util.http.HttpUtils;
import com.albenix.ronghancheng.feature.common.AdBean;
import com.albenix.ronghancheng.feature.common.AdItem;
import com.albenix.ronghancheng.feature.homepage.ada.HomeHotelAda;
import com.albenix.ronghancheng.feature.homepage.ada.HomeMiddleBannerImageLoader;
import com.albenix.ronghancheng.feature.homepage.ada.HomeNewsAda;
import com.albenix.ronghancheng.feature.homepage.ada.HomeRecommendMenuAda;
import com.albenix.ronghancheng.feature.homepage.ada.HomeTabAda;
import com.albenix.ronghancheng.feature.homepage.ada.HomeTopMenuAda;
import com.albenix.ronghancheng.feature.homepage.ada.TabTourismAda;
import com.albenix.ronghancheng.feature.homepage.bean.NewHomeDataBean;
import com.albenix.ronghancheng.feature.homepage.bean.NewsListBean;
import com.albenix.ronghancheng.feature.homepage.bean.NewsParamsBean;
import com.albenix.ronghancheng.feature.homepage.bean.VersionBean;
import com.albenix.ronghancheng.feature.homepage.bean.WeatherForecast;
import com.albenix.ronghancheng.feature.widget.pop.MarkentPopupWindow;
import com.github.timelineview.Utils;
import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.makeramen.roundedimageview.RoundedImageView;
import com.paradoxie.autoscrolltextview.VerticalTextview;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.loader.ImageLoader;
import com.zackratos.ultimatebarx.library.UltimateBarX;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

/**
 * Fields marked with BindView are filled by ButterKnife from the views with matching ids in the
 * fragment's layout. The remaining fields hold adapters, banner data and small pieces of UI state
 * shared by the request callbacks.
 */
public class NewHomeFragment extends BaseFragment {
    @BindView(R.id.top_bg)
    View topBg;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.iv_message)
    ImageView ivMessage;
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.et_search_content)
    TextView etSearchContent;
    @BindView(R.id.recycle_tab)
    RecyclerView recycleTab;
    @BindView(R.id.ll_home_recommend)
    LinearLayout llHomeRecommend;
    @BindView(R.id.ll_home_tourism)
    LinearLayout llHomeTourism;
    @BindView(R.id.ll_home_travel)
    LinearLayout llHomeTravel;
    @BindView(R.id.ll_home_shop)
    LinearLayout llHomeShop;
    @BindView(R.id.ll_home_hotel)
    LinearLayout llHomeHotel;
    @BindView(R.id.recycle_news)
    RecyclerView recycleNews;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.tv_weather)
    TextView tvWeather;
    @BindView(R.id.iv_weather)
    ImageView ivWeather;
    @BindView(R.id.tv_notify_more)
    TextView tvNotifyMore;
    @BindView(R.id.tv_news_more)
    TextView tvNewsMore;
    @BindView(R.id.banner_top)
    Banner bannerTop;
    @BindView(R.id.banner_middle)
    Banner bannerMiddle;
    /**
     * initHomeTab fills the five recommend slots below in order from the first tab's items: item 0
     * goes to slot 1, item 1 to slot 2, and so on. A slot is made visible only when its item
     * exists.
     */
    @BindView(R.id.tv_recommend_title_1)
    TextView tvRecommendTitle1;
    @BindView(R.id.tv_recommend_subtitle_1)
    TextView tvRecommendSubtitle1;
    @BindView(R.id.tv_recommend_price_1)
    TextView tvRecommendPrice1;
    @BindView(R.id.riv_recommend_1)
    RoundedImageView rivRecommend1;
    @BindView(R.id.fl_recommend_1)
    FrameLayout flRecommend1;
    @BindView(R.id.tv_recommend_title_2)
    TextView tvRecommendTitle2;
    @BindView(R.id.tv_recommend_subtitle_2)
    TextView tvRecommendSubtitle2;
    @BindView(R.id.tv_recommend_price_2)
    TextView tvRecommendPrice2;
    @BindView(R.id.riv_recommend_2)
    RoundedImageView rivRecommend2;
    @BindView(R.id.fl_recommend_2)
    FrameLayout flRecommend2;
    @BindView(R.id.tv_recommend_title_3)
    TextView tvRecommendTitle3;
    @BindView(R.id.tv_recommend_subtitle_3)
    TextView tvRecommendSubtitle3;
    @BindView(R.id.tv_recommend_price_3)
    TextView tvRecommendPrice3;
    @BindView(R.id.riv_recommend_3)
    RoundedImageView rivRecommend3;
    @BindView(R.id.fl_recommend_3)
    FrameLayout flRecommend3;
    @BindView(R.id.tv_recommend_title_4)
    TextView tvRecommendTitle4;
    @BindView(R.id.tv_recommend_subtitle_4)
    TextView tvRecommendSubtitle4;
    @BindView(R.id.tv_recommend_price_4)
    TextView tvRecommendPrice4;
    @BindView(R.id.riv_recommend_4)
    RoundedImageView rivRecommend4;
    @BindView(R.id.fl_recommend_4)
    FrameLayout flRecommend4;
    @BindView(R.id.tv_recommend_title_5)
    TextView tvRecommendTitle5;
    @BindView(R.id.tv_recommend_subtitle_5)
    TextView tvRecommendSubtitle5;
    @BindView(R.id.tv_recommend_price_5)
    TextView tvRecommendPrice5;
    @BindView(R.id.riv_recommend_5)
    RoundedImageView rivRecommend5;
    @BindView(R.id.fl_recommend_5)
    FrameLayout flRecommend5;
    /**
     * Three activity images, filled in item order by initActivitys from the home data's banner2
     * block.
     */
    @BindView(R.id.ll_activity)
    LinearLayout llActivity;
    @BindView(R.id.riv_activity_1)
    RoundedImageView rivActivity1;
    @BindView(R.id.riv_activity_2)
    RoundedImageView rivActivity2;
    @BindView(R.id.riv_activity_3)
    RoundedImageView rivActivity3;
    /**
     * Large news card that shows the first item returned by initNews; later items go to
     * recycleNews.
     */
    @BindView(R.id.ll_news_big)
    LinearLayout llNewsBig;
    @BindView(R.id.tv_news_title_big)
    TextView tvNewsTitleBig;
    @BindView(R.id.tv_news_time_big)
    TextView tvNewsTimeBig;
    @BindView(R.id.riv_news_big)
    RoundedImageView rivNewsBig;
    /**
     * Grid of top menu entries, four per row, rebuilt by initTopMenu on every home data load.
     */
    @BindView(R.id.recycle_top_menu)
    RecyclerView recycleTopMenu;
    /**
     * Grid of recommend menu entries, five per row, rebuilt by initRecommendMenu.
     */
    @BindView(R.id.recycle_menu)
    RecyclerView recycleMenu;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    @BindView(R.id.iv_search_view)
    ImageView ivSearchView;
    @BindView(R.id.tv_search_type)
    TextView tvSearchType;
    /**
     * Rolling single-line notice text, fed with titles by initNotify and stopped in onDestroyView.
     */
    @BindView(R.id.tv_news)
    VerticalTextview tvNews;
    /**
     * Horizontal list of the second tab's items after its first item, which goes to the
     * ivTourismTop card instead.
     */
    @BindView(R.id.recycle_tourism)
    RecyclerView recycleTourism;
    @BindView(R.id.iv_tourism_top)
    RoundedImageView ivTourismTop;
    @BindView(R.id.tv_tourism_title_top)
    TextView tvTourismTitleTop;
    @BindView(R.id.tv_tourism_content_top)
    TextView tvTourismContentTop;
    @BindView(R.id.iv_collect_top)
    ImageView ivCollectTop;
    @BindView(R.id.tv_collect_count_top)
    TextView tvCollectCountTop;
    @BindView(R.id.recycle_hotel)
    RecyclerView recycleHotel;
    @BindView(R.id.scroll)
    NestedScrollView scroll;
    /**
     * Four product cards, filled from the fourth tab's items by item position 0 to 3.
     */
    @BindView(R.id.iv_home_product_one)
    RoundedImageView ivHomeProductOne;
    @BindView(R.id.tv_home_product_title_one)
    TextView tvHomeProductTitleOne;
    @BindView(R.id.tv_home_product_price_one)
    TextView tvHomeProductPriceOne;
    @BindView(R.id.ll_home_product_one)
    LinearLayout llHomeProductOne;
    @BindView(R.id.iv_home_product_two)
    RoundedImageView ivHomeProductTwo;
    @BindView(R.id.tv_home_product_title_two)
    TextView tvHomeProductTitleTwo;
    @BindView(R.id.tv_home_product_price_two)
    TextView tvHomeProductPriceTwo;
    @BindView(R.id.ll_home_product_two)
    LinearLayout llHomeProductTwo;
    @BindView(R.id.iv_home_product_three)
    RoundedImageView ivHomeProductThree;
    @BindView(R.id.tv_home_product_title_three)
    TextView tvHomeProductTitleThree;
    @BindView(R.id.tv_home_product_price_three)
    TextView tvHomeProductPriceThree;
    @BindView(R.id.ll_home_product_three)
    LinearLayout llHomeProductThree;
    @BindView(R.id.iv_home_product_four)
    RoundedImageView ivHomeProductFour;
    @BindView(R.id.tv_home_product_title_four)
    TextView tvHomeProductTitleFour;
    @BindView(R.id.tv_home_product_price_four)
    TextView tvHomeProductPriceFour;
    @BindView(R.id.ll_home_product_four)
    LinearLayout llHomeProductFour;
    /**
     * Transit images filled from the fifth tab's items. The order there is cycling for item 0, bus
     * for item 1 and taxi for item 2, which differs from the field order here.
     */
    @BindView(R.id.iv_bus)
    ImageView ivBus;
    @BindView(R.id.iv_taxi)
    ImageView ivTaxi;
    @BindView(R.id.iv_cycling)
    ImageView ivCycling;
    /**
     * Created once in initViewAndData before the first initNews call and then reused: each news
     * load replaces its items through resetItems.
     */
    private HomeNewsAda newsAda;

    /**
     * Item copies for the top banner. initBanner builds the image list from them in the same
     * order, so a banner position is also an index into the control block's items.
     */
    private List<AdItem> topBannerBeans = new ArrayList<>();
    /**
     * Same for the middle banner, taken from the banner4 control block.
     */
    private List<AdItem> bottomBannerBeans = new ArrayList<>();
    /**
     * Replaced with a new adapter on each initHomeTab call; the tab click listener reads its data
     * list to move the chosen flag.
     */
    private HomeTabAda tabAda;

    /**
     * Set true at the end of the first initBanner. getData checks it, so later refreshes leave the
     * running banners and their click targets as they were first loaded.
     */
    private boolean isBannerShow = false;
    /**
     * Tracks whether the title bar currently has its opaque color, so the scroll listener changes
     * the background only when the scroll crosses 100.
     */
    private boolean isShow = false;
    /**
     * Search category code sent to NewSearchActivity as a string. The popup sets 1 for tv_tourism
     * (also the default), 0 for tv_mall, 2 for tv_hotel, 4 for tv_food and 3 for tv_elec.
     */
    private int searchType = 1;

    /**
     * Layout resource this fragment shows, returned for the base class.
     */
    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_home_new;
    }

    /**
     * Sets up the status bar, listeners and news grid, then starts each load once. Every request
     * returns asynchronously, so the sections fill in whatever order the responses arrive.
     */
    @Override
    protected void initViewAndData() {
        // Makes the status bar transparent with dark-on-light icons and lets content draw beneath
        // it. Because content now sits under the status bar, the next call pads llTop by the
        // status bar height so the search bar is not covered.
        UltimateBarX.with(this)
                .fitWindow(false)
                .transparent()
                .light(true)
                .applyStatusBar();
        UltimateBarX.addStatusBarTopPadding(llTop);

        // Pull-to-refresh repeats only the home data and news requests; weather, notices and the
        // version check run just once. Each of the two callbacks clears the spinner, so it stops
        // as soon as the first one answers.
        refresh.setOnRefreshListener(() -> {
            getData();
            initNews();
        });
        // Opens the category popup, which updates both the label and searchType.
        tvSearchType.setOnClickListener(view -> shoPopType());
        // The search box works as a button. It opens the search screen with the current code, for
        // example "0" after the tv_mall option is chosen.
        etSearchContent.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putString("type", searchType+"");
            readyGo(NewSearchActivity.class,bundle);
        });

        // Two columns for the news items after the first. newsAda must exist before initNews
        // below, because its success callback writes into it.
        recycleNews.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        newsAda = new HomeNewsAda();
        recycleNews.setAdapter(newsAda);

        // Fires all the initial requests; none of them waits on another.
        getData();
        initWeatherForecast();
        initNotify();
        getAppInfo();
        initNews();

        // Toggles the title bar color around a scroll offset of 100 and pauses the top banner's
        // auto play past 290. The branches are chained, so the banner checks run only when no
        // color change happened in the same event.
        scroll.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Example: a jump from 50 straight to 400 takes only the first branch, so the
                // banner keeps playing until the next scroll event stops it. At exactly 100 or 290
                // no branch applies. At any offset below 290 with no color change, every event
                // calls startAutoPlay again.
                if (scrollY > 100 && !isShow) {
                    isShow = true;
                    llTop.setBackgroundColor(getResources().getColor(R.color.home_titlebar_default_color));
                } else if (scrollY < 100 && isShow) {
                    isShow = false;
                    llTop.setBackgroundColor(getResources().getColor(R.color.transparent));
                } else if (scrollY > 290) {
                    bannerTop.stopAutoPlay();
                } else if (scrollY < 290) {
                    bannerTop.startAutoPlay();
                }
            }
        });

        // Both links open the same list screen, using the same category codes as initNotify and
        // initNews.
        tvNotifyMore.setOnClickListener(view -> startNewsList("activity"));
        tvNewsMore.setOnClickListener(view -> startNewsList("news"));
    }

    /**
     * Stops the rolling notice text before the view hierarchy is released; the null check skips
     * this when the field is not set.
     */
    @Override
    public void onDestroyView() {
        if (tvNews != null) {
            tvNews.stopAutoScroll();
        }
        super.onDestroyView();
    }

    /**
     * Opens NewNewsActivity with the category code in the "type" extra.
     */
    private void startNewsList(String newsType) {
        Intent intent = new Intent(getActivity(), NewNewsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("type", newsType);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Shows a dropdown of five search categories under the type label. Each option dismisses the
     * popup, copies its own text to the label and stores its code in searchType.
     */
    private void shoPopType() {
        // The layout is inflated with a null parent, so the root's size attributes do not apply.
        // That is why width and height are set explicitly below.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.pop_choose_search_type, null);
        PopupWindow popupWindow = new PopupWindow(view);
        TextView tvTourism = view.findViewById(R.id.tv_tourism);
        TextView tvMall = view.findViewById(R.id.tv_mall);
        TextView tvHotel = view.findViewById(R.id.tv_hotel);
        TextView tvFood = view.findViewById(R.id.tv_food);
        TextView tvElec = view.findViewById(R.id.tv_elec);
        tvTourism.setOnClickListener(v -> {
            popupWindow.dismiss();
            tvSearchType.setText(tvTourism.getText().toString());
            searchType = 1;
        });
        tvMall.setOnClickListener(v -> {
            popupWindow.dismiss();
            tvSearchType.setText(tvMall.getText().toString());
            searchType = 0;
        });
        tvHotel.setOnClickListener(v -> {
            popupWindow.dismiss();
            tvSearchType.setText(tvHotel.getText().toString());
            searchType = 2;
        });
        tvFood.setOnClickListener(v -> {
            popupWindow.dismiss();
            tvSearchType.setText(tvFood.getText().toString());
            searchType = 4;
        });
        tvElec.setOnClickListener(v -> {
            popupWindow.dismiss();
            tvSearchType.setText(tvElec.getText().toString());
            searchType = 3;
        });


        // Fixed size of 65 by 204 dp, converted to pixels for the popup.
        popupWindow.setWidth(Utils.dpToPx(65, getActivity()));
        popupWindow.setHeight(Utils.dpToPx(204, getActivity()));
        // Focusable, so the popup takes key input and the back key can close it.
        popupWindow.setFocusable(true);
        // Anchored below tvSearchType with offsets of 0 and 10 pixels (not converted from dp) and
        // gravity 80, the value of Gravity.BOTTOM.
        popupWindow.showAsDropDown(tvSearchType, 0, 10, 80);
        popupWindow.update();
    }

    /**
     * Requests the home layout data and passes each control block of the response to the method
     * that draws it. The success and failure paths both clear the refresh spinner first.
     */
    private void getData() {
        // HttpUtils is built with true here and with false for the two news requests; what the
        // flag does is decided inside HttpUtils.
        HttpUtils httpUtils = new HttpUtils<>(true);
        httpUtils.request(getContext(), httpUtils.httpService.getNewHomeData(), new HttpUtils.RequsetCallBack<NewHomeDataBean>() {
            @Override
            public void success(NewHomeDataBean bean) {
                refresh.setRefreshing(false);
                // A missing body or controls block leaves every section showing what it had
                // before.
                if (bean == null || bean.getControls() == null) {
                    return;
                }
                initTopMenu(bean.getControls().getApp_home_menu_top());
                // Banners are built only on the first successful load; see isBannerShow.
                if (!isBannerShow) {
                    initBanner(bean.getControls());
                }
                initRecommendMenu(bean.getControls().getApp_home_menu_recommend());
                initActivitys(bean.getControls().getApp_home_banner2());
                initHomeTab(bean.getControls().getApp_home_tab());
                // May show the one-time ad popup; it returns early once the saved flag is set.
                iniHomeAd(bean.getControls().getApp_home_ad());
            }

            @Override
            public void failed(String msg) {
                // Failure only stops the spinner and passes the message to T.show; content already
                // on screen stays.
                refresh.setRefreshing(false);
                T.show(msg);
            }
        });
    }

    /**
     * Fetches the current weather with its own async client and shows the condition text,
     * temperature and a matching icon in the header.
     */
    private void initWeatherForecast() {
        AsyncHttpClient client = new AsyncHttpClient();
        // Connection timeout of 40000 ms, which is 40 seconds.
        client.setConnectTimeout(40000);
        client.addHeader("Content-Type", "application/json");

        String url = ServerSetting.of("https://free-api.heweather.com/s6/weather/now?" + "location=%E9%9F%A9%E5%9F%8E" + "&key=YOUR_HEWEATHER_KEY");
        client.get(url, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                // Decodes the body with the platform default charset before Gson parses it.
                String response = new String(responseBody);
                WeatherForecast u = GsonUtil.fromJson(response, WeatherForecast.class);
                if (u == null) {
                    return;
                }
                // Only the first entry of the HeWeather6 list is used.
                WeatherForecast.HeWeather6Bean.NowBean bean = u.getHeWeather6().get(0).getNow();
                // Stops if the parsed block or either view is null, so nothing is written to a
                // missing view.
                if (bean == null || tvWeather == null || ivWeather == null) {
                    return;
                }
                // Example: a condition text of "Cloudy" and a temperature of "21" give "Cloudy 21℃
                // ", with a trailing space.
                tvWeather.setText(bean.getCond_txt() + " " + bean.getTmp() + "℃ ");
                // WeatherUtils maps the condition code to a drawable.
                ivWeather.setImageResource(WeatherUtils.getWeatherIcon(bean.getCond_code()));
            }

            // Failures are ignored, and the weather views keep their layout defaults.
            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {

            }
        });
    }

    /**
     * Four-column grid. A fresh adapter is set on every call, so a refresh replaces the whole menu
     * with the new items.
     */
    private void initTopMenu(AdBean controls) {
        recycleTopMenu.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        HomeTopMenuAda topMenuAda = new HomeTopMenuAda(getActivity());
        topMenuAda.setFooterShow(false);
        recycleTopMenu.setAdapter(topMenuAda);
        topMenuAda.clear();
        topMenuAda.addAll(controls.getItems());
    }

    /**
     * Same pattern as initTopMenu, with five columns, fed by the recommend menu block.
     */
    private void initRecommendMenu(AdBean controls) {
        recycleMenu.setLayoutManager(new GridLayoutManager(getContext(), 5));
        HomeRecommendMenuAda ada = new HomeRecommendMenuAda(getActivity());
        recycleMenu.setAdapter(ada);
        ada.setFooterShow(false);
        ada.clear();
        ada.addAll(controls.getItems());
    }

    /**
     * Builds the tab strip and fills the section views behind it. The strip has one column per tab
     * and the first tab starts selected. A tap moves the chosen flag and shows the matching panel.
     */
    private void initHomeTab(AdBean bean) {
        // Math.max keeps the span at least 1, because GridLayoutManager rejects a span count below
        // 1 when there are no tabs.
        recycleTab.setLayoutManager(new GridLayoutManager(getActivity(), Math.max(1, bean.getChildren().size())));
        tabAda = new HomeTabAda();
        recycleTab.setAdapter(tabAda);
        // The flag is set on the response object before the adapter receives it, so the first tab
        // draws as chosen.
        if (bean.getChildren().size() > 0) {
            bean.getChildren().get(0).setChoose(true);
        }
        tabAda.resetItems(bean.getChildren());
        // Resets the visible panel to the first one on every load, even if another tab was chosen
        // before the refresh.
        resetTabSelected(0);
        // Clears the flag on every tab, sets it on the tapped one, redraws the strip and swaps the
        // panel. The first callback argument is used as the tab position.
        tabAda.setOnItemClickListener((index, pos) -> {
            for (int i = 0; i < tabAda.getDataList().size(); i++) {
                tabAda.getDataList().get(i).setChoose(false);
            }
            tabAda.getDataList().get(index).setChoose(true);
            tabAda.notifyDataSetChanged();
            resetTabSelected(index);
        });

        // Each tab position fills a fixed set of views: 0 the five recommend slots, 1 the tourism
        // card and list, 2 the hotel grid, 3 the four product cards and 4 the transit images. Tabs
        // beyond the fifth, and items beyond each set's slots, are skipped.
        for (int i = 0; i < bean.getChildren().size(); i++) {
            if (i == 0) {
                for (int j = 0; j < bean.getChildren().get(i).getItems().size(); j++) {
                    if (j == 0) {
                        AdItem item = bean.getChildren().get(i).getItems().get(j);
                        flRecommend1.setVisibility(View.VISIBLE);
                        GlideUtil.loadSquareDefaultImage(getActivity(), item.getImage(), rivRecommend1);
                        tvRecommendTitle1.setText(item.getTitle());
                        // A null price hides the label. Otherwise the text is "¥" plus the price,
                        // for example "¥128" for a price of 128, and it goes to
                        // PriceUtil.changSize with a factor of 0.75.
                        if (item.getPrice() == null) {
                            tvRecommendPrice1.setVisibility(View.GONE);
                        } else {
                            tvRecommendPrice1.setVisibility(View.VISIBLE);
                            tvRecommendPrice1.setText(PriceUtil.changSize("¥" + item.getPrice(), 0.75F));
                        }
                        // A null or empty summary hides the subtitle line.
                        if (item.getSummary() == null || item.getSummary().isEmpty()) {
                            tvRecommendSubtitle1.setVisibility(View.GONE);
                        } else {
                            tvRecommendSubtitle1.setVisibility(View.VISIBLE);
                            tvRecommendSubtitle1.setText(item.getSummary());
                        }
                        // The tap routes through RouteUtil with this slot's own link type, URL and
                        // parameters. item is a fresh local in each iteration, so each slot keeps
                        // its own target.
                        flRecommend1.setOnClickListener(view -> RouteUtil.startAct(getActivity(), item.getLinkType(), item.getLinkUrl(), item.getParameters()));
                    } else if (j == 1) {
                        AdItem item = bean.getChildren().get(i).getItems().get(j);
                        flRecommend2.setVisibility(View.VISIBLE);
                        GlideUtil.loadSquareDefaultImage(getActivity(), item.getImage(), rivRecommend2);
                        tvRecommendTitle2.setText(item.getTitle());
                        if (item.getPrice() == null) {
                            tvRecommendPrice2.setVisibility(View.GONE);
                        } else {
                            tvRecommendPrice2.setVisibility(View.VISIBLE);
                            tvRecommendPrice2.setText(PriceUtil.changSize("¥" + item.getPrice(), 0.75F));
                        }
                        if (item.getSummary() == null || item.getSummary().isEmpty()) {
                            tvRecommendSubtitle2.setVisibility(View.GONE);
                        } else {
                            tvRecommendSubtitle2.setVisibility(View.VISIBLE);
                            tvRecommendSubtitle2.setText(item.getSummary());
                        }
                        flRecommend2.setOnClickListener(view -> RouteUtil.startAct(getActivity(), item.getLinkType(), item.getLinkUrl(), item.getParameters()));
                    } else if (j == 2) {
                        AdItem item = bean.getChildren().get(i).getItems().get(j);
                        flRecommend3.setVisibility(View.VISIBLE);
                        GlideUtil.loadSquareDefaultImage(getActivity(), item.getImage(), rivRecommend3);
                        tvRecommendTitle3.setText(item.getTitle());
                        if (item.getPrice() == null) {
                            tvRecommendPrice3.setVisibility(View.GONE);
                        } else {
                            tvRecommendPrice3.setVisibility(View.VISIBLE);
                            tvRecommendPrice3.setText(PriceUtil.changSize("¥" + item.getPrice(), 0.75F));
                        }
                        if (item.getSummary() == null || item.getSummary().isEmpty()) {
                            tvRecommendSubtitle3.setVisibility(View.GONE);
                        } else {
                            tvRecommendSubtitle3.setVisibility(View.VISIBLE);
                            tvRecommendSubtitle3.setText(item.getSummary());
                        }
                        flRecommend3.setOnClickListener(view -> RouteUtil.startAct(getActivity(), item.getLinkType(), item.getLinkUrl(), item.getParameters()));
                    } else if (j == 3) {
                        AdItem item = bean.getChildren().get(i).getItems().get(j);
                        flRecommend4.setVisibility(View.VISIBLE);
                        GlideUtil.loadSquareDefaultImage(getActivity(), item.getImage(), rivRecommend4);
                        tvRecommendTitle4.setText(item.getTitle());
                        if (item.getPrice() == null) {
                            tvRecommendPrice4.setVisibility(View.GONE);
                        } else {
                            tvRecommendPrice4.setVisibility(View.VISIBLE);
                            tvRecommendPrice4.setText(PriceUtil.changSize("¥" + item.getPrice(), 0.75F));
                        }
                        if (item.getSummary() == null || item.getSummary().isEmpty()) {
                            tvRecommendSubtitle4.setVisibility(View.GONE);
                        } else {
                            tvRecommendSubtitle4.setVisibility(View.VISIBLE);
                            tvRecommendSubtitle4.setText(item.getSummary());
                        }
                        flRecommend4.setOnClickListener(view -> RouteUtil.startAct(getActivity(), item.getLinkType(), item.getLinkUrl(), item.getParameters()));

                    } else if (j == 4) {
                        AdItem item = bean.getChildren().get(i).getItems().get(j);
                        flRecommend5.setVisibility(View.VISIBLE);
                        GlideUtil.loadSquareDefaultImage(getActivity(), item.getImage(), rivRecommend5);
                        tvRecommendTitle5.setText(item.getTitle());
                        if (item.getPrice() == null) {
                            tvRecommendPrice5.setVisibility(View.GONE);
                        } else {
                            tvRecommendPrice5.setVisibility(View.VISIBLE);
                            tvRecommendPrice5.setText(PriceUtil.changSize("¥" + item.getPrice(), 0.75F));
                        }
                        if (item.getSummary() == null || item.getSummary().isEmpty()) {
                            tvRecommendSubtitle5.setVisibility(View.GONE);
                        } else {
                            tvRecommendSubtitle5.setVisibility(View.VISIBLE);
                            tvRecommendSubtitle5.setText(item.getSummary());
                        }
                        flRecommend5.setOnClickListener(view -> RouteUtil.startAct(getActivity(), item.getLinkType(), item.getLinkUrl(), item.getParameters()));
                    }
                }
            } else if (i == 1) {
                // The first item of the second tab becomes the featured card, and the card's tap
                // listener reads that same item.
                Glide.with(getActivity()).load(bean.getChildren().get(i).getItems().get(0).getImage()).into(ivTourismTop);
                tvTourismTitleTop.setText(bean.getChildren().get(i).getItems().get(0).getTitle());
                tvTourismContentTop.setText(bean.getChildren().get(i).getItems().get(0).getSummary());
                llHomeTourism.setOnClickListener(view -> RouteUtil.startAct(getActivity(), bean.getChildren().get(1).getItems().get(0).getLinkType(), bean.getChildren().get(1).getItems().get(0).getLinkUrl(), bean.getChildren().get(1).getItems().get(0).getParameters()));

                // The list is copied before its first element is removed, so the response list
                // itself stays intact; for example, four items give one card and three list
                // entries.
                List<AdItem> adItems = new ArrayList<>(bean.getChildren().get(i).getItems());
                adItems.remove(0);

                // Horizontal list with a new adapter on each load; the footer is turned off.
                LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
                layoutManager.setOrientation(RecyclerView.HORIZONTAL);
                recycleTourism.setLayoutManager(layoutManager);
                TabTourismAda tourismAda = new TabTourismAda(getActivity());
                tourismAda.setFooterShow(false);
                tourismAda.addAll(adItems);
                recycleTourism.setAdapter(tourismAda);
            } else if (i == 2) {
                // Three-column hotel grid. A tap looks up the item by adapter position in the
                // adapter's own list.
                recycleHotel.setLayoutManager(new GridLayoutManager(getActivity(), 3));
                HomeHotelAda homeHotelAda = new HomeHotelAda();
                recycleHotel.setAdapter(homeHotelAda);
                homeHotelAda.resetItems(bean.getChildren().get(i).getItems());
                homeHotelAda.setOnItemOnListener((index, position) -> RouteUtil.startAct(getActivity(), homeHotelAda.getDataList().get(position).getLinkType(),homeHotelAda.getDataList().get(position).getLinkUrl(),homeHotelAda.getDataList().get(position).getParameters()));
            } else if (i == 3) {
                // Up to four product cards. The price text is "¥" plus the price as given, and
                // each tap uses the item at the same position in the fourth tab.
                for (int j = 0; j < bean.getChildren().get(i).getItems().size(); j++) {
                    if (j == 0) {
                        Glide.with(getActivity()).load(bean.getChildren().get(i).getItems().get(j).getImage()).into(ivHomeProductOne);
                        tvHomeProductTitleOne.setText(bean.getChildren().get(i).getItems().get(j).getTitle());
                        tvHomeProductPriceOne.setText("¥" + bean.getChildren().get(i).getItems().get(j).getPrice());
                        llHomeProductOne.setOnClickListener(view -> RouteUtil.startAct(getActivity(), bean.getChildren().get(3).getItems().get(0).getLinkType(), bean.getChildren().get(3).getItems().get(0).getLinkUrl(), bean.getChildren().get(3).getItems().get(0).getParameters()));
                    } else if (j == 1) {
                        Glide.with(getActivity()).load(bean.getChildren().get(i).getItems().get(j).getImage()).into(ivHomeProductTwo);
                        tvHomeProductTitleTwo.setText(bean.getChildren().get(i).getItems().get(j).getTitle());
                        tvHomeProductPriceTwo.setText("¥" + bean.getChildren().get(i).getItems().get(j).getPrice());
                        llHomeProductTwo.setOnClickListener(view -> RouteUtil.startAct(getActivity(), bean.getChildren().get(3).getItems().get(1).getLinkType(), bean.getChildren().get(3).getItems().get(1).getLinkUrl(), bean.getChildren().get(3).getItems().get(1).getParameters()));
                    } else if (j == 2) {
                        Glide.with(getActivity()).load(bean.getChildren().get(i).getItems().get(j).getImage()).into(ivHomeProductThree);
                        tvHomeProductTitleThree.setText(bean.getChildren().get(i).getItems().get(j).getTitle());
                        tvHomeProductPriceThree.setText("¥" + bean.getChildren().get(i).getItems().get(j).getPrice());
                        llHomeProductThree.setOnClickListener(view -> RouteUtil.startAct(getActivity(), bean.getChildren().get(3).getItems().get(2).getLinkType(), bean.getChildren().get(3).getItems().get(2).getLinkUrl(), bean.getChildren().get(3).getItems().get(2).getParameters()));
                    } else if (j == 3) {
                        Glide.with(getActivity()).load(bean.getChildren().get(i).getItems().get(j).getImage()).into(ivHomeProductFour);
                        tvHomeProductTitleFour.setText(bean.getChildren().get(i).getItems().get(j).getTitle());
                        tvHomeProductPriceFour.setText("¥" + bean.getChildren().get(i).getItems().get(j).getPrice());
                        llHomeProductFour.setOnClickListener(view -> RouteUtil.startAct(getActivity(), bean.getChildren().get(3).getItems().get(3).getLinkType(), bean.getChildren().get(3).getItems().get(3).getLinkUrl(), bean.getChildren().get(3).getItems().get(3).getParameters()));
                    }
                }
            } else if (i == 4) {
                // Item 0 goes to ivCycling, item 1 to ivBus and item 2 to ivTaxi; each image
                // routes to its own item's link.
                for (int j = 0; j < bean.getChildren().get(i).getItems().size(); j++) {
                    if (j == 0) {
                        Glide.with(getActivity()).load(bean.getChildren().get(i).getItems().get(j).getImage()).into(ivCycling);
                        ivCycling.setOnClickListener(view -> RouteUtil.startAct(getActivity(), bean.getChildren().get(4).getItems().get(0).getLinkType(), bean.getChildren().get(4).getItems().get(0).getLinkUrl(), bean.getChildren().get(4).getItems().get(0).getParameters()));
                    } else if (j == 1) {
                        Glide.with(getActivity()).load(bean.getChildren().get(i).getItems().get(j).getImage()).into(ivBus);
                        ivBus.setOnClickListener(view -> RouteUtil.startAct(getActivity(), bean.getChildren().get(4).getItems().get(1).getLinkType(), bean.getChildren().get(4).getItems().get(1).getLinkUrl(), bean.getChildren().get(4).getItems().get(1).getParameters()));
                    } else if (j == 2) {
                        Glide.with(getActivity()).load(bean.getChildren().get(i).getItems().get(j).getImage()).into(ivTaxi);
                        ivTaxi.setOnClickListener(view -> RouteUtil.startAct(getActivity(), bean.getChildren().get(4).getItems().get(2).getLinkType(), bean.getChildren().get(4).getItems().get(2).getLinkUrl(), bean.getChildren().get(4).getItems().get(2).getParameters()));
                    }
                }
            }
        }
    }

    /**
     * Hides all five panels, then shows the one for the tab position: 0 recommend, 1 tourism, 2
     * hotel, 3 shop, 4 travel. Any other position leaves all of them hidden.
     */
    private void resetTabSelected(int index) {
        llHomeRecommend.setVisibility(View.GONE);
        llHomeTourism.setVisibility(View.GONE);
        llHomeTravel.setVisibility(View.GONE);
        llHomeShop.setVisibility(View.GONE);
        llHomeHotel.setVisibility(View.GONE);

        switch (index) {
            case 0:
                llHomeRecommend.setVisibility(View.VISIBLE);
                break;
            case 1:
                llHomeTourism.setVisibility(View.VISIBLE);
                break;
            case 2:
                llHomeHotel.setVisibility(View.VISIBLE);
                break;
            case 3:
                llHomeShop.setVisibility(View.VISIBLE);
                break;
            case 4:
                llHomeTravel.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    /**
     * Runs a version check through AllenVersionChecker with a GET request. The listener turns the
     * response into dialog data, or into null, which means no dialog is shown.
     */
    private void getAppInfo() {
        DownloadBuilder downloadBuilder = AllenVersionChecker
                .getInstance()
                .requestVersion()
                .setRequestMethod(HttpRequestMethod.GET)
                .setRequestUrl("https://mp-api.example/v2/api/appinfo")
                .request(new RequestVersionListener() {
                    @Override
                    public UIData onRequestVersionSuccess(DownloadBuilder downloadBuilder, String result) {
                        // An empty body, a body that fails the checks below, or a version that is
                        // not newer all return null.
                        if (result == null || result.isEmpty()) {
                            return null;
                        }
                        VersionBean versionBean = new Gson().fromJson(result, VersionBean.class);
                        // The response counts only if code is 0, success is true, and both data
                        // and versionInfo are present.
                        if (versionBean == null || versionBean.getCode() != 0 || !versionBean.isSuccess() || versionBean.getData() == null || versionBean.getData().getVersionInfo() == null) {
                            return null;
                        }
                        int appVersion = AppUtils.getAppVersionCode();
                        // Compares the server's version number with the installed version code:
                        // for example, 12 against 11 offers the update, while 11 against 11 does
                        // not.
                        if (versionBean.getData().getVersionInfo().getVersionNo() > appVersion) {
                            // When the server marks the update as required, a force-update
                            // listener with an empty body is registered on the builder before the
                            // dialog data is returned.
                            if (versionBean.getData().getVersionInfo().isMustUpdate()) {
                                downloadBuilder.setForceUpdateListener(() -> {
                                });
                            }
                            // Dialog data: a fixed title text, the server's description as the
                            // body, and the package URL to download.
                            return UIData
                                    .create()
                                    .setTitle("发现新版本")
                                    .setContent(versionBean.getData().getVersionInfo().getDescription())
                                    .setDownloadUrl(versionBean.getData().getVersionInfo().getPackageUrl());
                        }
                        return null;
                    }

                    @Override
                    public void onRequestVersionFailure(String message) {
                        // Passes the failure message to T.show.
                        T.show(message);
                    }
                });
        // Options are set on the builder before executeMission starts the request with the
        // activity as context.
        downloadBuilder.setForceRedownload(true);
        downloadBuilder.executeMission(getActivity());
    }

    /**
     * Loads the first page (index 0, up to 20 items) of the "activity" category and feeds the
     * titles to the rolling notice text. It does not touch the refresh spinner and is not repeated
     * on refresh.
     */
    private void initNotify() {
        NewsParamsBean bean = new NewsParamsBean();
        NewsParamsBean.ConditionBean condition = new NewsParamsBean.ConditionBean();
        condition.setCategoryCode("activity");
        bean.setCondition(condition);
        bean.setPageSize(20);
        bean.setPageIndex(0);
        HttpUtils httpUtils = new HttpUtils<>(false);
        RequestBody requestBody = HttpBodyUtils.getRequestBody(new Gson().toJson(bean));
        httpUtils.request(getActivity(), httpUtils.httpService.getNewsList(requestBody), new HttpUtils.RequsetCallBack<NewsListBean>() {
            @Override
            public void success(NewsListBean newsList) {
                if (newsList.getData() == null) {
                    return;
                }
                // Titles are added in response order, so a rolling position is also an index into
                // newsList.getData().
                ArrayList<String> news = new ArrayList<>();
                for (int i = 0; i < newsList.getData().size(); i++) {
                    news.add(newsList.getData().get(i).getTitle());
                }
                tvNews.setTextList(news);
                tvNews.setText(15, 1, getResources().getColor(R.color.cl_default_txt));//设置属性
                tvNews.setTextStillTime(5000);//设置停留时长间隔
                tvNews.setAnimTime(300);//设置进入和退出的时间间隔
                // Auto scroll starts here and is stopped in onDestroyView.
                tvNews.startAutoScroll();
                // A tap opens NewsDetailActivity with the tapped item's sysNo as a string "id"
                // extra.
                tvNews.setOnItemClickListener(position -> {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", "" + newsList.getData().get(position).getSysNo());
                    Intent intent = new Intent(getActivity(), NewsDetailActivity.class);
                    intent.putExtras(bundle);
                    startActivity(intent);
                });
            }

            @Override
            public void failed(String msg) {
                T.show(msg);
            }
        });
    }

    /**
     * Loads the first page of five "news" items. The first fills the large card and the rest go to
     * the two-column grid. Both callbacks clear the refresh spinner.
     */
    private void initNews() {
        NewsParamsBean bean = new NewsParamsBean();
        NewsParamsBean.ConditionBean condition = new NewsParamsBean.ConditionBean();
        condition.setCategoryCode("news");
        bean.setCondition(condition);
        bean.setPageSize(5);
        bean.setPageIndex(0);
        HttpUtils httpUtils = new HttpUtils<>(false);
        RequestBody requestBody = HttpBodyUtils.getRequestBody(new Gson().toJson(bean));
        httpUtils.request(getActivity(), httpUtils.httpService.getNewsList(requestBody), new HttpUtils.RequsetCallBack<NewsListBean>() {
            @Override
            public void success(NewsListBean newsList) {
                refresh.setRefreshing(false);
                // A null or empty list returns early and keeps whatever was shown before.
                if (newsList.getData() == null || newsList.getData().isEmpty()) {
                    return;
                }
                GlideUtil.loadRectangleDefaultImage(getActivity(), newsList.getData().get(0).getImageUrl(), rivNewsBig);
                tvNewsTitleBig.setText(newsList.getData().get(0).getTitle());
                tvNewsTimeBig.setText(newsList.getData().get(0).getCurrentTime());
                // subList(1, size) skips the card's item; for example, five items give four grid
                // entries, and one item gives an empty grid.
                newsAda.resetItems(newsList.getData().subList(1,newsList.getData().size()));
                // Taps on the card and on the grid both open NewsDetailActivity with the item's
                // sysNo as the "id" extra. The grid looks the item up by its index in the
                // adapter's list.
                llNewsBig.setOnClickListener(view -> {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", "" + newsList.getData().get(0).getSysNo());
                    Intent intent = new Intent(getActivity(), NewsDetailActivity.class);
                    intent.putExtras(bundle);
                    startActivity(intent);
                });
                newsAda.setOnItemClickListener((index, pos) -> {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", newsAda.getDataList().get(index).getSysNo() + "");
                    Intent intent = new Intent(getActivity(), NewsDetailActivity.class);
                    intent.putExtras(bundle);
                    startActivity(intent);
                });
            }

            @Override
            public void failed(String msg) {
                refresh.setRefreshing(false);
                T.show(msg);
            }
        });
    }

    /**
     * Shows the home ad popup at most once while the saved flag stays set: the flag is checked
     * first and set right after showing, so later loads return early. An absent or empty item list
     * also returns without touching the flag.
     */
    private void iniHomeAd(AdBean controls) {
        if (SharedPreUtils.getHomeAd() || controls == null || controls.getItems() == null || controls.getItems().size() <= 0) {
            return;
        }
        new MarkentPopupWindow(getActivity(), controls).showPopupWindow();
        SharedPreUtils.saveHomeAd(true);
    }

    /**
     * Fills both banners from the top and banner4 control blocks. Each banner gets its image
     * values in item order, a click listener that indexes the same block, a 5000 ms delay and no
     * indicator, and is then started.
     */
    private void initBanner(NewHomeDataBean.ControlsBean controls) {
        // Cleared before adding, so a second call does not append to the old items.
        topBannerBeans.clear();
        topBannerBeans.addAll(controls.getApp_home_top().getItems());
        bottomBannerBeans.clear();
        bottomBannerBeans.addAll(controls.getApp_home_banner4().getItems());
        List<Object> topBanner = new ArrayList<>();
        List<Object> bottomBanner = new ArrayList<>();
        for (int i = 0; i < topBannerBeans.size(); i++) {
            topBanner.add(topBannerBeans.get(i).getImage());
        }
        for (int i = 0; i < bottomBannerBeans.size(); i++) {
            bottomBanner.add(bottomBannerBeans.get(i).getImage());
        }
        // The click position is used directly as an index into the control block's items, which
        // matches because the image list was built in that order.
        bannerTop.setOnBannerListener(position -> RouteUtil.startAct(getActivity(), controls.getApp_home_top().getItems().get(position).getLinkType(), controls.getApp_home_top().getItems().get(position).getLinkUrl(), controls.getApp_home_top().getItems().get(position).getParameters()));
        bannerMiddle.setOnBannerListener(position -> RouteUtil.startAct(getActivity(), controls.getApp_home_banner4().getItems().get(position).getLinkType(), controls.getApp_home_banner4().getItems().get(position).getLinkUrl(), controls.getApp_home_banner4().getItems().get(position).getParameters()));
        // Top banner images are center-cropped and loaded with Glide.
        bannerTop.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                Glide.with(context).load(path).into(imageView);
            }
        });
        bannerTop.setDelayTime(5000);
        bannerTop.setBannerStyle(BannerConfig.NOT_INDICATOR);
        bannerTop.setImages(topBanner);
        // start comes after the loader, delay, style and images are set.
        bannerTop.start();
        bannerMiddle.setImageLoader(new HomeMiddleBannerImageLoader());
        bannerMiddle.setDelayTime(5000);
        bannerMiddle.setBannerStyle(BannerConfig.NOT_INDICATOR);
        bannerMiddle.setImages(bottomBanner);
        bannerMiddle.start();
        // Marks the banners as built, so getData skips this method from now on.
        isBannerShow = true;
    }

    /**
     * Loads up to three activity images from the block's items in order and gives each a tap that
     * routes to its own item's link. Extra items are ignored, and fewer items leave the remaining
     * images as they were.
     */
    private void initActivitys(AdBean controls) {
        for (int i = 0; i < controls.getItems().size(); i++) {
            if (i == 0) {
                GlideUtil.loadSquareDefaultImage(getActivity(), controls.getItems().get(i).getImage(), rivActivity1);
                rivActivity1.setOnClickListener(view -> RouteUtil.startAct(getActivity(), controls.getItems().get(0).getLinkType(), controls.getItems().get(0).getLinkUrl(), controls.getItems().get(0).getParameters()));
            } else if (i == 1) {
                GlideUtil.loadSquareDefaultImage(getActivity(), controls.getItems().get(i).getImage(), rivActivity2);
                rivActivity2.setOnClickListener(view -> RouteUtil.startAct(getActivity(), controls.getItems().get(1).getLinkType(), controls.getItems().get(1).getLinkUrl(), controls.getItems().get(1).getParameters()));
            } else if (i == 2) {
                GlideUtil.loadSquareDefaultImage(getActivity(), controls.getItems().get(i).getImage(), rivActivity3);
                rivActivity3.setOnClickListener(view -> RouteUtil.startAct(getActivity(), controls.getItems().get(2).getLinkType(), controls.getItems().get(2).getLinkUrl(), controls.getItems().get(2).getParameters()));
            }
        }
    }
}
