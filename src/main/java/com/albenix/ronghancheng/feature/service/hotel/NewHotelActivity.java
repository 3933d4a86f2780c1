/*
 * Runs a hotel listing screen: a two-column RecyclerView whose inflated header holds a banner, a
 * check-in/check-out date row, search entry points and a horizontal list of featured hotels.
 * initViewAndData builds the header first, because the main adapter and the featured-hotel
 * listener both need it. It then starts a banner request and the first page request. Scrolling
 * does two jobs: it fades the toolbar from transparent to white, and it asks for the next page
 * once the last item is fully visible. pageNum, isLoading and the adapter's has-more flag are
 * shared between the scroll listener and the callbacks of getList, and paging depends on them
 * staying in step.
 */
package com.albenix.ronghancheng.feature.service.hotel;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.atuan.datepickerlibrary.CalendarUtil;
import com.atuan.datepickerlibrary.DatePopupWindow;
import com.bumptech.glide.Glide;
import com.albenix.gangwantechlibrary.util.T;
import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.component.base.BaseActivity;
import com.albenix.ronghancheng.component.util.DateUtil;
import com.albenix.ronghancheng.component.util.RouteUtil;
import com.albenix.ronghancheng.component.util.ToolbarHelper;
import com.albenix.ronghancheng.component.util.http.HttpBodyUtils;
import com.albenix.ronghancheng.component.util.http.HttpUtils;
import com.albenix.ronghancheng.feature.ItemsBean;
import com.albenix.ronghancheng.feature.homepage.NewSearchActivity;
import com.albenix.ronghancheng.feature.product.ProductListBean;
import com.albenix.ronghancheng.feature.product.ProductListParamBean;
import com.albenix.ronghancheng.feature.service.hotel.adapter.HotelHeaderAda;
import com.albenix.ronghancheng.feature.service.hotel.adapter.NewHotelAda;
import com.albenix.ronghancheng.feature.service.hotel.bean.HotelBannerBean;
import com.google.gson.Gson;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.loader.ImageLoader;
import com.zackratos.ultimatebarx.library.UltimateBarX;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import okhttp3.RequestBody;

public class NewHotelActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_menu)
    TextView tvMenu;
    @BindView(R.id.iv_menu)
    ImageView ivMenu;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.recycle)
    RecyclerView recycle;


    private View header;
    private Banner banner;
    private LinearLayout llChooseDate;
    private TextView tvStartDate, tvEndDate, tvStartWeek, tvEndWeek, tvTotalDay, etSearch;
    private CardView cvSearch;
    private TextView tvOrder, tvCollect, tvCoupon;
    private RecyclerView recycleHotHotel;
    private String searchContent;
    /**
     * Zero-based page index sent as pageIndex. Page 0 replaces the list contents, and any later
     * page appends to them.
     */
    private int pageNum = 0;
    private int pageSize = 20;
    /**
     * True while a getList request is outstanding, so repeated scroll events cannot request the
     * same next page twice.
     */
    private boolean isLoading = false;
    private NewHotelAda hotelAda;
    private HotelHeaderAda hotelHeaderAda;

    /**
     * Running negative of the vertical scroll offset. It is 0 at the top and grows more negative
     * as the list scrolls down, and it drives the toolbar fade.
     */
    private int totalDy = 0;
    /**
     * The date picker's last selected group and child positions, -1 until a range is picked. They
     * are fed back through setInitSelect so that reopening the picker shows the previous choice.
     */
    private int startGroup = -1;
    private int endGroup = -1;
    private int startChild = -1;
    private int endChild = -1;

    @Override
    protected void getBundleExtras(Bundle extras) {
        searchContent = extras.getString("searchContent");
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_hotel_new;
    }


    @Override
    protected void initViewAndData() {
        UltimateBarX.with(this)
                .fitWindow(false)   // 设置 window 是否适配 systemWindow，为 true 时界面不与顶部状态栏重合
                .color(Color.TRANSPARENT)
                .light(true)
                .applyStatusBar();
        // With fitWindow(false) the content draws under the status bar, so the toolbar gets the
        // status bar height as top padding to keep its title and icon below it.
        UltimateBarX.addStatusBarTopPadding(toolbar);
        toolbar.setBackgroundColor(getResources().getColor(R.color.transparent));
        tvTitle.setTextColor(getResources().getColor(R.color.white));
        ToolbarHelper.init(this, "韩城住宿", R.mipmap.ic_back_white, v -> finish());
        // Must run before the adapter setup below, since header is handed to setHeaderView and
        // hotelHeaderAda gets a listener further down; either would be null otherwise.
        initHeader();

        recycle.setLayoutManager(new GridLayoutManager(this, 2));
        hotelAda = new NewHotelAda();
        hotelAda.setHeaderView(header);
        // Starts false so the scroll listener cannot ask for page 1 before the first response has
        // set the flag.
        hotelAda.setHasMor(false);
        recycle.setAdapter(hotelAda);
        recycle.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // dy is positive when scrolling down, so subtracting it moves totalDy below zero
                // as the user scrolls further.
                totalDy = totalDy - dy;
                if (totalDy >= 0) {
                    toolbar.setBackgroundColor(getResources().getColor(R.color.transparent));
                    tvTitle.setTextColor(getResources().getColor(R.color.white));
                    toolbar.setNavigationIcon(R.mipmap.ic_back_white);
                } else if (totalDy > -400) {
                    // Maps 0 to 400 px of scroll onto alpha 0 to 255. For example, totalDy = -100
                    // gives 100 / 400 * 255 = 63.75, which is truncated to 63.
                    float alpha = (float) totalDy / -400f * 255f;
                    //设置字体颜色的渐变(普通渐变方式...)
                    tvTitle.setTextColor(Color.argb((int) alpha, 17, 17, 17));
                    toolbar.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));

                } else {
                    // Past 400 px the toolbar is fully white with default-colored text and a black
                    // back icon, which stay readable on the white bar.
                    toolbar.setBackgroundColor(getResources().getColor(R.color.white));
                    tvTitle.setTextColor(getResources().getColor(R.color.cl_default_txt));
                    toolbar.setNavigationIcon(R.mipmap.ic_back_black);
                }

                // The cast holds because GridLayoutManager extends LinearLayoutManager.
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // A next page is loaded only when three things hold together: the last item is
                // completely visible, the previous page was full, and no request is in flight.
                if (linearLayoutManager.findLastCompletelyVisibleItemPosition() == linearLayoutManager.getItemCount() - 1 && hotelAda.isHasMor() && !isLoading) {
                    // pageNum is advanced before the request starts, and getList's failure
                    // callback steps it back.
                    pageNum++;
                    getList();
                }
            }
        });
        getBanner();
        getList();
        hotelAda.setOnItemClickListener((position, action) -> {
            Intent intent = new Intent(this, NewHotelDetailActivity.class);
            Bundle bundle = new Bundle();
            // The clicked hotel's sysNo is passed as a string extra under "id" to the detail
            // screen.
            bundle.putString("id", hotelAda.getDataList().get(position).getSysNo() + "");
            intent.putExtras(bundle);
            startActivity(intent);
        });

        // A featured-hotel click hands that item's link type, link URL and parameters to
        // RouteUtil, which picks the destination.
        hotelHeaderAda.setOnItemOnListener((view, position) -> RouteUtil.startAct(this, hotelHeaderAda.getDataList().get(position).getLinkType(),
                hotelHeaderAda.getDataList().get(position).getLinkUrl(),
                hotelHeaderAda.getDataList().get(position).getParameters()));
    }

    private void initHeader() {
        header = LayoutInflater.from(this).inflate(R.layout.header_hotel, null);
        banner = header.findViewById(R.id.banner);
        llChooseDate = header.findViewById(R.id.ll_choose_date);
        tvStartDate = header.findViewById(R.id.tv_start_date);
        tvEndDate = header.findViewById(R.id.tv_end_date);
        tvStartWeek = header.findViewById(R.id.tv_start_week);
        tvEndWeek = header.findViewById(R.id.tv_end_week);
        tvTotalDay = header.findViewById(R.id.tv_total_day);
        etSearch = header.findViewById(R.id.et_search);
        cvSearch = header.findViewById(R.id.cv_search);
        tvOrder = header.findViewById(R.id.tv_order);
        tvCollect = header.findViewById(R.id.tv_collect);
        tvCoupon = header.findViewById(R.id.tv_coupon);
        recycleHotHotel = header.findViewById(R.id.recycle_hot_hotel);
        initDate();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recycleHotHotel.setLayoutManager(manager);
        hotelHeaderAda = new HotelHeaderAda();
        recycleHotHotel.setAdapter(hotelHeaderAda);
        llChooseDate.setOnClickListener(v -> {
            chooseDate();
        });
        etSearch.setOnClickListener(v -> startActivity(new Intent(this, NewSearchActivity.class).putExtra("type", "2")));
        // Both the search text and its card open the same search screen with type "2".
        cvSearch.setOnClickListener(v -> startActivity(new Intent(this, NewSearchActivity.class).putExtra("type", "2")));
    }

    /**
     * Fills the date row with today and tomorrow as the default stay. tvTotalDay is left as laid
     * out until a range is chosen in the picker.
     */
    private void initDate() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        //默认显示当天日期
        Calendar calendar = Calendar.getInstance();//获取当前日期
        String currDate = sdf.format(calendar.getTime());  //今天
        // Calendar.add rolls over months and years; for example, Dec 31 plus one day becomes Jan 1
        // of the next year.
        calendar.add(Calendar.DATE, 1);//把日期往后增加一天.整数往后推,负数往前移动
        String tomoDate = sdf.format(calendar.getTime());   //明天
        String currDateMD = CalendarUtil.FormatDateMD(currDate);
        String tomoDateMD = CalendarUtil.FormatDateMD(tomoDate);
        String currWeek = CalendarUtil.getWeekByFormat(currDate);
        String tomoWeek = CalendarUtil.getWeekByFormat(tomoDate);
        tvStartDate.setText(currDateMD);
        tvStartWeek.setText("周" + currWeek);
        tvEndDate.setText(tomoDateMD);
        tvEndWeek.setText("周" + tomoWeek);
    }

    /**
     * 选择起始日期
     */
    private void chooseDate() {
        // Opens a range picker anchored to the date row, with the current date as its starting
        // point. setInitDay(false) together with the saved positions determines the initial
        // selection.
        new DatePopupWindow.Builder(this, Calendar.getInstance().getTime(), llChooseDate)
                .setInitSelect(startGroup, startChild, endGroup, endChild)
                .setInitDay(false)
                .setDateOnClickListener((startDate, endDate, sG, sC, eG, eC) -> {
                    startGroup = sG;
                    startChild = sC;
                    endGroup = eG;
                    endChild = eC;
                    String startConverDate = DateUtil.FormatDateMD(startDate);//转换日期格式
                    String endConverDate = DateUtil.FormatDateMD(endDate); //转换日期格式
                    String startConverWeek = DateUtil.getWeekByFormat(startDate);//转换日期格式
                    String endConverWeek = DateUtil.getWeekByFormat(endDate); //转换日期格式
                    // getTwoDay returns the gap between the two dates as a string, which is parsed
                    // here into the number of nights. parseInt throws if that string is not a
                    // plain integer.
                    int totalDay = Integer.parseInt(DateUtil.getTwoDay(endDate, startDate));
                    tvTotalDay.setText("共" + totalDay + "晚");
                    tvStartDate.setText(startConverDate);
                    tvStartWeek.setText("周" + startConverWeek);
                    tvEndDate.setText(endConverDate);
                    tvEndWeek.setText("周" + endConverWeek);
                }).builder();
    }

    private void getBanner() {
        HttpUtils<HotelBannerBean> httpUtils = new HttpUtils<>(true);
        httpUtils.request(this, httpUtils.httpService.getHotelBanner(), new HttpUtils.RequsetCallBack<HotelBannerBean>() {
            @Override
            public void success(HotelBannerBean hotelBannerBean) {
                // The banner and the featured list are both built only when the response and its
                // controls are present. Otherwise both stay empty.
                if (hotelBannerBean != null && hotelBannerBean.getControls() != null) {
                    initBanner(hotelBannerBean.getControls());
                }


            }

            @Override
            public void failed(String msg) {
                T.show(msg);
            }
        });
    }

    private void getList() {
        isLoading = true;
        ProductListParamBean paramBean = new ProductListParamBean();
        ProductListParamBean.ConditionBean conditionBean = new ProductListParamBean.ConditionBean();
        // Fixed query: business type "2" with an empty name filter.
        conditionBean.setBizType("2");
        conditionBean.setProductName("");
        paramBean.setCondition(conditionBean);
        paramBean.setPageIndex(pageNum);
        paramBean.setPageSize(pageSize);
        RequestBody requestBody = HttpBodyUtils.getRequestBody(new Gson().toJson(paramBean));
        HttpUtils<ProductListBean> httpUtils = new HttpUtils<>(true);
        httpUtils.request(this, httpUtils.httpService.getProductListData(requestBody), new HttpUtils.RequsetCallBack<ProductListBean>() {
            @Override
            public void success(ProductListBean productListBean) {
                isLoading = false;
                // A first-page response replaces the contents, so the list starts from the new
                // data rather than stacking onto old rows.
                if (pageNum == 0) {
                    hotelAda.resetItems(productListBean.getData());
                } else {
                    hotelAda.addItems(productListBean.getData());
                }
                // More pages are assumed only when this page came back full. For example, 20 items
                // keeps paging on, and 13 stops it. If the last page has exactly 20 items, one
                // more request is made, and its shorter result ends paging.
                hotelAda.setHasMor(productListBean.getData().size() == pageSize);
            }

            @Override
            public void failed(String msg) {
                isLoading = false;
                // Rolls back the increment made in the scroll listener so the next scroll retries
                // the same page. Page 0 is never decremented.
                if (pageNum > 0) {
                    pageNum--;
                }
                T.show(msg);
            }
        });
    }

    private void initBanner(HotelBannerBean.ControlsBean controls) {
        // Banner images come from the app_hotel_top block, and the featured list comes from
        // app_hotel_hot.
        List<ItemsBean> items = controls.getApp_hotel_top().getItems();
        final List<String> images = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            images.add(items.get(i).getImage());
        }
        // Banner position indexes the same items list the images were built from, so each click
        // opens the link of the slide being shown.
        banner.setOnBannerListener(position -> RouteUtil.startAct(this, controls.getApp_hotel_top().getItems().get(position).getLinkType(), controls.getApp_hotel_top().getItems().get(position).getLinkUrl(), controls.getApp_hotel_top().getItems().get(position).getParameters()));
        banner.setImages(images);
        banner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                // CENTER_CROP fills each banner slot, cropping any overflow rather than leaving
                // blank bands.
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                Glide.with(context).load(path).into(imageView);
            }
        });
        // Slides auto-advance every 5000 ms, and no position indicator is shown.
        banner.setDelayTime(5000);
        banner.setBannerStyle(BannerConfig.NOT_INDICATOR);
        banner.start();
        // The featured hotels are filled only here, so they appear only after a successful banner
        // response.
        hotelHeaderAda.resetItems(controls.getApp_hotel_hot().getItems());

    }
}
