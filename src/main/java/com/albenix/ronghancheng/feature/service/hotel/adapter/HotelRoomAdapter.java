/*
 * Feeds a list of HotelDetail.ListRoomBean rooms to a RecyclerView, one HotelRoomItemView per row.
 * The context and list fields come from the RecyclerViewAdapter base.
 */
package com.albenix.ronghancheng.feature.service.hotel.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.albenix.gangwantechlibrary.component.recyclerview.RecyclerViewAdapter;
import com.albenix.ronghancheng.feature.service.hotel.bean.HotelDetail;

public class HotelRoomAdapter extends RecyclerViewAdapter<HotelDetail.ListRoomBean> {


    public HotelRoomAdapter(Context context) {
        super(context);
    }

    @Override
    protected RecyclerView.ViewHolder createItemView() {
        HotelRoomItemView hotelRoomItemView = new HotelRoomItemView(context);
        return new ItemViewHodler(hotelRoomItemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemViewHodler) {
            // The cast holds because createItemView wraps every row in a HotelRoomItemView;
            // holders of any other type are left untouched.
            HotelRoomItemView itemView = (HotelRoomItemView) holder.itemView;
            itemView.setData(list.get(position));
        }
    }
}
