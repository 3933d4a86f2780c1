/*
 * Hosts six MyCollectionFragment tabs in a ViewPager linked to a TabLayout, under a transparent
 * status bar and a toolbar whose back button finishes the activity. The pager adapter builds each
 * tab's fragment with type position + 1 and gives it a matching title. The tab order therefore
 * fixes which condition code each fragment sends.
 */
package com.albenix.ronghancheng.feature.mine.collection;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
 * 新版 - 我的收藏
 */
public class NewMyCollectionActivity extends BaseActivity {

    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.tab)
    TabLayout tab;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_order_list;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected void initViewAndData() {
        UltimateBarX.with(this).fitWindow(false).transparent().light(true).applyStatusBar();
        UltimateBarX.addStatusBarTopPadding(toolbar);
        ToolbarHelper.init(this, "我的收藏", R.mipmap.ic_back_black, (v) -> {
            finish();
        });
        viewpager.setAdapter(new Adapter(getSupportFragmentManager()));
        // With six pages, a limit of 5 keeps every created tab in range of the current one, so
        // each fragment keeps its loaded list while the user switches tabs.
        viewpager.setOffscreenPageLimit(5);
        tab.setTabMode(TabLayout.MODE_AUTO);
        tab.setupWithViewPager(viewpager);
        viewpager.setCurrentItem(0);
    }

    /**
     * FragmentPagerAdapter calls getItem only when the FragmentManager has no fragment for that
     * position yet. Fragments it already holds are reused from the manager.
     */
    static class Adapter extends FragmentPagerAdapter {
        private final Fragment[] mFragments = new Fragment[6];
        public Adapter(FragmentManager fm) {
            super(fm);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Valid positions are 0 to 5, matching the array length and getCount. Position n gets
            // type n + 1: for example, position 3 is type "4", which getData sends as condition
            // 10.
            Fragment fragment = mFragments[position];
            if (fragment == null) {
                switch (position) {
                    case 0:
                        fragment = MyCollectionFragment.newInstance("1");
                        break;
                    case 1:
                        fragment = MyCollectionFragment.newInstance("2");
                        break;
                    case 2:
                        fragment = MyCollectionFragment.newInstance("3");
                        break;
                    case 3:
                        fragment = MyCollectionFragment.newInstance("4");
                        break;
                    case 4:
                        fragment = MyCollectionFragment.newInstance("5");
                        break;
                    case 5:
                        fragment = MyCollectionFragment.newInstance("6");
                        break;
                }
            }
            return fragment;

        }

        @Override
        public int getCount() {
            // Must stay equal to the number of cases in getItem and getPageTitle and to the array
            // size. Otherwise a position would get a null fragment or an index error.
            return 6;
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            // A position without a case gets an empty title.
            String title = "";
            switch (position) {
                case 0:
                    title = "全部";
                    break;
                case 1:
                    title = "门票";
                    break;
                case 2:
                    title = "酒店";
                    break;
                case 3:
                    title = "美食";
                    break;
                case 4:
                    title = "特产";
                    break;
                case 5:
                    title = "电器";
                    break;
            }
            return title;
        }
    }
}
