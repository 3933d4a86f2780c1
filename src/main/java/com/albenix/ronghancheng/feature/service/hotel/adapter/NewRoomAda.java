/*
 * Recycler adapter that turns room products into booking rows and opens the booking screen when a
 * row's booking card is tapped. onCreate inflates item_room_list and wraps it in ViewHolder, whose
 * constructor binds the row views. onBind then fills those views from a ProductsBean. The hotel
 * name and stay dates are shared adapter state set through setHotelName and setDate. The click
 * listener reads them when tapped, not when bound, so the caller must set them before the user can
 * tap.
 */
package com.albenix.ronghancheng.feature.service.hotel.adapter;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.component.base.BaseRecyclerAdapter;
import com.albenix.ronghancheng.component.base.BaseRecyclerViewHolder;
import com.albenix.ronghancheng.feature.product.ProductDetailBean;
import com.albenix.ronghancheng.feature.service.hotel.HotelBookingActivity;
import com.makeramen.roundedimageview.RoundedImageView;

public  class NewRoomAda extends BaseRecyclerAdapter<ProductDetailBean.ProductsBean> {

    /**
     * Adapter-wide values copied into every booking request; they are null until the setters run,
     * and a later setter call also changes what already bound rows send.
     */
    private String hotelName;
    private String startDate;
    private String endDate;
    private String startWeek;
    private String endWeek;

    /**
     * Argument order is start date, start week, end date, end week, which differs from the field
     * declaration order.
     */
    public void setDate(String startDate, String startWeek, String endDate, String endWeek) {
        this.startDate = startDate;
        this.startWeek = startWeek;
        this.endDate = endDate;
        this.endWeek = endWeek;
    }

    public String getHotelName() {
        return hotelName;
    }

    public void setHotelName(String hotelName) {
        this.hotelName = hotelName;
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent,int viewType) {
        // attachToRoot is false so the RecyclerView, not the inflater, adds the row to parent.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_room_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder holder, int position, ProductDetailBean.ProductsBean bean) {
        // Holders of any other type are left unfilled.
        if (holder instanceof ViewHolder) {
            // Sell mode 1 shows the booking card and hides the sale info. Any other mode does the
            // reverse, but uses INVISIBLE for the card so its space in the row is kept.
            if (bean.getSellMode() == 1) {
                ((ViewHolder) holder).cvBooking.setVisibility(View.VISIBLE);
                ((ViewHolder) holder).tvSaleInfo.setVisibility(View.GONE);
            } else {
                ((ViewHolder) holder).cvBooking.setVisibility(View.INVISIBLE);
                ((ViewHolder) holder).tvSaleInfo.setVisibility(View.VISIBLE);
            }
            // mContext comes from the base adapter; Glide loads the product's default image into
            // the rounded image view.
            Glide.with(mContext).load( bean.getDefaultImage()).into(((ViewHolder) holder).ivRoom);
            ((ViewHolder) holder).tvRoomTitle.setText(bean.getProductName());
            ((ViewHolder) holder).tvRoomPrice.setText(bean.getSaleInfo().getSalePrice() + "");
            // The struck-through original price appears only when it is nonzero and differs from
            // the sale price. For example, sale 299 with original 399 shows "原价:¥399", while an
            // original of 0 or 299 hides it. The strike flag below is added on every bind,
            // whichever branch ran.
            if (bean.getSaleInfo().getOriginalPrice().doubleValue() != 0 && bean.getSaleInfo().getSalePrice().doubleValue() != bean.getSaleInfo().getOriginalPrice().doubleValue()) {
                ((ViewHolder) holder).tvOriginPrice.setVisibility(View.VISIBLE);
                ((ViewHolder) holder).tvOriginPrice.setText("原价:¥" + bean.getSaleInfo().getOriginalPrice());
            } else {
                ((ViewHolder) holder).tvOriginPrice.setVisibility(View.GONE);
            }
            ((ViewHolder) holder).tvOriginPrice.getPaint().setFlags(((ViewHolder) holder).tvOriginPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            ((ViewHolder) holder).tvRoomContent.setText(bean.getProductNote());
            ((ViewHolder) holder).cvBooking.setOnClickListener(view -> {
                // Each tap builds a fresh Intent from the current adapter fields and this row's
                // bean.
                Intent intent = new Intent(mContext, HotelBookingActivity.class);
                Bundle bundle = new Bundle();
                // The booking screen must read these same bundle keys.
                bundle.putString("hotelName", hotelName);
                bundle.putString("startDate", startDate);
                bundle.putString("startWeek", startWeek);
                bundle.putString("endDate", endDate);
                bundle.putString("endWeek", endWeek);
                // The whole product is passed as a Serializable extra, so ProductsBean must be
                // serializable for startActivity to succeed.
                bundle.putSerializable("product", bean);
                intent.putExtras(bundle);
                mContext.startActivity(intent);
            });
        }

    }

    /**
     * Row holder whose annotated fields are filled by ButterKnife.bind in its constructor, using
     * the ids of item_room_list.
     */
    static class ViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.iv_room)
        RoundedImageView ivRoom;
        @BindView(R.id.tv_room_title)
        TextView tvRoomTitle;
        @BindView(R.id.tv_room_star)
        TextView tvRoomStar;
        @BindView(R.id.tv_room_content)
        TextView tvRoomContent;
        @BindView(R.id.tv_sale_info)
        TextView tvSaleInfo;
        @BindView(R.id.tv_gift)
        TextView tvGift;
        @BindView(R.id.tv_newcomer)
        TextView tvNewcomer;
        @BindView(R.id.tv_room_price)
        TextView tvRoomPrice;
        @BindView(R.id.tv_origin_price)
        TextView tvOriginPrice;
        @BindView(R.id.cv_booking)
        CardView cvBooking;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

}
