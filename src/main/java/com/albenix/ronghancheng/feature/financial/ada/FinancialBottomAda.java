/*
 * Tile adapter for ItemsBean. The base class gets the row layout from getListLayoutId and the
 * holders from createViewHolder. showData fills each tile with the item's image, loaded by Glide,
 * and its title.
 */
package com.albenix.ronghancheng.feature.financial.ada;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.component.base.BaseDefaultRecyclerAdapter;
import com.albenix.ronghancheng.component.base.BaseRecyclerViewHolder;
import com.albenix.ronghancheng.feature.ItemsBean;
import com.bumptech.glide.Glide;

import java.util.List;

/**
 * 金融超市 -> 底部菜单: a 4-column grid of icon tiles.
 */
public class FinancialBottomAda extends BaseDefaultRecyclerAdapter<ItemsBean> {
    @Override
    public int getListLayoutId() {
        return R.layout.item_financial_bottom;
    }

    @Override
    public void showData(BaseRecyclerViewHolder holder, int position, List<ItemsBean> list) {
        if (holder instanceof ViewHolder) {
            // position indexes straight into the list passed in, so it must be below that list's
            // size.
            ItemsBean bean = list.get(position);
            // mContext comes from the base adapter. The image reference is handed to Glide as is
            // and loads into the icon asynchronously.
            Glide.with(mContext).load(bean.getImage()).into(((ViewHolder) holder).ivIcon);
            ((ViewHolder) holder).tvTitle.setText(bean.getTitle());
        }
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View v) {
        return new ViewHolder(v);
    }

    static class ViewHolder extends BaseRecyclerViewHolder {
        ImageView ivIcon;
        TextView tvTitle;

        public ViewHolder(View view) {
            super(view);
            ivIcon = view.findViewById(R.id.iv_icon);
            tvTitle = view.findViewById(R.id.tv_title);
        }
    }
}
