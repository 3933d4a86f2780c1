/*
 * Hosts the user's coupons as three swipeable tabs under a toolbar whose back icon finishes the
 * activity. The pager adapter makes one CouponFragment per tab with status 1, 2 or -1, and the
 * TabLayout takes its labels from the adapter's page titles: unused, used and expired. Page 0 is
 * selected first.
 */
package com.albenix.ronghancheng.feature.coupon;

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

public class MyCouponActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tab)
    TabLayout tab;
    @BindView(R.id.viewpager)
    ViewPager viewpager;


    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_my_coupon;
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    protected void initViewAndData() {

        UltimateBarX.with(this)
                .fitWindow(false)
                .transparent()
                .light(true)
                .applyStatusBar();
        //设置沉浸（防止toolbar被覆盖）
        UltimateBarX.addStatusBarTopPadding(toolbar);
        //设置标题
        ToolbarHelper.init(this, "我的优惠券", R.mipmap.ic_back_black, v -> finish());

        viewpager.setAdapter(new Adapter(getSupportFragmentManager()));
        // With three pages, a limit of 2 keeps both other pages alive from any tab, so each tab's
        // fragment and its loaded list survive switching.
        viewpager.setOffscreenPageLimit(2);
        tab.setTabMode(TabLayout.MODE_FIXED);
        tab.setupWithViewPager(viewpager);
        viewpager.setCurrentItem(0);
    }

    static class Adapter extends FragmentPagerAdapter {


        /**
         * One slot per page, matching getCount; getItem reads a slot and creates a fragment when
         * it is null.
         */
        private final Fragment[] mFragments = new Fragment[3];


        public Adapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int i) {

            Fragment fragment = mFragments[i];
            if (fragment == null) {


                switch (i) {
                    case 0:
                        fragment = CouponFragment.newInstance("1");
                        break;

                    case 1:
                        fragment = CouponFragment.newInstance("2");

                        break;

                    case 2:
                        fragment = CouponFragment.newInstance("-1");
                        break;


                }

            }
            return fragment;
        }


        @Override
        public int getCount() {
            return 3;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            switch(position){
                case 0:
                    return "未使用";
                case 1:
                    return "已使用";
                case 2:
                    return "已过期";

            }
            return "";
        }
    }


}
