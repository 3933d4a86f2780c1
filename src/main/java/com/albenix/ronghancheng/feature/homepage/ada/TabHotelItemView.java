/*
 * A hotel card that shows an ItemsBean's image, title, summary and price, plus a struck-through
 * original price when that differs from the price. init inflates item_tab_hotel into this view and
 * binds the five fields. setData stores the item and fills them. The click listener routes through
 * RouteUtil with the stored item's link type, URL and parameters.
 */
package com.albenix.ronghancheng.feature.homepage.ada;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.albenix.gangwantechlibrary.component.CustomView;
import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.component.util.GlideUtil;
import com.albenix.ronghancheng.component.util.RouteUtil;
import com.albenix.ronghancheng.feature.ItemsBean;
import com.makeramen.roundedimageview.RoundedImageView;

public class TabHotelItemView extends CustomView<ItemsBean>{
    @BindView(R.id.iv_hotel_img)
    RoundedImageView ivHotelImg;
    @BindView(R.id.tv_hotel_title)
    TextView tvHotelTitle;
    @BindView(R.id.tv_hotel_content)
    TextView tvHotelContent;
    @BindView(R.id.tv_hotel_price)
    TextView tvHotelPrice;
    @BindView(R.id.tv_hotel_origin_price)
    TextView tvHotelOriginPrice;

    public TabHotelItemView(@NonNull Context context) {
        super(context);
        // data is read only at tap time, so after reuse the route follows the item most recently
        // passed to setData.
        setOnClickListener(view -> RouteUtil.startAct(context,data.getLinkType(),data.getLinkUrl(),data.getParameters()));
    }

    @Override
    protected void init(@NonNull Context context) {
        // Passing this view as root attaches the layout and returns this view, so bind finds the
        // ids inside it.
        View view = LayoutInflater.from(context).inflate(R.layout.item_tab_hotel,this);
        ButterKnife.bind(view,this);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void setData(ItemsBean itemsBean) {
        this.data = itemsBean;
        GlideUtil.loadSquareImage(context,itemsBean.getImage(),ivHotelImg);

        tvHotelTitle.setText(itemsBean.getTitle());
        tvHotelContent.setText(itemsBean.getSummary());
        tvHotelPrice.setText("¥"+itemsBean.getPrice());
        // The original price shows only when it is non-zero and differs from the price, compared
        // as doubles. Price 199 with original 299 shows 原价¥:299, while an original of 0 or 199
        // hides it.
        if (itemsBean.getOriginalPrice().doubleValue()!=0 &&itemsBean.getPrice().doubleValue()!=itemsBean.getOriginalPrice().doubleValue()){
            tvHotelOriginPrice.setVisibility(VISIBLE);
            tvHotelOriginPrice.setText("原价¥:"+itemsBean.getOriginalPrice());
        }else{
            // GONE also frees the space, so a recycled card that showed an original price drops it
            // when the next item has none.
            tvHotelOriginPrice.setVisibility(GONE);
        }
        // ORing in the strike flag keeps the other paint flags, and setting it again on each
        // rebind changes nothing.
        tvHotelOriginPrice.getPaint().setFlags(tvHotelOriginPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);//添加一条删除线

    }
}
