/*
 * Shows the advertising list in a vertical RecyclerView. initViewAndData sets the manager and
 * adapter, and getData fetches entries through HomePageHelper, appends them and switches the empty
 * view.
 */
package com.albenix.ronghancheng.feature.homepage;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.albenix.gangwantechlibrary.httphelper.OnJsonCallBack;
import com.albenix.ronghancheng.component.base.RecyclerViewActivity;
import com.albenix.ronghancheng.component.helper.HomePageHelper;
import com.albenix.ronghancheng.feature.homepage.bean.Advertising;
import com.albenix.ronghancheng.feature.homepage.tab.adapter.AdvertisingAdapter;

import java.util.List;

public class AdvertisingActivity extends RecyclerViewActivity {

    @Override
    protected void getBundleExtras(Bundle bundle) {

    }

    @Override
    protected void initViewAndData() {
        setTitle("广告");
        layoutManager = new LinearLayoutManager(this);
        adapter = new AdvertisingAdapter(this);
        setAddItemDecoration(false);
        super.initViewAndData();
    }

    @Override
    protected void getData() {
        HomePageHelper.getAdvertising(new OnJsonCallBack<List<Advertising>>() {
            @Override
            public void onResponse(List<Advertising> bean) {
                // Skips all view work once the activity is closing, since the response can arrive
                // after it leaves.
                if (isFinishing()) return;
                if (bean!=null && bean.size() > 0) {
                    showtEmptyView(false);
                    adapter.addAll(bean);
                    // A full batch of 10 or more marks further pages as possible: 10 entries gives
                    // true, 9 gives false.
                    more=bean.size() >= 10 ? true : false;
                }else {
                    // Null and an empty list are handled alike: no further loading, and the empty
                    // view is shown.
                    more = false;
                    showtEmptyView(true);
                }
            }
        });
    }
}
