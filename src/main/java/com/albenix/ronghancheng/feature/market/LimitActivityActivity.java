/*
 * Shows a limited-time activity page: it fetches the activity by the id passed in the extras,
 * groups its products by activity group name for the adapter, and keeps each product's cart count
 * in step with the cart cached in shared preferences. initViewAndData sets up the toolbar, adapter
 * and listener, then starts the request. The success callback fills the shared list field and
 * calls initUI. initUI runs again on resume, when an add-to-cart animation begins and when the
 * adapter reports a removal, so the counts and the bottom cart total are rebuilt from the cache
 * each time.
 */
package com.albenix.ronghancheng.feature.market;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.albenix.gangwantechlibrary.util.GsonUtil;
import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.component.base.BaseActivity;
import com.albenix.ronghancheng.component.util.SharedPreUtils;
import com.albenix.ronghancheng.component.util.http.HttpUtils;
import com.albenix.ronghancheng.feature.market.adapter.LimitActivityProductGroupAda;
import com.albenix.ronghancheng.feature.market.bean.CartCacheBean;
import com.albenix.ronghancheng.feature.market.bean.NewComerBean;
import com.albenix.ronghancheng.feature.product.ProductDetailBean;
import com.albenix.ronghancheng.feature.widget.AnimManager;
import com.albenix.ronghancheng.feature.widget.BottomCartView;
import com.google.gson.reflect.TypeToken;
import com.zackratos.ultimatebarx.library.UltimateBarX;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 功能描述：限时秒杀
 */

public class LimitActivityActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar commonToolbar;
    @BindView(R.id.banner)
    ImageView banner;
    @BindView(R.id.scroll)
    NestedScrollView scroll;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recycle)
    RecyclerView recycler;
    @BindView(R.id.ll_cart)
    LinearLayout llCart;
    @BindView(R.id.cart_view)
    BottomCartView cartView;
    /**
     * Activity id taken from the extras and sent with the getNewComer request.
     */
    private String id;
    /**
     * Product groups shown by the adapter, filled in the request callback and read by initUI on
     * every refresh. It starts empty, so an initUI call before the response only notifies the
     * adapter and cart view.
     */
    private List<List<ProductDetailBean.ProductsBean>> list = new ArrayList<>();
    private LimitActivityProductGroupAda ada;
    private AnimManager animManager;

    /**
     * Stores the id that getActivitys later passes to the request.
     */
    @Override
    protected void getBundleExtras(Bundle extras) {
        id = extras.getString("id");
    }

    @Override
    protected void initViewAndData() {
        UltimateBarX.with(this).fitWindow(false).transparent().light(true).applyStatusBar();
        UltimateBarX.addStatusBarTopPadding(commonToolbar);
        commonToolbar.setNavigationIcon(R.mipmap.ic_back_black);
        commonToolbar.setNavigationOnClickListener(v -> finish());

        recycler.setLayoutManager(new LinearLayoutManager(this));
        ada = new LimitActivityProductGroupAda();
        // Adding starts the fly-to-cart animation, whose start refreshes the counts; removing
        // refreshes the counts directly.
        ada.setListener(new AddCartListener() {
            @Override
            public void addCart(View production, String url) {
                showAddShopCarAnim(production, url);
            }


            @Override
            public void lessCart() {
                initUI();
            }
        });
        recycler.setAdapter(ada);


        getActivitys();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads counts from the cached cart when returning to this screen, because the cart may
        // have changed on another screen.
        if (list != null){
            initUI();
        }
    }

    /**
     * Runs only with a start view and a non-empty image url. It animates the image from the tapped
     * view to the cart layout and refreshes counts when the animation begins rather than when it
     * ends.
     */
    public void showAddShopCarAnim(View production, String url) {
        if (production != null && !TextUtils.isEmpty(url)) {
            animManager = new AnimManager.Builder()
                    .with(this)
                    .animModule(AnimManager.AnimModule.BIG_CIRCLE)
                    .startView(production)
                    .endView(llCart)
                    .listener(new AnimManager.AnimListener() {
                        @Override
                        public void setAnimBegin(AnimManager animManager) {
                            initUI();
                        }

                        @Override
                        public void setAnimEnd(AnimManager animManager) {

                        }
                    })
                    .imageUrl(url)
                    .build();
            animManager.startAnim();
        }
    }

    private void getActivitys() {
        HttpUtils http = new HttpUtils<>(true);
        http.request(this, http.httpService.getNewComer(id), new HttpUtils.RequsetCallBack<NewComerBean>() {
            @Override
            public void success(NewComerBean data) {
                // Null data leaves the page as it was.
                if (data != null) {
                    // Uses the extension's background colour when one is given; Color.parseColor
                    // accepts strings such as "#RRGGBB" and throws IllegalArgumentException on an
                    // unknown format.
                    if (data.getExtension() != null && data.getExtension().getBackgroundColor() != null
                            && !data.getExtension().getBackgroundColor().isEmpty()) {
                        scroll.setBackgroundColor(Color.parseColor(data.getExtension().getBackgroundColor()));
                    }else {
                        scroll.setBackgroundColor(getResources().getColor(R.color.base_bg));
                    }
                    Glide.with(LimitActivityActivity.this).load(data.getBannerImage()).into(banner);
                    tvTitle.setText(data.getName());
                    // LinkedHashMap keeps groups in the order their first product appears, e.g.
                    // products in groups A, B, A give [[A1, A3], [B2]].
                    Map<String, List<ProductDetailBean.ProductsBean>> listMap = new LinkedHashMap<>();
                    for (ProductDetailBean.ProductsBean pb : data.getProducts()) {
                        //根据组名进行分组
                        if (pb.getActivityGroupName() != null && !pb.getActivityGroupName().isEmpty()) {
                            List<ProductDetailBean.ProductsBean> p = null;
                            if (listMap.containsKey(pb.getActivityGroupName())) {
                                p = listMap.get(pb.getActivityGroupName());
                                p.add(pb);
                                new ArrayList<>().add(pb);
                            } else {
                                p = new ArrayList<>();
                                p.add(pb);
                            }
                            listMap.put(pb.getActivityGroupName(), p);

                        } else {
                            // Products without a group name share the "无" key, so they form one
                            // group placed where the first such product appears.
                            List<ProductDetailBean.ProductsBean> p = null;
                            if (listMap.containsKey("无")) {
                                p = listMap.get("无");
                                p.add(pb);
                                new ArrayList<>().add(pb);
                            } else {
                                p = new ArrayList<>();
                                p.add(pb);
                            }
                            listMap.put("无", p);
                        }
                    }
                    // Copies the groups into list in map order.
                    for (Map.Entry<String, List<ProductDetailBean.ProductsBean>> listEntry : listMap.entrySet()) {
                        list.add(listEntry.getValue());
                    }
                    // A lone group with more than two products is split after the second one; e.g.
                    // five products become [p0, p1] and [p2, p3, p4]. Both parts are subList views
                    // backed by the original group list.
                    if (list.size() == 1 && list.get(0).size() > 2) {
                        List<List<ProductDetailBean.ProductsBean>> productsList = new ArrayList<>();
                        productsList.add(list.get(0).subList(0, 2));
                        productsList.add(list.get(0).subList(2, list.get(0).size()));
                        list.clear();
                        list.addAll(productsList);
                    }

                    // The adapter gets the groups first, then initUI applies the cached cart
                    // counts to them.
                    ada.resetItems(list);
                    initUI();
                }
            }

            @Override
            public void failed(String msg) {
                // On failure the list stays empty and only the message is shown.
                showError(msg);
            }
        });
    }

    private void initUI() {
        // With no cached cart string, counts are left unchanged and only the adapter and cart view
        // refresh.
        String str = SharedPreUtils.getString("CART_BEAN");
        if (!TextUtils.isEmpty(str)) {
            List<CartCacheBean> cacheBeans = GsonUtil.fromJson(str, new TypeToken<List<CartCacheBean>>() {
            }.getType());
            // A null parse result is treated as an empty cart, which leaves every count at zero
            // after the reset below.
            if (cacheBeans == null)
                cacheBeans = new ArrayList<>();
            //还原商品总数
            for (List<ProductDetailBean.ProductsBean> list1 : list) {
                // Every count is zeroed first so that products no longer in the cached cart show
                // zero.
                for (ProductDetailBean.ProductsBean productsBean : list1) {
                    productsBean.getSaleInfo().setCartNum(0);
                }
            }


            for (int i = 0; i < cacheBeans.size(); i++) {
                for (int j = 0; j < list.size(); j++) {
                    for (int k = 0; k < list.get(j).size(); k++) {
                        // Matches on product number. The break ends the search only within the
                        // current group, so a product listed in several groups gets the quantity
                        // in each one.
                        if (cacheBeans.get(i).getProductSysNo() == list.get(j).get(k).getSysNo()){
                            list.get(j).get(k).getSaleInfo().setCartNum(cacheBeans.get(i).getQuantity());
                            break;
                        }
                    }

                }
            }
        }

        ada.notifyDataSetChanged();
        // After the counts are set, the bottom cart view recomputes its total.
        cartView.initTotal();
    }


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.acitiviy_limit_activities;
    }

    /**
     * Implemented in initViewAndData. addCart receives the tapped view and image url for the
     * animation, and lessCart only triggers a refresh.
     */
    public interface AddCartListener {
        void addCart(View production, String url);

        void lessCart();
    }
}
