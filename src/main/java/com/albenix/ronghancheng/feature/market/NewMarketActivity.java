/*
 * Mall home screen: it builds the page's lists and banners once, then fills every section from a
 * single mall ad request and loads the customer-service phone number in a separate request. The
 * products area has two matching rows of tabs, one inside the scrolling content and one pinned
 * below the toolbar. Each tab view's id is its index, which lines up with tabDataList, tabViewList
 * and tabViewTopList, so a click in either row restyles both rows and loads that tab's items into
 * the shared product grid. The scroll offset, measured against 30dp and against
 * marketBaseInfoLayoutH (read once the window has focus), decides which search bar and whether the
 * pinned tab row are visible.
 */
package com.albenix.ronghancheng.feature.market;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.component.base.BaseActivity;
import com.albenix.ronghancheng.component.util.AdType;
import com.albenix.ronghancheng.component.util.GlideUtil;
import com.albenix.ronghancheng.component.util.RouteUtil;
import com.albenix.ronghancheng.component.util.SharedPreUtils;
import com.albenix.ronghancheng.component.util.ToastUtils;
import com.albenix.ronghancheng.component.util.http.HttpUtils;
import com.albenix.ronghancheng.feature.common.AdBean;
import com.albenix.ronghancheng.feature.common.AdItem;
import com.albenix.ronghancheng.feature.homepage.NewSearchActivity;
import com.albenix.ronghancheng.feature.homepage.ada.TourismBannerImageLoader;
import com.albenix.ronghancheng.feature.market.adapter.MarketHeaderAdapter;
import com.albenix.ronghancheng.feature.market.adapter.MarketHeaderMenuAdapter;
import com.albenix.ronghancheng.feature.market.adapter.NewMarketAdapter;
import com.albenix.ronghancheng.feature.market.bean.MarketAdResponse;
import com.albenix.ronghancheng.feature.mine.bean.AppInfoBean;
import com.albenix.ronghancheng.feature.widget.pop.MarkentPopupWindow;
import com.albenix.ronghancheng.feature.widget.ui.GridItemDecoration;
import com.makeramen.roundedimageview.RoundedImageView;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;
import com.zackratos.ultimatebarx.library.UltimateBarX;

import java.util.ArrayList;
import java.util.List;

public class NewMarketActivity extends BaseActivity {

    /**
     * Tapping it dials the customer-service number through call().
     */
    @BindView(R.id.marketKefu)
    CardView marketKefu;
    /**
     * Cart count badge, refreshed in onResume from the stored count.
     */
    @BindView(R.id.mrketCartNum)
    QMUIRoundButton mrketCartNum;
    @BindView(R.id.newMarketBanner)
    Banner marketBanner;
    @BindView(R.id.marketHeaderRV)
    RecyclerView marketHeaderRV;
    @BindView(R.id.hotTabTitle)
    TextView hotTabTitle;
    @BindView(R.id.hotTabSubTitle)
    TextView hotTabSubTitle;
    @BindView(R.id.toolbar)
    LinearLayout toolbar;
    @BindView(R.id.newMarketTabLayout)
    QMUILinearLayout newMarketTabLayout;
    @BindView(R.id.newMarketProductRV)
    RecyclerView newMarketProductRV;
    /**
     * Outer page scroller; its scroll offset drives the search-bar swap and the pinned tab row,
     * and tab clicks scroll it to marketBaseInfoLayoutH.
     */
    @BindView(R.id.newMarketScrollView)
    NestedScrollView newMarketScrollView;
    /**
     * Holds the pinned copies of the product tabs; initProduct adds them in step with the content
     * tabs.
     */
    @BindView(R.id.newMarketTarBoolLayout)
    QMUILinearLayout newMarketTarBoolLayout;
    /**
     * Pinned tab row, hidden until the page scrolls past marketBaseInfoLayoutH; its margins are
     * set in code so it sits below the status bar.
     */
    @BindView(R.id.newMarketTarBoolMainLayout)
    HorizontalScrollView newMarketTarBoolMainLayout;
    /**
     * Compact search bar, shown once the page scrolls down more than 30dp; it swaps places with
     * newMarketSearchLayout.
     */
    @BindView(R.id.newMarketSearchTitle)
    QMUILinearLayout newMarketSearchTitle;
    @BindView(R.id.newMarketSearchLayout)
    QMUILinearLayout newMarketSearchLayout;
    @BindView(R.id.banner_middle)
    Banner bannerMiddle;
    /**
     * Block above the product tabs; its measured height is the scroll threshold for the pinned
     * tabs and the target offset of tab clicks.
     */
    @BindView(R.id.marketBaseInfoLayout)
    LinearLayout marketBaseInfoLayout;
    @BindView(R.id.newMarketMenuRv)
    RecyclerView newMarketMenuRv;
    @BindView(R.id.iv_recommend_big)
    RoundedImageView ivRecommendBig;
    @BindView(R.id.tv_recommend_title)
    TextView tvRecommendTitle;
    @BindView(R.id.tv_recommend_content)
    TextView tvRecommendContent;
    @BindView(R.id.cv_mall_recommend)
    CardView cvMallRecommend;
    @BindView(R.id.recycle_recommend)
    RecyclerView recycleRecommend;
    @BindView(R.id.tv_activity_title)
    TextView tvActivityTitle;
    @BindView(R.id.tv_activity_content)
    TextView tvActivityContent;
    @BindView(R.id.riv_activity_1)
    RoundedImageView rivActivity1;
    @BindView(R.id.riv_activity_2)
    RoundedImageView rivActivity2;
    @BindView(R.id.riv_activity_3)
    RoundedImageView rivActivity3;
    @BindView(R.id.cv_activity)
    CardView cvActivity;
    /**
     * Fills the horizontal hot-items list.
     */
    private MarketHeaderAdapter headerAdapter;
    private MarketHeaderMenuAdapter headerMenuAdapter;
    private NewMarketAdapter marketAdapter;
    /**
     * Tab data in tab order; index j matches the view with id j in both tab lists, and the click
     * handlers fetch products by that index.
     */
    private List<AdBean> tabDataList;
    /**
     * Tab views inside the scrolling content, one per tab, in the same order as tabDataList.
     */
    private List<View> tabViewList;
    /**
     * Pinned tab views, parallel to tabViewList; both lists must have the same size because the
     * click loops read them with one index.
     */
    private List<View> tabViewTopList;
    /**
     * Stays 0 until onWindowFocusChanged measures the layout, so a scroll before then compares
     * against 0.
     */
    private int marketBaseInfoLayoutH;
    /**
     * Null until getAppInfo succeeds; call() returns early while it is null.
     */
    private AppInfoBean appInfoBean;
    /**
     * Second MarketHeaderAdapter, for recommend items after the first one, which initMallRecommend
     * shows as the large image.
     */
    private MarketHeaderAdapter recommendAda;
    /**
     * Sets up views and adapters before any data arrives, then starts both network requests; each
     * init method called later expects its adapter to exist already.
     */
    @Override
    protected void initViewAndData() {
        // The status bar is made transparent and content is drawn under it, so the toolbar gets
        // top padding equal to the status bar height on the next line.
        UltimateBarX.with(this)
                .fitWindow(false)
                .transparent()
                .light(true)
                .applyStatusBar();
        UltimateBarX.addStatusBarTopPadding(toolbar);
        // Top banner: auto-scrolls every 5000 ms with a dot indicator; images are given later in
        // initBanner.
        marketBanner.setImageLoader(new TourismBannerImageLoader());
        // 设置轮播间隔时间
        marketBanner.setDelayTime(5000);

        // 设置轮播样式（圆点指示器）
        marketBanner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);

        // Middle banner gets the same loader, interval and indicator as the top banner.
        bannerMiddle.setImageLoader(new TourismBannerImageLoader());
        bannerMiddle.setDelayTime(5000);
        bannerMiddle.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);

        tabViewList = new ArrayList<>();
        tabViewTopList = new ArrayList<>();
        tabDataList = new ArrayList<>();
        // The pinned tab row is 50dp tall, and its top margin is the status bar height plus 50dp;
        // with a 72px status bar and density 3 that is 72 + 150 = 222px.
        int statusBarHeight = QMUIDisplayHelper.getStatusBarHeight(this);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                QMUIDisplayHelper.dpToPx(50)
        );

        layoutParams.topMargin = statusBarHeight + QMUIDisplayHelper.dpToPx(50);
        newMarketTarBoolMainLayout.setLayoutParams(layoutParams);
        // Horizontal list for the hot section, filled by initHot.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setAutoMeasureEnabled(true);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        marketHeaderRV.setLayoutManager(layoutManager);
        headerAdapter = new MarketHeaderAdapter(this);
        marketHeaderRV.setAdapter(headerAdapter);


        // Separate horizontal list for the recommend section, filled by initMallRecommend.
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(this);
        layoutManager1.setAutoMeasureEnabled(true);
        layoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        recycleRecommend.setLayoutManager(layoutManager1);
        recommendAda = new MarketHeaderAdapter(this);
        recycleRecommend.setAdapter(recommendAda);
        marketAdapter = new NewMarketAdapter(this);
        // Two-column product grid. Nested scrolling is off so the outer NestedScrollView handles
        // every scroll and the grid lays out at full height inside it.
        GridLayoutManager marketLayoutManager = new GridLayoutManager(this, 2);
        marketLayoutManager.setAutoMeasureEnabled(true);
        marketLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        newMarketProductRV.setNestedScrollingEnabled(false);
        newMarketProductRV.setHasFixedSize(true);
        newMarketProductRV.setLayoutManager(marketLayoutManager);
        newMarketProductRV.setAdapter(marketAdapter);
        // Transparent 10dp gaps between grid cells in both directions.
        GridItemDecoration.Builder builder = new GridItemDecoration.Builder(this);
        builder.setColor(this.getColor(R.color.transparent)); //颜色，透明
        builder.setVerticalSpan(R.dimen.dp_10); //纵向间隔
        builder.setHorizontalSpan(R.dimen.dp_10); //横向间隔

        newMarketProductRV.addItemDecoration(builder.build());

        // Five-column menu grid, filled by initMenu; it also leaves scrolling to the outer page.
        GridLayoutManager layoutManager2 = new GridLayoutManager(this,5);
        newMarketMenuRv.setNestedScrollingEnabled(false);
        newMarketMenuRv.setLayoutManager(layoutManager2);
        headerMenuAdapter = new MarketHeaderMenuAdapter(this);
        newMarketMenuRv.setAdapter(headerMenuAdapter);

        // Uses the direction of the scroll to choose which thresholds to test. Scrolling down
        // shows the compact search bar past 30dp and the pinned tabs past marketBaseInfoLayoutH;
        // scrolling up reverses each below the same values. For example, at density 3, going from
        // 80px to 100px passes 90px, so the compact bar appears. An unchanged scrollY falls into
        // the upward branch.
        newMarketScrollView.setOnScrollChangeListener((View.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            if (scrollY > oldScrollY) {
                if (scrollY > QMUIDisplayHelper.dpToPx(30)) {
                    newMarketSearchTitle.setVisibility(View.VISIBLE);
                    newMarketSearchLayout.setVisibility(View.INVISIBLE);
                }
                if (scrollY > marketBaseInfoLayoutH) {
                    newMarketTarBoolMainLayout.setVisibility(View.VISIBLE);
                }
            } else {
                if (scrollY < QMUIDisplayHelper.dpToPx(30)) {
                    newMarketSearchTitle.setVisibility(View.INVISIBLE);
                    newMarketSearchLayout.setVisibility(View.VISIBLE);
                }
                if (scrollY < marketBaseInfoLayoutH) {
                    newMarketTarBoolMainLayout.setVisibility(View.GONE);
                }
            }
        });

        // Both search entries open the same search screen with type "0".
        newMarketSearchTitle.setOnClickListener(v -> {
            startActivity(new Intent(this,NewSearchActivity.class).putExtra("type","0"));
        });

        newMarketSearchLayout.setOnClickListener(v -> {
            startActivity(new Intent(this,NewSearchActivity.class).putExtra("type","0"));
        });
        // The two requests are independent and finish in either order; each callback touches only
        // its own views or field.
        getData();
        getAppInfo();
    }


    /**
     * One request returns every mall section. On success each control goes to its own init method,
     * and each method handles a null or empty section by itself. A failure only shows the message,
     * and the sections keep their initial state.
     */
    private void getData(){
        HttpUtils<MarketAdResponse> httpUtils = new HttpUtils<>(false);
        httpUtils.request(this, httpUtils.httpService.getAd(AdType.MALL.getCode()), new HttpUtils.RequsetCallBack<MarketAdResponse>() {
            @Override
            public void success(MarketAdResponse data) {
                MarketAdResponse.MarketAd marketAd = data.getControls();
                // Runs first, so a pop-up ad can appear over the page while the other sections
                // fill in.
                initAd(marketAd.getApp_mall_ad());
                initBanner(marketAd.getApp_mall_top());
                initMenu(marketAd.getApp_mall_menu());
                initHot(marketAd.getApp_mall_hot());
                initActivity(marketAd.getApp_mall_activity());
                initProduct(marketAd.getApp_mall_tab());
                initMiddleBanner(marketAd.getApp_mall_middle());
                initMallRecommend(marketAd.getApp_mall_recommend());
            }

            @Override
            public void failed(String msg) {
                ToastUtils.show(msg);
            }
        });
    }

    /**
     * Hides the whole card when there are no items. Otherwise item 0 becomes the large image and
     * items 1 to the end go to the horizontal list; with exactly one item, subList(1, 1) is empty
     * and the list shows nothing.
     */
    private void initMallRecommend(AdBean appMallRecommend) {
        if (appMallRecommend == null || appMallRecommend.getItems() == null || appMallRecommend.getItems().isEmpty()){
            cvMallRecommend.setVisibility(View.GONE);
            return;
        }
            cvMallRecommend.setVisibility(View.VISIBLE);
        tvRecommendTitle.setText(appMallRecommend.getTitle());
        tvRecommendContent.setText(appMallRecommend.getSubtitle());
        GlideUtil.loadSquareImage(this,appMallRecommend.getItems().get(0).getImage(),ivRecommendBig);

        // Tapping the large image routes with item 0's link type, URL and parameters.
        ivRecommendBig.setOnClickListener(view -> RouteUtil.startAct(this,appMallRecommend.getItems().get(0).getLinkType()
                ,appMallRecommend.getItems().get(0).getLinkUrl(),appMallRecommend.getItems().get(0).getParameters()));


        recommendAda.setListAll(appMallRecommend.getItems().subList(1,appMallRecommend.getItems().size()));
    }
    /**
     * Shows up to three activity images in fixed slots. Items beyond the third are ignored. With
     * fewer items, the unused slots keep whatever the layout gives them and get no click listener.
     */
    private void initActivity(AdBean appMallActivity) {
        if (appMallActivity == null || appMallActivity.getItems() == null || appMallActivity.getItems().isEmpty()){
            cvActivity.setVisibility(View.GONE);
            return;
        }
        cvActivity.setVisibility(View.VISIBLE);
        tvActivityTitle.setText(appMallActivity.getTitle());
        tvActivityContent.setText(appMallActivity.getSubtitle());
        if (appMallActivity.getItems() != null){
            for (int i = 0; i < appMallActivity.getItems().size(); i++) {
                switch (i){
                    // The first slot loads a square image; slots two and three load rectangular
                    // ones.
                    case 0:
                        GlideUtil.loadSquareImage(this,appMallActivity.getItems().get(i).getImage(),rivActivity1);
                        // Each listener uses a fixed index matching its slot, so it routes to that
                        // slot's item.
                        rivActivity1.setOnClickListener(view -> RouteUtil.startAct(this,appMallActivity.getItems().get(0).getLinkType()
                                ,appMallActivity.getItems().get(0).getLinkUrl(),appMallActivity.getItems().get(0).getParameters()));
                        break;
                    case 1:
                        GlideUtil.loadRectangleImage(this,appMallActivity.getItems().get(i).getImage(),rivActivity2);
                        rivActivity2.setOnClickListener(view -> RouteUtil.startAct(this,appMallActivity.getItems().get(1).getLinkType()
                                ,appMallActivity.getItems().get(1).getLinkUrl(),appMallActivity.getItems().get(1).getParameters()));
                        break;
                    case 2:
                        GlideUtil.loadRectangleImage(this,appMallActivity.getItems().get(i).getImage(),rivActivity3);
                        rivActivity3.setOnClickListener(view -> RouteUtil.startAct(this,appMallActivity.getItems().get(2).getLinkType()
                                ,appMallActivity.getItems().get(2).getLinkUrl(),appMallActivity.getItems().get(2).getParameters()));
                        break;

                }
            }
        }
    }


    /**
     * Shows the pop-up at most once while the stored flag stays set. The flag is saved only after
     * a pop-up is shown, so an empty ad response leaves it unset and a later load can still show
     * one.
     */
    private void initAd(AdBean appMallAd) {
        if (!SharedPreUtils.getMarketAd()){
            if (appMallAd == null || appMallAd.getItems() == null || appMallAd.getItems().size() <= 0) {

            } else {
                new MarkentPopupWindow(this, appMallAd).showPopupWindow();
                SharedPreUtils.saveMarketAd(true);
            }
        }

    }

    /**
     * Builds the tab rows; an empty or missing tab list leaves both rows and the product grid
     * empty. Tab width is a quarter of the screen when there are four or more tabs, otherwise the
     * screen split evenly. For example, on a 1080px screen, 3 tabs get 360px each and 6 tabs get
     * 270px each, a 1620px row that the pinned HorizontalScrollView can scroll.
     */
    private void initProduct(AdBean appMallTab) {
        if (appMallTab == null || appMallTab.getChildren() == null || appMallTab.getChildren().isEmpty()){
            return;
        }
        int width;
        if (appMallTab.getChildren().size() >= 4){
            width = QMUIDisplayHelper.getScreenWidth(this)/4;
        }else {
            width = QMUIDisplayHelper.getScreenWidth(this)/appMallTab.getChildren().size();
        }
        // Each pass adds a pinned view, then a content view, then the tab's data, so all three
        // lists stay index-aligned.
        for (int i = 0; i < appMallTab.getChildren().size(); i++) {
            AdBean tabBean = appMallTab.getChildren().get(i);

            View tabTopView = LayoutInflater.from(this).inflate(R.layout.activity_new_market_tab_layout,null);
            // The view id is set to the index; click handlers find the tapped tab by comparing
            // ids.
            tabTopView.setId(i);
            tabTopView.setLayoutParams(new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.WRAP_CONTENT));
            TextView topTabTitle = tabTopView.findViewById(R.id.newMarketTabLayoutTitle);
            QMUIRoundButton topTabDesc = tabTopView.findViewById(R.id.newMarketTabLayoutDesc);
            // Pinned tabs show only the title; the subtitle is hidden.
            topTabDesc.setVisibility(View.GONE);
            topTabTitle.setText(tabBean.getTitle());
            // Tab 0 keeps the layout's default styling as the first selection, and the others get
            // the unselected title colour.
            if (i != 0){
                topTabTitle.setTextColor(this.getColor(R.color.color_111111));
            }
            newMarketTarBoolLayout.addView(tabTopView);
            tabViewTopList.add(tabTopView);
            tabTopView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Walks both rows by index: the matching tab turns FF3333 in both rows, and
                    // every other tab is reset. Only the content row's subtitle is restyled, since
                    // pinned subtitles are hidden. It also loads that tab's items into the grid
                    // and scrolls the page to the top of the tabs.
                    for (int j = 0; j < tabViewTopList.size(); j++) {
                        View tabV = tabViewTopList.get(j);
                        View tabV1 = tabViewList.get(j);
                        TextView topTitle = tabV.findViewById(R.id.newMarketTabLayoutTitle);
                        TextView tabTitle = tabV1.findViewById(R.id.newMarketTabLayoutTitle);
                        QMUIRoundButton topDesc = tabV1.findViewById(R.id.newMarketTabLayoutDesc);
                        if (v.getId() == tabV.getId()){
                            topTitle.setTextColor(NewMarketActivity.this.getColor(R.color.color_FF3333));
                            tabTitle.setTextColor(NewMarketActivity.this.getColor(R.color.color_FF3333));
                            topDesc.setTextColor(NewMarketActivity.this.getColor(R.color.white));
                            topDesc.setBackgroundColor(NewMarketActivity.this.getColor(R.color.color_FF3333));
                            marketAdapter.setListAll(tabDataList.get(j).getItems());
                            newMarketScrollView.scrollTo(0,marketBaseInfoLayoutH);
                        }else {
                            topTitle.setTextColor(NewMarketActivity.this.getColor(R.color.color_111111));
                            tabTitle.setTextColor(NewMarketActivity.this.getColor(R.color.color_111111));
                            topDesc.setTextColor(NewMarketActivity.this.getColor(R.color.color_ACACAC));
                            topDesc.setBackgroundColor(NewMarketActivity.this.getColor(R.color.transparent));
                        }
                    }
                }
            });



            // Content-row tab, which also shows the subtitle.
            View tabView = LayoutInflater.from(this).inflate(R.layout.activity_new_market_tab_layout,null);
            tabView.setId(i);
            tabView.setLayoutParams(new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.WRAP_CONTENT));
            TextView tabTitle = tabView.findViewById(R.id.newMarketTabLayoutTitle);
            QMUIRoundButton tabDesc = tabView.findViewById(R.id.newMarketTabLayoutDesc);
            tabTitle.setText(tabBean.getTitle());
            tabDesc.setText(tabBean.getSubtitle());
            if (i != 0) {
                tabTitle.setTextColor(this.getColor(R.color.color_111111));
                tabDesc.setTextColor(this.getColor(R.color.color_ACACAC));
                tabDesc.setBackgroundColor(this.getColor(R.color.transparent));
            }else {
                // Tab 0's products fill the grid at first load, matching its initial selection.
                marketAdapter.setListAll(tabBean.getItems());
            }
            // Appended in tab order so tabDataList.get(j) belongs to the tab views with id j.
            tabDataList.add(tabBean);

            newMarketTabLayout.addView(tabView);
            tabView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same restyle, load and scroll as the pinned handler, starting from the
                    // content row.
                    for (int j = 0; j < tabViewList.size(); j++) {
                        View tabV = tabViewList.get(j);
                        View tabV1 = tabViewTopList.get(j);
                        TextView topTitle = tabV1.findViewById(R.id.newMarketTabLayoutTitle);
                        TextView tabTitle = tabV.findViewById(R.id.newMarketTabLayoutTitle);
                        QMUIRoundButton topDesc = tabV.findViewById(R.id.newMarketTabLayoutDesc);
                        if (v.getId() == tabV.getId()){
                            topTitle.setTextColor(NewMarketActivity.this.getColor(R.color.color_FF3333));
                            tabTitle.setTextColor(NewMarketActivity.this.getColor(R.color.color_FF3333));
                            topDesc.setTextColor(NewMarketActivity.this.getColor(R.color.white));
                            topDesc.setBackgroundColor(NewMarketActivity.this.getColor(R.color.color_FF3333));
                            marketAdapter.setListAll(tabDataList.get(j).getItems());
                            newMarketScrollView.scrollTo(0,marketBaseInfoLayoutH);
                        }else {
                            topTitle.setTextColor(NewMarketActivity.this.getColor(R.color.color_111111));
                            tabTitle.setTextColor(NewMarketActivity.this.getColor(R.color.color_111111));
                            topDesc.setTextColor(NewMarketActivity.this.getColor(R.color.color_ACACAC));
                            topDesc.setBackgroundColor(NewMarketActivity.this.getColor(R.color.transparent));
                        }
                    }
                }
            });
            // Added after its listener is set. Clicks can only come after the loop ends, when all
            // three lists are full.
            tabViewList.add(tabView);
        }

    }

    /**
     * A null section leaves the menu grid unchanged; otherwise its items go straight to the menu
     * adapter.
     */
    private void initMenu(AdBean appMallTab){
        if (appMallTab == null){
            return;
        }
        headerMenuAdapter.setListAll(appMallTab.getItems());
    }

    /**
     * Sets the hot section's title and subtitle and fills the horizontal list with its items; a
     * null section leaves them unchanged.
     */
    private void initHot(AdBean appMallHot) {
        if (appMallHot == null) {
            return;
        }
        hotTabTitle.setText(appMallHot.getTitle());
        hotTabSubTitle.setText(appMallHot.getSubtitle());
        headerAdapter.setListAll(appMallHot.getItems());
    }

    /**
     * Collects item image URLs in item order, so a banner position is also the index into
     * getItems(). With no images the banner is hidden. A click routes only when that item's link
     * URL is non-null and non-empty.
     */
    private void initBanner(AdBean appMallTop) {
        List<String> strings = new ArrayList<>();
        if (appMallTop == null || appMallTop.getItems() == null || appMallTop.getItems().size() <= 0) {
        } else {
            for (AdItem item : appMallTop.getItems()) {
                strings.add(item.getImage());
            }
        }

        if (strings.size() == 0) {
            marketBanner.setVisibility(View.GONE);
        } else {
            marketBanner.setImages(strings);
            marketBanner.start();
        }


        marketBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                if (appMallTop.getItems().get(position).getLinkUrl() != null && !appMallTop.getItems().get(position).getLinkUrl().isEmpty()) {
                    RouteUtil.startAct(NewMarketActivity.this,appMallTop.getItems().get(position).getLinkType(),appMallTop.getItems().get(position).getLinkUrl(),appMallTop.getItems().get(position).getParameters());
                }
            }
        });
    }

    /**
     * Same as initBanner for the middle banner: images in item order, hidden when empty, and
     * clicks route only items that have a non-empty link URL.
     */
    private void initMiddleBanner(AdBean appMallMiddle) {
        List<String> strings = new ArrayList<>();
        if (appMallMiddle == null || appMallMiddle.getItems() == null || appMallMiddle.getItems().size() <= 0) {
        } else {
            for (AdItem item : appMallMiddle.getItems()) {
                strings.add(item.getImage());
            }
        }
            bannerMiddle.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(int position) {
                    if (appMallMiddle.getItems().get(position).getLinkUrl() != null && !appMallMiddle.getItems().get(position).getLinkUrl().isEmpty()) {
                        RouteUtil.startAct(NewMarketActivity.this,appMallMiddle.getItems().get(position).getLinkType(),appMallMiddle.getItems().get(position).getLinkUrl(),appMallMiddle.getItems().get(position).getParameters());
                    }
                }
            });
        if (strings.size() == 0) {
            bannerMiddle.setVisibility(View.GONE);
        } else {
            bannerMiddle.setImages(strings);
        bannerMiddle.start();

        }


        bannerMiddle.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                if (appMallMiddle.getItems().get(position).getLinkUrl() != null && !appMallMiddle.getItems().get(position).getLinkUrl().isEmpty()) {
                    RouteUtil.startAct(NewMarketActivity.this,appMallMiddle.getItems().get(position).getLinkType(),appMallMiddle.getItems().get(position).getLinkUrl(),appMallMiddle.getItems().get(position).getParameters());
                }
            }
        });
    }

    /**
     * This screen reads no launch extras.
     */
    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_new_market;
    }

    /**
     * One handler for the customer-service card, the cart entry and the back button, chosen by
     * view id.
     */
    @OnClick({R.id.marketKefu, R.id.marketToolCartLayout, R.id.marketBackImg})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.marketKefu:
                call();
                break;
            case R.id.marketToolCartLayout:
                readyGo(ShoppingCartActivity.class);
                break;
            case R.id.marketBackImg:
                finish();
                break;
        }
    }

    /**
     * Any non-null result is kept for call(). Failure is silent and leaves appInfoBean null, so
     * the service button does nothing.
     */
    private void getAppInfo() {
        HttpUtils<AppInfoBean> infoBeanHttpUtils = new HttpUtils<>(true);
        infoBeanHttpUtils.request(this, infoBeanHttpUtils.httpService.getAppInfo(), new HttpUtils.RequsetCallBack<AppInfoBean>() {
            @Override
            public void success(AppInfoBean data) {
                if (data != null) {
                    appInfoBean = data;
                }

            }

            @Override
            public void failed(String msg) {

            }
        });
    }
    /**
     * ACTION_DIAL opens the dialer with the number filled in and leaves placing the call to the
     * user, so no call permission is needed.
     */
    private void call() {
        // 客服信息尚未加载成功时不拨号
        if (appInfoBean == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + appInfoBean.getCsPhone());
        intent.setData(data);
        startActivity(intent);
    }

    /**
     * The height is read here because views have their size once the window has focus; in
     * initViewAndData it would still be 0. It is re-read on every focus gain, for example after
     * returning from another screen.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            marketBaseInfoLayoutH = marketBaseInfoLayout.getHeight(); //获取布局高度
        }
    }

    /**
     * Refreshes the cart badge on each resume, so changes made in the cart screen show on return.
     * A stored count of 0 or less hides the badge.
     */
    @Override
    public void onResume() {
        super.onResume();
        int num = SharedPreUtils.getInt("CART_BEAN_NUM");
        if (num > 0) {
            mrketCartNum.setText(num + "");
            mrketCartNum.setVisibility(num > 0 ? View.VISIBLE : View.GONE);
        } else {
            mrketCartNum.setVisibility(View.GONE);
        }
    }
}
