// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves.
// Draws its one data set as a ring (or a full disc) of slices, each slice's sweep in proportion
// to its value, with optional slice labels, values and centre text.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.List;

public class PieChart extends Chart<PieData> {

    private boolean mUsePercentValues;
    private boolean mDrawHole = true;
    private boolean mHoleTransparent;
    private int mHoleColor = Color.WHITE;
    private float mHoleRadiusPercent = 50f;
    private float mTransparentCircleRadiusPercent = 55f;
    private int mTransparentCircleColor = Color.WHITE;
    private int mTransparentCircleAlpha = 100;
    /**
     * Stored only: this stub never turns the pie on touch, while the library rotates it by
     * dragging when this is enabled.
     */
    private boolean mRotationEnabled = true;
    private float mRotationAngle = 270f;
    private boolean mDrawCenterText = true;
    private CharSequence mCenterText;
    private boolean mDrawSliceText = true;

    private final RectF mCircleBox = new RectF();
    private final Paint mValuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Values are drawn as each slice's share of the total, in percent. */
    public void setUsePercentValues(boolean enabled) {
        mUsePercentValues = enabled;
    }

    public boolean isUsePercentValuesEnabled() {
        return mUsePercentValues;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        mDrawHole = enabled;
    }

    public void setHoleColorTransparent(boolean enabled) {
        mHoleTransparent = enabled;
    }

    public void setHoleColor(int color) {
        mHoleColor = color;
    }

    /** Hole radius in percent of the pie's radius. */
    public void setHoleRadius(float percent) {
        mHoleRadiusPercent = percent;
    }

    public void setTransparentCircleRadius(float percent) {
        mTransparentCircleRadiusPercent = percent;
    }

    public void setTransparentCircleColor(int color) {
        mTransparentCircleColor = color;
    }

    public void setTransparentCircleAlpha(int alpha) {
        mTransparentCircleAlpha = alpha;
    }

    public void setRotationEnabled(boolean enabled) {
        mRotationEnabled = enabled;
    }

    /** The angle, in degrees clockwise from three o'clock, where the first slice starts. */
    public void setRotationAngle(float angle) {
        mRotationAngle = angle % 360f;
        invalidate();
    }

    public float getRotationAngle() {
        return mRotationAngle;
    }

    public void setDrawCenterText(boolean enabled) {
        mDrawCenterText = enabled;
    }

    public void setCenterText(CharSequence text) {
        mCenterText = text;
    }

    /** Whether each slice shows its x label. */
    public void setDrawSliceText(boolean enabled) {
        mDrawSliceText = enabled;
    }

    @Override
    protected void drawData(Canvas canvas) {
        PieDataSet set = mData.getDataSet();
        if (set == null) {
            return;
        }
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        float radius = Math.min(width, height) / 2f - dp(4f);
        if (radius <= 0) {
            return;
        }
        float cx = getPaddingLeft() + width / 2f;
        float cy = getPaddingTop() + height / 2f;
        float holeRadius = mDrawHole ? radius * mHoleRadiusPercent / 100f : 0f;
        float ringRadius = (radius + holeRadius) / 2f;
        mCircleBox.set(cx - ringRadius, cy - ringRadius, cx + ringRadius, cy + ringRadius);

        List<Entry> entries = set.getYVals();
        float total = set.getYValueSum();
        float angle = mRotationAngle;
        float space = entries.size() > 1 ? set.getSliceSpace() : 0f;

        mRenderPaint.setStyle(Paint.Style.STROKE);
        mRenderPaint.setStrokeWidth(radius - holeRadius);
        for (int i = 0; i < entries.size() && total > 0; i++) {
            float sweep = Math.abs(entries.get(i).getVal()) / total * 360f * mPhaseY;
            if (sweep > space) {
                mRenderPaint.setColor(set.getColor(i));
                canvas.drawArc(mCircleBox, angle + space / 2f, sweep - space, false, mRenderPaint);
            }
            angle += sweep;
        }

        if (mDrawHole && !mHoleTransparent && holeRadius > 0) {
            Paint hole = new Paint(Paint.ANTI_ALIAS_FLAG);
            hole.setColor(mHoleColor);
            canvas.drawCircle(cx, cy, holeRadius, hole);
        }
        if (mDrawHole && mTransparentCircleRadiusPercent > mHoleRadiusPercent) {
            Paint circle = new Paint(Paint.ANTI_ALIAS_FLAG);
            circle.setStyle(Paint.Style.STROKE);
            circle.setColor(mTransparentCircleColor);
            circle.setAlpha(mTransparentCircleAlpha);
            float outer = radius * mTransparentCircleRadiusPercent / 100f;
            circle.setStrokeWidth(outer - holeRadius);
            canvas.drawCircle(cx, cy, (outer + holeRadius) / 2f, circle);
        }

        // No legend is drawn and highlighted slices are not moved out, unlike the library, which
        // does both.
        drawLabels(canvas, set, entries, total, cx, cy, ringRadius);

        if (mDrawCenterText && mCenterText != null && mDrawHole) {
            Paint center = new Paint(Paint.ANTI_ALIAS_FLAG);
            center.setTextAlign(Paint.Align.CENTER);
            center.setTextSize(dp(12f));
            canvas.drawText(mCenterText.toString(), cx, cy - (center.ascent() + center.descent()) / 2f, center);
        }
    }

    private void drawLabels(Canvas canvas, PieDataSet set, List<Entry> entries, float total,
                            float cx, float cy, float labelRadius) {
        boolean drawValues = set.isDrawValuesEnabled();
        if ((!drawValues && !mDrawSliceText) || total <= 0) {
            return;
        }
        List<String> xVals = mData.getXVals();
        ValueFormatter formatter = mData.getValueFormatter();
        mValuePaint.setTextAlign(Paint.Align.CENTER);
        mValuePaint.setTextSize(dp(mData.getValueTextSize()));
        mValuePaint.setColor(set.getValueTextColor());
        float lineHeight = mValuePaint.getFontSpacing();
        float angle = mRotationAngle;
        for (int i = 0; i < entries.size(); i++) {
            Entry entry = entries.get(i);
            float sweep = Math.abs(entry.getVal()) / total * 360f * mPhaseY;
            double middle = Math.toRadians(angle + sweep / 2f);
            float x = (float) (cx + labelRadius * Math.cos(middle));
            float y = (float) (cy + labelRadius * Math.sin(middle));
            angle += sweep;
            if (entry.getVal() == 0) {
                continue;
            }
            float value = mUsePercentValues ? Math.abs(entry.getVal()) / total * 100f : entry.getVal();
            String valueText = formatter != null ? formatter.getFormattedValue(value, entry, 0) : String.valueOf(value);
            int xIndex = entry.getXIndex();
            String label = xIndex >= 0 && xIndex < xVals.size() ? xVals.get(xIndex) : null;
            if (drawValues && mDrawSliceText && label != null) {
                canvas.drawText(valueText, x, y, mValuePaint);
                canvas.drawText(label, x, y + lineHeight, mValuePaint);
            } else if (drawValues) {
                canvas.drawText(valueText, x, y + lineHeight / 2f, mValuePaint);
            } else if (label != null) {
                canvas.drawText(label, x, y + lineHeight / 2f, mValuePaint);
            }
        }
    }
}
