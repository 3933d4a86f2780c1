/*
 * Binds a list of CoachInfo entries into a RecyclerView: each row is a CoachItemView wrapped in an
 * ItemViewHodler, and binding hands the entry at that row's position to the view's setData.
 */
package com.albenix.ronghancheng.feature.service.citycoach.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.albenix.gangwantechlibrary.component.recyclerview.RecyclerViewAdapter;
import com.albenix.ronghancheng.feature.service.citycoach.bean.CoachInfo;

public class CoachAdapter extends RecyclerViewAdapter<CoachInfo>{

    public CoachAdapter(Context context) {
        super(context);
    }

    @Override
    protected RecyclerView.ViewHolder createItemView() {
        return new ItemViewHodler(new CoachItemView(context));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Holders of any other type are skipped, so only rows built by createItemView get data;
        // the cast relies on each ItemViewHodler here wrapping a CoachItemView.
        if (holder instanceof ItemViewHodler) {
            ((CoachItemView) holder.itemView).setData(list.get(position));
        }
    }
}
