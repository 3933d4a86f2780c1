/*
 * Hosts the financial market screen: a collapsing header with a promo image and banner, two tabs
 * that switch between FinancialMarketFragment instances for type 1 and type 2 inside the frame fl,
 * and a four-column bottom grid. initViewAndData styles the status bar and toolbars, selects tab
 * 1, wires the tabs and an app bar listener that fades the toolbar in as the header collapses,
 * then loads the home content. The home response fills the top image, banner and bottom grid, and
 * each click is routed through RouteUtil with the item's link type, URL and parameters. Fragments
 * call back through Listener so the activity can expand the app bar again.
 */
package com.albenix.ronghancheng.feature.financial;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.albenix.gangwantechlibrary.util.T;
import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.component.base.BaseActivity;
import com.albenix.ronghancheng.component.util.RouteUtil;
import com.albenix.ronghancheng.component.util.ToolbarHelper;
import com.albenix.ronghancheng.component.util.http.HttpUtils;
import com.albenix.ronghancheng.feature.ItemsBean;
import com.albenix.ronghancheng.feature.financial.ada.BannerImageLoader;
import com.albenix.ronghancheng.feature.financial.ada.FinancialBottomAda;
import com.albenix.ronghancheng.feature.financial.bean.FinancialHomeBean;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.youth.banner.Banner;
import com.zackratos.ultimatebarx.library.UltimateBarX;

import java.util.ArrayList;
import java.util.List;

//金融超市
public class FinancialMarketNewActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.tv_company_content)
    TextView tvCompanyContent;
    @BindView(R.id.ll_company)
    LinearLayout llCompany;
    @BindView(R.id.cv_company)
    CardView cvCompany;
    @BindView(R.id.tv_personal)
    TextView tvPersonal;
    @BindView(R.id.tv_personal_content)
    TextView tvPersonalContent;
    @BindView(R.id.ll_personal)
    LinearLayout llPersonal;
    @BindView(R.id.cv_personal)
    CardView cvPersonal;
    @BindView(R.id.fl)
    FrameLayout fl;
    @BindView(R.id.recycle_bottom)
    RecyclerView recyclerView;
    @BindView(R.id.iv_top)
    ImageView ivTop;
    @BindView(R.id.tl_toolbar)
    Toolbar tlToolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.appbar)
    AppBarLayout appBarLayout;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;

    /**
     * Created lazily by switchTab and afterwards only shown or hidden, so each tab keeps its
     * loaded data.
     */
    private FinancialMarketFragment fragment1, fragment2;
    private FinancialBottomAda bottomAda;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_financial_marcket_new;
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected void initViewAndData() {
        UltimateBarX.with(this)
                .fitWindow(false)
                .transparent()
                .light(true)
                .applyStatusBar();
        // Pads both toolbars by the status bar height, since the bar is transparent and the window
        // is not fitted to it.
        UltimateBarX.addStatusBarTopPadding(toolbar);
        UltimateBarX.addStatusBarTopPadding(tlToolbar);
        ToolbarHelper.init(this, "金融超市", R.mipmap.ic_back_white, v -> {
            finish();
        });

        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        bottomAda = new FinancialBottomAda();
        recyclerView.setAdapter(bottomAda);

        // Selecting tab 1 first also removes any fragments restored from a previous instance.
        switchTab(1);
        llCompany.setOnClickListener(v -> {
            switchTab(1);
        });
        llPersonal.setOnClickListener(v -> {
            switchTab(2);
        });

        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                Log.e("verticalOffset", verticalOffset + "");
                // Offset is 0 when fully expanded and grows negative as the header collapses; at
                // -400 or beyond the toolbar is solid white with a dark icon and title.
                if (verticalOffset <= -400) { //收缩完成
                    toolbar.setNavigationIcon(R.mipmap.ic_back_black);
                    tvTitle.setTextColor(Color.parseColor("#000000"));
                    toolbar.setBackgroundColor(getResources().getColor(R.color.white));
                } else if (verticalOffset >= 0) {
                    toolbar.setNavigationIcon(R.mipmap.ic_back_white);
                    tvTitle.setTextColor(Color.parseColor("#ffffff"));
                    toolbar.setBackgroundColor(getResources().getColor(R.color.transparent));
                } else {
                    tvTitle.setTextColor(Color.argb((int) (-verticalOffset / 400f * 255), 0x11, 0x11, 0x11));
                    toolbar.setBackgroundColor(Color.argb((int) (-verticalOffset / 400f * 255), 0xff, 0xff, 0xff));
                }
            }
        });
        getDate();
    }

    private void switchTab(int type) {
        FragmentManager fm = getSupportFragmentManager();

        FragmentTransaction transaction = fm.beginTransaction();
        // Both fields are null only on the first call of this instance; that is when fragments
        // restored by the fragment manager are removed, in the same transaction that adds the
        // fresh one.
        if (fragment1 == null && fragment2 == null) {
            // Fragments restored after recreation have no listener and no field, so drop them.
            for (Fragment f : fm.getFragments()) {
                if (f instanceof FinancialMarketFragment) {
                    transaction.remove(f);
                }
            }
        }
        switch (type) {
            case 1:
                // Hides both first, then adds or shows the chosen one, so only one fragment is
                // visible after commit.
                hideFragment(transaction);
                if (fragment1 == null) {
                    // The listener lets the fragment expand the app bar when it is shown again
                    // with no products.
                    fragment1 = FinancialMarketFragment.newInstance(1, new Listener() {
                        @Override
                        public void fragmentChanged() {
                            resetAppBarLayout();
                        }
                    });
                    transaction.add(R.id.fl, fragment1);
                } else {
                    transaction.show(fragment1);
                }
                // The selected tab takes the highlight color and shows its card; the other card is
                // INVISIBLE, so the layout keeps its space.
                tvPersonal.setTextColor(Color.parseColor("#262122"));
                tvPersonalContent.setTextColor(Color.parseColor("#262122"));
                cvPersonal.setVisibility(View.INVISIBLE);
                tvCompany.setTextColor(Color.parseColor("#C6062D"));
                tvCompanyContent.setTextColor(Color.parseColor("#C6062D"));
                cvCompany.setVisibility(View.VISIBLE);
                break;
            case 2:
                hideFragment(transaction);
                if (fragment2 == null) {
                    fragment2 = FinancialMarketFragment.newInstance(2, new Listener() {
                        @Override
                        public void fragmentChanged() {
                            resetAppBarLayout();
                        }
                    });
                    transaction.add(R.id.fl, fragment2);
                } else {
                    transaction.show(fragment2);
                }
                tvPersonal.setTextColor(Color.parseColor("#C6062D"));
                tvPersonalContent.setTextColor(Color.parseColor("#C6062D"));
                cvPersonal.setVisibility(View.VISIBLE);
                tvCompany.setTextColor(Color.parseColor("#262122"));
                tvCompanyContent.setTextColor(Color.parseColor("#262122"));
                cvCompany.setVisibility(View.INVISIBLE);
                break;
            default:
                break;
        }
        // One commit applies the removals, hides and the add or show together.
        transaction.commit();
    }

    /**
     * Fields that are still null are skipped, since no fragment exists yet to hide.
     */
    private void hideFragment(FragmentTransaction ft) {
        //如果不为空，就先隐藏起来
        if (fragment1 != null) {
            ft.hide(fragment1);
        }
        if (fragment2 != null) {
            ft.hide(fragment2);
        }
    }

    private void getDate() {
        HttpUtils<FinancialHomeBean> utils = new HttpUtils<>(false);
        utils.request(this, utils.httpService.getFinancialHome(), new HttpUtils.RequsetCallBack<FinancialHomeBean>() {
            @Override
            public void success(FinancialHomeBean bean) {
                if (bean != null) {
                    // Only the first top item is used, for both the image and the click target; if
                    // the list is null or empty, ivTop gets no image and no listener.
                    if (bean.getControls().getApp_financialmkt_top().getItems() != null && !bean.getControls().getApp_financialmkt_top().getItems().isEmpty()) {
                        Glide.with(FinancialMarketNewActivity.this).load(bean.getControls().getApp_financialmkt_top().getItems().get(0).getImage()).into(ivTop);
                        ivTop.setOnClickListener(v -> {
                            RouteUtil.startAct(FinancialMarketNewActivity.this,bean.getControls().getApp_financialmkt_top().getItems().get(0).getLinkType(),
                                    bean.getControls().getApp_financialmkt_top().getItems().get(0).getLinkUrl(),
                                    bean.getControls().getApp_financialmkt_top().getItems().get(0).getParameters());
                        });
                    }
                    // Clicks index the banner items by position, the same order in which the image
                    // list below is built.
                    banner.setOnBannerListener(position -> {
                        RouteUtil.startAct(FinancialMarketNewActivity.this,bean.getControls().getApp_financialmkt_banner1().getItems().get(position).getLinkType(),
                                bean.getControls().getApp_financialmkt_banner1().getItems().get(position).getLinkUrl(),
                                bean.getControls().getApp_financialmkt_banner1().getItems().get(position).getParameters());
                    });
                    List<String> images = new ArrayList<>();
                    for (ItemsBean items : bean.getControls().getApp_financialmkt_banner1().getItems()) {
                        images.add(items.getImage());
                    }
                    // Loader, a 5000 ms delay, style and images are all set before start, which
                    // must be called last.
                    banner.setImageLoader(new BannerImageLoader());
                    banner.setDelayTime(5000);
                    //设置banner样式
                    banner.setBannerStyle(0);
                    //设置图片集合
                    banner.setImages(images);
                    //banner设置方法全部调用完毕时最后调用
                    banner.start();

                    bottomAda.resetItems(bean.getControls().getApp_financialmkt_bottom().getItems());
                    // The second lambda argument is the one used as the index into the bottom
                    // items.
                    bottomAda.setOnItemOnListener((position1, position) -> {
                        RouteUtil.startAct(FinancialMarketNewActivity.this,bean.getControls().getApp_financialmkt_bottom().getItems().get(position).getLinkType(),
                                bean.getControls().getApp_financialmkt_bottom().getItems().get(position).getLinkUrl(),
                                bean.getControls().getApp_financialmkt_bottom().getItems().get(position).getParameters());
                    });
                }
            }

            @Override
            public void failed(String failedMsg) {
                T.show(failedMsg);
            }
        });
    }

    /**
     * Callback from a fragment to this activity; FinancialMarketFragment.onHiddenChanged invokes
     * fragmentChanged.
     */
    public interface Listener {
        void fragmentChanged();
    }

    /**
     * Sets the app bar behavior's offset back to 0, the fully expanded position; does nothing if
     * the layout has no AppBarLayout.Behavior or the offset is already 0.
     */
    private void resetAppBarLayout() {
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams();
        CoordinatorLayout.Behavior behavior = layoutParams.getBehavior();
        if (behavior instanceof AppBarLayout.Behavior) {
            AppBarLayout.Behavior appBarLayoutBehavior = (AppBarLayout.Behavior) behavior;
            if (appBarLayoutBehavior.getTopAndBottomOffset() != 0) {
                appBarLayoutBehavior.setTopAndBottomOffset(0);
            }
        }
    }
}
