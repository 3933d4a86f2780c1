/*
 * Shows a named bus line on a Baidu map and, once the line is found, polls a bus-tracking web
 * service to draw live vehicle markers. Setup reads the device location, then a city POI search by
 * line name collects bus and subway line uids, and the first uid goes to a bus-line search whose
 * first success draws the route and starts login. A successful login stores uid and uKey and
 * starts an eight-second TimeCount; each time it finishes it fetches the vehicle groups, requests
 * each vehicle's position and restarts itself. Positions are converted from GPS to Baidu
 * coordinates and kept as markers in overlayList, keyed by vehicle id. Refresh and switch cancel
 * the pending requests and the timer, reset the map and markers, and redo the line search and
 * login.
 */
package com.albenix.ronghancheng.feature.service.goout;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.busline.BusLineResult;
import com.baidu.mapapi.search.busline.BusLineSearch;
import com.baidu.mapapi.search.busline.BusLineSearchOption;
import com.baidu.mapapi.search.busline.OnGetBusLineSearchResultListener;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiCitySearchOption;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiDetailSearchResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.baidu.mapapi.utils.CoordinateConverter;
import com.albenix.component.location.LocationManager;
import com.albenix.gangwantechlibrary.util.DateUtils;
import com.albenix.gangwantechlibrary.util.ServerSetting;
import com.albenix.gangwantechlibrary.util.T;
import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.component.base.BaseActivity;
import com.albenix.ronghancheng.component.widget.BusList;
import com.albenix.ronghancheng.component.widget.BusLocation;
import com.albenix.ronghancheng.component.widget.BusLogin;
import com.albenix.ronghancheng.component.widget.OverlayInfo;
import com.albenix.ronghancheng.feature.service.goout.onlinecar.BusLineOverlay;
import com.google.gson.Gson;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class NextBusMapActivity extends BaseActivity {

    private static final String TAG = "NextBusMapActivity";
    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_refresh)
    TextView tvRefresh;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.mapView)
    TextureMapView mapView;
    @BindView(R.id.ll_bus_line)
    AutoLinearLayout llBusLine;
    @BindView(R.id.tv_switch)
    TextView tvSwitch;
    /**
     * Map controller taken from mapView in initBaiduMap; the route overlay, the user marker and
     * every vehicle marker are added to it.
     */
    private BaiduMap mBaiduMap;
    /**
     * Line name from the extras; it is the POI search keyword, the screen title, the group name
     * matched against the tracking service and the label drawn on each vehicle marker.
     */
    private String mNextBusName;
    private String mCity;
    private BusLineSearch mBusLineSearch;
    private PoiSearch mPoiSearch;
    /**
     * Uids of the bus and subway lines found by the POI search, in result order; indexes 0 and 1
     * are the two lines that refresh and switch choose between, and only when at least two were
     * found.
     */
    private ArrayList<String> busList = new ArrayList<>();
    /**
     * Last location fix; latitude and longitude stay 0.0 until setCurrentLocation first gets a
     * non-null location.
     */
    private double latitude;
    private double longitude;
    /**
     * True before the first line search, so the first POI result can start it; after that, true
     * means the line at busList index 1 is shown and false means index 0.
     */
    private boolean isSwitch = true;
    private static final int MESSAGE_LOCATION = 1;
    /**
     * Vehicle markers paired with their vehicle ids, so a later position for a known id moves the
     * existing marker instead of adding another.
     */
    private ArrayList<OverlayInfo> overlayList;
    /**
     * Poll timer, created in initViewAndData and started only by a successful login.
     */
    private TimeCount time;
    /**
     * Rebuilt by every login; getBusList and getLocation use it, so they must not run before login
     * has assigned it.
     */
    private IService mIService;
    private String url = "https://bus.example:89/";
    private String username = "YOUR_USERNAME";
    private String password = "YOUR_PASSWORD";
    private Call<BusLogin> loginCall;
    private Call<BusList> busListCall;
    /**
     * Location requests still in flight; each is removed when it completes, so refresh, switch and
     * onDestroy can cancel only the rest.
     */
    private List<Call<BusLocation>> locationCalls = new ArrayList<>();

    /**
     * Reassigned for every group the loop in getBusList visits, so afterwards it holds the
     * matching group's vehicles, or the last group's if none matched.
     */
    private List<BusList.GroupsBean.VehiclesBean> vehicles;
    /**
     * uid and uKey come from the last successful login and are sent with each group poll.
     */
    private int uid;
    private String uKey;
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
        }
    };
    /**
     * Set true when a bus-line search first succeeds and false when one fails; it gates login in
     * initViewAndData and after refresh or switch. Because it starts false, initViewAndData never
     * logs in itself, and the first login comes from the bus-line search callback.
     */
    private boolean isLogin = false;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_next_bus_map;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mapView != null) {
            mapView.setVisibility(View.VISIBLE);
            // TextureMapView needs the activity's resume, pause and destroy passed on to it; the
            // view is hidden while paused and shown again here.
            mapView.onResume();
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        if (mapView != null) {
            mapView.setVisibility(View.INVISIBLE);
            mapView.onPause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timer is cancelled first so that no later onFinish can start a new poll on a
        // destroyed activity; the network calls, both searches and the map view are released after
        // it.
        if (time != null) {
            time.cancel();
            time = null;
        }

        if (loginCall != null) {
            loginCall.cancel();
        }

        if (busListCall != null) {
            busListCall.cancel();
        }

        cancelLocationCalls();
        if (mPoiSearch != null) {
            mPoiSearch.destroy();
        }

        if (mBusLineSearch != null) {
            mBusLineSearch.destroy();
        }

        if (mapView != null) {
            mapView.onDestroy();
        }

    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        // Both values are read from the extras under the keys nextBusName and city.
        mNextBusName = extras.getString("nextBusName");
        mCity = extras.getString("city");
    }

    @Override
    protected void initViewAndData() {
        tvTitle.setText(mNextBusName);
        initBaiduMap();
        // The POI search only starts the chain; its result callback runs the bus-line search,
        // which in turn can call login.
        poiSearch();
        overlayList = new ArrayList<>();
        // Eight seconds in total with one-second ticks; onTick does nothing, so this acts as an
        // eight-second delay before each poll. It must exist before login, because login's success
        // callback starts it.
        time = new TimeCount(8 * 1000, 1000);
        if (isLogin) {
            login();
        }

    }

    /**
     * Builds a Retrofit client with a Gson converter on the base URL given by ServerSetting.of,
     * then posts the login request asynchronously. Both outcomes are handled on the UI thread.
     */
    private void login() {
        mIService = new Retrofit.Builder()
                .baseUrl(ServerSetting.of(url))
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(IService.class);

        loginCall = mIService.login(username, password);
        loginCall.enqueue(new Callback<BusLogin>() {

            @Override
            public void onResponse(Call<BusLogin> call, Response<BusLogin> response) {
                BusLogin busLogin = response.body();
                Log.e(TAG, "公交登录：" + (busLogin != null && busLogin.isSuccess()));
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // On success the credentials are stored and the timer starts, so the first
                        // vehicle poll happens eight seconds after login, not at once. On failure
                        // only a toast is shown and no polling takes place.
                        if (busLogin != null && busLogin.isSuccess()) {
                            uid = busLogin.getUid();
                            uKey = busLogin.getUKey();
                            time.start();
                        } else {
                            T.show("公交登录失败");
                        }

                    }
                });

            }

            @Override
            public void onFailure(Call<BusLogin> call, Throwable t) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        T.show("公交登录失败");
                    }
                });

            }
        });
    }

    /**
     * Fetches the vehicle groups and looks for the group whose name equals mNextBusName, then
     * sends one location request per vehicle in it. For example, a matching group with three
     * vehicles leads to three getLocation calls, each of which adds or moves one marker.
     */
    private void getBusList(int uid, String uKey) {
        busListCall = mIService.getBusList(uid, uKey);
        busListCall.enqueue(new Callback<BusList>() {
            @Override
            public void onResponse(Call<BusList> call, Response<BusList> response) {
                BusList busList = response.body();
                Log.e(TAG, "公交分组信息：" + new Gson().toJson(busList));
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (busList != null && busList.isSuccess()) {
                            List<BusList.GroupsBean> groups = busList.getGroups();
                            // An empty group list shows the failure toast; a non-empty list with
                            // no matching name shows nothing.
                            if (groups.size() > 0) {
                                for (int i = 0; i < groups.size(); i++) {

                                    String name = groups.get(i).getName();
                                    vehicles = groups.get(i).getVehicles();
                                    if (name.equals(mNextBusName)) {
                                        if (vehicles != null && vehicles.size() > 0) {
                                            for (int j = 0; j < vehicles.size(); j++) {
                                                getLocation(vehicles.get(j).getId(), vehicles.get(j).getVKey());
                                            }
                                        } else {
                                            T.show(mCity + "没有找到" + mNextBusName + "公交");
                                        }
                                        // The search stops at the first group with a matching
                                        // name, whether or not it had vehicles.
                                        break;
                                    }
                                }
                            } else {
                                T.show("获取公交分组信息失败");
                            }
                        }


                    }
                });


            }

            @Override
            public void onFailure(Call<BusList> call, Throwable t) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        T.show("获取公交分组信息失败");
                    }
                });

            }
        });

    }

    /**
     * Requests one vehicle's position and records the call in locationCalls until it completes.
     * Only the first entry of the returned locations is used, and that entry's own id, not the id
     * passed in, keys the marker.
     */
    private void getLocation(int id, String VKey) {

        Call<BusLocation> locationCall = mIService.getBusLocation(id, VKey);
        locationCalls.add(locationCall);
        locationCall.enqueue(new Callback<BusLocation>() {
            @Override
            public void onResponse(Call<BusLocation> call, Response<BusLocation> response) {
                // The call is dropped from the pending list as soon as it completes, before the
                // body is read, so cancelLocationCalls only sees requests still in flight.
                locationCalls.remove(call);
                BusLocation busLocation = response.body();
                Log.e(TAG, "公交车位置：" + new Gson().toJson(busLocation));
                runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        if (busLocation != null && busLocation.isSuccess()) {
                            List<BusLocation.LocsBean> locs = busLocation.getLocs();
                            if (locs != null && locs.size() > 0) {
                                double lat = locs.get(0).getLat();
                                double lng = locs.get(0).getLng();
                                int id = locs.get(0).getId();
                                String name = locs.get(0).getName();
                                Log.e(TAG, "onSuccess: 韩城101路" + locs.get(0).getName() + "," + lat + "，" + lng);
                                LatLng source = new LatLng(lat, lng);
                                // The tracking service reports GPS coordinates, which are
                                // converted into Baidu map coordinates before any marker is
                                // placed.
                                CoordinateConverter converter = new CoordinateConverter()
                                        .from(CoordinateConverter.CoordType.GPS)
                                        .coord(source);

                                // GPS坐标转换为百度坐标
                                LatLng latLng = converter.convert();

                                // Every marker whose id matches is moved to the new point; if none
                                // matches, a new marker is added. For example, with markers for
                                // ids 7 and 9, a position for id 7 moves that marker, while one
                                // for id 12 adds a third.
                                if (overlayList.size() > 0) {
                                    boolean hasId = false;
                                    for (int i = 0; i < overlayList.size(); i++) {
                                        if (overlayList.get(i).getId() == id) {
                                            overlayList.get(i).getOverlay().setPosition(latLng);
                                            hasId = true;
                                        }
                                    }

                                    if (!hasId) {//找不到ID,新添加
                                        addMarker(latLng, id, mNextBusName);
                                    }
                                } else {
                                    addMarker(latLng, id, mNextBusName);
                                }
                            } else {
                                T.show(mCity + "没有找到" + mNextBusName + "公交");
                            }
                        } else {
                            T.show("获取公交位置失败");
                        }
                    }
                });


            }

            @Override
            public void onFailure(Call<BusLocation> call, Throwable t) {
                locationCalls.remove(call);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        T.show("获取公交位置失败");
                    }
                });

            }
        });
    }

    /**
     * Cancels every in-flight location request and empties the list; requests that were already
     * removed on completion are not touched.
     */
    private void cancelLocationCalls() {
        for (Call<BusLocation> call : locationCalls) {
            call.cancel();
        }
        locationCalls.clear();
    }

    //公交线路搜索
    private void busLineSearch(String uid) {

        //创建公交检索实例
        if (mBusLineSearch != null) {
            // The previous search instance is destroyed first, so only one listener is registered
            // and a late result from an earlier search cannot reach the map.
            mBusLineSearch.destroy();
        }
        mBusLineSearch = BusLineSearch.newInstance();

        //创建公交检索监听者
        OnGetBusLineSearchResultListener onGetBusLineSearchResultListener = new OnGetBusLineSearchResultListener() {
            @Override
            public void onGetBusLineResult(BusLineResult busLineResult) {
                // If nothing is found, the line panel is hidden, the hint is shown, and the map
                // centres at zoom 16 on the last known location with a location marker.
                if (busLineResult == null || busLineResult.error != SearchResult.ERRORNO.NO_ERROR) {
                    tvHint.setText(mCity + "没有找到" + mNextBusName + "公交");

                    // Clearing the flag stops refresh and switch from logging in while no line is
                    // shown.
                    isLogin = false;
                    llBusLine.setVisibility(View.GONE);
                    tvHint.setVisibility(View.VISIBLE);
                    T.show(mCity + "没有找到" + mNextBusName + "公交");

                    LatLng source = new LatLng(latitude, longitude);
                    MapStatus.Builder builder1 = new MapStatus.Builder();
                    builder1.target(source).zoom(16.0f);
                    //改变地图状态
                    mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder1.build()));

                    BitmapDescriptor bitmap1 = BitmapDescriptorFactory.fromResource(R.drawable.current_loctaion_icon);

                    OverlayOptions option1 = new MarkerOptions()
                            .position(source)
                            .zIndex(20)
                            .anchor(0.5f, 1f)
                            .icon(bitmap1);
                    //在地图上添加Marker，并显示
                    mBaiduMap.addOverlay(option1);

                } else {
                    // login runs here only on the first success; later successes rely on
                    // onViewClicked, which calls login itself whenever isLogin is already true.
                    if (!isLogin) {
                        isLogin = true;
                        login();
                    }
                    llBusLine.setVisibility(View.VISIBLE);
                    tvHint.setVisibility(View.GONE);
                    setBusLineMap(busLineResult);
                }
            }
        };

        mBusLineSearch.setOnGetBusLineSearchResultListener(onGetBusLineSearchResultListener);
        BusLineSearchOption busLineSearchOption = new BusLineSearchOption();
        // The line is looked up by the POI uid within mCity.
        busLineSearchOption.city(mCity).uid(uid);
        mBusLineSearch.searchBusLine(busLineSearchOption);
    }


    /**
     * Turns on the traffic and my-location layers and reads the current location used to centre
     * the map.
     */
    private void initBaiduMap() {
        mBaiduMap = mapView.getMap();
        mBaiduMap.setTrafficEnabled(true);
        mBaiduMap.setMyLocationEnabled(true);
        setCurrentLocation();

    }

    /**
     * Reads the location manager's current location into latitude and longitude. On null it
     * returns false and leaves the previous values, and callers ignore the result.
     */
    private boolean setCurrentLocation() {
        LocationManager locationManager = LocationManager.getLocationManager(NextBusMapActivity.this);
        BDLocation bdLocation = locationManager.getCurrentLocation();

        if (bdLocation == null) {//定位失败
            return false;
        }

        longitude = bdLocation.getLongitude();// 经度
        latitude = bdLocation.getLatitude();//纬度
        return true;
    }

    private void setBusLineMap(BusLineResult busLineResult) {

        // The header is filled only when both start and end times are present; the name shows the
        // first and last station titles, as in "A→Z".
        if (busLineResult.getStartTime() != null && busLineResult.getEndTime() != null) {
            String startTime = DateUtils.getDateTime(busLineResult.getStartTime());
            String endTime = DateUtils.getDateTime(busLineResult.getEndTime());
            String time = "首 " + startTime + " 末 " + endTime + " 票价 " + busLineResult.getBasePrice() + "元";
            tvTime.setText(time);
            Log.e(TAG, "onGetBusLineResult: " + busLineResult.getLineDirection());
            tvName.setText(busLineResult.getStations().get(0).getTitle() + "→" + busLineResult.getStations().get(busLineResult.getStations().size() - 1).getTitle());
        }

        // The route overlay is added and fitted to the screen, and it also becomes the map's
        // marker click listener.
        MyBusOverLay busLineOverlay = new MyBusOverLay(mBaiduMap, mPoiSearch);
        busLineOverlay.setData(this, busLineResult);
        busLineOverlay.addToMap();
        busLineOverlay.zoomToSpan();
        mBaiduMap.setOnMarkerClickListener(busLineOverlay);
        /**
         * 自定义覆盖物
         */
        LatLng source = new LatLng(latitude, longitude);
        // This animation is requested after zoomToSpan, so the map ends up centred on the user at
        // zoom 16 rather than fitted to the whole route.
        MapStatus.Builder builder1 = new MapStatus.Builder();
        builder1.target(source).zoom(16.0f);
        //改变地图状态
        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder1.build()));

        // The anchor (0.5, 1) puts the bottom centre of the icon on the user's location, and
        // zIndex 20 draws it above the route.
        BitmapDescriptor bitmap1 = BitmapDescriptorFactory.fromResource(R.drawable.current_loctaion_icon);

        OverlayOptions option1 = new MarkerOptions()
                .position(source)
                .zIndex(20)
                .anchor(0.5f, 1f)
                .icon(bitmap1);
        //在地图上添加Marker，并显示
        mBaiduMap.addOverlay(option1);

    }

    private void poiSearch() {
        mPoiSearch = PoiSearch.newInstance();
        OnGetPoiSearchResultListener onGetPoiSearchResultListener = new OnGetPoiSearchResultListener() {
            @Override
            public void onGetPoiResult(PoiResult poiResult) {
                if (poiResult != null && poiResult.error == SearchResult.ERRORNO.NO_ERROR) {
                    // The list is rebuilt from each result and only bus and subway line entries
                    // are kept, so busList indexes follow the POI result order.
                    busList.clear();
                    List<PoiInfo> allPoi = poiResult.getAllPoi();
                    for (PoiInfo poiInfo : allPoi) {
                        if (poiInfo.type == PoiInfo.POITYPE.BUS_LINE || poiInfo.type == PoiInfo.POITYPE.SUBWAY_LINE) {
                            Log.e(TAG, "公交uid: " + poiInfo.uid);
                            busList.add(poiInfo.uid);
                        }

                    }
                    // The isSwitch guard lets only the first usable result start a line search;
                    // later searches come from refresh and switch.
                    if (busList != null && busList.size() > 0 && isSwitch) {
                        busLineSearch(busList.get(0));
                        isSwitch = false;
                    }
                }
            }

            @Override
            public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {

            }


            @Override
            public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {

            }

            @Override
            public void onGetPoiDetailResult(PoiDetailSearchResult poiDetailSearchResult) {

            }
        };

        mPoiSearch.setOnGetPoiSearchResultListener(onGetPoiSearchResultListener);
        PoiCitySearchOption poiCitySearchOption = new PoiCitySearchOption();
        // Searches mCity using the line name as the keyword.
        poiCitySearchOption.city(mCity).keyword(mNextBusName);
        mPoiSearch.searchInCity(poiCitySearchOption);

    }

    @OnClick({R.id.btn_back, R.id.tv_refresh, R.id.tv_switch})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            // Refresh searches the same line again: if isSwitch is true it stays on index 1, and
            // if false it stays on index 0. Clearing the map also removes the vehicle markers,
            // which is why overlayList is emptied below.
            case R.id.tv_refresh:
                setCurrentLocation();
                if (busList != null && busList.size() > 1) {
                    if (isSwitch) {
                        mBaiduMap.clear();
                        busLineSearch(busList.get(1));
                        isSwitch = true;

                    } else {
                        mBaiduMap.clear();
                        busLineSearch(busList.get(0));
                        isSwitch = false;
                    }
                }

                // Pending requests and the timer are stopped so that no older response or poll can
                // draw onto the new map; login restarts polling if isLogin is true.
                cancelLocationCalls();
                if (loginCall != null) {
                    loginCall.cancel();
                }
                if (busListCall != null) {
                    busListCall.cancel();
                }

                overlayList.clear();

                if (time != null) {
                    time.cancel();
                }

                if (isLogin) {
                    login();
                }
                break;

            // Switch toggles the line. For example, with busList holding A and B and A shown
            // (isSwitch false), it searches B and sets isSwitch to true; pressing it again goes
            // back to A.
            case R.id.tv_switch:
                setCurrentLocation();
                if (busList != null && busList.size() > 1) {
                    if (isSwitch) {
                        mBaiduMap.clear();
                        busLineSearch(busList.get(0));
                        isSwitch = false;

                    } else {
                        mBaiduMap.clear();
                        busLineSearch(busList.get(1));
                        isSwitch = true;
                    }
                }

                cancelLocationCalls();
                if (loginCall != null) {
                    loginCall.cancel();
                }
                if (busListCall != null) {
                    busListCall.cancel();
                }

                overlayList.clear();

                if (time != null) {
                    time.cancel();
                }

                if (isLogin) {
                    login();
                }
                break;

        }
    }

    /**
     * Adds a vehicle marker centred on the point, with zIndex 20, and records it with its id. The
     * returned overlay is cast to Marker so that getLocation can later move it with setPosition.
     */
    private void addMarker(LatLng position, int id, String title) {
        OverlayOptions markerOptions = new MarkerOptions()
                .position(position)//设置位置
                .zIndex(20)//设置marker所在层级
                .anchor(0.5f, 0.5f)
                .icon(getBitmapDescriptor(title)); //设置图标样式
        Marker marker = (Marker) mBaiduMap.addOverlay(markerOptions);

        OverlayInfo overlayInfo = new OverlayInfo(id, marker);
        overlayList.add(overlayInfo);
    }

    /**
     * Counts down once; onFinish restarts it, which makes a poll loop that runs every eight
     * seconds until it is cancelled.
     */
    public class TimeCount extends CountDownTimer {

        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {//计时完毕时触发
            // Polls with the stored credentials and then restarts the timer; the null check covers
            // onDestroy having already set time to null.
            getBusList(uid, uKey);
            if (time != null) {
                time.start();
            }
        }

        @Override
        public void onTick(long millisUntilFinished) {

        }
    }

    /**
     * Inflates the marker layout with no parent, sets the title text and bus icon, and renders the
     * view into a BitmapDescriptor. A new descriptor is built for each marker that is added.
     */
    public BitmapDescriptor getBitmapDescriptor(String title) {
        /**
         * 把布局View转换为BitmapDescriptor方式
         */
        @SuppressLint("InflateParams") View view = LayoutInflater.from(this).inflate(R.layout.layout_mark_view, null);
        TextView textViewTitle = view.findViewById(R.id.textViewTitle);
        ImageView imageView = view.findViewById(R.id.imageView2);
        textViewTitle.setText(title);
        textViewTitle.setTextSize(12);
        textViewTitle.setTextColor(Color.BLACK);
        imageView.setImageResource(R.drawable.bus_icon2);

        BitmapDescriptor markerIcon = BitmapDescriptorFactory.fromView(view);

        return markerIcon;

    }

    /**
     * Route overlay whose station-tap handling is replaced by onBusStationClick below.
     */
    public class MyBusOverLay extends BusLineOverlay {
        PoiSearch busPoiSearch;

        public MyBusOverLay(BaiduMap baiduMap, PoiSearch busPoiSearch) {
            super(baiduMap);
            this.busPoiSearch = busPoiSearch;
        }

        @Override
        public boolean onBusStationClick(int i) {
            return true;
        }
    }

}
