/*
 * Shows the list of intercity coach runs. initViewAndData sets up a linear list with its adapter
 * and a pull-to-refresh layout, then fetches the runs through CoachHelper. Each non-empty response
 * replaces the adapter contents, and an empty or null one swaps the list for a hint text. A
 * pull-down refresh empties the list at once and fetches again, and the history button opens
 * CoachHistoryActivity.
 */
package com.albenix.ronghancheng.feature.service.citycoach;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.albenix.gangwantechlibrary.httphelper.OnJsonCallBack;
import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.component.base.BaseActivity;
import com.albenix.ronghancheng.component.helper.CoachHelper;
import com.albenix.ronghancheng.feature.service.citycoach.adapter.CoachAdapter;
import com.albenix.ronghancheng.feature.service.citycoach.bean.CoachInfo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * 城际班车列表
 */

public class CoachActivity extends BaseActivity {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.history_record)
    TextView historyRecord;
    @BindView(R.id.tv_empty_hint)
    TextView tvEmptyHint;

    /**
     * Created in initViewAndData; getData and the refresh listener both read it, so that setup
     * must run before either of them.
     */
    private CoachAdapter coachAdapter;
    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_coach;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated view fields to this activity's layout; every method that touches
        // recyclerView or tvEmptyHint depends on these fields being set.
        ButterKnife.bind(this);
    }

    /**
     * Shows exactly one of the list and the empty hint: true hides the list and shows the hint,
     * and false does the reverse.
     */
    public void showEmptyView(boolean show) {
        recyclerView.setVisibility(show ? View.GONE : View.VISIBLE);
        tvEmptyHint.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void initViewAndData() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        coachAdapter = new CoachAdapter(this);
        // The adapter footer is turned off because getData asks for the whole list in one request,
        // with no page argument.
        coachAdapter.setFooterShow(false);
        recyclerView.setAdapter(coachAdapter);

        refreshLayout.setRefreshHeader(new ClassicsHeader(this).setSpinnerStyle(SpinnerStyle.Scale));
        refreshLayout.setRefreshFooter(new ClassicsFooter(this).setSpinnerStyle(SpinnerStyle.Scale));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The spinner is told to close after 2000 ms whatever the request does, and the
                // list is cleared and redrawn at once so old runs vanish before new data arrives.
                refreshlayout.finishRefresh(2000);
                coachAdapter.getList().clear();
                coachAdapter.notifyDataSetChanged();
                getData();
            }
        });

        getData();
    }
    private void getData() {
        CoachHelper.getCoachList(new OnJsonCallBack<List<CoachInfo>>() {
            @Override
            public void onResponse(List<CoachInfo> data) {
                // The response can arrive while the activity is closing; returning here keeps the
                // callback away from the views of a finishing screen.
                if (isFinishing()) {
                    return;
                }
                if (data != null && data.size() > 0) {
                    showEmptyView(false);
                    // Clearing before adding makes each response replace the list rather than
                    // append to it, so repeated refreshes never duplicate runs.
                    coachAdapter.clear();
                    coachAdapter.addAll(data);
                } else {
                    // A null or empty response shows the hint, and the adapter keeps whatever it
                    // held; after a refresh that is already nothing.
                    showEmptyView(true);
                }

            }
        });
    }

    @OnClick({R.id.btn_back, R.id.history_record})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.history_record:
                // Opens the history list without closing this screen.
                readyGo(CoachHistoryActivity.class);
                break;
            default:
                break;
        }
    }
}
