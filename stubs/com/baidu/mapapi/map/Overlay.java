// Stand-in for the Baidu map SDK's Overlay (not served by any registry): something drawn on a BaiduMap.
package com.baidu.mapapi.map;

public class Overlay {
    BaiduMap map;
    int zIndex;

    public void remove() {
        if (map != null) {
            map.overlays.remove(this);
            changed();
            map = null;
        }
    }

    void changed() {
        if (map != null) {
            map.redraw();
        }
    }
}
