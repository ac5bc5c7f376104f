// Stand-in for com.github.obsessive.library.utils.TLog (library not served by any registry),
// written from the app's callers.
package com.github.obsessive.library.utils;

import android.util.Log;

/**
 * Debug log that can be switched off as a whole.
 */
public class TLog {

    public static boolean isLogEnable = true;

    public static void d(String tag, String msg) {
        if (isLogEnable && msg != null) {
            Log.d(tag, msg);
        }
    }
}
