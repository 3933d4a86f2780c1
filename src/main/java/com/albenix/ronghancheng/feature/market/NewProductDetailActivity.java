/*
 * Shows one marketplace product's detail screen. It reads a product id and optional activity type
 * and number from the launch extras, then fetches either the plain detail or the activity-aware
 * detail. It also fetches comments and app info, and fills the banner, price, coupon, group-buy,
 * recommendation and HTML description sections. Scroll position fades the two toolbars and picks
 * which of four inner tabs is highlighted, while tapping a tab scrolls to section offsets measured
 * once the window has focus. Cart additions are kept as a JSON list in shared preferences with an
 * entry count beside it, and the favorite state lives in the favorite layout's Boolean tag.
 */
package com.albenix.ronghancheng.feature.market;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.atuan.datepickerlibrary.MyRecyclerView;
import com.bumptech.glide.Glide;
import com.albenix.gangwantechlibrary.component.eventbus.EventCenter;
import com.albenix.gangwantechlibrary.util.GsonUtil;
import com.albenix.gangwantechlibrary.util.StringUtils;
import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.component.base.BaseActivity;
import com.albenix.ronghancheng.component.util.HtmlUtil;
import com.albenix.ronghancheng.component.util.SharedPreUtils;
import com.albenix.ronghancheng.component.util.ToastUtils;
import com.albenix.ronghancheng.component.util.http.HttpBodyUtils;
import com.albenix.ronghancheng.component.util.http.HttpUtils;
import com.albenix.ronghancheng.feature.comment.NewCommentActivity;
import com.albenix.ronghancheng.feature.comment.ada.NewHotelCommentAda;
import com.albenix.ronghancheng.feature.comment.bean.CommentListBean;
import com.albenix.ronghancheng.feature.comment.bean.CommentListParams;
import com.albenix.ronghancheng.feature.coupon.bean.CouponListBean;
import com.albenix.ronghancheng.feature.market.adapter.ProductPingTuanAdapter;
import com.albenix.ronghancheng.feature.market.adapter.ProductTuiJianAdapter;
import com.albenix.ronghancheng.feature.market.bean.CartCacheBean;
import com.albenix.ronghancheng.feature.market.bean.CollectReq;
import com.albenix.ronghancheng.feature.market.bean.CollectResponse;
import com.albenix.ronghancheng.feature.market.bean.CollectType;
import com.albenix.ronghancheng.feature.mine.bean.AppInfoBean;
import com.albenix.ronghancheng.feature.mine.collection.bean.MineCollectResponse;
import com.albenix.ronghancheng.feature.product.ProductDetailBean;
import com.albenix.ronghancheng.feature.widget.pop.ProductDetailCouponPopupWindow;
import com.albenix.ronghancheng.feature.widget.pop.ProductPingTuanPopupWindow;
import com.albenix.ronghancheng.feature.widget.pop.PropertiesPopupWindow;
import com.albenix.ronghancheng.feature.widget.ui.GridItemDecoration;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.loader.ImageLoader;
import com.zackratos.ultimatebarx.library.UltimateBarX;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

public class NewProductDetailActivity extends BaseActivity {
    @BindView(R.id.newProductDetailScrollView)
    NestedScrollView newProductDetailScrollView;
    @BindView(R.id.productDetailBanner)
    Banner productDetailBanner;
    @BindView(R.id.productActivityTuanMore)
    TextView productActivityTuanMore;
    @BindView(R.id.productActivityDay)
    QMUIRoundButton productActivityDay;
    @BindView(R.id.productActivityHour)
    QMUIRoundButton productActivityHour;
    @BindView(R.id.productActivityMinute)
    QMUIRoundButton productActivityMinute;
    @BindView(R.id.productActivitySecond)
    QMUIRoundButton productActivitySecond;
    @BindView(R.id.productActivityLayout)
    LinearLayout productActivityLayout;
    @BindView(R.id.productActivityPrice)
    TextView productActivityPrice;
    @BindView(R.id.productDetailOldPrice)
    TextView productDetailOldPrice;
    @BindView(R.id.productActivityTuanLayout)
    QMUILinearLayout productActivityTuanLayout;
    @BindView(R.id.productDetailTitle)
    TextView productDetailTitle;
    @BindView(R.id.productDetailPrice)
    TextView productDetailPrice;
    @BindView(R.id.productBuyInfoNum)
    TextView productBuyInfoNum;
    @BindView(R.id.productBuyInfoCollectNum)
    TextView productBuyInfoCollectNum;
    @BindView(R.id.productDetailSpec)
    TextView productDetailSpec;
    @BindView(R.id.productDetailProLayout)
    LinearLayout productDetailProLayout;
    @BindView(R.id.productCouponInfoFloatLayout)
    QMUIFloatLayout productCouponInfoFloatLayout;
    @BindView(R.id.productDetailCouponMore)
    TextView productDetailCouponMore;
    @BindView(R.id.productCouponInfoLayout)
    LinearLayout productCouponInfoLayout;
    @BindView(R.id.productPingLunMore)
    TextView productPingLunMore;
    @BindView(R.id.productPingLunRecyceler)
    MyRecyclerView productPingLunRecyceler;
    @BindView(R.id.productPingRecycler)
    RecyclerView productPingRecycler;
    @BindView(R.id.productTuiJianRecyceler)
    MyRecyclerView productTuiJianRecyceler;
    @BindView(R.id.productPingLunNum)
    TextView productPingLunNum;
    @BindView(R.id.prodcutDetailCommentLayout)
    QMUILinearLayout prodcutDetailCommentLayout;
    @BindView(R.id.productRecommentLayout)
    QMUILinearLayout productRecommentLayout;
    @BindView(R.id.productWebViewLayout)
    LinearLayout productWebViewLayout;
    @BindView(R.id.productDetailLayout)
    LinearLayout productDetailLayout;
    @BindView(R.id.productGoodsTitle)
    TextView productGoodsTitle;
    @BindView(R.id.productGoodsLine)
    View productGoodsLine;
    @BindView(R.id.productGoodsDetailTitle)
    TextView productGoodsDetailTitle;
    @BindView(R.id.productGoodsDetailLine)
    View productGoodsDetailLine;
    @BindView(R.id.productGoodsCommendTitle)
    TextView productGoodsCommendTitle;
    @BindView(R.id.productGoodsCommendLine)
    View productGoodsCommendLine;
    @BindView(R.id.productGoodsRecommendTitle)
    TextView productGoodsRecommendTitle;
    @BindView(R.id.productGoodsRecommendLine)
    View productGoodsRecommendLine;
    @BindView(R.id.newProductDetailToolBarLayout)
    LinearLayout newProductDetailToolBarLayout;
    @BindView(R.id.newProductDetailToolBarLayout1)
    LinearLayout newProductDetailToolBarLayout1;
    @BindView(R.id.productBaseInfoLayout)
    LinearLayout productBaseInfoLayout;
    @BindView(R.id.productBaseCommendInfoLayout)
    LinearLayout productBaseCommendInfoLayout;
    @BindView(R.id.productDetailStockOutTextLayout)
    QMUILinearLayout productDetailStockOutTextLayout;
    @BindView(R.id.bannerLayout)
    FrameLayout bannerLayout;
    @BindView(R.id.productInnerTitleLayout)
    LinearLayout productInnerTitleLayout;
    @BindView(R.id.ll_newcomer)
    LinearLayout llNewcomer;
    @BindView(R.id.tv_newcomer_type)
    TextView tvNewcomerType;
    @BindView(R.id.tv_newcomer_price_title)
    TextView tvNewcomerPriceTitle;
    @BindView(R.id.tv_newcomer_price)
    TextView tvNewcomerPrice;
    @BindView(R.id.tv_newcomer_origin_price)
    TextView tvNewcomerOriginPrice;
    @BindView(R.id.productDetailAddCart)
    QMUILinearLayout productDetailAddCart;
    @BindView(R.id.productDetailBuyNowLayout)
    QMUILinearLayout productDetailBuyNowLayout;
    @BindView(R.id.productDetailProLayoutLine)
    View productDetailProLayoutLine;
    @BindView(R.id.cartNumTv)
    TextView cartNumTv;
    @BindView(R.id.cartNumTvLayout)
    QMUILinearLayout cartNumTvLayout;
    @BindView(R.id.productDetailBuyNowTV)
    TextView productDetailBuyNowTV;
    @BindView(R.id.cartNumCollectLayout)
    LinearLayout cartNumCollectLayout;
    @BindView(R.id.couponLine)
    View couponLine;
    @BindView(R.id.productDetailPriceLayout)
    LinearLayout productDetailPriceLayout;
    @BindView(R.id.productDetailAcitvityPingTuan)
    TextView productDetailAcitvityPingTuan;
    @BindView(R.id.productDetailStockOut)
    QMUILinearLayout productDetailStockOut;
    @BindView(R.id.bannerIndicator)
    TextView bannerIndicator;
    @BindView(R.id.productPingLunEmpty)
    TextView productPingLunEmpty;
    @BindView(R.id.cartNumCollectTv)
    TextView cartNumCollectTv;
    @BindView(R.id.cartNumCollectImg)
    ImageView cartNumCollectImg;
    /**
     * Serves as the detail request id, the comment query's master number and the extra passed to
     * NewCommentActivity. A missing "marketId" extra makes Bundle.getString return null rather
     * than this empty default.
     */
    private String productId = "";
    /**
     * -1 means "no activity". If either this or activitySysno is -1, the plain detail endpoint is
     * used; otherwise the activity endpoint is used. A value of 2 changes the add-to-cart and
     * spec-row click paths.
     */
    private int activityType = -1;
    private int activitySysno = -1;
    private NewHotelCommentAda productPingLunAdapter;
    private ProductTuiJianAdapter productTuiJianAdapter;
    private ProductPingTuanAdapter productPingTuanAdapter;
    /**
     * Set by whichever detail request succeeds and null before that. Click handlers such as
     * collect, add-to-cart and showProperty read it.
     */
    private ProductDetailBean productDetailBean;
    /**
     * Created only when a running non-type-2 activity is shown, and cancelled in onDestroy.
     */
    private CountDownTimer timer;
    /**
     * The variant that add-to-cart writes into the cart cache. getCurrentProduct sets it to the
     * first product, and the add-cart click fills it in the same way if it is still null.
     */
    private ProductDetailBean.ProductsBean selectProduct;

    /**
     * Stays null until getAppInfo succeeds, and call() needs it.
     */
    private AppInfoBean appInfoBean;

    @Override protected void getBundleExtras(Bundle extras) {
        productId = extras.getString("marketId");
        // Both activity extras default to -1 when absent, which routes initViewAndData to the
        // plain detail request.
        activityType = extras.getInt("activityType", -1);
        activitySysno = extras.getInt("activitySysNo", -1);
    }

    @Override protected int getContentViewLayoutID() {
        return R.layout.activity_new_product_detail;
    }

    @Override protected void initViewAndData() {
        // The transparent light status bar is applied once per toolbar. Each toolbar then gets top
        // padding equal to the status bar height so its content sits below the status bar.
        UltimateBarX.with(this).fitWindow(false).transparent().light(true).applyStatusBar();
        UltimateBarX.addStatusBarTopPadding(newProductDetailToolBarLayout1);
        UltimateBarX.with(this).fitWindow(false).transparent().light(true).applyStatusBar();
        UltimateBarX.addStatusBarTopPadding(newProductDetailToolBarLayout);

        // The inner tab bar is 40dp tall and sits just below the status bar plus a 50dp toolbar.
        // For example, with a 24dp status bar its top margin equals 74dp converted to pixels.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, QMUIDisplayHelper.dpToPx(40));
        layoutParams.topMargin = QMUIDisplayHelper.getStatusBarHeight(this) + QMUIDisplayHelper.dpToPx(50);
        productInnerTitleLayout.setLayoutParams(layoutParams);
        // Runs on every scroll step of the outer NestedScrollView. It cross-fades the two toolbars
        // and keeps the highlighted tab in step with the section now under the tab bar.
        newProductDetailScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView scrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Scrolling down can only move the highlight to tabs 1 to 3, and scrolling up can
                // only move it to tabs 2 to 0, each tested against the offsets from
                // onWindowFocusChanged. Passing true stops initInnerBar from issuing its own
                // smoothScrollTo, which would fight the user's scroll.
                if (scrollY > oldScrollY) {
                    // Opposite ratios cross-fade the two toolbars. At scrollY 250 the first gets
                    // 500/250 = 2.0 and the second 250/500 = 0.5, and at 500 both reach 1.
                    newProductDetailToolBarLayout.setAlpha((float) 500 / scrollY);
                    newProductDetailToolBarLayout1.setAlpha((float) scrollY / 500);
                    if (scrollY >= productDetailCommentLayoutY && scrollY < productRecommentLayoutY) {
                        initInnerBar(1, true);
                    } else if (scrollY >= productRecommentLayoutY && scrollY < productDetailLayoutY) {
                        initInnerBar(2, true);
                    } else if (scrollY >= productDetailLayoutY) {
                        initInnerBar(3, true);
                    }
                } else {
                    newProductDetailToolBarLayout.setAlpha((float) 500 / scrollY);
                    newProductDetailToolBarLayout1.setAlpha((float) scrollY / 500);
                    // The upward checks go from the lowest section boundary back toward the top,
                    // mirroring the downward chain.
                    if (scrollY < productDetailLayoutY && scrollY >= productRecommentLayoutY) {
                        initInnerBar(2, true);
                    } else if (scrollY < productRecommentLayoutY && scrollY >= productDetailCommentLayoutY) {
                        initInnerBar(1, true);
                    } else if (scrollY < productDetailCommentLayoutY) {
                        initInnerBar(0, true);
                    }
                }
            }
        });

        // Adds strike-through by OR-ing it into the existing paint flags, so antialiasing and any
        // other flags already set are kept.
        productDetailOldPrice.getPaint().setFlags(productDetailOldPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        // The group-buy adapter receives activityType at construction. Nested scrolling is turned
        // off so this list moves with the outer scroll view instead of scrolling on its own.
        productPingTuanAdapter = new ProductPingTuanAdapter(this, activityType);
        productPingRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        productPingRecycler.setNestedScrollingEnabled(false);
        productPingRecycler.setAdapter(productPingTuanAdapter);

        // The comment adapter is handed this activity before use.
        productPingLunAdapter = new NewHotelCommentAda();
        productPingLunAdapter.setActivity(this);
        productPingLunRecyceler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        productPingLunRecyceler.setAdapter(productPingLunAdapter);

        productTuiJianAdapter = new ProductTuiJianAdapter(this);
        // Recommendations use three columns. The decoration adds transparent gaps taken from the
        // dp_10 (vertical) and dp_8 (horizontal) dimension resources.
        productTuiJianRecyceler.setLayoutManager(new GridLayoutManager(this, 3));
        productTuiJianRecyceler.setAdapter(productTuiJianAdapter);

        GridItemDecoration.Builder builder = new GridItemDecoration.Builder(this);
        builder.setColor(getColor(R.color.transparent));
        builder.setVerticalSpan(R.dimen.dp_10);
        builder.setHorizontalSpan(R.dimen.dp_8);
        productTuiJianRecyceler.addItemDecoration(builder.build());

        // Starts with tab 0 selected. With false it also calls smoothScrollTo(0, 0), which leaves
        // a fresh screen at the top.
        initInnerBar(0, false);

        // The detail request depends on the activity extras. The comment and app-info requests
        // below are independent of it and are fired at once without waiting for the detail.
        if (activityType == -1 || activitySysno == -1) {
            getMarketDetail();
        } else {
            getData();
        }

        getComment();

        getAppInfo();
    }

    /**
     * Loads the detail with no activity context and renders it through notActivityProduct. On
     * failure only the server message is shown as a toast, and every section stays unfilled.
     */
    private void getMarketDetail() {
        HttpUtils httpUtils = new HttpUtils(true);
        httpUtils.request(this, httpUtils.httpService.getProductDetail(productId),
                new HttpUtils.RequsetCallBack<ProductDetailBean>() {
                    @Override public void success(ProductDetailBean bean) {
                        productDetailBean = bean;
                        // The spec row appears only when there is more than one variant.
                        // initDetail, called through notActivityProduct afterwards, hides it again
                        // if the bean has no group properties.
                        if (productDetailBean.getProducts() != null && productDetailBean.getProducts().size() > 1) {
                            productDetailProLayout.setVisibility(View.VISIBLE);
                        } else {
                            productDetailProLayout.setVisibility(View.GONE);
                        }
                        notActivityProduct(bean);
                    }

                    @Override public void failed(String message) {
                        ToastUtils.show(message);
                    }
                });
    }

    /**
     * Shared by the plain path and by the activity path when the activity is not running. It fills
     * the common sections and then hides the activity price bar and the group-buy block.
     */
    private void notActivityProduct(ProductDetailBean bean) {
        initBanner(bean.getImages());
        initDetail(bean);
        initRecommend(bean.getRecommendProducts());
        goneActivityView();
    }

    private void goneActivityView() {
        productActivityLayout.setVisibility(View.GONE);
        productActivityTuanLayout.setVisibility(View.GONE);
    }

    /**
     * With a null or empty list nothing is changed, so the coupon row keeps the visibility set in
     * the layout. Otherwise the row and its divider are shown, and coupon name chips are appended
     * to the float layout, which this method does not clear.
     */
    private void initCoupon(List<CouponListBean.DataBean> datas) {
        if (datas != null && datas.size() > 0) {

            productCouponInfoLayout.setVisibility(View.VISIBLE);
            couponLine.setVisibility(View.VISIBLE);

            // only the first two coupons are shown inline, the popup lists all of them
            for (CouponListBean.DataBean couponDataBean : datas.size() > 2 ? datas.subList(0, 2) : datas) {
                View inflate = LayoutInflater.from(this).inflate(R.layout.item_product_detail_coupon, null);
                TextView itemCouponTitle = inflate.findViewById(R.id.itemCouponTitle);
                itemCouponTitle.setText(couponDataBean.getName());
                productCouponInfoFloatLayout.addView(inflate);
            }

            // The popup receives the full coupon list, not just the two chips shown inline.
            productDetailCouponMore.setOnClickListener(view -> {
                ProductDetailCouponPopupWindow productDetailCouponPopupWindow = new ProductDetailCouponPopupWindow(this,
                        datas);
                productDetailCouponPopupWindow.showPopupWindow();
            });
        }
    }

    /**
     * Scroll offsets in pixels for the tab sections. All of them are 0 until onWindowFocusChanged
     * measures the layout, so taps and scroll checks before that use 0.
     */
    private int baseLayoutscrollY = 0;
    private int productDetailCommentLayoutY = 0;
    private int productRecommentLayoutY = 0;
    private int productDetailLayoutY = 0;

    /**
     * View heights are only valid after layout, so the offsets are measured when the window gains
     * focus and recomputed each time focus returns. Each offset subtracts the status bar plus the
     * 50dp toolbar so the section top lands under the toolbar. For example, a 2000px base info
     * block, a 72px status bar and 150px for 50dp give a detail offset of 1778.
     */
    @Override public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            //获取各个层的位置
            baseLayoutscrollY = productBaseInfoLayout.getHeight() - (QMUIDisplayHelper.getStatusBarHeight(this) + QMUIDisplayHelper.dp2px(this, 50));
            // The description section starts where the base info block ends, so its offset is the
            // adjusted base info height.
            productDetailLayoutY = baseLayoutscrollY;

            productDetailCommentLayoutY = productBaseCommendInfoLayout.getHeight() - (QMUIDisplayHelper.getStatusBarHeight(this) + QMUIDisplayHelper.dp2px(this, 50));
            // The recommendation section follows directly after the comment block, so its offset
            // is the comment offset plus the comment block's height.
            productRecommentLayoutY = productDetailCommentLayoutY + prodcutDetailCommentLayout.getHeight();
        }
    }

    /**
     * Requests the detail with the activity type and number. The response's first product decides
     * between plain rendering and activity rendering. This path expects the products list to hold
     * at least one entry, because get(0) is read without a check.
     */
    private void getData() {
        HttpUtils httpUtils = new HttpUtils(true);
        httpUtils.request(this, httpUtils.httpService.getProductDetail_(productId, activityType, activitySysno),
                new HttpUtils.RequsetCallBack<ProductDetailBean>() {
                    @Override
                    public void success(ProductDetailBean bean) {
                        productDetailBean = bean;
                        if (!bean.getProducts().get(0).isActivityRunning()) {
                            notActivityProduct(bean);
                        } else {

                            // Copies the activity type and number onto the bean, so the
                            // PropertiesPopupWindow that later receives this bean carries them
                            // too.
                            productDetailBean.setActivitySysno(activitySysno);
                            productDetailBean.setActivityType(activityType);

                            initBanner(bean.getImages());
                            initDetail(bean);
                            initRecommend(bean.getRecommendProducts());
                            // The activity bar and the group-buy list are drawn only on this
                            // branch. notActivityProduct instead hides them.
                            initActivityLayout(bean.getProducts());
                            initTuan(bean.getProducts());
                        }
                    }

                    @Override public void failed(String message) {
                        ToastUtils.show(message);
                    }
                });
    }

    /**
     * Hands the recommendation list to the grid adapter as is, including null.
     */
    private void initRecommend(List<ProductDetailBean.RecommendProductsBean> recommendProducts) {
        productTuiJianAdapter.setData(recommendProducts);
    }

    /**
     * ActivityInfo type 2 uses a separate promotion box: the label depends on whether the activity
     * name contains the literal tested below, and only add-to-cart stays visible. Any other type
     * shows the activity price bar with the struck-through original price, hides add-to-cart and
     * may start the countdown.
     */
    private void initActivityLayout(List<ProductDetailBean.ProductsBean> products) {
        if (products == null || products.isEmpty() || products.get(0).getActivityInfo() == null) {
            productActivityLayout.setVisibility(View.GONE);
        } else {
            if (products.get(0).getActivityInfo().getType() == 2) {
                if (products.get(0).getActivityInfo().getName().contains("新人")) {
                    tvNewcomerPriceTitle.setText("新人价:");
                } else {
                    tvNewcomerPriceTitle.setText("活动价:");
                }
                llNewcomer.setVisibility(View.VISIBLE);
                productDetailPriceLayout.setVisibility(View.GONE);
                productActivityTuanLayout.setVisibility(View.GONE);
                tvNewcomerType.setText(products.get(0).getActivityInfo().getName());
                tvNewcomerPrice.setText("￥" + products.get(0).getSaleInfo().getSalePrice());
                tvNewcomerOriginPrice.setText("非活动价：￥" + products.get(0).getSaleInfo().getOriginalPrice());
                productDetailAddCart.setVisibility(View.VISIBLE);
                productDetailBuyNowLayout.setVisibility(View.GONE);
            } else {
                productActivityLayout.setVisibility(View.VISIBLE);
                productDetailPriceLayout.setVisibility(View.GONE);
                productDetailAddCart.setVisibility(View.GONE);
                ProductDetailBean.ProductsBean productsBean = products.get(0);
                ProductDetailBean.ActivityInfo activityInfo = productsBean.getActivityInfo();
                productActivityPrice.setText("￥" + productsBean.getSaleInfo().getSalePrice());
                productDetailOldPrice.setText("￥" + productsBean.getSaleInfo().getOriginalPrice());
                // The group-size label is the order threshold followed by a fixed suffix; a
                // threshold of 3 gives "3人团". It is hidden when the activity type is 1.
                productDetailAcitvityPingTuan.setText(activityInfo.getOrderQuantityThreshold() + "人团");
                productDetailAcitvityPingTuan.setVisibility(activityInfo.getType() == 1 ? View.GONE : View.VISIBLE);

                // The countdown runs only while the activity is running. The remaining seconds
                // become milliseconds with a one-second tick; for example, 3600 seconds gives a
                // 3,600,000 ms timer.
                if (productsBean.isActivityRunning()) {
                    long activityLastSeconds = productsBean.getActivityLastSeconds();
                    timer = new CountDownTimer(activityLastSeconds * 1000, 1000);
                    timer.start();
                }
            }
        }
    }

    /**
     * Shows the group-buy list only when the first product has group points. The "more" link
     * appears when there are more than three points, and the popup opened from it lists them all.
     * The adapter is given the product number before its data.
     */
    private void initTuan(List<ProductDetailBean.ProductsBean> products) {
        if (products != null && products.get(0).getGroupPoints() != null && !products.get(0).getGroupPoints().isEmpty()) {
            productActivityTuanLayout.setVisibility(View.VISIBLE);
            if (products.get(0).getGroupPoints().size() > 3) {
                productActivityTuanMore.setVisibility(View.VISIBLE);
            } else {
                productActivityTuanMore.setVisibility(View.GONE);
            }
            productPingTuanAdapter.setProductId(products.get(0).getSysNo());
            productPingTuanAdapter.setData(products.get(0).getGroupPoints());
        } else {
            productActivityTuanLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Shadows android.os.CountDownTimer by name. It is an inner class so it can write the
     * activity's four countdown buttons, and every tick is dropped once the activity is finishing.
     */
    class CountDownTimer extends android.os.CountDownTimer {

        private CountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long l) {
            if(isFinishing()){
                return;
            }
            initLastTime(l);
        }

        /**
         * When the countdown ends, all four fields are reset to "00" unless the activity is
         * already finishing.
         */
        @Override
        public void onFinish() {
            if(!isFinishing()){
                productActivitySecond.setText("00");
                productActivityMinute.setText("00");
                productActivityHour.setText("00");
                productActivityDay.setText("00");
            }
        }
    }


    /**
     * Splits the remaining milliseconds into days, hours, minutes and seconds, padding values
     * under 10 with a leading zero. For example, 90,061,000 ms gives 1 day (86,400,000), then 1
     * hour from the 3,661,000 left, then 1 minute and 1 second, so every field shows "01". The int
     * constants fit in int, and multiplying them by a long day count promotes to long.
     */
    private void initLastTime(Long leftTime) {
        String day, hour, minute, second;
        long days = leftTime / (1000 * 60 * 60 * 24);
        long hours = (leftTime - days * (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
        long minutes = (leftTime - days * (1000 * 60 * 60 * 24) - hours * (1000 * 60 * 60)) / (1000 * 60);
        long seconds = ((leftTime - days * (1000 * 60 * 60 * 24) - hours * (1000 * 60 * 60)
                - minutes * (1000 * 60))) / 1000;
        day = days < 10 ? "0" + days : days + "";
        hour = hours < 10 ? "0" + hours : hours + "";
        minute = minutes < 10 ? "0" + minutes : minutes + "";
        second = seconds < 10 ? "0" + seconds : seconds + "";

        productActivitySecond.setText(second);
        productActivityMinute.setText(minute);
        productActivityHour.setText(hour);
        productActivityDay.setText(day);

    }

    /**
     * A non-empty description is rendered in a new WebView appended to the container. An empty one
     * hides the whole description section. The favorite tag is set here, and collectProduct does
     * nothing before this method has run.
     */
    private void initDetail(ProductDetailBean bean) {

        productDetailTitle.setText(bean.getProductCommonName());

        if (TextUtils.isEmpty(bean.getDescription())) {
            productDetailLayout.setVisibility(View.GONE);
        } else {
            WebView wv = new WebView(this);
            initWebView(wv);
            wv.loadDataWithBaseURL(null,
                    HtmlUtil.getHtmlCssFormat(StringUtils.replaceString(StringUtils.replaceString(bean.getDescription()))),
                    "text/html", "utf-8", null);
            productWebViewLayout.addView(wv);
        }

        // A positive favorite number means the product is already collected. The Boolean tag
        // records that state for collectProduct to toggle.
        if (bean.getFavoriteSysNo() > 0) {
            cartNumCollectLayout.setTag(true);
            cartNumCollectImg.setImageResource(R.mipmap.shoucang);
            cartNumCollectTv.setText("已收藏");
        } else {
            cartNumCollectLayout.setTag(false);
            cartNumCollectImg.setImageResource(R.mipmap.shoucang_);
            cartNumCollectTv.setText("收藏");
        }


        // Without group properties, the spec row and its divider are hidden, and both the
        // current-variant setup and the coupon row are skipped. Coupons therefore appear only when
        // group properties exist.
        if (bean.getGroupProperties() == null) {
            productDetailProLayout.setVisibility(View.GONE);
            productDetailProLayoutLine.setVisibility(View.GONE);
        } else {
            getCurrentProduct();
            initCoupon(bean.getCanBeUsedCoupons());
        }
    }

    /**
     * Takes the first variant as the current one and shows its sale price. An empty products list
     * leaves selectProduct at its previous value.
     */
    private void getCurrentProduct() {

        List<ProductDetailBean.ProductsBean> products = productDetailBean.getProducts();
        if (products != null && products.size() > 0) {
            this.selectProduct = products.get(0);
        }
        productDetailPrice.setText("" + selectProduct.getSaleInfo().getSalePrice());
        // A running activity that is out of activity stock swaps add-to-cart for a buy-now button
        // with the original-price text.
        if (selectProduct.isActivityRunning() && selectProduct.getActivityStockOut()) {
            productDetailAddCart.setVisibility(View.GONE);
            productDetailBuyNowTV.setText("原价购买");
            productDetailBuyNowLayout.setVisibility(View.VISIBLE);
        }
        // Checked after the activity case, so zero or negative stock wins: both buy buttons are
        // hidden and the stock-out block is shown.
        if (selectProduct.getSaleInfo().getStock() <= 0) {
            productDetailAddCart.setVisibility(View.GONE);
            productDetailBuyNowLayout.setVisibility(View.GONE);
            productDetailStockOut.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Makes the banner square by setting its height to the screen width. It autoplays every 5
     * seconds with the library's own indicator off, and a text counter takes its place. A null
     * list leaves the banner untouched.
     */
    private void initBanner(List<String> images) {
        if (images != null) {
            int screenWidth = QMUIDisplayHelper.getScreenWidth(this);
            bannerLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT
                    , screenWidth));

            // The counter starts at the first page and is updated from the zero-based page index,
            // so page 0 of 4 reads "1/4".
            bannerIndicator.setText("1/" + images.size());

            productDetailBanner.setImageLoader(new ImageLoader() {
                // Each banner path is loaded with Glide into a centre-cropped image.
                @Override public void displayImage(Context context, Object path, ImageView imageView) {
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    Glide.with(context).load(path).into(imageView);
                }
            });
            productDetailBanner.setDelayTime(5000);
            productDetailBanner.setBannerStyle(BannerConfig.NOT_INDICATOR);
            productDetailBanner.setImages(images);
            productDetailBanner.start();

            productDetailBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override public void onPageScrolled(int i, float v, int i1) {

                }

                @Override public void onPageSelected(int i) {
                    bannerIndicator.setText((i+1) + "/" + images.size());

                }

                @Override public void onPageScrollStateChanged(int i) {

                }
            });
        }

    }


    /**
     * Stores app info only on a non-null result. Failures are ignored, so the support button stays
     * inactive.
     */
    private void getAppInfo() {
        HttpUtils httpUtils = new HttpUtils(true);
        httpUtils.request(this, httpUtils.httpService.getAppInfo(), new HttpUtils.RequsetCallBack<AppInfoBean>() {
            @Override public void success(AppInfoBean bean) {
                if (bean != null) {
                    appInfoBean = bean;
                }
            }

            @Override public void failed(String message) {

            }
        });

    }

    /**
     * Asks for page 0 with 6 items plus the total count. The query is keyed by the fixed master
     * name literal and the product id. At most 5 comments are shown, so a page of 6 tells whether
     * the "more" link is needed.
     */
    private void getComment() {

        CommentListParams commentListParams = new CommentListParams();

        CommentListParams.ConditionBean conditionBean = new CommentListParams.ConditionBean();
        conditionBean.setMasterName("商品组");
        conditionBean.setMasterSysNo(productId);

        commentListParams.setCondition(conditionBean);
        commentListParams.setPageIndex(0);
        commentListParams.setPageSize(6);
        commentListParams.setSearchDataCount(true);


        Gson gson = new Gson();
        String gsonStr = gson.toJson(commentListParams);
        RequestBody body = HttpBodyUtils.getRequestBody(gsonStr);

        HttpUtils httpUtils = new HttpUtils(true);
        httpUtils.request(this, httpUtils.httpService.getCommentList(body), new HttpUtils.RequsetCallBack<CommentListBean>() {
            @Override public void success(CommentListBean bean) {
                if (bean != null && bean.getData() != null && !bean.getData().isEmpty()) {
                    productPingLunRecyceler.setVisibility(View.VISIBLE);
                    productPingLunEmpty.setVisibility(View.GONE);
                    // The count label uses the server's total data count, not the size of this
                    // page.
                    productPingLunNum.setText("(" + bean.getDataCount() + "条评论" + ")");
                    // Five or fewer results mean no more comments exist, so the "more" link is
                    // hidden. With six it stays visible and only the first five are passed to the
                    // adapter.
                    if (bean.getData().size() <= 5) {
                        productPingLunMore.setVisibility(View.GONE);
                    }
                    List<CommentListBean.DataBean> data = bean.getData().size() > 5 ? bean.getData().subList(0, 5) :
                            bean.getData();
                    productPingLunAdapter.resetItems(data);
                } else {
                    productPingLunRecyceler.setVisibility(View.GONE);
                    productPingLunNum.setVisibility(View.GONE);
                    productPingLunMore.setVisibility(View.GONE);
                    productPingLunEmpty.setVisibility(View.VISIBLE);
                }
            }

            @Override public void failed(String message) {

            }
        });
    }

    @OnClick({R.id.newProductDetailToolBarBack, R.id.productGoodsLayout, R.id.productGoodsCommendLayout, R.id.productGoodsDetailLayout,
            R.id.productGoodsRecommendLayout, R.id.newProductDetailToolBar2Back, R.id.productActivityTuanMore, R.id.cartLayout
            , R.id.productDetailAddCart, R.id.productDetailBuyNowLayout, R.id.productDetailProLayout, R.id.cartNumCollectLayout
            , R.id.productRecommentMore, R.id.productPingLunMore, R.id.kefuLayout})
    public void onViewClicked(View view) {
        // Tab taps call initInnerBar with false so it scrolls to the section. The spec row opens
        // the property popup in mode 0 without an activity, mode 1 for activity type 2 and mode 2
        // otherwise.
        switch (view.getId()) {
            case R.id.productGoodsDetailLayout:
                initInnerBar(3, false);
                break;
            case R.id.newProductDetailToolBarBack:
            case R.id.newProductDetailToolBar2Back:
                finish();
                break;
            case R.id.productGoodsLayout:
                initInnerBar(0, false);
                break;
            case R.id.productGoodsCommendLayout:
                initInnerBar(1, false);
                break;
            case R.id.productGoodsRecommendLayout:
                initInnerBar(2, false);
                break;
            case R.id.productActivityTuanMore:
                showPingTuanMore();
                break;
            case R.id.productDetailAddCart:
                // Activity type 2 adds the first variant to the cart directly, without the popup,
                // after checking the cached quantity against the maximum. Other types open the
                // popup in add-to-cart mode 1.
                if (activityType == 2) {
                    if (selectProduct == null) {
                        selectProduct = productDetailBean.getProducts().get(0);
                    }
                    String cartJson = SharedPreUtils.getString("CART_BEAN");
                    if (!TextUtils.isEmpty(cartJson)) {
                        List<CartCacheBean> cartCacheBeans = GsonUtil.fromJson(cartJson, new TypeToken<List<CartCacheBean>>() {
                        }.getType());
                        if (cartCacheBeans == null) {
                            cartCacheBeans = new ArrayList<>();
                        }
                        for (int i = 0; i < cartCacheBeans.size(); i++) {
                            if (cartCacheBeans.get(i).getProductSysNo() == selectProduct.getSysNo()) {
                                // Blocks only when the cached quantity exactly equals the parsed
                                // maximum. With a maximum of "3", a cached 3 shows the toast and
                                // stops, while a cached 2 reaches addCart and becomes 3.
                                // maxQuantity must be a numeric string or parseInt throws.
                                if (cartCacheBeans.get(i).getQuantity() == Integer.parseInt(selectProduct.getSaleInfo().getMaxQuantity())) {
                                    ToastUtils.show("该商品不能购买更多");
                                    return;
                                }
                            }
                        }
                    }
                    addCart();
                } else {
                    showProperty(1);
                }
                break;
            case R.id.productDetailBuyNowLayout:
                showProperty(2);
                break;
            case R.id.productDetailProLayout:
                if(activityType==-1||activitySysno==-1){
                    showProperty(0);
                }else if (activityType == 2) {
                    showProperty(1);
                } else {
                    showProperty(2);
                }
                break;
            case R.id.cartLayout:
                readyGo(ShoppingCartActivity.class);
                break;
            case R.id.cartNumCollectLayout:
                collectProduct();
                break;
            case R.id.kefuLayout:
                call();
                break;
            case R.id.productPingLunMore:
                Bundle bundle = new Bundle();
                bundle.putString("sysNo", "" + productId);
                readyGo(NewCommentActivity.class, bundle);
                break;
            case R.id.productRecommentMore:
                Bundle bundle1 = new Bundle();
                // The category screen receives bizType as a string, and "0" is sent when the
                // detail has not loaded yet.
                if (productDetailBean != null) {
                    bundle1.putString("bizType", productDetailBean.getBizType() + "");
                } else {
                    bundle1.putString("bizType", "0");
                }
                readyGo(AllSortActivity.class, bundle1);
                break;
        }
    }

    /**
     * Adds one unit of selectProduct to the cached cart. An existing entry with the same product
     * number has its quantity increased; otherwise a new selected entry is appended. The stored
     * count and the badge are the number of distinct entries, not units: [A×2] plus A gives [A×3]
     * with count 1, then adding B gives count 2.
     */
    private void addCart() {
        CartCacheBean cartCacheBean = new CartCacheBean();
        cartCacheBean.setQuantity(1);
        cartCacheBean.setSelected(true);
        cartCacheBean.setProductSysNo(selectProduct.getSysNo());


        String cartJson = SharedPreUtils.getString("CART_BEAN");
        List<CartCacheBean> cartCacheBeans = null;
        if (cartJson != null && !TextUtils.isEmpty(cartJson)) {
            cartCacheBeans = GsonUtil.fromJson(cartJson, new TypeToken<List<CartCacheBean>>() {
            }.getType());
        }
        if (cartCacheBeans == null) {
            cartCacheBeans = new ArrayList<>();
        }

        // Set to true when at least one cached entry matched and was incremented; in that case
        // nothing new is appended.
        boolean needInsert = false;
        for (CartCacheBean bean : cartCacheBeans) {
            if (bean.getProductSysNo() == cartCacheBean.getProductSysNo()) {
                bean.setQuantity(bean.getQuantity() + cartCacheBean.getQuantity());
                needInsert = true;
            }
        }

        if (!needInsert) {
            cartCacheBeans.add(cartCacheBean);
        }

        SharedPreUtils.putString("CART_BEAN", GsonUtil.toJson(cartCacheBeans));
        SharedPreUtils.putInt("CART_BEAN_NUM", cartCacheBeans.size());
        cartNumTvLayout.setVisibility(View.VISIBLE);
        cartNumTv.setText("" + cartCacheBeans.size());

        ToastUtils.show("添加购物车成功");
    }

    /**
     * Opens the full group-buy popup with the first product's group points and the activity type.
     * It does nothing before the detail has loaded.
     */
    private void showPingTuanMore() {

        if (productDetailBean != null && productDetailBean.getProducts() != null) {
            ProductPingTuanPopupWindow popupWindow = new ProductPingTuanPopupWindow(this, productDetailBean.getProducts().get(0).getGroupPoints(), activityType);
            popupWindow.showPopupWindow();
        }
    }


    /**
     * Clears all four underlines and title colours, then highlights one tab: 0 for goods, 1 for
     * comments, 2 for recommendations and 3 for the description. With isScrollToScrollY false it
     * also smooth-scrolls to that section's measured offset. Indices outside 0 to 3 leave every
     * tab unselected.
     */
    private void initInnerBar(int goodsPosition, boolean isScrollToScrollY) {
        productGoodsLine.setVisibility(View.INVISIBLE);
        productGoodsCommendLine.setVisibility(View.INVISIBLE);
        productGoodsDetailLine.setVisibility(View.INVISIBLE);
        productGoodsRecommendLine.setVisibility(View.INVISIBLE);

        productGoodsTitle.setTextColor(getColor(R.color.color_111111));
        productGoodsDetailTitle.setTextColor(getColor(R.color.color_111111));
        productGoodsCommendTitle.setTextColor(getColor(R.color.color_111111));
        productGoodsRecommendTitle.setTextColor(getColor(R.color.color_111111));

        switch (goodsPosition) {
            case 0://商品
                productGoodsLine.setVisibility(View.VISIBLE);
                productGoodsTitle.setTextColor(getColor(R.color.color_FF3333));
                if (!isScrollToScrollY) {
                    newProductDetailScrollView.smoothScrollTo(0, 0);
                }
                break;
            case 1://评论
                productGoodsCommendLine.setVisibility(View.VISIBLE);
                productGoodsCommendTitle.setTextColor(getColor(R.color.color_FF3333));
                if (!isScrollToScrollY) {
                    newProductDetailScrollView.smoothScrollTo(0, productDetailCommentLayoutY);
                }
                break;
            case 2://为您推荐
                productGoodsRecommendLine.setVisibility(View.VISIBLE);
                productGoodsRecommendTitle.setTextColor(getColor(R.color.color_FF3333));
                if (!isScrollToScrollY) {
                    newProductDetailScrollView.smoothScrollTo(0, productRecommentLayoutY);
                }
                break;
            case 3://商品详情
                productGoodsDetailLine.setVisibility(View.VISIBLE);
                productGoodsDetailTitle.setTextColor(getColor(R.color.color_FF3333));
                if (!isScrollToScrollY) {
                    newProductDetailScrollView.smoothScrollTo(0, productDetailLayoutY);
                }
                break;
        }
    }


    /**
     * Opens the variant popup with the loaded bean and the mode chosen by the caller (0, 1 or 2).
     * Its callbacks update the spec text, the price, the stock-out state and the cart badge here.
     */
    private void showProperty(int type) {

        PropertiesPopupWindow propertiesPopupWindow = new PropertiesPopupWindow(this, productDetailBean, type);
        propertiesPopupWindow.showPopupWindow(new PropertiesPopupWindow.PopupWindowCallBack() {
            @Override public void popupWindowSelectProduct(ProductDetailBean.ProductsBean productsBean, int number) {
                //重新设置商品的规格和价格
                if (productsBean != null) {
                    if (productsBean.getGroupProperties() != null && productsBean.getGroupProperties().size() > 0) {
                        List<ProductDetailBean.GroupProperty> productsBeanGroupProperties = productsBean.getGroupProperties();
                        // Joins the chosen property values with commas, drops the trailing comma,
                        // then adds four spaces and the quantity. For example, "Red" and "L" with
                        // number 2 give "Red,L    2".
                        StringBuffer sb = new StringBuffer();
                        for (ProductDetailBean.GroupProperty groupProperty : productsBeanGroupProperties) {
                            sb.append(groupProperty.getValue());
                            sb.append(",");
                        }
                        String s = sb.substring(0, sb.length() - 1).toString();
                        productDetailSpec.setText(s + "    " + number);
                    }
                    productDetailPrice.setText("" + productsBean.getSaleInfo().getSalePrice());
                    // As on first load, zero or negative stock for the chosen variant hides both
                    // buy buttons and shows the stock-out block.
                    if (productsBean.getSaleInfo().getStock() <= 0) {
                        productDetailAddCart.setVisibility(View.GONE);
                        productDetailBuyNowLayout.setVisibility(View.GONE);
                        productDetailStockOut.setVisibility(View.VISIBLE);
                    }
                }
            }

            // The popup reports the new cart entry count, which is shown in the cart badge.
            @Override public void popupWindowSelect(int size) {
                cartNumTvLayout.setVisibility(View.VISIBLE);
                cartNumTv.setText("" + size);
            }
        });
    }


    /**
     * Toggles the favorite based on the layout's Boolean tag. A null tag means initDetail has not
     * run, so nothing happens. Failed requests leave the tag and icon unchanged.
     */
    private void collectProduct() {
        if (cartNumCollectLayout.getTag() == null) {
            return;
        }
        if ((Boolean) cartNumCollectLayout.getTag()) {
            //包含收藏的id 需要删除收藏

            HttpUtils httpUtils = new HttpUtils(false);
            // Removal sends the stored favorite number as the raw request body. The UI flips only
            // if the server returns true.
            RequestBody body = HttpBodyUtils.getRequestBody("" + productDetailBean.getFavoriteSysNo());
            httpUtils.request(this, httpUtils.httpService.delFavorite(body), new HttpUtils.RequsetCallBack<Boolean>() {
                @Override public void success(Boolean bean) {
                    if (bean) {
                        ToastUtils.show("取消收藏成功");
                        cartNumCollectLayout.setTag(false);
                        cartNumCollectImg.setImageResource(R.mipmap.shoucang_);
                        cartNumCollectTv.setText("收藏");
                        MineCollectResponse.ConditionBean conditionBean = new MineCollectResponse.ConditionBean();
                        conditionBean.setSysNo(productDetailBean.getFavoriteSysNo());
                        // Posts event code 11000 with the removed favorite number so EventBus
                        // subscribers elsewhere can react to the removal.
                        EventBus.getDefault().post(new EventCenter<MineCollectResponse.ConditionBean>(11000,
                                conditionBean));
                    }
                }

                @Override public void failed(String message) {

                }
            });
        } else {
            HttpUtils httpUtils = new HttpUtils(false);
            // Saving sends the product's number with the product collect type. The favorite number
            // returned by the server is stored so a later removal can send it.
            CollectReq collectReq = new CollectReq();
            collectReq.setDataId("" + productDetailBean.getSysNo());
            collectReq.setDataType(CollectType.PRODUCT.getCode());
            String s = GsonUtil.toJson(collectReq);
            RequestBody body = HttpBodyUtils.getRequestBody(s);
            httpUtils.request(this, httpUtils.httpService.saveFavorite(body), new HttpUtils.RequsetCallBack<CollectResponse>() {
                @Override public void success(CollectResponse bean) {
                    ToastUtils.show("添加收藏成功");
                    productDetailBean.setFavoriteSysNo(bean.getSysNo());
                    cartNumCollectLayout.setTag(true);
                    cartNumCollectImg.setImageResource(R.mipmap.shoucang);
                    cartNumCollectTv.setText("已收藏");
                }

                @Override public void failed(String message) {

                }
            });
        }
    }

    /**
     * Sets up the description WebView: JavaScript, DOM storage, file access, app cache, database
     * and geolocation paths under private app directories, and a large default text size. Pages
     * with SSL errors are cancelled rather than loaded.
     */
    private void initWebView(WebView webview) {
        WebSettings webSettings = webview.getSettings();
        webSettings.setDefaultTextEncodingName("utf-8");// 设置编码
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setJavaScriptEnabled(true);//允许使用js脚本
        webSettings.setAllowFileAccess(true);//允许访问文件
        webSettings.setBuiltInZoomControls(false);//不使用内置的缩放控件
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);//适应内容大小
        webSettings.setUseWideViewPort(true);
        webSettings.setSupportMultipleWindows(false);
        webSettings.setAppCacheEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setBlockNetworkImage(false);
        webSettings.setGeolocationEnabled(true);
        webSettings.setDefaultFontSize(16);
        webSettings.setTextSize(WebSettings.TextSize.LARGEST);
        if (Build.VERSION.SDK_INT >= 21) {
            webview.getSettings().setMixedContentMode(2);
        }
        webSettings.setAppCacheMaxSize(Long.MAX_VALUE);
        String appCachePath = getDir("appcache", Context.MODE_PRIVATE).getPath();
        webSettings.setAppCachePath(appCachePath);
        //设置WebSQL使用的数据库文件路径
        webSettings.setDatabasePath(getDir("databases", Context.MODE_PRIVATE).getPath());

        //设置定位数据库路径
        webSettings.setGeolocationDatabasePath(getDir("geolocation", Context.MODE_PRIVATE).getPath());
        //设置插件状态
        webSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        // Creates the cookie sync manager before syncing, since getInstance is called right after.
        CookieSyncManager.createInstance(this);
        CookieSyncManager.getInstance().sync();
        // 页面内的链接不在此处打开
        webview.setWebViewClient(new WebViewClient() {

            @Override public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel();
            }

            @Override public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return true;
            }
        });

    }


    /**
     * Refreshes the cart badge from the count saved by addCart or elsewhere, so changes made on
     * other screens show on return. A count of 0 or less hides the badge.
     */
    @Override public void onResume() {
        super.onResume();

        int aInt = SharedPreUtils.getInt("CART_BEAN_NUM");
        if (aInt > 0) {
            cartNumTv.setText("" + aInt);
            cartNumTvLayout.setVisibility(aInt > 0 ? View.VISIBLE : View.GONE);
        } else {
            cartNumTvLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Opens the dialer with the support phone number from app info. ACTION_DIAL only pre-fills the
     * number and does not place the call.
     */
    private void call() {
        // the service info may not have been loaded yet
        if (appInfoBean == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + appInfoBean.getCsPhone());
        intent.setData(data);
        startActivity(intent);
    }

    /**
     * Stops the group-buy adapter's timers and the activity countdown so no ticks reach this
     * activity after it is destroyed.
     */
    @Override protected void onDestroy() {
        super.onDestroy();
        if (productPingTuanAdapter != null) {
            productPingTuanAdapter.cancelAllTimers();
        }
        if (timer != null) {
            timer.cancel();
        }
    }
}
