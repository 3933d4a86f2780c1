/*
 * Renders one commodity row in a list. init inflates the row layout into this view and binds its
 * widgets. setData stores a CommodityInfo and copies its cover, prices, profile and shop name into
 * those widgets. A tap on the row container opens the detail screen using the stored item's id, so
 * setData must run before any tap.
 */
package com.albenix.ronghancheng.feature.service.commodity.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.albenix.gangwantechlibrary.component.CustomView;
import com.albenix.gangwantechlibrary.util.ImageLoader;
import com.albenix.gangwantechlibrary.util.StringUtils;
import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.feature.service.commodity.PhoneDetailsActivity;
import com.albenix.ronghancheng.feature.service.commodity.bean.CommodityInfo;
import com.zhy.autolayout.AutoLinearLayout;

public class CommodityItemView extends CustomView<CommodityInfo> {
    @BindView(R.id.iv_cover)
    ImageView ivCover;
    @BindView(R.id.tv_phone_title)
    TextView tvPhoneTitle;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.ll_item_view)
    AutoLinearLayout llItemView;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_phone_price)
    TextView tvPhonePrice;

    public CommodityItemView(Context context) {
        super(context);
    }

    @Override
    protected void init(Context context) {
        // Passing this as the parent attaches the layout's children to this view and returns this
        // view, so binding against the result finds the row's widgets.
        View rootView = LayoutInflater.from(context).inflate(R.layout.item_commodity, this);
        ButterKnife.bind(this, rootView);
    }

    @Override
    public void setData(CommodityInfo data) {
        // Stored so the click handler can read the id of the item currently shown.
        this.data = data;
        ImageLoader.loadImage(context, data.getCoverImg(), ivCover);
        tvPhonePrice.setText("¥" + StringUtils.toDoubleFloat(data.getGoodsPrice()));
        // A coupon price of 0 means no discount, so the goods price is the main price and the
        // second field is blanked. Otherwise, for example with coupon 79 and goods price 99, the
        // main field shows the 79 and the 99 appears beside it struck through.
        if (data.getGoodsPriceCoupons() == 0) {
            tvPhonePrice.setText("¥" + StringUtils.toDoubleFloat(data.getGoodsPrice()));
            tvPrice.setText("");
        } else {
            tvPhonePrice.setText("¥" + StringUtils.toDoubleFloat(data.getGoodsPriceCoupons()));
            tvPrice.setText("¥" + StringUtils.toDoubleFloat(data.getGoodsPrice()));
            // ORing the strike-through bit into the current paint flags keeps any other flags
            // already set on the text.
            tvPrice.getPaint().setFlags(tvPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }
        tvPhoneTitle.setText(data.getProfile());
        tvAddress.setText(data.getShopName());
    }

    @OnClick(R.id.ll_item_view)
    public void onViewClicked() {
        // Only the stored item's id is sent, under the key "id" in the extras bundle.
        Intent intent = new Intent(context,PhoneDetailsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("id", data.getId());
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
}
