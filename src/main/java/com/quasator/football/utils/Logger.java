package com.quasator.football.utils;

import android.util.Log;

/**
 * Short-named logger bound to one class; the class's simple name is the tag.
 * Messages may carry String.format arguments ("%s").
 */
public class Logger {
    private final String tag;

    private Logger(String tag) {
        this.tag = tag;
    }

    public static Logger getLogger(Class<?> clazz) {
        return new Logger(clazz.getSimpleName());
    }

    public void debug(String msg, Object... args) {
        Log.d(tag, Logger2.format(msg, args));
    }

    public void i(String msg, Object... args) {
        Log.i(tag, Logger2.format(msg, args));
    }

    public void e(String msg, Object... args) {
        Log.e(tag, Logger2.format(msg, args));
    }
}
