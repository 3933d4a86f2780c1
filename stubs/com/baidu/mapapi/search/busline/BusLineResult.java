// Stand-in for the Baidu search SDK's BusLineResult (not served by any registry): a bus line's stations, path, hours and
// fare.
package com.baidu.mapapi.search.busline;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.Date;
import java.util.List;

/**
 * A bus line's stations, step way points, first and last bus times, fare and direction, all filled
 * in directly by BusLineSearch in this package.
 */
public class BusLineResult extends SearchResult {
    public static class BusStation {
        String title;
        LatLng location;

        public String getTitle() {
            return title;
        }

        public LatLng getLocation() {
            return location;
        }
    }

    public static class BusStep {
        List<LatLng> wayPoints;

        public List<LatLng> getWayPoints() {
            return wayPoints;
        }
    }

    List<BusStation> stations;
    List<BusStep> steps;
    Date startTime;
    Date endTime;
    float basePrice;
    String lineDirection;

    public List<BusStation> getStations() {
        return stations;
    }

    public List<BusStep> getSteps() {
        return steps;
    }

    public Date getStartTime() {
        return startTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    public float getBasePrice() {
        return basePrice;
    }

    public String getLineDirection() {
        return lineDirection;
    }
}
