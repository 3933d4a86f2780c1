/*
 * Shows a taxi trip on a Baidu map using data from the launch bundle: the driving route, origin,
 * destination and departure time. It adds a distance and duration summary and a fare charged at a
 * fixed rate per kilometre. The bundle values are read in getBundleExtras and used in
 * initViewAndData, which sets up the map and the my-location layer, draws the driving route and
 * fills the text views. The map view's lifecycle is forwarded from the activity's own callbacks,
 * and both the back and cancel controls close the screen.
 */
package com.albenix.ronghancheng.feature.service.goout.onlinecar;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.route.DrivingRouteLine;
import com.albenix.component.location.LocationManager;
import com.albenix.gangwantechlibrary.util.StringUtils;
import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.component.base.BaseActivity;

/**
 * 在线打车界面
 */
public class OnLineTaxiActivity extends BaseActivity {
    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.mapView)
    TextureMapView mapView;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_online_taxi_title)
    TextView tvOnlineTaxiTitle;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_origin_address)
    TextView tvOriginAddress;
    @BindView(R.id.tv_destination_address)
    TextView tvDestinationAddress;
    @BindView(R.id.tv_time)
    TextView tvTime;

    private String mOriginAddress;//起点
    private String mDestinationAddress;//终点
    private String mDepartTime;//出发时间
    private BaiduMap mBaiduMap;
    private MyLocationConfiguration.LocationMode mCurrentMode;
    /**
     * When true, the next successful setCurrentLocation also centers the map on the user at zoom
     * 16 and then clears this flag.
     */
    private boolean isFirstLoc;
    /**
     * Route from the launch bundle. When it is absent, initViewAndData sets up only the map and
     * location, and the text views keep their layout contents.
     */
    private DrivingRouteLine drivingRouteLine;
    private double price = 3.00;//每公里3.00元

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's content view.
        ButterKnife.bind(this);
    }

    @Override
    protected void getBundleExtras(Bundle bundle) {
        mOriginAddress = bundle.getString("originAddress");
        mDestinationAddress = bundle.getString("destinationAddress");
        mDepartTime = bundle.getString("departTime");
        // Read with getParcelable, so the sender must have put a DrivingRouteLine under this key.
        // A missing key leaves it null.
        drivingRouteLine = bundle.getParcelable("drivingRouteLine");
    }

    @Override
    protected void initViewAndData() {

        mBaiduMap = mapView.getMap();
        // The map starts at zoom 18 before any route is drawn; the route block below changes the
        // zoom again.
        MapStatusUpdate msu = MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().zoom(18).build());
        mBaiduMap.setMapStatus(msu);
        mBaiduMap.setMyLocationEnabled(true);
        // 定位初始化
        mCurrentMode = MyLocationConfiguration.LocationMode.NORMAL;
        // Uses NORMAL mode with direction enabled and no custom marker for the my-location layer.
        mBaiduMap.setMyLocationConfigeration(new MyLocationConfiguration(mCurrentMode, true, null));
        //设置定位数据
        setCurrentLocation();
        //设置路线数据
        if (drivingRouteLine != null) {
            tvOriginAddress.setText(mOriginAddress);
            tvDestinationAddress.setText(mDestinationAddress);
            tvTime.setText(mDepartTime);
            //距离
            double distance = drivingRouteLine.getDistance();
            // getDistance is in metres, so dividing by 1000 gives kilometres. For example, 12345 m
            // becomes 12.345 before formatting.
            String juli = StringUtils.toDoubleFloat2(distance / 1000);

            //时间
            int second = drivingRouteLine.getDuration();
            String time = "";
            // Leftover seconds are dropped. For example, 1500 s shows as 25分钟 and 4500 s shows as
            // 1小时15分钟.
            if (second < 3600) {//时间小于1小时显示
                int minute = second % 3600 / 60;
                time = minute + "分钟";
            } else {
                int hour = second / 3600;
                int minute = second % 3600 / 60;
                time = hour + "小时" + minute + "分钟";
            }

            StringBuffer stringBuffer = new StringBuffer();
            stringBuffer.append("全程").append(juli).append("公里").append(" 预计").append(time);
            tvOnlineTaxiTitle.setText(stringBuffer.toString());

            //计算价钱
            double money = Double.parseDouble(juli) * price;
            tvMoney.setText(StringUtils.toDoubleFloat(money));

            MyDrivingRouteOverlay overlay = new MyDrivingRouteOverlay(mBaiduMap);
            // The overlay is registered as the marker-click listener before its data and markers
            // are added.
            mBaiduMap.setOnMarkerClickListener(overlay);
            overlay.setData(drivingRouteLine);
            overlay.addToMap();
            // zoomToSpan fits the camera to the route, then the animation below sets the zoom to
            // 14.
            overlay.zoomToSpan();

            MapStatus.Builder builder = new MapStatus.Builder();
            builder.zoom(14.0f);
            mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));

        }
    }

    /**
     * Pushes the last location held by LocationManager into the my-location layer. Returns false
     * and leaves the map untouched when no location is available.
     */
    private boolean setCurrentLocation() {
        BDLocation bdLocation = LocationManager.getLocationManager(this).getCurrentLocation();
        if (bdLocation == null) {
            return false;
        }

        MyLocationData locData = new MyLocationData.Builder()
                .accuracy(bdLocation.getRadius())
                // 此处设置开发者获取到的方向信息，顺时针0-360
                .direction(bdLocation.getDirection())
                .latitude(bdLocation.getLatitude())
                .longitude(bdLocation.getLongitude())
                .build();
        mBaiduMap.setMyLocationData(locData);

        if (isFirstLoc) {
            isFirstLoc = false;

            LatLng ll = new LatLng(bdLocation.getLatitude(),
                    bdLocation.getLongitude());
            MapStatusUpdate u = MapStatusUpdateFactory.newLatLngZoom(ll, 16);
            mBaiduMap.animateMapStatus(u);
        }
        return true;
    }

    /**
     * Replaces the overlay's default route markers with the app's own start and end icons.
     */
    private class MyDrivingRouteOverlay extends DrivingRouteOverlay {

        private MyDrivingRouteOverlay(BaiduMap baiduMap) {
            super(baiduMap);
        }

        @Override
        public BitmapDescriptor getStartMarker() {

            return BitmapDescriptorFactory.fromResource(R.drawable.route_start_icon);
        }

        @Override
        public BitmapDescriptor getTerminalMarker() {

            return BitmapDescriptorFactory.fromResource(R.drawable.route_end_icon);
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_online_taxi;
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        // The map view is paused before the activity, the reverse of onResume, where it resumes
        // after.
        mapView.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // mBaiduMap is only set in initViewAndData, hence the null check. The location layer is
        // switched off before the map view is destroyed.
        if (mBaiduMap != null) {
            mBaiduMap.setMyLocationEnabled(false);
        }
        mapView.onDestroy();
        super.onDestroy();
    }


    @OnClick({R.id.btn_back, R.id.tv_cancel})
    public void onViewClicked(View view) {
        // Both ids just finish the activity; cancelling does nothing beyond closing this screen.
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.tv_cancel:
                finish();
                break;
        }
    }
}
