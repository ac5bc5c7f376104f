package com.quasator.football.utils;

import android.graphics.Color;
import android.text.TextUtils;

public class ColorUtils {

    public static int parseHexColor(String colorString) {
        // Null, empty, or any string containing "null" counts as no color.
        boolean needParse = (colorString != null && !colorString.contains("null") && !TextUtils.isEmpty(colorString));
        // The "#" is removed and the rest is parsed as hex, so "#FF0000" gives 0xFF0000 with alpha
        // 0. Eight-digit values keep their alpha, so "#FF00FF00" gives opaque green.
        return needParse ? (int) Long.parseLong(colorString.replace("#", ""), 16) : 0;
    }

    public static String normalizeColor(String colorString) {
        boolean needParse = (colorString != null && !colorString.contains("null") && !TextUtils.isEmpty(colorString));
        // A missing color becomes fully transparent.
        return needParse ? colorString : "#00000000";
    }

    public static int parseColor(String colorString) {
        return Color.parseColor(normalizeColor(colorString));
    }
}
