/*
 * Fills menu cells from a list of ItemsBean. getListLayoutId names the cell layout, and
 * createViewHolder wraps it in a ViewHolder that binds the icon and title when constructed.
 * showData loads the item's image into the icon and its title into the text.
 */
package com.albenix.ronghancheng.feature.electronicmall.ada;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.component.base.BaseDefaultRecyclerAdapter;
import com.albenix.ronghancheng.component.base.BaseRecyclerViewHolder;
import com.albenix.ronghancheng.feature.ItemsBean;

import java.util.List;

/**
 * Menu grid of the e-mall home: an icon and a title per category.
 */
public class MenuAda extends BaseDefaultRecyclerAdapter<ItemsBean> {
    @Override
    public void showData(BaseRecyclerViewHolder holder, int position, List<ItemsBean> list) {
        // Only this adapter's ViewHolder is filled. Other holders are left unchanged.
        if (holder instanceof ViewHolder) {
            ItemsBean item = list.get(position);
            // Calls Glide directly with a plain load, adding no request options, unlike the other
            // e-mall adapters, which go through GlideUtil.loadSquareImage.
            Glide.with(mContext).load(item.getImage()).into(((ViewHolder) holder).ivMenu);
            ((ViewHolder) holder).tvMenu.setText(item.getTitle());
        }
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public int getListLayoutId() {
        return R.layout.item_elec_menu;
    }

    /**
     * Static, so a menu holder keeps no reference to the adapter.
     */
    static class ViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.iv_menu)
        ImageView ivMenu;
        @BindView(R.id.tv_menu)
        TextView tvMenu;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binds once per holder. Later rebinds of a recycled holder only change the icon and
            // title.
            ButterKnife.bind(this, itemView);
        }
    }
}
