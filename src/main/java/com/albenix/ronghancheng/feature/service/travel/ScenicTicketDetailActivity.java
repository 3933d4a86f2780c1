/*
 * Shows one scenic-spot ticket product and lets the user favorite or unfavorite it. The "id" extra
 * read in getBundleExtras drives the getProductDetail request. initData then spreads the response
 * over the banner, the merchant text, a collapsible ticket list, the recommendations and the tag
 * chips. Favorite state lives in isCollect and collectId: initData seeds them from the server, and
 * collectProduct changes them only after a save or delete succeeds, so the next tap sends the
 * opposite request. Tapping a recommendation starts another instance of this screen with that
 * item's id.
 */
package com.albenix.ronghancheng.feature.service.travel;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.albenix.gangwantechlibrary.component.eventbus.EventCenter;
import com.albenix.gangwantechlibrary.util.GsonUtil;
import com.albenix.gangwantechlibrary.util.T;
import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.component.base.BaseActivity;
import com.albenix.ronghancheng.component.util.ToolbarHelper;
import com.albenix.ronghancheng.component.util.http.HttpBodyUtils;
import com.albenix.ronghancheng.component.util.http.HttpUtils;
import com.albenix.ronghancheng.feature.market.bean.CollectReq;
import com.albenix.ronghancheng.feature.market.bean.CollectResponse;
import com.albenix.ronghancheng.feature.market.bean.CollectType;
import com.albenix.ronghancheng.feature.mine.collection.bean.MineCollectResponse;
import com.albenix.ronghancheng.feature.product.ProductDetailBean;
import com.albenix.ronghancheng.feature.service.travel.adapter.ScenicHotRecoAda;
import com.albenix.ronghancheng.feature.service.travel.adapter.ScenicTagAda;
import com.albenix.ronghancheng.feature.service.travel.adapter.TicketAda;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;
import com.zackratos.ultimatebarx.library.UltimateBarX;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

/**
 * 景区门票详情
 */

public class ScenicTicketDetailActivity extends BaseActivity {
    /**
     * Views looked up by id in activity_ticket_detail; they can be used only after binding and are
     * nulled again on unbind.
     */
    @BindView(R.id.recycle_ticket)
    RecyclerView recycleTicket;
    @BindView(R.id.recycle_reco)
    RecyclerView recycleReco;

    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_open_time)
    TextView tvOpenTime;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_nav)
    TextView tvNav;
    @BindView(R.id.tv_booking_note)
    TextView tvBookingNote;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.recycle_tag)
    RecyclerView recycleTag;
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.iv_collect)
    ImageView ivCollect;
    @BindView(R.id.tv_banner_indicator)
    TextView tvBannerIndicator;
    @BindView(R.id.tv_open)
    TextView tvOpen;
    @BindView(R.id.iv_open)
    ImageView ivOpen;
    @BindView(R.id.ll_open)
    LinearLayout llOpen;

    private ScenicHotRecoAda hotRecoAda;
    private ScenicTagAda tagAda;
    private TicketAda ticketAda;
    /**
     * Re-created on every tap of the detail text or the booking-note text, and both dialogs are
     * shown under the same fragment tag.
     */
    private TicketBookingNoticeFragment bookingNoticeFragment;

    /**
     * Product id from the "id" extra, sent to getProductDetail and used as the dataId when a
     * favorite is saved.
     */
    private String id;
    /**
     * Server sysNo of the favorite record; it has meaning only while isCollect is true, because
     * delFavorite takes it as the request body.
     */
    private int collectId;
    /**
     * True when the product is favorited; it decides whether a tap on the collect icon deletes or
     * saves.
     */
    private boolean isCollect = false;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_ticket_detail;
    }

    @Override
    protected void getBundleExtras(Bundle bundle) {
        // A missing extra leaves id null, and getData then requests the detail with that null id.
        id = bundle.getString("id");
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    protected void initViewAndData() {
        // With fitWindow(false) and a transparent bar the layout draws under the status bar, so
        // the toolbar needs the status-bar top padding that follows to keep its content below the
        // bar.
        UltimateBarX.with(this)
                .fitWindow(false)
                .transparent() // 透明状态栏
                .light(true) // 状态栏字体颜色深色
                .applyStatusBar();
        UltimateBarX.addStatusBarTopPadding(toolbar);
        ToolbarHelper.init(this, "门票详情", R.mipmap.ic_back_black, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();

            }
        });

        // Tickets stack vertically, while the recommendation and tag lists each get their own
        // horizontal manager, because a layout manager can be attached to only one RecyclerView.
        recycleTicket.setLayoutManager(new LinearLayoutManager(this));
        ticketAda = new TicketAda();
        recycleTicket.setAdapter(ticketAda);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);

        recycleReco.setLayoutManager(manager);

        LinearLayoutManager manager2 = new LinearLayoutManager(this);
        manager2.setOrientation(LinearLayoutManager.HORIZONTAL);
        recycleTag.setLayoutManager(manager2);

        tagAda = new ScenicTagAda();
        recycleTag.setAdapter(tagAda);

        hotRecoAda = new ScenicHotRecoAda();
        recycleReco.setAdapter(hotRecoAda);

        // All three adapters must exist before this request, since initData fills ticketAda,
        // hotRecoAda and tagAda directly.
        getData();

        // Opens a fresh detail screen for the tapped recommendation, passing its numeric sysNo as
        // the string "id" extra; for example, sysNo 42 becomes "42".
        hotRecoAda.setOnItemOnListener((view, position) -> {
            Bundle bundle = new Bundle();
            bundle.putString("id", hotRecoAda.getDataList().get(position).getSysNo() + "");
            Intent intent = new Intent(this, ScenicTicketDetailActivity.class);
            intent.putExtras(bundle);
            startActivity(intent);
        });

        ivCollect.setOnClickListener(view -> collectProduct());
    }

    /**
     * Calls delFavorite with collectId when isCollect is true, otherwise saveFavorite for this
     * product. Local state and the icon change only on a successful response, and a failure only
     * shows a toast.
     */
    private void collectProduct() {
        if (isCollect) {
            HttpUtils httpUtils = new HttpUtils(false);
            RequestBody body = HttpBodyUtils.getRequestBody(collectId + "");
            httpUtils.request(this, httpUtils.httpService.delFavorite(body), new HttpUtils.RequsetCallBack<Boolean>() {
                @Override
                public void success(Boolean oBject) {
                    // The delete endpoint answers with a Boolean; false shows a failure toast and
                    // leaves the favorite state and the icon as they were.
                    if (oBject) {
                        T.show("取消收藏成功");
                        isCollect = false;
                        ivCollect.setImageResource(R.mipmap.ic_hote_uncelect_black);


                        // Posts event code 11000 on the default EventBus, carrying a bean whose
                        // sysNo is the removed favorite's id, for subscribers of that code.
                        MineCollectResponse.ConditionBean bean = new MineCollectResponse.ConditionBean();
                        bean.setSysNo(collectId);
                        EventBus.getDefault().post(new EventCenter<>(11000, bean));

                    } else T.show("取消收藏失败");
                }

                @Override
                public void failed(String failed) {
                    T.show(failed);
                }
            });
        } else {
            HttpUtils httpUtils = new HttpUtils(false);
            // The favorite is keyed by this product's id, typed as ATTRACTIONS and serialized to
            // JSON for the body.
            CollectReq req = new CollectReq();
            req.setDataId(id);
            req.setDataType(CollectType.ATTRACTIONS.getCode());
            RequestBody body = HttpBodyUtils.getRequestBody(GsonUtil.toJson(req));
            httpUtils.request(this, httpUtils.httpService.saveFavorite(body), new HttpUtils.RequsetCallBack<CollectResponse>() {
                @Override
                public void success(CollectResponse collectResponse) {
                    T.show("收藏成功");
                    // The returned sysNo must be kept, because a later tap removes the favorite by
                    // this id and not by the product id.
                    collectId = collectResponse.getSysNo();
                    isCollect = true;
                    ivCollect.setImageResource(R.mipmap.ic_hotel_collected);
                }

                @Override
                public void failed(String failed) {
                    T.show(failed);
                }
            });
        }
    }

    /**
     * Only a successful response reaches initData; a failure shows the message and leaves every
     * view unfilled.
     */
    private void getData() {
        HttpUtils httpUtils = new HttpUtils(true);
        httpUtils.request(this, httpUtils.httpService.getProductDetail(id), new HttpUtils.RequsetCallBack<ProductDetailBean>() {
            @Override
            public void success(ProductDetailBean productDetailBean) {
                initData(productDetailBean);

            }

            @Override
            public void failed(String failed) {
                T.show(failed);
            }
        });

    }

    private void initData(ProductDetailBean bean) {
        // A favoriteSysNo above zero marks an existing favorite and becomes collectId; zero or
        // less shows the unfavorited icon and leaves collectId unused.
        if (bean.getFavoriteSysNo() > 0) {
            isCollect = true;
            ivCollect.setImageResource(R.mipmap.ic_hotel_collected);
            collectId = bean.getFavoriteSysNo();
        } else {
            ivCollect.setImageResource(R.mipmap.ic_hote_uncelect_black);
            isCollect = false;
        }
        //轮播图
        if (bean.getImages() != null) {
            // The indicator starts at the first image, so four images show "1/4"; onPageSelected
            // later rewrites it as position plus one over the same count.
            tvBannerIndicator.setText("1/" + bean.getImages().size());

            banner.setImages(bean.getImages());
            //设置图片加载器
            banner.setImageLoader(new ImageLoader() {
                @Override
                public void displayImage(Context context, Object path, ImageView imageView) {
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    // Each image fills its view with center crop and is loaded by Glide from
                    // whatever path the images list holds.
                    Glide.with(context).load(path).into(imageView);
                }
            });

            //设置轮播间隔
            banner.setDelayTime(5000);
            //设置轮播样式
            banner.setBannerStyle(0);
            banner.start();
            banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    tvBannerIndicator.setText((position + 1) + "/" + bean.getImages().size());

                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        }
        tvName.setText(bean.getProductCommonName());
        tvContent.setText(bean.getMerchant().getSummary());
        tvOpenTime.setText(bean.getMerchant().getOpenTime());
        tvAddress.setText(bean.getMerchant().getAddress());
        ticketAda.setProductCommonName(bean.getProductCommonName());

        // At first at most three tickets show, and the expander appears only when there are more.
        // For example, five products give a count of 3 with the expander visible, and exactly
        // three products hide it.
        if (bean.getProducts().size() <= 3) {
            llOpen.setVisibility(View.GONE);
        } else {
            llOpen.setVisibility(View.VISIBLE);
        }
        ticketAda.setCount(Math.min(bean.getProducts().size(), 3));
        ticketAda.resetItems(bean.getProducts());

        llOpen.setOnClickListener(view -> {
            // The current count decides the direction: 3 means collapsed, so the list expands to
            // the full size and the label turns to "收起"; any other count collapses it back to 3.
            // With five products the taps alternate between counts of 5 and 3, and
            // notifyDataSetChanged redraws after each change.
            if (ticketAda.getCount() == 3) {
                ticketAda.setCount(bean.getProducts().size());
                ticketAda.notifyDataSetChanged();

                tvOpen.setText("收起");
                ivOpen.setImageResource(R.mipmap.ic_close);

            } else {
                ticketAda.setCount(3);
                ticketAda.notifyDataSetChanged();
                tvOpen.setText("展开更多");
                ivOpen.setImageResource(R.mipmap.ic_open);

            }
        });

        hotRecoAda.resetItems(bean.getRecommendProducts());


        tvDetail.setOnClickListener(view -> {
            // The detail dialog shows the merchant's description, while the booking note below
            // shows the product's own description.
            bookingNoticeFragment = TicketBookingNoticeFragment.newInstance("详情", bean.getMerchant().getDescription());
            bookingNoticeFragment.show(getSupportFragmentManager(), "bookingNoticeFragment");
        });

        // The booking note is hidden when the product description is null or empty; its click
        // handler is still attached but can't be reached while the view is gone.
        if (bean.getDescription() == null || bean.getDescription().isEmpty()) {

            tvBookingNote.setVisibility(View.GONE);
        } else {
            tvBookingNote.setVisibility(View.VISIBLE);
        }
        tvBookingNote.setOnClickListener(view -> {
            bookingNoticeFragment = TicketBookingNoticeFragment.newInstance("预定须知", bean.getDescription());
            bookingNoticeFragment.show(getSupportFragmentManager(), "bookingNoticeFragment");
        });

        List<String> mData = new ArrayList<>();
        if (bean.getMerchant().getTag() != null) {
            // Merchant tags arrive as one comma-separated string, so "A,B,C" becomes three chips;
            // a null tag string leaves the tag list as it was.
            String[] tags = bean.getMerchant().getTag().split(",");
            for (int i = 0; i < tags.length; i++) {
                mData.add(tags[i]);
            }
            tagAda.resetItems(mData);
        }

    }
}
