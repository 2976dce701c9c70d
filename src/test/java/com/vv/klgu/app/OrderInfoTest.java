/*
 * Checks that tapping a pending order opens its detail screen with the state, the receiver's
 * details, the count and the total.
 */
package com.vv.klgu.app;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.vv.klgu.app.activity.OrderInfoActivity;
import com.vv.klgu.app.fragment.OrderFragment1;

import org.junit.Test;

public class OrderInfoTest extends TestShop {
    @Test
    public void showsTheTappedOrder() {
        // An order of type 1, which the pending tab lists, with 2 pieces and a stored total of
        // 9.5.
        OrderTest.order(signUp("13800000000", "secret").getObjectId(), "1", "2");
        start();
        login(R.id.rb_order, "13800000000", "secret");
        RecyclerView pending = orderTab(OrderFragment1.class).findViewById(R.id.rv_list);
        click(row(pending, 0).findViewById(R.id.item));
        View info = next(main, OrderInfoActivity.class).getWindow().getDecorView();
        assertEquals("待收货", text(info, R.id.state));
        assertEquals("收件人姓名：Li", text(info, R.id.name));
        assertEquals("手机号：139", text(info, R.id.phone));
        assertEquals("收件地址：Road 1", text(info, R.id.address));
        // The total shown is the stored 9.5, not 2 × 9.5.
        assertEquals("共2件商品 合计: ¥ 9.5", text(info, R.id.num));
        assertEquals("apple", column((RecyclerView) info.findViewById(R.id.rv_list), R.id.name));
    }
}
