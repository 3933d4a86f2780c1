/*
 * Adapts a list of AdItem entries for a RecyclerView, giving each row a HomeRecommenMenuItemView
 * and passing it the entry at that row's position.
 */
package com.albenix.ronghancheng.feature.homepage.ada;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.albenix.gangwantechlibrary.component.recyclerview.RecyclerViewAdapter;
import com.albenix.ronghancheng.feature.common.AdItem;

public class HomeRecommendMenuAda extends RecyclerViewAdapter<AdItem> {


    public HomeRecommendMenuAda(Context context) {
        super(context);
    }


    @Override
    protected RecyclerView.ViewHolder createItemView() {
        // Each new row wraps a fresh item view, built with the adapter's context, in the library's
        // ItemViewHodler.
        HomeRecommenMenuItemView homeRecommenMenuItemView=new HomeRecommenMenuItemView(context);
        return new ItemViewHodler(homeRecommenMenuItemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The type check guards the cast, so holders of any other type are left unbound.
        if(holder instanceof ItemViewHodler){
            ((HomeRecommenMenuItemView)holder.itemView).setData(list.get(position));
        }
    }
}
