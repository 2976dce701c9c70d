/*
 * Drives the sign-up screen reached from the orders tab. A good sign-up closes it, and the new
 * name and password then log in on the log-in screen beneath it. An empty field or a name already
 * saved through the SDK gives its own toast and leaves the screen open.
 */
package com.vv.klgu.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.vv.klgu.app.activity.LoginActivity;
import com.vv.klgu.app.activity.RegisterActivity;

import org.junit.Test;

public class RegisterTest extends TestShop {
    /**
     * Set by open(), which each test calls before it reads this field.
     */
    private LoginActivity login;

    @Test
    public void registersAUserWhoCanThenLogIn() {
        RegisterActivity register = open();
        assertEquals("注册成功", register("13800000000", "secret", register));
        assertTrue(register.isFinishing());
        type(login, R.id.name, "13800000000");
        type(login, R.id.pass, "secret");
        click(login.findViewById(R.id.logo));
        assertEquals("登录成功", toast());
    }

    @Test
    public void refusesEmptyFieldsAndATakenName() {
        signUp("13800000000", "secret");
        RegisterActivity register = open();
        assertEquals("请输入手机号", register("", "secret", register));
        assertEquals("请输入密码", register("13900000000", "", register));
        assertEquals("该手机号已注册", register("13800000000", "other", register));
        assertFalse(register.isFinishing());
    }

    /**
     * A visitor's tap on the orders tab opens log-in, and the log-in screen's register button
     * opens sign-up.
     */
    private RegisterActivity open() {
        start();
        click(main.findViewById(R.id.rb_order));
        login = next(main, LoginActivity.class);
        click(login.findViewById(R.id.register));
        return next(login, RegisterActivity.class);
    }

    private static String register(String name, String pass, RegisterActivity register) {
        type(register, R.id.name, name);
        type(register, R.id.pass, pass);
        click(register.findViewById(R.id.register));
        return toast();
    }
}
