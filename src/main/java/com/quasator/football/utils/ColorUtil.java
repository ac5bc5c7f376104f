/*
 * Turns color strings into Android color ints. Null, empty or any string containing "null" becomes
 * 0 in getColor, or "#00000000" before parsing in parseColor.
 */
package com.quasator.football.utils;

import android.graphics.Color;
import android.text.TextUtils;

public class ColorUtil {

    public static int parseColor(String colorString) {
        colorString = getColor2(colorString);
        return Color.parseColor(colorString);
    }

    public static int getColor(String colorString) {
        // The hex is parsed as a long and then cast, so "#FF112233" yields the negative int
        // 0xFF112233 without overflowing.
        return (colorString == null || colorString.contains("null") || TextUtils.isEmpty(colorString)) ? 0 : (int) Long.parseLong(colorString.replace("#", ""), 16);
    }

    public static String getColor2(String colorString) {
        if (colorString == null || colorString.contains("null") || TextUtils.isEmpty(colorString)) {
            colorString = "#00000000";
        }
        return colorString;
    }
}
