/*
 * Renders one payment-history row. init inflates the item layout into this view and binds its
 * three text fields, and setData fills those fields from a PayHistoryInfo. The product type code
 * picks the title string, the amount gets a 元 suffix, and DateUtils formats the pay time. setData
 * relies on the fields that init bound.
 */
package com.albenix.ronghancheng.feature.mine.payhistory.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.albenix.gangwantechlibrary.component.CustomView;
import com.albenix.gangwantechlibrary.util.DateUtils;
import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.feature.mine.payhistory.bean.PayHistoryInfo;

public class PayHistoryItemView extends CustomView<PayHistoryInfo> {
    /**
     * Product type codes that setData matches; each one selects its own title string.
     */
    private static final int HOTEL_PAY = 1;
    private static final int TRAVEL_PAY = 2;
    private static final int ONLINE_CAR_PAY = 3;
    private static final int CITY_COACH_PAY = 4;
    private static final int CITY_MALL_PAY = 5;

    @BindView(R.id.payment_title)
    TextView paymentTitle;
    @BindView(R.id.payment_amount)
    TextView paymentAmount;
    @BindView(R.id.payment_time)
    TextView paymentTime;

    public PayHistoryItemView(Context context) {
        super(context);
    }

    @Override
    protected void init(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_pay_history, this);
        ButterKnife.bind(view, this);
    }

    @Override
    public void setData(PayHistoryInfo payHistory) {
        this.data = payHistory;
        // Stays empty for any code outside 1 to 5, so such a row shows a blank title.
        String title = "";
        switch (payHistory.getProductType()) {
            case HOTEL_PAY:
                title = getResources().getString(R.string.hotel_pay);
                break;
            case TRAVEL_PAY:
                title = getResources().getString(R.string.travel_pay);
                break;
            case ONLINE_CAR_PAY:
                title = getResources().getString(R.string.online_car_pay);
                break;
            case CITY_COACH_PAY:
                title = getResources().getString(R.string.city_coach_pay);
                break;
            case CITY_MALL_PAY:
                title = getResources().getString(R.string.city_mall_pay);
                break;
        }
        paymentTitle.setText(title);
        // Uses Java's default double-to-string form: a paySum of 12.5 shows as 12.5元, and 20 shows
        // as 20.0元.
        paymentAmount.setText(payHistory.getPaySum() + "元");
        paymentTime.setText(DateUtils.getDateToStringInfo(payHistory.getPayTime()));
    }
}
