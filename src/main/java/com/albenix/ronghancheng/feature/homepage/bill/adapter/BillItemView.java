/*
 * Row view for one BillInfo. init inflates the item_bill layout into this view and binds the title
 * and amount text views, and setData fills them in. The title is the formatted creation date
 * followed by the pay_money string, and the amount is the rmb string followed by the amount value.
 */
package com.albenix.ronghancheng.feature.homepage.bill.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.albenix.gangwantechlibrary.component.CustomView;
import com.albenix.gangwantechlibrary.util.DateUtils;
import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.feature.homepage.bill.bean.BillInfo;

public class BillItemView extends CustomView<BillInfo> {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.amount)
    TextView amount;

    public BillItemView(Context context) {
        super(context);
    }

    @Override
    protected void init(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_bill, this);
        ButterKnife.bind(view, this);
    }

    @Override
    public void setData(BillInfo data) {
        // Keeps the entry the view last showed; data is read with no null check, so the argument
        // must be non-null.
        this.data = data;
        title.setText(DateUtils.getDateToString(data.getCreateDate()) + getResources().getString(R.string.pay_money));
        amount.setText(getResources().getString(R.string.rmb) + data.getAmount());
    }
}
