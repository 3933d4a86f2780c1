/*
 * RecyclerView adapter for BillInfo entries. createItemView wraps a fresh BillItemView in an
 * ItemViewHodler, and onBindViewHolder hands the entry at the bound position to that view's
 * setData.
 */
package com.albenix.ronghancheng.feature.homepage.bill.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.albenix.gangwantechlibrary.component.recyclerview.RecyclerViewAdapter;
import com.albenix.ronghancheng.feature.homepage.bill.bean.BillInfo;

public class BillAdapter extends RecyclerViewAdapter<BillInfo> {
    public BillAdapter(Context context) {
        super(context);
    }

    @Override
    protected RecyclerView.ViewHolder createItemView() {
        BillItemView itemView = new BillItemView(context);
        return new ItemViewHodler(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast of itemView to BillItemView holds because createItemView always puts a
        // BillItemView inside each ItemViewHodler it makes.
        if (holder instanceof ItemViewHodler) {
            ((BillItemView) holder.itemView).setData(list.get(position));
        }
    }
}
