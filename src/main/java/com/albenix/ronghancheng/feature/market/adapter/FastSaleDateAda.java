/*
 * Binds rows of a time-slot strip: each row shows a begin time and a subtitle, and the selected
 * slot gets a highlighted background and white text. Selection is read from each bean's isSelected
 * at bind time, so changing the highlight means changing the beans and rebinding. Each ViewHolder
 * binds its fields through ButterKnife when it is constructed.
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
import com.albenix.ronghancheng.feature.market.bean.FastSaleDateBean;

import java.util.List;

public class FastSaleDateAda extends BaseDefaultRecyclerAdapter<FastSaleDateBean> {
    @Override
    public void showData(BaseRecyclerViewHolder holder, int position, List<FastSaleDateBean> mList) {
        // Only this adapter's ViewHolder is filled; any other holder is left unchanged.
        if (holder instanceof ViewHolder) {
            // Null values become empty text, so a recycled row cannot keep an earlier slot's time
            // or subtitle.
            if (mList.get(position).getBeginTimeString() != null)
                ((ViewHolder) holder).tvTime.setText(mList.get(position).getBeginTimeString());
            else ((ViewHolder) holder).tvTime.setText("");
            if (mList.get(position).getSubTitle() == null) {
                ((ViewHolder) holder).tvState.setText("");
            } else {
                ((ViewHolder) holder).tvState.setText(mList.get(position).getSubTitle());
            }

            // Both branches set the background and both text colours, so a recycled row never
            // keeps another slot's highlight.
            if (mList.get(position).isSelected()) {
                ((ViewHolder) holder).llTime.setBackground(mContext.getResources().getDrawable(R.drawable.shape_fast_date));
                ((ViewHolder) holder).tvTime.setTextColor(mContext.getResources().getColor(R.color.white));
                ((ViewHolder) holder).tvState.setTextColor(mContext.getResources().getColor(R.color.white));
            } else {
                ((ViewHolder) holder).llTime.setBackground(mContext.getResources().getDrawable(R.drawable.home_white_bg));
                ((ViewHolder) holder).tvTime.setTextColor(mContext.getResources().getColor(R.color.cl_default_txt));
                ((ViewHolder) holder).tvState.setTextColor(mContext.getResources().getColor(R.color.cl_gray_txt));
            }
        }
    }


    @Override
    public RecyclerView.ViewHolder createViewHolder(View view) {
        return new FastSaleDateAda.ViewHolder(view);
    }

    @Override
    public int getListLayoutId() {
        // Layout inflated for each row.
        return R.layout.item_fast_sale_date;
    }

    static class ViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_state)
        TextView tvState;
        @BindView(R.id.ll_time)
        LinearLayout llTime;

        public ViewHolder(View view) {
            super(view);
            // Fills the annotated fields from this row's view.
            ButterKnife.bind(this, view);
        }
    }
}
