/*
 * Wraps android.util.Log with a fixed tag per instance; each level method goes through the
 * package-private format, which Logger also calls, so both loggers handle arguments alike.
 */
package com.quasator.football.utils;

import android.util.Log;

/**
 * Logger bound to one class: the class's simple name is the tag. Messages may carry
 * String.format arguments ("%s"); without arguments the message is written as it is.
 */
public class Logger2 {
    private final String tag;

    private Logger2(String tag) {
        this.tag = tag;
    }

    public static Logger2 getLogger(Class<?> clazz) {
        return new Logger2(clazz.getSimpleName());
    }

    public static Logger2 forClass(Class<?> clazz) {
        return getLogger(clazz);
    }

    public void debug(String msg, Object... args) {
        Log.d(tag, format(msg, args));
    }

    public void info(String msg, Object... args) {
        Log.i(tag, format(msg, args));
    }

    public void warn(String msg, Object... args) {
        Log.w(tag, format(msg, args));
    }

    public void error(String msg, Object... args) {
        Log.e(tag, format(msg, args));
    }

    /**
     * log and logFormat both write at verbose level.
     */
    public void log(String msg, Object... args) {
        Log.v(tag, format(msg, args));
    }

    public void logFormat(String format, Object... args) {
        Log.v(tag, format(format, args));
    }

    static String format(String msg, Object... args) {
        if (msg == null) {
            return "null";
        }
        // With no arguments the message is returned untouched, so a literal "%" in it cannot
        // throw.
        if (args == null || args.length == 0) {
            return msg;
        }
        try {
            return String.format(msg, args);
        } catch (java.util.IllegalFormatException e) {
            // 格式与参数不符时原样拼接
            StringBuilder sb = new StringBuilder(msg);
            // For example, "score %d" with the argument "x" becomes "score %d x", each argument
            // appended after a space.
            for (Object arg : args) {
                sb.append(' ').append(arg);
            }
            return sb.toString();
        }
    }
}
