/*
 * Checks MainActivity right after it starts: its pager holds four pages, and the rb_wo tab turns
 * to page 1 titled 热卖. The order and mine tabs send a visitor to log-in, carrying the tab's label,
 * instead of turning pages, and the back key closes the activity only on a second press.
 */
package com.vv.klgu.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;

import com.vv.klgu.app.activity.LoginActivity;
import com.vv.klgu.app.fragment.MainFragment;
import com.vv.klgu.app.fragment.MyFragment;
import com.vv.klgu.app.fragment.OrderFragment;
import com.vv.klgu.app.fragment.SellersFragment;

import org.junit.Test;

public class StartTest extends TestShop {
    @Test
    public void showsFourPagesAndAsksForALogInOnOrdersAndMine() {
        start();
        ViewPager pages = main.findViewById(R.id.fl_id);
        assertEquals(4, pages.getAdapter().getCount());
        // fragment() throws when no page of that class is attached, so these four lines check that
        // every page exists after start.
        fragment(main.getSupportFragmentManager(), MainFragment.class);
        fragment(main.getSupportFragmentManager(), SellersFragment.class);
        fragment(main.getSupportFragmentManager(), OrderFragment.class);
        fragment(main.getSupportFragmentManager(), MyFragment.class);

        click(main.findViewById(R.id.rb_wo));
        assertEquals(1, pages.getCurrentItem());
        assertEquals("热卖", main.getSupportActionBar().getTitle());

        click(main.findViewById(R.id.rb_order));
        // next() also checks that the tap started LoginActivity; the data extra carries the tab's
        // label.
        assertEquals("订单", next(main, LoginActivity.class).getIntent().getStringExtra("data"));
        click(main.findViewById(R.id.rb_jiu));
        assertEquals("我的", next(main, LoginActivity.class).getIntent().getStringExtra("data"));
        // Still page 1: the taps that open log-in leave the pager where the rb_wo tab put it.
        assertEquals(1, pages.getCurrentItem());
    }

    @Test
    public void backTwiceWithinTwoSecondsCloses() {
        start();
        main.onBackPressed();
        assertEquals("在按一次退出,谢谢", toast());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }
}
