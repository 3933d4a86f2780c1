/*
 * Shows a flash-sale screen with a horizontal strip of time slots above a paged product list, and
 * the list's header holds a countdown. Loading starts in getSaleDates, which fills the slot strip,
 * selects the first slot and calls getData for page 0. Tapping a slot, pulling to refresh and
 * scrolling to the end all lead back into getData. The fields date, isRunning and currentPage
 * carry the chosen slot and page into each request, while isLoading and requestSeq stop
 * overlapping requests from stacking up or landing in the wrong list. Tapping a product opens
 * NewProductDetailActivity with its ids.
 */
package com.albenix.ronghancheng.feature.market;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.albenix.gangwantechlibrary.component.multi_image_selector.utils.TimeUtils;
import com.albenix.gangwantechlibrary.util.T;
import com.albenix.gangwantechlibrary.util.TimeUtil;
import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.component.base.BaseActivity;
import com.albenix.ronghancheng.component.util.ToastUtils;
import com.albenix.ronghancheng.component.util.http.HttpBodyUtils;
import com.albenix.ronghancheng.component.util.http.HttpUtils;
import com.albenix.ronghancheng.feature.market.adapter.FastSaleDateAda;
import com.albenix.ronghancheng.feature.market.adapter.FastSaleProductAda;
import com.albenix.ronghancheng.feature.market.bean.FastSaleDateBean;
import com.albenix.ronghancheng.feature.market.bean.FastSaleProductBean;
import com.albenix.ronghancheng.feature.market.bean.FastSaleProductParam;
import com.albenix.ronghancheng.feature.widget.SnapUpCountDownTimerView;
import com.google.gson.Gson;
import com.zackratos.ultimatebarx.library.UltimateBarX;

import java.util.List;

import okhttp3.RequestBody;

public class FastSaleActivity extends BaseActivity {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.toolbar)
    LinearLayout toolbar;
    @BindView(R.id.recycle_time)
    RecyclerView recycleTime;
    @BindView(R.id.recycle)
    RecyclerView recycle;
    /**
     * These countdown views are not bound; initViewAndData takes them from the inflated list
     * header, so they stay null until it has run.
     */
    TextView tvTimeDown;
    LinearLayout llTimeDown;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    private FastSaleDateAda ada;
    private FastSaleProductAda productAda;
    SnapUpCountDownTimerView snap;
    /**
     * Page size sent with each product request; a reply of exactly this many items is taken to
     * mean more pages may follow.
     */
    private final static int PAGE_COUNT = 20;
    /**
     * Zero-based page index for the next product request. It is reset to 0 when a slot is picked
     * or on refresh, and stepped back when a later page fails.
     */
    private int currentPage = 0;
    /**
     * Begin time of the selected slot, sent as a filter only when that slot is not running.
     */
    private String date;
    /**
     * True when the selected slot's subtitle equals the running-slot literal. It decides both the
     * request condition and whether the countdown row shows.
     */
    private boolean isRunning;
    /**
     * Set while a product request is out; the scroll listener checks it so that repeated scroll
     * events at the end do not fire several page loads.
     */
    private boolean isLoading;
    /**
     * Incremented for each product request and on refresh. A response whose number no longer
     * matches belongs to an earlier slot or page index and is dropped.
     */
    private int requestSeq;

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_fast_sale;
    }

    @Override
    protected void initViewAndData() {
        UltimateBarX.with(this)
                .fitWindow(false)
                .transparent()
                .light(true)
                .applyStatusBar();

        // The status bar is drawn transparent over the content, so the toolbar is padded by the
        // bar's height.
        UltimateBarX.addStatusBarTopPadding(toolbar);
        ivBack.setOnClickListener(view -> finish());

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recycleTime.setLayoutManager(linearLayoutManager);
        ada = new FastSaleDateAda();
        recycleTime.setAdapter(ada);

        recycle.setLayoutManager(new LinearLayoutManager(this));
        productAda = new FastSaleProductAda();
        // The header is inflated without a parent and handed to the adapter, so the countdown
        // views live inside the product list and scroll with it.
        View view = LayoutInflater.from(this).inflate(R.layout.layout_fast_sale_header, null);
        snap = view.findViewById(R.id.snap);
        tvTimeDown = view.findViewById(R.id.tv_time_down);
        llTimeDown = view.findViewById(R.id.ll_time_down);
        productAda.setHeaderView(view);
        recycle.setAdapter(productAda);

        // Selecting a slot clears every other selection, records its begin time and running state,
        // and reloads page 0. Because getData bumps requestSeq, replies still pending for the old
        // slot are discarded.
        ada.setOnItemOnListener((view1, position) -> {
            for (FastSaleDateBean item : ada.getDataList()) {
                item.setSelected(false);
            }
            ada.getDataList().get(position).setSelected(true);
            ada.notifyDataSetChanged();
            date = ada.getDataList().get(position).getBeginTime();
            isRunning = ada.getDataList().get(position).getSubTitle().equals("抢购中");
            if (isRunning) {
                llTimeDown.setVisibility(View.VISIBLE);
            } else {
                llTimeDown.setVisibility(View.GONE);
            }
            currentPage = 0;
            getData();

        });

        // Refresh bumps requestSeq so any in-flight product reply is ignored, and clears
        // isLoading. It then reloads the slots, which reselect the first slot and fetch page 0.
        refresh.setOnRefreshListener(() -> {
            currentPage = 0;
            requestSeq++;
            isLoading = false;
            getSaleDates();
        });
        // Reads the tapped product by position from the adapter's data list, then passes its sysNo
        // as a string plus its activity sysNo and type.
        productAda.setOnItemClickListener((position, itemView) -> {
            Intent intent = new Intent(FastSaleActivity.this, NewProductDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("marketId", productAda.getDataList().get(position).getSysNo() + "");
            bundle.putInt("activitySysNo", productAda.getDataList().get(position).getActivityInfo().getSysNo());
            bundle.putInt("activityType", productAda.getDataList().get(position).getActivityInfo().getType());
            intent.putExtras(bundle);
            startActivity(intent);
        });

        // Loads the next page only when the last item is fully visible, the adapter still reports
        // more data and no request is pending.
        recycle.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int lastVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition();
                if (lastVisibleItemPosition == layoutManager.getItemCount() - 1 && productAda.isHasMor() && !isLoading) {
                    currentPage++;
                    getData();
                }
            }
        });
        getSaleDates();
    }

    /**
     * Fetches the slot list. On a null or empty list it only stops the refresh spinner, and the
     * old slots and products stay as they were.
     */
    private void getSaleDates() {
        HttpUtils<List<FastSaleDateBean>> http = new HttpUtils<>(false);
        http.request(FastSaleActivity.this, http.httpService.getFastSaleDate(), new HttpUtils.RequsetCallBack<List<FastSaleDateBean>>() {
            @Override
            public void success(List<FastSaleDateBean> data) {
                if (data == null || data.isEmpty()) {
                    refresh.setRefreshing(false);
                    return;
                }
                ada.resetItems(data);
                // The first slot is the one selected after every load. The countdown is started
                // only here, from that slot; picking a slot later only shows or hides its row.
                date = data.get(0).getBeginTime();
                isRunning = data.get(0).getSubTitle().equals("抢购中");
                data.get(0).setSelected(true);
                llTimeDown.setVisibility(isRunning ? View.VISIBLE : View.GONE);
                if (isRunning) {
                    setCountDown(data.get(0));
                }

                getData();
            }

            @Override
            public void failed(String message) {
                refresh.setRefreshing(false);
                T.show(message);
            }
        });
    }

    /**
     * Counts down from the server's time to the slot's end, both parsed with the same pattern, so
     * the device clock plays no part. For example, times 5,400,000 ms apart give 5400 seconds,
     * which TimeUtils.change turns into the three values handed to the timer.
     */
    private void setCountDown(FastSaleDateBean currentDateBean) {
        String endTime = currentDateBean.getEndTime();
        String serverTime = currentDateBean.getServerTime();
        long end = TimeUtil.String2Long(endTime, "yyyy-MM-dd HH:mm:ss");
        long now = TimeUtil.String2Long(serverTime, "yyyy-MM-dd HH:mm:ss");
        long betweenTime = (end - now) / 1000;
        int[] timeD = TimeUtils.change((int) betweenTime);
        snap.setTime(timeD[0], timeD[1], timeD[2]);
        snap.start();
    }

    /**
     * Builds a JSON body from the current slot and page, and tags the call with a fresh requestSeq
     * so that only the latest call may change the list.
     */
    private void getData() {
        isLoading = true;
        final int seq = ++requestSeq;
        FastSaleProductParam productParam = new FastSaleProductParam();
        FastSaleProductParam.ConditionBean condition = new FastSaleProductParam.ConditionBean();
        condition.setActivityRunning(isRunning);
        condition.setProductName("");
        // A running slot is queried by the running flag alone; a slot that is not running also
        // sends its begin time.
        if (!isRunning) {
            condition.setBeginTime(date);
        }
        productParam.setCondition(condition);
        productParam.setPageIndex(currentPage);
        productParam.setPageSize(PAGE_COUNT);
        RequestBody body = HttpBodyUtils.getRequestBody(new Gson().toJson(productParam));
        HttpUtils<FastSaleProductBean> http = new HttpUtils<>(true);
        http.request(FastSaleActivity.this, http.httpService.getFastSaleProductList(body),
                new HttpUtils.RequsetCallBack<FastSaleProductBean>() {
                    @Override
                    public void success(FastSaleProductBean data) {
                        // A newer request or a refresh has moved requestSeq on, so this reply
                        // belongs to an old slot or page and is dropped without touching
                        // isLoading.
                        if (seq != requestSeq) {
                            return;
                        }
                        isLoading = false;
                        refresh.setRefreshing(false);
                        // Page 0 replaces the list and scrolls back to the top; later pages
                        // append.
                        if (currentPage == 0) {
                            productAda.resetItems(data.getData());
                            recycle.scrollToPosition(0);
                        } else {
                            productAda.addItems(data.getData());
                        }
                        // A short page, such as 13 of 20 items, shows the end-of-list footer and
                        // turns off further loading; a full page of 20 keeps loading on.
                        if (data.getData().size() != PAGE_COUNT) {
                            productAda.setFootTxt("没有更多闪购商品了~");
                        }
                        productAda.setHasMor(data.getData().size() == PAGE_COUNT);

                    }


                    @Override
                    public void failed(String message) {
                        if (seq != requestSeq) {
                            return;
                        }
                        refresh.setRefreshing(false);
                        isLoading = false;
                        // Steps the page back so the next end-of-list scroll asks for the same
                        // page again.
                        if (currentPage != 0) {
                            currentPage--;
                        }
                        ToastUtils.show(message);

                    }
                });
    }
}
