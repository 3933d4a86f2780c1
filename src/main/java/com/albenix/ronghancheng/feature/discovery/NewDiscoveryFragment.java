/*
 * Builds a discovery screen from one server response and turns taps on its entries into
 * navigation. initViewAndData sets up the transparent status bar, the toolbar that fades in as the
 * page scrolls and the "more" links, then calls getData last. getData requests the discovery data
 * and, on success, hands each section of its controls to a matching init method, which fills fixed
 * image slots, two banners or RecyclerView adapters. Each entry's link type, URL and parameters
 * are passed to RouteUtil.startAct on tap. Most click listeners index into the response lists at
 * tap time, so those lists stay referenced after the init methods return.
 */
package com.albenix.ronghancheng.feature.discovery;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.albenix.gangwantechlibrary.util.T;
import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.component.base.BaseFragment;
import com.albenix.ronghancheng.component.util.RouteUtil;
import com.albenix.ronghancheng.component.util.http.HttpUtils;
import com.albenix.ronghancheng.feature.ItemsBean;
import com.albenix.ronghancheng.feature.common.AdItem;
import com.albenix.ronghancheng.feature.discovery.adapter.DiscoveryFoodAda;
import com.albenix.ronghancheng.feature.homepage.NewFoodActivity;
import com.albenix.ronghancheng.feature.homepage.TourismActivity;
import com.albenix.ronghancheng.feature.homepage.ada.BottomBannerImageLoader;
import com.albenix.ronghancheng.feature.homepage.ada.TabHotelAda;
import com.albenix.ronghancheng.feature.homepage.ada.TabTourismAda;
import com.albenix.ronghancheng.feature.homepage.bean.DiscoveryDataBean;
import com.albenix.ronghancheng.feature.market.ShopActivity;
import com.albenix.ronghancheng.feature.service.goout.GooutActivity;
import com.albenix.ronghancheng.feature.service.hotel.NewHotelActivity;
import com.github.timelineview.Utils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;
import com.zackratos.ultimatebarx.library.UltimateBarX;

import java.util.ArrayList;
import java.util.List;

public class NewDiscoveryFragment extends BaseFragment {
    /**
     * These fields are filled by ButterKnife from ids in fragment_discovery_new, so they stay null
     * until binding has run, and every method below relies on that having happened.
     */
    @BindView(R.id.toolbar)
    Toolbar commonToolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.ll_indicator)
    LinearLayout llIndicator;
    @BindView(R.id.banner_bottom)
    Banner bannerBottom;
    @BindView(R.id.iv_top_tab1)
    RoundedImageView ivTopTab1;
    @BindView(R.id.iv_top_tab2)
    RoundedImageView ivTopTab2;
    @BindView(R.id.iv_top_tab3)
    RoundedImageView ivTopTab3;
    @BindView(R.id.iv_top_tab4)
    RoundedImageView ivTopTab4;
    @BindView(R.id.iv_top_tab5)
    RoundedImageView ivTopTab5;
    @BindView(R.id.iv_second_tab1)
    RoundedImageView ivSecondTab1;
    @BindView(R.id.iv_second_tab2)
    RoundedImageView ivSecondTab2;
    @BindView(R.id.scroll)
    NestedScrollView scroll;
    @BindView(R.id.tv_newcomers_more)
    TextView tvNewcomersMore;
    @BindView(R.id.tv_tourism_title_top)
    TextView tvTourismTitleTop;
    @BindView(R.id.tv_collect_count_top)
    TextView tvCollectCountTop;
    @BindView(R.id.tv_tourism_more)
    TextView tvTourismMore;
    @BindView(R.id.tv_tourism_content_top)
    TextView tvTourismContentTop;
    @BindView(R.id.iv_tourism_top)
    RoundedImageView ivTourismTop;
    @BindView(R.id.iv_collect_top)
    ImageView ivCollectTop;
    @BindView(R.id.ll_home_tourism)
    LinearLayout llHomeTourism;
    @BindView(R.id.tv_hotel_more)
    TextView tvHotelMore;
    @BindView(R.id.recycle_hotel)
    RecyclerView recycleHotel;
    @BindView(R.id.ll_home_hotel)
    LinearLayout llHomeHotel;
    @BindView(R.id.tv_product_more)
    TextView tvProductMore;
    @BindView(R.id.tv_product_title_one)
    TextView tvProductTitleOne;
    @BindView(R.id.tv_product_price_one)
    TextView tvProductPriceOne;
    @BindView(R.id.iv_product_one)
    ImageView ivProductOne;
    @BindView(R.id.tv_product_title_two)
    TextView tvProductTitleTwo;
    @BindView(R.id.tv_product_price_two)
    TextView tvProductPriceTwo;
    @BindView(R.id.iv_product_two)
    ImageView ivProductTwo;
    @BindView(R.id.tv_product_title_three)
    TextView tvProductTitleThree;
    @BindView(R.id.tv_product_price_three)
    TextView tvProductPriceThree;
    @BindView(R.id.iv_product_three)
    ImageView ivProductThree;
    @BindView(R.id.tv_product_title_four)
    TextView tvProductTitleFour;
    @BindView(R.id.tv_product_price_four)
    TextView tvProductPriceFour;
    @BindView(R.id.iv_product_four)
    ImageView ivProductFour;
    @BindView(R.id.ll_product_two)
    LinearLayout llProductTwo;
    @BindView(R.id.ll_product_three)
    LinearLayout llProductThree;
    @BindView(R.id.ll_product_four)
    LinearLayout llProductFour;
    @BindView(R.id.ll_product_one)
    LinearLayout llProductOne;
    @BindView(R.id.cv_product)
    CardView cvProduct;
    @BindView(R.id.ll_home_shop)
    LinearLayout llHomeShop;
    @BindView(R.id.tv_travel_more)
    TextView tvTravelMore;
    @BindView(R.id.ll_home_travel)
    LinearLayout llHomeTravel;
    @BindView(R.id.iv_cycling)
    ImageView ivCycling;
    @BindView(R.id.iv_bus)
    ImageView ivBus;
    @BindView(R.id.iv_taxi)
    ImageView ivTaxi;
    @BindView(R.id.tv_food_more)
    TextView tvFoodMore;
    @BindView(R.id.recycle_food)
    RecyclerView recycleFood;
    @BindView(R.id.recycle_tourism)
    RecyclerView recycleTourism;

    /**
     * Adapter from the latest initFood call; the food click listener reads this field when tapped,
     * not the adapter it was registered on.
     */
    private DiscoveryFoodAda foodAda;


    /**
     * Configures the parts of the screen that need no server data, so the toolbar fade and the
     * "more" links work even if the request later fails; getData runs at the end, once these views
     * are set up.
     */
    @Override
    protected void initViewAndData() {
        // Lets content draw under a transparent status bar; the toolbar then gets extra top
        // padding so its title sits below the status bar rather than under it.
        UltimateBarX.with(this)
                .fitWindow(false)
                .transparent()
                .light(true)
                .applyStatusBar();
        UltimateBarX.addStatusBarTopPadding(commonToolbar);
        // Toolbar and title start fully transparent, matching the state the scroll listener below
        // sets for scrollY of 0 or less.
        commonToolbar.setBackgroundColor(getResources().getColor(R.color.transparent));
        tvTitle.setTextColor(getResources().getColor(R.color.transparent));
        tvTitle.setText("发现");
        //滑动toolbar变化
        scroll.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Three bands: at or above the top everything is transparent, the first 300 px
                // fade in, and beyond that the bar is solid.
                if (scrollY<=0){
                    commonToolbar.setBackgroundColor(getResources().getColor(R.color.transparent));
                    tvTitle.setTextColor(getResources().getColor(R.color.transparent));
                }else if (scrollY>0&&scrollY<=300){
                    // Alpha grows linearly over the first 300 px: scrollY 150 gives 150 / 300 *
                    // 255 = 127.5, truncated to 127, so the bar is about half-opaque white and the
                    // title half-opaque dark grey (17, 17, 17); at 300 the alpha reaches 255.
                    int color=(int) ((float)scrollY/300f*255);
                    tvTitle.setTextColor(Color.argb(color,17,17,17));
                    commonToolbar.setBackgroundColor(Color.argb(color,255,255,255));
                }else{
                    // Past 300 px the colours come from resources instead of the computed alpha,
                    // so the final look is set by the colour values rather than by the fade
                    // formula.
                    commonToolbar.setBackgroundColor(getResources().getColor(R.color.white));
                    tvTitle.setTextColor(getResources().getColor(R.color.cl_default_txt));
                }
            }
        });
        // Keeps the horizontal tourism list from taking focus, so filling it does not make the
        // surrounding scroll view jump toward it.
        recycleTourism.setFocusable(false);

        //新人礼包
        tvNewcomersMore.setOnClickListener(c->{

        });

        //旅游
        tvTourismMore.setOnClickListener(c->{
            // Each "more" link opens its section's activity directly and does not depend on the
            // response data.
            startActivity(new Intent(getActivity(), TourismActivity.class));
        });

        //酒店
        tvHotelMore.setOnClickListener(c->{
            startActivity(new Intent(getActivity(), NewHotelActivity.class));
        });

        //商城
        tvProductMore.setOnClickListener(c->{
            startActivity(new Intent(getActivity(), ShopActivity.class));
        });

        //出行
        tvTravelMore.setOnClickListener(c->{
            startActivity(new Intent(getActivity(), GooutActivity.class));
        });

        //美食
        tvFoodMore.setOnClickListener(c->{
            startActivity(new Intent(getActivity(), NewFoodActivity.class));
        });



        getData();
    }

    /**
     * Sends the discovery request and dispatches the result; no reference to the request is kept,
     * so each call issues a new one and, on success, re-runs every init method, replacing adapters
     * and listeners.
     */
    private void getData() {
        HttpUtils httpUtils = new HttpUtils<>(true);
        httpUtils.request(getContext(), httpUtils.httpService.getDiscovery(), new HttpUtils.RequsetCallBack<DiscoveryDataBean>() {
            @Override
            public void success(DiscoveryDataBean data) {
                // A null body or null controls leaves every section as laid out in the XML; only
                // these two are checked here, and each section is passed on as returned.
                if (data != null && data.getControls() != null) {
                    // initBanner takes the whole controls object because it reads both the top and
                    // the middle sections; the other calls each take one section and write to
                    // views no other init method touches, so their order does not matter.
                    initBanner(data.getControls());
                    initTopTab(data.getControls().getApp_discovery_banner2());
                    initSecond(data.getControls().getApp_discovery_banner3());
                    initTourism(data.getControls().getApp_discovery_scenicspot());
                    initHotel(data.getControls().getApp_discovery_hotel());
                    initProduct(data.getControls().getApp_discovery_product());
                    initTraffic(data.getControls().getApp_discovery_traffic());
                    initFood(data.getControls().getApp_discovery_food());
                }
            }

            @Override
            public void failed(String failedMsg) {
                // The failure message goes to T.show and no section is cleared, so content from an
                // earlier successful load stays on screen.
                T.show(failedMsg);
            }
        });
    }

    /**
     * Shows every food item in a two-column grid through a new adapter, in response order; a
     * tapped position indexes the adapter's list, so position 3 routes the fourth item.
     */
    private void initFood(DiscoveryDataBean.ControlsBean.AppDiscoveryFoodBean food) {
        recycleFood.setLayoutManager(new GridLayoutManager(getActivity(),2));
        foodAda = new DiscoveryFoodAda();
        recycleFood.setAdapter(foodAda);
        foodAda.setHasMor(false);
        foodAda.resetItems(food.getItems());
        // The handler reads foodAda at tap time and looks the item up by the tapped position in
        // that adapter's list.
        foodAda.setOnItemClickListener((pos,o)->{
            RouteUtil.startAct(getActivity(),foodAda.getDataList().get(pos).getLinkType(),
                    foodAda.getDataList().get(pos).getLinkUrl(),
                    foodAda.getDataList().get(pos).getParameters());
        });
    }

    /**
     * The first scenic-spot item fills the large top card and every later item goes into the
     * horizontal list. An empty list leaves the section as it was.
     */
    private void initTourism(DiscoveryDataBean.ControlsBean.AppDiscoveryScenicspotBean tourism) {
        // Only emptiness is checked here, so getItems() must not return null for this section.
        if (tourism.getItems().isEmpty()){
            return;
        }
        Glide.with(getActivity()).load(tourism.getItems().get(0).getImage()).into(ivTourismTop);
        tvTourismTitleTop.setText(tourism.getItems().get(0).getTitle());
        tvTourismContentTop.setText(tourism.getItems().get(0).getSummary());
        // The listener rereads item 0 from the response list at tap time, which is why the
        // horizontal list below works on a copy instead of removing from that list.
        llHomeTourism.setOnClickListener(l->{
            RouteUtil.startAct(getActivity(),tourism.getItems().get(0).getLinkType(),
                    tourism.getItems().get(0).getLinkUrl(), tourism.getItems().get(0).getParameters());
        });
        // Copying before remove(0) keeps the response list whole: with 4 items, the top card shows
        // item 0 and the horizontal list gets items 1 to 3; with a single item the list gets
        // nothing.
        List<AdItem> items=new ArrayList<>();
        items.addAll(tourism.getItems());
        items.remove(0);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recycleTourism.setLayoutManager(linearLayoutManager);
        TabTourismAda tourismAda=new TabTourismAda(getActivity());
        tourismAda.setFooterShow(false);
        tourismAda.addAll(items);
        recycleTourism.setAdapter(tourismAda);
    }

    /**
     * Places every hotel item, in order, in a three-column grid with a fresh adapter on each call;
     * this method registers no click listener of its own.
     */
    private void initHotel(DiscoveryDataBean.ControlsBean.AppDiscoveryHotelBean hotel) {
        recycleHotel.setLayoutManager(new GridLayoutManager(getActivity(),3));
        TabHotelAda hotelAda=new TabHotelAda(getActivity());
        recycleHotel.setAdapter(hotelAda);
        hotelAda.setFooterShow(false);
        hotelAda.addAll(hotel.getItems());
    }

    /**
     * Maps the first three traffic items by position onto the cycling, bus and taxi images; items
     * after the third are ignored, and with fewer items the remaining images keep their layout
     * content and get no click handler from this call.
     */
    private void initTraffic(DiscoveryDataBean.ControlsBean.AppDiscoveryTrafficBean traffic) {
        for (int i=0;i<traffic.getItems().size();i++){
            if (i==0){
                Glide.with(getActivity()).load(traffic.getItems().get(i).getImage()).into(ivCycling);
                // The handler uses a fixed index and reads the response list when tapped, rather
                // than a copy of the item.
                ivCycling.setOnClickListener(l->{
                    RouteUtil.startAct(getActivity(),traffic.getItems().get(0).getLinkType(),
                            traffic.getItems().get(0).getLinkUrl(), traffic.getItems().get(0).getParameters());
                });
            }else if (i==1){
                Glide.with(getActivity()).load(traffic.getItems().get(i).getImage()).into(ivBus);
                ivBus.setOnClickListener(l->{
                    RouteUtil.startAct(getActivity(),traffic.getItems().get(1).getLinkType(),
                            traffic.getItems().get(1).getLinkUrl(), traffic.getItems().get(1).getParameters());
                });
            }else if (i==2){
                Glide.with(getActivity()).load(traffic.getItems().get(i).getImage()).into(ivTaxi);
                ivTaxi.setOnClickListener(l->{
                    RouteUtil.startAct(getActivity(),traffic.getItems().get(2).getLinkType(),
                            traffic.getItems().get(2).getLinkUrl(), traffic.getItems().get(2).getParameters());
                });
            }
        }
    }

    /**
     * The only section that checks for null and hides its whole card when there is nothing to
     * show; otherwise up to four slots are filled by position, so two items fill slots one and two
     * while slots three and four keep their layout content inside a visible card.
     */
    private void initProduct(DiscoveryDataBean.ControlsBean.AppDiscoveryProductBean product) {
        if (product.getItems()==null || product.getItems().isEmpty()){
            cvProduct.setVisibility(View.GONE);
        }else{
            cvProduct.setVisibility(View.VISIBLE);
            for (int i=0;i<product.getItems().size();i++){
                if (i==0){
                    Glide.with(getActivity()).load(product.getItems().get(i).getImage()).into(ivProductOne);
                    tvProductTitleOne.setText(product.getItems().get(i).getTitle());
                    // The price is shown as "¥" joined directly to the value getPrice() returns,
                    // with no formatting applied here.
                    tvProductPriceOne.setText("¥"+product.getItems().get(i).getPrice());
                    // Tapping the whole row, not just the image, routes item 0 through
                    // RouteUtil.startAct.
                    llProductOne.setOnClickListener(l->{
                        RouteUtil.startAct(getActivity(),product.getItems().get(0).getLinkType(),
                                product.getItems().get(0).getLinkUrl(), product.getItems().get(0).getParameters());
                    });
                }else if (i==1){
                    Glide.with(getActivity()).load(product.getItems().get(i).getImage()).into(ivProductTwo);
                    tvProductTitleTwo.setText(product.getItems().get(i).getTitle());
                    tvProductPriceTwo.setText("¥"+product.getItems().get(i).getPrice());
                    llProductTwo.setOnClickListener(l->{
                        RouteUtil.startAct(getActivity(),product.getItems().get(1).getLinkType(),
                                product.getItems().get(1).getLinkUrl(), product.getItems().get(1).getParameters());
                    });
                }else if (i==2){
                    Glide.with(getActivity()).load(product.getItems().get(i).getImage()).into(ivProductThree);
                    tvProductTitleThree.setText(product.getItems().get(i).getTitle());
                    tvProductPriceThree.setText("¥"+product.getItems().get(i).getPrice());
                    llProductThree.setOnClickListener(l->{
                        RouteUtil.startAct(getActivity(),product.getItems().get(2).getLinkType(),
                                product.getItems().get(2).getLinkUrl(), product.getItems().get(2).getParameters());
                    });
                }else if (i==3){
                    Glide.with(getActivity()).load(product.getItems().get(i).getImage()).into(ivProductFour);
                    tvProductTitleFour.setText(product.getItems().get(i).getTitle());
                    tvProductPriceFour.setText("¥"+product.getItems().get(i).getPrice());
                    llProductFour.setOnClickListener(l->{
                        RouteUtil.startAct(getActivity(),product.getItems().get(3).getLinkType(),
                                product.getItems().get(3).getLinkUrl(), product.getItems().get(3).getParameters());
                    });
                }
            }
        }
    }

    /**
     * Fills the two second-row images by position, the same scheme as initTraffic; a third item or
     * later is ignored, and a missing one leaves its image untouched.
     */
    private void initSecond(DiscoveryDataBean.ControlsBean.AppDiscoveryBanner3Bean banner3) {
        for (int i=0;i<banner3.getItems().size();i++){
            if (i==0){
                Glide.with(getActivity()).load(banner3.getItems().get(i).getImage()).into(ivSecondTab1);
                ivSecondTab1.setOnClickListener(l->{
                    RouteUtil.startAct(getActivity(),banner3.getItems().get(0).getLinkType(),
                            banner3.getItems().get(0).getLinkUrl(), banner3.getItems().get(0).getParameters());
                });
            }else if (i==1){
                Glide.with(getActivity()).load(banner3.getItems().get(i).getImage()).into(ivSecondTab2);
                ivSecondTab2.setOnClickListener(l->{
                    RouteUtil.startAct(getActivity(),banner3.getItems().get(1).getLinkType(),
                            banner3.getItems().get(1).getLinkUrl(), banner3.getItems().get(1).getParameters());
                });
            }
        }
    }

    /**
     * Fills up to five top images by position, so item i goes to ivTopTab(i + 1); items beyond the
     * fifth are ignored, and each handler reads its fixed index from the response list when
     * tapped.
     */
    private void initTopTab(DiscoveryDataBean.ControlsBean.AppDiscoveryBanner2Bean banner2) {
        for (int i=0;i<banner2.getItems().size();i++){
            if (i==0){
                Glide.with(getActivity()).load(banner2.getItems().get(i).getImage()).into(ivTopTab1);
                ivTopTab1.setOnClickListener(l->{
                    RouteUtil.startAct(getActivity(),banner2.getItems().get(0).getLinkType(),
                            banner2.getItems().get(0).getLinkUrl(), banner2.getItems().get(0).getParameters());
                });
            }else if (i==1){
                Glide.with(getActivity()).load(banner2.getItems().get(i).getImage()).into(ivTopTab2);
                ivTopTab2.setOnClickListener(l->{
                    RouteUtil.startAct(getActivity(),banner2.getItems().get(1).getLinkType(),
                            banner2.getItems().get(1).getLinkUrl(), banner2.getItems().get(1).getParameters());
                });
            }else if (i==2){
                Glide.with(getActivity()).load(banner2.getItems().get(i).getImage()).into(ivTopTab3);
                ivTopTab3.setOnClickListener(l->{
                    RouteUtil.startAct(getActivity(),banner2.getItems().get(2).getLinkType(),
                            banner2.getItems().get(2).getLinkUrl(), banner2.getItems().get(2).getParameters());
                });
            }else if (i==3){
                Glide.with(getActivity()).load(banner2.getItems().get(i).getImage()).into(ivTopTab4);
                ivTopTab4.setOnClickListener(l->{
                    RouteUtil.startAct(getActivity(),banner2.getItems().get(3).getLinkType(),
                            banner2.getItems().get(3).getLinkUrl(), banner2.getItems().get(3).getParameters());
                });
            }else if (i==4){
                Glide.with(getActivity()).load(banner2.getItems().get(i).getImage()).into(ivTopTab5);
                ivTopTab5.setOnClickListener(l->{
                    RouteUtil.startAct(getActivity(),banner2.getItems().get(4).getLinkType(),
                            banner2.getItems().get(4).getLinkUrl(), banner2.getItems().get(4).getParameters());
                });
            }

        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_discovery_new;
    }



    /**
     * Builds the top and bottom image lists in section order, one URL per item, so a banner
     * position is also an index into that section's items, which the click listeners use at tap
     * time; for example, with three top items, tapping page 1 routes the second top item.
     */
    private void initBanner(DiscoveryDataBean.ControlsBean controls) {
        List<ItemsBean> banner1 = controls.getApp_discovery_top().getItems();
        List<ItemsBean> banner4 = controls.getApp_discovery_middle().getItems();
        List<String> images = new ArrayList<>();
        List<String> bottomImages = new ArrayList<>();
        for (int i=0;i<banner1.size();i++){
            images.add(banner1.get(i).getImage());
        }
        for (int i=0;i<banner4.size();i++){
            bottomImages.add(banner4.get(i).getImage());
        }
        banner.setOnBannerListener(position -> {
            RouteUtil.startAct(getActivity(),controls.getApp_discovery_top().getItems().get(position).getLinkType(),
                    controls.getApp_discovery_top().getItems().get(position).getLinkUrl(),
                    controls.getApp_discovery_top().getItems().get(position).getParameters());
        });
        bannerBottom.setOnBannerListener(position -> {
            RouteUtil.startAct(getActivity(),controls.getApp_discovery_middle().getItems().get(position).getLinkType(),
                    controls.getApp_discovery_middle().getItems().get(position).getLinkUrl(),
                    controls.getApp_discovery_middle().getItems().get(position).getParameters());
        });


        banner.setImages(images);
        // Each top page is centre-cropped and loaded by Glide from the URL string placed in images
        // above.
        banner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object o, ImageView imageView) {
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                Glide.with(context).load(o).into(imageView);
            }
        });
        // Pages turn automatically every 5000 ms; start() is called only after the images, loader
        // and delay are set, so the pages are built with those settings.
        banner.setDelayTime(5000);
        banner.start();

        //指示器
        llIndicator.removeAllViews();
        for (int i = 0; i < images.size(); i++) {
            ImageView imageView = new ImageView(getActivity());
            if (i == 0) {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(Utils.dpToPx(10.0F, getActivity()), Utils.dpToPx(4.0F, getActivity()));
                params.setMargins(4, 0, 4, 0);
                imageView.setLayoutParams(params);
                imageView.setImageResource(R.mipmap.ic_banner_ind_on);
            } else {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(Utils.dpToPx(4.0F, getActivity()), Utils.dpToPx(4.0F, getActivity()));
                params.setMargins(4, 0, 4, 0);
                imageView.setLayoutParams(params);
                imageView.setImageResource(R.mipmap.ic_banner_ind_off);
            }
            llIndicator.addView(imageView);
        }
        banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // On every selection the whole row is rebuilt rather than two views being swapped;
                // with three images and position 2 the row becomes off, off, on. With no top
                // images the row stays empty.
                llIndicator.removeAllViews();
                for (int i = 0; i < images.size(); i++) {
                    ImageView imageView = new ImageView(getActivity());
                    if (i == position) {
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(Utils.dpToPx(10.0F, getActivity()), Utils.dpToPx(4.0F, getActivity()));
                        params.setMargins(4, 0, 4, 0);
                        imageView.setLayoutParams(params);
                        imageView.setImageResource(R.mipmap.ic_banner_ind_on);
                    } else {
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(Utils.dpToPx(4.0F, getActivity()), Utils.dpToPx(4.0F, getActivity()));
                        params.setMargins(4, 0, 4, 0);
                        imageView.setLayoutParams(params);
                        imageView.setImageResource(R.mipmap.ic_banner_ind_off);
                    }
                    llIndicator.addView(imageView);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // The bottom banner uses its own image loader and the 0 style; its images are set just
        // before start() so the pages are built from the middle section's URLs.
        bannerBottom.setImageLoader(new BottomBannerImageLoader());
        bannerBottom.setDelayTime(5000);
        // no indicator
        bannerBottom.setBannerStyle(0);
        bannerBottom.setImages(bottomImages);
        bannerBottom.start();
    }

}
