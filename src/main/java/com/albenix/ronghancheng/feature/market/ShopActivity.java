/*
 * Builds a mall home screen whose sections are all filled from one ad request. initViewAndData
 * sets up the status bar, menu grid and both banners, wires the search, cart and back buttons, and
 * then calls getData. The success callback of getData hands each part of the response to one init
 * method, which hides its section when that part is empty. A Timer thread counts down to the flash
 * sale end time and posts the seconds left to the handler, which formats them on the main thread;
 * onDestroy stops both. Add-to-cart callbacks from the lists and product pages run a fly-to-cart
 * animation that ends by rereading the cart count badge.
 */
package com.albenix.ronghancheng.feature.market;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.BounceInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.albenix.gangwantechlibrary.component.multi_image_selector.utils.TimeUtils;
import com.albenix.gangwantechlibrary.util.TimeUtil;
import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.component.base.BaseActivity;
import com.albenix.ronghancheng.component.util.AdType;
import com.albenix.ronghancheng.component.util.GlideUtil;
import com.albenix.ronghancheng.component.util.RouteUtil;
import com.albenix.ronghancheng.component.util.SharedPreUtils;
import com.albenix.ronghancheng.component.util.ToastUtils;
import com.albenix.ronghancheng.component.util.http.HttpUtils;
import com.albenix.ronghancheng.feature.common.AdBean;
import com.albenix.ronghancheng.feature.common.AdItem;
import com.albenix.ronghancheng.feature.homepage.NewSearchActivity;
import com.albenix.ronghancheng.feature.market.adapter.MarketHeaderMenuAdapter;
import com.albenix.ronghancheng.feature.market.adapter.ShopFlashSaleProductAda;
import com.albenix.ronghancheng.feature.market.adapter.ShopNewProductAda;
import com.albenix.ronghancheng.feature.market.adapter.ShopTabAda;
import com.albenix.ronghancheng.feature.market.adapter.ShopTopBannerImageLoader;
import com.albenix.ronghancheng.feature.market.bean.MarketAdResponse;
import com.albenix.ronghancheng.feature.widget.AnimManager;
import com.albenix.ronghancheng.feature.widget.pop.MarkentPopupWindow;
import com.google.android.material.appbar.AppBarLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.youth.banner.Banner;
import com.zackratos.ultimatebarx.library.UltimateBarX;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class ShopActivity extends BaseActivity {

    @BindView(R.id.appbar)
    AppBarLayout appbar;

    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.ll_cart)
    LinearLayout llCart;
    /**
     * Cart count badge over llCart; its text and visibility are set only by initCartNum.
     */
    @BindView(R.id.mrketCartNum)
    QMUIRoundButton mrketCartNum;

    /**
     * Both this icon and marketToolBack close the screen with finish.
     */
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.marketToolBack)
    ImageView marketToolBack;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;


    //    Banner
    @BindView(R.id.banner_top)
    Banner bannerTop;
    //    导航
    @BindView(R.id.recycle_menu)
    RecyclerView recycleMenu;
    /**
     * Created in initViewAndData before getData is called, so initMenu has an adapter to fill when
     * the response arrives.
     */
    private MarketHeaderMenuAdapter headerMenuAdapter;

    //  优米必达
    @BindView(R.id.ll_umi)
    LinearLayout llUmi;
    @BindView(R.id.tv_youmi_title)
    TextView tvYoumiTitle;
    @BindView(R.id.tv_youmi_content)
    TextView tvYoumiContent;
    @BindView(R.id.tv_youmi_more)
    TextView tvYoumiMore;
    /**
     * Horizontal product list of the umi section, filled by initUmi.
     */
    @BindView(R.id.recycle_today)
    RecyclerView recyclerToday;
//    中部banner
    @BindView(R.id.cl_banner_middle)
    ConstraintLayout clBannerMiddle;
    @BindView(R.id.banner_middle)
    Banner bannerMiddle;

//    活动入口
    @BindView(R.id.ll_activity)
    LinearLayout llActivity;
    @BindView(R.id.riv_activity_1)
    RoundedImageView rivActivity1;
    @BindView(R.id.riv_activity_2)
    RoundedImageView rivActivity2;
    @BindView(R.id.riv_activity_3)
    RoundedImageView rivActivity3;

    //    限时秒杀
    @BindView(R.id.ll_flash)
    LinearLayout llFlash;
    @BindView(R.id.fl_time)
    FrameLayout flTime;
    @BindView(R.id.tv_flash_title)
    TextView tvFlashTitle;
    @BindView(R.id.tv_flash_more)
    TextView tvFlashMore;
    @BindView(R.id.recycle_flash)
    RecyclerView recycleFlash;
    /**
     * Countdown label; only the handler writes to it, in HH:MM:SS form.
     */
    @BindView(R.id.tv_time)
    TextView tvTime;

//    会员推荐
    @BindView(R.id.ll_recommend)
    LinearLayout llRecommend;
    @BindView(R.id.tv_recommend_title)
    TextView tvRecommendTitle;
    @BindView(R.id.tv_recommend_content)
    TextView tvRecommendContent;
    @BindView(R.id.tv_recommend_more)
    TextView tvRecommendMore;
    @BindView(R.id.recycle_recommend)
    RecyclerView recyclerRecommend;

    //    商品分类
    @BindView(R.id.recycle_tab)
    RecyclerView recycleTab;
    /**
     * Replaced by a new adapter on each initProduct call; the tab click handler reads its data
     * list to move the highlight.
     */
    private ShopTabAda tabAda;
    @BindView(R.id.viewpager_product)
    ViewPager vpProduct;

    /**
     * Holds the most recent fly-to-cart animation built by showAddShopCarAnim.
     */
    private AnimManager animManager;

    // 定时器
    private Timer timer;
    //更新ui
    @SuppressLint("HandlerLeak")
    private Handler handler=new Handler(){
        // The Handler is created with the activity on the main thread, so it uses that thread's
        // looper and lets the Timer thread change tvTime through it. Only what 0 is handled, with
        // the seconds left in arg1.
        @Override
        public void handleMessage(@NonNull Message msg) {
            // 收到消息，更新ui
            if(msg.what==0){
                // 代表倒计时的秒数
                int time=msg.arg1;
                // 时间换算，将秒数变为时分秒
                int times[]= TimeUtils.change(time);
                // Each part is zero-padded to two digits. For example, 3725 seconds splits into 1,
                // 2 and 5 and shows as 01:02:05, while hours of 100 or more keep all their digits.
                String hour = times[0]+"";
                String minutes  = times[1]+"";
                String second = times[2]+"";
                if(times[0]<10){
                    hour = "0"+times[0];
                }
                if(times[1]<10){
                    minutes = "0"+times[1];
                }
                if(times[2]<10){
                    second = "0"+times[2];
                }
                //更新ui
                tvTime.setText(hour+":"+minutes+":"+second);
            }
        }
    };


    @Override
    public void onDestroy() {
        // The field is read once into t because the Timer thread also sets it to null when the
        // countdown ends. Cancelling stops further ticks, and clearing the queue drops any
        // countdown message already posted, so tvTime is not updated after destruction.
        Timer t = timer;
        if (t != null) {
            t.cancel();
            timer = null;
        }
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rereads the count on each resume so the badge shows changes made on other screens, such
        // as the cart.
        initCartNum();
    }

    private void initCartNum() {
        // The badge shows the stored count only when it is positive; zero or a negative value
        // hides it. The same key is reread after each add-to-cart animation ends.
        int num = SharedPreUtils.getInt("CART_BEAN_NUM");
        if (num > 0) {
            mrketCartNum.setText(num + "");
            mrketCartNum.setVisibility(View.VISIBLE);
        } else {
            mrketCartNum.setVisibility(View.GONE);

        }
    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_shop;
    }

    @Override
    protected void initViewAndData() {

        // Makes the status bar transparent in light mode with the layout drawn under it. The top
        // padding added to llTitle then keeps the title row below the bar.
        UltimateBarX.with(this)
                .fitWindow(false) // 是否影响布局
                .transparent()   // 一般配合上面属性使用
                .light(true)
                .applyStatusBar();
        UltimateBarX.addStatusBarTopPadding(llTitle);
        ivBack.setVisibility(View.VISIBLE);

//      导航
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 5);
        // The menu is a five-column grid; nested scrolling is off so the grid moves with the page
        // instead of scrolling by itself.
        recycleMenu.setNestedScrollingEnabled(false);
        recycleMenu.setLayoutManager(gridLayoutManager);
        headerMenuAdapter = new MarketHeaderMenuAdapter(this);
        recycleMenu.setAdapter(headerMenuAdapter);

//        顶部Banner
        bannerTop.setImageLoader(new ShopTopBannerImageLoader());
        // Each banner advances every 5000 ms, but only after start is called in its init method
        // once images exist.
        bannerTop.setDelayTime(5000);
        bannerTop.setBannerStyle(1);

//        中部banner
        bannerMiddle.setImageLoader(new ShopTopBannerImageLoader());
        bannerMiddle.setDelayTime(5000);
        bannerMiddle.setBannerStyle(1);

        //      绑定点击事件
        llSearch.setOnClickListener(v -> startActivity(new Intent(this, NewSearchActivity.class).putExtra("type", "0")));
        llCart.setOnClickListener(v -> readyGo(ShoppingCartActivity.class));
        marketToolBack.setOnClickListener(v -> finish());
        ivBack.setOnClickListener(v -> finish());
        // Runs last, after every adapter and banner loader exists, because the response callback
        // fills them.
        getData();
    }

    private void getData() {
        // Requests the ad layout for the mall code. A failure only shows the returned message as a
        // toast and leaves every section as the layout defines it.
        HttpUtils utils = new HttpUtils<>(false);
        utils.request(this, utils.httpService.getAd(AdType.MALL.getCode())
                , new HttpUtils.RequsetCallBack<MarketAdResponse>() {
                    @Override
                    public void success(MarketAdResponse response) {
                        // initAd runs first and may open a popup over the screen. Each following
                        // call fills or hides only its own section.
                        MarketAdResponse.MarketAd marketAd=response.getControls();
//        广告
                        initAd(marketAd.getApp_mall_ad());
//      顶部banner
                        initBanner(marketAd.getApp_mall_top());
//      导航
                        initMenu(marketAd.getApp_mall_menu());
//      优米必达
                        initUmi(marketAd.getApp_mall_hot());
//      中部Bannner
                        initMiddleBanner(marketAd.getApp_mall_middle());
//      活动入口
                        initActivity(marketAd.getApp_mall_activity());
//      会员推荐
                        initMallRecommend(marketAd.getApp_mall_recommend());
//      商品分类
                        initProduct(marketAd.getApp_mall_tab());
//      限时秒杀
                        initFlashLimit(marketAd.getApp_mall_flashsale());

                    }

                    @Override
                    public void failed(String s) {
                        ToastUtils.show(s);
                    }
                });


    }

    /**
     * Shows the flash sale section only when it has items. The end time string must match
     * yyyy-MM-dd HH:mm:ss to become the countdown target. Tapping any product opens
     * FastSaleActivity whatever its id or position, and the add-to-cart callback runs the fly
     * animation.
     */
    private void initFlashLimit(AdBean appMallFlashsale) {
        if(appMallFlashsale==null||appMallFlashsale.getItems()==null||appMallFlashsale.getItems().isEmpty()){
            llFlash.setVisibility(View.GONE);
        }else {
            llFlash.setVisibility(View.VISIBLE);
            tvFlashTitle.setText(appMallFlashsale.getTitle());
            //        时间换算
            long time= TimeUtil.String2Long(appMallFlashsale.getEndTime(),"yyyy-MM-dd HH:mm:ss");
            // start does nothing while a countdown is already running, so only the first end time
            // takes effect until that timer finishes.
            start(time);
//      更多
            tvFlashMore.setVisibility(View.VISIBLE);
            // More follows the section's own link type, link and parameters through RouteUtil.
            tvFlashMore.setOnClickListener(v-> RouteUtil.startAct(ShopActivity.this,appMallFlashsale.getMoreLinkType(),appMallFlashsale.getMoreLink(),appMallFlashsale.getMoreLinkParameters()));

            LinearLayoutManager linearLayoutManager=new LinearLayoutManager(this);
            linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
            recycleFlash.setLayoutManager(linearLayoutManager);
            ShopFlashSaleProductAda ada=new ShopFlashSaleProductAda();
            ada.setListener((view,imgurl)-> showAddShopCarAnim(view, imgurl));
            recycleFlash.setAdapter(ada);
            ada.resetItems(appMallFlashsale.getItems());
            ada.setOnItemOnListener((selectId,position)-> startActivity(new Intent(this,FastSaleActivity.class)));
        }

    }


//    定时器
    public void start(long endTime){
        // Ticks at once and then every 1000 ms on the Timer's own thread, each tick posting the
        // whole seconds left as what 0. For example, an end time 3,599,500 ms away gives 3599,
        // shown as 00:59:59. When the difference reaches zero or goes negative, the tick posts 0
        // so the label reads 00:00:00, and then it stops the timer.
        if(timer==null){
            timer=new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    long currentTimeMillis=System.currentTimeMillis();
                    long leftTime=endTime-currentTimeMillis;
//                    得到剩余的秒数
                    int second=(int)(leftTime/1000);
                    Message message=new Message();
                    message.what=0;
                    if(second>0){
                        message.arg1=second;
                        handler.sendMessage(message);
                    }else {
                        message.arg1=0;
                        handler.sendMessage(message);
                        // Clearing the field lets a later start call create a new timer.
                        timer.cancel();
                        timer=null;
                    }
                }
            },0,1000);
        }
    }


    /**
     * Fills the umi section from the hot block. An empty or null subtitle is made INVISIBLE rather
     * than GONE, so it keeps its space in the header.
     */
    private void initUmi(AdBean appMallHot) {
        if(appMallHot==null||appMallHot.getItems()==null||appMallHot.getItems().isEmpty()){
            llUmi.setVisibility(View.GONE);
        }else {
            llUmi.setVisibility(View.VISIBLE);
            tvYoumiTitle.setText(appMallHot.getTitle());
            if(appMallHot.getSubtitle()==null||appMallHot.getSubtitle().isEmpty()){
                tvYoumiContent.setVisibility(View.INVISIBLE);
            }else {
                tvYoumiContent.setVisibility(View.VISIBLE);
                tvYoumiContent.setText(appMallHot.getSubtitle());

            }
            // More is visible only when the link is flashsale, timelimit or mallcategory. Any
            // other link, or no link, hides it, though its click listener is still set below.
            if (appMallHot.getMoreLink() != null) {
                switch (appMallHot.getMoreLink()) {
                    case "flashsale":
                    case "timelimit":
                    case "mallcategory":
                        tvYoumiMore.setVisibility(View.VISIBLE);
                        break;
                    default:
                        tvYoumiMore.setVisibility(View.GONE);
                        break;
                }
            } else {
                tvYoumiMore.setVisibility(View.GONE);
            }
//      更多
            tvYoumiMore.setOnClickListener(v-> RouteUtil.startAct(this,appMallHot.getMoreLinkType(),appMallHot.getMoreLink(),appMallHot.getMoreLinkParameters()));

            LinearLayoutManager linearLayoutManager=new LinearLayoutManager(this);
            linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
            recyclerToday.setLayoutManager(linearLayoutManager);
            ShopNewProductAda ada=new ShopNewProductAda();
            ada.setListener((view,imgurl)-> showAddShopCarAnim(view, imgurl));
            recyclerToday.setAdapter(ada);
            ada.resetItems(appMallHot.getItems());
            // With no section more link, a tap follows the item's own link. Otherwise, the product
            // id is taken from the item's id or pid parameter, with a later match overwriting an
            // earlier one, and the section link picks the route.
            ada.setOnItemOnListener((selectId,position)->{
                //          跳转

                if (appMallHot.getMoreLink() == null) {
                    RouteUtil.startAct(this, appMallHot.getItems().get(position).getLinkType()
                            , appMallHot.getItems().get(position).getLinkUrl()
                            , appMallHot.getItems().get(position).getParameters());
                } else {
                    Intent intent = new Intent(ShopActivity.this,NewProductDetailActivity.class);
                    Bundle bundle = new Bundle();
                    for (int i = 0; i < appMallHot.getItems().get(position).getParameters().size(); i++) {
                        if (appMallHot.getItems().get(position).getParameters().get(i).getKey().equals("id")
                                || appMallHot.getItems().get(position).getParameters().get(i).getKey().equals("pid")) {
                            bundle.putString("marketId"
                                    , appMallHot.getItems().get(position).getParameters().get(i).getValue());
                        }
                    }
                    // flashsale and timelimit both open the product detail with the section's id
                    // parameter as activitySysNo and activityType 1 or 2. Any other link,
                    // including mallcategory, discards the bundle and follows the item's own link.
                    switch (appMallHot.getMoreLink()) {
                        case "flashsale":
                            for (int i = 0; i < appMallHot.getMoreLinkParameters().size(); i++) {
                                if (appMallHot.getMoreLinkParameters().get(i).getKey().equals("id")) {
                                    bundle.putString("activitySysNo"
                                            , appMallHot.getMoreLinkParameters().get(i).getValue());
                                }
                            }
                            bundle.putInt("activityType", 1);
                            intent.putExtras(bundle);
                            startActivity(intent);

                            break;
                        case "timelimit":
                            for (int i = 0; i < appMallHot.getMoreLinkParameters().size(); i++) {
                                if (appMallHot.getMoreLinkParameters().get(i).getKey().equals("id")) {
                                    // Here activitySysNo is put as an int parsed from the
                                    // parameter, while the flashsale branch puts it as a String,
                                    // so the detail screen reads the key according to
                                    // activityType. Integer.parseInt throws NumberFormatException
                                    // on a non-numeric value.
                                    bundle.putInt("activitySysNo"
                                            , Integer.parseInt(appMallHot.getMoreLinkParameters().get(i).getValue()));

                                }
                            }
                            bundle.putInt("activityType", 2);
                            intent.putExtras(bundle);
                            startActivity(intent);
                            break;
                        default:
                            RouteUtil.startAct(this, appMallHot.getItems().get(position).getLinkType()
                                    , appMallHot.getItems().get(position).getLinkUrl()
                                    , appMallHot.getItems().get(position).getParameters());
                            break;
                    }
                }
            });

        }
    }


    /**
     * Same layout rules and tap routing as initUmi, applied to the member recommendation block and
     * its own views.
     */
    private void initMallRecommend(AdBean recommendBean) {
        if(recommendBean==null||recommendBean.getItems()==null||recommendBean.getItems().isEmpty()){
            llRecommend.setVisibility(View.GONE);

        }else {
            llRecommend.setVisibility(View.VISIBLE);
            tvRecommendTitle.setText(recommendBean.getTitle());
            if(recommendBean.getSubtitle()==null||recommendBean.getSubtitle().isEmpty()){
                tvRecommendContent.setVisibility(View.INVISIBLE);
            }else {
                tvRecommendContent.setVisibility(View.VISIBLE);
                tvRecommendContent.setText(recommendBean.getSubtitle());

            }
            if(recommendBean.getMoreLink()==null){
                tvRecommendMore.setVisibility(View.GONE);
            }else{
                switch (recommendBean.getMoreLink()){
                    case "timelimit":
                    case "flashsale":
                    case "mallcategory":
                        tvRecommendMore.setVisibility(View.VISIBLE);
                        break;
                    default:
                        tvRecommendMore.setVisibility(View.GONE);
                        break;
                }
            }
//      更多
            tvRecommendMore.setOnClickListener(v-> RouteUtil.startAct(this,recommendBean.getMoreLinkType(),recommendBean.getMoreLink(),recommendBean.getMoreLinkParameters()));

            LinearLayoutManager linearLayoutManager=new LinearLayoutManager(this);
            linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
            recyclerRecommend.setLayoutManager(linearLayoutManager);
            ShopNewProductAda ada=new ShopNewProductAda();
            ada.setListener((view,imgurl)-> showAddShopCarAnim(view, imgurl));
            recyclerRecommend.setAdapter(ada);
            ada.resetItems(recommendBean.getItems());
            ada.setOnItemOnListener((selectId,position)->{
                //          跳转
                if (recommendBean.getMoreLink() != null) {
                        Intent intent = new Intent(ShopActivity.this,NewProductDetailActivity.class);
                        Bundle bundle = new Bundle();
                        for (int i = 0; i < recommendBean.getItems().get(position).getParameters().size(); i++) {
                            if (recommendBean.getItems().get(position).getParameters().get(i).getKey().equals("id")
                                    || recommendBean.getItems().get(position).getParameters().get(i).getKey().equals("pid")) {
                                bundle.putString("marketId"
                                        , recommendBean.getItems().get(position).getParameters().get(i).getValue());
                            }
                        }
                    switch (recommendBean.getMoreLink()) {
                        case "flashsale":
                            for (int i = 0; i < recommendBean.getMoreLinkParameters().size(); i++) {
                                if (recommendBean.getMoreLinkParameters().get(i).getKey().equals("id")) {
                                    bundle.putString("activitySysNo"
                                            , recommendBean.getMoreLinkParameters().get(i).getValue());
                                }
                            }
                            bundle.putInt("activityType", 1);
                            intent.putExtras(bundle);
                            startActivity(intent);
                            break;
                        case "timelimit":
                            for (int i = 0; i < recommendBean.getMoreLinkParameters().size(); i++) {
                                if (recommendBean.getMoreLinkParameters().get(i).getKey().equals("id")) {
                                    // Stored as an int here, but as a String under the same key in
                                    // the flashsale branch.
                                    bundle.putInt("activitySysNo"
                                            , Integer.parseInt(recommendBean.getMoreLinkParameters().get(i).getValue()));

                                }
                            }
                            bundle.putInt("activityType", 2);
                            intent.putExtras(bundle);
                            startActivity(intent);
                            break;
                        default:
                            RouteUtil.startAct(this, recommendBean.getItems().get(position).getLinkType()
                                    , recommendBean.getItems().get(position).getLinkUrl()
                                    , recommendBean.getItems().get(position).getParameters());
                            break;
                        }
                }else {
                    RouteUtil.startAct(this, recommendBean.getItems().get(position).getLinkType()
                            , recommendBean.getItems().get(position).getLinkUrl()
                            , recommendBean.getItems().get(position).getParameters());
                }
            });

        }
    }


    /**
     * The mall popup is shown at most once per stored flag. Once a popup with items has been
     * shown, the flag is saved and later visits return early. When the block has no items, the
     * flag stays unset, so the popup can still appear on a later visit.
     */
    private void initAd(AdBean app_mall_ad) {
        if(SharedPreUtils.getMarketAd()){
           return;
        }else {
            if(app_mall_ad!=null&&app_mall_ad.getItems()!=null&&app_mall_ad.getItems().size()>0){
                MarkentPopupWindow markentPopupWindow=new MarkentPopupWindow(this,app_mall_ad);
                markentPopupWindow.showPopupWindow();
                SharedPreUtils.saveMarketAd(true);
            }
        }
    }


    /**
     * Collects one image URL per item, in item order, so a banner position indexes the same item
     * in getItems. With no images the banner is hidden and never started. A tap routes only when
     * that item has a non-empty link URL.
     */
    private void initBanner(AdBean appMallTop) {
        List<String> lists=new ArrayList<>();
        if(appMallTop!=null&&appMallTop.getItems()!=null&&appMallTop.getItems().size()>0){
            for (AdItem item:appMallTop.getItems()){
                lists.add(item.getImage());
            }
        }
        bannerTop.setOnBannerListener(position-> {
            if(appMallTop.getItems().get(position).getLinkUrl()!=null&&!appMallTop.getItems().get(position).getLinkUrl().isEmpty()){
                RouteUtil.startAct(this,appMallTop.getItems().get(position).getLinkType()
                        ,appMallTop.getItems().get(position).getLinkUrl()
                        ,appMallTop.getItems().get(position).getParameters());
            }
        });
        if(lists.size()==0){
            bannerTop.setVisibility(View.GONE);
        }else {
            bannerTop.setImages(lists);
            bannerTop.start();
        }
    }

    private void initMenu(AdBean appMallMenu) {
        // A null block leaves the menu adapter as it was; otherwise its item list is handed over
        // as given.
        if (appMallMenu != null) {
            headerMenuAdapter.setListAll(appMallMenu.getItems());
        }
    }

    /**
     * Works like initBanner for the middle banner, but hides the whole container, not just the
     * banner, when the block has no items.
     */
    private void initMiddleBanner(AdBean appMallMenu) {
        if(appMallMenu==null||appMallMenu.getItems()==null||appMallMenu.getItems().isEmpty()){
            clBannerMiddle.setVisibility(View.GONE);
        }else {

            clBannerMiddle.setVisibility(View.VISIBLE);
            List<String> lists=new ArrayList<>();
            if(appMallMenu!=null&&appMallMenu.getItems()!=null&&appMallMenu.getItems().size()>0){
                for (AdItem item:appMallMenu.getItems()){
                    lists.add(item.getImage());
                }
            }
            bannerMiddle.setOnBannerListener(position-> {
                if(appMallMenu.getItems().get(position).getLinkUrl()!=null&&!appMallMenu.getItems().get(position).getLinkUrl().isEmpty()){
                    RouteUtil.startAct(this,appMallMenu.getItems().get(position).getLinkType()
                            ,appMallMenu.getItems().get(position).getLinkUrl()
                            ,appMallMenu.getItems().get(position).getParameters());
                }
            });
            if(lists.size()==0){
                bannerMiddle.setVisibility(View.GONE);
            }else {
                bannerMiddle.setImages(lists);
                bannerMiddle.start();
            }
        }
    }

    /**
     * Binds at most the first three items to three fixed image slots: the first loads as a square,
     * the next two as rectangles. Items past the third fall outside the switch and are ignored.
     * With fewer than three items, the remaining slots keep what the layout gives them. Each click
     * listener reads its item by a fixed index from the same list.
     */
    private void initActivity(AdBean app_mall_activity) {
        if (app_mall_activity == null||app_mall_activity.getItems()==null||app_mall_activity.getItems().isEmpty()) {
          llActivity.setVisibility(View.GONE);
        } else {
            llActivity.setVisibility(View.VISIBLE);
            if(app_mall_activity.getItems()!=null){
                for (int i=0;i<app_mall_activity.getItems().size();i++){
                    switch (i){
                        case 0:
                            GlideUtil.loadSquareImage(this,app_mall_activity.getItems().get(i).getImage(),rivActivity1);
                            rivActivity1.setOnClickListener(v->{
                                RouteUtil.startAct(this,app_mall_activity.getItems().get(0).getLinkType()
                                        ,app_mall_activity.getItems().get(0).getLinkUrl()
                                        ,app_mall_activity.getItems().get(0).getParameters());
                            });
                            break;
                        case 1:
                            GlideUtil.loadRectangleImage(this,app_mall_activity.getItems().get(i).getImage(),rivActivity2);
                            rivActivity2.setOnClickListener(v->{
                                RouteUtil.startAct(this,app_mall_activity.getItems().get(1).getLinkType()
                                        ,app_mall_activity.getItems().get(1).getLinkUrl()
                                        ,app_mall_activity.getItems().get(1).getParameters());
                            });
                            break;
                        case 2:
                            GlideUtil.loadRectangleImage(this,app_mall_activity.getItems().get(i).getImage(),rivActivity3);
                            rivActivity3.setOnClickListener(v->{
                                RouteUtil.startAct(this,app_mall_activity.getItems().get(2).getLinkType()
                                        ,app_mall_activity.getItems().get(2).getLinkUrl()
                                        ,app_mall_activity.getItems().get(2).getParameters());
                            });
                            break;
                    }
                }
            }
        }
    }

    private void initProduct(AdBean appMallTab) {

        // The tab strip gets a new, empty adapter before the data check. A missing block or
        // children list therefore leaves an empty strip and no pager adapter.
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        recycleTab.setLayoutManager(linearLayoutManager);
        tabAda=new ShopTabAda();
        recycleTab.setAdapter(tabAda);

        if (appMallTab == null || appMallTab.getChildren() == null) {
            return;
        }
        if (appMallTab.getChildren().size() > 0) {
            // Marking the first tab chosen matches the pager, which starts on page 0.
            appMallTab.getChildren().get(0).setChoose(true);
        }


        tabAda.resetItems(appMallTab.getChildren());

        vpProduct.setAdapter(new ProductViewPagerAda(getSupportFragmentManager(), appMallTab,(view,imgurl)-> showAddShopCarAnim(view, imgurl)));
        // An offscreen limit equal to the tab count keeps every category page alive once created,
        // so switching tabs does not rebuild them.
        vpProduct.setOffscreenPageLimit(appMallTab.getChildren().size());

        // A tap clears every choose flag, sets the tapped one, redraws the strip and jumps the
        // pager without a scroll animation; the highlight changes only through this handler.
        tabAda.setOnItemOnListener((selectId,position)->{
            for (int i = 0; i < tabAda.getDataList().size(); i++) {
                tabAda.getDataList().get(i).setChoose(false);
            }
            tabAda.getDataList().get(position).setChoose(true);
            tabAda.notifyDataSetChanged();
            vpProduct.setCurrentItem(position,false);
        });





    }

    /**
     * Builds one page per tab child: a child whose more link is mallcategory gets
     * ShopSortProductFragment, and any other child gets ShopProductFragment. Each page receives
     * the activity's cart listener, so its add-to-cart taps run the fly animation here. The block
     * must have a non-null children list, which initProduct checks before creating this adapter.
     */
    static class ProductViewPagerAda extends FragmentStatePagerAdapter {

        private AdBean appMallTab;
        private CartNumListener listener;

        public ProductViewPagerAda(@NonNull FragmentManager fm, AdBean appMallTab,CartNumListener listener) {
            super(fm);
            this.appMallTab=appMallTab;
            this.listener=listener;
        }

        @NonNull
        @Override
        public Fragment getItem(int i) {
            if(appMallTab.getChildren().get(i).getMoreLink()!=null&&appMallTab.getChildren().get(i).getMoreLink().equals("mallcategory")){
                ShopSortProductFragment shopSortProductFragment=ShopSortProductFragment.newInstance(appMallTab.getChildren().get(i));
                shopSortProductFragment.setListener(listener);
                return shopSortProductFragment;
            }else {
                ShopProductFragment shopProductFragment=ShopProductFragment.newInstance(appMallTab.getChildren().get(i));
                shopProductFragment.setListener(listener);
                return shopProductFragment;
            }

        }

        @Override
        public int getCount() {
            // Page count equals tab count, so a tab position and a page index match one to one.
            return appMallTab.getChildren().size();
        }
    }


    /**
     * Flies an image from the tapped view to the cart button; a null view or an empty URL does
     * nothing. It is called from the flash sale and product list adapters, and from the category
     * pages through ProductViewPagerAda.
     */
    public  void showAddShopCarAnim(View imageView, String url) {

        if (imageView == null || TextUtils.isEmpty(url)){
            return;
        }
        AnimManager.Builder builder = new AnimManager.Builder();

        animManager = builder.with(ShopActivity.this)
                .animModule(AnimManager.AnimModule.BIG_CIRCLE)
                .startView(imageView)
                .endView(llCart)
                .listener(new AnimManager.AnimListener() {
                    @Override
                    public void setAnimBegin(AnimManager animManager) {

                    }

                    @Override
                    public void setAnimEnd(AnimManager animManager) {
//                        组件动画
                        TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, 20, 0);
                        translateAnimation.setInterpolator(new BounceInterpolator());
                        translateAnimation.setDuration(100);
                        llCart.startAnimation(translateAnimation);

                        initCartNum();

                    }
                })
                .imageUrl(url)
                .build();

        // A new animation is built and started on every call; the field keeps only the latest.
        animManager.startAnim();

    }


}
