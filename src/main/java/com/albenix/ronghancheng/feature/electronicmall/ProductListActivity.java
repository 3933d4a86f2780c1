/*
 * Shows a two-column, paged, sortable list of products for one category and opens a product's
 * detail on tap. First load, swipe refresh, scrolling to the end and either sort control each set
 * currentPage or sortType, then call getData. getData posts a JSON query built from categoryCode,
 * page, page size and sort order. Each call bumps requestSerial so only the newest response is
 * applied; page 0 replaces the list and later pages are appended. isLoading and the adapter's
 * has-more flag gate scroll paging so that one page is requested at a time.
 */
package com.albenix.ronghancheng.feature.electronicmall;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.component.base.BaseActivity;
import com.albenix.ronghancheng.component.util.ToastUtils;
import com.albenix.ronghancheng.component.util.ToolbarHelper;
import com.albenix.ronghancheng.component.util.http.HttpBodyUtils;
import com.albenix.ronghancheng.component.util.http.HttpUtils;
import com.albenix.ronghancheng.feature.electronicmall.ada.ElecMallProductListAda;
import com.albenix.ronghancheng.feature.market.NewProductDetailActivity;
import com.albenix.ronghancheng.feature.product.ProductListBean;
import com.albenix.ronghancheng.feature.product.ProductListParamBean;
import com.google.gson.Gson;
import com.zackratos.ultimatebarx.library.UltimateBarX;

import okhttp3.RequestBody;

public class ProductListActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recycle)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    private ElecMallProductListAda ada;
    private String title;
    private String categoryCode;
    /**
     * Page size sent with each request. A response holding exactly this many items is taken to
     * mean more pages may follow.
     */
    private static final int PAGE_COUNT = 20;
    /**
     * Zero-based page index sent as pageIndex; refresh and both sort controls reset it to 0.
     */
    private int currentPage = 0;
    /**
     * Holds "" for the default order, "price asc" or "price desc", and is sent unchanged as
     * orderFields.
     */
    private String sortType = "";
    @BindView(R.id.tv_complex_sort)
    TextView tvComplexSort;
    @BindView(R.id.ll_price_sort)
    LinearLayout llPriceSort;
    @BindView(R.id.tv_price_sort)
    TextView tvPriceSort;
    @BindView(R.id.iv_price_sort)
    ImageView ivPriceSort;
    /**
     * Set when a request starts and cleared only by the latest request's response, so scroll
     * paging waits for that response.
     */
    private boolean isLoading;
    /**
     * Counts requests sent by getData; only the response to the latest one is applied.
     */
    private int requestSerial;

    @Override
    protected void getBundleExtras(Bundle extras) {
        // Either extra may be absent. A missing categoryCode stays null and goes into the query
        // condition as is; a missing title leaves the toolbar title null.
        categoryCode = extras.getString("categoryCode");
        title = extras.getString("title");
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_electronic_mall_product_list;
    }

    @Override
    protected void initViewAndData() {
        //设置toolbar
        UltimateBarX.with(this)
                .fitWindow(false)
                .transparent()
                .light(true)
                .applyStatusBar();
        UltimateBarX.addStatusBarTopPadding(toolbar);
        ToolbarHelper.init(this, title, R.mipmap.ic_back_black, v -> {
            finish();
        });
        ada = new ElecMallProductListAda();
        // GridLayoutManager is a LinearLayoutManager subclass, so the cast in the scroll listener
        // holds.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.setAdapter(ada);
        getData();
        refresh.setOnRefreshListener(() -> {
            currentPage = 0;
            getData();
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // The next page loads when the last item is fully visible, the adapter reports
                // more, and no request is in flight. For example, with 20 items shown, position 19
                // fully visible and has-more true, currentPage goes from 0 to 1.
                if (layoutManager.findLastCompletelyVisibleItemPosition() == layoutManager.getItemCount() - 1 && ada.isHasMor() && !isLoading) {
                    currentPage++;
                    getData();
                }
            }
        });
        ada.setOnItemClickListener((position, view) -> {
            Intent intent = new Intent(ProductListActivity.this, NewProductDetailActivity.class);
            Bundle bundle = new Bundle();
            // sysNo is turned into a string and passed as marketId.
            bundle.putString("marketId", ada.getDataList().get(position).getSysNo() + "");
            intent.putExtras(bundle);
            startActivity(intent);
        });
        tvComplexSort.setOnClickListener(v -> {
            sortType = "";
            tvComplexSort.setTextColor(getResources().getColor(R.color.cl_price));
            tvPriceSort.setTextColor(getResources().getColor(R.color.cl_gray_txt));
            ivPriceSort.setImageResource(R.mipmap.ic_gray_sort_default);
            currentPage = 0;
            getData();
        });
        llPriceSort.setOnClickListener(v -> {
            tvComplexSort.setTextColor(getResources().getColor(R.color.cl_gray_txt));
            // Price taps cycle between the two orders: from default or "price desc" to "price
            // asc", and from "price asc" to "price desc". The complex-sort label is greyed either
            // way.
            if (sortType.isEmpty() || sortType.equals("price desc")) {
                tvPriceSort.setTextColor(getResources().getColor(R.color.cl_price));
                ivPriceSort.setImageResource(R.mipmap.ic_gray_sort_top);
                sortType = "price asc";
            } else if (sortType.equals("price asc")) {
                tvPriceSort.setTextColor(getResources().getColor(R.color.cl_price));
                ivPriceSort.setImageResource(R.mipmap.ic_gray_sort_bottom);
                sortType = "price desc";
            }
            // Any sort change restarts at page 0; the serial check then ignores an older request
            // still in flight.
            currentPage = 0;
            getData();
        });
    }

    //请求数据
    private void getData() {
        isLoading = true;
        // Captured per call so the callbacks can tell whether a newer getData has run since.
        final int serial = ++requestSerial;
        ProductListParamBean bean = new ProductListParamBean();
        ProductListParamBean.ConditionBean condition = new ProductListParamBean.ConditionBean();
        condition.setBizType("3");
        condition.setProductName("");
        condition.setCategoryCode(categoryCode);
        bean.setCondition(condition);
        bean.setPageIndex(currentPage);
        bean.setPageSize(PAGE_COUNT);
        bean.setOrderFields(sortType);
        RequestBody requestBody = HttpBodyUtils.getRequestBody(new Gson().toJson(bean));
        HttpUtils httpUtils = new HttpUtils(true);
        httpUtils.request(this, httpUtils.httpService.getProductListData(requestBody), new HttpUtils.RequsetCallBack<ProductListBean>() {
            @Override
            public void success(ProductListBean data) {
                // A stale response returns without touching the list, the loading flag or the
                // spinner; the newer request settles them.
                if (serial != requestSerial) {
                    return;
                }
                isLoading = false;
                isLoading = false;
                refresh.setRefreshing(false);
                // currentPage changes only just before a new getData, which also bumps the serial.
                // Here it therefore still equals the page this response answers.
                if (currentPage == 0) {
                    ada.resetItems(data.getData());
                    recyclerView.scrollToPosition(0);
                } else {
                    ada.addItems(data.getData());
                }
                // For example, 20 items back sets has-more to true and 13 sets it to false. A last
                // page of exactly 20 costs one extra request, which comes back empty.
                ada.setHasMor(data.getData().size() == PAGE_COUNT);
            }

            @Override
            public void failed(String msg) {
                if (serial != requestSerial) {
                    return;
                }
                refresh.setRefreshing(false);
                isLoading = false;
                // Undo the page step so the next scroll retries the same page; page 0 has nothing
                // to undo.
                if (currentPage != 0) {
                    currentPage--;
                }
                isLoading = false;
                ToastUtils.show(msg);
            }
        });
    }
}
