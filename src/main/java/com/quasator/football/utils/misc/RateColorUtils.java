package com.quasator.football.utils.misc;

import com.quasator.football.R;

/**
 * Colour of a hit rate ("65" or "65.5", percent): red from 60, orange from 50, yellow below.
 * Text that is no number gets the grey of plain text.
 */
public class RateColorUtils {

    public static int getRateColor(String rate) {
        float value;
        try {
            value = Float.parseFloat(rate.replace("%", "").trim());
        } catch (NumberFormatException | NullPointerException e) {
            return R.color.c_858585;
        }
        if (value >= 60) {
            return R.color.c_fc0d1b;
        } else if (value >= 50) {
            return R.color.c_fc7727;
        }
        return R.color.c_fbb72f;
    }

    public static int getRateColorRes(String rate) {
        return getRateColor(rate);
    }
}
