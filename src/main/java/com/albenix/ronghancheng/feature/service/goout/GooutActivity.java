/*
 * Hosts five traffic tabs in a ViewPager tied to a TabLayout, all shown on one screen.
 * getBundleExtras reads the optional "form" extra as the starting tab index, and initViewAndData
 * builds the pager and jumps to that tab when it is in range. The Adapter creates each tab's
 * fragment on first request and keeps it in an array for reuse.
 */
package com.albenix.ronghancheng.feature.service.goout;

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
import com.albenix.ronghancheng.feature.service.goout.fragment.CityFragment;
import com.albenix.ronghancheng.feature.service.goout.fragment.OnlineTaxiFragment;
import com.albenix.ronghancheng.feature.service.goout.fragment.TwoBusTripFragment;
import com.google.android.material.tabs.TabLayout;
import com.zackratos.ultimatebarx.library.UltimateBarX;

/**
 * Traffic (出行) hub. The "form" extra picks the first tab: 1 online car, 2 bus trip, 4 intercity
 * car; without it the first tab is shown.
 */
public class GooutActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tab)
    TabLayout tab;
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    /**
     * Defaults to 0, the first tab, when no extras or no "form" key are given.
     */
    private int index = 0;

    @Override
    protected void getBundleExtras(Bundle extras) {
        if (extras != null) {
            index = extras.getInt("form", 0);
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_goout;
    }

    @Override
    protected void initViewAndData() {
        UltimateBarX.with(this)
                .fitWindow(false)
                .transparent()
                .light(true)
                .applyStatusBar();
        UltimateBarX.addStatusBarTopPadding(toolbar);

        ToolbarHelper.init(this, "出行", R.mipmap.ic_back_black, (view) -> finish());

        Adapter adapter = new Adapter(getSupportFragmentManager());
        viewpager.setAdapter(adapter);
        // A limit of count minus one (4) keeps every tab alive once created, so switching tabs
        // never rebuilds a page.
        viewpager.setOffscreenPageLimit(adapter.getCount() - 1);
        tab.setTabMode(TabLayout.MODE_FIXED);
        tab.setupWithViewPager(viewpager);
        // Out-of-range codes, such as a negative value or 5 and above, are ignored and the first
        // tab stays shown.
        if (index >= 0 && index < adapter.getCount()) {
            viewpager.setCurrentItem(index);
        }
    }

    /**
     * Positions match the "form" codes: 0 next bus, 1 online car, 2 bus trip, 3 public bike,
     * 4 intercity car.
     */
    static class Adapter extends FragmentPagerAdapter {
        /**
         * The array length fixes the tab count at 5; each slot caches the fragment for its
         * position.
         */
        private final Fragment[] mFragments = new Fragment[5];

        Adapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * Titles follow the same position order as getItem; positions outside 0 to 4 get an empty
         * title.
         */
        @Override
        public CharSequence getPageTitle(int position) {
            switch (position) {
                case 0:
                    return "实时公交";
                case 1:
                    return "网约车";
                case 2:
                    return "公交出行";
                case 3:
                    return "骑行";
                case 4:
                    return "城际";
                default:
                    return "";
            }
        }

        @Override
        public Fragment getItem(int position) {
            // Builds a fragment only on the first call for a position, so later calls return the
            // same instance. Valid positions are 0 to 4, as getCount reports; anything else would
            // fall outside the array.
            if (mFragments[position] == null) {
                switch (position) {
                    case 0:
                        mFragments[position] = new NextBusFragment();
                        break;
                    case 1:
                        mFragments[position] = new OnlineTaxiFragment();
                        break;
                    case 2:
                        mFragments[position] = new TwoBusTripFragment();
                        break;
                    case 3:
                        mFragments[position] = new MobellFragment();
                        break;
                    // Position 4, the only remaining valid index, gets the CityFragment.
                    default:
                        mFragments[position] = new CityFragment();
                        break;
                }
            }
            return mFragments[position];
        }

        @Override
        public int getCount() {
            // Tied to the array length, so adding a tab needs a larger array plus new cases in
            // both switches.
            return mFragments.length;
        }
    }
}
