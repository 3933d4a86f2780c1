/*
 * The order list screen. It styles the status bar and toolbar, then places four OrderFragment
 * pages in a ViewPager tied to a TabLayout. The "index" extra, read before setup, selects the
 * starting page. The adapter is attached before the tabs are linked, and the starting page is set
 * last.
 */
package com.albenix.ronghancheng.feature.order;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.component.base.BaseActivity;
import com.albenix.ronghancheng.component.util.ToolbarHelper;
import com.google.android.material.tabs.TabLayout;
import com.zackratos.ultimatebarx.library.UltimateBarX;

/**
 * My orders: four OrderFragment tabs (all, to pay, to receive, to review). "index" picks the tab
 * it opens on.
 */
public class OrderActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tab)
    TabLayout tab;
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    private int index;

    @Override
    protected void getBundleExtras(Bundle extras) {
        // A missing key gives 0, the first tab. ViewPager clamps out-of-range values, so 7 opens
        // the last tab and -1 the first.
        index = extras.getInt("index", 0);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_order;
    }

    @Override
    protected void initViewAndData() {
        UltimateBarX.with(this)
                .fitWindow(false)
                .transparent()
                .light(true)
                .applyStatusBar();
        UltimateBarX.addStatusBarTopPadding(toolbar);
        ToolbarHelper.init(this, "我的订单", R.mipmap.ic_back_black, v -> finish());

        // setupWithViewPager takes its tab titles from this adapter, so the adapter must be
        // attached first.
        viewpager.setAdapter(new Adapter(getSupportFragmentManager()));
        // All four pages stay alive, so switching tabs does not refetch them.
        viewpager.setOffscreenPageLimit(3);
        // Fixed mode spreads the four tabs over the full width without scrolling.
        tab.setTabMode(TabLayout.MODE_FIXED);
        tab.setupWithViewPager(viewpager);
        // Runs after linking, so the matching tab is selected as well.
        viewpager.setCurrentItem(index);
    }

    static class Adapter extends FragmentPagerAdapter {

        /**
         * The length of this array sets the page count. A fifth title would add a page that asks
         * OrderFragment for state "5".
         */
        private static final String[] TITLES = {"全部", "待付款", "待收货", "待评价"};

        public Adapter(FragmentManager fm) {
            // The one-argument constructor keeps the behaviour in which off-screen fragments are
            // resumed as well as the visible one.
            super(fm);
        }

        /**
         * Tab i shows OrderFragment state i + 1: "1" all, "2" unpaid, "3" in transit, "4" completed.
         */
        @Override
        public Fragment getItem(int i) {
            // FragmentPagerAdapter calls this only when the fragment manager has no fragment for
            // that position yet. Otherwise the existing page is reused.
            return OrderFragment.newInstance(String.valueOf(i + 1));
        }

        @Override
        public int getCount() {
            return TITLES.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // position is always below TITLES.length, because getCount returns that length.
            return TITLES[position];
        }
    }
}
