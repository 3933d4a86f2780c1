package com.albenix.ronghancheng.feature.service.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.albenix.ronghancheng.AppRunner;
import com.albenix.ronghancheng.R;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppRunner.HanchengGeocoder.class)
public class NavigationTest {

    /** A tap at the middle of the map, where the map starts (韩城市政务服务中心). */
    private static void tapMiddle(View map) {
        long t = SystemClock.uptimeMillis();
        float x = map.getWidth() / 2f;
        float y = map.getHeight() / 2f;
        map.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        map.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void tappedMarkerGetsADrivingRouteFromHere() throws Exception {
        AppRunner.locatedInHancheng().startLocation();
        NavigationActivity nav = AppRunner.start(NavigationActivity.class, new Intent());
        nav.findViewById(R.id.iv_search).performClick();
        assertEquals("请输入目的地", ShadowToast.getTextOfLatestToast());
        AppRunner.idle();

        MapView mapView = (MapView) nav.findViewById(R.id.mapview);
        List<Float> zooms = new ArrayList<>();
        mapView.getMap().setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {
            @Override
            public void onMapStatusChangeStart(MapStatus status) {
            }

            @Override
            public void onMapStatusChangeStart(MapStatus status, int reason) {
            }

            @Override
            public void onMapStatusChange(MapStatus status) {
            }

            @Override
            public void onMapStatusChangeFinish(MapStatus status) {
                zooms.add(status.zoom);
            }
        });
        // the server's markers come in; a tap on one plans the route and zooms the map to it
        View surface = ((ViewGroup) mapView).getChildAt(0);
        assertTrue(AppRunner.waitUntil(() -> {
            tapMiddle(surface);
            return zooms.contains(15f);
        }));
        assertEquals("请输入目的地", ShadowToast.getTextOfLatestToast());

        // a typed destination finds the places of that name
        ((EditText) nav.findViewById(R.id.et_text)).setText("司马迁");
        AppRunner.idle();
        View places = nav.findViewById(R.id.search_poi_list);
        assertEquals(View.VISIBLE, places.getVisibility());
        assertEquals(2, ((RecyclerView) places).getAdapter().getItemCount());
    }
}
