// Stand-in for the Baidu search SDK's RoutePlanSearch (native SDK, not served by any registry): answers from the points
// it is given. A driving search between two points gives one route along the straight line (its length 1.3 times the
// straight distance, driven at 30 km/h); a search by place names, and every bus search, reports RESULT_NOT_FOUND, as
// there is no road, place or bus data here. The listener gets the result on the main thread.
package com.baidu.mapapi.search.route;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.RouteNode;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.utils.DistanceUtil;

import java.util.ArrayList;

public class RoutePlanSearch {
    private static final double ROAD_FACTOR = 1.3;
    private static final double SPEED_METRES_PER_SECOND = 30000 / 3600.0;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGetRoutePlanResultListener listener;

    public static RoutePlanSearch newInstance() {
        return new RoutePlanSearch();
    }

    public void setOnGetRoutePlanResultListener(OnGetRoutePlanResultListener listener) {
        this.listener = listener;
    }

    public boolean drivingSearch(DrivingRoutePlanOption option) {
        final DrivingRouteResult result = new DrivingRouteResult();
        if (option != null && option.from != null && option.to != null && option.from.location != null
                && option.to.location != null) {
            DrivingRouteLine line = new DrivingRouteLine();
            line.distance = (int) Math.round(DistanceUtil.getDistance(option.from.location, option.to.location)
                    * ROAD_FACTOR);
            line.duration = (int) Math.round(line.distance / SPEED_METRES_PER_SECOND);
            line.starting = RouteNode.location(option.from.location);
            line.terminal = RouteNode.location(option.to.location);
            DrivingRouteLine.DrivingStep step = new DrivingRouteLine.DrivingStep();
            step.wayPoints.add(option.from.location);
            step.wayPoints.add(option.to.location);
            line.steps.add(step);
            result.routeLines = new ArrayList<>();
            result.routeLines.add(line);
            result.error = SearchResult.ERRORNO.NO_ERROR;
        }
        handler.post(() -> {
            if (listener != null) {
                listener.onGetDrivingRouteResult(result);
            }
        });
        return true;
    }

    public boolean transitSearch(TransitRoutePlanOption option) {
        final TransitRouteResult result = new TransitRouteResult();
        handler.post(() -> {
            if (listener != null) {
                listener.onGetTransitRouteResult(result);
            }
        });
        return true;
    }

    public void destroy() {
        listener = null;
    }
}
