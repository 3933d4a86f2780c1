/*
 * Lists ItemsBean entries in a RecyclerView, each row showing an image, a title and a summary.
 * onCreate inflates item_discovery_food and wraps it in ViewHolder, whose constructor binds the
 * three views. onBind then fills those views from the row's data, loading the image URL with
 * Glide.
 */
package com.albenix.ronghancheng.feature.discovery.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.component.base.BaseRecyclerAdapter;
import com.albenix.ronghancheng.component.base.BaseRecyclerViewHolder;
import com.albenix.ronghancheng.feature.ItemsBean;
import com.makeramen.roundedimageview.RoundedImageView;

public class DiscoveryFoodAda extends BaseRecyclerAdapter<ItemsBean> {

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        // Passes the parent with attachToRoot false, so the row gets the parent's layout params
        // while RecyclerView does the attaching itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_discovery_food, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder holder, int position, ItemsBean data) {
        // Holders of any other type are left untouched.
        if (holder instanceof ViewHolder) {
            Glide.with(mContext).load(data.getImage()).into(((ViewHolder) holder).ivFood);
            ((ViewHolder) holder).tvFoodTitle.setText(data.getTitle());
            ((ViewHolder) holder).tvFoodContent.setText(data.getSummary());
        }
    }

    static class ViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.iv_food)
        RoundedImageView ivFood;
        @BindView(R.id.tv_food_title)
        TextView tvFoodTitle;
        @BindView(R.id.tv_food_content)
        TextView tvFoodContent;

        public ViewHolder(View itemView) {
            super(itemView);
            // Views are bound once per holder, so a recycled holder keeps them and onBind only
            // changes their content.
            ButterKnife.bind(this, itemView);
        }
    }
}
