/*
 * Fills new-product rows from a list of ItemsBean. getListLayoutId names the row layout, and
 * createViewHolder wraps a row view in a ViewHolder that binds its four views on construction.
 * showData copies one item's image, title, summary and price into a holder.
 */
package com.albenix.ronghancheng.feature.electronicmall.ada;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.component.base.BaseDefaultRecyclerAdapter;
import com.albenix.ronghancheng.component.base.BaseRecyclerViewHolder;
import com.albenix.ronghancheng.component.util.GlideUtil;
import com.albenix.ronghancheng.feature.ItemsBean;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

/**
 * New-product list of the e-mall home: one row per item with its picture, title, summary and price.
 */
public class ElecMallIndexNewAda extends BaseDefaultRecyclerAdapter<ItemsBean> {
    @Override
    public void showData(BaseRecyclerViewHolder holder, int position, List<ItemsBean> list) {
        // Only this adapter's ViewHolder is filled. Any other holder passes through unchanged.
        if (holder instanceof ViewHolder) {
            // The summary goes to tvContent exactly as given. The price gets a "¥" prefix, so a
            // price of 8 shows as "¥8", while a null price leaves the field empty.
            ItemsBean item = list.get(position);
            GlideUtil.loadSquareImage(mContext, item.getImage(), ((ViewHolder) holder).ivPhoto);
            ((ViewHolder) holder).tvTitle.setText(item.getTitle());
            ((ViewHolder) holder).tvContent.setText(item.getSummary());
            ((ViewHolder) holder).tvPrice.setText(item.getPrice() == null ? "" : "¥" + item.getPrice());
        }
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public int getListLayoutId() {
        return R.layout.item_elec_index_new;
    }

    /**
     * Static, so a row holder keeps no reference to the adapter.
     */
    static class ViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.iv_photo)
        RoundedImageView ivPhoto;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.tv_price)
        TextView tvPrice;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binding runs once per holder, in the constructor. Rebinding a recycled holder only
            // sets new text and images.
            ButterKnife.bind(this, itemView);
        }
    }
}
