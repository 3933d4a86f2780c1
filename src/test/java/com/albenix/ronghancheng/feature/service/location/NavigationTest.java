/*
 * Checks the navigation screen's search and routing, and the app's location source, under
 * Robolectric. Each test first gets a located phone through AppRunner.locatedInHancheng, with the
 * HanchengGeocoder shadow in place for the whole class, and then types, taps or searches. drawn()
 * reads what is on the map by turning markers into their position text and polylines into "line",
 * so routes can be checked as strings. A shadow of the system location service can refuse updates
 * to act like a denied permission, and the geocoder shadow records which thread looked up the
 * address.
 */
package com.albenix.ronghancheng.feature.service.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.location.LocationListener;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.albenix.component.location.LocationManager;
import com.albenix.ronghancheng.AppRunner;
import com.albenix.ronghancheng.R;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.Polyline;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppRunner.HanchengGeocoder.class)
public class NavigationTest {

    /** A tap at the middle of the map, where the map starts (韩城市政务服务中心). */
    private static void tapMiddle(View map) {
        // The events go straight to the map view rather than through the window, so coordinates
        // are relative to the view and (width/2, height/2) is its centre.
        long t = SystemClock.uptimeMillis();
        float x = map.getWidth() / 2f;
        float y = map.getHeight() / 2f;
        map.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        map.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** What is drawn on the screen's map: the markers' points as text, and "line" for each line. */
    private static List<String> drawn(NavigationActivity nav) {
        List<String> drawn = new ArrayList<>();
        try {
            // The overlay list is a private field read by reflection; if the field cannot be found
            // or read, the test fails with an AssertionError rather than seeing an empty map.
            Field overlays = BaiduMap.class.getDeclaredField("overlays");
            overlays.setAccessible(true);
            for (Object o : (List<?>) overlays.get(((MapView) nav.findViewById(R.id.mapview)).getMap())) {
                // Markers become String.valueOf of their position, the text SIMAQIAN is compared
                // with; lines become "line" and any other overlay an empty string, so a count of
                // "line" counts only polylines.
                drawn.add(o instanceof Marker ? String.valueOf(((Marker) o).getPosition()) : o instanceof Polyline ? "line" : "");
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        return drawn;
    }

    /**
     * The marker position text expected once the route to 司马迁祠 is drawn.
     */
    private static final String SIMAQIAN = "latitude: 35.4358, longitude: 110.4778";

    @Test
    public void typedPlaceAfterAPickGetsTheRoute() throws Exception {
        AppRunner.locatedInHancheng().startLocation();
        NavigationActivity nav = AppRunner.start(NavigationActivity.class, new Intent());
        EditText text = nav.findViewById(R.id.et_text);
        text.setText("党家村");
        AppRunner.idle();
        View places = nav.findViewById(R.id.search_poi_list);
        // The place list is measured at an exact width of 1080 with free height and then laid out,
        // so its rows exist as child views and child 0 can be clicked.
        places.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        places.layout(0, 0, 1080, places.getMeasuredHeight());
        ((ViewGroup) places).getChildAt(0).performClick();
        // After a suggestion has been picked, a different name is typed and searched; the wait
        // proves the route goes to the typed place and not to the earlier pick.
        text.setText("司马迁祠");
        nav.findViewById(R.id.iv_search).performClick();
        assertTrue(AppRunner.waitUntil(() -> drawn(nav).contains(SIMAQIAN)));
    }

    @Test
    public void aNewRouteReplacesTheOldOne() throws Exception {
        AppRunner.locatedInHancheng().startLocation();
        NavigationActivity nav = AppRunner.start(NavigationActivity.class, new Intent());
        EditText text = nav.findViewById(R.id.et_text);
        text.setText("司马迁祠");
        nav.findViewById(R.id.iv_search).performClick();
        assertTrue(AppRunner.waitUntil(() -> drawn(nav).contains(SIMAQIAN)));
        text.setText("党家村");
        nav.findViewById(R.id.iv_search).performClick();
        assertTrue(AppRunner.waitUntil(() -> drawn(nav).contains("latitude: 35.5275, longitude: 110.4745")));
        // Exactly one "line" after the second search shows that the first route's polyline was
        // removed when the new one was drawn.
        assertEquals(1, Collections.frequency(drawn(nav), "line"));
    }

    @Test
    public void tappedMarkerGetsADrivingRouteFromHere() throws Exception {
        AppRunner.locatedInHancheng().startLocation();
        NavigationActivity nav = AppRunner.start(NavigationActivity.class, new Intent());
        nav.findViewById(R.id.iv_search).performClick();
        // With the text field still empty, search only toasts.
        assertEquals("请输入目的地", ShadowToast.getTextOfLatestToast());
        AppRunner.idle();

        MapView mapView = (MapView) nav.findViewById(R.id.mapview);
        List<Float> zooms = new ArrayList<>();
        // Only onMapStatusChangeFinish records anything: the zoom of each finished map move, so
        // the test can see the map zoom to 15 when a route is planned.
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
        // Each poll taps again, because the server's markers arrive at an unknown time and a tap
        // before they exist plans nothing; the loop stops once a move finishes at zoom 15.
        assertTrue(AppRunner.waitUntil(() -> {
            tapMiddle(surface);
            return zooms.contains(15f);
        }));
        // The latest toast is still the earlier one, so the marker tap planned its route without
        // asking for a destination.
        assertEquals("请输入目的地", ShadowToast.getTextOfLatestToast());

        // a typed destination finds the places of that name
        ((EditText) nav.findViewById(R.id.et_text)).setText("司马迁");
        // Typing alone, with no search click, shows the list, and two places match this name.
        AppRunner.idle();
        View places = nav.findViewById(R.id.search_poi_list);
        assertEquals(View.VISIBLE, places.getVisibility());
        assertEquals(2, ((RecyclerView) places).getAdapter().getItemCount());
    }

    /** The phone's location service, which refuses location updates while the location permission is denied. */
    @Implements(android.location.LocationManager.class)
    public static class PermissionLocationManager extends ShadowLocationManager {
        /**
         * The flag is static, so the test can set it without reaching the shadow instance; the
         * test puts it back to false right after use.
         */
        static boolean denied;

        @Override
        @Implementation
        protected void requestLocationUpdates(String provider, long minTime, float minDistance, LocationListener listener, Looper looper) {
            // Only this five-argument overload is guarded: while denied is set it throws
            // SecurityException as if the permission were missing, and otherwise it registers the
            // listener as usual.
            if (denied) {
                throw new SecurityException("no location permission");
            }
            super.requestLocationUpdates(provider, minTime, minDistance, listener, looper);
        }
    }

    @Test
    @Config(shadows = PermissionLocationManager.class)
    public void locationStartedBeforeThePermissionGetsUpdatesOnceItIsGranted() throws Exception {
        // a location source of this test's phone, not the one an earlier test made with another shadow
        AppRunner.forgetLocation();
        LocationManager app = AppRunner.locatedInHancheng();
        PermissionLocationManager.denied = true;
        // The first start meets the refusal; the check on getLocationUpdateListeners proves that a
        // second start after the grant still registers a listener with the system service.
        app.startLocation();
        PermissionLocationManager.denied = false;
        app.startLocation();
        android.location.LocationManager system = (android.location.LocationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.LOCATION_SERVICE);
        assertFalse(shadowOf(system).getLocationUpdateListeners().isEmpty());
    }

    @Test
    public void addressIsLookedUpOffTheMainThread() throws Exception {
        // The static is cleared first, so a thread recorded by an earlier test cannot satisfy the
        // wait.
        AppRunner.HanchengGeocoder.lookedUpOn = null;
        AppRunner.locatedInHancheng().startLocation();
        assertTrue(AppRunner.waitUntil(() -> AppRunner.HanchengGeocoder.lookedUpOn != null));
        // assertNotSame compares thread identity, so the lookup must have run on a thread other
        // than the main looper's.
        assertNotSame(Looper.getMainLooper().getThread(), AppRunner.HanchengGeocoder.lookedUpOn);
    }
}
