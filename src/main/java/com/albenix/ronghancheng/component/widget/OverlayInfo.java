package com.albenix.ronghancheng.component.widget;

import com.baidu.mapapi.map.Marker;

/**
 * A vehicle id and the map marker that shows it.
 */
public class OverlayInfo {

    private final int id;
    private final Marker overlay;

    public OverlayInfo(int id, Marker overlay) {
        this.id = id;
        this.overlay = overlay;
    }

    public int getId() {
        return id;
    }

    public Marker getOverlay() {
        return overlay;
    }
}
