/*
 * Adapter that lists FinancialBankBean options by name and colours each from its choose flag. The
 * selection itself lives in the beans, so whoever changes choose must have the rows bound again
 * for the colour to follow.
 */
package com.albenix.ronghancheng.feature.financial.ada;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.component.base.BaseRecyclerAdapter;
import com.albenix.ronghancheng.component.base.BaseRecyclerViewHolder;
import com.albenix.ronghancheng.feature.financial.bean.FinancialBankBean;

/**
 * 金融超市 -> 筛选 popup list: one row per option, the chosen one in red.
 */
public class FinancialSortAda extends BaseRecyclerAdapter<FinancialBankBean> {
    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_financial_sort, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder holder, int position, FinancialBankBean bean) {
        if (holder instanceof ViewHolder) {
            ((ViewHolder) holder).tvName.setText(bean.getName());
            ((ViewHolder) holder).tvName.setTextColor(Color.parseColor(bean.isChoose() ? "#C6062D" : "#262122"));
        }
    }

    static class ViewHolder extends BaseRecyclerViewHolder {
        TextView tvName;

        public ViewHolder(View view) {
            super(view);
            tvName = view.findViewById(R.id.tv_name);
        }
    }
}
