// Stand-in for the Baidu search SDK's RoutePlanSearch (native SDK, not served by any registry): answers from the city
// data of the search stand-ins (core.CityData). Each end (PlanNode) is its point, or its name resolved through that
// data in a city the data covers; an end that does not resolve gives RESULT_NOT_FOUND. Every way runs 1.3 times the
// straight distance. A driving search gives one route between the two points at 30 km/h. A transit search gives, for
// each bus line with a station within 1000 m of the start and a later one within 1000 m of the end, the route that
// walks to the station nearest the start, rides to the one nearest the end (at 20 km/h) and walks on, quickest first;
// when no line serves both ends, one route on foot. Walking is 4.5 km/h. The listener gets the result on the main thread.
package com.baidu.mapapi.search.route;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.CityData;
import com.baidu.mapapi.search.core.RouteNode;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.core.VehicleInfo;
import com.baidu.mapapi.utils.DistanceUtil;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class RoutePlanSearch {
    private static final double ROAD_FACTOR = 1.3;
    private static final double SPEED_METRES_PER_SECOND = 30000 / 3600.0;
    private static final double BUS_METRES_PER_SECOND = 20000 / 3600.0;
    private static final double WALK_METRES_PER_SECOND = 4500 / 3600.0;
    private static final double STATION_REACH = 1000;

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
        LatLng from = option != null ? point(option.from) : null;
        LatLng to = option != null ? point(option.to) : null;
        if (from != null && to != null) {
            DrivingRouteLine line = new DrivingRouteLine();
            line.distance = road(from, to);
            line.duration = (int) Math.round(line.distance / SPEED_METRES_PER_SECOND);
            line.starting = RouteNode.location(from);
            line.terminal = RouteNode.location(to);
            DrivingRouteLine.DrivingStep step = new DrivingRouteLine.DrivingStep();
            step.wayPoints.add(from);
            step.wayPoints.add(to);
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
        LatLng from = option != null && CityData.get().covers(option.city) ? point(option.from) : null;
        LatLng to = option != null && CityData.get().covers(option.city) ? point(option.to) : null;
        if (from != null && to != null) {
            List<TransitRouteLine> routes = new ArrayList<>();
            for (CityData.Line line : CityData.get().lines()) {
                TransitRouteLine route = ride(line, from, to);
                if (route != null) {
                    routes.add(route);
                }
            }
            routes.sort(Comparator.comparingInt(TransitRouteLine::getDuration));
            if (routes.isEmpty()) {
                TransitRouteLine walk = new TransitRouteLine();
                walk.distance = road(from, to);
                walk.duration = (int) Math.round(walk.distance / WALK_METRES_PER_SECOND);
                walk.steps.add(step("步行" + walk.distance + "米到达终点", null));
                routes.add(walk);
            }
            result.routeLines = routes;
            result.error = SearchResult.ERRORNO.NO_ERROR;
        }
        handler.post(() -> {
            if (listener != null) {
                listener.onGetTransitRouteResult(result);
            }
        });
        return true;
    }

    /** The ride on one direction of a line from its station nearest to from to a later one nearest to to, or null. */
    private static TransitRouteLine ride(CityData.Line line, LatLng from, LatLng to) {
        int board = nearest(line, from);
        int alight = nearest(line, to);
        if (board < 0 || alight < 0 || board >= alight) {
            return null;
        }
        List<CityData.Place> stops = line.stations;
        int walkThere = road(from, stops.get(board).location);
        int walkOn = road(stops.get(alight).location, to);
        int riding = 0;
        for (int i = board; i < alight; i++) {
            riding += road(stops.get(i).location, stops.get(i + 1).location);
        }
        TransitRouteLine route = new TransitRouteLine();
        route.distance = walkThere + riding + walkOn;
        route.duration = (int) Math.round((walkThere + walkOn) / WALK_METRES_PER_SECOND
                + riding / BUS_METRES_PER_SECOND);
        route.steps.add(step("步行" + walkThere + "米到" + stops.get(board).name, null));
        VehicleInfo bus = new VehicleInfo();
        bus.setTitle(line.name);
        bus.setPassStationNum(alight - board);
        route.steps.add(step("乘坐" + line.name + "，经过" + (alight - board) + "站，到达" + stops.get(alight).name, bus));
        route.steps.add(step("步行" + walkOn + "米到达终点", null));
        return route;
    }

    /** The index of the line's station nearest to the point within reach, or -1. */
    private static int nearest(CityData.Line line, LatLng point) {
        int best = -1;
        double bestDistance = STATION_REACH;
        for (int i = 0; i < line.stations.size(); i++) {
            double distance = DistanceUtil.getDistance(point, line.stations.get(i).location);
            if (distance <= bestDistance) {
                best = i;
                bestDistance = distance;
            }
        }
        return best;
    }

    private static TransitRouteLine.TransitStep step(String instructions, VehicleInfo vehicle) {
        TransitRouteLine.TransitStep step = new TransitRouteLine.TransitStep();
        step.instructions = instructions;
        step.vehicleInfo = vehicle;
        return step;
    }

    /** The node's point: its own, or that of the place its name stands for in a city the data covers. */
    private static LatLng point(PlanNode node) {
        if (node == null) {
            return null;
        }
        if (node.location != null) {
            return node.location;
        }
        CityData data = CityData.get();
        CityData.Place place = data.covers(node.city) ? data.resolve(node.name) : null;
        return place != null ? place.location : null;
    }

    private static int road(LatLng from, LatLng to) {
        return (int) Math.round(DistanceUtil.getDistance(from, to) * ROAD_FACTOR);
    }

    public void destroy() {
        listener = null;
    }
}
