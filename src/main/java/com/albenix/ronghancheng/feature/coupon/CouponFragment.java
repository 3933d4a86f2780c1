/*
 * Shows one tab's coupons as a paged list, with pull-to-refresh and a load of the next page once
 * the list is scrolled to its last item. The status given to newInstance is kept in the arguments
 * and turned into the request filter by getCoupon. A page-0 reply replaces the list and picks
 * between the coupon list and a separate empty-state list, and a later page is appended.
 * pageIndex, isLoading and requestSeq hold the paging state shared by the scroll listener, the
 * refresh listener and the reply callbacks.
 */
package com.albenix.ronghancheng.feature.coupon;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.albenix.gangwantechlibrary.util.T;
import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.component.base.BaseFragment;
import com.albenix.ronghancheng.component.util.http.HttpBodyUtils;
import com.albenix.ronghancheng.component.util.http.HttpUtils;
import com.albenix.ronghancheng.feature.coupon.ada.CouponAda;
import com.albenix.ronghancheng.feature.coupon.bean.CouponListBean;
import com.albenix.ronghancheng.feature.coupon.bean.CouponListParams;
import com.albenix.ronghancheng.feature.homepage.ada.EmptyProductAda;
import com.google.gson.Gson;

import okhttp3.RequestBody;

public class CouponFragment extends BaseFragment {

    @BindView(R.id.recycle)
    RecyclerView recycle;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    @BindView(R.id.recycle_no_content)
    RecyclerView recycleNoContent;

    private CouponAda ada;
    /**
     * Zero-based page to request next; moved forward before a load-more request and back when that
     * request fails, so a failed page is asked for again.
     */
    private int pageIndex = 0;
    private static final int PAGE_SIZE = 20;
    /**
     * True while a request is out; stops the scroll listener from advancing pageIndex twice for
     * one trip to the bottom.
     */
    private boolean isLoading = false;
    // Number of the newest request; replies from older requests are dropped.
    private int requestSeq = 0;

    private EmptyProductAda emptyProductAda;

    /**
     * Stores the status in the arguments because getCoupon reads it from there on every request;
     * the pager passes 1, 2 or -1.
     */
    public static CouponFragment newInstance(String status) {

        Bundle args = new Bundle();
        args.putString("status", status);
        CouponFragment fragment = new CouponFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected void initViewAndData() {

        // Empty-state list, shown instead of the coupon list when page 0 comes back empty; its
        // header carries the picture and text set below.
        recycleNoContent.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        emptyProductAda = new EmptyProductAda();
        //添加headerview
        View header = LayoutInflater.from(getActivity()).inflate(R.layout.layout_empty_content, null);
        ImageView ivEmpty = header.findViewById(R.id.iv_empty);
        CardView cvBtn = header.findViewById(R.id.cv_btn);
        TextView contnet = header.findViewById(R.id.tv_content);
        cvBtn.setVisibility(View.GONE);
        contnet.setText("暂无优惠券~");
        Glide.with(this).load(R.mipmap.ic_no_coupon).into(ivEmpty);
        emptyProductAda.setHeaderView(header);
        recycleNoContent.setAdapter(emptyProductAda);


        recycle.setLayoutManager(new LinearLayoutManager(getActivity()));
        ada = new CouponAda();
        ada.setFragmentManager(getChildFragmentManager());
        recycle.setAdapter(ada);
        recycle.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Only a fully visible last item counts, and only while the adapter says more
                // pages exist, a flag set from the size of the previous reply.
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
        // A refresh restarts at page 0 even while a load-more is out; because it bumps requestSeq,
        // that older reply no longer matches and cannot append its page to the refreshed list.
        refresh.setOnRefreshListener(() -> {
            pageIndex = 0;
            getCoupon();
        });
        getCoupon();
    }

    private void getCoupon() {
        isLoading = true;
        final int seq = ++requestSeq;
        CouponListParams params = new CouponListParams();
        params.setPageIndex(pageIndex);
        params.setPageSize(PAGE_SIZE);
        CouponListParams.ConditionBean bean = new CouponListParams.ConditionBean();
        //-1为过期优惠券
        String status = getArguments().getString("status");
        // Maps the tab status to the filter: 1 and 2 ask for that status and not expired, -1 asks
        // for status 1 and expired; any other value leaves the filter unset.
        switch (status) {
            case "1":
                bean.setStatus("1");
                bean.setExpired(false);
                break;
            case "2":
                bean.setStatus("2");
                bean.setExpired(false);
                break;
            case "-1":
                bean.setStatus("1");
                bean.setExpired(true);
                break;
            default:

                break;

        }

        params.setCondition(bean);
        RequestBody requestBody = HttpBodyUtils.getRequestBody(new Gson().toJson(params));
        HttpUtils utils = new HttpUtils<>(true);
        utils.request(getActivity(), utils.httpService.couponList(requestBody), new HttpUtils.RequsetCallBack<CouponListBean>() {
            @Override
            public void success(CouponListBean response) {
                // A superseded reply returns here before touching isLoading or the spinner,
                // leaving both to the newer request.
                if (seq != requestSeq) return;
                isLoading = false;
                refresh.setRefreshing(false);
                // Page 0 decides which list is visible: a non-empty result shows the refresh
                // layout with the coupons, while null or empty data shows the empty-state list
                // instead.
                if (pageIndex == 0) {

                    if (response.getData() != null && !response.getData().isEmpty()) {

                        recycleNoContent.setVisibility(View.GONE);
                        refresh.setVisibility(View.VISIBLE);

                    } else {

                        recycleNoContent.setVisibility(View.VISIBLE);
                        refresh.setVisibility(View.GONE);

                    }

                    ada.resetItems(response.getData());
                } else {
                    ada.addItems(response.getData());
                }
                // More pages are assumed only after a full page: 20 items lets the next scroll to
                // the end ask for another page, while 7 items or null data stops further loads.
                ada.setHasMor(response.getData() != null && response.getData().size() == PAGE_SIZE);
            }

            @Override
            public void failed(String error) {
                if (seq != requestSeq) return;
                isLoading = false;
                refresh.setRefreshing(false);
                // Undo the advance made by the scroll listener so the same page is requested next
                // time; page 0 is left alone.
                if (pageIndex != 0)
                    pageIndex--;
                T.show(error);

            }
        });


    }


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_coupon;
    }
}
