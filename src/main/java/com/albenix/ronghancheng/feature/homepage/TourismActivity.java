/*
 * Shows a tourism screen: a two-column grid of scenic-spot products under a header that holds a
 * search entry, a rotating banner and up to five featured spots. initViewAndData sets up the
 * toolbar, grid, header and listeners, then fires two independent requests: getBanner fills the
 * header and getData loads product pages. Paging state lives in currentPage, isLoading and the
 * adapter's has-more flag. The scroll listener reads all three, and getData sets isLoading before
 * its request while its callbacks clear it, keep or roll back the page, and update has-more. Taps
 * on banner slides and featured images go through RouteUtil, and taps on grid items open the
 * ticket detail screen.
 */
package com.albenix.ronghancheng.feature.homepage;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.albenix.gangwantechlibrary.util.T;
import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.component.base.BaseActivity;
import com.albenix.ronghancheng.component.util.RouteUtil;
import com.albenix.ronghancheng.component.util.ToolbarHelper;
import com.albenix.ronghancheng.component.util.http.HttpBodyUtils;
import com.albenix.ronghancheng.component.util.http.HttpUtils;
import com.albenix.ronghancheng.feature.ItemsBean;
import com.albenix.ronghancheng.feature.homepage.ada.TourismAda;
import com.albenix.ronghancheng.feature.homepage.ada.TourismBannerImageLoader;
import com.albenix.ronghancheng.feature.homepage.bean.TourismBannerBean;
import com.albenix.ronghancheng.feature.product.ProductListBean;
import com.albenix.ronghancheng.feature.product.ProductListParamBean;
import com.albenix.ronghancheng.feature.service.travel.ScenicTicketDetailActivity;
import com.google.gson.Gson;
import com.makeramen.roundedimageview.RoundedImageView;
import com.youth.banner.Banner;
import com.zackratos.ultimatebarx.library.UltimateBarX;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

public class TourismActivity extends BaseActivity {
    @BindView(R.id.recycle)
    RecyclerView recycle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Header row inflated in initHeaderView and handed to the adapter; the view fields that follow
     * are looked up inside it, so they stay null until initHeaderView has run.
     */
    private View header;
    private TextView etSearch;
    private Banner banner;
    private FrameLayout flTourismOne;
    private RoundedImageView ivTourismOne;
    private TextView tvTourismTitleOne;
    private TextView tvTourismContentOne;
    private ImageView ivTourismCollectOne;
    private TextView tvTourismCollectOne;
    private FrameLayout flTourismTwo;
    private RoundedImageView ivTourismTwo;
    private TextView tvTourismTitleTwo;
    private TextView tvTourismContentTwo;
    private ImageView ivTourismCollectTwo;
    private TextView tvTourismCollectTwo;
    private FrameLayout flTourismThree;
    private RoundedImageView ivTourismThree;
    private TextView tvTourismTitleThree;
    private TextView tvTourismContentThree;
    private ImageView ivTourismCollectThree;
    private TextView tvTourismCollectThree;
    private FrameLayout flTourismFour;
    private RoundedImageView ivTourismFour;
    private TextView tvTourismTitleFour;
    private TextView tvTourismContentFour;
    private ImageView ivTourismCollectFour;
    private TextView tvTourismCollectFour;
    private FrameLayout flTourismFive;
    private RoundedImageView ivTourismFive;
    private TextView tvTourismTitleFive;
    private TextView tvTourismContentFive;
    private ImageView ivTourismCollectFive;
    private TextView tvTourismCollectFive;

    private TourismAda ada;
    /**
     * Page size sent with each request and also the test for more pages: a reply with exactly this
     * many items means another page may exist.
     */
    private static final int PAGE_COUNT = 20;
    /**
     * Zero-based page index, raised by the scroll listener before getData and lowered again if
     * that request fails.
     */
    private int currentPage = 0;
    /**
     * True from the start of getData until either callback runs, so repeated scroll events cannot
     * send a second request for the next page.
     */
    private boolean isLoading = false;
    private String searchContent;

    @Override
    protected void getBundleExtras(Bundle extras) {
        searchContent = extras.getString("searchContent");
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_tourism;
    }

    @Override
    protected void initViewAndData() {
        // The status bar is made transparent, in light mode, and the window is not fitted to it,
        // so the toolbar gets extra top padding next to stay below it.
        UltimateBarX.with(this)
                .fitWindow(false)
                .transparent()
                .light(true)
                .applyStatusBar();
        UltimateBarX.addStatusBarTopPadding(toolbar);
        ToolbarHelper.init(this, R.string.str_tourism_title, R.mipmap.ic_back_black, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Two columns per row; GridLayoutManager extends LinearLayoutManager, which is why the
        // cast in the scroll listener works.
        recycle.setLayoutManager(new GridLayoutManager(this, 2));
        ada = new TourismAda();
        // Paging starts switched off so scrolling cannot request page 1 before the first response
        // has said whether page 0 was full.
        ada.setHasMor(false);
        recycle.setAdapter(ada);
        initHeaderView();
        // The header must be inflated by initHeaderView first; passing it earlier would hand the
        // adapter null.
        ada.setHeaderView(header);
        recycle.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Matches only when the final adapter item is fully on screen; with 45 items that
                // is position 44.
                if (layoutManager.findLastCompletelyVisibleItemPosition() == layoutManager.getItemCount() - 1) {
                    // Both checks are needed: hasMor stops requests after a short page, and
                    // isLoading stops a second request while one is pending, since onScrolled
                    // fires many times per gesture.
                    if (ada.isHasMor() && !isLoading) {
                        // The page is advanced before the call because getData reads currentPage
                        // when it builds the request.
                        currentPage += 1;
                        getData();
                    }
                }
            }
        });

        ada.setOnItemClickListener((position, item) -> {
            Bundle bundle = new Bundle();
            // The id extra is the product's sysNo turned into a string.
            bundle.putString("id", "" + ada.getDataList().get(position).getSysNo());
            Intent intent = new Intent(this, ScenicTicketDetailActivity.class);
            intent.putExtras(bundle);
            startActivity(intent);
        });

        // Neither request waits for the other, so the banner and the grid can fill in either
        // order.
        getBanner();
        getData();
    }

    private void initHeaderView() {
        // Inflated without a parent, so no container layout params apply; the adapter places it as
        // its header row.
        header = LayoutInflater.from(this).inflate(R.layout.header_tourism, null);
        etSearch = header.findViewById(R.id.et_search);
        banner = header.findViewById(R.id.banner);
        flTourismOne = header.findViewById(R.id.fl_tourism_one);
        ivTourismOne = header.findViewById(R.id.iv_tourism_one);
        tvTourismTitleOne = header.findViewById(R.id.tv_tourism_title_one);
        tvTourismContentOne = header.findViewById(R.id.tv_tourism_content_one);
        ivTourismCollectOne = header.findViewById(R.id.iv_collect_one);
        tvTourismCollectOne = header.findViewById(R.id.tv_tourism_content_one);
        flTourismTwo = header.findViewById(R.id.fl_tourism_two);
        ivTourismTwo = header.findViewById(R.id.iv_tourism_two);
        tvTourismTitleTwo = header.findViewById(R.id.tv_tourism_title_two);
        tvTourismContentTwo = header.findViewById(R.id.tv_tourism_content_two);
        ivTourismCollectTwo = header.findViewById(R.id.iv_collect_two);
        tvTourismCollectTwo = header.findViewById(R.id.tv_tourism_content_two);
        flTourismThree = header.findViewById(R.id.fl_tourism_three);
        ivTourismThree = header.findViewById(R.id.iv_tourism_three);
        tvTourismTitleThree = header.findViewById(R.id.tv_tourism_title_three);
        tvTourismContentThree = header.findViewById(R.id.tv_tourism_content_three);
        ivTourismCollectThree = header.findViewById(R.id.iv_collect_three);
        tvTourismCollectThree = header.findViewById(R.id.tv_tourism_content_three);
        flTourismFour = header.findViewById(R.id.fl_tourism_four);
        ivTourismFour = header.findViewById(R.id.iv_tourism_four);
        tvTourismTitleFour = header.findViewById(R.id.tv_tourism_title_four);
        tvTourismContentFour = header.findViewById(R.id.tv_tourism_content_four);
        ivTourismCollectFour = header.findViewById(R.id.iv_collect_four);
        tvTourismCollectFour = header.findViewById(R.id.tv_tourism_content_four);
        flTourismFive = header.findViewById(R.id.fl_tourism_five);
        ivTourismFive = header.findViewById(R.id.iv_tourism_five);
        tvTourismTitleFive = header.findViewById(R.id.tv_tourism_title_five);
        tvTourismContentFive = header.findViewById(R.id.tv_tourism_content_five);
        ivTourismCollectFive = header.findViewById(R.id.iv_collect_five);
        tvTourismCollectFive = header.findViewById(R.id.tv_tourism_content_five);

        // The search field acts as a button: tapping it opens NewSearchActivity with type "1"
        // instead of taking input here.
        etSearch.setOnClickListener(v -> startActivity(new Intent(this, NewSearchActivity.class).putExtra("type", "1")));
    }

    private void getBanner() {
        HttpUtils httpUtils = new HttpUtils<>(true);
        httpUtils.request(this, httpUtils.httpService.getTourismBanner(), new HttpUtils.RequsetCallBack<TourismBannerBean>() {
            @Override
            public void success(TourismBannerBean response) {
                // A reply without controls leaves the header as inflated, with nothing put into
                // the banner or the featured slots.
                if (response == null || response.getControls() == null) {
                    return;
                }
                initBanner(response.getControls());
            }

            @Override
            public void failed(String errorMessage) {
                // A failure only shows a toast; the banner request is not retried.
                T.show(errorMessage);
            }
        });
    }

    private void initBanner(TourismBannerBean.ControlsBean controls) {
        // The top banner and the hot spots are checked separately, so a missing banner list still
        // lets the featured slots fill, and the reverse.
        if (controls.getApp_scenicspot_top() != null && controls.getApp_scenicspot_top().getItems() != null) {
            // The images list below is built in the same order as items, so a tap on slide i
            // routes with the link type, URL and parameters of items.get(i).
            banner.setOnBannerListener(position -> RouteUtil.startAct(TourismActivity.this, controls.getApp_scenicspot_top().getItems().get(position).getLinkType(), controls.getApp_scenicspot_top().getItems().get(position).getLinkUrl(), controls.getApp_scenicspot_top().getItems().get(position).getParameters()));
            List<ItemsBean> items = controls.getApp_scenicspot_top().getItems();
            List<String> images = new ArrayList<>();
            for (int i = 0; i < items.size(); i++) {
                images.add(items.get(i).getImage());
            }
            banner.setImageLoader(new TourismBannerImageLoader());
            //设置轮播间隔时间
            banner.setDelayTime(5000);
            //不显示指示器
            banner.setBannerStyle(0);
            // start runs after the loader, delay, style and images are set, so the banner uses
            // them from its first slide.
            banner.setImages(images);
            banner.start();
        }

        if (controls.getApp_scenicspot_hot() == null || controls.getApp_scenicspot_hot().getItems() == null) {
            return;
        }
        // Maps hot items onto five fixed slots by index, item 0 to slot one through item 4 to slot
        // five. With 3 items, slots four and five keep their layout defaults; with 7, items 5 and
        // 6 are not shown.
        for (int y = 0; y < controls.getApp_scenicspot_hot().getItems().size(); y++) {
            if (y == 0) {
                Glide.with(this).load(controls.getApp_scenicspot_hot().getItems().get(y).getImage()).into(ivTourismOne);
                tvTourismTitleOne.setText(controls.getApp_scenicspot_hot().getItems().get(y).getTitle());
                tvTourismContentOne.setText(controls.getApp_scenicspot_hot().getItems().get(y).getSummary());

                // The listener is set only on the image and reads the item list again at tap time,
                // with a fixed index that matches this slot.
                ivTourismOne.setOnClickListener(v -> RouteUtil.startAct(TourismActivity.this, controls.getApp_scenicspot_hot().getItems().get(0).getLinkType(), controls.getApp_scenicspot_hot().getItems().get(0).getLinkUrl(), controls.getApp_scenicspot_hot().getItems().get(0).getParameters()));
            } else if (y == 1) {
                Glide.with(this).load(controls.getApp_scenicspot_hot().getItems().get(y).getImage()).into(ivTourismTwo);
                tvTourismTitleTwo.setText(controls.getApp_scenicspot_hot().getItems().get(y).getTitle());
                tvTourismContentTwo.setText(controls.getApp_scenicspot_hot().getItems().get(y).getSummary());

                ivTourismTwo.setOnClickListener(v -> RouteUtil.startAct(TourismActivity.this, controls.getApp_scenicspot_hot().getItems().get(1).getLinkType(), controls.getApp_scenicspot_hot().getItems().get(1).getLinkUrl(), controls.getApp_scenicspot_hot().getItems().get(1).getParameters()));
            } else if (y == 2) {
                Glide.with(this).load(controls.getApp_scenicspot_hot().getItems().get(y).getImage()).into(ivTourismThree);
                tvTourismTitleThree.setText(controls.getApp_scenicspot_hot().getItems().get(y).getTitle());
                tvTourismContentThree.setText(controls.getApp_scenicspot_hot().getItems().get(y).getSummary());

                ivTourismThree.setOnClickListener(v -> RouteUtil.startAct(TourismActivity.this, controls.getApp_scenicspot_hot().getItems().get(2).getLinkType(), controls.getApp_scenicspot_hot().getItems().get(2).getLinkUrl(), controls.getApp_scenicspot_hot().getItems().get(2).getParameters()));
            } else if (y == 3) {
                Glide.with(this).load(controls.getApp_scenicspot_hot().getItems().get(y).getImage()).into(ivTourismFour);
                tvTourismTitleFour.setText(controls.getApp_scenicspot_hot().getItems().get(y).getTitle());
                tvTourismContentFour.setText(controls.getApp_scenicspot_hot().getItems().get(y).getSummary());

                ivTourismFour.setOnClickListener(v -> RouteUtil.startAct(TourismActivity.this, controls.getApp_scenicspot_hot().getItems().get(3).getLinkType(), controls.getApp_scenicspot_hot().getItems().get(3).getLinkUrl(), controls.getApp_scenicspot_hot().getItems().get(3).getParameters()));
            } else if (y == 4) {
                Glide.with(this).load(controls.getApp_scenicspot_hot().getItems().get(y).getImage()).into(ivTourismFive);
                tvTourismTitleFive.setText(controls.getApp_scenicspot_hot().getItems().get(y).getTitle());
                tvTourismContentFive.setText(controls.getApp_scenicspot_hot().getItems().get(y).getSummary());

                ivTourismFive.setOnClickListener(v -> RouteUtil.startAct(TourismActivity.this, controls.getApp_scenicspot_hot().getItems().get(4).getLinkType(), controls.getApp_scenicspot_hot().getItems().get(4).getLinkUrl(), controls.getApp_scenicspot_hot().getItems().get(4).getParameters()));
            }
        }

    }

    private void getData() {
        // Set before the request is built so the scroll listener cannot start another load while
        // this one is pending.
        isLoading = true;
        ProductListParamBean productListParamBean = new ProductListParamBean();
        ProductListParamBean.ConditionBean condition = new ProductListParamBean.ConditionBean();
        condition.setBizType("1");
        // The query is fixed: business type "1" with an empty product name.
        condition.setProductName("");
        productListParamBean.setCondition(condition);
        productListParamBean.setPageIndex(currentPage);
        productListParamBean.setPageSize(PAGE_COUNT);
        // The parameter bean is serialised to JSON with Gson and wrapped as the request body.
        RequestBody requestBody = HttpBodyUtils.getRequestBody(new Gson().toJson(productListParamBean));
        HttpUtils httpUtils = new HttpUtils<>(true);
        httpUtils.request(this, httpUtils.httpService.getProductListData(requestBody), new HttpUtils.RequsetCallBack<ProductListBean>() {
            @Override
            public void success(ProductListBean response) {
                isLoading = false;
                // Page 0 replaces the list, so a reload from the first page does not append
                // duplicates; later pages append.
                if (currentPage == 0) {
                    ada.resetItems(response.getData());
                } else {
                    ada.addItems(response.getData());
                }

                // A full page keeps paging on and anything shorter ends it: 20 items means page
                // currentPage + 1 may exist, while 13 means this was the last page.
                ada.setHasMor(response.getData().size() == PAGE_COUNT);
            }

            @Override
            public void failed(String errorMessage) {
                isLoading = false;
                // Undoes the increment made by the scroll listener, so the next scroll to the end
                // asks for the same page again; a failed page 0 stays at 0, and hasMor keeps its
                // value.
                if (currentPage > 0) {
                    currentPage -= 1;
                }
                T.show(errorMessage);
            }
        });
    }
}
