// Stand-in for the Baidu search SDK's GeoCodeResult (not served by any registry): a result type never produced here.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.SearchResult;

public class GeoCodeResult extends SearchResult {
}
