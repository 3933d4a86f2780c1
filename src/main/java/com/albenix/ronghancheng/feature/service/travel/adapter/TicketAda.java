/*
 * Lists bookable ticket products (ProductDetailBean.ProductsBean) with name, note and price, and
 * opens TicketBookingActivity when a row's booking text is tapped. The row count comes from the
 * count field rather than from the data list, and showData reads list.get(position) for each row.
 * productCommonName travels to the booking screen together with the whole list as JSON.
 */
package com.albenix.ronghancheng.feature.service.travel.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.component.base.BaseDefaultRecyclerAdapter;
import com.albenix.ronghancheng.component.base.BaseRecyclerViewHolder;
import com.albenix.ronghancheng.feature.product.ProductDetailBean;
import com.albenix.ronghancheng.feature.service.travel.TicketBookingActivity;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class TicketAda extends BaseDefaultRecyclerAdapter<ProductDetailBean.ProductsBean> {
    private String productCommonName;
    /**
     * Starts at 0, so no rows appear until setCount is called. It must not exceed the data list
     * size, or showData reads past the end of the list.
     */
    private int count = 0;

    public String getProductCommonName() {
        return productCommonName;
    }

    public void setProductCommonName(String productCommonName) {
        this.productCommonName = productCommonName;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    @Override
    public int getItemCount() {
        return count;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public int getListLayoutId() {
        return R.layout.item_tickets;
    }

    @Override
    public void showData(BaseRecyclerViewHolder holder, int position, List<ProductDetailBean.ProductsBean> list) {
        if (holder instanceof ViewHolder) {
            ProductDetailBean.ProductsBean bean = list.get(position);
            ((ViewHolder) holder).tvTitle.setText(bean.getProductName());
            ((ViewHolder) holder).tvContent.setText(bean.getProductNote());
            // A zero sale price shows a fixed free label; any other price shows ¥ plus the price's
            // string form. getSaleInfo and its sale price must both be non-null.
            if (bean.getSaleInfo().getSalePrice().doubleValue() == 0) {
                ((ViewHolder) holder).tvPrice.setText("免费");
            } else {
                ((ViewHolder) holder).tvPrice.setText("¥" + bean.getSaleInfo().getSalePrice());
            }
            ((ViewHolder) holder).tvBooking.setOnClickListener(view -> {
                // Copies the adapter's data into a new list, so the reordering below leaves the
                // displayed list as it is.
                List<ProductDetailBean.ProductsBean> beans = new ArrayList<>();
                beans.addAll(getDataList());
                // Moves the tapped product to the front: with data [A, B, C] and B tapped,
                // removing B and then inserting it at index 0 gives [B, A, C]. remove drops the
                // first element equal to bean.
                beans.remove(bean);
                beans.add(0, bean);
                Intent intent = new Intent(mContext, TicketBookingActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("name", productCommonName);
                // The reordered list is sent as one Gson JSON string under the key beans, next to
                // the product name under the key name.
                bundle.putString("beans", new Gson().toJson(beans));
                intent.putExtras(bundle);
                mContext.startActivity(intent);
            });
        }
    }

    static class ViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_booking)
        TextView tvBooking;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
