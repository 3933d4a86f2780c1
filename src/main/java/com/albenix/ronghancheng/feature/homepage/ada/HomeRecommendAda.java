/*
 * Recommend list adapter: each row is a HomeRecommendItemView wrapped in ItemViewHodler, and
 * binding hands that view the AdItem at its position in list.
 */
package com.albenix.ronghancheng.feature.homepage.ada;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.albenix.gangwantechlibrary.component.recyclerview.RecyclerViewAdapter;
import com.albenix.ronghancheng.feature.common.AdItem;

public class HomeRecommendAda extends RecyclerViewAdapter<AdItem> {
    public HomeRecommendAda(Context context) {
        super(context);
    }

    @Override
    protected RecyclerView.ViewHolder createItemView() {
        // context comes from the base adapter, set through the constructor.
        HomeRecommendItemView homeRecommendItemView = new HomeRecommendItemView(context);
        return new ItemViewHodler(homeRecommendItemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemViewHodler) {
            AdItem item = list.get(position);
            // Writes the position into the AdItem itself before setData, so the item in list
            // carries its current index; a later bind at a new position overwrites it again.
            item.setSysNo(position);
            ((HomeRecommendItemView) holder.itemView).setData(item);
        }
    }

}
