/*
 * Each read and write fetches the store anew through preferences(), which needs App to exist
 * already; writes use apply, so the value reads back at once while the disk write finishes in the
 * background.
 */
package com.albenix.gangwantechlibrary.util;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.albenix.gangwantechlibrary.App;

/**
 * Reads and writes the app's default shared preferences. Missing keys read as false, 0 and "".
 */
public class PreferenceUtil {

    /**
     * Keys share the one default file; reading a key with another type than it was written with
     * throws ClassCastException.
     */
    private static SharedPreferences preferences() {
        return PreferenceManager.getDefaultSharedPreferences(App.getInstance());
    }

    public static boolean readBoolean(String key) {
        return preferences().getBoolean(key, false);
    }

    public static int readInt(String key) {
        return preferences().getInt(key, 0);
    }

    public static String readString(String key) {
        return preferences().getString(key, "");
    }

    public static void write(String key, int value) {
        preferences().edit().putInt(key, value).apply();
    }

    public static void write(String key, String value) {
        preferences().edit().putString(key, value).apply();
    }

    public static void write(String key, boolean value) {
        preferences().edit().putBoolean(key, value).apply();
    }
}
