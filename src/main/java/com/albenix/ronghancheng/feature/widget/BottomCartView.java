/*
 * A bottom bar showing how many cart entries there are and the total payable amount, with the cart
 * kept as a JSON list under "CART_BEAN" in shared preferences. Building the view loads that list
 * and, if it is not empty, posts it to the server to refresh it. The server's reply replaces the
 * cached list, and a second request then prices it. The cart icon opens the shopping cart screen.
 * The order button either sends the user to login or passes the selected items to the order check
 * screen.
 */
package com.albenix.ronghancheng.feature.widget;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.albenix.gangwantechlibrary.util.GsonUtil;
import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.component.util.PriceUtil;
import com.albenix.ronghancheng.component.util.SharedPreUtils;
import com.albenix.ronghancheng.component.util.ToastUtils;
import com.albenix.ronghancheng.component.util.http.HttpBodyUtils;
import com.albenix.ronghancheng.component.util.http.HttpUtils;
import com.albenix.ronghancheng.feature.login.NewLoginActivity;
import com.albenix.ronghancheng.feature.market.OrderCheckActivity;
import com.albenix.ronghancheng.feature.market.ShoppingCartActivity;
import com.albenix.ronghancheng.feature.market.bean.BulidCartResponse;
import com.albenix.ronghancheng.feature.market.bean.CartCacheBean;
import com.albenix.ronghancheng.feature.market.bean.CartInfoResponse;
import com.albenix.ronghancheng.feature.market.bean.CartReq;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

public class BottomCartView extends LinearLayout {

    private FrameLayout flCart;
    private Context context;
    private TextView tvCreateOrder, tvTotalNum, tvTotalAmount;
    private List<CartCacheBean> cartCacheBeans = new ArrayList<>();


    public BottomCartView(Context context) {
        super(context);
    }

    /**
     * The layout is inflated with this view as its root, so the children are attached here and
     * found through the returned view. initTotal runs last because it writes into the text views
     * found above.
     */
    public BottomCartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        View view = LayoutInflater.from(context).inflate(R.layout.view_bottom_cart, this);
        tvCreateOrder = view.findViewById(R.id.tv_create_order);
        tvTotalNum = view.findViewById(R.id.tv_total_num);
        tvTotalAmount = view.findViewById(R.id.tv_total_amount);
        // Only the amount text gets the bundled font, loaded from the app's assets.
        tvTotalAmount.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/D-DIN-Bold.ttf"));
        flCart = view.findViewById(R.id.fl_cart);
        flCart.setOnClickListener(v -> context.startActivity(new Intent(context, ShoppingCartActivity.class)));
        tvCreateOrder.setOnClickListener(v -> settlement());
        initTotal();
    }


    /**
     * An empty or missing cache shows 0 and ¥0.00 with no network call. A cache that parses to
     * null becomes an empty list, and that empty list is still sent by getData.
     */
    public void initTotal() {
        String result = SharedPreUtils.getString("CART_BEAN");
        if (!TextUtils.isEmpty(result)) {
            Type type = new TypeToken<List<CartCacheBean>>() {
            }.getType();
            cartCacheBeans = GsonUtil.fromJson(result, type);
            if (null == cartCacheBeans) {
                cartCacheBeans = new ArrayList<>();
            }
            getData();
        } else {
            tvTotalNum.setText("0");
            tvTotalAmount.setText(PriceUtil.changSize("¥0.00", 0.6f));
        }
    }

    /**
     * Only the failure path leaves the cache and the shown count untouched, apart from the toast.
     */
    protected void getData() {
        HttpUtils<List<CartInfoResponse>> httpUtils = new HttpUtils<>(true);
        CartReq cartReq = new CartReq();
        cartReq.setProducts(cartCacheBeans);
        RequestBody requestBody = HttpBodyUtils.getRequestBody(GsonUtil.toJson(cartReq));
        httpUtils.request(context, httpUtils.httpService.cart(requestBody), new HttpUtils.RequsetCallBack<List<CartInfoResponse>>() {
            @Override
            public void success(List<CartInfoResponse> cartInfoResponses) {
                // A non-empty reply rebuilds the cache from the server's product numbers and
                // quantities and marks every item selected, so earlier selection flags are lost.
                // The count is the number of entries, not the sum of quantities: items with
                // quantities 3 and 1 show "2".
                if (null != cartInfoResponses && cartInfoResponses.size() > 0) {
                    cartCacheBeans = new ArrayList<>();
                    for (CartInfoResponse cartInfoResponse : cartInfoResponses) {
                        CartCacheBean cartCacheBean = new CartCacheBean();
                        cartCacheBean.setProductSysNo(cartInfoResponse.getSysNo());
                        cartCacheBean.setQuantity(cartInfoResponse.getQuantity());
                        cartCacheBean.setSelected(true);
                        cartCacheBeans.add(cartCacheBean);
                    }
                    tvTotalNum.setText("" + cartCacheBeans.size());
                    cartAmountCala(cartCacheBeans);
                } else {
                    cartCacheBeans = new ArrayList<>();
                    tvTotalNum.setText("" + cartCacheBeans.size());
                    tvTotalAmount.setText(PriceUtil.changSize("¥0.00", 0.6f));
                }
                // Both branches save the new list and its size, so the stored count always matches
                // the stored list after a successful reply.
                SharedPreUtils.putString("CART_BEAN", GsonUtil.toJson(cartCacheBeans));
                SharedPreUtils.putInt("CART_BEAN_NUM", cartCacheBeans.size());
            }

            @Override
            public void failed(String msg) {
                ToastUtils.show(msg);
            }
        });
    }

    /**
     * The amount arrives asynchronously, so it can appear after the count has changed. It shows
     * "¥" followed by the server's total payable amount, scaled by 0.6 through PriceUtil.
     */
    protected void cartAmountCala(final List<CartCacheBean> pro) {
        HttpUtils<BulidCartResponse> httpUtils = new HttpUtils<>(false);
        CartReq cartReq = new CartReq();
        cartReq.setProducts(pro);
        RequestBody requestBody = HttpBodyUtils.getRequestBody(GsonUtil.toJson(cartReq));
        httpUtils.request(context, httpUtils.httpService.cartCalaAmount(requestBody), new HttpUtils.RequsetCallBack<BulidCartResponse>() {
            @Override
            public void success(BulidCartResponse bulidCartResponse) {
                tvTotalAmount.setText(PriceUtil.changSize("¥" + bulidCartResponse.getTotalPayAbleAmount(), 0.6f));
            }

            @Override
            public void failed(String msg) {
                // On failure the amount falls back to ¥0.00 rather than keeping an older value.
                tvTotalAmount.setText(PriceUtil.changSize("¥0.00", 0.6f));
                ToastUtils.show(msg);
            }
        });
    }

    protected void settlement() {
        // With no token the user goes to login, and no list is built.
        if (TextUtils.isEmpty(SharedPreUtils.getToken())) {
            context.startActivity(new Intent(context, NewLoginActivity.class));
        } else {
            List<CartCacheBean> cartBeans = new ArrayList<>();
            //从购车车传来的商品
            for (int i = 0; i < cartCacheBeans.size(); i++) {
                if (cartCacheBeans.get(i).isSelected()) {
                    CartCacheBean cartCacheBean = cartCacheBeans.get(i);
                    CartCacheBean chooseCache = new CartCacheBean();
                    chooseCache.setProductSysNo(cartCacheBean.getProductSysNo());
                    chooseCache.setQuantity(cartCacheBean.getQuantity());
                    cartBeans.add(chooseCache);
                }
            }
            // If nothing is selected, a toast is shown and no screen opens.
            if (cartBeans.size() == 0) {
                ToastUtils.show("请选择商品");
                return;
            }
            Intent intent = new Intent(context, OrderCheckActivity.class);
            Bundle bundle = new Bundle();
            // The order check screen gets the chosen items as JSON under PRODUCT_LIST, plus
            // FROM_CART set to true.
            bundle.putString("PRODUCT_LIST", GsonUtil.toJson(cartBeans));
            bundle.putBoolean("FROM_CART", true);
            intent.putExtras(bundle);
            context.startActivity(intent);
        }
    }
}
