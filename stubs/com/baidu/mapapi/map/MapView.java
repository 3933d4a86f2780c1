// Stand-in for the Baidu map SDK's MapView (native SDK, not served by any registry): a layout holding a drawn map surface
// (child 0), a logo image (child 1) and a scale label (child 2), and the BaiduMap that keeps what is added to it.
package com.baidu.mapapi.map;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {
    private final BaiduMap map;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        map = MapSurface.install(this);
    }

    public BaiduMap getMap() {
        return map;
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
        map.clear();
    }
}
