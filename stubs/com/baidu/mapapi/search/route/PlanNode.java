// Stand-in for the Baidu search SDK's PlanNode (not served by any registry): a route's start or end, by point or by name.
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.model.LatLng;

public class PlanNode {
    final LatLng location;
    final String city;
    final String name;

    private PlanNode(LatLng location, String city, String name) {
        this.location = location;
        this.city = city;
        this.name = name;
    }

    public static PlanNode withCityNameAndPlaceName(String city, String placeName) {
        return new PlanNode(null, city, placeName);
    }

    public static PlanNode withLocation(LatLng location) {
        return new PlanNode(location, null, null);
    }
}
