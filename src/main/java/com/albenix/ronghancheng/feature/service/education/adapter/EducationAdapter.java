/*
 * Adapts a list of EducationInfo items to a RecyclerView: each row is an EducationItemView wrapped
 * in the base library's holder, and binding hands the item at that position to the view.
 */
package com.albenix.ronghancheng.feature.service.education.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.albenix.gangwantechlibrary.component.recyclerview.RecyclerViewAdapter;
import com.albenix.ronghancheng.feature.service.education.bean.EducationInfo;

public class EducationAdapter extends RecyclerViewAdapter<EducationInfo> {


    public EducationAdapter(Context context){
        super(context);
    }

    @Override
    protected RecyclerView.ViewHolder createItemView() {
        EducationItemView view=new EducationItemView(context);
        return new ItemViewHodler(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Holders of any other type are left unbound.
        if(holder instanceof ItemViewHodler){
            ( (EducationItemView) holder.itemView).setData(list.get(position));
        }
    }

}
