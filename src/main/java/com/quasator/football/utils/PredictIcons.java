/*
 * Maps prediction state codes "1" to "6" to drawable resources, and tests whether a numeric code
 * is greater than the recommend code.
 */
package com.quasator.football.utils;

import androidx.annotation.DrawableRes;

import com.quasator.football.R;

/**
 * 选项状态值
 */

public class PredictIcons {
    public final static String TYPE_RECOMMEND = "1";//推
    public final static String TYPE_HIT = "2";//中
    public final static String TYPE_LOSE = "3";//错
    public final static String TYPE_INVAIN = "4";//死
    public final static String TYPE_HIT_12 = "5";//过
    public final static String TYPE_LOSE_12 = "6";//黑


    @DrawableRes
    public static int getIconRes(String type) {
        // Switching on a null type throws NullPointerException; any other unknown code falls
        // through to the transparent drawable.
        switch (type) {
            case TYPE_RECOMMEND:
                return R.drawable.icon_recommend;
            case TYPE_HIT:
                return R.drawable.icon_hit;
            case TYPE_LOSE:
                return R.drawable.icon_lose;
            case TYPE_INVAIN:
                return R.drawable.icon_invain;
            case TYPE_HIT_12:
                return R.drawable.icon_hit_12;
            case TYPE_LOSE_12:
                return R.drawable.icon_lose_12;
        }
        return R.drawable.transparent;
    }


    @DrawableRes
    public static int getPreIconRes(String type) {
        // Only codes "1" to "4" have a pre icon; "5", "6", null or anything else return -1, which
        // is not a drawable resource.
        if(TYPE_RECOMMEND.equals(type)){
            return R.drawable.icon_pre_recommend;
        }

        if(TYPE_HIT.equals(type)){
            return R.drawable.icon_pre_hit;
        }

        if(TYPE_LOSE.equals(type)){
            return R.drawable.icon_pre_unhit;
        }

        if(TYPE_INVAIN.equals(type)){
            return R.drawable.icon_pre_invain;
        }

        return -1;
    }

    /**
     * Any parse failure, including null or non-numeric text, leaves the default.
     */
    private static int parseIntOrDefault(String str, int defalutValue ){
        int intValue = defalutValue;
        try{
            intValue = Integer.parseInt(str);
        }catch (Exception e){

        }
        return intValue;
    }

    public static boolean isAboveOne(String str){
        int value = parseIntOrDefault(str, 0);
        int target = parseIntOrDefault(TYPE_RECOMMEND, 1);
        // The target is TYPE_RECOMMEND parsed, that is 1. So "2" gives true, "1" gives false, and
        // unparsable text counts as 0 and gives false.
        return value > target;
    }
}
