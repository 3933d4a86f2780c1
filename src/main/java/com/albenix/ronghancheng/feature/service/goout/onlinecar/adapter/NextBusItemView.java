/*
 * Displays one nearby bus stop as a row showing the stop name, the next-bus text and the distance
 * in whole metres. Tapping the row opens NextBusMapActivity for that stop. setData copies the stop
 * name and the city into fields, and the click handler later reads those fields rather than the
 * bean. For that reason setData must run before a tap is meaningful.
 */
package com.albenix.ronghancheng.feature.service.goout.onlinecar.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.albenix.gangwantechlibrary.component.CustomView;
import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.feature.service.goout.NextBusMapActivity;
import com.albenix.ronghancheng.feature.service.goout.onlinecar.bean.NextBus;
import com.zhy.autolayout.AutoRelativeLayout;

public class NextBusItemView extends CustomView<NextBus> {


    @BindView(R.id.tv_bus_stop)
    TextView tvBusStop;
    @BindView(R.id.tv_next_bus)
    TextView tvNextBus;
    @BindView(R.id.tv_distance)
    TextView tvDistance;
    @BindView(R.id.rl_item_view)
    AutoRelativeLayout rlItemView;

    /**
     * This holds the bus-stop name, not the next-bus text, despite its name.
     */
    private String mNextBus;
    private String mCity;

    public NextBusItemView(Context context) {
        super(context);
    }

    @Override
    protected void init(Context context) {
        // Inflating with this as root returns this, so binding searches the item view itself.
        ButterKnife.bind(this, LayoutInflater.from(context).inflate(R.layout.item_next_bus,this));

    }

    @Override
    public void setData(NextBus data) {
        mNextBus = data.getBusStop();
        mCity = data.getCity();
        tvBusStop.setText(data.getBusStop());
        // Math.floor returns a double, so the text keeps a ".0". For example, 123.7 becomes
        // "123.0m".
        tvDistance.setText(Math.floor(data.getDistance())+ "m");
        tvNextBus.setText(data.getNextBus());
    }

    @OnClick(R.id.rl_item_view)
    public void onViewClicked() {
        // Before setData runs, both extras are sent as null strings.
        Intent intent = new Intent(context, NextBusMapActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("city",mCity);
        // The value sent under "nextBusName" is the stop name taken from getBusStop.
        bundle.putString("nextBusName",mNextBus);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

}
