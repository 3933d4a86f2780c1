/*
 * Shows one product's details, found by the id extra, and lets the user favourite it, open its
 * evaluations, start a group purchase or share it. Each onResume calls getData, and its callback
 * fills the banner, the package list, the name, shop and cover fields, and the favourite icon. The
 * collection and share handlers read those fields later, so the fields hold values only after a
 * response has arrived. Favouriting, group purchase and sharing each check the stored login flag
 * first and open the login screen when it is unset.
 */
package com.albenix.ronghancheng.feature.service.commodity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.albenix.gangwantechlibrary.component.recyclerview.RecycleViewDivider;
import com.albenix.gangwantechlibrary.httphelper.OnJsonCallBack;
import com.albenix.gangwantechlibrary.util.PreferenceUtil;
import com.albenix.gangwantechlibrary.util.StringUtils;
import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.component.base.BaseActivity;
import com.albenix.ronghancheng.component.helper.CacheHelper;
import com.albenix.ronghancheng.component.helper.CommonHelpter;
import com.albenix.ronghancheng.component.helper.HomePageHelper;
import com.albenix.ronghancheng.component.helper.MineHelper;
import com.albenix.ronghancheng.component.util.UMengUtil;
import com.albenix.ronghancheng.component.widget.RecyclerViewAdapter;
import com.albenix.ronghancheng.component.widget.ShareSelectDialog;
import com.albenix.ronghancheng.feature.login.NewLoginActivity;
import com.albenix.ronghancheng.feature.service.commodity.adapter.PhoneDetailsItemView;
import com.albenix.ronghancheng.feature.service.commodity.bean.PhoneHelper;
import com.albenix.ronghancheng.feature.service.commodity.bean.PhoneInfo;
import com.albenix.ronghancheng.feature.service.evalutaion.EvaluationActivity;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

//手机详情
public class PhoneDetailsActivity extends BaseActivity {

    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.btn_collection)
    ImageButton btnCollection;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.tv_phone_name)
    TextView tvPhoneName;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.evaluation)
    ImageView evaluation;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.group_purchase)
    ImageView groupPurchase;
    @BindView(R.id.ib_shape)
    ImageButton ibShape;
    private String userId;
    private String image;
    private String phoneId;
    private String goodsName;
    private String shopName;
    /**
     * Favourite state shown by btnCollection; getData sets it from the server, and the collect and
     * cancel callbacks flip it.
     */
    private boolean isPhoneCollection = false;
    /**
     * Favourite flag from the server: 1 means favourited, any other value means not.
     */
    private int isFavorite;
    private String coverImg;
    /**
     * Share link that getData builds from phoneId.
     */
    private String url;
    /**
     * Kept in a field so the dialog's own listener can dismiss it.
     */
    private ShareSelectDialog shareDialog;
    private RecyclerViewAdapter<PhoneInfo, PhoneDetailsItemView> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        // The product id comes from the id string extra and is used for the details request, the
        // share link, favouriting and evaluations.
        phoneId = extras.getString("id");
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_phone_details;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Details are reloaded on each resume, so the page shows the server's state each time it
        // becomes visible.
        getData();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Auto-play stops while the activity is paused; the next getData response starts it again.
        banner.stopAutoPlay();
    }

    @Override
    protected void initViewAndData() {
        initRecyclerView();
    }


    //初始化Banner
    private void initBanner(List<String> list) {
        // Replaces the banner images and starts the banner; this runs once per details response.
        banner.setImages(list).setImageLoader(new ImageLoader() {
                    @Override
                    public void displayImage(Context context, Object path, ImageView imageView) {
                        //Glide 加载图片简单用法
                        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                        // Images stretch to fill the banner slot, and Glide loads each path, an
                        // image URL taken from the response.
                        Glide.with(context).load(path).into(imageView);
                    }
                })
                .start();
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {

            }
        });
    }


    //初始化recycleView
    private void initRecyclerView() {
        // The layout manager turns off vertical scrolling, so the list does not scroll by itself.
        recyclerView.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;//禁止recylerview上下滑动
            }
        });
        adapter = new RecyclerViewAdapter<>(this, PhoneDetailsItemView.class);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL));
        adapter.setFooterShow(false);
    }


    /**
     * 显示分享dialog
     */
    private void showShareDialog(){

        // The listener reads shareDialog, which is assigned after build; since show comes after
        // that, the field is set before any button can be clicked.
        shareDialog =  new ShareSelectDialog.Builder(PhoneDetailsActivity.this)
                .setOnclickListener(new ShareSelectDialog.DialogOnClickListener() {
                    @Override
                    public void clickShareSelect(View view, int type) {
                        shareDialog.dismiss();
                        // Type codes 1 to 4 each pick a SHARE_MEDIA target, and all of them share
                        // the cover image, the goods name, a fixed description and the url from
                        // getData; any other code only dismisses the dialog.
                        switch (type){
                            case 1:
                                UMengUtil.shareUrl(PhoneDetailsActivity.this,coverImg,goodsName,"请点击查看",url, SHARE_MEDIA.WEIXIN_CIRCLE);
                                break;
                            case 2:
                                UMengUtil.shareUrl(PhoneDetailsActivity.this,coverImg,goodsName,"请点击查看",url, SHARE_MEDIA.WEIXIN);
                                break;
                            case 3://QQ
                                UMengUtil.shareUrl(PhoneDetailsActivity.this,coverImg,goodsName,"请点击查看",url, SHARE_MEDIA.QQ);
                                break;
                            case 4://新浪
                                UMengUtil.shareUrl(PhoneDetailsActivity.this,coverImg,goodsName,"请点击查看",url, SHARE_MEDIA.SINA);
                                break;
                        }
                    }
                    @Override
                    public void clickCancel(View view) {
                        shareDialog.dismiss();
                    }
                })
                .build();
        shareDialog.show();
    }


    /**
     * One handler serves five views and switches on the clicked view's id.
     */
    @OnClick({R.id.btn_back, R.id.btn_collection, R.id.evaluation, R.id.group_purchase,R.id.ib_shape})
    public void onViewClicked(View view) {
        //判断是否登录
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            // 收藏
            case R.id.btn_collection:
                // When not logged in, opens the login screen with flag true and skips favouriting.
                if (!PreferenceUtil.readBoolean("loginStatus")) {
                    Intent intent = new Intent(this, NewLoginActivity.class);
                    intent.putExtra("flag", true);
                    startActivity(intent);
                    return;
                }
                // Toggles on the current state: a favourited product is cancelled, otherwise it is
                // added; the flag and icon change only inside the onResponse callbacks.
                if (isPhoneCollection) {
                    MineHelper.cancleCollection(phoneId, new OnJsonCallBack<String>() {
                        @Override
                        public void onResponse(String response) {
                            isPhoneCollection = false;
                            btnCollection.setBackgroundResource(R.drawable.collection_hollow_icon);
                            showToastShort("取消收藏成功");
                        }
                    });
                } else {
                    // coverImg is sent as an empty string whenever StringUtils.isEmpty reports it
                    // empty.
                    if(StringUtils.isEmpty(coverImg)){
                        coverImg="";
                    }
                    // goodsName goes in twice, together with the product id, the cover and the
                    // shop name from the last details response.
                    CommonHelpter.collection(5,phoneId,goodsName,coverImg,goodsName,shopName, new OnJsonCallBack<String>() {
                        @Override
                        public void onResponse(String response) {
                            isPhoneCollection = true;
                            showToastShort("收藏成功");
                            btnCollection.setBackgroundResource(R.drawable.collection_red_icon);
                        }
                    });
                }

                break;
            // 评价
            case R.id.evaluation:

                // Evaluations open without a login check and receive the product id plus a from
                // value naming this screen.
                Bundle bundle2 = new Bundle();
                bundle2.putString("id",phoneId);
                bundle2.putString("from","phoneDetails");
                readyGo(EvaluationActivity.class, bundle2);
                break;
            // 去团购
            case R.id.group_purchase:
                if (!PreferenceUtil.readBoolean("loginStatus")) {
                    Intent intent = new Intent(this, NewLoginActivity.class);
                    intent.putExtra("flag", true);
                    startActivity(intent);
                    return;
                }
                // Group purchase opens with no extras.
                readyGo(PhoneGroupPurchaseActivity.class);
                break;
            case R.id.ib_shape:

                // Sharing also needs login, so only a logged-in user sees the dialog.
                if (!PreferenceUtil.readBoolean("loginStatus")) {
                    Intent intent = new Intent(this, NewLoginActivity.class);
                    intent.putExtra("flag", true);
                    startActivity(intent);
                    return;
                }
                showShareDialog();
                break;
            default:
                break;
        }
    }


    //获取数据
    public void getData() {
        // The share url depends only on phoneId and is rebuilt on every load.
        url = "http://www.share.example/share/product.html?id=" + phoneId ;
        if (PreferenceUtil.readBoolean("loginStatus")) {
            userId = CacheHelper.getCacheHelper().getUserId();
        }else{
            userId = "";
        }
        HomePageHelper.getPhoneDetails(phoneId, userId, new OnJsonCallBack<PhoneHelper>() {
            @Override
            public void onResponse(PhoneHelper response) {
                // A response that arrives after finishing is ignored, so no view is touched.
                if(isFinishing()){
                    return ;
                }
                if (response != null) {
                    List<String> imageList = new ArrayList<>();
                    // Collects each banner image URL in response order.
                    for (PhoneHelper.HomePageImg img : response.getHomePageImg()) {
                        imageList.add(img.getImgUrl());
                    }
                    // The server's favourite flag replaces any local toggle each time details
                    // load.
                    isFavorite = response.getMallGoods().getIsFavorite();
                    if (isFavorite == 1) {
                        isPhoneCollection = true;
                        btnCollection.setBackgroundResource(R.drawable.collection_red_icon);
                    } else {
                        isPhoneCollection = false;
                        btnCollection.setBackgroundResource(R.drawable.collection_hollow_icon);
                    }
                    initBanner(imageList);
                    // Clearing before addAll keeps repeated resumes from duplicating package rows.
                    adapter.clear();
                    adapter.addAll(response.getPackageList());
                    // Name, shop and cover are kept in fields for the favourite and share
                    // handlers.
                    goodsName = response.getMallGoods().getGoodsName();
                    tvPhoneName.setText(goodsName);
                    shopName = response.getMallGoods().getShopName();
                    coverImg = response.getMallGoods().getCoverImg();
                    tvAddress.setText(shopName);
                    // Auto-play restarts here, the counterpart of stopAutoPlay in onPause.
                    banner.startAutoPlay();
                }
            }
        });
    }
}
