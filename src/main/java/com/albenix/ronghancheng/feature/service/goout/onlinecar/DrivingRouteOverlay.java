/*
 * Turns a Baidu DrivingRouteLine given to setData into overlay options for OverlayManager. The way
 * points of all steps form one blue polyline, with start and terminal markers drawn above it.
 * addToMap reads the route through getOverlayOptions, so setData must come first, and a later
 * setData appears only after another addToMap. Taps on markers and lines are not handled.
 */
package com.albenix.ronghancheng.feature.service.goout.onlinecar;

import android.graphics.Color;

import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.feature.service.goout.bus.OverlayManager;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.Polyline;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.route.DrivingRouteLine;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a driving route: a start marker, the line of its steps and a terminal marker. Subclasses
 * may give their own start and terminal icons.
 */
public class DrivingRouteOverlay extends OverlayManager {

    /**
     * Null until setData is called. While it is null, getOverlayOptions returns null and addToMap
     * adds nothing.
     */
    private DrivingRouteLine mRouteLine;

    public DrivingRouteOverlay(BaiduMap baiduMap) {
        super(baiduMap);
    }

    public void setData(DrivingRouteLine routeLine) {
        mRouteLine = routeLine;
    }

    @Override
    public List<OverlayOptions> getOverlayOptions() {
        if (mRouteLine == null) {
            return null;
        }
        List<OverlayOptions> options = new ArrayList<>();
        // Way points are appended in step order, so the line runs from the first step to the last.
        // Steps with no way points are skipped.
        List<LatLng> points = new ArrayList<>();
        if (mRouteLine.getAllStep() != null) {
            for (DrivingRouteLine.DrivingStep step : mRouteLine.getAllStep()) {
                if (step.getWayPoints() != null) {
                    points.addAll(step.getWayPoints());
                }
            }
        }
        // A polyline needs at least two points. With 0 or 1 point only the markers are added.
        if (points.size() > 1) {
            // Width 10, alpha 178 of 255 (about 70% opaque). zIndex 0 keeps the line below the
            // markers at zIndex 10.
            options.add(new PolylineOptions().width(10).color(Color.argb(178, 0, 78, 255)).points(points).zIndex(0));
        }
        if (mRouteLine.getStarting() != null) {
            // If getStartMarker returns null, route_start_icon is used instead.
            options.add(new MarkerOptions().position(mRouteLine.getStarting().getLocation())
                    .icon(getStartMarker() != null ? getStartMarker() : BitmapDescriptorFactory.fromResource(R.drawable.route_start_icon))
                    .zIndex(10));
        }
        if (mRouteLine.getTerminal() != null) {
            // If getTerminalMarker returns null, route_end_icon is used instead. The terminal
            // marker is added last, after the start marker.
            options.add(new MarkerOptions().position(mRouteLine.getTerminal().getLocation())
                    .icon(getTerminalMarker() != null ? getTerminalMarker() : BitmapDescriptorFactory.fromResource(R.drawable.route_end_icon))
                    .zIndex(10));
        }
        return options;
    }

    /**
     * The start icon; null uses the default one.
     */
    public BitmapDescriptor getStartMarker() {
        return null;
    }

    /**
     * The terminal icon; null uses the default one.
     */
    public BitmapDescriptor getTerminalMarker() {
        return null;
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Returns false, so this overlay does not handle the tap.
        return false;
    }

    @Override
    public boolean onPolylineClick(Polyline polyline) {
        return false;
    }
}
