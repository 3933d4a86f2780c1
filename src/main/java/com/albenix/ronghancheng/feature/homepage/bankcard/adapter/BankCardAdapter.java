/*
 * Shows a list of BankCardInfo records in a RecyclerView, one BankCardItemView per row. The
 * inherited context and list fields come from RecyclerViewAdapter: createItemView builds a row
 * view and wraps it in a holder, and onBindViewHolder later fills that row from the list entry at
 * its position.
 */
package com.albenix.ronghancheng.feature.homepage.bankcard.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.albenix.gangwantechlibrary.component.recyclerview.RecyclerViewAdapter;
import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.feature.homepage.bankcard.bean.BankCardInfo;

public class BankCardAdapter extends RecyclerViewAdapter<BankCardInfo> {

    public BankCardAdapter(Context context) {
        super(context);
    }

    @Override
    protected RecyclerView.ViewHolder createItemView() {
        BankCardItemView itemView = new BankCardItemView(context);
        return new RecyclerViewAdapter.ItemViewHodler(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast below relies on ItemViewHodler holders wrapping the BankCardItemView made in
        // createItemView; holders of any other type are left unbound.
        if(holder instanceof RecyclerViewAdapter.ItemViewHodler) {
            ((BankCardItemView) holder.itemView).setData(list.get(position));
            // Position parity picks the background, so rows 0, 2 and 4 share the first drawable
            // and rows 1 and 3 share the second.
            holder.itemView.setBackgroundResource(position % 2 == 0 ? R.drawable.item_bankcard_background1 : R.drawable.item_bankcard_background2);
        }
    }

}
