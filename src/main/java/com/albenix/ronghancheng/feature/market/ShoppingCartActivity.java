/*
 * Shows the shopping cart, whose contents are kept as a JSON list of CartCacheBean under the
 * CART_BEAN preference. onResume reads that list, and getData posts it to the cart service. The
 * reply fills the adapter and rebuilds the cached list, with each row's selection taken from the
 * all-select flag. Selection and quantity changes from the adapter edit cartCacheBeans in place
 * and ask cartAmountCala for the server-computed total, while delete and select-all rebuild the
 * list and call getData again. settlement sends the selected rows to order checkout and first
 * requires a login token.
 */
package com.albenix.ronghancheng.feature.market;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.albenix.gangwantechlibrary.util.GsonUtil;
import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.component.base.BaseActivity;
import com.albenix.ronghancheng.component.util.SharedPreUtils;
import com.albenix.ronghancheng.component.util.ToastUtils;
import com.albenix.ronghancheng.component.util.ToolbarHelper;
import com.albenix.ronghancheng.component.util.http.HttpBodyUtils;
import com.albenix.ronghancheng.component.util.http.HttpUtils;
import com.albenix.ronghancheng.feature.homepage.ada.EmptyProductAda;
import com.albenix.ronghancheng.feature.login.NewLoginActivity;
import com.albenix.ronghancheng.feature.market.adapter.CartAdapter;
import com.albenix.ronghancheng.feature.market.bean.BulidCartResponse;
import com.albenix.ronghancheng.feature.market.bean.CartCacheBean;
import com.albenix.ronghancheng.feature.market.bean.CartInfoResponse;
import com.albenix.ronghancheng.feature.market.bean.CartReq;
import com.google.gson.reflect.TypeToken;
import com.zackratos.ultimatebarx.library.UltimateBarX;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

public class ShoppingCartActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_total_count)
    TextView tvTotalCount;
    @BindView(R.id.recycle)
    RecyclerView recycle;
    @BindView(R.id.cb_all_choose)
    CheckBox cbAllChoose;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_settlement)
    TextView tvSettlement;
    @BindView(R.id.tv_menu)
    TextView tvMenu;
    @BindView(R.id.cartDel)
    TextView cartDel;
    @BindView(R.id.ll_edit)
    LinearLayout llEdit;
    @BindView(R.id.ll_price)
    LinearLayout llPrice;
    @BindView(R.id.recycle_no_content)
    RecyclerView recycleNoContent;
    @BindView(R.id.ll_data)
    LinearLayout llData;
    /**
     * Toggled by the toolbar menu; in edit mode the delete row replaces the price row.
     */
    private boolean isEdit = false;
    /**
     * Set by delete just before getData, so the next successful reply shows the deletion toast and
     * then clears it.
     */
    private boolean isDel = false;
    /**
     * Starts true, so a freshly loaded cart has every row selected; getData copies it into each
     * rebuilt row, and only the select-all box sets it back to true.
     */
    private boolean isAllSelect = true;
    private CartAdapter cartAda;
    private EmptyProductAda emptyProductAda;
    /**
     * Product number, quantity and selected flag per cart row, in the same order as the adapter's
     * rows after each reload, which lets the adapter callbacks index it by position.
     */
    private List<CartCacheBean> cartCacheBeans;
    private List<CartInfoResponse> productResultList;
    public ShoppingCartActivity() {
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_shopping_cart;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
    }

    @Override
    protected void initViewAndData() {
        UltimateBarX.with(this)
                .fitWindow(false)
                .transparent()
                .light(true)
                .applyStatusBar();
        UltimateBarX.addStatusBarTopPadding(toolbar);
        // Leaving edit mode unchecks select-all, which through its listener deselects every row
        // and reloads the cart when the box was checked, and blanks the price.
        ToolbarHelper.init(this, "购物车", R.mipmap.ic_back_black, view -> finish(), "管理", view -> {
            if (isEdit) {
                isEdit = false;
                tvMenu.setText("管理");
                llEdit.setVisibility(View.GONE);
                llPrice.setVisibility(View.VISIBLE);
                cbAllChoose.setChecked(false);
                tvPrice.setText("");
            } else {
                isEdit = true;
                tvMenu.setText("完成");
                llEdit.setVisibility(View.VISIBLE);
                llPrice.setVisibility(View.GONE);
            }
        });

        // The empty-state grid carries an inflated header with an animated image and a button that
        // opens the shop and closes the cart.
        recycleNoContent.setLayoutManager(new GridLayoutManager(this, 2));
        emptyProductAda = new EmptyProductAda();
        View inflate = LayoutInflater.from(this).inflate(R.layout.layout_empty_content, null);
        ImageView imgGoNullCart = inflate.findViewById(R.id.iv_empty);
        CardView go2Btn = inflate.findViewById(R.id.cv_btn);
        TextView goTvText = inflate.findViewById(R.id.tv_content);
        goTvText.setText("购物车是空的");
        Glide.with(this).asGif().load(R.drawable.ic_no_cart).into(imgGoNullCart);
        go2Btn.setOnClickListener(view -> {
            readyGo(ShopActivity.class);
            finish();
        });
        emptyProductAda.setHeaderView(inflate);
        recycleNoContent.setAdapter(emptyProductAda);


        recycle.setLayoutManager(new LinearLayoutManager(this));
        cartAda = new CartAdapter(this);
        recycle.setAdapter(cartAda);

        // With select-all on, the whole list is cleared; otherwise only unselected rows are kept.
        // Example: 3 rows with 1 selected keep 2, and the cart reloads with those 2.
        cartDel.setOnClickListener(view -> {
            List<CartCacheBean> cartCacheBeansChoose = new ArrayList<>();
            if (isAllSelect) {
                cartCacheBeans.clear();
            } else {
                for (int i = 0; i < cartCacheBeans.size(); i++) {
                    CartCacheBean cartCacheBean = cartCacheBeans.get(i);
                    if (!cartCacheBean.isSelected()) {
                        cartCacheBeansChoose.add(cartCacheBean);
                    }
                }
            }
            // If nothing was selected, the kept list is as long as the original, so a toast asks
            // for a selection and no request is sent.
            if (cartCacheBeans.size() == cartCacheBeansChoose.size() && !isAllSelect) {
                ToastUtils.show("请选择操作商品");
            } else {
            // The kept list becomes the cart; getData sends it, and the reply rebuilds the cache
            // and the saved preferences.
            cartCacheBeans = cartCacheBeansChoose;
            isDel  =true;
            getData();
            }


        });
        // Fires on every change of the checked state, including the setChecked calls in the edit
        // toggle and in getData. It sets each cached row's flag, mirrors the state in the adapter
        // and reloads through getData, whose success recomputes the total.
        cbAllChoose.setOnCheckedChangeListener((buttonView, isCheck) -> {
            cartAda.setAllSelectEd(isCheck);
            isAllSelect = isCheck;
            List<CartCacheBean> cartCacheBeans1 = new ArrayList<>();
            for (int i = 0; i < cartCacheBeans.size(); i++) {
                CartCacheBean cartCacheBean = cartCacheBeans.get(i);
                cartCacheBean.setSelected(isCheck);
                cartCacheBeans1.add(cartCacheBean);
            }
            cartCacheBeans = cartCacheBeans1;
            getData();
        });
        tvSettlement.setOnClickListener(view -> {
            settlement();
        });
        // These callbacks only update the cached row at the same position and recompute the total
        // from the whole list; they don't reload the cart.
        cartAda.setCartItemInter(new CartAdapter.CartItemInter() {
            @Override
            public void checkout(int position, boolean checkout,CartInfoResponse productResultBean) {
                cartCacheBeans.get(position).setSelected(checkout);
                // Unchecking one row turns isAllSelect off, so a later delete removes only the
                // selected rows instead of clearing the cart; checking rows doesn't turn it back
                // on.
                if (!checkout) {
                    isAllSelect = false;
                }
                cartAmountCala(cartCacheBeans);
            }

            @Override
            public void lessNum(int position, int goods_num,CartInfoResponse productResultBean) {
                cartCacheBeans.get(position).setQuantity(goods_num);

                cartAmountCala(cartCacheBeans);
            }

            @Override
            public void plusNum(int position, int goods_num,CartInfoResponse productResultBean) {
                cartCacheBeans.get(position).setQuantity(goods_num);

                cartAmountCala(cartCacheBeans);
            }
        });
    }

    private void settlement() {
        // Without a stored token the user is sent to login and nothing is submitted.
        if (TextUtils.isEmpty(SharedPreUtils.getToken())) {
            readyGo(NewLoginActivity.class);
            return;
        }


        List<CartCacheBean> carts = new ArrayList<>();

        for (int i = 0; i < cartCacheBeans.size(); i++) {
            CartCacheBean bean = cartCacheBeans.get(i);
            if (bean.isSelected()) {

                // Each copy is given only the product number and quantity of a selected row.
                CartCacheBean cart = new CartCacheBean();
                cart.setProductSysNo(bean.getProductSysNo());
                cart.setQuantity(bean.getQuantity());

                carts.add(cart);
            }
        }

        // With no row selected, a toast is shown and checkout doesn't open.
        if (carts.size() == 0) {
            ToastUtils.show("请选择商品");
            return;
        }

        // The checkout screen receives the list as JSON under PRODUCT_LIST with FROM_CART true;
        // the cart itself is left unchanged here.
        Intent intent = new Intent(this, OrderCheckActivity.class);

        Bundle bundle = new Bundle();
        bundle.putString("PRODUCT_LIST", GsonUtil.toJson(carts));
        bundle.putBoolean("FROM_CART",true);

        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Posts the whole cached list, selected flags included, so the server decides which rows
     * count; the returned payable total is shown with a yuan sign, and a failure blanks the price.
     */
    private void cartAmountCala(List<CartCacheBean> cartCacheBeans) {
        HttpUtils httpUtils = new HttpUtils<>(false);
        CartReq cartReq = new CartReq();
        cartReq.setProducts(cartCacheBeans);
        RequestBody body = HttpBodyUtils.getRequestBody(GsonUtil.toJson(cartReq));
        httpUtils.request(ShoppingCartActivity.this, httpUtils.httpService.cartCalaAmount(body), new HttpUtils.RequsetCallBack<BulidCartResponse>() {
            @Override
            public void success(BulidCartResponse response) {

                tvPrice.setText("¥" + response.getTotalPayAbleAmount());
            }

            @Override
            public void failed(String message) {
                tvPrice.setText("");
                ToastUtils.show(message);
            }
        });
    }

    /**
     * A non-empty reply is taken as the current cart. cartCacheBeans is rebuilt from it, so rows
     * the server leaves out are dropped, and every rebuilt row takes isAllSelect as its selection.
     * Example: two cached rows with one selected and isAllSelect false come back both unselected.
     */
    private void getData() {
        HttpUtils httpUtils = new HttpUtils<>(true);
        CartReq cartReq = new CartReq();
        cartReq.setProducts(cartCacheBeans);
        RequestBody body = HttpBodyUtils.getRequestBody(GsonUtil.toJson(cartReq));
        httpUtils.request(ShoppingCartActivity.this, httpUtils.httpService.cart(body), new HttpUtils.RequsetCallBack<List<CartInfoResponse>>() {
            @Override
            public void success(List<CartInfoResponse> productResultBeans) {
                if (productResultBeans != null && productResultBeans.size() > 0) {
                    llData.setVisibility(View.VISIBLE);
                    recycleNoContent.setVisibility(View.GONE);
                    tvTotalCount.setVisibility(View.VISIBLE);
                    productResultList = productResultBeans;
                    cartCacheBeans = new ArrayList<>();
                    for (CartInfoResponse productInfoResponse : productResultBeans) {
                        CartCacheBean cartPurchaseOrder = new CartCacheBean();
                        cartPurchaseOrder.setProductSysNo(productInfoResponse.getSysNo());
                        cartPurchaseOrder.setQuantity(productInfoResponse.getQuantity());
                        cartPurchaseOrder.setSelected(isAllSelect);
                        cartCacheBeans.add(cartPurchaseOrder);
                        if (productInfoResponse.getQuantity() > 0) {
                        }
                    }
                    tvTotalCount.setText("共" + cartCacheBeans.size() + "件商品");
                    // The total is requested for the rebuilt list, so it matches the rows about to
                    // be shown.
                    cartAmountCala(cartCacheBeans);
                    cartAda.setListAll(productResultBeans);
                    cbAllChoose.setChecked(isAllSelect);
                } else {
                    llData.setVisibility(View.GONE);
                    recycleNoContent.setVisibility(View.VISIBLE);
                    cartCacheBeans = new ArrayList<>();
                    cartAda.setListAll(new ArrayList<>());

                    tvTotalCount.setVisibility(View.GONE);
                    cbAllChoose.setChecked(false);

                }
                // After a delete the toast is shown; if select-all is still on, the box is
                // unchecked, and its listener then turns isAllSelect off and reloads.
                if (isDel){
                    ToastUtils.show("删除商品成功");
                    if (isAllSelect){
                        cbAllChoose.setChecked(false);
                    }
                    isDel =false;
                }
                // CART_BEAN_NUM stores the number of rows, not the sum of quantities: two rows of
                // quantity 3 store 2.
                SharedPreUtils.putString("CART_BEAN", GsonUtil.toJson(cartCacheBeans));
                SharedPreUtils.putInt("CART_BEAN_NUM", cartCacheBeans.size());
            }

            @Override
            public void failed(String message) {
                ToastUtils.show(message);
                // A failed load shows the message and closes the screen two seconds later.
                new Handler().postDelayed(() -> finish(), 2000L);
            }
        });
    }

    /**
     * Saves quantity and selection changes made since the last reload, so the next onResume sends
     * them back to the server.
     */
    @Override
    public void onPause() {
        super.onPause();
        SharedPreUtils.putString("CART_BEAN", GsonUtil.toJson(cartCacheBeans));
    }

    @Override
    public void onResume() {
        super.onResume();
        // The cart reloads on every resume from the saved JSON. A missing or empty value shows the
        // empty state without a request, and a value that parses to null becomes an empty list,
        // which getData still sends.
        String rightCache = SharedPreUtils.getString("CART_BEAN");
        if (!TextUtils.isEmpty(rightCache)) {
            cartCacheBeans = GsonUtil.fromJson(rightCache, new TypeToken<List<CartCacheBean>>() {
            }.getType());
            if (cartCacheBeans==null) cartCacheBeans = new ArrayList<>();
            getData();
        } else {
            llData.setVisibility(View.GONE);
            recycleNoContent.setVisibility(View.VISIBLE);
            ToastUtils.show("购物车为空");
        }
    }

}
