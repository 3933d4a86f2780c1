/*
 * A list row view for one TravelHistoryInfo record. init inflates item_travel_history into this
 * view and binds its text views. setData stores the record in data, then writes its name, payment
 * status, count and date into those views.
 */
package com.albenix.ronghancheng.feature.service.travel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.albenix.gangwantechlibrary.component.CustomView;
import com.albenix.gangwantechlibrary.util.DateUtils;
import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.feature.service.travel.bean.TravelHistoryInfo;

public class TravelHistoryItemView extends CustomView<TravelHistoryInfo> {

    private static final int STATUS_PAY_SUC= 1;
    private static final int STATUS_NO_PAY = 2;

    @BindView(R.id.scenic_name)
    TextView scenicName;
    @BindView(R.id.pay_status)
    TextView payStatus;
    @BindView(R.id.amount)
    TextView amount;
    @BindView(R.id.date)
    TextView date;

    public TravelHistoryItemView(Context context) {
        super(context);
    }

    @Override
    protected void init(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_travel_history, this);
        ButterKnife.bind(view, this);
    }

    @Override
    public void setData(TravelHistoryInfo data) {
        this.data = data;
        scenicName.setText(data.getViewName());
        // Only an order state equal to STATUS_PAY_SUC (1) shows the paid text; every other value,
        // such as 2 or 0, shows the unpaid text.
        payStatus.setText(STATUS_PAY_SUC ==data.getOrderState() ? R.string.status_pay_success : R.string.status_no_pay);
        // The count is shown followed by a fixed unit suffix; for example, 3 becomes 3 with the
        // suffix appended.
        amount.setText(data.getNum() + "张");
        date.setText(DateUtils.getDateToString(data.getPreTime()));
    }
}
