/*
 * Shows the bus stops nearest to the user's stored location and lets the user search bus and
 * subway lines by name within the same city. setCurrentLocation copies longitude, latitude and
 * city from LocationManager. onResume runs a 1000 m nearby search when city is set, and
 * disposePoiResult ranks the bus stations it returns by distance, shows the nearest one and fills
 * the lower list with that stop's lines. Typing in originEdit runs a city search that fills
 * searchPoiList; tapping a result writes the bare line name back, opens NextBusMapActivity and
 * hides the list. The isSearch flag keeps that written-back text from starting another search.
 */
package com.albenix.ronghancheng.feature.service.goout;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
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
import com.baidu.mapapi.search.poi.PoiNearbySearchOption;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.baidu.mapapi.utils.DistanceUtil;
import com.albenix.component.location.LocationManager;
import com.albenix.gangwantechlibrary.component.recyclerview.RecycleViewDivider;
import com.albenix.gangwantechlibrary.util.StringUtils;
import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.component.base.BaseFragment;
import com.albenix.ronghancheng.component.widget.RecyclerViewAdapter;
import com.albenix.ronghancheng.feature.service.goout.onlinecar.adapter.NextBusItemView;
import com.albenix.ronghancheng.feature.service.goout.onlinecar.adapter.SearchPoiItemView;
import com.albenix.ronghancheng.feature.service.goout.onlinecar.bean.NextBus;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class NextBusFragment extends BaseFragment {
    private static final String TAG = "NextBusFragment";
    @BindView(R.id.origin_edit)
    EditText originEdit;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.search_poi_list)
    RecyclerView searchPoiList;
    @BindView(R.id.tv_bus_stop)
    TextView tvBusStop;
    @BindView(R.id.tv_next_bus)
    TextView tvNextBus;
    @BindView(R.id.tv_distance)
    TextView tvDistance;
    @BindView(R.id.tv_nearby_next_bus_hint)
    TextView tvNearbyNextBusHint;
    @BindView(R.id.tv_next_bus_recommend_hint)
    TextView tvNextBusRecommendHint;
    @BindView(R.id.rl_nearby_next_bus)
    AutoRelativeLayout rlNearbyNextBus;
    @BindView(R.id.iv_clean)
    ImageView ivClean;
    /**
     * adapter holds one row per line of the nearest stop; searchPoiListAdapter holds the filtered
     * line results of the city search.
     */
    private RecyclerViewAdapter<NextBus, NextBusItemView> adapter;
    private RecyclerViewAdapter<PoiInfo,SearchPoiItemView> searchPoiListAdapter;

    /**
     * The nearby search and the city search each keep their own PoiSearch, so each one can be
     * replaced or destroyed without affecting the other; both are recreated on every request.
     */
    private PoiSearch mPoiSearch;
    private PoiSearch mCityPoiSearch;

    /**
     * Only setCurrentLocation sets these. Until it succeeds, the coordinates stay 0.0 and city
     * stays null, and onResume and afterTextChanged treat that as having no location.
     */
    private double longitude, latitude;
    //城市
    private String city;

    /**
     * True while the text comes from the user. An item click sets it to false so its own setText
     * does not search again, and a touch on the edit box sets it back to true.
     */
    private boolean isSearch=true;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!StringUtils.isEmpty(city)){
            nearbyBusStopeSearch();
        }else{
            tvNearbyNextBusHint.setVisibility(View.VISIBLE);
            tvNextBusRecommendHint.setVisibility(View.VISIBLE);
            rlNearbyNextBus.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Only the most recently created instance of each search is held here.
        if (mPoiSearch != null) {
            mPoiSearch.destroy();
        }
        if (mCityPoiSearch != null) {
            mCityPoiSearch.destroy();
        }
    }

    @Override
    protected void initViewAndData() {

        initRecyclerView();

        // A missing location only shows a toast. Setup continues, but city stays unset, so neither
        // search will run.
        if (!setCurrentLocation()) {
            showToastShort(R.string.current_location_tips);
        }

        initSearchPoiList();

        // Puts the cursor after any text the layout preset.
        originEdit.setSelection(originEdit.getText().toString().length());
        originEdit.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Returning false lets the EditText still handle the touch itself, for focus and
                // cursor placement.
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
                // Empty text clears and hides the suggestions. Non-empty text requests page 0 with
                // 20 results per page, but only when isSearch is true and a city is known;
                // otherwise the change is ignored.
                if (editable.length() == 0||"".equals(editable.toString())) {
                    searchPoiListAdapter.clear();
                    searchPoiList.setVisibility(View.GONE);
                }else if (isSearch&&!StringUtils.isEmpty(city)){
                    citySearch(0,editable.toString(),20);
                }

            }
        });
    }

    //检索poi兴趣点
    private void citySearch(int pageNum,String keygerd,int pageCapcity){
        //初始化搜索实例
        if (mCityPoiSearch != null) {
            // A previous instance is destroyed before a new one is made for this keystroke, so at
            // most one city search instance is held.
            mCityPoiSearch.destroy();
        }
        mCityPoiSearch = PoiSearch.newInstance();
        //设置poi检索监听者
        mCityPoiSearch.setOnGetPoiSearchResultListener(new OnGetPoiSearchResultListener() {
            @Override
            public void onGetPoiResult(PoiResult poiResult) {
                // Any error status, including no result, clears and hides the suggestions.
                if (poiResult.error != SearchResult.ERRORNO.NO_ERROR) {
                    searchPoiListAdapter.clear();
                    searchPoiList.setVisibility(View.GONE);
                    return;
                }
                // A successful result that has no POIs, or no bus or subway lines, leaves the
                // current suggestion list unchanged.
                if (poiResult.getAllPoi()!=null&&poiResult.getAllPoi().size()>0){
                    List<PoiInfo> allPoiInfos = new ArrayList<>();
                    for (PoiInfo poiInfo:poiResult.getAllPoi()
                         ) {
                        //筛选公交和地铁线路
                        if (poiInfo.type== PoiInfo.POITYPE.BUS_LINE||poiInfo.type== PoiInfo.POITYPE.SUBWAY_LINE)
                        allPoiInfos.add(poiInfo);
                    }
                    //数据处理
                    if (allPoiInfos.size()>0) {
                        //去掉与第一条线路同名的
                        List<PoiInfo> poiInfos =  new ArrayList<>();
                        // Keeps the first line and drops each later entry whose name before the
                        // first '(' equals the first entry's. For example, Line1(A-B), Line1(B-A),
                        // Line2(A-C) keeps the first and the third entries. Only duplicates of the
                        // first entry are removed. A name without '(' maps to an empty string, so
                        // if the first entry has no '(', every later name without one is dropped
                        // too. The first entry is always kept, so poiInfos is never empty at the
                        // check below.
                        for (int i=0;i<allPoiInfos.size();i++){
                            //公交线路
                            String busName = splistStr(allPoiInfos.get(0).name);
                            if (i==0){
                                poiInfos.add(allPoiInfos.get(i));
                            }else{
                                String busNameN = splistStr(allPoiInfos.get(i).name);
                                if (!busName.equals(busNameN)){
                                    poiInfos.add(allPoiInfos.get(i));
                                }
                            }
                        }

                        if (poiInfos.size() > 0) {
                            searchPoiListAdapter.clear();
                            searchPoiList.setVisibility(View.VISIBLE);
                            searchPoiListAdapter.addAll(poiInfos);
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
        //执行城市内检索
        PoiCitySearchOption poiIndoorSearchOption = new PoiCitySearchOption()
                .city(city)
                .keyword(keygerd)
                .pageCapacity(pageCapcity)
                .pageNum(pageNum);
        mCityPoiSearch.searchInCity(poiIndoorSearchOption);
    }

    //分割字符串，取括号前的线路名
    private String splistStr(String poiName){
        if (!StringUtils.isEmpty(poiName)) {
            // The lazy match up to a lookahead for '(' returns the text before the first '('
            // without the bracket, so Line1(A-B) gives Line1. A null, empty or bracket-free name
            // gives an empty string.
            Pattern pattern = Pattern.compile(".*?(?=\\()");
            Matcher matcher = pattern.matcher(poiName);
            if (matcher.find()) {
                Log.e(TAG, "公交车：" + matcher.group());
                return matcher.group();
            }
        }
        return "";
    }

    private void initSearchPoiList(){
        searchPoiList.setVisibility(View.GONE);
        searchPoiList.setLayoutManager(new LinearLayoutManager(getActivity()));
        RecycleViewDivider divider = new RecycleViewDivider(
                getActivity(), LinearLayoutManager.HORIZONTAL, 1, ContextCompat.getColor(getActivity(), R.color.line_background));
        searchPoiList.addItemDecoration(divider);

        searchPoiListAdapter = new RecyclerViewAdapter<>(getActivity(), SearchPoiItemView.class);
        searchPoiList.setAdapter(searchPoiListAdapter);
        searchPoiListAdapter.setFooterShow(false);
        searchPoiListAdapter.setOnItemClickListener(new RecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int i) {
                // This is cleared before the setText below, so the text watcher ignores the change
                // this click makes.
                isSearch = false;
                // The picked line's bare name goes into the edit box and, together with city, into
                // the extras "city" and "nextBusName" for NextBusMapActivity.
                if (searchPoiListAdapter.getList() != null && searchPoiListAdapter.getList().size() > 0) {
                    //公交线路名
                    String busStopName = searchPoiListAdapter.getList().get(i).name;
                    originEdit.setText(splistStr(busStopName));
                    originEdit.setSelection(originEdit.getText().toString().length());

                    //跳入地图
                    Intent intent = new Intent(getActivity(),NextBusMapActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("city", city);
                    bundle.putString("nextBusName", splistStr(busStopName));
                    intent.putExtras(bundle);
                    getActivity().startActivity(intent);

                }
                // The suggestions are cleared and hidden whether or not a line was opened.
                searchPoiListAdapter.clear();
                searchPoiList.setVisibility(View.GONE);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int i) {
                return false;
            }
        });
    }


    private void nearbyBusStopeSearch() {
        // Uses the same replace-then-create pattern as citySearch, but for the nearby-stop search
        // instance.
        if (mPoiSearch != null) {
            mPoiSearch.destroy();
        }
        mPoiSearch = PoiSearch.newInstance();
        mPoiSearch.setOnGetPoiSearchResultListener(new OnGetPoiSearchResultListener() {
            @Override
            public void onGetPoiResult(PoiResult poiResult) {
                // A null result or RESULT_NOT_FOUND shows a toast and falls back to the hint
                // state. Any other error status is ignored and leaves the screen as it was.
                if (poiResult == null || poiResult.error == SearchResult.ERRORNO.RESULT_NOT_FOUND) {
                    showToastShort("未找到结果");
                    tvNearbyNextBusHint.setVisibility(View.VISIBLE);
                    tvNextBusRecommendHint.setVisibility(View.VISIBLE);
                    rlNearbyNextBus.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.GONE);
                    return;
                }
                // Results are applied only while the host activity exists and is not finishing,
                // because the callback can arrive after the user has left.
                if (poiResult.error == SearchResult.ERRORNO.NO_ERROR && getActivity() != null && !getActivity().isFinishing()) {
                    disposePoiResult(poiResult);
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

        PoiNearbySearchOption nearbySearchOption = new PoiNearbySearchOption();
        // Searches for the bus-stop keyword within 1000 m of the stored position, first page only,
        // so only the stops on that page are ranked.
        LatLng ll = new LatLng(latitude, longitude);
        nearbySearchOption.location(ll);
        nearbySearchOption.keyword("公交站");
        nearbySearchOption.radius(1000);
        nearbySearchOption.pageNum(0);
        mPoiSearch.searchNearby(nearbySearchOption);
    }

    private void disposePoiResult(PoiResult poiResult) {
        List<PoiInfo> poiInfos = poiResult.getAllPoi();
        List<NextBus> nextBusList = new ArrayList<>();
        if (poiInfos != null && poiInfos.size() > 0) {
            double distance;
            for (PoiInfo poiInfo : poiInfos) {
                // Only BUS_STATION entries are counted. Each distance is measured from the stop to
                // the stored position and is shown later with an "m" suffix.
                if (poiInfo.type == PoiInfo.POITYPE.BUS_STATION) {
                    distance = DistanceUtil.getDistance(poiInfo.location, new LatLng(latitude, longitude));
                    nextBusList.add(new NextBus(poiInfo.name, poiInfo.address,
                       poiInfo.city, distance));
                    StringBuffer stringBuffer = new StringBuffer();
                    stringBuffer.append(poiInfo.address + "\n")
                            .append(poiInfo.city + "\n")
                            .append(poiInfo.location + "\n")
                            .append(poiInfo.name + "\n")
                            .append(poiInfo.type + "\n");
                    Log.e(TAG, "PoiInfo: " + stringBuffer.toString());
                }
            }
        }
        // If no bus station was found, the previous panel and list stay as they were.
        if (nextBusList.size() > 0) {
            //给数组排序，第一个元素就是最近站点。
            Collections.sort(nextBusList, new Comparator<NextBus>() {
                @Override
                public int compare(NextBus nextBus, NextBus t1) {
                    if (nextBus.getDistance() > t1.getDistance()) return 1;
                    else if (nextBus.getDistance() == t1.getDistance()) return 0;
                    else return -1;
                }
            });
            tvBusStop.setText(nextBusList.get(0).getBusStop());
            // Math.floor returns a double, so a distance of 123.7 is shown as 123.0m.
            tvDistance.setText(Math.floor(nextBusList.get(0).getDistance()) + "m");
            tvNextBus.setText(nextBusList.get(0).getNextBus());
            // The nearest stop's getNextBus value is split on ';' into one row per entry, and each
            // row carries the prefixed stop name, the city and the same distance. For example,
            // L1;L2 gives two rows, and an empty value gives no rows.
            String nextBusStop = nextBusList.get(0).getNextBus();
            List<NextBus> nextBuses = new ArrayList<>();
            if (!StringUtils.isEmpty(nextBusStop)){
                for (int i = 0; i < nextBusStop.split(";").length; i++) {
                    nextBuses.add(new NextBus(nextBusStop.split(";")[i],
                            "候车站：" + nextBusList.get(0).getBusStop(),
                            nextBusList.get(0).getCity(),
                            nextBusList.get(0).getDistance()));
                }
            }

            // Replaces the rows, then switches from the hint state to the nearest-stop panel and
            // its list.
            adapter.clear();
            adapter.addAll(nextBuses);

            tvNearbyNextBusHint.setVisibility(View.GONE);
            tvNextBusRecommendHint.setVisibility(View.GONE);
            rlNearbyNextBus.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.VISIBLE);

        }
    }

    private boolean setCurrentLocation() {
        BDLocation bdLocation = LocationManager.getLocationManager(getActivity()).getCurrentLocation();
        // With no location, this returns false and leaves longitude, latitude and city unchanged.
        if (bdLocation == null) {
            return false;
        }
        longitude = bdLocation.getLongitude();
        latitude = bdLocation.getLatitude();
        city = bdLocation.getCity();

        Log.e(TAG, "longitude: " + longitude);
        Log.e(TAG, "latitude: " + latitude);
        Log.e(TAG, "city: " + city);

        return true;
    }

    private void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        RecycleViewDivider divider = new RecycleViewDivider(
                getActivity(), LinearLayoutManager.HORIZONTAL, 1, ContextCompat.getColor(getActivity(), R.color.line_background));
        recyclerView.addItemDecoration(divider);

        adapter = new RecyclerViewAdapter<>(getActivity(), NextBusItemView.class);
        recyclerView.setAdapter(adapter);
        adapter.setFooterShow(false);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_next_bus;
    }

    @OnClick(R.id.iv_clean)
    public void onViewClicked() {
        // Emptying the text also fires afterTextChanged, which clears the list; the two lines
        // below make the cleared and hidden state explicit.
        originEdit.setText("");
        searchPoiListAdapter.clear();
        searchPoiList.setVisibility(View.GONE);
    }
}
