/*
 * Shows the details of one hotel order. The order number and hotel id come from the launch Bundle,
 * and the details are fetched again on every onResume. The response fills the status steps,
 * payment, room and guest views, and sets criticismState. onViewClicked then reads criticismState
 * to pick a target screen: with 0, the evaluate screen, which also gets the order number; with 1,
 * the screen that shows existing evaluations. Refetching on resume lets the page pick up a changed
 * state after the user returns from evaluating.
 */
package com.albenix.ronghancheng.feature.service.hotel;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.albenix.gangwantechlibrary.httphelper.OnJsonCallBack;
import com.albenix.gangwantechlibrary.util.DateUtils;
import com.albenix.gangwantechlibrary.util.StringUtils;
import com.albenix.gangwantechlibrary.util.TimeUtil;
import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.component.base.BaseActivity;
import com.albenix.ronghancheng.component.helper.HotelHelper;
import com.albenix.ronghancheng.feature.service.evalutaion.EvaluateActivity;
import com.albenix.ronghancheng.feature.service.evalutaion.EvaluationActivity;
import com.albenix.ronghancheng.feature.service.hotel.bean.HotelOrderHistoryDetails;

public class HotelHistoryDetailActivity extends BaseActivity {

    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.evaluate_state)
    TextView evaluateState;
    @BindView(R.id.step_1)
    TextView step1;
    @BindView(R.id.step_2)
    TextView step2;
    @BindView(R.id.step_3)
    TextView step3;
    @BindView(R.id.step_1_time)
    TextView step1Time;
    @BindView(R.id.step_2_time)
    TextView step2Time;
    @BindView(R.id.step_3_time)
    TextView step3Time;
    @BindView(R.id.pay_type)
    TextView payType;
    @BindView(R.id.pay_amount)
    TextView payAmount;
    @BindView(R.id.evaluate_btn)
    TextView evaluateBtn;
    @BindView(R.id.hotel_name)
    TextView hotelName;
    @BindView(R.id.stay_duration)
    TextView stayDuration;
    @BindView(R.id.room_description)
    TextView roomDescription;
    @BindView(R.id.room_count)
    TextView roomCount;
    @BindView(R.id.until_time)
    TextView untilTime;
    @BindView(R.id.stay_person)
    TextView stayPerson;
    @BindView(R.id.stay_person_phone)
    TextView stayPersonPhone;

    /**
     * A null or empty value skips the fetch in onResume, which leaves the page unfilled.
     */
    private String orderNumber;
    private String hotelId;
    /**
     * This is 0 until a response sets it, so pressing the evaluate button before data arrives
     * takes the 0 route.
     */
    private int criticismState;

    @Override
    protected void getBundleExtras(Bundle extras) {
        // Reads extras directly, so the launching Intent must carry a Bundle; a missing key leaves
        // the field null.
        orderNumber = extras.getString("orderNumber");
        hotelId = extras.getString("hotelId");
    }

    @Override
    protected void initViewAndData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        if (!StringUtils.isEmpty(orderNumber)) {

            // Called on every resume, not just the first, so a changed evaluation state is shown
            // after returning.
            HotelHelper.getOrderHistoryDetails(orderNumber, new OnJsonCallBack<HotelOrderHistoryDetails>() {
                @Override
                public void onResponse(HotelOrderHistoryDetails details) {
                    // A reply that arrives after finish has begun is ignored, so no views of a
                    // closing screen are updated.
                    if (isFinishing()) {
                        return;
                    }
                    if (details != null) {
                        criticismState = details.getCriticismState();
                        // A state other than 0 or 1 leaves the status and button texts as the
                        // layout defines them, and the button then does nothing.
                        switch (criticismState) {
                            case 0:
                                evaluateState.setText("待评价");
                                evaluateBtn.setText("去评价");
                                break;
                            case 1:
                                evaluateState.setText("已评价");
                                evaluateBtn.setText("查看评价");
                                break;
                        }
                        // The three status steps always show the same labels; only their times
                        // come from the order's preTime, orderTime and startTime.
                        step1.setText("提交订单");
                        step1Time.setText(DateUtils.getDateToString(details.getPreTime()));

                        step2.setText("酒店确认");
                        step2Time.setText(DateUtils.getDateToString(details.getOrderTime()));

                        step3.setText("入住");
                        step3Time.setText(DateUtils.getDateToString(details.getStartTime()));

                        payType.setText("在线支付：");
                        payAmount.setText("¥" + StringUtils.toDoubleFloat(details.getTotalMoney()));

                        hotelName.setText(details.getHotelName());
                        // The night count passes end time and then start time, both as date
                        // strings from DateUtils, to getGapCount.
                        stayDuration.setText("入住"
                                + DateUtils.getDate(details.getStartTime(), 0)
                                + " 离店" + DateUtils.getDate(details.getEndTime(), 0)
                                + " 共" + DateUtils.getGapCount(DateUtils.getDateToString(details.getEndTime()), DateUtils.getDateToString(details.getStartTime())) + "晚");

                        roomDescription.setText(details.getRoomName());
                        roomCount.setText(details.getNum() + "间");

                        untilTime.setText(TimeUtil.long2DateTime(details.getEndTime()));
                        stayPerson.setText(details.getUserName());
                        stayPersonPhone.setText(details.getUserPhone());
                    }
                }
            });
        }
    }

    @OnClick({R.id.btn_back, R.id.evaluate_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.evaluate_btn:
                // Branches on the last fetched state: 0 starts a new evaluation, and 1 views
                // existing ones.
                switch (criticismState) {
                    case 0:
                        Bundle bundle = new Bundle();
                        bundle.putString("id", hotelId);
                        bundle.putString("from", "hotel");
                        // Only the new-evaluation route sends the order number, which ties the
                        // evaluation to this order.
                        bundle.putString("orderNumber", orderNumber);
                        readyGo(EvaluateActivity.class, bundle);
                        break;
                    case 1:
                        Bundle bundle1 = new Bundle();
                        bundle1.putString("id", hotelId);
                        bundle1.putString("from", "hotel");
                        readyGo(EvaluationActivity.class, bundle1);
                        break;
                }
                break;
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_hotel_history_detail;
    }
}
