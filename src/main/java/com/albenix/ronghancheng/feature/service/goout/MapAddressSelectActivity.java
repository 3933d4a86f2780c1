/*
 * Lets the user pick a place near a point on a Baidu map. On setup the map is centred on the
 * current location at zoom 17, and a nearby search starts. Each time the map stops moving, its new
 * centre is searched again, and each answer replaces the listed places. The map view is resumed,
 * paused and destroyed along with the activity. The PoiSearch is created in initViewAndData and
 * released in onDestroy.
 */
package com.albenix.ronghancheng.feature.service.goout;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.albenix.component.location.LocationManager;
import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.component.base.BaseActivity;
import com.albenix.ronghancheng.component.util.ToolbarHelper;
import com.albenix.ronghancheng.component.widget.RecyclerViewAdapter;
import com.albenix.ronghancheng.feature.service.goout.onlinecar.adapter.MapAddressSelectItemView;
import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiDetailSearchResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiNearbySearchOption;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.baidu.mapapi.search.poi.PoiSortType;

/**
 * Picks an address on the map: the places near the map centre are listed, and confirming one
 * (MapAddressSelectItemView) returns its name under "address" with RESULT_OK.
 */
public class MapAddressSelectActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.mapview)
    MapView mapView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Set in initViewAndData. The status listener added to it starts a search after every move.
     */
    private BaiduMap mBaiduMap;
    /**
     * Created once in initViewAndData and destroyed in onDestroy. Its only listener fills the
     * adapter.
     */
    private PoiSearch mPoiSearch;
    private RecyclerViewAdapter<PoiInfo, MapAddressSelectItemView> adapter;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_map_address_select;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected void initViewAndData() {
        ToolbarHelper.init(this, "选择地址", R.mipmap.ic_back_black, view -> finish());

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RecyclerViewAdapter<>(this, MapAddressSelectItemView.class);
        adapter.setFooterShow(false);
        recyclerView.setAdapter(adapter);

        mPoiSearch = PoiSearch.newInstance();
        mPoiSearch.setOnGetPoiSearchResultListener(new OnGetPoiSearchResultListener() {
            @Override
            public void onGetPoiResult(PoiResult poiResult) {
                // An answer can arrive after the user has left. This check keeps a finishing
                // activity from changing its list.
                if (isFinishing()) {
                    return;
                }
                // The list is cleared before the error check, so a failed search leaves an empty
                // list rather than the previous places.
                adapter.clear();
                // A null result, any error code other than NO_ERROR, or a missing POI list all
                // count as no result, and each shows the same toast.
                if (poiResult == null || poiResult.error != SearchResult.ERRORNO.NO_ERROR || poiResult.getAllPoi() == null) {
                    showToastShort("未找到结果");
                    return;
                }
                adapter.addAll(poiResult.getAllPoi());
            }

            // Only nearby searches are started here, so the detail and indoor callbacks have
            // nothing to do.
            @Override
            public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {

            }

            @Override
            public void onGetPoiDetailResult(PoiDetailSearchResult poiDetailSearchResult) {

            }

            @Override
            public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {

            }
        });

        mBaiduMap = mapView.getMap();
        mBaiduMap.setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {
            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus) {

            }

            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus, int reason) {

            }

            @Override
            public void onMapStatusChange(MapStatus mapStatus) {

            }

            // The search runs only when a move ends, using the centre the map settled on. This
            // gives one request per pan or zoom, not one per intermediate status.
            @Override
            public void onMapStatusChangeFinish(MapStatus mapStatus) {
                searchNearby(mapStatus.target);
            }
        });

        // If no location is known, the map keeps its default view, and no search runs until the
        // user moves the map.
        BDLocation location = LocationManager.getLocationManager(this).getCurrentLocation();
        if (location == null) {
            showToastShort(R.string.current_location_tips);
            return;
        }
        LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
        mBaiduMap.setMapStatus(MapStatusUpdateFactory.newLatLngZoom(latLng, 17));
        searchNearby(latLng);
    }

    /**
     * Requests page 0 of up to 20 places matching the keyword "地点" within 1000 metres of latLng,
     * sorted nearest first. The answer arrives through the listener set in initViewAndData. A null
     * point starts no search.
     */
    private void searchNearby(LatLng latLng) {
        if (latLng == null) {
            return;
        }
        mPoiSearch.searchNearby(new PoiNearbySearchOption()
                .location(latLng)
                .keyword("地点")
                .radius(1000)
                .pageNum(0)
                .pageCapacity(20)
                .sortType(PoiSortType.distance_from_near_to_far));
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onDestroy() {
        // The search is released first, then the map view, and only after both does the base
        // class's onDestroy run.
        mPoiSearch.destroy();
        mapView.onDestroy();
        super.onDestroy();
    }
}
