// Stand-in for the Baidu map SDK's Polyline (not served by any registry): a line through points of the map.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.List;

public class Polyline extends Overlay {
    List<LatLng> points;
    int width = 5;
    int color = 0xFF0000FF;
}
