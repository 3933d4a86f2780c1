/*
 * Shows a paged, searchable list of orders for the after-sale screen. initViewAndData wires the
 * list, pull-to-refresh, scroll paging, the search box and its clear button, optionally pre-fills
 * the search text from the "sysNo" argument, then loads the first page. Every load goes through
 * getList, which posts pageIndex, PAGE_SIZE, the trimmed search text, a fixed status of 50 and
 * bizTypes as JSON. refresh resets pageIndex to 0 before calling it. pageIndex, isLoading and
 * requestSeq are shared by the listeners and the response callbacks: requestSeq drops stale
 * responses, isLoading blocks overlapping page fetches, and a failed later page rolls pageIndex
 * back.
 */
package com.albenix.ronghancheng.feature.aftersale.frag;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.albenix.gangwantechlibrary.component.eventbus.EventCenter;
import com.albenix.gangwantechlibrary.util.T;
import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.component.base.BaseFragment;
import com.albenix.ronghancheng.component.util.KeyBoardUtils;
import com.albenix.ronghancheng.component.util.http.HttpBodyUtils;
import com.albenix.ronghancheng.component.util.http.HttpUtils;
import com.albenix.ronghancheng.feature.Contact;
import com.albenix.ronghancheng.feature.aftersale.ada.AfterSaleGroupAda;
import com.albenix.ronghancheng.feature.order.bean.OrderListBean;
import com.albenix.ronghancheng.feature.order.bean.OrderListParams;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

/**
 * 模块：售后服务
 */
public class AfterSaleFragment extends BaseFragment {

    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.recycle)
    RecyclerView recycle;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    @BindView(R.id.iv_clear)
    ImageView ivClear;
    @BindView(R.id.iv_no_content)
    ImageView ivNoContent;
    @BindView(R.id.ll_no_content)
    LinearLayout llNoContent;
    @BindView(R.id.iv_no_search)
    ImageView ivNoSearch;
    @BindView(R.id.ll_no_search)
    LinearLayout llNoSearch;

    /**
     * Also serves as the end-of-data test: a response with exactly 20 rows marks more pages, while
     * 19 rows, or none, ends paging.
     */
    private static final int PAGE_SIZE = 20;
    /**
     * Zero-based page number sent with each request; 0 makes a response replace the list, and any
     * other value makes it append.
     */
    private int pageIndex = 0;
    /**
     * Set at the start of getList and cleared only by the matching response, so the scroll
     * listener starts no further page while a load is in flight.
     */
    private boolean isLoading = false;
    /**
     * Bumped for every request; a response whose number no longer matches is from a superseded
     * request and is dropped.
     */
    private int requestSeq = 0;
    /**
     * Filled with 0 and 3 in initViewAndData and sent unchanged as the condition's bizTypes on
     * every request.
     */
    private List bizTypes = new ArrayList();
    private AfterSaleGroupAda groupAda;

    /**
     * The content value is stored under "sysNo", which initViewAndData puts into the search box
     * before the first load.
     */
    public static AfterSaleFragment newInstance(String status, String content) {
        Bundle bundle = new Bundle();
        bundle.putString("state", status);
        bundle.putString("sysNo", content);
        AfterSaleFragment fragment = new AfterSaleFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_after_sale;
    }

    @Override
    protected void initViewAndData() {
        recycle.setLayoutManager(new LinearLayoutManager(getActivity()));
        groupAda = new AfterSaleGroupAda();
        recycle.setAdapter(groupAda);
        refresh.setOnRefreshListener(() -> refresh());
        recycle.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Fetches the next page only when the last row is fully visible, the adapter
                // reports more data and nothing is loading; e.g. after a first page of 20 rows,
                // reaching row 19 requests pageIndex 1.
                if (manager.findLastCompletelyVisibleItemPosition() == (manager.getItemCount() - 1) &&
                        groupAda.isHasMor() && !isLoading) {
                    // pageIndex is advanced before getList so the request asks for the new page;
                    // failed undoes this step.
                    pageIndex++;
                    getList();
                }
            }
        });

        // Any editor action, such as the keyboard's search key, reloads from page 0 and is
        // consumed.
        etContent.setOnEditorActionListener((v, actionId, event) -> {
            refresh();
            return true;
        });

        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon is visible only while the box holds text.
                if (s != null && !s.toString().isEmpty()) {
                    ivClear.setVisibility(View.VISIBLE);
                } else {
                    ivClear.setVisibility(View.GONE);
                }
            }
        });

        ivClear.setOnClickListener(v -> {
            // Emptying the box first makes the following refresh load the unfiltered list.
            etContent.setText("");
            refresh();
        });

        tvSearch.setOnClickListener(v -> refresh());

        // The cursor is placed at the end of the pre-filled text; because the text watcher is
        // already attached, this also shows the clear icon.
        if (null != getArguments().getString("sysNo") && !getArguments().getString("sysNo").isEmpty()) {
            etContent.setText(getArguments().getString("sysNo"));
            etContent.setSelection(getArguments().getString("sysNo").length());
        }

        bizTypes.add(0);
        bizTypes.add(3);

        // Runs after the pre-fill, so the first request already carries the "sysNo" search text.
        getList();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        KeyBoardUtils.closeKeybord(etContent, getActivity());
    }

    /**
     * Any response from a request still in flight is discarded once getList raises requestSeq.
     */
    private void refresh() {
        KeyBoardUtils.closeKeybord(etContent, getActivity());
        pageIndex = 0;
        getList();
    }

    private void getList() {
        isLoading = true;
        // Captured per request; a newer getList raises requestSeq, so this request's callbacks
        // return early. E.g. a pull-refresh while page 2 loads makes the page-2 response carry seq
        // 3 against requestSeq 4, and it is ignored.
        final int seq = ++requestSeq;

        OrderListParams params = new OrderListParams();
        params.setPageIndex(pageIndex);
        params.setPageSize(PAGE_SIZE);
        OrderListParams.ConditionBean bean = new OrderListParams.ConditionBean();
        // Blank search text is sent as an empty string.
        bean.setFuzzyField(etContent.getText().toString().trim());
        bean.setSoStatus(50);
        bean.setBizTypes(bizTypes);
        params.setCondition(bean);

        RequestBody body = HttpBodyUtils.getRequestBody(new Gson().toJson(params));

        HttpUtils httpUtils = new HttpUtils<>(true);
        httpUtils.request(getActivity(), httpUtils.httpService.orderList(body), new HttpUtils.RequsetCallBack<OrderListBean>() {
            @Override
            public void success(OrderListBean bean) {
                // Stale response; isLoading and the spinner are left for the newer request to
                // settle.
                if (seq != requestSeq) {
                    return;
                }
                isLoading = false;
                refresh.setRefreshing(false);

                // A first page replaces the list. An empty result picks the no-order placeholder
                // when the search box is blank at response time and the no-match placeholder
                // otherwise.
                if (pageIndex == 0) {
                    if (bean.getData() == null || bean.getData().isEmpty()) {
                        groupAda.resetItems(bean.getData());
                        if (etContent.getText().toString().trim().isEmpty()) {
                            llNoContent.setVisibility(View.VISIBLE);
                            llNoSearch.setVisibility(View.GONE);
                            Glide.with(getActivity()).asGif().load(R.drawable.ic_no_order).into(ivNoContent);
                        } else {
                            llNoContent.setVisibility(View.GONE);
                            llNoSearch.setVisibility(View.VISIBLE);
                            Glide.with(getActivity()).asGif().load(R.drawable.ic_no_search_gray).into(ivNoSearch);
                        }
                    } else {
                        llNoContent.setVisibility(View.GONE);
                        llNoSearch.setVisibility(View.GONE);
                        groupAda.resetItems(bean.getData());
                    }
                } else {
                    // Later pages are appended to what is already shown.
                    groupAda.addItems(bean.getData());
                }

                // A null page ends paging, and so does any page shorter than PAGE_SIZE.
                if (bean.getData() == null) {
                    groupAda.setHasMor(false);
                } else {
                    groupAda.setHasMor(bean.getData().size() == PAGE_SIZE);
                }
            }

            @Override
            public void failed(String message) {
                if (seq != requestSeq) {
                    return;
                }
                refresh.setRefreshing(false);
                isLoading = false;
                // Undoes the scroll listener's increment so the next scroll asks for the same page
                // again; e.g. a failed page 2 returns pageIndex to 1, and the next scroll requests
                // 2. Page 0 is never decremented.
                if (pageIndex != 0) {
                    pageIndex--;
                }
                T.show(message);
            }
        });
    }

    @Override
    public void onEventMainThread(EventCenter center) {
        super.onEventMainThread(center);
        // Calls the base handler first, then reloads from page 0 with the current search text when
        // the event is EVENT_REFRESH_AFTER_SALE.
        switch (center.getEventCode()) {
            // EVENT_REFRESH_AFTER_SALE reloads from the first page with the current search text.
            case Contact.EVENT_REFRESH_AFTER_SALE:
                refresh();
                break;
        }
    }
}
