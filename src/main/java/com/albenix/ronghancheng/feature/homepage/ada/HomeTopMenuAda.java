/*
 * Adapts a list of AdItem entries for a RecyclerView. Each row gets a HomeTopMenuItemView, which
 * receives the entry at its position each time the row is bound.
 */
package com.albenix.ronghancheng.feature.homepage.ada;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.albenix.gangwantechlibrary.component.recyclerview.RecyclerViewAdapter;
import com.albenix.ronghancheng.feature.common.AdItem;

public class HomeTopMenuAda extends RecyclerViewAdapter<AdItem> {

    public HomeTopMenuAda(Context context) {
        super(context);
    }

    @Override
    protected RecyclerView.ViewHolder createItemView() {
        // Each new row wraps a fresh top-menu item view, built with the adapter's context, in
        // ItemViewHodler.
        HomeTopMenuItemView homeTopMenuItemView=new HomeTopMenuItemView(context);
         return new ItemViewHodler(homeTopMenuItemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The instanceof check guards the cast to the item view, so holders of other types get no
        // data.
        if(holder instanceof ItemViewHodler){
            ((HomeTopMenuItemView)holder.itemView).setData(list.get(position));
        }
           
    }
}
