/*
 * Adapts a list of ItemsBean entries for a RecyclerView, giving each row a HomeServiceMenuItemView
 * and passing it the entry at that row's position.
 */
package com.albenix.ronghancheng.feature.homepage.ada;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.albenix.gangwantechlibrary.component.recyclerview.RecyclerViewAdapter;
import com.albenix.ronghancheng.feature.ItemsBean;

public class HomeServiceMenuAda extends RecyclerViewAdapter<ItemsBean> {


    public HomeServiceMenuAda(Context context) {
        super(context);
    }

    @Override
    protected RecyclerView.ViewHolder createItemView() {
        // Each new row wraps a fresh service-menu item view, built with the adapter's context, in
        // ItemViewHodler.
        HomeServiceMenuItemView homeServiceMenuItemView=new HomeServiceMenuItemView(context);
        return new ItemViewHodler(homeServiceMenuItemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The type check guards the cast, so holders of any other type are left unbound.
        if(holder instanceof ItemViewHodler){
            ((HomeServiceMenuItemView)holder.itemView).setData(list.get(position));
        }
    }
}
