/*
 * Shows one tab of the user's order list, filtered by the "state" argument, and pages through it
 * 20 orders at a time. getOrderList() builds a JSON query from pageIndex and the status filter and
 * posts it through HttpUtils. Its callback either replaces the adapter's rows (page 0) or appends
 * them (later pages), then switches between the list and an empty-state grid. Pull-to-refresh,
 * scrolling to the last row, and EventBus events all adjust pageIndex before calling
 * getOrderList(). Those callers share pageIndex, isLoading and requestSeq, so a reply is applied
 * only if it belongs to the newest request. Row buttons open the pay or cancel dialogs, or confirm
 * receipt directly.
 */
package com.albenix.ronghancheng.feature.order;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.albenix.gangwantechlibrary.component.eventbus.EventCenter;
import com.albenix.gangwantechlibrary.util.T;
import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.component.base.BaseFragment;
import com.albenix.ronghancheng.component.util.http.HttpBodyUtils;
import com.albenix.ronghancheng.component.util.http.HttpUtils;
import com.albenix.ronghancheng.feature.Contact;
import com.albenix.ronghancheng.feature.homepage.ada.EmptyProductAda;
import com.albenix.ronghancheng.feature.market.ShopActivity;
import com.albenix.ronghancheng.feature.order.ada.OrderListAda;
import com.albenix.ronghancheng.feature.order.bean.OrderInfoBean;
import com.albenix.ronghancheng.feature.order.bean.OrderListBean;
import com.albenix.ronghancheng.feature.order.bean.OrderListParams;
import com.albenix.ronghancheng.feature.product.ChoosePayTypeFragment;
import com.albenix.ronghancheng.feature.product.CreatProductOrderResultBean;
import com.google.gson.Gson;

import de.greenrobot.event.EventBus;

import okhttp3.RequestBody;

public class OrderFragment extends BaseFragment {
    @BindView(R.id.recycle)
    RecyclerView recycle;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    @BindView(R.id.recycle_no_content)
    RecyclerView recycleNoContent;

    private OrderListAda ada;
    /**
     * A page that comes back with exactly this many orders means another page may exist; a shorter
     * page ends paging.
     */
    private static final int PAGE_SIZE = 20;
    /**
     * Zero-based page number. It is advanced before a scroll-triggered request and stepped back if
     * that request fails.
     */
    private int pageIndex = 0;
    /**
     * Set when a request starts and cleared only by the newest request's reply, so the scroll
     * listener cannot start a second page load while one is in flight.
     */
    private boolean isLoading = false;
    // Counts list requests; only the reply to the most recent one is applied.
    private int requestSeq = 0;
    private EmptyProductAda emptyProductAda;
    /**
     * Holds the last payment dialog shown; a new one replaces it on each pay click.
     */
    private ChoosePayTypeFragment payTypeFragment;

    /**
     * getOrderList() reads the "state" argument on every load. A fragment built without this
     * factory has no arguments, and the switch there would fail on a null.
     */
    public static OrderFragment newInstance(String state) {
        Bundle args = new Bundle();
        args.putString("state", state);
        OrderFragment fragment = new OrderFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_order_list;
    }

    @Override
    protected void initViewAndData() {

        // The empty-state list is a two-column grid whose header is the inflated empty view
        // (animated image plus button).
        recycleNoContent.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        emptyProductAda = new EmptyProductAda();
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_empty_content, null);
        ImageView ivEmpty = emptyView.findViewById(R.id.iv_empty);
        CardView cvBtn = emptyView.findViewById(R.id.cv_btn);
        Glide.with(this).asGif().load(R.drawable.ic_no_order).into(ivEmpty);
        // The empty-state button opens the shop and closes the host activity, so going back does
        // not return to this empty list.
        cvBtn.setOnClickListener(v -> {
            readyGo(ShopActivity.class);
            getActivity().finish();
        });
        emptyProductAda.setHeaderView(emptyView);
        recycleNoContent.setAdapter(emptyProductAda);


        recycle.setLayoutManager(new LinearLayoutManager(getActivity()));
        ada = new OrderListAda();

        // The adapter calls these from the buttons on each order row.
        ada.setListener(new OrderPayListener() {
            @Override
            public void payClickListener(OrderListBean.DataBean orderInfo) {
                // The payment dialog gets a result bean that carries only the order number and
                // payable amount taken from the row; mode 1 is passed to its factory.
                CreatProductOrderResultBean bean = new CreatProductOrderResultBean();
                bean.setSysNo(orderInfo.getSysNo());
                bean.setTotalPayAbleAmount(orderInfo.getTotalPayAbleAmount());

                payTypeFragment = ChoosePayTypeFragment.newInstance(1, bean);

                payTypeFragment.show(getChildFragmentManager(), "ChoosePayTypeFragment");
            }

            @Override
            public void cancelOrder(OrderListBean.DataBean orderInfo) {
                // Shown with the child fragment manager, so the dialog belongs to this fragment
                // rather than the activity.
                OrderCancelFragment fragment = OrderCancelFragment.newInstance(orderInfo.getSysNo());
                fragment.show(getChildFragmentManager(), "orderCancelFragment");
            }

            @Override
            public void receiptOrder(OrderListBean.DataBean orderInfo) {
                // On success, EVENT_REFRESH_ORDER is posted. onEventMainThread handles it by
                // reloading from page 0, so the list shows the new state without a manual refresh.
                HttpUtils httpUtils = new HttpUtils<>(true);
                RequestBody body = HttpBodyUtils.getRequestBody(String.valueOf(orderInfo.getSysNo()));
                httpUtils.request(getActivity(), httpUtils.httpService.completeOrder(body), new HttpUtils.RequsetCallBack<OrderInfoBean>() {
                    @Override
                    public void success(OrderInfoBean result) {
                        T.show("订单收货成功");
                        EventBus.getDefault().post(new EventCenter<>(Contact.EVENT_REFRESH_ORDER));
                    }

                    @Override
                    public void failed(String errorMsg) {
                        T.show(errorMsg);
                    }
                });
            }
        });
        recycle.setAdapter(ada);

        // The first load starts only after the adapter is attached, so its reply has somewhere to
        // put rows.
        getOrderList();

        ada.setOnItemClickListener((position, view) -> {
            Bundle bundle = new Bundle();
            // The detail screen receives the order number as a string, built by concatenating it
            // with an empty string.
            bundle.putString("id", ada.getDataList().get(position).getSysNo() + "");
            Intent intent = new Intent(getActivity(), ProductOrderDetailActivity.class);
            intent.putExtras(bundle);
            startActivity(intent);
        });

        // A refresh starts again from page 0. Because requestSeq is bumped, a page load still in
        // flight is ignored when its reply arrives.
        refresh.setOnRefreshListener(() -> {
            pageIndex = 0;
            getOrderList();
        });

        recycle.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager ll = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Fires only when the last row is fully visible. For example, with 20 rows loaded,
                // position 19 equals 20 − 1.
                if (ll.findLastCompletelyVisibleItemPosition() == recyclerView.getLayoutManager().getItemCount() - 1) {
                    // hasMor turns false after a short page, so reaching the bottom after the last
                    // page sends nothing.
                    if (ada.isHasMor() && !isLoading) {
                        pageIndex = pageIndex + 1;
                        getOrderList();
                    }
                }
            }
        });

    }

    private void getOrderList() {
        isLoading = true;
        // Pre-increment: seq is this request's own number. The callbacks compare it with the
        // field, which may have moved on by the time they run.
        final int seq = ++requestSeq;
        OrderListParams orderListParams = new OrderListParams();
        orderListParams.setPageIndex(pageIndex);
        orderListParams.setPageSize(PAGE_SIZE);
        OrderListParams.ConditionBean condition = new OrderListParams.ConditionBean();
        String state = getArguments().getString("state");
        // Maps the tab argument to a status filter: "1" sends no filter (all orders), and "2", "3"
        // and "4" send 0, 40 and 50.
        switch (state) {
            case "1":
                condition.setSoStatus(null);
                break;
            case "2":
                condition.setSoStatus(0);
                break;
            case "3":
                condition.setSoStatus(40);
                break;
            case "4":
                condition.setSoStatus(50);
                break;
        }
        // These conditions are left null. A default Gson instance omits null fields, so the JSON
        // carries only the paging values and any status that was set.
        condition.setSoPayStatus(null);
        condition.setEndSODate(null);
        condition.setBeginSODate(null);
        orderListParams.setCondition(condition);
        Gson gson = new Gson();
        String s1 = gson.toJson(orderListParams);

        RequestBody body = HttpBodyUtils.getRequestBody(s1);
        HttpUtils httpUtils = new HttpUtils<>(true);
        httpUtils.request(getActivity(), httpUtils.httpService.orderList(body),
                new HttpUtils.RequsetCallBack<OrderListBean>() {
                    @Override
                    public void success(OrderListBean bean) {
                        // A newer request has been made since this one, so the reply is dropped.
                        // The newer reply will clear isLoading and the refresh spinner.
                        if (seq != requestSeq) {
                            return;
                        }
                        isLoading = false;
                        refresh.setRefreshing(false);

                        // For page 0, the adapter is replaced wholesale and the view is toggled.
                        // An empty or null first page shows the grid and hides the refresh layout
                        // that contains the list.
                        if (pageIndex == 0) {
                            if (bean.getData() == null || bean.getData().isEmpty()) {
                                recycleNoContent.setVisibility(View.VISIBLE);
                                refresh.setVisibility(View.GONE);
                            } else {
                                recycleNoContent.setVisibility(View.GONE);
                                refresh.setVisibility(View.VISIBLE);
                            }

                            ada.resetItems(bean.getData());
                        } else {
                            ada.addItems(bean.getData());
                        }
                        // More pages are assumed only after a full page. For example, 20 items
                        // gives true, 7 gives false, and a null list gives false.
                        if (bean.getData() == null) {
                            ada.setHasMor(false);
                        } else {
                            ada.setHasMor(bean.getData().size() == PAGE_SIZE);
                        }
                    }

                    @Override
                    public void failed(String errorMsg) {
                        if (seq != requestSeq) {
                            return;
                        }
                        isLoading = false;
                        refresh.setRefreshing(false);
                        // Undoes the earlier increment so the next scroll retries the same page;
                        // page 0 never goes negative.
                        if (pageIndex != 0)
                            pageIndex = pageIndex - 1;
                        T.show(errorMsg);
                    }
                });
    }

    /**
     * EVENT_PAY_SUCCESS and EVENT_REFRESH_ORDER both reload from page 0. This fragment itself posts
     * EVENT_REFRESH_ORDER after a receipt succeeds. The handler runs on the main thread, so it can
     * touch views directly.
     */
    @Override
    public void onEventMainThread(EventCenter event) {
        // The two checks are independent ifs. An event code that matches neither is ignored.
        if (event.getEventCode() == Contact.EVENT_PAY_SUCCESS) {
            this.pageIndex = 0;
            getOrderList();
        }
        if (Contact.EVENT_REFRESH_ORDER == event.getEventCode()) {
            pageIndex = 0;
            getOrderList();
        }
    }

    /**
     * Implemented inline in initViewAndData and handed to OrderListAda, which calls these with the
     * tapped row's data.
     */
    public interface OrderPayListener {
        void payClickListener(OrderListBean.DataBean orderInfo);

        void cancelOrder(OrderListBean.DataBean orderInfo);

        void receiptOrder(OrderListBean.DataBean orderInfo);
    }
}
