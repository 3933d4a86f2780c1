/*
 * Row view for one BusLineBean. init inflates item_two_bus_trip into this view and caches its five
 * text views. setData copies the bean's strings into those views, so init must have run before
 * setData.
 */
package com.albenix.ronghancheng.feature.service.goout.bus;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.albenix.gangwantechlibrary.component.CustomView;
import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.feature.service.goout.fragment.BusLineBean;

/**
 * Row of one transit plan: the lines taken, time, distance, stops and where to board.
 */
public class TwoBusTripItemView extends CustomView<BusLineBean> {

    /**
     * Looked up once in init, so setData makes no view lookups.
     */
    private TextView tvBusName;
    private TextView tvDuration;
    private TextView tvDistance;
    private TextView tvPassStationNum;
    private TextView tvStartBusAddress;

    public TwoBusTripItemView(Context context) {
        super(context);
    }

    @Override
    protected void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.item_two_bus_trip, this);
        tvBusName = findViewById(R.id.tv_bus_name);
        tvDuration = findViewById(R.id.tv_duration);
        tvDistance = findViewById(R.id.tv_distance);
        tvPassStationNum = findViewById(R.id.tv_pass_station_num);
        tvStartBusAddress = findViewById(R.id.tv_start_bus_address);
    }

    @Override
    public void setData(BusLineBean data) {
        // Stores the bean in the base class's data field before any text is set.
        this.data = data;
        // Each value is shown as given, because the bean already holds display-ready text. A null
        // data throws here.
        tvBusName.setText(data.getBusName());
        tvDuration.setText(data.getDuration());
        tvDistance.setText(data.getDistance());
        tvPassStationNum.setText(data.getPassStationNum());
        tvStartBusAddress.setText(data.getStartBusAddress());
    }
}
