/*
 * Shows a mall screen: a two-column product grid with a header holding an ad banner and a
 * horizontal hot list, plus a search box and a cart badge. getData fires two requests, one for the
 * mall ad config that fills the header and one for a page of products filtered by the search text.
 * The pull-to-refresh, load-more and keyboard-search triggers set currentPage, isLoadMore and
 * isSearch before calling getData, and initProductList reads those flags when the products arrive.
 * onResume refreshes the cart badge from stored preferences.
 */
package com.albenix.ronghancheng.feature.market;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.component.base.BaseActivity;
import com.albenix.ronghancheng.component.util.AdType;
import com.albenix.ronghancheng.component.util.RouteUtil;
import com.albenix.ronghancheng.component.util.SharedPreUtils;
import com.albenix.ronghancheng.component.util.ToastUtils;
import com.albenix.ronghancheng.component.util.http.HttpBodyUtils;
import com.albenix.ronghancheng.component.util.http.HttpUtils;
import com.albenix.ronghancheng.feature.common.AdBean;
import com.albenix.ronghancheng.feature.common.AdItem;
import com.albenix.ronghancheng.feature.homepage.ada.TourismBannerImageLoader;
import com.albenix.ronghancheng.feature.market.adapter.MarketAdapter;
import com.albenix.ronghancheng.feature.market.adapter.MarketHeaderAdapter;
import com.albenix.ronghancheng.feature.market.bean.MarketAdResponse;
import com.albenix.ronghancheng.feature.product.ProductListBean;
import com.albenix.ronghancheng.feature.product.ProductListParamBean;
import com.albenix.ronghancheng.feature.widget.ui.GridItemDecoration;
import com.google.gson.Gson;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.zackratos.ultimatebarx.library.UltimateBarX;
import com.zhouyou.recyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

public class MarketActivity extends BaseActivity {
    /**
     * Page size sent with every product request. pageIndex counts pages rather than items, so a
     * third load-more asks for pageIndex 3 with pageSize 20.
     */
    private static final int PAGE_COUNT = 20;
    @BindView(R.id.marketXRV)
    XRecyclerView marketXRV;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.marketSearch)
    EditText marketSearch;
    @BindView(R.id.cartNumTvLayout)
    QMUILinearLayout cartNumTvLayout;
    @BindView(R.id.cartNumTv)
    TextView cartNumTv;
    /**
     * Page index sent by getData. It is reset to 0 on refresh and search and incremented on each
     * load-more.
     */
    private int currentPage = 0;
    Banner marketHeaderBanner;
    private MarketAdapter marketAdapter;
    private MarketHeaderAdapter headerAdapter;
    private View headerView;
    private String searchContent;
    /**
     * Tells initProductList whether to append results or replace the list. Only the refresh and
     * load-more listeners set it.
     */
    private boolean isLoadMore;
    /**
     * When true, initProductList scrolls the list by the header height after filling it. The
     * search action sets it, and refresh and load-more clear it.
     */
    private boolean isSearch;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_market;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        // Optional search text passed in by the caller. initViewAndData writes it into the search
        // box, so it becomes the productName filter of the first request.
        searchContent = extras.getString("searchContent");
    }

    @Override
    protected void initViewAndData() {
        UltimateBarX.with(this)
                .fitWindow(false)
                .transparent()
                .light(true)
                .applyStatusBar();
        UltimateBarX.addStatusBarTopPadding(toolbar);
        if (searchContent != null && !searchContent.isEmpty()) {
            marketSearch.setText(searchContent);
        }
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        manager.setAutoMeasureEnabled(true);
        manager.setOrientation(GridLayoutManager.VERTICAL);
        marketXRV.setLayoutManager(manager);
        marketXRV.setRefreshProgressStyle(22);
        marketXRV.setLoadingMoreProgressStyle(0);
        marketXRV.setFootViewText("拼命加载中", "已经全部");
        // Inflating against the content view with attachToRoot false gives the header layout
        // params without adding it there. addHeaderView attaches it to marketXRV later.
        headerView = LayoutInflater.from(this).inflate(R.layout.market_header, findViewById(android.R.id.content), false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setAutoMeasureEnabled(true);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        marketHeaderBanner = headerView.findViewById(R.id.marketHeaderBanner);
        TourismBannerImageLoader loader = new TourismBannerImageLoader();
        marketHeaderBanner.setImageLoader(loader);
        marketHeaderBanner.setDelayTime(5000);
        marketHeaderBanner.setBannerStyle(0);
        RecyclerView headerRV = headerView.findViewById(R.id.marketHeaderRV);
        headerRV.setLayoutManager(layoutManager);
        headerAdapter = new MarketHeaderAdapter(this);
        headerRV.setAdapter(headerAdapter);

        marketAdapter = new MarketAdapter(this);
        marketXRV.setAdapter(marketAdapter);
        GridItemDecoration.Builder builder = new GridItemDecoration.Builder(this);
        builder.setColor(getColor(R.color.transparent));
        builder.setVerticalSpan(R.dimen.dp_10);
        builder.setHorizontalSpan(R.dimen.dp_10);
        marketXRV.addItemDecoration(builder.build());
        // The first load uses the field defaults: page 0, replace mode, no scroll past the header.
        getData();
        marketXRV.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Refresh starts over at page 0 in replace mode. refreshComplete is called in the
                // same method right after getData, not from the response callbacks.
                isSearch = false;
                currentPage = 0;
                isLoadMore = false;
                getData();
                marketXRV.refreshComplete();
            }

            @Override
            public void onLoadMore() {
                isSearch = false;
                // Each load-more advances one page, for example from 0 to 1, and marks the result
                // to be appended to the list.
                currentPage++;
                isLoadMore = true;
                getData();
                marketXRV.refreshComplete();
                marketXRV.loadMoreComplete();
                marketXRV.setLoadingMoreEnabled(true);
            }
        });
        marketXRV.addHeaderView(headerView);
        marketSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent keyEvent) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // 先隐藏键盘
                    InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (inputMethodManager != null && inputMethodManager.isActive()) {
                        inputMethodManager.hideSoftInputFromWindow(marketSearch.getWindowToken(), 0);
                    }
                    // Search restarts at page 0 and empties the adapter before the request.
                    // getData reads the query straight from marketSearch.
                    currentPage = 0;
                    marketAdapter.clear();
                    isSearch = true;
                    getData();
                    // Returning true consumes the search action, while any other editor action
                    // returns false.
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Each call creates its own HttpUtils for each request and sends both requests, so the header
     * ads are reloaded on every refresh, page load and search.
     */
    private void getData() {
        HttpUtils adUtils = new HttpUtils<>(false);
        adUtils.request(this, adUtils.httpService.getAd(AdType.MALL.getCode()), new HttpUtils.RequsetCallBack<MarketAdResponse>() {
            @Override
            public void success(MarketAdResponse data) {
                // The top ads feed the banner and the hot ads feed the header's horizontal list.
                MarketAdResponse.MarketAd controls = data.getControls();
                initBanner(controls.getApp_mall_top());
                initHot(controls.getApp_mall_hot());
            }

            @Override
            public void failed(String msg) {
                ToastUtils.show(msg);
            }
        });
        ProductListParamBean productListParamBean = new ProductListParamBean();
        ProductListParamBean.ConditionBean conditionBean = new ProductListParamBean.ConditionBean();
        conditionBean.setBizType("0");
        // The condition carries the current search box text, which is empty when nothing was
        // typed, together with a fixed bizType.
        conditionBean.setProductName(marketSearch.getText().toString());
        productListParamBean.setCondition(conditionBean);
        productListParamBean.setPageIndex(currentPage);
        productListParamBean.setPageSize(PAGE_COUNT);
        Gson gson = new Gson();
        // The parameter bean is serialized to JSON with Gson and turned into the request body by
        // HttpBodyUtils.
        String json = gson.toJson(productListParamBean);
        RequestBody body = HttpBodyUtils.getRequestBody(json);

        HttpUtils productUtils = new HttpUtils<>(true);
        productUtils.request(this, productUtils.httpService.getProductListData(body), new HttpUtils.RequsetCallBack<ProductListBean>() {
            @Override
            public void success(ProductListBean data) {
                List<ProductListBean.DataBean> dataBeans = data.getData();
                initProductList(dataBeans);
            }

            @Override
            public void failed(String msg) {
                ToastUtils.show(msg);
            }
        });
    }

    /**
     * 商品列表数据处理
     */
    private void initProductList(List<ProductListBean.DataBean> dataBeans) {
        // Load-more appends the page. Refresh, search and the first load replace the whole list.
        if (isLoadMore) {
            marketAdapter.addItemsToLast(dataBeans);
        } else {
            marketAdapter.setListAll(dataBeans);
        }
        if (isSearch) {
            // Both specs are UNSPECIFIED with size 0, which lets the header measure itself at its
            // own preferred size.
            int width = View.MeasureSpec.makeMeasureSpec(0,
                    View.MeasureSpec.UNSPECIFIED);
            int height = View.MeasureSpec.makeMeasureSpec(0,
                    View.MeasureSpec.UNSPECIFIED);
            headerView.measure(width, height);
            // Scrolls the grid by the header height so that search results start below the header.
            marketXRV.scrollBy(0, headerView.getHeight());
        }
    }

    private void initHot(AdBean adBean) {
        // A null hot ad leaves the header list unchanged.
        if (adBean != null) {
            headerAdapter.setListAll(adBean.getItems());
        }
    }


    private void initBanner(AdBean appMallTop) {
        List<String> bannerList = new ArrayList<>();
        // Adds exactly one image per ad item, in item order, so banner position n maps to
        // getItems().get(n) in the click handler.
        if (appMallTop != null && appMallTop.getItems() != null && appMallTop.getItems().size() > 0) {
            for (AdItem item : appMallTop.getItems()) {
                bannerList.add(item.getImage());
            }
        }
        // With no images the banner is hidden rather than started empty.
        if (bannerList.size() == 0) {
            marketHeaderBanner.setVisibility(View.GONE);
        } else {
            marketHeaderBanner.setVisibility(View.VISIBLE);
            marketHeaderBanner.setImages(bannerList);
            marketHeaderBanner.start();
        }
        // The listener is set in both branches. Its position indexes appMallTop's items to get the
        // link type, URL and parameters passed to RouteUtil.
        marketHeaderBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                RouteUtil.startAct(MarketActivity.this, appMallTop.getItems().get(position).getLinkType(),
                        appMallTop.getItems().get(position).getLinkUrl(), appMallTop.getItems().get(position).getParameters());
            }
        });
    }

    @OnClick({R.id.marketToolBack, R.id.marketToolCartLayout})
    public void onViewClicked(View view) {
        // Wired by MarketActivity_ViewBinding: back finishes the activity and the cart layout
        // opens ShoppingCartActivity.
        switch (view.getId()) {
            case R.id.marketToolBack:
                finish();
                break;
            case R.id.marketToolCartLayout:
                readyGo(ShoppingCartActivity.class);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The count is reread on every resume, so a change made elsewhere shows on return. Only
        // positive counts show the badge: 3 shows "3", while 0 or a negative value hides it.
        int cartBeanNum = SharedPreUtils.getInt("CART_BEAN_NUM");
        if (cartBeanNum > 0) {
            cartNumTv.setText(cartBeanNum + "");
            cartNumTvLayout.setVisibility(cartBeanNum > 0 ? View.VISIBLE : View.GONE);
        } else {
            cartNumTvLayout.setVisibility(View.GONE);
        }
    }
}
