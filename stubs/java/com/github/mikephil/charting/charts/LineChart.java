// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves.
// Draws each data set as a polyline through its values, x spread evenly over the x labels and
// y scaled between the left axis' bounds (from the data unless set), with a circle at each value.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

public class LineChart extends Chart<LineData> {

    private final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    /**
     * Never read when drawing: this stub draws no right axis, while the library draws it and
     * scales data sets whose axis dependency is RIGHT against it.
     */
    private final YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private final XAxis mXAxis = new XAxis();
    private int mGridBackgroundColor = Color.rgb(240, 240, 240);
    private final Path mPath = new Path();

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public void setGridBackgroundColor(int color) {
        mGridBackgroundColor = color;
    }

    @Override
    protected void drawData(Canvas canvas) {
        float pad = dp(8f);
        float left = getPaddingLeft() + pad;
        float top = getPaddingTop() + pad;
        float right = getWidth() - getPaddingRight() - pad;
        float bottom = getHeight() - getPaddingBottom() - pad;
        if (right <= left || bottom <= top) {
            return;
        }
        Paint grid = new Paint();
        grid.setColor(mGridBackgroundColor);
        canvas.drawRect(left, top, right, bottom, grid);

        // Without a set bound, the range is exactly the data's min and max, while the library's y
        // axis adds space above and below the data by default.
        float min = Float.isNaN(mAxisLeft.getAxisMinValue()) ? mData.getYMin() : mAxisLeft.getAxisMinValue();
        float max = Float.isNaN(mAxisLeft.getAxisMaxValue()) ? mData.getYMax() : mAxisLeft.getAxisMaxValue();
        if (max <= min) {
            max = min + 1f;
        }
        int xCount = Math.max(mData.getXValCount(), 1);
        float xStep = xCount > 1 ? (right - left) / (xCount - 1) : 0f;
        float baseline = bottom - (Math.max(min, Math.min(0f, max)) - min) / (max - min) * (bottom - top);

        for (LineDataSet set : mData.getDataSets()) {
            mPath.reset();
            boolean first = true;
            for (Entry entry : set.getYVals()) {
                float x = left + entry.getXIndex() * xStep;
                float value = min + (entry.getVal() - min) * mPhaseY;
                float y = bottom - (value - min) / (max - min) * (bottom - top);
                if (first) {
                    mPath.moveTo(x, y);
                    first = false;
                } else {
                    mPath.lineTo(x, y);
                }
            }
            mRenderPaint.setStyle(Paint.Style.STROKE);
            mRenderPaint.setStrokeWidth(dp(set.getLineWidth()));
            mRenderPaint.setColor(set.getColor());
            canvas.drawPath(mPath, mRenderPaint);

            mRenderPaint.setStyle(Paint.Style.FILL);
            for (Entry entry : set.getYVals()) {
                float x = left + entry.getXIndex() * xStep;
                float value = min + (entry.getVal() - min) * mPhaseY;
                float y = bottom - (value - min) / (max - min) * (bottom - top);
                mRenderPaint.setColor(set.getCircleColor());
                canvas.drawCircle(x, y, dp(set.getCircleSize()), mRenderPaint);
                if (set.isDrawCircleHoleEnabled()) {
                    mRenderPaint.setColor(Color.WHITE);
                    canvas.drawCircle(x, y, dp(set.getCircleSize()) / 2f, mRenderPaint);
                }
                if (set.isDrawValuesEnabled()) {
                    Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
                    text.setTextAlign(Paint.Align.CENTER);
                    text.setTextSize(dp(mData.getValueTextSize()));
                    text.setColor(set.getValueTextColor());
                    String label = mData.getValueFormatter() != null
                            ? mData.getValueFormatter().getFormattedValue(entry.getVal(), entry, 0)
                            : String.valueOf(entry.getVal());
                    canvas.drawText(label, x, y - dp(set.getCircleSize()) - dp(2f), text);
                }
            }
        }
        // Only the two axis lines are drawn; grid lines, axis labels, the legend and highlights
        // are not, though the library draws them.
        if (mAxisLeft.isEnabled() && mAxisLeft.isDrawAxisLineEnabled()) {
            Paint axis = new Paint();
            axis.setColor(Color.GRAY);
            canvas.drawLine(left, top, left, bottom, axis);
        }
        if (mXAxis.isEnabled() && mXAxis.isDrawAxisLineEnabled()) {
            Paint axis = new Paint();
            axis.setColor(Color.GRAY);
            canvas.drawLine(left, baseline, right, baseline, axis);
        }
    }
}
