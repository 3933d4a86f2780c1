/*
 * Builds the order form for an intercity coach ticket. getBundleExtras reads the chosen run, the
 * seat string and the seat count. initViewAndData fills in the trip details and the total, and
 * initCouponView loads the user's coupons into a selectable list. payMoney starts at the total and
 * is recomputed each time a coupon's selection changes. Tapping buy sends the run, the seats and
 * payMoney through CoachHelper.submitOrder and, when a non-null order comes back, opens
 * PayActivity with it.
 */
package com.albenix.ronghancheng.feature.service.citycoach;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.albenix.gangwantechlibrary.component.recyclerview.RecycleViewDivider;
import com.albenix.gangwantechlibrary.httphelper.OnJsonCallBack;
import com.albenix.gangwantechlibrary.util.StringUtils;
import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.component.base.BaseActivity;
import com.albenix.ronghancheng.component.helper.CoachHelper;
import com.albenix.ronghancheng.component.helper.MineHelper;
import com.albenix.ronghancheng.component.util.DoubleClickUtil;
import com.albenix.ronghancheng.feature.mine.coupon.bean.CouponInfo;
import com.albenix.ronghancheng.feature.pay.PayActivity;
import com.albenix.ronghancheng.feature.pay.bean.OrderInfo;
import com.albenix.ronghancheng.feature.pay.bean.PayType;
import com.albenix.ronghancheng.feature.service.citycoach.bean.CoachInfo;
import com.albenix.ronghancheng.feature.service.couponuse.adapter.CouponUseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 城际班车下单页
 */

public class CoachOrderActivity extends BaseActivity {

    /**
     * Gap between coupon rows, passed to RecycleViewDivider.
     */
    private static final int DIVIDER_HEIGHT = 10;
    @BindView(R.id.depart_time)
    TextView departHint;
    @BindView(R.id.coupon_recyclerView)
    RecyclerView couponRecyclerView;
    @BindView(R.id.origin)
    TextView origin;
    @BindView(R.id.destination)
    TextView destination;
    @BindView(R.id.running_time)
    TextView runningTime;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.amount)
    TextView amount;
    @BindView(R.id.pay_amount)
    TextView payAmount;
    @BindView(R.id.coupon_use_hint)
    TextView couponUseHint;

    private CoachInfo coachInfo;
    /**
     * The seat count and seat string come from the extras keys seatCount and selectedSeat and are
     * passed unchanged to submitOrder.
     */
    private int selectedSeatCount;
    private String selectedSeatStr;
    private CouponUseAdapter couponUseAdapter;
    /**
     * totalAmount is the seat count times the unit price, and payMoney is the amount submitted:
     * totalAmount minus any selected coupon. Both stay 0 when coachInfo is absent.
     */
    private double totalAmount = 0;
    private double payMoney;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_coach_order;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        // extras is used directly, so this screen must be started with a bundle.
        coachInfo = extras.getParcelable("coachInfo");
        selectedSeatStr = extras.getString("selectedSeat");
        selectedSeatCount = extras.getInt("seatCount");
    }

    @Override
    protected void initViewAndData() {
        if (coachInfo != null) {
            departHint.setText(coachInfo.getStartTime() + "发车");
            origin.setText(coachInfo.getStartAddress());
            destination.setText(coachInfo.getEndAddress());
            runningTime.setText("约" + coachInfo.getPreHour() + "小时");
            price.setText("单价：" + coachInfo.getMoney() + "元");
            amount.setText(selectedSeatCount + "张");

            totalAmount = selectedSeatCount * coachInfo.getMoney();
            payMoney = totalAmount;
            payAmount.setText("共：¥" + StringUtils.toDoubleFloat(totalAmount));
        }
        initCouponView();
    }

    private void initCouponView() {
        couponRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        couponUseAdapter = new CouponUseAdapter(this);
        couponUseAdapter.setFooterShow(false);
        couponUseAdapter.setOnSelectChangedListener(new CouponUseAdapter.OnSelectChangedListener() {
            @Override
            public void onSelectChanged(int position) {
                // Only the item at the changed position is read. If it is selected, its money is
                // subtracted from the total; otherwise the full total is restored. With a total of
                // 120.0 and a 20.0 coupon selected, payMoney becomes 100.0.
                CouponInfo item = couponUseAdapter.getList().get(position);
                couponUseHint.setText(item.isSelected() ? "已使用" + item.getCouponsName() : "");
                payAmount.setText("共：¥" + StringUtils.toDoubleFloat(payMoney = totalAmount - (item.isSelected() ? item.getMoney() : 0)));
            }
        });
        couponRecyclerView.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL, DIVIDER_HEIGHT, ContextCompat.getColor(this, R.color.grey_text_color)));
        couponRecyclerView.setAdapter(couponUseAdapter);
        // Requests the first page of up to 100 coupons in one call.
        MineHelper.getMineCoupon(1, 100, new OnJsonCallBack<List<CouponInfo>>() {
            @Override
            public void onResponse(List<CouponInfo> data) {
                if (data != null && data.size() > 0) {
                    // keep only city coach coupons (type 4)
                    List<CouponInfo> filterData = new ArrayList<>();
                    for (int i = 0; i < data.size(); i++) {
                        if (data.get(i).getCouponsType() == 4) {
                            filterData.add(data.get(i));
                        }
                    }
                    // Each filtered coupon is kept only when totalAmount is at least 100.0. The
                    // test does not look at the coupon itself, so either all type 4 coupons show
                    // or none do: a total of 120.0 keeps them all, and 80.0 leaves the list empty.
                    List<CouponInfo> mData = new ArrayList<>();
                    if (filterData.size() > 0) {
                        for (CouponInfo info : filterData) {
                            if (100.0 <= totalAmount) {
                                mData.add(info);
                            }
                        }
                        // When no coupon is type 4, this branch is skipped and the adapter is left
                        // untouched.
                        couponUseAdapter.clear();
                        couponUseAdapter.addAll(mData);
                    }
                }
            }
        });
    }

    @OnClick({R.id.btn_back, R.id.buy_immediately_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.buy_immediately_btn:
                // A second tap inside the window that DoubleClickUtil checks returns early here,
                // so one tap sends one order request.
                if (DoubleClickUtil.isFastDoubleClick()) {
                    return;
                }
                CoachHelper.submitOrder(coachInfo, selectedSeatCount, selectedSeatStr, payMoney, new OnJsonCallBack<OrderInfo>() {
                    @Override
                    public void onResponse(OrderInfo data) {
                        // Nothing opens if the screen is closing or the server returned no order.
                        if (isFinishing()) return;
                        if (data == null) return;

                        Bundle bundle = new Bundle();
                        bundle.putParcelable("order", data);
                        // Tags the payment with PayType.PAY_COCAH under the key from, next to the
                        // order.
                        bundle.putInt("from", PayType.PAY_COCAH);
                        readyGo(PayActivity.class, bundle);
                    }
                });
                break;
            default:
                break;
        }
    }
}
