package com.vv.klgu.app;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;

import com.vv.klgu.app.activity.GoodInfoActivity;
import com.vv.klgu.app.activity.GoodTypeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class GoodTypeTest extends TestShop {
    @Test
    public void listsTheTypeAndSortsByTheTabs() {
        good("水果", "apple", "9.5", "300", "12");
        String pear = good("水果,进口", "pear", "12", "5", "100").getObjectId();
        good("零食", "chips", "3", "80", "7");
        good("水果", "plum", "2", "40", "9");
        GoodTypeActivity screen = Robolectric.buildActivity(GoodTypeActivity.class,
                new Intent().putExtra("data", "水果")).setup().get();
        idle();
        RecyclerView list = screen.findViewById(R.id.rv_list);
        TabLayout tabs = screen.findViewById(R.id.tabLayout);
        assertEquals("apple pear plum", names(list));
        tabs.getTabAt(1).select();
        assertEquals("pear apple plum", names(list));
        tabs.getTabAt(2).select();
        assertEquals("plum apple pear", names(list));
        tabs.getTabAt(3).select();
        assertEquals("apple plum pear", names(list));
        tabs.getTabAt(0).select();
        assertEquals("apple pear plum", names(list));

        click(row(list, 1).findViewById(R.id.item));
        assertEquals(pear, next(screen, GoodInfoActivity.class).getIntent().getStringExtra("data"));
    }

    private static String names(RecyclerView list) {
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            names.append(i == 0 ? "" : " ").append(text(row(list, i), R.id.name));
        }
        return names.toString();
    }
}
