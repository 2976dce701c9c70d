package com.vv.klgu.app;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.vv.klgu.app.activity.GoodInfoActivity;
import com.vv.klgu.app.fragment.MainFragment;
import com.vv.klgu.app.fragment.SellersFragment;
import com.youth.banner.Banner;

import org.junit.Test;

/**
 * Checks the home page's banner, type row and goods list, and the order of the hot sale page. Each
 * case ends with a tap that must open the tapped good.
 */
public class HomeTest extends TestShop {
    @Test
    public void showsTheBannerTheTypesAndTheGoods() {
        good("水果", "apple", "9.5", "300", "12");
        String chips = good("零食", "chips", "3", "80", "7").getObjectId();
        good("水果", "plum", "2", "40", "9");
        start();
        View home = page(MainFragment.class);
        assertEquals(3, ((Banner) home.findViewById(R.id.banner)).getAdapter().getCount());
        // apple and plum share 水果, so the three goods span two types and the types row holds two
        // entries.
        assertEquals(2, ((LinearLayout) home.findViewById(R.id.types)).getChildCount());
        RecyclerView list = home.findViewById(R.id.rv_list);
        assertEquals("apple, chips, plum", column(list, R.id.name));
        click(row(list, 1).findViewById(R.id.item));
        assertEquals(chips, next(main, GoodInfoActivity.class).getIntent().getStringExtra("data"));
    }

    @Test
    public void hotSaleListsTheGoodsBySalesAsNumbers() {
        good("水果", "apple", "9.5", "300", "12");
        String pear = good("水果", "pear", "12", "5", "100").getObjectId();
        good("水果", "plum", "2", "40", "9");
        start();
        // rb_wo switches to the hot sale page.
        click(main.findViewById(R.id.rb_wo));
        // The hot sale page's root view is the list itself, hence the cast.
        RecyclerView list = (RecyclerView) page(SellersFragment.class);
        // Sales of 100, 12 and 9 must give pear, apple, plum; compared as text, they would give
        // plum, apple, pear.
        assertEquals("pear, apple, plum", column(list, R.id.name));
        click(row(list, 0).findViewById(R.id.item));
        assertEquals(pear, next(main, GoodInfoActivity.class).getIntent().getStringExtra("data"));
    }
}
