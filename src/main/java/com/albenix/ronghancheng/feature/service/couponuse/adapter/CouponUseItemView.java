/*
 * Renders one coupon row for CouponUseAdapter. init inflates item_coupon_use into this view and
 * binds its widgets. setData fills in the name, the threshold rule and the deduction amount, and
 * picks the icon. Tapping the icon flips the coupon's selected flag and notifies one listener, so
 * setData must run before any tap.
 */
package com.albenix.ronghancheng.feature.service.couponuse.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.albenix.gangwantechlibrary.component.CustomView;
import com.albenix.gangwantechlibrary.util.StringUtils;
import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.feature.mine.coupon.bean.CouponInfo;

public class CouponUseItemView extends CustomView<CouponInfo> {

    @BindView(R.id.select_icon)
    ImageView selectIcon;
    @BindView(R.id.coupon_name)
    TextView couponName;
    @BindView(R.id.coupon_money)
    TextView couponMoney;
    @BindView(R.id.tv_regulation)
    TextView tvRegulation;

    private OnSelectChangedListener listener;

    public CouponUseItemView(Context context) {
        super(context);
    }

    @Override
    protected void init(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_coupon_use, this);
        ButterKnife.bind(view, this);
    }

    @Override
    public void setData(CouponInfo data) {
        this.data = data;
        couponName.setText(data.getCouponsName());
        tvRegulation.setText("（满" + StringUtils.toDoubleFloat(data.getFullMoney()) + "减" + StringUtils.toDoubleFloat(data.getMoney()) + "）");
        couponMoney.setText("- ¥" + StringUtils.toDoubleFloat(data.getMoney()));
        selectIcon.setImageResource(this.data.isSelected() ? R.drawable.selected_icon : R.drawable.unselected_icon);
    }

    @OnClick(R.id.select_icon)
    public void onViewClicked() {
        data.setSelected(!data.isSelected());
        if (listener != null) {
            listener.onSelectChanged();
        }
    }

    public void setOnSelectChangedListener(OnSelectChangedListener listener) {
        this.listener = listener;
    }

    public interface OnSelectChangedListener {
        void onSelectChanged();
    }
}
