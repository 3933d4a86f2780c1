// Stand-in for the Baidu search SDK's BusLineSearch (native SDK, not served by any registry): answers from the city
// data of the search stand-ins (core.CityData). A line's uid (as a PoiSearch for the line gives it) in a city the data
// covers gives that line in its direction: its stations in order with their points, one step along them, its first and
// last bus of today, its fare and direction; any other uid is RESULT_NOT_FOUND. The listener gets the result on the
// main thread.
package com.baidu.mapapi.search.busline;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.CityData;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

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
        final BusLineResult result = new BusLineResult();
        CityData data = CityData.get();
        CityData.Line line = option != null && data.covers(option.city) ? data.line(option.uid) : null;
        if (line != null) {
            result.stations = new ArrayList<>();
            BusLineResult.BusStep step = new BusLineResult.BusStep();
            step.wayPoints = new ArrayList<>();
            for (CityData.Place stop : line.stations) {
                BusLineResult.BusStation station = new BusLineResult.BusStation();
                station.title = stop.name;
                station.location = stop.location;
                result.stations.add(station);
                step.wayPoints.add(stop.location);
            }
            result.steps = new ArrayList<>();
            result.steps.add(step);
            result.startTime = today(line.first);
            result.endTime = today(line.last);
            result.basePrice = line.price;
            result.lineDirection = line.stations.get(0).name + "-" + line.stations.get(line.stations.size() - 1).name;
            result.error = SearchResult.ERRORNO.NO_ERROR;
        }
        handler.post(() -> {
            if (listener != null) {
                listener.onGetBusLineResult(result);
            }
        });
        return true;
    }

    /** "06:30" as a time of today. */
    private static Date today(String time) {
        String[] parts = time.split(":");
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, Integer.parseInt(parts[0]));
        calendar.set(Calendar.MINUTE, Integer.parseInt(parts[1]));
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    public void destroy() {
        listener = null;
    }
}
