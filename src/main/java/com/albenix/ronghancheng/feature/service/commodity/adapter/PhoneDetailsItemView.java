/*
 * Shows one phone package and starts its reservation. init inflates the details layout and binds
 * its widgets. setData keeps a PhoneInfo in mData and fills color, insurance, prices, suit,
 * package name, version and the recommend badge. A tap on the reserve button sends a logged-out
 * user to login and anyone else to the order screen. The order screen receives the object from the
 * most recent setData.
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
import com.albenix.gangwantechlibrary.util.PreferenceUtil;
import com.albenix.gangwantechlibrary.util.StringUtils;
import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.feature.login.NewLoginActivity;
import com.albenix.ronghancheng.feature.service.commodity.PhoneOrderActivity;
import com.albenix.ronghancheng.feature.service.commodity.bean.PhoneInfo;

public class PhoneDetailsItemView extends CustomView<PhoneInfo> {

    @BindView(R.id.iv_phone_cover)
    ImageView ivPhoneCover;
    @BindView(R.id.tv_phone_price)
    TextView tvPhonePrice;
    @BindView(R.id.tv_phone_title)
    TextView tvPhoneTitle;
    @BindView(R.id.tv_phone_color)
    TextView tvPhoneColor;
    @BindView(R.id.tv_phone_versions)
    TextView tvPhoneVersions;
    @BindView(R.id.tv_phone_suit)
    TextView tvPhoneSuit;
    @BindView(R.id.tv_phone_insurance)
    TextView tvPhoneInsurance;
    @BindView(R.id.btn_reserve)
    ImageView btnReserve;
    @BindView(R.id.recommend_icon)
    ImageView recommendIcon;
    /**
     * Held for the reserve handler, which passes the whole object on as a serializable extra.
     */
    private PhoneInfo mData;

    @BindView(R.id.tv_price)
    TextView tvPrice;

    public PhoneDetailsItemView(Context context) {
        super(context);
    }

    @Override
    protected void init(Context context) {
        View rootView = LayoutInflater.from(context).inflate(R.layout.item_phone_details, this);
        ButterKnife.bind(this, rootView);
    }

    @Override
    public void setData(PhoneInfo data) {
        // Stored before any widget is touched, so a tap always refers to the package most recently
        // shown.
        this.mData = data;
        ImageLoader.loadImage(context, data.getPreOne(), ivPhoneCover);
        tvPhoneColor.setText(data.getColor());
        tvPhoneInsurance.setText(data.getSecurity());
        // A coupon price of 0 means no discount, so the package price is the main price and the
        // second field is emptied and hidden. Otherwise, for example with coupon 1999 and package
        // 2299, the main field shows 1999 and 2299 appears struck through and visible beside it.
        if (data.getGoodsPriceCoupons() == 0) {
            tvPhonePrice.setText("¥" + StringUtils.toDoubleFloat(data.getPackagePrice()));
            tvPrice.setText("");
            tvPrice.setVisibility(GONE);
        } else {
            tvPhonePrice.setText("¥" + StringUtils.toDoubleFloat(data.getGoodsPriceCoupons()));
            tvPrice.setText("¥" + StringUtils.toDoubleFloat(data.getPackagePrice()));
            tvPrice.getPaint().setFlags(tvPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            // Visibility is set in both branches, so a view reused after a no-coupon package shows
            // the struck price again.
            tvPrice.setVisibility(VISIBLE);
        }
        tvPhoneSuit.setText(data.getSuit());
        tvPhoneTitle.setText(data.getPackageName());
        tvPhoneVersions.setText(data.getVersion());
        // Only the value 1 shows the recommend badge; every other value hides it, so a reused view
        // never keeps an earlier badge.
        if (data.getIsRecommend() == 1) {
            recommendIcon.setVisibility(VISIBLE);
        } else {
            recommendIcon.setVisibility(GONE);
        }
    }

    @OnClick(R.id.btn_reserve)
    public void onViewClicked() {
        // The stored "loginStatus" flag decides the path. When it does not read true, the user is
        // sent to login instead of ordering.
        if (!PreferenceUtil.readBoolean("loginStatus")){
            Intent intent = new Intent(getContext(), NewLoginActivity.class);
            // The login screen receives the extra "flag" as true. This branch opens no order
            // screen.
            intent.putExtra("flag",true);
            context.startActivity(intent);
        } else {
            Intent intent = new Intent(context, PhoneOrderActivity.class);
            Bundle bundle = new Bundle();
            // The order screen gets the full PhoneInfo rather than an id, so it needs no lookup to
            // show the package.
            bundle.putSerializable("phoneInfo", mData);
            intent.putExtras(bundle);
            context.startActivity(intent);
        }

    }
}
