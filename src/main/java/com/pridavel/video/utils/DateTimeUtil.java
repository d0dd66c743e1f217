package com.pridavel.video.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date texts: labels as "yyyy年MM月dd日", server dates as "yyyy-MM-dd"; times from the server are unix
 * seconds.
 */
public class DateTimeUtil {

    /** A label of unix seconds. */
    public static String long2YMD(long seconds) {
        return getYMD(new Date(seconds * 1000));
    }

    public static String getYMD(Date date) {
        return new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA).format(date);
    }

    public static String getYMDLine(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date);
    }

    /** Now, in unix seconds. */
    public static String getCurrentDateTimeSecond() {
        return String.valueOf(System.currentTimeMillis() / 1000);
    }
}
