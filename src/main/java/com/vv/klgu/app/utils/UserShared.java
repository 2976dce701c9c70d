package com.vv.klgu.app.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.vv.klgu.app.bean.MyUser;

/**
 * Keeps the logged-in account in the preferences, so it outlives the app.
 */
public class UserShared {
    private SharedPreferences preferences;

    public UserShared(Context context) {
        preferences = context.getSharedPreferences("user", Context.MODE_PRIVATE);
    }

    public void saveAccount(MyUser user) {
        preferences.edit().putString("account", MyGsonUtils.toJson(user)).apply();
    }

    /**
     * Null when nobody is logged in.
     */
    public MyUser getAccount() {
        return MyGsonUtils.getBeanByJson(preferences.getString("account", null), MyUser.class);
    }

    public void clear() {
        preferences.edit().clear().apply();
    }
}
