/*
 * Walks a purchase from the home list to the pending orders tab. It also checks that a purchase
 * without a quantity, or without a log-in, goes no further.
 */
package com.vv.klgu.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;

import com.vv.klgu.app.activity.AddressActivity;
import com.vv.klgu.app.activity.GoodInfoActivity;
import com.vv.klgu.app.activity.LoginActivity;
import com.vv.klgu.app.fragment.MainFragment;
import com.vv.klgu.app.fragment.OrderFragment1;
import com.youth.banner.Banner;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

public class BuyTest extends TestShop {
    @Test
    public void buysAGoodToTheChosenAddress() {
        String user = signUp("13800000000", "secret").getObjectId();
        // The buyer gets one saved address, so the address screen opened by the buy has a row 0 to
        // choose.
        save("Address", "userID", user, "name", "Li", "phone", "139", "address", "Road 1");
        good("水果", "apple", "12.5", "300", "12");
        start();
        login(R.id.rb_order, "13800000000", "secret");
        GoodInfoActivity info = openGood();
        assertEquals("apple", text(info.getWindow().getDecorView(), R.id.describe));
        assertEquals("¥ 12.5", text(info.getWindow().getDecorView(), R.id.price));
        assertEquals(2, ((Banner) info.findViewById(R.id.banner)).getAdapter().getCount());
        assertEquals(3, ((RecyclerView) info.findViewById(R.id.rv_list)).getAdapter().getItemCount());

        // A quantity of 3 at 12.5 each later shows as a total of 37.5.
        type(info, R.id.number, "3");
        click(info.findViewById(R.id.buy));
        // The buy starts the address screen for a result; that screen is built from the same
        // intent, and its chosen address is handed back to the good's screen by hand.
        ShadowActivity.IntentForResult ask = shadowOf(info).getNextStartedActivityForResult();
        AddressActivity addresses = Robolectric.buildActivity(AddressActivity.class, ask.intent).setup().get();
        idle();
        click(row((RecyclerView) addresses.findViewById(R.id.rv_list), 0).findViewById(R.id.click));
        assertTrue(addresses.isFinishing());
        shadowOf(info).receiveResult(ask.intent, shadowOf(addresses).getResultCode(), shadowOf(addresses).getResultIntent());
        idle();
        assertEquals("下单成功", toast());
        assertTrue(info.isFinishing());

        RecyclerView pending = orderTab(OrderFragment1.class).findViewById(R.id.rv_list);
        // The new order lands in the pending tab, and its goods show in the row's inner list.
        assertEquals("共3件商品 合计: ¥ 37.5", column(pending, R.id.num));
        assertEquals("apple", column((RecyclerView) row(pending, 0).findViewById(R.id.recyclerView), R.id.name));
    }

    @Test
    public void refusesNoQuantityAndAsksForALogInFirst() {
        good("水果", "apple", "12.5", "300", "12");
        start();
        GoodInfoActivity info = openGood();
        // A quantity of 0 and an empty field are both refused with the same toast.
        type(info, R.id.number, "0");
        click(info.findViewById(R.id.buy));
        assertEquals("请输入购买数量", toast());
        type(info, R.id.number, "");
        click(info.findViewById(R.id.buy));
        assertEquals("请输入购买数量", toast());
        type(info, R.id.number, "2");
        click(info.findViewById(R.id.buy));
        // With nobody logged in, a valid quantity opens the log-in screen with 首页 as data, and the
        // good's screen stays open.
        assertEquals("首页", next(info, LoginActivity.class).getIntent().getStringExtra("data"));
        assertFalse(info.isFinishing());
    }

    private GoodInfoActivity openGood() {
        // Row 0 of the home list is the one good that each of these two cases saves.
        click(row((RecyclerView) page(MainFragment.class).findViewById(R.id.rv_list), 0).findViewById(R.id.item));
        return next(main, GoodInfoActivity.class);
    }
}
