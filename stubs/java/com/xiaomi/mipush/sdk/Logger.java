// Stand-in for the Xiaomi push SDK (com.xiaomi.mipush.sdk.Logger), which no registry here serves.
// The SDK writes nothing here, so the logger set is only kept.
package com.xiaomi.mipush.sdk;

import android.content.Context;

import com.xiaomi.channel.commonutils.logger.LoggerInterface;

public class Logger {

    private static LoggerInterface sLogger;
    private static boolean sFileLog = true;

    private Logger() {
    }

    public static void setLogger(Context context, LoggerInterface logger) {
        sLogger = logger;
    }

    public static void disablePushFileLog(Context context) {
        sFileLog = false;
    }
}
