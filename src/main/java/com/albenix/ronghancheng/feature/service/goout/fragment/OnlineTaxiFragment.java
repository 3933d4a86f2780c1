/*
 * Lets a user book an online taxi by entering an origin and a destination, choosing a departure
 * time, and then submitting a computed driving route. An address can be typed, which runs Baidu
 * city POI searches whose results appear in a suggestion list, or it can be picked on a map
 * screen, or filled from the current location. Whenever both addresses are present,
 * onlineTaxiSearch runs a Baidu driving route search, shows distance, duration and fare, and
 * enables submit. Every text edit calls clearRoute, so any earlier route is dropped until a new
 * search succeeds. The searchType and isSearch fields coordinate which field a suggestion fills
 * and whether typing triggers a POI search.
 */
package com.albenix.ronghancheng.feature.service.goout.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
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
import com.albenix.gangwantechlibrary.util.StringUtils;
import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.component.base.BaseFragment;
import com.albenix.ronghancheng.component.widget.RecyclerViewAdapter;
import com.albenix.ronghancheng.component.widget.TimePicker;
import com.albenix.ronghancheng.feature.service.goout.MapAddressSelectActivity;
import com.albenix.ronghancheng.feature.service.goout.onlinecar.OnLineTaxiActivity;
import com.albenix.ronghancheng.feature.service.goout.onlinecar.adapter.SearchPoiItemView;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class OnlineTaxiFragment extends BaseFragment {

    /**
     * Views bound by ButterKnife in onCreateView; none of them may be touched before that bind
     * call.
     */
    @BindView(R.id.tv_online_taxi_title)
    TextView tvOnlineTaxiTitle;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.origin_map_address_select)
    ImageView originMapAddressSelect;
    @BindView(R.id.destination_map_address_select)
    ImageView destinationMapAddressSelect;
    @BindView(R.id.depart_time)
    TextView departTimeText;
    @BindView(R.id.coupon_use_hint)
    TextView couponUseHintText;

    @BindView(R.id.origin)
    EditText originEditText;
    @BindView(R.id.destination)
    EditText destinationEditText;
    @BindView(R.id.coupon_recyclerView)
    RecyclerView couponRecyclerView;
    @BindView(R.id.pay_amount)
    TextView payAmountText;

    @BindView(R.id.ll_hint)
    AutoLinearLayout llHint;

    @BindView(R.id.ll_hint1)
    AutoLinearLayout llHint1;
    @BindView(R.id.ll_online_taxi_info)
    AutoLinearLayout llOnlineTaxiInfo;
    @BindView(R.id.submit_btn)
    TextView submitBtn;

    @BindView(R.id.location_btn)
    ImageView locationBtn;

    @BindView(R.id.search_poi_list)
    RecyclerView searchPoiList;
    /**
     * Holds the POI suggestions. It is created in initSearchPoiList, which has to run before any
     * text watcher can call clear on it.
     */
    private RecyclerViewAdapter<PoiInfo, SearchPoiItemView> searchPoiListAdapter;

    /**
     * Set to true only after a driving search returns at least one route, and set back to false by
     * clearRoute or a failed search. submitOrder does nothing while this is false.
     */
    private boolean isOnlineTaxi = false;
    /**
     * Route planner; onlineTaxiSearch creates a new one on every call and onDestroyView destroys
     * it.
     */
    private RoutePlanSearch mSearch;
    /**
     * First route line from the last successful driving search; submitOrder passes it on as a
     * Parcelable.
     */
    private DrivingRouteLine drivingRouteLine;
    /**
     * Fare per kilometre; for example, a 4.25 km route gives 4.25 * 3 = 12.75.
     */
    private double price = 3;

    /**
     * Request codes that tell onActivityResult which field the address from the map screen should
     * fill.
     */
    private static final int ONLINE_TAXI_ORIGIN_MAP_ADDRESS = 3;
    private static final int ONLINE_TAXI_DESTINATION_MAP_ADDRESS = 4;

    private PoiSearch mPoiSearch;
    /**
     * City used for POI searches; setCurrentLocation replaces this default with the located city.
     */
    private String mCity = "韩城市";
    private LatLng mLocationLatLng;
    /**
     * Target of the current suggestion list: 0 means none yet, 1 means origin, 2 means
     * destination. The text watchers set it and the item click reads it.
     */
    private int searchType = 0;

    /**
     * Last non-empty POI result. The adapter is filled with the same list, so an adapter position
     * indexes straight into it.
     */
    private List<PoiInfo> mPoiInfos;
    /**
     * While false, text changes start no POI search. An item click sets it false, so filling a
     * field with the chosen name does not reopen suggestions; touching a field sets it back to
     * true.
     */
    private boolean isSearch = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class supplies the root view, and binding must follow so that every @BindView
        // field is set.
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Releases both Baidu search instances so their listeners cannot outlive the view.
        super.onDestroyView();
        if (mSearch != null) {
            mSearch.destroy();
        }
        if (mPoiSearch != null) {
            mPoiSearch.destroy();
        }
    }

    @Override
    protected void initViewAndData() {
        // Submit stays disabled until a driving search succeeds.
        submitBtn.setEnabled(false);
        submitBtn.setBackgroundResource(R.drawable.btn_unpressed_background);
        // Places the cursor after any existing text.
        originEditText.setSelection(originEditText.getText().toString().length());
        destinationEditText.setSelection(destinationEditText.getText().toString().length());

        // Location is filled in before the text watchers are attached, so this first setText
        // starts neither a POI search nor clearRoute.
        initSearchPoiList();
        //设置当前定位位置
        if (!setCurrentLocation()) {
            showToastShort(R.string.current_location_tips);
        }

        // Returning false lets the EditText still handle the touch, for focus and cursor, while
        // typing is re-armed to search.
        originEditText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                isSearch = true;
                return false;
            }
        });

        destinationEditText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                isSearch = true;
                return false;
            }
        });

        originEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any edit to an address makes the previous route and fare stale.
                clearRoute();
                if (s.length() == 0 || "".equals(s.toString())) {
                    searchPoiListAdapter.clear();
                    searchPoiList.setVisibility(View.GONE);
                } else {
                    // searchType changes even when isSearch is false, so a programmatic setText
                    // also switches the target field.
                    searchType = 1;
                    if (isSearch) {
                        // Requests the first page of up to 20 matches in mCity.
                        citySearch(0, s.toString(), 20);
                    }
                }
            }
        });
        destinationEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same flow as the origin watcher, but an empty destination only hides the list
                // and does not clear the adapter.
                clearRoute();
                if (s.length() == 0 || "".equals(s.toString())) {
                    searchPoiList.setVisibility(View.GONE);
                } else {
                    searchType = 2;
                    if (isSearch) {
                        citySearch(0, s.toString(), 20);
                    }
                }
            }
        });
    }

    private void initSearchPoiList() {
        searchPoiList.setVisibility(View.GONE);
        searchPoiList.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Draws a 1-pixel divider in the line colour between suggestion rows.
        searchPoiList.addItemDecoration(new RecycleViewDivider(getActivity(),
                LinearLayoutManager.HORIZONTAL, 1, ContextCompat.getColor(getActivity(), R.color.line_background)));

        searchPoiListAdapter = new RecyclerViewAdapter<>(getActivity(), SearchPoiItemView.class);
        searchPoiList.setAdapter(searchPoiListAdapter);

        // The footer is hidden because suggestions are a single page.
        searchPoiListAdapter.setFooterShow(false);

        searchPoiListAdapter.setOnItemClickListener(new RecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, RecyclerView.ViewHolder viewHolder, int position) {
                // Must come before setText below, so the resulting afterTextChanged calls
                // clearRoute but does not start another POI search.
                isSearch = false;
                searchPoiList.setVisibility(View.GONE);
                if (mPoiInfos != null) {
                    if (mPoiInfos.size() > 0) {
                        String name = mPoiInfos.get(position).name;
                        if (searchType == 1) {
                            originEditText.setText(name);
                            originEditText.setSelection(originEditText.getText().toString().length());
                        } else if (searchType == 2) {
                            destinationEditText.setText(name);
                            destinationEditText.setSelection(destinationEditText.getText().toString().length());
                        }
                        // Tries a route search right away; it only runs if the other address is
                        // also filled.
                        onlineTaxiSearch();
                    }
                }
            }

            @Override
            public boolean onItemLongClick(View itemView, RecyclerView.ViewHolder viewHolder, int position) {
                return false;
            }
        });
    }

    private void clearRoute() {
        // Resets route state and hides the fare panel, leaving submit disabled until the next
        // successful driving search.
        isOnlineTaxi = false;
        drivingRouteLine = null;
        llOnlineTaxiInfo.setVisibility(View.GONE);
        submitBtn.setEnabled(false);
        submitBtn.setBackgroundResource(R.drawable.btn_unpressed_background);
    }

    /**
     * 城市内搜地点
     */
    private void citySearch(int pageNum, String keyword, int pageCapacity) {
        // 初始化搜索模块,注册事件监听
        if (mPoiSearch != null) {
            // Each call replaces the previous PoiSearch and releases it, so only the newest
            // listener stays registered.
            mPoiSearch.destroy();
        }
        mPoiSearch = PoiSearch.newInstance();
        mPoiSearch.setOnGetPoiSearchResultListener(new OnGetPoiSearchResultListener() {
            @Override
            public void onGetPoiResult(PoiResult poiResult) {
                // On an error the list is emptied and hidden. A successful but empty result leaves
                // the list exactly as it was.
                if (poiResult.error != SearchResult.ERRORNO.NO_ERROR) {
                    searchPoiListAdapter.clear();
                    searchPoiList.setVisibility(View.GONE);
                } else if (poiResult.getAllPoi() != null && poiResult.getAllPoi().size() > 0) {
                    mPoiInfos = poiResult.getAllPoi();
                    if (mPoiInfos != null) {
                        if (mPoiInfos.size() > 0) {
                            searchPoiListAdapter.clear();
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

        PoiCitySearchOption option = new PoiCitySearchOption();
        option.city(mCity);
        option.keyword(keyword);
        option.pageCapacity(pageCapacity);
        option.pageNum(pageNum);

        mPoiSearch.searchInCity(option);
    }

    /**
     * 设置当前定位位置
     */
    private boolean setCurrentLocation() {
        // Uses the location already held by LocationManager and returns false when none is
        // available yet.
        BDLocation bdLocation = LocationManager.getLocationManager(getActivity()).getCurrentLocation();
        if (bdLocation == null) {
            return false;
        }

        mCity = bdLocation.getCity();
        mLocationLatLng = new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude());
        // When called from location_btn, the watchers are already attached, so this triggers
        // clearRoute and, if isSearch is true, a POI search for the address.
        originEditText.setText(bdLocation.getAddrStr());
        originEditText.setSelection(originEditText.getText().toString().length());
        return true;
    }

    @OnClick({R.id.submit_btn, R.id.depart_time, R.id.origin_map_address_select,
            R.id.destination_map_address_select, R.id.location_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.depart_time:
                // Each of these actions turns off search-as-you-type, so any text set afterwards
                // does not open suggestions.
                isSearch = false;
                searchPoiList.setVisibility(View.GONE);
                showDeparttimePickerDialog();
                break;

            case R.id.origin_map_address_select:
                isSearch = false;
                searchPoiList.setVisibility(View.GONE);
                startActivityForResult(new Intent(getActivity(), MapAddressSelectActivity.class), ONLINE_TAXI_ORIGIN_MAP_ADDRESS);
                break;

            case R.id.destination_map_address_select:
                isSearch = false;
                searchPoiList.setVisibility(View.GONE);
                startActivityForResult(new Intent(getActivity(), MapAddressSelectActivity.class), ONLINE_TAXI_DESTINATION_MAP_ADDRESS);
                break;

            case R.id.location_btn:
                // Refills the origin from the current location and shows a hint if no location is
                // known.
                if (!setCurrentLocation()) {
                    showToastShort(R.string.current_location_tips);
                }
                break;

            case R.id.submit_btn:
                submitOrder();
                break;
        }
    }
    /**
     * Checks origin, then destination, then time, and reports only the first problem it finds.
     */
    private boolean checkInput(String originAddress, String destinationAddress, String departTime) {
        if (StringUtils.isEmpty(originAddress)) {
            showToastShort(R.string.origin_hint);
            return false;
        }

        if (StringUtils.isEmpty(destinationAddress)) {
            showToastShort(R.string.destination_hint);
            return false;
        }

        // The departure label still shows its hint text until a time is picked, so a match means
        // no time was chosen.
        if (getResources().getString(R.string.depart_time_hint).equals(departTime)) {
            showToastShort(R.string.depart_time_hint);
            return false;
        }

        return true;
    }

    private void submitOrder() {
        String originAddress = originEditText.getText().toString();
        String destinationAddress = destinationEditText.getText().toString();
        String departTime = departTimeText.getText().toString();
        if (checkInput(originAddress, destinationAddress, departTime)) {
            // With valid input but no route yet, the click is silently ignored.
            if (isOnlineTaxi) {
                if (drivingRouteLine == null) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("originAddress", originAddress);
                bundle.putString("destinationAddress", destinationAddress);
                bundle.putString("departTime", departTime);
                bundle.putParcelable("drivingRouteLine", drivingRouteLine);
                // Hands the addresses, the time label and the route to OnLineTaxiActivity.
                readyGoThenKill(OnLineTaxiActivity.class, bundle);
            }
        }
    }

    private void showDeparttimePickerDialog() {
        TimePicker picker = new TimePicker(getActivity());
        // The grey colour is reused for the cancel text, lines and items, and the main colour for
        // submit.
        int cancel_color = ContextCompat.getColor(getContext(), R.color.grey_text_color);
        int submit_color = ContextCompat.getColor(getContext(), R.color.main_color);

        picker.setCancelTextColor(cancel_color);
        picker.setTitleText(R.string.depart_time_hint);
        picker.setSubmitTextColor(submit_color);
        picker.setLineColor(cancel_color);
        picker.setTextColor(cancel_color);

        picker.setOffset(2);
        picker.setTextSize(16);

        picker.setOnTimePickListener(new TimePicker.OnTimePickListener() {
            @Override
            public void onTimePicked(String day, int hour, int min) {
                Calendar cal = Calendar.getInstance();
                cal.setTime(new Date());
                // The three day labels add 0, 1 or 2 days; any other label leaves the date as
                // today.
                if ("今天".equals(day)) {
                    cal.add(Calendar.DATE, 0);
                } else if ("明天".equals(day)) {
                    cal.add(Calendar.DATE, 1);
                } else if ("后天".equals(day)) {
                    cal.add(Calendar.DATE, 2);
                }
                // Only hour and minute are replaced, so seconds and milliseconds stay those of the
                // current moment.
                cal.set(Calendar.HOUR_OF_DAY, hour);
                cal.set(Calendar.MINUTE, min);
                // Rejects past times; for example, at 14:30, picking today at 14:00 shows the
                // error and keeps the old label.
                if (cal.getTimeInMillis() < System.currentTimeMillis()) {
                    showToastShort(R.string.depart_time_error_hint);
                    return;
                }

                // Pads to two digits, so hour 9 and minute 5 become 09:05, shown right after the
                // day label.
                String hourString = hour < 10 ? "0" + hour : hour + "";
                String minString = min < 10 ? "0" + min : min + "";
                departTimeText.setText(day + hourString + ":" + minString);
                departTimeText.setTextColor(ContextCompat.getColor(getContext(), R.color.black_text_color));

                // A new time also re-runs the route search, refreshing the fare.
                onlineTaxiSearch();
            }
        });
        picker.show();
    }

    private void onlineTaxiSearch() {
        String originAddress = originEditText.getText().toString();
        String destinationAddress = destinationEditText.getText().toString();
        // Without both addresses, no search runs and the route state is left as it is.
        if (!StringUtils.isEmpty(originAddress) && !StringUtils.isEmpty(destinationAddress)) {
            // 初始化搜索模块，注册事件监听
            if (mSearch != null) {
                // The previous planner is destroyed, so only one driving search listener is active
                // at a time.
                mSearch.destroy();
            }
            mSearch = RoutePlanSearch.newInstance();
            OnGetRoutePlanResultListener listener = new OnGetRoutePlanResultListener() {
                public void onGetDrivingRouteResult(DrivingRouteResult result) {
                    // Submit is disabled while each result is handled and enabled again only on
                    // the success path.
                    submitBtn.setEnabled(false);
                    submitBtn.setBackgroundResource(R.drawable.btn_unpressed_background);

                    // A null or failed result hides the fare panel and blocks submit.
                    if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
                        showToastShort("抱歉，未找到结果");
                        submitBtn.setEnabled(false);
                        submitBtn.setBackgroundResource(R.drawable.btn_unpressed_background);
                        isOnlineTaxi = false;
                        llOnlineTaxiInfo.setVisibility(View.GONE);
                        return;
                    }

                    if (result.error == SearchResult.ERRORNO.NO_ERROR) {
                        List<DrivingRouteLine> routeLines = result.getRouteLines();
                        // A successful result with no route lines changes nothing beyond disabling
                        // submit.
                        if (routeLines != null && routeLines.size() > 0) {
                            isOnlineTaxi = true;
                            llOnlineTaxiInfo.setVisibility(View.VISIBLE);
                            // Only the first suggested route is used for distance, duration, fare
                            // and submission.
                            drivingRouteLine = routeLines.get(0);
                            // Route distance is in metres; dividing by 1000.0 keeps the fraction,
                            // so 5320 m becomes 5.32 km.
                            double kilometre = drivingRouteLine.getDistance() / 1000.0;
                            String kilometreString = StringUtils.toDoubleFloat2(kilometre);

                            //计算时长
                            String durationString;
                            int duration = drivingRouteLine.getDuration();
                            // Duration is in seconds. For example, 1800 gives 30 minutes and 4500
                            // gives 1 hour 15 minutes, since 4500 / 3600 = 1 and 900 / 60 = 15.
                            if (duration < 3600) {
                                durationString = duration % 3600 / 60 + "分钟";
                            } else {
                                durationString = duration / 3600 + "小时" + duration % 3600 / 60 + "分钟";
                            }
                            StringBuffer stringBuffer = new StringBuffer();
                            String onlineTaxiTitle = stringBuffer.append("全程")
                                    .append(kilometreString)
                                    .append("公里 预计")
                                    .append(durationString)
                                    .toString();
                            tvOnlineTaxiTitle.setText(onlineTaxiTitle);

                            // The fare is computed from the formatted kilometre string, so it
                            // matches the displayed distance; for example, 5.32 * 3 = 15.96.
                            double totalPrice = Double.parseDouble(kilometreString) * price;

                            String totalPriceString = StringUtils.toDoubleFloat(totalPrice);
                            tvMoney.setText(totalPriceString);
                            submitBtn.setEnabled(true);
                            submitBtn.setBackgroundResource(R.drawable.btn_pressed_background);
                        }
                    }
                }

                @Override
                public void onGetWalkingRouteResult(WalkingRouteResult walkingRouteResult) {

                }

                @Override
                public void onGetTransitRouteResult(TransitRouteResult transitRouteResult) {

                }

                @Override
                public void onGetMassTransitRouteResult(MassTransitRouteResult massTransitRouteResult) {

                }

                @Override
                public void onGetBikingRouteResult(BikingRouteResult bikingRouteResult) {

                }

                @Override
                public void onGetIndoorRouteResult(IndoorRouteResult indoorRouteResult) {

                }
            };
            mSearch.setOnGetRoutePlanResultListener(listener);

            // Both nodes use a fixed city name rather than mCity, so addresses are resolved in
            // that city.
            PlanNode from = PlanNode.withCityNameAndPlaceName("韩城", originAddress);
            PlanNode to = PlanNode.withCityNameAndPlaceName("韩城", destinationAddress);
            mSearch.drivingSearch((new DrivingRoutePlanOption()).from(from).to(to));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled map pick leaves both fields unchanged.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        switch (requestCode) {
            case ONLINE_TAXI_ORIGIN_MAP_ADDRESS:
                // The map screen returns the chosen address in the "address" extra. isSearch was
                // set to false on the click, so this setText clears the route without starting a
                // POI search.
                String originAddress = data.getStringExtra("address");
                originEditText.setText(originAddress);
                originEditText.setSelection(originEditText.getText().toString().length());
                onlineTaxiSearch();
                break;

            case ONLINE_TAXI_DESTINATION_MAP_ADDRESS:
                String destinationAddress = data.getStringExtra("address");
                destinationEditText.setText(destinationAddress);
                destinationEditText.setSelection(destinationEditText.getText().toString().length());
                onlineTaxiSearch();
                break;
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        // Layout that the base class inflates in onCreateView.
        return R.layout.fragment_online_car;
    }
}
