// Stand-in for the UMeng analytics SDK (com.umeng.analytics.MobclickAgent), which no registry here
// serves. Nothing is sent anywhere: with debug mode on, each call is written to the log.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public class MobclickAgent {

    private static final String TAG = "MobclickAgent";

    private static boolean sDebugMode;
    private static boolean sCatchUncaughtExceptions;

    private MobclickAgent() {
    }

    public static void setDebugMode(boolean debugMode) {
        sDebugMode = debugMode;
    }

    /**
     * Only remembered: no crash report is collected or sent.
     */
    public static void setCatchUncaughtExceptions(boolean catchUncaughtExceptions) {
        sCatchUncaughtExceptions = catchUncaughtExceptions;
    }

    public static void onResume(Context context) {
        log("onResume " + name(context));
    }

    public static void onPause(Context context) {
        log("onPause " + name(context));
    }

    public static void onKillProcess(Context context) {
        log("onKillProcess");
    }

    public static void onEvent(Context context, String eventId) {
        log("onEvent " + eventId);
    }

    public static void onEvent(Context context, String eventId, Map<String, String> map) {
        log("onEvent " + eventId + " " + map);
    }

    private static String name(Context context) {
        return context == null ? "null" : context.getClass().getSimpleName();
    }

    private static void log(String text) {
        if (sDebugMode) {
            Log.d(TAG, text);
        }
    }
}
