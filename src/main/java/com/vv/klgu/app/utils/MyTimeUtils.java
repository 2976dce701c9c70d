package com.vv.klgu.app.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class MyTimeUtils {
    /**
     * Reads "yyyy-MM-dd HH:mm:ss" as milliseconds; text in another form gives 0.
     */
    public static long getYYMMDDHHMMSSLByString(String time) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(time).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }
}
