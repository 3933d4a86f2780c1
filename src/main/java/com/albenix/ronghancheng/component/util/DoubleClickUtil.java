package com.albenix.ronghancheng.component.util;

/**
 * Guards buttons against a second tap that follows the first within half a second.
 */
public class DoubleClickUtil {

    private static final long MIN_INTERVAL = 500;

    private static long lastClickTime;

    /**
     * True when the previous tap was less than 500 ms ago; the tap is recorded either way.
     */
    public static synchronized boolean isFastDoubleClick() {
        long now = System.currentTimeMillis();
        boolean fast = now - lastClickTime < MIN_INTERVAL;
        lastClickTime = now;
        return fast;
    }
}
