/*
 * An adapter that shows AdItem entries as tourism cards. createItemView wraps a new
 * TabTourismItemView in a holder, and onBindViewHolder passes that view the item at the bound
 * position.
 */
package com.albenix.ronghancheng.feature.homepage.ada;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.albenix.gangwantechlibrary.component.recyclerview.RecyclerViewAdapter;
import com.albenix.ronghancheng.feature.common.AdItem;

public class TabTourismAda extends RecyclerViewAdapter<AdItem>{

    public TabTourismAda(Context context) {
        super(context);
    }

    @Override
    protected RecyclerView.ViewHolder createItemView() {
        TabTourismItemView tabTourismItemView = new TabTourismItemView(context);
        return new ItemViewHodler(tabTourismItemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemViewHodler) {
            // The cast relies on the holder's itemView being the TabTourismItemView built in
            // createItemView.
            TabTourismItemView itemView = (TabTourismItemView) holder.itemView;
            itemView.setData(list.get(position));
        }
    }
}
