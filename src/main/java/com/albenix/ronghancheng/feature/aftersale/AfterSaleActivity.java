/*
 * Shows an after-sale screen with three tabs backed by a ViewPager, passing the order number
 * received in the "id" extra to the first tab only. getBundleExtras fills sysNo before
 * initViewAndData builds the pager, so the adapter sees the value. The nested Adapter supplies the
 * tab titles and fragments, and TabLayout reads those titles once it is linked to the pager.
 */
package com.albenix.ronghancheng.feature.aftersale;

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
import com.albenix.ronghancheng.feature.aftersale.frag.AfterSaleCompleteFragment;
import com.albenix.ronghancheng.feature.aftersale.frag.AfterSaleFragment;
import com.google.android.material.tabs.TabLayout;
import com.zackratos.ultimatebarx.library.UltimateBarX;

public class AfterSaleActivity extends BaseActivity {


    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tab)
    TabLayout tab;
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    /**
     * Starting tab. Nothing shown changes it, so the pager opens on position 0.
     */
    private int index = 0;
    /**
     * Set from the "id" extra. getString returns null when the key is missing, and the adapter
     * turns that null into "".
     */
    private String sysNo = "";

    @Override
    protected void getBundleExtras(Bundle extras) {
        sysNo = extras.getString("id");
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_after_sale;
    }

    @Override
    protected void initViewAndData() {
        UltimateBarX.with(this)
                .fitWindow(false)
                .transparent()
                .light(true)
                .applyStatusBar();
        UltimateBarX.addStatusBarTopPadding(toolbar);

        ToolbarHelper.init(this, "售后", R.mipmap.ic_back_black, (view) -> finish());

        // The adapter must be set before setupWithViewPager, because the tabs are created from the
        // adapter's page titles.
        viewpager.setAdapter(new AfterSaleActivity.Adapter(getSupportFragmentManager(), sysNo));
        // With three pages, a limit of 2 keeps every page alive whichever tab is current, so
        // switching tabs does not rebuild fragments.
        viewpager.setOffscreenPageLimit(2);
        tab.setTabMode(TabLayout.MODE_FIXED);
        tab.setupWithViewPager(viewpager);
        viewpager.setCurrentItem(index);
    }

    /**
     * Supplies three pages whose count comes from the length of mFragments.
     */
    static class Adapter extends FragmentPagerAdapter {
        private final Fragment[] mFragments;
        private String sysNo;

        /**
         * Leaves sysNo null, so the first page gets "" as its number.
         */
        public Adapter(FragmentManager fm) {
            super(fm);
            mFragments = new Fragment[3];
        }

        public Adapter(FragmentManager fm, String sysNo) {
            super(fm);
            mFragments = new Fragment[3];
            this.sysNo = sysNo;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            switch (position) {
                case 0:
                    return "售后申请";
                case 1:
                    return "申请中";
                case 2:
                    return "申请记录";
                default:
                    // Reached for any position outside 0 to 2.
                    return "";
            }
        }

        @Override
        public Fragment getItem(int position) {
            // Only when this slot is null does the switch below build a new fragment for the
            // position.
            Fragment fragment = mFragments[position];
            if (fragment == null) {
                switch (position) {
                    case 0:
                        // A missing "id" extra gives a null sysNo here. The first page then
                        // receives ""; for example, an extra of "A1" reaches it as "A1".
                        if (sysNo == null) {
                            fragment = AfterSaleFragment.newInstance("1", "");
                        } else {
                            fragment = AfterSaleFragment.newInstance("1", sysNo);
                        }
                        break;
                    case 1:
                        // Pages 1 and 2 share one fragment class and differ only by the type
                        // argument, "2" or "3", and never get the number.
                        fragment = AfterSaleCompleteFragment.newInstance("2", "");
                        break;
                    case 2:
                        fragment = AfterSaleCompleteFragment.newInstance("3", "");
                        break;
                }
            }
            return fragment;
        }

        @Override
        public int getCount() {
            return mFragments.length;
        }
    }
}
