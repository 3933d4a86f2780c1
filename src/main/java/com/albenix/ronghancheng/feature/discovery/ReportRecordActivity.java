/*
 * getData asks DiscoveryHelper for page currentPage with a size of 10 and appends each reply to
 * the adapter. The size of that reply sets both the more flag and the empty view. initViewAndData
 * assigns the layout manager and adapter before handing over to RecyclerViewActivity.
 */
package com.albenix.ronghancheng.feature.discovery;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.albenix.gangwantechlibrary.httphelper.OnJsonCallBack;
import com.albenix.ronghancheng.component.base.RecyclerViewActivity;
import com.albenix.ronghancheng.component.helper.DiscoveryHelper;
import com.albenix.ronghancheng.feature.discovery.adapter.ReportRecordAdapter;
import com.albenix.ronghancheng.feature.discovery.bean.ReportRecordInfo;

import java.util.List;

/**
 * 上报记录: the user's submitted reports, 10 a page. A row opens ReportRecordDetailActivity.
 */
public class ReportRecordActivity extends RecyclerViewActivity {

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected void initViewAndData() {
        setTitle("上报记录");
        // Both layoutManager and adapter are assigned before super.initViewAndData() runs, so the
        // base class finds them already set.
        layoutManager = new LinearLayoutManager(this);
        adapter = new ReportRecordAdapter(this);
        super.initViewAndData();
    }

    @Override
    protected void getData() {
        DiscoveryHelper.getSubmitRecordList(currentPage, 10, new OnJsonCallBack<List<ReportRecordInfo>>() {
            @Override
            public void onResponse(List<ReportRecordInfo> records) {
                // Ignores a reply that arrives after the screen has begun finishing.
                if (isFinishing()) return;
                if (records != null && records.size() > 0) {
                    showtEmptyView(false);
                    adapter.addAll(records);
                    // A full page of 10 means another page may follow.
                    more = records.size() >= 10;
                } else {
                    // Null and empty replies are handled alike: paging stops and the empty view is
                    // shown.
                    more = false;
                    showtEmptyView(true);
                }
            }
        });
    }
}
