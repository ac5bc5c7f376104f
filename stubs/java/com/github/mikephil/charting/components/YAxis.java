// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {

    public enum AxisDependency {
        LEFT, RIGHT
    }

    private final AxisDependency mDependency;
    private int mLabelCount = 6;
    private boolean mForceLabels;
    private float mAxisMaxValue = Float.NaN;
    private float mAxisMinValue = Float.NaN;

    public YAxis(AxisDependency dependency) {
        mDependency = dependency;
    }

    public AxisDependency getAxisDependency() {
        return mDependency;
    }

    /** Number of labels, between 2 and 25; with force, exactly that many evenly spread. */
    public void setLabelCount(int count, boolean force) {
        mLabelCount = Math.max(2, Math.min(count, 25));
        mForceLabels = force;
    }

    public int getLabelCount() {
        return mLabelCount;
    }

    public boolean isForceLabelsEnabled() {
        return mForceLabels;
    }

    /** A fixed top of the axis instead of one taken from the data. */
    public void setAxisMaxValue(float max) {
        mAxisMaxValue = max;
    }

    public float getAxisMaxValue() {
        return mAxisMaxValue;
    }

    public void setAxisMinValue(float min) {
        mAxisMinValue = min;
    }

    public float getAxisMinValue() {
        return mAxisMinValue;
    }
}
