/*
 * Reports a tap as a double click when it comes within 800 ms of the last accepted tap.
 */
package com.quasator.football.utils.common;

public class ClickUtils {

    private static long lastClickTime;
    private static final int checkTime = 800;

    public ClickUtils() {
    }

    public static boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        // A rejected tap leaves lastClickTime unchanged, so tapping fast stays blocked until 800
        // ms have passed since the last accepted tap.
        if (0 < timeD && timeD < checkTime) {
            return true;
        }
        lastClickTime = time;
        return false;
    }
}
