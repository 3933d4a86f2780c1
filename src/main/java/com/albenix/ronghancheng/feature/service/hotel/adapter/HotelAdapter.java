/*
 * List adapter for hotel rows: each row is a new HotelItemView wrapped in ItemViewHodler, and
 * binding hands that view the hotel at the row's position.
 */
package com.albenix.ronghancheng.feature.service.hotel.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.albenix.gangwantechlibrary.component.recyclerview.RecyclerViewAdapter;
import com.albenix.ronghancheng.feature.service.hotel.bean.HotelList;

public class HotelAdapter extends RecyclerViewAdapter<HotelList.HotelInfo> {
    public HotelAdapter(Context context) {
        super(context);
    }

    @Override
    protected RecyclerView.ViewHolder createItemView() {
        HotelItemView view = new HotelItemView(context);
        return new ItemViewHodler(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only holders of this type are filled; the item view is cast to HotelItemView because
        // createItemView always builds one.
        if (holder instanceof ItemViewHodler) {
            ((HotelItemView) holder.itemView).setData(list.get(position));
        }
    }

}
