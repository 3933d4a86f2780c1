// Stand-in for the Baidu search SDK's PoiSearch (native SDK, not served by any registry): answers from the city data
// of the search stand-ins (core.CityData). A city search finds the places, bus stations and bus lines (each direction,
// as type BUS_LINE) whose names contain the keyword, in a city the data covers; a nearby search finds the places and
// stations within the radius (its keyword is not matched), from near to far. Both give the asked page (pageNum,
// pageCapacity); an empty page is RESULT_NOT_FOUND. The listener gets the result on the main thread.
package com.baidu.mapapi.search.poi;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.CityData;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.ArrayList;
import java.util.List;

public class PoiSearch {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGetPoiSearchResultListener listener;

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
        this.listener = listener;
    }

    public boolean searchInCity(PoiCitySearchOption option) {
        CityData data = CityData.get();
        List<PoiInfo> found = option != null && data.covers(option.city) ? data.named(option.keyword) : null;
        return answer(found, option != null ? option.pageNum : 0, option != null ? option.pageCapacity : 0);
    }

    public boolean searchNearby(PoiNearbySearchOption option) {
        List<PoiInfo> found = option != null && option.location != null
                ? CityData.get().near(option.location, option.radius) : null;
        return answer(found, option != null ? option.pageNum : 0, option != null ? option.pageCapacity : 0);
    }

    private boolean answer(List<PoiInfo> found, int pageNum, int pageCapacity) {
        final PoiResult result = new PoiResult();
        if (found != null && pageCapacity > 0) {
            int from = Math.max(0, pageNum) * pageCapacity;
            if (from < found.size()) {
                result.allPoi = new ArrayList<>(found.subList(from, Math.min(found.size(), from + pageCapacity)));
                result.error = SearchResult.ERRORNO.NO_ERROR;
            }
        }
        handler.post(() -> {
            if (listener != null) {
                listener.onGetPoiResult(result);
            }
        });
        return true;
    }

    public void destroy() {
        listener = null;
    }
}
