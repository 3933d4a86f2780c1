/*
 * Adapter for recommended hotel products, built on a base adapter that uses getListLayoutId for
 * the row layout and createViewHolder for the holder. showData fills one row from the element at
 * position in the list it is given. It sets the image, name, summary and price, and shows a
 * struck-through original price only when it is worth showing.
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
import com.albenix.ronghancheng.feature.product.ProductDetailBean;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class RecommendHotelAda extends BaseDefaultRecyclerAdapter<ProductDetailBean.RecommendProductsBean> {

    /**
     * 设置显示
     */
    @Override
    public void showData(BaseRecyclerViewHolder holder, int position, List<ProductDetailBean.RecommendProductsBean> listBean) {
        if (holder instanceof ViewHolder) {
            // The base class passes the whole list, so the row's bean is taken by position here.
            ProductDetailBean.RecommendProductsBean bean = listBean.get(position);
            Glide.with(mContext).load( bean.getDefaultImage()).into(((ViewHolder) holder).ivHotel);
            ((ViewHolder) holder).tvHotelTitle.setText(bean.getProductCommonName());
            ((ViewHolder) holder).tvHotelContent.setText(bean.getSummary());
            ((ViewHolder) holder).tvHotelPrice.setText("¥"+bean.getSalePrice());
            // Same rule as the room list: the original price shows only if nonzero and unlike the
            // sale price. For example, sale 580 with original 680 shows "原价:¥680", while an
            // original of 0 or 580 hides the line.
            if (bean.getOriginalPrice().doubleValue()!=0&&bean.getOriginalPrice().doubleValue()!=bean.getSalePrice().doubleValue()){
                ((ViewHolder) holder).tvOriginPrice.setVisibility(View.VISIBLE);
                ((ViewHolder) holder).tvOriginPrice.setText("原价:¥"+bean.getOriginalPrice());
            }else {
                ((ViewHolder) holder).tvOriginPrice.setVisibility(View.GONE);
            }
            ((ViewHolder) holder).tvOriginPrice.getPaint().setFlags(((ViewHolder) holder).tvOriginPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }
    }

    /**
     * Called by the base adapter with a view inflated from getListLayoutId; the holder binds its
     * fields from that view.
     */
    @Override
    public RecyclerView.ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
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
            ButterKnife.bind(this,itemView);
        }
    }

    /**
     * Row layout that must contain every id bound in ViewHolder.
     */
    @Override
    public int getListLayoutId() {
        return R.layout.item_header_hotel;
    }
}
