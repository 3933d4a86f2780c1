/*
 * Supplies the poverty relief farm data to ServiceListActivity's list-and-detail flow. loadList
 * fetches the first page of products through FarmHelper and passes the result to showList.
 * loadDetail fetches one product's detail text by id and shows it under the tapped item's title.
 */
package com.albenix.ronghancheng.feature.service.farm;

import com.albenix.gangwantechlibrary.httphelper.OnJsonCallBack;
import com.albenix.ronghancheng.component.helper.FarmHelper;
import com.albenix.ronghancheng.feature.service.ServiceListActivity;
import com.albenix.ronghancheng.feature.service.farm.bean.CommodityInfo;

import java.util.List;

/**
 * Poverty relief farm (爱心扶贫) product list. Tapping one loads its detail and shows it in a dialog.
 */
public class PovertyReliefActivity extends ServiceListActivity<CommodityInfo> {

    @Override
    protected String getListTitle() {
        return "爱心扶贫";
    }

    @Override
    protected String getItemTitle(CommodityInfo item) {
        return item.getTitle();
    }

    @Override
    protected void loadList() {
        // Requests only page 1 with the base class's page size, so items past that count are never
        // loaded.
        FarmHelper.getCommodityList(1, PAGE_COUNT, new OnJsonCallBack<List<CommodityInfo>>() {
            @Override
            public void onResponse(List<CommodityInfo> response) {
                showList(response);
            }
        });
    }

    @Override
    protected void loadDetail(CommodityInfo item) {
        FarmHelper.getCommodityDetail(item.getId(), new OnJsonCallBack<String>() {
            @Override
            public void onResponse(String detail) {
                // The title comes from the tapped list item, not from the response.
                showDetail(item.getTitle(), detail);
            }
        });
    }
}
