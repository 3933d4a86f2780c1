/*
 * Shows one row per ticket product, with the product's name, a nested grid of the persons already
 * attached to it and a "more" label. Each bind builds a fresh child adapter for the nested grid
 * and loads it with the product's persons. Tapping "more" passes the row position to the booking
 * screen's listener, which then chooses travellers for that product.
 */
package com.albenix.ronghancheng.feature.service.travel.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.component.base.BaseDefaultRecyclerAdapter;
import com.albenix.ronghancheng.component.base.BaseRecyclerViewHolder;
import com.albenix.ronghancheng.feature.product.ProductDetailBean;
import com.albenix.ronghancheng.feature.service.travel.TicketBookingActivity;

import java.util.List;

public class BookingTicketPersonGroupAda extends BaseDefaultRecyclerAdapter<ProductDetailBean.ProductsBean> {
    private TicketBookingActivity.ChooseTraverUsers listener;

    public TicketBookingActivity.ChooseTraverUsers getListener() {
        return listener;
    }

    public void setListener(TicketBookingActivity.ChooseTraverUsers listener) {
        this.listener = listener;
    }

    @Override
    public void showData(BaseRecyclerViewHolder holder, int position, List<ProductDetailBean.ProductsBean> items) {
        if (holder instanceof ViewHolder) {
            // The number of grid columns follows the person count: one person gives one column and
            // two give two, while zero or three or more fall back to two; the persons list is read
            // without a null check.
            if (items.get(position).getPersons().size() > 0 && items.get(position).getPersons().size() < 3) {
                ((ViewHolder) holder).recycle.setLayoutManager(new GridLayoutManager(mContext, items.get(position).getPersons().size()));
            } else {
                ((ViewHolder) holder).recycle.setLayoutManager(new GridLayoutManager(mContext, 2));
            }
            ((ViewHolder) holder).tvMore.setText("更多");

            // A new child adapter on each bind means the nested grid reflects this product's
            // current persons, and each rebind replaces the previous adapter.
            BookingTicketPersonChildAda childAda = new BookingTicketPersonChildAda();
            ((ViewHolder) holder).recycle.setAdapter(childAda);
            childAda.resetItems(items.get(position).getPersons());
            ((ViewHolder) holder).tvMore.setOnClickListener(v -> {

                // The position is the one captured at bind time; the listener is called without a
                // null check, so setListener must come before any tap.
                listener.onClickChooseTraverUsers(position);


            });
            ((ViewHolder) holder).tvName.setText(items.get(position).getProductName());

        }
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public int getListLayoutId() {
        return R.layout.item_booking_person_group;
    }


    static class ViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.recycle)
        RecyclerView recycle;
        @BindView(R.id.tv_more)
        TextView tvMore;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
