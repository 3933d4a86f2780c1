/*
 * Binds a list of past coach orders into a RecyclerView: each row is a CoachHistoryItemView
 * wrapped in an ItemViewHodler, and binding passes the CoachHistoryInfo at that position to the
 * view's setData.
 */
package com.albenix.ronghancheng.feature.service.citycoach.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.albenix.gangwantechlibrary.component.recyclerview.RecyclerViewAdapter;
import com.albenix.ronghancheng.feature.service.citycoach.bean.CoachHistoryInfo;

public class CoachHistoryAdapter extends RecyclerViewAdapter<CoachHistoryInfo>{

    public CoachHistoryAdapter(Context context) {
        super(context);
    }

    @Override
    protected RecyclerView.ViewHolder createItemView() {
        return new ItemViewHodler(new CoachHistoryItemView(context));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Only holders made by createItemView are bound; the cast assumes every ItemViewHodler
        // created here wraps a CoachHistoryItemView.
        if (holder instanceof ItemViewHodler) {
            ((CoachHistoryItemView) holder.itemView).setData(list.get(position));
        }
    }
}
