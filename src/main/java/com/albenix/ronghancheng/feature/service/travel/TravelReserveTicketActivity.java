/*
 * Builds the ticket booking screen: a banner carousel, a non-scrolling list of scenic spots paged
 * through a pull-to-refresh layout, a special-offer image and a draggable discount panel.
 * initViewAndData starts three independent requests through TravelHelper (banner items, the first
 * list page and the special recommendation) and then wires the listeners. Each callback checks
 * that the activity is still alive before it touches views. Paging state is held in currentPage
 * and more: refresh clears the adapter and resets to page 1, and load-more advances the page only
 * while the previous page was full. The recommendation is kept in travelTicketInfo and sent as a
 * Parcelable extra to TravelTicketDeatilActivity when the discount panel is tapped.
 */
package com.albenix.ronghancheng.feature.service.travel;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.qqtheme.framework.util.ScreenUtils;

import com.bumptech.glide.Glide;
import com.albenix.gangwantechlibrary.component.recyclerview.RecycleViewDivider;
import com.albenix.gangwantechlibrary.httphelper.OnJsonCallBack;
import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.component.base.BaseActivity;
import com.albenix.ronghancheng.component.helper.TravelHelper;
import com.albenix.ronghancheng.feature.service.travel.adapter.TravelTicketAdapter;
import com.albenix.ronghancheng.feature.service.travel.bean.TravelTicketInfo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 游客中心>订票
 */
public class TravelReserveTicketActivity extends BaseActivity {

    @BindView(R.id.delete)
    ImageView delete;
    @BindView(R.id.iv_discount)
    LinearLayout ivDiscount;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.iv_special)
    ImageView ivSpecial;
    private TravelTicketAdapter adapter;
    private static final int DIVIDER_HEIGHT = 1; //分割线的高度

    protected static final int PAGE_COUNT = 10;//每页数量
    /**
     * True while the last page returned held at least PAGE_COUNT rows; load-more advances
     * currentPage only while this holds.
     */
    protected boolean more = true;
    protected int currentPage = 1;//当前页
    /**
     * Screen size in pixels, read once in initListener and used to keep the dragged panel inside
     * the screen.
     */
    int screenWidth, screenHeight;
    /**
     * Raw screen coordinates of the previous touch event, so each move applies only the change
     * since the last event.
     */
    int lastX, lastY;
    /**
     * Null until the special-offer request returns, and it stays null if that request returns
     * nothing; the detail intent then carries no extra.
     */
    private TravelTicketInfo travelTicketInfo;//推荐数据

    @Override
    protected void getBundleExtras(Bundle extras) {
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_travel_reserve_ticket;
    }

    @Override
    protected void initViewAndData() {
        initBanner();
        initRecyclerView();
        getSpecialRecommend();
        initListener();
    }

    private void initBanner() {
        TravelHelper.getTravelBanner(new OnJsonCallBack<List<TravelTicketInfo>>() {
            @Override
            public void onResponse(List<TravelTicketInfo> data) {
                // Besides isFinishing, isDestroyed is also checked, so a late response never
                // updates views of an activity that is already gone.
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                // A null list hides the banner, but an empty list still shows it with no images.
                if (data == null) {
                    banner.setVisibility(View.GONE);
                    return;
                }
                banner.setVisibility(View.VISIBLE);
                List<String> images = new ArrayList<>();
                // Only the cover image URLs go to the banner; the click handler keeps the full
                // list and maps a slide position back to its item.
                for (TravelTicketInfo travelTicketInfo : data) {
                    images.add(travelTicketInfo.getCoverImg());
                }
                banner.setImages(images).setImageLoader(new ImageLoader() {
                    @Override
                    public void displayImage(Context context, Object path, ImageView imageView) {
                        // FIT_XY stretches each image to the slide bounds whatever its aspect
                        // ratio.
                        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                        Glide.with(context).load(path).into(imageView);
                    }
                }).start();
                banner.setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position) {
                        Intent intent = new Intent(TravelReserveTicketActivity.this, TravelTicketDeatilActivity.class);
                        Bundle bundle = new Bundle();
                        // If the position falls outside the list, the detail screen still opens,
                        // but without the travelTicketInfo extra.
                        if (data.size() > position) {
                            bundle.putParcelable("travelTicketInfo", (Parcelable) data.get(position));
                            intent.putExtras(bundle);
                        }
                        startActivity(intent);
                    }
                });
            }
        });
    }

    /**
     * Auto-play is tied to onStart and onStop so the carousel stops cycling while the screen is
     * not visible.
     */
    @Override
    public void onStart() {
        super.onStart();
        //开始轮播
        banner.startAutoPlay();
    }

    @Override
    public void onStop() {
        super.onStop();
        //结束轮播
        banner.stopAutoPlay();
    }

    /**
     * 初始化景点列表
     */
    private void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this) {
            @Override//禁止RecyclerView滚动
            public boolean canScrollVertically() {
                return false;
            }
        });
        adapter = new TravelTicketAdapter(this);
        // The adapter's own footer is hidden; the refresh layout's ClassicsFooter shows load-more
        // progress instead.
        adapter.setFooterShow(false);
        //添加分割线
        recyclerView.addItemDecoration(new RecycleViewDivider(this, 0, DIVIDER_HEIGHT,
                ContextCompat.getColor(this, R.color.line_background)));
        recyclerView.setAdapter(adapter);
        refreshLayout.setRefreshHeader(new ClassicsHeader(this).setSpinnerStyle(SpinnerStyle.Translate));
        refreshLayout.setRefreshFooter(new ClassicsFooter(this).setSpinnerStyle(SpinnerStyle.Translate));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The spinner closes after a fixed 2000 ms, not when the request completes.
                refreshlayout.finishRefresh(2000);
                // Clearing before getData keeps page 1 from being appended after old rows, and
                // setLoadmoreFinished(false) reopens load-more if an earlier end of data closed
                // it.
                adapter.getList().clear();
                adapter.notifyDataSetChanged();
                currentPage = 1;
                refreshlayout.setLoadmoreFinished(false);
                getData();
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                refreshlayout.finishLoadmore(2000);
                // more reflects the last response. For example, if page 3 returned 4 rows, more is
                // false and the footer is marked finished instead of asking for page 4.
                if (more) {
                    currentPage++;
                    getData();
                } else {
                    refreshlayout.setLoadmoreFinished(true);
                }
            }
        });
        // Requests the first page while currentPage still holds its initial value of 1.
        getData();
    }

    /**
     * 景点列表获取数据
     */
    private void getData() {
        TravelHelper.getScenicList(currentPage, PAGE_COUNT, new OnJsonCallBack<List<TravelTicketInfo>>() {
            @Override
            public void onResponse(List<TravelTicketInfo> dataList) {
                if (isFinishing()) {
                    return;
                }
                // A null response appends nothing and leaves more as it was.
                if (dataList != null) {
                    adapter.addAll(dataList);
                    // With PAGE_COUNT at 10, a page of 10 rows keeps more true and a page of 9
                    // sets it false.
                    more = dataList.size() >= PAGE_COUNT ? true : false;
                }
            }
        });
    }

    /**
     * ButterKnife routes clicks here. Back finishes the screen, and the history entry opens
     * TravelHistoryActivity through readyGo.
     */
    @OnClick({R.id.btn_back, R.id.history_record})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.history_record:
                readyGo(TravelHistoryActivity.class);
                break;
            case R.id.iv_special:
                Intent intent = new Intent(this, TravelTicketDeatilActivity.class);
                Bundle bundle = new Bundle();
                if (travelTicketInfo != null) {
                    bundle.putParcelable("travelTicketInfo", travelTicketInfo);
                    intent.putExtras(bundle);
                }
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding after super.onCreate fills the @BindView fields from the content view; before
        // this call they are null.
        ButterKnife.bind(this);
    }

    /**
     * 特价推荐
     */
    public void getSpecialRecommend() {
        TravelHelper.getSpecialRecommend(new OnJsonCallBack<TravelTicketInfo>() {
            @Override
            public void onResponse(TravelTicketInfo travelTicketInfo) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                // The field is overwritten even with null, so a later tap opens the detail screen
                // without an extra.
                TravelReserveTicketActivity.this.travelTicketInfo = travelTicketInfo;
                if (travelTicketInfo != null) {
                    ivSpecial.setVisibility(View.VISIBLE);
                    Glide.with(TravelReserveTicketActivity.this).load(travelTicketInfo.getFloatImg()).into(ivSpecial);
                } else {
                    ivSpecial.setVisibility(View.GONE);
                }
            }
        });
    }

    //点击事件
    private void initListener() {
        // INVISIBLE hides the discount panel but keeps its space in the layout.
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ivDiscount.setVisibility(View.INVISIBLE);
            }
        });
        screenWidth = ScreenUtils.widthPixels(this);
        screenHeight = ScreenUtils.heightPixels(this);
        ivDiscount.setOnTouchListener(new View.OnTouchListener() {
            // Time of the last ACTION_DOWN, compared on release to tell a tap from a drag.
            long downTime;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        downTime = System.currentTimeMillis();
                        lastX = (int) event.getRawX();
                        lastY = (int) event.getRawY();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // Each move uses raw pixel changes since the previous event, and the new
                        // position is clamped to the screen. For example, on a 1080-pixel-wide
                        // screen with a 200-pixel-wide panel, left stays within 0 to 880.
                        int moveX = (int) event.getRawX() - lastX;
                        int moveY = (int) event.getRawY() - lastY;
                        int top = v.getTop() + moveY;
                        int left = v.getLeft() + moveX;
                        if (top <= 0) {
                            top = 0;
                        }
                        if (top >= screenHeight - ivDiscount.getHeight()) {
                            top = screenHeight - ivDiscount.getHeight();
                        }
                        if (left >= screenWidth - ivDiscount.getWidth()) {
                            left = screenWidth - ivDiscount.getWidth();
                        }
                        if (left <= 0) {
                            left = 0;
                        }
                        // The new RelativeLayout params carry only width, height and the two
                        // margins, replacing whatever params the panel had before.
                        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                                v.getWidth(), v.getHeight());
                        layoutParams.leftMargin = left;
                        layoutParams.topMargin = top;
                        v.setLayoutParams(layoutParams);
                        v.postInvalidate();

                        // Updating lastX and lastY after each move keeps the next change relative
                        // to this event, not to the original press.
                        lastX = (int) event.getRawX();
                        lastY = (int) event.getRawY();
                        break;
                    case MotionEvent.ACTION_UP:
                        long upTime = System.currentTimeMillis();
                        // A release within 200 ms of the press counts as a tap and opens the
                        // detail screen, even if the panel moved slightly; longer presses only end
                        // the drag.
                        if (upTime - downTime <= 200) {
                            Intent intent = new Intent(TravelReserveTicketActivity.this, TravelTicketDeatilActivity.class);
                            Bundle bundle = new Bundle();
                            if (travelTicketInfo != null) {
                                bundle.putParcelable("travelTicketInfo", travelTicketInfo);
                                intent.putExtras(bundle);
                            }
                            startActivity(intent);
                        }
                        break;
                }
                // Returning true consumes the whole gesture, so the panel keeps receiving move and
                // up events for this touch.
                return true;
            }
        });
    }
}
