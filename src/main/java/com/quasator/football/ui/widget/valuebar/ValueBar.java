/*
 * Draws a padded horizontal track with a clamped fill, an optional border and centered texts, all
 * from mutable fields; each visual setter stores its value and calls invalidate so that onDraw
 * repaints from the current state. onDraw and onTouchEvent share the same track bounds and revert
 * flag: one maps the value to a width, the other maps a touch x back to a value. Both touch and
 * animate write through setValue.
 */
package com.quasator.football.ui.widget.valuebar;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.quasator.football.ui.widget.valuebar.colors.BarColorFormatter;

/**
 * Horizontal bar that fills to a value between min and max.
 * The fill grows from the left edge, or from the right edge when revert is set. With round set,
 * the free end of the fill is rounded: round direct 1 rounds its left end, 2 its right end.
 * The bar color is the one given to setColor, or, when a color formatter is set instead, the
 * formatter's color for the current value. Value and min/max texts are drawn in the overlay
 * color. With touch enabled a tap or drag sets the value, snapped to the interval.
 */
public class ValueBar extends View {
    /**
     * ROUND_LEFT picks rounded left corners in onDraw; any other round direct, not only
     * ROUND_RIGHT, rounds the right corners.
     */
    public static final int ROUND_LEFT = 1;
    public static final int ROUND_RIGHT = 2;

    /**
     * mValue is stored as given and never clamped; only fraction() clamps it for drawing, so the
     * value text can show numbers outside min..max.
     */
    private float mMin = 0f;
    private float mMax = 100f;
    private float mValue = 0f;
    /**
     * Used only by onTouchEvent for snapping; zero or negative turns snapping off.
     */
    private float mInterval = 1f;

    private boolean mRevert = false;
    private boolean mDrawMinMaxText = true;
    private boolean mDrawValueText = true;
    private boolean mDrawBorder = true;
    private boolean mTouchEnabled = true;
    private boolean mRound = false;
    private float mRoundSize = 0f;
    private int mRoundDirect = ROUND_RIGHT;

    private int mColor = Color.rgb(39, 140, 230);
    private int mOverlayColor = Color.BLACK;
    /**
     * When non-null it overrides mColor in onDraw; setColor clears it.
     */
    private BarColorFormatter mColorFormatter;

    private final Paint mBarPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float mValueTextSize;
    private float mMinMaxTextSize;
    private final RectF mRect = new RectF();
    private final Path mPath = new Path();
    private ValueAnimator mAnimator;

    public ValueBar(Context context) {
        this(context, null);
    }

    public ValueBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ValueBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Text sizes are converted from sp to pixels here, so the later setters also take sp.
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setColor(Color.GRAY);
        mBorderPaint.setStrokeWidth(1f);
        mValueTextSize = sp(14f);
        mMinMaxTextSize = sp(12f);
    }

    private float sp(float size) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics());
    }

    private float dp(float size) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, size, getResources().getDisplayMetrics());
    }

    public void setMinMax(float min, float max) {
        mMin = min;
        mMax = max;
        invalidate();
    }

    public void setValue(float value) {
        mValue = value;
        invalidate();
    }

    public float getValue() {
        return mValue;
    }

    /**
     * Moves the value from "from" to "to" over durationMillis.
     */
    public void animate(float from, float to, int durationMillis) {
        // Cancelling first keeps an older animator from calling setValue alongside the new one.
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        mAnimator = ValueAnimator.ofFloat(from, to);
        mAnimator.setDuration(durationMillis);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Each frame goes through setValue, which invalidates, so the bar repaints on
                // every step.
                setValue((Float) animation.getAnimatedValue());
            }
        });
        mAnimator.start();
    }

    /**
     * No invalidate, since the interval only affects the next touch.
     */
    public void setInterval(float interval) {
        mInterval = interval;
    }

    public void setRevert(boolean revert) {
        mRevert = revert;
        invalidate();
    }

    public void setDrawMinMaxText(boolean draw) {
        mDrawMinMaxText = draw;
        invalidate();
    }

    public void setDrawValueText(boolean draw) {
        mDrawValueText = draw;
        invalidate();
    }

    public void setDrawBorder(boolean draw) {
        mDrawBorder = draw;
        invalidate();
    }

    public void setValueTextSize(float sizeSp) {
        mValueTextSize = sp(sizeSp);
        invalidate();
    }

    public void setMinMaxTextSize(float sizeSp) {
        mMinMaxTextSize = sp(sizeSp);
        invalidate();
    }

    /**
     * A fixed bar color; it replaces any color formatter.
     */
    public void setColor(int color) {
        mColor = color;
        mColorFormatter = null;
        invalidate();
    }

    public void setColorFormatter(BarColorFormatter formatter) {
        mColorFormatter = formatter;
        invalidate();
    }

    public void setOverlayColor(int color) {
        mOverlayColor = color;
        invalidate();
    }

    public void setTouchEnabled(boolean enabled) {
        mTouchEnabled = enabled;
    }

    public void setRound(boolean round) {
        mRound = round;
        invalidate();
    }

    /**
     * Corner radius in dp.
     */
    public void setRoundSize(float roundSize) {
        mRoundSize = roundSize;
        invalidate();
    }

    public void setRoundDirect(int roundDirect) {
        mRoundDirect = roundDirect;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width is taken from the spec whatever its mode; height asks for 12 dp plus vertical
        // padding, which resolveSize limits or replaces according to the parent's spec.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = resolveSize((int) dp(12) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    private float fraction() {
        // An empty or inverted range yields no fill instead of dividing by zero or by a negative
        // span.
        if (mMax <= mMin) {
            return 0f;
        }
        float f = (mValue - mMin) / (mMax - mMin);
        return Math.max(0f, Math.min(1f, f));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float right = getWidth() - getPaddingRight();
        float bottom = getHeight() - getPaddingBottom();
        // Example: min 0, max 200, value 50 gives fraction 0.25, so a 400 px track gets a 100 px
        // fill; value 250 clamps to the full width.
        float fillWidth = (right - left) * fraction();

        if (fillWidth > 0f) {
            if (mRevert) {
                mRect.set(right - fillWidth, top, right, bottom);
            } else {
                mRect.set(left, top, left + fillWidth, bottom);
            }
            // The formatter receives value, max and min, in that order.
            mBarPaint.setColor(mColorFormatter != null ? mColorFormatter.getColor(mValue, mMax, mMin) : mColor);
            // The radius is capped at half the fill's shorter side so the corner arcs cannot
            // overlap; for example, 8 dp requested on a wider fill that is 6 px tall gives 3 px.
            float radius = mRound ? Math.min(dp(mRoundSize), Math.min(mRect.width(), mRect.height()) / 2f) : 0f;
            if (radius > 0f) {
                // addRoundRect takes x/y radius pairs for top-left, top-right, bottom-right and
                // bottom-left, so the first array rounds only the left corners and the second only
                // the right.
                float[] radii = mRoundDirect == ROUND_LEFT
                        ? new float[]{radius, radius, 0, 0, 0, 0, radius, radius}
                        : new float[]{0, 0, radius, radius, radius, radius, 0, 0};
                mPath.reset();
                mPath.addRoundRect(mRect, radii, Path.Direction.CW);
                canvas.drawPath(mPath, mBarPaint);
            } else {
                canvas.drawRect(mRect, mBarPaint);
            }
        }

        if (mDrawBorder) {
            // Right and bottom are pulled in by one pixel so the 1 px stroke stays inside the
            // view.
            canvas.drawRect(left, top, right - 1, bottom - 1, mBorderPaint);
        }

        mTextPaint.setColor(mOverlayColor);
        float centerY = (top + bottom) / 2f;
        if (mDrawMinMaxText) {
            mTextPaint.setTextSize(mMinMaxTextSize);
            // Subtracting half of ascent plus descent centers the glyphs vertically: an ascent of
            // -30 and a descent of 8 put the baseline 11 px below centerY.
            float baseline = centerY - (mTextPaint.ascent() + mTextPaint.descent()) / 2f;
            String minText = formatValue(mMin);
            String maxText = formatValue(mMax);
            // In revert mode the max label sits at the left, matching the fill direction.
            String startText = mRevert ? maxText : minText;
            String endText = mRevert ? minText : maxText;
            mTextPaint.setTextAlign(Paint.Align.LEFT);
            canvas.drawText(startText, left + dp(2), baseline, mTextPaint);
            mTextPaint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(endText, right - dp(2), baseline, mTextPaint);
        }
        if (mDrawValueText) {
            mTextPaint.setTextSize(mValueTextSize);
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            float baseline = centerY - (mTextPaint.ascent() + mTextPaint.descent()) / 2f;
            canvas.drawText(formatValue(mValue), (left + right) / 2f, baseline, mTextPaint);
        }
    }

    private String formatValue(float value) {
        // Whole numbers print without decimals, for example 45.0 as "45"; other values get one
        // decimal in the US locale, so the separator is a dot: 45.67 becomes "45.7".
        if (value == (int) value) {
            return String.valueOf((int) value);
        }
        return String.format(java.util.Locale.US, "%.1f", value);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mTouchEnabled) {
            return super.onTouchEvent(event);
        }
        float left = getPaddingLeft();
        float right = getWidth() - getPaddingRight();
        // Without a positive track width the fraction below is undefined; returning false leaves
        // the event unconsumed.
        if (right <= left) {
            return false;
        }
        float f = Math.max(0f, Math.min(1f, (event.getX() - left) / (right - left)));
        if (mRevert) {
            // Mirroring makes a touch at the left end mean max.
            f = 1f - f;
        }
        float value = mMin + f * (mMax - mMin);
        if (mInterval > 0f) {
            // Snapping counts steps from min: with min 0 and interval 5, a raw value of 43.2 gives
            // round(8.64) = 9 steps, so 45.
            value = mMin + Math.round((value - mMin) / mInterval) * mInterval;
        }
        // Rounding up can overshoot max, for example max 98 with interval 5 turns 98 into 100, so
        // the result is capped; every touch event is consumed, moves included.
        setValue(Math.min(mMax, value));
        return true;
    }
}
