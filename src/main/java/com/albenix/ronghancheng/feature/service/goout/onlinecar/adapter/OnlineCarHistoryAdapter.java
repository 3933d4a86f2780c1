/*
 * Adapts a list of ride-history orders for a RecyclerView by giving each holder a fresh
 * OnlineCarHistoryItemView and filling it from the base class's list at bind time.
 */
package com.albenix.ronghancheng.feature.service.goout.onlinecar.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.albenix.gangwantechlibrary.component.recyclerview.RecyclerViewAdapter;
import com.albenix.ronghancheng.feature.service.goout.onlinecar.bean.OnlineCarHistoryInfo;

public class OnlineCarHistoryAdapter extends RecyclerViewAdapter<OnlineCarHistoryInfo> {

    public OnlineCarHistoryAdapter(Context context) {
        super(context);
    }

    @Override
    protected RecyclerView.ViewHolder createItemView() {
        OnlineCarHistoryItemView view = new OnlineCarHistoryItemView(context);
        // The item view becomes the holder's itemView, which onBindViewHolder casts back.
        return new ItemViewHodler(view);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only ItemViewHodler holders get data, so any other holder type the base class creates is
        // left as it is.
        if (holder instanceof ItemViewHodler) {
            OnlineCarHistoryItemView view = (OnlineCarHistoryItemView) holder.itemView;
            // position must be within list, or get throws IndexOutOfBoundsException.
            view.setData(list.get(position));
        }
    }

}
