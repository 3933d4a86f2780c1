/*
 * Builds the home screen: it binds the layout's views, fills menus, banners, tab panels, two news
 * lists and a weather line from several network calls, and checks for an app update.
 * initViewAndData wires every listener and then starts each request. getData fetches the home
 * configuration and hands each part of it to the init method for that section, while initNews,
 * initNotify and initWeatherForecast each load their own data. The scroll listener, the five
 * category tabs and the search-type popup change only local view state, and the fields isShow,
 * searchType and isBannerShow carry that state between calls. Pull-to-refresh repeats getData and
 * initNews only.
 */
package com.albenix.ronghancheng.feature.homepage;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.allenliu.versionchecklib.core.http.HttpRequestMethod;
import com.allenliu.versionchecklib.v2.AllenVersionChecker;
import com.allenliu.versionchecklib.v2.builder.DownloadBuilder;
import com.allenliu.versionchecklib.v2.builder.UIData;
import com.allenliu.versionchecklib.v2.callback.RequestVersionListener;
import com.blankj.utilcode.util.AppUtils;
import com.bumptech.glide.Glide;
import com.albenix.gangwantechlibrary.util.GsonUtil;
import com.albenix.gangwantechlibrary.util.T;
import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.component.base.BaseFragment;
import com.albenix.ronghancheng.component.util.RouteUtil;
import com.albenix.ronghancheng.component.util.SharedPreUtils;
import com.albenix.ronghancheng.component.util.WeatherUtils;
import com.albenix.ronghancheng.component.util.http.HttpBodyUtils;
import com.albenix.ronghancheng.component.util.http.HttpUtils;
import com.albenix.ronghancheng.feature.ItemsBean;
import com.albenix.ronghancheng.feature.common.AdBean;
import com.albenix.ronghancheng.feature.common.AdItem;
import com.albenix.ronghancheng.feature.homepage.ada.BannerImageLoader;
import com.albenix.ronghancheng.feature.homepage.ada.BottomBannerImageLoader;
import com.albenix.ronghancheng.feature.homepage.ada.HomeHotelAda;
import com.albenix.ronghancheng.feature.homepage.ada.HomeRecommendAda;
import com.albenix.ronghancheng.feature.homepage.ada.HomeRecommendMenuAda;
import com.albenix.ronghancheng.feature.homepage.ada.HomeSecondMenuAda;
import com.albenix.ronghancheng.feature.homepage.ada.HomeServiceMenuAda;
import com.albenix.ronghancheng.feature.homepage.ada.HomeTopMenuAda;
import com.albenix.ronghancheng.feature.homepage.ada.NewsAda;
import com.albenix.ronghancheng.feature.homepage.ada.TabTourismAda;
import com.albenix.ronghancheng.feature.homepage.bean.HomeDataBean;
import com.albenix.ronghancheng.feature.homepage.bean.NewsListBean;
import com.albenix.ronghancheng.feature.homepage.bean.NewsParamsBean;
import com.albenix.ronghancheng.feature.homepage.bean.VersionBean;
import com.albenix.ronghancheng.feature.homepage.bean.WeatherForecast;
import com.albenix.ronghancheng.feature.market.MarketActivity;
import com.albenix.ronghancheng.feature.mine.message.MessageActivity;
import com.albenix.ronghancheng.feature.service.hotel.NewHotelActivity;
import com.albenix.ronghancheng.feature.widget.pop.MarkentPopupWindow;
import com.github.timelineview.Utils;
import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.makeramen.roundedimageview.RoundedImageView;
import com.paradoxie.autoscrolltextview.VerticalTextview;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.zackratos.ultimatebarx.library.UltimateBarX;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

/**
 * 首页
 */
public class HomeFragment extends BaseFragment implements View.OnClickListener {
    /**
     * The view fields below are injected by ButterKnife.bind in onCreateView and stay unset until
     * that call, so nothing may touch them earlier. This link and the next open the full list
     * screen for the "activity" and "news" categories.
     */
    @BindView(R.id.tv_notify_more)
    TextView tvNotifyMore;
    @BindView(R.id.tv_news_more)
    TextView tvNewsMore;
    /**
     * Vertical auto-scrolling line that cycles the notice titles loaded by initNotify, one title
     * at a time.
     */
    @BindView(R.id.tv_news)
    VerticalTextview tvNews;
    @BindView(R.id.recycle_tourism)
    RecyclerView recyclerTourism;
    @BindView(R.id.recycle_hotel)
    RecyclerView recycleHotel;
    /**
     * First of the four fixed product slots of the shop tab; initHomeTab fills slot N from item
     * N-1 of the fourth tab child, and a slot with no matching item keeps its layout defaults.
     */
    @BindView(R.id.iv_home_product_one)
    ImageView ivHomeProductOne;
    @BindView(R.id.tv_home_product_title_one)
    TextView tvHomeProductTitleOne;
    @BindView(R.id.tv_home_product_price_one)
    TextView tvHomeProductPriceOne;
    @BindView(R.id.iv_home_product_two)
    ImageView ivHomeProductTwo;
    @BindView(R.id.tv_home_product_title_two)
    TextView tvHomeProductTitleTwo;
    @BindView(R.id.tv_home_product_price_two)
    TextView tvHomeProductPriceTwo;
    @BindView(R.id.iv_home_product_three)
    ImageView ivHomeProductThree;
    @BindView(R.id.tv_home_product_title_three)
    TextView tvHomeProductTitleThree;
    @BindView(R.id.tv_home_product_price_three)
    TextView tvHomeProductPriceThree;
    @BindView(R.id.iv_home_product_four)
    ImageView ivHomeProductFour;
    @BindView(R.id.tv_home_product_title_four)
    TextView tvHomeProductTitleFour;
    @BindView(R.id.tv_home_product_price_four)
    TextView tvHomeProductPriceFour;
    /**
     * Images of the travel tab, filled in order from the first three items of the fifth tab child;
     * each one routes to its own item when tapped.
     */
    @BindView(R.id.iv_cycling)
    ImageView ivCycling;
    @BindView(R.id.iv_bus)
    ImageView ivBus;
    @BindView(R.id.iv_taxi)
    ImageView ivTaxi;
    /**
     * Divider inside the search bar; the scroll listener switches its colour between an opaque
     * grey and a translucent white to match the bar style.
     */
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.tab_recommend)
    LinearLayout tabRecommend;
    @BindView(R.id.ll_home_tourism)
    LinearLayout llHomeTourism;
    @BindView(R.id.ll_home_hotel)
    LinearLayout llHomeHotel;
    @BindView(R.id.ll_home_shop)
    LinearLayout llHomeShop;
    @BindView(R.id.ll_home_travel)
    LinearLayout llHomeTravel;
    @BindView(R.id.tab_tourism)
    LinearLayout tabTourism;
    @BindView(R.id.tab_hotel)
    LinearLayout tabHotel;
    @BindView(R.id.tab_shop)
    LinearLayout tabShop;
    @BindView(R.id.tab_travel)
    LinearLayout tabTravel;
    @BindView(R.id.tv_tab_tourism_title)
    TextView tvTabTourismTitle;
    @BindView(R.id.tv_tab_tourism_content)
    TextView tvTabTourismContent;
    @BindView(R.id.tv_tab_hotel_title)
    TextView tvTabHotelTitle;
    @BindView(R.id.tv_tab_hotel_content)
    TextView tvTabHotelContent;
    @BindView(R.id.tv_tab_shop_title)
    TextView tvTabShopTitle;
    @BindView(R.id.tv_tab_shop_content)
    TextView tvTabShopContent;
    @BindView(R.id.tv_tab_travel_title)
    TextView tvTabTravelTitle;
    @BindView(R.id.tv_tab_travel_content)
    TextView tvTabTravelContent;
    @BindView(R.id.tv_tab_recommend_content)
    TextView tvTabRecommendContent;
    @BindView(R.id.tv_tab_recommend_title)
    TextView tvTabRecommendTitle;
    @BindView(R.id.ll_home_product_one)
    LinearLayout llHomeProductOne;
    @BindView(R.id.ll_home_product_two)
    LinearLayout llHomeProductTwo;
    @BindView(R.id.ll_home_product_three)
    LinearLayout llHomeProductThree;
    @BindView(R.id.ll_home_product_four)
    LinearLayout llHomeProductFour;
    /**
     * Pull-to-refresh container; both the success and failure paths of getData turn its spinner
     * off, so it never stays spinning after a reply.
     */
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    /**
     * Top bar that starts transparent over the banner and turns white once the page scrolls past
     * 100 px; it gets status bar padding because the status bar is drawn over it.
     */
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.tv_weather)
    TextView tvWeather;
    @BindView(R.id.iv_weather)
    ImageView ivWeather;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.iv_message)
    ImageView ivMessage;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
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
    @BindView(R.id.tv_search_type)
    TextView tvSearchType;
    @BindView(R.id.et_search_content)
    TextView etSearchContent;
    @BindView(R.id.iv_search_view)
    ImageView ivSearchView;
    /**
     * Top carousel, built once in initBanner and paused or resumed by the scroll listener around a
     * 290 px scroll offset.
     */
    @BindView(R.id.top_banner)
    Banner topBanner;
    /**
     * Backdrop behind the top banner, tinted with the background colour of whichever banner item
     * is showing.
     */
    @BindView(R.id.top_bg)
    View topBg;
    @BindView(R.id.recycle_second_menu)
    RecyclerView recycleSecondMenu;
    @BindView(R.id.banner_bottom)
    Banner bannerBottom;
    @BindView(R.id.recycle_top_menu)
    RecyclerView recycleTopMenu;
    @BindView(R.id.recycle_recommend_menu)
    RecyclerView recycleRecommendMenu;
    @BindView(R.id.recycle_service_menu)
    RecyclerView recycleServiceMenu;
    /**
     * Scroll container whose vertical offset drives both the top bar style and the top banner
     * autoplay.
     */
    @BindView(R.id.scroll)
    NestedScrollView scroll;
    /**
     * Page index sent with both news requests; this class leaves it at 0, so each request asks for
     * the first page.
     */
    protected int currentPage = 0;
    /**
     * True while the top bar shows its white, scrolled style; it stops the listener from
     * reapplying the same style on every scroll event.
     */
    private boolean isShow = false;
    @BindView(R.id.recycle_news)
    RecyclerView recycleNews;
    @BindView(R.id.recycle_recommend)
    RecyclerView recycleRecommend;
    @BindView(R.id.tv_service_title)
    TextView tvServiceTitle;

    /**
     * Adapter of the five-item news list; initNews replaces its contents and item clicks read the
     * tapped item back from it.
     */
    private NewsAda ada;
    /**
     * Copy of the top banner items kept so the page-change listener can look up each item's
     * background colour by position.
     */
    private List<ItemsBean> topBannerBeans = new ArrayList<>();
    /**
     * Copy of the bottom banner items, cleared and refilled together with the top list in
     * initBanner.
     */
    private List<ItemsBean> bottomBannerBeans = new ArrayList<>();
    /**
     * Set at the end of the first initBanner; later getData results skip the banners, so a refresh
     * neither rebuilds nor restarts them.
     */
    private boolean isBannerShow = false;
    /**
     * Search category code chosen in the popup, sent as the "type" extra to the search screen and
     * read by search(); starts at 1, the tourism option.
     */
    private int searchType = 1;
    /**
     * Adapter of the staggered recommend grid, created anew on every initHomeTab call.
     */
    private HomeRecommendAda homeRecommendAda;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_home;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The superclass inflates the root view first; binding must come after that so the
        // annotated fields can be found in it.
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, rootView);

        return rootView;
    }

    @Override
    protected void initViewAndData() {
        // Draws the status bar transparently over the content in its light mode; llTop is then
        // padded by the status bar height so its logo and search bar sit below the bar.
        UltimateBarX.with(this)
                .fitWindow(false)
                .transparent()
                .light(true)
                .applyStatusBar();
        UltimateBarX.addStatusBarTopPadding(llTop);

        // One listener drives two effects from the same scroll offset: the top bar style around
        // 100 px and the banner autoplay around 290 px.
        scroll.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Only one branch runs per event, checked top to bottom, so the banner checks run
                // only on events that cause no style switch. Example: with isShow true, scrollY
                // 400 skips both style branches and stops autoplay, and scrollY 150 starts it
                // again. An offset of exactly 100 or exactly 290 matches neither pair of branches.
                if (scrollY > 100 && !isShow) {
                    // White style: dark logo, dark text and icons, white search background, grey
                    // divider, and the weather icon hidden.
                    isShow = true;
                    llTop.setBackgroundColor(getResources().getColor(R.color.white));
                    ivWeather.setVisibility(View.GONE);
                    ivLogo.setImageResource(R.mipmap.ic_black_logo);
                    tvWeather.setTextColor(getResources().getColor(R.color.cl_default_txt));
                    llSearch.setBackground(getResources().getDrawable(R.drawable.search_bg_white));
                    tvSearchType.setTextColor(getResources().getColor(R.color.cl_default_txt));
                    ivSearchView.setImageResource(R.mipmap.iv_search_view);
                    viewLine.setBackgroundColor(Color.parseColor("#D1D1D1"));
                    ivSearch.setImageResource(R.mipmap.ic_search);
                    ivMessage.setImageResource(R.mipmap.ic_message_black);
                    etSearchContent.setTextColor(getResources().getColor(R.color.cl_default_txt));
                } else if (scrollY < 100 && isShow) {
                    // Back above 100 px: restores the transparent bar with white logo, text and
                    // icons, the translucent divider and the weather icon.
                    isShow = false;
                    llTop.setBackgroundColor(getResources().getColor(R.color.transparent));
                    ivWeather.setVisibility(View.VISIBLE);
                    ivLogo.setImageResource(R.mipmap.ic_white_logo);
                    tvWeather.setTextColor(getResources().getColor(R.color.white));
                    llSearch.setBackground(getResources().getDrawable(R.drawable.search_bg));
                    tvSearchType.setTextColor(getResources().getColor(R.color.white));
                    ivSearchView.setImageResource(R.mipmap.iv_search_white_view);
                    viewLine.setBackgroundColor(Color.parseColor("#99FFFFFF"));
                    ivSearch.setImageResource(R.mipmap.ic_search_white);
                    ivMessage.setImageResource(R.mipmap.ic_message);
                    etSearchContent.setTextColor(getResources().getColor(R.color.white));
                } else if (scrollY > 290) {
                    topBanner.stopAutoPlay();
                } else if (scrollY < 290) {
                    topBanner.startAutoPlay();
                }

            }
        });


        // Vertical news list; its items arrive later from initNews.
        recycleNews.setLayoutManager(new LinearLayoutManager(getActivity()));
        ada = new NewsAda();
        recycleNews.setAdapter(ada);

        // A pull reloads the home configuration and the news list; the notice scroller and the
        // weather line keep what they already show.
        refresh.setOnRefreshListener(() -> {
            getData();
            initNews();
        });

        // The category label opens the search-type popup, which updates both the label and
        // searchType.
        tvSearchType.setOnClickListener(v -> shoPopType());

        // Tapping the search field opens the search screen with searchType as a string, e.g. "1"
        // for the default tourism category.
        etSearchContent.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("type", searchType + "");
            readyGo(NewSearchActivity.class, bundle);
        });

        ivMessage.setOnClickListener(view -> readyGo(MessageActivity.class));

        // Both links open the same list screen and tell it the category through the "type" extra.
        tvNotifyMore.setOnClickListener(v -> startNewsList("activity"));
        tvNewsMore.setOnClickListener(v -> startNewsList("news"));

        // A tapped news item opens the detail screen with its sysNo converted to a string as the
        // "id" extra.
        ada.setOnItemClickListener((position, item) -> {
            Bundle bundle = new Bundle();
            bundle.putString("id", ada.getDataList().get(position).getSysNo() + "");
            Intent intent = new Intent(getActivity(), NewsDetailActivity.class);
            intent.putExtras(bundle);
            startActivity(intent);
        });

        // Starts with the recommend tab highlighted and its grid visible; the other panels stay
        // hidden until their tabs are tapped.
        resetTabSelected(1);
        initNews();
        initNotify();
        initEvent();
        initWeatherForecast();
        getData();
        getAppInfo();
    }

    /**
     * Opens the news list screen with the given category code in the "type" extra.
     */
    private void startNewsList(String type) {
        Intent intent = new Intent(getActivity(), NewNewsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Starts the result screen for the chosen category with the trimmed field text as
     * "searchContent"; text that is empty or only spaces shows a prompt instead. Codes 1 to 4 pick
     * the tourism, market, hotel and food screens.
     */
    private void search() {
        if (etSearchContent.getText().toString().trim().isEmpty()) {
            T.show("请输入您要搜索的内容");
        } else {
            Intent intent = null;
            Bundle bundle = new Bundle();
            bundle.putString("searchContent", etSearchContent.getText().toString().trim());
            switch (searchType) {
                case 1:
                    intent = new Intent(getActivity(), TourismActivity.class);
                    intent.putExtras(bundle);
                    break;
                case 2:
                    intent = new Intent(getActivity(), MarketActivity.class);
                    intent.putExtras(bundle);
                    break;
                case 3:
                    intent = new Intent(getActivity(), NewHotelActivity.class);
                    intent.putExtras(bundle);
                    break;
                case 4:
                    intent = new Intent(getActivity(), NewFoodActivity.class);
                    intent.putExtras(bundle);
                    break;
            }

            startActivity(intent);
        }
    }

    /**
     * Shows a drop-down below the category label with five options; each option closes the popup,
     * copies its own text onto the label and stores its code in searchType. The codes are 1 for
     * tourism, 0 for mall, 2 for hotel, 4 for food and 3 for the last option.
     */
    private void shoPopType() {
        // The popup view is inflated with no parent, so its size is set explicitly below rather
        // than taken from layout parameters.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.pop_choose_search_type, null);
        PopupWindow popupWindow = new PopupWindow(view);

        TextView tvTourism = view.findViewById(R.id.tv_tourism);
        TextView tvMall = view.findViewById(R.id.tv_mall);
        TextView tvHotel = view.findViewById(R.id.tv_hotel);
        TextView tvFood = view.findViewById(R.id.tv_food);
        TextView tvEle = view.findViewById(R.id.tv_elec);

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
        tvEle.setOnClickListener(v -> {
            popupWindow.dismiss();
            tvSearchType.setText(tvEle.getText().toString());
            searchType = 3;
        });
        // Fixed size of 80 by 204 dp, converted to pixels for the current display.
        popupWindow.setWidth(Utils.dpToPx(80, getActivity()));
        popupWindow.setHeight(Utils.dpToPx(204, getActivity()));
        // Focusable so the popup takes input focus while it is shown.
        popupWindow.setFocusable(true);
        // The gravity overload of showAsDropDown needs API 19; on older devices the popup is built
        // but never shown. It appears 15 dp to the left of the label's edge and 10 px below it.
        if (Build.VERSION.SDK_INT >= 19) {
            popupWindow.showAsDropDown(tvSearchType, -Utils.dpToPx(15, getActivity()), 10, Gravity.BOTTOM);
        }
        popupWindow.update();
    }

    /**
     * Asks the update checker to GET the app info endpoint and, when the server reports a newer
     * version, returns dialog data for it; the checker then runs the task on the hosting activity.
     */
    private void getAppInfo() {
        DownloadBuilder builder = AllenVersionChecker
                .getInstance()
                .requestVersion()
                .setRequestMethod(HttpRequestMethod.GET)
                .setRequestUrl("https://mp-api.app.example/v2/api/appinfo")
                .request(new RequestVersionListener() {
                    @Nullable
                    @Override
                    public UIData onRequestVersionSuccess(DownloadBuilder downloadBuilder, String result) {
                        // Every failed check in this chain falls through to the null return: an
                        // empty body, a nonzero code, success false, or missing data or version
                        // info.
                        if (result != null && !result.isEmpty()) {
                            Gson gson = new Gson();
                            VersionBean bean = gson.fromJson(result, VersionBean.class);
                            if (bean != null && bean.getCode() == 0 && bean.isSuccess() && bean.getData() != null) {
                                if (bean.getData().getVersionInfo() != null) {
                                    // Compares the server's version number with the installed
                                    // version code; e.g. server 12 against installed 11 yields the
                                    // dialog data, while 11 or lower yields null.
                                    int version = AppUtils.getAppVersionCode();
                                    if (bean.getData().getVersionInfo().getVersionNo() > version) {
                                        // For a mandatory update a force-update listener is
                                        // registered; its body is empty.
                                        if (bean.getData().getVersionInfo().isMustUpdate()) {
                                            downloadBuilder.setForceUpdateListener(() -> {
                                            });
                                        }
                                        // Dialog title, the version description as content, and
                                        // the package URL to download from.
                                        return UIData.create()
                                                .setTitle("发现新版本")
                                                .setContent(bean.getData().getVersionInfo().getDescription())
                                                .setDownloadUrl(bean.getData().getVersionInfo().getPackageUrl());

                                    }
                                }
                            }
                        }
                        return null;
                    }


                    @Override
                    public void onRequestVersionFailure(String message) {
                        T.show(message);
                    }
                });

        // Asks the checker to download the package anew instead of reusing an earlier download,
        // then starts the check bound to the current activity.
        builder.setForceRedownload(true);
        builder.executeMission(getActivity());
    }


    /**
     * Loads up to 20 items of the "activity" category and feeds their titles to the vertical
     * scroller. The title list and the response list share indexes, so a tapped position maps
     * straight to its item's sysNo.
     */
    private void initNotify() {
        NewsParamsBean bean = new NewsParamsBean();
        NewsParamsBean.ConditionBean conditionBean = new NewsParamsBean.ConditionBean();
        conditionBean.setCategoryCode("activity");
        bean.setCondition(conditionBean);
        bean.setPageSize(20);
        bean.setPageIndex(currentPage);

        // The request JSON is built from the parameter bean by Gson and wrapped as a request body.
        HttpUtils<NewsListBean> httpUtils = new HttpUtils<>(false);
        RequestBody requestBody = HttpBodyUtils.getRequestBody(new Gson().toJson(bean));
        httpUtils.request(getActivity(), httpUtils.httpService.getNewsList(requestBody), new HttpUtils.RequsetCallBack<NewsListBean>() {
            @Override
            public void success(NewsListBean newsListBean) {
                ArrayList<String> newNewsList = new ArrayList<>();
                // One title per returned item, in response order; e.g. three items yield titles at
                // positions 0 to 2, matching the positions the scroller reports on tap.
                for (int i = 0; i < newsListBean.getData().size(); i++) {
                    newNewsList.add(newsListBean.getData().get(i).getTitle());
                }
                tvNews.setTextList(newNewsList);
                // Text size 15 in the default text colour; each title stays for 5000 ms and the
                // swap animation takes 300 ms.
                tvNews.setText(15, 1, getResources().getColor(R.color.cl_default_txt));
                tvNews.setTextStillTime(5000);
                tvNews.setAnimTime(300);
                tvNews.startAutoScroll();
                // The click handler captures this response, so taps keep mapping to these items
                // until a later load sets a new handler.
                tvNews.setOnItemClickListener(position -> {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", newsListBean.getData().get(position).getSysNo() + "");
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
     * Loads up to five "news" items and replaces the adapter's contents, so a refresh shows the
     * latest five instead of appending them.
     */
    private void initNews() {
        NewsParamsBean bean = new NewsParamsBean();
        NewsParamsBean.ConditionBean conditionBean = new NewsParamsBean.ConditionBean();
        conditionBean.setCategoryCode("news");
        bean.setCondition(conditionBean);
        bean.setPageSize(5);
        bean.setPageIndex(currentPage);

        HttpUtils<NewsListBean> httpUtils = new HttpUtils<>(false);
        RequestBody requestBody = HttpBodyUtils.getRequestBody(new Gson().toJson(bean));
        httpUtils.request(getActivity(), httpUtils.httpService.getNewsList(requestBody), new HttpUtils.RequsetCallBack<NewsListBean>() {
            @Override
            public void success(NewsListBean newsListBean) {
                ada.resetItems(newsListBean.getData());

            }

            @Override
            public void failed(String msg) {
                T.show(msg);
            }
        });
    }


    /**
     * Fetches the home configuration and passes each part of its controls object to the method
     * that builds that section. Order matters only for the banner guard: initBanner runs on the
     * first successful response and is skipped afterwards.
     */
    private void getData() {
        HttpUtils<HomeDataBean> requestHome = new HttpUtils<>(true);
        requestHome.request(getContext(), requestHome.httpService.getHomeData(), new HttpUtils.RequsetCallBack<HomeDataBean>() {
            @Override
            public void success(HomeDataBean homeDataBean) {
                // Stops the refresh spinner before handling the body, whether or not usable data
                // came back.
                refresh.setRefreshing(false);
                // A null body or missing controls leaves every section as it was.
                if (homeDataBean != null && homeDataBean.getControls() != null) {
                    initTopMenu(homeDataBean.getControls().getApp_home_menu_top());
                    if (!isBannerShow) {
                        initBanner(homeDataBean.getControls());
                    }
                    initRecommendMenu(homeDataBean.getControls().getApp_home_menu_recommend());
                    initSecondMenu(homeDataBean.getControls().getApp_home_banner2());
                    initServiceMenu(homeDataBean.getControls().getApp_home_banner3());
                    initHomeTab(homeDataBean.getControls().getApp_home_tab());
                    iniHomeAd(homeDataBean.getControls().getApp_home_ad());
                }
            }

            @Override
            public void failed(String msg) {
                refresh.setRefreshing(false);
                T.show(msg);
            }
        });

    }

    /**
     * Shows the popup ad at most once per stored flag: the flag is saved only after a non-empty ad
     * list has been shown, so an empty or missing ad response leaves it unset and a later load can
     * still show an ad.
     */
    private void iniHomeAd(AdBean apphomead) {
        if (!SharedPreUtils.getHomeAd()) {
            if (apphomead != null && apphomead.getItems() != null && apphomead.getItems().size() > 0) {
                new MarkentPopupWindow(getActivity(), apphomead).showPopupWindow();
                SharedPreUtils.saveHomeAd(true);
            }
        }
    }

    /**
     * Fetches current weather for a fixed location with a 40 second connect timeout and writes the
     * condition text, temperature and an icon into the top bar.
     */
    private void initWeatherForecast() {
        AsyncHttpClient client = new AsyncHttpClient();
        client.setConnectTimeout(40 * 1000);
        client.addHeader("Content-Type", "application/json");
        client.get("https://free-api.heweather.com/s6/weather/now?location=%E9%9F%A9%E5%9F%8E&key=YOUR_HEWEATHER_KEY",
                new AsyncHttpResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                        // The body is decoded with the platform default charset and parsed into
                        // the forecast bean; a null parse result stops here without touching the
                        // views.
                        WeatherForecast forecast = GsonUtil.fromJson(new String(responseBody), WeatherForecast.class);
                        if (forecast == null) {
                            return;
                        }
                        // Only the first entry of the response array is used.
                        WeatherForecast.HeWeather6Bean.NowBean nowBean = forecast.getHeWeather6().get(0).getNow();
                        if (nowBean != null) {
                            // Guards against the bound views being null when the response arrives.
                            if (tvWeather != null && ivWeather != null) {
                                // E.g. condition "Sunny" with temperature "25" shows as "Sunny 25℃
                                // " with a trailing space; the icon is looked up from the
                                // condition code.
                                tvWeather.setText(nowBean.getCond_txt() + " " + nowBean.getTmp() + "℃ ");
                                ivWeather.setImageResource(WeatherUtils.getWeatherIcon(nowBean.getCond_code()));
                            }
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {

                    }
                });
    }

    /**
     * Fills the five tab panels from the tab children by index: 0 recommend, 1 tourism, 2 hotel, 3
     * shop, 4 travel. Children beyond the fifth are ignored, and a missing child leaves its panel
     * untouched. The click listeners look the tab data up again when tapped rather than keeping
     * the item itself.
     */
    private void initHomeTab(HomeDataBean.ControlsBean.AppHomeTabBean app_home_tab) {
        for (int i = 0; i < app_home_tab.getChildren().size(); i++) {
            if (i == 0) {
                tvTabRecommendTitle.setText(app_home_tab.getChildren().get(i).getTitle());
                tvTabRecommendContent.setText(app_home_tab.getChildren().get(i).getSubtitle());
                // Two-column vertical staggered grid for the recommend items.
                StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
                recycleRecommend.setLayoutManager(staggeredGridLayoutManager);
                homeRecommendAda = new HomeRecommendAda(getActivity());
                homeRecommendAda.setFooterShow(false);

                // Five blank placeholders are added first so that list.set can place an item in
                // any of the five slots.
                List<AdItem> list = new ArrayList<>();
                list.add(new AdItem());
                list.add(new AdItem());
                list.add(new AdItem());
                list.add(new AdItem());
                list.add(new AdItem());
                // Items are reordered into grid slots: item 0 goes to slot 0, 1 to 3, 2 to 1, 3 to
                // 2 and 4 to 4. E.g. items A, B, C, D give [A, C, D, B, blank]; items past the
                // fifth are dropped.
                for (int j = 0; j < app_home_tab.getChildren().get(i).getItems().size(); j++) {
                    if (j == 0) {
                        list.set(0, app_home_tab.getChildren().get(i).getItems().get(j));
                    } else if (j == 1) {
                        list.set(3, app_home_tab.getChildren().get(i).getItems().get(j));
                    } else if (j == 2) {
                        list.set(1, app_home_tab.getChildren().get(i).getItems().get(j));
                    } else if (j == 3) {
                        list.set(2, app_home_tab.getChildren().get(i).getItems().get(j));
                    } else if (j == 4) {
                        list.set(4, app_home_tab.getChildren().get(i).getItems().get(j));
                    }
                }
                homeRecommendAda.addAll(list);
                recycleRecommend.setAdapter(homeRecommendAda);
            } else if (i == 1) {
                tvTabTourismTitle.setText(app_home_tab.getChildren().get(i).getTitle());
                tvTabTourismContent.setText(app_home_tab.getChildren().get(i).getSubtitle());
                // The first tourism item fills the large top card, and tapping the whole tourism
                // panel routes to that same item.
                Glide.with(getActivity()).load(app_home_tab.getChildren().get(i).getItems().get(0).getImage()).into(ivTourismTop);
                tvTourismTitleTop.setText(app_home_tab.getChildren().get(i).getItems().get(0).getTitle());
                tvTourismContentTop.setText(app_home_tab.getChildren().get(i).getItems().get(0).getSummary());
                llHomeTourism.setOnClickListener(v -> RouteUtil.startAct(getActivity(), app_home_tab.getChildren().get(1).getItems().get(0).getLinkType(),
                        app_home_tab.getChildren().get(1).getItems().get(0).getLinkUrl(), app_home_tab.getChildren().get(1).getItems().get(0).getParameters()));

                // The remaining tourism items go to a horizontal list; removing from a copy leaves
                // the response list unchanged.
                List<AdItem> listTour = new ArrayList<>(app_home_tab.getChildren().get(i).getItems());
                listTour.remove(0);
                LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
                layoutManager.setOrientation(RecyclerView.HORIZONTAL);
                recyclerTourism.setLayoutManager(layoutManager);
                TabTourismAda tourAda = new TabTourismAda(getActivity());
                tourAda.setFooterShow(false);
                tourAda.addAll(listTour);
                recyclerTourism.setAdapter(tourAda);
            } else if (i == 2) {
                tvTabHotelTitle.setText(app_home_tab.getChildren().get(i).getTitle());
                tvTabHotelContent.setText(app_home_tab.getChildren().get(i).getSubtitle());
                // Three-column hotel grid; a tap routes through the adapter's item at the tapped
                // position.
                GridLayoutManager manager = new GridLayoutManager(getActivity(), 3);
                recycleHotel.setLayoutManager(manager);
                HomeHotelAda hotelAda = new HomeHotelAda();
                recycleHotel.setAdapter(hotelAda);
                hotelAda.resetItems(app_home_tab.getChildren().get(i).getItems());
                hotelAda.setOnItemOnListener((itemView, position) -> RouteUtil.startAct(getActivity(), hotelAda.getDataList().get(position).getLinkType(),
                        hotelAda.getDataList().get(position).getLinkUrl(), hotelAda.getDataList().get(position).getParameters()));

            } else if (i == 3) {
                tvTabShopTitle.setText(app_home_tab.getChildren().get(i).getTitle());
                tvTabShopContent.setText(app_home_tab.getChildren().get(i).getSubtitle());

                // Up to four shop items fill the four fixed product slots, each price prefixed
                // with the yuan sign, e.g. price 99 shows as "¥99". Each slot routes to the item
                // with the same index.
                for (int j = 0; j < app_home_tab.getChildren().get(i).getItems().size(); j++) {
                    if (j == 0) {
                        Glide.with(getActivity()).load(app_home_tab.getChildren().get(i).getItems().get(j).getImage()).into(ivHomeProductOne);
                        tvHomeProductTitleOne.setText(app_home_tab.getChildren().get(i).getItems().get(j).getTitle());
                        tvHomeProductPriceOne.setText("¥" + app_home_tab.getChildren().get(i).getItems().get(j).getPrice());
                        llHomeProductOne.setOnClickListener(v -> RouteUtil.startAct(getActivity(), app_home_tab.getChildren().get(3).getItems().get(0).getLinkType(),
                                app_home_tab.getChildren().get(3).getItems().get(0).getLinkUrl(), app_home_tab.getChildren().get(3).getItems().get(0).getParameters()));
                    } else if (j == 1) {
                        Glide.with(getActivity()).load(app_home_tab.getChildren().get(i).getItems().get(j).getImage()).into(ivHomeProductTwo);
                        tvHomeProductTitleTwo.setText(app_home_tab.getChildren().get(i).getItems().get(j).getTitle());
                        tvHomeProductPriceTwo.setText("¥" + app_home_tab.getChildren().get(i).getItems().get(j).getPrice());
                        llHomeProductTwo.setOnClickListener(v -> RouteUtil.startAct(getActivity(), app_home_tab.getChildren().get(3).getItems().get(1).getLinkType(),
                                app_home_tab.getChildren().get(3).getItems().get(1).getLinkUrl(), app_home_tab.getChildren().get(3).getItems().get(1).getParameters()));
                    } else if (j == 2) {
                        Glide.with(getActivity()).load(app_home_tab.getChildren().get(i).getItems().get(j).getImage()).into(ivHomeProductThree);
                        tvHomeProductTitleThree.setText(app_home_tab.getChildren().get(i).getItems().get(j).getTitle());
                        tvHomeProductPriceThree.setText("¥" + app_home_tab.getChildren().get(i).getItems().get(j).getPrice());
                        llHomeProductThree.setOnClickListener(v -> RouteUtil.startAct(getActivity(), app_home_tab.getChildren().get(3).getItems().get(2).getLinkType(),
                                app_home_tab.getChildren().get(3).getItems().get(2).getLinkUrl(), app_home_tab.getChildren().get(3).getItems().get(2).getParameters()));
                    } else if (j == 3) {
                        Glide.with(getActivity()).load(app_home_tab.getChildren().get(i).getItems().get(j).getImage()).into(ivHomeProductFour);
                        tvHomeProductTitleFour.setText(app_home_tab.getChildren().get(i).getItems().get(j).getTitle());
                        tvHomeProductPriceFour.setText("¥" + app_home_tab.getChildren().get(i).getItems().get(j).getPrice());
                        llHomeProductFour.setOnClickListener(v -> RouteUtil.startAct(getActivity(), app_home_tab.getChildren().get(3).getItems().get(3).getLinkType(),
                                app_home_tab.getChildren().get(3).getItems().get(3).getLinkUrl(), app_home_tab.getChildren().get(3).getItems().get(3).getParameters()));
                    }
                }

            } else if (i == 4) {
                tvTabTravelTitle.setText(app_home_tab.getChildren().get(i).getTitle());
                tvTabTravelContent.setText(app_home_tab.getChildren().get(i).getSubtitle());
                // Up to three travel items fill the cycling, bus and taxi images in that order;
                // further items are ignored.
                for (int j = 0; j < app_home_tab.getChildren().get(i).getItems().size(); j++) {
                    if (j == 0) {
                        Glide.with(getActivity()).load(app_home_tab.getChildren().get(i).getItems().get(j).getImage()).into(ivCycling);
                        ivCycling.setOnClickListener(v -> RouteUtil.startAct(getActivity(), app_home_tab.getChildren().get(4).getItems().get(0).getLinkType(),
                                app_home_tab.getChildren().get(4).getItems().get(0).getLinkUrl(), app_home_tab.getChildren().get(4).getItems().get(0).getParameters()));
                    } else if (j == 1) {
                        Glide.with(getActivity()).load(app_home_tab.getChildren().get(i).getItems().get(j).getImage()).into(ivBus);
                        ivBus.setOnClickListener(v -> RouteUtil.startAct(getActivity(), app_home_tab.getChildren().get(4).getItems().get(1).getLinkType(),
                                app_home_tab.getChildren().get(4).getItems().get(1).getLinkUrl(), app_home_tab.getChildren().get(4).getItems().get(1).getParameters()));
                    } else if (j == 2) {
                        Glide.with(getActivity()).load(app_home_tab.getChildren().get(i).getItems().get(j).getImage()).into(ivTaxi);
                        ivTaxi.setOnClickListener(v -> RouteUtil.startAct(getActivity(), app_home_tab.getChildren().get(4).getItems().get(2).getLinkType(),
                                app_home_tab.getChildren().get(4).getItems().get(2).getLinkUrl(), app_home_tab.getChildren().get(4).getItems().get(2).getParameters()));
                    }
                }

            }
        }
    }

    /**
     * Four-column grid of the top menu; a new adapter is created on every call, so a refresh
     * replaces the menu instead of adding to it.
     */
    private void initTopMenu(HomeDataBean.ControlsBean.AppHomeMenuTopBean model) {
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 4);
        recycleTopMenu.setLayoutManager(manager);
        HomeTopMenuAda ada = new HomeTopMenuAda(getActivity());
        ada.setFooterShow(false);
        recycleTopMenu.setAdapter(ada);
        ada.clear();
        ada.addAll(model.getItems());
    }

    /**
     * Five-column grid of the recommend menu, rebuilt with a fresh adapter on each call.
     */
    private void initRecommendMenu(HomeDataBean.ControlsBean.AppHomeMenuRecommendBean model) {
        GridLayoutManager manager = new GridLayoutManager(getContext(), 5);
        recycleRecommendMenu.setLayoutManager(manager);
        HomeRecommendMenuAda recommendMenuAda = new HomeRecommendMenuAda(getActivity());
        recycleRecommendMenu.setAdapter(recommendMenuAda);
        recommendMenuAda.setFooterShow(false);
        recommendMenuAda.clear();
        recommendMenuAda.addAll(model.getItems());
    }

    /**
     * Three-column grid built from the second banner data, rebuilt with a fresh adapter on each
     * call.
     */
    private void initSecondMenu(HomeDataBean.ControlsBean.AppHomeBanner2Bean model) {
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 3);
        recycleSecondMenu.setLayoutManager(manager);
        HomeSecondMenuAda secondMenuAda = new HomeSecondMenuAda(getActivity());
        secondMenuAda.setFooterShow(false);
        recycleSecondMenu.setAdapter(secondMenuAda);
        secondMenuAda.clear();
        secondMenuAda.addAll(model.getItems());
    }

    /**
     * Sets the service section title, then a four-column grid of its items, rebuilt on each call.
     */
    private void initServiceMenu(HomeDataBean.ControlsBean.AppHomeBanner3Bean model) {
        tvServiceTitle.setText(model.getTitle());
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 4);
        recycleServiceMenu.setLayoutManager(manager);
        HomeServiceMenuAda serviceMenuAda = new HomeServiceMenuAda(getActivity());
        serviceMenuAda.setFooterShow(false);
        recycleServiceMenu.setAdapter(serviceMenuAda);
        serviceMenuAda.clear();
        serviceMenuAda.addAll(model.getItems());
    }

    /**
     * All five tabs share this fragment's onClick, which maps the view id to a tab code.
     */
    private void initEvent() {
        tabRecommend.setOnClickListener(this);
        tabTourism.setOnClickListener(this);
        tabHotel.setOnClickListener(this);
        tabShop.setOnClickListener(this);
        tabTravel.setOnClickListener(this);


    }

    /**
     * Fills the top and bottom carousels from the top and fourth banner item lists, sets their
     * click routing and the backdrop colour, and starts both with a 5000 ms delay and no
     * indicator. It sets isBannerShow last, so getData calls it only once.
     */
    private void initBanner(HomeDataBean.ControlsBean controls) {
        topBannerBeans.clear();
        topBannerBeans.addAll(controls.getApp_home_top().getItems());
        bottomBannerBeans.clear();
        bottomBannerBeans.addAll(controls.getApp_home_banner4().getItems());
        // Only image URLs go to the banners; the full items stay in the bean lists for colour and
        // routing lookups.
        List<String> bannerList = new ArrayList<>();
        List<String> bottomBannerList = new ArrayList<>();
        for (int i = 0; i < topBannerBeans.size(); i++) {
            bannerList.add(topBannerBeans.get(i).getImage());
        }
        for (int i = 0; i < bottomBannerBeans.size(); i++) {
            bottomBannerList.add(bottomBannerBeans.get(i).getImage());
        }

        // A click routes through the item at the clicked position in the response lists.
        topBanner.setOnBannerListener(position -> RouteUtil.startAct(getActivity(), controls.getApp_home_top().getItems().get(position).getLinkType(),
                controls.getApp_home_top().getItems().get(position).getLinkUrl(), controls.getApp_home_top().getItems().get(position).getParameters()));

        bannerBottom.setOnBannerListener(position -> RouteUtil.startAct(getActivity(), controls.getApp_home_banner4().getItems().get(position).getLinkType(),
                controls.getApp_home_banner4().getItems().get(position).getLinkUrl(), controls.getApp_home_banner4().getItems().get(position).getParameters()));

        // The backdrop takes the first item's colour at once, before any page change;
        // Color.parseColor accepts forms such as #RRGGBB.
        if (topBannerBeans != null && !topBannerBeans.isEmpty()) {
            if (topBannerBeans.get(0).getBackground() != null && !topBannerBeans.get(0).getBackground().isEmpty()) {
                topBg.setBackgroundColor(Color.parseColor(topBannerBeans.get(0).getBackground()));
            }
        }
        topBanner.setImageLoader(new BannerImageLoader());
        topBanner.setDelayTime(5000);
        topBanner.setBannerStyle(BannerConfig.NOT_INDICATOR);
        topBanner.setImages(bannerList);
        topBanner.start();

        bannerBottom.setImageLoader(new BottomBannerImageLoader());
        bannerBottom.setDelayTime(5000);
        bannerBottom.setBannerStyle(BannerConfig.NOT_INDICATOR);
        bannerBottom.setImages(bottomBannerList);
        bannerBottom.start();

        // Each page change recolours the backdrop with that page's item colour; an item with a
        // null or empty colour keeps the previous one.
        topBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (topBannerBeans.get(position).getBackground() != null && !topBannerBeans.get(position).getBackground().isEmpty()) {
                    topBg.setBackgroundColor(Color.parseColor(topBannerBeans.get(position).getBackground()));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Marks the banners as built so that later responses leave them running as they are.
        isBannerShow = true;
    }

    /**
     * 重置选中状态
     */
    private void resetTabSelected(int type) {
        // Hides all five panels and resets every tab label to the plain style, then highlights the
        // tab for type (1 recommend, 2 tourism, 3 hotel, 4 shop, 5 travel) and shows its panel;
        // any other value leaves every panel hidden.
        recycleRecommend.setVisibility(View.GONE);
        llHomeTourism.setVisibility(View.GONE);
        llHomeTravel.setVisibility(View.GONE);
        llHomeShop.setVisibility(View.GONE);
        llHomeHotel.setVisibility(View.GONE);

        // Plain style: default title colour without bold, secondary subtitle colour and no
        // subtitle background.
        tvTabRecommendTitle.setTextColor(getResources().getColor(R.color.cl_default_txt));
        tvTabRecommendTitle.getPaint().setFakeBoldText(false);
        tvTabRecommendContent.setTextColor(getResources().getColor(R.color.cl_second_txt));
        tvTabRecommendContent.setBackground(null);
        tvTabTourismTitle.setTextColor(getResources().getColor(R.color.cl_default_txt));
        tvTabTourismTitle.getPaint().setFakeBoldText(false);
        tvTabTourismContent.setTextColor(getResources().getColor(R.color.cl_second_txt));
        tvTabTourismContent.setBackground(null);
        tvTabHotelTitle.setTextColor(getResources().getColor(R.color.cl_default_txt));
        tvTabHotelTitle.getPaint().setFakeBoldText(false);
        tvTabHotelContent.setTextColor(getResources().getColor(R.color.cl_second_txt));
        tvTabHotelContent.setBackground(null);
        tvTabShopTitle.setTextColor(getResources().getColor(R.color.cl_default_txt));
        tvTabShopTitle.getPaint().setFakeBoldText(false);
        tvTabShopContent.setTextColor(getResources().getColor(R.color.cl_second_txt));
        tvTabShopContent.setBackground(null);
        tvTabTravelTitle.setTextColor(getResources().getColor(R.color.cl_default_txt));
        tvTabTravelTitle.getPaint().setFakeBoldText(false);
        tvTabTravelContent.setTextColor(getResources().getColor(R.color.cl_second_txt));
        tvTabTravelContent.setBackground(null);
        switch (type) {
            case 1://推荐
                // Selected style: price-coloured bold title and white subtitle text on the
                // selected-tab background.
                tvTabRecommendTitle.setTextColor(getResources().getColor(R.color.cl_price));
                tvTabRecommendTitle.getPaint().setFakeBoldText(true);
                tvTabRecommendContent.setTextColor(getResources().getColor(R.color.white));
                tvTabRecommendContent.setBackground(getResources().getDrawable(R.drawable.dr_home_tab_selected));
                recycleRecommend.setVisibility(View.VISIBLE);
                break;
            case 2://旅游
                tvTabTourismTitle.setTextColor(getResources().getColor(R.color.cl_price));
                tvTabTourismTitle.getPaint().setFakeBoldText(true);
                tvTabTourismContent.setTextColor(getResources().getColor(R.color.white));
                tvTabTourismContent.setBackground(getResources().getDrawable(R.drawable.dr_home_tab_selected));
                llHomeTourism.setVisibility(View.VISIBLE);
                break;
            case 3://酒店
                tvTabHotelTitle.setTextColor(getResources().getColor(R.color.cl_price));
                tvTabHotelTitle.getPaint().setFakeBoldText(true);
                tvTabHotelContent.setTextColor(getResources().getColor(R.color.white));
                tvTabHotelContent.setBackground(getResources().getDrawable(R.drawable.dr_home_tab_selected));
                llHomeHotel.setVisibility(View.VISIBLE);
                break;
            case 4:
                tvTabShopTitle.setTextColor(getResources().getColor(R.color.cl_price));
                tvTabShopTitle.getPaint().setFakeBoldText(true);
                tvTabShopContent.setTextColor(getResources().getColor(R.color.white));
                tvTabShopContent.setBackground(getResources().getDrawable(R.drawable.dr_home_tab_selected));
                llHomeShop.setVisibility(View.VISIBLE);
                break;
            case 5:
                tvTabTravelTitle.setTextColor(getResources().getColor(R.color.cl_price));
                tvTabTravelTitle.getPaint().setFakeBoldText(true);
                tvTabTravelContent.setTextColor(getResources().getColor(R.color.white));
                tvTabTravelContent.setBackground(getResources().getDrawable(R.drawable.dr_home_tab_selected));
                llHomeTravel.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Maps each tab view id to its code for resetTabSelected; clicks from any other view change
     * nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tab_recommend:
                resetTabSelected(1);
                break;
            case R.id.tab_tourism:
                resetTabSelected(2);
                break;
            case R.id.tab_hotel:
                resetTabSelected(3);
                break;
            case R.id.tab_shop:
                resetTabSelected(4);
                break;
            case R.id.tab_travel:
                resetTabSelected(5);
                break;
        }
    }

}
