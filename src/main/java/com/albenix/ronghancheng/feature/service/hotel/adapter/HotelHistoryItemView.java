/*
 * One row of the hotel order history list: setData shows the cover image, hotel name and profile
 * text, and keeps the order number and hotel id. A click opens HotelHistoryDetailActivity, passing
 * the two ids it has. The click listener reads the fields when it fires, so it always uses the
 * data from the latest setData on this view.
 */
package com.albenix.ronghancheng.feature.service.hotel.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.albenix.gangwantechlibrary.component.CustomView;
import com.albenix.gangwantechlibrary.util.StringUtils;
import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.feature.service.hotel.HotelHistoryDetailActivity;
import com.albenix.ronghancheng.feature.service.hotel.bean.HotelOrderHistory;

public class HotelHistoryItemView extends CustomView<HotelOrderHistory> {
    /**
     * Extra keys read by HotelHistoryDetailActivity; changing either one here means changing the
     * reader too.
     */
    public static final String ORDER_NUMBER = "orderNumber";
    public static final String HOTEL_ID = "hotelId";
    @BindView(R.id.room_img)
    ImageView hotelImg;
    @BindView(R.id.hotel_name)
    TextView hotelName;
    @BindView(R.id.hotel_type)
    TextView hotelType;

    /**
     * Set by setData and read by the click listener; null until data is set.
     */
    private String orderNumber;
    private String hotelId;

    public HotelHistoryItemView(final Context context) {
        super(context);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, HotelHistoryDetailActivity.class);
                Bundle bundle = new Bundle();
                // Both ids are added only when both are non-empty; otherwise the activity starts
                // with an empty bundle, not just one id.
                if (!StringUtils.isEmpty(orderNumber) && !StringUtils.isEmpty(hotelId)) {
                    bundle.putString(ORDER_NUMBER, orderNumber);
                    bundle.putString(HOTEL_ID, hotelId);
                }
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });
    }

    @Override
    protected void init(Context context) {
        // Inflating with this view as root attaches the layout to it and returns this view, which
        // then serves as the binding source.
        ButterKnife.bind(LayoutInflater.from(context).inflate(R.layout.item_hotel_history, this), HotelHistoryItemView.this);
    }

    @Override
    public void setData(HotelOrderHistory data) {
        // The ids are kept for the click handler, which runs later and gets no data of its own.
        orderNumber = data.getOrderNumber();
        hotelId = data.getHotelId();
        Glide.with(getContext()).load(data.getCoverImg()).into(hotelImg);
        hotelName.setText(StringUtils.replaceString(data.getHotelName()));
        hotelType.setText(StringUtils.replaceString(data.getProfile()));
    }
}
