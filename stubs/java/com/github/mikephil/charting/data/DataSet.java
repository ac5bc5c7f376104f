// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves.
// A labelled list of entries with the colours and value text it is drawn with.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

public abstract class DataSet<T extends Entry> {

    protected List<T> mYVals;
    private final String mLabel;
    private List<Integer> mColors = new ArrayList<>();
    private int mValueTextColor = Color.BLACK;
    private boolean mDrawValues = true;

    public DataSet(List<T> yVals, String label) {
        mYVals = yVals == null ? new ArrayList<T>() : yVals;
        mLabel = label;
        mColors.add(Color.rgb(140, 234, 255));
    }

    public List<T> getYVals() {
        return mYVals;
    }

    public int getEntryCount() {
        return mYVals.size();
    }

    public String getLabel() {
        return mLabel;
    }

    public float getYValueSum() {
        float sum = 0;
        for (T entry : mYVals) {
            sum += Math.abs(entry.getVal());
        }
        return sum;
    }

    public float getYMin() {
        float min = Float.MAX_VALUE;
        for (T entry : mYVals) {
            min = Math.min(min, entry.getVal());
        }
        return mYVals.isEmpty() ? 0 : min;
    }

    public float getYMax() {
        float max = -Float.MAX_VALUE;
        for (T entry : mYVals) {
            max = Math.max(max, entry.getVal());
        }
        return mYVals.isEmpty() ? 0 : max;
    }

    /** Colours used in turn, one per entry. */
    public void setColors(List<Integer> colors) {
        // This copies the list, so later changes to the caller's list have no effect, while the
        // library keeps the caller's list itself.
        mColors = new ArrayList<>(colors);
    }

    /** One colour for every entry. */
    public void setColor(int color) {
        mColors = new ArrayList<>();
        mColors.add(color);
    }

    public List<Integer> getColors() {
        return mColors;
    }

    public int getColor(int index) {
        return mColors.get(index % mColors.size());
    }

    public int getColor() {
        return mColors.get(0);
    }

    public void setValueTextColor(int color) {
        mValueTextColor = color;
    }

    public int getValueTextColor() {
        return mValueTextColor;
    }

    public void setDrawValues(boolean enabled) {
        mDrawValues = enabled;
    }

    public boolean isDrawValuesEnabled() {
        return mDrawValues;
    }
}
