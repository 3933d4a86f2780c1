/*
 * Draws the product rows nested inside one order row. The row count comes from count, not from the
 * item list, and type picks the content. Types 0 and 3 show each item's name, spec, price and
 * quantity; types 1 and 2 fill the text from the order given to setData and show a date line. The
 * owner sets type, data and count before rows are bound.
 */
package com.albenix.ronghancheng.feature.order.ada;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.component.base.BaseDefaultRecyclerAdapter;
import com.albenix.ronghancheng.component.base.BaseRecyclerViewHolder;
import com.albenix.ronghancheng.feature.order.bean.OrderListBean;
import com.albenix.ronghancheng.feature.order.bean.OrderProductBean;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

/**
 * 内容：订单列表商品条目
 */

public class OrderListProductAda extends BaseDefaultRecyclerAdapter<OrderProductBean> {
    /**
     * Business type copied from the order; the default 0 selects the per-item branch.
     */
    private int type = 0;
    /**
     * Number of rows reported to RecyclerView. It stays 0, showing nothing, until setCount is
     * called.
     */
    private int count = 0;
    /**
     * Order these rows belong to. Only the type 1 and 2 branch reads it, so it must be set before
     * binding for those types.
     */
    private OrderListBean.DataBean data;

    public OrderListBean.DataBean getData() {
        return data;
    }

    public void setData(OrderListBean.DataBean data) {
        this.data = data;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    @Override
    public int getItemCount() {
        // Replaces the item-list size, so count must not exceed the size of the list showData
        // receives. For example, count 1 with a two-item list shows only the first item.
        return count;
    }

    @Override
    public void showData(BaseRecyclerViewHolder holder, int position, List<OrderProductBean> mItemDataList) {
        if (holder instanceof ViewHolder) {
            // The image always comes from the item at position, even for types 1 and 2, so those
            // orders still need at least one item.
            Glide.with(mContext).load(mItemDataList.get(position).getProductImage()).into(((ViewHolder) holder).ivPhoto);
            ((ViewHolder) holder).tvProductPrice.setVisibility(View.GONE);
            ((ViewHolder) holder).tvProductCount.setVisibility(View.GONE);
            ((ViewHolder) holder).tvDate.setVisibility(View.INVISIBLE);
            // Price and quantity were hidden and the date made invisible just above, because
            // holders are reused across types. Each branch then shows only its own fields.
            switch (type) {
                case 0:
                case 3:
                    ((ViewHolder) holder).tvName.setText(mItemDataList.get(position).getProductCommonName());
                    ((ViewHolder) holder).tvProductPrice.setVisibility(View.VISIBLE);
                    ((ViewHolder) holder).tvProductCount.setVisibility(View.VISIBLE);
                    ((ViewHolder) holder).tvSpec.setText(mItemDataList.get(position).getGroupPropertiesName());
                    ((ViewHolder) holder).tvProductPrice.setText("¥" + mItemDataList.get(position).getOriginPrice());
                    ((ViewHolder) holder).tvProductCount.setText("x" + mItemDataList.get(position).getQuantity());
                    break;
                // Types 1 and 2 use the order's title, description and date, so with count 1 the
                // single row describes the whole order.
                case 1:
                case 2:
                    ((ViewHolder) holder).tvName.setText(data.getOrderTitile());
                    ((ViewHolder) holder).tvDate.setVisibility(View.VISIBLE);
                    ((ViewHolder) holder).tvSpec.setText(data.getProductDescription());
                    ((ViewHolder) holder).tvDate.setText(data.getDateDescription());
                    break;
            }

        }
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public int getListLayoutId() {
        return R.layout.item_order_product;
    }

    static class ViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.iv_photo)
        RoundedImageView ivPhoto;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_spec)
        TextView tvSpec;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_product_price)
        TextView tvProductPrice;
        @BindView(R.id.tv_product_count)
        TextView tvProductCount;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
