// Stand-in for the Baidu map SDK's SDKInitializer (native SDK, not served by any registry): keeps the app context and
// coordinate type; no key or licence check is made or passed.
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {
    private static CoordType coordType = CoordType.BD09LL;

    public static void initialize(Context context) {
        BMapManager.context = context.getApplicationContext();
    }

    public static void setCoordType(CoordType type) {
        coordType = type;
    }
}
