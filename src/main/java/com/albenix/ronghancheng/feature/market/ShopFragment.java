/*
 * Builds the mall home screen from one advertisement response. getData makes a single request and
 * hands each part of the reply to its own section method, which fills banners, a five-column menu,
 * horizontal product rows, three activity images, a tabbed product pager and a flash-sale
 * countdown, hiding several sections when their data is empty. Product adapters and the pager's
 * child fragments call back into showAddShopCarAnim, which flies an image toward the cart entry
 * and then re-reads the stored cart count that initCartNum also refreshes on each resume. The
 * flash-sale countdown runs on a Timer thread that posts the remaining seconds to handler, which
 * formats them into tvTime. The timer field and handler messages are cleared in onDestroyView.
 */
package com.albenix.ronghancheng.feature.market;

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
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.albenix.gangwantechlibrary.component.multi_image_selector.utils.TimeUtils;
import com.albenix.gangwantechlibrary.util.TimeUtil;
import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.component.base.BaseFragment;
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

public class ShopFragment extends BaseFragment {
    /**
     * Countdown timer for the flash-sale section. It is non-null only while a countdown is
     * running, which is how start avoids scheduling a second one. It is cancelled and cleared in
     * onDestroyView or when the countdown reaches zero.
     */
    private Timer timer;
    /**
     * Holds the most recently built add-to-cart animation; each call to showAddShopCarAnim
     * replaces it.
     */
    private AnimManager animManager;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.ll_cart)
    LinearLayout llCart;

    @BindView(R.id.banner_top)
    Banner bannerTop;
    @BindView(R.id.recycle_menu)
    RecyclerView recycleMenu;
    @BindView(R.id.recycle_today)
    RecyclerView recyclerToday;
    @BindView(R.id.banner_middle)
    Banner bannerMiddle;
    @BindView(R.id.tv_youmi_title)
    TextView tvYoumiTitle;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.riv_activity_1)
    RoundedImageView rivActivity1;
    @BindView(R.id.riv_activity_2)
    RoundedImageView rivActivity2;
    @BindView(R.id.riv_activity_3)
    RoundedImageView rivActivity3;
    @BindView(R.id.recycle_tab)
    RecyclerView recycleTab;
    @BindView(R.id.viewpager_product)
    ViewPager vpProduct;
    @BindView(R.id.cl_banner_middle)
    ConstraintLayout clBannerMiddle;
    @BindView(R.id.tv_flash_title)
    TextView tvFlashTitle;
    @BindView(R.id.tv_flash_more)
    TextView tvFlashMore;
    @BindView(R.id.recycle_flash)
    RecyclerView recycleFlash;
    @BindView(R.id.fl_time)
    FrameLayout flTime;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_youmi_more)
    TextView tvYoumiMore;
    @BindView(R.id.tv_recommend_title)
    TextView tvRecommendTitle;
    @BindView(R.id.tv_recommend_content)
    TextView tvRecommendContent;
    @BindView(R.id.tv_recommend_more)
    TextView tvRecommendMore;
    @BindView(R.id.recycle_recommend)
    RecyclerView recyclerRecommend;
    /**
     * Badge over the cart entry; its text and visibility are set only by initCartNum.
     */
    @BindView(R.id.mrketCartNum)
    QMUIRoundButton mrketCartNum;
    @BindView(R.id.marketToolBack)
    ImageView marketToolBack;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.tv_youmi_content)
    TextView tvYoumiContent;
    @BindView(R.id.ll_activity)
    LinearLayout llActivity;
    /**
     * Adapter for the five-column menu grid. It is created in initViewAndData and filled later by
     * initMenu when the response arrives, so initMenu depends on initViewAndData having run first.
     */
    private MarketHeaderMenuAdapter headerMenuAdapter;
    /**
     * Receives countdown ticks from the timer thread. It is created with the no-argument
     * constructor, so it delivers on the looper of the thread that constructs the fragment, and
     * tvTime is updated there rather than on the timer thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            // what 0 is the only message the countdown sends; arg1 carries the remaining whole
            // seconds.
            if (msg.what == 0) {
                // The returned array is read as hours, minutes and seconds in indices 0, 1 and 2.
                int[] hms = TimeUtils.change(msg.arg1);
                String h = hms[0] + "";
                String m = hms[1] + "";
                String s = hms[2] + "";
                // Each part below 10 gets a leading zero, so a result of {1, 5, 30} shows as
                // 01:05:30.
                if (hms[0] < 10) {
                    h = "0" + hms[0];
                }
                if (hms[1] < 10) {
                    m = "0" + hms[1];
                }
                if (hms[2] < 10) {
                    s = "0" + hms[2];
                }
                tvTime.setText(h + ":" + m + ":" + s);
            }

        }
    };
    /**
     * Tab adapter for the product pager; its data list holds the choose flags that mark the
     * selected tab.
     */
    private ShopTabAda tabAda;

    @Override
    public void onResume() {
        super.onResume();
        //刷新购物车
        initCartNum();

    }

    @Override
    public void onDestroyView() {
        // Stops the countdown before the views go away, so later ticks do not try to update tvTime
        // after the view is destroyed.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        // Passing null removes every callback and message in the queue, including countdown ticks
        // that were already sent.
        handler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    /**
     * Shows the stored cart count on the badge. Any value of zero or less hides it: 3 shows "3",
     * and 0 hides the badge entirely.
     */
    private void initCartNum() {
        //初始化购物车数目
        int cartNum = SharedPreUtils.getInt("CART_BEAN_NUM");
        if (cartNum > 0) {
            mrketCartNum.setText(cartNum + "");
            mrketCartNum.setVisibility(View.VISIBLE);
        } else {
            mrketCartNum.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initViewAndData() {
        // Makes the status bar transparent with the layout drawn beneath it; the next line pads
        // llTitle by the status bar height so the title row is not covered.
        UltimateBarX.with(this)
                .fitWindow(false)
                .transparent()
                .light(true)
                .applyStatusBar();
        UltimateBarX.addStatusBarTopPadding(llTitle);
        // Five columns, so menu entries wrap into rows of five. Nested scrolling is turned off so
        // the grid moves with the surrounding page instead of scrolling on its own.
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 5);

        recycleMenu.setNestedScrollingEnabled(false);
        recycleMenu.setLayoutManager(manager);
        headerMenuAdapter = new MarketHeaderMenuAdapter(getActivity());
        recycleMenu.setAdapter(headerMenuAdapter);
        // Both banners use the same image loader, switch pages every 5000 ms and use style value
        // 1.
        bannerTop.setImageLoader(new ShopTopBannerImageLoader());
        bannerTop.setDelayTime(5000);
        bannerTop.setBannerStyle(1);
        bannerMiddle.setImageLoader(new ShopTopBannerImageLoader());
        bannerMiddle.setDelayTime(5000);
        bannerMiddle.setBannerStyle(1);
        // Opens search with "type" set to the string "0" as an extra.
        llSearch.setOnClickListener(v -> {
            startActivity(new Intent(getActivity(), NewSearchActivity.class).putExtra("type", "0"));
        });

        llCart.setOnClickListener(v -> {
            readyGo(ShoppingCartActivity.class);
        });

        // The request is issued last, after the adapters, loaders and listeners exist, because the
        // success callback fills them.
        getData();

    }

    /**
     * Fetches the mall advertisement controls in one request and passes each section's AdBean to
     * its init method. On failure the only action is a toast with the error text.
     */
    private void getData() {
        HttpUtils<MarketAdResponse> httpUtils = new HttpUtils<>(false);
        httpUtils.request(getActivity(), httpUtils.httpService.getAd(AdType.MALL.getCode()), new HttpUtils.RequsetCallBack<MarketAdResponse>() {
            @Override
            public void success(MarketAdResponse response) {
                // initUmi, initMenu and initProduct expect a non-null bean. initFlashLimit,
                // initMallRecommend, initMiddleBanner and initActivity hide their section when the
                // bean or its items are missing.
                MarketAdResponse.MarketAd controls = response.getControls();
                initAd(controls.getApp_mall_ad());
                initBanner(controls.getApp_mall_top());
                initMenu(controls.getApp_mall_menu());
                initUmi(controls.getApp_mall_hot());
                initMiddleBanner(controls.getApp_mall_middle());
                initActivity(controls.getApp_mall_activity());
                initMallRecommend(controls.getApp_mall_recommend());
                initProduct(controls.getApp_mall_tab());
                initFlashLimit(controls.getApp_mall_flashsale());
            }

            @Override
            public void failed(String error) {
                ToastUtils.show(error);
            }
        });
    }

    /**
     * Shows the flash-sale block only when the bean has at least one item. It then starts the
     * countdown toward the end time and lists the items in a horizontal row; otherwise the block
     * is hidden.
     */
    private void initFlashLimit(AdBean appMallFlashsale) {
        if (appMallFlashsale != null && appMallFlashsale.getItems() != null && !appMallFlashsale.getItems().isEmpty()) {
            llFlash.setVisibility(View.VISIBLE);
            tvFlashTitle.setText(appMallFlashsale.getTitle());
            // The end time text must follow the pattern yyyy-MM-dd HH:mm:ss. The parsed
            // milliseconds go to start, which ignores the call if a countdown is already running.
            start(TimeUtil.String2Long(appMallFlashsale.getEndTime(), "yyyy-MM-dd HH:mm:ss"));
            tvFlashMore.setVisibility(View.VISIBLE);
            // The more link is shown whenever the section is, without the link-value check that
            // the hot and recommended sections apply.
            tvFlashMore.setOnClickListener(v -> {
                RouteUtil.startAct(getActivity(), appMallFlashsale.getMoreLinkType(), appMallFlashsale.getMoreLink(),
                        appMallFlashsale.getMoreLinkParameters());
            });
            LinearLayoutManager manager = new LinearLayoutManager(getActivity());
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            recycleFlash.setLayoutManager(manager);
            ShopFlashSaleProductAda flashSaleProductAda = new ShopFlashSaleProductAda();
            // An add-to-cart tap on an item hands the tapped view and the product image url to
            // showAddShopCarAnim.
            flashSaleProductAda.setListener((view, url) -> {
                showAddShopCarAnim(view, url);
            });
            recycleFlash.setAdapter(flashSaleProductAda);
            flashSaleProductAda.resetItems(appMallFlashsale.getItems());

            // Any item tap opens FastSaleActivity; the type and position are not used.
            flashSaleProductAda.setOnItemOnListener((type, position) -> {
                Intent intent = new Intent(getActivity(), FastSaleActivity.class);
                startActivity(intent);
            });
        } else {
            llFlash.setVisibility(View.GONE);
        }
    }


    /**
     * Runs a tick immediately and then once a second, each time sending the remaining whole
     * seconds to handler.
     */
    public void start(long endTime) {
        if (timer == null) {
            timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    long nowTime = System.currentTimeMillis();
                    // Remaining time is truncated to whole seconds. With endTime 90,500 ms ahead,
                    // leftSecond is 90. An end time already passed gives zero or a negative value
                    // and takes the else branch.
                    int leftSecond = (int) ((endTime - nowTime) / 1000);
                    Message msg = new Message();
                    msg.what = 0;
                    if (leftSecond > 0) {
                        msg.arg1 = leftSecond;
                        handler.sendMessage(msg);
                    } else {
                        msg.arg1 = 0;
                        handler.sendMessage(msg);
                        timer.cancel();
                        timer = null;
                    }
                }
            }, 0, 1000);
        }
    }

    /**
     * Fills the hot-products row: title, optional subtitle, a more link and a horizontal product
     * list whose taps are routed by the section's more link.
     */
    private void initUmi(AdBean appMallHot) {
        tvYoumiTitle.setText(appMallHot.getTitle());
        if (appMallHot.getSubtitle() != null && !appMallHot.getSubtitle().isEmpty()) {
            tvYoumiContent.setVisibility(View.VISIBLE);
            tvYoumiContent.setText(appMallHot.getSubtitle());

        } else {
            // INVISIBLE rather than GONE keeps the subtitle's space, so the title row has the same
            // layout with or without a subtitle.
            tvYoumiContent.setVisibility(View.INVISIBLE);
        }

        // The more button appears only for flashsale, timelimit and mallcategory links; null or
        // any other value hides it.
        if (appMallHot.getMoreLink() != null) {
            switch (appMallHot.getMoreLink()) {
                case "flashsale":
                case "timelimit":
                case "mallcategory":
                    tvYoumiMore.setVisibility(View.VISIBLE);
                    break;
                default:
                    tvYoumiMore.setVisibility(View.GONE);
            }
        } else {
            tvYoumiMore.setVisibility(View.GONE);
        }
        // The click listener is attached even when the button is hidden. It routes with the
        // section's own more link type, link and parameters.
        tvYoumiMore.setOnClickListener(view -> RouteUtil.startAct(getActivity(), appMallHot.getMoreLinkType(), appMallHot.getMoreLink(),
                appMallHot.getMoreLinkParameters()));
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerToday.setLayoutManager(manager);
        ShopNewProductAda newProductAda = new ShopNewProductAda();
        newProductAda.setListener((view, url) -> {
            showAddShopCarAnim(view, url);
        });
        recyclerToday.setAdapter(newProductAda);
        newProductAda.resetItems(appMallHot.getItems());
        newProductAda.setOnItemOnListener((type, position) -> {
            // Without a section more link, a tap follows the tapped item's own link.
            if (appMallHot.getMoreLink() == null) {
                RouteUtil.startAct(getActivity(), appMallHot.getItems().get(position).getLinkType(),
                        appMallHot.getItems().get(position).getLinkUrl(), appMallHot.getItems()
                                .get(position).getParameters());
            } else {
                Intent intent = new Intent(getActivity(), NewProductDetailActivity.class);
                Bundle bundle = new Bundle();
                // The product id comes from a parameter keyed id or pid. When several parameters
                // match, the last one in the list wins, because each match overwrites marketId.
                for (int i = 0; i < appMallHot.getItems().get(position).getParameters().size(); i++) {
                    if (appMallHot.getItems().get(position).getParameters().get(i).getKey().equals("id") ||
                            appMallHot.getItems().get(position).getParameters().get(i).getKey().equals("pid")) {
                        bundle.putString("marketId", appMallHot.getItems().get(position).getParameters().get(i).getValue());
                    }
                }
                // flashsale and timelimit open the detail screen with the activity id taken from
                // the more link parameters. Other values, such as mallcategory, drop the built
                // bundle and follow the item's own link.
                switch (appMallHot.getMoreLink()) {
                    case "flashsale":
                        for (int i = 0; i < appMallHot.getMoreLinkParameters().size(); i++) {
                            if (appMallHot.getMoreLinkParameters().get(i).getKey().equals("id")) {
                                // For flashsale, activitySysNo is stored as a String and
                                // activityType is 1.
                                bundle.putString("activitySysNo", appMallHot.getMoreLinkParameters().get(i).getValue());
                            }
                        }
                        bundle.putInt("activityType", 1);
                        intent.putExtras(bundle);
                        startActivity(intent);
                        break;
                    case "timelimit":
                        for (int i = 0; i < appMallHot.getMoreLinkParameters().size(); i++) {
                            if (appMallHot.getMoreLinkParameters().get(i).getKey().equals("id")) {
                                // For timelimit, activitySysNo is parsed and stored as an int and
                                // activityType is 2, so the receiving screen must read it with the
                                // matching type. A non-numeric id makes parseInt throw
                                // NumberFormatException.
                                bundle.putInt("activitySysNo", Integer.parseInt(appMallHot.getMoreLinkParameters().get(i).getValue()));
                            }
                        }
                        bundle.putInt("activityType", 2);
                        intent.putExtras(bundle);
                        startActivity(intent);
                        break;
                    default:
                        RouteUtil.startAct(getActivity(), appMallHot.getItems().get(position).getLinkType(),
                                appMallHot.getItems().get(position).getLinkUrl(), appMallHot.getItems()
                                        .get(position).getParameters());
                }
            }
        });
    }

    /**
     * Same layout and tap routing as initUmi for the recommended row, except that the whole block
     * is hidden and setup stops when there are no items.
     */
    private void initMallRecommend(AdBean appMallRecommend) {

        if (appMallRecommend == null || appMallRecommend.getItems() == null || appMallRecommend.getItems().isEmpty()) {
            llRecommend.setVisibility(View.GONE);
            return;
        } else {
            llRecommend.setVisibility(View.VISIBLE);
        }
        tvRecommendTitle.setText(appMallRecommend.getTitle());
        if (appMallRecommend.getSubtitle() != null && !appMallRecommend.getSubtitle().isEmpty()) {
            tvRecommendContent.setVisibility(View.VISIBLE);
            tvRecommendContent.setText(appMallRecommend.getSubtitle());

        } else {
            tvRecommendContent.setVisibility(View.INVISIBLE);
        }

        if (appMallRecommend.getMoreLink() == null) {
            tvRecommendMore.setVisibility(View.GONE);
        } else {
            switch (appMallRecommend.getMoreLink()) {
                case "timelimit":
                case "mallcategory":
                case "flashsale":
                    tvRecommendMore.setVisibility(View.VISIBLE);
                    break;
                default:
                    tvRecommendMore.setVisibility(View.GONE);
            }
        }
        tvRecommendMore.setOnClickListener(view -> RouteUtil.startAct(getActivity(), appMallRecommend.getMoreLinkType(), appMallRecommend.getMoreLink(),
                appMallRecommend.getMoreLinkParameters()));

        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerRecommend.setLayoutManager(manager);
        ShopNewProductAda newProductAda = new ShopNewProductAda();
        newProductAda.setListener((view, url) -> {
            showAddShopCarAnim(view, url);
        });
        recyclerRecommend.setAdapter(newProductAda);
        newProductAda.resetItems(appMallRecommend.getItems());
        newProductAda.setOnItemOnListener((type, position) -> {
            // A present more link builds the detail bundle; a null one follows the item's own
            // link, the same outcome as initUmi with the branches in reverse order.
            if (appMallRecommend.getMoreLink() != null) {
                Intent intent = new Intent(getActivity(), NewProductDetailActivity.class);
                Bundle bundle = new Bundle();
                for (int i = 0; i < appMallRecommend.getItems().get(position).getParameters().size(); i++) {
                    if (appMallRecommend.getItems().get(position).getParameters().get(i).getKey().equals("id") ||
                            appMallRecommend.getItems().get(position).getParameters().get(i).getKey().equals("pid")) {
                        bundle.putString("marketId", appMallRecommend.getItems().get(position).getParameters().get(i).getValue());
                    }
                }
                switch (appMallRecommend.getMoreLink()) {
                    case "flashsale":
                        for (int i = 0; i < appMallRecommend.getMoreLinkParameters().size(); i++) {
                            if (appMallRecommend.getMoreLinkParameters().get(i).getKey().equals("id")) {
                                bundle.putString("activitySysNo", appMallRecommend.getMoreLinkParameters().get(i).getValue());
                            }
                        }
                        bundle.putInt("activityType", 1);
                        intent.putExtras(bundle);
                        startActivity(intent);
                        break;
                    case "timelimit":
                        for (int i = 0; i < appMallRecommend.getMoreLinkParameters().size(); i++) {
                            if (appMallRecommend.getMoreLinkParameters().get(i).getKey().equals("id")) {
                                bundle.putInt("activitySysNo", Integer.parseInt(appMallRecommend.getMoreLinkParameters().get(i).getValue()));
                            }
                        }
                        bundle.putInt("activityType", 2);
                        intent.putExtras(bundle);
                        startActivity(intent);
                        break;
                    default:
                        RouteUtil.startAct(getActivity(), appMallRecommend.getItems().get(position).getLinkType(),
                                appMallRecommend.getItems().get(position).getLinkUrl(), appMallRecommend.getItems()
                                        .get(position).getParameters());
                }
            } else {
                RouteUtil.startAct(getActivity(), appMallRecommend.getItems().get(position).getLinkType(),
                        appMallRecommend.getItems().get(position).getLinkUrl(), appMallRecommend.getItems()
                                .get(position).getParameters());
            }
        });
    }

    /**
     * Shows the popup ad at most once while the stored flag stays set. The flag is saved only
     * after a popup with at least one item is displayed, so an empty or missing ad leaves it unset
     * for a later response.
     */
    private void initAd(AdBean adBean) {
        if (!SharedPreUtils.getMarketAd()) {

            if (adBean != null && adBean.getItems() != null && adBean.getItems().size() > 0) {
                new MarkentPopupWindow(getActivity(), adBean).showPopupWindow();
                SharedPreUtils.saveMarketAd(true);
            }
        }
    }

    /**
     * Collects each item's image url in order, so banner position n maps to item n in the click
     * listener.
     */
    private void initBanner(AdBean appMallBanner) {
        List<String> banners = new ArrayList<>();
        if (appMallBanner != null && appMallBanner.getItems() != null && appMallBanner.getItems().size() > 0) {
            for (AdItem item : appMallBanner.getItems()) {
                banners.add(item.getImage());
            }
        }
        // Items with a null or empty link url do nothing on tap; the others are routed with their
        // link type, url and parameters.
        bannerTop.setOnBannerListener(position -> {
            if (appMallBanner.getItems().get(position).getLinkUrl() == null
                    || appMallBanner.getItems().get(position).getLinkUrl().isEmpty()) {
            } else {
                RouteUtil.startAct(getActivity(), appMallBanner.getItems().get(position).getLinkType(),
                        appMallBanner.getItems().get(position).getLinkUrl(), appMallBanner.getItems().get(position)
                                .getParameters());
            }

        });
        // With no images, the top banner is hidden and not started.
        if (banners.size() == 0) {
            bannerTop.setVisibility(View.GONE);
        } else {
            bannerTop.setImages(banners);
            bannerTop.start();
        }

    }

    /**
     * Replaces the menu grid's entries with the menu bean's items; the bean must be non-null.
     */
    private void initMenu(AdBean appMallMenu) {
        headerMenuAdapter.setListAll(appMallMenu.getItems());
    }

    /**
     * Containers for the flash-sale and recommended sections, shown or hidden by initFlashLimit
     * and initMallRecommend.
     */
    @BindView(R.id.ll_flash)
    LinearLayout llFlash;
    @BindView(R.id.ll_recommend)
    LinearLayout llRecommend;

    /**
     * The whole middle banner wrapper is hidden when there are no items. Otherwise its images and
     * taps follow the same rules as the top banner.
     */
    private void initMiddleBanner(AdBean appMallMiddle) {
        if (appMallMiddle == null || appMallMiddle.getItems() == null || appMallMiddle.getItems().isEmpty()) {
            clBannerMiddle.setVisibility(View.GONE);
            return;
        } else {
            clBannerMiddle.setVisibility(View.VISIBLE);
        }

        List<String> banners = new ArrayList<>();
        if (appMallMiddle.getItems() != null && appMallMiddle.getItems().size() > 0) {
            for (AdItem item : appMallMiddle.getItems()) {
                banners.add(item.getImage());
            }
        }
        bannerMiddle.setOnBannerListener(position -> {
            if (appMallMiddle.getItems().get(position).getLinkUrl() == null
                    || appMallMiddle.getItems().get(position).getLinkUrl().isEmpty()) {
            } else {
                RouteUtil.startAct(getActivity(), appMallMiddle.getItems().get(position).getLinkType(),
                        appMallMiddle.getItems().get(position).getLinkUrl(), appMallMiddle.getItems().get(position)
                                .getParameters());
            }
        });
        if (banners.size() == 0) {
            bannerMiddle.setVisibility(View.GONE);
        } else {
            bannerMiddle.setImages(banners);
            bannerMiddle.start();
        }

    }

    /**
     * Maps up to three activity items onto the three fixed image views. Items beyond the third are
     * ignored; with fewer items, the remaining views are left untouched.
     */
    private void initActivity(AdBean appMallAcitivity) {
        if (appMallAcitivity == null || appMallAcitivity.getItems() == null || appMallAcitivity.getItems().isEmpty()) {
            llActivity.setVisibility(View.GONE);
            return;
        } else {
            llActivity.setVisibility(View.VISIBLE);
        }


        if (appMallAcitivity.getItems() != null) {
            for (int i = 0; i < appMallAcitivity.getItems().size(); i++) {
                switch (i) {
                    case 0:
                        // The first slot loads through the square image loader, and the second and
                        // third through the rectangle loader. Each click listener reads its item
                        // by fixed index 0, 1 or 2 at click time.
                        GlideUtil.loadSquareImage(getActivity(), appMallAcitivity.getItems().get(i).getImage(),
                                rivActivity1);
                        rivActivity1.setOnClickListener(view -> {
                            RouteUtil.startAct(getActivity(), appMallAcitivity.getItems().get(0).getLinkType(),
                                    appMallAcitivity.getItems().get(0).getLinkUrl(), appMallAcitivity.getItems()
                                            .get(0).getParameters());
                        });
                        break;
                    case 1:
                        GlideUtil.loadRectangleImage(getActivity(), appMallAcitivity.getItems().get(i).getImage(),
                                rivActivity2);
                        rivActivity2.setOnClickListener(view -> {
                            RouteUtil.startAct(getActivity(), appMallAcitivity.getItems().get(1).getLinkType(),
                                    appMallAcitivity.getItems().get(1).getLinkUrl(), appMallAcitivity.getItems()
                                            .get(1).getParameters());
                        });
                        break;
                    case 2:
                        GlideUtil.loadRectangleImage(getActivity(), appMallAcitivity.getItems().get(i).getImage(),
                                rivActivity3);
                        rivActivity3.setOnClickListener(view -> {
                            RouteUtil.startAct(getActivity(), appMallAcitivity.getItems().get(2).getLinkType(),
                                    appMallAcitivity.getItems().get(2).getLinkUrl(), appMallAcitivity.getItems()
                                            .get(2).getParameters());
                        });
                        break;
                }
            }
        }

    }


    /**
     * Builds the tab strip and the product pager from the same children list, so tab position n
     * and page n refer to the same child.
     */
    private void initProduct(AdBean appMallTab) {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recycleTab.setLayoutManager(manager);
        tabAda = new ShopTabAda();
        recycleTab.setAdapter(tabAda);

        // Marks the first tab as chosen before the adapter gets the list, matching the pager's
        // initial page 0.
        if (appMallTab.getChildren().size() > 0) {
            appMallTab.getChildren().get(0).setChoose(true);
        }

        tabAda.resetItems(appMallTab.getChildren());
        vpProduct.setAdapter(new ProductViewPagerAda(getChildFragmentManager(), appMallTab, (view, url) -> {
            showAddShopCarAnim(view, url);
        }));
        // The offscreen limit equals the tab count, so every page fragment stays alive once
        // created and switching tabs does not rebuild it; 4 tabs give a limit of 4.
        vpProduct.setOffscreenPageLimit(appMallTab.getChildren().size());


        // A tab tap clears every choose flag, sets the tapped one, redraws the strip and jumps to
        // the matching page without the slide animation.
        tabAda.setOnItemOnListener((type, position1) -> {
            for (int i = 0; i < tabAda.getDataList().size(); i++) {
                tabAda.getDataList().get(i).setChoose(false);
            }
            tabAda.getDataList().get(position1).setChoose(true);
            tabAda.notifyDataSetChanged();
            vpProduct.setCurrentItem(position1, false);
        });
    }

    /**
     * 添加到购物车的动画以及改变购物车的数据
     */
    public void showAddShopCarAnim(View view, String url) {
        // Nothing happens without a source view or an image url.
        if (view == null || TextUtils.isEmpty(url)) {
            return;
        }
        // Builds a BIG_CIRCLE animation that carries the product image from the tapped view to the
        // cart entry llCart.
        animManager = new AnimManager.Builder().with(getActivity()).animModule(AnimManager.AnimModule.BIG_CIRCLE)
                .startView(view).endView(llCart).listener(new AnimManager.AnimListener() {
                    @Override
                    public void setAnimEnd(AnimManager animManager) {
                        /** 动画结束后购物车的动画效果 */
                        TranslateAnimation viewAnimation = new TranslateAnimation(0, 0, 20, 0);
                        // When the flight ends, the cart bounces from 20 px below its place back
                        // to rest over 100 ms, with only the vertical offset changing. The badge
                        // is then refreshed from storage.
                        viewAnimation.setInterpolator(new BounceInterpolator());
                        viewAnimation.setDuration(100);
                        llCart.startAnimation(viewAnimation);
                        /** 改变购物车数量 */
                        initCartNum();
                    }

                    @Override
                    public void setAnimBegin(AnimManager animManager) {

                    }
                }).imageUrl(url).build();
        // Launches the built animation; setAnimEnd above runs when it finishes.
        animManager.startAnim();
    }

    /**
     * Pager adapter that creates one product fragment per tab child. Because it is static, it
     * reaches the fragment only through the listener passed in.
     */
    static class ProductViewPagerAda extends FragmentPagerAdapter {
        private AdBean appMallTab;
        private CartNumListener listener;

        public ProductViewPagerAda(@NonNull FragmentManager fm, AdBean appMallTab, CartNumListener listener) {
            super(fm);
            this.appMallTab = appMallTab;
            this.listener = listener;
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Children whose more link is mallcategory get the category fragment. All others,
            // including those with a null link, get the plain product fragment, and both kinds
            // receive the add-to-cart listener.
            if (appMallTab.getChildren().get(position).getMoreLink() != null && appMallTab.getChildren().get(position).getMoreLink().equals("mallcategory")) {
                ShopSortProductFragment fragment = ShopSortProductFragment.newInstance(appMallTab.getChildren().get(position));
                fragment.setListener(listener);
                return fragment;
            } else {
                ShopProductFragment fragment = ShopProductFragment.newInstance(appMallTab.getChildren().get(position));
                fragment.setListener(listener);
                return fragment;
            }
        }

        @Override
        public int getCount() {
            // Page count follows the children list, the same list the tab strip shows.
            return appMallTab.getChildren().size();
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_shop;
    }
}
