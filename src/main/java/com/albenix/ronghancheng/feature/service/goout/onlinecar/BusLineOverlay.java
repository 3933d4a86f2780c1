/*
 * Builds the map overlay for one bus line: a labelled marker for each station plus one polyline
 * through the way points of all steps. setData must be called before the overlay options are
 * requested, because the marker icons are inflated with the stored context. Markers are drawn
 * above the line because of their z-index. Marker clicks are turned into an index by onMarkerClick
 * and handed to onBusStationClick.
 */
package com.albenix.ronghancheng.feature.service.goout.onlinecar;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.Polyline;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.busline.BusLineResult;
import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.feature.service.goout.bus.OverlayManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 用于显示一条公交详细路线的Overlay，可以在自定义BaiduMap中使用
 */
public class BusLineOverlay extends OverlayManager {

    private static final String TAG = "BusLineOverlay";

    /**
     * Line data set by setData. While it is null, getOverlayOptions yields no options.
     */
    public BusLineResult mBusLineResult = null;
    /**
     * Context used to inflate the marker views and resolve colors. It is only set through setData.
     */
    private Context context;

    public BusLineOverlay(BaiduMap baiduMap) {
        super(baiduMap);
    }

    /**
     * 设置公交路线数据
     *
     * @param busLineResult 公交路线数据
     */
    public void setData(Context context, BusLineResult busLineResult) {
        mBusLineResult = busLineResult;
        this.context = context;
    }


    @Override
    public final List<OverlayOptions> getOverlayOptions() {
        // Returns null, not an empty list, when there is no result or no station list.
        if (mBusLineResult == null
                || mBusLineResult.getStations() == null) {
            return null;
        }
        List<OverlayOptions> overlayOptionses = new ArrayList<OverlayOptions>();
        for (int i = 0; i < mBusLineResult.getStations().size(); i++) {
            BusLineResult.BusStation station = mBusLineResult.getStations().get(i);
            String title = station.getTitle();
            Log.e(TAG, "getOverlayOptions: " + title);
            // Marker style is 1 for the first station, 2 for the last and 0 for the rest. With
            // five stations, indexes 0 to 4 give types 1, 0, 0, 0, 2. A single-station line gets
            // type 1 because the first check wins.
            int markerType = 0;

            if (i == 0) {
                markerType = 1;
            } else if (i == mBusLineResult.getStations().size() - 1) {
                markerType = 2;
            }

            // zIndex 10 keeps the station markers above the route line at zIndex 0. The anchor
            // centers the icon horizontally over the station and places the point 20% down from
            // its top.
            OverlayOptions overlayOptions = new MarkerOptions()
                    .position(station.getLocation())
                    .zIndex(10)
                    .anchor(0.5f, 0.2f)
                    .icon(getBitmapDescriptor(title, markerType));
            overlayOptionses.add(overlayOptions);
        }

        // The way points of all steps are joined in step order into one polyline. Steps without
        // way points are skipped, and if there are no points at all no line is added.
        List<LatLng> points = new ArrayList<LatLng>();
        for (BusLineResult.BusStep step : mBusLineResult.getSteps()) {
            if (step.getWayPoints() != null) {
                points.addAll(step.getWayPoints());
            }
        }
        if (points.size() > 0) {
            OverlayOptions ooPolyline = new PolylineOptions().width(10)
                    .color(Color.argb(178, 0, 78, 255)).points(points).zIndex(0);
            overlayOptionses.add(ooPolyline);
        }

        return overlayOptionses;
    }

    /**
     * Inflates the marker layout, fills in the station title and styles it by type. The start type
     * gets the start icon on blue with white text; the terminus and all other types get their icon
     * on white with blue text. The view is then captured as a bitmap.
     */
    public BitmapDescriptor getBitmapDescriptor(String txt, int type) {
        View view = LayoutInflater.from(context).inflate(R.layout.map_scenic_maker, null);
        ImageView iv = view.findViewById(R.id.iv_bus_icon);
        TextView tv = view.findViewById(R.id.tv_title);
        tv.setText(txt);

        if (type == 1) {
            iv.setImageResource(R.drawable.bus_start);
            tv.setBackgroundResource(R.drawable.shape_corner_blue);
            tv.setTextColor(ContextCompat.getColor(context, R.color.white));
        } else if (type == 2) {
            iv.setImageResource(R.drawable.bus_terminus);
            tv.setBackgroundResource(R.drawable.shape_corner_white);
            tv.setTextColor(ContextCompat.getColor(context, R.color.blue_text_color));
        } else {
            iv.setImageResource(R.drawable.circle);
            tv.setBackgroundResource(R.drawable.shape_corner_white);
            tv.setTextColor(ContextCompat.getColor(context, R.color.blue_text_color));
        }
        return BitmapDescriptorFactory.fromView(view);
    }

    /**
     * 覆写此方法以改变默认点击行为
     *
     * @param index 被点击的站点在
     *              {@link BusLineResult#getStations()}中的索引
     * @return 是否处理了该点击事件
     */
    public boolean onBusStationClick(int index) {
        // Only logs and returns false. mBusLineResult is read without a null check, so setData
        // must have been called first.
        if (mBusLineResult.getStations() != null
                && mBusLineResult.getStations().get(index) != null) {
            Log.i("baidumapsdk", "BusLineOverlay onBusStationClick");
        }
        return false;
    }

    @Override
    public final boolean onMarkerClick(Marker marker) {
        // Returns false for markers that are not in this overlay's list. Otherwise the marker's
        // position in mOverlayList is passed on as the index.
        if (mOverlayList == null || !mOverlayList.contains(marker)) {
            return false;
        }
        return onBusStationClick(mOverlayList.indexOf(marker));
    }

    @Override
    public boolean onPolylineClick(Polyline polyline) {
        return false;
    }

}
