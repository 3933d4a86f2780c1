package com.albenix.gangwantechlibrary.util;

import android.os.Build;

public class OSUtil {

    /**
     * Describes this device for the x-device header, e.g. "Android 10; Google Pixel 4".
     */
    public static String getXDevice() {
        return "Android " + Build.VERSION.RELEASE + "; " + Build.MANUFACTURER + " " + Build.MODEL;
    }
}
