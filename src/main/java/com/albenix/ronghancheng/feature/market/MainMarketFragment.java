/*
 * Builds the mall home screen: a top banner, a menu grid, a hot-items strip, an activity card, a
 * recommendation card, a middle banner and a tabbed two-column product grid, all inside one nested
 * scroll view. initViewAndData wires the lists and scroll behaviour, then fires two requests. The
 * mall ad response is split by getData into per-section init methods, and the app info response is
 * kept so the customer-service button can open the dialer. Product tabs are built twice, once in
 * the in-page row and once in a sticky row, and the three tab lists share index positions so a
 * click in either row updates both. onResume refreshes the cart badge from shared preferences.
 */
package com.albenix.ronghancheng.feature.market;

import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import com.albenix.gangwantechlibrary.util.T;
import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.component.base.BaseFragment;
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
import com.zackratos.ultimatebarx.library.UltimateBarX;

import java.util.ArrayList;
import java.util.List;

public class MainMarketFragment extends BaseFragment {

    /**
     * Adapter for the hot-items strip filled by initHot; recommendAda reuses the same adapter type
     * for the recommendation strip.
     */
    private MarketHeaderAdapter headerAdapter;
    private MarketHeaderAdapter recommendAda;
    /**
     * Five-column menu grid adapter filled by initMenu.
     */
    private MarketHeaderMenuAdapter headerMenuAdapter;
    @BindView(R.id.marketHeaderRV)
    RecyclerView marketHeaderRV;
    @BindView(R.id.hotTabTitle)
    TextView hotTabTitle;
    @BindView(R.id.hotTabSubTitle)
    TextView hotTabSubTitle;
    @BindView(R.id.newMarketTabLayout)
    QMUILinearLayout newMarketTabLayout;
    @BindView(R.id.newMarketTarBoolLayout)
    QMUILinearLayout newMarketTarBoolLayout;
    @BindView(R.id.newMarketProductRV)
    RecyclerView newMarketProductRV;
    @BindView(R.id.newMarketScrollView)
    NestedScrollView newMarketScrollView;
    @BindView(R.id.newMarketTarBoolMainLayout)
    HorizontalScrollView newMarketTarBoolMainLayout;
    @BindView(R.id.newMarketSearchTitle)
    QMUILinearLayout newMarketSearchTitle;
    @BindView(R.id.newMarketSearchLayout)
    QMUILinearLayout newMarketSearchLayout;
    @BindView(R.id.newMarketMenuRv)
    RecyclerView newMarketMenuRv;

    /**
     * Product grid adapter; its list is replaced whenever a product tab is selected.
     */
    private NewMarketAdapter marketAdapter;
    /**
     * Cached height of marketBaseInfoLayout in pixels, read lazily in the scroll listener. It
     * stays 0 until the first scroll event after layout, and it is both the threshold for the
     * sticky tab row and the scroll target when a tab is picked.
     */
    private int marketBaseInfoLayoutH;
    /**
     * Tab views of the in-page row; index i here, in tabViewTopList and in tabDataList always
     * refers to the same tab, because initProduct appends to all three in the same loop pass.
     */
    private List<View> tabViewList;
    /**
     * Tab views of the sticky row shown at the top once the page scrolls past the base info
     * section.
     */
    private List<View> tabViewTopList;
    @BindView(R.id.banner_middle)
    Banner bannerMiddle;
    /**
     * Tab beans in tab order; a tab click loads tabDataList.get(j).getItems() into the product
     * grid.
     */
    private List<AdBean> tabDataList;
    @BindView(R.id.marketKefu)
    CardView marketKefu;
    @BindView(R.id.mrketCartNum)
    QMUIRoundButton mrketCartNum;
    @BindView(R.id.toolbar)
    LinearLayout toolbar;
    @BindView(R.id.newMarketBanner)
    Banner marketBanner;
    @BindView(R.id.marketBaseInfoLayout)
    LinearLayout marketBaseInfoLayout;

    @BindView(R.id.cv_mall_recommend)
    CardView cvMallRecommend;
    @BindView(R.id.tv_recommend_title)
    TextView tvRecommendTitle;
    @BindView(R.id.tv_recommend_content)
    TextView tvRecommendContent;
    @BindView(R.id.iv_recommend_big)
    RoundedImageView ivRecommendBig;
    @BindView(R.id.recycle_recommend)
    RecyclerView recycleRecommend;
    @BindView(R.id.riv_activity_1)
    RoundedImageView rivActivity1;
    @BindView(R.id.riv_activity_2)
    RoundedImageView rivActivity2;
    @BindView(R.id.riv_activity_3)
    RoundedImageView rivActivity3;
    @BindView(R.id.tv_activity_title)
    TextView tvActivityTitle;
    @BindView(R.id.tv_activity_content)
    TextView tvActivityContent;
    @BindView(R.id.cv_activity)
    CardView cvActivity;
    /**
     * Customer-service info from getAppInfo; null until that request succeeds, and call() does
     * nothing while it is null.
     */
    private AppInfoBean appInfoBean;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.mine_market_frg_layout;
    }

    @Override
    protected void initViewAndData() {
        // Draws content behind a transparent status bar with light-mode icons, so the toolbar is
        // then padded by the status bar height to keep its contents below it.
        UltimateBarX.with(this)
                .fitWindow(false)
                .transparent()
                .light(true)
                .applyStatusBar();
        UltimateBarX.addStatusBarTopPadding(toolbar);
        marketBanner.setImageLoader(new TourismBannerImageLoader());
        marketBanner.setDelayTime(5 * 1000);
        // Both banners rotate every 5000 ms and use the same image loader and style value.
        marketBanner.setBannerStyle(1);

        bannerMiddle.setImageLoader(new TourismBannerImageLoader());
        bannerMiddle.setDelayTime(5 * 1000);
        bannerMiddle.setBannerStyle(1);
        tabViewList = new ArrayList<>();
        tabViewTopList = new ArrayList<>();
        tabDataList = new ArrayList<>();
        // Places the sticky tab row 50dp tall, with a top margin of the status bar height plus
        // 50dp. With a 24dp status bar on a 3x screen that is 72 + 150 = 222px from the top.
        int statusBarHeight = QMUIDisplayHelper.getStatusBarHeight(getContext());
        ViewGroup.LayoutParams layoutParam = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, QMUIDisplayHelper.dpToPx(50));
        ((FrameLayout.LayoutParams) layoutParam).topMargin = statusBarHeight + QMUIDisplayHelper.dpToPx(50);
        newMarketTarBoolMainLayout.setLayoutParams(layoutParam);
        // Hot-items strip scrolls horizontally; auto-measure lets the wrap-content list size
        // itself from its items.
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setAutoMeasureEnabled(true);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        marketHeaderRV.setLayoutManager(manager);
        headerAdapter = new MarketHeaderAdapter(getContext());
        marketHeaderRV.setAdapter(headerAdapter);


        LinearLayoutManager manager1 = new LinearLayoutManager(getContext());
        manager1.setAutoMeasureEnabled(true);
        manager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        recycleRecommend.setLayoutManager(manager1);
        recommendAda = new MarketHeaderAdapter(getContext());
        recycleRecommend.setAdapter(recommendAda);

        // Product grid has two columns. Its own nested scrolling is turned off so the outer
        // NestedScrollView does all scrolling and the scroll listener below sees every movement.
        marketAdapter = new NewMarketAdapter(getContext());
        GridLayoutManager manager2 = new GridLayoutManager(getContext(), 2);
        manager2.setAutoMeasureEnabled(true);
        manager2.setOrientation(LinearLayoutManager.VERTICAL);
        newMarketProductRV.setNestedScrollingEnabled(false);
        newMarketProductRV.setHasFixedSize(true);
        newMarketProductRV.setLayoutManager(manager2);
        newMarketProductRV.setAdapter(marketAdapter);
        //横竖间隔
        GridItemDecoration.Builder builder = new GridItemDecoration.Builder(getContext());
        builder.setColor(getContext().getColor(R.color.transparent));
        builder.setVerticalSpan(R.dimen.dp_10);
        builder.setHorizontalSpan(R.dimen.dp_10);
        newMarketProductRV.addItemDecoration(builder.build());


        // Menu icons in a fixed five-column grid; like the product grid it does not scroll on its
        // own.
        GridLayoutManager manager3 = new GridLayoutManager(getContext(), 5);
        newMarketMenuRv.setNestedScrollingEnabled(false);
        newMarketMenuRv.setLayoutManager(manager3);
        headerMenuAdapter = new MarketHeaderMenuAdapter(getContext());
        newMarketMenuRv.setAdapter(headerMenuAdapter);

        // Swaps the header and shows the sticky tabs based on scroll direction and position. Each
        // branch only acts in its own direction, so the state changes happen once the threshold is
        // crossed in that direction.
        newMarketScrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Height is read here rather than at setup because the layout has not been
                // measured yet when initViewAndData runs, and getHeight returns 0 then.
                if (marketBaseInfoLayoutH <= 0) {
                    marketBaseInfoLayoutH = marketBaseInfoLayout.getHeight();
                }
                if (scrollY > oldScrollY) {//大于上一次则移动向上 -->（向上滑动）
                    // Past 30dp of upward scrolling the compact search title replaces the full
                    // search bar; INVISIBLE keeps the bar's space so the content does not jump.
                    if (scrollY > QMUIDisplayHelper.dpToPx(30)) {
                        newMarketSearchTitle.setVisibility(View.VISIBLE);
                        newMarketSearchLayout.setVisibility(View.INVISIBLE);
                    }
                    // Once the base info section has scrolled out, e.g. scrollY 650 with a 600px
                    // section, the sticky tab row appears over the content.
                    if (scrollY > marketBaseInfoLayoutH) {
                        newMarketTarBoolMainLayout.setVisibility(View.VISIBLE);
                    }
                } else {//小于上一次则代表移动方向向下 <--（向下滑动）
                    if (scrollY < QMUIDisplayHelper.dpToPx(30)) {
                        newMarketSearchTitle.setVisibility(View.INVISIBLE);
                        newMarketSearchLayout.setVisibility(View.VISIBLE);
                    }
                    // Scrolling back down below the section height, e.g. to 550 with 600px,
                    // removes the sticky row entirely with GONE.
                    if (scrollY < marketBaseInfoLayoutH) {
                        newMarketTarBoolMainLayout.setVisibility(View.GONE);
                    }
                }
            }
        });

        // Both the compact title and the full search bar open the same search screen with the
        // extra "type" set to "0".
        newMarketSearchTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), NewSearchActivity.class).putExtra("type", "0"));
            }
        });
        newMarketSearchLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), NewSearchActivity.class).putExtra("type", "0"));
            }
        });
        // The two requests run independently; either may finish first, and call() tolerates the
        // app info still being missing.
        getData();
        getAppInfo();
    }

    /**
     * Loads all mall sections from the ad endpoint with the MALL code and hands each part of the
     * response controls to its init method. On failure only the message is shown and the sections
     * keep their layout defaults.
     */
    private void getData() {
        HttpUtils http = new HttpUtils<>(false);
        http.request(getContext(), http.httpService.getAd(AdType.MALL.getCode()), new HttpUtils.RequsetCallBack<MarketAdResponse>() {
            @Override
            public void success(MarketAdResponse result) {
                MarketAdResponse.MarketAd controls = result.getControls();
                initAd(controls.getApp_mall_ad());
                initBanner(controls.getApp_mall_top());
                initMenu(controls.getApp_mall_menu());
                initHot(controls.getApp_mall_hot());
                initActivity(controls.getApp_mall_activity());
                initProduct(controls.getApp_mall_tab());
                initMiddleBanner(controls.getApp_mall_middle());
                initMallRecommend(controls.getApp_mall_recommend());
            }

            @Override
            public void failed(String message) {
                ToastUtils.show(message);
            }
        });
    }

    /**
     * Shows the recommendation card only when it has at least one item. The first item becomes the
     * large image and its click route, and items 1 to the end fill the horizontal strip, so a
     * single item leaves the strip empty.
     */
    private void initMallRecommend(AdBean app_mall_recommend) {
        if (app_mall_recommend != null && app_mall_recommend.getItems() != null && !app_mall_recommend.getItems().isEmpty()) {
            cvMallRecommend.setVisibility(View.VISIBLE);
            tvRecommendTitle.setText(app_mall_recommend.getTitle());
            tvRecommendContent.setText(app_mall_recommend.getSubtitle());
            GlideUtil.loadSquareImage(getContext(), app_mall_recommend.getItems().get(0).getImage(), ivRecommendBig);
            ivRecommendBig.setOnClickListener(v -> {
                RouteUtil.startAct(getActivity(), app_mall_recommend.getItems().get(0).getLinkType(), app_mall_recommend.getItems().get(0).getLinkUrl(), app_mall_recommend.getItems().get(0).getParameters());
            });
            // subList is a view over the response list starting after the large image; with three
            // items the strip gets items 1 and 2.
            recommendAda.setListAll(app_mall_recommend.getItems().subList(1, app_mall_recommend.getItems().size()));
        } else {
            cvMallRecommend.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the popup ad at most once per install state: the stored flag is set right after the
     * popup is shown, so later loads skip it even if the ad content changes.
     */
    private void initAd(AdBean app_mall_ad) {
        // 弹窗广告只显示一次
        if (!SharedPreUtils.getMarketAd() && app_mall_ad != null && app_mall_ad.getItems() != null && app_mall_ad.getItems().size() > 0) {
            new MarkentPopupWindow(getContext(), app_mall_ad).showPopupWindow();
            SharedPreUtils.saveMarketAd(true);
        }
    }

    /**
     * Creates one tab per child of the tab bean in both rows and selects the first. Tab width is a
     * quarter of the screen when there are four or more tabs, otherwise the screen is shared
     * equally; on a 1080px screen 3 tabs get 360px each and 6 tabs get 270px each, making the row
     * 1620px wide.
     */
    private void initProduct(AdBean app_mall_tab) {

        int width = 0;
        if (app_mall_tab.getChildren().size() >= 4) {
            width = QMUIDisplayHelper.getScreenWidth(getContext()) / 4;
        } else if (app_mall_tab.getChildren().size() > 0) {
            width = QMUIDisplayHelper.getScreenWidth(getContext()) / app_mall_tab.getChildren().size();
        }
        for (int i = 0; i < app_mall_tab.getChildren().size(); i++) {
            AdBean bean = app_mall_tab.getChildren().get(i);
            View tabTopView = LayoutInflater.from(getContext()).inflate(R.layout.activity_new_market_tab_layout, null);
            // Both views of a tab get its index as id; click handlers compare ids, so the sticky
            // and in-page views of tab i match each other by id.
            tabTopView.setId(i);
            tabTopView.setLayoutParams(new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
            TextView newMarketTabLayoutTitle = tabTopView.findViewById(R.id.newMarketTabLayoutTitle);
            QMUIRoundButton topTabDesc = tabTopView.findViewById(R.id.newMarketTabLayoutDesc);
            // The sticky row shows titles only, so its subtitle button is hidden.
            topTabDesc.setVisibility(View.GONE);
            newMarketTabLayoutTitle.setText(bean.getTitle());
            // Tab 0 keeps the layout's default title colour as the selected tab; every other tab
            // starts in the unselected grey-black.
            if (i != 0) {
                newMarketTabLayoutTitle.setTextColor(getContext().getColor(R.color.color_111111));
            }
            newMarketTarBoolLayout.addView(tabTopView);
            tabViewTopList.add(tabTopView);
            // Selecting a sticky tab recolours both rows by walking the lists by index, which
            // depends on tabViewList already holding the view at each index when the click
            // happens.
            tabTopView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    for (int j = 0; j < tabViewTopList.size(); j++) {
                        View view = tabViewTopList.get(j);
                        View view1 = tabViewList.get(j);
                        TextView newMarketTabLayoutTitle = view.findViewById(R.id.newMarketTabLayoutTitle);

                        TextView newMarketTabLayoutTitle1 = view1.findViewById(R.id.newMarketTabLayoutTitle);
                        QMUIRoundButton newMarketTabLayoutDesc1 = view1.findViewById(R.id.newMarketTabLayoutDesc);

                        if (v.getId() == view.getId()) {
                            newMarketTabLayoutTitle.setTextColor(getContext().getColor(R.color.color_FF3333));
                            newMarketTabLayoutTitle1.setTextColor(getContext().getColor(R.color.color_FF3333));
                            newMarketTabLayoutDesc1.setTextColor(getContext().getColor(R.color.white));
                            newMarketTabLayoutDesc1.setBackgroundColor(getContext().getColor(R.color.color_FF3333));
                            // Replaces the grid with the chosen tab's items, then scrolls so the
                            // tab row sits where the base info section ends.
                            marketAdapter.setListAll(tabDataList.get(j).getItems());
                            newMarketScrollView.scrollTo(0, marketBaseInfoLayoutH);
                        } else {
                            newMarketTabLayoutTitle.setTextColor(getContext().getColor(R.color.color_111111));
                            newMarketTabLayoutTitle1.setTextColor(getContext().getColor(R.color.color_111111));
                            newMarketTabLayoutDesc1.setTextColor(getContext().getColor(R.color.color_ACACAC));
                            newMarketTabLayoutDesc1.setBackgroundColor(getContext().getColor(R.color.transparent));
                        }
                    }
                }
            });

            View tabView = LayoutInflater.from(getContext()).inflate(R.layout.activity_new_market_tab_layout, null);
            tabView.setId(i);
            tabView.setLayoutParams(new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
            TextView newMarketTabLayoutTitle1 = tabView.findViewById(R.id.newMarketTabLayoutTitle);
            QMUIRoundButton newMarketTabLayoutDesc = tabView.findViewById(R.id.newMarketTabLayoutDesc);
            newMarketTabLayoutTitle1.setText(bean.getTitle());
            newMarketTabLayoutDesc.setText(bean.getSubtitle());
            // Tabs after the first start unselected with a grey subtitle on a transparent
            // background; the first tab's items are loaded into the grid right away as the initial
            // selection.
            if (i != 0) {
                newMarketTabLayoutTitle1.setTextColor(getContext().getColor(R.color.color_111111));
                newMarketTabLayoutDesc.setTextColor(getContext().getColor(R.color.color_ACACAC));
                newMarketTabLayoutDesc.setBackgroundColor(getContext().getColor(R.color.transparent));

            } else {
                marketAdapter.setListAll(bean.getItems());
            }
            // Appended in the same pass as tabViewTopList and, just below, tabViewList, keeping
            // the three lists index-aligned.
            tabDataList.add(bean);
            newMarketTabLayout.addView(tabView);

            // Same selection logic as the sticky row, starting from the in-page view; the scroll
            // target uses the cached height, which is 0 if no scroll event has happened yet, in
            // which case the page scrolls to the top.
            tabView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    for (int j = 0; j < tabViewList.size(); j++) {
                        View view = tabViewList.get(j);
                        View view1 = tabViewTopList.get(j);
                        TextView newMarketTabLayoutTitle11 = view1.findViewById(R.id.newMarketTabLayoutTitle);

                        TextView newMarketTabLayoutTitle = view.findViewById(R.id.newMarketTabLayoutTitle);
                        QMUIRoundButton newMarketTabLayoutDesc = view.findViewById(R.id.newMarketTabLayoutDesc);
                        if (v.getId() == view.getId()) {
                            newMarketTabLayoutTitle11.setTextColor(getContext().getColor(R.color.color_FF3333));
                            newMarketTabLayoutTitle.setTextColor(getContext().getColor(R.color.color_FF3333));
                            newMarketTabLayoutDesc.setTextColor(getContext().getColor(R.color.white));
                            newMarketTabLayoutDesc.setBackgroundColor(getContext().getColor(R.color.color_FF3333));
                            marketAdapter.setListAll(tabDataList.get(j).getItems());
                            newMarketScrollView.scrollTo(0, marketBaseInfoLayoutH);
                        } else {
                            newMarketTabLayoutTitle11.setTextColor(getContext().getColor(R.color.color_111111));
                            newMarketTabLayoutTitle.setTextColor(getContext().getColor(R.color.color_111111));
                            newMarketTabLayoutDesc.setTextColor(getContext().getColor(R.color.color_ACACAC));
                            newMarketTabLayoutDesc.setBackgroundColor(getContext().getColor(R.color.transparent));
                        }
                    }
                }
            });
            tabViewList.add(tabView);
        }
    }

    /**
     * Fills the five-column menu grid with the menu items.
     */
    private void initMenu(AdBean app_mall_menu) {
        headerMenuAdapter.setListAll(app_mall_menu.getItems());
    }

    /**
     * Sets the hot section's title and subtitle and fills the horizontal hot strip.
     */
    private void initHot(AdBean app_mall_hot) {
        hotTabTitle.setText(app_mall_hot.getTitle());
        hotTabSubTitle.setText(app_mall_hot.getSubtitle());
        headerAdapter.setListAll(app_mall_hot.getItems());
    }

    /**
     * Collects image URLs in item order and hides the banner when there are none. Because no item
     * is skipped, a banner position equals the index of its item, which the click listener relies
     * on.
     */
    private void initBanner(AdBean app_mall_top) {
        List<String> urls = new ArrayList<>();
        if (app_mall_top != null && app_mall_top.getItems() != null && app_mall_top.getItems().size() > 0) {
            for (AdItem item : app_mall_top.getItems()) {
                urls.add(item.getImage());
            }
        }

        if (urls.size() == 0) {
            marketBanner.setVisibility(View.GONE);
        } else {
            marketBanner.setImages(urls);
            marketBanner.start();
        }

        // Opens the item's link through RouteUtil only when its URL is non-empty; items without a
        // link stay unclickable.
        marketBanner.setOnBannerListener(position -> {
            if (app_mall_top.getItems().get(position).getLinkUrl() != null && !app_mall_top.getItems().get(position).getLinkUrl().isEmpty()) {
                RouteUtil.startAct(getContext(),app_mall_top.getItems().get(position).getLinkType(),app_mall_top.getItems().get(position).getLinkUrl(),app_mall_top.getItems().get(position).getParameters());
            }
        });
    }

    /**
     * Same behaviour as initBanner for the middle banner, with the click listener registered
     * before the images are set.
     */
    private void initMiddleBanner(AdBean app_mall_middle) {
        List<String> urls = new ArrayList<>();
        if (app_mall_middle != null && app_mall_middle.getItems() != null && app_mall_middle.getItems().size() > 0) {
            for (AdItem item : app_mall_middle.getItems()) {
                urls.add(item.getImage());
            }
        }
        bannerMiddle.setOnBannerListener(position -> {
            if (app_mall_middle.getItems().get(position).getLinkUrl() != null && !app_mall_middle.getItems().get(position).getLinkUrl().isEmpty()) {
                RouteUtil.startAct(getContext(),app_mall_middle.getItems().get(position).getLinkType(),app_mall_middle.getItems().get(position).getLinkUrl(),app_mall_middle.getItems().get(position).getParameters());
            }
        });
        if (urls.size() == 0) {
            bannerMiddle.setVisibility(View.GONE);
        } else {
            bannerMiddle.setImages(urls);
            bannerMiddle.start();
        }
    }

    /**
     * Hides the activity card when there are no items; otherwise shows the title and subtitle and
     * fills up to three image slots.
     */
    private void initActivity(AdBean bean) {
        if (bean == null || bean.getItems() == null || bean.getItems().isEmpty()) {
            cvActivity.setVisibility(View.GONE);
            return;
        }
        cvActivity.setVisibility(View.VISIBLE);
        tvActivityTitle.setText(bean.getTitle());
        tvActivityContent.setText(bean.getSubtitle());
        if (bean.getItems() == null) return;
        // Item 0 goes to the square slot and items 1 and 2 to rectangular slots; items beyond the
        // third are ignored, and with fewer than three items the remaining slots keep their layout
        // content and have no click route.
        for (int i = 0; i < bean.getItems().size(); i++) {
            switch (i) {
                case 0:
                    GlideUtil.loadSquareImage(getActivity(), bean.getItems().get(i).getImage(), rivActivity1);
                    rivActivity1.setOnClickListener(v -> {
                        RouteUtil.startAct(getActivity(), bean.getItems().get(0).getLinkType(), bean.getItems().get(0).getLinkUrl(), bean.getItems().get(0).getParameters());
                    });
                    break;
                case 1:
                    GlideUtil.loadRectangleImage(getActivity(), bean.getItems().get(i).getImage(), rivActivity2);
                    rivActivity2.setOnClickListener(v -> {
                        RouteUtil.startAct(getActivity(), bean.getItems().get(1).getLinkType(), bean.getItems().get(1).getLinkUrl(), bean.getItems().get(1).getParameters());
                    });
                    break;
                case 2:
                    GlideUtil.loadRectangleImage(getActivity(), bean.getItems().get(i).getImage(), rivActivity3);
                    rivActivity3.setOnClickListener(v -> {
                        RouteUtil.startAct(getActivity(), bean.getItems().get(2).getLinkType(), bean.getItems().get(2).getLinkUrl(), bean.getItems().get(2).getParameters());
                    });
                    break;
            }
        }
    }

    /**
     * Customer-service card opens the dialer; the cart area in the toolbar opens the shopping cart
     * screen.
     */
    @OnClick({R.id.marketKefu, R.id.marketToolCartLayout})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.marketKefu:
                call();
                break;
            case R.id.marketToolCartLayout:
                readyGo(ShoppingCartActivity.class);

                break;
        }
    }

    /**
     * Fetches app info and keeps it only when non-null, so a null result leaves any earlier value
     * in place.
     */
    private void getAppInfo() {
        HttpUtils server = new HttpUtils<>(true);
        server.request(getContext(), server.httpService.getAppInfo(), new HttpUtils.RequsetCallBack<AppInfoBean>() {
            @Override
            public void success(AppInfoBean result) {
                if (result != null) {
                    appInfoBean = result;
                }
            }

            @Override
            public void failed(String message) {
                T.show(message);
            }
        });
    }

    /**
     * Opens the dialer with the customer-service number prefilled; ACTION_DIAL lets the user
     * confirm the call rather than placing it.
     */
    private void call() {
        // 客服电话尚未获取到
        if (appInfoBean == null) {
            return;
        }
        //用intent启动拨打电话
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + appInfoBean.getCsPhone());
        intent.setData(data);
        startActivity(intent);
    }

    /**
     * Runs on every resume, so a cart count changed on another screen is shown on return.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Cart count is read from the preference key "CART_BEAN_NUM"; zero or negative values hide
        // the badge.
        int anInt = SharedPreUtils.getInt("CART_BEAN_NUM");
        if (anInt > 0) {
            mrketCartNum.setText(anInt + "");
            mrketCartNum.setVisibility(anInt > 0 ? View.VISIBLE : View.GONE);
        } else {
            mrketCartNum.setVisibility(View.GONE);
        }
    }
}
