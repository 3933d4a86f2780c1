/*
 * Supplies a pager with fragments and tab titles taken from a list of TabFragmentInfo, one page
 * per entry in list order. Each entry's class is turned into a fragment by reflection.
 */
package com.albenix.ronghancheng.feature.homepage.tab.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.albenix.ronghancheng.feature.homepage.tab.bean.TabFragmentInfo;

import java.util.List;

/**
 * One page per TabFragmentInfo: the page's fragment is made from its class, and its title labels
 * the tab.
 */
public class TabViewPagerAdapter extends FragmentPagerAdapter {

    private List<TabFragmentInfo> infos;

    public TabViewPagerAdapter(FragmentManager fm, List<TabFragmentInfo> infos) {
        // With this behaviour only the visible page's fragment is resumed; the others stay
        // started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.infos = infos;
    }

    @Override
    public Fragment getItem(int position) {
        try {
            // The class needs a no-argument constructor, and any reflection failure becomes an
            // IllegalStateException naming the class. A class that is not a Fragment fails the
            // cast.
            return (Fragment) infos.get(position).getClazz().getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + infos.get(position).getClazz(), e);
        }
    }

    @Override
    public int getCount() {
        return infos.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return infos.get(position).getTitle();
    }
}
