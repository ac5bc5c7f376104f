// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.components.YAxis;

import java.util.List;

public class LineDataSet extends DataSet<Entry> {

    /**
     * Stored only: this stub's LineChart scales every set against the left axis, while the library
     * uses this to pick the axis.
     */
    private YAxis.AxisDependency mAxisDependency = YAxis.AxisDependency.LEFT;
    private int mCircleColor = Color.rgb(140, 234, 255);
    private float mLineWidth = 1f;
    private float mCircleSize = 4f;
    private int mFillAlpha = 85;
    private int mFillColor = Color.rgb(140, 234, 255);
    /**
     * This stub draws no highlight lines, so the colour is never used.
     */
    private int mHighLightColor = Color.rgb(255, 187, 115);
    private boolean mDrawCircleHole = true;

    public LineDataSet(List<Entry> yVals, String label) {
        super(yVals, label);
    }

    public void setAxisDependency(YAxis.AxisDependency dependency) {
        mAxisDependency = dependency;
    }

    public YAxis.AxisDependency getAxisDependency() {
        return mAxisDependency;
    }

    public void setCircleColor(int color) {
        mCircleColor = color;
    }

    public int getCircleColor() {
        return mCircleColor;
    }

    /** Line width in dp, between 0.2 and 10. */
    public void setLineWidth(float width) {
        mLineWidth = Math.max(0.2f, Math.min(width, 10f));
    }

    public float getLineWidth() {
        return mLineWidth;
    }

    /** Circle radius in dp, at least 1. */
    public void setCircleSize(float size) {
        mCircleSize = Math.max(1f, size);
    }

    public float getCircleSize() {
        return mCircleSize;
    }

    public void setFillAlpha(int alpha) {
        mFillAlpha = alpha;
    }

    public int getFillAlpha() {
        return mFillAlpha;
    }

    public void setFillColor(int color) {
        mFillColor = color;
    }

    public int getFillColor() {
        return mFillColor;
    }

    public void setHighLightColor(int color) {
        mHighLightColor = color;
    }

    public int getHighLightColor() {
        return mHighLightColor;
    }

    public void setDrawCircleHole(boolean enabled) {
        mDrawCircleHole = enabled;
    }

    public boolean isDrawCircleHoleEnabled() {
        return mDrawCircleHole;
    }
}
