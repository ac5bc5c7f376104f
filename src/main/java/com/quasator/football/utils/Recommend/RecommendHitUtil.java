/*
 * Maps a recommendation result code, a numeric string from "1" to "6", to an icon, to a win or
 * lose icon, or to a short label, and tells whether a code counts as a hit. Each lookup switches
 * on the same six constants. The two icon lookups return -1 for any other string, while
 * getRecommendDesc falls back to the plain recommendation label. The methods share no state and
 * can be called in any order.
 */
package com.quasator.football.utils.Recommend;

import com.quasator.football.R;

public class RecommendHitUtil {

    public static final String TYPE_RECOMMEND = "1";//全推荐
    public static final String TYPE_HIT = "2";//中全赢
    public static final String TYPE_UNHIT = "3";//错了输
    public static final String TYPE_INVAIN = "4";//走水
    public static final String TYPE_HIT_HALF = "5"; //赢一半
    public static final String TYPE_UNHIT_HALF = "6";//输一半

    /**
     * Any input that Integer.parseInt rejects, including null or an empty string, gives defVal
     * instead of throwing.
     */
    private static int parseInt(String value, int defVal) {
        try {
            return Integer.parseInt(value);
        } catch (Exception e) {
            return defVal;
        }
    }

    /**
     * The comparison is numeric, so "1" is not a hit and every larger code is. For example, "4"
     * gives 4 > 1 and is true. An unparsable value becomes 0 and is never a hit.
     */
    public static boolean isHitResult(String value) {
        return parseInt(value, 0) > parseInt(RecommendHitUtil.TYPE_RECOMMEND, 1);
    }

    /**
     * Each of the six codes has its own icon, and any other string gives -1. A null result throws
     * NullPointerException from the String switch.
     */
    public static int getDrawableRes(String result) {
        int resId = -1;
        switch (result) {
            case TYPE_RECOMMEND:
                resId = R.drawable.icon_recommend_rec;
                break;

            case TYPE_HIT:
                resId = R.drawable.icon_recommend_hit;
                break;

            case TYPE_HIT_HALF:
                resId = R.drawable.icon_recommend_hit_12;
                break;

            case TYPE_UNHIT:
                resId = R.drawable.icon_recommend_lost;
                break;

            case TYPE_INVAIN:
                resId = R.drawable.icon_recommend_invain;
                break;

            case TYPE_UNHIT_HALF:
                resId = R.drawable.icon_recommend_lost_12;
                break;
        }
        return resId;
    }

    /**
     * Collapses the six codes into two icons. Pending, full win, push and half win share the win
     * icon, while loss and half loss share the lose icon.
     */
    public static int getRecommendDrawableRes(String result) {
        int resId = -1;
        switch (result) {
            case TYPE_RECOMMEND:
            case TYPE_HIT:
            case TYPE_INVAIN:
            case TYPE_HIT_HALF:
                resId = R.drawable.icon_recommend_win;
                break;
            case TYPE_UNHIT:
            case TYPE_UNHIT_HALF:
                resId = R.drawable.icon_recommend_lose;
                break;
        }
        return resId;
    }

    /**
     * A null result throws NullPointerException from the String switch before the fallback can
     * apply.
     */
    public static String getRecommendDesc(String result) {
        // unknown values fall back to "推荐"
        String desc = "推荐";
        switch (result) {
            case TYPE_RECOMMEND:
                desc = "推荐";
                break;

            case TYPE_HIT:
                desc = "赢";
                break;

            case TYPE_HIT_HALF:
                desc = "赢一半";
                break;

            case TYPE_UNHIT:
                desc = "输";
                break;

            case TYPE_INVAIN:
                desc = "走水";
                break;

            case TYPE_UNHIT_HALF:
                desc = "输一半";
                break;
        }
        return desc;
    }
}
