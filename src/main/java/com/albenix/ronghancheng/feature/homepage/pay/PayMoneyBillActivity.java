/*
 * List screen for payment bills. initViewAndData sets the title and assigns a vertical
 * LinearLayoutManager and a BillAdapter before calling the base setup. getData fetches bills
 * through HomePageHelper and either fills the adapter or shows the empty view.
 */
package com.albenix.ronghancheng.feature.homepage.pay;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.albenix.gangwantechlibrary.httphelper.OnJsonCallBack;
import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.component.base.RecyclerViewActivity;
import com.albenix.ronghancheng.component.helper.HomePageHelper;
import com.albenix.ronghancheng.feature.homepage.bill.adapter.BillAdapter;
import com.albenix.ronghancheng.feature.homepage.bill.bean.BillInfo;

import java.util.List;

public class PayMoneyBillActivity extends RecyclerViewActivity {
    @Override
    protected void initViewAndData() {
        setTitle(R.string.pay_money_bill);
        layoutManager = new LinearLayoutManager(this);
        adapter = new BillAdapter(this);
        super.initViewAndData();
    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected void getData() {
        HomePageHelper.getPaymentBill(new OnJsonCallBack<List<BillInfo>>() {
            @Override
            public void onResponse(List<BillInfo> data) {

                // Skips the update once the screen is closing.
                if (isFinishing()){
                    return;
                }

                // A null list and an empty list both show the empty view; otherwise the adapter's
                // old rows are cleared before the new ones are added, so fetching again does not
                // duplicate rows.
                if (data != null && data.size() > 0){
                    showtEmptyView(false);
                    adapter.clear();
                    adapter.addAll(data);
                }else {
                    showtEmptyView(true);
                }
            }
        });
    }
}
