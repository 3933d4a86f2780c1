/*
 * Shows a list of address-list entries by name only, one text view per row. The person group
 * adapter creates a fresh instance of it for each group row's nested list. Rows are filled from
 * the items passed to showData, and the holder binds its single view in its constructor.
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
import com.albenix.ronghancheng.feature.mine.address.bean.AddressListBean;

import java.util.List;

public class BookingTicketPersonChildAda extends BaseDefaultRecyclerAdapter<AddressListBean.DataBean> {
    @Override
    public void showData(BaseRecyclerViewHolder holder, int position, List<AddressListBean.DataBean> items) {
        // A holder of any other type is skipped without setting any text.
        if (holder instanceof ViewHolder) {
            ((ViewHolder) holder).tvName.setText(items.get(position).getName());
        }
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public int getListLayoutId() {
        return R.layout.item_booking_person_child;
    }


    static class ViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
