package com.albenix.ronghancheng.feature.service.goout.bus;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.Polyline;
import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * Puts a group of overlays, given by getOverlayOptions, on a BaiduMap and centres the map on
 * them. It can be passed to setOnMarkerClickListener.
 */
public abstract class OverlayManager implements BaiduMap.OnMarkerClickListener {

    protected BaiduMap mBaiduMap;
    /**
     * The overlays added by the last addToMap, in the order of getOverlayOptions.
     */
    protected List<Overlay> mOverlayList = new ArrayList<>();

    public OverlayManager(BaiduMap baiduMap) {
        mBaiduMap = baiduMap;
    }

    /**
     * The overlays to show; null or empty shows nothing.
     */
    public abstract List<OverlayOptions> getOverlayOptions();

    /**
     * Called when a line of this group is tapped; returns whether it handled the tap.
     */
    public abstract boolean onPolylineClick(Polyline polyline);

    /**
     * Adds the current overlays; the list then holds only these.
     */
    public final void addToMap() {
        if (mBaiduMap == null) {
            return;
        }
        mOverlayList.clear();
        List<OverlayOptions> options = getOverlayOptions();
        if (options == null) {
            return;
        }
        for (OverlayOptions option : options) {
            mOverlayList.add(mBaiduMap.addOverlay(option));
        }
    }

    /**
     * Removes the overlays added by the last addToMap.
     */
    public final void removeFromMap() {
        for (Overlay overlay : mOverlayList) {
            overlay.remove();
        }
        mOverlayList.clear();
    }

    /**
     * Centres the map on the middle of the markers of this group.
     */
    public void zoomToSpan() {
        if (mBaiduMap == null) {
            return;
        }
        double lat = 0;
        double lng = 0;
        int count = 0;
        for (Overlay overlay : mOverlayList) {
            if (overlay instanceof Marker && ((Marker) overlay).getPosition() != null) {
                LatLng position = ((Marker) overlay).getPosition();
                lat += position.latitude;
                lng += position.longitude;
                count++;
            }
        }
        if (count > 0) {
            mBaiduMap.setMapStatus(MapStatusUpdateFactory.newLatLng(new LatLng(lat / count, lng / count)));
        }
    }
}
