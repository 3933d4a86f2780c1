/*
 * List adapter for hotel order history: each row is a new HotelHistoryItemView wrapped in
 * ItemViewHodler, and binding hands it the order at the row's position.
 */
package com.albenix.ronghancheng.feature.service.hotel.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.albenix.gangwantechlibrary.component.recyclerview.RecyclerViewAdapter;
import com.albenix.ronghancheng.feature.service.hotel.bean.HotelOrderHistory;

public class HotelHistoryAdapter extends RecyclerViewAdapter<HotelOrderHistory> {
    public HotelHistoryAdapter(Context context) {
        super(context);
    }

    @Override
    protected RecyclerView.ViewHolder createItemView() {
        HotelHistoryItemView view = new HotelHistoryItemView(context);
        return new ItemViewHodler(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only holders of this type are filled; the cast holds because createItemView always
        // builds a HotelHistoryItemView.
        if (holder instanceof ItemViewHodler) {
            ((HotelHistoryItemView) holder.itemView).setData(list.get(position));
        }
    }

}
