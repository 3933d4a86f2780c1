/*
 * Lists coupons from the receive-coupon endpoint, with pull-to-refresh and a load of the next page
 * once the list is scrolled to its last item. getCoupon sends the current page with an empty
 * condition; a page-0 reply replaces the adapter's items and later pages are appended. pageIndex
 * and isLoading are shared between the scroll listener, the refresh listener and the reply
 * callbacks.
 */
package com.albenix.ronghancheng.feature.coupon;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.albenix.gangwantechlibrary.util.T;
import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.component.base.BaseActivity;
import com.albenix.ronghancheng.component.util.ToolbarHelper;
import com.albenix.ronghancheng.component.util.http.HttpBodyUtils;
import com.albenix.ronghancheng.component.util.http.HttpUtils;
import com.albenix.ronghancheng.feature.coupon.ada.ReceiveCouponAda;
import com.albenix.ronghancheng.feature.coupon.bean.CouponListBean;
import com.albenix.ronghancheng.feature.coupon.bean.CouponListParams;
import com.google.gson.Gson;
import com.zackratos.ultimatebarx.library.UltimateBarX;

import okhttp3.RequestBody;

public class ReceiveCouponActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recycle)
    RecyclerView recycle;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;

    /**
     * Zero-based page of the next request; raised before a load-more and lowered again if it
     * fails.
     */
    private int pageIndex = 0;
    private static final int PAGE_SIZE = 20;
    /**
     * Set while a request is out so one scroll to the bottom does not start a second request.
     */
    private boolean isLoading = false;
    private ReceiveCouponAda ada;

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_receive_coupon;
    }

    @Override
    protected void initViewAndData() {
        UltimateBarX.with(this)
                .fitWindow(false)
                .transparent()
                .light(true)
                .applyStatusBar();
        //设置沉浸（防止toolbar被覆盖）
        UltimateBarX.addStatusBarTopPadding(toolbar);
        ToolbarHelper.init(this, "优惠券", R.mipmap.ic_back_black, v -> finish());
        recycle.setLayoutManager(new LinearLayoutManager(this));
        ada = new ReceiveCouponAda();
        ada.setFragmentManager(getSupportFragmentManager());
        recycle.setAdapter(ada);
        recycle.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Loads more only when the last item is completely visible and the adapter reports
                // more pages, a flag set from the size of the previous reply.
                int lastVisibleItem = manager.findLastCompletelyVisibleItemPosition();
                int totalItemCount = manager.getItemCount();
                // 判断是否滚动到底部
                if (lastVisibleItem == (totalItemCount - 1) && ada.isHasMor()) {
                    if (!isLoading) {
                        pageIndex++;
                        getCoupon();
                    }

                }
            }
        });
        // Refresh goes back to page 0 without looking at isLoading, so it can start while a
        // load-more request is still out; replies are then handled in the order they arrive.
        refresh.setOnRefreshListener(() -> {
            pageIndex = 0;
            getCoupon();
        });



        getCoupon();
    }

    private void getCoupon() {
        isLoading = true;
        CouponListParams params = new CouponListParams();
        params.setPageIndex(pageIndex);
        params.setPageSize(PAGE_SIZE);
        CouponListParams.ConditionBean bean = new CouponListParams.ConditionBean();
        // The condition object is sent with none of its setters called, so the request carries
        // only the paging values.
        params.setCondition(bean);
        RequestBody requestBody = HttpBodyUtils.getRequestBody(new Gson().toJson(params));
        HttpUtils utils = new HttpUtils<>(true);
        utils.request(this, utils.httpService.receiveCouponList(requestBody), new HttpUtils.RequsetCallBack<CouponListBean>() {
            @Override
            public void success(CouponListBean response) {
                isLoading = false;
                refresh.setRefreshing(false);
                // Page 0 replaces the list, as after a refresh; other pages are appended after the
                // items already shown.
                if (pageIndex == 0) {
                    ada.resetItems(response.getData());
                } else {
                    ada.addItems(response.getData());
                }
                // A full page of 20 means more may follow; a shorter page such as 12, or null
                // data, ends loading more.
                if (response.getData()!=null){
                    ada.setHasMor(response.getData().size() == PAGE_SIZE);
                }else{
                    ada.setHasMor(false);
                }
            }

            @Override
            public void failed(String error) {

                isLoading = false;
                refresh.setRefreshing(false);
                // Return to the page before the failed load-more so the next scroll asks for it
                // again; page 0 stays 0.
                if (pageIndex > 0) {
                    pageIndex--;
                }
                T.show(error);

            }
        });


    }

}
