/*
 * Shows online-car trip history as a paged list, loading ten records per page through
 * OnlineCarHelper and appending each page to the adapter.
 */
package com.albenix.ronghancheng.feature.service.goout.onlinecar;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.albenix.gangwantechlibrary.httphelper.OnJsonCallBack;
import com.albenix.ronghancheng.component.base.RecyclerViewActivity;
import com.albenix.ronghancheng.component.helper.OnlineCarHelper;
import com.albenix.ronghancheng.feature.service.goout.onlinecar.adapter.OnlineCarHistoryAdapter;
import com.albenix.ronghancheng.feature.service.goout.onlinecar.bean.OnlineCarHistoryInfo;

import java.util.List;

public class OnlineCarHistoryActivity extends RecyclerViewActivity {
    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected void initViewAndData() {
        setTitle("历史记录");
        // The layout manager and adapter are assigned before super.initViewAndData, so they are in
        // place when the base implementation runs.
        layoutManager = new LinearLayoutManager(this);
        adapter = new OnlineCarHistoryAdapter(this);
        super.initViewAndData();
    }

    @Override
    protected void getData() {
        // currentPage is inherited from the base class. 10 is the page size and is also the
        // threshold in the more check below.
        OnlineCarHelper.getHistoryList(currentPage, 10, new OnJsonCallBack<List<OnlineCarHistoryInfo>>() {
            @Override
            public void onResponse(List<OnlineCarHistoryInfo> response) {
                // Results that arrive after the activity has started finishing are dropped.
                if (isFinishing()) return;
                if (response != null && response.size() > 0) {
                    adapter.addAll(response);
                    // A full page means more may follow: 10 records set more to true, 7 set it to
                    // false.
                    more = response.size() >= 10;
                } else {
                    // A null or empty page ends paging and shows the empty view.
                    more = false;
                    showtEmptyView(true);
                }

            }
        });
    }
}
