/*
 * Maps a recommendation result code, held as a numeric string, to a list icon, a Chinese label and
 * a win or lose result icon. It also tells whether a code ranks above the plain recommend code.
 * Each lookup is a string switch, so a null type throws NullPointerException before any case is
 * tried.
 */
package com.quasator.football.utils.recommend;

import androidx.annotation.DrawableRes;

import com.quasator.football.R;

public class RecommendUtils {

    /**
     * Codes run from "1" to "6". getIconRes and getResultIcon return -1 for any other value, while
     * getText falls back to the recommend label.
     */
    public static final String TYPE_RECOMMEND = "1";
    public static final String TYPE_HIT = "2";
    public static final String TYPE_LOST = "3";
    public static final String TYPE_INVAIN = "4";
    public static final String TYPE_HIT_12 = "5";
    /**
     * 输一半
     */
    public static final String TYPE_LOST_12 = "6";

    @DrawableRes
    public static int getIconRes(String type) {
        switch (type) {
            case TYPE_RECOMMEND:
                return R.drawable.icon_recommend_rec;

            case TYPE_HIT:
                return R.drawable.icon_recommend_hit;

            case TYPE_LOST:
                return R.drawable.icon_recommend_lost;

            case TYPE_INVAIN:
                return R.drawable.icon_recommend_invain;

            case TYPE_HIT_12:
                return R.drawable.icon_recommend_hit_12;

            case TYPE_LOST_12:
                return R.drawable.icon_recommend_lost_12;

            default:
                return -1;
        }
    }

    public static String getText(String type) {
        switch (type) {
            case TYPE_HIT:
                return "赢";

            case TYPE_LOST:
                return "输";

            case TYPE_INVAIN:
                return "走水";

            case TYPE_HIT_12:
                return "赢一半";

            case TYPE_LOST_12:
                return "输一半";

            case TYPE_RECOMMEND:
            default:
                return "推荐";
        }
    }

    /**
     * Folds the six codes into two icons: both lose codes give the lose icon, and the other four
     * give the win icon.
     */
    @DrawableRes
    public static int getResultIcon(String type) {
        switch (type) {
            case TYPE_LOST:
            case TYPE_LOST_12:
                return R.drawable.icon_recommend_lose;

            case TYPE_RECOMMEND:
            case TYPE_HIT:
            case TYPE_INVAIN:
            case TYPE_HIT_12:
                return R.drawable.icon_recommend_win;

            default:
                return -1;
        }
    }

    /**
     * Compares numeric values, so every code from "2" to "6" counts as positive. For example, "3"
     * gives 3 > 1, true; "1" gives false; a non-numeric type parses to 0 and gives false.
     */
    public static boolean isPositive(String type) {
        int typeNum = parseIntOr(type, 0);
        int recNum = parseIntOr(TYPE_RECOMMEND, 1);

        return typeNum > recNum;
    }

    /**
     * Returns def whenever parsing fails, including for null, because Integer.parseInt throws
     * NumberFormatException and every Exception is caught.
     */
    private static int parseIntOr(String num, int def) {
        int ret;
        try {
            ret = Integer.parseInt(num);

        } catch (Exception e) {
            ret = def;
        }
        return ret;
    }

}
