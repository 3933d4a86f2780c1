/*
 * Drives the same-city car booking form: it fills the origin from the last known location, fetches
 * the city fare, loads coupons, and recomputes the amount to pay as the user selects or clears a
 * coupon. initViewAndData calls setCurrentLocation, initCoupon and updateCurrentMoney. The fare
 * response sets totalAmount and only then calls updateCouponData, so coupon filtering sees the
 * fetched fare. Callbacks share state through totalAmount, payMoney, useCoupon, couponId and
 * departTime. submitOrder sends these values and, on a non-null response, opens
 * OnlineCarMapActivity with the order details.
 */
package com.albenix.ronghancheng.feature.service.goout.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.albenix.component.location.LocationManager;
import com.albenix.gangwantechlibrary.component.recyclerview.RecycleViewDivider;
import com.albenix.gangwantechlibrary.httphelper.OnJsonCallBack;
import com.albenix.gangwantechlibrary.util.StringUtils;
import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.component.base.BaseFragment;
import com.albenix.ronghancheng.component.helper.MineHelper;
import com.albenix.ronghancheng.component.helper.OnlineCarHelper;
import com.albenix.ronghancheng.component.widget.TimePicker;
import com.albenix.ronghancheng.feature.mine.coupon.bean.CouponInfo;
import com.albenix.ronghancheng.feature.pay.bean.OrderInfo;
import com.albenix.ronghancheng.feature.service.couponuse.adapter.CouponUseAdapter;
import com.albenix.ronghancheng.feature.service.goout.onlinecar.OnlineCarMapActivity;
import com.albenix.ronghancheng.feature.service.goout.onlinecar.bean.OnlineCarOrderInfo;
import com.albenix.ronghancheng.feature.service.goout.onlinecar.bean.OnlineCarPriceInfo;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Description: 同城用车Fragment
 */

public class CityFragment extends BaseFragment {

    @BindView(R.id.origin)
    EditText originEditText;

    @BindView(R.id.destination)
    EditText destinationEditText;

    @BindView(R.id.depart_time)
    TextView departTimeText;

    @BindView(R.id.coupon_recyclerView)
    RecyclerView couponRecyclerView;

    @BindView(R.id.pay_amount)
    TextView payAmountText;

    @BindView(R.id.coupon_use_hint)
    TextView couponUseHintText;

    @BindView(R.id.submit_btn)
    TextView submitBtn;

    @BindView(R.id.location_btn)
    ImageView locationBtn;

    @BindView(R.id.ll_hint)
    AutoLinearLayout llHint;

    @BindView(R.id.ll_hint1)
    AutoLinearLayout llHint1;

    /**
     * Created in initCoupon; its selection callback is what updates payMoney, couponId and
     * useCoupon.
     */
    private CouponUseAdapter couponUseAdapter;

    /**
     * Thickness handed to RecycleViewDivider for the gap between coupon rows.
     */
    private static final int DIVIDER_HEIGHT = 10;

    /**
     * Fare from the server; it stays 0 until updateCurrentMoney's callback runs, and it decides
     * whether any coupon is listed.
     */
    private double totalAmount = 0;

    /**
     * Departure instant in epoch milliseconds; it is written only by the time picker after a pick
     * that is not in the past, and it stays 0 until then.
     */
    private long departTime;

    /**
     * Together with couponId, mirrors the coupon whose selection last changed; both are sent with
     * the order.
     */
    private boolean useCoupon = false;

    private String couponId;

    /**
     * Amount sent with the order: totalAmount minus the selected coupon's money, or totalAmount
     * when none is selected.
     */
    private double payMoney;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Fills the @BindView fields and connects the @OnClick handler for the view the base class
        // just inflated.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_online_car;
    }

    @Override
    protected void initViewAndData() {
        // This screen shows llHint and hides llHint1.
        llHint.setVisibility(View.VISIBLE);
        llHint1.setVisibility(View.GONE);
        //填充当前位置到出发地EditText
        setCurrentLocation();
        //优惠券
        initCoupon();
        //更新现价费用及优惠券
        updateCurrentMoney();
    }

    /**
     * Each call resets payMoney to the full fare before reloading coupons, so a coupon picked
     * earlier is not subtracted here.
     */
    private void updateCurrentMoney() {
        //根据服务器下发金额更新当前价格
        OnlineCarHelper.getOnlineCarInfo(new OnJsonCallBack<OnlineCarPriceInfo>() {
            @Override
            public void onResponse(OnlineCarPriceInfo data) {
                // Skips the update once the host activity is gone, so views are not touched after
                // the screen closes.
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
                totalAmount = data.getCityPrice();
                payMoney = totalAmount;
                Log.e("123",payMoney+"初始值");
                payAmountText.setText(getString(R.string.rmb) + StringUtils.toDoubleFloat(payMoney));
                // Coupons load here rather than in initViewAndData because their filter reads
                // totalAmount, which is only set at this point.
                updateCouponData();
            }
        });
    }

    /**
     * 设置当前位置
     */
    private boolean setCurrentLocation() {
        // Reads the location LocationManager already holds instead of requesting a fresh fix; the
        // false result lets the location button warn the user.
        BDLocation bdLocation = LocationManager.getLocationManager(getActivity()).getCurrentLocation();
        if (bdLocation == null) {
            return false;
        }
        originEditText.setText(bdLocation.getAddrStr());
        return true;
    }

    /**
     * 优惠券RecycleView初始化
     */
    private void initCoupon() {
        couponRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        couponUseAdapter = new CouponUseAdapter(getActivity());
        couponUseAdapter.setFooterShow(false);
        // Example: with a fare of 120 and a selected coupon worth 20, payMoney becomes 100 and the
        // hint names the coupon; deselecting it restores 120 and clears the hint.
        couponUseAdapter.setOnSelectChangedListener(new CouponUseAdapter.OnSelectChangedListener() {
            @Override
            public void onSelectChanged(int position) {
                CouponInfo couponInfo = couponUseAdapter.getList().get(position);
                couponUseHintText.setText(couponInfo.isSelected() ? "已使用" + couponInfo.getCouponsName() + "优惠券" : "");

                if (couponInfo.isSelected()){
                    payMoney = totalAmount-couponInfo.getMoney();
                }else {
                    payMoney = totalAmount;
                }
                Log.e("123",payMoney+"提交金额");
                payAmountText.setText(getString(R.string.rmb) + StringUtils.toDoubleFloat(payMoney));

                // The id is recorded even when the coupon is deselected, in which case useCoupon
                // becomes false.
                couponId = couponInfo.getId();
                useCoupon = couponInfo.isSelected();
            }
        });
        couponRecyclerView.addItemDecoration(new RecycleViewDivider(getContext(), LinearLayoutManager.VERTICAL, DIVIDER_HEIGHT, ContextCompat.getColor(getContext(), R.color.grey_text_color)));
        couponRecyclerView.setAdapter(couponUseAdapter);
    }

    /**
     * 更新后台优惠券数据，只保留类型为3的优惠券，且总金额不低于100时才显示
     */
    private void updateCouponData() {
        // Keeps only coupons of type 3, and only while the fare is at least 100; a fare of 80
        // leaves newCouponList empty and clears the list. An empty response, or one with no type-3
        // coupons, returns before the clear, so the adapter keeps whatever it showed before.
        MineHelper.getMineCoupon(1, 100, new OnJsonCallBack<List<CouponInfo>>() {
            @Override
            public void onResponse(List<CouponInfo> data) {
                if (data == null || data.size() <= 0) {
                    return;
                }
                List<CouponInfo> couponList = new ArrayList<>();
                for (int i =0;i<data.size();i++){
                    if (data.get(i).getCouponsType() == 3){
                        couponList.add(data.get(i));
                    }
                }
                List<CouponInfo> newCouponList = new ArrayList<>();

                if (couponList.size() > 0) {
                    for (CouponInfo couponInfo : couponList) {
                        // The test depends on the fare, not on the coupon, so either every type-3
                        // coupon is kept or none is.
                        if (100.0 <= totalAmount) {
                            newCouponList.add(couponInfo);
                        }
                    }
                    couponUseAdapter.clear();
                    couponUseAdapter.addAll(newCouponList);
                }
            }
        });
    }

    @OnClick({R.id.depart_time, R.id.location_btn, R.id.submit_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.depart_time:
                showDeparttimePickerDialog();
                break;
            case R.id.location_btn: {
                // A false result means no location is held yet, so the user gets a toast and the
                // origin text is left unchanged.
                if (!setCurrentLocation()) {
                    showToastShort(R.string.current_location_tips);
                }
            }
            break;
            case R.id.submit_btn: {
                // Disabled to block repeat submissions; a validation failure in checkInput or an
                // onError response makes it clickable again.
                submitBtn.setClickable(false);
                submitOrder();
            }
            break;
        }
    }

    /**
     * 检测输入是否正确
     */
    private boolean checkInput(String destinationStr, String depeartTimeStr) {
        // Each failed check shows a toast and re-enables submit before returning false.
        if (StringUtils.isEmpty(destinationStr)) {
            showToastShort(R.string.destination_hint);
            submitBtn.setClickable(true);
            return false;
        }
        // departTimeText shows this hint until the picker writes a time, so an equal string means
        // no time has been chosen.
        if (getResources().getString(R.string.depart_time_hint).equals(depeartTimeStr)) {
            showToastShort(R.string.depart_time_hint);
            submitBtn.setClickable(true);
            return false;
        }
        return true;
    }

    /**
     * 提交订单
     */
    private void submitOrder() {
        final String originStr = originEditText.getText().toString();
        final String destinationStr = destinationEditText.getText().toString();
        String depeartTimeStr = departTimeText.getText().toString();
        Log.e("123",payMoney+"");
        if (checkInput(destinationStr, depeartTimeStr)) {
            // Sends the numeric payMoney, while the order info built below carries displayed
            // strings (coupon hint, pay amount with its currency sign) for the next screen.
            OnlineCarHelper.submitOrder(originStr, destinationStr, departTime, payMoney, useCoupon, couponId, new OnJsonCallBack<OrderInfo>() {
                @Override
                public void onResponse(OrderInfo data) {
                    if (data != null) {
                        Bundle bundle = new Bundle();
                        OnlineCarOrderInfo onlineCarOrderInfo = new OnlineCarOrderInfo();
                        onlineCarOrderInfo.setCoupon(couponUseHintText.getText().toString());
                        onlineCarOrderInfo.setDepartTime(departTime);
                        onlineCarOrderInfo.setDestination(destinationStr);
                        onlineCarOrderInfo.setOrigin(originStr);
                        onlineCarOrderInfo.setPayMoney(payAmountText.getText().toString());
                        bundle.putParcelable("onlineCarOrderInfo", onlineCarOrderInfo);
                        // The next screen receives both the local summary and the server's
                        // OrderInfo, as parcelables under these keys.
                        bundle.putParcelable("orderInfo", data);

                        readyGoThenKill(OnlineCarMapActivity.class, bundle);
                    }
                }

                @Override
                public void onError(String errMsg) {
                    super.onError(errMsg);
                    // Makes the button clickable again so the user can retry after a failed
                    // request.
                    submitBtn.setClickable(true);
                }
            });
        }
    }

    /**
     * 出发时间选择器
     */
    private void showDeparttimePickerDialog() {
        TimePicker timePicker = new TimePicker(getActivity());
        int cancelTextColor = ContextCompat.getColor(getContext(), R.color.grey_text_color);
        int submitTextColor = ContextCompat.getColor(getContext(), R.color.dark_red_text_color);
        timePicker.setCancelTextColor(cancelTextColor);
        timePicker.setTitleText(R.string.depart_time_hint);
        timePicker.setSubmitTextColor(submitTextColor);
        timePicker.setLineColor(cancelTextColor);
        timePicker.setTextColor(cancelTextColor);
        timePicker.setOffset(2);
        timePicker.setTextSize(16);
        timePicker.setOnTimePickListener(new TimePicker.OnTimePickListener() {
            @Override
            public void onTimePicked(String pickerDay, int hour, int minute) {
                //如果当前时间大于手动设定的时间，退出
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(new Date());

                // Maps the picked day label to an offset of 0, 1 or 2 days from now; any other
                // label leaves today's date.
                if ("今天".equals(pickerDay)) {
                    calendar.add(Calendar.DATE, 0);
                } else if ("明天".equals(pickerDay)) {
                    calendar.add(Calendar.DATE, 1);
                } else if ("后天".equals(pickerDay)) {
                    calendar.add(Calendar.DATE, 2);
                }

                // Only the hour and minute are replaced; the date keeps the offset applied above.
                calendar.set(Calendar.HOUR_OF_DAY, hour);
                calendar.set(Calendar.MINUTE, minute);
                long time = calendar.getTimeInMillis();
                long currentTime = System.currentTimeMillis();
                // A past time only shows a toast; neither the text nor departTime changes.
                if (time < currentTime) {
                    showToastShort(R.string.depart_time_error_hint);
                    return;
                }
                // Pads to two digits: hour 9 and minute 5 give "09:05", shown after the day label.
                String hourStr = hour < 10 ? "0" + hour : hour + "";
                String minStr = minute < 10 ? "0" + minute : minute + "";
                departTimeText.setText(pickerDay + hourStr + ":" + minStr);
                departTimeText.setTextColor(ContextCompat.getColor(getContext(), R.color.black_text_color));

                // Stored only after the past-time check, so it is the same instant that was
                // validated.
                departTime = calendar.getTimeInMillis();
            }
        });
        timePicker.show();
    }
}
