/*
 * Builds the order page as three swipeable tabs: a ViewPager holds one child fragment for each
 * order state, and the TabLayout takes its tab labels from the adapter's titles.
 */
package com.vv.klgu.app.fragment;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.vv.klgu.app.R;
import com.vv.klgu.app.adapter.BaseFragmentAdapter;
import com.vv.klgu.app.base.BaseFrament;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The order page: one tab for each order type.
 */
public class OrderFragment extends BaseFrament {
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    @Override
    protected int getLayout() {
        return R.layout.fragment_order;
    }

    @Override
    protected void init(View view) {
        // The fragment list and the title list pair up by index, so 待收货, 已收货 and 已取消 must stay in
        // the same order in both.
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new OrderFragment1());
        fragments.add(new OrderFragment2());
        fragments.add(new OrderFragment3());
        // The child fragment manager ties the pages to this fragment rather than to the activity.
        viewPager.setAdapter(new BaseFragmentAdapter(getChildFragmentManager(), fragments, Arrays.asList("待收货", "已收货", "已取消")));
        tabLayout.setupWithViewPager(viewPager);
    }
}
