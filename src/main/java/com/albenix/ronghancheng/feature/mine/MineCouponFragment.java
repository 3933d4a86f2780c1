/*
 * Shows the user's coupons as a paged list inside a pull-to-refresh layout. initViewAndData sets
 * up the list and its refresh and load-more listeners, then requests the first page. getData asks
 * MineHelper for page currentPage of PAGE_COUNT coupons and tags each one, and updateAdapter
 * appends the result and sets `more`. Pull-to-refresh clears the list and restarts at page 1,
 * while load-more moves to the next page only while `more` is true. The listeners and the response
 * callback share currentPage and `more`, and the empty hint can change only while the first page
 * is shown.
 */
package com.albenix.ronghancheng.feature.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.albenix.gangwantechlibrary.httphelper.OnJsonCallBack;
import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.component.base.BaseFragment;
import com.albenix.ronghancheng.component.helper.MineHelper;
import com.albenix.ronghancheng.feature.mine.coupon.adapter.MineCouponAdapter;
import com.albenix.ronghancheng.feature.mine.coupon.bean.CouponInfo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class MineCouponFragment extends BaseFragment {

    /**
     * Tag written onto every coupon this screen receives, through setFrom, before it reaches the
     * adapter.
     */
    private static final String MINE = "mine";
    /**
     * Whether another page may exist. updateAdapter sets it and the load-more listener reads it.
     * It starts false, so a load-more before any response arrives is marked finished without a
     * request.
     */
    protected boolean more = false;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_empty_hint)
    TextView tvEmptyHint;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * One-based page number sent with each request. Only page 1 lets showtEmptyView swap the list
     * and the hint.
     */
    private int currentPage = 1;
    private MineCouponAdapter couponAdapter;
    /**
     * Requested page size. A shorter page ends paging: 7 items gives 7 < 10, so `more` becomes
     * false.
     */
    private int PAGE_COUNT = 10;

    @Override
    protected void initViewAndData() {
        // The adapter must exist before getData, because the response calls couponAdapter.addAll.
        initRecyclerView();
        getData();
    }

    private void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        couponAdapter = new MineCouponAdapter(getActivity());
        recyclerView.setAdapter(couponAdapter);
        couponAdapter.setFooterShow(false);

        //下拉刷新
        refreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()).setSpinnerStyle(SpinnerStyle.Translate));
        //上拉加载
        refreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()).setSpinnerStyle(SpinnerStyle.Translate));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The refresh animation ends after a fixed 2000 ms delay, however long the request
                // takes.
                refreshlayout.finishRefresh(2000);
                // The list is cleared and the page reset before fetching, so page 1 replaces the
                // old rows instead of appending to them. Setting `more` and un-finishing load-more
                // re-enables paging after an earlier end.
                couponAdapter.getList().clear();
                couponAdapter.notifyDataSetChanged();
                currentPage = 1;
                more = true;
                refreshlayout.setLoadmoreFinished(false);
                getData();
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                refreshlayout.finishLoadmore(2000);
                // When `more` is false, the last page was short or empty, so the footer is shown
                // as finished and no request is sent.
                if (more) {
                    // The page is incremented before the request, so moving from page 1 requests
                    // page 2.
                    currentPage++;
                    getData();
                } else {
                    refreshlayout.setLoadmoreFinished(true);
                }
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        View view = super.onCreateView(inflater, container, bundle);
        // Fills the @BindView fields from the view that the base class inflated.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public void getData() {
        // The callback runs later, so it sees whatever currentPage and the views hold when the
        // response arrives.
        MineHelper.getMineCoupon(currentPage, PAGE_COUNT, new OnJsonCallBack<List<CouponInfo>>() {
            @Override
            public void onResponse(List<CouponInfo> couponInfoList) {
                // The response is dropped once the host activity is gone or finishing, because the
                // views can no longer be updated.
                if (getActivity() == null || getActivity().isFinishing()) return;
                if (couponInfoList != null && couponInfoList.size() > 0) {
                    for (int i = 0; i < couponInfoList.size(); i++) {
                        couponInfoList.get(i).setFrom(MINE);
                    }
                }
                updateAdapter(couponInfoList);
            }
        });
    }

    /**
     * Appends one page. A null or empty response counts as empty and ends paging.
     */
    private void updateAdapter(List<CouponInfo> couponInfoList) {
        if (couponInfoList != null && couponInfoList.size() > 0) {
            showtEmptyView(false);
            couponAdapter.addAll(couponInfoList);
            // `more` stays true only for a full page: 10 items keeps it true, 9 sets it false.
            // When the total is an exact multiple of 10, one more request returns nothing and
            // falls to the else branch.
            more = couponInfoList.size() < PAGE_COUNT ? false : true;
        } else {
            more = false;
            showtEmptyView(true);
        }
    }

    public void showtEmptyView(boolean mempty) {
        // Later pages leave the views alone, so an empty later page does not hide coupons that are
        // already loaded.
        if (currentPage == 1) {
            recyclerView.setVisibility(mempty ? View.GONE : View.VISIBLE);
            tvEmptyHint.setVisibility(mempty ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_mine_goupon;
    }
}
