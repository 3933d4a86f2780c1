/*
 * Shows the service home page: a top image carousel, four fixed promotional images, and a row of
 * category tabs whose selection fills a four-column grid with that category's child menus.
 * initViewAndData sets up the status bar, pull-to-refresh and the grid, then getData fetches one
 * ServicePageModel, and its success callback drives all three sections. Pulling to refresh runs
 * getData again, which rebuilds the tabs and the carousel from scratch. A separate button opens
 * MoreServiceActivity for the full catalogue.
 */
package com.albenix.ronghancheng.feature.servicepage;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.albenix.gangwantechlibrary.util.T;
import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.component.base.BaseFragment;
import com.albenix.ronghancheng.component.util.RouteUtil;
import com.albenix.ronghancheng.component.util.http.HttpUtils;
import com.albenix.ronghancheng.feature.ItemsBean;
import com.albenix.ronghancheng.feature.homepage.ada.BannerImageLoader;
import com.albenix.ronghancheng.feature.homepage.bean.service.ControlModel;
import com.albenix.ronghancheng.feature.homepage.bean.service.ServicePageModel;
import com.albenix.ronghancheng.feature.homepage.bean.service.SiteMenuModel;
import com.albenix.ronghancheng.feature.servicepage.adapter.ServiceHomeAdapter;
import com.paradoxie.autoscrolltextview.VerticalTextview;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.zackratos.ultimatebarx.library.UltimateBarX;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 服务页，按分类展示菜单
 */
public class NewServiceFragment extends BaseFragment {

    @BindView(R.id.tvNews)
    VerticalTextview tvNews;

    @BindView(R.id.newServiceMiddleFirstImg)
    ImageView newServiceMiddleFirstImg;
    @BindView(R.id.newServiceMiddleSecondImg)
    ImageView newServiceMiddleSecondImg;
    @BindView(R.id.newServiceMiddleThreeImg)
    ImageView newServiceMiddleThreeImg;
    @BindView(R.id.newServiceMiddleFourImg)
    ImageView newServiceMiddleFourImg;

    @BindView(R.id.menusTitleLL)
    LinearLayout menusTitleLL;
    @BindView(R.id.menusContentRv)
    RecyclerView menusContentRv;
    @BindView(R.id.menusTitleSc)
    HorizontalScrollView menusTitleSc;
    @BindView(R.id.topBanner)
    Banner topBanner;
    @BindView(R.id.rl_title)
    AutoRelativeLayout rlTitle;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;

    /**
     * Shared by the grid and the tab listener; each tab switch clears it and adds the chosen
     * category's children.
     */
    private ServiceHomeAdapter serviceHomeAdapter;//菜单区域适配器
    private boolean isRefresh = false;

    @Override
    protected void initViewAndData() {
        UltimateBarX.with(this)
                .fitWindow(false)
                .transparent()
                .light(true)
                .applyStatusBar();

        // Pads the title bar by the status bar height, since content draws under the transparent
        // bar.
        UltimateBarX.addStatusBarTopPadding(rlTitle);

        // A pull re-runs the whole request; the spinner is stopped in both the success and the
        // failure callback.
        refresh.setOnRefreshListener(() -> {
            getData();
        });
        // Four menu cells per grid row.
        menusContentRv.setLayoutManager(new GridLayoutManager(getContext(), 4));
        serviceHomeAdapter = new ServiceHomeAdapter(getContext());
        menusContentRv.setAdapter(serviceHomeAdapter);
        serviceHomeAdapter.setFooterShow(false);
        menusContentRv.setNestedScrollingEnabled(false);
        getData();
    }


    private void getData() {
        HttpUtils<ServicePageModel> httpUtils = new HttpUtils<>(!isRefresh);
        // On success the spinner stops, then the menus, the top carousel and the middle images are
        // rebuilt in that order from one response. On failure the spinner stops and the message is
        // passed to T.show.
        httpUtils.request(getContext(), httpUtils.httpService.getServiceInfo(), new HttpUtils.RequsetCallBack<ServicePageModel>() {
            @Override
            public void success(ServicePageModel servicePageModel) {
                refresh.setRefreshing(false);
                initMenusView(servicePageModel.getMenus());
                // getControls and both of its groups are used without null checks, so the response
                // must carry them.
                initTopBannerView(servicePageModel.getControls().getApp_service_top());
                initMiddleBannerView(servicePageModel.getControls().getApp_service_middle());
            }

            @Override
            public void failed(String msg) {
                refresh.setRefreshing(false);
                T.show(msg);
            }
        });
    }

    /**
     * 初始化中部服务栏
     *
     * @param controlModel
     */
    private void initMiddleBannerView(ControlModel controlModel) {
        // Only a list of at least four items fills the images; with fewer, nothing is loaded and
        // no click handler is set, so images from an earlier load stay in place. Items after the
        // fourth are ignored.
        if (controlModel.getItems().size() >= 4) {//判断数据是否正确
            Glide.with(getContext()).load(controlModel.getItems().get(0).getImage()).into(newServiceMiddleFirstImg);
            Glide.with(getContext()).load(controlModel.getItems().get(1).getImage()).into(newServiceMiddleSecondImg);
            Glide.with(getContext()).load(controlModel.getItems().get(2).getImage()).into(newServiceMiddleThreeImg);
            Glide.with(getContext()).load(controlModel.getItems().get(3).getImage()).into(newServiceMiddleFourImg);

            // Each image routes through RouteUtil using its own item's link type, URL and
            // parameters. The handler captures this response's controlModel, and a later load
            // replaces the listeners.
            newServiceMiddleFirstImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    RouteUtil.startAct(getActivity(), controlModel.getItems().get(0).getLinkType(), controlModel.getItems().get(0).getLinkUrl(), controlModel.getItems().get(0).getParameters());
                }
            });

            newServiceMiddleSecondImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    RouteUtil.startAct(getActivity(), controlModel.getItems().get(1).getLinkType(), controlModel.getItems().get(1).getLinkUrl(), controlModel.getItems().get(1).getParameters());
                }
            });

            newServiceMiddleThreeImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    RouteUtil.startAct(getActivity(), controlModel.getItems().get(2).getLinkType(), controlModel.getItems().get(2).getLinkUrl(), controlModel.getItems().get(2).getParameters());
                }
            });

            newServiceMiddleFourImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    RouteUtil.startAct(getActivity(), controlModel.getItems().get(3).getLinkType(), controlModel.getItems().get(3).getLinkUrl(), controlModel.getItems().get(3).getParameters());
                }
            });
        }
    }

    /**
     * 初始化顶部轮播图
     *
     * @param controlModel
     */
    private void initTopBannerView(ControlModel controlModel) {
        // Only image URLs go to the carousel; the items' link data is not used here, so the slides
        // have no click routing.
        List<String> imgs = new ArrayList<>();
        for (ItemsBean item : controlModel.getItems()) {
            imgs.add(item.getImage());
        }
        topBanner.setImageLoader(new BannerImageLoader());
        // 5000 ms between slides with no indicator; start is called last, after the loader,
        // timing, style and images are set.
        topBanner.setDelayTime(5000);
        topBanner.setBannerStyle(BannerConfig.NOT_INDICATOR);
        topBanner.setImages(imgs);
        topBanner.start();
    }

    /**
     * 初始化菜单
     *
     * @param menus
     */
    private void initMenusView(List<SiteMenuModel> menus) {
        // Removes the tabs from a previous load so that a refresh does not stack a second group.
        menusTitleLL.removeAllViews();
        //创建radioGroup
        RadioGroup radioGroup = new RadioGroup(getContext());
        radioGroup.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        radioGroup.setOrientation(LinearLayout.HORIZONTAL);
        menusTitleLL.addView(radioGroup);

        for (int i = 0; i < menus.size(); i++) {
            String menuTitle = menus.get(i).getTitle();
            RadioButton radioButton = new RadioButton(getContext());
            radioButton.setButtonDrawable(android.R.color.transparent);
            radioButton.setBackgroundResource(R.drawable.radiobtn_selector);
            radioButton.setTextColor(getResources().getColorStateList(R.color.radiobtn_text_color));
            // Each tab is 80dp wide with weight 17; since every tab has the same weight, any spare
            // space in the horizontal group is split evenly between them.
            radioButton.setLayoutParams(new LinearLayout.LayoutParams(QMUIDisplayHelper.dp2px(getContext(), 80), ViewGroup.LayoutParams.MATCH_PARENT, 17f));
            radioButton.setTextSize(15);
            radioButton.setGravity(Gravity.CENTER);
            radioButton.setText(menuTitle);
            radioButton.setTag(menuTitle);
            radioGroup.addView(radioButton);

            // The first tab is checked and its children fill the grid directly, because the change
            // listener is attached only after this loop and does not see this check. With an empty
            // menus list no tab is made and the grid keeps its old contents.
            if (i == 0) {
                radioButton.setChecked(true);
                serviceHomeAdapter.clear();
                serviceHomeAdapter.addAll(menus.get(0).getChildren());
            }
        }

        //滚动到0,0位置
        menusTitleSc.scrollTo(0, 0);

        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Matches the tab's text against every menu title; with duplicate titles each
                // match clears and refills the grid in turn, so the last match's children remain.
                RadioButton radioButton = radioGroup.findViewById(i);
                for (SiteMenuModel siteMenu : menus) {
                    if (siteMenu.getTitle().equals(radioButton.getText())) {
                        serviceHomeAdapter.clear();
                        serviceHomeAdapter.addAll(siteMenu.getChildren());
                    }
                }
            }
        });
    }

    @OnClick({R.id.moreService})
    public void onViewClicked(View view) {
        // Only the more-service button is routed here, and it opens the full catalogue screen.
        switch (view.getId()) {
            case R.id.moreService:
                startActivity(new Intent(getContext(), MoreServiceActivity.class));
                break;
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_new_services;
    }
}
