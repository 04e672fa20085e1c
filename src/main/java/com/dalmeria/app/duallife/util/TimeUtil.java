/*
 * Formats and parses times in the "yyyy-MM-dd HH:mm:ss" pattern, with a new SimpleDateFormat for
 * each call, and reads parts of the current date from the default Calendar. The two display
 * helpers parse the string through parse and return the input unchanged when it cannot be read.
 */
package com.dalmeria.app.duallife.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 时间显示：毫秒时间戳与 "yyyy-MM-dd HH:mm:ss" 互转，以及当前日期的各个部分
 */
public class TimeUtil {
    private static final String PATTERN = "yyyy-MM-dd HH:mm:ss";
    /**
     * Indexed by DAY_OF_WEEK minus 1, since Calendar numbers Sunday 1 through Saturday 7.
     */
    private static final String[] WEEKS = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};

    /** 毫秒时间戳 → "yyyy-MM-dd HH:mm:ss" */
    public static String longToString(long time) {
        return new SimpleDateFormat(PATTERN, Locale.CHINA).format(new Date(time));
    }

    /**
     * Gives null for null or unparseable input, so callers can fall back to the raw string.
     */
    private static Date parse(String date) {
        if (date == null) {
            return null;
        }
        try {
            return new SimpleDateFormat(PATTERN, Locale.CHINA).parse(date);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * List form of a date string: "HH:mm" today, "昨天 HH:mm" yesterday, "MM-dd HH:mm" this year,
     * else "yyyy-MM-dd". An unreadable string is returned unchanged.
     */
    public static String getStringTime(String date) {
        Date d = parse(date);
        if (d == null) {
            return date;
        }
        Calendar then = Calendar.getInstance();
        then.setTime(d);
        Calendar now = Calendar.getInstance();
        String pattern;
        // The year is compared first, so the day-of-year checks only compare days of the same
        // year; 31 December seen on 1 January shows as "yyyy-MM-dd", not "昨天".
        if (then.get(Calendar.YEAR) != now.get(Calendar.YEAR)) {
            pattern = "yyyy-MM-dd";
        } else if (then.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR)) {
            pattern = "HH:mm";
        } else if (then.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR) - 1) {
            pattern = "昨天 HH:mm";
        } else {
            pattern = "MM-dd HH:mm";
        }
        return new SimpleDateFormat(pattern, Locale.CHINA).format(d);
    }

    /**
     * Age of a date string: "刚刚", "n分钟前", "n小时前", "n天前" (up to 30 days), else "yyyy-MM-dd".
     */
    public static String timeLogic(String date) {
        Date d = parse(date);
        if (d == null) {
            return date;
        }
        // Whole minutes elapsed, truncated; e.g. 90 minutes gives "1小时前" and 4260 minutes gives
        // "2天前". A future date gives a negative count and "刚刚".
        long minutes = (System.currentTimeMillis() - d.getTime()) / 60000;
        if (minutes < 1) {
            return "刚刚";
        } else if (minutes < 60) {
            return minutes + "分钟前";
        } else if (minutes < 24 * 60) {
            return minutes / 60 + "小时前";
        } else if (minutes < 30 * 24 * 60) {
            return minutes / (24 * 60) + "天前";
        }
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(d);
    }

    public static String getWeek() {
        return WEEKS[Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1];
    }

    public static String getDay() {
        return String.valueOf(Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
    }

    public static String getmMonth() {
        // Calendar months start at 0, so one is added to give 1-12.
        return String.valueOf(Calendar.getInstance().get(Calendar.MONTH) + 1);
    }

    public static String getYear() {
        return String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
    }
}
