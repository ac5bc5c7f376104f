package com.quasator.football.ui.widget.seekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.quasator.football.bean.match.MatchEventVo;
import com.quasator.football.constant.MatchMessageConstant;

import java.util.ArrayList;
import java.util.List;

/**
 * 比赛进度条：一个半场的时间轴。
 * The bar spans the minutes setRangeValues gives (for example 0..45 or 45..90), fills from the
 * range start up to setSelectedMaxValue, and marks each event of setData at its minute: home
 * events (team id 1) above the bar, away events (team id 2) below it. Goals show as green dots,
 * red cards as red blocks, yellow cards (type 15) as yellow blocks and other events as grey ticks.
 * It only displays; touches are not handled.
 */
public class RangeSeekBar extends View {
    private static final int TYPE_YELLOW_CARD = 15;

    private int mAbsoluteMinValue = 0;
    private int mAbsoluteMaxValue = 45;
    private int mSelectedMaxValue = 0;
    private final List<MatchEventVo> mEvents = new ArrayList<>();

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private final float mDensity;

    public RangeSeekBar(Context context) {
        this(context, null);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RangeSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mDensity = context.getResources().getDisplayMetrics().density;
    }

    /**
     * Sets the minutes at both ends of the bar. A max not above min is raised to min + 1.
     */
    public void setRangeValues(int min, int max) {
        mAbsoluteMinValue = min;
        mAbsoluteMaxValue = max > min ? max : min + 1;
        invalidate();
    }

    /**
     * Sets the minute the fill reaches, kept inside the range.
     */
    public void setSelectedMaxValue(int value) {
        mSelectedMaxValue = Math.max(mAbsoluteMinValue, Math.min(mAbsoluteMaxValue, value));
        invalidate();
    }

    public int getSelectedMaxValue() {
        return mSelectedMaxValue;
    }

    public int getAbsoluteMinValue() {
        return mAbsoluteMinValue;
    }

    public int getAbsoluteMaxValue() {
        return mAbsoluteMaxValue;
    }

    /**
     * Replaces the events drawn on the bar; null clears them.
     */
    public void setData(List<MatchEventVo> events) {
        mEvents.clear();
        if (events != null) {
            mEvents.addAll(events);
        }
        invalidate();
    }

    /**
     * Removes all events and empties the fill.
     */
    public void clear() {
        mEvents.clear();
        mSelectedMaxValue = mAbsoluteMinValue;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int wantedHeight = (int) (24 * mDensity) + getPaddingTop() + getPaddingBottom();
        int height = resolveSize(wantedHeight, heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    private float minuteToX(int minute) {
        float left = getPaddingLeft() + 4 * mDensity;
        float right = getWidth() - getPaddingRight() - 4 * mDensity;
        int clamped = Math.max(mAbsoluteMinValue, Math.min(mAbsoluteMaxValue, minute));
        return left + (right - left) * (clamped - mAbsoluteMinValue) / (float) (mAbsoluteMaxValue - mAbsoluteMinValue);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float barHalf = 2 * mDensity;
        float left = minuteToX(mAbsoluteMinValue);
        float right = minuteToX(mAbsoluteMaxValue);

        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(Color.parseColor("#E0E0E0"));
        mRect.set(left, centerY - barHalf, right, centerY + barHalf);
        canvas.drawRoundRect(mRect, barHalf, barHalf, mPaint);

        if (mSelectedMaxValue > mAbsoluteMinValue) {
            mPaint.setColor(isEnabled() ? Color.parseColor("#4CAF50") : Color.parseColor("#81C784"));
            mRect.set(left, centerY - barHalf, minuteToX(mSelectedMaxValue), centerY + barHalf);
            canvas.drawRoundRect(mRect, barHalf, barHalf, mPaint);
        }

        float markSize = 3 * mDensity;
        for (MatchEventVo event : mEvents) {
            float x = minuteToX(event.getMin());
            // Home above the bar, away below it.
            float y = event.getTeam_id() == 2 ? centerY + barHalf + 2 * markSize : centerY - barHalf - 2 * markSize;
            int type = event.getType_id();
            if (type == MatchMessageConstant.TYPE_GOAL_3 || type == MatchMessageConstant.TYPE_GOAL_41
                    || type == MatchMessageConstant.TYPE_GOAL_54) {
                mPaint.setColor(Color.parseColor("#2E7D32"));
                canvas.drawCircle(x, y, markSize, mPaint);
            } else if (type == MatchMessageConstant.TYPE_RED_CARD_25 || type == MatchMessageConstant.TYPE_RED_CARD_36) {
                mPaint.setColor(Color.RED);
                mRect.set(x - markSize * 0.7f, y - markSize, x + markSize * 0.7f, y + markSize);
                canvas.drawRect(mRect, mPaint);
            } else if (type == TYPE_YELLOW_CARD) {
                mPaint.setColor(Color.parseColor("#FBC02D"));
                mRect.set(x - markSize * 0.7f, y - markSize, x + markSize * 0.7f, y + markSize);
                canvas.drawRect(mRect, mPaint);
            } else {
                mPaint.setColor(Color.GRAY);
                mRect.set(x - mDensity / 2, y - markSize, x + mDensity / 2, y + markSize);
                canvas.drawRect(mRect, mPaint);
            }
        }
    }
}
