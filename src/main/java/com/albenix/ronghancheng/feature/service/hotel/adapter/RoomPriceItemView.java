/*
 * Custom view showing one room price line. init inflates item_room_price into the view and binds
 * two text fields. setData writes the date range and the formatted room fee from a RoomPrice.
 */
package com.albenix.ronghancheng.feature.service.hotel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.albenix.gangwantechlibrary.component.CustomView;
import com.albenix.gangwantechlibrary.util.DateUtils;
import com.albenix.gangwantechlibrary.util.StringUtils;
import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.feature.service.hotel.bean.RoomPrice;

public class RoomPriceItemView extends CustomView<RoomPrice> {

    @BindView(R.id.tv_room_time)
    TextView tvRoomTime;
    @BindView(R.id.tv_room_money)
    TextView tvRoomMoney;

    public RoomPriceItemView(Context context) {
        super(context);
    }

    @Override
    protected void init(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_room_price, this);
        ButterKnife.bind(this, view);
    }

    @Override
    public void setData(RoomPrice data) {
        // The text is the begin time, then 至, then the value DateUtils.getDate returns for that
        // begin time with argument 1.
        tvRoomTime.setText(data.getBeginTime()+"至"+DateUtils.getDate(data.getBeginTime(),1));
        tvRoomMoney.setText("房费：¥"+ StringUtils.toDoubleFloat(data.getRoomPrice()));
    }
}
