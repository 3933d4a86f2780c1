// Stand-in for the Baidu map SDK's MapPoi (not served by any registry): a named place tapped on the map (never made here).
package com.baidu.mapapi.map;

public class MapPoi {
}
