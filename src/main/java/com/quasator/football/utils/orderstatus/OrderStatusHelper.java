/*
 * Maps an order status code string to what the order list shows for it: a background drawable, a
 * label, a text color and a refund label. Status "4" alone gets the red border and red text, while
 * "2", "5" and "8" keep the transparent background and gray color. A code outside these four
 * matches no case and gets the defaults: transparent background, empty text and gray. The methods
 * share no state, and because each switches on a String, a null status throws
 * NullPointerException.
 */
package com.quasator.football.utils.orderstatus;

import android.content.Context;

import com.quasator.football.R;

//          订单状态的显示辅助
public class OrderStatusHelper {
    /**
     * Cases "2", "5" and "8" break without assigning, so they keep the transparent default.
     */
    public static int getStatusBackground(String status) {
        int bg = R.drawable.transparent;
        switch (status) {
            case "2":
            case "5":
            case "8":
                break;
            case "4":
                bg = R.drawable.red_border_rectangle;
                break;
        }
        return bg;
    }


    public static String getStatusText(Context context, String status) {
        String t = "";
        switch (status) {
            case "2":
                t = context.getString(R.string.status_confirming);
                break;
            case "5":
                t = context.getString(R.string.status_refunding);
                break;
            case "8":
                t = context.getString(R.string.status_refunded);
                break;
            case "4":
                t = context.getString(R.string.status_can_refund);
                break;
        }
        return t;
    }


    /**
     * The default is already gray, so the gray cases only restate it and "4" is the one code that
     * changes the color.
     */
    public static int getStatusColor(Context context, String status) {
        int c = context.getResources().getColor(R.color.c_858585);
        switch (status) {
            case "2":
                c = context.getResources().getColor(R.color.c_858585);
                break;
            case "4":
                c = context.getResources().getColor(R.color.c_fc0d1b);
                break;
            case "5":
                c = context.getResources().getColor(R.color.c_858585);
                break;
            case "8":
                c = context.getResources().getColor(R.color.c_858585);
                break;

        }
        return c;
    }


    /**
     * Gives the same labels as getStatusText except for "4", which uses status_refund instead of
     * status_can_refund.
     */
    public static String getRefundStatusText(Context context, String status) {
        String t = "";
        switch (status) {
            case "2":
                t = context.getString(R.string.status_confirming);
                break;
            case "4":
                t = context.getString(R.string.status_refund);
                break;
            case "5":
                t = context.getString(R.string.status_refunding);
                break;
            case "8":
                t = context.getString(R.string.status_refunded);
                break;
        }
        return t;
    }
}
