/*
 * Checks logging in from the order tab. A good log-in records the user in memory and in the saved
 * account, then shows the page that asked. Each bad input keeps the log-in screen open and shows
 * its own toast.
 */
package com.vv.klgu.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;

import com.vv.klgu.app.activity.LoginActivity;
import com.vv.klgu.app.mjb.MyApplication;
import com.vv.klgu.app.utils.UserShared;

import org.junit.Test;

public class LoginTest extends TestShop {
    @Test
    public void logsInAndShowsThePageThatAsked() {
        String id = signUp("13800000000", "secret").getObjectId();
        start();
        LoginActivity login = login(R.id.rb_order, "13800000000", "secret");
        assertEquals("登录成功", toast());
        assertTrue(login.isFinishing());
        assertEquals(id, MyApplication.myUser.getObjectId());
        assertEquals("13800000000", new UserShared(main).getAccount().getUsername());
        // Page 2, titled 订单, is the page whose tab, rb_order, led to the log-in.
        assertEquals(2, ((ViewPager) main.findViewById(R.id.fl_id)).getCurrentItem());
        assertEquals("订单", main.getSupportActionBar().getTitle());
    }

    @Test
    public void refusesEmptyFieldsUnknownUsersAndWrongPasswords() {
        signUp("13800000000", "secret");
        start();
        assertEquals("请输入手机号", message(login(R.id.rb_order, "", "secret")));
        // A password of a single space counts as empty.
        assertEquals("请输入密码", message(login(R.id.rb_order, "13800000000", " ")));
        assertEquals("该用户没有注册", message(login(R.id.rb_order, "13900000000", "secret")));
        assertEquals("密码错误", message(login(R.id.rb_order, "13800000000", "wrong")));
        // None of the failed attempts may leave a user behind.
        assertNull(MyApplication.myUser);
    }

    private static String message(LoginActivity login) {
        // A refused log-in must leave the screen open before its toast is read.
        assertFalse(login.isFinishing());
        return toast();
    }
}
