/*
 * Follows the 我的 page through a log-in and a log-out, checking at each step the page shown, the
 * action bar, the stored user and the name text.
 */
package com.vv.klgu.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;

import com.vv.klgu.app.activity.LoginActivity;
import com.vv.klgu.app.fragment.MyFragment;
import com.vv.klgu.app.mjb.MyApplication;
import com.vv.klgu.app.utils.UserShared;

import org.junit.Test;

public class MyTest extends TestShop {
    @Test
    public void showsTheUserAndLogsOutToTheHomePage() {
        signUp("13800000000", "secret");
        start();
        // Before any log-in myUser is null, so the name is blank.
        assertEquals("", text(page(MyFragment.class), R.id.name));
        login(R.id.rb_jiu, "13800000000", "secret");
        ViewPager pages = main.findViewById(R.id.fl_id);
        assertEquals(3, pages.getCurrentItem());
        assertFalse(main.getSupportActionBar().isShowing());
        assertEquals("13800000000", text(page(MyFragment.class), R.id.name));

        click(page(MyFragment.class).findViewById(R.id.logout));
        assertEquals(0, pages.getCurrentItem());
        assertTrue(main.getSupportActionBar().isShowing());
        assertEquals("首页", main.getSupportActionBar().getTitle());
        assertNull(MyApplication.myUser);
        assertNull(new UserShared(main).getAccount());
        assertEquals("", text(page(MyFragment.class), R.id.name));
        // After the log-out, myUser and the saved account are both gone, so the order tab asks for
        // a log-in again.
        click(main.findViewById(R.id.rb_order));
        next(main, LoginActivity.class);
    }
}
