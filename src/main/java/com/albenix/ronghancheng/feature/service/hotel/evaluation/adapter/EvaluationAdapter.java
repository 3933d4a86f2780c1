/*
 * Binds a list of hotel reviews to a RecyclerView with one EvaluationItemView per row:
 * createItemView builds the row, and onBindViewHolder fills it from the list entry at the row's
 * position.
 */
package com.albenix.ronghancheng.feature.service.hotel.evaluation.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.albenix.gangwantechlibrary.component.recyclerview.RecyclerViewAdapter;
import com.albenix.ronghancheng.feature.service.hotel.bean.HotelComment;

public class EvaluationAdapter extends RecyclerViewAdapter<HotelComment> {

    public EvaluationAdapter(Context context) {
        super(context);
    }

    @Override
    protected RecyclerView.ViewHolder createItemView() {
        EvaluationItemView itemView = new EvaluationItemView(context);
        return new ItemViewHodler(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only ItemViewHodler holders are filled; any other holder the base adapter creates is
        // left untouched.
        if (holder instanceof ItemViewHodler) {
            EvaluationItemView itemView = (EvaluationItemView) holder.itemView;
            itemView.setData(list.get(position));
        }
    }
}
