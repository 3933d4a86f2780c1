/*
 * Shows the user's payment history as a paged list. initViewAndData sets the title, a vertical
 * linear layout and a PayHistoryAdapter, then runs the base setup. getData asks MineHelper for
 * page currentPage with ten rows. Each response appends its rows to the adapter, shows or hides
 * the empty view, and sets the inherited more flag.
 */
package com.albenix.ronghancheng.feature.mine.payhistory;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.albenix.gangwantechlibrary.httphelper.OnJsonCallBack;
import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.component.base.RecyclerViewActivity;
import com.albenix.ronghancheng.component.helper.MineHelper;
import com.albenix.ronghancheng.feature.mine.payhistory.adapter.PayHistoryAdapter;
import com.albenix.ronghancheng.feature.mine.payhistory.bean.PayHistoryInfo;

import java.util.List;

public class PayHistoryActivity extends RecyclerViewActivity {
    @Override
    protected void initViewAndData() {
        setTitle(R.string.payment_history);
        layoutManager = new LinearLayoutManager(PayHistoryActivity.this);
        adapter = new PayHistoryAdapter(PayHistoryActivity.this);

        // Runs last so the base setup sees the layout manager and adapter assigned above.
        super.initViewAndData();
    }

    @Override
    protected void getData() {
        MineHelper.getPaymentHistory(currentPage, 10, new OnJsonCallBack<List<PayHistoryInfo>>() {
            @Override
            public void onResponse(List<PayHistoryInfo> data) {
                // Drops a response that arrives while the screen is closing, so no views are
                // touched after finish.
                if (isFinishing())
                    return;
                if (data != null && data.size() > 0) {//当有数据时
                    showtEmptyView(false);
                    // A full page of 10 rows keeps more true; a page of 7 sets it false, which
                    // marks the end of the data.
                    adapter.addAll(data);
                    //不足一页时没有更多数据
                    more = !(data.size() < 10);
                } else {//无数据时
                    more = false;
                    showtEmptyView(true);
                }
            }
        });
    }

    @Override
    protected void getBundleExtras(Bundle bundle) {

    }
}
