/*
 * Shows SiteMenuModel entries in a RecyclerView with one ServiceHomeItemView per row.
 * createItemView wraps a fresh view in an ItemViewHodler, and onBindViewHolder hands that view the
 * entry at the bound position.
 */
package com.albenix.ronghancheng.feature.servicepage.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.albenix.gangwantechlibrary.component.recyclerview.RecyclerViewAdapter;
import com.albenix.ronghancheng.feature.homepage.bean.service.SiteMenuModel;

public class ServiceHomeAdapter extends RecyclerViewAdapter<SiteMenuModel> {

    private Context context;
    public ServiceHomeAdapter(Context context) {
        super(context);
        this.context=context;
    }

    @Override
    protected RecyclerView.ViewHolder createItemView() {
        ServiceHomeItemView siteNewServiceItemView = new ServiceHomeItemView(context);
        return new ItemViewHodler(siteNewServiceItemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Other holder types are skipped, so the cast of itemView to ServiceHomeItemView is
        // reached only for ItemViewHodler rows.
        if(holder instanceof ItemViewHodler){
            SiteMenuModel siteListModel = list.get(position);
            ((ServiceHomeItemView)holder.itemView).setData(siteListModel);
        }
    }
}
