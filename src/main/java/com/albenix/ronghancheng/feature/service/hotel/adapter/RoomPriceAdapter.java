package com.albenix.ronghancheng.feature.service.hotel.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.albenix.gangwantechlibrary.component.recyclerview.RecyclerViewAdapter;
import com.albenix.ronghancheng.feature.service.hotel.bean.RoomPrice;

/**
 * List adapter for nightly room prices. createItemView makes a fresh RoomPriceItemView for each
 * holder, and onBindViewHolder hands the RoomPrice at the given position to that view's setData.
 */
public class RoomPriceAdapter extends RecyclerViewAdapter<RoomPrice> {
    public RoomPriceAdapter(Context context) {
        super(context);
    }

    @Override
    protected RecyclerView.ViewHolder createItemView() {
        // The holder's item view is the custom view itself, which the cast in onBindViewHolder
        // depends on.
        RoomPriceItemView roomPriceItemView = new RoomPriceItemView(context);
        return new ItemViewHodler(roomPriceItemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only ItemViewHodler holders are filled; list and context come from the base adapter.
        if (holder instanceof ItemViewHodler) {
            RoomPriceItemView itemView = (RoomPriceItemView) holder.itemView;
            itemView.setData(list.get(position));
        }
    }
}
