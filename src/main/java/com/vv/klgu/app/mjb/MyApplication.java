package com.vv.klgu.app.mjb;

import android.app.Application;

import com.vv.klgu.app.bean.MyUser;
import com.vv.klgu.app.utils.UserShared;

public class MyApplication extends Application {
    /**
     * The logged-in user, or null.
     */
    public static MyUser myUser;
    private static MyApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    /**
     * Reloads myUser from the saved account; MainActivity calls it as it starts.
     */
    public static void loadUser() {
        myUser = new UserShared(instance).getAccount();
    }
}
