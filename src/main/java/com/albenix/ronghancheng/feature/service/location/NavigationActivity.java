/*
 * Shows a map of one served city with place markers from the server, and plans driving routes from
 * the user's location to a chosen place. Location fixes come from LocationManager through
 * mhandler. setCurrentLocation refreshes mCity and the start point, and search2 plans a route only
 * when mCity is the served city. The end point, loc_end, comes from a tapped marker or a tapped
 * search suggestion. Typing clears it, so a search without a pick routes to the typed name. The
 * isVisible flag links the text watcher and the suggestion list, and each new route result
 * replaces the route drawn before.
 */
package com.albenix.ronghancheng.feature.service.location;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ZoomControls;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiCitySearchOption;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiDetailSearchResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.baidu.mapapi.search.route.BikingRouteResult;
import com.baidu.mapapi.search.route.DrivingRouteLine;
import com.baidu.mapapi.search.route.DrivingRoutePlanOption;
import com.baidu.mapapi.search.route.DrivingRouteResult;
import com.baidu.mapapi.search.route.IndoorRouteResult;
import com.baidu.mapapi.search.route.MassTransitRouteResult;
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener;
import com.baidu.mapapi.search.route.PlanNode;
import com.baidu.mapapi.search.route.RoutePlanSearch;
import com.baidu.mapapi.search.route.TransitRouteResult;
import com.baidu.mapapi.search.route.WalkingRouteResult;
import com.albenix.component.location.LocationManager;
import com.albenix.gangwantechlibrary.component.recyclerview.RecycleViewDivider;
import com.albenix.gangwantechlibrary.util.GsonUtil;
import com.albenix.gangwantechlibrary.util.HttpUtil;
import com.albenix.gangwantechlibrary.util.JsonEntity;
import com.albenix.gangwantechlibrary.util.JsonProcessor;
import com.albenix.gangwantechlibrary.util.StringUtils;
import com.albenix.gangwantechlibrary.util.T;
import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.component.base.BaseActivity;
import com.albenix.ronghancheng.component.widget.RecyclerViewAdapter;
import com.albenix.ronghancheng.feature.service.goout.onlinecar.DrivingRouteOverlay;
import com.albenix.ronghancheng.feature.service.goout.onlinecar.adapter.SearchPoiItemView;
import com.albenix.ronghancheng.feature.service.location.bean.Mark;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class NavigationActivity extends BaseActivity {

    /**
     * Taken from mapView in initViewAndData; it stays null before that, which is why onDestroy
     * checks it.
     */
    private               BaiduMap                              baiduMap;
    @BindView(R.id.mapview)
    MapView                       mapView;
    @BindView(R.id.iv_search)
    ImageView                     ivSearch;
    @BindView(R.id.et_text)
    EditText                      etText;
    @BindView(R.id.refresh)
    ImageView                     refresh;
    @BindView(R.id.location)
    ImageView                     location;
    @BindView(R.id.btn_back)
    ImageView                     btnBack;
    @BindView(R.id.search_poi_list)
    RecyclerView                  searchPoiList;
    private boolean                               isFirstLoc   = true; // 是否首次定位
    /**
     * Created once in initSearchPoi and shared by every route search, including marker taps and
     * the search button; it is released in onDestroy.
     */
    private RoutePlanSearch                       mSearch;
    private PlanNode                              stNode ;
    private PlanNode                              enNode;
    /**
     * Set by the first location fix in mhandler and refreshed by setCurrentLocation; it stays null
     * until a fix is available.
     */
    private LatLng loc_start;
    /**
     * Null means search2 routes to the typed place by name instead of to a coordinate.
     */
    private LatLng loc_end;
    private String addrStr;
    //存储数据
    private List<Mark> markList;
    /**
     * Holds only the place markers currently on the map, so getData can remove them before adding
     * fresh ones; the route overlay is tracked separately.
     */
    private List<Overlay> markerOverlays = new ArrayList<>();
    /**
     * Holds the last drawn route, so that route can be removed before a new one is drawn.
     */
    private MyDrivingRouteOverlay routeOverlay;
    /**
     * Holds the search box text captured when the search button is pressed; search2 uses it as the
     * place name when loc_end is null.
     */
    private String                                    content;
    /**
     * Holds the city of the last fix read by setCurrentLocation. While it is null, search2 refuses
     * to plan a route and the location button does nothing.
     */
    private String                                    mCity;
    private RecyclerViewAdapter<PoiInfo, SearchPoiItemView> searchPoiListAdapter;
    private PoiSearch                             mPoiSearch;
    /**
     * Holds the last non-empty suggestion result. Suggestion taps index into it, so it must match
     * what the adapter shows.
     */
    private List<PoiInfo>                         mPoiInfos;
    /**
     * Created on the activity's thread, so location messages are handled on the UI thread. Only
     * the first message does any work, because isFirstLoc is cleared straight away.
     */
    private Handler mhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            BDLocation bdLocation = (BDLocation) msg.obj;
            if (isFirstLoc) {
                isFirstLoc = false;
                // mCity is set only by setCurrentLocation. So on the first fix this check passes
                // only if a marker tap or search has already run; otherwise the map stays on the
                // fixed city center.
                if (TextUtils.equals(mCity, "韩城市")) {
                    moveToCurrentLocation(bdLocation);
                }
                addrStr = bdLocation.getAddrStr();
                loc_start = new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude());// 起点
                LocationManager.getLocationManager(NavigationActivity.this).cancelHandler();

            }
        }
    };

    @Override
    protected void getBundleExtras(Bundle extras) {


    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_navigation;
    }

    @Override
    protected void initViewAndData() {
        // The map must exist before LocationManager is given it and before any listener below can
        // use it.
        baiduMap = mapView.getMap();
        baiduMap.setTrafficEnabled(true);//开启交通图
        baiduMap.setMyLocationEnabled(true);
        LocationManager.getLocationManager(this).setMyLocationBitmap(R.drawable.current_loctaion_icon, baiduMap);
        LocationManager.getLocationManager(this).setHandler(mhandler);
        //隐藏地图缩放控件
        View zoom = mapView.getChildAt(1);
        if (zoom != null && (zoom instanceof ImageView || zoom instanceof ZoomControls)) {
            zoom.setVisibility(View.INVISIBLE);
        }
        View effect = mapView.getChildAt(2);
        effect.setPadding(0, 0, 24, 0);
        //设置地图中心.韩城市经纬度
        LatLng point = new LatLng(35.482498, 110.449553);
        MapStatus.Builder builder = new MapStatus.Builder();
        builder.target(point).zoom(17.0f);
        //设置地图缩放级别、地图中心点
        baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
        // The marker fetch is asynchronous, so markers appear only when the server responds.
        getData();
        // Both of these must run before the listeners below are set, because the text watcher and
        // the suggestion callbacks use searchPoiListAdapter, and marker taps use mSearch.
        initSearchPoi();
        initSearchPoiList();
        // Once a route has been drawn, the route overlay becomes the marker click listener in
        // place of this one.
        baiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                // Refreshes mCity and the start point so search2 can check the city.
                setCurrentLocation();
                //终点
                loc_end = marker.getPosition();
                search2();
                // Returning false leaves the tap to the map's default handling.
                return false;
            }
        });
        etText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Touching the box turns suggestion searches back on after a suggestion pick
                // turned them off.
                isVisible = true;
                return false;
            }
        });
        etText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Any edit drops the picked end point, so search routes to the typed name. Empty
                // text hides the suggestions; otherwise every edit starts a new search for page 0
                // with up to 40 results.
                loc_end = null;
                if (editable.length()==0||"".equals(editable.toString())){
                    searchPoiListAdapter.clear();
                    searchPoiList.setVisibility(View.GONE);
                }else {
                    if (isVisible){
                        citySearch(0, editable.toString(), 40);
                    }
                }
            }
        });
    }

    /**
     * True lets text edits start suggestion searches. It is false only from a suggestion pick
     * until the next touch on the text box.
     */
    private boolean isVisible = true;
    /**
     * 根据城市名进行poi检索
     */
    private void citySearch(int pageNum, String keyword, int pageSize) {
        // Each call destroys the previous search instance and builds a new one with its own
        // listener, so only one search instance exists at a time.
        if (mPoiSearch != null) {
            mPoiSearch.destroy();
        }
        mPoiSearch = PoiSearch.newInstance();
        mPoiSearch.setOnGetPoiSearchResultListener(new OnGetPoiSearchResultListener() {
            public void onGetPoiResult(PoiResult result) {

                // On error, the suggestion list is emptied and hidden.
                if (result.error != SearchResult.ERRORNO.NO_ERROR) {
                    searchPoiListAdapter.clear();
                    searchPoiList.setVisibility(View.GONE);
                    return;
                } else if (result.getAllPoi() != null && result.getAllPoi().size() > 0) {
                    mPoiInfos = result.getAllPoi();
                    if (mPoiInfos != null && mPoiInfos.size() > 0) {
                        searchPoiListAdapter.clear();
                        searchPoiList.setVisibility(View.VISIBLE);
                        searchPoiListAdapter.addAll(mPoiInfos);
                    }
                    return;
                }
            }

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
        PoiCitySearchOption option = new PoiCitySearchOption();
        // The city is fixed here and does not depend on mCity, so suggestions come only from the
        // served city.
        option.city("韩城市");
        option.keyword(keyword);
        option.pageCapacity(pageSize);
        option.pageNum(pageNum);
        mPoiSearch.searchInCity(option);
    }

    private void initSearchPoiList() {
        // The list stays hidden until a search returns places.
        searchPoiList.setVisibility(View.GONE);
        searchPoiList.setLayoutManager(new LinearLayoutManager(this));
        searchPoiList.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, 1,
                ContextCompat.getColor(this,R.color.line_background)));
        searchPoiListAdapter = new RecyclerViewAdapter<>(this, SearchPoiItemView.class);
        searchPoiList.setAdapter(searchPoiListAdapter);
        searchPoiListAdapter.setFooterShow(false);
        searchPoiListAdapter.setOnItemClickListener(new RecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, RecyclerView.ViewHolder holder, int position) {
                // Clearing isVisible before setText stops the text watcher from searching for the
                // chosen name. The place becomes the route end (set after setText, whose watcher
                // drops the end point), but a route is planned only when the search button is
                // pressed.
                isVisible = false;
                if (mPoiInfos != null && mPoiInfos.size() > 0) {
                    // position indexes mPoiInfos, which holds the same items the adapter shows
                    // because both were filled from the same result.
                    String name = mPoiInfos.get(position).name;
                    etText.setText(name);
                    etText.setSelection(etText.getText().toString().length());
                    loc_end = mPoiInfos.get(position).location;
                }
                // The list closes even when there were no suggestions to pick.
                searchPoiListAdapter.clear();
                searchPoiList.setVisibility(View.GONE);
            }

            @Override
            public boolean onItemLongClick(View itemView, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    /**
     * Returns false when no fix is available yet, leaving mCity and loc_start unchanged.
     */
    private boolean setCurrentLocation() {
        BDLocation currentLocation = LocationManager.getLocationManager(this).getCurrentLocation();
        if (currentLocation == null) {
            return false;
        }
        mCity = currentLocation.getCity();
        // 设置起点为我所在的位置
        loc_start = new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude());// 起点
        return true;
    }

    /**
     * Recenters the map on the given fix without changing the zoom, then moves the my-location
     * marker to it.
     */
    private void moveToCurrentLocation(BDLocation currentLoc) {
        LatLng ll = new LatLng(currentLoc.getLatitude(), currentLoc.getLongitude());
        MapStatus.Builder builder = new MapStatus.Builder();
        builder.target(ll);
        baiduMap.animateMapStatus(MapStatusUpdateFactory
                .newMapStatus(builder.build()));
        LocationManager.getLocationManager(this).updateMyLocation(currentLoc, baiduMap);
    }
    @Override
    public void onPause() {
        super.onPause();
        //在activity执行onPause时必须调用mMapView. onPause ()
        if (mapView != null) {
            // The map view is hidden while the activity is paused and shown again in onResume.
            mapView.setVisibility(View. GONE);
            mapView.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        //在activity执行onResume时必须调用mMapView. onResume ()
        if (mapView != null) {
            mapView.setVisibility(View. VISIBLE);
            mapView.onResume();
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the map and both search instances; each one is checked because it may never
        // have been created.
        super.onDestroy();
        if (baiduMap != null) {
            baiduMap.setMyLocationEnabled(false);
        }
        if (mapView != null) {
            mapView.onDestroy();
        }
        // 释放检索实例
        if (mSearch != null) {
            mSearch.destroy();
        }
        if (mPoiSearch != null) {
            mPoiSearch.destroy();
        }
    }

    @OnClick({R.id.btn_back, R.id.iv_search,R.id.refresh, R.id.location})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            // Reloads markers, refreshes the start point and routes to loc_end, which comes from a
            // suggestion or marker tap, or else to the typed place by name.
            case R.id.iv_search:
                content = etText.getText().toString();
                if (StringUtils.isEmpty(content)) {
                    T.show("请输入目的地");
                    return;
                }
                // This marker reload is asynchronous, and the route search below does not wait for
                // it.
                getData();
                setCurrentLocation();
                search2();
                break;
            // Works only once mCity is the served city, which requires setCurrentLocation to have
            // run with a fix, either through a marker tap or a search.
            case R.id.location://定位
                if (TextUtils.equals(mCity, "韩城市")) {
                    moveToCurrentLocation(LocationManager.getLocationManager(this).getCurrentLocation());
                }
                break;
            case R.id.refresh://刷新
                getData();
                break;
        }
    }

    /**
     * Creates the single route planner. Only driving results are handled; every other callback is
     * empty.
     */
    private void initSearchPoi() {
        mSearch = RoutePlanSearch.newInstance();
        OnGetRoutePlanResultListener listener = new OnGetRoutePlanResultListener() {
            public void onGetWalkingRouteResult(WalkingRouteResult result) {
            }

            public void onGetTransitRouteResult(TransitRouteResult result) {

            }

            public void onGetMassTransitRouteResult(MassTransitRouteResult result) {

            }

            // A null or failed result shows a toast; an ambiguous address stops there; only
            // NO_ERROR draws a route, using the first route line, in place of the one drawn before.
            public void onGetDrivingRouteResult(DrivingRouteResult result) {
                if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
                    T.show("抱歉，未找到结果");
                }
                if (result == null) {
                    return;
                }
                if (result.error == SearchResult.ERRORNO.AMBIGUOUS_ROURE_ADDR) {
                    return;
                }
                if (result.error == SearchResult.ERRORNO.NO_ERROR) {
                    if (routeOverlay != null) {
                        routeOverlay.removeFromMap();
                    }
                    MyDrivingRouteOverlay overlay = new MyDrivingRouteOverlay(baiduMap);
                    routeOverlay = overlay;
                    // From here on, marker taps go to the route overlay instead of planning a
                    // route to the tapped marker.
                    baiduMap.setOnMarkerClickListener(overlay);
                    DrivingRouteLine routeLine = result.getRouteLines().get(0);
                    overlay.setData(routeLine);
                    overlay.addToMap();
                    // zoomToSpan fits the whole route on screen, and then the zoom is set to a
                    // fixed 15.
                    overlay.zoomToSpan();
                    MapStatus.Builder builder = new MapStatus.Builder();
                    // 新的缩放级别
                    builder.zoom(15.0f);
                    baiduMap.animateMapStatus(MapStatusUpdateFactory
                            .newMapStatus(builder.build()));
                }
            }

            public void onGetIndoorRouteResult(IndoorRouteResult result) {

            }

            @Override
            public void onGetBikingRouteResult(BikingRouteResult bikingRouteResult) {

            }
        };
        mSearch.setOnGetRoutePlanResultListener(listener);
    }

    /**
     * Routes only when mCity matches the served city; mCity comes from setCurrentLocation, which
     * every caller runs first. Without a picked end point it routes to the typed place by name.
     */
    private void search2(){
        if (TextUtils.equals(mCity, "韩城市")) {
            stNode = PlanNode.withLocation(loc_start);
            enNode = loc_end != null ? PlanNode.withLocation(loc_end)
                    : PlanNode.withCityNameAndPlaceName(mCity, content);
            mSearch.drivingSearch((new DrivingRoutePlanOption()).from(stNode).to(
                    enNode));
        } else {
            T.show("抱歉，当前定位未在韩城市，没有找到结果");
        }
    }

    /**
     * Draws routes the way DrivingRouteOverlay does, but with this app's own start and end icons.
     */
    private class MyDrivingRouteOverlay extends DrivingRouteOverlay {

        public MyDrivingRouteOverlay(BaiduMap baiduMap) {
            super(baiduMap);
        }

        @Override
        public BitmapDescriptor getStartMarker() {
            return BitmapDescriptorFactory.fromResource(R.drawable.route_start_icon);
        }

        @Override
        public BitmapDescriptor getTerminalMarker() {
            return BitmapDescriptorFactory.fromResource(R.drawable.route_end_icon);
        }
    }

    /**
     * Fetches the place markers from the server path built from the server_ip string resource, and
     * redraws them when the response arrives.
     */
    private void getData() {
        String url = String.format("%s/mapMarking/findMapMarking", getString(R.string.server_ip));
        HttpUtil.getWeb(url, this, new JsonProcessor() {
            @Override
            public void process(JsonEntity jsonEntity) {
                // On failure, the server message is shown and the markers already on the map stay
                // as they are.
                if (!jsonEntity.isSuccess()) {
                    Toast.makeText(NavigationActivity.this, jsonEntity.getMessage(), Toast.LENGTH_SHORT).show();
                    return;
                }
                markList = GsonUtil.fromJson(jsonEntity.getData(), new TypeToken<List<Mark>>() {
                }.getType());
                // Removing the old markers first keeps repeated refreshes from stacking duplicate
                // markers; the route overlay is not affected.
                for (Overlay overlay : markerOverlays) {
                    overlay.remove();
                }
                markerOverlays.clear();
                for (Mark mark : markList) {
                    addMarker(mark.getLatitude(), mark.getLongitude(),mark.getPosition());
                }
            }
        });
    }

    // 在地图上添加自定义图形覆盖物
    private void   addMarker(double latitude, double longitude,String position) {
        // Draws the marker label from a layout whose title shows the position text, uses the same
        // text as the marker title, and records the overlay in markerOverlays so getData can
        // remove it later.
        LatLng             latLng = new LatLng(latitude, longitude);
        LayoutInflater     inflater   = LayoutInflater.from(this);
        View customView = inflater.inflate(R.layout.layout_mark_view, null);
        TextView textViewTitle = customView.findViewById(R.id.textViewTitle);
        textViewTitle.setText(position);
        BitmapDescriptor customMarkerBitmap   = BitmapDescriptorFactory.fromView(customView);
        MarkerOptions markerOption = new MarkerOptions().position(latLng).icon(customMarkerBitmap).title(position);
        markerOverlays.add(baiduMap.addOverlay(markerOption));
    }
}
