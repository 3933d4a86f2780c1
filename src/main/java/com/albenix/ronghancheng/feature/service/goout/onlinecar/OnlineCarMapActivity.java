/*
 * Shows an online ride-hailing trip on a map centred on the user's position, in either a
 * waiting-for-a-car view or a car-assigned view with a pay button. Trip data comes from a JSON
 * "service" extra, a JSON "notification" extra or bundle parcelables, and it fills onlineCarInfo,
 * orderInfo and onlineCarOrderInfo, which updateView reads. Location fixes arrive as Handler
 * messages from LocationManager, and the first fix recentres the camera. In the waiting view, a
 * local broadcast on ONLINECAR_MESSAGE_ACTION carries the assigned-car JSON and switches the
 * screen to the assigned view. onDestroy detaches the handler and the receiver that
 * initViewAndData set up.
 */
package com.albenix.ronghancheng.feature.service.goout.onlinecar;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ZoomControls;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.albenix.component.location.LocationManager;
import com.albenix.gangwantechlibrary.httphelper.OnJsonCallBack;
import com.albenix.gangwantechlibrary.util.DateUtils;
import com.albenix.gangwantechlibrary.util.GsonUtil;
import com.albenix.gangwantechlibrary.util.StringUtils;
import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.component.base.BaseActivity;
import com.albenix.ronghancheng.component.helper.OnlineCarHelper;
import com.albenix.ronghancheng.feature.pay.PayActivity;
import com.albenix.ronghancheng.feature.pay.bean.OrderInfo;
import com.albenix.ronghancheng.feature.pay.bean.PayType;
import com.albenix.ronghancheng.feature.service.goout.onlinecar.bean.OnlineCarInfo;
import com.albenix.ronghancheng.feature.service.goout.onlinecar.bean.OnlineCarOrderInfo;
import com.zhy.autolayout.AutoLinearLayout;

import org.json.JSONException;
import org.json.JSONObject;

public class OnlineCarMapActivity extends BaseActivity {

    /**
     * Filled by OnlineCarMapActivity_ViewBinding, which throws if a view id is missing and sets
     * these fields back to null in unbind.
     */
    @BindView(R.id.journey_info_layout)
    AutoLinearLayout journeyInfoLayout;
    @BindView(R.id.onlinecar_pay_info_layout)
    AutoLinearLayout onlinecarPayInfoLayout;
    @BindView(R.id.origin)
    TextView origin;
    @BindView(R.id.destination)
    TextView destination;
    @BindView(R.id.depart_time)
    TextView departTime;
    @BindView(R.id.online_tips)
    TextView onlineTips;
    /**
     * Bound to the arrived_btn id, whose click opens PayActivity; updateView shows it only in the
     * assigned state.
     */
    @BindView(R.id.arrived_btn)
    TextView payBtn;

    @BindView(R.id.payAmount)
    TextView payAmount;
    @BindView(R.id.coupon)
    TextView coupon;
    @BindView(R.id.journey_first_info_context)
    TextView journeyFirstInfoContext;
    @BindView(R.id.journey_first_info_text)
    TextView journeyFirstInfoText;
    @BindView(R.id.journey_second_info_context)
    TextView journeySecondInfoContext;
    @BindView(R.id.journey_second_info_text)
    TextView journeySecondInfoText;
    @BindView(R.id.journey_third_info_context)
    TextView journeyThirdInfoContext;
    @BindView(R.id.journey_third_info_text)
    TextView journeyThirdInfoText;
    @BindView(R.id.mapview)
    MapView mapView;

    /**
     * Taken from mapView in initViewAndData and null before that, so location messages must not be
     * handled earlier.
     */
    private BaiduMap baiduMap;
    /**
     * Stays true until the first fix has centred the camera, so later fixes only move the marker
     * and do not pull the view back from where the user panned.
     */
    private boolean isFirstLoc = true;
    /**
     * Built from onlineCarInfo, or supplied by the bundle, and sent both to PayActivity and to the
     * cancel request.
     */
    private OrderInfo orderInfo;
    private OnlineCarInfo onlineCarInfo;
    /**
     * Comes only from the bundle and is read only by the waiting-state branch of updateView.
     */
    private OnlineCarOrderInfo onlineCarOrderInfo;
    /**
     * Non-null only after registerMessageReceiver has run, which is why onDestroy checks it before
     * unregistering.
     */
    private MessageReceiver messageReceiver;
    /**
     * Static, so it is shared across instances: set true in initViewAndData and false in
     * onDestroy.
     */
    public static boolean isForeground = false;
    /**
     * The receiver is registered through LocalBroadcastManager, so senders must broadcast this
     * action locally to reach it.
     */
    public static final String ONLINECAR_MESSAGE_ACTION = "com.albenix.ronghancheng.feature.service.onlinecar.ONLINECAR_MESSAGE_ACTION";
    private static final int STATUS_ASSIGN_CAR = 1;  //已经分配了车辆
    private static final int STATUS_WAIT_ASSIGN_CAR = 2;  //等待分配车辆

    /**
     * Created with the constructing thread's looper, which is the main thread for an activity, so
     * map updates run on the UI thread; every message's obj is expected to be a BDLocation.
     */
    private Handler mhandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            BDLocation bdLocation = (BDLocation) msg.obj;
            updateCurrentLocation(bdLocation);
        }
    };


    /**
     * The first fix animates the camera to that point at zoom 18, and every fix, including the
     * first, hands the marker update to LocationManager.
     */
    private void updateCurrentLocation(BDLocation bdLocation) {
        //首次定位要定位到自己的位置
        if(isFirstLoc){
            isFirstLoc = false;
            LatLng ll = new LatLng(bdLocation.getLatitude(),
                    bdLocation.getLongitude());
            MapStatus.Builder builder = new MapStatus.Builder();
            builder.target(ll).zoom(18.0f);
            baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
        }
        LocationManager.getLocationManager(this).updateMyLocation(bdLocation,baiduMap);
    }

    @Override
    protected void getBundleExtras(Bundle bundle) {
        orderInfo = bundle.getParcelable("orderInfo");
        onlineCarOrderInfo = bundle.getParcelable("onlineCarOrderInfo");
    }

    @Override
    protected void initViewAndData() {
        isForeground = true;
        /**
         * 获取地图控件引用
         */
        baiduMap = mapView.getMap();
        //打开交通图
        baiduMap.setTrafficEnabled(true);
        //设置为true,则可以获取当前定位点，并以蓝点的形式显示再地图上
        baiduMap.setMyLocationEnabled(true);
        // Sets the marker icon and then the handler, so fixes delivered afterwards reach
        // updateCurrentLocation.
        LocationManager.getLocationManager(this).setMyLocationBitmap(R.drawable.current_loctaion_icon,baiduMap);
        LocationManager.getLocationManager(this).setHandler(mhandler);
        //隐藏缩放控件
        View child = mapView.getChildAt(1);
        if (child != null && (child instanceof ImageView || child instanceof ZoomControls)){
            child.setVisibility(View.INVISIBLE);
        }

        // The "service" extra wins over the other sources, but only a carState of 1 or 2 returns
        // here; any other value, such as 3, falls through to the notification check with
        // onlineCarInfo already set.
        String service = getIntent().getStringExtra("service");
        if (!StringUtils.isEmpty(service)){
            onlineCarInfo = GsonUtil.fromJson(service,OnlineCarInfo.class);
            orderInfo = new OrderInfo();
            orderInfo.setSubject(onlineCarInfo.getSubject());
            orderInfo.setTotalAmount(onlineCarInfo.getMoney());
            orderInfo.setOrderNumber(onlineCarInfo.getOrderNumber());
            int carState = onlineCarInfo.getCarState();
            if(STATUS_WAIT_ASSIGN_CAR == carState){
                registerMessageReceiver();
                updateView(STATUS_WAIT_ASSIGN_CAR);
                return;
            }
            if(STATUS_ASSIGN_CAR == carState){
                updateView(STATUS_ASSIGN_CAR);
                return;
            }
        }

        // This path always ends in the assigned view, even if parsing fails or the key is absent;
        // updateView then does nothing if onlineCarInfo is still null.
        String notification = getIntent().getStringExtra("notification");
        if (!StringUtils.isEmpty(notification)){
            try {
                JSONObject jsonObject = new JSONObject(notification);
                if(jsonObject.has("androidNotification extras key")){
                    onlineCarInfo = GsonUtil.fromJson(jsonObject.getString("androidNotification extras key"),OnlineCarInfo.class);
                    orderInfo = new OrderInfo();
                    orderInfo.setSubject(onlineCarInfo.getSubject());
                    orderInfo.setTotalAmount(onlineCarInfo.getMoney());
                    orderInfo.setOrderNumber(onlineCarInfo.getOrderNumber());
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
            updateView(STATUS_ASSIGN_CAR);
            return;
        }

        // With neither extra, the screen waits for a car and relies on the broadcast to move it to
        // the assigned state.
        registerMessageReceiver();
        updateView(STATUS_WAIT_ASSIGN_CAR);
    }

    private void registerMessageReceiver() {
        messageReceiver = new MessageReceiver();
        IntentFilter filter = new IntentFilter();
        filter.setPriority(1000);
        filter.addAction(ONLINECAR_MESSAGE_ACTION);
        LocalBroadcastManager.getInstance(this).registerReceiver(messageReceiver, filter);
    }

    /**
     * Clicks reach here through debounced listeners set up in the view binding.
     */
    @OnClick({R.id.btn_back, R.id.cancle_order, R.id.arrived_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;

            case R.id.cancle_order:
                cancleOrder();
                break;

            case R.id.arrived_btn:
                Bundle bundle = new Bundle();
                // PayActivity reads "from" to learn the payment source and "order" for the amount
                // and order number.
                bundle.putInt("from", PayType.PAY_ONLINE_CAR);
                bundle.putParcelable("order",orderInfo);
                readyGo(PayActivity.class,bundle);
                break;
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_onlincar_map;
    }

    private void cancleOrder() {
        // On a response, the isFinishing check skips the toast and the second finish if the user
        // has already left.
        OnlineCarHelper.cancleOrder(orderInfo, new OnJsonCallBack<String>() {
            @Override
            public void onResponse(String json) {
                if (isFinishing()) return;
                showToastShort(R.string.order_cancle_success);
                finish();
            }
        });
    }

    /**
     * STATUS_ASSIGN_CAR needs onlineCarInfo; STATUS_WAIT_ASSIGN_CAR fills from onlineCarOrderInfo
     * and then from onlineCarInfo, so the latter's values overwrite the former's when both exist.
     */
    private void updateView(int status) {

        switch (status){
            case STATUS_ASSIGN_CAR:
                if(onlineCarInfo != null){
                    journeyInfoLayout.setVisibility(View.VISIBLE);
                    // The assigned view swaps the pay-info block for the journey block and reveals
                    // the pay button.
                    onlinecarPayInfoLayout.setVisibility(View.GONE);
                    onlineTips.setText("请耐心等待"+onlineCarInfo.getCarNumber()+" "+onlineCarInfo.getDriverName()+"司机来接您");
                    departTime.setText(DateUtils.getDateToStringInfo(onlineCarInfo.getStartTime()));
                    origin.setText(onlineCarInfo.getStartAddress());
                    destination.setText(onlineCarInfo.getEndAddress());
                    journeyFirstInfoText.setText(R.string.depart_time);
                    journeyFirstInfoContext.setText(DateUtils.getDateTime(onlineCarInfo.getPickTime()));
                    journeySecondInfoContext.setText("158公里");
                    journeySecondInfoText.setText(R.string.whole_distance);
                    journeyThirdInfoContext.setText("2小时5分钟");
                    journeyThirdInfoText.setText(R.string.expected_time);
                    payBtn.setVisibility(View.VISIBLE);
                }
                break;
            case STATUS_WAIT_ASSIGN_CAR:
                if(onlineCarOrderInfo != null){
                    origin.setText(onlineCarOrderInfo.getOrigin());
                    destination.setText(onlineCarOrderInfo.getDestination());
                    departTime.setText(DateUtils.getDateToStringInfo(onlineCarOrderInfo.getDepartTime()));
                    payAmount.setText(onlineCarOrderInfo.getPayMoney());
                    coupon.setText(onlineCarOrderInfo.getCoupon());
                    onlineTips.setText(R.string.online_find_car_tip);
                }

                if(onlineCarInfo != null){
                    origin.setText(onlineCarInfo.getStartAddress());
                    destination.setText(onlineCarInfo.getEndAddress());
                    departTime.setText(DateUtils.getDateToStringInfo(onlineCarInfo.getStartTime()));
                    payAmount.setText(StringUtils.toDoubleFloat(onlineCarInfo.getMoney()));
                    // With an empty coupon name, the coupon text keeps whatever onlineCarOrderInfo
                    // or the layout put there.
                    if(!StringUtils.isEmpty(onlineCarInfo.getCouponsName())){
                        coupon.setText("已使用"+onlineCarInfo.getCouponsName()+"优惠券");
                    }

                    onlineTips.setText(R.string.online_find_car_tip);
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the handler and drops queued location messages so none reach the map after the
        // activity is destroyed.
        LocationManager.getLocationManager(this).setHandler(null);
        mhandler.removeCallbacksAndMessages(null);
        isForeground = false;
        // The receiver exists only on the waiting paths, so unregistering without this check would
        // hit a null receiver.
        if (messageReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(messageReceiver);
        }
    }

    /**
     * As an inner class it writes this activity's onlineCarInfo directly; any exception, such as
     * malformed JSON, is caught and leaves the view unchanged.
     */
    private class MessageReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                if (ONLINECAR_MESSAGE_ACTION.equals(intent.getAction())) {
                    // The "content" extra holds the OnlineCarInfo JSON for the assigned car.
                    String messge = intent.getStringExtra("content");
                    onlineCarInfo = GsonUtil.fromJson(messge,OnlineCarInfo.class);
                    updateView(STATUS_ASSIGN_CAR);
                }
            } catch (Exception e){

            }
        }
    }

}
