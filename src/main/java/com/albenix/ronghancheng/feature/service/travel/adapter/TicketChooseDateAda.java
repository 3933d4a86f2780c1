/*
 * Shows selectable ticket dates (TicketDateBean), one text view per row. The base adapter inflates
 * item_choose_ticket_date, creates a ViewHolder per row and calls showData, which copies each
 * bean's date text and selection into that row.
 */
package com.albenix.ronghancheng.feature.service.travel.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.component.base.BaseDefaultRecyclerAdapter;
import com.albenix.ronghancheng.component.base.BaseRecyclerViewHolder;
import com.albenix.ronghancheng.feature.service.travel.bean.TicketDateBean;

import java.util.List;

public class TicketChooseDateAda extends BaseDefaultRecyclerAdapter<TicketDateBean> {

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public int getListLayoutId() {
        return R.layout.item_choose_ticket_date;
    }

    @Override
    public void showData(BaseRecyclerViewHolder holder, int position, List<TicketDateBean> list) {
        // The view's selected state mirrors isSelect and is set on every bind, so a recycled row
        // never keeps the state of the bean it showed before.
        if (holder instanceof ViewHolder) {
            ((ViewHolder) holder).tvDate.setSelected(list.get(position).isSelect());
            ((ViewHolder) holder).tvDate.setText(list.get(position).getDateContent());
        }
    }

    static class ViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.tv_date)
        TextView tvDate;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
