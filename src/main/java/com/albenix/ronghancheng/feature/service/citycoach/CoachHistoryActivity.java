/*
 * Shows the user's intercity coach history as a paged list, with the shared RecyclerViewActivity
 * handling list setup and paging state. initViewAndData supplies the title, layout manager and
 * adapter before calling super, and getData requests a page of ten at currentPage and appends it.
 */
package com.albenix.ronghancheng.feature.service.citycoach;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.albenix.gangwantechlibrary.httphelper.OnJsonCallBack;
import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.component.base.RecyclerViewActivity;
import com.albenix.ronghancheng.component.helper.CoachHelper;
import com.albenix.ronghancheng.feature.service.citycoach.adapter.CoachHistoryAdapter;
import com.albenix.ronghancheng.feature.service.citycoach.bean.CoachHistoryInfo;

import java.util.List;

/**
 * 城际班车历史记录列表
 */

public class CoachHistoryActivity extends RecyclerViewActivity {

    @Override
    protected void getBundleExtras(Bundle extras) {
    }

    @Override
    protected void initViewAndData() {
        setTitle(R.string.history_record);
        // Both inherited fields are assigned before super.initViewAndData so that the base setup
        // sees them.
        layoutManager = new LinearLayoutManager(this);
        adapter = new CoachHistoryAdapter(this);
        super.initViewAndData();
    }

    @Override
    protected void getData() {
        CoachHelper.getHistoryList(currentPage, 10, new OnJsonCallBack<List<CoachHistoryInfo>>() {
            @Override
            public void onResponse(List<CoachHistoryInfo> data) {
                if (isFinishing()) {
                    return;
                }
                if (data != null && data.size() > 0) {
                    showtEmptyView(false);
                    adapter.addAll(data);
                    // Only a full page suggests that more may follow: 10 items set more to true,
                    // and 7 set it to false.
                    more = data.size() < 10 ? false : true;
                } else {
                    showtEmptyView(true);
                    // No data ends paging.
                    more = false;
                }

            }
        });
    }
}
