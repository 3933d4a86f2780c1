/*
 * Renders AdBean items as tab rows whose title colour and marker view follow each item's isChoose
 * flag. It plugs into BaseDefaultRecyclerAdapter through three overrides. getListLayoutId names
 * the row layout, createViewHolder wraps a row view in ViewHolder, and showData styles a holder
 * from the list and position.
 */
package com.albenix.ronghancheng.feature.market.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.component.base.BaseDefaultRecyclerAdapter;
import com.albenix.ronghancheng.component.base.BaseRecyclerViewHolder;
import com.albenix.ronghancheng.feature.common.AdBean;

import java.util.List;

public class ShopTabAda extends BaseDefaultRecyclerAdapter<AdBean> {

    @Override
    public void showData(BaseRecyclerViewHolder holder, int position, List<AdBean> dataList) {
        // Holders of any other class are left as they are.
        if (holder instanceof ViewHolder) {
            ((ViewHolder) holder).tvTitle.setText(dataList.get(position).getTitle());
            // A chosen item gets a red title and a visible marker. Otherwise the title is grey and
            // the marker is INVISIBLE, which keeps its space so rows do not change size when the
            // choice moves. Both branches set colour and visibility, so a recycled holder never
            // keeps the previous row's state.
            if (dataList.get(position).isChoose()) {
                ((ViewHolder) holder).tvTitle.setTextColor(Color.parseColor("#ff3333"));
                ((ViewHolder) holder).view.setVisibility(View.VISIBLE);
            } else {
                ((ViewHolder) holder).tvTitle.setTextColor(Color.parseColor("#666666"));
                ((ViewHolder) holder).view.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public int getListLayoutId() {
        return R.layout.layout_shop_recomment_tab;
    }

    /**
     * ButterKnife fills all five fields from layout_shop_recomment_tab when the holder is created,
     * so each bound id must exist in that layout.
     */
    static class ViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.view)
        View view;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_subtitle)
        TextView tvSubtitle;
        @BindView(R.id.ll_tab_item)
        LinearLayout llTabItem;
        @BindView(R.id.view_indicator)
        View viewIndicator;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
