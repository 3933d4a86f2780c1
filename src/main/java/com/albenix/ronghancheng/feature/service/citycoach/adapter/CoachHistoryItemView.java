/*
 * Shows one past coach ticket order as a list row. init inflates the item layout into this view
 * and binds its seven text fields, and setData fills them from a CoachHistoryInfo, so the binding
 * in init must have happened before setData runs.
 */
package com.albenix.ronghancheng.feature.service.citycoach.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.albenix.gangwantechlibrary.component.CustomView;
import com.albenix.gangwantechlibrary.util.DateUtils;
import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.feature.service.citycoach.bean.CoachHistoryInfo;

public class CoachHistoryItemView extends CustomView<CoachHistoryInfo> {

    @BindView(R.id.depart_time)
    TextView departTime;
    @BindView(R.id.origin)
    TextView origin;
    @BindView(R.id.destination)
    TextView destination;
    @BindView(R.id.status)
    TextView status;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.amount)
    TextView amount;
    @BindView(R.id.total_prices)
    TextView totalPrices;

    /**
     * Order state value treated as paid; any other state, including unknown ones, shows the unpaid
     * text.
     */
    private static final int ORDER_PAYED = 1;

    public CoachHistoryItemView(Context context) {
        super(context);
    }

    @Override
    protected void init(Context context) {
        // Inflating with this as the root attaches the layout to this view, and the ids are then
        // looked up under the returned root.
        ButterKnife.bind(LayoutInflater.from(context).inflate(R.layout.item_coach_history, this), this);
    }

    @Override
    public void setData(CoachHistoryInfo data) {
        this.data = data;
        // Joins the formatted date from getPreTime, one space, the start time string and the
        // departure label.
        departTime.setText(DateUtils.getDateToString(data.getPreTime()) + " " + data.getStartTime() + "发车");
        origin.setText(data.getStartAddress());
        destination.setText(data.getEndAddress());
        // For example an order state of 1 shows the purchase success string, while 0 or 2 shows
        // the unpaid string.
        status.setText(ORDER_PAYED == data.getOrderState() ? getResources().getString(R.string.buy_ticket_success) : getResources().getString(R.string.status_no_pay));
        price.setText("单价:¥" + data.getPrice());
        amount.setText(data.getNum() + "张");
        totalPrices.setText("总价:¥" + data.getMoney());
    }
}
