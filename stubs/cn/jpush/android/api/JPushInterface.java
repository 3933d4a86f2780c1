// Stand-in for the JPush push SDK's JPushInterface (native service, not served by any registry): no push service runs
// here, so the device never registers and its registration ID is empty.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    public static void setDebugMode(boolean debug) {
    }

    public static void init(Context context) {
    }

    public static String getRegistrationID(Context context) {
        return "";
    }
}
