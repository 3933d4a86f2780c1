/*
 * Keeps a Context and reports zero items, so RecyclerView never asks it to create or bind a row.
 * Its holder type VH reuses SortAda.ViewHolder's constructor.
 */
package com.albenix.ronghancheng.feature.market.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class NewCartAdapter extends RecyclerView.Adapter<NewCartAdapter.VH>{
    private Context context;
    public NewCartAdapter(Context context) {
        this.context = context;
    }
    @Override
    public int getItemCount() {
        return 0;
    }
    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        return null;
    }
    @Override
    public void onBindViewHolder(VH holder, int position) {
    }
     public class VH extends SortAda.ViewHolder {
         public VH(View itemView) {
             super(itemView);
         }
     }
}
