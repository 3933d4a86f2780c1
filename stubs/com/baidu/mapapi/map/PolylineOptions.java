// Stand-in for the Baidu map SDK's PolylineOptions (not served by any registry): describes a line.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class PolylineOptions extends OverlayOptions {
    private int width = 5;
    private int color = 0xFF0000FF;
    private List<LatLng> points;
    private int zIndex;

    public PolylineOptions width(int width) {
        this.width = width;
        return this;
    }

    public PolylineOptions color(int color) {
        this.color = color;
        return this;
    }

    public PolylineOptions points(List<LatLng> points) {
        this.points = points;
        return this;
    }

    public PolylineOptions zIndex(int zIndex) {
        this.zIndex = zIndex;
        return this;
    }

    @Override
    Overlay createOverlay() {
        Polyline polyline = new Polyline();
        polyline.width = width;
        polyline.color = color;
        // A null point list becomes an empty line here, whereas the Baidu SDK throws when a
        // polyline has fewer than two points.
        polyline.points = points == null ? new ArrayList<>() : new ArrayList<>(points);
        polyline.zIndex = zIndex;
        return polyline;
    }
}
