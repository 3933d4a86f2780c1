// Stand-in for WheelPicker's LogUtils (not served by any registry): writes an error line to the Android log.
package cn.qqtheme.framework.util;

import android.util.Log;

public class LogUtils {
    public static void error(String message) {
        Log.e("AndroidPicker", String.valueOf(message));
    }
}
