/*
 * Thin wrappers around one shared Gson instance that turn beans into JSON and back.
 */
package com.vv.klgu.app.utils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class MyGsonUtils {
    private static final Gson gson = new Gson();

    public static <T> T getBeanByJson(String json, Class<T> cls) {
        return gson.fromJson(json, cls);
    }

    /**
     * The token carries the List element type, which a plain Class cannot.
     */
    public static <T> List<T> getBeanListData(String json, TypeToken<List<T>> token) {
        return gson.fromJson(json, token.getType());
    }

    public static String toJson(Object object) {
        return gson.toJson(object);
    }
}
