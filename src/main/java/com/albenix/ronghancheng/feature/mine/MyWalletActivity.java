/*
 * Shows a two-tab screen, coupons and credits, where each tab is its own fragment inside a
 * swipeable pager, plus a back button that closes the screen.
 */
package com.albenix.ronghancheng.feature.mine;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.component.base.BaseActivity;
import com.albenix.ronghancheng.feature.homepage.tab.adapter.TabViewPagerAdapter;
import com.albenix.ronghancheng.feature.homepage.tab.bean.TabFragmentInfo;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class MyWalletActivity extends BaseActivity {
    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_my_wallet;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected void initViewAndData() {
        List<TabFragmentInfo> infos = new ArrayList<>();
        infos.add(new TabFragmentInfo(getString(R.string.mine_coupon), MineCouponFragment.class));
        infos.add(new TabFragmentInfo(getString(R.string.mine_credits), MineCreditsFragment.class));
        TabViewPagerAdapter adapter = new TabViewPagerAdapter(getSupportFragmentManager(), infos);
        // The offscreen limit equals the adapter's page count, so the pages are kept instead of
        // being recreated when the user switches tabs.
        viewPager.setOffscreenPageLimit(adapter.getCount());
        viewPager.setAdapter(adapter);
        // setupWithViewPager creates one tab for each adapter page and takes the labels from the
        // adapter's page titles.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.btn_back)
    public void onViewClicked() {
        finish();
    }
}
