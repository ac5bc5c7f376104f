/*
 * Stores and reads the last server time string in preferences, and builds a string for today at
 * 11:00.
 */
package com.quasator.football.utils;

import android.content.Context;

import java.util.Date;

public class ServerTimeUtils {

    public static final String SERVER_TIME_KEY = "Key_Server_Time";

    public static String getServerTime(Context context) {
        // Returns the epoch-start default when nothing has been saved yet.
        return (String) PrefsUtils.getValue(context, SERVER_TIME_KEY, "1970-1-1 08:00:00");
    }

    public static void saveServerTime(String pattern, Context context, String time) {
        PrefsUtils.putValue(context, SERVER_TIME_KEY, time);
    }

    public static String getTodayDeadline() {
        // Today's date, formatted through DateUtils as yyyy-MM-dd, joined to a fixed 11:00:00
        // time.
        return DateUtils.
                formatDate(new Date(System.currentTimeMillis()), "yyyy-MM-dd") + " 11:00:00";
    }
}
