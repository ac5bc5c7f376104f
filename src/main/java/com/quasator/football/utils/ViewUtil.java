/*
 * Measures text and sets list views' heights to the total height of their items. The text helpers
 * read Paint metrics. The three list helpers each add up measured item heights plus one divider
 * per gap, then write the total into the view's existing LayoutParams. They therefore need the
 * view to already have layout params; a null view or adapter makes them return without change.
 */
package com.quasator.football.utils;

import android.graphics.Paint;
import android.text.TextPaint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.quasator.football.ui.widget.PLALoadMoreListView;

public class ViewUtil {

    /**
     * The top of the font metrics is negative above the baseline, so bottom minus top is the full
     * line extent. For example, top -30 and bottom 8 give 38.
     */
    public static float calculateFontHeight(TextPaint paint) {
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        return fontMetrics.bottom - fontMetrics.top;
    }


    /**
     * Each glyph width is rounded up before summing, so the result can exceed the exact width. For
     * example, two glyphs of 5.2 give 12, not 10.4. Null or empty content gives 0.
     */
    public static int calculateStringWidth(Paint paint, String content) {
        int stringWidth = 0;
        if (content != null && content.length() > 0) {
            int length = content.length();
            float[] widths = new float[length];
            paint.getTextWidths(content, widths);
            for (int j = 0; j < length; j++) {
                stringWidth += (int) Math.ceil(widths[j]);
            }
        }
        return stringWidth;
    }

    public static void setListViewHeightBasedOnChildren(ListView listView) {
        // 获取ListView对应的Adapter
        ListAdapter listAdapter = listView != null ? listView.getAdapter() : null;
        if (listAdapter == null) {
            return;
        }

        int totalHeight = 0;
        for (int i = 0; i < listAdapter.getCount(); i++) { // listAdapter.getCount()返回数据项的数目
            // A null convertView makes the adapter build a fresh view for every item. measure(0,
            // 0) passes UNSPECIFIED specs, so each item reports its unconstrained height.
            View listItem = listAdapter.getView(i, null, listView);
            if (listItem != null) {
                listItem.measure(0, 0); // 计算子项View的宽高
                totalHeight += listItem.getMeasuredHeight(); // 统计所有子项的总高度
            }
        }

        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // An empty adapter gives no divider height here.
        params.height = totalHeight + (listView.getDividerHeight() * Math.max(0, listAdapter.getCount() - 1));
        // listView.getDividerHeight()获取子项间分隔符占用的高度
        // params.height最后得到整个ListView完整显示需要的高度
        listView.setLayoutParams(params);
    }

    public static void setListViewHeightBasedOnChildrenEx(ListView listView) {
        // 获取ListView对应的Adapter
        ListAdapter listAdapter = listView != null ? listView.getAdapter() : null;
        if (listAdapter == null) {
            return;
        }

        int totalHeight = 0;
        if (listAdapter.getCount() > 0) {
            // Only item 0 is measured and its height is multiplied by the count, which assumes all
            // rows are equally tall. For example, five items with a 30 px first item give 150
            // before dividers.
            View listItem = listAdapter.getView(0, null, listView);
            if (listItem != null) {
                listItem.measure(0, 0); // 计算子项View的宽高
                totalHeight += listItem.getMeasuredHeight() * listAdapter.getCount(); // 统计所有子项的总高度
            }
        }

        ViewGroup.LayoutParams params = listView.getLayoutParams();
        params.height = totalHeight + (listView.getDividerHeight() * Math.max(0, listAdapter.getCount() - 1));
        listView.setLayoutParams(params);
    }

    public static void setPLAListViewHeightBasedOnChildren(PLALoadMoreListView listView, int numColumns) {
        //获取对应的Adapter
        ListAdapter listAdapter = listView != null ? listView.getAdapter() : null;
        if (listAdapter == null) {
            return;
        }
        // This is a ceiling division, so 7 items in 2 columns give 3 rows. numColumns must be
        // positive, since 0 throws ArithmeticException.
        int totalRowCount = listAdapter.getCount() / numColumns;
        if (listAdapter.getCount() % numColumns != 0) {
            totalRowCount++;
        }
        int totalHeight = 0;
        // Items 0 to rows-1 are measured, one per row, and each one's height is taken as that
        // row's height.
        for (int i = 0; i < totalRowCount; i++) { // listAdapter.getCount()返回数据项的数目
            View listItem = listAdapter.getView(i, null, listView);
            if (listItem != null) {
                listItem.measure(0, 0); // 计算子项View的宽高
                totalHeight += listItem.getMeasuredHeight(); // 统计所有子项的总高度
            }
        }

        int dividerHeight = listView.getDividerHeight();

        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // Dividers are counted between rows, not between items. For example, 3 rows with a 2 px
        // divider add 4 px.
        params.height = totalHeight + (listView.getDividerHeight() * Math.max(0, totalRowCount - 1));
        // listView.getDividerHeight()获取子项间分隔符占用的高度
        // params.height最后得到整个ListView完整显示需要的高度
        listView.setLayoutParams(params);

    }

}
