/*
 * Plans bus trips inside one fixed city: the user fills an origin and a destination, typing in
 * either field runs a keyword place search whose hits appear in searchPoiList, and the query
 * button runs a transit route search whose routes appear in recyclerView. The two lists share the
 * area under the inputs, and every result handler hides one list whenever it shows the other.
 * Shared flags tie the pieces together: searchType remembers which field last started a place
 * search, and isSearch stops the fragment's own setText calls from starting a new search. Route
 * callbacks arrive through this fragment acting as the route-plan listener.
 */
package com.albenix.ronghancheng.feature.service.goout.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.core.VehicleInfo;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiCitySearchOption;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiDetailSearchResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.baidu.mapapi.search.route.BikingRouteResult;
import com.baidu.mapapi.search.route.DrivingRouteResult;
import com.baidu.mapapi.search.route.IndoorRouteResult;
import com.baidu.mapapi.search.route.MassTransitRouteResult;
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener;
import com.baidu.mapapi.search.route.PlanNode;
import com.baidu.mapapi.search.route.RoutePlanSearch;
import com.baidu.mapapi.search.route.TransitRouteLine;
import com.baidu.mapapi.search.route.TransitRoutePlanOption;
import com.baidu.mapapi.search.route.TransitRouteResult;
import com.baidu.mapapi.search.route.WalkingRouteResult;
import com.albenix.component.location.LocationManager;
import com.albenix.gangwantechlibrary.component.recyclerview.RecycleViewDivider;
import com.albenix.gangwantechlibrary.util.StringUtils;
import com.albenix.gangwantechlibrary.util.T;
import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.component.base.BaseFragment;
import com.albenix.ronghancheng.component.util.KeyBoardUtils;
import com.albenix.ronghancheng.feature.service.goout.MapAddressSelectActivity;
import com.albenix.ronghancheng.feature.service.goout.bus.RecyclerViewAdapter;
import com.albenix.ronghancheng.feature.service.goout.bus.TwoBusTripItemView;
import com.albenix.ronghancheng.feature.service.goout.onlinecar.adapter.SearchPoiItemView;
import com.zhy.autolayout.AutoLinearLayout;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the transit search listener itself, so busSearch can register this and results land in
 * onGetTransitRouteResult on the same instance that owns the views.
 */
public class TwoBusTripFragment extends BaseFragment implements OnGetRoutePlanResultListener {

    @BindView(R.id.query_btn)
    TextView queryBtn;
    @BindView(R.id.location_btn)
    ImageView locationBtn;
    @BindView(R.id.origin_edit)
    EditText originEdit;
    @BindView(R.id.origin_map_address_select)
    ImageView originMapAddressSelect;
    @BindView(R.id.destination_edit)
    EditText destinationEdit;
    @BindView(R.id.destination_map_address_select)
    ImageView destinationMapAddressSelect;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.iv_bus_route)
    ImageView ivBusRoute;
    @BindView(R.id.search_poi_list)
    RecyclerView searchPoiList;
    @BindView(R.id.rb_bus_line101)
    RadioButton rbBusLine101;
    @BindView(R.id.rb_bus_line102)
    RadioButton rbBusLine102;
    @BindView(R.id.rb_bus_line103)
    RadioButton rbBusLine103;
    @BindView(R.id.rb_bus_line104)
    RadioButton rbBusLine104;
    @BindView(R.id.rb_bus_line105)
    RadioButton rbBusLine105;
    @BindView(R.id.rb_bus_line_all)
    RadioButton rbBusLineAll;
    @BindView(R.id.rg_bus_line)
    RadioGroup rgBusLine;
    @BindView(R.id.rl_bus_line)
    AutoLinearLayout rlBusLine;

    /**
     * Origin text sent to the route search; written by setCurrentLocation and, trimmed, by the
     * query button handler before busSearch reads it.
     */
    private String startAddress;
    private String endAddress;
    /**
     * Routes from the last successful transit search, kept in the same order as the items built
     * from them, so a list position indexes both.
     */
    private List<TransitRouteLine> transitRouteLines;
    /**
     * Running total of stops for the route being formatted; it is reset for each route inside
     * onGetTransitRouteResult.
     */
    private int passStationNum;
    private RecyclerViewAdapter<BusLineBean, TwoBusTripItemView> adapter;


    /**
     * 0 before any typing, 1 after an origin edit, 2 after a destination edit; the place-list
     * click handler uses it to decide which field receives the chosen name.
     */
    private int searchType = 0;
    /**
     * True while typing should trigger place searches; set true by touching either field and false
     * right after a place is picked, so that filling the field in code does not search again.
     */
    private boolean isSearch = true;
    private PoiSearch mPoiSearch;
    private RoutePlanSearch mRouteSearch;
    private com.albenix.ronghancheng.component.widget.RecyclerViewAdapter<PoiInfo, SearchPoiItemView> searchPoiListAdapter;
    private List<PoiInfo> mPoiInfos;
    /**
     * City used for keyword place searches only; busSearch passes its own city literal instead of
     * this field.
     */
    private String mCity = "韩城市";
    /**
     * Index of the checked line map, 0 for the full map and 1 to 5 for single lines, passed on
     * when the map image is tapped.
     */
    private int busLineImageType = 0;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_two_bus_trip;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding must run after the base class inflates the layout and before initViewAndData
        // touches any bound view.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Both search objects are recreated for each query, so only the latest instance of each
        // needs releasing here; nulling them avoids a second destroy.
        if (mPoiSearch != null) {
            mPoiSearch.destroy();
            mPoiSearch = null;
        }
        if (mRouteSearch != null) {
            mRouteSearch.destroy();
            mRouteSearch = null;
        }
        super.onDestroyView();
    }

    @Override
    protected void initViewAndData() {
        // Moving the cursor to the end of any prefilled text.
        originEdit.setSelection(originEdit.getText().toString().length());
        destinationEdit.setSelection(destinationEdit.getText().toString().length());
        // Runs before the text watchers are attached, so filling the origin with the current
        // address does not start a place search.
        if (!setCurrentLocation()) {
            showToastShort(R.string.current_location_tips);
        }
        initRecyclerView();
        initSearchPoiList();
        // Returning false leaves the touch unconsumed, so the field still takes focus and places
        // the cursor normally.
        originEdit.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                isSearch = true;
                return false;
            }
        });
        destinationEdit.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                isSearch = true;
                return false;
            }
        });
        originEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Clearing a field empties and hides both lists, so stale places or routes never
                // stay on screen against an empty input.
                if (editable.length() == 0 || "".equals(editable.toString())) {
                    searchPoiListAdapter.clear();
                    adapter.clear();
                    recyclerView.setVisibility(View.GONE);
                    searchPoiList.setVisibility(View.GONE);
                    return;
                } else {
                    // Recorded even when isSearch is false, so the field last typed into stays the
                    // target of the next pick.
                    searchType = 1;
                    if (isSearch)
                        citySearch(0, editable.toString(), 20);
                }
            }
        });
        // Mirrors the origin watcher, differing only in marking the destination (searchType 2) as
        // the field being searched.
        destinationEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.length() == 0 || "".equals(editable.toString())) {
                    searchPoiListAdapter.clear();
                    adapter.clear();
                    recyclerView.setVisibility(View.GONE);
                    searchPoiList.setVisibility(View.GONE);
                    return;
                } else {
                    searchType = 2;
                    if (isSearch)
                        citySearch(0, editable.toString(), 20);
                }
            }
        });
        // Keeps busLineImageType in step with the image shown; an id not listed leaves both
        // unchanged.
        rgBusLine.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int radioId) {
                switch (radioId) {
                    case R.id.rb_bus_line_all:
                        busLineImageType = 0;
                        ivBusRoute.setImageResource(R.drawable.bus_route);
                        break;

                    case R.id.rb_bus_line101:
                        busLineImageType = 1;
                        ivBusRoute.setImageResource(R.drawable.bus_line101);
                        break;

                    case R.id.rb_bus_line102:
                        busLineImageType = 2;
                        ivBusRoute.setImageResource(R.drawable.bus_line102);
                        break;

                    case R.id.rb_bus_line103:
                        busLineImageType = 3;
                        ivBusRoute.setImageResource(R.drawable.bus_line103);
                        break;

                    case R.id.rb_bus_line104:
                        busLineImageType = 4;
                        ivBusRoute.setImageResource(R.drawable.bus_line104);
                        break;

                    case R.id.rb_bus_line105:
                        busLineImageType = 5;
                        ivBusRoute.setImageResource(R.drawable.bus_line105);
                        break;

                }
            }
        });
    }

    /**
     * The cityName argument is sent as the search keyword, while the city itself always comes from
     * mCity; callers ask for page 0 with 20 results.
     */
    private void citySearch(int pageNum, String cityName, int pageCapicity) {
        // A new PoiSearch is made per keystroke; the previous one is destroyed first so only one
        // place search is active.
        if (mPoiSearch != null) {
            mPoiSearch.destroy();
        }
        mPoiSearch = PoiSearch.newInstance();
        mPoiSearch.setOnGetPoiSearchResultListener(new OnGetPoiSearchResultListener() {
            @Override
            public void onGetPoiResult(PoiResult poiResult) {
                // A failed search hides both lists rather than showing old hits under new text.
                if (poiResult.error != SearchResult.ERRORNO.NO_ERROR) {
                    searchPoiListAdapter.clear();
                    adapter.clear();
                    recyclerView.setVisibility(View.GONE);
                    searchPoiList.setVisibility(View.GONE);
                } else if (poiResult.error == SearchResult.ERRORNO.NO_ERROR) {
                    // A successful search with no places changes nothing on screen, so whichever
                    // list was showing stays as it was.
                    if (poiResult.getAllPoi() != null && poiResult.getAllPoi().size() > 0) {
                        // mPoiInfos is what the item click handler reads, so it must stay the same
                        // list that was added to the adapter.
                        mPoiInfos = poiResult.getAllPoi();
                        if (mPoiInfos != null && mPoiInfos.size() > 0) {
                            searchPoiListAdapter.clear();
                            adapter.clear();
                            recyclerView.setVisibility(View.GONE);
                            searchPoiList.setVisibility(View.VISIBLE);
                            searchPoiListAdapter.addAll(mPoiInfos);
                        }
                    }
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
        PoiCitySearchOption poiCitySearchOption = new PoiCitySearchOption();
        poiCitySearchOption.city(mCity);// 城市
        poiCitySearchOption.keyword(cityName);// 关键字
        poiCitySearchOption.pageCapacity(pageCapicity);
        poiCitySearchOption.pageNum(pageNum);// 分页编号
        mPoiSearch.searchInCity(poiCitySearchOption);
    }

    private void initSearchPoiList() {
        searchPoiList.setVisibility(View.GONE);
        searchPoiList.setLayoutManager(new LinearLayoutManager(getActivity()));
        searchPoiList.addItemDecoration(new RecycleViewDivider(getActivity(), LinearLayoutManager.HORIZONTAL, 1, ContextCompat.getColor(getActivity(), R.color.line_background)));
        // The place list uses the widget package's RecyclerViewAdapter, a different class from the
        // bus route adapter field.
        searchPoiListAdapter = new com.albenix.ronghancheng.component.widget.RecyclerViewAdapter<PoiInfo, SearchPoiItemView>(getActivity(), SearchPoiItemView.class);
        searchPoiList.setAdapter(searchPoiListAdapter);
        searchPoiListAdapter.setFooterShow(false);
        searchPoiListAdapter.setOnItemClickListener(new com.albenix.ronghancheng.component.widget.RecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Set before setText so the text watcher that setText triggers skips the place
                // search.
                isSearch = false;
                // Positions index mPoiInfos, which matches the adapter because both come from the
                // same search result.
                if (mPoiInfos != null && mPoiInfos.size() > 0) {
                    String name = mPoiInfos.get(position).name;
                    // With searchType 0 neither field is written, but the lists are still cleared
                    // below.
                    if (searchType == 1) {
                        originEdit.setText(name);
                        originEdit.setSelection(originEdit.getText().toString().length());
                    } else if (searchType == 2) {
                        destinationEdit.setText(name);
                        destinationEdit.setSelection(destinationEdit.getText().toString().length());
                    }
                }
                // Picking a place closes both lists; routes are not shown again until the next
                // query.
                searchPoiListAdapter.clear();
                adapter.clear();
                searchPoiList.setVisibility(View.GONE);
                recyclerView.setVisibility(View.GONE);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    /**
     * 定位当前位置
     */
    private boolean setCurrentLocation() {
        // Returns false when the location source has no fix yet; callers then show a hint instead
        // of changing the field.
        BDLocation currentLocation = LocationManager.getLocationManager(getActivity()).getCurrentLocation();
        if (currentLocation == null) {
            return false;
        }
        // The full address string becomes the origin for the route search as well as the shown
        // text.
        startAddress = currentLocation.getAddrStr();
        originEdit.setText(startAddress);
        originEdit.setSelection(originEdit.getText().toString().length());
        return true;
    }

    private void initRecyclerView() {
        recyclerView.setVisibility(View.GONE);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // This adapter holds BusLineBean items built from transitRouteLines, one per route, in
        // route order.
        adapter = new RecyclerViewAdapter<>(getActivity(), TwoBusTripItemView.class);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new RecycleViewDivider(getActivity(), LinearLayoutManager.VERTICAL, 10, ContextCompat.getColor(getActivity(), R.color.gray_text_color)));
        adapter.setFooterShow(false);
        adapter.setOnItemClickListener(new RecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The route and its summary item are both looked up by the same position, which
                // relies on the order set up in onGetTransitRouteResult.
                if (transitRouteLines != null && transitRouteLines.size() > 0) {
                    TransitRouteLine transitRouteLine = transitRouteLines.get(position);
                    if (transitRouteLine == null)
                        return;
                    List lists = adapter.getList();
                    if (lists != null && lists.size() > 0) {
                        Bundle extras = new Bundle();
                        extras.putParcelable("transitRouteLine", transitRouteLine);
                        // The cast requires the adapter's items to be Parcelable; the route and
                        // its summary travel together to BusLinesMapActivity.
                        extras.putParcelable("busInfo", (Parcelable) adapter.getList().get(position));
                        readyGo(BusLinesMapActivity.class, extras);
                    }
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }


    /**
     * Disables the query button until onGetTransitRouteResult turns it back on, so a second tap
     * cannot start an overlapping search.
     */
    private void busSearch() {
        queryBtn.setClickable(false);
        // As with place searches, the old RoutePlanSearch is destroyed so only the latest request
        // can report back.
        if (mRouteSearch != null) {
            mRouteSearch.destroy();
        }
        RoutePlanSearch mSearch = RoutePlanSearch.newInstance();
        mRouteSearch = mSearch;
        mSearch.setOnGetRoutePlanResultListener(this);
        // Both ends are given as place names within one city and resolved by the route service,
        // not as coordinates.
        PlanNode stNode = PlanNode.withCityNameAndPlaceName("韩城", startAddress);
        PlanNode enNode = PlanNode.withCityNameAndPlaceName("韩城", endAddress);
        TransitRoutePlanOption transitRoutePlanOption = new TransitRoutePlanOption();
        transitRoutePlanOption.from(stNode);
        transitRoutePlanOption.to(enNode);
        transitRoutePlanOption.city("韩城");
        // Asks for routes ordered by travel time first.
        transitRoutePlanOption.policy(TransitRoutePlanOption.TransitPolicy.EBUS_TIME_FIRST);
        mSearch.transitSearch(transitRoutePlanOption);
    }

    /**
     * Only transit searches are issued here, so this and the other non-transit callbacks have
     * nothing to handle.
     */
    @Override
    public void onGetWalkingRouteResult(WalkingRouteResult walkingRouteResult) {

    }

    @Override
    public void onGetTransitRouteResult(TransitRouteResult transitRouteResult) {
        // Re-enabled first so the button works again whatever the outcome below.
        queryBtn.setClickable(true);
        // A null result or any error, including an ambiguous address, ends here with a hint to use
        // ride-hailing instead, and both lists are cleared and hidden.
        if (transitRouteResult == null || transitRouteResult.error != SearchResult.ERRORNO.NO_ERROR) {
            showToastShort("抱歉，未找到结果,建议使用网约车");
            queryBtn.setClickable(true);

            searchPoiListAdapter.clear();
            adapter.clear();
            searchPoiList.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
            return;
        }
        if (transitRouteResult.error == SearchResult.ERRORNO.AMBIGUOUS_ROURE_ADDR) {
            queryBtn.setClickable(true);
            searchPoiListAdapter.clear();
            adapter.clear();
            searchPoiList.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
            return;
        }
        // On success the place list is hidden and the route list shown before items are added, so
        // an empty route list shows an empty area.
        if (transitRouteResult.error == SearchResult.ERRORNO.NO_ERROR) {
            searchPoiListAdapter.clear();
            adapter.clear();
            searchPoiList.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            transitRouteLines = transitRouteResult.getRouteLines();
            ArrayList<BusLineBean> busLineBeans = new ArrayList<>();
            // Each route becomes one summary item with distance, duration, boarding hint, stop
            // count and bus names.
            if (!transitRouteLines.isEmpty()) {
                for (int i = 0; i < transitRouteLines.size(); i++) {
                    BusLineBean busLineBean = new BusLineBean();
                    int distance = transitRouteLines.get(i).getDistance();
                    // Distances below 1000 m stay in metres, e.g. 850 gives "850米"; larger ones
                    // switch to kilometres, e.g. 2460 gives 2.46 and "2.5公里".
                    if (distance < 1000) {
                        busLineBean.setDistance(distance + "米");
                    } else {
                        double km = distance / 1000.0;
                        String fdistance = toOneDecimal(km);
                        busLineBean.setDistance(fdistance + "公里");
                    }
                    // Duration is in seconds: 2700 has hour 0 and gives "45分钟"; 4500 gives hour 1,
                    // remainder 900, minute 15, so "1小时15分钟". Under 60 seconds shows "0分钟".
                    int duration = transitRouteLines.get(i).getDuration();
                    int hour = duration / 3600;
                    if (hour == 0) {
                        busLineBean.setDuration(duration / 60 + "分钟");
                    } else {
                        int sectond = duration % 3600;
                        int minute = sectond / 60;
                        busLineBean.setDuration(duration / 3600 + "小时" + minute + "分钟");
                    }
                    // A route with no steps keeps only distance, duration and position; its
                    // boarding hint, stop count and bus name stay unset.
                    List<TransitRouteLine.TransitStep> allStep = transitRouteLines.get(i).getAllStep();
                    if (!allStep.isEmpty()) {
                        StringBuffer stringBuffer = new StringBuffer();
                        // Reset here because the field is shared across routes; without it stop
                        // counts would add up from route to route.
                        passStationNum = 0;
                        for (TransitRouteLine.TransitStep transitStep : allStep) {
                            VehicleInfo vehicleInfo = transitStep.getVehicleInfo();
                            if (vehicleInfo != null) {
                                passStationNum = passStationNum + vehicleInfo.getPassStationNum();
                                stringBuffer.append(vehicleInfo.getTitle());
                                stringBuffer.append("换乘");
                            }
                        }
                        // The boarding hint reuses the first step's instruction text, whatever
                        // kind of step it is.
                        String instructions = allStep.get(0).getInstructions();
                        busLineBean.setStartBusAddress(instructions + "上车");
                        busLineBean.setPassStationNum(passStationNum + "站");
                        // Cutting the last two characters removes the final two-character marker,
                        // e.g. "101换乘102换乘" becomes "101换乘102".
                        String busNameList = stringBuffer.toString();
                        // drop the trailing transfer marker; a route without vehicles leaves the list empty
                        String busName = busNameList.length() >= 2 ? busNameList.substring(0, busNameList.length() - 2) : busNameList;
                        busLineBean.setBusName(busName);
                    }
                    // Stores the route index on the item so it can be matched back to
                    // transitRouteLines.
                    busLineBean.setPosition(i);
                    busLineBeans.add(busLineBean);
                }
                // Items are added in loop order, which keeps adapter positions equal to indexes in
                // transitRouteLines.
                adapter.addAll(busLineBeans);
            }
        }
    }

    @Override
    public void onGetMassTransitRouteResult(MassTransitRouteResult massTransitRouteResult) {

    }

    @Override
    public void onGetDrivingRouteResult(DrivingRouteResult drivingRouteResult) {

    }

    @Override
    public void onGetIndoorRouteResult(IndoorRouteResult indoorRouteResult) {

    }

    @Override
    public void onGetBikingRouteResult(BikingRouteResult bikingRouteResult) {

    }

    /**
     * Formats with at least one integer digit and exactly one decimal, using DecimalFormat's
     * default half-even rounding, e.g. 2.46 gives "2.5" and 0.04 gives "0.0".
     */
    public static String toOneDecimal(double s) {
        DecimalFormat fmt = new DecimalFormat("######0.0");
        return fmt.format(s);
    }

    /**
     * Request codes for the map picker; onActivityResult uses them to decide which field receives
     * the picked address.
     */
    public static final int BUS_TRIP_ORIGIN_MAP_ADDRESS = 1;
    public static final int BUS_TRIP_DESTINATION_MAP_ADDRESS = 2;

    @OnClick({R.id.destination_map_address_select, R.id.query_btn, R.id.location_btn, R.id.origin_map_address_select, R.id.iv_bus_route})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.destination_map_address_select:
                startActivityForResult(new Intent(getActivity(), MapAddressSelectActivity.class), BUS_TRIP_DESTINATION_MAP_ADDRESS);
                break;
            case R.id.location_btn:
                if (!setCurrentLocation()) {
                    showToastShort(R.string.current_location_tips);
                }
                break;
            case R.id.origin_map_address_select:
                startActivityForResult(new Intent(getActivity(), MapAddressSelectActivity.class), BUS_TRIP_ORIGIN_MAP_ADDRESS);
                break;
            case R.id.query_btn:
                // The keyboard is closed only when shown, then both fields are read fresh, so the
                // search uses what is on screen rather than an earlier location address.
                if (KeyBoardUtils.isSoftInputShow(getActivity())) {
                    KeyBoardUtils.closeKeybord(originEdit, getContext());
                    KeyBoardUtils.closeKeybord(destinationEdit, getContext());
                }
                startAddress = originEdit.getText().toString().trim();
                endAddress = destinationEdit.getText().toString().trim();
                // Blank or whitespace-only input stops here with a prompt, and no search object is
                // created.
                if (StringUtils.isEmpty(startAddress)) {
                    T.show("请输入起点位置");
                    return;
                }
                if (StringUtils.isEmpty(endAddress)) {
                    T.show("请输入终点位置");
                    return;
                }
                busSearch();
                break;
            // Opens the route image screen with the index of the line currently checked.
            case R.id.iv_bus_route:
                Bundle bundle = new Bundle();
                bundle.putInt("busLineImageType", busLineImageType);
                readyGo(BusRouteActivity.class, bundle);
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks change nothing. Filling a field here fires its text watcher, so when
        // isSearch is true the picked address also starts a place search.
        if (resultCode == Activity.RESULT_OK) {
            String address = data.getStringExtra("address");
            switch (requestCode) {
                case BUS_TRIP_ORIGIN_MAP_ADDRESS:
                    originEdit.setText(address);
                    originEdit.setSelection(originEdit.getText().toString().length());
                    break;
                case BUS_TRIP_DESTINATION_MAP_ADDRESS:
                    destinationEdit.setText(address);
                    destinationEdit.setSelection(destinationEdit.getText().toString().length());
                    break;
            }
        }
    }
}
