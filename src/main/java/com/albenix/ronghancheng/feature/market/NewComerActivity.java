/*
 * Shows one promotional activity page. It reads an id from the launch extras, fetches the activity
 * over HTTP, then fills in the banner, rule text, title, background colour and a two-column
 * product grid. While the page scrolls, the toolbar fades from transparent to white over the first
 * 300px. Tapping a product opens a detail screen with that product's ids. An add-to-cart tap plays
 * an animation from the product image to the cart icon and then re-reads the cart badge from
 * shared preferences, which also happens on every resume.
 */
package com.albenix.ronghancheng.feature.market;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.BounceInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.component.base.BaseActivity;
import com.albenix.ronghancheng.component.util.SharedPreUtils;
import com.albenix.ronghancheng.component.util.http.HttpUtils;
import com.albenix.ronghancheng.feature.market.adapter.NewComerProductAda;
import com.albenix.ronghancheng.feature.market.bean.NewComerBean;
import com.albenix.ronghancheng.feature.widget.AnimManager;
import com.zackratos.ultimatebarx.library.UltimateBarX;

/**
 * 新人福利
 */

public class NewComerActivity extends BaseActivity{
    /**
     * Id passed as it is to getNewComer. Bundle.getString gives null if the caller set no "id".
     */
    private String id;
    @BindView(R.id.toolbar)
    Toolbar commonToolbar;
    @BindView(R.id.banner)
    ImageView banner;
    @BindView(R.id.recycle_product)
    RecyclerView recycleProduct;
    @BindView(R.id.scroll)
    NestedScrollView scroll;
    @BindView(R.id.tv_rule)
    TextView tvRule;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_cart_num)
    TextView tvCartNum;
    @BindView(R.id.fl_cart)
    FrameLayout flCart;

    /**
     * The item click listener indexes this adapter's data list by the tapped position to build the
     * detail intent.
     */
    private NewComerProductAda ada;

    @Override
    protected void getBundleExtras(Bundle extras) {
        id = extras.getString("id");
    }
    @Override
    protected int getContentViewLayoutID() {
        return R.layout.acitiviy_newcomer_activities;
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    protected void initViewAndData() {
        // The window draws beneath a transparent status bar, so the toolbar gets top padding of
        // the status bar's height to keep its content below it.
        UltimateBarX.with(this).fitWindow(false).transparent().light(true).applyStatusBar();
        UltimateBarX.addStatusBarTopPadding(commonToolbar);
        commonToolbar.setBackgroundColor(getResources().getColor(R.color.transparent));
        commonToolbar.setNavigationIcon(R.mipmap.ic_back_white);
        commonToolbar.setNavigationOnClickListener(v -> finish());
        tvTitle.setTextColor(getResources().getColor(R.color.transparent));
        // The cast selects View's listener type over NestedScrollView's own
        // setOnScrollChangeListener overload; without it the lambda could fit either one.
        scroll.setOnScrollChangeListener((View.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            if (scrollY<=0){
                commonToolbar.setBackgroundColor(getResources().getColor(R.color.transparent));
                tvTitle.setTextColor(getResources().getColor(R.color.transparent));
                commonToolbar.setNavigationIcon(R.mipmap.ic_back_white);
            }else if (scrollY<=300){
                // From 1 to 300px, alpha rises linearly. At scrollY 150, (150/300)*255 = 127.5,
                // which the cast makes 127, so the title and the white background are both about
                // half opaque.
                tvTitle.setTextColor(Color.argb((int)((scrollY/300f)*255), 17, 17,17));
                commonToolbar.setBackgroundColor(Color.argb((int)((scrollY/300f)*255), 255, 255,255));
                commonToolbar.setNavigationIcon(R.mipmap.ic_back_white);
            }else {
                // Past 300px the toolbar is fully white and the back icon switches to the black
                // version.
                commonToolbar.setBackgroundColor(getResources().getColor(R.color.white));
                tvTitle.setTextColor(getResources().getColor(R.color.cl_default_txt));
                commonToolbar.setNavigationIcon(R.mipmap.ic_back_black);
            }
        });
        recycleProduct.setLayoutManager(new GridLayoutManager(this, 2));
        ada = new NewComerProductAda();
        // The adapter reports the tapped image view and its URL, and these start the add-to-cart
        // animation.
        ada.setListener((imgView, imgUrl) -> showAddShopCarAnim(imgView,imgUrl));
        recycleProduct.setAdapter(ada);
        getComer();
        ada.setOnItemClickListener((position, object) -> {
            Intent intent=new Intent(this, NewProductDetailActivity.class);
            Bundle bundle = new Bundle();
            // sysNo is turned into a string by joining it to an empty string, while the two
            // activity values stay ints. getActivityInfo() must be non-null for any product that
            // can be tapped.
            bundle.putString("marketId","" + ada.getDataList().get(position).getSysNo());
            bundle.putInt("activitySysNo", ada.getDataList().get(position).getActivityInfo().getSysNo());
            bundle.putInt("activityType",ada.getDataList().get(position).getActivityInfo().getType());
            intent.putExtras(bundle);
            startActivity(intent);
        });
        flCart.setOnClickListener(v -> readyGo(ShoppingCartActivity.class));
    }
    /**
     * Callback shape for an add-to-cart tap, carrying the source image view and its URL.
     */
    public interface AddCartListener{
        void addCart(View view,String url);
    }
    private AnimManager animManager;
    public void showAddShopCarAnim(View imgView, String imgUrl) {
        // Nothing happens when the view is null or the URL is null or empty.
        if ((imgView != null) && (!TextUtils.isEmpty(imgUrl))) {

            // The animation runs from the tapped image to the cart frame, and the built manager is
            // kept in animManager.
            animManager = (new AnimManager.Builder()).with(this)
                    .animModule(AnimManager.AnimModule.BIG_CIRCLE)
                    .startView(imgView)
                    .endView(flCart)
                    .listener(new AnimManager.AnimListener() {
                        @Override
                        public void setAnimEnd(AnimManager animManager) {
                            // The cart starts 20px below its place and bounces back up over 300ms.
                            TranslateAnimation anim = new TranslateAnimation(0, 0, 20, 0);
                            anim.setInterpolator(new BounceInterpolator());
                            anim.setDuration(300);
                            flCart.startAnimation(anim);
                            // Re-reading the cart count updates the badge once the item lands.
                            refreshCartNum();
                        }

                        @Override
                        public void setAnimBegin(AnimManager animManager) {

                        }
                    })
                    .imageUrl(imgUrl)
                    .build();
            animManager.startAnim();
        }
    }
    private void getComer(){
        HttpUtils utils=new HttpUtils<>(true);
        utils.request(this, utils.httpService.getNewComer(id), new HttpUtils.RequsetCallBack<NewComerBean>() {
            @Override
            public void success(NewComerBean data) {
                if (data!=null){
                    // The extension colour is used only when it is present and non-empty.
                    // Color.parseColor throws IllegalArgumentException on text it cannot parse,
                    // for example a value without the leading #.
                    if (data.getExtension()!=null&&data.getExtension().getBackgroundColor()!=null&&!data.getExtension().getBackgroundColor().isEmpty()){
                        scroll.setBackgroundColor(Color.parseColor(data.getExtension().getBackgroundColor()));
                    }else {
                        scroll.setBackgroundColor(Color.WHITE);
                    }
                    tvRule.setText(data.getDescription());
                    Glide.with(NewComerActivity.this).load(data.getBannerImage()).into(banner);
                    tvTitle.setText(data.getName());
                    // The adapter gets the activity name before resetItems replaces its product
                    // list.
                    ada.setActivityTitle(data.getName());
                    ada.resetItems(data.getProducts());
                }
            }

            @Override
            public void failed(String msg) {
                showError(msg);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-read on each resume, so cart changes made while this screen was hidden show on the
        // badge.
        refreshCartNum();
    }

    private void refreshCartNum() {
        // Count stored under CART_BEAN_NUM. Zero or less hides the badge, and 3 shows "3".
        int cartNum = SharedPreUtils.getInt("CART_BEAN_NUM");
        if (cartNum > 0) {
            tvCartNum.setText("" + cartNum);
            tvCartNum.setVisibility(cartNum > 0 ? View.VISIBLE : View.GONE);
        } else {
            tvCartNum.setVisibility(View.GONE);
        }
    }
}
