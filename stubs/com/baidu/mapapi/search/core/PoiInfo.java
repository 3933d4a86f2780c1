// Stand-in for the Baidu search SDK's PoiInfo (not served by any registry): a place found by a search.
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;

public class PoiInfo {
    public enum POITYPE {
        BUS_STATION, BUS_LINE, SUBWAY_LINE
    }

    public String name;
    public String address;
    public String city;
    public String uid;
    public LatLng location;
    public POITYPE type;

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public LatLng getLocation() {
        return location;
    }
}
