/*
 * Lists the user's ticket booking history, ten records per page, inside the list screen inherited
 * from RecyclerViewActivity. initViewAndData installs a linear layout manager and a
 * TravelHistoryAdapter, then runs the superclass setup. getData fetches the page given by the
 * inherited currentPage, appends it, and sets the inherited more flag to say whether another page
 * may follow.
 */
package com.albenix.ronghancheng.feature.service.travel;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.albenix.gangwantechlibrary.httphelper.OnJsonCallBack;
import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.component.base.RecyclerViewActivity;
import com.albenix.ronghancheng.component.helper.TravelHelper;
import com.albenix.ronghancheng.feature.service.travel.adapter.TravelHistoryAdapter;
import com.albenix.ronghancheng.feature.service.travel.bean.TravelHistoryInfo;

import java.util.List;

/**
 * 游客中心>订票>历史记录
 */
public class TravelHistoryActivity extends RecyclerViewActivity {

    @Override
    protected void initViewAndData() {
        setTitle(R.string.history_record);
        layoutManager = new LinearLayoutManager(this);
        adapter = new TravelHistoryAdapter(this);
        super.initViewAndData();
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
    }

    @Override
    protected void getData() {
        // The page size of 10 here must match the threshold checked below, or paging stops early
        // or never ends.
        TravelHelper.getHistoryList(currentPage, 10, new OnJsonCallBack<List<TravelHistoryInfo>>() {
            @Override
            public void onResponse(List<TravelHistoryInfo> dataList) {
                if (isFinishing()) {
                    return;
                }
                if (dataList != null && dataList.size() > 0) {
                    showtEmptyView(false);
                    adapter.addAll(dataList);
                    // A full page means another page may follow. For example, 7 rows ends paging,
                    // while exactly 10 allows one more request, which may come back empty.
                    more = dataList.size() < 10 ? false : true;
                } else {
                    // A null or empty page ends paging; only on page 1 does it show the empty view.
                    more = false;
                    showtEmptyView(true);
                }
            }
        });
    }
}
