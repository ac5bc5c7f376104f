/*
 * Converts density-independent sizes to whole pixels with the context's display metrics; every
 * alias delegates to dp2px or sp2px.
 */
package com.quasator.football.utils;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * dp / sp to pixel conversions by the display's density, rounded to the nearest pixel.
 */
public class DensityUtils {

    private static DisplayMetrics metrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    public static int dp2px(Context context, float dp) {
        // Rounds to the nearest pixel: at density 2.0, 1.5 dp gives 3 px and 0.3 dp gives 1 px.
        return Math.round(dp * metrics(context).density);
    }

    public static int dip2px(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static int dpToPx(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static int sp2px(Context context, float sp) {
        // scaledDensity also carries the user's font scale, so sp results grow with the system
        // text size.
        return Math.round(sp * metrics(context).scaledDensity);
    }

    public static int spToPx(Context context, float sp) {
        return sp2px(context, sp);
    }

    public static int getScreenWidth(Context context) {
        return metrics(context).widthPixels;
    }
}
