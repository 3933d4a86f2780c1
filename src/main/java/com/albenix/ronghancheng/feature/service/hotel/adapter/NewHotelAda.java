/*
 * Shows hotel products as RecyclerView rows. onCreate inflates item_hotel_new into a ViewHolder
 * whose fields ButterKnife binds. onBind fills that holder from a ProductListBean.DataBean with
 * image, name and sale price, plus a struck-through original price when it differs from the sale
 * price. mContext comes from BaseRecyclerAdapter.
 */
package com.albenix.ronghancheng.feature.service.hotel.adapter;

import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.component.base.BaseRecyclerAdapter;
import com.albenix.ronghancheng.component.base.BaseRecyclerViewHolder;
import com.albenix.ronghancheng.feature.product.ProductListBean;
import com.makeramen.roundedimageview.RoundedImageView;

public class NewHotelAda extends BaseRecyclerAdapter<ProductListBean.DataBean> {
    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; passing parent still
        // lets the row's layout params be built for it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_hotel_new, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder holder, int position, ProductListBean.DataBean extra) {
        if (holder instanceof ViewHolder) {
            Glide.with(mContext)
                    .load(extra.getDefaultImage())
                    .into(((ViewHolder) holder).ivHotel);
            ((ViewHolder) holder).tvHotelTitle.setText(extra.getProductCommonName());
            ((ViewHolder) holder).tvHotelPrice.setText("¥" + extra.getSalePrice());
            // The original price is hidden when it is 0 or equal to the sale price. For example,
            // sale 199 with original 199 hides it, while original 299 shows 原价:¥ followed by that
            // price. Both branches set visibility because rows are recycled.
            if (extra.getOriginalPrice().doubleValue() == 0 || extra.getOriginalPrice().doubleValue() == extra.getSalePrice().doubleValue()) {
                ((ViewHolder) holder).tvHotelOriginPrice.setVisibility(View.GONE);
            } else {
                ((ViewHolder) holder).tvHotelOriginPrice.setVisibility(View.VISIBLE);
                ((ViewHolder) holder).tvHotelOriginPrice.setText("原价:¥" + extra.getOriginalPrice());
            }
            ((ViewHolder) holder).tvHotelOriginPrice.getPaint().setFlags(((ViewHolder) holder).tvHotelOriginPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }
    }

    static class ViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.iv_hotel)
        RoundedImageView ivHotel;
        @BindView(R.id.tv_hotel_title)
        TextView tvHotelTitle;
        @BindView(R.id.tv_hotel_price)
        TextView tvHotelPrice;
        @BindView(R.id.tv_hotel_origin_price)
        TextView tvHotelOriginPrice;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
