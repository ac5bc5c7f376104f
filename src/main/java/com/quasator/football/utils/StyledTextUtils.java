/*
 * Builds coloured, sized and bold SpannableStrings. It works either for a single range, or from a
 * JSON description that Gson parses into a PreItem holding the text and its list of FontStyle
 * ranges.
 */
package com.quasator.football.utils;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import com.galrifen.corelibrary.entity.fontstyle.FontStyle;
import com.galrifen.corelibrary.entity.fontstyle.PreItem;

import java.lang.reflect.Type;
import java.util.List;

/**
 * 带样式文本
 */
public class StyledTextUtils {
    static Logger2 logger = Logger2.getLogger(StyledTextUtils.class);

    /**
     * 部分字体显示为colorCode
     */
    public static SpannableString applyColorSpan(int from, int to, String str, int colorCode) {
        SpannableString spanStr = new SpannableString(str);
        try {
            // The third argument is a length, not an end: from 2 with to 3 colours indices 2 to 4.
            // An out-of-range span throws and is swallowed, leaving the text uncoloured.
            spanStr.setSpan(new ForegroundColorSpan(colorCode), from, from + to, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } catch (Exception e) {
        }
        return spanStr;
    }

    public static SpannableString parseStyledText(String preContentJsonStr) {
        try {

            Type listType = new com.google.gson.reflect.TypeToken<PreItem>() {
            }.getType();
            PreItem preItem = (PreItem) new com.google.gson.Gson().fromJson(preContentJsonStr, listType);

            // Null or empty JSON makes Gson return null. The NullPointerException here, like bad
            // JSON or a bad colour, ends in the empty result below.
            return buildStyledText(preItem.getContent(), preItem.getStyleList());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new SpannableString("");
    }

    public static SpannableString buildStyledText(String content, List<FontStyle> styleList) {
        SpannableString spanStr = new SpannableString(content);
        if (styleList != null) {
            for (FontStyle fontStyle : styleList) {
                String colorStr = fontStyle.getColor();
                // Colours may come with or without '#': "FF0000" becomes "#FF0000" before
                // Color.parseColor, which throws on anything it cannot read.
                if (!colorStr.contains("#")) {
                    colorStr = "#" + fontStyle.getColor();
                }

                // Missing or non-numeric fields fall back to start 0, length 0 and size 15, with
                // the size read as dip by AbsoluteSizeSpan.
                int start = parseIntOrDefault(fontStyle.getBegin_index(), 0);
                int length = parseIntOrDefault(fontStyle.getLength(), 0);
                int size = parseIntOrDefault(fontStyle.getFont_size(), 15);
                spanStr.setSpan(new ForegroundColorSpan(Color.parseColor(colorStr)), start, start + length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spanStr.setSpan(new AbsoluteSizeSpan(size, true), start, start + length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spanStr.setSpan(new StyleSpan(Typeface.BOLD), start, start + length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            }

        }
        return spanStr;
    }

    private static int parseIntOrDefault(String intStr, int defaultValue) {
        int value = defaultValue;
        try {
            value = Integer.parseInt(intStr);
        } catch (Exception e) {

        }
        return value;
    }
}
