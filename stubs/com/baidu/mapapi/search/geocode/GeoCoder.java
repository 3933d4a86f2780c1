// Stand-in for the Baidu search SDK's GeoCoder (native SDK, not served by any registry): answers a reverse geocode from
// the point it is given and this machine's region (system property "ronghancheng.region" = "province,city,district",
// by default 陕西省,渭南市,韩城市): the region's names and one place, "地图选点", at the given point. The listener
// gets the result on the main thread.
package com.baidu.mapapi.search.geocode;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.ArrayList;
import java.util.List;

public class GeoCoder {
    private static final String REGION_PROPERTY = "ronghancheng.region";
    private static final String DEFAULT_REGION = "陕西省,渭南市,韩城市";

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGetGeoCoderResultListener listener;

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    public boolean reverseGeoCode(ReverseGeoCodeOption option) {
        final ReverseGeoCodeResult result = new ReverseGeoCodeResult();
        if (option != null && option.location != null) {
            String[] region = System.getProperty(REGION_PROPERTY, DEFAULT_REGION).split(",", -1);
            ReverseGeoCodeResult.AddressComponent detail = new ReverseGeoCodeResult.AddressComponent();
            detail.province = region.length > 0 ? region[0] : "";
            detail.city = region.length > 1 ? region[1] : "";
            detail.district = region.length > 2 ? region[2] : "";
            PoiInfo place = new PoiInfo();
            place.name = "地图选点";
            place.address = detail.province + detail.city + detail.district;
            place.city = detail.city;
            place.location = option.location;
            List<PoiInfo> places = new ArrayList<>();
            places.add(place);
            result.addressDetail = detail;
            result.poiList = places;
            result.error = SearchResult.ERRORNO.NO_ERROR;
        }
        handler.post(() -> {
            if (listener != null) {
                listener.onGetReverseGeoCodeResult(result);
            }
        });
        return true;
    }

    public void destroy() {
        listener = null;
    }
}
