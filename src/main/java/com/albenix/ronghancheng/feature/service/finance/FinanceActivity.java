/*
 * Supplies financial products to ServiceListActivity's list-and-detail flow. loadList fetches the
 * first page through FinanceHelper and hands it to showList. loadDetail fetches one product's
 * detail string by its id and passes it to showDetail with the title from the list.
 */
package com.albenix.ronghancheng.feature.service.finance;

import com.albenix.gangwantechlibrary.httphelper.OnJsonCallBack;
import com.albenix.ronghancheng.component.helper.FinanceHelper;
import com.albenix.ronghancheng.feature.service.ServiceListActivity;
import com.albenix.ronghancheng.feature.service.finance.bean.FinanceInfo;

import java.util.List;

/**
 * Financial product (理财) list. Tapping one loads its detail and shows it in a dialog.
 */
public class FinanceActivity extends ServiceListActivity<FinanceInfo> {

    @Override
    protected String getListTitle() {
        return "金融理财";
    }

    @Override
    protected String getItemTitle(FinanceInfo item) {
        return item.getTitle();
    }

    @Override
    protected void loadList() {
        // Only the first page of PAGE_COUNT items is requested; there is no paging beyond it.
        FinanceHelper.getFinanceList(1, PAGE_COUNT, new OnJsonCallBack<List<FinanceInfo>>() {
            @Override
            public void onResponse(List<FinanceInfo> response) {
                showList(response);
            }
        });
    }

    @Override
    protected void loadDetail(FinanceInfo item) {
        FinanceHelper.getFinanceDetail(item.getId(), new OnJsonCallBack<String>() {
            @Override
            public void onResponse(String detail) {
                // The dialog title is taken from the list item the user tapped.
                showDetail(item.getTitle(), detail);
            }
        });
    }
}
