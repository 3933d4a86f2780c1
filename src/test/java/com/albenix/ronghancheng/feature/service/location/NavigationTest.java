package com.albenix.ronghancheng.feature.service.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.albenix.component.location.LocationManager;
import com.albenix.ronghancheng.AppRunner;
import com.albenix.ronghancheng.R;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = NavigationTest.HanchengGeocoder.class)
public class NavigationTest {

    /** The phone's geocoder: every fix is in 韩城市. */
    @Implements(Geocoder.class)
    public static class HanchengGeocoder {
        @Implementation
        protected static boolean isPresent() {
            return true;
        }

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            Address address = new Address(Locale.CHINA);
            address.setAddressLine(0, "陕西省韩城市金城大街1号");
            address.setLocality("韩城市");
            return Collections.singletonList(address);
        }
    }

    /** The app's location source has a GPS fix in 韩城. */
    private static void locatedInHancheng() throws Exception {
        LocationManager app = LocationManager.getLocationManager(RuntimeEnvironment.getApplication());
        Field f = LocationManager.class.getDeclaredField("system");
        f.setAccessible(true);
        android.location.LocationManager system = (android.location.LocationManager) f.get(app);
        shadowOf(system).setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(android.location.LocationManager.GPS_PROVIDER);
        fix.setLatitude(35.4766);
        fix.setLongitude(110.4424);
        fix.setTime(System.currentTimeMillis());
        shadowOf(system).simulateLocation(fix);
        app.stopLocation();
        app.startLocation();
    }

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
        locatedInHancheng();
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
    }
}
