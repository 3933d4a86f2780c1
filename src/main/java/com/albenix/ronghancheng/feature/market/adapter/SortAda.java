/*
 * Renders CategoryBean items as a category list in which entries flagged by isSelect are
 * highlighted. getListLayoutId supplies item_sort, createViewHolder wraps a row view in
 * ViewHolder, and showData styles the holder for its position and then sets the category name.
 */
package com.albenix.ronghancheng.feature.market.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.component.base.BaseDefaultRecyclerAdapter;
import com.albenix.ronghancheng.component.base.BaseRecyclerViewHolder;
import com.albenix.ronghancheng.feature.market.bean.CategoryBean;

import java.util.List;

public class SortAda extends BaseDefaultRecyclerAdapter<CategoryBean> {

    @Override
    public void showData(BaseRecyclerViewHolder holder, int position, List<CategoryBean> dataList) {
        if (holder instanceof ViewHolder) {
            // A selected entry gets a white background, cl_price text and a visible marker.
            // Otherwise the background is cl_gray_bg, the text is cl_default_txt and the marker is
            // INVISIBLE, which keeps its space. Both branches set all three properties, so
            // recycled rows never carry old styling. The look follows the bean flag, so moving the
            // selection means changing isSelect on the beans and rebinding.
            if (dataList.get(position).isSelect()) {
                ((ViewHolder) holder).viewChoose.setVisibility(View.VISIBLE);
                ((ViewHolder) holder).llSort.setBackgroundColor(mContext.getResources().getColor(R.color.white));
                ((ViewHolder) holder).tvSort.setTextColor(mContext.getResources().getColor(R.color.cl_price));
            } else {
                ((ViewHolder) holder).viewChoose.setVisibility(View.INVISIBLE);
                ((ViewHolder) holder).llSort.setBackgroundColor(mContext.getResources().getColor(R.color.cl_gray_bg));
                ((ViewHolder) holder).tvSort.setTextColor(mContext.getResources().getColor(R.color.cl_default_txt));
            }
            ((ViewHolder) holder).tvSort.setText(dataList.get(position).getName());
        }

    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public int getListLayoutId() {
        return R.layout.item_sort;
    }

    /**
     * ButterKnife fills these fields in the constructor from the item_sort row, so renaming an id
     * in that layout breaks binding.
     */
    static class ViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.view_choose)
        View viewChoose;
        @BindView(R.id.tv_sort)
        TextView tvSort;
        @BindView(R.id.ll_sort)
        LinearLayout llSort;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
