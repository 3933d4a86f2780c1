/*
 * Builds the home screen: on the first initViewAndData call it starts asynchronous requests for
 * banner ads, recommended services, weather, news titles, hotel and travel picks and a
 * floating-window setting, and fills the bound views as each reply arrives. Most callbacks first
 * check that the host activity still exists and is not finishing before touching views. Two timed
 * loops keep running afterwards: a background thread posts MESSAGE_NEWS every three seconds to the
 * main-thread handler to rotate the news ticker, and a MyTask/switchWithAnim chain cross-fades
 * ivLightFestival through the fixed banners list. Shared fields such as index, number,
 * selectionType and content connect these async callbacks to the click and touch handlers that
 * open other activities.
 */
package com.albenix.ronghancheng.feature.homepage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.qqtheme.framework.util.ScreenUtils;

import com.bumptech.glide.Glide;
import com.albenix.gangwantechlibrary.httphelper.OnJsonCallBack;
import com.albenix.gangwantechlibrary.util.DateUtils;
import com.albenix.gangwantechlibrary.util.GsonUtil;
import com.albenix.gangwantechlibrary.util.HttpUtil;
import com.albenix.gangwantechlibrary.util.ImageLoader;
import com.albenix.gangwantechlibrary.util.JsonEntity;
import com.albenix.gangwantechlibrary.util.JsonProcessor;
import com.albenix.gangwantechlibrary.util.StringUtils;
import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.component.base.BaseFragment;
import com.albenix.ronghancheng.component.helper.HomePageHelper;
import com.albenix.ronghancheng.component.helper.ServiceHelper;
import com.albenix.ronghancheng.component.util.WeatherUtils;
import com.albenix.ronghancheng.component.widget.AutoVerticalScrollTextView;
import com.albenix.ronghancheng.component.widget.ServiceGrideView;
import com.albenix.ronghancheng.feature.homepage.bean.FlowWindow;
import com.albenix.ronghancheng.feature.homepage.bean.NewBannerInfo;
import com.albenix.ronghancheng.feature.homepage.bean.ParticularLyTravelInfo;
import com.albenix.ronghancheng.feature.homepage.bean.WeatherForecast;
import com.albenix.ronghancheng.feature.homepage.scan.ScanActivity;
import com.albenix.ronghancheng.feature.homepage.tab.bean.FragmentItemInfo;
import com.albenix.ronghancheng.feature.mine.coupon.MineCouponActivity;
import com.albenix.ronghancheng.feature.service.bean.ServiceInfo;
import com.albenix.ronghancheng.feature.service.commodity.CommodityActivity;
import com.albenix.ronghancheng.feature.service.goout.GooutActivity;
import com.albenix.ronghancheng.feature.service.hotel.HotelActivity;
import com.albenix.ronghancheng.feature.service.hotel.HotelDetailActivity;
import com.albenix.ronghancheng.feature.service.hotel.bean.HotelList;
import com.albenix.ronghancheng.feature.service.travel.TravelReserveTicketActivity;
import com.albenix.ronghancheng.feature.service.travel.TravelTicketDeatilActivity;
import com.albenix.ronghancheng.feature.service.travel.bean.TravelTicketInfo;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Its layout comes from getContentViewLayoutID(), and every bound field below is usable only after
 * ButterKnife.bind runs in onCreateView.
 */
public class HomePageFragment extends BaseFragment {
    /**
     * Message codes for handler: MESSAGE_BANNER hides the top banner and MESSAGE_NEWS advances the
     * news ticker; the values only need to differ from each other.
     */
    private static final int MESSAGE_BANNER = 99;
    private static final int MESSAGE_NEWS = 100;
    @BindView(R.id.iv_scan)
    ImageView ivScan;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.imageViewDiscount)
    ImageView imageViewDiscount;
    @BindView(R.id.iv_weather_icon)
    ImageView ivWeatherIcon;
    @BindView(R.id.tv_weather)
    TextView tvWeather;
    @BindView(R.id.iv_coach)
    ImageView ivCoach;
    @BindView(R.id.iv_bus)
    ImageView ivBus;
    @BindView(R.id.iv_online_car)
    ImageView ivOnlineCar;
    @BindView(R.id.ll_news)
    AutoLinearLayout llNews;
    @BindView(R.id.iv_light_festival)
    ImageView ivLightFestival;
    @BindView(R.id.iv_travel1)
    ImageView ivTravel1;
    @BindView(R.id.tv_travel1)
    TextView tvTravel1;
    @BindView(R.id.iv_travel2)
    ImageView ivTravel2;
    @BindView(R.id.tv_travel2)
    TextView tvTravel2;
    @BindView(R.id.iv_travel3)
    ImageView ivTravel3;
    @BindView(R.id.tv_travel3)
    TextView tvTravel3;
    @BindView(R.id.delete)
    ImageView delete;
    @BindView(R.id.tv_news)
    AutoVerticalScrollTextView tvNews;
    @BindView(R.id.services_layout)
    AutoLinearLayout servicesLayout;
    @BindView(R.id.hotelGroup)
    LinearLayout hotelGroup;
    @BindView(R.id.viewTravel)
    AutoRelativeLayout viewTravel;
    @BindView(R.id.viewHotel)
    AutoRelativeLayout viewHotel;
    @BindView(R.id.card_view_travel1)
    CardView cardViewTravel1;
    @BindView(R.id.card_view_travel2)
    CardView cardViewTravel2;
    @BindView(R.id.card_view_travel3)
    CardView cardViewTravel3;
    @BindView(R.id.iv_discount)
    LinearLayout ivDiscount;

    /**
     * Images cycled on ivLightFestival; initData appends two fixed entries, and index %
     * banners.size() selects the one shown.
     */
    private List<ParticularLyTravelInfo.BannersBean> banners = new ArrayList<>();
    /**
     * When true, the fade chain wraps index back to the first image after the last one; when
     * false, MyTask stops at the last image.
     */
    private boolean isCircle;
    /**
     * Position of the image currently shown on ivLightFestival; the click handler also reads it to
     * choose which activity to open.
     */
    private int index = 0;
    /**
     * Makes initViewAndData build everything only once per fragment instance, so hotel rows, the
     * service grid and the ticker thread are not added again when views are reinitialised.
     */
    private boolean firstEnter = true;
    /**
     * The running cross-fade Runnable; startTask removes its pending callbacks before replacing
     * it, so two chains never overlap.
     */
    private MyTask task;
    private List<FragmentItemInfo> newsList;
    /**
     * Paging arguments for the news request: the first page, with up to ten titles.
     */
    protected int currentPage = 1;
    protected static final int PAGE_COUNT = 10;
    /**
     * Grows by two on each tick and is taken modulo the list size to pick the pair of titles; with
     * three titles the pairs are (0,1), then (2,0), then (1,2).
     */
    private int number = 0; //轮播新闻计数
    private ParticularLyTravelInfo.BannersBean bannersBean;
    private ParticularLyTravelInfo.ViewMainBean particularLyTravelInfo;
    private TravelTicketInfo particularLyTravelTicketInfo;
    /**
     * Loop flag for the news thread; onDestroy clears it, and the thread exits after its current
     * sleep once it has posted one last message.
     */
    private boolean isRunning = true;
    /**
     * The first three travel recommendations, one per card; each stays null until the reply
     * arrives, and the card clicks do nothing while it is null.
     */
    private TravelTicketInfo travelTicketInfo1;
    private TravelTicketInfo travelTicketInfo2;
    private TravelTicketInfo travelTicketInfo3;
    /**
     * Banner ad items, in the same order as the banner images, so a clicked banner position
     * indexes straight into this list.
     */
    private List<NewBannerInfo.AdvertisingListBean> advertisingList;
    /**
     * Set from the floating-window reply; on a tap, 1 opens coupons, 2 opens the commodity screen,
     * and any other value opens the advert page with content.
     */
    private int selectionType;
    /**
     * Endpoint fetched by initWeatherForecast; the reply body is parsed as WeatherForecast.
     */
    public String webUrl = "https://free-api.heweather.com/s6/weather/now?location=%E9%9F%A9%E5%9F%8E&key=YOUR_HEWEATHER_KEY";


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // ButterKnife binds to the view returned by the base class, and that binding must happen
        // before any bound field is used.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        // The floating discount view stays hidden until initFlowWindow's reply asks for it to be
        // shown.
        ivDiscount.setVisibility(View.INVISIBLE);
        // Starts the time-check request as soon as the view exists; only a failed reply has a
        // visible effect, a toast.
        auth();
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Banner autoplay runs only between onStart and onStop, so it does not keep scrolling
        // while the fragment is not visible.
        banner.startAutoPlay();
    }

    @Override
    public void onStop() {
        super.onStop();
        banner.stopAutoPlay();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends the news-ticker thread's loop; nothing else stops that thread.
        isRunning = false;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_homepage;
    }

    @Override
    protected void initViewAndData() {
        // Every init call below only starts a request or registers listeners, so replies can
        // arrive in any order; initData adds the fixed banner images before it calls startTask.
        if (firstEnter) {
            firstEnter = false;
            initBanner();
            initServices();
            initWeatherForecast();
            initData();
            initListener();
            initFlowWindow();
        }
    }

    /**
     * Requests the floating-window setting from server_ip + "/head/choiceAdvertising", then
     * applies its visibility and cover image, and stores the values the touch handler reads later.
     */
    private void initFlowWindow() {
        HttpUtil.getWeb(String.format("%s/head/choiceAdvertising", getActivity().getString(R.string.server_ip)), getContext(), new JsonProcessor() {
            @Override
            public void process(JsonEntity jsonEntity) {
                // Drops the reply if the fragment is detached or the activity is finishing, so no
                // toast or view update targets a screen that is gone.
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
                if (!jsonEntity.isSuccess()) {
                    Toast.makeText(getActivity(), jsonEntity.getMessage(), Toast.LENGTH_SHORT).show();
                    return;
                }
                FlowWindow flowWindow = GsonUtil.fromJson(jsonEntity.getData(), FlowWindow.class);
                // A value of 1 makes the floating view visible; any other value keeps it
                // invisible.
                if (flowWindow.getIsHide() == 1) {
                    ivDiscount.setVisibility(View.VISIBLE);
                } else {
                    ivDiscount.setVisibility(View.INVISIBLE);
                }
                ImageLoader.loadImage(getActivity(), flowWindow.getCoverImg(), imageViewDiscount);
                // Kept for the ACTION_UP branch of the touch listener, which routes a tap by these
                // two values.
                selectionType = flowWindow.getSelectionType();
                content = flowWindow.getContent();
            }
        });
    }

    private void initWeatherForecast() {
        // A new client is made for each call, with a 40-second connect timeout; the reply is
        // decoded by hand instead of going through HttpUtil.
        AsyncHttpClient client = new AsyncHttpClient();
        client.setConnectTimeout(40000);
        client.addHeader("Content-Type", "application/json");
        client.get(webUrl, new AsyncHttpResponseHandler() {

            @Override
            public void onSuccess(int i, Header[] headers, byte[] bytes) {
                // Ignores a reply that arrives after the activity has gone away.
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                } else {
                    String result = new String(bytes);
                    WeatherForecast weatherForecast = GsonUtil.fromJson(result, WeatherForecast.class);
                    if (weatherForecast == null)
                        return;
                    // Only the first HeWeather6 entry is read; if it has no current-conditions
                    // block, nothing is updated.
                    WeatherForecast.HeWeather6Bean.NowBean now = weatherForecast.getHeWeather6().get(0).getNow();
                    if (now != null) {
                        String date = DateUtils.getDateToString(System.currentTimeMillis());
                        // Joins the fixed place name, today's date and weekday, temperature,
                        // condition text and wind; for example a temperature of 12 and a wind
                        // scale of 3 give "... 12℃ <condition> <direction>(3)".
                        String message = "韩城 " + date + "(" + DateUtils.getWeek(date) + ") " + now.getTmp() + "℃ " + now.getCond_txt() + " " + now.getWind_dir() + "(" + now.getWind_sc() + ")";
                        // The views are checked because the reply can come back when the bound
                        // views are null.
                        if (null != tvWeather && null != ivWeatherIcon) {
                            tvWeather.setText(message);
                            // WeatherUtils turns the condition code into a drawable resource for
                            // the icon.
                            ivWeatherIcon.setImageResource(WeatherUtils.getWeatherIcon(now.getCond_code()));
                        }
                    }
                }
            }

            // Failures are ignored, so the weather line keeps whatever the layout shows by
            // default.
            @Override
            public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {

            }
        });
    }

    /**
     * Puts "/" between every pair of characters: "ABC" becomes "A/B/C", a single "A" stays "A",
     * and an empty string or null gives "". The loop returns as soon as it appends the last
     * character, without a trailing slash.
     */
    public String getJointStr(String str) {
        String resultStr = "";
        if (StringUtils.isEmpty(str))
            return resultStr;
        for (int i = 0; i < str.length(); i++) {
            if (i == str.length() - 1) {
                resultStr += str.substring(i, i + 1);
                return resultStr;
            } else {
                resultStr += str.substring(i, i + 1) + "/";
            }
        }
        return resultStr;
    }

    /**
     * Advert text from the floating-window reply, passed to HomeAdvertActivity when the floating
     * view is tapped and selectionType is neither 1 nor 2.
     */
    private String content;

    private void initData() {
        // Loads the first page of type-1 titles for the two-line ticker.
        HomePageHelper.getTabList(1, currentPage, PAGE_COUNT, new OnJsonCallBack<List<FragmentItemInfo>>() {
            @Override
            public void onResponse(List<FragmentItemInfo> fragmentItemInfos) {
                if (getActivity() == null || getActivity().isFinishing())
                    return;
                // An empty or null list leaves the ticker at its layout text and starts no thread.
                if (fragmentItemInfos != null && fragmentItemInfos.size() > 0) {
                    newsList = fragmentItemInfos;
                    //默认显示第一个和第二个
                    number = 0;
                    // Shows items 0 and 1 first; with only one title both lines show it, because 1
                    // % 1 is 0.
                    newsItemInfo = newsList.get(number % newsList.size());
                    number++;
                    newsItemInfo1 = newsList.get(number % newsList.size());
                    String title = newsItemInfo.getTitle();
                    String title1 = newsItemInfo1.getTitle();
                    // Each line starts with "." and the two lines are separated by a blank line; a
                    // title longer than 19 characters is cut to its first 19 characters followed
                    // by "...".
                    String format = String.format(".%s\n\n.%s",
                            (title.length() > 19 ? title.substring(0, 19) + "..." : title),
                            (title1.length() > 19 ? title1.substring(0, 19) + "..." : title1));
                    tvNews.setText(StringUtils.replaceString(format));

                    //开启线程每隔三秒切换一次新闻
                    new Thread() {
                        @Override
                        public void run() {
                            while (isRunning) {
                                SystemClock.sleep(3000);
                                handler.sendEmptyMessage(MESSAGE_NEWS);
                            }
                        }
                    }.start();
                }
            }
        });
        // Two fixed images are appended; with firstEnter limiting this to one call, the list then
        // holds exactly two, so the size check below passes.
        bannersBean = new ParticularLyTravelInfo.BannersBean();
        bannersBean.setImgUrl("http://images.example/midbanner_05.jpg");
        banners.add(bannersBean);
        bannersBean = new ParticularLyTravelInfo.BannersBean();
        bannersBean.setImgUrl("http://api.example/app/userfiles/1/images/biz_app_user/appUser/2018/02/poster1.png");
        banners.add(bannersBean);
        if (banners != null && banners.size() > 0) {
            // Shows banners[0] at once, since index starts at 0; isCircle set to true makes the
            // chain loop with no end.
            Glide.with(getActivity().getApplicationContext()).load(banners.get(index % banners.size()).getImgUrl()).into(ivLightFestival);
            isCircle = true;
            startTask();
        }
        // Inflates one row per recommended hotel and appends it to hotelGroup. Each row keeps its
        // hotel as a view tag, which the click listener reads back and passes to
        // HotelDetailActivity as a Parcelable.
        HomePageHelper.getHotelRecommend(new OnJsonCallBack<List<HotelList.HotelInfo>>() {
            @Override
            public void onResponse(List<HotelList.HotelInfo> hotelList) {
                if (getActivity() == null || getActivity().isFinishing())
                    return;
                if (hotelList != null && hotelList.size() > 0) {
                    for (int i = 0; i < hotelList.size(); i++) {
                        View view = LayoutInflater.from(getActivity()).inflate(R.layout.view_item_hotel, null);
                        ImageView ivHotel = view.findViewById(R.id.iv_hotel);
                        TextView tvHotel = view.findViewById(R.id.tv_hotel);
                        final HotelList.HotelInfo hotelInfo = hotelList.get(i);
                        tvHotel.setText(hotelInfo.getHotelName());
                        Glide.with(getActivity().getApplicationContext()).load(hotelList.get(i).getCoverImg()).into(ivHotel);
                        view.setTag(hotelInfo);
                        view.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(getActivity(), HotelDetailActivity.class);
                                Bundle bundle = new Bundle();
                                // Reading the hotel from the clicked view's tag ties each row to
                                // its own hotel without relying on the loop variable.
                                HotelList.HotelInfo hotelTag = (HotelList.HotelInfo) v.getTag();
                                bundle.putParcelable("hotelInfo", hotelTag);
                                intent.putExtras(bundle);
                                getActivity().startActivity(intent);
                            }
                        });
                        hotelGroup.addView(view);
                    }
                }
            }
        });

        // Fills the three fixed travel cards from the first three items; any further items fall to
        // default and are ignored, and fewer items leave the remaining cards empty.
        HomePageHelper.getTravelRecommend(new OnJsonCallBack<List<TravelTicketInfo>>() {
            @Override
            public void onResponse(List<TravelTicketInfo> travelTicketInfos) {
                if (getActivity() == null || getActivity().isFinishing())
                    return;
                if (travelTicketInfos != null && travelTicketInfos.size() > 0) {
                    for (int i = 0; i < travelTicketInfos.size(); i++) {
                        switch (i) {
                            case 0:
                                travelTicketInfo1 = travelTicketInfos.get(i);
                                Glide.with(getActivity().getApplicationContext()).load(travelTicketInfo1.getCoverImg()).into(ivTravel1);
                                // Names are shown with "/" between characters, through
                                // getJointStr.
                                tvTravel1.setText(getJointStr(travelTicketInfo1.getViewName()));
                                break;
                            case 1:
                                travelTicketInfo2 = travelTicketInfos.get(i);
                                Glide.with(getActivity().getApplicationContext()).load(travelTicketInfo2.getCoverImg()).into(ivTravel2);
                                tvTravel2.setText(getJointStr(travelTicketInfo2.getViewName()));
                                break;
                            case 2:
                                travelTicketInfo3 = travelTicketInfos.get(i);
                                Glide.with(getActivity().getApplicationContext()).load(travelTicketInfo3.getCoverImg()).into(ivTravel3);
                                tvTravel3.setText(getJointStr(travelTicketInfo3.getViewName()));
                                break;
                            default:
                                break;
                        }
                    }
                }
            }
        });
    }

    /**
     * Loads banner ads into the top carousel and may schedule it to hide later; the click listener
     * is set at once and does nothing until advertisingList is filled.
     */
    private void initBanner() {
        HomePageHelper.getNewHomeBanner(new OnJsonCallBack<NewBannerInfo>() {
            @Override
            public void onResponse(NewBannerInfo newBannerInfo) {
                if (getActivity() == null || getActivity().isFinishing())
                    return;
                if (newBannerInfo == null)
                    return;
                advertisingList = newBannerInfo.getAdvertisingList();
                NewBannerInfo.AdvertisingRestrictionsBean advertisingRestrictions = newBannerInfo.getAdvertisingRestrictions();
                // Image URLs are added in list order, so carousel position n matches
                // advertisingList.get(n) in the click handler.
                List<String> bannerList = new ArrayList<String>();
                if (advertisingList != null && advertisingList.size() > 0) {
                    for (NewBannerInfo.AdvertisingListBean bannerInfo : advertisingList) {
                        bannerList.add(bannerInfo.getImgUrl());
                    }
                    //设置图片加载器
                    banner.setImages(bannerList).setImageLoader(new com.youth.banner.loader.ImageLoader() {
                        @Override
                        public void displayImage(Context context, Object path, ImageView imageView) {
                            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                            Glide.with(context).load(path).into(imageView);
                        }
                    }).start();
                    if (advertisingRestrictions != null) {
                        int itShow = advertisingRestrictions.getItShow();
                        int showTimes = advertisingRestrictions.getShowTimes();
                        // When itShow is 2, the carousel is hidden after showTimes seconds, for
                        // example 5 gives 5000 ms. The Timer thread posts MESSAGE_BANNER to
                        // handler instead of touching the view, then cancels itself so it runs
                        // only once.
                        if (itShow == 2) {
                            final Timer timer = new Timer();
                            TimerTask task = new TimerTask() {
                                @Override
                                public void run() {
                                    handler.sendEmptyMessage(MESSAGE_BANNER);
                                    timer.cancel();
                                }
                            };
                            timer.schedule(task, showTimes * 1000);
                        }
                    }
                }

            }
        });
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                if (advertisingList != null && advertisingList.size() > 0) {
                    // The position indexes advertisingList directly, which relies on the image
                    // list having been built in the same order.
                    String id = advertisingList.get(position).getId();
                    Bundle bundle = new Bundle();
                    bundle.putString("id", id);
                    readyGo(HomeBannerDetails.class, bundle);
                }
            }
        });
    }

    /**
     * A Handler made with no Looper argument binds to the Looper of the thread that creates the
     * fragment; the news thread and the banner Timer post here so the view changes run on that
     * thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MESSAGE_NEWS:
                    if (newsList != null) {
                        if (tvNews != null) {
                            //一次性轮播两条新闻
                            tvNews.next();
                            // Moves the pair forward by two, with wraparound through the modulo;
                            // see number for a worked sequence.
                            number++;
                            newsItemInfo = newsList.get(number % newsList.size());
                            number++;
                            newsItemInfo1 = newsList.get(number % newsList.size());
                            String title = newsItemInfo.getTitle();
                            String title1 = newsItemInfo1.getTitle();
                            // Unlike the first display in initData, replaceString is applied here
                            // only to the truncated 19-character part, and a short title goes in
                            // unchanged.
                            String format = String.format(".%s\n\n.%s",
                                    (title.length() > 19 ? StringUtils.replaceString(title.substring(0, 19)) + "..." : title),
                                    (title1.length() > 19 ? StringUtils.replaceString(title1.substring(0, 19)) + "..." : title1));
                            tvNews.setText(format);
                        }
                    }
                    break;
                case MESSAGE_BANNER:
                    // The banner may already be unbound when this delayed message arrives.
                    if (banner != null)
                        banner.setVisibility(View.GONE);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Requests recommended services and adds a ServiceGrideView holding at most the first ten of
     * them, with 5 as its third argument.
     */
    private void initServices() {
        ServiceHelper.getRecommendService(new OnJsonCallBack<List<ServiceInfo>>() {
            @Override
            public void onResponse(List<ServiceInfo> serviceInfoList) {
                if (getActivity() == null || getActivity().isFinishing())
                    return;
                if (serviceInfoList == null)
                    return;
                List<ServiceInfo> list = new ArrayList<ServiceInfo>();
                for (int i = 0; i < serviceInfoList.size(); i++) {
                    // The loop still visits every item but copies only indexes 0 to 9.
                    if (i < 10) {
                        list.add(serviceInfoList.get(i));
                    }
                }
                ServiceGrideView gridView = new ServiceGrideView(getContext(), list, 5);
                servicesLayout.addView(gridView);
            }
        });
    }

    /**
     * The two ticker titles currently shown, top line and bottom line; they are reassigned by
     * initData and then by each MESSAGE_NEWS.
     */
    private FragmentItemInfo newsItemInfo;
    private FragmentItemInfo newsItemInfo1;

    /**
     * ButterKnife sends clicks on all the listed ids to this one method; the switch chooses the
     * destination.
     */
    @OnClick({R.id.iv_scan, R.id.iv_coach, R.id.iv_light_festival, R.id.iv_bus,
            R.id.iv_online_car, R.id.ll_news, R.id.viewTravel, R.id.viewHotel, R.id.card_view_travel1, R.id.card_view_travel2, R.id.card_view_travel3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_scan:
                readyGo(ScanActivity.class);
                break;
            case R.id.iv_coach:
                Bundle bundle = new Bundle();
                // The "form" extra differs by icon: 4 for iv_coach, 2 for iv_bus and 1 for
                // iv_online_car, all opening GooutActivity.
                bundle.putInt("form", 4);
                readyGo(GooutActivity.class, bundle);
                break;
            case R.id.iv_bus:
                Bundle bundle1 = new Bundle();
                bundle1.putInt("form", 2);
                readyGo(GooutActivity.class, bundle1);
                break;
            case R.id.iv_online_car:
                Bundle bundle2 = new Bundle();
                bundle2.putInt("form", 1);
                readyGo(GooutActivity.class, bundle2);
                break;
            case R.id.ll_news:
                readyGo(NewsActivity.class);
                break;
            case R.id.iv_light_festival:
                // Guards the modulo below against division by zero.
                if (banners.size() == 0) {
                    return;
                }
                // Image 0 opens NewsActivity and image 1 opens AdvertisingActivity; any other
                // position opens nothing.
                int position = index % banners.size();
                if (position == 1) {
                    readyGo(AdvertisingActivity.class);
                }
                if (position == 0) {
                    readyGo(NewsActivity.class);
                }
                break;
            case R.id.viewTravel:
                readyGo(TravelReserveTicketActivity.class);
                break;
            case R.id.viewHotel:
                readyGo(HotelActivity.class);
                break;
            case R.id.card_view_travel1:
                // Does nothing until the travel reply has filled this slot, which also covers
                // replies with fewer than three items.
                if (travelTicketInfo1 == null)
                    return;
                Intent intent = new Intent(getActivity(), TravelTicketDeatilActivity.class);
                Bundle bundle3 = new Bundle();
                bundle3.putParcelable("travelTicketInfo", travelTicketInfo1);
                intent.putExtras(bundle3);
                getActivity().startActivity(intent);
                break;
            case R.id.card_view_travel2:
                if (travelTicketInfo2 == null)
                    return;
                Intent intent1 = new Intent(getActivity(), TravelTicketDeatilActivity.class);
                Bundle bundle4 = new Bundle();
                bundle4.putParcelable("travelTicketInfo", travelTicketInfo2);
                intent1.putExtras(bundle4);
                getActivity().startActivity(intent1);
                break;
            case R.id.card_view_travel3:
                if (travelTicketInfo3 == null)
                    return;
                Intent intent2 = new Intent(getActivity(), TravelTicketDeatilActivity.class);
                Bundle bundle5 = new Bundle();
                bundle5.putParcelable("travelTicketInfo", travelTicketInfo3);
                intent2.putExtras(bundle5);
                getActivity().startActivity(intent2);
                break;
        }
    }

    /**
     * One step of the cross-fade: fade out over 830 ms, switch to the next image, fade in over 830
     * ms, then post the same task again after 3 s. One full cycle therefore takes about 4.66 s.
     */
    private void switchWithAnim(final MyTask task) {
        if (ivLightFestival == null)
            return;
        final AlphaAnimation animation = new AlphaAnimation(1, 0);
        // fillAfter keeps the view transparent after the fade-out, so the image swap is not seen.
        animation.setFillAfter(true);
        animation.setDuration(830);
        ivLightFestival.startAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation arg0) {

            }

            @Override
            public void onAnimationRepeat(Animation arg0) {

            }

            @Override
            public void onAnimationEnd(Animation arg0) {
                if (ivLightFestival == null)
                    return;
                // With two images, index 1 in circular mode is set to -1 and then incremented to
                // 0, so the sequence runs 0, 1, 0, 1 and so on.
                if (index == banners.size() - 1 && isCircle) {// 循环模式
                    index = -1;
                }
                index++;
                int position = index % banners.size();
                // The next image is loaded through the application context, so the load is not
                // tied to the activity.
                Glide.with(getActivity().getApplicationContext()).load(banners.get(position).getImgUrl()).into(ivLightFestival);

                final AlphaAnimation animation2 = new AlphaAnimation(0, 1);
                animation2.setDuration(830);
                animation2.setFillAfter(true);
                ivLightFestival.startAnimation(animation2);
                animation2.setAnimationListener(new Animation.AnimationListener() {

                    @Override
                    public void onAnimationStart(Animation arg0) {

                    }

                    @Override
                    public void onAnimationRepeat(Animation arg0) {

                    }

                    @Override
                    public void onAnimationEnd(Animation arg0) {
                        if (ivLightFestival == null)
                            return;
                        // Posting the task again on the view keeps the loop going; startTask's
                        // removeCallbacks can cancel it only while this post is pending.
                        ivLightFestival.postDelayed(task, 3000);
                    }
                });
            }
        });
    }

    /**
     * Runnable that drives the cross-fade loop. start() schedules the first switch 3 s after the
     * first image is shown, and each run either stops or calls switchWithAnim, which posts this
     * same instance again.
     */
    public class MyTask implements Runnable {

        @Override
        public void run() {
            if (ivLightFestival == null)
                return;
            // Stops only when the last image is showing and circular mode is off; otherwise it
            // starts another fade.
            if (index == banners.size() - 1 && !isCircle) {
                ivLightFestival.removeCallbacks(this);
            } else {
                switchWithAnim(this);
            }
        }

        public void start() {
            if (ivLightFestival == null)
                return;
            ivLightFestival.postDelayed(this, 3000);
        }
    }

    /**
     * Restarts the loop from scratch. Any pending run of the old task is removed first, so two
     * fade chains never run at the same time.
     */
    public void startTask() {
        if (ivLightFestival == null || banners == null || banners.size() == 0) {
            return;
        }
        if (task != null) {
            ivLightFestival.removeCallbacks(task);
            task = null;
        }
        task = new MyTask();
        task.start();
    }

    /**
     * The close icon hides the floating view. The touch listener lets the floating view be dragged
     * around the screen and treats a quick press as a tap.
     */
    private void initListener() {
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ivDiscount.setVisibility(View.INVISIBLE);
            }
        });
        // The screen size in pixels is the bound the drag is clamped to.
        screenWidth = ScreenUtils.widthPixels(getActivity());
        screenHeight = ScreenUtils.heightPixels(getActivity());
        ivDiscount.setOnTouchListener(new View.OnTouchListener() {
            // Set on ACTION_DOWN and compared on ACTION_UP to tell a tap from a hold.
            long downTime;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        downTime = System.currentTimeMillis();
                        // Raw screen coordinates are used, so the deltas stay correct while the
                        // view itself moves under the finger.
                        lastX = (int) event.getRawX();
                        lastY = (int) event.getRawY();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        int dx = (int) event.getRawX() - lastX;
                        int dy = (int) event.getRawY() - lastY;
                        // The new position is the current position plus the finger's movement,
                        // clamped to [0, screen size minus view size]. For example, with a width
                        // of 1080, a view 200 wide and a computed left of 950, left becomes 880.
                        int top = dy + v.getTop();
                        int left = dx + v.getLeft();
                        if (top <= 0) {
                            top = 0;
                        }
                        if (top >= screenHeight - ivDiscount.getHeight()) {
                            top = screenHeight - ivDiscount.getHeight();
                        }
                        if (left >= screenWidth - ivDiscount.getWidth()) {
                            left = screenWidth - ivDiscount.getWidth();
                        }
                        if (left <= 0) {
                            left = 0;
                        }
                        // Position is set through fresh RelativeLayout margins; margins take
                        // effect only if the parent actually lays out with RelativeLayout
                        // parameters.
                        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(v.getWidth(), v.getHeight());
                        lp.leftMargin = left;
                        lp.topMargin = top;
                        v.setLayoutParams(lp);
                        v.postInvalidate();
                        // Resetting the reference point makes each move event apply only the
                        // movement since the previous one.
                        lastX = (int) event.getRawX();
                        lastY = (int) event.getRawY();
                        break;
                    case MotionEvent.ACTION_UP:
                        long upTime = System.currentTimeMillis();
                        int max = 200;
                        // Any press of 200 ms or less counts as a tap, even if the view was
                        // dragged during it.
                        if ((upTime - downTime) <= max) {
                            if (selectionType == 1) {
                                Bundle bundle = new Bundle();
                                bundle.putString("from", "homePage");
                                readyGo(MineCouponActivity.class, bundle);
                            } else if (selectionType == 2) {
                                readyGo(CommodityActivity.class);
                            } else {
                                Bundle bundle = new Bundle();
                                bundle.putString("content", content);
                                readyGo(HomeAdvertActivity.class, bundle);
                            }
                        }
                        break;
                    default:
                        break;
                }
                // Returning true consumes the gesture, so this listener receives the following
                // MOVE and UP events.
                return true;
            }
        });
    }

    /**
     * Drag state shared with the touch listener: the last raw finger position and the screen size
     * it is clamped to.
     */
    int lastX;
    int lastY;
    int screenWidth;
    int screenHeight;

    /**
     * Requests server_ip + "/auth/time" and shows the server's message as a toast when the reply
     * is not successful; a successful reply has no effect here.
     */
    private void auth() {
        HttpUtil.getWeb(String.format("%s/auth/time", getActivity().getString(R.string.server_ip)), getActivity(), new JsonProcessor() {
            @Override
            public void process(JsonEntity jsonEntity) {
                if (!jsonEntity.isSuccess()) {
                    Toast.makeText(getActivity(), jsonEntity.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
