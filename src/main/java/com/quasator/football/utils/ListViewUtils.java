/*
 * Helpers for measuring text with a Paint and for fixing a ListView's LayoutParams height from its
 * rows. The three height methods share one pattern: inflate rows through the adapter, measure each
 * without constraints, sum the heights, add divider heights and write the total back into the
 * existing LayoutParams.
 */
package com.quasator.football.utils;

import android.graphics.Paint;
import android.text.TextPaint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.quasator.football.ui.widget.PLALoadMoreListView;

public class ListViewUtils {

    /**
     * Uses bottom minus top rather than descent minus ascent, so the result covers the font's full
     * extent, including extra space above and below the glyphs.
     */
    public static float getTextHeight(TextPaint textPaint){
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        return   fm.bottom -fm.top; // 计算文字高度
    }

    /**
     * Each character's width is rounded up before summing, so widths 3.2 and 4.0 give 8; null or
     * empty text gives 0.
     */
    public static int getTextWidth(Paint paint, String str) {
        int iRet = 0;
        if (str != null && str.length() > 0) {
            int len = str.length();
            float[] widths = new float[len];
            paint.getTextWidths(str, widths);
            for (int j = 0; j < len; j++) {
                iRet += (int) Math.ceil(widths[j]);
            }
        }
        return iRet;
    }

    /**
     * Sets the list height to the sum of all row heights plus one divider between each pair of
     * rows. It needs existing LayoutParams. With zero rows the height is 0.
     */
    public static void setListViewHeightBasedOnChildren(ListView listView) {
        // 获取ListView对应的Adapter
        ListAdapter listAdapter = (listView != null) ? listView.getAdapter() : null;

        if (listAdapter == null) {
            // pre-condition
            return;
        }

        int totalHeight = 0;
        for (int i = 0; i < listAdapter.getCount(); i++) {
            View listItem = listAdapter.getView(i, null, listView);
            if (listItem != null) {
                // Zero specs are UNSPECIFIED with size 0, which lets the row report its preferred
                // height without a parent constraint.
                listItem.measure(0, 0);
                // 计算子项View 的宽高
                totalHeight += listItem.getMeasuredHeight();
            }
        }


        ViewGroup.LayoutParams params = listView.getLayoutParams();
        params.height = totalHeight + (listView.getDividerHeight() * Math.max(0, listAdapter.getCount() - 1));
        listView.setLayoutParams(params);
    }

    /**
     * Assumes every row is as tall as row 0: five rows of 40 px with a 2 px divider give 5 * 40 +
     * 4 * 2 = 208. An empty adapter gives 0.
     */
    public static void setListViewHeightByFirstItem(ListView listView) {
        // 获取ListView对应的Adapter
        ListAdapter listAdapter = (listView != null) ? listView.getAdapter() : null;

        if (listAdapter == null) {
            // pre-condition
            return;
        }

        int number = listAdapter.getCount();
        int head_arrList_height = 0;
        if (number > 0) {
            View listItem = listAdapter.getView(0, null, listView);
            if (listItem != null) {
                listItem.measure(0, 0);
                // 计算子项View 的宽高
                head_arrList_height = listItem.getMeasuredHeight();
            }
        }
        int totalHeight = head_arrList_height * number;
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        params.height = totalHeight + (listView.getDividerHeight() * Math.max(0, number - 1));
        listView.setLayoutParams(params);
    }

    /**
     * Treats the adapter's items as laid out rowItemNum per row and rounds the row count up, so 7
     * items at 3 per row give 3 rows. rowItemNum must be positive or the division throws. The rows
     * measured are the adapter views at positions 0 to count minus 1.
     */
    public static void setLoadMoreListViewHeight(PLALoadMoreListView listView, int rowItemNum) {
        // 获取ListView对应的Adapter
        ListAdapter listAdapter = (listView != null) ? listView.getAdapter() : null;

        if (listAdapter == null) {
            // pre-condition
            return;
        }

        int totalHeight = 0;
        int count = listAdapter.getCount() / rowItemNum;
        if (listAdapter.getCount() % rowItemNum != 0) {
            count++;
        }
        for (int i = 0; i < count; i++) {
            View listItem = listAdapter.getView(i, null, listView);
            if (listItem != null) {
                listItem.measure(0, 0);
                // 计算子项View 的宽高
                totalHeight += listItem.getMeasuredHeight();
            }
        }
        listView.getDividerHeight();
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // Dividers sit only between rows, hence count minus 1, clamped at 0 when there are no
        // rows.
        params.height = totalHeight + (listView.getDividerHeight() * Math.max(0, count - 1));
        listView.setLayoutParams(params);
    }
}
