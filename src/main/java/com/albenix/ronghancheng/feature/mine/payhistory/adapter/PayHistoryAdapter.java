/*
 * Adapts a list of PayHistoryInfo records to RecyclerView rows. createItemView wraps a new
 * PayHistoryItemView in an ItemViewHodler. onBindViewHolder passes the record at the bound
 * position from the inherited list to that view.
 */
package com.albenix.ronghancheng.feature.mine.payhistory.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.albenix.gangwantechlibrary.component.recyclerview.RecyclerViewAdapter;
import com.albenix.ronghancheng.feature.mine.payhistory.bean.PayHistoryInfo;

public class PayHistoryAdapter extends RecyclerViewAdapter<PayHistoryInfo> {

    public PayHistoryAdapter(Context context) {
        super(context);
    }

    @Override
    protected RecyclerView.ViewHolder createItemView() {
        PayHistoryItemView view = new PayHistoryItemView(context);
        return new ItemViewHodler(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Holders of any other type are left unbound.
        if (holder instanceof ItemViewHodler) {
            PayHistoryItemView customView = (PayHistoryItemView) holder.itemView;
            PayHistoryInfo data = list.get(position);
            customView.setData(data);
        }

    }
}
