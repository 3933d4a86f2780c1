/*
 * Shows one fixed point on a Baidu map. getBundleExtras stores the coordinates first, then
 * initViewAndData sets up the toolbar, adds a single marker and centres the map on it. The resume,
 * pause and destroy overrides pass each lifecycle step on to the MapView, as the Baidu map view
 * expects.
 */
package com.albenix.ronghancheng.feature.service.hotel;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.component.base.BaseActivity;
import com.albenix.ronghancheng.component.util.ToolbarHelper;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;

/**
 * Shows a hotel or scenic spot on the map: a marker at "hotelLatitude"/"hotelLongitude", with the
 * map centred on it.
 */
public class GpsActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.mapview)
    MapView mapView;

    private double latitude;
    private double longitude;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_gps;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        // With no extras both coordinates stay 0.0, and a missing key also reads 0.0, so the
        // marker then sits at latitude 0, longitude 0.
        if (extras != null) {
            latitude = extras.getDouble("hotelLatitude");
            longitude = extras.getDouble("hotelLongitude");
        }
    }

    @Override
    protected void initViewAndData() {
        ToolbarHelper.init(this, "位置", R.mipmap.ic_back_black, view -> finish());
        BaiduMap baiduMap = mapView.getMap();
        LatLng latLng = new LatLng(latitude, longitude);
        baiduMap.addOverlay(new MarkerOptions()
                .position(latLng)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.route_end_icon)));
        // The view is centred only after the marker has been added, and 16 is the zoom level
        // passed to newLatLngZoom.
        baiduMap.setMapStatus(MapStatusUpdateFactory.newLatLngZoom(latLng, 16));
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onDestroy() {
        // The map is destroyed before super.onDestroy, while the activity is still whole.
        mapView.onDestroy();
        super.onDestroy();
    }
}
