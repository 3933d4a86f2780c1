/*
 * Shows one product loaded by id and lets the user favourite it and open the spec popup.
 * getBundleExtras stores the id, and initViewAndData sets the toolbar and requests the detail. The
 * success callback keeps the bean, then fills the banner, text, description and favourite state.
 * Every tap handler except the cart one waits for that bean. The favourite state lives in a view
 * tag that decides between delete and save, and onResume refreshes the cart badge from a saved
 * count.
 */
package com.albenix.ronghancheng.feature.market;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.albenix.gangwantechlibrary.util.GsonUtil;
import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.component.base.BaseActivity;
import com.albenix.ronghancheng.component.util.HtmlUtil;
import com.albenix.ronghancheng.component.util.SharedPreUtils;
import com.albenix.ronghancheng.component.util.ToastUtils;
import com.albenix.ronghancheng.component.util.ToolbarHelper;
import com.albenix.ronghancheng.component.util.http.HttpBodyUtils;
import com.albenix.ronghancheng.component.util.http.HttpUtils;
import com.albenix.ronghancheng.feature.market.bean.CollectReq;
import com.albenix.ronghancheng.feature.market.bean.CollectResponse;
import com.albenix.ronghancheng.feature.market.bean.CollectType;
import com.albenix.ronghancheng.feature.product.ProductDetailBean;
import com.albenix.ronghancheng.feature.widget.pop.PropertiesPopupWindow;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.loader.ImageLoader;

import java.util.List;

import okhttp3.RequestBody;

/**
 * The older product detail screen, opened from the MarketActivity list with "marketId": pictures,
 * title, price, the chosen spec, the HTML description, favourite, cart badge, add-to-cart and
 * buy-now (both through the spec popup).
 */
public class ProductDetailActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.productDetailBanner)
    Banner productDetailBanner;
    @BindView(R.id.bannerIndicator)
    TextView bannerIndicator;
    @BindView(R.id.productDetailTitle)
    TextView productDetailTitle;
    @BindView(R.id.productDetailPrice)
    TextView productDetailPrice;
    @BindView(R.id.productDetailSpec)
    TextView productDetailSpec;
    @BindView(R.id.productDetailWebView)
    WebView productDetailWebView;
    @BindView(R.id.productDetailProLayoutLine)
    View productDetailProLayoutLine;
    @BindView(R.id.cartNumTv)
    TextView cartNumTv;
    @BindView(R.id.productDetailProLayout)
    LinearLayout productDetailProLayout;
    @BindView(R.id.productDetailLayout)
    LinearLayout productDetailLayout;
    @BindView(R.id.cartNumTvLayout)
    LinearLayout cartNumTvLayout;
    @BindView(R.id.cartNumCollectLayout)
    LinearLayout cartNumCollectLayout;
    @BindView(R.id.cartNumCollectImg)
    ImageView cartNumCollectImg;
    @BindView(R.id.cartNumCollectTv)
    TextView cartNumCollectTv;
    @BindView(R.id.bannerLayout)
    FrameLayout bannerLayout;

    /**
     * Starts empty and is replaced from the "marketId" extra; Bundle.getString gives null if that
     * extra is absent.
     */
    private String productId = "";
    /**
     * Null until the detail request succeeds, and the popup and favourite calls return early while
     * it is null. It also carries the favourite number between taps.
     */
    private ProductDetailBean productDetailBean;

    @Override
    protected void getBundleExtras(Bundle extras) {
        productId = extras.getString("marketId");
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_product_detail;
    }

    @Override
    protected void initViewAndData() {
        // The back icon in the toolbar just finishes the screen.
        ToolbarHelper.init(this, "商品详情", R.mipmap.ic_back_black, v -> finish());
        getMarketDetail();
    }

    private void getMarketDetail() {
        HttpUtils httpUtils = new HttpUtils(true);
        // Success gets the parsed bean; failed only toasts the message, leaving the screen
        // unfilled.
        httpUtils.request(this, httpUtils.httpService.getProductDetail(productId),
                new HttpUtils.RequsetCallBack<ProductDetailBean>() {
                    @Override
                    public void success(ProductDetailBean bean) {
                        // Stored before the views are filled, so the click handlers see the bean
                        // as soon as the detail is shown.
                        productDetailBean = bean;
                        initBanner(bean.getImages());
                        initDetail(bean);
                    }

                    @Override
                    public void failed(String message) {
                        ToastUtils.show(message);
                    }
                });
    }

    /**
     * The spec row shows only when there is more than one product to pick from; the favourite
     * state is kept in the tag of cartNumCollectLayout.
     */
    private void initDetail(ProductDetailBean bean) {
        productDetailTitle.setText(bean.getProductCommonName());
        // The headline price is the first product's sale price; with no products the price text
        // keeps its layout value.
        if (bean.getProducts() != null && !bean.getProducts().isEmpty()) {
            productDetailPrice.setText("" + bean.getProducts().get(0).getSaleInfo().getSalePrice());
        }
        // The spec row hides when there is nothing to choose. For example, with one product the
        // size 1 is ≤ 1, so both the row and its divider go.
        if (bean.getProducts() == null || bean.getProducts().size() <= 1 || bean.getGroupProperties() == null) {
            productDetailProLayout.setVisibility(View.GONE);
            productDetailProLayoutLine.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(bean.getDescription())) {
            productDetailLayout.setVisibility(View.GONE);
        } else {
            // The description is wrapped by HtmlUtil and loaded with no base URL, so relative
            // links in it have no base to resolve against.
            productDetailWebView.loadDataWithBaseURL(null, HtmlUtil.getHtmlCssFormat(bean.getDescription()),
                    "text/html", "utf-8", null);
        }
        // A favourite number above zero means the product is already favourited; for example, 0
        // shows the empty icon and "收藏".
        showCollect(bean.getFavoriteSysNo() > 0);
    }

    private void showCollect(boolean collected) {
        // The tag holds a Boolean that collectProduct reads to choose between deleting and saving
        // the favourite.
        cartNumCollectLayout.setTag(collected);
        cartNumCollectImg.setImageResource(collected ? R.mipmap.shoucang : R.mipmap.shoucang_);
        cartNumCollectTv.setText(collected ? "已收藏" : "收藏");
    }

    private void initBanner(List<String> images) {
        // With no image list, the banner and its indicator are left as laid out.
        if (images == null) {
            return;
        }
        bannerIndicator.setText("1/" + images.size());
        productDetailBanner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                Glide.with(context).load(path).into(imageView);
            }
        });
        // Pages turn every 5000 ms. The banner's own indicator is turned off because
        // bannerIndicator shows the count.
        productDetailBanner.setDelayTime(5000);
        productDetailBanner.setBannerStyle(BannerConfig.NOT_INDICATOR);
        productDetailBanner.setImages(images);
        productDetailBanner.start();
        productDetailBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                // Page indexes are zero-based, so the third of five images shows "3/5".
                bannerIndicator.setText((i + 1) + "/" + images.size());
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
    }

    /**
     * Three of these taps open the same popup with a different type. The cart tap opens
     * ShoppingCartActivity without needing the detail.
     */
    @OnClick({R.id.productDetailProLayout, R.id.cartNumCollectLayout, R.id.cartLayout, R.id.productDetailBuyNowLayout, R.id.productDetailAddCart})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.productDetailProLayout:
                showProperty(0);
                break;
            case R.id.productDetailAddCart:
                showProperty(1);
                break;
            case R.id.productDetailBuyNowLayout:
                showProperty(2);
                break;
            case R.id.cartLayout:
                readyGo(ShoppingCartActivity.class);
                break;
            case R.id.cartNumCollectLayout:
                collectProduct();
                break;
        }
    }

    /**
     * type 0 picks a spec, 1 adds to the cart, 2 buys now; nothing opens before the detail has
     * loaded.
     */
    private void showProperty(int type) {
        if (productDetailBean == null) {
            return;
        }
        PropertiesPopupWindow propertiesPopupWindow = new PropertiesPopupWindow(this, productDetailBean, type);
        propertiesPopupWindow.showPopupWindow(new PropertiesPopupWindow.PopupWindowCallBack() {
            @Override
            public void popupWindowSelectProduct(ProductDetailBean.ProductsBean productsBean, int number) {
                // A null choice leaves the spec and price unchanged.
                if (productsBean == null) {
                    return;
                }
                // The chosen values are joined with commas and followed by four spaces and the
                // quantity. For example, values "Red" and "L" with number 2 give "Red,L    2".
                // Without group properties the spec text is left as it was.
                if (productsBean.getGroupProperties() != null && productsBean.getGroupProperties().size() > 0) {
                    StringBuilder sb = new StringBuilder();
                    for (ProductDetailBean.GroupProperty groupProperty : productsBean.getGroupProperties()) {
                        if (sb.length() > 0) {
                            sb.append(",");
                        }
                        sb.append(groupProperty.getValue());
                    }
                    productDetailSpec.setText(sb + "    " + number);
                }
                // The price follows the chosen product rather than the first one.
                productDetailPrice.setText("" + productsBean.getSaleInfo().getSalePrice());
            }

            @Override
            public void popupWindowSelect(int size) {
                // Shows the badge with the count the popup reports, the same badge onResume sets
                // from the saved count.
                cartNumTvLayout.setVisibility(View.VISIBLE);
                cartNumTv.setText("" + size);
            }
        });
    }

    private void collectProduct() {
        if (productDetailBean == null) {
            return;
        }
        HttpUtils httpUtils = new HttpUtils(false);
        // The tag is the Boolean last set by showCollect, which initDetail runs when the detail
        // arrives.
        if ((Boolean) cartNumCollectLayout.getTag()) {
            // Deletion sends the saved favourite number as the body.
            RequestBody body = HttpBodyUtils.getRequestBody("" + productDetailBean.getFavoriteSysNo());
            httpUtils.request(this, httpUtils.httpService.delFavorite(body), new HttpUtils.RequsetCallBack<Boolean>() {
                @Override
                public void success(Boolean bean) {
                    // A false reply changes nothing on screen and shows no message.
                    if (bean) {
                        ToastUtils.show("取消收藏成功");
                        showCollect(false);
                    }
                }

                @Override
                public void failed(String message) {
                    ToastUtils.show(message);
                }
            });
        } else {
            // Saving sends the product's sysNo as a string with the product data type, serialised
            // to JSON.
            CollectReq collectReq = new CollectReq();
            collectReq.setDataId("" + productDetailBean.getSysNo());
            collectReq.setDataType(CollectType.PRODUCT.getCode());
            RequestBody body = HttpBodyUtils.getRequestBody(GsonUtil.toJson(collectReq));
            httpUtils.request(this, httpUtils.httpService.saveFavorite(body), new HttpUtils.RequsetCallBack<CollectResponse>() {
                @Override
                public void success(CollectResponse bean) {
                    ToastUtils.show("添加收藏成功");
                    // The returned number is kept so a later tap can delete this favourite.
                    productDetailBean.setFavoriteSysNo(bean.getSysNo());
                    showCollect(true);
                }

                @Override
                public void failed(String message) {
                    ToastUtils.show(message);
                }
            });
        }
    }

    /**
     * The badge shows the number of distinct products in the local cart.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Refreshed on every resume, so returning from the cart shows the current count; a count
        // of 0 hides the badge.
        int count = SharedPreUtils.getInt("CART_BEAN_NUM");
        cartNumTvLayout.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        cartNumTv.setText("" + count);
    }
}
