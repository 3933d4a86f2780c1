/*
 * Stores app settings and login state in one private SharedPreferences file, named by SP_NAME,
 * through static methods. init must receive the Application before any read or write. The named
 * helpers for token, phone, login type and ad flags sit on top of the generic put and get methods.
 * Missing keys read as "" for strings, false for booleans and -1 for ints unless a default is
 * given.
 */
package com.albenix.ronghancheng.component.util;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.albenix.ronghancheng.component.helper.CacheHelper;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class SharedPreUtils {

    /**
     * Default file, used whenever a null or empty file name is passed.
     */
    private final static String SP_NAME = "BangDeCache";

    private Context context;

    /**
     * Set only by init. Every read and write dereferences it, so calling them before init throws
     * NullPointerException.
     */
    private static Application application;

    public static void init(Application tempApplication) {
        application = tempApplication;
    }

    /**
     * Writes all three keys through the Map overload, so they share one editor and one apply.
     */
    public static void putUserInfo(String loginName, String userId, String userInfo) {
        Map<String, Object> updateInfo = new HashMap<String, Object>();
        updateInfo.put("loginName", loginName);
        updateInfo.put("userId", userId);
        updateInfo.put("userInfo", userInfo);
        putString(updateInfo);
    }

    /**
     * Clears by writing empty strings rather than removing the keys, so reads return "" either
     * way.
     */
    public static void clearUserInfo() {
        Map<String, Object> updateInfo = new HashMap<String, Object>();
        updateInfo.put("loginName", "");
        updateInfo.put("userInfo", "");
        updateInfo.put("userId", "");
        putString(updateInfo);
    }

    public static void saveToken(String key) {
        putString("token", key);
    }

    /**
     * Also clears the user info held by CacheHelper. RouteUtil's token isEmpty checks then treat
     * the user as logged out.
     */
    public static void clearToken() {
        putString("token", "");
        CacheHelper.getCacheHelper().clearUserInfo();
    }

    public static String getToken() {
        return getString("token");
    }

    public static void savePhone(String key) {
        putString("PHONE", key);
    }

    public static void clearPhone() {
        putString("PHONE", "");
    }

    /**
     * Returns "" when no phone is stored, which RouteUtil reads as no phone.
     */
    public static String getPhone() {
        return getString("PHONE");
    }


    public static void saveLoginType(String key) {
        putString("loginType", key);
    }

    public static void clearLoginType() {
        putString("loginType", "");
    }

    public static String getLoginType() {
        return getString("loginType");
    }

    public static void saveMarketAd(boolean bol) {
        putBoolean("MARKET_AD", bol);
    }

    public static void clearMarketAd() {
        // Writing false has the same effect on getMarketAd as never having saved the flag, since
        // the default is false.
        putBoolean("MARKET_AD", false);
    }

    public static boolean getMarketAd() {
        return getBoolean("MARKET_AD");
    }

    public static void saveHomeAd(boolean key) {
        putBoolean("HOME_AD", key);
    }

    public static void clearHomeAd() {
        putBoolean("HOME_AD", false);
    }

    public static boolean getHomeAd() {
        return getBoolean("HOME_AD");
    }

    /**
     * TextUtils.isEmpty is true for null, so the null passed by the no-argument overloads selects
     * SP_NAME.
     */
    private static SharedPreferences getSharedPreferences(String spName) {
        if (TextUtils.isEmpty(spName))
            return application.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        else
            return application.getSharedPreferences(spName, Context.MODE_PRIVATE);
    }

    private static SharedPreferences getSharedPreferences() {
        return getSharedPreferences(null);
    }

    private static SharedPreferences.Editor getEditor(String sharename) {
        return getSharedPreferences(sharename).edit();
    }

    private static SharedPreferences.Editor getEditor() {
        return getSharedPreferences(null).edit();
    }

    /**
     * Missing keys yield "" instead of null.
     */
    private static String getString(String sharename, String key) {
        return getSharedPreferences(sharename).getString(key, "");
    }

    public static String getString(String key) {
        return getString(null, key);
    }

    public static boolean getBoolean(String sharename, String key) {
        return getSharedPreferences(sharename).getBoolean(key, false);
    }

    public static boolean getBoolean(String key) {
        return getBoolean(null, key);
    }

    /**
     * Missing keys yield -1 unless the three-argument overload supplies another default.
     */
    public static int getInt(String sharename, String key) {
        return getSharedPreferences(sharename).getInt(key, -1);
    }

    public static int getInt(String sharename, String key, int defValue) {
        return getSharedPreferences(sharename).getInt(key, defValue);
    }

    public static int getInt(String key, int defValue) {
        return getInt(null, key, defValue);
    }

    public static int getInt(String key) {
        return getInt(null, key);
    }

    /**
     * A null or empty key is ignored without error. apply updates the in-memory values at once and
     * writes to disk in the background.
     */
    public static void putString(String key, String value) {
        if (TextUtils.isEmpty(key))
            return;
        SharedPreferences.Editor edit = getEditor();
        edit.putString(key, value);
        edit.apply();
    }

    public static void putBoolean(String key, boolean value) {
        if (TextUtils.isEmpty(key))
            return;
        SharedPreferences.Editor edit = getEditor();
        edit.putBoolean(key, value);
        edit.apply();
    }

    public static void putInt(String key, int value) {
        if (TextUtils.isEmpty(key))
            return;
        SharedPreferences.Editor edit = getEditor();
        edit.putInt(key, value);
        edit.apply();
    }

    /**
     * Writes every pair in one editor and commits with a single apply. A null or empty map does
     * nothing. Each value is stored by its runtime type: String, Boolean, Integer, Float or Long.
     */
    public static void putString(Map<String, Object> keyValue) {
        if (keyValue != null && keyValue.size() != 0) {
            SharedPreferences.Editor Editor = getEditor();
            Iterator<String> keys = keyValue.keySet().iterator();
            while (keys.hasNext()) {
                String key = keys.next();
                Object value = keyValue.get(key);
                if (value instanceof String) {
                    Editor.putString(key, String.valueOf(value));
                } else if (value instanceof Boolean) {
                    Editor.putBoolean(key, (Boolean) value);
                } else if (value instanceof Integer) {
                    Editor.putInt(key, (Integer) value);
                } else if (value instanceof Float) {
                    Editor.putFloat(key, (Float) value);
                } else if (value instanceof Long) {
                    Editor.putLong(key, (Long) value);
                } else {
                    // Any other type is stored as its string form. For example, a Double 2.5
                    // becomes "2.5" and a null value becomes "null".
                    Editor.putString(key, String.valueOf(value));
                }
            }
            Editor.apply();
        }
    }

    /**
     * Unlike the put methods, the key is not checked for null or empty before editing.
     */
    public static void remove(String key) {
        SharedPreferences.Editor editor = getEditor();
        editor.remove(key);
        editor.apply();
    }

}
