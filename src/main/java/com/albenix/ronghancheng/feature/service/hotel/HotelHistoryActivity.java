/*
 * Shows the user's hotel order history as a paged list on top of RecyclerViewActivity. It supplies
 * a vertical LinearLayoutManager and a HotelHistoryAdapter, and it implements getData, which
 * fetches the page numbered by the inherited currentPage and appends the results.
 */
package com.albenix.ronghancheng.feature.service.hotel;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.albenix.gangwantechlibrary.httphelper.OnJsonCallBack;
import com.albenix.ronghancheng.component.base.RecyclerViewActivity;
import com.albenix.ronghancheng.component.helper.HotelHelper;
import com.albenix.ronghancheng.feature.service.hotel.adapter.HotelHistoryAdapter;
import com.albenix.ronghancheng.feature.service.hotel.bean.HotelOrderHistory;

import java.util.List;

public class HotelHistoryActivity extends RecyclerViewActivity  {

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected void initViewAndData() {
        setTitle("历史记录");
        // Both inherited fields are assigned before the super call, so the base setup sees this
        // screen's manager and adapter.
        layoutManager = new LinearLayoutManager(this);
        adapter = new HotelHistoryAdapter(this);
        super.initViewAndData();
    }

    @Override
    protected void getData() {
        // The page size is 10. A full page of 10 keeps more true, and a shorter page ends paging.
        // A null or empty list shows the empty view and ends paging.
        HotelHelper.getOrderHistory(Integer.toString(currentPage), Integer.toString(10),new OnJsonCallBack<List<HotelOrderHistory>>(){
            @Override
            public void onResponse(List<HotelOrderHistory> historyList) {
                // A reply that arrives after the screen has started closing is dropped without
                // touching the adapter or views.
                if (isFinishing()){
                    return;
                }
                if (historyList!=null&&historyList.size()>0){
                    // addAll appends, so each fetched page adds to the rows already loaded.
                    adapter.addAll(historyList);
                    more = historyList.size() >= 10;
                }else {
                    more = false;
                    showtEmptyView(true);
                }
            }
        });
    }


}
