/*
 * Builds a hotel detail screen. It reads the hotel id from the launch extras and fetches the
 * product detail. It then fills the banner, address, phone, room list, HTML notice and
 * recommendations, and asks for the first page of comments by the product's sysNo. Check-in and
 * check-out start as today and tomorrow, and every change made in the date popup is pushed into
 * the room adapter through setDate. The scroll listener, the detail load and the favorite toggle
 * all read or write isCollect, collectId and isTop, which keeps the collect icon in step with the
 * toolbar style.
 */
package com.albenix.ronghancheng.feature.service.hotel;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.atuan.datepickerlibrary.CalendarUtil;
import com.atuan.datepickerlibrary.DatePopupWindow;
import com.albenix.gangwantechlibrary.component.eventbus.EventCenter;
import com.albenix.gangwantechlibrary.util.GsonUtil;
import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.component.base.BaseActivity;
import com.albenix.ronghancheng.component.util.DateUtil;
import com.albenix.ronghancheng.component.util.GlideUtil;
import com.albenix.ronghancheng.component.util.WebUtil;
import com.albenix.ronghancheng.component.util.http.HttpBodyUtils;
import com.albenix.ronghancheng.component.util.http.HttpUtils;
import com.albenix.ronghancheng.component.widget.NoScrollWebView;
import com.albenix.ronghancheng.feature.comment.NewCommentActivity;
import com.albenix.ronghancheng.feature.comment.ada.NewHotelCommentAda;
import com.albenix.ronghancheng.feature.comment.bean.CommentListBean;
import com.albenix.ronghancheng.feature.comment.bean.CommentListParams;
import com.albenix.ronghancheng.feature.market.bean.CollectReq;
import com.albenix.ronghancheng.feature.market.bean.CollectResponse;
import com.albenix.ronghancheng.feature.market.bean.CollectType;
import com.albenix.ronghancheng.feature.mine.collection.bean.MineCollectResponse;
import com.albenix.ronghancheng.feature.product.ProductDetailBean;
import com.albenix.ronghancheng.feature.service.hotel.adapter.NewRoomAda;
import com.albenix.ronghancheng.feature.service.hotel.adapter.RecommendHotelAda;
import com.google.gson.Gson;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.loader.ImageLoader;
import com.zackratos.ultimatebarx.library.UltimateBarX;

import de.greenrobot.event.EventBus;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import okhttp3.RequestBody;

/**
 * Views are injected through the BindView annotations by the base activity before initViewAndData
 * runs. The remaining fields hold date selection, favorite and scroll state that is shared between
 * callbacks.
 */
public class NewHotelDetailActivity extends BaseActivity {
    @BindView(R.id.ll_toolbar)
    LinearLayout toolbar;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_collect)
    ImageView ivCollect;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.tv_toolbar)
    TextView tvToolbar;
    @BindView(R.id.scroll)
    NestedScrollView scroll;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.tv_banner_indicator)
    TextView tvBannerIndicator;
    @BindView(R.id.tv_hotel_name)
    TextView tvHotelName;
    @BindView(R.id.tv_hotel_address)
    TextView tvHotelAddress;
    @BindView(R.id.tv_map)
    TextView tvMap;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;
    @BindView(R.id.tv_tel)
    TextView tvTel;
    @BindView(R.id.tv_car)
    TextView tvCar;
    @BindView(R.id.recycle_room)
    RecyclerView recycleRoom;
    @BindView(R.id.ll_notice)
    LinearLayout llNotice;
    @BindView(R.id.tv_start_date)
    TextView tvStartDate;
    @BindView(R.id.tv_start_week)
    TextView tvStartWeek;
    @BindView(R.id.tv_end_date)
    TextView tvEndDate;
    @BindView(R.id.tv_end_week)
    TextView tvEndWeek;
    @BindView(R.id.tv_total_day)
    TextView tvTotalDay;
    @BindView(R.id.ll_choose_date)
    LinearLayout llChooseDate;
    @BindView(R.id.tv_notice)
    NoScrollWebView tvNotice;
    @BindView(R.id.ll_comment)
    LinearLayout llComment;
    @BindView(R.id.recycle_recommend)
    RecyclerView recycleRecommend;
    private NewRoomAda roomAda;
    /**
     * The four group/child indexes start at -1, meaning no earlier selection. They are handed back
     * to the date popup each time it opens, so a second opening shows the last chosen range.
     */
    private int startGroup = -1;
    private int endGroup = -1;
    private int startChild = -1;
    private int endChild = -1;
    private String hotelId;
    private RecommendHotelAda recommendHotelAda;
    /**
     * Set from the detail response and flipped by collectProduct. It picks both the icon and
     * whether a tap adds or deletes a favorite.
     */
    private boolean isCollect = false;
    /**
     * Id of the favorite record, not of the hotel. The delete request needs it, so it must be set
     * before isCollect becomes true.
     */
    private int collectId;
    /**
     * True while the page is scrolled to the top. It chooses between white and black uncollected
     * icons when a favorite is removed.
     */
    private boolean isTop = true;
    /**
     * Page index sent with the comment request. Nothing here changes it, so only the first page is
     * ever fetched.
     */
    private int currentPage = 0;
    @BindView(R.id.tv_total_comment)
    TextView tvTotalComment;
    @BindView(R.id.tv_more_comment)
    TextView tvMoreComment;
    @BindView(R.id.recycle_comment)
    RecyclerView recycleComment;
    private NewHotelCommentAda commentAda;
    private static final int PAGE_COUNT = 5;
    private RoomDetailFragment roomDetailFragment;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_hotel_detail_new;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        // The same "id" key is written when a recommended hotel opens another instance of this
        // activity, so both entry paths use one contract.
        hotelId = extras.getString("id");
    }

    @Override
    protected void initViewAndData() {
        UltimateBarX.with(this)
                .fitWindow(false)
                .transparent()
                .light(true)
                .applyStatusBar();
        // The status bar is made transparent and drawn over content, so the toolbar gets top
        // padding to keep its icons below the bar.
        UltimateBarX.addStatusBarTopPadding(toolbar);
        ivBack.setOnClickListener(view -> finish());
        recycleRoom.setLayoutManager(new LinearLayoutManager(this));
        roomAda = new NewRoomAda();
        recycleRoom.setAdapter(roomAda);
        // Runs after roomAda is created because it writes the default dates into the adapter.
        // Moving it earlier would throw on a null adapter.
        initDate();
        recycleComment.setLayoutManager(new LinearLayoutManager(this));
        commentAda = new NewHotelCommentAda();
        commentAda.setActivity(this);
        recycleComment.setAdapter(commentAda);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recycleRecommend.setLayoutManager(layoutManager);
        recommendHotelAda = new RecommendHotelAda();
        recycleRecommend.setAdapter(recommendHotelAda);
        // Starts the network load only after every adapter is attached, since initData fills all
        // three lists when the response arrives.
        getHotelDetail();
        llChooseDate.setOnClickListener(view -> chooseDate());
        roomAda.setOnItemClickListener((position, obj) -> {
            // Opens a dialog fragment for the tapped room, built from the adapter's current data
            // list at that position.
            roomDetailFragment = RoomDetailFragment.newInstance(roomAda.getDataList().get(position));
            roomDetailFragment.show(getSupportFragmentManager(), "roomDetail");
        });
        // Three bands by vertical offset. At 0 the toolbar is transparent with white icons. Above
        // 200 it is solid white with black icons. In between only the alpha changes: at scrollY
        // 100 it is (100/200)*255 = 127, a half-opaque white background and dark text. The middle
        // band leaves isTop and the icons as the last outer band set them.
        scroll.setOnScrollChangeListener((View.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            if (scrollY <= 0) {
                isTop = true;
                toolbar.setBackgroundColor(getResources().getColor(R.color.transparent));
                tvToolbar.setTextColor(getResources().getColor(R.color.transparent));
                if (isCollect) {
                    ivCollect.setImageResource(R.mipmap.ic_hotel_collected);
                } else {
                    ivCollect.setImageResource(R.mipmap.ic_hotel_uncollect);
                }
                ivShare.setImageResource(R.mipmap.ic_hotel_share);
                ivBack.setImageResource(R.mipmap.ic_back_white);
            } else if (scrollY <= 200) {
                tvToolbar.setTextColor(Color.argb((int) ((scrollY / 200f) * 255), 17, 17, 17));
                toolbar.setBackgroundColor(Color.argb((int) ((scrollY / 200f) * 255), 255, 255, 255));
            } else {
                isTop = false;
                toolbar.setBackgroundColor(getResources().getColor(R.color.white));
                tvToolbar.setTextColor(getResources().getColor(R.color.cl_default_txt));
                if (isCollect) {
                    ivCollect.setImageResource(R.mipmap.ic_hotel_collected);
                } else {
                    ivCollect.setImageResource(R.mipmap.ic_hote_uncelect_black);
                }
                ivShare.setImageResource(R.mipmap.ic_hotel_share_black);
                ivBack.setImageResource(R.mipmap.ic_back_black);
            }

        });
        // Each tap pushes a new copy of this activity for the recommended hotel, passing its sysNo
        // as the id extra.
        recommendHotelAda.setOnItemOnListener((obj, position) -> {
            Intent intent = new Intent(this, NewHotelDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("id", recommendHotelAda.getDataList().get(position).getSysNo() + "");
            intent.putExtras(bundle);
            startActivity(intent);
        });
        ivCollect.setOnClickListener(view -> collectProduct());
        initWeb();
    }

    /**
     * Requests one page of comments for the given product sysNo. The page size is 5 and a total
     * count is requested, which feeds the header count and the more link.
     */
    private void getComment(String proSysNo) {
        CommentListParams params = new CommentListParams();
        CommentListParams.ConditionBean conditionBean = new CommentListParams.ConditionBean();
        conditionBean.setMasterName("商品组");
        conditionBean.setMasterSysNo(proSysNo);
        params.setCondition(conditionBean);
        params.setPageIndex(currentPage);
        params.setPageSize(PAGE_COUNT);
        params.setSearchDataCount(true);
        RequestBody requestBody = HttpBodyUtils.getRequestBody(new Gson().toJson(params));
        HttpUtils<CommentListBean> httpUtils = new HttpUtils<>(true);
        httpUtils.request(this, httpUtils.httpService.getCommentList(requestBody), new HttpUtils.RequsetCallBack<CommentListBean>() {
            @Override
            public void success(CommentListBean result) {
                // A null result, missing data or an empty list all hide the whole comment section
                // rather than showing an empty list.
                if (result == null || result.getData() == null || result.getData().isEmpty()) {
                    llComment.setVisibility(View.GONE);
                    return;
                }
                llComment.setVisibility(View.VISIBLE);
                tvTotalComment.setText("(" + result.getDataCount() + "条评论)");
                // The more link appears only when the total count exceeds one page. With 7
                // comments it shows; with 5 it is INVISIBLE, which keeps its layout space.
                if (result.getDataCount() > PAGE_COUNT) {
                    tvMoreComment.setVisibility(View.VISIBLE);
                } else {
                    tvMoreComment.setVisibility(View.INVISIBLE);
                }
                commentAda.resetItems(result.getData());
            }

            @Override
            public void failed(String message) {
                // A failed request hides the section, the same as an empty result.
                llComment.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Configures the WebView that renders the hotel notice HTML loaded later in initData.
     */
    private void initWeb() {
        WebSettings webSettings = tvNotice.getSettings();
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setJavaScriptEnabled(true);
        tvNotice.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Skips work once the activity is finishing, so late WebView callbacks do not
                // touch a screen being torn down.
                if (isFinishing()) {
                    return;
                }
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (isFinishing()) {
                    return;
                }
                // Turns image loading on once the page has finished, then lets WebUtil.imgReset
                // adjust the rendered images.
                if (!tvNotice.getSettings().getLoadsImagesAutomatically()) {
                    tvNotice.getSettings().setLoadsImagesAutomatically(true);
                }
                WebUtil.imgReset(tvNotice);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Links inside the notice load in this same WebView; returning true tells the
                // WebView the URL was handled here.
                view.loadUrl(url);
                return true;
            }
        });
    }

    /**
     * Toggles the favorite state. When isCollect is true it deletes the record by collectId;
     * otherwise it saves a new hotel favorite by hotelId. The icon and state change only in the
     * success callbacks.
     */
    private void collectProduct() {
        if (isCollect) {
            HttpUtils<Boolean> httpUtils = new HttpUtils<>(false);
            RequestBody resquestBody = HttpBodyUtils.getRequestBody(collectId + "");
            httpUtils.request(this, httpUtils.httpService.delFavorite(resquestBody), new HttpUtils.RequsetCallBack<Boolean>() {
                @Override
                public void success(Boolean result) {
                    // The server returns a Boolean; only true clears the state. The replacement
                    // icon depends on isTop so it matches the toolbar's current colour scheme.
                    if (result) {
                        com.albenix.gangwantechlibrary.util.T.show("取消收藏成功");
                        isCollect = false;
                        if (isTop) {
                            ivCollect.setImageResource(R.mipmap.ic_hotel_uncollect);
                        } else {
                            ivCollect.setImageResource(R.mipmap.ic_hote_uncelect_black);
                        }
                        MineCollectResponse.ConditionBean collectBean = new MineCollectResponse.ConditionBean();
                        collectBean.setSysNo(collectId);
                        // Posts event code 11000 on the default EventBus with a bean holding the
                        // removed record's id, for subscribers elsewhere that track favorites.
                        EventCenter<MineCollectResponse.ConditionBean> deleteEvent = new EventCenter<>(11000, collectBean);
                        EventBus.getDefault().post(deleteEvent);
                    } else {
                        com.albenix.gangwantechlibrary.util.T.show("取消收藏失败");
                    }
                }

                @Override
                public void failed(String message) {
                    com.albenix.gangwantechlibrary.util.T.show(message);
                }
            });
        } else {
            HttpUtils<CollectResponse> httpUtils = new HttpUtils<>(false);
            CollectReq collectReq = new CollectReq();
            collectReq.setDataId(hotelId);
            collectReq.setDataType(CollectType.HOTEL.getCode());
            RequestBody addBody = HttpBodyUtils.getRequestBody(GsonUtil.toJson(collectReq));
            httpUtils.request(this, httpUtils.httpService.saveFavorite(addBody), new HttpUtils.RequsetCallBack<CollectResponse>() {
                @Override
                public void success(CollectResponse result) {
                    com.albenix.gangwantechlibrary.util.T.show("收藏成功");
                    // Keeps the new record's sysNo so that the next tap can delete it.
                    collectId = result.getSysNo();
                    isCollect = true;
                    // One collected icon is used in both toolbar states (see the scroll listener),
                    // so isTop is not checked here.
                    ivCollect.setImageResource(R.mipmap.ic_hotel_collected);
                }

                @Override
                public void failed(String message) {
                    com.albenix.gangwantechlibrary.util.T.show(message);
                }
            });
        }
    }


    /**
     * Sets the default stay to today through tomorrow. For example, a run on 2024-03-01 gives
     * startDate "2024-03-01" and endDate "2024-03-02", and both yyyy-MM-dd strings go to the room
     * adapter. tvTotalDay is not written here.
     */
    private void initDate() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        String startDate = format.format(calendar.getTime());
        calendar.add(Calendar.DATE, 1);
        String endDate = format.format(calendar.getTime());
        String startFormatDate = CalendarUtil.FormatDateMD(startDate);
        String endFormatDate = CalendarUtil.FormatDateMD(endDate);
        String startWeek = CalendarUtil.getWeekByFormat(startDate);
        String endWeek = CalendarUtil.getWeekByFormat(endDate);
        tvStartDate.setText(startFormatDate);
        tvStartWeek.setText("周" + startWeek);
        tvEndDate.setText(endFormatDate);
        tvEndWeek.setText("周" + endWeek);
        // The week strings come back from the TextViews, so they already carry the "周" prefix,
        // matching what chooseDate passes.
        roomAda.setDate(startDate, tvStartWeek.getText().toString(), endDate, tvEndWeek.getText().toString());
    }

    private void chooseDate() {
        // The popup is anchored to the date row and starts from the current time. It reopens on
        // the previously stored indexes, which are -1 before the first pick.
        new DatePopupWindow.Builder(this, Calendar.getInstance().getTime(), llChooseDate)
                .setInitSelect(startGroup, startChild, endGroup, endChild)
                .setInitDay(false)
                .setDateOnClickListener((startDate, endDate, startGroup, startChild, endGroup, endChild) -> {
                    // Stores the picked indexes so the next opening restores this range.
                    this.startGroup = startGroup;
                    this.startChild = startChild;
                    this.endGroup = endGroup;
                    this.endChild = endChild;
                    String startFormatDate = DateUtil.FormatDateMD(startDate);
                    String endFormatDate = DateUtil.FormatDateMD(endDate);
                    String startWeek = DateUtil.getWeekByFormat(startDate);
                    String endWeek = DateUtil.getWeekByFormat(endDate);
                    // Night count is the day difference from DateUtil.getTwoDay with the end date
                    // first, parsed as an int. A non-numeric result would throw
                    // NumberFormatException here.
                    int totalDay = Integer.parseInt(DateUtil.getTwoDay(endDate, startDate));
                    tvTotalDay.setText("共" + totalDay + "晚");
                    tvStartDate.setText(startFormatDate);
                    tvStartWeek.setText("周" + startWeek);
                    tvEndDate.setText(endFormatDate);
                    tvEndWeek.setText("周" + endWeek);
                    // Dates are reformatted through FormatDateYMD before reaching the adapter, the
                    // same path initDate takes with its yyyy-MM-dd strings.
                    roomAda.setDate(DateUtil.FormatDateYMD(startDate), "周" + startWeek, DateUtil.FormatDateYMD(endDate), "周" + endWeek);
                })
                .builder();

    }

    public void getHotelDetail() {
        HttpUtils<ProductDetailBean> httpUtils = new HttpUtils<>(true);
        // The detail is fetched by hotelId from the extras. A successful response drives
        // everything else through initData, and a failure only passes the message to T.show.
        httpUtils.request(this, httpUtils.httpService.getProductDetail(hotelId), new HttpUtils.RequsetCallBack<ProductDetailBean>() {
            @Override
            public void success(ProductDetailBean result) {
                initData(result);
            }

            @Override
            public void failed(String message) {
                com.albenix.gangwantechlibrary.util.T.show(message);
            }
        });

    }


    /**
     * Fills the screen from one detail response. The comment request and the more-comments link
     * both use the product's sysNo, not hotelId.
     */
    private void initData(ProductDetailBean data) {
        getComment(data.getSysNo() + "");
        // The listener captures data, so the comment screen opens for this product's sysNo under
        // the "sysNo" key.
        tvMoreComment.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("sysNo", data.getSysNo() + "");
            readyGo(NewCommentActivity.class, bundle);
        });
        // A favoriteSysNo above 0 means the hotel is already a favorite. That value becomes
        // collectId so a later tap can delete it. Zero or negative leaves collectId unchanged.
        if (data.getFavoriteSysNo() > 0) {
            isCollect = true;
            ivCollect.setImageResource(R.mipmap.ic_hotel_collected);
            collectId = data.getFavoriteSysNo();
        } else {
            ivCollect.setImageResource(R.mipmap.ic_hotel_uncollect);
            isCollect = false;
        }
        tvToolbar.setText(data.getProductCommonName());
        roomAda.setHotelName(data.getProductCommonName());
        // The banner is set up only when the image list is non-null. The indicator starts at 1/n,
        // for example 1/4 for four images.
        if (data.getImages() != null) {
            tvBannerIndicator.setText(1 + "/" + data.getImages().size());
            banner.setImages(data.getImages());
            banner.setImageLoader(new ImageLoader() {
                @Override
                public void displayImage(Context context, Object path, ImageView imageView) {
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    // Each banner image is centre-cropped and loaded through GlideUtil from the
                    // path's string form.
                    GlideUtil.loadSquareImage(context, path.toString(), imageView);
                }
            });
            //设置轮播时间
            banner.setDelayTime(5000);
            //不显示指示器
            banner.setBannerStyle(BannerConfig.NOT_INDICATOR);
            banner.start();
            banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // ViewPager positions are zero-based, so the third page shows 3/n.
                    tvBannerIndicator.setText((position + 1) + "/" + data.getImages().size());
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        }
        tvHotelName.setText(data.getProductCommonName());
        // The address row is hidden when the merchant address is null or empty.
        if (data.getMerchant().getAddress() != null && !data.getMerchant().getAddress().isEmpty()) {
            llAddress.setVisibility(View.VISIBLE);
            tvHotelAddress.setText("地址：" + data.getMerchant().getAddress());
        } else {
            llAddress.setVisibility(View.GONE);
        }
        tvTel.setText(data.getMerchant().getPhone());
        // Replaces the room list with the hotel's products. Each room item opens
        // RoomDetailFragment on tap.
        roomAda.resetItems(data.getProducts());
        roomAda.setHasMor(false);
        if (data.getDescription() != null && !data.getDescription().isEmpty()) {
            llNotice.setVisibility(View.VISIBLE);
            // The description is HTML rendered with a null base URL. The row is hidden when the
            // description is null or empty.
            tvNotice.loadDataWithBaseURL(null, data.getDescription(), "text/html", "utf-8", null);
        } else {
            llNotice.setVisibility(View.GONE);
        }
        // Fills the horizontal recommendation list. Tapping an item opens this activity again for
        // that hotel.
        recommendHotelAda.resetItems(data.getRecommendProducts());
    }

}
