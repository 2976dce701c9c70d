/*
 * Checks the order tabs. Each tab lists only the logged-in user's orders of its type, newest
 * first, and shows the empty hint when it has none. An order moves to the cancelled or the
 * received tab when its button is tapped.
 */
package com.vv.klgu.app;

import static org.junit.Assert.assertEquals;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.vv.klgu.app.fragment.OrderFragment;
import com.vv.klgu.app.fragment.OrderFragment1;
import com.vv.klgu.app.fragment.OrderFragment2;
import com.vv.klgu.app.fragment.OrderFragment3;

import org.junit.Test;

public class OrderTest extends TestShop {
    @Test
    public void listsTheUsersOrdersByTypeNewestFirstAndMovesThemOnCancelAndConfirm() throws Exception {
        String user = signUp("13800000000", "secret").getObjectId();
        order(user, "1", "1");
        // The wait puts the two type 1 orders more than a second apart, so their times differ even
        // when kept to the second.
        Thread.sleep(1100);
        order(user, "1", "2");
        order(user, "2", "3");
        order("another user", "1", "4");
        start();
        login(R.id.rb_order, "13800000000", "secret");
        ViewPager tabs = page(OrderFragment.class).findViewById(R.id.viewPager);
        assertEquals("已取消", tabs.getAdapter().getPageTitle(2));
        // With the middle page current, the pager's default of one page on each side keeps all
        // three tabs created.
        tabs.setCurrentItem(1);
        idle();
        assertEquals("2, 1", counts(OrderFragment1.class));
        assertEquals("3", counts(OrderFragment2.class));
        assertEquals("", counts(OrderFragment3.class));
        assertEquals(View.VISIBLE, view(OrderFragment3.class, R.id.no).getVisibility());

        // Row 0 is the newer order, with a count of 2; cancelling it moves it to the third tab and
        // hides that tab's empty hint.
        click(row((RecyclerView) view(OrderFragment1.class, R.id.rv_list), 0).findViewById(R.id.cancel));
        assertEquals("订单已取消", toast());
        assertEquals("1", counts(OrderFragment1.class));
        assertEquals("2", counts(OrderFragment3.class));
        assertEquals(View.GONE, view(OrderFragment3.class, R.id.no).getVisibility());

        click(row((RecyclerView) view(OrderFragment1.class, R.id.rv_list), 0).findViewById(R.id.confirm));
        assertEquals("订单已签收", toast());
        assertEquals("", counts(OrderFragment1.class));
        assertEquals(View.VISIBLE, view(OrderFragment1.class, R.id.no).getVisibility());
        assertEquals("3, 1", counts(OrderFragment2.class));
    }

    static void order(String user, String type, String number) {
        // The good's text is wrapped in brackets to make a one-item good list.
        String goods = "[" + good("水果", "apple", "9.5", "300", "12") + "]";
        save("order", "userID", user, "type", type, "number", number, "t_price", "9.5", "good_list", goods,
                "name", "Li", "phone", "139", "address", "Road 1");
    }

    private View view(Class<? extends Fragment> tab, int id) {
        return orderTab(tab).findViewById(id);
    }

    /** The counts of the orders that a tab lists, in its order. */
    private String counts(Class<? extends Fragment> tab) {
        // Each row reads 共N件商品 合计: ¥ 9.5, so the two rows 共2件商品 合计: ¥ 9.5, 共1件商品 合计: ¥ 9.5 become
        // 2, 1. This relies on every order's total being 9.5.
        return column((RecyclerView) view(tab, R.id.rv_list), R.id.num).replaceAll("共(\\d+)件商品 合计: ¥ 9.5", "$1");
    }
}
