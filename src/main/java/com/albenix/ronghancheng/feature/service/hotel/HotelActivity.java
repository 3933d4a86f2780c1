/*
 * Shows a paged hotel list that can be filled in one of five ways: the default list, a price band,
 * hotels near the device, a price-sorted list, or a name search. dataType records the current way,
 * and pageNom, frontPrice/backPrice, distance, position and sortState hold the filter state that
 * the request methods read. Tab clicks, popup rows and the delayed search each set that state,
 * clear the adapter, reset pageNom to 1, and then call the matching request; onRefresh and
 * onLoadmore repeat the request chosen by dataType. Each response appends to hotelAdapter, and a
 * page shorter than pageSize turns load-more off. The chosen price row is kept under the
 * "hotelPriceSelect" preference, and every request except the price-band one writes it back to 0.
 */
package com.albenix.ronghancheng.feature.service.hotel;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.albenix.component.location.LocationManager;
import com.albenix.gangwantechlibrary.component.recyclerview.RecycleViewDivider;
import com.albenix.gangwantechlibrary.component.recyclerview.RecyclerViewAdapter;
import com.albenix.gangwantechlibrary.httphelper.OnJsonCallBack;
import com.albenix.gangwantechlibrary.util.GsonUtil;
import com.albenix.gangwantechlibrary.util.PreferenceUtil;
import com.albenix.gangwantechlibrary.util.StringUtils;
import com.albenix.gangwantechlibrary.util.T;
import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.component.base.BaseActivity;
import com.albenix.ronghancheng.component.helper.HotelHelper;
import com.albenix.ronghancheng.component.util.KeyBoardUtils;
import com.albenix.ronghancheng.component.widget.CustomPopupWindow;
import com.albenix.ronghancheng.feature.service.hotel.adapter.HotelAdapter;
import com.albenix.ronghancheng.feature.service.hotel.bean.HotelList;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 酒店列表界面
 */
public class HotelActivity extends BaseActivity implements OnRefreshListener, OnLoadmoreListener {
    /**
     * Log tag for the request and popup-row logging below.
     */
    private static final String TAG = "HotelActivity";
    /**
     * Values for dataType; onRefresh and onLoadmore switch on these to pick which request method
     * to repeat, so each mode change must set dataType before its first request.
     */
    private static final int HOTEL_LIST = 0;
    private static final int HOTEL_PRICE_LIST = 1;
    private static final int HOTEL_NEARBY_LIST = 2;
    private static final int HOTEL_SORT_LIST = 3;
    private static final int HOTEL_SEARCH = 4;
    /**
     * 价格排序，从高到低
     */
    private static final String HOTEL_PRICE_HIGH_LOW = "1";
    /**
     * 价格排序，从低到高
     */
    private static final String HOTEL_PRICE_LOW_HIGH = "2";
    /**
     * 距离最近
     */
    private static final String HOTEL_POSITION_RECENT = "0";
    /**
     * Passed to RecycleViewDivider in initRecyclerView as the divider height argument, with the
     * line_background colour.
     */
    private static final int DIVIDER_HEIGHT = 1;

    /**
     * ButterKnife assigns these fields from the matching view ids when binding runs; the code
     * below reads them from initViewAndData onward.
     */
    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.location)
    TextView location;
    @BindView(R.id.iv_location)
    ImageView ivLocation;
    @BindView(R.id.search_edit)
    EditText searchEdit;
    @BindView(R.id.ll_price)
    AutoLinearLayout llPrice;
    @BindView(R.id.price_text)
    TextView priceText;
    @BindView(R.id.ll_nearby)
    AutoLinearLayout llNearby;
    @BindView(R.id.nearby_text)
    TextView nearbyText;
    @BindView(R.id.ll_sort)
    AutoLinearLayout llSort;
    @BindView(R.id.sort_text)
    TextView sortText;
    /**
     * Clicking this opens HotelHistoryActivity through onViewClicked.
     */
    @BindView(R.id.history_record)
    TextView historyRecord;
    /**
     * Dimmed to alpha 0.4 while a filter popup is showing, and set back to 1 by that popup's
     * dismiss listener.
     */
    @BindView(R.id.hotel_recyclerView)
    RecyclerView recyclerView;
    /**
     * Hosts pull-to-refresh and load-more; the request methods set its load-more finished flag,
     * clearing it on page 1 and setting it after a short page.
     */
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * 分页查询页数
     */
    private int pageNom = 1;
    /**
     * 分页查询每页展示的数目
     */
    private int pageSize = 10;
    /**
     * Total count from the last default or price-band response; only those two modes set it, and
     * the price popup reads it when it is built, so after other modes it still holds the last such
     * value.
     */
    private int hotelCount;
    /**
     * 酒店数据类型
     */
    private int dataType = 0;
    /**
     * 价格区间的前一个价格
     */
    private int frontPrice = 0;
    /**
     * 价格区间的后一个价格
     */
    private int backPrice = 150;
    /**
     * 获取周边酒店的距离，默认500
     */
    private int distance = 500;

    /**
     * 位置
     */
    private String position;
    /**
     * 排序状态
     */
    private String sortState;

    /**
     * Created in initRecyclerView; every mode clears it before loading page 1 and appends each
     * later page with addAll.
     */
    private RecyclerViewAdapter<HotelList.HotelInfo> hotelAdapter;
    private LinearLayoutManager layoutManager;

    /**
     * Replaced each time a filter popup opens; the row listeners call dismiss on this field, which
     * then points at the popup that owns them.
     */
    private PopupWindow popupWindow;

    /**
     * Bound to the thread that builds the activity, so the delayed search runs there and may touch
     * views; it only ever carries the search runnable.
     */
    private final Handler searchHandler = new Handler();

    /**
     * No extras are read, so every filter starts from its field default.
     */
    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    /**
     * Layout inflated for this screen; it must contain every view id bound above.
     */
    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_hotel;
    }

    /**
     * Sets up the delayed search, fills the location label and coordinates, builds the list, then
     * loads page 1 of the default list, since dataType starts at HOTEL_LIST.
     */
    @Override
    protected void initViewAndData() {
        // Each edit replaces any pending search with a new one, delayed 3000 ms. The runnable reads
        // the box when it fires, not when the edit happened, so it searches whatever text is there then.
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                searchHandler.removeCallbacksAndMessages(null);
                searchHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // A search that fires after the activity has started finishing does
                        // nothing, so it never touches a closing screen.
                        if (isFinishing()) {
                            return;
                        }
                        // 延迟3秒后按输入内容搜索
                        String editText = searchEdit.getText().toString().trim();
                        // Blank text starts no search. Because of this, clearing the box with
                        // setText("") (as every tab click does) still reaches afterTextChanged but
                        // only cancels the pending search and leaves the current mode and list as
                        // they were.
                        if (!StringUtils.isEmpty(editText)) {
                            // dataType is set before the request so that refresh and load-more
                            // keep searching; pageNom is reset before the call because
                            // getHotelSearchList reads it for the page number.
                            dataType = HOTEL_SEARCH;
                            hotelAdapter.clear();
                            pageNom = 1;
                            getHotelSearchList();
                        }
                    }
                }, 3000);
            }
        });

        // 百度地图获取经纬度和地址
        BDLocation currentLocation = LocationManager.getLocationManager(this).getCurrentLocation();
        // With no location yet, position stays null and the label keeps its layout text; nearby
        // requests then send position as it stands.
        if (currentLocation != null) {
            location.setText(currentLocation.getAddrStr());
            double latitude = currentLocation.getLatitude();
            double longitude = currentLocation.getLongitude();
            // Coordinates are joined as "longitude,latitude", for example longitude 113.26 and
            // latitude 23.13 give "113.26,23.13".
            position = longitude + "," + latitude;
        }

        // The adapter is created in initRecyclerView, so this order is required before clear and
        // getHotelList use it.
        initRecyclerView();
        hotelAdapter.clear();
        getHotelList();
    }

    /**
     * Wires the list to a vertical LinearLayoutManager, a HotelAdapter and a 1-unit divider, and
     * registers this activity for pull-to-refresh and load-more.
     */
    private void initRecyclerView() {
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        hotelAdapter = new HotelAdapter(this);
        // The adapter's own footer is turned off; paging feedback comes from the ClassicsFooter
        // given to the refresh layout below.
        hotelAdapter.setFooterShow(false);
        recyclerView.setAdapter(hotelAdapter);
        recyclerView.addItemDecoration(new RecycleViewDivider(
                this, LinearLayoutManager.VERTICAL, DIVIDER_HEIGHT, ContextCompat.getColor(this, R.color.line_background)));
        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(this).setSpinnerStyle(SpinnerStyle.Translate));
        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(this).setSpinnerStyle(SpinnerStyle.Translate));
        // Both callbacks come back to onRefresh and onLoadmore in this class.
        smartRefreshLayout.setOnRefreshListener(this);
        smartRefreshLayout.setOnLoadmoreListener(this);
    }

    /**
     * The three tab clicks clear the search box, highlight their own label in main_color, and open
     * their popup; the location click resets all labels and reloads hotels near a fresh location
     * fix.
     */
    @OnClick({R.id.btn_back, R.id.ll_price, R.id.ll_nearby, R.id.ll_sort, R.id.location, R.id.history_record})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.history_record:
                readyGo(HotelHistoryActivity.class);
                break;
            case R.id.ll_price:
                // Setting empty text fires the watcher, which cancels any pending delayed search
                // and, because the text is empty, does not queue a new one.
                searchEdit.setText("");
                priceText.setTextColor(getResources().getColor(R.color.main_color));
                nearbyText.setTextColor(getResources().getColor(R.color.black_text_color));
                sortText.setTextColor(getResources().getColor(R.color.black_text_color));
                // dataType changes only when a popup row is chosen. If the popup is dismissed
                // with no choice, refresh and load-more keep repeating the mode that filled the list.
                showPricPopupWindow();
                break;
            case R.id.ll_nearby:
                searchEdit.setText("");
                priceText.setTextColor(getResources().getColor(R.color.black_text_color));
                nearbyText.setTextColor(getResources().getColor(R.color.main_color));
                sortText.setTextColor(getResources().getColor(R.color.black_text_color));
                showNearbyPopupWindow();
                break;
            case R.id.ll_sort:
                searchEdit.setText("");
                priceText.setTextColor(getResources().getColor(R.color.black_text_color));
                nearbyText.setTextColor(getResources().getColor(R.color.black_text_color));
                sortText.setTextColor(getResources().getColor(R.color.main_color));
                showSortPopupWindow();
                break;
            case R.id.location:
                searchEdit.setText("");
                priceText.setTextColor(getResources().getColor(R.color.black_text_color));
                nearbyText.setTextColor(getResources().getColor(R.color.black_text_color));
                sortText.setTextColor(getResources().getColor(R.color.black_text_color));
                // If no location is available, nothing is loaded and dataType stays as it was,
                // even though all three labels were reset to black.
                BDLocation currentLocation = LocationManager.getLocationManager(this).getCurrentLocation();
                if (currentLocation != null) {
                    location.setText(currentLocation.getAddrStr());
                    double latitude = currentLocation.getLatitude();
                    double longitude = currentLocation.getLongitude();
                    // The request uses the current distance, which is 500 unless a nearby or sort
                    // popup row changed it.
                    dataType = HOTEL_NEARBY_LIST;
                    position = longitude + "," + latitude;
                    pageNom = 1;
                    hotelAdapter.clear();
                    getHotelNearbyList();
                }
                break;
            default:
                break;
        }
    }

    /**
     * price PopupWindow
     */
    private void showPricPopupWindow() {
        // The price popup is anchored under priceText and the list is dimmed until it is
        // dismissed, whether by a row click or otherwise.
        popupWindow = new CustomPopupWindow(this, false);
        popupWindow.setContentView(getPricePopupWindowView());
        popupWindow.showAsDropDown(priceText);
        recyclerView.setAlpha(0.4f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                recyclerView.setAlpha(1f);
            }
        });
    }

    /**
     * Builds the price popup: the header shows hotelCount, the stored row index (0 for unlimited,
     * 1 to 5 for the five bands) is highlighted, and each row click stores its index, sets the
     * mode and band, and reloads from page 1.
     */
    private View getPricePopupWindowView() {
        View view = LayoutInflater.from(this).inflate(R.layout.popupwindow_hotel_price, null);
        TextView hotelCountTxt = view.findViewById(R.id.hotel_count);
        hotelCountTxt.setText("共" + hotelCount + "家酒店");
        TextView priceUnlimited = view.findViewById(R.id.price_unlimited);
        TextView priceSection0 = view.findViewById(R.id.price_section0);
        TextView priceSection1 = view.findViewById(R.id.price_section1);
        TextView priceSection2 = view.findViewById(R.id.price_section2);
        TextView priceSection3 = view.findViewById(R.id.price_section3);
        TextView priceSection4 = view.findViewById(R.id.price_section4);

        // The stored index picks the highlighted row; a value outside 0 to 5 matches no case and
        // leaves every row in its layout colour.
        int hotelPriceSelect = PreferenceUtil.readInt("hotelPriceSelect");
        switch (hotelPriceSelect) {
            case 0:
                priceUnlimited.setTextColor(getResources().getColor(R.color.main_color));
                priceSection0.setTextColor(getResources().getColor(R.color.black_text_color));
                priceSection1.setTextColor(getResources().getColor(R.color.black_text_color));
                priceSection2.setTextColor(getResources().getColor(R.color.black_text_color));
                priceSection3.setTextColor(getResources().getColor(R.color.black_text_color));
                priceSection4.setTextColor(getResources().getColor(R.color.black_text_color));
                break;
            case 1:
                priceUnlimited.setTextColor(getResources().getColor(R.color.black_text_color));
                priceSection0.setTextColor(getResources().getColor(R.color.main_color));
                priceSection1.setTextColor(getResources().getColor(R.color.black_text_color));
                priceSection2.setTextColor(getResources().getColor(R.color.black_text_color));
                priceSection3.setTextColor(getResources().getColor(R.color.black_text_color));
                priceSection4.setTextColor(getResources().getColor(R.color.black_text_color));
                break;
            case 2:
                priceUnlimited.setTextColor(getResources().getColor(R.color.black_text_color));
                priceSection0.setTextColor(getResources().getColor(R.color.black_text_color));
                priceSection1.setTextColor(getResources().getColor(R.color.main_color));
                priceSection2.setTextColor(getResources().getColor(R.color.black_text_color));
                priceSection3.setTextColor(getResources().getColor(R.color.black_text_color));
                priceSection4.setTextColor(getResources().getColor(R.color.black_text_color));
                break;
            case 3:
                priceUnlimited.setTextColor(getResources().getColor(R.color.black_text_color));
                priceSection0.setTextColor(getResources().getColor(R.color.black_text_color));
                priceSection1.setTextColor(getResources().getColor(R.color.black_text_color));
                priceSection2.setTextColor(getResources().getColor(R.color.main_color));
                priceSection3.setTextColor(getResources().getColor(R.color.black_text_color));
                priceSection4.setTextColor(getResources().getColor(R.color.black_text_color));
                break;
            case 4:
                priceUnlimited.setTextColor(getResources().getColor(R.color.black_text_color));
                priceSection0.setTextColor(getResources().getColor(R.color.black_text_color));
                priceSection1.setTextColor(getResources().getColor(R.color.black_text_color));
                priceSection2.setTextColor(getResources().getColor(R.color.black_text_color));
                priceSection3.setTextColor(getResources().getColor(R.color.main_color));
                priceSection4.setTextColor(getResources().getColor(R.color.black_text_color));
                break;
            case 5:
                priceUnlimited.setTextColor(getResources().getColor(R.color.black_text_color));
                priceSection0.setTextColor(getResources().getColor(R.color.black_text_color));
                priceSection1.setTextColor(getResources().getColor(R.color.black_text_color));
                priceSection2.setTextColor(getResources().getColor(R.color.black_text_color));
                priceSection3.setTextColor(getResources().getColor(R.color.black_text_color));
                priceSection4.setTextColor(getResources().getColor(R.color.main_color));
                break;
        }

        priceUnlimited.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing first restores the list alpha; the colours set next go to this
                // popup's views, and the next popup is built fresh from the stored index.
                popupWindow.dismiss();
                PreferenceUtil.write("hotelPriceSelect", 0);
                priceUnlimited.setTextColor(getResources().getColor(R.color.main_color));
                priceSection0.setTextColor(getResources().getColor(R.color.black_text_color));
                priceSection1.setTextColor(getResources().getColor(R.color.black_text_color));
                priceSection2.setTextColor(getResources().getColor(R.color.black_text_color));
                priceSection3.setTextColor(getResources().getColor(R.color.black_text_color));
                priceSection4.setTextColor(getResources().getColor(R.color.black_text_color));
                // The unlimited row returns to the default list; getHotelList writes index 0 again
                // itself.
                dataType = HOTEL_LIST;
                hotelAdapter.clear();
                pageNom = 1;
                getHotelList();
            }
        });

        priceSection0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                PreferenceUtil.write("hotelPriceSelect", 1);
                priceUnlimited.setTextColor(getResources().getColor(R.color.black_text_color));
                priceSection0.setTextColor(getResources().getColor(R.color.main_color));
                priceSection1.setTextColor(getResources().getColor(R.color.black_text_color));
                priceSection2.setTextColor(getResources().getColor(R.color.black_text_color));
                priceSection3.setTextColor(getResources().getColor(R.color.black_text_color));
                priceSection4.setTextColor(getResources().getColor(R.color.black_text_color));
                // Bands are sent as frontPrice to backPrice; this row sends "0" and "150". The
                // bounds stay in the fields so refresh and load-more repeat the same band.
                dataType = HOTEL_PRICE_LIST;
                hotelAdapter.clear();
                pageNom = 1;
                frontPrice = 0;
                backPrice = 150;
                getHotelPriceList();
            }
        });

        priceSection1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                PreferenceUtil.write("hotelPriceSelect", 2);
                priceUnlimited.setTextColor(getResources().getColor(R.color.black_text_color));
                priceSection0.setTextColor(getResources().getColor(R.color.black_text_color));
                priceSection1.setTextColor(getResources().getColor(R.color.main_color));
                priceSection2.setTextColor(getResources().getColor(R.color.black_text_color));
                priceSection3.setTextColor(getResources().getColor(R.color.black_text_color));
                priceSection4.setTextColor(getResources().getColor(R.color.black_text_color));
                dataType = HOTEL_PRICE_LIST;
                hotelAdapter.clear();
                pageNom = 1;
                // Second band: getHotelPriceList sends "150" and "300".
                frontPrice = 150;
                backPrice = 300;
                getHotelPriceList();
            }
        });

        priceSection2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                PreferenceUtil.write("hotelPriceSelect", 3);
                priceUnlimited.setTextColor(getResources().getColor(R.color.black_text_color));
                priceSection0.setTextColor(getResources().getColor(R.color.black_text_color));
                priceSection1.setTextColor(getResources().getColor(R.color.black_text_color));
                priceSection2.setTextColor(getResources().getColor(R.color.main_color));
                priceSection3.setTextColor(getResources().getColor(R.color.black_text_color));
                priceSection4.setTextColor(getResources().getColor(R.color.black_text_color));
                dataType = HOTEL_PRICE_LIST;
                hotelAdapter.clear();
                pageNom = 1;
                // Third band: getHotelPriceList sends "300" and "450".
                frontPrice = 300;
                backPrice = 450;
                getHotelPriceList();
            }
        });

        priceSection3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                PreferenceUtil.write("hotelPriceSelect", 4);
                priceUnlimited.setTextColor(getResources().getColor(R.color.black_text_color));
                priceSection0.setTextColor(getResources().getColor(R.color.black_text_color));
                priceSection1.setTextColor(getResources().getColor(R.color.black_text_color));
                priceSection2.setTextColor(getResources().getColor(R.color.black_text_color));
                priceSection3.setTextColor(getResources().getColor(R.color.main_color));
                priceSection4.setTextColor(getResources().getColor(R.color.black_text_color));
                dataType = HOTEL_PRICE_LIST;
                hotelAdapter.clear();
                pageNom = 1;
                // Fourth band: getHotelPriceList sends "450" and "600".
                frontPrice = 450;
                backPrice = 600;
                getHotelPriceList();
            }
        });

        priceSection4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                PreferenceUtil.write("hotelPriceSelect", 5);
                priceUnlimited.setTextColor(getResources().getColor(R.color.black_text_color));
                priceSection0.setTextColor(getResources().getColor(R.color.black_text_color));
                priceSection1.setTextColor(getResources().getColor(R.color.black_text_color));
                priceSection2.setTextColor(getResources().getColor(R.color.black_text_color));
                priceSection3.setTextColor(getResources().getColor(R.color.black_text_color));
                priceSection4.setTextColor(getResources().getColor(R.color.main_color));
                dataType = HOTEL_PRICE_LIST;
                hotelAdapter.clear();
                pageNom = 1;
                // Last band starts at 600 and uses the upper bound given here.
                frontPrice = 600;
                backPrice = 1000000;
                getHotelPriceList();
            }
        });
        return view;
    }

    /**
     * distance PopupWindow
     */
    private void showNearbyPopupWindow() {
        // Opens the distance popup anchored under priceText and dims the list until it is
        // dismissed.
        popupWindow = new CustomPopupWindow(this, false);
        popupWindow.setContentView(getNearbyPopupWindowView());
        popupWindow.showAsDropDown(priceText);
        recyclerView.setAlpha(0.4f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                recyclerView.setAlpha(1f);
            }
        });
    }

    /**
     * Builds a four-row distance list in the popupwindow_hotel_sort layout; a row click sets
     * distance and reloads hotels near the stored position from page 1.
     */
    private View getNearbyPopupWindowView() {
        ArrayList<String> types = new ArrayList<>();
        types.add("距离我500米");
        types.add("距离我1000米");
        types.add("距离我2000米");
        types.add("距离我3000米");

        View view = LayoutInflater.from(this).inflate(R.layout.popupwindow_hotel_sort, null);
        ListView listView = view.findViewById(R.id.listView);

        ArrayAdapter arrayAdapter = new ArrayAdapter(this, R.layout.simple_list_item_1, types);
        listView.setAdapter(arrayAdapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                popupWindow.dismiss();
                Log.e(TAG, "onItemClick: " + types.get(position));
                // Rows 0 to 3 map to 500, 1000, 2000 and 3000 in the order of types; an index
                // outside that range leaves distance unchanged.
                switch (position) {
                    case 0:
                        distance = 500;
                        break;
                    case 1:
                        distance = 1000;
                        break;
                    case 2:
                        distance = 2000;
                        break;
                    case 3:
                        distance = 3000;
                        break;
                }
                dataType = HOTEL_NEARBY_LIST;
                hotelAdapter.clear();
                pageNom = 1;
                getHotelNearbyList();
            }
        });
        return view;
    }

    /**
     * sort PopupWindow
     */
    private void showSortPopupWindow() {
        // Opens the sort popup anchored under priceText and dims the list until it is dismissed.
        popupWindow = new CustomPopupWindow(this, false);
        popupWindow.setContentView(getSortPopupWindowView());
        popupWindow.showAsDropDown(priceText);
        recyclerView.setAlpha(0.4f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                recyclerView.setAlpha(1f);
            }
        });
    }

    /**
     * Builds a three-row sort list; the first row switches to the nearby mode, the other two to
     * the sorted mode with sortState "1" or "2".
     */
    private View getSortPopupWindowView() {
        ArrayList<String> types = new ArrayList<>();
        types.add("离您最近");
        types.add("价格从高到底");
        types.add("价格从低到高");

        View view = LayoutInflater.from(this).inflate(R.layout.popupwindow_hotel_sort, null);
        ListView listView = view.findViewById(R.id.listView);

        ArrayAdapter arrayAdapter = new ArrayAdapter(this, R.layout.simple_list_item_1, types);
        listView.setAdapter(arrayAdapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                popupWindow.dismiss();
                switch (position) {
                    case 0:
                        // The first row is served by the nearby request, so dataType becomes
                        // HOTEL_NEARBY_LIST and distance is reset to 500, replacing any earlier
                        // distance choice.
                        sortState = "0";
                        dataType = HOTEL_NEARBY_LIST;
                        hotelAdapter.clear();
                        pageNom = 1;
                        distance = 500;
                        getHotelNearbyList();
                        break;
                    case 1:
                        // dataType becomes HOTEL_SORT_LIST only here, right after sortState is
                        // set, so refresh and load-more in this mode always send "1" or "2".
                        sortState = "1";
                        dataType = HOTEL_SORT_LIST;
                        hotelAdapter.clear();
                        pageNom = 1;
                        getHotelSortList();
                        break;
                    case 2:
                        sortState = "2";
                        dataType = HOTEL_SORT_LIST;
                        hotelAdapter.clear();
                        pageNom = 1;
                        getHotelSortList();
                        break;
                }
            }
        });
        return view;
    }

    /**
     * 获取默认酒店列表
     */
    public void getHotelList() {
        // Resets the stored price row to unlimited so the next price popup highlights it.
        PreferenceUtil.write("hotelPriceSelect", 0);
        // On page 1 load-more is turned back on, undoing a finished flag left by a short page from
        // an earlier mode or filter.
        if (pageNom == 1) {
            smartRefreshLayout.setLoadmoreFinished(false);
        }
        HotelHelper.getHotelList(Integer.toString(pageNom), Integer.toString(pageSize), new OnJsonCallBack<HotelList>() {
            @Override
            public void onResponse(HotelList hotelList) {
                // A response that arrives after the activity has started finishing is dropped
                // before any view is touched.
                if (isFinishing()) {
                    return;
                }
                if (hotelList != null) {
                    Log.e(TAG, "获取默认酒店列表: \n" +
                            "参数：pageNom = " + Integer.toString(pageNom) +
                            " ; pageSize = " + Integer.toString(pageSize) +
                            "\n" + GsonUtil.toJson(hotelList));
                    // A null body changes nothing; a missing or empty hotel list still updates
                    // hotelCount but appends nothing and leaves the load-more flag as it was.
                    hotelCount = hotelList.getHotelCount();
                    if (hotelList.getHotelMainPrice() != null && hotelList.getHotelMainPrice().size() > 0) {
                        hotelAdapter.addAll(hotelList.getHotelMainPrice());
                        // A page shorter than pageSize is taken as the last one. For example, 7
                        // items with pageSize 10 stops load-more until the list is next loaded
                        // from page 1.
                        if (hotelList.getHotelMainPrice().size() < pageSize) {
                            smartRefreshLayout.setLoadmoreFinished(true);
                        }
                    }
                }
            }
        });
    }

    /**
     * 获取酒店搜索列表
     */
    private void getHotelSearchList() {
        // The keyboard is hidden before the first search page loads, and also on later pages if it
        // is showing.
        if (KeyBoardUtils.isSoftInputShow(this)) {
            KeyBoardUtils.closeKeybord(searchEdit, this);
        }
        // Searching drops the tab highlight and resets the stored price row, so the price popup
        // opens on unlimited afterwards.
        priceText.setTextColor(getResources().getColor(R.color.black_text_color));
        nearbyText.setTextColor(getResources().getColor(R.color.black_text_color));
        sortText.setTextColor(getResources().getColor(R.color.black_text_color));
        PreferenceUtil.write("hotelPriceSelect", 0);
        sortText.setTextColor(ContextCompat.getColor(this, R.color.gray_text_color));
        if (pageNom == 1) {
            smartRefreshLayout.setLoadmoreFinished(false);
        }
        // The name is read from the box on every call, so refresh and load-more pages use whatever
        // text is there then, and no request is sent when the trimmed text is empty.
        String hotelName = searchEdit.getText().toString().trim();
        if (!StringUtils.isEmpty(hotelName)) {
            HotelHelper.hotelSearch(Integer.toString(pageNom), Integer.toString(pageSize), hotelName, new OnJsonCallBack<List<HotelList.HotelInfo>>() {
                @Override
                public void onResponse(List<HotelList.HotelInfo> hotelList) {
                    if (isFinishing()) {
                        return;
                    }
                    // A non-empty page is appended, and if it is shorter than pageSize, for
                    // example 4 of 10, load-more is turned off; a null or empty page goes to
                    // T.show and leaves the flag unchanged.
                    if (hotelList != null && hotelList.size() > 0) {
                        if (hotelList.size() < pageSize) {
                            smartRefreshLayout.setLoadmoreFinished(true);
                        }
                        hotelAdapter.addAll(hotelList);
                    } else {
                        T.show("暂无酒店数据");
                    }
                }
            });
        }
    }

    /**
     * 获取价格范围内的酒店列表
     */
    public void getHotelPriceList() {
        // This request does not write the stored price row; the price popup row that chose the
        // band has already stored it.
        if (pageNom == 1) {
            smartRefreshLayout.setLoadmoreFinished(false);
        }
        HotelHelper.getHotelPriceList(Integer.toString(pageNom), Integer.toString(pageSize), Integer.toString(frontPrice), Integer.toString(backPrice), new OnJsonCallBack<HotelList>() {
            @Override
            public void onResponse(HotelList hotelList) {
                if (isFinishing()) {
                    return;
                }
                if (hotelList != null) {
                    Log.e(TAG, "获取酒店价格列表: \n" +
                            "参数：pageNom = " + Integer.toString(pageNom) +
                            " ; pageSize = " + Integer.toString(pageSize) +
                            " ; frontPrice = " + Integer.toString(frontPrice) +
                            " ; backPrice = " + Integer.toString(backPrice) +
                            "\n" + GsonUtil.toJson(hotelList));
                    // Unlike getHotelList, an empty but present list still reaches the size check:
                    // 0 is below pageSize, so load-more is turned off.
                    hotelCount = hotelList.getHotelCount();
                    if (hotelList.getHotelMainPrice() != null) {
                        hotelAdapter.addAll(hotelList.getHotelMainPrice());
                        if (hotelList.getHotelMainPrice().size() < pageSize) {
                            smartRefreshLayout.setLoadmoreFinished(true);
                        }
                    }
                }
            }
        });
    }

    /**
     * 获取指定附近的酒店列表
     */
    public void getHotelNearbyList() {
        // Resets the stored price row to unlimited, then sends the page, the stored coordinate
        // string and distance, for example "1000" after the second distance row.
        PreferenceUtil.write("hotelPriceSelect", 0);
        if (pageNom == 1) {
            smartRefreshLayout.setLoadmoreFinished(false);
        }
        HotelHelper.getNearbyHotelList(Integer.toString(pageNom), Integer.toString(pageSize), position, Integer.toString(distance), new OnJsonCallBack<List<HotelList.HotelInfo>>() {
            @Override
            public void onResponse(List<HotelList.HotelInfo> hotelList) {
                if (isFinishing()) {
                    return;
                }
                // Only a non-empty page is appended and checked against pageSize; null or empty
                // goes to T.show and leaves load-more as it was.
                if (hotelList != null && hotelList.size() > 0) {
                    Log.e(TAG, "获取附近酒店列表: \n" +
                            "参数：pageNom = " + Integer.toString(pageNom) +
                            " ; pageSize = " + Integer.toString(pageSize) +
                            " ; position = " + position +
                            " ; distance = " + Integer.toString(distance) +
                            "\n" + GsonUtil.toJson(hotelList));
                    if (hotelList.size() < pageSize) {
                        smartRefreshLayout.setLoadmoreFinished(true);
                    }
                    hotelAdapter.addAll(hotelList);
                } else {
                    T.show("暂无酒店数据");
                }
            }
        });
    }

    /**
     * 获取酒店排序列表
     */
    public void getHotelSortList() {
        // Resets the stored price row to unlimited and sends sortState with the page; it does not
        // use position or distance, even though the log prints them.
        PreferenceUtil.write("hotelPriceSelect", 0);
        if (pageNom == 1) {
            smartRefreshLayout.setLoadmoreFinished(false);
        }
        HotelHelper.getHotelSortList(Integer.toString(pageNom), Integer.toString(pageSize), sortState, new OnJsonCallBack<List<HotelList.HotelInfo>>() {
            @Override
            public void onResponse(List<HotelList.HotelInfo> hotelList) {
                if (isFinishing()) {
                    return;
                }
                // Same page handling as the nearby request: a short non-empty page ends load-more,
                // and an empty one goes to T.show.
                if (hotelList != null && hotelList.size() > 0) {
                    Log.e(TAG, "获取附近酒店列表: \n" +
                            "参数：pageNom = " + Integer.toString(pageNom) +
                            " ; pageSize = " + Integer.toString(pageSize) +
                            " ; position = " + position +
                            " ; distance = " + Integer.toString(distance) +
                            "\n" + GsonUtil.toJson(hotelList));
                    if (hotelList.size() < pageSize) {
                        smartRefreshLayout.setLoadmoreFinished(true);
                    }
                    hotelAdapter.addAll(hotelList);
                } else {
                    T.show("暂无酒店数据");
                }
            }
        });
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The refresh indicator is closed after a fixed 2000 ms delay, whether or not the request
        // has answered by then.
        refreshLayout.finishRefresh(2000);
        // Refresh always restarts at page 1 with load-more on and an empty list, then repeats the
        // request for the current mode with the filter fields as they stand.
        pageNom = 1;
        smartRefreshLayout.setLoadmoreFinished(false);
        hotelAdapter.clear();
        switch (dataType) {
            case HOTEL_LIST:
                // The same reset is written again by getHotelList, so this line only repeats it.
                PreferenceUtil.write("hotelPriceSelect", 0);
                getHotelList();
                break;
            case HOTEL_PRICE_LIST:
                getHotelPriceList();
                break;
            case HOTEL_NEARBY_LIST:
                getHotelNearbyList();
                break;
            case HOTEL_SORT_LIST:
                getHotelSortList();
                break;
            case HOTEL_SEARCH:
                getHotelSearchList();
                break;
        }
    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        // The load-more indicator is closed after a fixed 2000 ms delay, separate from the
        // request.
        refreshLayout.finishLoadmore(2000);
        // pageNom is only ever set to 1 or incremented here, so this check always passes; after
        // page 1 the next call sends page 2.
        if (pageNom >= 1) {
            pageNom += 1;
        }
        // The list is not cleared, so the next page of the current mode is appended after the rows
        // already shown.
        switch (dataType) {
            case HOTEL_LIST:
                getHotelList();
                break;
            case HOTEL_PRICE_LIST:
                getHotelPriceList();
                break;
            case HOTEL_NEARBY_LIST:
                getHotelNearbyList();
                break;
            case HOTEL_SORT_LIST:
                getHotelSortList();
                break;
            case HOTEL_SEARCH:
                getHotelSearchList();
                break;
        }
    }
}
