// Stand-in for the Baidu search SDK's BusLineSearch (native SDK, not served by any registry): there is no bus line
// data here, so every search reports RESULT_NOT_FOUND to the listener (on the main thread).
package com.baidu.mapapi.search.busline;

import android.os.Handler;
import android.os.Looper;

public class BusLineSearch {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGetBusLineSearchResultListener listener;

    public static BusLineSearch newInstance() {
        return new BusLineSearch();
    }

    public void setOnGetBusLineSearchResultListener(OnGetBusLineSearchResultListener listener) {
        this.listener = listener;
    }

    public boolean searchBusLine(BusLineSearchOption option) {
        handler.post(() -> {
            if (listener != null) {
                listener.onGetBusLineResult(new BusLineResult());
            }
        });
        return true;
    }

    public void destroy() {
        listener = null;
    }
}
