/*
 * Turns a list of CommodityInfo into RecyclerView rows. Each new holder is an ItemViewHodler
 * wrapping a freshly built CommodityItemView. Binding passes the list item at the row's position
 * to that view's setData.
 */
package com.albenix.ronghancheng.feature.service.commodity.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.albenix.gangwantechlibrary.component.recyclerview.RecyclerViewAdapter;
import com.albenix.ronghancheng.feature.service.commodity.bean.CommodityInfo;

public class CommodityAdapter extends RecyclerViewAdapter<CommodityInfo> {

    public CommodityAdapter(Context context) {
        super(context);
    }

    @Override
    protected RecyclerView.ViewHolder createItemView() {
        CommodityItemView phoneItemView = new CommodityItemView(context);
        return new ItemViewHodler(phoneItemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only ItemViewHodler holders are filled; any other holder is left untouched. The cast to
        // CommodityItemView holds because createItemView always wraps one.
        if (holder instanceof ItemViewHodler) {
            ((CommodityItemView) holder.itemView).setData(list.get(position));
        }
    }
}
