// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves.
// The x labels of a chart and its data sets, with the value text settings shared by all sets.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.ArrayList;
import java.util.List;

public class ChartData<T extends DataSet<? extends Entry>> {

    private final List<String> mXVals;
    private final List<T> mDataSets;
    private ValueFormatter mValueFormatter;
    private float mValueTextSize = 10f;
    private int mValueTextColor = Color.BLACK;

    public ChartData(List<String> xVals, List<T> dataSets) {
        mXVals = xVals == null ? new ArrayList<String>() : xVals;
        mDataSets = dataSets == null ? new ArrayList<T>() : dataSets;
    }

    public List<String> getXVals() {
        return mXVals;
    }

    public int getXValCount() {
        return mXVals.size();
    }

    public List<T> getDataSets() {
        return mDataSets;
    }

    public int getDataSetCount() {
        return mDataSets.size();
    }

    public float getYMin() {
        float min = Float.MAX_VALUE;
        for (T set : mDataSets) {
            if (set.getEntryCount() > 0) {
                min = Math.min(min, set.getYMin());
            }
        }
        return min == Float.MAX_VALUE ? 0 : min;
    }

    public float getYMax() {
        float max = -Float.MAX_VALUE;
        for (T set : mDataSets) {
            if (set.getEntryCount() > 0) {
                max = Math.max(max, set.getYMax());
            }
        }
        return max == -Float.MAX_VALUE ? 0 : max;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        mValueFormatter = formatter;
    }

    public ValueFormatter getValueFormatter() {
        return mValueFormatter;
    }

    /** Value text size in dp, between 6 and 24. */
    public void setValueTextSize(float size) {
        mValueTextSize = Math.max(6f, Math.min(size, 24f));
    }

    public float getValueTextSize() {
        return mValueTextSize;
    }

    /** Sets the value text colour of the data and of every set in it. */
    public void setValueTextColor(int color) {
        mValueTextColor = color;
        for (T set : mDataSets) {
            set.setValueTextColor(color);
        }
    }

    public int getValueTextColor() {
        return mValueTextColor;
    }
}
