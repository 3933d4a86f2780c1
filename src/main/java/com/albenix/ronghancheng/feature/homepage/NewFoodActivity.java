/*
 * Shows a food screen with a header above a paged list of foods; the header holds a search entry,
 * a horizontal list, a banner and three featured slots. initViewAndData sets up the status bar and
 * toolbar, then builds the header in initHeader before the list adapter takes it, then sends the
 * banner and list requests. The banner response fills the whole header through initBanner, and
 * each list response replaces or extends the adapter's items. currentPage, isLoading and the
 * adapter's has-more flag are shared by the scroll listener and the getFoods callbacks, so only
 * one page is requested at a time. Taps open the food detail screen or pass an item's link data to
 * RouteUtil.
 */
package com.albenix.ronghancheng.feature.homepage;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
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
import com.albenix.ronghancheng.feature.homepage.ada.HeaderFoodAda;
import com.albenix.ronghancheng.feature.homepage.ada.NewFoodAda;
import com.albenix.ronghancheng.feature.homepage.ada.TourismBannerImageLoader;
import com.albenix.ronghancheng.feature.homepage.bean.FoodBannerBean;
import com.albenix.ronghancheng.feature.product.ProductListParamBean;
import com.albenix.ronghancheng.feature.service.food.NewFoodDetailActivity;
import com.albenix.ronghancheng.feature.service.food.bean.NewFoodListBean;
import com.google.gson.Gson;
import com.makeramen.roundedimageview.RoundedImageView;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.zackratos.ultimatebarx.library.UltimateBarX;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

public class NewFoodActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recycle)
    RecyclerView recycle;

    /**
     * Main list adapter. It carries the header view, and its has-more flag decides whether
     * reaching the end of the list requests another page.
     */
    private NewFoodAda ada;

    /**
     * Zero-based page index sent as pageIndex. Page 0 replaces the list and any higher page
     * appends to it.
     */
    private int currentPage = 0;
    /**
     * Page size, also used as the test for more data: a full page of 20 means another page may
     * exist, while for example 13 items marks the last page.
     */
    private static final int PAGE_COUNT = 20;
    /**
     * True from sending a list request until either of its callbacks runs, so scrolling cannot
     * start a second request meanwhile.
     */
    private boolean isLoading = false;

    /**
     * Inflated in initHeader and given to the adapter; the header fields below are looked up
     * inside it rather than in the activity layout.
     */
    private View header;

    private TextView etSearch;
    private RecyclerView recyclerHeader;
    private HeaderFoodAda headerFoodAda;
    private Banner banner;

    /**
     * The three featured slots are filled by position from the hot items in initBanner. A slot
     * with no matching item keeps its layout contents and gets no click listener.
     */
    private LinearLayout llFoodOne;
    private RoundedImageView ivFoodOne;
    private TextView tvFoodTitleOne;
    private TextView tvSeeCountOne;
    private LinearLayout llFoodTwo;
    private RoundedImageView ivFoodTwo;
    private TextView tvFoodTitleTwo;
    private TextView tvSeeCountTwo;
    private LinearLayout llFoodThree;
    private RoundedImageView ivFoodThree;
    private TextView tvFoodTitleThree;
    private TextView tvSeeCountThree;

    private String searchContent;

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_food;
    }

    @Override
    protected void initViewAndData() {
        UltimateBarX.with(this)
                .fitWindow(false)
                .transparent()
                .light(true)
                .applyStatusBar();
        // With a transparent status bar and fitWindow(false), content is drawn under the status
        // bar, so the toolbar is padded by the bar's height.
        UltimateBarX.addStatusBarTopPadding(toolbar);
        ToolbarHelper.init(this, R.string.str_food_title,R.mipmap.ic_back_black,
                new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Must run before setHeaderView and before headerFoodAda is used below, because it creates
        // header and headerFoodAda.
        initHeader();
        recycle.setLayoutManager(new LinearLayoutManager(this));
        ada=new NewFoodAda();
        ada.setHeaderView(header);
        // Paging stays off until the first response shows whether page 0 was full, so early scroll
        // events cannot request page 1.
        ada.setHasMor(false);
        recycle.setAdapter(ada);
        recycle.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // total is the last position, so for example 21 items give 20, and a request is
                // made only when that last row is fully visible, more data is expected and no
                // request is running.
                int last = layoutManager.findLastCompletelyVisibleItemPosition();
                int total = layoutManager.getItemCount() - 1;
                if (last == total && ada.isHasMor() && !isLoading) {
                    // The page is advanced before the request is sent. If the request fails,
                    // currentPage is stepped back so the same page is requested again.
                    currentPage++;
                    getFoods();
                }
            }
        });
        // Both requests are sent here. Banner data only fills the header and food data only fills
        // the list, so neither depends on the other.
        getBanner();
        getFoods();

        ada.setOnItemClickListener((position,viewId) ->{
            Intent intent = new Intent(this, NewFoodDetailActivity.class);
            Bundle bundle = new Bundle();
            // position indexes the adapter's data list directly, and that item's id is what the
            // detail screen receives as foodId.
            bundle.putString("foodId",ada.getDataList().get(position).getId());
            intent.putExtras(bundle);
            startActivity(intent);
        });

        headerFoodAda.setOnItemOnListener((position,viewId)->{
            // Opens the target of the header item at viewId using that item's link type, URL and
            // parameters.
            RouteUtil.startAct(this,headerFoodAda.getDataList().get(viewId).getLinkType(),headerFoodAda.getDataList().get(viewId).getLinkUrl(),headerFoodAda.getDataList().get(viewId).getParameters());
        });
    }



    private void initHeader(){
        // Inflated with a null parent, so the root's layout params from the XML are not applied at
        // this point.
        header= LayoutInflater.from(this).inflate(R.layout.header_food,null);

        etSearch=header.findViewById(R.id.et_search);
        recyclerHeader=header.findViewById(R.id.recycle_header_food);
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        recyclerHeader.setLayoutManager(linearLayoutManager);
        headerFoodAda=new HeaderFoodAda();
        recyclerHeader.setAdapter(headerFoodAda);
        banner=header.findViewById(R.id.banner);

        llFoodOne=header.findViewById(R.id.ll_food_one);
        ivFoodOne=header.findViewById(R.id.iv_food_one);
        tvFoodTitleOne=header.findViewById(R.id.tv_food_title_one);
        tvSeeCountOne=header.findViewById(R.id.tv_food_see_count_one);
        llFoodTwo=header.findViewById(R.id.ll_food_two);
        ivFoodTwo=header.findViewById(R.id.iv_food_two);
        tvFoodTitleTwo=header.findViewById(R.id.tv_food_title_two);
        tvSeeCountTwo=header.findViewById(R.id.tv_food_see_count_two);
        llFoodThree=header.findViewById(R.id.ll_food_three);
        ivFoodThree=header.findViewById(R.id.iv_food_three);
        tvFoodTitleThree=header.findViewById(R.id.tv_food_title_three);
        tvSeeCountThree=header.findViewById(R.id.tv_food_see_count_three);

        // The search field works as a button: a tap opens NewSearchActivity with type "4", and no
        // text is entered on this screen.
        etSearch.setOnClickListener((view)->{
            Intent intent=new Intent(NewFoodActivity.this,NewSearchActivity.class);
            intent.putExtra("type","4");
            startActivity(intent);
        });
    }
    private void getBanner(){

        HttpUtils httpUtils = new HttpUtils<>(true);
        httpUtils.request(this,httpUtils.httpService.getFoodBanner(), new HttpUtils.RequsetCallBack<FoodBannerBean>() {
            @Override
            public void success(FoodBannerBean foodBannerBean) {
                // A null body or missing controls leaves the header empty without an error; a
                // failure only shows the message.
                if (foodBannerBean != null && foodBannerBean.getControls()!=null){
                    initBanner(foodBannerBean.getControls());
                }
            }

            @Override
            public void failed(String errorMsg) {
                T.show(errorMsg);

            }
        });
    }
    /**
     * Expects the top, local and hot groups all to be present, each with an item list. It fills
     * the banner, the horizontal list and the featured slots from them.
     */
    private void initBanner(FoodBannerBean.ControlsBean controlsBean){
        //banner
        List<ItemsBean> itemsBeanList=controlsBean.getApp_food_top().getItems();
        List<String> images= new ArrayList<>();
        for (int i = 0; i <itemsBeanList.size() ; i++) {
            images.add(itemsBeanList.get(i).getImage());
        }
        // The click re-reads the item at the clicked position from controlsBean. This lines up
        // with the images because the image list was built from the same items in the same order.
        banner.setOnBannerListener((position -> {
            RouteUtil.startAct(this,controlsBean.getApp_food_top().getItems().get(position).getLinkType(),controlsBean.getApp_food_top().getItems().get(position).getLinkUrl(),controlsBean.getApp_food_top().getItems().get(position).getParameters());
        }));
        banner.setImageLoader(new TourismBannerImageLoader());
        // Advances every 5000 ms and shows no page indicator.
        banner.setDelayTime(5000);
        banner.setBannerStyle( BannerConfig.NOT_INDICATOR);
        banner.setImages(images);
        banner.start();

        headerFoodAda.resetItems(controlsBean.getApp_food_local().getItems());

        // Only the first three hot items are shown. For example, with five items, indexes 3 and 4
        // are skipped, and with one item, slots two and three are left as they were.
        for (int i=0;i<controlsBean.getApp_food_hot().getItems().size();i++){
            if (i==0){
                Glide.with(this).load(controlsBean.getApp_food_hot().getItems().get(i).getImage()).into(ivFoodOne);
                tvFoodTitleOne.setText(controlsBean.getApp_food_hot().getItems().get(i).getTitle());
                llFoodOne.setOnClickListener((view)->{
                    // Uses the fixed index 0 rather than i, so the slot always routes to the item
                    // it displays.
                    RouteUtil.startAct(this,controlsBean.getApp_food_hot().getItems().get(0).getLinkType(),controlsBean.getApp_food_hot().getItems().get(0).getLinkUrl(),controlsBean.getApp_food_hot().getItems().get(0).getParameters());
                });
            }else if (i==1){
                Glide.with(this).load(controlsBean.getApp_food_hot().getItems().get(i).getImage()).into(ivFoodTwo);
                tvFoodTitleTwo.setText(controlsBean.getApp_food_hot().getItems().get(i).getTitle());
                llFoodTwo.setOnClickListener((view)->{
                    RouteUtil.startAct(this,controlsBean.getApp_food_hot().getItems().get(1).getLinkType(),controlsBean.getApp_food_hot().getItems().get(1).getLinkUrl(),controlsBean.getApp_food_hot().getItems().get(1).getParameters());
                });
            }else if (i==2){
                Glide.with(this).load(controlsBean.getApp_food_hot().getItems().get(i).getImage()).into(ivFoodThree);
                tvFoodTitleThree.setText(controlsBean.getApp_food_hot().getItems().get(i).getTitle());
                llFoodThree.setOnClickListener((view)->{
                    RouteUtil.startAct(this,controlsBean.getApp_food_hot().getItems().get(2).getLinkType(),controlsBean.getApp_food_hot().getItems().get(2).getLinkUrl(),controlsBean.getApp_food_hot().getItems().get(2).getParameters());
                });
            }
        }

    }

    private void getFoods(){
        // Set before the request is built, so the scroll listener will not start another request
        // until a callback clears it.
        isLoading = true;
        ProductListParamBean productListParamBean = new ProductListParamBean();
        ProductListParamBean.ConditionBean conditionBean = new ProductListParamBean.ConditionBean();
        conditionBean.setTitle("");
        productListParamBean.setCondition(conditionBean);
        productListParamBean.setPageIndex(currentPage);
        productListParamBean.setPageSize(PAGE_COUNT);

        // Sent as JSON with pageIndex set to currentPage, pageSize set to 20, and a condition
        // whose title is empty.
        String json = new Gson().toJson(productListParamBean);

        RequestBody requestBody = HttpBodyUtils.getRequestBody(json);
        HttpUtils httpUtils = new HttpUtils<>(true);
        httpUtils.request(this,httpUtils.httpService.getFoodListData(requestBody), new HttpUtils.RequsetCallBack<NewFoodListBean>() {
            @Override
            public void success(NewFoodListBean newFoodListBean) {
                isLoading = false;
                // Page 0 replaces what is shown, as on first load; later pages are appended below
                // it.
                if (currentPage == 0) {
                    ada.resetItems(newFoodListBean.getData());
                } else {
                    ada.addItems(newFoodListBean.getData());
                }
                // For example, a page of 20 keeps paging on, while 7 turns it off, so further
                // scrolling to the end sends no more requests.
                ada.setHasMor(newFoodListBean.getData().size() == PAGE_COUNT);
            }

            @Override
            public void failed(String errorMsg) {
                isLoading = false;
                // The guard keeps the index at 0 when the first page fails, so it never goes
                // negative. Clearing isLoading above lets a later scroll try again.
                if (currentPage > 0) {
                    currentPage--;
                }
                T.show(errorMsg);
            }
        });
    }
}
