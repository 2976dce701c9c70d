/*
 * Feeds a fixed list of fragments to a ViewPager through FragmentPagerAdapter, with optional page
 * titles. The page count and the pages come straight from the fragment list. Titles come from the
 * parallel title list, by position, when one was given.
 */
package com.vv.klgu.app.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class BaseFragmentAdapter extends FragmentPagerAdapter {

    List<Fragment> fragmentList = new ArrayList<>();
    private List<String> mTitles;

    public BaseFragmentAdapter(FragmentManager fm, List<Fragment> fragList) {
        super(fm);
        this.fragmentList = fragList;
    }

    public BaseFragmentAdapter(FragmentManager fm, List<Fragment> fragList,List<String> cTitle) {
        super(fm);
        this.fragmentList = fragList;
        this.mTitles = cTitle;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // With no title list, or an empty one, every page gets an empty title. Otherwise the title
        // list must be at least as long as the fragment list.
        return isNullOrEmpty(mTitles) ? "" : mTitles.get(position);
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }

    public boolean isNullOrEmpty(Collection collection) {
        return collection == null || collection.isEmpty();
    }
}
