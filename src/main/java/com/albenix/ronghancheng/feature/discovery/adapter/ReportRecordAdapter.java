/*
 * Feeds ReportRecordInfo entries to a RecyclerView whose rows are ReportRecordItemView instances.
 * createItemView builds the view and wraps it in ItemViewHodler. onBindViewHolder takes the entry
 * at the row's position from the inherited list and passes it to the view's setData.
 */
package com.albenix.ronghancheng.feature.discovery.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.albenix.gangwantechlibrary.component.recyclerview.RecyclerViewAdapter;
import com.albenix.ronghancheng.feature.discovery.bean.ReportRecordInfo;

public class ReportRecordAdapter extends RecyclerViewAdapter<ReportRecordInfo> {

    public ReportRecordAdapter(Context context) {
        super(context);
    }

    @Override
    protected RecyclerView.ViewHolder createItemView() {
        ReportRecordItemView view = new ReportRecordItemView(context);
        return new ItemViewHodler(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemViewHodler) {
            // The cast holds because createItemView always puts a ReportRecordItemView inside each
            // ItemViewHodler.
            ReportRecordItemView view = (ReportRecordItemView) holder.itemView;
            ReportRecordInfo info = list.get(position);
            view.setData(info);
        }
    }
}
