/*
 * Shows a searchable, paged list of after-sale records in a RecyclerView, loading either
 * unfinished or finished records according to the state argument. Every load goes through
 * getProcessing, which posts page index, page size, search text and a finish flag as JSON and then
 * replaces or extends the adapter's items. Refresh, the search button, the clear icon, an editor
 * action and the refresh event all restart from page 0, while scrolling to the last item fetches
 * the next page. pageIndex, isLoading and requestSeq are shared across these paths so that only
 * the newest response is applied.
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
import com.albenix.ronghancheng.feature.aftersale.ada.AfterSaleCompleteGroupAda;
import com.albenix.ronghancheng.feature.aftersale.bean.AfterSaleListParams;
import com.albenix.ronghancheng.feature.aftersale.bean.AfterSaleOrderListBean;
import com.google.gson.Gson;

import okhttp3.RequestBody;

/**
 * After-sale order list; state "2" loads unfinished orders, state "3" finished ones.
 */
public class AfterSaleCompleteFragment extends BaseFragment {

    /**
     * Serves both as the request size and as the test for more data: a full page of 20 keeps
     * paging on and a shorter one stops it, so a total of 40 records costs one extra request that
     * comes back empty.
     */
    private static final int PAGE_SIZE = 20;
    /**
     * Zero-based page number; the scroll listener raises it, refresh resets it, and a failed
     * next-page request lowers it again.
     */
    private int pageIndex = 0;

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
    private AfterSaleCompleteGroupAda groupAda;
    /**
     * Set when a request starts and cleared only by its matching response, so the scroll listener
     * cannot start a second next-page load while one is pending.
     */
    private boolean isLoading = false;
    /**
     * Counts list requests; only the response of the latest request is applied.
     */
    private int requestSeq = 0;

    /**
     * Only state "2" or "3" loads anything; any other value loads nothing, and a missing value
     * makes the String switches throw NullPointerException.
     */
    public static AfterSaleCompleteFragment newInstance(String state, String sysNo) {
        Bundle args = new Bundle();
        args.putString("state", state);
        args.putString("sysNo", sysNo);
        AfterSaleCompleteFragment fragment = new AfterSaleCompleteFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_after_sale;
    }

    @Override
    protected void initViewAndData() {
        recycle.setLayoutManager(new LinearLayoutManager(getActivity()));
        groupAda = new AfterSaleCompleteGroupAda();
        recycle.setAdapter(groupAda);
        // The same state switch appears here, in the scroll listener and in refresh, so a new
        // state value must be added to all three.
        String string = getArguments().getString("state");
        switch (string) {
            case "2":
                getProcessing(false);
                break;
            case "3":
                getProcessing(true);
                break;
        }

        refresh.setOnRefreshListener(this::refresh);

        recycle.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int lastItemPosition = layoutManager.findLastCompletelyVisibleItemPosition();
                // onScrolled fires many times per gesture, so the isLoading check is what stops
                // pageIndex from being raised more than once for a single pending load.
                if (lastItemPosition == layoutManager.getItemCount() - 1 && groupAda.isHasMor() && !isLoading) {
                    pageIndex++;
                    String string = getArguments().getString("state");
                    switch (string) {
                        case "2":
                            getProcessing(false);
                            break;
                        case "3":
                            getProcessing(true);
                            break;
                    }
                }
            }
        });

        // Any editor action, not only a search key, runs refresh, and returning true consumes the
        // action.
        etContent.setOnEditorActionListener((textView, i, keyEvent) -> {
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
                if (s != null && !s.toString().isEmpty()) {
                    ivClear.setVisibility(View.VISIBLE);
                } else {
                    ivClear.setVisibility(View.GONE);
                }
            }
        });
        ivClear.setOnClickListener(v ->
        {
            // Clearing the text first hides the clear icon through afterTextChanged, and then page
            // 0 is reloaded with an empty search.
            etContent.setText("");
            refresh();
        });

        tvSearch.setOnClickListener(v -> refresh());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        KeyBoardUtils.closeKeybord(etContent, getActivity());
    }

    /**
     * refresh ignores isLoading: a request already in flight is not cancelled but superseded,
     * because the new requestSeq value makes its response be dropped.
     */
    private void refresh() {
        KeyBoardUtils.closeKeybord(etContent, getActivity());
        pageIndex = 0;
        String string = getArguments().getString("state");
        switch (string) {
            case "2":
                getProcessing(false);
                break;
            case "3":
                getProcessing(true);
                break;
        }
    }

    private void getProcessing(boolean isFinish) {
        isLoading = true;
        // Each request captures its own number. For example, a scroll load takes 3 and a refresh
        // then takes 4; when response 3 arrives later, seq 3 != requestSeq 4, so both callbacks
        // return without touching the list.
        final int seq = ++requestSeq;
        AfterSaleListParams params = new AfterSaleListParams();
        params.setPageIndex(pageIndex);
        params.setPageSize(PAGE_SIZE);
        AfterSaleListParams.ConditionBean conditionBean = new AfterSaleListParams.ConditionBean();
        // The text is sent untrimmed, but the empty-state check below trims it: a search of two
        // spaces sends "  ", and if nothing comes back the no-content view appears instead of the
        // no-search view.
        conditionBean.setFuzzyField(etContent.getText().toString());
        conditionBean.setFinish(isFinish);
        params.setCondition(conditionBean);
        RequestBody requestBody = HttpBodyUtils.getRequestBody(new Gson().toJson(params));
        HttpUtils httpUtils = new HttpUtils<>(true);
        httpUtils.request(getActivity(), httpUtils.httpService.getAfterSaleList(requestBody), new HttpUtils.RequsetCallBack<AfterSaleOrderListBean>() {
            @Override
            public void success(AfterSaleOrderListBean beans) {
                if (seq != requestSeq) {
                    return;
                }
                isLoading = false;
                refresh.setRefreshing(false);
                // Page 0 replaces the adapter's items, even with null or an empty list, and picks
                // the placeholder according to whether a search is active; later pages only append
                // and leave the placeholders as they are.
                if (pageIndex == 0) {
                    if (beans.getData() == null || beans.getData().isEmpty()) {
                        groupAda.resetItems(beans.getData());
                        if (!etContent.getText().toString().trim().isEmpty()) {
                            llNoContent.setVisibility(View.GONE);
                            llNoSearch.setVisibility(View.VISIBLE);
                            Glide.with(getActivity()).asGif().load(R.drawable.ic_no_search_gray).into(ivNoSearch);
                        } else {
                            llNoContent.setVisibility(View.VISIBLE);
                            llNoSearch.setVisibility(View.GONE);
                            Glide.with(getActivity()).asGif().load(R.drawable.ic_no_order).into(ivNoContent);
                        }
                    } else {
                        llNoContent.setVisibility(View.GONE);
                        llNoSearch.setVisibility(View.GONE);
                        groupAda.resetItems(beans.getData());
                    }
                } else {
                    groupAda.addItems(beans.getData());
                }
                // Null data or a short page ends paging: 20 of 20 keeps it on, while 7 turns it
                // off.
                if (beans.getData() == null) {
                    groupAda.setHasMor(false);
                } else {
                    groupAda.setHasMor(beans.getData().size() == PAGE_SIZE);
                }
            }

            @Override
            public void failed(String msg) {
                if (seq != requestSeq) {
                    return;
                }
                isLoading = false;
                refresh.setRefreshing(false);
                // Undoes the scroll listener's increment so that the next scroll retries the same
                // page; at page 0 there is nothing to undo.
                if (pageIndex != 0) {
                    pageIndex--;
                }
                T.show(msg);
            }
        });
    }

    @Override
    public void onEventMainThread(EventCenter eventCenter) {
        super.onEventMainThread(eventCenter);
        // EVENT_REFRESH_AFTER_SALE reloads the list from the first page.
        if (Contact.EVENT_REFRESH_AFTER_SALE == eventCenter.getEventCode()) {
            refresh();
        }
    }
}
