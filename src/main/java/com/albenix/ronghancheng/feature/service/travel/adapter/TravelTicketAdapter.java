/*
 * Adapts a list of TravelTicketInfo records to rows that are each a TravelTicketItemView, created
 * in createItemView inside an ItemViewHodler and filled in onBindViewHolder.
 */
package com.albenix.ronghancheng.feature.service.travel.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.albenix.gangwantechlibrary.component.recyclerview.RecyclerViewAdapter;
import com.albenix.ronghancheng.feature.service.travel.bean.TravelTicketInfo;

public class TravelTicketAdapter extends RecyclerViewAdapter<TravelTicketInfo> {

    public TravelTicketAdapter(Context context) {
        super(context);
    }

    @Override
    protected RecyclerView.ViewHolder createItemView() {
        TravelTicketItemView travelTicketItemView = new TravelTicketItemView(context);
        return new ItemViewHodler(travelTicketItemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast relies on createItemView always wrapping a TravelTicketItemView; setData
        // receives the record at this position.
        if (holder instanceof ItemViewHodler) {
            ((TravelTicketItemView)holder.itemView).setData(list.get(position));
        }
    }
}
