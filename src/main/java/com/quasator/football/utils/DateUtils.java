package com.quasator.football.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期工具: parsing and formatting with a pattern, and day offsets from today.
 * Text that can't be parsed gives a null Date, and formatting a null Date gives "".
 */
public class DateUtils {

    private static final String STANDARD = "yyyy-MM-dd HH:mm:ss";

    public static Date parseDate(String text, String pattern) {
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        try {
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    public static Date parse(String text, String pattern) {
        return parseDate(text, pattern);
    }

    public static String formatDate(Date date, String pattern) {
        if (date == null) {
            return "";
        }
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    public static String format(Date date, String pattern) {
        return formatDate(date, pattern);
    }

    /**
     * Now, in the given pattern.
     */
    public static String formatDate(String pattern) {
        return formatDate(new Date(), pattern);
    }

    public static String format(String pattern) {
        return formatDate(pattern);
    }

    public static String formatNow(String pattern) {
        return formatDate(pattern);
    }

    /**
     * Milliseconds since 1970 (as text) to yyyy-MM-dd HH:mm:ss; text that is no number gives null.
     */
    public static String millisToDateString(String millis) {
        try {
            return formatDate(new Date(Long.parseLong(millis.trim())), STANDARD);
        } catch (NumberFormatException | NullPointerException e) {
            return null;
        }
    }

    /**
     * Brings a server time to yyyy-MM-dd HH:mm:ss: "2017-08-01T19:30:00.000" becomes
     * "2017-08-01 19:30:00", and a time in milliseconds is converted.
     */
    public static String normalizeDate(String time) {
        if (TextUtils.isEmpty(time)) {
            return time;
        }
        time = time.trim();
        if (TextUtils.isDigitsOnly(time)) {
            return millisToDateString(time);
        }
        time = time.replace('T', ' ');
        return time.length() > STANDARD.length() ? time.substring(0, STANDARD.length()) : time;
    }

    public static String normalizeDateString(String time) {
        return normalizeDate(time);
    }

    /**
     * Calendar days from today to the given time: 0 today, -1 yesterday, 1 tomorrow.
     * Text that can't be parsed gives Integer.MAX_VALUE, which matches no near day.
     */
    public static int getDayOffset(String text, String pattern) {
        Date date = parseDate(text, pattern);
        if (date == null) {
            return Integer.MAX_VALUE;
        }
        Calendar day = startOfDay(date);
        Calendar today = startOfDay(new Date());
        long diff = day.getTimeInMillis() - today.getTimeInMillis();
        // 夏令时切换日不足或超过24小时，四舍五入到整天
        return (int) Math.round(diff / (24.0 * 60 * 60 * 1000));
    }

    public static int getDayDiff(String text, String pattern) {
        return getDayOffset(text, pattern);
    }

    public static int daysFromToday(String text, String pattern) {
        return getDayOffset(text, pattern);
    }

    /**
     * Whole hours from the second date to the first; a null date counts as long ago.
     */
    public static long hoursBetween(Date date1, Date date2) {
        if (date1 == null || date2 == null) {
            return Long.MAX_VALUE;
        }
        return Math.abs(date1.getTime() - date2.getTime()) / (60 * 60 * 1000);
    }

    /**
     * True when the time in milliseconds falls on today's date.
     */
    public static boolean isToday(long millis) {
        return startOfDay(new Date(millis)).equals(startOfDay(new Date()));
    }

    public static int getCurrentYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    /**
     * 1 for January to 12 for December.
     */
    public static int getMonth(Date date) {
        return field(date, Calendar.MONTH) + 1;
    }

    public static int getDayOfMonth(Date date) {
        return field(date, Calendar.DAY_OF_MONTH);
    }

    public static int getHourOfDay(Date date) {
        return field(date, Calendar.HOUR_OF_DAY);
    }

    /**
     * 1 for Monday to 7 for Sunday.
     */
    public static int getWeekDay(Date date) {
        int day = field(date, Calendar.DAY_OF_WEEK);
        return day == Calendar.SUNDAY ? 7 : day - 1;
    }

    private static int field(Date date, int field) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(field);
    }

    private static Calendar startOfDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }
}
