/*
 * Header list of food entries: each row shows an ItemsBean's image in a circular view and its
 * title beneath. getListLayoutId names the row layout, createViewHolder wraps a row view in
 * ViewHolder, and showData fills that holder from the item at the given position in list.
 */
package com.albenix.ronghancheng.feature.homepage.ada;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.component.base.BaseDefaultRecyclerAdapter;
import com.albenix.ronghancheng.component.base.BaseRecyclerViewHolder;
import com.albenix.ronghancheng.feature.ItemsBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * 餐饮 -> 头部 列表
 * **/
public class HeaderFoodAda extends BaseDefaultRecyclerAdapter<ItemsBean> {
    @Override
    public int getListLayoutId() {
        return R.layout.item_header_food;
    }

    @Override
    public void showData(BaseRecyclerViewHolder holder, int position, List<ItemsBean> list) {
        // Holders of any other type are left unchanged.
        if (holder instanceof ViewHolder) {
            ItemsBean bean = list.get(position);
            // Glide.with(mContext) scopes the request to mContext; into() on a recycled view
            // replaces the request that view had before, so an old image cannot land in a reused
            // row.
            RequestBuilder<Drawable> builder = Glide.with(mContext).load(bean.getImage());
            builder.into(((ViewHolder) holder).civHeaderFood);
            ((ViewHolder) holder).tvHeaderFoodTitle.setText(bean.getTitle());
        }
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View v) {
        return new ViewHolder(v);
    }

    /**
     * Fields are filled by ButterKnife.bind through HeaderFoodAda$ViewHolder_ViewBinding, so they
     * must stay non-private and keep the ids used there.
     */
    static class ViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.civ_header_food)
        CircleImageView civHeaderFood;
        @BindView(R.id.tv_header_food_title)
        TextView tvHeaderFoodTitle;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
