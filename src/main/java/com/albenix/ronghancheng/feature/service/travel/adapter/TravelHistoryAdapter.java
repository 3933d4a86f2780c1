/*
 * Adapts a list of TravelHistoryInfo records to rows that are each a TravelHistoryItemView, built
 * in createItemView and wrapped in an ItemViewHodler.
 */
package com.albenix.ronghancheng.feature.service.travel.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.albenix.gangwantechlibrary.component.recyclerview.RecyclerViewAdapter;
import com.albenix.ronghancheng.feature.service.travel.bean.TravelHistoryInfo;

public class TravelHistoryAdapter extends RecyclerViewAdapter<TravelHistoryInfo> {

    public TravelHistoryAdapter(Context context) {
        super(context);
    }

    @Override
    protected RecyclerView.ViewHolder createItemView() {
        TravelHistoryItemView travelHistoryItemView = new TravelHistoryItemView(context);
        return new ItemViewHodler(travelHistoryItemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createItemView always wraps a TravelHistoryItemView. setData then
        // fills that view from the record in list at this position.
        if (holder instanceof ItemViewHodler) {
            ((TravelHistoryItemView)holder.itemView).setData(list.get(position));
        }
    }
}
