/*
 * Feeds a list of HotelComment entries into a RecyclerView with one EvaluationItemView per row:
 * createItemView builds a view wrapped in an ItemViewHodler, and onBindViewHolder hands the
 * comment at each position to that view's setData.
 */
package com.albenix.ronghancheng.feature.service.evalutaion.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.albenix.gangwantechlibrary.component.recyclerview.RecyclerViewAdapter;
import com.albenix.ronghancheng.feature.service.hotel.bean.HotelComment;

/**
 * 用于显示评论的Adapter
 */
public class EvaluationAdapter extends RecyclerViewAdapter<HotelComment> {

    public EvaluationAdapter(Context context) {
        super(context);
    }

    @Override
    protected RecyclerView.ViewHolder createItemView() {
        EvaluationItemView evaluationItemView = new EvaluationItemView(context);
        return new ItemViewHodler(evaluationItemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Holders of any other type are skipped, so the cast of itemView below only runs on views
        // made by createItemView.
        if(holder instanceof ItemViewHodler){
            EvaluationItemView evaluationItemView = (EvaluationItemView)holder.itemView;
            HotelComment entity = list.get(position);
            evaluationItemView.setData(entity);
        }
    }
}
