/*
 * Adapts a list of ItemsBean entries for a RecyclerView. Each row gets a HomeSecondMenuItemView,
 * which receives the entry at its position on every bind.
 */
package com.albenix.ronghancheng.feature.homepage.ada;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.albenix.gangwantechlibrary.component.recyclerview.RecyclerViewAdapter;
import com.albenix.ronghancheng.feature.ItemsBean;

public class HomeSecondMenuAda extends RecyclerViewAdapter<ItemsBean> {


    public HomeSecondMenuAda(Context context) {
        super(context);
    }

    @Override
    protected RecyclerView.ViewHolder createItemView() {
        // Each new row wraps a fresh second-menu item view, built with the adapter's context, in
        // ItemViewHodler.
        HomeSecondMenuItemView homeSecondMenuItemView=new HomeSecondMenuItemView(context);
        return new ItemViewHodler(homeSecondMenuItemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The instanceof check guards the cast to the item view, so holders of other types get no
        // data.
        if(holder instanceof ItemViewHodler){
            ((HomeSecondMenuItemView)holder.itemView).setData(list.get(position));
        }
    }
}
