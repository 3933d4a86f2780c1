/*
 * Lists categories beside a paged, price-sortable product list for one bizType. getBundleExtras
 * reads bizType and the preferred categoryCode, then initViewAndData wires listeners and calls
 * getCategory. getCategory's success picks the selected category and only then calls getData.
 * getData posts a JSON page request built from the shared fields categoryCode, currentPage,
 * sortType and bizType, then replaces the list for page 0 or appends to it for later pages. A
 * category tap, a price-sort tap and scrolling to the end all change those fields before calling
 * getData again. The cart badge is read from SharedPreUtils on resume and after each add-to-cart
 * animation.
 */
package com.albenix.ronghancheng.feature.market;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.BounceInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.component.base.BaseActivity;
import com.albenix.ronghancheng.component.util.SharedPreUtils;
import com.albenix.ronghancheng.component.util.ToastUtils;
import com.albenix.ronghancheng.component.util.http.HttpBodyUtils;
import com.albenix.ronghancheng.component.util.http.HttpUtils;
import com.albenix.ronghancheng.feature.homepage.NewSearchActivity;
import com.albenix.ronghancheng.feature.market.adapter.SortAda;
import com.albenix.ronghancheng.feature.market.adapter.SortProductAda;
import com.albenix.ronghancheng.feature.market.bean.CategoryBean;
import com.albenix.ronghancheng.feature.product.ProductListBean;
import com.albenix.ronghancheng.feature.product.ProductListParamBean;
import com.albenix.ronghancheng.feature.widget.AnimManager;
import com.google.gson.Gson;
import com.zackratos.ultimatebarx.library.UltimateBarX;

import java.util.List;

import okhttp3.RequestBody;

//全部分类
public class AllSortActivity extends BaseActivity {

    @BindView(R.id.tv_price_sort)
    TextView tvPriceSort;
    @BindView(R.id.iv_price_sort)
    ImageView ivPriceSort;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_cart)
    ImageView ivCart;
    @BindView(R.id.tv_cart)
    TextView tvCart;
    @BindView(R.id.toolbar)
    LinearLayout toolbar;
    @BindView(R.id.recycle_sort)
    RecyclerView recycleSort;
    @BindView(R.id.tv_sort)
    TextView tvSort;
    @BindView(R.id.recycle_product)
    RecyclerView recycleProduct;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;

    private SortAda sortAda;
    private SortProductAda sortProductAda;
    /**
     * Code of the selected category. It comes from the extras, falls back to the first category in
     * getCategory, and is replaced on a category tap.
     */
    private String categoryCode;
    /**
     * Zero-based page index. Page 0 means the product list is replaced rather than appended.
     */
    private int currentPage = 0;

    /**
     * Page size sent with each request. A response holding exactly this many items is taken to
     * mean another page may exist.
     */
    private static final int PAGE_COUNT = 20;
    /**
     * Set while a product request is in flight so the scroll listener does not start a second one.
     */
    private boolean isLoading = false;
    private String bizType = "0";
    /**
     * One of "", "price asc" or "price desc", sent as orderFields. The empty value means no price
     * order.
     */
    private String sortType = "";

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_all_sort;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        // The bizType is overwritten only when the extra is present, so the default "0" stays
        // otherwise.
        if (extras.getString("bizType") != null) {
            bizType = extras.getString("bizType");
        }
        categoryCode = extras.getString("categoryCode");
    }

    @Override
    protected void initViewAndData() {
        UltimateBarX.with(this)
                .fitWindow(false)
                .transparent()
                .light(true)
                .applyStatusBar();
        UltimateBarX.addStatusBarTopPadding(toolbar);
        ivBack.setOnClickListener(v -> finish());
        ivCart.setOnClickListener(v -> startActivity(new Intent(AllSortActivity.this, ShoppingCartActivity.class)));

        llSearch.setOnClickListener(v -> {
            // 跳转搜索页
            Bundle bundle = new Bundle();
            bundle.putString("type", bizType);
            Intent intent = new Intent(AllSortActivity.this, NewSearchActivity.class);
            intent.putExtras(bundle);
            startActivity(intent);
        });

        recycleSort.setLayoutManager(new LinearLayoutManager(this));
        recycleProduct.setLayoutManager(new LinearLayoutManager(this));

        sortAda = new SortAda();
        recycleSort.setAdapter(sortAda);


        sortProductAda = new SortProductAda();
        // The adapter hands back the tapped view and an image url, which drive the fly-to-cart
        // animation.
        sortProductAda.setListener((view, url) -> showAddShopCarAnim(view, url));
        recycleProduct.setAdapter(sortProductAda);

        // tagId is used as an index into the category list. The selection moves to that item, and
        // the page and price-sort state reset before reloading.
        sortAda.setOnItemOnListener((type, tagId) -> {
            for (CategoryBean categoryBean : sortAda.getDataList()
                    ) {
                categoryBean.setSelect(false);
            }
            sortAda.getDataList().get(tagId).setSelect(true);
            sortAda.notifyDataSetChanged();

            categoryCode = sortAda.getDataList().get(tagId).getCategoryCode();
            tvSort.setText(sortAda.getDataList().get(tagId).getName());
            currentPage = 0;
            ivPriceSort.setImageResource(R.mipmap.ic_sort_default);
            sortType = "";
            getData();
        });

        sortProductAda.setOnItemClickListener((position, item) -> {
            Intent intent = new Intent(AllSortActivity.this, NewProductDetailActivity.class);
            Bundle bundle = new Bundle();
            // sysNo is turned into a string by concatenation and passed as marketId.
            bundle.putString("marketId", sortProductAda.getDataList().get(position).getSysNo() + "");
            intent.putExtras(bundle);
            startActivity(intent);
        });


        recycleProduct.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Fires only when the last loaded item is fully on screen, and requests the next
                // page only if the last response was full and nothing is loading.
                if (layoutManager.findLastCompletelyVisibleItemPosition() == layoutManager.getItemCount() - 1) {
                    //判断是否还有下一页
                    if (sortProductAda.isHasMor() && !isLoading) {
                        // The page is advanced before the request. failed() steps it back so the
                        // same page is retried.
                        ++currentPage;
                        getData();
                    }
                }
            }
        });

        // Each tap cycles the sort through "" → "price asc" → "price desc" → "", updating the
        // colour and icon. It resets to page 0 so the reordered list replaces the old one.
        tvPriceSort.setOnClickListener(v -> {
            currentPage = 0;
            if (sortType.isEmpty()) {
                //正序
                tvPriceSort.setTextColor(getResources().getColor(R.color.cl_price));
                ivPriceSort.setImageResource(R.mipmap.ic_sort_top);
                sortType = "price asc";
            } else if (sortType.equals("price asc")) {
                tvPriceSort.setTextColor(getResources().getColor(R.color.cl_price));
                ivPriceSort.setImageResource(R.mipmap.ic_sort_bottom);
                sortType = "price desc";
            } else if (sortType.equals("price desc")) {
                tvPriceSort.setTextColor(getResources().getColor(R.color.cl_default_txt));
                ivPriceSort.setImageResource(R.mipmap.ic_sort_default);
                sortType = "";
            }
            getData();
        });
        getCategory();
    }

    /**
     * Loads the categories for bizType. On failure it shows only a toast, and no product request
     * is made.
     */
    private void getCategory() {
        HttpUtils<List<CategoryBean>> httpUtils = new HttpUtils<>(true);
        httpUtils.request(this, httpUtils.httpService.getCategory(bizType), new HttpUtils.RequsetCallBack<List<CategoryBean>>() {
            @Override
            public void success(List<CategoryBean> categoryBeans) {
                // A null or empty category list stops here: nothing is selected and no products
                // are requested.
                if (categoryBeans != null && !categoryBeans.isEmpty()) {
                    // The loop looks for the requested code. If index size-1 is reached without a
                    // match, the first category is selected instead. For example, a code missing
                    // from three categories is replaced at i=2 by item 0's code.
                    if (categoryCode != null && !categoryCode.isEmpty()) {
                        for (int i = 0; i < categoryBeans.size(); i++) {
                            if (categoryCode.equals(categoryBeans.get(i).getCategoryCode())) {
                                categoryBeans.get(i).setSelect(true);
                                tvSort.setText(categoryBeans.get(i).getName());
                                break;
                            } else {
                                if (i == categoryBeans.size() - 1) {
                                    categoryBeans.get(0).setSelect(true);
                                    tvSort.setText(categoryBeans.get(0).getName());
                                    categoryCode = categoryBeans.get(0).getCategoryCode();
                                }
                            }
                        }
                    } else {
                        categoryBeans.get(0).setSelect(true);
                        categoryCode = categoryBeans.get(0).getCategoryCode();
                        tvSort.setText(categoryBeans.get(0).getName());
                    }

                    // Products are requested only after this point, so getData sends the settled
                    // categoryCode.
                    sortAda.resetItems(categoryBeans);
                    //分类请求完再去请求商品
                    getData();
                }
            }

            @Override
            public void failed(String errorMsg) {
                ToastUtils.show(errorMsg);
            }
        });
    }

    /**
     * Builds the request from the current shared fields. isLoading is cleared in both callbacks.
     */
    private void getData() {
        isLoading = true;
        ProductListParamBean bean = new ProductListParamBean();
        ProductListParamBean.ConditionBean conditionBean = new ProductListParamBean.ConditionBean();
        conditionBean.setBizType(bizType);
        conditionBean.setProductName("");
        conditionBean.setCategoryCode(categoryCode);
        bean.setCondition(conditionBean);
        bean.setPageIndex(currentPage);
        bean.setPageSize(PAGE_COUNT);
        bean.setOrderFields(sortType);
        // The parameter bean is serialized with Gson and wrapped into the request body for the
        // product list call.
        String s = new Gson().toJson(bean);
        RequestBody requestBody = HttpBodyUtils.getRequestBody(s);
        HttpUtils<ProductListBean> httpUtils = new HttpUtils<>(true);
        httpUtils.request(this, httpUtils.httpService.getProductListData(requestBody), new HttpUtils.RequsetCallBack<ProductListBean>() {
            @Override
            public void success(ProductListBean productListBean) {
                isLoading = false;
                // Page 0 comes from a new category, a new sort or the first load, so the list is
                // replaced and scrolled to the top.
                if (currentPage == 0) {
                    sortProductAda.resetItems(productListBean.getData());
                    recycleProduct.scrollToPosition(0);
                } else {
                    sortProductAda.addItems(productListBean.getData());
                }
                //判断是否还有下一页
                if (productListBean.getData().size() == PAGE_COUNT) {
                    sortProductAda.setHasMor(true);
                } else {
                    sortProductAda.setHasMor(false);
                }

            }

            @Override
            public void failed(String errorMsg) {
                isLoading = false;
                // Undoes the increment made by the scroll listener. Page 0 is left as is.
                if (currentPage != 0) {
                    currentPage--;
                }
                ToastUtils.show(errorMsg);
            }
        });
    }


    private AnimManager animManager;

    //添加商品动画
    public void showAddShopCarAnim(View view, String url) {
        // The animation runs only when there is a start view and a non-empty image url. Otherwise
        // nothing happens and the badge is not refreshed.
        if (view != null && !TextUtils.isEmpty(url)) {
            animManager = new AnimManager.Builder()
                    .with(AllSortActivity.this)
                    .animModule(AnimManager.AnimModule.BIG_CIRCLE)
                    .startView(view)
                    .endView(ivCart)
                    .listener(new AnimManager.AnimListener() {
                        @Override
                        public void setAnimBegin(AnimManager animManager) {

                        }

                        @Override
                        public void setAnimEnd(AnimManager animManager) {
                            // After the image reaches the cart, the icon starts 20px lower and
                            // bounces up into place over 100ms, and then the badge is re-read.
                            TranslateAnimation translateAnimation = new TranslateAnimation(0F, 0F, 20F, 0f);
                            BounceInterpolator bounceInterpolator = new BounceInterpolator();
                            translateAnimation.setInterpolator(bounceInterpolator);
                            translateAnimation.setDuration(100);
                            ivCart.startAnimation(translateAnimation);
                            initCartNum();
                        }
                    })
                    .imageUrl(url)
                    .build();
            animManager.startAnim();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // The badge is refreshed on every resume, so cart changes made on other screens show up
        // here.
        initCartNum();
    }

    /**
     * Shows the stored cart count on the badge. For example, 150 shows "99+", 5 shows "5", and 0
     * or less hides the badge.
     */
    private void initCartNum() {
        int num = SharedPreUtils.getInt("CART_BEAN_NUM");
        if (num > 0) {
            if (num > 99) {
                tvCart.setText("99+");
            } else {
                tvCart.setText(num + "");
            }
            tvCart.setVisibility(num > 0 ? View.VISIBLE : View.GONE);
        } else {
            tvCart.setVisibility(View.GONE);
        }
    }
}
