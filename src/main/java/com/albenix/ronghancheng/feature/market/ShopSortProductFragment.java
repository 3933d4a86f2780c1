/*
 * Shows a two-column grid of products for one category, loading them page by page from the product
 * list service. The business type and category come from the link parameters of an AdBean stored
 * as JSON in the arguments; initViewAndData reads them, wires the adapter and a scroll listener,
 * then loads page 0. Scrolling to the last item loads the next page while the adapter reports more
 * and no request is pending. The callbacks clear isLoading, replace or append the items, and step
 * the page back on failure.
 */
package com.albenix.ronghancheng.feature.market;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.component.base.BaseFragment;
import com.albenix.ronghancheng.component.util.ToastUtils;
import com.albenix.ronghancheng.component.util.http.HttpBodyUtils;
import com.albenix.ronghancheng.component.util.http.HttpUtils;
import com.albenix.ronghancheng.feature.common.AdBean;
import com.albenix.ronghancheng.feature.market.adapter.ShopSortProductAda;
import com.albenix.ronghancheng.feature.product.ProductListBean;
import com.albenix.ronghancheng.feature.product.ProductListParamBean;
import com.google.gson.Gson;

import okhttp3.RequestBody;

public class ShopSortProductFragment extends BaseFragment {

    @BindView(R.id.recycle)
    RecyclerView recycle;

    private AdBean adBean;
    private String categoryCode;

    private ShopSortProductAda sortProductAda;
    private CartNumListener listener;

    /**
     * Set while a page request is pending so that repeated scroll events at the bottom don't start
     * a second request for the same page.
     */
    private boolean isLoading = false;

    /**
     * Page size sent to the server; a reply with exactly this many items is taken to mean another
     * page may follow.
     */
    private static final int PAGE_COUNT=20;
    /**
     * Zero-based page index; 0 makes the next reply replace the list instead of appending to it.
     */
    private int currentPage=0;
    /**
     * Default business type, kept when the link parameters carry no biztype key.
     */
    private String bizType = "0";

    public ShopSortProductFragment() {
    }

    /**
     * The AdBean travels as JSON under the "beans" key so it survives fragment recreation;
     * initViewAndData parses it back from the same key.
     */
    public static ShopSortProductFragment newInstance(AdBean beans){
        Bundle args = new Bundle();
        args.putString("beans",new Gson().toJson(beans));
        ShopSortProductFragment fragment = new ShopSortProductFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The listener is handed to the adapter only in initViewAndData, so it must be set before that
     * runs; a later call doesn't reach the current adapter.
     */
    public void setListener(CartNumListener listener) {
        this.listener = listener;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_shop_product;
    }

    @Override
    protected void initViewAndData() {
        recycle.setLayoutManager(new GridLayoutManager(getActivity(),2));

        adBean = new Gson().fromJson(getArguments().getString("beans"),AdBean.class);
        // Keys are matched case-sensitively and a repeated key keeps its last value; with no id
        // key, categoryCode stays null.
        for (int i = 0; i < adBean.getMoreLinkParameters().size(); i++) {
           if (adBean.getMoreLinkParameters().get(i).getKey().equals("biztype")){
               bizType = adBean.getMoreLinkParameters().get(i).getValue();
           }else if (adBean.getMoreLinkParameters().get(i).getKey().equals("id")){
               categoryCode = adBean.getMoreLinkParameters().get(i).getValue();
           }
        }

        sortProductAda = new ShopSortProductAda();
        sortProductAda.setListener(listener);
        recycle.setAdapter(sortProductAda);
        // The tapped row's sysNo, as a string, goes to the detail screen as marketId; the position
        // indexes the adapter's current list.
        sortProductAda.setOnItemClickListener((position, bean) -> {
            Intent intent = new Intent(getActivity(), NewProductDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("marketId",""+sortProductAda.getDataList().get(position).getSysNo());
            intent.putExtras(bundle);
            startActivity(intent);
        });

        recycle.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // The cast holds because GridLayoutManager, set above, extends
                // LinearLayoutManager.
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int lastItemPosition = layoutManager.findLastCompletelyVisibleItemPosition();
                int itemCount = layoutManager.getItemCount();
                // Example: with 20 items loaded, itemCount is 20 and the next page is requested
                // only once item 19 is fully visible.
                if (lastItemPosition == (itemCount - 1)) {
                    if (sortProductAda.isHasMor()) {
                        //滑到底部
                        if (!isLoading) {
                            // The page is advanced before the request; failed() steps it back so
                            // the same page is asked for again on the next scroll.
                            currentPage++;
                            getData();
                        }
                    }
                }
            }
        });

        refresh();
    }

    private void refresh() {

        // Resetting to page 0 makes the success callback replace the list rather than append to
        // it.
        currentPage = 0;
        getData();
    }

    private void getData() {
        // Cleared again in both callbacks, so the scroll listener stays blocked for exactly one
        // request.
        isLoading = true;

        ProductListParamBean productListParamBean = new ProductListParamBean();
        ProductListParamBean.ConditionBean conditionBean = new ProductListParamBean.ConditionBean();
        conditionBean.setBizType(bizType);
        conditionBean.setCategoryCode(categoryCode);
        conditionBean.setProductName("");
        productListParamBean.setCondition(conditionBean);
        productListParamBean.setPageIndex(currentPage);
        productListParamBean.setPageSize(PAGE_COUNT);
        productListParamBean.setOrderFields("");

        RequestBody body = HttpBodyUtils.getRequestBody(new Gson().toJson(productListParamBean));

        HttpUtils httpUtils = new HttpUtils<>(true);
        httpUtils.request(getActivity(), httpUtils.httpService.getProductListData(body), new HttpUtils.RequsetCallBack<ProductListBean>() {
            @Override
            public void success(ProductListBean bean) {

                isLoading = false;

                // Page 0 replaces the adapter's items; any later page appends to them.
                if (currentPage == 0) {
                    sortProductAda.resetItems(bean.getData());
                } else {
                    sortProductAda.addItems(bean.getData());
                }
                Log.e("zhangSize",""+sortProductAda.getDataList().size());
                // Example: a reply of 20 items keeps more pages allowed; a reply of 13 turns them
                // off and stops scroll loading.
                sortProductAda.setHasMor(bean.getData().size() == PAGE_COUNT);

            }

            @Override
            public void failed(String message) {
                isLoading = false;

                // Only pages after the first are rolled back, so currentPage never drops below 0.
                if (currentPage != 0) {
                    currentPage--;
                }
                ToastUtils.show(message);
            }
        });
    }
}
