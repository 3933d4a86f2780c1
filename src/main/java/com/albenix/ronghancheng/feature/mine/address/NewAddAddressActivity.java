/*
 * An activity for adding a delivery address by picking a place on a Baidu map. Location fixes
 * arrive through a Handler from LocationManager; they center the map and reverse-geocode the
 * point, and each finished map move reverse-geocodes the new center too, filling the nearby-place
 * list and the area string. Typing in the search box runs a keyword search around the stored
 * latitude and longitude, filling a second list. Picking from either list stores the place in
 * poiInfo, shrinks the map and returns to the edit form, after which location fixes are ignored.
 */
package com.albenix.ronghancheng.feature.mine.address;

import android.Manifest;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiDetailSearchResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiNearbySearchOption;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.baidu.mapapi.search.poi.PoiSortType;
import com.albenix.component.location.LocationManager;
import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.component.base.BaseActivity;
import com.albenix.ronghancheng.component.util.DisplayUtils;
import com.albenix.ronghancheng.component.util.KeyBoardUtils;
import com.albenix.ronghancheng.component.util.ScreenSizeUtils;
import com.albenix.ronghancheng.component.util.ToolbarHelper;
import com.albenix.ronghancheng.feature.mine.address.ada.PoiAda;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zackratos.ultimatebarx.library.UltimateBarX;

/**
 * The screen switches between three states: the edit form (llEditAddress), the map-pick mode
 * (llResult and llSearch with a 400dp map), and the search overlay (llSearchData) on top of the
 * pick mode.
 */
public class NewAddAddressActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.mapView)
    MapView mapView;

    //权限列表
    private static final String[] localPermissionsGroup = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
    };

    @BindView(R.id.recycle_poi)
    RecyclerView recyclePoi;
    @BindView(R.id.ll_result)
    LinearLayout llResult;
    @BindView(R.id.recycle_search)
    RecyclerView recycleSearch;
    @BindView(R.id.tv_no_search)
    TextView tvNoSearch;
    @BindView(R.id.ll_search_data)
    LinearLayout llSearchData;
    @BindView(R.id.tv_select_name)
    TextView tvSelectName;
    @BindView(R.id.tv_select_address)
    TextView tvSelectAddress;
    @BindView(R.id.tv_update_select)
    TextView tvUpdateSelect;
    @BindView(R.id.tv_choose_address)
    TextView tvChooseAddress;
    @BindView(R.id.et_detail_addr)
    EditText etDetailAddr;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_save_addr)
    TextView tvSaveAddr;
    @BindView(R.id.ll_edit_address)
    LinearLayout llEditAddress;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_local)
    TextView tvLocal;
    @BindView(R.id.ll_no_poi)
    LinearLayout llNoPoi;
    @BindView(R.id.tv_cancel_search)
    TextView tvCancelSearch;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.ll_select_info)
    LinearLayout llSelectInfo;
    @BindView(R.id.fl_local)
    FrameLayout flLocal;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;

    /**
     * Obtained from mapView in initViewAndData; null before that.
     */
    private BaiduMap map;
    /**
     * Lists places near the map center, filled from each successful reverse geocode.
     */
    private PoiAda poiAda;
    /**
     * Lists keyword search results, filled by the PoiSearch listener.
     */
    private PoiAda searchAda;

    /**
     * LocationManager delivers each location fix here, with the BDLocation in msg.obj. Every
     * message goes to setCurrentLocation, which ignores a null obj and any fix after a pick.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            BDLocation bdLocation = (BDLocation) msg.obj;
            setCurrentLocation(bdLocation);
        }
    };

    /**
     * Created in initGeoCoder and destroyed in onDestroy; location fixes, map moves and search
     * picks all send reverse-geocode requests through it.
     */
    private GeoCoder mGeoCoder;
    /**
     * Center for the nearby keyword search, set by location fixes and by each finished map move;
     * both are 0 until one of these happens.
     */
    private double longitude, latitude;
    /**
     * city is shown in tvCity from the last accepted fix; area is province, city and district
     * joined with no separator from the last successful reverse geocode.
     */
    private String city, area;
    /**
     * Created in initPoi, used by searchPoi, destroyed in onDestroy.
     */
    private PoiSearch mPoiSearch;

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected int getContentViewLayoutID() {
        // Every view bound in this class must exist in this layout, or binding fails.
        return R.layout.activity_add_address_new;
    }


    @Override
    protected void initViewAndData() {

        // Lets content draw under a transparent status bar with dark icons; the next call pads the
        // toolbar so it is not hidden under the bar.
        UltimateBarX.with(this)
                .fitWindow(false)
                .transparent()
                .light(true)
                .applyStatusBar();

        UltimateBarX.addStatusBarTopPadding(toolbar);

        ToolbarHelper.init(this, "新增收货地址", R.mipmap.ic_back_black, v -> finish());

        // Creates mPoiSearch and its listener before the text watcher that calls searchPoi is
        // attached.
        initPoi();

        // Starting state: edit form shown, map search bar hidden until toChooseAddress runs.
        llSearch.setVisibility(View.GONE);

        llEditAddress.setVisibility(View.VISIBLE);

        // Tapping the overlay closes search only while no result list is showing.
        llSearchData.setOnClickListener(v -> {
            if (recycleSearch.getVisibility() == View.GONE)
                hindSearch();
        });

        tvCancelSearch.setOnClickListener(v -> {
            hindSearch();
        });

        tvChooseAddress.setOnClickListener(v -> {
            toChooseAddress();
        });

        tvUpdateSelect.setOnClickListener(v -> {
            toChooseAddress();
        });

        tvSaveAddr.setOnClickListener(v -> {
            saveAddr();
        });

        // On focus loss the overlay stays open if a result list or the not-found text is visible,
        // so a finished search is not lost when focus leaves the box.
        etSearch.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                llSearchData.setVisibility(View.VISIBLE);
                tvCancelSearch.setVisibility(View.VISIBLE);
            } else {
                if (recycleSearch.getVisibility() != View.VISIBLE && tvNoSearch.getVisibility() != View.VISIBLE) {
                    hindSearch();
                }
            }
        });

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty text, such as the one set by hindSearch, starts no search; every
                // non-empty edit starts a new one.
                if (s.length() != 0) {
                    searchPoi();
                }
            }
        });

        recyclePoi.setLayoutManager(new LinearLayoutManager(this));
        poiAda = new PoiAda();
        recyclePoi.setAdapter(poiAda);

        recycleSearch.setLayoutManager(new LinearLayoutManager(this));
        searchAda = new PoiAda();
        recycleSearch.setAdapter(searchAda);

        // Must come before the map listener and getLocal, since both lead to
        // mGeoCoder.reverseGeoCode.
        initGeoCoder();

        map = mapView.getMap();
        map.setMyLocationEnabled(true);

        MapStatus.Builder build = new MapStatus.Builder();
        //设置缩放比例
        build.zoom(18);
        map.setMapStatus(MapStatusUpdateFactory.newMapStatus(build.build()));

        // Marker bitmap and handler are set before getLocal can start location updates, so the
        // first fix already reaches setCurrentLocation.
        LocationManager.getLocationManager(this).setMyLocationBitmap(R.mipmap.ic_map_local, map);
        LocationManager.getLocationManager(this).setHandler(handler);

        getLocal();

        map.setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {
            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus) {

            }

            @Override
            public void onMapStatusChange(MapStatus mapStatus) {

            }

            // Each finished move stores the new center and reverse-geocodes it, so the nearby list
            // and the search center follow where the map stops.
            @Override
            public void onMapStatusChangeFinish(MapStatus mapStatus) {
                longitude = mapStatus.target.longitude;
                latitude = mapStatus.target.latitude;
                mGeoCoder.reverseGeoCode(new ReverseGeoCodeOption()
                        .location(new LatLng(latitude, longitude)));
            }

            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus, int i) {

            }
        });

        // The adapter's data list is read by position to get the tapped place.
        poiAda.setOnItemClickListener((position, entity) -> {
            PoiInfo info = poiAda.getDataList().get(position);
            addressSelected(info);
        });

        // After closing search and selecting, the marker is moved again and the picked point
        // reverse-geocoded, so the nearby list is rebuilt around the search result.
        searchAda.setOnItemClickListener((position, entity) -> {
            PoiInfo info = searchAda.getDataList().get(position);
            hindSearch();
            addressSelected(info);

            BDLocation bdLocation = new BDLocation();
            bdLocation.setLatitude(info.getLocation().latitude);
            bdLocation.setLongitude(info.getLocation().longitude);

            LocationManager.getLocationManager(this).updateMyLocation(bdLocation, map);
            mGeoCoder.reverseGeoCode(new ReverseGeoCodeOption()
                    .location(info.getLocation()));
        });

    }


    /**
     * Hides the form, shows the nearby list and search bar, and grows the map frame to 400dp. The
     * map's target screen point is set to the middle of that frame: on a 1080px-wide screen where
     * dip2px(400) gives 1200, the point is (540, 600).
     */
    private void toChooseAddress() {
        llEditAddress.setVisibility(View.GONE);

        llResult.setVisibility(View.VISIBLE);
        llSearch.setVisibility(View.VISIBLE);

        FrameLayout.LayoutParams param = (FrameLayout.LayoutParams) flLocal.getLayoutParams();
        param.height = DisplayUtils.dip2px(this, 400);
        flLocal.setLayoutParams(param);

        Point centerPoi = new Point();
        int screenWeigh = ScreenSizeUtils.getInstance(this).getScreenWidth() / 2;
        int screenHeight = DisplayUtils.dip2px(this, 400) / 2;
        centerPoi.x = screenWeigh;
        centerPoi.y = screenHeight;

        MapStatus mapStatus = new MapStatus.Builder().targetScreen(centerPoi).build();

        map.setMapStatus(MapStatusUpdateFactory.newMapStatus(mapStatus));
    }


    /**
     * The place picked from either list; null until a pick, and only addressSelected sets it, so
     * after the first pick setCurrentLocation drops every later fix.
     */
    private PoiInfo poiInfo;

    /**
     * Shrinks the map frame to 150dp and moves the target point to its middle, for example (540,
     * 225) when the width is 1080px and dip2px(150) gives 450, then animates the map to the place
     * and shows its name and address above the edit form.
     */
    private void addressSelected(PoiInfo info) {
        poiInfo = info;

        llSearch.setVisibility(View.GONE);

        FrameLayout.LayoutParams param = (FrameLayout.LayoutParams) flLocal.getLayoutParams();
        param.height = DisplayUtils.dip2px(this, 150);
        flLocal.setLayoutParams(param);

        Point centerPoi = new Point();
        int screenWeigh = ScreenSizeUtils.getInstance(this).getScreenWidth() / 2;
        int screenHeight = DisplayUtils.dip2px(this, 150) / 2;
        centerPoi.x = screenWeigh;
        centerPoi.y = screenHeight;

        MapStatus mapStatus = new MapStatus.Builder().targetScreen(centerPoi).build();

        map.setMapStatus(MapStatusUpdateFactory.newMapStatus(mapStatus));

        // Runs after the target point is set, so the picked place ends up at the middle of the
        // smaller frame.
        map.animateMapStatus(MapStatusUpdateFactory.newLatLng(info.getLocation()));

        BDLocation bdLocation = new BDLocation();
        bdLocation.setLatitude(info.getLocation().latitude);
        bdLocation.setLongitude(info.getLocation().longitude);

        LocationManager.getLocationManager(this).updateMyLocation(bdLocation, map);


        llSelectInfo.setVisibility(View.VISIBLE);

        tvSelectName.setText(info.getName());
        tvSelectAddress.setText(info.getAddress());

        tvChooseAddress.setVisibility(View.GONE);
        llEditAddress.setVisibility(View.VISIBLE);
        llResult.setVisibility(View.GONE);
    }

    /**
     * Clearing the text here does not start a search, because the text watcher skips empty text;
     * all overlay pieces are hidden at the end regardless of which were visible.
     */
    private void hindSearch() {
        KeyBoardUtils.closeKeybord(etSearch, this);
        etSearch.setText("");
        etSearch.clearFocus();

        llSearchData.setVisibility(View.GONE);
        tvCancelSearch.setVisibility(View.GONE);
        recycleSearch.setVisibility(View.GONE);
        tvNoSearch.setVisibility(View.GONE);
    }

    /**
     * 获取地理位置权限
     */
    private void getLocal() {
        RxPermissions rxPermissions = new RxPermissions(this); // where this is an Activity instance
        rxPermissions.request(
                localPermissionsGroup
        ).subscribe((permission) -> {
            // RxPermissions emits one boolean here, true only when every permission in the group
            // is granted. On refusal both dialog buttons finish the activity; the positive one
            // first opens the system location settings.
            if (permission) {
                LocationManager.getLocationManager(this).startLocation();
            } else {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("提示")
                        .setMessage("您还未开启定位服务，是否需要开启?")
                        .setNegativeButton("取消", (dialog, which) -> {
                            finish();
                        })
                        .setPositiveButton("开启", (dialog, which) -> {
                            Intent intent = new Intent();
                            intent.setAction("android.settings.LOCATION_SOURCE_SETTINGS");
                            startActivity(intent);
                            finish();
                        }).create();
                builder.show();
            }
        });
    }

    private void initPoi() {
        mPoiSearch = PoiSearch.newInstance();
        mPoiSearch.setOnGetPoiSearchResultListener(new OnGetPoiSearchResultListener() {
            @Override
            public void onGetPoiResult(PoiResult poiResult) {
                // A null result or not-found code shows the not-found text; other error codes
                // leave both views unchanged.
                if (poiResult == null
                        || poiResult.error == SearchResult.ERRORNO.RESULT_NOT_FOUND) {
                    //未找到
                    tvNoSearch.setVisibility(View.VISIBLE);
                    recycleSearch.setVisibility(View.GONE);
                    return;
                }
                if (poiResult.error == SearchResult.ERRORNO.NO_ERROR) {
                    // Skips view updates for a result that arrives while the activity is
                    // finishing.
                    if (isFinishing()) return;
                    tvNoSearch.setVisibility(View.GONE);
                    recycleSearch.setVisibility(View.VISIBLE);
                    searchAda.resetItems(poiResult.getAllPoi());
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
    }

    /**
     * Searches within 10000 m of latitude and longitude, returning the first page of up to 20
     * places sorted nearest first; before any fix or map move the center is (0, 0).
     */
    private void searchPoi() {
        PoiNearbySearchOption searchOption = new PoiNearbySearchOption();
        searchOption.location(new LatLng(latitude, longitude));
        searchOption.keyword(etSearch.getText().toString());
        searchOption.tag("");
        searchOption.radius(10000);
        searchOption.pageNum(0);
        searchOption.pageCapacity(20);
        searchOption.sortType(PoiSortType.distance_from_near_to_far);

        mPoiSearch.searchNearby(searchOption);
    }

    /**
     * Ignores null fixes and every fix after a place is picked, so a moving location cannot pull
     * the map away from the user's choice.
     */
    private void setCurrentLocation(BDLocation bdLocation) {
        if (bdLocation == null || poiInfo != null) return;
        longitude = bdLocation.getLongitude();
        latitude = bdLocation.getLatitude();
        city = bdLocation.getCity();
        tvCity.setText(city);

        Point point = new Point();
        int screenWeigh = ScreenSizeUtils.getInstance(this).getScreenWidth() / 2;
        // Uses the 400dp frame height, matching the pick mode map, so the current location sits at
        // the middle of the tall map.
        int screenHeight = DisplayUtils.dip2px(this, 400) / 2;
        point.x = screenWeigh;
        point.y = screenHeight;

        MapStatus mapStatus = new MapStatus.Builder().targetScreen(point).build();

        map.setMapStatus(MapStatusUpdateFactory.newMapStatus(mapStatus));

        LatLng latLng = new LatLng(latitude, longitude);
        map.animateMapStatus(MapStatusUpdateFactory.newLatLng(latLng));

        LocationManager.getLocationManager(this).updateMyLocation(bdLocation, map);

        // Fills the nearby list and area for the fix's coordinates.
        mGeoCoder.reverseGeoCode(new ReverseGeoCodeOption()
                .location(latLng));
    }

    private void initGeoCoder() {
        mGeoCoder = GeoCoder.newInstance();
        mGeoCoder.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
            @Override
            public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {

            }

            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {

                // On success with a null or empty POI list, the previous list stays on screen. On any
                // error, the list is replaced by the empty placeholder.
                if (reverseGeoCodeResult.error.equals(SearchResult.ERRORNO.NO_ERROR)) {
                    // area is built only when address detail exists; for province "P", city "C"
                    // and district "D" it becomes "PCD".
                    if (reverseGeoCodeResult.getAddressDetail() != null) {
                        area = reverseGeoCodeResult.getAddressDetail().province +
                                reverseGeoCodeResult.getAddressDetail().city +
                                reverseGeoCodeResult.getAddressDetail().district;
                    }

                    if (reverseGeoCodeResult.getPoiList() != null
                            && !reverseGeoCodeResult.getPoiList().isEmpty()) {
                        recyclePoi.setVisibility(View.VISIBLE);
                        llNoPoi.setVisibility(View.GONE);

                        // tvLocal shows the name of the first place in the new list.
                        tvLocal.setText(reverseGeoCodeResult.getPoiList().get(0).getName());

                        poiAda.resetItems(reverseGeoCodeResult.getPoiList());
                        // Returns the list to its first entry, since the old scroll position no
                        // longer matches the new data.
                        recyclePoi.scrollToPosition(0);
                    }
                } else {
                    llNoPoi.setVisibility(View.VISIBLE);
                    recyclePoi.setVisibility(View.GONE);
                }

            }
        });
    }

    @Override
    public void onResume() {
        // The map view receives the activity's resume and pause events before the base class
        // handles them.
        mapView.onResume();
        super.onResume();
    }

    @Override
    public void onPause() {
        mapView.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Releases the map, geocoder and search objects before the base class teardown; location
        // updates are stopped last.
        mapView.onDestroy();
        mGeoCoder.destroy();
        mPoiSearch.destroy();
        super.onDestroy();
        LocationManager.getLocationManager(this).stopLocation();
    }

    private void saveAddr() {

    }

}
