/*
 * Lists the user's orders ten per page. initViewAndData registers for EventBus events and sets the
 * layout manager and MyOrderAdapter before the base class initialisation runs. getData appends
 * each page returned by MineHelper, any OrderEvent triggers a refresh, and onDestroy unregisters
 * the subscription.
 */
package com.albenix.ronghancheng.feature.mine.order;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.albenix.gangwantechlibrary.httphelper.OnJsonCallBack;
import com.albenix.ronghancheng.component.base.RecyclerViewActivity;
import com.albenix.ronghancheng.component.helper.MineHelper;
import com.albenix.ronghancheng.feature.mine.order.adapter.MyOrderAdapter;
import com.albenix.ronghancheng.feature.mine.order.bean.MyOrderBean;
import com.albenix.ronghancheng.feature.mine.order.bean.OrderEvent;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.List;

public class MyOrderActivity extends RecyclerViewActivity {

    private boolean isFirst=false;

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected void initViewAndData() {
        // This registration must be matched by the unregister in onDestroy, or the bus keeps the
        // activity reachable.
        EventBus.getDefault().register(this);
        isFirst=true;
        setTitle("我的订单");
        layoutManager = new LinearLayoutManager(this);
        adapter = new MyOrderAdapter(this);
        setAddItemDecoration(false);
        super.initViewAndData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread because autoRefresh touches the refresh layout's views.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onDataSynEvent(OrderEvent event) {
        refreshLayout.autoRefresh();
    }


    @Override
    protected void getData() {
        MineHelper.getMyOrderList(currentPage, 10, new OnJsonCallBack<List<MyOrderBean>>() {
            @Override
            public void onResponse(List<MyOrderBean> response) {
                // Responses that arrive after the activity has started finishing are dropped, so
                // the adapter is not changed.
                if (isFinishing())
                    return;
                if (response != null && response.size() > 0) {
                    adapter.addAll(response);
                    // Only a full page of 10 keeps paging on: for example, 10 items sets more to
                    // true and 7 items sets it to false.
                    more = response.size() < 10 ? false : true;
                } else {
                    // A null or empty response ends paging and shows the empty view.
                    more = false;
                    showtEmptyView(true);
                }
            }
        });
    }
}
