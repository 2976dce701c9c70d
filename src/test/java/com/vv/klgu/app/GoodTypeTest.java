/*
 * Opens the first type entry on the home page and checks which goods that type lists, and the
 * orders its tabs give them.
 */
package com.vv.klgu.app;

import static org.junit.Assert.assertEquals;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vv.klgu.app.activity.GoodInfoActivity;
import com.vv.klgu.app.activity.GoodTypeActivity;
import com.vv.klgu.app.fragment.MainFragment;

import org.junit.Test;

public class GoodTypeTest extends TestShop {
    @Test
    public void listsTheTypeFromTheHomePageAndSortsByTheTabs() {
        good("水果", "apple", "9.5", "300", "12");
        // pear carries two types separated by a comma and must still be listed under 水果, while
        // chips, under 零食 alone, must not be.
        String pear = good("水果,进口", "pear", "12", "5", "100").getObjectId();
        good("零食", "chips", "3", "80", "7");
        good("水果", "plum", "2", "40", "9");
        start();
        TextView fruit = (TextView) ((LinearLayout) page(MainFragment.class).findViewById(R.id.types)).getChildAt(0);
        assertEquals("水果", fruit.getText());
        click(fruit);
        GoodTypeActivity screen = next(main, GoodTypeActivity.class);
        assertEquals("水果", screen.getSupportActionBar().getTitle());
        RecyclerView list = screen.findViewById(R.id.rv_list);
        TabLayout tabs = screen.findViewById(R.id.tabLayout);
        assertEquals("apple, pear, plum", column(list, R.id.name));
        // Tabs 1 and 2 give opposite orders. Tab 3 goes by the fourth argument of good, 300, 40
        // and 5, highest first. Tab 0 brings back the first order.
        tabs.getTabAt(1).select();
        assertEquals("pear, apple, plum", column(list, R.id.name));
        tabs.getTabAt(2).select();
        assertEquals("plum, apple, pear", column(list, R.id.name));
        tabs.getTabAt(3).select();
        assertEquals("apple, plum, pear", column(list, R.id.name));
        tabs.getTabAt(0).select();
        assertEquals("apple, pear, plum", column(list, R.id.name));

        // Under tab 0, row 1 is pear, so pear's id must reach GoodInfoActivity.
        click(row(list, 1).findViewById(R.id.item));
        assertEquals(pear, next(screen, GoodInfoActivity.class).getIntent().getStringExtra("data"));
    }
}
