package com.albenix.component.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;

import java.io.IOException;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The app's one source of the user's location. Between startLocation and stopLocation it takes
 * fixes from the device's enabled location providers, looks up their address, keeps the latest as
 * a BDLocation and sends each to the handler set with setHandler (what 101, obj the BDLocation).
 * It also draws the my-location marker on a Baidu map.
 */
public class LocationManager {

    private static final String TAG = "LocationManager";
    private static final int MESSAGE_UPDATE_LOCATION = 101;
    private static final long UPDATE_INTERVAL = 5000;

    private static LocationManager instance;

    private final Context context;
    private final android.location.LocationManager system;
    // Address lookups go over the network: one thread does them, in the order the fixes came.
    private final ExecutorService lookups = Executors.newSingleThreadExecutor();
    private final Handler main = new Handler(Looper.getMainLooper());
    private Handler handler;
    private BDLocation currentLocation;
    private boolean started;

    private final LocationListener listener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            onFix(location);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    private LocationManager(Context context) {
        this.context = context.getApplicationContext();
        system = (android.location.LocationManager) this.context.getSystemService(Context.LOCATION_SERVICE);
    }

    public static synchronized LocationManager getLocationManager(Context context) {
        if (instance == null) {
            instance = new LocationManager(context);
        }
        return instance;
    }

    /**
     * Starts taking fixes from every enabled provider; the newest fix a provider already knows
     * counts as the first one. Calling it again while started does nothing.
     */
    public void startLocation() {
        if (started) {
            return;
        }
        started = true;
        Location newest = null;
        try {
            for (String provider : system.getProviders(true)) {
                if (android.location.LocationManager.PASSIVE_PROVIDER.equals(provider)) {
                    continue;
                }
                system.requestLocationUpdates(provider, UPDATE_INTERVAL, 0, listener, Looper.getMainLooper());
                Location last = system.getLastKnownLocation(provider);
                if (last != null && (newest == null || last.getTime() > newest.getTime())) {
                    newest = last;
                }
            }
        } catch (SecurityException e) {
            // Location permission not granted: not started, so a call once it is starts the fixes.
            started = false;
            Log.e(TAG, "startLocation: " + e.getMessage());
        }
        if (newest != null) {
            onFix(newest);
        }
    }

    public void stopLocation() {
        if (!started) {
            return;
        }
        started = false;
        system.removeUpdates(listener);
    }

    /**
     * Sends every later fix to handler, and the latest known one at once.
     */
    public void setHandler(Handler handler) {
        this.handler = handler;
        if (currentLocation != null) {
            send(currentLocation);
        }
    }

    /**
     * Stops sending fixes to the handler.
     */
    public void cancelHandler() {
        handler = null;
    }

    /**
     * The latest fix, or null before the first one.
     */
    public BDLocation getCurrentLocation() {
        return currentLocation;
    }

    /**
     * Shows the my-location marker of map with the picture resId.
     */
    public void setMyLocationBitmap(int resId, BaiduMap map) {
        map.setMyLocationConfigeration(new MyLocationConfiguration(MyLocationConfiguration.LocationMode.NORMAL,
                true, BitmapDescriptorFactory.fromResource(resId)));
    }

    /**
     * Moves the my-location marker of map to location.
     */
    public void updateMyLocation(BDLocation location, BaiduMap map) {
        MyLocationData data = new MyLocationData.Builder()
                .accuracy(location.getRadius())
                .direction(location.getDirection())
                .latitude(location.getLatitude())
                .longitude(location.getLongitude())
                .build();
        map.setMyLocationData(data);
    }

    private void onFix(Location location) {
        Fix fix = new Fix(location);
        lookups.execute(() -> {
            if (Geocoder.isPresent()) {
                try {
                    List<Address> addresses = new Geocoder(context, Locale.CHINA)
                            .getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                    if (addresses != null && !addresses.isEmpty()) {
                        Address address = addresses.get(0);
                        fix.addrStr = address.getMaxAddressLineIndex() >= 0 ? address.getAddressLine(0) : null;
                        fix.city = address.getLocality();
                    }
                } catch (IOException e) {
                    Log.e(TAG, "address lookup: " + e.getMessage());
                }
            }
            main.post(() -> {
                // A lookup that ends after stopLocation hands out nothing.
                if (started) {
                    currentLocation = fix;
                    send(fix);
                }
            });
        });
    }

    private void send(BDLocation location) {
        if (handler == null) {
            return;
        }
        Message message = handler.obtainMessage(MESSAGE_UPDATE_LOCATION, location);
        handler.sendMessage(message);
    }

    /**
     * A device fix as a BDLocation, with the address found for it (null when none was found).
     */
    private static class Fix extends BDLocation {
        private final float radius;
        private final float direction;
        private String addrStr;
        private String city;

        Fix(Location location) {
            setLatitude(location.getLatitude());
            setLongitude(location.getLongitude());
            radius = location.getAccuracy();
            direction = location.getBearing();
        }

        @Override
        public String getAddrStr() {
            return addrStr;
        }

        @Override
        public String getCity() {
            return city;
        }

        @Override
        public float getRadius() {
            return radius;
        }

        @Override
        public float getDirection() {
            return direction;
        }
    }
}
