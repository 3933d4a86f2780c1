/*
 * Shows the group-buy screen: a list of running group-buy products whose header carries an image
 * banner and a vertical ticker of orders. initViewAndData sets up the list, then starts two
 * independent requests: getBanner for the header and getData for page 0 of the products. Scrolling
 * to the end loads further pages through getData, guarded by isLoading and the adapter's has-more
 * flag. onResume and onStop start and stop the ticker, and tapping a product opens
 * NewProductDetailActivity.
 */
package com.albenix.ronghancheng.feature.market;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.component.base.BaseActivity;
import com.albenix.ronghancheng.component.util.RouteUtil;
import com.albenix.ronghancheng.component.util.ToastUtils;
import com.albenix.ronghancheng.component.util.ToolbarHelper;
import com.albenix.ronghancheng.component.util.http.HttpBodyUtils;
import com.albenix.ronghancheng.component.util.http.HttpUtils;
import com.albenix.ronghancheng.feature.market.adapter.GroupBannerImageLoader;
import com.albenix.ronghancheng.feature.market.adapter.GroupBuyAda;
import com.albenix.ronghancheng.feature.market.adapter.GroupBuyVerticalBannerAda;
import com.albenix.ronghancheng.feature.market.bean.FastSaleProductBean;
import com.albenix.ronghancheng.feature.market.bean.FastSaleProductParam;
import com.albenix.ronghancheng.feature.market.bean.GroupBuyBannerBean;
import com.google.gson.Gson;
import com.taobao.library.VerticalBannerView;
import com.youth.banner.Banner;
import com.zackratos.ultimatebarx.library.UltimateBarX;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

public class GroupBuyActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recycle)
    RecyclerView recycle;
    private VerticalBannerView verticalBanner;
    private GroupBuyVerticalBannerAda adapter;
    private GroupBuyAda ada;
    private Banner banner;
    /**
     * Page size per request; a full page means another may follow.
     */
    private final static int PAGE_COUNT = 20;
    /**
     * Zero-based page index. getData's callbacks read it when the reply arrives to choose between
     * replacing and appending.
     */
    private int currentPage = 0;
    /**
     * True while a product request is pending, so the scroll listener does not start another.
     */
    private boolean isLoading;

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_group_buy;
    }

    @Override
    protected void initViewAndData() {

        UltimateBarX.with(this)
                .fitWindow(false)
                .transparent()
                .light(true)
                .applyStatusBar();

        UltimateBarX.addStatusBarTopPadding(toolbar);
        ToolbarHelper.init(this, "拼团", R.mipmap.ic_back_white, view -> finish());

        recycle.setLayoutManager(new LinearLayoutManager(this));
        // The header is inflated without a parent and set on the adapter, so both banners scroll
        // as part of the product list.
        View view = LayoutInflater.from(this).inflate(R.layout.layout_group_buy_header, null);
        banner = view.findViewById(R.id.banner);
        verticalBanner = view.findViewById(R.id.vertical_banner);
        ada = new GroupBuyAda();
        ada.setHeaderView(view);
        recycle.setAdapter(ada);

        // Asks for the next page only when the last item is fully visible, more data is expected
        // and nothing is loading.
        recycle.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int lastVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition();
                if (lastVisibleItemPosition == layoutManager.getItemCount() - 1 && ada.isHasMor() && !isLoading) {
                    currentPage++;
                    getData();
                }
            }
        });

        // Passes the tapped product's sysNo as a string, plus its activity sysNo and type.
        ada.setOnItemClickListener((position, itemView) -> {
            Intent intent = new Intent(GroupBuyActivity.this, NewProductDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("marketId", ada.getDataList().get(position).getSysNo() + "");
            bundle.putInt("activitySysNo", ada.getDataList().get(position).getActivityInfo().getSysNo());
            bundle.putInt("activityType", ada.getDataList().get(position).getActivityInfo().getType());
            intent.putExtras(bundle);
            startActivity(intent);
        });
        getBanner();
        getData();
    }


    /**
     * A failed banner request does nothing, which leaves both header banners without content.
     */
    private void getBanner() {
        HttpUtils<GroupBuyBannerBean> http = new HttpUtils<>(false);
        http.request(GroupBuyActivity.this, http.httpService.getGroupBuyBanner(), new HttpUtils.RequsetCallBack<GroupBuyBannerBean>() {
            @Override
            public void success(GroupBuyBannerBean data) {

                initBanner(data);
            }


            @Override
            public void failed(String message) {


            }
        });
    }

    /**
     * Always asks for running activities only; unlike the flash-sale screen, no begin time or
     * product name is sent.
     */
    private void getData() {
        isLoading = true;
        FastSaleProductParam productParam = new FastSaleProductParam();
        FastSaleProductParam.ConditionBean condition = new FastSaleProductParam.ConditionBean();
        condition.setActivityRunning(true);
        productParam.setCondition(condition);
        productParam.setPageIndex(currentPage);
        productParam.setPageSize(PAGE_COUNT);
        RequestBody body = HttpBodyUtils.getRequestBody(new Gson().toJson(productParam));
        HttpUtils<FastSaleProductBean> http = new HttpUtils<>(true);
        http.request(GroupBuyActivity.this, http.httpService.getGroupBuyProductList(body),
                new HttpUtils.RequsetCallBack<FastSaleProductBean>() {
                    @Override
                    public void success(FastSaleProductBean data) {
                        isLoading = false;
                        // Page 0 replaces the list; later pages append to it.
                        if (currentPage == 0) {
                            ada.resetItems(data.getData());
                        } else {
                            ada.addItems(data.getData());
                        }
                        // A page of fewer than 20 items, such as 7, marks the list as finished, so
                        // scrolling stops loading.
                        ada.setHasMor(data.getData().size() == PAGE_COUNT);

                    }



                    @Override
                    public void failed(String message) {
                        isLoading = false;
                        // Steps the page back so the next end-of-list scroll retries the same
                        // page.
                        if (currentPage != 0) {
                            currentPage--;
                        }
                        ToastUtils.show(message);

                    }
                });
    }

    /**
     * Fills the order ticker and the image banner from one response. The image list is built in
     * the same order as getRecommendProducts, so a banner index picks the matching product for
     * RouteUtil.
     */
    private void initBanner(GroupBuyBannerBean data) {
        adapter = new GroupBuyVerticalBannerAda(data.getOrders());
        adapter.setActivity(GroupBuyActivity.this);
        verticalBanner.setAdapter(adapter);
        verticalBanner.start();

        banner.setOnBannerListener(index -> {
            RouteUtil.startAct(this, data.getRecommendProducts().get(index).getLinkType(), data.getRecommendProducts().get(index).getLinkUrl(), data.getRecommendProducts().get(index).getParameters());
        });
        List<String> strings = new ArrayList<>();
        for (GroupBuyBannerBean.RecommendProductsBean item : data.getRecommendProducts()) {
            strings.add(item.getImage());
        }
        banner.setImageLoader(new GroupBannerImageLoader());
        // Advances the image banner every 5000 ms.
        banner.setDelayTime(5000);
        banner.setBannerStyle(1);
        banner.setImages(strings);
        banner.start();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts the ticker only once initBanner has supplied an adapter with items, because
        // onResume can run before the banner reply arrives.
        if (verticalBanner != null && adapter != null && adapter.getCount() != 0) {
            verticalBanner.start();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops the ticker whenever the screen is no longer visible; onResume starts it again.
        if (verticalBanner != null) {
            verticalBanner.stop();
        }
    }
}
