/*
 * Shows the mall's home screen, filled from one index request: a top and a middle image banner, a
 * five-column menu grid, a vertical list and a three-column grid. initViewAndData builds the three
 * adapters and their click handlers first and only then calls getIndexData. getIndexData's success
 * callback passes each section of the returned controls to a banner or an adapter. Each click
 * handler looks up the tapped item at click time in its adapter's list or banner section. A menu
 * tap opens ProductListActivity with a category code and title; other taps pass the item's link
 * type, URL and parameters to RouteUtil.startAct.
 */
package com.albenix.ronghancheng.feature.electronicmall;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.component.base.BaseActivity;
import com.albenix.ronghancheng.component.util.RouteUtil;
import com.albenix.ronghancheng.component.util.ToastUtils;
import com.albenix.ronghancheng.component.util.ToolbarHelper;
import com.albenix.ronghancheng.component.util.http.HttpUtils;
import com.albenix.ronghancheng.feature.ItemsBean;
import com.albenix.ronghancheng.feature.electronicmall.ada.ElecMallIndexHotAda;
import com.albenix.ronghancheng.feature.electronicmall.ada.ElecMallIndexNewAda;
import com.albenix.ronghancheng.feature.electronicmall.ada.MenuAda;
import com.albenix.ronghancheng.feature.electronicmall.bean.ElecIndexBean;
import com.albenix.ronghancheng.feature.homepage.NewSearchActivity;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;
import com.zackratos.ultimatebarx.library.UltimateBarX;

import java.util.ArrayList;
import java.util.List;

public class ElectronicMallIndexActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recy_menu)
    RecyclerView gvMenu;
    @BindView(R.id.recycle_new)
    RecyclerView recycleNew;
    @BindView(R.id.recycle_hot)
    RecyclerView recycleHot;
    @BindView(R.id.top_banner)
    Banner topBanner;
    @BindView(R.id.ad_banner)
    Banner adBanner;
    /**
     * Created in initViewAndData and filled by getIndexData's callback; the click handlers read
     * items back through each adapter's getDataList.
     */
    private MenuAda menuAda;
    private ElecMallIndexNewAda elecMallIndexNewAda;
    private ElecMallIndexHotAda elecMallIndexHotAda;
    @BindView(R.id.et_search)
    TextView tvSearch;

    /**
     * No extras are read, so the screen behaves the same whatever Intent starts it.
     */
    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_electronic_mall;
    }

    @Override
    protected void initViewAndData() {

        //设置toolbar
        UltimateBarX.with(this)
                .fitWindow(false)
                .transparent()
                .light(true)
                .applyStatusBar();
        // The status bar is transparent and the window does not fit it, so the toolbar gets top
        // padding of the status bar height to keep its content from being drawn under it.
        UltimateBarX.addStatusBarTopPadding(toolbar);
        ToolbarHelper.init(this, "新自由商城", R.mipmap.ic_back_black, v -> {
            finish();
        });

        menuAda = new MenuAda();
        elecMallIndexNewAda = new ElecMallIndexNewAda();
        elecMallIndexHotAda = new ElecMallIndexHotAda();

        // The menu shows five entries per row; the hot section below uses three and the new
        // section one item per row.
        GridLayoutManager manager = new GridLayoutManager(this, 5);
        gvMenu.setLayoutManager(manager);
        gvMenu.setAdapter(menuAda);

        recycleNew.setLayoutManager(new LinearLayoutManager(this));
        recycleNew.setAdapter(elecMallIndexNewAda);

        recycleHot.setLayoutManager(new GridLayoutManager(this, 3));
        recycleHot.setAdapter(elecMallIndexHotAda);

        // A menu tap always sends the item's title. It adds a categoryCode, the value of the first
        // parameter, only when the parameter list is non-null and non-empty; otherwise that extra
        // is left out and ProductListActivity reads it as null.
        menuAda.setOnItemOnListener((view, position) -> {
            Bundle bundle = new Bundle();
            if (menuAda.getDataList().get(position).getParameters() != null && !menuAda.getDataList().get(position).getParameters().isEmpty()) {
                bundle.putString("categoryCode", menuAda.getDataList().get(position).getParameters().get(0).getValue());
            }
            bundle.putString("title", menuAda.getDataList().get(position).getTitle());
            Intent intent = new Intent(ElectronicMallIndexActivity.this, ProductListActivity.class);
            intent.putExtras(bundle);
            startActivity(intent);
        });
        // New and hot items do no mapping of their own: the tapped item's link type, link URL and
        // parameters go straight to RouteUtil.startAct.
        elecMallIndexNewAda.setOnItemOnListener((view, position) -> {
            RouteUtil.startAct(ElectronicMallIndexActivity.this, elecMallIndexNewAda.getDataList().get(position).getLinkType(),
                    elecMallIndexNewAda.getDataList().get(position).getLinkUrl(), elecMallIndexNewAda.getDataList().get(position).getParameters());
        });
        elecMallIndexHotAda.setOnItemOnListener((view, position) -> {
            RouteUtil.startAct(ElectronicMallIndexActivity.this, elecMallIndexHotAda.getDataList().get(position).getLinkType(),
                    elecMallIndexHotAda.getDataList().get(position).getLinkUrl(), elecMallIndexHotAda.getDataList().get(position).getParameters());
        });
        // The search field works as a button and opens NewSearchActivity with a string extra named
        // type set to "3".
        tvSearch.setOnClickListener(v -> {
            Intent intent = new Intent(ElectronicMallIndexActivity.this, NewSearchActivity.class);
            startActivity(intent.putExtra("type", "3"));
        });
        // Called last, after every adapter and listener exists, so the response always has
        // somewhere to go.
        getIndexData();
    }

    private void getIndexData() {
        HttpUtils httpUtils = new HttpUtils(false);
        httpUtils.request(this, httpUtils.httpService.getElecIndexData(), new HttpUtils.RequsetCallBack<ElecIndexBean>() {
            @Override
            public void success(ElecIndexBean data) {
                // The banners are set up first; then the menu, new and hot adapters each receive
                // the items of their own section of the returned controls.
                initBanner(data.getControls());
                menuAda.resetItems(data.getControls().getApp_eindex_menu().getItems());
                elecMallIndexNewAda.resetItems(data.getControls().getApp_eindex_tab_1().getItems());
                elecMallIndexHotAda.resetItems(data.getControls().getApp_eindex_tab_2().getItems());
            }

            @Override
            public void failed(String msg) {
                // On failure only a toast is shown, and the banners and lists keep whatever they
                // held before.
                ToastUtils.show(msg);
            }
        });
    }

    //初始化banner
    private void initBanner(ElecIndexBean.ControlsBean data) {
        // The image lists are built in item order, so banner page n shows item n's image and the
        // click listeners below use the banner position directly as the item index. For example,
        // tapping the third top image opens the link of the top item at index 2.
        List<ItemsBean> topItems = data.getApp_eindex_top().getItems();
        List<ItemsBean> middleItems = data.getApp_eindex_middle().getItems();
        List<String> topList = new ArrayList<>();
        List<String> middleList = new ArrayList<>();
        for (int i = 0; i < topItems.size(); i++) {
            topList.add(topItems.get(i).getImage());
        }
        for (int i = 0; i < middleItems.size(); i++) {
            middleList.add(middleItems.get(i).getImage());
        }
        topBanner.setOnBannerListener(position -> {
            RouteUtil.startAct(ElectronicMallIndexActivity.this, data.getApp_eindex_top().getItems().get(position).getLinkType(),
                    data.getApp_eindex_top().getItems().get(position).getLinkUrl(), data.getApp_eindex_top().getItems().get(position).getParameters());
        });
        adBanner.setOnBannerListener(position -> {
            RouteUtil.startAct(ElectronicMallIndexActivity.this, data.getApp_eindex_middle().getItems().get(position).getLinkType(),
                    data.getApp_eindex_middle().getItems().get(position).getLinkUrl(), data.getApp_eindex_middle().getItems().get(position).getParameters());
        });
        // Images and loader are set before start begins display. Both banners load each path with
        // Glide, center-cropped, and advance every 5000 ms.
        topBanner.setImages(topList);
        topBanner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                Glide.with(context).load(path).into(imageView);
            }

        });
        topBanner.setDelayTime(5000);
        topBanner.start();
        adBanner.setImages(middleList);
        adBanner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                Glide.with(context).load(path).into(imageView);
            }

        });
        adBanner.setDelayTime(5000);
        adBanner.start();
    }
}
