/*
 * Adapter for a row of hotel items built on BaseDefaultRecyclerAdapter: the base class inflates
 * item_header_hotel, wraps it through createViewHolder, and calls showData to fill each row.
 * showData loads the image with Glide, sets the title, summary and price, and shows a
 * struck-through original price only when it differs from the price. ViewHolder binds its views
 * with ButterKnife as soon as it is built.
 */
package com.albenix.ronghancheng.feature.service.hotel.adapter;

import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.component.base.BaseDefaultRecyclerAdapter;
import com.albenix.ronghancheng.component.base.BaseRecyclerViewHolder;
import com.albenix.ronghancheng.feature.ItemsBean;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class HotelHeaderAda extends BaseDefaultRecyclerAdapter<ItemsBean> {
    @Override
    public void showData(BaseRecyclerViewHolder holder, int position, List<ItemsBean> list) {
        if (holder instanceof ViewHolder) {
            ItemsBean item = list.get(position);
            // Glide loads into the holder's image view, so a recycled row's earlier request is
            // replaced by this one.
            Glide.with(mContext).load(item.getImage()).into(((ViewHolder) holder).ivHotel);
            ((ViewHolder) holder).tvHotelTitle.setText(item.getTitle());
            ((ViewHolder) holder).tvHotelContent.setText(item.getSummary());
            ((ViewHolder) holder).tvHotelPrice.setText("¥" + item.getPrice());
            // The original price is hidden when it is 0 or equals the price, compared as doubles,
            // so 88 and 88.00 count as equal; a price of 88 with an original of 128 shows the
            // original-price label with 128.
            if (item.getOriginalPrice().doubleValue() == 0 || item.getPrice().doubleValue() == item.getOriginalPrice().doubleValue()) {
                ((ViewHolder) holder).tvOriginPrice.setVisibility(View.GONE);
            } else {
                ((ViewHolder) holder).tvOriginPrice.setVisibility(View.VISIBLE);
                ((ViewHolder) holder).tvOriginPrice.setText("原价:¥" + item.getOriginalPrice());
            }
            ((ViewHolder) holder).tvOriginPrice.setPaintFlags(((ViewHolder) holder).tvOriginPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public int getListLayoutId() {
        return R.layout.item_header_hotel;
    }

    static class ViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.iv_hotel)
        RoundedImageView ivHotel;
        @BindView(R.id.tv_hotel_title)
        TextView tvHotelTitle;
        @BindView(R.id.tv_hotel_content)
        TextView tvHotelContent;
        @BindView(R.id.tv_hotel_price)
        TextView tvHotelPrice;
        @BindView(R.id.tv_origin_price)
        TextView tvOriginPrice;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binding in the constructor means every holder the adapter creates has its fields set
            // before showData runs.
            ButterKnife.bind(this, itemView);
        }
    }
}
