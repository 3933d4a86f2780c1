/*
 * Gives one caller at a time a single latitude and longitude. setAddressCallback first picks the
 * freshest last known fix among the enabled providers and reports it at once. Only when there is
 * none does it register the shared listener with each enabled provider except the passive one.
 * report then removes that listener and clears the stored callback before calling it, so one
 * request yields at most one callback.
 */
package com.albenix.ronghancheng.component.util;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;

/**
 * One-off position of the device from its enabled location providers. setAddressCallback reports
 * the newest known fix at once, or else the first fix that arrives.
 */
public class LocationUtils {

    private static final String TAG = "LocationUtils";

    /**
     * Created once by getInstance and kept for the life of the process.
     */
    private static LocationUtils instance;

    private final LocationManager locationManager;
    private AddressCallback addressCallback;

    public interface AddressCallback {
        void onGetLocation(double latitude, double longitude);
    }

    private final LocationListener listener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            report(location);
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

    private LocationUtils(Context context) {
        // Uses the application context, so the kept instance does not hold the caller's screen.
        locationManager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
    }

    public static synchronized LocationUtils getInstance(Context context) {
        if (instance == null) {
            instance = new LocationUtils(context);
        }
        return instance;
    }

    public void setAddressCallback(AddressCallback addressCallback) {
        // Replaces any callback still waiting, and that earlier one is then never called.
        this.addressCallback = addressCallback;
        Location newest = null;
        try {
            for (String provider : locationManager.getProviders(true)) {
                Location last = locationManager.getLastKnownLocation(provider);
                // Keeps the fix with the largest time; for example, gps at time 1000 and network
                // at 2000 gives the network fix.
                if (last != null && (newest == null || last.getTime() > newest.getTime())) {
                    newest = last;
                }
            }
            if (newest != null) {
                report(newest);
                return;
            }
            for (String provider : locationManager.getProviders(true)) {
                if (!LocationManager.PASSIVE_PROVIDER.equals(provider)) {
                    // Asks for updates at most every 1000 ms with no minimum distance, delivered
                    // on the main thread; the first fix from any provider ends all of them.
                    locationManager.requestLocationUpdates(provider, 1000, 0, listener, Looper.getMainLooper());
                }
            }
        } catch (SecurityException e) {
            // No location permission: nothing is reported.
            Log.e(TAG, "setAddressCallback: " + e.getMessage());
        }
    }

    private void report(Location location) {
        locationManager.removeUpdates(listener);
        AddressCallback callback = addressCallback;
        // Cleared before the call, so a fix that arrives later from another provider finds no
        // callback.
        addressCallback = null;
        if (callback != null) {
            callback.onGetLocation(location.getLatitude(), location.getLongitude());
        }
    }
}
