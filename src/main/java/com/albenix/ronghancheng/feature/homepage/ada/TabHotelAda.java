/*
 * An adapter that shows ItemsBean entries as hotel cards. Each row is a TabHotelItemView made by
 * createItemView, and on bind it is filled with the item at that position.
 */
package com.albenix.ronghancheng.feature.homepage.ada;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.albenix.gangwantechlibrary.component.recyclerview.RecyclerViewAdapter;
import com.albenix.ronghancheng.feature.ItemsBean;

public class TabHotelAda extends RecyclerViewAdapter<ItemsBean> {


    public TabHotelAda(Context context) {
        super(context);
    }

    @Override
    protected RecyclerView.ViewHolder createItemView() {
        // Each holder wraps a fresh TabHotelItemView, which is what lets onBindViewHolder cast
        // itemView back.
        TabHotelItemView hotelItemView = new TabHotelItemView(context);
        return new ItemViewHodler(hotelItemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemViewHodler) {
            // The cast relies on the holder's itemView being the TabHotelItemView built in
            // createItemView.
            TabHotelItemView itemView = (TabHotelItemView) holder.itemView;
            itemView.setData(list.get(position));
        }
    }
}
