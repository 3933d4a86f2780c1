// Stand-in for the Baidu map SDK's BaiduMap (native SDK, not served by any registry): holds the map status, the
// overlays added to it and the my-location data, redraws its map view, and tells its listeners about status changes,
// map taps and marker taps.
package com.baidu.mapapi.map;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class BaiduMap {
    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;

    public interface OnMapClickListener {
        void onMapClick(LatLng point);

        void onMapPoiClick(MapPoi poi);
    }

    public interface OnMapStatusChangeListener {
        void onMapStatusChangeStart(MapStatus status);

        void onMapStatusChangeStart(MapStatus status, int reason);

        void onMapStatusChange(MapStatus status);

        void onMapStatusChangeFinish(MapStatus status);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    static final int REASON_GESTURE = 1;
    static final int REASON_DEVELOPER_ANIMATION = 3;
    private static final float MAX_ZOOM = 21f;
    private static final float MIN_ZOOM = 4f;

    private final MapSurface surface;
    private final Handler handler = new Handler(Looper.getMainLooper());
    final List<Overlay> overlays = new ArrayList<>();
    MapStatus status = new MapStatus(new LatLng(35.4766, 110.4424), 12f, null);
    int mapType = MAP_TYPE_NORMAL;
    boolean trafficEnabled;
    boolean myLocationEnabled;
    MyLocationConfiguration myLocationConfiguration;
    MyLocationData myLocationData;
    OnMapClickListener mapClickListener;
    OnMapStatusChangeListener statusChangeListener;
    OnMarkerClickListener markerClickListener;

    BaiduMap(MapSurface surface) {
        this.surface = surface;
    }

    /**
     * The flag is only stored and the surface never reads it, so no traffic layer appears, unlike
     * the SDK.
     */
    public void setTrafficEnabled(boolean enabled) {
        trafficEnabled = enabled;
        redraw();
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
        redraw();
    }

    /**
     * The stub jumps straight to the new status just as setMapStatus does, whereas the SDK
     * animates the change over time.
     */
    public void animateMapStatus(MapStatusUpdate update) {
        setMapStatus(update);
    }

    public void setMapStatus(MapStatusUpdate update) {
        if (update == null) {
            return;
        }
        LatLng target = update.target != null ? update.target : status.target;
        float zoom = update.zoom > 0 ? Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, update.zoom)) : status.zoom;
        status = new MapStatus(target, zoom, status.targetScreen);
        redraw();
        final MapStatus changed = status;
        handler.post(() -> {
            if (statusChangeListener != null) {
                statusChangeListener.onMapStatusChangeStart(changed, REASON_DEVELOPER_ANIMATION);
                statusChangeListener.onMapStatusChange(changed);
                statusChangeListener.onMapStatusChangeFinish(changed);
            }
        });
    }

    public float getMaxZoomLevel() {
        return MAX_ZOOM;
    }

    public float getMinZoomLevel() {
        return MIN_ZOOM;
    }

    public void setMapType(int type) {
        mapType = type;
        redraw();
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mapClickListener = listener;
    }

    public void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) {
        statusChangeListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void setMyLocationConfigeration(MyLocationConfiguration configuration) {
        myLocationConfiguration = configuration;
        redraw();
    }

    public void setMyLocationData(MyLocationData data) {
        myLocationData = data;
        redraw();
    }

    public Overlay addOverlay(OverlayOptions options) {
        if (options == null) {
            return null;
        }
        Overlay overlay = options.createOverlay();
        overlay.map = this;
        overlays.add(overlay);
        redraw();
        return overlay;
    }

    public void clear() {
        for (Overlay overlay : overlays) {
            overlay.map = null;
        }
        overlays.clear();
        redraw();
    }

    void redraw() {
        surface.postInvalidate();
    }

    /**
     * Called by the view when the user dragged the map.
     */
    void dragTo(LatLng target, boolean finished) {
        status = new MapStatus(target, status.zoom, status.targetScreen);
        redraw();
        if (statusChangeListener != null) {
            if (finished) {
                statusChangeListener.onMapStatusChangeFinish(status);
            } else {
                statusChangeListener.onMapStatusChange(status);
            }
        }
    }

    void dragStarted() {
        if (statusChangeListener != null) {
            statusChangeListener.onMapStatusChangeStart(status, REASON_GESTURE);
        }
    }
}
