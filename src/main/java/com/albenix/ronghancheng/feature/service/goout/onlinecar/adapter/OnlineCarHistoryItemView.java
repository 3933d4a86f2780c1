/*
 * Renders one past ride order as a row with a status label, the formatted start time, and the
 * start and end addresses. setData turns the numeric order state into a localized string and
 * writes all four text views. The views come from ButterKnife binding in init, so the layout must
 * contain all four ids.
 */
package com.albenix.ronghancheng.feature.service.goout.onlinecar.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.albenix.gangwantechlibrary.component.CustomView;
import com.albenix.gangwantechlibrary.util.DateUtils;
import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.feature.service.goout.onlinecar.bean.OnlineCarHistoryInfo;

public class OnlineCarHistoryItemView extends CustomView<OnlineCarHistoryInfo> {

    /**
     * Order-state codes compared against getOrderState: 1 is finished, 2 is unpaid and 3 is
     * cancelled.
     */
    private static final int ORDER_FINISHED = 1;
    private static final int ORDER_NO_PAY = 2;
    private static final int ORDER_CANCLE = 3;
    @BindView(R.id.status)
    TextView status;
    @BindView(R.id.date)
    TextView date;
    @BindView(R.id.origin)
    TextView origin;
    @BindView(R.id.destination)
    TextView destination;

    public OnlineCarHistoryItemView(Context context) {
        super(context);
    }

    @Override
    protected void init(Context context) {
        View view  = LayoutInflater.from(context).inflate(R.layout.item_onlinecar_history,this);
        // inflate with a root returns that root, so view and this are the same object here and the
        // argument order does not change what gets bound.
        ButterKnife.bind(view,this);
    }

    @Override
    public void setData(OnlineCarHistoryInfo data) {
        // Stores the bean in the data field inherited from CustomView.
        this.data = data;

        // Any other state code leaves the label empty. For example, a state of 4 shows "".
        String statusValue = "";
        switch (data.getOrderState()) {
            case ORDER_FINISHED:
                statusValue = getResources().getString(R.string.order_finish);
                break;
            case ORDER_NO_PAY:
                statusValue = getResources().getString(R.string.order_no_pay);
                break;
            case ORDER_CANCLE:
                statusValue = getResources().getString(R.string.order_cancle);
                break;
        }

        status.setText(statusValue);
        // The start time passes through DateUtils before display.
        date.setText(DateUtils.getDateToString(data.getStartTime()));
        this.origin.setText(data.getStartAddress());
        this.destination.setText(data.getEndAddress());
    }
}
