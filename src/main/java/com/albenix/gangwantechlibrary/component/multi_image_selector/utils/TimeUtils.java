package com.albenix.gangwantechlibrary.component.multi_image_selector.utils;

public class TimeUtils {

    /**
     * Splits a number of seconds into hours, minutes and seconds, e.g. 3725 gives {1, 2, 5}.
     */
    public static int[] change(int second) {
        return new int[]{second / 3600, second % 3600 / 60, second % 60};
    }
}
